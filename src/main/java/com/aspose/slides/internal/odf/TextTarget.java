/*
 * Models a text target that holds at most one range, named either charRg or pRg, each backed by
 * TimeRangeElementData. Parsing stores whichever of those children appears. The rangeFactory
 * delegate lets callers build a range through createRange, which refuses to replace an existing
 * one. writeElement emits the range inside the element only when one is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

	public class TextTarget extends ElementBase {
	    private static final AttributeNameTable matcher = new AttributeNameTable(
	            "charRg",
	            "pRg"
	    );

	    public TextTarget() { init(); }

	    public TextTarget(XmlReader reader) {
	        parseFrom(reader);
	    }

	    /**
	     * Builds an empty range for the given child name and stores it. Example:
	     * createRange("pRg") matches index 1 and yields an item named pRg; a second call then
	     * throws because range is no longer null, and an unknown name such as "x" throws "Wrong
	     * element: x".
	     */
	    private OdfNumberItem createRange(String name) {
	        if (this.range != null) { throw new Exception("Range already is initialized."); }
	        OdfNumberItem result;
	        switch (matcher.indexOf(name)) {
	            case 0: {
	                result = new OdfNumberItem("charRg", new TimeRangeElementData());
	                break;
	            }
	            case 1: {
	                result = new OdfNumberItem("pRg", new TimeRangeElementData());
	                break;
	            }
	            default: {
	                throw new Exception(StringHelper.concat("Wrong element: ", name));
	            }
	        }

	        this.range = result;
	        return this.range;
	    }

	    private void readAttributes(XmlReader reader) {}

	    @Override
	    protected void resetAttributes() {}

	    @Override
	    protected void readElement(XmlReader reader) {
	        String elementName = reader.getLocalName();

	        readAttributes(reader);
	        if (reader.isEmptyElement()) { return; }

	        while (reader.read()) {
	            do {
	                int nodeType = reader.getNodeType();
	                if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) { return; }
	                if (nodeType != XmlReader.ELEMENT) { break; }

	                // Unlike createRange, reading does not check for an existing range, so when
	                // both children appear the later one replaces the earlier.
	                switch (matcher.indexOf(reader.getLocalName())) {
	                    case 0: {
	                        this.range = new OdfNumberItem("charRg", new TimeRangeElementData(reader));
	                        break;
	                    }

	                    case 1: {
	                        this.range = new OdfNumberItem("pRg", new TimeRangeElementData(reader));
	                        break;
	                    }

	                    default: {
	                        // After skip the reader already rests on the next node, so continue
	                        // re-examines it without another read.
	                        reader.skip();
	                        continue;
	                    }
	                }
	                 break;
	            } while (!reader.isEof());
	        }
	    }

	    @Override
	    protected void initDelegates() {
	        // The factory routes creation to createRange on this instance, so ranges made through
	        // it obey the single-range rule.
	        this.rangeFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
	            @Override
	            public String getDelegateId() {
	                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTextTargetElementElementData.AddRangeInternal(System.String)";
	            }
	            @Override
	            public OdfNumberItem create(String name) { return TextTarget.this.createRange(name); }
	        };
	    }

	    @Override
	    protected void initChildren() {}

	    @Override
	    public void writeElement(String nsToken, XmlWriter writer, String elementName) {
	        writer.writeStartElement(nsToken, elementName, (String)null);

	        if (this.range != null) {
	            // The range name picks the output element: both known names write the value, cast
	            // to TimeRangeElementData, under prefix p with that same name, and any other name
	            // writes nothing between the tags.
	            switch (matcher.indexOf(this.range.getName())) {
	                case 0:
	                case 1: {
	                    ((TimeRangeElementData) this.range.getValue()).writeElement("p", writer, this.range.getName());
	                    break;
	                }
	            }
	        }

	        writer.writeEndElement();
	    }

	    public final OdfNumberItem.AddNumberAndTextDelegate getRangeFactory() {
	        return rangeFactory;
	    }

	    /**
	     * Null until a range is read or created.
	     */
	    public final OdfNumberItem getRange() {
	        return range;
	    }

	    private OdfNumberItem.AddNumberAndTextDelegate rangeFactory;

	    private OdfNumberItem range;


	}

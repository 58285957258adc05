/*
 * Represents one animation keyframe: a time (tm), an optional formula (fmla) and at most one val
 * child held as AnimVariantData. resetAttributes sets the defaults indefinite and empty string,
 * and readAttributes and readElement overwrite them from XML. writeElement leaves out any
 * attribute still at its default. The valueFactory delegate creates the val child through
 * createValue, which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

	public class TimeAnimateValue extends ElementBase {
	    /**
	     * Index 0 names the val child element, while indexes 1 and 2 name the tm and fmla
	     * attributes, so attribute matching ignores index 0.
	     */
	    private static final AttributeNameTable matcher = new AttributeNameTable(
	            "val",
	            "tm",
	            "fmla"
	    );

	    public TimeAnimateValue() { init(); }

	    public TimeAnimateValue(XmlReader reader) {
	        parseFrom(reader);
	    }

	    /**
	     * Rejects a second value; the first call creates an empty AnimVariantData, keeps it and
	     * returns it for the caller to fill.
	     */
	    private AnimVariantData createValue() {
	        if (this.value != null) { throw new Exception("Only one <val> element can be added."); }
	        this.value = new AnimVariantData();

	        return this.value;
	    }

	    private void readAttributes(XmlReader reader) {
	        while (reader.moveToNextAttribute()) {
	            if ("xmlns".equals(reader.getPrefix())) { continue; }
	            // The name is tried as written first, then after resolving its qualified form;
	            // unmatched attributes, including val, are ignored.
	            switch (matcher.indexOf(reader.getName())) {
	                case 1: {
	                    this.time = reader.getValue();
	                    continue;
	                }
	                case 2: {
	                    this.formula = reader.getValue();
	                    continue;
	                }
	            }

	            switch (matcher.indexOf(resolveQualifiedName(reader))) {
	                case 1: {
	                    this.time = reader.getValue();
	                    continue;
	                }
	                case 2: {
	                    this.formula = reader.getValue();
	                    continue;
	                }
	            }
	        }
	        reader.moveToElement();
	    }

	    @Override
	    protected void resetAttributes() {
	        // These defaults mirror the checks in writeElement: a keyframe with tm indefinite and
	        // an empty fmla writes neither attribute.
	        this.time = "indefinite";
	        this.formula = "";
	    }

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

	                switch (matcher.indexOf(reader.getLocalName())) {
	                    case 0: {
	                        // Reading assigns the parsed val directly, so a second val child
	                        // replaces the first instead of raising the exception that createValue
	                        // would.
	                        this.value = new AnimVariantData(reader);
	                        break;
	                    }

	                    default: {
	                        // skip leaves the reader on the next node, so continue re-checks it
	                        // rather than reading past it.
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
	        this.valueFactory = new AnimVariantData.Factory() {
	            @Override
	            public AnimVariantData create() { return TimeAnimateValue.this.createValue(); }
	            @Override
	            public String getDelegateId() {
	                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueElementData.AddValInternal()";
	            }
	        };
	        this.setValueDelegate = new AnimVariantData.Setter() {
	            @Override
	            public String getDelegateId() {
	                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeAnimateValueElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData)";
	            }
	        };
	    }

	    @Override
	    protected void initChildren() {}

	    @Override
	    public void writeElement(String nsToken, XmlWriter writer, String elementName) {
	        writer.writeStartElement(nsToken, elementName, (String)null);

	        // Example: after reading tm="0" with no fmla, this writes tm="0" only, then the val
	        // child if present, then the end tag.
	        if (!"indefinite".equals(this.time)) { writer.writeAttributeString("tm", this.time); }
	        if (!"".equals(this.formula)) { writer.writeAttributeString("fmla", this.formula); }
	        if (this.value != null) { this.value.writeElement("p", writer, "val"); }
	        writer.writeEndElement();
	    }

	    /**
	     * The setters assign without checks; setting time to indefinite or formula to an empty
	     * string suppresses that attribute on write.
	     */
	    public final void setTime(String value) {
	        this.time = value;
	    }

	    public final void setFormula(String value) {
	        this.formula = value;
	    }

	    public final AnimVariantData getValue() {
	        return value;
	    }

	    public final AnimVariantData.Factory getValueFactory() {
	        return valueFactory;
	    }

	    public final String getTime() {
	        return time;
	    }

	    public final String getFormula() {
	        return formula;
	    }

	    private AnimVariantData.Setter setValueDelegate;

	    public abstract static class SetValueDelegate extends DelegateBase {}

	    private AnimVariantData.Factory valueFactory;

	    /**
	     * Its createValue returns a TimeAnimateValue, which lets a list owner supply new
	     * keyframes; TimeAnimateValueList implements it that way.
	     */
	    public abstract static class AddValueFactory extends DelegateBase {
	        public abstract TimeAnimateValue createValue();
	    }

	    private AnimVariantData value;
	    private String time;
	    private String formula;


	}

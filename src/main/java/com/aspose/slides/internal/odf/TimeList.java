/*
 * Represents a timing template with an unsigned level (lvl) and one time node list (tnLst).
 * initChildren gives it an empty node list and resetAttributes a level of 0, so writeElement can
 * always emit tnLst and omits lvl while it stays 0. Parsing replaces both from the XML, and other
 * children are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

	public class TimeList extends ElementBase {
	    /**
	     * tnLst is matched as a child element name and lvl as an attribute name.
	     */
	    private static final AttributeNameTable childMatcher = new AttributeNameTable(
	            "tnLst",
	            "lvl"
	    );

	    public TimeList() { init(); }

	    public TimeList(XmlReader reader) {
	        parseFrom(reader);
	    }

	    private void readAttributes(XmlReader reader) {
	        while (reader.moveToNextAttribute()) {
	            if ("xmlns".equals(reader.getPrefix())) { continue; }
	            switch (childMatcher.indexOf(reader.getName())) {
	                case 1:
	                    // If the converted value arrives as a signed int, the mask keeps its low
	                    // 32 bits, so -1 is stored as 4294967295; a non-negative value is
	                    // unchanged.
	                    level = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
	                    continue;
	            }

	            switch (childMatcher.indexOf(resolveQualifiedName(reader))) {
	                case 1:
	                    level = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
	                    continue;
	            }
	        }
	        reader.moveToElement();
	    }

	    @Override
	    protected void resetAttributes() {
	        this.level = 0L;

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

	                switch (childMatcher.indexOf(reader.getLocalName())) {
	                    case 0: {
	                        // A parsed tnLst replaces the empty list that initChildren created.
	                        tnList = new TimeNodeListElement(reader);
	                        break;
	                    }

	                    default: {
	                        reader.skip();
	                        continue;
	                    }
	                }
	                 break;
	            } while (!reader.isEof());
	        }
	    }

	    @Override
	    protected void initDelegates() {}

	    @Override
	    protected void initChildren() {
	        // Creating the list here ensures writeElement always has one to write, even when no
	        // tnLst child was read.
	        this.tnList = new TimeNodeListElement();
	    }

	    @Override
	    public void writeElement(String nsToken, XmlWriter writer, String elementName) {
	        writer.writeStartElement(nsToken, elementName, (String)null);

	        // Example: a level of 2 writes lvl="2", and a level of 0 writes no attribute.
	        if ((level & 0xFFFFFFFFL) != 0) {
	            writer.writeAttributeString("lvl", XmlConvert.formatUInt32(this.level));


	        }

	        this.tnList.writeElement("p", writer, "tnLst");
	        writer.writeEndElement();
	    }

	    /**
	     * These are the delegate types that TemplateList uses for its add and append delegates.
	     */
	    public abstract static class AddDelegate extends DelegateBase {}

	    public abstract static class AppendDelegate extends DelegateBase {}

	    private TimeNodeListElement tnList;
	    private long level;


	}

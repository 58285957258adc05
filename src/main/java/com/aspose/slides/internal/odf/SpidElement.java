/*
 * Reads and writes an XML element whose only data is a spid attribute. The reader constructor
 * hands parsing to the inherited parseFrom, while the default constructor calls init. readElement
 * collects the attribute first and then skips every child element up to the matching end tag, so
 * no children are kept. writeElement emits the start tag, the spid attribute and the end tag in
 * that order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

	public class SpidElement extends ElementBase {
	    private static final AttributeNameTable spidMatcher = new AttributeNameTable(
	            "spid");

	    public SpidElement() { init(); }

	    public SpidElement(XmlReader reader) {
	        parseFrom(reader);
	    }

	    /**
	     * Walks every attribute; a name is first matched as written and, if that fails, again
	     * after resolving its qualified form, so both spellings set spid.
	     */
	    private void readAttributes(XmlReader reader) {
	        while (reader.moveToNextAttribute()) {
	            if ("xmlns".equals(reader.getPrefix())) { continue; }
	            switch (spidMatcher.indexOf(reader.getName())) {
	                case 0:
	                    spid = reader.getValue();
	                    continue;
	            }

	            switch (spidMatcher.indexOf(resolveQualifiedName(reader))) {
	                case 0:
	                    spid = reader.getValue();
	                    continue;
	            }
	        }
	        // Returns the reader from the last attribute to the element node, so the element-level
	        // checks that follow see the element itself.
	        reader.moveToElement();
	    }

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
	                // stop only at the end tag whose name matches this element.
	                if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) { return; }
	                if (nodeType != XmlReader.ELEMENT) { break; }

	                switch (spidMatcher.indexOf(reader.getLocalName())) {

	                }
	                // No child name is recognised here, so each child element is skipped whole;
	                // skip leaves the reader on the next node, which the inner loop then checks
	                // without another read.
	                reader.skip();
	            } while (!reader.isEof());
	        }
	    }

	    @Override
	    protected void initDelegates() {}

	    @Override
	    protected void initChildren() {}

	    @Override
	    public void writeElement(String nsToken, XmlWriter writer, String elementName) {
	        writer.writeStartElement(nsToken, elementName, null);
	        writer.writeAttributeString("spid", this.spid);
	        writer.writeEndElement();
	    }

	    private String spid;




	}

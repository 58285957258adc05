/*
 * Represents an element whose only content is a relationship id attribute, "r:id". Parsing reads
 * that attribute and then skips every child element up to the element's own end tag. Writing emits
 * the start tag, declares the relationships namespace if the writer has no prefix for it yet, then
 * writes the id and the end tag. The id is the only state: parsing sets it, and writing expects it
 * to be set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipIdElement2 extends ElementBase {

    public RelationshipIdElement2() {
        init();
    }

    public RelationshipIdElement2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Single-entry lookup table, so an index of 0 means the name matched "r:id".
     */
    private static final AttributeNameTable rIdName;
    private String rId;

    static {
        rIdName = new AttributeNameTable(new String[] { "r:id" });
    }

    /**
     * Namespace declarations are ignored. An attribute counts as the id if either its local name
     * or its resolved qualified name matches, and a later match overwrites an earlier one. If no
     * attribute matches, rId is left as it was.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                if (rIdName.indexOf(reader.getLocalName()) == 0
                        || rIdName.indexOf(resolveQualifiedName(reader)) == 0) {
                    this.rId = reader.getValue();
                }
            }
        }

        // Moves the reader from the attributes back to the element node, so the caller's
        // isEmptyElement check sees the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String lName = reader.getName();
        parseAttributes(reader);
        if (!reader.isEmptyElement()) {
            while (reader.read()) {
                // After skip() the reader already stands on the next node, so the loop checks it
                // again without another read unless an end of element was reached.
                do {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), lName)) {
                        return;
                    }
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }
                    rIdName.indexOf(reader.getName());
                    reader.skip();
                } while (!reader.isEndOfElement());
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String lName) {
        writer.writeStartElement(prefix, lName, null);
        // A missing id only trips the debug assertion; writing continues and passes the null id on
        // to writeAttributeString.
        Debug.assertTrue(this.rId != null, "Required property \"R_Id\" is uninitialized.");
        // The declaration is added only when the relationships namespace has no prefix in scope,
        // so nested elements do not repeat it.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeStringNs("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttributeString("r:id", this.rId);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class RelationshipIdDelegate extends Delegate {
    }

    public abstract static class RelationshipIdFactory extends Delegate {
    }
}

/*
 * Holds one integer, read from and written to the "val" attribute of an element whose own name the
 * caller supplies. Reading walks the attributes and then skips any child content up to the
 * matching end tag. Writing emits an empty element with val always present. resetAttributes leaves
 * the value alone, so without a val attribute it stays at Java's int default of 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement3 extends ElementBase {
    private static final AttributeNameTable VAL_ATTR = new AttributeNameTable( "val" );
    private int value;

    public IntValueElement3() {
        init();
    }

    public IntValueElement3(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Attributes whose name is exactly "xmlns" are passed over. "val" is matched by local name or
     * by resolved qualified name, and if val repeats, the last one parsed wins. moveToElement at
     * the end puts the reader back on the element, so the isEmptyElement check in readElement sees
     * the element and not the last attribute.
     */
    private void parseAttributes(XmlReader reader) {
        String name;
        while (true) {
            boolean hasAttribute = reader.moveToNextAttribute();
            if (!hasAttribute) {
                break;
            }
            name = reader.getName();
            if ("xmlns".equals(name)) continue;
            // only the "val" attribute is read
            if (VAL_ATTR.indexOf(reader.getLocalName()) != 0 && VAL_ATTR.indexOf(resolveQualifiedName(reader)) != 0) continue;
            this.value = IntConverter.parse(reader.getValue());
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The end tag name is captured before parseAttributes moves the reader among the
        // attributes.
        String endingName = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (true) {
            boolean hasNode = reader.read();
            if (!hasNode) {
                break;
            }
            // Child elements are skipped whole. skip already leaves the reader on the next node,
            // so the inner loop tests that node without another read. Only a non-element node
            // hands control back to the outer read().
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equalsString(reader.getElementName(), endingName))) {
                    return;
                }if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String lastName = reader.getElementName();
                VAL_ATTR.indexOf(lastName);
                reader.skip();
                if (reader.atEnd()) {
                    break;
                }
            }
            while (true);
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        int i = 0;
        String str;
        writer.writeStartElement(prefix, localName, null);
        i = this.value;
        str = IntConverter.format(i);
        writer.writeAttributeString("val", str);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final int getValue() {
        return this.value;
    }

    public abstract static class IntValueFactory extends Delegate {
        public abstract IntValueElement3 create();
    }

    public abstract static class IntValueBase extends Delegate {
    }
}

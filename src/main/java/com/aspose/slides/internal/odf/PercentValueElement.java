/*
 * Holds an integer percentage in the "val" attribute, with 100 as the default. resetAttributes
 * sets 100, parseAttributes reads val with XmlConvert.parseInt, and writeElement leaves val out
 * when the low 16 bits equal 100. Child content is read past and ignored.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PercentValueElement extends ElementBase {
    private static final AttributeNameTable VAL_ATTR = new AttributeNameTable( "val" );
    private int value;

    public PercentValueElement() {
        init();
    }

    public PercentValueElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Attributes named exactly "xmlns" are passed over, and if val repeats, the last one parsed
     * wins. moveToElement returns the reader to the element so readElement can ask isEmptyElement
     * of it.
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
            this.value = XmlConvert.parseInt(reader.getValue());
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // This default stands whenever the element has no val attribute.
        this.value = 100;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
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
            // An end tag with this element's name ends the read. A child element is skipped whole,
            // and the node skip lands on is re-examined without a read().
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equalsString(reader.getElementName(), endingName))) {
                    return;
                }if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                VAL_ATTR.indexOf(reader.getElementName());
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
        int masked;
        writer.writeStartElement(prefix, localName, null);
        i = this.value;
        // Only the low 16 bits are compared. A value of 100 is not written, and on reading it
        // comes back from the reset default; a value of 50 is written as val. The full int, not
        // the masked one, is what gets formatted.
        masked = (0xFFFF & i);
        if (masked != 100) {
            writer.writeAttributeString("val", XmlConvert.format(i));
        }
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

    public abstract static class PercentValueFactory extends Delegate {
        public abstract PercentValueElement create();
    }

    public abstract static class PercentValueBase extends Delegate {
    }
}

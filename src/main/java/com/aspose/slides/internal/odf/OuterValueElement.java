/*
 * Holds an integer code for the "val" attribute, converted to and from text by
 * OuterValueConverter, with the code of "outer" as the default. resetAttributes sets that default,
 * and parseAttributes overwrites it from val. writeElement leaves val out when the value equals
 * the default. Child content is read past and ignored.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OuterValueElement extends ElementBase {
    /**
     * The code parsed from the text "outer" serves both as the reset value and as the one value
     * that writeElement does not write.
     */
    public static final int OUTER_VALUE = OuterValueConverter.parse("outer");
    private static final AttributeNameTable VAL_ATTR = new AttributeNameTable( "val" );
    private int value;

    public OuterValueElement() {
        init();
    }

    public OuterValueElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Attributes named exactly "xmlns" are passed over. A val is converted with
     * OuterValueConverter.parse, and if val repeats, the last one wins. moveToElement puts the
     * reader back on the element for readElement's checks.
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
            this.value = OuterValueConverter.parse(reader.getValue());
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.value = OUTER_VALUE;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The end tag name is captured before the attribute walk moves the reader.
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
            do {
                // An end tag with this element's name ends the read. Any other node that is not an element
                // ends this pass, and the outer loop reads on.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equalsString(reader.getElementName(), endingName))) {
                    return;
                }if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Child elements are skipped whole. skip lands on the next node, so the loop
                // re-examines that node without a read().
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
        // Because val is left out for the default, an "outer" value that is written and then read
        // back comes from resetAttributes, not from an attribute.
        if (i != OUTER_VALUE) {
            str = OuterValueConverter.format(i);
            writer.writeAttributeString("val", str);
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

    public abstract static class OuterValueFactory extends Delegate {
        public abstract OuterValueElement create();
    }

    public abstract static class OuterValueBase extends Delegate {
    }
}

/*
 * Holds a single character read from and written to an m:val attribute, keeping no child content.
 * The character 0 means unset: resetAttributes sets it, an empty attribute value leaves it
 * unchanged, and writeElement then writes no attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CharValueElement extends OpenXmlElementBase {

    public abstract static class CharGetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class CharSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(CharValueElement element);
    }

    private char value;

    public final char getValue() {
        return this.value;
    }

    public final void setValue(char value) {
        this.value = value;
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable(

            "m:val"

    );

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            {
                // The local name is tried first; only when it does not match entry 0 is the
                // resolved qualified name looked up, and any result other than 0 ignores the
                // attribute. The table entry has a prefix and local names do not, so a match
                // depends on the resolved qualified name.
                switch (CharValueElement.attributeNames.indexOf(reader.getLocalName()) != 0
                        ? CharValueElement.attributeNames.indexOf(this.resolveQualifiedName(reader))
                        : 0) {
                    case 0: {
                        // An empty value keeps the previous character, 0 after a reset, rather
                        // than being converted.
                        if (!StringHelper.isNullOrEmpty(reader.getValue())) {
                            value = XmlConvert.toChar(reader.getValue());
                        }
                        break;
                    }
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.value = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Nested elements are skipped whole and other nodes passed by, until the end tag with this
        // element's name returns.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (CharValueElement.attributeNames.indexOf(reader.getName())) {
                }

                reader.skip();
            } while (!reader.atEnd());
        }
    }

    public CharValueElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // 0 doubles as no value, so a character of 0, including the state after reset, gives an
        // element with no attributes.
        if (this.value != 0) {
            writer.writeAttributeString("m:val", XmlConvert.toString(this.value));
        }

        writer.writeEndElement();
    }

    public CharValueElement() {
        init();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

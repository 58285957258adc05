/*
 * Holds one byte taken from the "val" attribute of an XML element and written back the same way,
 * with 10 as the default. readElement reads the value from the attributes and then skips every
 * nested element until the element's own end tag. writeElement writes the start tag, then the
 * attribute only when the value differs from the default, then the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValueElement2 extends ElementBase
{
    /**
     * Name table with a single entry, so a lookup gives 0 for "val" and some other index for any
     * other name.
     */
    private final static AttributeNameTable valueKey = new AttributeNameTable("val");
    private byte value;

    public ByteValueElement2() {
        init();
    }

    public ByteValueElement2(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        // Attributes named "xmlns" are passed over. An attribute counts as "val" when either its
        // local name or its resolved qualified name matches, and a later match overwrites an
        // earlier one.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            // index 0 is "val"
            if (valueKey.indexOf(xmlReader.getLocalName()) == 0 ||
                valueKey.indexOf(resolveQualifiedName(xmlReader)) == 0) {
                value = XmlConvert.parseByte(xmlReader.getValue());
            }
        }
        // Moves the reader from the attributes back to the element node, which readElement's
        // isEmptyElement check and read loop rely on.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // This is the default byte; writeElement leaves the attribute out when the value equals
        // it.
        value = 10;
    }

    public static abstract class ByteValueElementFactory extends DelegateBase
    {
        public abstract ByteValueElement2 create();
    }

    public static abstract class ValueSetter extends DelegateBase
    {
    }

    public final void setValue(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return value;
    }
    @Override
    protected void readElement(XmlReader xmlReader) {
        // The name is captured before the attributes are read, so the loop can recognise the
        // matching end tag.
        String elementBaseName = xmlReader.getName();

        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        while (xmlReader.read()) {
            do {

                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(xmlReader.getName(), elementBaseName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // The table holds no child names, so every nested element reaches default and is
                // skipped whole.
                switch (valueKey.indexOf(xmlReader.getName())) {
                    default:
                        xmlReader.skip();
                        break;
                }
            } while (!xmlReader.isEndOfContent());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // Masking with 0xFF compares the byte as unsigned 0..255. A stored -6 is seen as 250 and
        // written as the attribute, while 10 is omitted.
        if ((value & 0xFF) != 10) {
            xmlWriter.writeAttributeString("val", XmlConvert.formatByte(value));
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}

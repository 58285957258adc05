/*
 * Holds an int in the "val" attribute of an element, converted by IntegerConverter in both
 * directions, with 0 as the reset value. writeElement always writes the attribute, even for 0.
 * Reading takes the attribute and skips every child element until the matching end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntegerValueElement2 extends ElementBase
{
    private static final AttributeNameTable valueKey = new AttributeNameTable("val");
    private int value;

    public IntegerValueElement2() {
        init();
    }

    public IntegerValueElement2(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        // "xmlns" attributes are skipped. A "val" matched by local or resolved qualified name is
        // parsed by IntegerConverter, and the last one wins.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            // index 0 is "val"
            if (valueKey.indexOf(xmlReader.getLocalName()) == 0 ||
                valueKey.indexOf(resolveQualifiedName(xmlReader)) == 0) {
                value = IntegerConverter.parse(xmlReader.getValue());
            }
        }
        // Puts the reader back on the element node for the isEmptyElement test that follows in
        // readElement.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 0 is only the starting value here, because writeElement does not omit it.
        value = 0;
    }

    public static abstract class IntegerValueElementFactory extends DelegateBase
    {
        public abstract IntegerValueElement2 create();
    }

    public static abstract class ValueSetter extends DelegateBase
    {
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
    @Override
    protected void readElement(XmlReader xmlReader) {
        // Kept so the loop below can stop at this element's own end tag.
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

                // With no child names in the table, each nested element is skipped.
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

        // Written unconditionally, so a value of 0 is written out as an explicit attribute.
        xmlWriter.writeAttributeString("val", IntegerConverter.format(value));

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}

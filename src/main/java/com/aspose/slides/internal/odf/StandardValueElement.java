/*
 * Holds an int in the "val" attribute, converted by GroupingConverter in both directions, with the
 * value parsed from "standard" as the default. Reading takes the attribute and skips every nested
 * element until the matching end tag. Writing emits an empty element and adds "val" only when the
 * value differs from that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StandardValueElement extends ElementBase
{
    /**
     * Parsed once, when the class loads, from the text "standard". It is both the reset value and
     * the value writeElement omits.
     */
    public final static int STANDARD = GroupingConverter.parse("standard");
    private final static AttributeNameTable valueKey = new AttributeNameTable("val");
    private int value;

    public StandardValueElement() {
        init();
    }

    public StandardValueElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        // "xmlns" attributes are skipped. "val" matches by local or by resolved qualified name, is
        // converted by GroupingConverter, and the last match wins.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            // index 0 is "val"
            if (valueKey.indexOf(xmlReader.getLocalName()) == 0 ||
                valueKey.indexOf(resolveQualifiedName(xmlReader)) == 0) {
                value = GroupingConverter.parse(xmlReader.getValue());
            }
        }
        // Returns the reader to the element node so that readElement's emptiness test applies to
        // the element.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Resetting to STANDARD means a freshly reset element writes no "val" attribute.
        value = STANDARD;
    }

    public static abstract class GroupingFactory extends DelegateBase
    {
        public abstract StandardValueElement create();
    }

    public static abstract class GroupingSetter extends DelegateBase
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
        // Needed for the name comparison that ends the loop at this element's end tag.
        String elementBaseName = xmlReader.getName();

        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(xmlReader.getName(), elementBaseName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // The table has no child entries, so each nested element is skipped whole.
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

        // A full int comparison with no mask, so the attribute is left out only when the value
        // equals STANDARD exactly.
        if (value != STANDARD) {
            xmlWriter.writeAttributeString("val", GroupingConverter.format(value));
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

/*
 * Reads and writes an element with a single val attribute. On read the value is converted to an
 * int with ValueMapper.fromText, and on write it is turned back into text with ValueMapper.toText.
 * Every child element is skipped while reading, and val is always written, so a reset element
 * writes ValueMapper.toText(0).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringValElement2 extends OpenXmlElementBase {
    /**
     * Index 0 is the only match; any other attribute name ends in continue and is ignored.
     */
    private static final AttributeNameTable valNames =
            new AttributeNameTable("val");
    private int value;


    public StringValElement2() {
        init();
    }

    public StringValElement2(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The raw name is tried first and the resolved qualified name second. Both break paths
            // lead to the conversion below, so a val attribute found either way sets value.
            label:
            switch (valNames.indexOf(reader.getName())) {
                case 0: // w_Val
                    break label;
                default:
                    switch (valNames.indexOf(resolveQualifiedName(reader))) {
                        case 0: // w_Val
                            break;
                        default:
                            continue;
                    }
            }

            value = ValueMapper.fromText(reader.getValue());
        }

        // Returning to the element lets readElement's isEmptyElement check test the element and
        // not the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        value = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // The matching end tag ends the read. Child elements are skipped and the node after each
        // is rechecked, while other nodes trigger the next outer read.
        while (reader.read())
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                valNames.indexOf(reader.getLocalName());
                reader.skip();

            } while (!reader.isEof());
    }

    @Override
    public void writeElement(String p, XmlWriter writer, String elementName) {
        writer.writeStartElement(p, elementName, null);
        // No nonzero test here, unlike the optional attributes elsewhere, so val appears in every
        // output.
        writer.writeAttributeString("w:val", ValueMapper.toText(value));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class ValueBase extends DelegateBase {
    }

    public static abstract class ValueTag extends DelegateBase {
    }

    public static abstract class ValueMarker extends DelegateBase {
    }
}

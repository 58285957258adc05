/*
 * Holds one custom filter condition: an operator code and a comparison value string, read from the
 * operator and val attributes and written back the same way. On read, FilterOperator.parseOperator
 * converts operator text to an int code; on write, formatOperator converts it back to text. The
 * code for equal serves as the default: it is set on reset and omitted on output. Child elements
 * carry no data here and are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomFilterElementData extends ElementBase {
    /**
     * Operator code for equal, computed once in the static block when the class initialises;
     * resetAttributes and writeElement both compare against it.
     */
    public static final int defaultOperator;

    private String value;

    private int operator;

    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "operator", "val");

    public CustomFilterElementData() {
        init();
    }

    public CustomFilterElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            int last = elementNames.indexOf(reader.getLocalName());
            switch (last) {
                case 0:
                    // parseOperator turns the attribute text into the int code stored in operator.
                    operator = FilterOperator.parseOperator(reader.getValue());
                    break;
                case 1:
                    value = reader.getValue();
                    break;
                default:
                    last = elementNames.indexOf(resolveQualifiedName(reader));
                    switch (last) {
                        case 0:
                            operator = FilterOperator.parseOperator(reader.getValue());
                            break;
                        case 1:
                            value = reader.getValue();
                            break;
                    }

                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only operator is reset; value keeps whatever it held before.
        operator = defaultOperator;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equalsString(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                elementNames.indexOf(reader.getName());
                // Child elements carry nothing for this class, so each is skipped until the
                // matching end tag.
                reader.skip();
            } while (!reader.atEndOfChildren());
        }

    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // Writing reverses reading. An operator read as equal, or never read, matches
        // defaultOperator and is omitted; any other code is written through formatOperator.
        if (operator != defaultOperator) {
            writer.writeAttributeString("operator", FilterOperator.formatOperator(operator));
        }

        // val is omitted when no attribute supplied it.
        if (value != null) {
            writer.writeAttributeString("val", value);
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    public static abstract class AppendDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    static {
        // Parsing the literal equal yields the default code the same way attribute values are
        // parsed, so a read of operator="equal" compares equal to it.
        defaultOperator = FilterOperator.parseOperator("equal");
    }
}

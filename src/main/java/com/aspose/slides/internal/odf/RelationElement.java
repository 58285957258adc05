/*
 * Carries one integer value taken from the "val" attribute, converted to and from text by
 * SpacingMap. The value relKey, which is SpacingMap's parse of "rel", is the default:
 * resetAttributes sets it, and writeElement omits "val" when the value still equals it. Reading
 * matches "val" by its written name or its resolved qualified name, and skips every child element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class RelationElement extends ElementBase
{
    /**
     * Parsed form of "val". It is relKey unless another value was read.
     */
    private int value;
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "val");

    @Override
    protected void resetAttributes()
    {
        // relKey is a static final field, so it is already set when this instance method runs.
        value = relKey;
    }

    private void readAttributes(XmlReader reader)
    {

        do {
            // Loops over the attributes until none remain.
            if (reader.moveToNextAttribute()) {
                // Namespace declarations are ignored.
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
            }
            else {
                break;
            }
            // Moves on unless either the written name or the resolved qualified name is "val",
            // which is index 0 in the table.
            if ((attributeNames.indexOf(reader.getName()) != 0) &&
                    (attributeNames.indexOf(resolveQualifiedName(reader)) != 0)) {
                continue;
            }
            // A repeated "val" overwrites the earlier one, so the last one read wins.
            value = SpacingMap.parse(reader.getValue());
        } while (true);
        // Back to the element node so that readElement can test for emptiness and read its
        // children.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has nothing after its attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only the default branch exists, so every child element is skipped, and skip()
                // leaves the reader on the next node for the do-while.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    default:
                    {
                        reader.skip();
                        break;
                    }
                }
            } while (!(reader.isEof()));
        }
    }

    @Override
    public void writeElement(java.lang.String prfx, XmlWriter writer, java.lang.String elName)
    {
        writer.writeStartElement(prfx, elName, null);
        // Example: val="rel" parses to relKey and is then not written, so the element is written
        // with no attributes.
        if (value != relKey) {
            writer.writeAttributeString("val", SpacingMap.format(value));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public RelationElement()
    {
        init();
    }

    public RelationElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Computed once when the class is loaded. It serves as the default that resetAttributes sets
     * and writeElement leaves out.
     */
    public static final int relKey = SpacingMap.parse("rel");

    @Override
    protected void initDelegates()
    {
        ;

    }

    /**
     * Returns the parsed value, which equals relKey when no other "val" was read.
     */
    public final int getValue()
    {
        return value;
    }
}

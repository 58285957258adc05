/*
 * Holds a language tag and a string value from the "lang" and "val" attributes of one element, and
 * writes them back as a self-closing element. Attributes are matched by their written name first
 * and by their resolved qualified name second. Every child element is skipped. The language
 * defaults to "" through resetAttributes, and writeElement leaves "lang" out while it stays empty.
 * "val" is written every time.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class LanguageValueElement extends ElementBase
{
    /**
     * The "lang" attribute. The empty string marks its absence.
     */
    private java.lang.String language;
    /**
     * The "val" attribute. resetAttributes leaves it as it is.
     */
    private java.lang.String value;
    /**
     * Index 0 is "lang" and index 1 is "val". readElement also looks up child names here, but only
     * its default branch acts.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrKey =
            new com.aspose.slides.internal.util.AttributeNameTable("lang", "val");

    @Override
    protected void resetAttributes()
    {
        // Sets the marker for "no language" that writeElement checks before writing "lang".
        language = "";
    }

    private void readAttributes(XmlReader reader)
    {

        // Walks the attributes one by one until moveToNextAttribute returns false.
        do {
            if (reader.moveToNextAttribute()) {
                // Skips namespace declarations, which the reader exposes as attributes.
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
            }
            else {
                break;
            }
            // Looks up the name as written: index 0 goes to the language and index 1 to the value.
            switch (attrKey.indexOf(reader.getName()))
            {
                case 0:
                {
                    language = reader.getValue();
                    break;
                }
                case 1:
                {
                    value = reader.getValue();
                    break;
                }
                default:
                {
                    // Tries the resolved qualified name for names the direct lookup did not match.
                    // Any other attribute is dropped.
                    switch (attrKey.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                        {
                            language = reader.getValue();
                            break;
                        }
                        case 1:
                        {
                            value = reader.getValue();
                            break;
                        }
                        default:
                        {

                            break;
                        }
                    }
                    break;
                }
            }

        } while (true);
        // Puts the reader back on the element after the attributes, as readElement expects.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
        // No children can follow a self-closing element, so the method ends after its attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                // Stops when the matching end tag is reached.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elName)) {
                    return;
                }
                // Text and other non-element nodes are passed to the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // With only a default branch, every child element is skipped. The reader then sits
                // on the next node, so no read() is needed before checking it.
                switch (attrKey.indexOf(reader.getLocalName()))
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
        // A language that is "" is not written. An element read with lang="" therefore comes back
        // without the attribute.
        if (!("".equals(language))) {
            writer.writeAttributeString("lang", language);
        }
        // Always written, even when no "val" was read.
        writer.writeAttributeString("val", value);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public LanguageValueElement()
    {
        init();
    }

    public LanguageValueElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    @Override
    protected void initDelegates()
    {

    }
}

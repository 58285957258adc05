/*
 * Holds a language tag and a text value, taken from the "lang" and "val" attributes of one
 * element, and writes them back as a self-closing element. Reading matches each attribute first by
 * its written name and then by its resolved qualified name. Every child element is skipped. An
 * empty language means no tag: resetAttributes sets it to "", and writeElement leaves "lang" out
 * in that case. "val" is always written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class LanguageTextElement extends ElementBase
{
    /**
     * The language from "lang". The empty string means none was given.
     */
    private java.lang.String language;
    /**
     * The text from "val". resetAttributes does not reset it.
     */
    private java.lang.String value;
    /**
     * Index 0 is "lang" and index 1 is "val". The same table is consulted for child names in
     * readElement.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrKey =
            new com.aspose.slides.internal.util.AttributeNameTable("lang", "val");

    @Override
    protected void resetAttributes()
    {
        // An empty string stands for "no language". writeElement omits "lang" only for this exact
        // value.
        language = "";
    }

    private void readAttributes(XmlReader reader)
    {

        // Visits every attribute until moveToNextAttribute reports none are left.
        do {
            if (reader.moveToNextAttribute()) {
                // Namespace declarations are skipped, because they carry no data for this element.
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
            }
            else {
                break;
            }
            // Matches the written attribute name: 0 sets the language, 1 sets the value.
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
                    // Falls back to the resolved qualified name for names the first lookup missed.
                    // Anything still unmatched is ignored.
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
        // Returns the reader to the element node, so the emptiness check and the child loop start
        // from the element.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no content or end tag, so reading stops after its attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                // Stops at the end tag whose local name matches this element.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elName)) {
                    return;
                }
                // Non-element nodes such as text are left for the outer read() to step past.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only a default branch exists, so each child element is skipped. skip() positions
                // the reader on the next node, which the do-while re-examines.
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
        // A language read as "" is treated the same as a missing one and is not written.
        if (!("".equals(language))) {
            writer.writeAttributeString("lang", language);
        }
        // The value is written on every call, whatever was read.
        writer.writeAttributeString("val", value);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public LanguageTextElement()
    {
        init();
    }

    public LanguageTextElement(XmlReader reader)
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

/*
 * Represents one category entry that has a string "type" and an unsigned 32-bit "pri" priority.
 * Reading takes both values from the element's attributes. Each attribute is matched first by its
 * written name and then by its resolved qualified name. Every child element is skipped. Writing
 * emits a self-closing element that carries both attributes. CategoriesElement builds one of these
 * for each "cat" child it meets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class CategoryElement extends ElementBase
{
    ///
    /// PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoryElementData
    ///

    private java.lang.String type;
    /**
     * Stored as a long so the whole unsigned 32-bit range, 0 to 4294967295, fits without turning
     * negative.
     */
    private long priority;
    /**
     * Index 0 is "type" and index 1 is "pri". readElement also looks up child names here, but no
     * child case acts on the result.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrKey0 = new com.aspose.slides.internal.util.AttributeNameTable(
            "type", "pri");

    @Override
    protected void resetAttributes()
    {
        // Leaves type and priority as they are. On a new object they keep the Java defaults, null
        // and 0, until attributes are read.
        ;
    }

    private void readAttributes(XmlReader reader)
    {

        // Steps through every attribute of the element. The loop ends when moveToNextAttribute
        // finds no more.
        do {
            if (reader.moveToNextAttribute()) {
                // Namespace declarations appear as attributes but hold no data for this element,
                // so they are passed over.
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
            }
            else {
                break;
            }
            // First lookup uses the attribute name exactly as written, for example "pri" maps to
            // index 1.
            switch (attrKey0.indexOf(reader.getName()))
            {
                case 0:
                {
                    type = reader.getValue();
                    break;
                }
                case 1:
                {
                    // The parsed value is widened and masked to its low 32 bits. A value whose
                    // 32-bit pattern is all ones therefore gives 4294967295 rather than -1.
                    priority = (XmlConvert.toUInt32(
                            reader.getValue()) & 0xffffffffL);
                    break;
                }
                default:
                {
                    // A name that misses the table, such as a prefixed form, is retried with the
                    // name from resolveQualifiedName. A second miss leaves the attribute ignored.
                    switch (attrKey0.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                        {
                            type = reader.getValue();
                            break;
                        }
                        case 1:
                        {
                            priority =
                                    (XmlConvert.toUInt32(
                                            reader.getValue()) & 0xffffffffL);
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
        // Moves from the last attribute back to the element node, so isEmptyElement and read() in
        // readElement start from the element.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Used to spot this element's own end tag and stop reading there.
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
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
                // The switch has only a default branch, so every child element is skipped and none
                // of its content is kept.
                switch (attrKey0.indexOf(reader.getLocalName()))
                {
                    default:
                    {
                        // skip() leaves the reader on the next node, so the do-while examines it
                        // without another read().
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
        // Both attributes are always written. The type is written as stored, and the priority is
        // formatted from the long value.
        writer.writeAttributeString("type", type);
        writer.writeAttributeString("pri", XmlConvert.toString(priority));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public CategoryElement()
    {
        init();
    }

    public CategoryElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    ///
    // PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoryElementData
    ///
    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    ///
    // PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoryElementData
    ///
    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    // PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoryElementData
    @Override
    protected void initDelegates()
    {

    }

    /**
     * Returns the "type" attribute as last read.
     */
    public final java.lang.String getType()
    {
        return type;
    }
}

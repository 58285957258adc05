/*
 * Reads and writes a permission range element described entirely by attributes: an editor group,
 * an editor name, first and last columns, a required id and displacedByCustomXml. parseAttributes
 * maps each attribute through a name table and tries the qualified name when the plain one is not
 * recognised; readElement then skips any child elements up to the closing tag. writeElement emits
 * each optional attribute only when it holds a non-default value, so an int field at 0 or a null
 * ed counts as absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PermissionRangeElement extends OpenXmlElementBase
{
    // -----------------------------------------------
    // Attribute's names

    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable(
            "edGrp", "ed", "colFirst", "colLast", "id", "displacedByCustomXml");

    /**
     * Parsed by GroupIdConverter; 0 means no edGrp attribute is written.
     */
    private int edGroup;
    private int colFirst;
    /**
     * Editor name kept as raw text; null means no ed attribute is written.
     */
    private String ed;

    private int colLast;
    /**
     * Raw w:id text, which must be non-null when writing.
     */
    private String id;
    private int displacedByCustomXml;

    // -----------------------------------------------
    // CONSTRUCTOR

    public PermissionRangeElement() { init(); }
    public PermissionRangeElement(com.aspose.slides.ms.System.Xml.XmlReader reader) { parseFrom(reader); }

    // -----------------------------------------------
    // FUNCTIONS
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Table indices: 0 edGrp, 1 ed, 2 colFirst, 3 colLast, 4 id, 5 displacedByCustomXml.
            // Index 0 bypasses the whole block and reaches the edGroup assignment at the bottom of
            // the loop.
            int index = attributeNames.indexOf(reader.getName());
            if (index != 0)
            {
                if (index == 1)
                {
                    this.ed = reader.getValue();
                    continue;
                }
                else if (index == 2)
                {
                    // colFirst and colLast are parsed with XmlConvert.toInt32, while
                    // displacedByCustomXml goes through IntegerValueConverter.
                    this.colFirst = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                    continue;
                }
                else if (index == 3)
                {
                    this.colLast = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                    continue;
                }
                else if (index == 4)
                {
                    this.id = reader.getValue();
                    continue;
                }
                else if (index == 5)
                {
                    this.displacedByCustomXml = (IntegerValueConverter.parse(reader.getValue()));
                    continue;
                }
                else
                {
                    // Fall back to the qualified attribute name
                    int resolvedIndex = attributeNames.indexOf(resolveQualifiedName(reader));
                    // A qualified match on 1 to 5 fills the same field as the plain branch. A
                    // qualified match on edGrp (0) falls through to edGroup, and any other result
                    // ignores the attribute via continue.
                    if (resolvedIndex != 0)
                    {
                        if (resolvedIndex == 1)
                            this.ed = reader.getValue();
                        else if (resolvedIndex == 2)
                        {
                            this.colFirst = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                        }
                        else if (resolvedIndex == 3)
                        {
                            this.colLast = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                        }
                        else if (resolvedIndex == 4)
                        {
                            this.id = reader.getValue();
                        }
                        else if (resolvedIndex == 5)
                        {
                            this.displacedByCustomXml = (IntegerValueConverter.parse(reader.getValue()));
                        }
                        continue;
                    }
                }
            }

            // Reached only when the plain or the qualified name resolves to edGrp.
            this.edGroup = GroupIdConverter.parse(reader.getValue());
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Zeroes the four numeric fields, each of which writeElement reads as "omit this
        // attribute".
        this.edGroup = 0;
        this.colFirst = 0;
        this.colLast = 0;
        this.displacedByCustomXml = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Held for the end-tag comparison below, before attribute parsing moves the reader.
        final String endTag = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), endTag))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // unknown child
                attributeNames.indexOf(reader.getLocalName());
                // After skipping a child, the inner loop re-checks the node that is now current
                // instead of reading again, so adjacent siblings and the end tag are each seen
                // once.
                reader.skip();
            } while (reader.isEof() == false);
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Attribute names carry a literal w: prefix regardless of the prefix argument, which
        // applies only to the element name.
        writer.writeStartElement(prefix, localName, null);

        // Attributes
        if (this.edGroup != 0)
            writer.writeAttributeString("w:edGrp", GroupIdConverter.toXmlString(this.edGroup));
        if (this.ed != null)
            writer.writeAttributeString("w:ed", this.ed);
        // Column 0 cannot be told apart from absent: colFirst="0" parses to 0 and is then not
        // written back.
        if (this.colFirst != 0)
            writer.writeAttributeString("w:colFirst", com.aspose.slides.ms.System.Xml.XmlConvert.toString(this.colFirst));
        if (this.colLast != 0)
            writer.writeAttributeString("w:colLast", com.aspose.slides.ms.System.Xml.XmlConvert.toString(this.colLast));
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(
            this.id != null,
            "Required property \"W_Id\" is uninitialized.");
        writer.writeAttributeString("w:id", this.id);
        if (this.displacedByCustomXml != 0)
            writer.writeAttributeString("w:displacedByCustomXml", IntegerValueConverter.toXmlString(this.displacedByCustomXml));

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // No complex elements among nested children
    }

    @Override
    protected void initDelegates()
    {
        // No complex elements among nested children
    }
}

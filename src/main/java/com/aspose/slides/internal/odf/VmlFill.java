package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds the attributes of a VML fill element, either as raw strings or as parsed ints. It keeps no
 * child content: any child element is read past and dropped.
 */
public class VmlFill extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("id", "on", "type",
        "obscured", "color", "opacity", "offset", "color2", "offset2", "origin", "matrix");


    private String id;
    private int on;
    private int type;
    private int obscured;
    private String color;
    private String opacity;
    private String offset;
    private String color2;
    private String offset2;
    private String origin;
    private String matrix;

    public VmlFill()
    {
        init();
    }

    public VmlFill(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * Zero marks on, type and obscured as unset. writeElement leaves out any of them that is still
     * zero, so a value that parses to zero is not written back.
     */
    @Override
    protected void resetAttributes()
    {
        on = 0;
        type = 0;
        obscured = 0;
    }

    /**
     * Attributes are matched by position in attributeNames, and the case numbers must follow that
     * order. Namespace declarations are passed over so they never land in a field.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    id = reader.getValue();
                    continue;
                case 1:
                    on = BooleanType.parse(reader.getValue());
                    continue;
                case 2:
                    type = FillType.parse(reader.getValue());
                    continue;
                case 3:
                    obscured = BooleanType.parse(reader.getValue());
                    continue;
                case 4:
                    color = reader.getValue();
                    continue;
                case 5:
                    opacity = reader.getValue();
                    continue;
                case 6:
                    offset = reader.getValue();
                    continue;
                case 7:
                    color2 = reader.getValue();
                    continue;
                case 8:
                    offset2 = reader.getValue();
                    continue;
                case 9:
                    origin = reader.getValue();
                    continue;
                case 10:
                    matrix = reader.getValue();
                    continue;
                default:
                    // retry with the name resolved through the attribute's namespace
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            id = reader.getValue();
                            continue;
                        case 1:
                            on = BooleanType.parse(reader.getValue());
                            continue;
                        case 2:
                            type = FillType.parse(reader.getValue());
                            continue;
                        case 3:
                            obscured = BooleanType.parse(reader.getValue());
                            continue;
                        case 4:
                            color = reader.getValue();
                            continue;
                        case 5:
                            opacity = reader.getValue();
                            continue;
                        case 6:
                            offset = reader.getValue();
                            continue;
                        case 7:
                            color2 = reader.getValue();
                            continue;
                        case 8:
                            offset2 = reader.getValue();
                            continue;
                        case 9:
                            origin = reader.getValue();
                            continue;
                        case 10:
                            matrix = reader.getValue();
                            continue;
                        default:
                            continue;
                    }
            }
        }

        // Returns from the last attribute to the element node, so readElement can test
        // isEmptyElement and read onward from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no end tag, so reading on would consume the siblings that
        // follow it.
        if (reader.isEmptyElement() == true)
            return;

        // reader.skip leaves the reader on the node after the skipped child. The inner loop checks
        // that node before the outer read advances again, so a child that directly follows another
        // is not passed over.
        while (reader.read())
        {
            do
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;

                // Text, whitespace and other non-element nodes go back to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.isEof());
        }

    }

    @Override
    protected void initChildren()
    {

    }

    /**
     * Attributes are written in this fixed order, not in the order they were read. Null strings
     * and zero ints are omitted.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        if (id != null)
            writer.writeAttributeString("id", id);

        if (on != 0)
            writer.writeAttributeString("on", BooleanType.format(on));

        if (type != 0)
            writer.writeAttributeString("type", FillType.format(type));

        if (obscured != 0)
            writer.writeAttributeString("obscured", BooleanType.format(obscured));

        if (color != null)
            writer.writeAttributeString("color", color);

        if (opacity != null)
            writer.writeAttributeString("opacity", opacity);

        if (offset != null)
            writer.writeAttributeString("offset", offset);

        if (color2 != null)
            writer.writeAttributeString("color2", color2);

        if (offset2 != null)
            writer.writeAttributeString("offset2", offset2);

        if (origin != null)
            writer.writeAttributeString("origin", origin);

        if (matrix != null)
            writer.writeAttributeString("matrix", matrix);

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

}

/*
 * Holds one shape-data element's attributes, three strings and five BooleanType flag codes, with
 * no content. readElement fills them from an XmlReader, matching each attribute by local name and
 * then by qualified name, and skips any child elements; writeElement emits one empty element with
 * only the attributes that are set. A flag code of 0, which BooleanType.parse returns for
 * unrecognised text, counts as unset and is dropped on write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VmlShapeData extends ElementBase {


    /**
     * Position in this table is the case number in readAttributes, so id is 0 and string is 7;
     * reordering it would route values into the wrong fields.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable ( "id", "style", "on", "fitshape", "fitpath", "trim", "xscale", "string" ) ;

    /**
     * BooleanType code parsed from the xscale attribute; like the other flag fields, 0 means
     * absent or unrecognised and stops writeElement from emitting it.
     */
    private int xScale;


    private String stringValue;


    private String id;


    private int on;


    private String style;


    private int fitShape;


    private int fitPath;


    private int trim;

    public VmlShapeData()
    {
        init();
    }

    public VmlShapeData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element; a repeated name overwrites the earlier value,
     * and names found in neither lookup are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // The default namespace declaration carries no data here, so it is passed over before
            // any name lookup.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    id = reader.getText();
                    break;

                case 1:
                    style = reader.getText();
                    break;

                case 2:
                    on = BooleanType.parse(reader.getText());
                    break;

                case 3:
                    fitShape = BooleanType.parse(reader.getText());
                    break;

                case 4:
                    fitPath = BooleanType.parse(reader.getText());
                    break;

                case 5:
                    trim = BooleanType.parse(reader.getText());
                    break;

                case 6:
                    xScale = BooleanType.parse(reader.getText());
                    break;

                case 7:
                    stringValue = reader.getText();
                    break;
                default:
                    // fall back to the attribute's qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            id = reader.getText();
                            break;

                        case 1:
                            style = reader.getText();
                            break;

                        case 2:
                            on = BooleanType.parse(reader.getText());
                            break;

                        case 3:
                            fitShape = BooleanType.parse(reader.getText());
                            break;

                        case 4:
                            fitPath = BooleanType.parse(reader.getText());
                            break;

                        case 5:
                            trim = BooleanType.parse(reader.getText());
                            break;

                        case 6:
                            xScale = BooleanType.parse(reader.getText());
                            break;

                        case 7:
                            stringValue = reader.getText();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element itself, so readElement's
        // isEmptyElement check applies to the element.
        reader.moveToElement();
    }


    /**
     * Clears only the five flag codes to 0; id, style and stringValue keep whatever they held.
     */
    @Override
    protected void resetAttributes()
    {
        on = 0;
        fitShape = 0;
        fitPath = 0;
        trim = 0;
        xScale = 0;
    }

    /**
     * Remembers the start tag's qualified name so that only the matching end tag ends the loop; a
     * self-closing element ends right after its attributes.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String startTag = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), startTag))
                    return;
                // Text, whitespace and other non-element nodes break out so the outer loop reads
                // the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getName());
                // Skip consumes the child with its whole subtree, and the loop then examines the
                // node it lands on without another read, so adjacent siblings are not missed.
                reader.skip();
            } while (!reader.isEndElement());
        }
    }


    /**
     * Attributes go out in a fixed order under the given prefix and local name with no namespace
     * URI, and the element is closed at once.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (id != null)
            writer.writeAttributeString("id", id);
        if (style != null)
            writer.writeAttributeString("style", style);
        if (on != 0)
            writer.writeAttributeString("on", BooleanType.format(on));
        if (fitShape != 0)
            writer.writeAttributeString("fitshape", BooleanType.format(fitShape));
        if (fitPath != 0)
            writer.writeAttributeString("fitpath", BooleanType.format(fitPath));
        if (trim != 0)
            writer.writeAttributeString("trim", BooleanType.format(trim));
        if (xScale != 0)
            writer.writeAttributeString("xscale", BooleanType.format(xScale));
        if (stringValue != null)
            writer.writeAttributeString("string", stringValue);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }
}

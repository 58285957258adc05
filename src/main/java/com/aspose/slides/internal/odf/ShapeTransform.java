/*
 * Holds the attributes of one XML element (id, on, offset, origin, matrix and a v:ext value), read
 * from an XmlReader and written back through an XmlWriter. readElement calls parseAttributes to
 * fill the fields and then skips every child element up to its own end tag, and writeElement emits
 * only the attributes that are set. Int fields use 0 and strings use null as the unset value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeTransform extends OpenXmlElementBase
{
    /**
     * Lookup indexes follow this name order, so case k in parseAttributes handles the k-th name,
     * counting v:ext as 0; reordering the names means renumbering both switches.
     */
    private static final AttributeNameTable shapeAttributes = new AttributeNameTable("v:ext", "id", "on", "offset", "origin", "matrix");

    private int extensionType;
    private String shapeId;
    /**
     * BooleanType2 code of the on attribute; 0 means not set, and writeElement then leaves it out.
     */
    private int onState;
    private String offset;
    private String origin;
    private String matrix;

    public ShapeTransform()
    {
        init();
    }

    public ShapeTransform(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Each pass reads one attribute: a name exactly equal to xmlns is skipped, the local name is
     * looked up, and indexes 1 to 5 store the value and go on to the next attribute.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            String m = reader.getName();
            if ("xmlns".equals(m))
            {
            	continue;
            }
            m = reader.getLocalName();
            // Index 0 is the "v:ext" attribute
            int index = shapeAttributes.lookup(m);
            // A lookup result of 0 skips this whole block, so the value goes straight to
            // ViewMode.parse below.
            if (index != 0)
            {
                switch (index)
                {
                    case 1:
                        shapeId = reader.readValue();
                        continue;
                    case 2:
                        onState = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 3:
                        offset = reader.readValue();
                        continue;
                    case 4:
                        origin = reader.readValue();
                        continue;
                    case 5:
                        matrix = reader.readValue();
                        continue;
                }
                // Reached only for a nonzero index outside 1 to 5; the name from
                // resolveQualifiedName is looked up again, a default match drops the attribute and
                // a 0 match falls through to the ViewMode line.
                m = resolveQualifiedName(reader);
                switch (shapeAttributes.lookup(m))
                {
                    case 0:
                        break;
                    case 1:
                        shapeId = reader.readValue();
                        continue;
                    case 2:
                        onState = BooleanType2.parseBoolean(reader.readValue());
                        continue;
                    case 3:
                        offset = reader.readValue();
                        continue;
                    case 4:
                        origin = reader.readValue();
                        continue;
                    case 5:
                        matrix = reader.readValue();
                        continue;
                    default:
                        continue;
                }
            }
            extensionType = ViewMode.parse(reader.readValue());
        }
        reader.close();
    }

    @Override
    protected void resetAttributes()
    {
        // 0 is the unset code that writeElement tests before emitting v:ext and on.
        this.extensionType = 0;
        this.onState = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is saved before attribute parsing so that the child loop can recognise this
        // element's own end tag.
        String closingTag = reader.getNodeName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // Parse children
        while (reader.hasNextNode())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getNodeName(), closingTag))
                    return;  // End of our element

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                String elementName = reader.getNodeName();
                // The switch has no cases, so every child element falls through to the skip below.
                switch (shapeAttributes.lookup(elementName))
                {
                }
                // Unknown element - skip it
                reader.moveToNextNode();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Namespace is null; each following attribute is written in table order, and only when its
        // field differs from 0 or null.
        writer.writeStartElement(prefix, localName, null);
        if (extensionType != 0)
        {
            writer.writeAttributeString("v:ext", ViewMode.format(extensionType));
        }
        if (shapeId != null)
        {
            writer.writeAttributeString("id", shapeId);
        }
        if (onState != 0)
        {
            writer.writeAttributeString("on", BooleanType2.formatBoolean(onState));
        }
        if (offset != null)
        {
            writer.writeAttributeString("offset", offset);
        }
        if (origin != null)
        {
            writer.writeAttributeString("origin", origin);
        }
        if (matrix != null)
        {
            writer.writeAttributeString("matrix", matrix);
        }
        writer.writeEndElement();
    }

    /**
     * No children or delegates are tracked, so both hooks are empty.
     */
    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }
}

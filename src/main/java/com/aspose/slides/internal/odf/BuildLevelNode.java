/*
 * Reads and writes one XML element carrying a type attribute and a level attribute, and keeps no
 * child content. Attribute names are looked up in a two-entry table, first as the reader reports
 * them and then through resolveQualifiedName. type is converted through AnimationTypeCodec, and
 * lvl is kept as an unsigned 32-bit value. readElement parses the attributes, then steps past
 * every child node up to the element's own end tag. writeElement always emits type but emits lvl
 * only when it is nonzero, so a level of 0 and a missing lvl read back alike.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Holds the type and level attributes of an element.
/// </summary>
public class BuildLevelNode extends ElementBase
{
    /// <summary>
    /// Gets or sets the type.
    /// </summary>
    private byte type;

    /// <summary>
    /// Gets or sets the level.
    /// </summary>
    private long level;

    /// <summary>
    /// Initializes a new instance of the <see cref="BuildLevelNode"/> class.
    /// </summary>
    public BuildLevelNode()
    {
        init();
    }

    public BuildLevelNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 0 is "type" and 1 is "lvl". The indexOf results drive the switches in both attribute
     * and child parsing, so this order must match the case labels.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames =
        new com.aspose.slides.internal.util.AttributeNameTable("type", "lvl");

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Walks every attribute. Namespace declarations with the xmlns prefix are passed over so
        // they never reach the name lookup.
        while (reader.moveToNextAttribute())
        {
            if("xmlns".equals(reader.getPrefix()))
                continue;
            
            switch (attrNames.indexOf(reader.getName()))
            {
                case 0://"type"
                    type = AnimationTypeCodec.parse(reader.getValue());
                    break;
                case 1://"lvl"
                    // toInt32 yields a signed int, and the mask keeps its 32 bits as an unsigned
                    // value, so "-1" becomes 4294967295 rather than -1.
                    level = ((long)com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue())) & 0xffffffffL;
                    break;

                // A name not matched as written, such as a prefixed form, is looked up again after
                // resolving. Anything still unknown is ignored.
                default:
                    // Fall back to the resolved qualified name.
                    int qualifiedIndex = attrNames.indexOf(resolveQualifiedName(reader));
                    switch (qualifiedIndex)
                    {
                        case 0://"type"
                            type = AnimationTypeCodec.parse(reader.getValue());
                            break;
                        case 1://"lvl"
                        level = ((long)com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue())) & 0xffffffffL;
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element itself, which readElement
        // needs before it asks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        type = 0;
        level = 0;
    }

    public final void setType(byte value)
    {
        type = value;
    }

    public final void setLevel(long value)
    {
        level = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String elementName = reader.getLocalName();

        parseAttributes(reader);

        // A self-closing element has no end tag to wait for, so without this return the loop below
        // would read past it.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            while (true)
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    switch (attrNames.indexOf(reader.getLocalName()))
                    {
                        // Every child element is skipped here. skip leaves the reader on the
                        // following node, so continue re-examines that node without another read.
                        // At end of input the inner loop is left.
                        default:
                            reader.skip();
                            if (reader.isEof())
                            {
                                break;
                            }

                            continue;
                    }
                }

                break;
            }
        }
    }

    /// <summary>
    /// Serializes the current node to XML writer.
    /// </summary>
    /// <param name="writer">Writer to use.</param>
    /// <param name="name">Name of serialized element.</param>
    @Override
    public void writeElement(String pfx, XmlWriter writer, String name)
    {
        writer.writeStartElement(pfx, name, null);

        writer.writeAttributeString("type", AnimationTypeCodec.toString(type));
        // Only the low 32 bits are tested, which matches the unsigned range produced when parsing.
        if ((0xFFFFFFFFL & this.level) != 0)
                    writer.writeAttributeString("lvl", com.aspose.slides.ms.System.Xml.XmlConvert.toString(this.level));
        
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

    /// <summary>
    /// Gets the type.
    /// </summary>
    public final byte getType()
    {
        return type;
    }

    /// <summary>
    /// Gets the level.
    /// </summary>
    public final long getLevel()
    {
        return level;
    }

}

/*
 * Reads and writes an element holding an isNarration flag and one cMediaNode child. A two-entry
 * name table matches the attribute and also recognizes the cMediaNode child in readElement.
 * initChildren supplies an empty MediaNode, and a cMediaNode child read from XML replaces it.
 * writeElement emits the flag only when it is true, followed by that child under the p prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NarrationMediaNode extends ElementBase
{
    /// <summary>
    /// Gets or sets a value indicating whether the media is a narration.
    /// </summary>
    private boolean narration;

    /// <summary>
    /// Holds the common media node (cMediaNode) data.
    /// </summary>
    private MediaNode narrationNode;

    /// <summary>
    /// Initializes a new instance of the <see cref="NarrationMediaNode"/> class.
    /// </summary>
    public NarrationMediaNode()
    {
        init();
    }

    public NarrationMediaNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 0 names the child element and index 1 the attribute. parseAttributes acts only on
     * index 1, and readElement acts only on index 0.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames =
        new com.aspose.slides.internal.util.AttributeNameTable("cMediaNode","isNarration");

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if("xmlns".equals(reader.getPrefix()))
                continue;

            switch (attrNames.indexOf(reader.getName()))
            {
                case 1://"isNarration"
                    // toBoolean follows XML Schema boolean text, so both "1" and "true" set the
                    // flag.
                    narration = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;

                default:
                    // Fall back to the resolved qualified name.
                    int x = attrNames.indexOf(resolveQualifiedName(reader));
                    switch (x)
                    {
                        case 1://"isNarration"
                            narration = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Moves back from the attributes to the element, so the element checks in readElement see
        // the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        narration = false;
        
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String elementName = reader.getLocalName();

        parseAttributes(reader);

        // A self-closing element has nothing to read, so narrationNode stays as it was before this
        // call.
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
                        case 0://"cMediaNode"
                            // MediaNode parses its own subtree from the reader. A second
                            // cMediaNode child would replace the first.
                            narrationNode = new MediaNode(reader);
                            break;
                        // Unknown child elements are skipped whole. continue inspects the node
                        // that skip moved to without calling read again.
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

    @Override
    public void writeElement(String pfx, XmlWriter writer, String name)
    {
        writer.writeStartElement(pfx, name, null);
        // False is the default, so the attribute is left out in that case. When it is written, its
        // value is always "1".
        if (narration)
            writer.writeAttributeString("isNarration", narration ? "1" : "0");
        // The child is written unconditionally, so narrationNode must be non-null here.
        narrationNode.writeElement("p", writer, "cMediaNode");
        
        writer.writeEndElement();
    }

    public final void setNarration(boolean value)
    {
        narration = value;
    }

    @Override
    protected void initChildren()
    {
        narrationNode = new MediaNode();
    }

    @Override
    protected void initDelegates()
    {
        
    }

    /// <summary>
    /// Gets a value indicating whether the media is a narration.
    /// </summary>
    public final boolean getNarration()
    {
        return narration;
    }

    /// <summary>
    /// Gets the common media node data.
    /// </summary>
    public final MediaNode getNarrationNode()
    {
        return narrationNode;
    }

}

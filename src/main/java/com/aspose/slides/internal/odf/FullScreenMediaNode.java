package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Holds the description of the common time node data for the audio or the video.
/// </summary>
public class FullScreenMediaNode extends ElementBase
{
    /// <summary>
    /// Gets or sets a value indicating whether the media is shown full screen.
    /// </summary>
    private boolean fullScreen;

    /// <summary>
    /// Holds the common media node (cMediaNode) data.
    /// </summary>
    private MediaNode fullScreenNode;

    /// <summary>
    /// Initializes a new instance of the <see cref="FullScreenMediaNode"/> class.
    /// </summary>
    public FullScreenMediaNode()
    {
        init();
    }

    /**
     * Parses from a reader positioned on the element's start tag.
     */
    public FullScreenMediaNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames =
        new com.aspose.slides.internal.util.AttributeNameTable("cMediaNode","fullScrn");

    /**
     * Only fullScrn is read; any other attribute is ignored. Namespace declarations are skipped
     * because they are not element data.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if("xmlns".equals(reader.getPrefix()))
                continue;

            switch (attrNames.indexOf(reader.getName()))
            {
                case 1://"fullScrn"
                    fullScreen = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;

                // Tried when the attribute name, including any prefix as written, matches no table
                // entry.
                default:
                    // Fall back to the resolved qualified name.
                    int x = attrNames.indexOf(resolveQualifiedName(reader));
                    switch (x)
                    {
                        case 1://"fullScrn"
                        	fullScreen = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Moves back from the attributes to the element so that isEmptyElement refers to the
        // element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        fullScreen = false;
        
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Read first, because after moving onto an attribute getLocalName returns the attribute's
        // name.
        final String elementName = reader.getLocalName();

        parseAttributes(reader);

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
                            // The MediaNode constructor stops on the child's end element, and the
                            // outer read() advances past it.
                            fullScreenNode = new MediaNode(reader);
                            break;
                        default:
                            // After skip() the reader already sits on the next node, so continue
                            // examines it without another read(). At end of file the loops end.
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
        // The attribute is emitted only when true, because false is the reset value.
        if (fullScreen)
                writer.writeAttributeString("fullScrn", fullScreen ? "1" : "0");
        // Always written, so fullScreenNode must be non-null. initChildren creates an empty one.
        fullScreenNode.writeElement("p", writer, "cMediaNode");
        
        writer.writeEndElement();
    }

    public final void setFullScreen(boolean value)
    {
        fullScreen = value;
    }

    @Override
    protected void initChildren()
    {
        fullScreenNode = new MediaNode();
        
    }

    @Override
    protected void initDelegates()
    {
    }

    /// <summary>
    /// Gets a value indicating whether the media is shown full screen.
    /// </summary>
    public final boolean getFullScreen()
    {
        return fullScreen;
    }

    /// <summary>
    /// Gets the common media node data.
    /// </summary>
    public final MediaNode getFullScreenNode()
    {
        return fullScreenNode;
    }

}

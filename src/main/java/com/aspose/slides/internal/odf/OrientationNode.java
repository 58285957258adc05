/*
 * Reads and writes an element with two enumerated attributes, orient and dir, which
 * DirectionConverter and DirectionCodec convert to and from text. resetAttributes sets both to
 * defaults parsed once from "horz" and "out". writeElement omits any attribute equal to its
 * default, so a default value and a missing attribute mean the same thing. Attribute names are
 * matched as written and then through resolveQualifiedName. Any child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OrientationNode extends ElementBase
{
    /// <summary>
    /// The default orientation value.
    /// </summary>
    public static final byte DEFAULT_ORIENT = DirectionConverter.parse("horz");

    /// <summary>
    /// The default direction value.
    /// </summary>
    public static final int DEFAULT_DIR = DirectionCodec.parse("out");

    /// <summary>
    /// Gets or sets the orientation.
    /// </summary>
    private byte orient;

    /// <summary>
    /// Gets or sets the direction.
    /// </summary>
    private int dir;

    /// <summary>
    /// Initializes a new instance of the <see cref="OrientationNode"/> class.
    /// </summary>
    public OrientationNode()
    {
        init();
    }

    public OrientationNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Order matters: index 0 is orient and 1 is dir, matching the case labels below.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames =
        new com.aspose.slides.internal.util.AttributeNameTable("orient", "dir");

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not data attributes and are passed over.
            if("xmlns".equals(reader.getPrefix()))
                continue;
            
            switch (attrNames.indexOf(reader.getName()))
            {
                case 0://"orient"
                    orient = DirectionConverter.parse(reader.getValue());
                    break;
                case 1://"dir"
                    dir = DirectionCodec.parse(reader.getValue());
                    break;

                // Retries with the resolved name so a prefixed attribute still lands in the right
                // field. The cases here list dir first but map the same way.
                default:
                    // Fall back to the resolved qualified name.
                    int x = attrNames.indexOf(resolveQualifiedName(reader));
                    switch (x)
                    {
                        case 1://"dir"
                        	dir = DirectionCodec.parse(reader.getValue());
                            break;
                        case 0://"orient"
                        	orient = DirectionConverter.parse(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Leaves the reader on the element so readElement can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These are exactly the values writeElement leaves out, so a freshly reset node writes an
        // element with no attributes.
        orient = DEFAULT_ORIENT;
        dir = DEFAULT_DIR;
        
    }

    public final void setOrient(byte value)
    {
        orient = value;
    }

    public final void setDir(int value)
    {
        dir = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String elementName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // Consumes everything up to the matching end tag, so the caller resumes after this
        // element.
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
                        // No child is recognized. Each one is skipped, and the loop stops when
                        // skip reaches end of input.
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
        if (orient != DEFAULT_ORIENT){
                        writer.writeAttributeString("orient", DirectionConverter.toString(orient));
        }
        // For example, a dir parsed from "out" equals DEFAULT_DIR and produces no attribute.
        if (dir != DEFAULT_DIR)
                        writer.writeAttributeString("dir", DirectionCodec.toString(dir));
        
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
    /// Gets the orientation.
    /// </summary>
    public final byte getOrient()
    {
        return orient;
    }

    /// <summary>
    /// Gets the direction.
    /// </summary>
    public final int getDir()
    {
        return dir;
    }

}

/*
 * Holds a DrawingML blip fill: an optional blip, an optional source rectangle, one fill mode that
 * is either tile or stretch, and dpi and rotWithShape attributes that can be left unset. Parsing
 * reads the attributes, then the child elements, and builds each child from the reader. Building
 * in code goes through the add delegates, which create empty children and refuse a second child of
 * the same kind. writeElement emits the attributes that are set, then blip, srcRect and the fill
 * mode in that fixed order, whatever order they were read or added in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BlipFillProperties extends OpenXmlElementBase
{
    private BlipData blip;
    private RectInsets srcRect;
    /**
     * The fill mode is stored as a name paired with its value, either "tile" with a Transform2D or
     * "stretch" with a StretchInfo; writeElement depends on this pairing when it casts the value.
     */
    private ChildElement fillMode;
    /**
     * Kept as a long so the full unsigned 32-bit range fits; 0xFFFFFFFFL means unset.
     */
    private long dpi;
    /**
     * -1 means unset; writeElement writes 1 as "1" and any other set value as "0".
     */
    private byte rotWithShape;

    /**
     * Indexes 0 to 3 are child element names and 4 to 5 are attribute names; the case numbers in
     * every switch below depend on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable blipNames = new com.aspose.slides.internal.util
            .AttributeNameTable("blip","srcRect","tile","stretch","dpi","rotWithShape");

    /**
     * All five delegates are created in initDelegates, but only the blip add, srcRect add and
     * fill-mode delegates have getters.
     */
    private BlipData.BlipDataFactory addBlipDelegate;
    private BlipData.BlipDataHandler setBlipDelegate;
    private RectInsets.Factory addSrcRectDelegate;
    private RectInsets.Builder setSrcRectDelegate;
    private ChildElement.ElementFactory fillModeDelegate;

    public final BlipData.BlipDataFactory getAddBlipDelegate(){ return addBlipDelegate;}

    public final RectInsets.Factory getAddSrcRectDelegate(){return addSrcRectDelegate;}

    public final ChildElement.ElementFactory getFillModeDelegate(){ return fillModeDelegate;}

    public BlipFillProperties()
    {
        init();
    }

    public BlipFillProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    protected void initDelegates()
    {
        addBlipDelegate = new BlipData.BlipDataFactory()
        {
            public BlipData create()
            {
                return addBlip();
            }

            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.AddBlipInternal()";
            }
        };

        // Only the delegate id is defined here; this delegate has no operation of its own.
        setBlipDelegate = new BlipData.BlipDataHandler()
        {
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.SetBlipInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData)";
            }
        };

        addSrcRectDelegate = new RectInsets.Factory()
        {
            public RectInsets create()
            {
                return addSrcRect();
            }

            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.AddSrcRectInternal()";
            }
        };

        setSrcRectDelegate = new RectInsets.Builder()
        {
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.SetSrcRectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RelativeRectElementData)";
            }
        };

        // Maps a child name to a new fill mode; for example, "tile" creates a tile ChildElement
        // holding an empty Transform2D.
        fillModeDelegate = new ChildElement.ElementFactory()
        {
            public ChildElement create(String localName)
            {
                return createFillMode(localName);
            }

            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipFillPropertiesElementData.AddFillModePropertiesInternal(System.String)";
            }
        };
    }

    protected void resetAttributes()
    {
        // Unset markers: writeElement leaves out dpi while it is 0xFFFFFFFFL and rotWithShape
        // while it is -1.
        dpi = 0xFFFFFFFFL;
        rotWithShape = -1;
    }

    @Override
    protected void initChildren()
    {
    }

    private BlipData addBlip()
    {
        // Adding in code allows only one blip; a second call throws instead of replacing the
        // first.
        if ( blip != null )
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <blip> element can be added.");
        }
        return (blip = new BlipData());
    }

    private RectInsets addSrcRect()
    {
        if ( srcRect != null )
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <srcRect> element can be added.");
        }
        return (srcRect = new RectInsets());
    }

    private ChildElement createFillMode(String localName)
    {
        // Only one fill mode may exist, so once one is set, asking for either kind throws.
        if ( fillMode != null )
        {
            throw new com.aspose.slides.exceptions.Exception("FillModeProperties already is initialized.");
        }
        // Index 2 is "tile" and index 3 is "stretch"; a name with any other index, including
        // "blip", throws.
        switch ( blipNames.indexOf(localName) )
        {
            case 2:
            {
                fillMode = new ChildElement("tile", new Transform2D());
                break;
            }
            case 3:
            {
                fillMode = new ChildElement("stretch", new StretchInfo());
                break;
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", localName));
            }
        }
        return fillMode;
    }

    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The name is kept so the loop ends at this element's own end tag.
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if ( reader.isEmptyElement() )
        {
            return;
        }
        // The inner while(true) checks the current node again only after skip(); every handled
        // element and every non-element node breaks out so that the outer read() moves on.
        while ( reader.read() )
        {
            while ( true )
            {
                if ( reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual
                        (reader.getLocalName(), elementName) )
                {
                    return;
                }
                if ( reader.getNodeType() != XmlReader.ELEMENT )
                {
                    break;
                }
                // Unlike the add methods, parsing does no duplicate check: a repeated child
                // replaces the earlier one, and tile and stretch overwrite each other.
                switch ( blipNames.indexOf(reader.getLocalName()) )
                {
                    case 0:
                    {
                        blip = new BlipData(reader);
                        break;
                    }
                    case 1:
                    {
                        srcRect = new RectInsets(reader);
                        break;
                    }
                    case 2:
                    {
                        fillMode = new ChildElement("tile", new Transform2D(reader));
                        break;
                    }
                    case 3:
                    {
                        fillMode = new ChildElement("stretch", new StretchInfo(reader));
                        break;
                    }
                    default:
                    {
                        // skip() already moves to the next node, so check it without reading again
                        reader.skip();
                        if ( reader.isEof() )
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

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while ( reader.moveToNextAttribute() )
        {
            if ( ("xmlns").equals(reader.getPrefix()) )
            {
                continue;
            }
            // The raw name is tried first; if it matches neither attribute, it is matched again
            // after resolveQualifiedName. Names that still do not match are ignored, not rejected.
            switch (blipNames.indexOf(reader.getName()))
            {
                case 4:
                {
                    // The mask keeps the value unsigned, so "96" gives 96. A parsed value of
                    // 4294967295 equals the unset marker and is not written back.
                    dpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 5:
                {
                    rotWithShape = parseBoolean(reader.getValue());
                    continue;
                }
                default:
                {
                    switch ( blipNames.indexOf(resolveQualifiedName(reader)) )
                    {
                        case 4:
                        {
                            dpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        }
                        case 5:
                        {
                            rotWithShape = parseBoolean(reader.getValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader back to the element node before isEmptyElement and the child loop run.
        reader.moveToElement();
    }

    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        // The namespace argument is null when "a" is already bound to the DrawingML main
        // namespace, so the namespace is not declared again; otherwise the namespace is passed
        // with the given prefix.
        writer.writeStartElement(prefix, localName,
                (("a").equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))
                ? null
                : "http://schemas.openxmlformats.org/drawingml/2006/main"));

        if ( (dpi & 0xFFFFFFFFL) != 0xFFFFFFFFL )
        {
            writer.writeAttributeString("dpi", com.aspose.slides.ms.System.Xml.XmlConvert.fromUInt32(dpi));
        }
        if ( rotWithShape != -1 )
        {
            writer.writeAttributeString("rotWithShape", rotWithShape == 1 ? "1" : "0");
        }
        // Children are always written with the "a" prefix, whatever prefix argument was passed.
        if ( blip != null )
        {
            blip.writeElement("a", writer, "blip");
        }
        if ( srcRect != null )
        {
            srcRect.writeElement("a", writer, "srcRect");
        }
        if ( fillMode != null )
        {
            // The stored name decides the cast: index 2 writes the Transform2D and index 3 writes
            // the StretchInfo.
            switch ( blipNames.indexOf(fillMode.getName()) )
            {
                case 2:
                {
                    ((Transform2D) fillMode.getValue()).writeElement("a", writer, fillMode.getName());
                    break;
                }
                case 3:
                {
                    ((StretchInfo) fillMode.getValue()).writeElement("a", writer, fillMode.getName());
                    break;
                }
            }
        }
        writer.writeEndElement();
    }

    public final long getDpi()
    {
        return dpi;
    }

    public final void setDpi(long value)
    {
        dpi = value;
    }

    public final byte getRotWithShape()
    {
        return rotWithShape;
    }

    public final void setRotWithShape(byte value)
    {
        rotWithShape = value;
    }

    public final BlipData getBlip()
    {
        return blip;
    }

    public final RectInsets getSrcRect()
    {
        return srcRect;
    }

    public final ChildElement getFillMode()
    {
        return fillMode;
    }
}

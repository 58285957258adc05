/*
 * Holds one ink channel definition. It reads the channel's attributes and an optional mapping
 * child from an XmlReader, keeps them in fields with plain getters and setters, and writes them
 * back through an XmlWriter. Construction goes either through init() for an empty element or
 * through parseFrom(reader), and the base-class hooks overridden here are resetAttributes,
 * readElement, initChildren and initDelegates. The defaults set in resetAttributes are the same
 * values writeElement compares against, so an attribute still at its default is left out of the
 * output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChannelElement extends OpenXmlElementBase
{
    /**
     * These are parsed once from the literal default names, and writeElement omits type and
     * orientation whenever they equal these values.
     */
    public static final int decimalType = ChannelTypeValues.parse("decimal");
    public static final int defaultOrientation = OrientationValues.parse("+ve");
    /**
     * Position in this table is the index that readAttributes and readElement switch on: 0 is the
     * mapping child element, and 1 to 9 are the attributes in the order listed.
     */
    private static final AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("mapping", "xml:id", "name", "type", "default", "min", "max", "orientation", "respectTo", "units");
    /**
     * minValue and maxValue use NaN to mean absent. resetAttributes sets NaN, and writeElement
     * checks for it before writing.
     */
    private float minValue;
    private float maxValue;
    private int orientation;
    private String respectTo;
    private String xmlId;
    private String units;
    private String name;
    private MappingData mapping;
    private int type;
    /**
     * Both delegate fields are built in initDelegates. Only the setter carries behaviour, which is
     * forwarding its argument to setMapping.
     */
    private MappingData.Adder addMappingDelegate;
    private String defaultValue;
    private MappingData.Setter setMappingDelegateMethod;
    
    public ChannelElement()
    {
        init();
    }
    
    public ChannelElement(XmlReader reader)
    {
        parseFrom(reader);
    }
    
    /**
     * Outside code reaches this only through the delegate returned by getSetMappingDelegate.
     */
    private void setMapping(MappingData value)
    {
        this.mapping = value;
    }
    
    /**
     * Walks every attribute of the current element, skips namespace declarations with the xmlns
     * prefix, and converts and stores each recognised attribute. Unrecognised names are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // The first attempt uses the name exactly as written, so a prefixed xml:id matches
            // entry 1 directly.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 1:
                {
                    xmlId = reader.getValue();
                    break;
                }
                case 2:
                {
                    name = reader.getValue();
                    break;
                }
                case 3:
                {
                    type = ChannelTypeValues.parse(reader.getValue());
                    break;
                }
                case 4:
                {
                    defaultValue = reader.getValue();
                    break;
                }
                case 5:
                {
                    minValue = (float) parseDouble(reader.getValue());
                    break;
                }
                case 6:
                {
                    maxValue = (float) parseDouble(reader.getValue());
                    break;
                }
                case 7:
                {
                    orientation = OrientationValues.parse(reader.getValue());
                    break;
                }
                case 8:
                {
                    respectTo = reader.getValue();
                    break;
                }
                case 9:
                {
                    units = reader.getValue();
                    break;
                }
                // Anything not matched literally lands here, including the mapping name at index
                // 0. The retry has no case 0 either, so that name is dropped as an attribute.
                default:
                {
                    // Retry the lookup with the namespace-resolved attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:
                        {
                            xmlId = reader.getValue();
                            break;
                        }
                        case 2:
                        {
                            name = reader.getValue();
                            break;
                        }
                        case 3:
                        {
                            type = ChannelTypeValues.parse(reader.getValue());
                            break;
                        }
                        case 4:
                        {
                            defaultValue = reader.getValue();
                            break;
                        }
                        case 5:
                        {
                            minValue = (float) parseDouble(reader.getValue());
                            break;
                        }
                        case 6:
                        {
                            maxValue = (float) parseDouble(reader.getValue());
                            break;
                        }
                        case 7:
                        {
                            orientation = OrientationValues.parse(reader.getValue());
                            break;
                        }
                        case 8:
                        {
                            respectTo = reader.getValue();
                            break;
                        }
                        case 9:
                        {
                            units = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // and read calls in readElement act on the element itself.
        reader.moveToElement();
    }
    
    public final int getType()
    {
        return type;
    }
    
    public final String getDefaultValue()
    {
        return defaultValue;
    }
    
    public final float getMinValue()
    {
        return minValue;
    }
    
    /**
     * The defaults match the omission checks in writeElement: decimal type, default "0", NaN min
     * and max, and "+ve" orientation. Name, xmlId, respectTo, units and mapping are not touched
     * here.
     */
    @Override
    protected void resetAttributes()
    {
        type = ChannelElement.decimalType;
        defaultValue = "0";
        minValue = Float.NaN;
        maxValue = Float.NaN;
        orientation = ChannelElement.defaultOrientation;
    }
    
    public final void setMinValue(float value)
    {
        minValue = value;
    }
    
    public final void setType(int value)
    {
        type = value;
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Remembers the start tag's local name so the loop can stop at its matching end tag. An
        // empty element has no content to read after its attributes.
        String firstName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // The inner do-while re-examines the current node without another read, because skip
            // already leaves the reader on the node after the skipped subtree. A read at that
            // point would lose that node.
            do
            {
                // An end tag with a different local name is treated like any other non-element
                // node and falls to the break below.
                if (reader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), firstName))
                        return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Each mapping child replaces the previous one, so with two mapping children only
                // the last is kept. After it is parsed, break lets the outer read advance.
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    mapping = new MappingData(reader);
                    break;
                }
                // Any other child element is skipped together with its whole subtree.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }
    
    public final void setXmlId(String value)
    {
        xmlId = value;
    }
    
    /**
     * Writes the start tag with the caller's prefix and name. Each attribute is then written only
     * when it differs from its reset default or is non-null, except name, which is always written.
     * For example, type decimal, default "0" and min NaN produce no type, default or min
     * attributes.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        if (xmlId != null)
        {
            writer.writeAttributeString("xml:id", xmlId);
        }
        writer.writeAttributeString("name", name);
        if (type != decimalType)
        {
            writer.writeAttributeString("type", ChannelTypeValues.toString(type));
        }
        if (!"0".equals(defaultValue))
        {
            writer.writeAttributeString("default", defaultValue);
        }
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(minValue))
        {
            writer.writeAttributeString("min", com.aspose.slides.ms.System.Xml.XmlConvert.toString(minValue));
        }
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(maxValue))
        {
            writer.writeAttributeString("max", com.aspose.slides.ms.System.Xml.XmlConvert.toString(maxValue));
        }
        if (orientation != defaultOrientation)
        {
            writer.writeAttributeString("orientation", OrientationValues.toString(orientation));
        }
        if (respectTo != null)
        {
            writer.writeAttributeString("respectTo", respectTo);
        }
        if (units != null)
        {
            writer.writeAttributeString("units", units);
        }
        if (mapping != null)
        {
            // The mapping child always uses the inkml prefix, whatever prefix this element was
            // written with.
            mapping.writeElement("inkml", writer, "mapping");
        }
        writer.writeEndElement();
    }
    
    public final float getMaxValue()
    {
        return maxValue;
    }
    
    @Override
    protected void initChildren()
    {
    }
    
    public final void setDefaultValue(String value)
    {
        defaultValue = value;
    }
    
    public final int getOrientation()
    {
        return orientation;
    }
    
    /**
     * Each delegate's getDelegateId returns a fixed identifier string.
     */
    @Override
    protected void initDelegates()
    {
        addMappingDelegate = new MappingData.Adder()
        {
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelElementData.AddMappingInternal()";
            }
        
        };
        setMappingDelegateMethod = new MappingData.Setter()
        {
            
            @Override
            public void apply(MappingData e)
            {
                setMapping(e);
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelElementData.SetMappingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_MappingElementData)";
            }
        
        };
    }
    
    public final void setMaxValue(float value)
    {
        maxValue = value;
    }
    
    public final void setOrientation(int value)
    {
        orientation = value;
    }
    
    public final void setName(String value)
    {
        name = value;
    }
    
    /**
     * apply on the returned setter replaces this element's mapping field with the MappingData it
     * is given.
     */
    public final MappingData.Setter getSetMappingDelegate()
    {
        return setMappingDelegateMethod;
    }
    
    public final void setRespectTo(String value)
    {
        respectTo = value;
    }
    
    public final String getRespectTo()
    {
        return respectTo;
    }
    
    public final String getXmlId()
    {
        return xmlId;
    }
    
    public final void setUnits(String value)
    {
        units = value;
    }
    
    public final String getUnits()
    {
        return units;
    }
    
    public final String getName()
    {
        return name;
    }
    
    public final MappingData getMapping()
    {
        return mapping;
    }
    
    /**
     * SetMappingDelegate's invoke takes the channel element itself. AddMappingDelegate declares no
     * members beyond Delegate.
     */
    public static abstract class SetMappingDelegate extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void invoke(ChannelElement e);
    }

    public static abstract class AddMappingDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }
}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Specifies the types of build methods for animation of a shape
/// when associated slide, slide layout or slide master dictates that the shape should be animated.
/// </summary>
public class ShapeBuildNode extends ElementBase
{
    /// <summary>
    /// Specifies that the contents of the parent shape should be animated all at once.
    /// </summary>
    public static final int BUILD_ALL_AT_ONCE = ChartBuildType.parse("allAtOnce");

    /// <summary>
    /// Gets or sets the group identifier.
    /// </summary>
    private long groupId;

    /// <summary>
    /// Gets or sets the shape identifier.
    /// </summary>
    private String shapeId;

    /// <summary>
    /// Gets or sets the uiExpand attribute value.
    /// </summary>
    private boolean uiExpand;

    /**
     * Holds a ChartBuildType value. BUILD_ALL_AT_ONCE is the reset value and is the one value left
     * out when writing.
     */
    private int buildType;

    /// <summary>
    /// Gets or sets a value indicating whether the animation of the background will occur or not.
    /// </summary>
    private boolean animateBackground;

    /// <summary>
    /// Initializes a new instance of the <see cref="ShapeBuildNode"/> class.
    /// </summary>
    public ShapeBuildNode()
    {
        init();
    }

    public ShapeBuildNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames =
        new com.aspose.slides.internal.util.AttributeNameTable("spid", "grpId", "uiExpand", "bld", "animBg");

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if("xmlns".equals(reader.getPrefix()))
                continue;
            
            switch (attrNames.indexOf(reader.getName()))
            {
                case 0://"spid"
                    shapeId = reader.getValue();
                    break;
                case 1://"grpId"
                    // toInt32 yields a signed 32-bit number. The mask keeps its bit pattern as an
                    // unsigned value, so "-1" becomes 4294967295.
                    groupId = ((long)com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue())) & 0xffffffffL;
                    break;
                case 2://"uiExpand"
                    uiExpand = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 3://"bld"
                    buildType = ChartBuildType.parse(reader.getValue());
                    break;
                case 4://"animBg"
                    animateBackground = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    // Fall back to the resolved qualified name.
                    int x = attrNames.indexOf(resolveQualifiedName(reader));
                    switch (x)
                    {
                        case 0://"spid"
                            shapeId = reader.getValue();
                            break;
                        case 1://"grpId"
                            groupId = ((long)com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue())) & 0xffffffffL;
                            break;
                        case 2://"uiExpand"
                            uiExpand = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 3://"bld"
                            buildType = ChartBuildType.parse(reader.getValue());
                            break;
                        case 4://"animBg"
                            animateBackground = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only the three attributes with defaults are set here. shapeId and groupId are not
        // touched. animBg defaults to true, unlike the other flags.
        uiExpand = false;
        buildType = BUILD_ALL_AT_ONCE;
        animateBackground = true;
    }

    public final void setBuildType(int value)
    {
        buildType = value;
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
                    // No child elements are recognised, so every child subtree is skipped.
                    switch (attrNames.indexOf(reader.getLocalName()))
                    {
                        default:
                            // skip() leaves the reader on the following node, so continue
                            // re-examines it. At end of file the loops stop.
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

    public final void setShapeId(String value)
    {
        shapeId = value;
    }

    @Override
    public void writeElement(String pfx, XmlWriter writer, String name)
    {
        writer.writeStartElement(pfx, name, null);
        // spid and grpId are always written. The remaining attributes are written only when they
        // differ from the values set in resetAttributes, so attributes equal to their defaults are
        // dropped on output.
        writer.writeAttributeString("spid", shapeId);
        writer.writeAttributeString("grpId", com.aspose.slides.ms.System.Xml.XmlConvert.toString(groupId));
        
        if (uiExpand)
                    writer.writeAttributeString("uiExpand", uiExpand ? "1" : "0");
                
                if (buildType != BUILD_ALL_AT_ONCE)
                    writer.writeAttributeString("bld", ChartBuildType.toString(buildType));

        // animBg can only ever be written as "0", since true is its default.
        if (!animateBackground)
                    writer.writeAttributeString("animBg", !animateBackground  ? "0" : "1");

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

    public final String getShapeId()
    {
        return shapeId;
    }

    /// <summary>
    /// Gets the build type.
    /// </summary>
    public final int getBuildType()
    {
        return buildType;
    }

}

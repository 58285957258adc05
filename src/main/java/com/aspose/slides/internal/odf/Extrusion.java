/*
 * Models an extrusion element's attributes. readAttributes maps each XML attribute, by its
 * position in the attributeNames table, onto either a typed field or a raw-string field, and
 * writeElement emits them back as one element with no children. Enum-like values are held as ints
 * decoded by ProjectionType, ShadeMode2, AxisType, ViewMode, AutoCustomMode and BooleanType2,
 * three angles or factors are held as floats, and the rest keep the unparsed attribute text.
 * resetAttributes sets the baseline that writeElement compares against: 0 for most ints, the
 * parsed defaults for type, render and plane, and NaN for the floats, so only values that differ
 * from that baseline reach the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Extrusion extends ElementBase
{
    /**
     * The three defaults come from running the same parsers that readAttributes uses on these
     * literal names, so a parsed "parallel", "solid" or "XY" equals them exactly and writeElement
     * leaves it out. For example, type="parallel" is read in but not written out again.
     */
    public static final int defaultType = ProjectionType.parseProjection("parallel");
    public static final int defaultRender = ShadeMode2.parseShadeMode("solid");
    public static final int defaultPlane = AxisType.parseAxis("XY");

    /**
     * Entry order is tied to the case labels in readAttributes: the index returned by indexOf is
     * the case number. For example, "render" sits at 3 and lands in case 3, so inserting or
     * removing a name shifts every later case in both switches. "v:ext" is stored with its prefix
     * as one string.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("v:ext","on","type","render","viewpointorigin","viewpoint","plane","skewangle","skewamt","foredepth","backdepth","orientation","orientationangle","lockrotationcenter","autorotationcenter","rotationcenter","rotationangle","colormode","color","shininess","specularity","diffusity","metal","edge","facet","lightface","brightness","lightposition","lightlevel","lightharsh","lightposition2","lightlevel2","lightharsh2");
    /**
     * Int fields hold codes from the parsing helpers and treat 0 as not set. writeElement emits
     * them only when nonzero, except type, render and plane, which are compared with their
     * defaults, so a value that parses to 0 is dropped on output.
     */
    private int lightHarsh;
    /**
     * String fields keep the attribute text exactly as read and are written back unchanged
     * whenever they are non-null; no parsing or conversion is applied to them.
     */
    private String orientation;
    private int render;
    private String viewpointOrigin;
    /**
     * Float fields use NaN as not set: resetAttributes assigns NaN and writeElement tests isNaN,
     * so an explicit angle of 0 is still written.
     */
    private float orientationAngle;
    private String viewpoint;
    private int lockRotationCenter;
    private int autoRotationCenter;
    private String lightPosition2;
    private String diffusity;
    private int plane;
    private String lightLevel2;
    private String rotationCenter;
    private int lightHarsh2;
    private String rotationAngle;
    private float skewAngle;
    private int metal;
    private String foreDepth;
    private String edge;
    private String facet;
    private int lightFace;
    private String brightness;
    private String skewAmount;
    private int onState;
    private String backDepth;
    private int colorMode;
    private String color;
    private float shininess;
    private String lightLevel;
    private String specularity;
    private int type;
    private int vmlExtension;
    private String lightPosition;

    public Extrusion()
    {
        init();
    }

    public Extrusion(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Visits every attribute of the current element once; names found in neither lookup fall
     * through both switches and are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Prefixed namespace declarations such as xmlns:v carry no extrusion property, so they
            // are skipped before any table lookup.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // look up the local name first, then fall back to the qualified name
            switch (attributeNames.indexOf(reader.getName()))
            {
                // This switch keys on reader.getName(), the qualified name. So "v:ext" written
                // with its v prefix matches entry 0 directly, and unprefixed names such as "type"
                // match their entries too.
                case 0:
                    vmlExtension = ViewMode.parse(reader.getValue());
                    break;
                case 1:
                    onState = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 2:
                    type = ProjectionType.parseProjection(reader.getValue());
                    break;
                case 3:
                    render = ShadeMode2.parseShadeMode(reader.getValue());
                    break;
                case 4:
                    viewpointOrigin = (reader.getValue());
                    break;
                case 5:
                    viewpoint = (reader.getValue());
                    break;
                case 6:
                    plane = AxisType.parseAxis(reader.getValue());
                    break;
                case 7:
                    // Parsed as a double by the base helper and then narrowed to float, so "12.5"
                    // becomes 12.5f, while digits beyond float precision are lost and the written
                    // value may differ from the input text.
                    skewAngle = (float)parseDouble(reader.getValue());
                    break;
                case 8:
                    skewAmount = (reader.getValue());
                    break;
                case 9:
                    foreDepth = (reader.getValue());
                    break;
                case 10:
                    backDepth = (reader.getValue());
                    break;
                case 11:
                    orientation = (reader.getValue());
                    break;
                case 12:
                    orientationAngle = (float)parseDouble(reader.getValue());
                    break;
                case 13:
                    lockRotationCenter = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 14:
                    autoRotationCenter = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 15:
                    rotationCenter = (reader.getValue());
                    break;
                case 16:
                    rotationAngle = (reader.getValue());
                    break;
                case 17:
                    colorMode = AutoCustomMode.parseAutoCustom(reader.getValue());
                    break;
                case 18:
                    color = (reader.getValue());
                    break;
                case 19:
                    shininess = (float)parseDouble(reader.getValue());
                    break;
                case 20:
                    specularity = (reader.getValue());
                    break;
                case 21:
                    diffusity = (reader.getValue());
                    break;
                case 22:
                    metal = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 23:
                    edge = (reader.getValue());
                    break;
                case 24:
                    facet = (reader.getValue());
                    break;
                case 25:
                    lightFace = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 26:
                    brightness = (reader.getValue());
                    break;
                case 27:
                    lightPosition = (reader.getValue());
                    break;
                case 28:
                    lightLevel = (reader.getValue());
                    break;
                case 29:
                    lightHarsh = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 30:
                    lightPosition2 = (reader.getValue());
                    break;
                case 31:
                    lightLevel2 = (reader.getValue());
                    break;
                case 32:
                    lightHarsh2 = BooleanType2.parseBoolean(reader.getValue());
                    break;
                default:
                    // Fallback for names the first switch did not match: the same table is
                    // searched with resolveQualifiedName(reader). Each case repeats the assignment
                    // of the matching case above, so both switches must be changed together when
                    // an attribute is added.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            vmlExtension = ViewMode.parse(reader.getValue());
                            break;
                        case 1:
                            onState = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 2:
                            type = ProjectionType.parseProjection(reader.getValue());
                            break;
                        case 3:
                            render = ShadeMode2.parseShadeMode(reader.getValue());
                            break;
                        case 4:
                            viewpointOrigin = (reader.getValue());
                            break;
                        case 5:
                            viewpoint = (reader.getValue());
                            break;
                        case 6:
                            plane = AxisType.parseAxis(reader.getValue());
                            break;
                        case 7:
                            skewAngle = (float)parseDouble(reader.getValue());
                            break;
                        case 8:
                            skewAmount = (reader.getValue());
                            break;
                        case 9:
                            foreDepth = (reader.getValue());
                            break;
                        case 10:
                            backDepth = (reader.getValue());
                            break;
                        case 11:
                            orientation = (reader.getValue());
                            break;
                        case 12:
                            orientationAngle = (float)parseDouble(reader.getValue());
                            break;
                        case 13:
                            lockRotationCenter = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 14:
                            autoRotationCenter = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 15:
                            rotationCenter = (reader.getValue());
                            break;
                        case 16:
                            rotationAngle = (reader.getValue());
                            break;
                        case 17:
                            colorMode = AutoCustomMode.parseAutoCustom(reader.getValue());
                            break;
                        case 18:
                            color = (reader.getValue());
                            break;
                        case 19:
                            shininess = (float)parseDouble(reader.getValue());
                            break;
                        case 20:
                            specularity = (reader.getValue());
                            break;
                        case 21:
                            diffusity = (reader.getValue());
                            break;
                        case 22:
                            metal = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 23:
                            edge = (reader.getValue());
                            break;
                        case 24:
                            facet = (reader.getValue());
                            break;
                        case 25:
                            lightFace = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 26:
                            brightness = (reader.getValue());
                            break;
                        case 27:
                            lightPosition = (reader.getValue());
                            break;
                        case 28:
                            lightLevel = (reader.getValue());
                            break;
                        case 29:
                            lightHarsh = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 30:
                            lightPosition2 = (reader.getValue());
                            break;
                        case 31:
                            lightLevel2 = (reader.getValue());
                            break;
                        case 32:
                            lightHarsh2 = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        // Names missing from both lookups are left unread without error.
                        default:
                            break;
                    }
                    break;
            }
        }

        // moveToNextAttribute leaves the reader on the last attribute. Moving back to the element
        // node lets the isEmptyElement check and the read loop in readElement start from the
        // element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        vmlExtension = 0;
        onState = 0;
        type = defaultType;
        render = defaultRender;
        plane = defaultPlane;
        // NaN rather than 0 marks an unset float, because 0 is a meaningful angle or shininess;
        // writeElement checks FloatHelper.isNaN before writing.
        skewAngle = Float.NaN;
        orientationAngle = Float.NaN;
        lockRotationCenter = 0;
        autoRotationCenter = 0;
        colorMode = 0;
        shininess = Float.NaN;
        metal = 0;
        lightFace = 0;
        lightHarsh = 0;
        lightHarsh2 = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The qualified name is captured before readAttributes so the loop below can recognise
        // this element's own end tag. A self-closing element has no end tag, which is why it
        // returns early.
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // Each outer read() advances one node, and the inner do-while examines the current node
        // without reading again. skip() has already moved past a child element onto the next node,
        // and another read() there would pass over that node unexamined. Text, whitespace and
        // other non-element nodes break back to read(), and an end tag with this element's name
        // ends parsing.
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // no child elements are handled; skip them
                attributeNames.indexOf(reader.getLocalName());
                // skip() consumes the whole child subtree, so a nested element with the same name
                // as this one never reaches the end-tag test.
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    /**
     * Writes the start tag with a null namespace, then the attributes in the fixed order below,
     * each guarded by its own set test, and closes with writeEndElement. No child content is
     * written, which matches readElement keeping none.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (vmlExtension != 0)
        {
            // The attribute name is written literally as "v:ext", prefix included, mirroring the
            // table entry.
            writer.writeAttribute("v:ext", ViewMode.format(vmlExtension));
        }

        if (onState != 0)
        {
            writer.writeAttribute("on", BooleanType2.formatBoolean(onState));
        }

        // type, render and plane are compared against their parsed defaults instead of 0, so a
        // default value is omitted even when the source document spelled it out.
        if (type != defaultType)
        {
            writer.writeAttribute("type", ProjectionType.formatProjection(type));
        }

        if (render != defaultRender)
        {
            writer.writeAttribute("render", ShadeMode2.formatShadeMode(render));
        }

        // null means the attribute was never read. An empty string read from the input is non-null
        // and is written back as an empty attribute.
        if (viewpointOrigin != null)
        {
            writer.writeAttribute("viewpointorigin", viewpointOrigin);
        }

        if (viewpoint != null)
        {
            writer.writeAttribute("viewpoint", viewpoint);
        }

        if (plane != defaultPlane)
        {
            writer.writeAttribute("plane", AxisType.formatAxis(plane));
        }

        if (!FloatHelper.isNaN(skewAngle))
        {
            // XmlConvert.toString formats the float in XML's culture-invariant form, so 12.5f is
            // written as "12.5" whatever the locale.
            writer.writeAttribute("skewangle", XmlConvert.toString(skewAngle));
        }

        if (skewAmount != null)
        {
            writer.writeAttribute("skewamt", skewAmount);
        }

        if (foreDepth != null)
        {
            writer.writeAttribute("foredepth", foreDepth);
        }

        if (backDepth != null)
        {
            writer.writeAttribute("backdepth", backDepth);
        }

        if (orientation != null)
        {
            writer.writeAttribute("orientation", orientation);
        }

        if (!FloatHelper.isNaN(orientationAngle))
        {
            writer.writeAttribute("orientationangle", XmlConvert.toString(orientationAngle));
        }

        if (lockRotationCenter != 0)
        {
            writer.writeAttribute("lockrotationcenter", BooleanType2.formatBoolean(lockRotationCenter));
        }

        if (autoRotationCenter != 0)
        {
            writer.writeAttribute("autorotationcenter", BooleanType2.formatBoolean(autoRotationCenter));
        }

        if (rotationCenter != null)
        {
            writer.writeAttribute("rotationcenter", rotationCenter);
        }

        if (rotationAngle != null)
        {
            writer.writeAttribute("rotationangle", rotationAngle);
        }

        if (colorMode != 0)
        {
            writer.writeAttribute("colormode", AutoCustomMode.formatAutoCustom(colorMode));
        }

        if (color != null)
        {
            writer.writeAttribute("color", color);
        }

        if (!FloatHelper.isNaN(shininess))
        {
            writer.writeAttribute("shininess", XmlConvert.toString(shininess));
        }

        if (specularity != null)
        {
            writer.writeAttribute("specularity", specularity);
        }

        if (diffusity != null)
        {
            writer.writeAttribute("diffusity", diffusity);
        }

        if (metal != 0)
        {
            writer.writeAttribute("metal", BooleanType2.formatBoolean(metal));
        }

        if (edge != null)
        {
            writer.writeAttribute("edge", edge);
        }

        if (facet != null)
        {
            writer.writeAttribute("facet", facet);
        }

        if (lightFace != 0)
        {
            writer.writeAttribute("lightface", BooleanType2.formatBoolean(lightFace));
        }

        if (brightness != null)
        {
            writer.writeAttribute("brightness", brightness);
        }

        if (lightPosition != null)
        {
            writer.writeAttribute("lightposition", lightPosition);
        }

        if (lightLevel != null)
        {
            writer.writeAttribute("lightlevel", lightLevel);
        }

        if (lightHarsh != 0)
        {
            writer.writeAttribute("lightharsh", BooleanType2.formatBoolean(lightHarsh));
        }

        if (lightPosition2 != null)
        {
            writer.writeAttribute("lightposition2", lightPosition2);
        }

        if (lightLevel2 != null)
        {
            writer.writeAttribute("lightlevel2", lightLevel2);
        }

        if (lightHarsh2 != 0)
        {
            writer.writeAttribute("lightharsh2", BooleanType2.formatBoolean(lightHarsh2));
        }

        writer.writeEndElement();
    }

    /**
     * An extrusion has no child elements and no delegates, so both hooks are empty.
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

/*
 * Models a shape-type element as a set of optional attributes. id, v, limo, textboxrect,
 * o:connectlocs and o:connectangles are kept as raw strings. The seven flags from fillok to
 * insetpenok are BooleanType codes, o:connecttype is a PathType code and o:extrusionok is an
 * OfficeBooleanType code. readElement reads the attributes and skips any child elements.
 * writeElement writes every attribute not at its unset marker, which is null for strings and 0 for
 * codes, in table order. The setters let callers change several of these values before writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeTypeData extends ElementBase
{
    public ShapeTypeData()
    {
        init();
    }

    public ShapeTypeData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Goes through every attribute of the current element, skipping namespace declarations, and
     * stores the ones named in attributeNames. For example, o:connecttype gives index 11 and is
     * turned into a code by PathType.parsePathType, while an unknown name leaves every field as it
     * was.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            // The name is first matched exactly as written, prefix included.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    this.id = reader.getValue();
                    break;
                case 1:
                    this.v = reader.getValue();
                    break;
                case 2:
                    this.limo = reader.getValue();
                    break;
                case 3:
                    this.textBoxRect = reader.getValue();
                    break;
                case 4:
                    // The parsed BooleanType code is stored as is, and writeElement later tests it
                    // only against 0.
                    this.fillOk = BooleanType.parse(reader.getValue());
                    break;
                case 5:
                    this.strokeOk = BooleanType.parse(reader.getValue());
                    break;
                case 6:
                    this.shadowOk = BooleanType.parse(reader.getValue());
                    break;
                case 7:
                    this.arrowOk = BooleanType.parse(reader.getValue());
                    break;
                case 8:
                    this.gradientShapeOk = BooleanType.parse(reader.getValue());
                    break;
                case 9:
                    this.textPathOk = BooleanType.parse(reader.getValue());
                    break;
                case 10:
                    this.insetPenOk = BooleanType.parse(reader.getValue());
                    break;
                case 11:
                    this.connectType = PathType.parsePathType(reader.getValue());
                    break;
                case 12:
                    this.connectLocs = reader.getValue();
                    break;
                case 13:
                    this.connectAngles = reader.getValue();
                    break;
                case 14:
                    this.extrusionOk = OfficeBooleanType.parseBoolean(reader.getValue());
                    break;
                default:
                    // When there is no direct match, the lookup is retried with the name from
                    // resolveQualifiedName, using the same case numbers. Anything still unmatched
                    // is ignored.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            this.id = reader.getValue();
                            break;
                        case 1:
                            this.v = reader.getValue();
                            break;
                        case 2:
                            this.limo = reader.getValue();
                            break;
                        case 3:
                            this.textBoxRect = reader.getValue();
                            break;
                        case 4:
                            this.fillOk = BooleanType.parse(reader.getValue());
                            break;
                        case 5:
                            this.strokeOk = BooleanType.parse(reader.getValue());
                            break;
                        case 6:
                            this.shadowOk = BooleanType.parse(reader.getValue());
                            break;
                        case 7:
                            this.arrowOk = BooleanType.parse(reader.getValue());
                            break;
                        case 8:
                            this.gradientShapeOk = BooleanType.parse(reader.getValue());
                            break;
                        case 9:
                            this.textPathOk = BooleanType.parse(reader.getValue());
                            break;
                        case 10:
                            this.insetPenOk = BooleanType.parse(reader.getValue());
                            break;
                        case 11:
                            this.connectType = PathType.parsePathType(reader.getValue());
                            break;
                        case 12:
                            this.connectLocs = reader.getValue();
                            break;
                        case 13:
                            this.connectAngles = reader.getValue();
                            break;
                        case 14:
                            this.extrusionOk = OfficeBooleanType.parseBoolean(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node so that readElement's isEmptyElement check
        // applies to the element and not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Every int code starts at 0, which writeElement treats as absent. String fields are not
        // touched here.
        this.fillOk = 0;
        this.strokeOk = 0;
        this.shadowOk = 0;
        this.arrowOk = 0;
        this.gradientShapeOk = 0;
        this.textPathOk = 0;
        this.insetPenOk = 0;
        this.connectType = 0;
        this.extrusionOk = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before the attributes are read so the matching end tag ends the loop.
        final String rootName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Child content is not stored. Child elements are skipped whole, and other nodes are
        // passed over by the next read().
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), rootName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                attributeNames.indexOf(reader.getLocalName());
                // After skip() the reader already sits on the following node, which the do-while
                // checks before calling read() again.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Attributes are written in the same order as the attributeNames table. Strings are
        // written whenever they are non-null, and codes whenever they are non-zero.
        writer.writeStartElement(prefix, localName, null);

        if (this.id != null)
        {
            writer.writeAttribute("id", this.id);
        }

        if (this.v != null)
        {
            writer.writeAttribute("v", this.v);
        }

        if (this.limo != null)
        {
            writer.writeAttribute("limo", this.limo);
        }

        if (this.textBoxRect != null)
        {
            writer.writeAttribute("textboxrect", this.textBoxRect);
        }

        // Because a flag is written only when non-zero, setting it back to 0 through its setter
        // removes the attribute from the output.
        if (this.fillOk != 0)
        {
            writer.writeAttribute("fillok", BooleanType.format(this.fillOk));
        }

        if (this.strokeOk != 0)
        {
            writer.writeAttribute("strokeok", BooleanType.format(this.strokeOk));
        }

        if (this.shadowOk != 0)
        {
            writer.writeAttribute("shadowok", BooleanType.format(this.shadowOk));
        }

        if (this.arrowOk != 0)
        {
            writer.writeAttribute("arrowok", BooleanType.format(this.arrowOk));
        }

        if (this.gradientShapeOk != 0)
        {
            writer.writeAttribute("gradientshapeok", BooleanType.format(this.gradientShapeOk));
        }

        if (this.textPathOk != 0)
        {
            writer.writeAttribute("textpathok", BooleanType.format(this.textPathOk));
        }

        if (this.insetPenOk != 0)
        {
            writer.writeAttribute("insetpenok", BooleanType.format(this.insetPenOk));
        }

        // PathType.formatPathType turns the stored code back into attribute text. The o: prefix is
        // part of the name string and no namespace declaration is added here.
        if (this.connectType != 0)
        {
            writer.writeAttribute("o:connecttype", PathType.formatPathType(this.connectType));
        }

        if (this.connectLocs != null)
        {
            writer.writeAttribute("o:connectlocs", this.connectLocs);
        }

        if (this.connectAngles != null)
        {
            writer.writeAttribute("o:connectangles", this.connectAngles);
        }

        if (this.extrusionOk != 0)
        {
            // Formatted with OfficeBooleanType rather than BooleanType, the same type
            // readAttributes used to parse it.
            writer.writeAttribute("o:extrusionok", OfficeBooleanType.formatBoolean(this.extrusionOk));
        }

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

    /**
     * Positions 0 to 14 are the case numbers in both switches of readAttributes, so reordering
     * names here changes which field each attribute fills.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("id", "v", "limo", "textboxrect", "fillok", "strokeok", "shadowok", "arrowok", "gradientshapeok", "textpathok", "insetpenok", "o:connecttype", "o:connectlocs", "o:connectangles", "o:extrusionok");

    /**
     * Returns the raw text read for limo, or null if it was absent.
     */
    public final String getLimo()
    {
        return limo;
    }

    /**
     * Stored as given. Null suppresses textboxrect on write.
     */
    public final void setTextBoxRect(String value)
    {
        textBoxRect = value;
    }

    /**
     * Any non-zero value is written through BooleanType.format, and 0 leaves fillok out.
     */
    public final void setFillOk(int value)
    {
        fillOk = value;
    }

    /**
     * Any non-zero value is written through BooleanType.format, and 0 leaves gradientshapeok out.
     */
    public final void setGradientShapeOk(int value)
    {
        gradientShapeOk = value;
    }

    /**
     * Any non-zero value is written through BooleanType.format, and 0 leaves arrowok out.
     */
    public final void setArrowOk(int value)
    {
        arrowOk = value;
    }

    /**
     * Any non-zero code is written through PathType.formatPathType, and 0 leaves o:connecttype
     * out.
     */
    public final void setConnectType(int value)
    {
        connectType = value;
    }

    /**
     * Stored as given. Null leaves o:connectlocs out.
     */
    public final void setConnectLocs(String value)
    {
        connectLocs = value;
    }

    /**
     * Any non-zero value is written through OfficeBooleanType.formatBoolean, and 0 leaves
     * o:extrusionok out.
     */
    public final void setExtrusionOk(int value)
    {
        extrusionOk = value;
    }

    private String id;
    private String v;
    private String limo;
    private String textBoxRect;
    /**
     * BooleanType codes for the seven flags, where 0 means absent.
     */
    private int fillOk;
    private int strokeOk;
    private int shadowOk;
    private int arrowOk;
    private int gradientShapeOk;
    private int textPathOk;
    private int insetPenOk;
    /**
     * PathType code, where 0 means absent.
     */
    private int connectType;
    private String connectLocs;
    private String connectAngles;
    private int extrusionOk;
}

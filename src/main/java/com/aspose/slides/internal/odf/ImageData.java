/*
 * Models an image-data element as a flat set of optional attributes. The crop edges, gain, black
 * level, gamma, colours and hrefs are kept as raw strings, and grayscale and bilevel as
 * BooleanType codes. o:oleid and o:movie are floats, o:detectmouseclick is an OfficeBooleanType
 * code, and the r: relationship references are strings. readElement reads the attributes and
 * throws away any child content. writeElement emits each attribute whose field differs from its
 * unset marker: null for strings, 0 for codes and NaN for floats. The markers for the non-string
 * fields are set by resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ImageData extends ElementBase
{
    public ImageData()
    {
        init();
    }

    public ImageData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Goes through every attribute of the current element and stores the ones listed in
     * attributeNames, skipping namespace declarations. The table index picks the field. For
     * example, an attribute written as croptop gives index 3 and sets cropTop, while o:oleid gives
     * 17 and is parsed as a number.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            // First tries the attribute name exactly as it appears in the document, prefix
            // included.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    this.id = reader.getValue();
                    break;
                case 1:
                    this.src = reader.getValue();
                    break;
                case 2:
                    this.cropLeft = reader.getValue();
                    break;
                case 3:
                    this.cropTop = reader.getValue();
                    break;
                case 4:
                    this.cropRight = reader.getValue();
                    break;
                case 5:
                    this.cropBottom = reader.getValue();
                    break;
                case 6:
                    this.gain = reader.getValue();
                    break;
                case 7:
                    this.blackLevel = reader.getValue();
                    break;
                case 8:
                    this.gamma = reader.getValue();
                    break;
                case 9:
                    // BooleanType.parse turns the text into the int code that writeElement later
                    // tests against 0.
                    this.grayscale = BooleanType.parse(reader.getValue());
                    break;
                case 10:
                    this.bilevel = BooleanType.parse(reader.getValue());
                    break;
                case 11:
                    this.chromaKey = reader.getValue();
                    break;
                case 12:
                    this.embossColor = reader.getValue();
                    break;
                case 13:
                    this.recolorTarget = reader.getValue();
                    break;
                case 14:
                    this.oHref = reader.getValue();
                    break;
                case 15:
                    this.oAltHref = reader.getValue();
                    break;
                case 16:
                    this.oTitle = reader.getValue();
                    break;
                case 17:
                    // Parsed as a double and then narrowed to float, the type in which the value
                    // is kept and later written.
                    this.oleId = (float) parseDouble(reader.getValue());
                    break;
                case 18:
                    this.detectMouseClick = OfficeBooleanType.parseBoolean(reader.getValue());
                    break;
                case 19:
                    this.movie = (float) parseDouble(reader.getValue());
                    break;
                case 20:
                    this.relId = reader.getValue();
                    break;
                case 21:
                    this.rId = reader.getValue();
                    break;
                case 22:
                    this.rPict = reader.getValue();
                    break;
                case 23:
                    this.rHref = reader.getValue();
                    break;
                default:
                    // No direct match, so the lookup is retried with the name returned by
                    // resolveQualifiedName. Its case numbers mean the same fields as above. An
                    // attribute that still matches nothing is dropped without error.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            this.id = reader.getValue();
                            break;
                        case 1:
                            this.src = reader.getValue();
                            break;
                        case 2:
                            this.cropLeft = reader.getValue();
                            break;
                        case 3:
                            this.cropTop = reader.getValue();
                            break;
                        case 4:
                            this.cropRight = reader.getValue();
                            break;
                        case 5:
                            this.cropBottom = reader.getValue();
                            break;
                        case 6:
                            this.gain = reader.getValue();
                            break;
                        case 7:
                            this.blackLevel = reader.getValue();
                            break;
                        case 8:
                            this.gamma = reader.getValue();
                            break;
                        case 9:
                            this.grayscale = BooleanType.parse(reader.getValue());
                            break;
                        case 10:
                            this.bilevel = BooleanType.parse(reader.getValue());
                            break;
                        case 11:
                            this.chromaKey = reader.getValue();
                            break;
                        case 12:
                            this.embossColor = reader.getValue();
                            break;
                        case 13:
                            this.recolorTarget = reader.getValue();
                            break;
                        case 14:
                            this.oHref = reader.getValue();
                            break;
                        case 15:
                            this.oAltHref = reader.getValue();
                            break;
                        case 16:
                            this.oTitle = reader.getValue();
                            break;
                        case 17:
                            this.oleId = (float) parseDouble(reader.getValue());
                            break;
                        case 18:
                            this.detectMouseClick = OfficeBooleanType.parseBoolean(reader.getValue());
                            break;
                        case 19:
                            this.movie = (float) parseDouble(reader.getValue());
                            break;
                        case 20:
                            this.relId = reader.getValue();
                            break;
                        case 21:
                            this.rId = reader.getValue();
                            break;
                        case 22:
                            this.rPict = reader.getValue();
                            break;
                        case 23:
                            this.rHref = reader.getValue();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node. The isEmptyElement check
        // and the local-name handling in readElement depend on this.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // 0 and NaN are the unset markers that writeElement checks before writing each non-string
        // attribute. For example, if oleId is left at NaN, no o:oleid is written, but a read value
        // of 5 makes the check pass and the value is written through XmlConvert. String fields are
        // not cleared here.
        this.grayscale = 0;
        this.bilevel = 0;
        this.oleId = Float.NaN;
        this.detectMouseClick = 0;
        this.movie = Float.NaN;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The root name is captured before the attributes are read, so that the matching end tag
        // can be recognised and parsing stops there.
        final String rootName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Child content is not kept. Each child element is skipped whole, and text and other
        // non-element nodes are passed over by the next read().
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
                // skip() leaves the reader on the node after the child, so the do-while tests that
                // node before any further read() happens.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Attributes are written in the same order as the attributeNames table. A string attribute
        // is written whenever its field is non-null, so an attribute read with an empty value is
        // written back empty.
        writer.writeStartElement(prefix, localName, null);

        if (this.id != null)
        {
            writer.writeAttribute("id", this.id);
        }

        if (this.src != null)
        {
            writer.writeAttribute("src", this.src);
        }

        if (this.cropLeft != null)
        {
            writer.writeAttribute("cropleft", this.cropLeft);
        }

        if (this.cropTop != null)
        {
            writer.writeAttribute("croptop", this.cropTop);
        }

        if (this.cropRight != null)
        {
            writer.writeAttribute("cropright", this.cropRight);
        }

        if (this.cropBottom != null)
        {
            writer.writeAttribute("cropbottom", this.cropBottom);
        }

        if (this.gain != null)
        {
            writer.writeAttribute("gain", this.gain);
        }

        if (this.blackLevel != null)
        {
            writer.writeAttribute("blacklevel", this.blackLevel);
        }

        if (this.gamma != null)
        {
            writer.writeAttribute("gamma", this.gamma);
        }

        // A code of 0 counts as unset and is never passed to BooleanType.format.
        if (this.grayscale != 0)
        {
            writer.writeAttribute("grayscale", BooleanType.format(this.grayscale));
        }

        if (this.bilevel != 0)
        {
            writer.writeAttribute("bilevel", BooleanType.format(this.bilevel));
        }

        if (this.chromaKey != null)
        {
            writer.writeAttribute("chromakey", this.chromaKey);
        }

        if (this.embossColor != null)
        {
            writer.writeAttribute("embosscolor", this.embossColor);
        }

        if (this.recolorTarget != null)
        {
            writer.writeAttribute("recolortarget", this.recolorTarget);
        }

        // The o: attributes carry their prefix inside the name string. No namespace declaration is
        // written for them here.
        if (this.oHref != null)
        {
            writer.writeAttribute("o:href", this.oHref);
        }

        if (this.oAltHref != null)
        {
            writer.writeAttribute("o:althref", this.oAltHref);
        }

        if (this.oTitle != null)
        {
            writer.writeAttribute("o:title", this.oTitle);
        }

        // NaN is the only value that suppresses these float attributes, so a value of 0 is still
        // written.
        if (!Float.isNaN(this.oleId))
        {
            writer.writeAttribute("o:oleid", XmlConvert.toXmlString(this.oleId));
        }

        if (this.detectMouseClick != 0)
        {
            writer.writeAttribute("o:detectmouseclick", OfficeBooleanType.formatBoolean(this.detectMouseClick));
        }

        if (!Float.isNaN(this.movie))
        {
            writer.writeAttribute("o:movie", XmlConvert.toXmlString(this.movie));
        }

        if (this.relId != null)
        {
            writer.writeAttribute("o:relid", this.relId);
        }

        if (this.rId != null)
        {
            // The r prefix is declared on this element only when the writer reports no prefix for
            // the relationships namespace. The same check is repeated before r:pict and r:href, so
            // any one of the three appearing alone still gets a declaration, and a second one
            // reuses the declaration the first one wrote.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            {
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }

            writer.writeAttribute("r:id", this.rId);
        }

        if (this.rPict != null)
        {
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            {
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }

            writer.writeAttribute("r:pict", this.rPict);
        }

        if (this.rHref != null)
        {
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            {
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }

            writer.writeAttribute("r:href", this.rHref);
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
     * Positions 0 to 23 in this table are the case numbers used by both switches in
     * readAttributes, so inserting or reordering a name here shifts every later case.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("id", "src", "cropleft", "croptop", "cropright", "cropbottom", "gain", "blacklevel", "gamma", "grayscale", "bilevel", "chromakey", "embosscolor", "recolortarget", "o:href", "o:althref", "o:title", "o:oleid", "o:detectmouseclick", "o:movie", "o:relid", "r:id", "r:pict", "r:href");

    /**
     * Returns the text exactly as read, with no unit conversion. It is null when the attribute was
     * absent.
     */
    public final String getCropBottom()
    {
        return cropBottom;
    }

    private String cropBottom;

    public final String getRelId()
    {
        return relId;
    }

    /**
     * This is the only setter in the class, so relId is the one attribute that can be changed
     * after parsing. Passing null removes o:relid from the output.
     */
    public final void setRelId(String value)
    {
        relId = value;
    }

    private String relId;
    private String src;

    public final String getCropLeft()
    {
        return cropLeft;
    }

    private String cropLeft;

    public final String getCropTop()
    {
        return cropTop;
    }

    private String cropTop;

    public final String getCropRight()
    {
        return cropRight;
    }

    private String cropRight;
    private String gain;
    private String blackLevel;
    private String gamma;
    /**
     * BooleanType codes, where 0 means the attribute is absent.
     */
    private int grayscale;
    private int bilevel;
    private String chromaKey;
    private String embossColor;
    private String recolorTarget;
    private String oHref;
    private String oAltHref;
    private String oTitle;
    /**
     * NaN means the attribute is absent.
     */
    private float oleId;
    /**
     * OfficeBooleanType code, where 0 means the attribute is absent.
     */
    private int detectMouseClick;
    private float movie;
    /**
     * The three r: references trigger the relationships namespace declaration when they are
     * written.
     */
    private String rId;
    private String rPict;
    private String rHref;
    private String id;
}

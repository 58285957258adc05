/*
 * Reads and writes one background-image style element. Attribute values are parsed into fields,
 * either as raw strings or as integer codes from small converter tables, and an optional
 * binary-data child is collected as text. readElement first consumes the attributes through
 * readAttributes, then walks the child nodes until the matching end tag. writeElement emits only
 * the attributes that differ from their defaults, followed by the binary-data child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BackgroundImageStyle extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * Codes of the converter keywords "repeat" and "simple"; writeElement compares against them to
     * leave default attributes out.
     */
    public static final int defaultRepeat = com.aspose.slides.internal.odf.ImageFillMode.parse("repeat");
    public static final int defaultType = com.aspose.slides.internal.odf.SimpleConverter.parse("simple");
    /**
     * Index 0 is matched against child element local names in readElement; indexes 1 to 8 are
     * matched against attribute names in readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable(
            "binary-data",
            "style:repeat",
            "style:position",
            "style:filter-name",
            "draw:opacity",
            "xlink:href",
            "xlink:type",
            "xlink:show",
            "xlink:actuate");
    private String href;
    private int type;
    private int show;
    private int actuate;
    private String binaryData;
    private int repeat;
    private String position;
    private String filterName;
    private String opacity;

    public BackgroundImageStyle()
    {
        super();
        init();
    }

    public BackgroundImageStyle(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    /**
     * Each attribute is looked up first by its name as written. Only when that finds no slot from
     * 1 to 8 is the name from resolveQualifiedName tried with the same mapping, so an attribute
     * with a different prefix can still reach the right field. Namespace declarations are skipped,
     * and a name matching neither way is ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while(reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            String qname;
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 1:
                    this.repeat = com.aspose.slides.internal.odf.ImageFillMode.parse(reader.getValue());
                    break;
                case 2:
                    this.position = reader.getValue();
                    break;
                case 3:
                    this.filterName = reader.getValue();
                    break;
                case 4:
                    this.opacity = reader.getValue();
                    break;
                case 5:
                    this.href = reader.getValue();
                    break;
                case 6:
                    this.type = com.aspose.slides.internal.odf.SimpleConverter.parse(reader.getValue());
                    break;
                case 7:
                    this.show = com.aspose.slides.internal.odf.EmbedConverter.parse(reader.getValue());
                    break;
                case 8:
                    this.actuate = com.aspose.slides.internal.odf.EventNameTable.indexOfName(reader.getValue());
                    break;
                default:
                    qname = this.resolveQualifiedName(reader);
                    switch (attributeNames.indexOf(qname))
                    {
                        case 1:
                            this.repeat = com.aspose.slides.internal.odf.ImageFillMode.parse(reader.getValue());
                            break;
                        case 2:
                            this.position = reader.getValue();
                            break;
                        case 3:
                            this.filterName = reader.getValue();
                            break;
                        case 4:
                            this.opacity = reader.getValue();
                            break;
                        case 5:
                            this.href = reader.getValue();
                            break;
                        case 6:
                            this.type = com.aspose.slides.internal.odf.SimpleConverter.parse(reader.getValue());
                            break;
                        case 7:
                            this.show = com.aspose.slides.internal.odf.EmbedConverter.parse(reader.getValue());
                            break;
                        case 8:
                            this.actuate = com.aspose.slides.internal.odf.EventNameTable.indexOfName(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, so the caller's
        // isEmptyElement check and the reads that follow start from the element.
        reader.moveToElement();
    }

    /**
     * Only the four integer fields get defaults here; the string fields keep their current values,
     * which are null unless something assigned them.
     */
    @Override
    protected void resetAttributes()
    {
        this.repeat = defaultRepeat;
        this.type = defaultType;
        this.show = 0;
        this.actuate = 0;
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
     * Reads the attributes, then scans children until it reaches the end tag whose local name
     * equals this element's; an empty element has no children or end tag to scan.
     */
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while(reader.read())
        {
            while(true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;
                // Text, whitespace and other non-element nodes break out to the outer read, which
                // advances one node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // readString returns the text content; if the reader is not yet on an end
                        // tag, further pieces are read and appended, so text split across several
                        // nodes is joined into binaryData.
                        this.binaryData = reader.readString();
                        if (reader.isEmptyElement())
                            break;
                        while(reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            this.binaryData = StringHelper.concat(this.binaryData, reader.readString());
                        }
                        break;
                    default:
                        // skip has already moved past the unknown child, so the inner loop
                        // continues on the node it landed on; calling read again would step over
                        // that node.
                        reader.skip();
                        if (reader.isEof())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        // All attributes are written before the binary-data child, because an XML writer accepts
        // attributes only before element content.
        writer.writeStartElement(prefix, localName, null);
        // Each optional attribute is written only when it differs from its default: repeat and
        // type from the static codes, show and actuate from 0, and strings from null.
        if (this.repeat != defaultRepeat)
            writer.writeAttributeString("style:repeat", com.aspose.slides.internal.odf.ImageFillMode.format(this.repeat));
        if (this.position != null)
            writer.writeAttributeString("style:position", this.position);
        if (this.filterName != null)
            writer.writeAttributeString("style:filter-name", this.filterName);
        if (this.opacity != null)
            writer.writeAttributeString("draw:opacity", this.opacity);
        if (this.href != null)
            writer.writeAttributeString("xlink:href", this.href);
        if (this.type != defaultType)
            writer.writeAttributeString("xlink:type", com.aspose.slides.internal.odf.SimpleConverter.format(this.type));
        if (this.show != 0)
            writer.writeAttributeString("xlink:show", com.aspose.slides.internal.odf.EmbedConverter.format(this.show));
        if (this.actuate != 0)
            writer.writeAttributeString("xlink:actuate", com.aspose.slides.internal.odf.EventNameTable.nameOf(this.actuate));
        // The child always uses the fixed office prefix, whatever prefix this element itself was
        // given.
        if (this.binaryData != null)
            writeTextElement("office", writer, "binary-data", this.binaryData, false);
        writer.writeEndElement();
    }

    /**
     * Returns the ImageFillMode code parsed from style:repeat, or whatever resetAttributes last
     * set.
     */
    public final int getRepeat()
    {
        return this.repeat;
    }

    public final String getHref()
    {
        return this.href;
    }
    public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }
}

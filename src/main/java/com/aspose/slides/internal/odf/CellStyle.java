/*
 * Reads and writes one cell-style element made of five attributes. style:style and
 * style:vertical-align become integer codes through LineDashStyle and VerticalAlignment2, while
 * the other three stay strings. readElement consumes the attributes and then skips every child
 * element up to the matching end tag, so no children are kept. writeElement compares against the
 * values set in resetAttributes to leave default attributes out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellStyle extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * Code for "solid", the style:style value that writeElement leaves out.
     */
    public static final int defaultStyleType = com.aspose.slides.internal.odf.LineDashStyle.parse("solid");
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable(
            "style:style",
            "style:width",
            "style:height",
            "style:vertical-align",
            "style:color");
    private String width;
    private int styleType;
    private String height;
    private int verticalAlign;
    private String color;

    public CellStyle()
    {
        super();
        init();
    }

    public CellStyle(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    /**
     * Looks each attribute up first by its name as written, then by the resolved qualified name
     * when the first lookup matches none of the five. Namespace declarations and unmatched names
     * are ignored.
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
                case 0:
                    this.styleType = com.aspose.slides.internal.odf.LineDashStyle.parse(reader.getValue());
                    break;
                case 1:
                    this.width = reader.getValue();
                    break;
                case 2:
                    this.height = reader.getValue();
                    break;
                case 3:
                    this.verticalAlign = com.aspose.slides.internal.odf.VerticalAlignment2.parse(reader.getValue());
                    break;
                case 4:
                    this.color = reader.getValue();
                    break;
                default:
                    qname = this.resolveQualifiedName(reader);
                    switch (attributeNames.indexOf(qname))
                    {
                        case 0:
                            this.styleType = com.aspose.slides.internal.odf.LineDashStyle.parse(reader.getValue());
                            break;
                        case 1:
                            this.width = reader.getValue();
                            break;
                        case 2:
                            this.height = reader.getValue();
                            break;
                        case 3:
                            this.verticalAlign = com.aspose.slides.internal.odf.VerticalAlignment2.parse(reader.getValue());
                            break;
                        case 4:
                            this.color = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Moves back to the element node so the caller's isEmptyElement check applies to the
        // element, not to the last attribute.
        reader.moveToElement();
    }

    /**
     * Width has no default and keeps whatever value it held; writeElement compares the string
     * defaults using equals.
     */
    @Override
    protected void resetAttributes()
    {
        this.styleType = defaultStyleType;
        this.height = "100%";
        this.verticalAlign = 0;
        this.color = "#000000";
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while(reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // The lookup result is discarded, so every child element is skipped whatever its
                // name.
                attributeNames.indexOf(reader.getLocalName());
                // After skip the reader already sits on the next node, so the do-while re-examines
                // that node without another read and stops only at end of input.
                reader.skip();
            }
            while(!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (this.styleType != defaultStyleType)
            writer.writeAttributeString("style:style", com.aspose.slides.internal.odf.LineDashStyle.format(this.styleType));
        // Width and vertical-align are always written, unlike the other three attributes.
        writer.writeAttributeString("style:width", this.width);
        // Defaults are matched as exact text, so a height given as "100.0%" is still emitted.
        if (!"100%".equals(this.height))
            writer.writeAttributeString("style:height", this.height);
        writer.writeAttributeString("style:vertical-align", com.aspose.slides.internal.odf.VerticalAlignment2.format(this.verticalAlign));
        if (!"#000000".equals(this.color))
            writer.writeAttributeString("style:color", this.color);
        writer.writeEndElement();
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }
}

/*
 * Reads and writes one column element of a column layout, keeping its five attributes as raw
 * strings. readElement takes the attributes through readAttributes and discards every child
 * element up to the matching end tag. writeElement always emits style:rel-width, and emits the
 * four spacing attributes only when they differ from the "0cm" defaults set in resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColumnStyle extends com.aspose.slides.internal.odf.ElementBase
{
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable(
            "style:rel-width",
            "fo:start-indent",
            "fo:end-indent",
            "fo:space-before",
            "fo:space-after");
    private String relWidth;
    private String startIndent;
    private String endIndent;
    private String spaceBefore;
    private String spaceAfter;

    public ColumnStyle()
    {
        super();
        init();
    }

    public ColumnStyle(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    /**
     * Matches each attribute by its name as written, then falls back to resolveQualifiedName for
     * names not found. xmlns declarations are skipped, and any other unknown names are dropped.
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
                    this.relWidth = reader.getValue();
                    break;
                case 1:
                    this.startIndent = reader.getValue();
                    break;
                case 2:
                    this.endIndent = reader.getValue();
                    break;
                case 3:
                    this.spaceBefore = reader.getValue();
                    break;
                case 4:
                    this.spaceAfter = reader.getValue();
                    break;
                default:
                    qname = this.resolveQualifiedName(reader);
                    switch (attributeNames.indexOf(qname))
                    {
                        case 0:
                            this.relWidth = reader.getValue();
                            break;
                        case 1:
                            this.startIndent = reader.getValue();
                            break;
                        case 2:
                            this.endIndent = reader.getValue();
                            break;
                        case 3:
                            this.spaceBefore = reader.getValue();
                            break;
                        case 4:
                            this.spaceAfter = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns to the element node so that readElement's isEmptyElement test sees the element.
        reader.moveToElement();
    }

    /**
     * relWidth is not reset here, so it keeps whatever value it already held.
     */
    @Override
    protected void resetAttributes()
    {
        this.startIndent = "0cm";
        this.endIndent = "0cm";
        this.spaceBefore = "0cm";
        this.spaceAfter = "0cm";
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
        // Remembers the local name so this element's own end tag can be recognised among the nodes
        // read.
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
                // The lookup result is not used, so all children are skipped.
                attributeNames.indexOf(reader.getLocalName());
                // skip leaves the reader on the following node, which the do-while checks
                // directly; a fresh read here would step over it.
                reader.skip();
            }
            while(!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Written unconditionally, with no null check.
        writer.writeAttributeString("style:rel-width", this.relWidth);
        // The comparison is textual: "0cm" is omitted, but an equal length written as "0mm" or
        // "0in" is still written out.
        if (!"0cm".equals(this.startIndent))
            writer.writeAttributeString("fo:start-indent", this.startIndent);
        if (!"0cm".equals(this.endIndent))
            writer.writeAttributeString("fo:end-indent", this.endIndent);
        if (!"0cm".equals(this.spaceBefore))
            writer.writeAttributeString("fo:space-before", this.spaceBefore);
        if (!"0cm".equals(this.spaceAfter))
            writer.writeAttributeString("fo:space-after", this.spaceAfter);
        writer.writeEndElement();
    }

    /**
     * Empty delegate types; ColumnsStyle holds fields of both.
     */
    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }
}

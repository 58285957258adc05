/*
 * Models a break element with two optional attributes, type and clear, stored as int codes parsed
 * by BreakType and BreakClearType. parseChildren reads the attributes. readElement then consumes
 * the rest of the element and skips every child. writeElement emits the start tag, each attribute
 * whose code is non-zero under a fixed w: prefix, and the end tag. Zero is the unset value that
 * resetAttributes restores, so any code of 0 is left out on write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Break Element.
 * 
 */
public class BreakElement extends OpenXmlElementBase
{
	/**
	 * Position in this table is the case number in parseChildren: 0 is type and 1 is clear.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable ATTR_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("type", "clear");

    private int type;

    private int clear;

    /**
     * Create a new element.
     */
    public BreakElement()
    {
        init();
    }

    /**
     * Read the element from an XML reader.
     * 
     * @param reader XML reader positioned at the start element.
     */
    public BreakElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String localName;
        while (reader.moveToNextAttribute())
        {
            // Attributes with the xmlns prefix are namespace declarations and are not stored.
            String ns = reader.getPrefix();
            if ("xmlns".equals(ns))
            {
                // namespace declaration, ignored
            }
            else
            {
                localName = reader.getName();
                switch (ATTR_NAMES.indexOf(localName))
                {
                    case 0:
                        this.type = BreakType.parse(reader.getValue());
                        break;
                    case 1:
                        this.clear = BreakClearType.parse(reader.getValue());
                        break;
                    default:
                        // When the full attribute name matches neither entry, the name from
                        // resolveQualifiedName is looked up once more; a second miss leaves the
                        // attribute ignored.
                        localName = resolveQualifiedName(reader);
                        switch (ATTR_NAMES.indexOf(localName))
                        {
                            case 0:
                                this.type = BreakType.parse(reader.getValue());
                                break;
                            case 1:
                                this.clear = BreakClearType.parse(reader.getValue());
                                break;
                        }
                        break;
                }
            }
        }
        // Moves the reader back from the last attribute to the element node, which readElement
        // needs before it asks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.type = 0;
        this.clear = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The element's local name is captured before parsing so that the matching end tag can be
        // recognised below.
        String name = reader.getLocalName();
        String localName ;
        parseChildren(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                {
                    return;
                }
                // Text, whitespace and other end tags leave the inner loop, and the outer read
                // moves to the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // no child elements are expected; unknown ones are skipped
                localName = reader.getLocalName();
                switch (ATTR_NAMES.indexOf(localName))
                {
                }
                // skip leaves the reader on the node after the child, so the inner loop tests that
                // node without another read. The switch has no cases, so every child element is
                // skipped.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String tagPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(tagPrefix, localName, null);
        if (this.type != 0)
        {
            writer.writeAttributeString("w:type", BreakType.format(this.type));
        }
        if (this.clear != 0)
        {
            writer.writeAttributeString("w:clear", BreakClearType.format(this.clear));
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

}

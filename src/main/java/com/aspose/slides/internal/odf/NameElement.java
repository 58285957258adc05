/*
 * Represents an element whose only attribute is a required name string. parseChildren stores the
 * name attribute. readElement skips any child elements up to the element's end tag. writeElement
 * writes the start tag, w:name and the end tag. resetAttributes sets no default, so name stays
 * null until it is parsed, and writeElement asserts that it is non-null before writing it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Name Element.
 * 
 */
public class NameElement extends OpenXmlElementBase
{
	private static final com.aspose.slides.internal.util.AttributeNameTable ATTR_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("name");
    private String name;

    /**
     * Create a new element.
     */
    public NameElement()
    {
        init();
    }

    /**
     * Read the element from an XML reader.
     * 
     * @param reader XML reader positioned at the start element.
     */
    public NameElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String localName;
        while (reader.moveToNextAttribute())
        {
            String ns = reader.getPrefix();
            // Attributes with the xmlns prefix are namespace declarations and are ignored.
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
                        this.name = reader.getValue();
                        break;
                    default:
                        // When the full name does not match, the name from resolveQualifiedName
                        // gets a second lookup; a miss there drops the attribute.
                        localName = resolveQualifiedName(reader);
                        switch (ATTR_NAMES.indexOf(localName))
                        {
                            case 0:
                                this.name = reader.getValue();
                                break;
                        }
                        break;
                }
            }
        }
        // Puts the reader back on the element node after the attribute walk, which the
        // isEmptyElement test in readElement relies on.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // This local shadows the name field: it holds the element's own local name, used to find
        // the matching end tag, not the attribute value.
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
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // no child elements are expected; unknown ones are skipped
                localName = reader.getLocalName();
                switch (ATTR_NAMES.indexOf(localName))
                {
                }
                // Every child is skipped, and the loop re-tests the node that skip lands on unless
                // the input has ended.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String tagPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(tagPrefix, localName, null);
        // name is required; the assertion checks it before the attribute is written.
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(this.name != null
		, "Required property \"W_Name\" is uninitialized.");
        writer.writeAttributeString("w:name", this.name);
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

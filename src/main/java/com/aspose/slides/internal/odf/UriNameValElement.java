/*
 * Represents an element with three string attributes: an optional uri and a required name and val.
 * parseChildren copies each attribute value exactly as read, with no conversion. readElement skips
 * all child elements until the element's end tag. writeElement writes uri only when it is present,
 * then writes name and val after asserting that each is non-null. resetAttributes sets nothing, so
 * all three fields start as null and stay null unless the matching attribute is parsed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * URI, Name, and String Value Element.
 * 
 */
public class UriNameValElement extends OpenXmlElementBase
{
	
    
    /**
     * Table order fixes the case numbers in parseChildren: 0 is uri, 1 is name and 2 is val. The
     * field declarations below are in a different order, which has no effect.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTR_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("uri", "name", "val");

    private String uri;

    private String val;

    private String name;

    /**
     * Create a new element.
     */
    public UriNameValElement()
    {
        init();
    }

    /**
     * Read the element from an XML reader.
     * 
     * @param reader XML reader positioned at the start element.
     */
    public UriNameValElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String localName;
        while (reader.moveToNextAttribute())
        {
            String ns = reader.getPrefix();
            // Attributes with the xmlns prefix are namespace declarations and are not stored.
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
                        this.uri = reader.getValue();
                        break;
                    case 1:
                        this.name = reader.getValue();
                        break;
                    case 2:
                        this.val = reader.getValue();
                        break;
                    default:
                        // Fallback lookup: the name from resolveQualifiedName is matched against
                        // the same table, and a second miss ignores the attribute.
                        localName = resolveQualifiedName(reader);
                        switch (ATTR_NAMES.indexOf(localName))
                        {
                            case 0:
                                this.uri = reader.getValue();
                                break;
                            case 1:
                                this.name = reader.getValue();
                                break;
                            case 2:
                                this.val = reader.getValue();
                                break;
                        }
                        break;
                }
            }
        }
        // Returns the reader to the element node so that readElement's isEmptyElement check
        // applies to the element, not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // This local hides the name field; it holds the element's local name and is used only to
        // match the closing tag.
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
                    // Non-element nodes end the inner loop, and the outer read advances past them.
                    break;
                }
                // no child elements are expected; unknown ones are skipped
                localName = reader.getLocalName();
                switch (ATTR_NAMES.indexOf(localName))
                {
                }
                // The switch has no cases, so any child element is skipped whole, and the next
                // node is examined without an extra read.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String tagPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(tagPrefix, localName, null);
        // uri is optional: null means it was not read, and no w:uri attribute is emitted.
        if (uri != null)
        {
            writer.writeAttributeString("w:uri", this.uri);
        }
        // name and val are required. Each is asserted non-null before its attribute is written,
        // and the output order is uri, name, val.
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(this.name != null
		, "Required property \"W_Name\" is uninitialized.");
        writer.writeAttributeString("w:name", this.name);
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(this.val != null
		, "Required property \"W_Val\" is uninitialized.");
        writer.writeAttributeString("w:val", this.val);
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
	 * Empty abstract Delegate subtypes with no members of their own.
	 */
	public static abstract class ValueReader extends Delegate {}
	public static abstract class ValueWriter extends Delegate {}
}

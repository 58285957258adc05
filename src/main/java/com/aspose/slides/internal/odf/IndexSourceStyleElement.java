/*
 * Models an element holding a single text:style-name attribute. Parsing stores the attribute's
 * value in styleName and passes over any child content until the element's own end tag. Writing
 * emits the start tag, the attribute and the end tag. Two empty nested delegate types are declared
 * here, and IndexSourceStylesElement uses them as the types of its delegate fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class IndexSourceStyleElement extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:style-name");
    private String styleName;

	public IndexSourceStyleElement()
    {
		init();
    }

    public IndexSourceStyleElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader)
    {
		// Walks every attribute in turn and skips one named exactly "xmlns". A text:style-name
		// found either by local name or through resolveQualifiedName sets styleName, and a later
		// occurrence replaces an earlier one.
		while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getAttributeName()))
            {
                continue;
            }
            switch (IndexSourceStyleElement.attributeNames.indexOf(xmlReader.getLocalName()))
            {
                case 0:
                {
                    this.styleName = xmlReader.getValue();
                    continue;
                }
                default:
                {
                    switch (IndexSourceStyleElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader)))
                    {
                        case 0:
                        {
                            this.styleName = xmlReader.getValue();
                            continue;
                        }
                        default:
                        {
                            continue;
                        }
                    }
                }
            }
        }
		// Returning the reader to the element is what lets readElement's isEmptyElement call
		// describe the element rather than its last attribute.
		xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
		final String elementName = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		// Child elements are stepped over one node at a time. A node that is neither an element
		// nor the matching end tag leaves the inner loop, so hasNodes decides whether reading goes
		// on.
		while (xmlReader.hasNodes())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) { return; }
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				IndexSourceStyleElement.attributeNames.indexOf(xmlReader.getName());
				xmlReader.moveToNextNode();
			} while (!xmlReader.atEnd());
		}
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
    {	
		xmlWriter.writeStartElement(prefix, elementName, null);
		xmlWriter.writeAttribute("text:style-name", this.styleName);
		xmlWriter.writeEndElement();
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
     * Empty delegate base types; IndexSourceStylesElement declares its add and append delegate
     * fields with these types and fills them with anonymous subclasses.
     */
    public static abstract class AddIndexSourceStyleDelegate extends Delegate
    {
        
    }

    public static abstract class AppendIndexSourceStyleDelegate extends Delegate
    {
        
    }
}

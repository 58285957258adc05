/*
 * Holds one element's text:connection-name attribute and its text content, reading both from an
 * XmlReader and writing them back. readElement first takes the attributes through parseAttributes,
 * then walks the child nodes until it meets the end tag whose name matches the start tag,
 * appending text and whitespace and skipping every child element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectionNameElement extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
			"text:connection-name");
	
	private String connectionName;
	private String content;

	public ConnectionNameElement()
	{
		init();
	}
	
	public ConnectionNameElement(XmlReader r)
	{
		parseFrom(r);
	}
	
	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		// Kept so the loop stops only at the end tag with this start tag's qualified name, not at
		// the end of a nested child.
		String lname = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement()) return;
		while (r.moveToNextNode())
		{
			// after a skipped element the reader already stands on the next node, which is examined without reading on
			node:
			while (true)
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringExtensions.equals(r.getName(), lname))
						return;
				}
				else if (r.getNodeType() == XmlReader.ELEMENT)
				{
					int childIndex = attributeNames.indexOf(r.getName());
					switch (childIndex)
					{
					default:
						r.skip();
						if (r.isEndOfElement()) break node;
						continue node;
					}
				}
				else if (r.getNodeType() == XmlReader.TEXT || r.getNodeType() == XmlReader.WHITESPACE || r.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
				{
					// Text, whitespace and significant whitespace all go into content, so
					// surrounding spaces survive a round trip; content is assigned only here, so
					// it stays null when no text node is seen.
					content = StringExtensions.appendText(content, r.getValue());
				}
				break;
			}
		}
	}
	
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getAttributeName()))
				continue;
			// Matched by local name first; on a miss the name from resolveQualifiedName is tried,
			// and an attribute matching neither is ignored.
			int aid = attributeNames.indexOf(r.getAttributeLocalName());
			switch (aid)
			{
			case 0:
				connectionName = r.getValue();
				break;
			default:
				aid = attributeNames.indexOf(resolveQualifiedName(r));
				switch (aid)
				{
				case 0:
					connectionName = r.getValue();
					break;
				}
				break;
			}
		}
		// Moves the reader back from the last attribute to the element node, so isEmptyElement and
		// the child loop in readElement look at the element itself.
		r.moveToElement();
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter w, String lname)
	{
		w.writeStartElement(prefix, lname, null);
		// Written even when connectionName was never set.
		w.writeAttributeString("text:connection-name", connectionName);
		if (content != null)
		{
			w.writeString(content);
		}
		w.writeEndElement();
	}
	
}

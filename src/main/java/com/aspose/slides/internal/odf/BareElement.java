package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// <para>Element without attributes; its child elements are skipped.</para>
/// </summary>
public class BareElement extends OpenXmlElementBase
{
	
	private static final AttributeNameTable lookup = new AttributeNameTable("");

	/**
	 * <p>Initializes a new instance of the class.</p>
	 */
	public BareElement()
	{
		init();
	}

	public BareElement(XmlReader xr)
	{
		parseFrom(xr);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String elementLocalName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		    if (xmlReader.isEmptyElement())
			return;

		// Child elements are skipped until the end tag of this element.
		while (xmlReader.read())
		{
			do
			{
				// Comparing local names stops only at this element's own end tag.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(xmlReader.getLocalName(), elementLocalName))
				{
					return;
				}
				// Non-element nodes are passed over by the next read().
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				lookup.indexOf(xmlReader.getLocalName());
				// skip() consumes the child subtree and leaves the reader on the next node, which
				// is checked without another read().
				xmlReader.skip();
			}
			while (!xmlReader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementLocalName)
	{
		xmlWriter.writeStartElement(prefix, elementLocalName, null);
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

}

/*
 * Reads and writes a target-frame element that holds a frame name and an xlink:show code, skipping
 * any child content. The show code is converted by NewReplaceConverter and written back only when
 * it is non-zero, and the frame name only when it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TargetFrame extends OpenXmlElementBase
{
	private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
		"office:target-frame-name",
		"xlink:show"
	);

	private String targetFrameName;
	private int show;

	public TargetFrame()
	{
		init();
	}

	public TargetFrame(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Matches each non-xmlns attribute by its read name, then by its resolved qualified name, and
	 * ignores the rest. It finishes back on the element node for readElement.
	 */
	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getNamespaceURI()))
			{
				continue;
			}

			switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getName()))
			{
				case 0:
					targetFrameName = xmlReader.getValue();
					break;
				case 1:
					show = NewReplaceConverter.parse(xmlReader.getValue());
					break;
				default:
					// Retry the lookup with the resolved qualified name
					switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
							targetFrameName = xmlReader.getValue();
							break;
						case 1:
							show = NewReplaceConverter.parse(xmlReader.getValue());
							break;
					}
					break;
			}
		}
		xmlReader.moveToElement();
	}


	/**
	 * Resets show to 0, the value that suppresses xlink:show on write.
	 */
	@Override
	protected void resetAttributes()
	{
		show = 0;
	}


	@Override
	protected void readElement(XmlReader xmlReader)
	{
		// TAG holds this element's own local name, and only an end tag with that name stops the
		// read. A nested element of the same name is consumed whole by skip before its end tag is
		// reached.
		final String TAG = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement())
		{
			return;
		}

		for (; xmlReader.read(); )
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), TAG))
				{
					return;
				}

				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				
				ATTRIBUTE_NAMES.indexOf(xmlReader.getLocalName());
				xmlReader.skip();
			}
			while (!xmlReader.isEOF());
		}

	}

	/**
	 * Both attributes are optional, so an instance in its reset state writes an empty element.
	 */
	@Override
	public void writeElement(final String prefix, final XmlWriter writer, final String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		if (targetFrameName != null)
		{
			writer.writeAttribute("office:target-frame-name", targetFrameName);
		}
		if (show != 0)
		{
			writer.writeAttribute("xlink:show", NewReplaceConverter.format(show));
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

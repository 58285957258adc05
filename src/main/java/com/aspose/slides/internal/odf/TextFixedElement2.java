/*
 * Holds an element with an optional text:fixed flag and text content. readElement reads the flag,
 * skips child elements and joins text and whitespace nodes in document order. writeElement writes
 * the flag if it was set and then the text, so child elements are not written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TextFixedElement2 extends OpenXmlElementBase
{
	public TextFixedElement2()
	{
		init();
	}

	public TextFixedElement2(XmlReader xr)
	{
		parseFrom(xr);
	}
	private static final AttributeNameTable textFixedAttr = new AttributeNameTable("text:fixed");
	/**
	 * -1 means absent, as set in resetAttributes; writeElement writes true for 1 and false for any
	 * other value.
	 */
	private byte fixed;
	private String textValue;

	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			if (!"xmlns".equals(xr.getPrefix()))
			{
				// match either the raw name or the namespace-resolved name
				if (textFixedAttr.indexOf(xr.getName()) != 0 && textFixedAttr.indexOf(resolveQualifiedName(xr)) != 0)
				{
					continue;
				}

				// If the attribute appears more than once, the last one read wins.
				fixed = parseBoolean(xr.getValue());
			}
		}

		xr.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		fixed = -1;
	}

	@Override
	protected void readElement(XmlReader xr)
	{
		String localName = xr.getLocalName();
		readAttributes(xr);
		if (xr.isEmptyElement())
		{
			return;
		}

		while (xr.read())
		{
			label:
			while (true)
			{
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xr.getLocalName(), localName))
				{
					return;
				}

				if (xr.getNodeType() == XmlReader.ELEMENT)
				{
					// The lookup result is unused; the child is skipped and the loop tests the
					// node after it.
					textFixedAttr.indexOf(xr.getLocalName());
					xr.skip();
					if (xr.isEOF())
					{
						break label;
					}

					continue;
				}

				// text, whitespace and significant whitespace nodes
				switch (xr.getNodeType())
				{
					case XmlReader.TEXT:
					case XmlReader.WHITESPACE:
					case XmlReader.SIGNIFICANT_WHITESPACE:
						textValue = StringHelper.concat(textValue, xr.getValue());
						break label;
					default:
						break label;
				}
			}
		}
	}

	@Override
	public void writeElement(String nsPrefix, XmlWriter xw, String name)
	{
		xw.writeStartElement(nsPrefix, name, null);
		if (fixed != -1)
		{
			xw.writeAttributeString("text:fixed", fixed == 1 ? "true" : "false");
		}

		if (textValue != null)
		{
			xw.writeString(textValue);
		}

		xw.writeEndElement();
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

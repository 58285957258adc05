/*
 * Models the line-numbering separator: an optional text:increment attribute and the element's text
 * content. readElement reads the attribute, skips child elements and appends text and whitespace
 * nodes. writeElement writes the attribute if set, then the text.
 * LineNumberingConfigurationElement uses the two nested abstract delegate types for its separator
 * delegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;

public class NumberingIncrementElement extends OpenXmlElementBase
{
	public abstract static class AddSeparatorDelegate extends Delegate
	{
	}

	public abstract static class SetSeparatorDelegate extends Delegate
	{
	}

	public NumberingIncrementElement()
	{
		init();
	}

	public NumberingIncrementElement(XmlReader xr)
	{
		parseFrom(xr);
	}
	private static final AttributeNameTable incrementAttr = new AttributeNameTable("text:increment");
	/**
	 * Unsigned 32-bit value in a long; 0xffffffff, set in resetAttributes, means absent and is not
	 * written.
	 */
	private long increment;
	/**
	 * Stays null until a text node arrives; while it is null, writeElement emits no text.
	 */
	private String incrementValue;

	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			if (!"xmlns".equals(xr.getPrefix()))
			{
				// match either the raw name or the namespace-resolved name
				if (incrementAttr.indexOf(xr.getName()) != 0 && incrementAttr.indexOf(resolveQualifiedName(xr)) != 0)
				{
					continue;
				}

				increment = XmlConvert.toUInt32(xr.getValue()) & 0xffffffffl;
			}
		}

		xr.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		increment = 0xffffffffl;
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
					// The lookup result is not used. Every child element is skipped, and the loop
					// tests again the node that skip lands on.
					incrementAttr.indexOf(xr.getLocalName());
					xr.skip();
					if (xr.isEOF())
					{
						break label;
					}

					continue;
				}

				switch (xr.getNodeType())
				{
					case XmlReader.TEXT:
					case XmlReader.WHITESPACE:
					case XmlReader.SIGNIFICANT_WHITESPACE:
						// Pieces are appended in document order, and whitespace is kept.
						incrementValue = StringHelper.concat(incrementValue, xr.getValue());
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
		if ((increment & 0xffffffffl) != 0xffffffffl)
		{
			xw.writeAttributeString("text:increment", XmlConvert.toString(increment));
		}

		if (incrementValue != null)
		{
			xw.writeString(incrementValue);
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

/*
 * Holds a line-numbering configuration: ten attributes plus an optional separator child.
 * readAttributes fills the fields, readElement then parses a linenumbering-separator child into a
 * NumberingIncrementElement and skips other children. writeElement emits only the attributes that
 * differ from the defaults set in resetAttributes, then the separator. The two delegate fields
 * carry only identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;

public class LineNumberingConfigurationElement extends OpenXmlElementBase
{
	public static final int defaultPosition = Alignment.parse("left");

	public LineNumberingConfigurationElement()
	{
		init();
	}

	public LineNumberingConfigurationElement(XmlReader xr)
	{
		parseFrom(xr);
	}
	/**
	 * Index 0 is the child element name, matched by local name in readElement; indices 1 to 10 are
	 * attribute names in the same order as the readAttributes switch cases.
	 */
	private static final AttributeNameTable attributes = new AttributeNameTable("linenumbering-separator", "text:number-lines", "style:num-format", "style:num-letter-sync", "text:style-name", "text:increment", "text:number-position", "text:offset", "text:count-empty-lines", "text:count-in-text-boxes", "text:restart-on-page");
	private boolean numberLines;
	private String numFormat;
	/**
	 * -1 means absent; writeElement writes true for 1 and false for any other value.
	 */
	private byte numLetterSync;
	private String styleName;
	/**
	 * Unsigned 32-bit value in a long; 0xffffffff marks it absent, so writeElement omits it, even
	 * when 4294967295 was actually parsed.
	 */
	private long increment;
	private int numberPosition;
	private String offset;
	private boolean countEmptyLines;
	private boolean countInTextBoxes;
	private boolean restartOnPage;
	private NumberingIncrementElement separator;
	private NumberingIncrementElement.AddSeparatorDelegate addSeparatorDelegate;
	private NumberingIncrementElement.SetSeparatorDelegate setSeparatorDelegate;

	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			if (!"xmlns".equals(xr.getPrefix()))
			{
				int index = attributes.indexOf(xr.getName());
				// fall back to the namespace-resolved name when the raw name is not an attribute
				if (index < 1 || index > 10)
				{
					index = attributes.indexOf(resolveQualifiedName(xr));
				}

				switch (index)
				{
					case 1:
						numberLines = XmlConvert.toBoolean(xr.getValue());
						continue;
					case 2:
						numFormat = xr.getValue();
						continue;
					case 3:
						numLetterSync = parseBoolean(xr.getValue());
						continue;
					case 4:
						styleName = xr.getValue();
						continue;
					case 5:
						// Example: "7" stores 7; the mask keeps the stored value within 0 to
						// 4294967295.
						increment = XmlConvert.toUInt32(xr.getValue()) & 0xffffffffl;
						continue;
					case 6:
						numberPosition = Alignment.parse(xr.getValue());
						continue;
					case 7:
						offset = xr.getValue();
						continue;
					case 8:
						countEmptyLines = XmlConvert.toBoolean(xr.getValue());
						continue;
					case 9:
						countInTextBoxes = XmlConvert.toBoolean(xr.getValue());
						continue;
					case 10:
						restartOnPage = XmlConvert.toBoolean(xr.getValue());
						continue;
					default:
						break;
				}
			}
		}

		// Returns the reader from the last attribute to the element node, which isEmptyElement and
		// the child loop in readElement rely on.
		xr.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// writeElement compares against these defaults, so a read-then-write round trip drops
		// attributes that only restated a default.
		numberLines = true;
		numLetterSync = -1;
		increment = 0xffffffffl;
		numberPosition = defaultPosition;
		countEmptyLines = true;
		countInTextBoxes = false;
		restartOnPage = false;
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
			do
			{
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xr.getLocalName(), localName))
				{
					return;
				}

				if (xr.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// Only index 0 can match a local name here; a later separator replaces an earlier
				// one.
				if (attributes.indexOf(xr.getLocalName()) == 0)
				{
					separator = new NumberingIncrementElement(xr);
					break;
				}
				// skip leaves the reader on the following node, which the do-while tests again
				// without calling read, until end of input.
				xr.skip();
			}
			while (!xr.isEOF());
		}
	}

	@Override
	public void writeElement(String nsPrefix, XmlWriter xw, String name)
	{
		xw.writeStartElement(nsPrefix, name, null);
		// Each boolean is written only when it differs from its default, so its condition fixes
		// the value: numberLines can only be written as false.
		if (!numberLines)
		{
			xw.writeAttributeString("text:number-lines", numberLines ? "true" : "false");
		}

		if (numFormat != null)
		{
			xw.writeAttributeString("style:num-format", numFormat);
		}

		if (numLetterSync != -1)
		{
			xw.writeAttributeString("style:num-letter-sync", numLetterSync == 1 ? "true" : "false");
		}

		if (styleName != null)
		{
			xw.writeAttributeString("text:style-name", styleName);
		}

		if ((increment & 0xffffffffl) != 0xffffffffl)
		{
			xw.writeAttributeString("text:increment", XmlConvert.toString(increment));
		}

		// numberPosition is an Alignment code that toName turns back into text; left is the
		// default and is never written.
		if (numberPosition != defaultPosition)
		{
			xw.writeAttributeString("text:number-position", Alignment.toName(numberPosition));
		}

		if (offset != null)
		{
			xw.writeAttributeString("text:offset", offset);
		}

		if (!countEmptyLines)
		{
			xw.writeAttributeString("text:count-empty-lines", countEmptyLines ? "true" : "false");
		}

		if (countInTextBoxes)
		{
			xw.writeAttributeString("text:count-in-text-boxes", countInTextBoxes ? "true" : "false");
		}

		if (restartOnPage)
		{
			xw.writeAttributeString("text:restart-on-page", !restartOnPage ? "false" : "true");
		}

		if (separator != null)
		{
			separator.writeElement("text", xw, "linenumbering-separator");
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
		addSeparatorDelegate = new NumberingIncrementElement.AddSeparatorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_LinenumberingConfigurationElementData.AddLinenumberingSeparatorInternal()";
			}
		};
		setSeparatorDelegate = new NumberingIncrementElement.SetSeparatorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_LinenumberingConfigurationElementData.SetLinenumberingSeparatorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_LinenumberingSeparatorElementData)";
			}
		};
	}
}

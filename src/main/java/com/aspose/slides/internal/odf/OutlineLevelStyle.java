/*
 * Models one outline level: scalar attributes such as level, number format, prefix, suffix,
 * display levels and start value, plus an optional list-level-properties child and an optional
 * text-properties child. readElement parses the attributes, then builds each known child straight
 * from the reader and skips the rest. writeElement writes the attributes, leaving out those that
 * are unset or equal to their defaults, and then writes the children. initDelegates wires
 * factories that create children through the add methods, which permit only one of each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OutlineLevelStyle extends ElementBase
{
	/**
	 * Indexes 0 and 1 are child element names and 2 to 9 are attribute names; the case numbers in
	 * parseAttributes and readElement depend on this order.
	 */
	private static final AttributeNameTable attributeTable = new AttributeNameTable("list-level-properties", "text-properties", "text:level", "text:style-name", "style:num-format", "style:num-letter-sync", "style:num-prefix", "style:num-suffix", "text:display-levels", "text:start-value");

	private long level;

	private String styleName;

	private String numFormat;

	private byte numLetterSync;

	private String numPrefix;

	private String numSuffix;

	private long displayLevels;

	private long startValue;

	private ListLevelPropertiesElement.ListLevelPropertiesFactory listLevelFactory;

	private ListLevelPropertiesElement.ListLevelPropertiesSetter listLevelSetter;

	private TextPropertiesElement.TextPropertiesFactory textPropertiesFactory;

	private TextPropertiesElement.TextPropertiesSetter textPropertiesSetter;

	private ListLevelPropertiesElement listLevelProperties;

	private TextPropertiesElement textProperties;

	public OutlineLevelStyle()
	{
		init();
	}

	public OutlineLevelStyle(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Throws if a list-level-properties child already exists; otherwise stores the new element and
	 * returns it, so repeated calls cannot replace the first child.
	 */
	private ListLevelPropertiesElement addListLevelProperties()
	{
		if (listLevelProperties != null)
			throw new Exception("Only one <list_level_properties> element can be added.");
		else
			return listLevelProperties = new ListLevelPropertiesElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		// Unsigned 32-bit values are kept in longs, hence the masks.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// Each attribute is matched by local name first; when that fails, the name from
			// resolveQualifiedName is looked up and handled by the same cases.
			switch (attributeTable.indexOf(reader.getLocalName()))
			{
			case 8:
				// For example, a text:display-levels of "3" stores 3.
				displayLevels = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
				break;
			case 3:
				styleName = reader.getValue();
				break;
			case 4:
				numFormat = reader.getValue();
				break;
			case 5:
				numLetterSync = parseBoolean(reader.getValue());
				break;
			case 6:
				numPrefix = reader.getValue();
				break;
			case 7:
				numSuffix = reader.getValue();
				break;
			case 2:
				level = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
				break;
			case 9:
				startValue = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
				break;
			default:
				switch (attributeTable.indexOf(resolveQualifiedName(reader)))
				{
				case 8:
					displayLevels = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
					break;
				case 3:
					styleName = reader.getValue();
					break;
				case 4:
					numFormat = reader.getValue();
					break;
				case 5:
					numLetterSync = parseBoolean(reader.getValue());
					break;
				case 6:
					numPrefix = reader.getValue();
					break;
				case 7:
					numSuffix = reader.getValue();
					break;
				case 2:
					level = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
					break;
				case 9:
					startValue = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
					break;
				}
				break;
			}
		}
		// Returns the reader to the element node, so that isEmptyElement in readElement tests the
		// element rather than the last attribute.
		reader.moveToElement();
	}

	private TextPropertiesElement addTextProperties()
	{
		if (textProperties != null)
			throw new Exception("Only one <text_properties> element can be added.");
		else
			return textProperties = new TextPropertiesElement();
	}

	@Override
    protected void resetAttributes()
    {
        // Both counters default to 1, the same value that writeElement omits, so an element read
        // without them is written back without them. -1 marks letter-sync as unset. level gets no
        // default here.
        numLetterSync = -1;
        displayLevels = 1;
        startValue = 1;
    }

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read())
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// A name at index 0 or 1 builds that child from the reader. It is assigned
				// directly rather than through the add methods, so a repeated child replaces the
				// earlier one instead of throwing.
				switch (attributeTable.indexOf(reader.getName()))
				{
				case 0:
					listLevelProperties = new ListLevelPropertiesElement(reader);
					break;
				case 1:
					textProperties = new TextPropertiesElement(reader);
					break;
				default:
					// skip() already moved to the next node, so examine it before reading again
					reader.skip();
					if (reader.isEndOfElement())
						break;
					continue;
				}
				// After a child has parsed itself, leaving the inner loop lets the outer read
				// advance to the next node.
				break;
			}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
        writer.writeStartElement(prefix, localName, null);
        // text:level is written in every case, even when no level attribute was read.
        writer.writeAttributeString("text:level", XmlConvert.formatLong(this.level));
        if (styleName != null)
            writer.writeAttributeString("text:style-name", this.styleName);
        if (numFormat != null)
            writer.writeAttributeString("style:num-format", this.numFormat);
        if ((numLetterSync != -1))
            writer.writeAttributeString("style:num-letter-sync", (numLetterSync == 1) ? "true" : "false");
        if (numPrefix != null)
            writer.writeAttributeString("style:num-prefix", this.numPrefix);
        if (numSuffix != null)
            writer.writeAttributeString("style:num-suffix", this.numSuffix);
        // For example, a text:start-value of "1" is dropped on write, while "5" is written back as
        // "5".
        if ((this.displayLevels & 0xffffffffL) != 1L)
            writer.writeAttributeString("text:display-levels", XmlConvert.formatLong(this.displayLevels));
        if ((this.startValue & 0xffffffffL) != 1L)
            writer.writeAttributeString("text:start-value", XmlConvert.formatLong(this.startValue));
        // Children come after all attributes and use the "style" prefix; list-level properties are
        // written before text properties.
        if (listLevelProperties != null)
            listLevelProperties.writeElement("style", writer, "list-level-properties");
        if (textProperties != null)
            textProperties.writeElement("style", writer, "text-properties");
        writer.writeEndElement();
    }

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// The factories create children through the add methods, so they enforce the one-child
		// limit. The setters carry only a delegate id string.
		listLevelFactory = new ListLevelPropertiesElement.ListLevelPropertiesFactory()
		{
			@Override
			public ListLevelPropertiesElement create()
			{
				return addListLevelProperties();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.AddListLevelPropertiesInternal()";
			}
		};

		listLevelSetter = new ListLevelPropertiesElement.ListLevelPropertiesSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
			}
		};

		textPropertiesFactory = new TextPropertiesElement.TextPropertiesFactory()
		{
			@Override
			public TextPropertiesElement create()
			{
				return addTextProperties();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.AddTextPropertiesInternal()";
			}
		};

		textPropertiesSetter = new TextPropertiesElement.TextPropertiesSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
			}
		};
	}

	public abstract static class ListLevelSetter extends Delegate
	{
	}

	public abstract static class ListLevelFactory extends Delegate
	{
	}
}

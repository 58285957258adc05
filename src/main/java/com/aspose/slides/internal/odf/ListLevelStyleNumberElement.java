/*
 * Holds one numbered list level of an ODF list style: the level number, number format, prefix,
 * suffix, letter-sync flag, display-levels and start value, plus optional list-level-properties
 * and text-properties children. Reading goes through parseFrom into readElement, which parses the
 * attributes first and then walks the child nodes, building each known child from the same reader.
 * writeElement emits the element again and leaves out attributes that are unset or still at their
 * defaults. The two factory delegates let outside code create each child through the add methods,
 * which allow only one of each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class ListLevelStyleNumberElement extends OpenXmlElementBase
{
	/**
	 * Indices 0 and 1 are the child element names matched in readElement, and indices 2 to 9 are
	 * the attribute names matched in parseAttributes, so the order of these strings fixes the case
	 * labels used below.
	 */
	private static final AttributeNameTable ListLevelAttributeNames = new AttributeNameTable("list-level-properties",
		"text-properties", "text:level", "text:style-name", "style:num-format", "style:num-letter-sync", "style:num-prefix", "style:num-suffix", "text:display-levels",
		"text:start-value");
	private ListLevelPropertiesElement listLevelProperties;
	private ListLevelPropertiesElement.ListLevelPropertiesSetter setListLevelPropertiesDelegate;
	private ListLevelPropertiesElement.ListLevelPropertiesFactory listLevelPropertiesDelegate;
	private TextPropertiesElement textProperties;
	private TextPropertiesElement.TextPropertiesSetter setTextPropertiesDelegate;
	private TextPropertiesElement.TextPropertiesFactory textPropertiesDelegate;
	/**
	 * Holds an unsigned 32-bit value in a long; parsing masks it into the range 0 to 4294967295.
	 */
	private long level;
	private String styleName;
	private String numFormat;
	/**
	 * Three-state flag: -1 means the attribute was absent, 1 is written as true, and any other
	 * value is written as false.
	 */
	private byte letterSync;
	private String numPrefix;
	private String numSuffix;
	private long displayLevels;
	private long startValue;

	public ListLevelStyleNumberElement()
	{
		init();
	}
	public ListLevelStyleNumberElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Each attribute is looked up first by its local name and, when that gives no index from 2 to
	 * 9, again by the name resolveQualifiedName returns; xmlns attributes and names matching in
	 * neither form are ignored.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			switch (ListLevelAttributeNames.indexOf(reader.getLocalName()))
			{
				case 2:
					// The mask keeps the result in the unsigned 32-bit range, so a value whose 32
					// bits read as -1 becomes 4294967295 instead of a negative long.
					level = XmlConvert.toUInt32(reader.getValue()) &0xffffffffL;
					break;
				case 3:
					styleName = reader.getValue();
					break;
				case 4:
					numFormat = reader.getValue();
					break;
				case 5:
					letterSync = parseBoolean(reader.getValue());
					break;
				case 6:
					numPrefix = reader.getValue();
					break;
				case 7:
					numSuffix = reader.getValue();
					break;
				case 8:
					displayLevels = XmlConvert.toUInt32(reader.getValue()) &0xffffffffL;
					break;
				case 9:
					startValue = XmlConvert.toUInt32(reader.getValue()) &0xffffffffL;
					break;
				default:
					switch (ListLevelAttributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 2:
							level = XmlConvert.toUInt32(reader.getValue()) &0xffffffffL;
							break;
						case 3:
							styleName = reader.getValue();
							break;
						case 4:
							numFormat = reader.getValue();
							break;
						case 5:
							letterSync = parseBoolean(reader.getValue());
							break;
						case 6:
							numPrefix = reader.getValue();
							break;
						case 7:
							numSuffix = reader.getValue();
							break;
						case 8:
							displayLevels = XmlConvert.toUInt32(reader.getValue()) &0xffffffffL;
							break;
						case 9:
							startValue = XmlConvert.toUInt32(reader.getValue()) &0xffffffffL;
							break;
					}
					break;
			}
		}
		// Moves the reader back from the last attribute to the element node, so readElement can
		// test isEmptyElement and then read the children.
		reader.moveToElement();
	}
	/**
	 * This once-only check applies only through the factory delegate; readElement assigns the
	 * field directly, so a repeated child in the input replaces the earlier one instead of
	 * throwing.
	 */
	private ListLevelPropertiesElement addListLevelProperties()
	{
		if (this.listLevelProperties != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <list_level_properties> element can be added.");

		return this.listLevelProperties = new ListLevelPropertiesElement();
	}
	private TextPropertiesElement addTextProperties()
	{
		if (this.textProperties != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");

		return this.textProperties = new TextPropertiesElement();
	}

	@Override
	protected void initChildren()
	{
	}
	/**
	 * The factory delegates create children through the add methods and so share their once-only
	 * checks, while the setter delegates only supply their identifier strings here.
	 */
	@Override
	protected void initDelegates()
	{
		listLevelPropertiesDelegate = new ListLevelPropertiesElement.ListLevelPropertiesFactory()
		{
			@Override
			public ListLevelPropertiesElement create()
			{
			    return ListLevelStyleNumberElement.this.addListLevelProperties();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.AddListLevelPropertiesInternal()";
			}
		};
		setListLevelPropertiesDelegate = new ListLevelPropertiesElement.ListLevelPropertiesSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
			}
		};
		textPropertiesDelegate = new TextPropertiesElement.TextPropertiesFactory()
		{
			@Override
			public TextPropertiesElement create()
			{
			    return ListLevelStyleNumberElement.this.addTextProperties();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.AddTextPropertiesInternal()";
			}
		};
		setTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesSetter()
		{
			@Override
        	public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleNumberElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
			}
		};
	}

	@Override
	protected void resetAttributes()
	{
		// These defaults are the same values writeElement leaves out, so a freshly reset element
		// writes no num-letter-sync, display-levels or start-value; level is not reset here.
		letterSync = -1;
		displayLevels = 1L;
		startValue = 1;
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// The outer read moves to the next node; the inner loop exists so that a node skip() has
		// already reached is examined without a further read.
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
					return;

				// Text, whitespace and other non-element nodes leave the inner loop and are passed
				// over by the next read.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				int elementType = ListLevelAttributeNames.indexOf(reader.getName());

				switch (elementType)
				{
					case 0:
						// Each recognised child is built from the reader positioned at its start
						// tag, and the break after the switch returns to the outer read.
						listLevelProperties = new ListLevelPropertiesElement(reader);
						break;
					case 1:
						textProperties = new TextPropertiesElement(reader);
						break;

					default:
						// Unknown child elements are skipped together with their whole subtree.
						reader.skip();

						// skip() already moved to the next node, so examine it without reading again
						if (reader.atEndOfElement())
							break;
						else
							continue;

				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		// text:level is written on every call, even when it is 0, while every attribute below is
		// optional. Attributes are written before any child content, because the start tag closes
		// once content begins.
		writer.writeAttributeString("text:level", XmlConvert.toString(level));

		if (styleName != null)
			writer.writeAttributeString("text:style-name", styleName);
		if (numFormat != null)
			writer.writeAttributeString("style:num-format", numFormat);
		if (letterSync != -1)
			writer.writeAttributeString("style:num-letter-sync", letterSync == 1 ? "true" : "false");
		if (numPrefix != null)
			writer.writeAttributeString("style:num-prefix", numPrefix);
		if (numSuffix != null)
			writer.writeAttributeString("style:num-suffix", numSuffix);
		// Example: displayLevels 3 writes text:display-levels="3", while the default 1 writes
		// nothing.
		if ((displayLevels &0xffffffffL) != 1)
			writer.writeAttributeString("text:display-levels", XmlConvert.toString(displayLevels));
		if ((startValue &0xffffffffL) != 1)
			writer.writeAttributeString("text:start-value", XmlConvert.toString(startValue));

		// Children follow all the attributes, with list-level-properties before text-properties
		// and each using the style prefix.
		if (listLevelProperties != null)
			listLevelProperties.writeElement("style", writer, "list-level-properties");

		if (textProperties != null)
			textProperties.writeElement("style", writer, "text-properties");

		writer.writeEndElement();
	}

	public final ListLevelPropertiesElement getListLevelProperties()
	{
		return listLevelProperties;
	}
	public final ListLevelPropertiesElement.ListLevelPropertiesFactory getListLevelPropertiesDelegate()
	{
		return listLevelPropertiesDelegate;
	}
	public final TextPropertiesElement getTextProperties()
	{
		return textProperties;
	}
	public final TextPropertiesElement.TextPropertiesFactory getTextPropertiesDelegate()
	{
		return textPropertiesDelegate;
	}
	public final long getLevel()
	{
		return level;
	}
	public final void setLevel(long value)
	{
		level = value;
    }

	public final String getNumFormat()
	{
		return numFormat;
	}
	public final void setNumFormat(String value)
	{
    	numFormat = value;
    }
	public final String getNumPrefix()
	{
		return numPrefix;
	}
	public final void setNumPrefix(String value)
	{
		numPrefix = value;
	}	
	
    public final String getNumSuffix()
    {
		return numSuffix;
	}
	public final void setNumSuffix(String value)
	{
		numSuffix = value;
	}
	public final long getStartValue()
    {
		return startValue;
	}
	/**
	 * Any long is accepted; writeElement leaves the attribute out when the low 32 bits equal 1, so
	 * both 1 and 4294967297 are omitted.
	 */
	public final void setStartValue(long value)
	{
		startValue = value;
	}
}

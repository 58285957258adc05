/*
 * Holds an ODF list style: its name, optional display name, consecutive-numbering flag and an
 * ordered list of level styles, each a number, bullet or image level wrapped in a ChildElement
 * together with its element name. readElement parses the attributes, then builds a level object
 * from the reader for each recognised child and appends it. writeElement writes the attributes and
 * then each level in list order. The add-level factory delegate lets outside code append an empty
 * level of a named kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class ListStyleElement extends OpenXmlElementBase
{
	/**
	 * Indices 0 to 2 are the level element names used by addLevel, readElement and writeElement;
	 * indices 3 to 5 are the attribute names used by parseAttributes.
	 */
	private static final AttributeNameTable ListStyleNames = new AttributeNameTable("list-level-style-number",
		"list-level-style-bullet", "list-level-style-image", "style:name", "style:display-name", "text:consecutive-numbering");
	/**
	 * Created in resetAttributes; the order of this list is the order in which the levels are
	 * written.
	 */
	private List<ChildElement> levels;
	private ChildElement.ElementFactory addLevelStylesDelegate;
	private String styleName;
	private String displayName;
	private boolean consecutiveNumbering;
	
	public ListStyleElement()
	{
		init();
	}

	public ListStyleElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Example: "list-level-style-bullet" gives index 1, so an empty bullet level is appended and
	 * returned; any name outside indices 0 to 2, including an attribute name such as "style:name"
	 * at index 3, throws.
	 */
	private ChildElement addLevel(String elementName)
	{
		ChildElement child = null;

		switch (ListStyleNames.indexOf(elementName))
		{
			case 0:
				child = new ChildElement("list-level-style-number", new ListLevelStyleNumberElement());
				break;
			case 1:
				child = new ChildElement("list-level-style-bullet", new ListLevelStyleBulletElement());
				break;
			case 2:
				child = new ChildElement("list-level-style-image", new ListLevelStyleImageElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
		}

		levels.addItem(child);

		return child;
	}

	/**
	 * Uses the same lookup as the level elements: the local name first, then resolveQualifiedName
	 * when that finds no attribute index, with xmlns attributes skipped.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			switch (ListStyleNames.indexOf(reader.getLocalName()))
			{
				case 3:
					styleName = reader.getValue();
					break;
				case 4:
					displayName = reader.getValue();
					break;
				case 5:
					consecutiveNumbering = XmlConvert.toBoolean(reader.getValue());
					break;
				default:
					switch (ListStyleNames.indexOf(resolveQualifiedName(reader)))
					{
						case 3:
							styleName = reader.getValue();
							break;
						case 4:
							displayName = reader.getValue();
							break;
						case 5:
							consecutiveNumbering = XmlConvert.toBoolean(reader.getValue());
							break;
					}
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void initChildren()
	{

	}
	@Override
	protected void initDelegates()
	{
		addLevelStylesDelegate = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String elementName)
			{
			    return ListStyleElement.this.addLevel(elementName);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListStyleElementData.AddLevelStylesInternal(System.String)";
			}
		};
	}

	@Override
	protected void resetAttributes()
	{
		consecutiveNumbering = false;
		levels = new List<ChildElement>();
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// Same two-loop walk as the level elements: the inner loop examines the node that skip()
		// lands on without reading again.
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				int elementType = ListStyleNames.indexOf(reader.getName());

				switch (elementType)
				{
					case 0:
						// Levels are appended in document order, and any number of each kind may
						// appear.
						levels.addItem(new ChildElement("list-level-style-number", new ListLevelStyleNumberElement(reader)));
						break;
					case 1:
						levels.addItem(new ChildElement("list-level-style-bullet", new ListLevelStyleBulletElement(reader)));
						break;
					case 2:
						levels.addItem(new ChildElement("list-level-style-image", new ListLevelStyleImageElement(reader)));
						break;

					default:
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
		// style:name is written on every call, unlike the attributes below, which are left out
		// when null or false.
		writer.writeAttributeString("style:name", this.styleName);

		if (displayName != null)
			writer.writeAttributeString("style:display-name", displayName);
		// Because the flag is written only when true, the value written is always "true"; false is
		// expressed by leaving the attribute out.
		if (consecutiveNumbering)
			writer.writeAttributeString("text:consecutive-numbering", consecutiveNumbering ? "true" : "false");

		Iterator iterator = levels.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement level = (ChildElement)iterator.next();
				// The stored name chooses the cast, so a ChildElement whose name is not one of the
				// three level names produces no output. Each level is written with the text prefix
				// under its stored name.
				switch (ListStyleNames.indexOf(level.getName()))
				{
					case 0:
						((ListLevelStyleNumberElement)level.getContent()).writeElement("text", writer, level.getName());
						break;
					case 1:
						((ListLevelStyleBulletElement)level.getContent()).writeElement("text", writer, level.getName());
						break;
					case 2:
						((ListLevelStyleImageElement)level.getContent()).writeElement("text", writer, level.getName());
						break;
				}
			}
		}
		finally
		{
			// release the enumerator if it holds resources
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}

		writer.writeEndElement();
	}

	public final ChildElement.ElementFactory getAddLevelStylesDelegate()
	{
		return addLevelStylesDelegate;
	}
	public final String getStyleName()
	{
		return styleName;
	}
	public final void setStyleName(String value)
	{
		this.styleName = value;
    }
	/**
	 * Returns the current levels as an array, in the order they were read or added.
	 */
	public final ChildElement [] getLevels()
	{
		return levels.toArray(new ChildElement[] { });
	}
}

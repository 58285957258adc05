/*
 * Keeps an ordered list of run formatting children, such as font name, bold, color and size, each
 * paired with its element name in a ChildElement. readElement builds one entry per recognized
 * child straight from the reader. addRunProperty builds an empty entry by name for the factory
 * delegate, and writeElement walks the list and writes each entry under its stored name. All three
 * switch on indexes from runPropertyNames, resetAttributes supplies the list they share, and the
 * element itself carries no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class RunProperties extends OpenXmlElementBase
{
	public static abstract class ColorHandler extends DelegateBase
	{
	}

	public static abstract class ColorCallback extends DelegateBase
	{
	}

	/**
	 * The index of each name picks the element type in addRunProperty, readElement and
	 * writeElement alike, so inserting or reordering a name shifts all three switches; "color" at
	 * 10 maps to Color in each.
	 */
	private static final AttributeNameTable runPropertyNames = new AttributeNameTable("rFont", "charset", "family", "b", "i", "strike", "outline", "shadow", "condense", "extend", "color", "sz", "u", "vertAlign", "scheme");

	/**
	 * Entries stay in document or insertion order and nothing checks for repeats, so two "b"
	 * children give two entries, and both are written back.
	 */
	private List<ChildElement> runProperties;

	/**
	 * Backs runPropertyFactory: for "sz" the index is 11, so a blank FontSizeElement is wrapped,
	 * appended and returned for the caller to fill. A name outside the table throws with the
	 * message "Wrong element: " followed by the name, and nothing is appended.
	 */
	private ChildElement addRunProperty(String name)
	{
		ChildElement childElement;
		switch (runPropertyNames.indexOf(name))
		{
			case 0:
				childElement = new ChildElement("rFont", new FontNameElement());
				break;
			case 1:
				childElement = new ChildElement("charset", new IntValue());
				break;
			case 2:
				childElement = new ChildElement("family", new IntValue());
				break;
			case 3:
				childElement = new ChildElement("b", new BooleanElement2());
				break;
			case 4:
				childElement = new ChildElement("i", new BooleanElement2());
				break;
			case 5:
				childElement = new ChildElement("strike", new BooleanElement2());
				break;
			case 6:
				childElement = new ChildElement("outline", new BooleanElement2());
				break;
			case 7:
				childElement = new ChildElement("shadow", new BooleanElement2());
				break;
			case 8:
				childElement = new ChildElement("condense", new BooleanElement2());
				break;
			case 9:
				childElement = new ChildElement("extend", new BooleanElement2());
				break;
			case 10:
				childElement = new ChildElement("color", new Color());
				break;
			case 11:
				childElement = new ChildElement("sz", new FontSizeElement());
				break;
			case 12:
				childElement = new ChildElement("u", new SingleValueElement());
				break;
			case 13:
				childElement = new ChildElement("vertAlign", new ValueElement());
				break;
			case 14:
				childElement = new ChildElement("scheme", new FontSchemeElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}

		runProperties.addItem(childElement);
		return childElement;
	}

	/**
	 * Reads nothing and leaves the reader on the element, so any attributes on it are dropped.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		// A new list discards any entries from an earlier parse or build.
		runProperties = (List<ChildElement>)new List();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() != XmlReader.END_ELEMENT || !StringHelper.areEqual(reader.getLocalName(), localName))
				{
					if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						break;
					}
					ChildElement childElement = null;
					// Each recognized child is parsed by its own constructor and appended, then
					// the outer read moves on. An unrecognized child is skipped, and since skip
					// already lands on the next node, continue re-examines that node without
					// another read.
					switch (runPropertyNames.indexOf(reader.getLocalName()))
					{
						case 0:
							childElement = new ChildElement("rFont", new FontNameElement(reader));
							runProperties.addItem(childElement);
							break;
						case 1:
							childElement = new ChildElement("charset", new IntValue(reader));
							runProperties.addItem(childElement);
							break;
						case 2:
							childElement = new ChildElement("family", new IntValue(reader));
							runProperties.addItem(childElement);
							break;
						case 3:
							childElement = new ChildElement("b", new BooleanElement2(reader));
							runProperties.addItem(childElement);
							break;
						case 4:
							childElement = new ChildElement("i", new BooleanElement2(reader));
							runProperties.addItem(childElement);
							break;
						case 5:
							childElement = new ChildElement("strike", new BooleanElement2(reader));
							runProperties.addItem(childElement);
							break;
						case 6:
							childElement = new ChildElement("outline", new BooleanElement2(reader));
							runProperties.addItem(childElement);
							break;
						case 7:
							childElement = new ChildElement("shadow", new BooleanElement2(reader));
							runProperties.addItem(childElement);
							break;
						case 8:
							childElement = new ChildElement("condense", new BooleanElement2(reader));
							runProperties.addItem(childElement);
							break;
						case 9:
							childElement = new ChildElement("extend", new BooleanElement2(reader));
							runProperties.addItem(childElement);
							break;
						case 10:
							childElement = new ChildElement("color", new Color(reader));
							runProperties.addItem(childElement);
							break;
						case 11:
							childElement = new ChildElement("sz", new FontSizeElement(reader));
							runProperties.addItem(childElement);
							break;
						case 12:
							childElement = new ChildElement("u", new SingleValueElement(reader));
							runProperties.addItem(childElement);
							break;
						case 13:
							childElement = new ChildElement("vertAlign", new ValueElement(reader));
							runProperties.addItem(childElement);
							break;
						case 14:
							childElement = new ChildElement("scheme", new FontSchemeElement(reader));
							runProperties.addItem(childElement);
							break;
						default:
							reader.skip();
							if (reader.isEof())
							{
								break;
							}

							continue;
					}

					break;
				}

				// The read ends at the first end tag whose local name matches this element's, or
				// at end of input.
				return;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		Iterator iterator = runProperties.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement item = (ChildElement)iterator.next();
				// The cast is chosen from the stored name, so an entry's name and element type
				// must agree. A name missing from the table matches no case, and nothing is
				// written for that entry.
				switch (runPropertyNames.indexOf(item.getName()))
				{
					case 0:
						((FontNameElement)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 1:
						((IntValue)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 2:
						((IntValue)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 3:
						((BooleanElement2)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 4:
						((BooleanElement2)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 5:
						((BooleanElement2)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 6:
						((BooleanElement2)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 7:
						((BooleanElement2)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 8:
						((BooleanElement2)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 9:
						((BooleanElement2)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 10:
						((Color)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 11:
						((FontSizeElement)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 12:
						((SingleValueElement)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 13:
						((ValueElement)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
					case 14:
						((FontSchemeElement)item.getElement()).writeElement("ssml", writer, item.getName());
						break;
				}
			}
		}
		finally
		{
			// Disposes the iterator if it is IDisposable, also when a child write throws.
			if (TypeHelper.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		// The output holds only children, in list order, each with the "ssml" prefix whatever
		// prefix the outer element got.
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Exposes addRunProperty so outside code can add a property by element name; the
		// identifier string only names the delegate.
		runPropertyFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String elementName)
			{
				return addRunProperty(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RPrEltElementData.AddRunPropertyInternal(System.String)";
			}
		};
	}

	/**
	 * Starts empty through init; the reader constructor fills the list through parseFrom instead.
	 */
	public RunProperties()
	{
		init();
	}

	public RunProperties(XmlReader reader)
	{
		parseFrom(reader);
	}

	private ChildElement.ElementFactory runPropertyFactory;
}

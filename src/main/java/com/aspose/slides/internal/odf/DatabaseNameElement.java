/*
 * Holds a database-name field: the table name, table type and database name come from attributes,
 * and the content is kept as an ordered list of children, each either a connection-resource link
 * or a run of text. readElement fills that list in document order and writeElement replays it
 * after the attributes, so text and links keep their interleaving. The name table serves both
 * roles: entries 0 and 4 name child kinds, and entries 1 to 3 name attributes. createChild,
 * reached through the childFactory delegate, builds an empty child of either kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DatabaseNameElement extends ElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable("connection-resource", "text:table-name", "text:table-type",
	"text:database-name", "_TEXT");

	private String tableName;
	private String databaseName;
	private int tableType;
	/**
	 * Each entry pairs a child-kind name, "connection-resource" or "_TEXT", with a LinkElement or
	 * String value; writeElement casts the value according to that name.
	 */
	private List<ChildElement> children;

	private ChildElement.ElementFactory childFactory;

	public DatabaseNameElement()
	{
		init();
	}

	public DatabaseNameElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private ChildElement createChild(String name)
	{
		ChildElement result;
		switch (attributeNames.indexOf(name))
		{
			case 0:
				result = new ChildElement("connection-resource", new LinkElement());
				this.children.addItem(result);
				break;
			case 4:
				result = new ChildElement("_TEXT", StringExtensions.EMPTY);
				this.children.addItem(result);
				break;
			default:
				// Any name other than the two child kinds is rejected with an exception rather
				// than skipped.
				throw new Exception(StringExtensions.concatStrings("Wrong element: ", name));
		}

		return result;
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// Only indices 1 to 3 are acted on, so a connection-resource attribute is ignored.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 1:
					tableName = reader.getValue();
					break;
				case 2:
					tableType = DatabaseSourceType.parse(reader.getValue());
					break;
				case 3:
					databaseName = reader.getValue();
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							tableName = reader.getValue();
							break;
						case 2:
							tableType = DatabaseSourceType.parse(reader.getValue());
							break;
						case 3:
							databaseName = reader.getValue();
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// Zero means no table type, which writeElement omits; the children list is created here,
		// and readElement and writeElement call methods on it.
		tableType = 0;
		children = new List<ChildElement>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		for (;reader.read(); )
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					// A connection-resource child is parsed by its own LinkElement; the break
					// returns to the outer read(), which moves on from wherever that parse left
					// the reader.
					if (attributeNames.indexOf(reader.getLocalName()) == 0)
					{
						LinkElement newElement = new LinkElement(reader);
						this.children.addItem(new ChildElement("connection-resource", newElement));
						break;
					}

					reader.read();
					if (reader.isEof())
					{
						break;
					}

					// the reader already stands on the next node, examine it without advancing
					continue;
				}
				else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
				{
					// Each character node becomes its own _TEXT child and is not merged with its
					// neighbours, so "a" followed by " " gives two entries.
					String newChild = reader.getValue();
					this.children.addItem(new ChildElement("_TEXT", newChild));
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("text:table-name", tableName);
		// The table name is passed unconditionally, while the type and the database name are
		// written only when set.
		if (tableType != 0)
		{
			writer.writeAttributeString("text:table-type", DatabaseSourceType.format(tableType));
		}

		if (databaseName != null)
		{
			writer.writeAttributeString("text:database-name", databaseName);
		}

		Iterator<ChildElement> iterator = this.children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement child = iterator.next();
				switch (attributeNames.indexOf(child.getName()))
				{
					case 0:
						(((LinkElement)child.getValue())).writeElement("form", writer, child.getName());
						break;
					case 4:
						writer.writeString(((String)child.getValue()));
						break;
				}
			}
		}
		finally
		{
			// Disposal runs in finally, so an exception while writing a child still releases the
			// iterator when it is IDisposable.
			if (Operators.is(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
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
		childFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return DatabaseNameElement.this.createChild(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DatabaseNameElementData.AddMixedContentElementInternal(System.String)";
			}
		};
	}
}

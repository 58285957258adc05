/*
 * Reads and writes a database row-number field: table, database, number-format and value
 * attributes, plus an ordered list of mixed children in which connection-resource elements become
 * LinkElement objects and each text node becomes a "_TEXT" entry. One attributeNames table serves
 * both attributes (indices 1 to 6) and children (0 and 7). The switch indices in parseAttributes,
 * readElement, createChildElement and writeElement must therefore stay in step with the table's
 * order. readElement fills children in document order, and writeElement replays them after the
 * attributes, so text and links stay interleaved as they were read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DatabaseRowNumberElement extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
			"connection-resource",
			"text:table-name",
			"text:table-type",
			"text:database-name",
			"style:num-format",
			"style:num-letter-sync",
			"text:value",
			"_TEXT");
	
	private String tableName;
	private int tableType;
	private String databaseName;
	private String numFormat;
	private byte numLetterSync;
	private long value;
	
	/**
	 * Mixed content in document order; the name stored on each entry decides how writeElement
	 * emits its value.
	 */
	private List<ChildElement> children;
	
	/**
	 * Delegate-style factory that builds an empty child through createChildElement, which also
	 * appends that child to children.
	 */
	private ChildElement.ElementFactory childFactory;

	public DatabaseRowNumberElement()
	{
		init();
	}
	
	public DatabaseRowNumberElement(XmlReader r)
	{
		parseFrom(r);
	}
	
	@Override
	protected void initDelegates()
	{
		childFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return createChildElement(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DatabaseRowNumberElementData.AddMixedContentElementInternal(System.String)";
			}
		};
	}

	@Override
	protected void resetAttributes()
	{
		tableType = 0; // default
		// -1 marks num-letter-sync as absent; once set, writeElement emits "true" only for 1 and
		// "false" for any other value.
		numLetterSync = -1;
		// All 32 bits set marks text:value as absent; writeElement compares only the low 32 bits
		// against this marker.
		value = 0xFFFFFFFFL;
		// Each reset replaces the list, dropping any children held before.
		children = new List<ChildElement>();
	}

	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		String lname = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement()) return;
		while (r.moveToNextNode())
		{
			// after a skipped element the reader already stands on the next node, which is examined without reading on
			node:
			while (true)
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringExtensions.equals(r.getName(), lname))
						return;
				}
				else if (r.getNodeType() == XmlReader.ELEMENT)
				{
					// Children are matched by local name, so any prefix on connection-resource is
					// accepted; every other name, including "_TEXT", goes to default and is
					// skipped.
					int eid = attributeNames.indexOf(r.getLocalName());
					switch (eid)
					{
					case 0:
						{
							LinkElement data;
							data = new LinkElement(r);
							children.addItem(new ChildElement("connection-resource", data));
						}
						break;
					default:
						r.skip();
						if (r.isEndOfElement()) break node;
						continue node;
					}
				}
				else if (r.getNodeType() == XmlReader.TEXT || r.getNodeType() == XmlReader.WHITESPACE || r.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
				{
					String data;
					data = r.getValue();
					// Each text or whitespace node becomes its own entry rather than being merged,
					// so text on either side of a link keeps its position.
					children.addItem(new ChildElement("_TEXT", data));
				}
				break;
			}
		}
	}
	
	private ChildElement createChildElement(String localName)
	{
		int eid = attributeNames.indexOf(localName);
		ChildElement result;
		switch (eid)
		{
		case 0:
			result = new ChildElement("connection-resource", new LinkElement());
			break;
		case 7:
			result = new ChildElement("_TEXT", StringExtensions.EMPTY);
			break;
		default:
			// Any name other than the two child kinds throws, and nothing is appended to children.
			throw new Exception(StringExtensions.concat("Wrong element: ", localName));
		}
		children.addItem(result);
		return result;
	}
	
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getAttributeName()))
				continue;
			// Attributes are matched by qualified name here, unlike children, falling back to the
			// name from resolveQualifiedName when that misses.
			int aid = attributeNames.indexOf(r.getName());
			switch (aid)
			{
			case 1:
				tableName = r.getValue();
				break;
			case 2:
				tableType = DatabaseSourceType.parse(r.getValue());
				break;
			case 3:
				databaseName = r.getValue();
				break;
			case 4:
				numFormat = r.getValue();
				break;
			case 5:
				numLetterSync = parseBoolean(r.getValue());
				break;
			case 6:
				// The mask keeps the 32-bit value unsigned inside the long; for example, a parsed
				// int of -1 becomes 4294967295.
				value = XmlConvert.parseUnsignedInt(r.getValue()) & 0xffffffffL;
				break;
			default:
				aid = attributeNames.indexOf(resolveQualifiedName(r));
				switch (aid)
				{
				case 1:
					tableName = r.getValue();
					break;
				case 2:
					tableType = DatabaseSourceType.parse(r.getValue());
					break;
				case 3:
					databaseName = r.getValue();
					break;
				case 4:
					numFormat = r.getValue();
					break;
				case 5:
					numLetterSync = parseBoolean(r.getValue());
					break;
				case 6:
					value = XmlConvert.parseUnsignedInt(r.getValue()) & 0xffffffffL;
					break;
				}
				break;
			}
		}
		r.moveToElement();
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter w, String lname)
	{
		w.writeStartElement(prefix, lname, null);
		// text:table-name is written even when unset; the other attributes appear only when they
		// differ from the defaults set in resetAttributes.
		w.writeAttributeString("text:table-name", tableName);
		if (tableType != 0)
		{
			w.writeAttributeString("text:table-type", DatabaseSourceType.format(tableType));
		}
		if (databaseName != null)
		{
			w.writeAttributeString("text:database-name", databaseName);
		}
		if (numFormat != null)
		{
			w.writeAttributeString("style:num-format", numFormat);
		}
		if (numLetterSync != -1)
		{
			w.writeAttributeString("style:num-letter-sync", numLetterSync == 1 ? "true" : "false");
		}
		if ((value & 0xffffffffL) != 0xffffffffL)
		{
			w.writeAttributeString("text:value", XmlConvert.toString(value));
		}
		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement child = (ChildElement)iterator.next();
				int childId = attributeNames.indexOf(child.getName());
				switch (childId)
				{
				case 0:
					((LinkElement)child.getValue()).writeElement("form", w, child.getName());
					break;
				case 7:
					w.writeString((String)child.getValue());
					break;
				}
			}
		}
		finally
		{
			// Disposes the iterator only when it implements IDisposable, and does so even if
			// writing a child throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		w.writeEndElement();
	}
	
}

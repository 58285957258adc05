/*
 * Keeps an ordered list of attrName strings. readElement collects the text of each attrName child
 * into values, and writeElement writes each value back as its own attrName child. The list is
 * created only in resetAttributes, so addValue and getValues depend on that having run. The nested
 * abstract delegate classes give other code a type for setter and getter callbacks, and the
 * getter's create returns an AttrNameList.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class AttrNameList extends ElementBase
{
	private static final AttributeNameTable attributeName = new AttributeNameTable("attrName");
	private List<String> values;

	public abstract static class AttrNameValueSetter extends Delegate
	{
	}

	public abstract static class AttrNameValueGetter extends Delegate
	{
		public abstract AttrNameList create();
	}

	public AttrNameList()
	{
		init();
	}

	public AttrNameList(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		// Creates a new list, which every other member of the class uses.
		values = new List<String>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		final String parentName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true == reader.read())
		{
			while (true)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), parentName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				switch (attributeName.indexOf(reader.getLocalName()))
				{
					case 0:

						String value = reader.getValue();
						// An empty attrName child adds nothing, because the break comes before
						// addItem.
						if (reader.isEmptyElement())
						{
							break;
						}
						// collect the text up to the end of the element
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							// The value of each node read is appended until the end tag is
							// reached, so text spread over several nodes is joined into one
							// string.
							reader.read();
							value = StringHelper.concat(value, reader.getValue());
						}
						values.addItem(value);
						break;
					default:
						reader.skip();
						if (true == reader.isEof())
						{
							break;
						}
						continue;
				}
				break;
			}

		}
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// The finally block disposes the iterator when it is IDisposable, even if a write throws.
		Iterator iterator = values.iterator();
		try
		{
			while (iterator.hasNext())
			{
				writeTextElement("p", writer, "attrName", (String)iterator.next(), false);
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		writer.writeEndElement();
	}

	public final void addValue(String value)
	{
		values.addItem(value);
	}

	public final String[] getValues()
	{
		// The zero-length array tells toArray the element type.
		String[] dummyValues = new String[0];
		return values.toArray(dummyValues);
	}
}

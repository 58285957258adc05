/*
 * Wraps a single EffectDag written as a child named cont. An instance built in code gets an empty
 * EffectDag from initChildren. A parsed one gets an EffectDag only when a cont child appears,
 * because parseFrom does not call initChildren. Other children are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContElement extends OpenXmlElementBase
{
	private static final AttributeNameTable contNames = new AttributeNameTable("cont");
	private EffectDag cont;

	public ContElement()
	{
		init();
	}

	public ContElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}
	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				int i = contNames.indexOf(reader.getLocalName());
				switch (i)
				{
					case 0:
						// A second cont child replaces the first.
						cont = new EffectDag(reader);
						break;
					default:
						// unknown child: skip it and look at the node it leaves us on
						reader.skip();
						continue;
				}
				break;
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// The outer element takes the caller's prefix and name, while the child is always written
		// as a:cont.
		cont.writeElement("a", writer, "cont");
		writer.writeEndElement();
	}
	@Override
	protected void initChildren()
	{
		// Runs only on the init path, so a default-built instance has an EffectDag for
		// writeElement to write.
		cont = new EffectDag();
	}

	@Override
	protected void initDelegates()
	{
	}
}

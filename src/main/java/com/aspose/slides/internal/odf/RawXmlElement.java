package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.ArrayList;

/**
 * Base of the elements whose content is not modelled: an element that was read is kept as raw XML
 * text and written back unchanged; a new one, not read, is written as an empty element under the
 * name it is written with.
 * <p>
 * Reading leaves the reader on the element's last node (its end tag, or the element itself when it
 * is empty), as every element reader does, so the caller's next read moves to the following
 * sibling. The text declares the namespaces its prefixes use that were declared outside it.
 */
public class RawXmlElement extends UnsupportedOuterXmlElementData
{
	public RawXmlElement()
	{
	}

	public RawXmlElement(XmlReader reader)
	{
		super(reader);
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		StringBuilder text = new StringBuilder();
		ArrayList<String> used = new ArrayList<String>();
		ArrayList<String> uris = new ArrayList<String>();
		ArrayList<String> declared = new ArrayList<String>();
		int startDepth = reader.getDepth();
		int insertAt = -1;
		do
		{
			int nodeType = reader.getNodeType();
			if (nodeType == 1)
			{
				text.append('<').append(reader.getName());
				if (insertAt < 0)
				{
					insertAt = text.length();
				}
				use(reader, reader.getPrefix(), used, uris);
				boolean empty = reader.isEmptyElement();
				while (reader.moveToNextAttribute())
				{
					String name = reader.getName();
					if ("xmlns".equals(name) || name.startsWith("xmlns:"))
					{
						declared.add("xmlns".equals(name) ? "" : name.substring(6));
					}
					else if (name.indexOf(':') > 0)
					{
						use(reader, reader.getPrefix(), used, uris);
					}
					text.append(' ').append(name).append("=\"").append(escape(reader.getValue(), true)).append('"');
				}
				reader.moveToElement();
				text.append(empty ? " />" : ">");
				if (empty && reader.getDepth() == startDepth)
				{
					break;
				}
			}
			else if (nodeType == 15)
			{
				text.append("</").append(reader.getName()).append('>');
				if (reader.getDepth() == startDepth)
				{
					break;
				}
			}
			else if (nodeType == 3 || nodeType == 13 || nodeType == 14)
			{
				text.append(escape(reader.getValue(), false));
			}
			else if (nodeType == 4)
			{
				text.append("<![CDATA[").append(reader.getValue()).append("]]>");
			}
			else if (nodeType == 8)
			{
				text.append("<!--").append(reader.getValue()).append("-->");
			}
		}
		while (reader.read());

		StringBuilder declarations = new StringBuilder();
		for (int i = 0; i < used.size(); i++)
		{
			String prefix = used.get(i);
			if (declared.contains(prefix) || "xml".equals(prefix) || uris.get(i) == null)
			{
				continue;
			}
			declarations.append(' ').append(prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix).append("=\"")
					.append(escape(uris.get(i), true)).append('"');
		}
		text.insert(insertAt < 0 ? 0 : insertAt, declarations);
		setInnerXml(text.toString());
	}

	private static void use(XmlReader reader, String prefix, ArrayList<String> used, ArrayList<String> uris)
	{
		String key = prefix == null ? "" : prefix;
		if (!used.contains(key))
		{
			used.add(key);
			uris.add(reader.lookupNamespace(key));
		}
	}

	private static String escape(String value, boolean attribute)
	{
		StringBuilder escaped = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '<':
					escaped.append("&lt;");
					break;
				case '>':
					escaped.append("&gt;");
					break;
				case '&':
					escaped.append("&amp;");
					break;
				case '"':
					escaped.append(attribute ? "&quot;" : "\"");
					break;
				default:
					escaped.append(c);
					break;
			}
		}
		return escaped.toString();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		if (getInnerXml() == null)
		{
			writer.writeStartElement(prefix, name, null);
			writer.writeEndElement();
			return;
		}
		super.writeElement(prefix, writer, name);
	}
}

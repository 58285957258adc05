package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.function.Function;

/**
 * Reads an element of this package from XML text and writes it back, for the element tests.
 */
final class ElementXml
{
	private ElementXml()
	{
	}

	/**
	 * Reads xml, the namespace declarations added to its root element's start tag, with read and
	 * writes the element back under prefix and name.
	 */
	static String roundTrip(String namespaces, String xml, Function<XmlReader, ElementBase> read, String prefix, String name)
	{
		int end = xml.indexOf('>');
		if (xml.charAt(end - 1) == '/')
		{
			end--;
		}
		XmlReader reader = new XmlTextReader(new StringReader(xml.substring(0, end) + namespaces + xml.substring(end)));
		reader.moveToContent();
		return write(read.apply(reader), prefix, name);
	}

	/** Writes the element under prefix and name. */
	static String write(ElementBase element, String prefix, String name)
	{
		StringWriter out = new StringWriter();
		XmlTextWriter writer = new XmlTextWriter(out);
		element.writeElement(prefix, writer, name);
		writer.flush();
		return out.toString();
	}
}

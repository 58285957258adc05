/*
 * Reads and writes a solid fill colour kept in an extension child of an EffectNode, where the
 * child is marked by a uri attribute equal to invertSolidFillUri. getSolidFill finds the first
 * child with that uri, re-reads its XML and builds a SolidColorFill from the first solidFill
 * element inside. writeSolidFill finds or creates that extension, writes a complete ext element
 * with an XmlTextWriter into a byte stream, and loads the bytes into the extension's XmlDocument.
 * RuntimeExceptions in parsing and writing are passed to CommonUtils.ignoreException, so a failed
 * read yields null and a failed write returns normally.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.io.ByteStream;
import com.aspose.slides.internal.paths.CommonUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

public class InvertSolidFillHelper
{
	/**
	 * Lookup, creation and the written uri attribute all use this exact string, and it is compared
	 * by exact equality.
	 */
	private static String invertSolidFillUri = "{6F2FDCE9-48DA-4B69-8628-5D25D57E5C99}";

	public static SolidColorFill getSolidFill(EffectNode effectList)
	{
		// A missing effect list means no fill.
		if (effectList == null)
			return null;

		for (XmlDocumentElementData ext : effectList.getChildren())
		{
			// A child with no uri attribute gives null here and is passed over; the first child
			// whose uri matches is the one parsed.
			XmlAttribute attr =
				ext.getXmlDocumentValue().getDocumentElement().getAttributes().getNamedItem("uri");

			if (attr != null && StringHelper.areEqual(attr.getValue(), invertSolidFillUri))
				return parseSolidFill(ext.getXmlDocumentValue());
		}

		return null;
	}

	private static SolidColorFill parseSolidFill(XmlDocument document) {
		if (document == null) {
			return null;
		}
		try {
			// The document element is serialized to text and read by a fresh XmlTextReader, so
			// SolidColorFill receives a reader positioned on its own solidFill element.
			java.io.StringReader stream = new java.io.StringReader(document.getDocumentElement().getOuterXml());
			try
			{
				XmlTextReader reader = new XmlTextReader(stream);
				try
				{
					reader.setNamespaces(true);
					// The first read lands on the root ext element. The loop then walks forward in
					// document order and stops at the first node named solidFill, at any depth.
					reader.read();

					while (!reader.isEOF())
					{
						reader.read();

						if ("solidFill".equals(reader.getLocalName()))
						{
							return new SolidColorFill(reader);
						}
					}
				}
				finally
				{
					reader.dispose();
				}
			}
			finally
			{
				stream.close();
			}

			// Reached when the XML holds no solidFill, so the caller gets null.
			return null;
		}
		catch (RuntimeException ex)
		{
			//ignore exception
			CommonUtils.ignoreException(ex);
		}
		return null;
	}


	public static void writeSolidFill(EffectNode effectList, String value)
	{
		ExtensionItem ext = getOrCreateExtension(effectList, invertSolidFillUri);

		try
		{
			ByteStream stream = new ByteStream();
			try
			{
				XmlTextWriter writer = new XmlTextWriter(stream);
				try
				{
					// The element written here is ext with the uri, containing invertSolidFillFmt,
					// then spPr, which holds a solidFill whose srgbClr val is value, a line with
					// noFill and an empty effectLst. For example, value "FF0000" becomes
					// val="FF0000" as given.
					writer.writeStartElement("c", "ext", "http://schemas.openxmlformats.org/drawingml/2006/chart");
					{
						writer.writeAttributeString("uri", invertSolidFillUri);

						writer.writeStartElement("c14", "invertSolidFillFmt", "http://schemas.microsoft.com/office/drawing/2007/8/2/chart");
						{
							writer.writeStartElement("c14", "spPr", "http://schemas.microsoft.com/office/drawing/2007/8/2/chart");
							{
								writer.writeStartElement("a", "solidFill", "http://schemas.openxmlformats.org/drawingml/2006/main");
								{
									writer.writeStartElement("a", "srgbClr", "http://schemas.openxmlformats.org/drawingml/2006/main");
									{
										writer.writeAttributeString("val", value);
									}
									writer.writeEndElement();
								}
								writer.writeEndElement();
								writer.writeStartElement("a", "ln", "http://schemas.openxmlformats.org/drawingml/2006/main");
								{
									writer.writeStartElement("a", "noFill", "http://schemas.openxmlformats.org/drawingml/2006/main");
									writer.writeEndElement();
								}
								writer.writeEndElement();
								writer.writeStartElement("a", "effectLst", "http://schemas.openxmlformats.org/drawingml/2006/main");
								writer.writeEndElement();
							}
							writer.writeEndElement();
						}
						writer.writeEndElement();
					}
					writer.writeEndElement();

					// Flushing pushes the buffered XML into the stream; without it, load sees
					// incomplete or no data. load reads every byte written, from the start.
					writer.flush();
					stream.setPosition(0);

					// The loaded XML becomes the extension's whole document, so an existing
					// extension ends up holding only the newly written fill.
					ext.getXmlDocumentValue().load(new java.io.ByteArrayInputStream(stream.toArray()));
				}
				finally
				{
					writer.dispose();
				}
			}
			finally
			{
				stream.dispose();
			}
		}
		catch (RuntimeException ex)
		{
			//ignore exception
			CommonUtils.ignoreException(ex);
		}
	}

	/**
	 * Returns the first child whose uri attribute equals uri, or null. The cast requires the
	 * matching child to be an ExtensionItem.
	 */
	private static ExtensionItem findExtension(EffectNode effectList, String uri) {
		if (effectList == null) {
			return null;
		}
		for (XmlDocumentElementData ext : effectList.getChildren()) {
			XmlAttribute attr = ext.getXmlDocumentValue().getDocumentElement().getAttributes().getNamedItem("uri");
			if (attr == null || !StringHelper.areEqual(attr.getValue(), uri)) {
				continue;
			}
			return (ExtensionItem) ext;
		}
		return null;
	}

	private static ExtensionItem getOrCreateExtension(EffectNode effectList, String uri) {
		ExtensionItem ext = findExtension(effectList, uri);
		if (ext == null) {
			// A new child comes from the node's factory and is given an empty ext element carrying
			// the uri and declaring the c, c14 and a prefixes used by the XML written later.
			ext = (ExtensionItem) effectList.getChildFactory().create();
			ext.setInnerXml(StringHelper.format(
					"<c:ext xmlns:c =\"{0}\" uri=\"{1}\" xmlns:c14=\"{2}\" xmlns:a=\"{3}\"></c:ext>",
					"http://schemas.openxmlformats.org/drawingml/2006/chart",
					uri,
					"http://schemas.microsoft.com/office/drawing/2007/8/2/chart",
					"http://schemas.openxmlformats.org/drawingml/2006/main"));
		}
		return ext;
	}
}

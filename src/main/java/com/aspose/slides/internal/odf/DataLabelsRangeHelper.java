/*
 * Moves a data labels range between a chart extension list and its XML form. readDataLabelsRange
 * finds the extension item whose root element carries a uri attribute equal to a fixed URI, parses
 * that root's inner XML with a namespace-aware reader and builds a DataLabelsRange from the first
 * element found. writeDataLabelsRange first empties that extension. Then, only when the default
 * data label format shows label values from cells, it writes a new ext element into memory and
 * loads it into a fresh XmlDocument on an extension item made by the list's child factory. Both
 * methods pass any RuntimeException to CommonUtils.ignoreException, so a failure yields null or no
 * new content instead of an error.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.IDataLabelCollection;
import com.aspose.slides.internal.io.ByteStream;
import com.aspose.slides.internal.paths.CommonUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelsRangeHelper
{
	public static DataLabelsRange readDataLabelsRange(EffectNode extensionList)
	{
		// A null extension list or no item with a matching uri gives null here.
		ExtensionItem dataLabelsRangeExtension = findExtension(extensionList, "{02D57815-91ED-43cb-92C2-25804820EDAC}");
		if (dataLabelsRangeExtension == null)
			return null;

		try
		{
			// Only the inner XML of the ext root is parsed, so the reader starts on the range
			// element itself and not on ext.
			java.io.StringReader stream = new java.io.StringReader(dataLabelsRangeExtension.getXmlDocumentValue().getDocumentElement().getInnerXml());
			try
			{
				XmlTextReader reader = new XmlTextReader(stream);
				try
				{
					reader.setNamespaces(true);
					// Move to the first element node.
					while (!reader.isEOF() && reader.getNodeType() != XmlReader.ELEMENT)
					{
						reader.read();
					}

					// Inner XML with no element in it, such as an empty string or bare text, ends
					// with null.
					if (reader.isEOF())
						return null;

					return new DataLabelsRange(reader);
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
		}
		catch (RuntimeException ex2)
		{
			CommonUtils.ignoreException(ex2);
		}

		return null;
	}

	public static void writeDataLabelsRange(EffectNode extensionList, IDataLabelCollection dataLabels, String seriesName, List<String> dataLabelsRangeCacheValues)
	{
		// Clearing happens before the show-from-cell check, so turning that option off still
		// erases previously stored range content.
		clearExtension(extensionList, "{02D57815-91ED-43cb-92C2-25804820EDAC}");

		if (!dataLabels.getDefaultDataLabelFormat().getShowLabelValueFromCell())
			return;

		try
		{
			ByteStream stream = new ByteStream();
			try
			{
				XmlTextWriter writer = new XmlTextWriter(stream);
				try
				{
					// The item comes from the list's child factory; the cast requires that factory
					// to produce an ExtensionItem.
					ExtensionItem extension = (ExtensionItem)extensionList.getChildFactory().create();
					writer.writeStartElement("c", "ext", "http://schemas.openxmlformats.org/drawingml/2006/chart");
					writer.writeAttribute("xmlns:c15", "http://schemas.microsoft.com/office/drawing/2012/chart");
					writer.writeAttribute("uri", "{02D57815-91ED-43cb-92C2-25804820EDAC}");
					writer.writeStartElement("c15", "datalabelsRange", "http://schemas.microsoft.com/office/drawing/2012/chart");
					writer.writeStartElement("c15", "f", "http://schemas.microsoft.com/office/drawing/2012/chart");
					// The seriesName argument becomes the text of the f element.
					writer.writeString(seriesName);
					writer.writeEndElement();
					writeCacheValues(writer, dataLabelsRangeCacheValues);
					writer.writeEndElement();
					writer.writeEndElement();
					// Flushing before the bytes are taken ensures anything buffered in the writer
					// is in the stream.
					writer.flush();

					// Rewind after writing; load reads every byte written, from the start.
					stream.setPosition(0L);
					extension.setXmlDocument(new XmlDocument());
					// A null resolver stops the document from fetching external resources while
					// loading.
					extension.getXmlDocumentValue().setXmlResolver(null);
					extension.getXmlDocumentValue().load(new java.io.ByteArrayInputStream(stream.toArray()));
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
		catch (RuntimeException ex2)
		{
			// On a runtime failure the extension keeps the cleared state from the first step.
			CommonUtils.ignoreException(ex2);
		}
	}

	private static void clearExtension(EffectNode extensionList, String extensionUri)
	{
		ExtensionItem dataLabelsRangeExtension = findExtension(extensionList, extensionUri);
		if (dataLabelsRangeExtension != null)
			dataLabelsRangeExtension.setInnerXml("");
	}

	private static void writeCacheValues(XmlTextWriter writer, List<String> values)
	{
		writer.writeStartElement("c15", "dlblRangeCache", "http://schemas.microsoft.com/office/drawing/2012/chart");
		writer.writeStartElement("c", "ptCount", "http://schemas.openxmlformats.org/drawingml/2006/chart");
		// ptCount counts every value, including the null or empty ones skipped below; for example
		// ["A", "", "C"] gives ptCount 3 with pt entries at idx 0 and 2 only.
		writer.writeAttributeInNamespace("val", null, XmlConvert.toString(values.size()));
		writer.writeEndElement();
		for (int i = 0; i < values.size(); i++)
		{
			if (StringHelper.isNullOrEmpty(values.get_Item(i)))
				continue;

			writer.writeStartElement("c", "pt", "http://schemas.openxmlformats.org/drawingml/2006/chart");
			writer.writeAttributeInNamespace("idx", null, XmlConvert.toString(i));
			writer.writeStartElement("c", "v", "http://schemas.openxmlformats.org/drawingml/2006/chart");
			writer.writeString(values.get_Item(i));
			writer.writeEndElement();
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}

	private static ExtensionItem findExtension(EffectNode extensionList, String extensionUri)
	{
		if (extensionList == null)
			return null;

		// Items whose document has no root element or no uri attribute are passed over, and the
		// first match is returned.
		for (XmlDocumentElementData e : extensionList.getChildren())
		{
			if (e.getXmlDocumentValue().getDocumentElement() == null)
				continue;

			XmlAttribute attr = e.getXmlDocumentValue().getDocumentElement().getAttributes().getNamedItem("uri");
			if (attr == null)
				continue;

			if (!StringHelper.areEqual(attr.getValue(), extensionUri))
				continue;

			return (ExtensionItem)e;
		}

		return null;
	}
}

/*
 * Reads and writes an ODF form label element: one form:label attribute plus the element's text
 * content, which writeElement emits as a string between the tags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFormLabelData extends ElementBase
{
	public OdfFormLabelData()
	{
		this.init();
	}

	public OdfFormLabelData(XmlReader xmlReader)
	{
		this.parseFrom(xmlReader);
	}

	/**
	 * An attribute becomes the label when its local name or its resolved qualified name looks up
	 * to index 0, the table's only entry. Any other attribute is ignored. If several attributes
	 * match, the last one wins.
	 */
	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;

			if (labelAttributeNames.lookup(xmlReader.getAttributeLocalName()) != 0
				&& labelAttributeNames.lookup(this.resolveQualifiedName(xmlReader)) != 0)
				continue;

			this.label = xmlReader.getValue();
		}

		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	/**
	 * Child elements are not kept: their lookup result is discarded and the reader steps past
	 * them. Text, whitespace and significant whitespace nodes are appended to text in document
	 * order, so text split over several nodes is joined into one string. Any other node kind
	 * leaves the inner loop.
	 */
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String refName = xmlReader.getName();
		this.parseAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) return;

		while (xmlReader.hasNext())
		{
			while (true)
			{
				if (xmlReader.nodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), refName)) return;

				if (xmlReader.nodeType() == XmlReader.ELEMENT)
				{
					labelAttributeNames.lookup(xmlReader.getName());
					xmlReader.read();
					if (xmlReader.atEnd()) break;
					continue;
				}

				// text and white space nodes carry the label text
				if (xmlReader.nodeType() != XmlReader.TEXT && xmlReader.nodeType() != XmlReader.WHITESPACE && xmlReader.nodeType() != XmlReader.SIGNIFICANT_WHITESPACE) break;

				this.text = StringHelper.concat(this.text, xmlReader.getValue());
				break;
			}
		}
	}

	public abstract static class LabelAdderBase extends Delegate
	{
	}

	public abstract static class LabelSetterBase extends Delegate
	{
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	public void writeElement(String ns, XmlWriter xmlWriter, String refName)
	{
		xmlWriter.writeStartElement(ns, refName, null);
		if (this.label != null)
			xmlWriter.writeAttribute("form:label", this.label);
		if (this.text != null)
		{
			xmlWriter.writeString(this.text);
		}
		xmlWriter.writeEndElement();
	}

	/**
	 * Stays null when the element has no text nodes, and then writeElement writes no content.
	 */
	private String text;
	private String label;

	private static final AttributeNameTable labelAttributeNames = new AttributeNameTable("form:label");
}

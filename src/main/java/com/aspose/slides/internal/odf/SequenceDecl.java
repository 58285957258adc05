/*
 * Holds a sequence declaration's name, formula, number format, letter-sync flag, reference name
 * and text content, filled from an XmlReader and written back. readElement scans attributes first,
 * then joins text nodes until the element's own end tag and steps over child elements.
 * writeElement always emits the name but adds the other attributes only when set, then the joined
 * text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SequenceDecl extends OpenXmlElementBase
{
	private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("text:name", "text:formula", "style:num-format", "style:num-letter-sync", "text:ref-name");
	private String name;
	private String numFormat;
	private String formula;
	/**
	 * Tri-state value: -1 means the attribute was absent; on output 1 is written as "true" and any
	 * other value as "false".
	 */
	private byte numLetterSync;
	private String refName;
	private String text;

	public SequenceDecl()
	{
		init();
	}

	public SequenceDecl(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			// Namespace declarations carry no data for this element and are passed over.
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}
			switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getQualifiedName()))
			{
				case 0:
					name = xmlReader.getValue();
					continue;
				case 1:
					formula = xmlReader.getValue();
					continue;
				case 2:
					numFormat = xmlReader.getValue();
					continue;
				case 3:
					numLetterSync = parseBoolean(xmlReader.getValue());
					continue;
				case 4:
					refName = xmlReader.getValue();
					continue;
			}
			// Reached only when the name as written matched none of the five entries. The name
			// from resolveQualifiedName gets a second lookup, and an attribute matching neither
			// lookup is ignored.
			switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader)))
			{
				case 0:
					name = xmlReader.getValue();
					continue;
				case 1:
					formula = xmlReader.getValue();
					continue;
				case 2:
					numFormat = xmlReader.getValue();
					continue;
				case 3:
					numLetterSync = parseBoolean(xmlReader.getValue());
					continue;
				case 4:
					refName = xmlReader.getValue();
					continue;
			}
		}
		// Moves the reader from the last attribute back to the element node, so that
		// isEmptyElement and read() act on the element itself.
		xmlReader.moveToElement();
	}

	@Override
	protected void initDelegates()
	{
		//empty
	}

	@Override
	protected void resetAttributes()
	{
		// -1 keeps num-letter-sync out of the output unless the input carried it.
		numLetterSync = -1;
	}

	@Override
	protected void initChildren()
	{
		//empty
	}

	@Override
	protected void readElement(XmlReader xmlReader) {
		String elemName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
			return;
		}
		while (xmlReader.read()) {
			while (true){
				// Only the end tag named like this element ends the read.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), elemName)) {
					return;
				}
				if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
					ATTRIBUTE_NAMES.indexOf(xmlReader.getName());
					// The node is re-checked without another read(), so this step depends on
					// advance() leaving the reader past the child.
					xmlReader.advance();
					if (xmlReader.isAtEnd()) {
						break;
					}
					continue;
				}
				else if (xmlReader.getNodeType() == XmlReader.TEXT || xmlReader.getNodeType() == XmlReader.WHITESPACE || xmlReader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
					// Text, whitespace and significant-whitespace pieces are appended in document
					// order, so a mixed run comes back as one string.
					text = StringHelper.concat(text, xmlReader.getValue());
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
	{
		xmlWriter.writeStartElement(prefix, localName, null);
		xmlWriter.writeAttribute("text:name", name);
		if (formula != null)
		{
			xmlWriter.writeAttribute("text:formula", formula);
		}
		if (numFormat != null)
		{
			xmlWriter.writeAttribute("style:num-format", numFormat);
		}
		if (numLetterSync != -1)
		{
			xmlWriter.writeAttribute("style:num-letter-sync", numLetterSync == 1 ? "true" : "false");
		}
		if (refName != null)
		{
			xmlWriter.writeAttribute("text:ref-name", refName);
		}
		if (text != null) {
			xmlWriter.writeString(text);
		}

		xmlWriter.writeEndElement();
	}

}

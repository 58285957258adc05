/*
 * Holds one element's optional text:fixed flag and its character content, reading both from an
 * XmlReader and writing them back through an XmlWriter. readElement reads the attributes first,
 * then joins text, whitespace and significant whitespace until the matching end tag, skipping
 * nested elements whole. writeElement emits the flag only when it was set and the text only when
 * it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedTextElement2 extends ElementBase {
	public FixedTextElement2() {
		init();
	}

	public FixedTextElement2(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Holds the result of parseBoolean; (byte)255, which is -1 as a signed byte, marks the
	 * attribute as absent.
	 */
	private byte fixed;
	private String textContent;
	private static final AttributeNameTable fixedKey = new AttributeNameTable(
		String.join(":", "text", "fixed"));

	private void readAttributes(XmlReader reader) {
		for (;reader.moveToNextAttribute();) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			AttributeNameTable attributeNameTable = fixedKey;
			String qname = reader.getName();
			// An attribute counts only if its raw name, or else the name built by
			// resolveQualifiedName, is at index 0 of fixedKey; all others are ignored.
			if ((0) != attributeNameTable.indexOf(qname)
				&& (0) != attributeNameTable.indexOf(qname = resolveQualifiedName(reader)))
				continue;
			fixed = parseBoolean(reader.getValue());
		}
		// Returns the reader to the element node, so the isEmptyElement check and the reads that
		// follow start from the element, not from its last attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		fixed = (byte)255;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		for (;reader.read();) 		{
			for (;;) 			{
				if ((XmlReader.END_ELEMENT == reader.getNodeType())
					&& (StringExtensions.areEqual(reader.getLocalName(), elementName)))
					return;
				if (XmlReader.ELEMENT == reader.getNodeType()) {
					fixedKey.indexOf(reader.getLocalName());
					// After skip the reader already sits on the next node, so continue re-checks
					// it without another read(); at EOF, break lets the outer read() end the loop.
					reader.skip();
					if (reader.isEOF())
						break;
					continue;
				}
				// text, whitespace and significant whitespace are collected
				if (XmlReader.TEXT != reader.getNodeType() && XmlReader.WHITESPACE != reader.getNodeType() && XmlReader.SIGNIFICANT_WHITESPACE != reader.getNodeType())
					break;
				textContent = StringExtensions.concat(textContent, reader.getValue());
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// A stored 1 writes "true" and any other set value writes "false".
		if (fixed != -1)
			writer.writeAttributeString("text:fixed", 1 == fixed ? "true" : "false");
		if (null != textContent)
			writer.writeString(textContent);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

}

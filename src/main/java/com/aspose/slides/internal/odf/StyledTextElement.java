/*
 * Holds one element's optional text:style-name and its character content, reading both from an
 * XmlReader and writing them back through an XmlWriter. Nested elements in the content are skipped
 * whole, so only the text around them is kept. The two nested abstract DelegateBase subclasses
 * declare no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyledTextElement extends ElementBase {
	public StyledTextElement() {
		init();
	}

	public StyledTextElement(XmlReader reader) {
		parseFrom(reader);
	}

	private String styleName;
	private String textContent;
	private static final AttributeNameTable styleNameKey = new AttributeNameTable(
		String.join(":", "text", "style-name"));

	private void readAttributes(XmlReader reader) {
		for (;reader.moveToNextAttribute();) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			String qname = reader.getName();
			// An attribute counts only if its raw name, or else the name built by
			// resolveQualifiedName, is at index 0 of styleNameKey; a repeated match overwrites the
			// earlier value.
			if ((0) != styleNameKey.indexOf(qname)
				&& (0) != styleNameKey.indexOf(qname = resolveQualifiedName(reader)))
				continue;
			{
				styleName = reader.getValue();
			}
		}
		// Returns the reader to the element node so isEmptyElement sees the element, not its last
		// attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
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
					styleNameKey.indexOf(reader.getLocalName());
					// The reader already sits on the next node after skip, so continue re-checks
					// it; at EOF, break lets the outer read() end the loop.
					reader.skip();
					if (reader.isEOF())
						break;
					continue;
				}
				// Text, whitespace and significant whitespace are collected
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
		// Each part is omitted when null, so an element read without a style or text is written
		// without them.
		if (null != styleName)
			writer.writeAttributeString("text:style-name", styleName);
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

	public static abstract class AttributeReader extends DelegateBase {
	}

	public static abstract class AttributeWriter extends DelegateBase {
	}

}

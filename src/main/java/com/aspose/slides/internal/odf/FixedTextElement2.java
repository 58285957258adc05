package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An element with an optional text:fixed flag and text content; its child elements are dropped.
 */
public class FixedTextElement2 extends ElementBase {
	public FixedTextElement2() {
		init();
	}

	public FixedTextElement2(XmlReader jr) {
		parseFrom(jr);
	}

	private byte fixed;
	private String textContent;
	private static final AttributeNameTable fixedKey = new AttributeNameTable(
		String.join(":", "text", "fixed"));

	private void readAttributes(XmlReader jr) {
		for (;jr.moveToNextAttribute();) {
			if ("xmlns".equals(jr.getPrefix()))
				continue;
			AttributeNameTable attributeNameTable = fixedKey;
			String qname = jr.getName();
			// Only text:fixed is kept, matched by its raw or its resolved qualified name, and the
			// last occurrence wins.
			if ((0) != attributeNameTable.indexOf(qname)
				&& (0) != attributeNameTable.indexOf(qname = resolveQualifiedName(jr)))
				continue;
			fixed = parseBoolean(jr.getValue());
		}
		jr.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// (byte)255 equals -1, which marks text:fixed as absent; writeElement then leaves it out.
		fixed = (byte)255;
	}

	@Override
	protected void readElement(XmlReader jr) {
		String elementName = jr.getLocalName();
		readAttributes(jr);
		if (jr.isEmptyElement())
			return;
		for (;jr.read();) 		{
			for (;;) 			{
				if ((XmlReader.END_ELEMENT == jr.getNodeType())
					&& (StringExtensions.areEqual(jr.getLocalName(), elementName)))
					return;
				if (XmlReader.ELEMENT == jr.getNodeType()) {
					// The lookup result is unused, and every child element is skipped whole. At
					// end of file the break returns to read(), which ends the loop.
					fixedKey.indexOf(jr.getLocalName());
					jr.skip();
					if (jr.isEOF())
						break;
					continue;
				}
				// text, whitespace and significant whitespace are collected
				if (XmlReader.TEXT != jr.getNodeType() && XmlReader.WHITESPACE != jr.getNodeType() && XmlReader.SIGNIFICANT_WHITESPACE != jr.getNodeType())
					break;
				// Text pieces are appended in order, and textContent stays null when there are
				// none.
				textContent = StringExtensions.concat(textContent, jr.getValue());
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// -1 means absent. Only 1 writes "true"; any other value writes "false".
		if (fixed != -1)
			writer.writeAttributeString("text:fixed", 1 == fixed ? "true" : "false");
		String it = textContent;
		if (null != it)
			writer.writeString(it);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

}

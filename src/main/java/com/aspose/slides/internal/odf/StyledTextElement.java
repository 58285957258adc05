package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An element with an optional text:style-name and text content; its child elements are dropped.
 */
public class StyledTextElement extends ElementBase {
	public StyledTextElement() {
		init();
	}

	public StyledTextElement(XmlReader jr) {
		parseFrom(jr);
	}

	private String styleName;
	private String textContent;
	private static final AttributeNameTable styleNameKey = new AttributeNameTable(
		String.join(":", "text", "style-name"));

	private void readAttributes(XmlReader jr) {
		for (;jr.moveToNextAttribute();) {
			if ("xmlns".equals(jr.getPrefix()))
				continue;
			String qname = jr.getName();
			// The raw qualified name is checked first, then the resolved one. Only text:style-name
			// is kept, and the last occurrence wins.
			if ((0) != styleNameKey.indexOf((String)qname)
				&& (0) != styleNameKey.indexOf((String)(qname = resolveQualifiedName(jr))))
				continue;
			{
				styleName = jr.getValue();
			}
		}
		jr.moveToElement();
	}

	@Override
	protected void resetAttributes() {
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
					styleNameKey.indexOf(jr.getLocalName());
					jr.skip();
					if (jr.isEOF())
						break;
					continue;
				}
				// text, whitespace and significant whitespace are collected
				if (XmlReader.TEXT != jr.getNodeType() && XmlReader.WHITESPACE != jr.getNodeType() && XmlReader.SIGNIFICANT_WHITESPACE != jr.getNodeType())
					break;
				// Text pieces around skipped children are appended in the order they occur.
				textContent = StringExtensions.concat(textContent, jr.getValue());
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter jw, String localName) {
		jw.writeStartElement(prefix, localName, null);
		if (null != styleName)
			jw.writeAttributeString("text:style-name", styleName);
		// textContent stays null when the element had no text node, and then no text is written.
		if (null != textContent)
			jw.writeString(textContent);
		jw.writeEndElement();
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

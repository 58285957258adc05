/*
 * Holds a sequence reference's target name, reference format and text content, read from an
 * XmlReader and written back. Attributes are matched first by their written name, then by the
 * resolved name. FieldTypeMap.parseCode turns the format string into an int code, and formatCode
 * turns it back. Child elements are stepped over, and text nodes are joined into text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SequenceRef extends OpenXmlElementBase
{
	private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("text:ref-name", "text:reference-format");
	private String refName;
	private String text;
	/**
	 * 0 is the unset code: resetAttributes restores it, and writeElement leaves the attribute out
	 * while it holds.
	 */
	private int referenceFormat;

	public SequenceRef()
	{
		init();
	}

	public SequenceRef(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}
			switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getQualifiedName()))
			{
				case 0:
					refName = xmlReader.getValue();
					continue;
				case 1:
					referenceFormat = FieldTypeMap.parseCode(xmlReader.getValue());
					continue;
			}
			switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader)))
			{
				case 0:
					refName = xmlReader.getValue();
					continue;
				case 1:
					referenceFormat = FieldTypeMap.parseCode(xmlReader.getValue());
					continue;
			}
		}
		// Returns the reader to the element after the attribute scan, so the emptiness check and
		// the loop start from the element.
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
		referenceFormat = 0;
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
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), elemName)) {
					return;
				}
				if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
					ATTRIBUTE_NAMES.indexOf(xmlReader.getName());
					// The loop re-checks the current node without another read(), so this relies
					// on advance() moving past the child.
					xmlReader.advance();
					if (xmlReader.isAtEnd()) {
						break;
					}
					continue;
				}
				else if (xmlReader.getNodeType() == XmlReader.TEXT || xmlReader.getNodeType() == XmlReader.WHITESPACE || xmlReader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
					// Each text or whitespace node is appended in turn, so the written string
					// keeps the original spacing.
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
		// The reference name is optional here, unlike SequenceDecl, which always writes text:name.
		if (refName != null)
		{
			xmlWriter.writeAttribute("text:ref-name", refName);
		}
		if (referenceFormat != 0)
		{
			xmlWriter.writeAttribute("text:reference-format", FieldTypeMap.formatCode(referenceFormat));
		}
		if (text != null) {
			xmlWriter.writeString(text);
		}
		xmlWriter.writeEndElement();
	}

}

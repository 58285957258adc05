/*
 * Reads an element while ignoring its attributes, child elements and text. It writes the element
 * back as an empty element under the caller's prefix and local name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ElementText extends OpenXmlElementBase
{
	private static final AttributeNameTable ELEMENT_NAMES = new AttributeNameTable("");

	public ElementText()
	{
		init();
	}

	public ElementText(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
	}

	@Override
	protected void initDelegates()
	{
		//empty
	}

	@Override
	protected void resetAttributes()
	{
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
		// A self-closing element has no end tag, so the read loop would run past it.
		if (xmlReader.isEmptyElement()) {
			return;
		}
		while (xmlReader.read()){
			while (true){
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), elemName)) {
					return;
				}
				if (xmlReader.getNodeType() == XmlReader.ELEMENT){
					ELEMENT_NAMES.indexOf(xmlReader.getName());
					// skip() leaves the reader on the node after the child, so that node is
					// re-checked here without another read().
					xmlReader.skip();
					if (xmlReader.isAtEnd()) {
						break;
					}
					continue;
				}
				// Text and other nodes fall through to the outer read(); at end of input read()
				// returns false and the method ends.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
	{
		xmlWriter.writeStartElement(prefix, localName, null);
		xmlWriter.writeEndElement();
	}

	public abstract static class AttributeHandler extends Delegate
	{
	}

	public abstract static class ElementHandler extends Delegate
	{
	}
}

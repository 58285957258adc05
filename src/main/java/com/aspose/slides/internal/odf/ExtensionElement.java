/*
 * Keeps one extension element as raw content. It holds the uri attribute and every child element,
 * read in order into AnyElementData items and written back in that order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtensionElement extends OpenXmlElementBase {
	private String uri;
	/**
	 * Created with the object, so it exists before readElement or writeElement run.
	 */
	private final List<AnyElementData> anyContent = new List<AnyElementData>();
	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]{"uri"});

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				/* Ignore xmlns:* */
				continue;
			}

			// Only uri, at index 0, is kept, matched by its name as written or after
			// resolveQualifiedName.
			if ((attributeNames.indexOf(reader.getName()) != 0)
					&& (attributeNames.indexOf(resolveQualifiedName(reader)) != 0)) {
				continue;
			}

			this.uri = reader.getValue();
		}

		reader.moveToElement();
	}

	@Override
    protected void resetAttributes() {
	}

	@Override
    protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Every child element is read as the extension's content, up to the end element.
		while (reader.read() && ((reader.getNodeType() != XmlReader.END_ELEMENT) || !StringHelper.equals(reader.getLocalName(),
				elementName))) {
			// Each child element is kept, in document order.
			if (reader.getNodeType() == XmlReader.ELEMENT) {
				attributeNames.indexOf(reader.getLocalName());
				anyContent.addItem(new AnyElementData(reader));
			}
		}

	}

	@Override
    public void writeElement(String pfx, XmlWriter writer, String nodeName) {
		writer.writeStartElement(pfx, nodeName, null);
		// A null uri, meaning none was read, leaves the attribute out.
		if (this.uri != null) {
			writer.writeAttributeString("uri", this.uri);
		}

		// Items are written in the order they were read.
		for (AnyElementData content : anyContent) {
			content.writeElement("", writer, "");
		}
		writer.writeEndElement();
	}

	@Override
    protected void initChildren() {
	}

	@Override
    protected void initDelegates() {
	}

	public ExtensionElement() {
		init();
	}

	public ExtensionElement(XmlReader reader) {
		parseFrom(reader);
	}

	public static abstract class ExtensionFactory extends com.aspose.slides.ms.System.Delegate {
	}

	public static abstract class ExtensionSetter extends com.aspose.slides.ms.System.Delegate {
	}
}

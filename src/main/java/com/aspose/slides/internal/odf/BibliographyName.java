/*
 * Reads and writes an element whose only data is the text:name attribute. Child elements are
 * stepped over without being kept, and nothing besides the name is written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BibliographyName extends ElementBase {
	private static final AttributeNameTable nameAttributes = new AttributeNameTable("text:name"); // 1 items
	private String name;
	
	public BibliographyName() {
		init();
	}
	public BibliographyName(XmlReader reader) {
		parseFrom(reader);
	}
	
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getName())) {
				continue;
			}
	
			int index = nameAttributes.indexOf(reader.getLocalName());
			// Index 0 is the only match. Anything else is looked up again by its resolved name and
			// ignored if that fails too.
			if (index != 0) {
				// unknown local name: look up the resolved attribute name
				index = nameAttributes.indexOf(resolveQualifiedName(reader));
			}
			switch (index) {
				case 0:
					name = reader.getValue();
					break;
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes() {

	}
	
	@Override
	protected void readElement(XmlReader reader) {		
		String lname = reader.getElementName();
		parseAttributes(reader);
		// A self-closing element ends the read right after its attribute.
		if (reader.isEmptyElement()) {
			return;
		}
	
		while (reader.moveToNextChild()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), lname)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
	
				// Every child element is stepped over one node at a time without being stored.
				nameAttributes.indexOf(reader.getElementName());
				reader.read();
				if (reader.isAtEnd()) {
					break;
				} else {
					continue;
				}
			}
		}
	}
	
	@Override
	public void writeElement(String ns, XmlWriter writer, String name) {
		// The parameter name is the element's tag and shadows the field, so the attribute value
		// must come from this.name.
		writer.writeStartElement(ns, name, null);
		// text:name
		writer.writeAttributeString("text:name", this.name);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
		
	}

	@Override
	protected void initDelegates() {
		
	}
}

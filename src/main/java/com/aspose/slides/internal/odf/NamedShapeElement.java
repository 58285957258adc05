/*
 * Reads an element's name, shapeid and r:id attributes into strings and writes them back, ignoring
 * any child content. Each attribute is first looked up by its local name and, if that fails, by
 * the name resolveQualifiedName returns, both against one name table. On output, name and shapeid
 * get the w prefix, and r:id is written only after making sure the relationships namespace has a
 * prefix in scope.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NamedShapeElement extends ElementBase {
	public NamedShapeElement()
	{
		init();
	}
	
	private String name;
	private String shapeId;
	private String rId;
	
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		    "name",
			"shapeid",
			"r:id");

	public NamedShapeElement(XmlReader reader) {
		parseFrom(reader);		
	}
		
	@Override
	protected void initDelegates() {
	}
	
	@Override
	protected void initChildren() {
	}
	
	@Override
	protected void resetAttributes() {
	}
	private void readAttributes(XmlReader reader) {

		// Reading attributes
		while (reader.moveToNextAttribute()) {
			// Namespace declarations are not data attributes, so they are skipped before the name
			// lookup.
			if ("xmlns".equals(reader.getPrefix())) {
				continue; // skip xmlns declaration			
			}
			switch (attributeNames.indexOf(reader.getLocalName())) {
			case 0: // name
				name = reader.getValue();
				break;
			case 1: // shapeid
				shapeId = reader.getValue();
				break;
			case 2: // r:id
				rId = reader.getValue();
				break;
			default:
				// This is the fallback for names the local lookup missed. An r:id attribute has
				// the local name id, so it can only match index 2 here, and only when the resolved
				// name is r:id.
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 0: // name
					name = reader.getValue();
					break;
				case 1: // shapeid
					shapeId = reader.getValue();
					break;
				case 2: // r:id
					rId = reader.getValue();
					break;
				}
				break;
			}
		}

		// Returns the reader from the last attribute to the element node, so the empty-element
		// check and the name comparisons in readElement apply to the element.
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader) {
		final String elementName = reader.getElementName();
		
		readAttributes(reader);

		// return silently if element is empty 
		if (reader.isEmptyElement()) {
			return;
		}
		
		// Reading child elements
		while (reader.moveToNextChild()) {
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getElementName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Child elements are not stored; each one is passed over by reader.read() until
				// the element ends.
				attributeNames.indexOf(reader.getElementName());

				reader.read();
			} while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		// Attributes left null were absent when read, and they are omitted on write.
		if (name != null)
			writer.writeAttributeString("w:name", name);
		if (shapeId != null)
			writer.writeAttributeString("w:shapeid", shapeId);
		if (rId != null)
		{
			// declare the relationships namespace prefix if it is not in scope yet
			if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
				writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			}
			writer.writeAttributeString("r:id", rId);
		}
		writer.writeEndElement();
	}
	
	public static abstract class ShapeIdDelegate extends DelegateBase {
	}
	public static abstract class NameDelegate extends DelegateBase {
	}
		
}

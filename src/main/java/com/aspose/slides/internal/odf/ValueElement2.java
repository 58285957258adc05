/*
 * Parsing and writing follow the shared ElementBase flow. readAttributes fills the value,
 * readElement then passes over any child content without keeping it, and writeElement emits an
 * element whose only possible attribute is val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a single optional w:val attribute, held as an int through CalendarTypeConverter. Zero
 * stands for "not set", so a value that converts to 0 is never written back.
 */
public class ValueElement2 extends ElementBase {
	public ValueElement2()
	{
		init();
	}
	
	private int value;
	
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		    "val");

	public ValueElement2(XmlReader reader) {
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
		// Resets to the not-set marker, so an element without val reads back as 0 and is written
		// with no attributes.
		value = 0;
	}
	private void readAttributes(XmlReader reader) {

		// Reading attributes
		while (reader.moveToNextAttribute()) {
			// xmlns declarations share the attribute list, so they are skipped before the name
			// lookup.
			if ("xmlns".equals(reader.getPrefix())) {
				continue; // skip xmlns declaration			
			}
			switch (attributeNames.indexOf(reader.getLocalName())) {
			case 0: // w_Val
				value = CalendarTypeConverter
						.parse(reader.getValue());
				break;
			default:
				// A second lookup with the resolved qualified name, for a val attribute whose
				// local name missed the table.
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 0: // w_Val
					value = CalendarTypeConverter
							.parse(reader.getValue());
					break;
				}
				break;
			}
		}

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
				// This type has no slot for children, so the loop just advances with reader.read()
				// until the element ends or its end tag appears.
				attributeNames.indexOf(reader.getElementName());

				reader.read();
			} while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		// The prefix argument names the element itself, while the attribute always carries the w
		// prefix.
		writer.writeStartElement(prefix, elementName, null);
		if (value != 0)
			writer.writeAttributeString("w:val", CalendarTypeConverter.format(value));
		writer.writeEndElement();
	}
	
	public static abstract class ValueGetDelegate extends DelegateBase {
	}
		
	public static abstract class ValueSetDelegate extends DelegateBase {
	}
}

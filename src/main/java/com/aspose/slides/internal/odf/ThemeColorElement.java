/*
 * Holds a colour element with a required val string, optional themeTint and themeShade strings,
 * and an optional theme colour kept as an int code. Reading matches attributes by local name first
 * and then by resolved qualified name. ThemeColorConverter turns the themeColor text into a code
 * on read and back into a name on write. Child elements are read past and not kept, so writing
 * produces an element with attributes only.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeColorElement extends ElementBase {
	public ThemeColorElement()
	{
		init();
	}
	
	private String value;
	private String themeTint;
	/**
	 * Zero means no themeColor was read. resetAttributes sets it to 0, and writeElement omits the
	 * attribute while it is still 0, so a name that parses to 0 is not written back.
	 */
	private int themeColor;
	private String themeShade;
	
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		    "val",
			"themeColor",
			"themeTint",
			"themeShade");

	public ThemeColorElement(XmlReader reader) {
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
		themeColor = 0;
	}
	private void readAttributes(XmlReader reader) {

		// Reading attributes
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue; // skip xmlns declaration			
			}
			switch (attributeNames.indexOf(reader.getLocalName())) {
			case 0: // w_Val
				value = reader.getValue();
				break;
			case 1: // w_ThemeColor
				themeColor = ThemeColorConverter
						.parse(reader.getValue());
				break;
			case 2: // w_ThemeTint
				themeTint = reader.getValue();
				break;
			case 3: // w_ThemeShade
				themeShade = reader.getValue();
				break;
			default:
				// Makes the same assignments as above, reached when the local name is not in the
				// table.
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 0: // w_Val
					value = reader.getValue();
					break;
				case 1: // w_ThemeColor
					themeColor = ThemeColorConverter
							.parse(reader.getValue());
					break;
				case 2: // w_ThemeTint
					themeTint = reader.getValue();
					break;
				case 3: // w_ThemeShade
					themeShade = reader.getValue();
					break;
				}
				break;
			}
		}

		// Moves back from the attributes to the element node before readElement checks whether the
		// element is empty.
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
				attributeNames.indexOf(reader.getElementName());

				reader.read();
			} while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		// val must have been read or set before writing; the assertion flags a missing one, and
		// the next line writes it unconditionally.
		Debug.assertTrue((value != null),"Required property \"W_Val\" is uninitialized.");
		writer.writeAttributeString("w:val", value);
		if (themeColor != 0)
			writer.writeAttributeString("w:themeColor", ThemeColorConverter.toName(themeColor));
		// Tint and shade are copied back as the raw strings that were read, with no conversion.
		if (themeTint != null)
			writer.writeAttributeString("w:themeTint", themeTint);
		if (themeShade != null)
			writer.writeAttributeString("w:themeShade", themeShade);
		writer.writeEndElement();
	}
	
	public static abstract class ThemeTintDelegate extends DelegateBase {
	}
	public static abstract class ThemeColorDelegate extends DelegateBase {
	}
	public static abstract class ValueDelegate extends DelegateBase {
	}
		
}

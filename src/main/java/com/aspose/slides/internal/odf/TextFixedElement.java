/*
 * Maps an element with an optional text:fixed flag and text content to and from XML. readElement
 * reads the flag, then appends every text and whitespace node up to the matching end tag and skips
 * child elements. writeElement writes the flag if one was read, then the collected text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextFixedElement extends ElementBase {

	public TextFixedElement() {
		init();
	}
	
	public TextFixedElement(XmlReader xmlReader) {
		parseFrom(xmlReader);
	}

	@Override
    protected void readElement(XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
            return;
		while (reader.readNext()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				// child elements are skipped
				if (reader.getNodeType() == XmlReader.ELEMENT) {
					fixedAttributeKey.indexOf(reader.getName());
					reader.skipNode();
					if (reader.atEndOfElement()) {
						break;
					}
					continue;
				}
				// text and whitespace are collected as the element's text
				if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
					break;
				}
				// Successive text nodes are appended in order, so text split around a skipped
				// child, such as "ab", a child, then "cd", is stored as "abcd".
				textValue = StringHelper.concat(textValue, reader.readValue());
				break;
			}
		}
	}

    @Override
    protected void resetAttributes() {
        fixedFlag = -1;
    }

    /**
     * Matches the full attribute name first, so text:fixed is found directly when the attribute
     * uses the text prefix; otherwise the resolved qualified name is tried.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            switch (fixedAttributeKey.indexOf(reader.getName())) {
                case 0:
                    fixedFlag = parseBoolean(reader.readValue());
                    break;
                default:
                    switch (fixedAttributeKey.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            fixedFlag = parseBoolean(reader.readValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // -1 from resetAttributes means no flag was read, so the attribute is omitted. A stored 1
        // writes "true" and any other value "false".
        if (fixedFlag != -1)
        {
            writer.writeAttributeString("text:fixed", fixedFlag == 1 ? "true" : "false");
        }
        // With no collected text the element is written with no content.
        if (textValue != null)
        {
            writer.writeString(textValue);
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
	
	private static final AttributeNameTable fixedAttributeKey =
		new AttributeNameTable(
            "text:fixed");

    /**
     * Three states: -1 when unset, otherwise the parseBoolean result.
     */
    private byte fixedFlag;

    private String textValue;
}

/*
 * Reads and writes a bibliography element made of style, name and protection attributes and two
 * children, a BibliographySource and an IndexBody. initChildren gives both children empty
 * instances so writeElement can always emit them. readElement replaces whichever child appears in
 * the input and skips any other child. On write the name attribute is emitted unconditionally, and
 * the other attributes only when set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BibliographySource2 extends ElementBase {

	public BibliographySource2() {
		init();
	}
	
	public BibliographySource2(XmlReader xmlReader) {
		parseFrom(xmlReader);
	}
	
	private String styleName;

    /**
     * Three states: -1, set by resetAttributes, means no text:protected attribute was read;
     * otherwise it holds the parseBoolean result, and writeElement writes 1 as true and any other
     * value as false.
     */
    private byte protectedFlag;

    private String name;

    private String protectionKey;

    private BibliographySource sourceElement;

    private IndexBody indexBodyElement;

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
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Index 0 is bibliography-source and 1 is index-body. A repeated child replaces
				// the instance read or created earlier.
				switch (attributeKeys.indexOf(reader.getName())) {
				    case 0:
				        sourceElement = new BibliographySource(reader);
						break;
				    case 1:
				        indexBodyElement = new IndexBody(reader);
						break;
				    // Unknown children are skipped. Unless that leaves the reader at an end of
				    // element, continue inspects the node reached without another readNext.
				    default:
						reader.skipNode();
						if (reader.atEndOfElement()) {
							break;
						}
						continue;
				}
				break;
			}
		}
	}

    @Override
    protected void resetAttributes() {
        protectedFlag = -1;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            // Look the attribute up by its name first, then by its namespace-resolved name
            switch (attributeKeys.indexOf(reader.getAttributeLocalName())) {
                case 2:
                    styleName = reader.readValue();
                    break;
                case 3:
                    name = reader.readValue();
                    break;
                case 4:
                    protectedFlag = parseBoolean(reader.readValue());
                    break;
                case 5:
                    protectionKey = reader.readValue();
                    break;
                // Fallback lookup by namespace-resolved name for attributes whose local name
                // matched no attribute index.
                default:
                    switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            styleName = reader.readValue();
                            break;
                        case 3:
                            name = reader.readValue();
                            break;
                        case 4:
                            protectedFlag = parseBoolean(reader.readValue());
                            break;
                        case 5:
                            protectionKey = reader.readValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    /**
     * Empty children are created so writeElement never meets null for either one when nothing was
     * parsed.
     */
    @Override
    protected void initChildren()
    {
		sourceElement = new BibliographySource();
		indexBodyElement = new IndexBody();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);

        if (styleName != null)
        {
            writer.writeAttributeString("text:style-name", styleName);
        }

        // Written even when name is null, unlike the other attributes, which are guarded.
        writer.writeAttributeString("text:name", name);

        if (protectedFlag != -1)
        {
            writer.writeAttributeString("text:protected", protectedFlag == 1 ? "true" : "false");
        }

         if (protectionKey != null)
        {
            writer.writeAttributeString("text:protection-key", protectionKey);
        }

        // Children follow the attributes in a fixed order, source then body, each with the text
        // prefix.
        sourceElement.writeElement("text", writer, "bibliography-source");

        indexBodyElement.writeElement("text", writer, "index-body");

        writer.writeEndElement();

    }
	
	/**
	 * Positions 0 and 1 are child element names and 2 to 5 are attributes; the case labels in both
	 * readers depend on this order.
	 */
	private static final AttributeNameTable attributeKeys =
		new AttributeNameTable(
            "bibliography-source",
            "index-body",
            "text:style-name",
            "text:name",
            "text:protected",
            "text:protection-key");
}

/*
 * Reads and writes a bibliography data field element that carries an optional text:style-name and
 * a text:bibliography-data-field value. parseAttributes fills styleName and dataField from the
 * reader. readElement runs it first and then walks past any child content up to the matching end
 * tag. writeElement emits the same two attributes again. The data field is held as the int that
 * BibliographyField.parse returns and turned back into text with BibliographyField.format, so both
 * directions go through that one mapping.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

public class BibliographyDataFieldElement extends OpenXmlElementBase {
    /**
     * Index 0 is the style name and index 1 the data field; the case numbers in parseAttributes
     * depend on this order.
     */
    private static final AttributeNameTable knownAttributes = new AttributeNameTable("text:style-name", "text:bibliography-data-field");
    private String styleName;
    private int dataField;

    public BibliographyDataFieldElement() {
        init();
    }

    public BibliographyDataFieldElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Each attribute is matched first by its local name and, if that misses, by the name
     * resolveQualifiedName gives. Attributes matching neither are ignored, and a repeated
     * attribute overwrites the earlier value.
     */
    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            switch (BibliographyDataFieldElement.knownAttributes.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    this.styleName = xmlReader.getValue();
                    continue;
                }
                case 1: {
                    this.dataField = BibliographyField.parse(xmlReader.getValue());
                    continue;
                }
                default: {
                    switch (BibliographyDataFieldElement.knownAttributes.indexOf(this.resolveQualifiedName(xmlReader))) {
                        case 0: {
                            this.styleName = xmlReader.getValue();
                            continue;
                        }
                        case 1: {
                            this.dataField = BibliographyField.parse(xmlReader.getValue());
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
            }
        }
        // Puts the reader back on the element after its last attribute, so the isEmptyElement and
        // end-tag checks in readElement test the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only dataField goes back to 0; styleName is not touched here.
        this.dataField = 0;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // The name is captured before parseAttributes moves the reader onto attributes, and it is
        // the name the loop below waits for in an end tag.
        final String elementName = xmlReader.getName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.hasNodes()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                BibliographyDataFieldElement.knownAttributes.indexOf(xmlReader.getName());
                xmlReader.moveToNextNode();
            } while (!xmlReader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        if (this.styleName != null) {
            xmlWriter.writeAttribute("text:style-name", this.styleName);
        }
        // Written whether or not the attribute was read; without one, dataField holds its last
        // value, which is 0 after resetAttributes.
        xmlWriter.writeAttribute("text:bibliography-data-field", BibliographyField.format(this.dataField));
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

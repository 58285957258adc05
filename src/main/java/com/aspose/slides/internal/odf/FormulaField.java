/*
 * Reads and writes a formula field element with a formula, a display mode, a data style name and
 * text content. readAttributes fills the three attribute fields, matching each name as written and
 * then in resolved form; readElement then gathers text nodes and skips child elements.
 * writeElement emits only the attributes that are set, followed by the text, so unset values do
 * not appear in the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormulaField extends ElementBase {
    private static final AttributeNameTable formulaAttributes = new AttributeNameTable("text:formula", "text:display", "style:data-style-name");
    private String formula;
    private String dataStyleName;
    /**
     * Code from ValueOrFormula; 0 means absent or unrecognized and keeps the attribute out of the
     * output.
     */
    private int display;
    private String text;

    public FormulaField() {
        init();
    }

    public FormulaField(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            // Namespace declarations are skipped so they are never taken for data attributes.
            if (!"xmlns".equals(xmlReader.getPrefix())) {
                switch (formulaAttributes.indexOf(xmlReader.getName())) {
                    case 0:
                        formula = xmlReader.getValue();
                        break;
                    case 1:
                        display = ValueOrFormula.parse(xmlReader.getValue());
                        break;
                    case 2:
                        dataStyleName = xmlReader.getValue();
                        break;
                    default:
                        // When the name as written matches nothing, it is retried with the name
                        // produced by resolveQualifiedName; names still unmatched are ignored.
                        switch (formulaAttributes.indexOf(resolveQualifiedName(xmlReader))) {
                            case 0:
                                formula = xmlReader.getValue();
                                break;
                            case 1:
                                display = ValueOrFormula.parse(xmlReader.getValue());
                                break;
                            case 2:
                                dataStyleName = xmlReader.getValue();
                                break;
                        }
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node so readElement continues
        // from there.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only display gets a reset value here; the string fields are left as they are.
        display = 0;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() != XmlReader.END_ELEMENT || !StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
                        formulaAttributes.indexOf(xmlReader.getLocalName());
                        // Child elements are not kept: skip moves past the whole subtree, and the
                        // do-while re-tests the node it lands on without another read.
                        xmlReader.skip();
                    } else {
                        if (xmlReader.getNodeType() == XmlReader.TEXT || xmlReader.getNodeType() == XmlReader.WHITESPACE || xmlReader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                            // Text and whitespace nodes are appended in order, so text on either
                            // side of skipped children ends up in one string.
                            text = StringHelper.concat(text, xmlReader.getValue());
                        }
                        break;
                    }
                } else return;
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        if (formula != null) {
            xmlWriter.writeAttributeString("text:formula", formula);
        }
        if (display != 0) {
            xmlWriter.writeAttributeString("text:display", ValueOrFormula.format(display));
        }
        if (dataStyleName != null) {
            xmlWriter.writeAttributeString("style:data-style-name", dataStyleName);
        }
        // Text is written after all attributes, since attributes must precede element content.
        if (text != null) {
            xmlWriter.writeString(text);
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

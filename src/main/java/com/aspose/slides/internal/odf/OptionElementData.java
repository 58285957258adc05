/*
 * Holds one option of a choice control: two flags, a label, a value and the text found inside the
 * element. parseAttributes reads the four attributes. readElement gathers text nodes into
 * textContent and skips every child element. writeElement writes the attributes, then that text as
 * content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OptionElementData extends OpenXmlElementBase {
    /**
     * The table holds only attribute names, so indexes 0 to 3 map straight to the four fields in
     * both switches.
     */
    private static final AttributeNameTable choiceAttributeNames = new AttributeNameTable(
            "form:current-selected",
            "form:selected",
            "form:label",
            "form:value"
    );

    private boolean currentSelected;
    private boolean selected;
    private String label;
    private String value;
    /**
     * Holds every text and whitespace node read inside the element, joined together. It is null
     * when none was read, and then no text is written.
     */
    private String textContent;

    public OptionElementData() {
        init();
    }

    public OptionElementData(
            XmlReader xmlReader
    ) {
        this.parseFrom(xmlReader);
    }

    private void parseAttributes(
            XmlReader xmlReader
    ){
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) continue;
            // Each case sets the same field as the fallback switch below. A name that matches
            // neither lookup is ignored.
            switch (choiceAttributeNames.indexOf(xmlReader.getAttributeLocalName())){
                case 0:
                    this.currentSelected = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 1:
                    this.selected = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 2:
                    this.label = xmlReader.getValue();
                    break;
                case 3:
                    this.value = xmlReader.getValue();
                    break;
                default:
                    // Unknown local name: retry the lookup with the qualified name
                    switch (choiceAttributeNames.indexOf(this.resolveQualifiedName(xmlReader))){
                        case 0:
                            this.currentSelected = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 1:
                            this.selected = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 2:
                            this.label = xmlReader.getValue();
                            break;
                        case 3:
                            this.value = xmlReader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns to the element node so that readElement's isEmptyElement test and reads start
        // from the element.
        xmlReader.moveToElement();
    }


    @Override
    protected void resetAttributes()
    {
        // Only the two flags get defaults here. Both are false, which is the value writeElement
        // leaves out.
        this.currentSelected = false;
        this.selected = false;
    }

    @Override
    protected void readElement(
            XmlReader xmlReader
    ){
        String localName = xmlReader.getName();
        this.parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) return;
        while (xmlReader.read()) {
            while (true) {
                // Stop at the end tag of this element
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), localName)) return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    // Text, whitespace and significant whitespace make up the option's text
                    if (xmlReader.getNodeType() != XmlReader.TEXT && xmlReader.getNodeType() != XmlReader.WHITESPACE && xmlReader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
                        break;
                    // Pieces are joined in document order, so a text node "Red" followed by "
                    // wine" gives "Red wine".
                    textContent = StringHelper.concat(textContent, xmlReader.getValue());
                    break;
                }else{
                    // Every case falls through to default, so each child element is skipped
                    // whatever its name. isEndOfElement then decides between moving on with read()
                    // and re-examining the node skipCurrent left the reader on.
                    switch (choiceAttributeNames.indexOf(xmlReader.getName())){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        default:
                            xmlReader.skipCurrent();
                            if (xmlReader.isEndOfElement()) break;
                            continue;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(
            String prefix,
            XmlWriter xmlWriter,
            String localName
    ){
        xmlWriter.writeStartElement(prefix, localName, null);
        if (this.currentSelected)
            xmlWriter.writeAttributeString("form:current-selected", this.currentSelected ? "true" : "false");
        if (this.selected)
            xmlWriter.writeAttributeString("form:selected", this.selected ? "true" : "false");
        if (this.label != null)
            xmlWriter.writeAttributeString("form:label", this.label);
        xmlWriter.writeAttributeString("form:value", this.value);
        // The text goes out after all attributes, as the element's content.
        if (textContent != null) {
            xmlWriter.writeString(textContent);
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * Empty abstract subclasses of Delegate nested in this class; they add no members.
     */
    public static abstract class SetChoiceDelegate extends Delegate {
    }

    public static abstract class AddChoiceDelegate extends Delegate {
    }

}

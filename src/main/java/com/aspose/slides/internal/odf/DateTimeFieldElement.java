/*
 * Holds a date/time text field: its name, its source as an integer code from DateTimeType, an
 * optional data style name, and the field's text. Reading takes the three values from attributes,
 * collects the element's text content and skips any nested elements. Writing emits the attributes
 * and then the text under the given prefix and name. getText returns the collected text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateTimeFieldElement extends ElementBase {
    private String name;
    private String text;
    private String dataStyleName;
    private int type;

    public DateTimeFieldElement() {
        init();
    }

    public DateTimeFieldElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {
        // Namespace declarations are ignored. Every other attribute is matched first by its name
        // as written, then by the name from resolveQualifiedName, and a name that matches neither
        // is dropped.
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                    case 0:
                        this.name = reader.getValue();
                        break;
                    case 1:
                        this.type = DateTimeType.parse(reader.getValue());
                        break;
                    case 2:
                        this.dataStyleName = reader.getValue();
                        break;
                    default:
                        // Fall back to the namespace-resolved attribute name
                        switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                            case 0:
                                this.name = reader.getValue();
                                break;
                            case 1:
                                this.type = DateTimeType.parse(reader.getValue());
                                break;
                            case 2:
                                this.dataStyleName = reader.getValue();
                                break;
                        }
                }
            }
        }
        // Moves back from the attribute list to the element node, so isEmptyElement and read() act
        // on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only type is set back to code 0 before parsing. name, text and dataStyleName are not
        // cleared here.
        this.type = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                } else if (reader.getNodeType() == XmlReader.ELEMENT) {
                    ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEof()) {
                        break;
                    }
                } else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                    // Text, whitespace and significant whitespace make up the field text
                    this.text = StringHelper.concat(this.text, reader.getValue());
                    break;
                } else {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // name and source are always written. The data style and the text are written only when
        // they are set.
        writer.writeAttributeString("presentation:name", this.name);
        writer.writeAttributeString("presentation:source", DateTimeType.toName(this.type));
        if (this.dataStyleName != null) {
            writer.writeAttributeString("style:data-style-name", this.dataStyleName);
        }
        if (this.text != null) {
            writer.writeString(this.text);
        }
        writer.writeEndElement();
    }

    public final String getText() {
        return this.text;
    }

    @Override
    protected void initChildren() {
    }

    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("presentation:name", "presentation:source", "style:data-style-name");

    @Override
    protected void initDelegates() {
    }
}

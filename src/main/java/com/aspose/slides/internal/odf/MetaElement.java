/*
 * Reads and writes an element with meta:name and meta:value-type attributes and accumulated
 * character content. Attributes are matched through a two-entry table, and ValueTypeCodes converts
 * value-type to an integer code. Text and whitespace inside the element are appended in document
 * order, while child elements are skipped. The setters and getters expose the same three fields.
 * writeElement emits the name, then the value type only when its code is non-zero, then the
 * content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MetaElement extends ElementBase
{
    private static final AttributeNameTable attributeNames;
    private String content;
    /**
     * Code from ValueTypeCodes, where 0 means absent or unrecognised and stops the attribute from
     * being written.
     */
    private int valueType;
    private String name;
    
    public MetaElement() {
        super();
        this.init();
    }
    
    public MetaElement(final XmlReader reader) {
        super();
        this.parseFrom(reader);
    }
    
    private void readAttributes(final XmlReader xmlReader) {
        while (true) {
            while (xmlReader.moveToNextAttribute()) {
                if ("xmlns".equals(xmlReader.getPrefix())) {
                    continue;
                }
                // Example: meta:value-type="string" hits index 1 and is turned into its code. A
                // value that ValueTypeCodes does not list, such as "currency", becomes 0.
                switch (MetaElement.attributeNames.indexOf(xmlReader.getName())) {
                    case 0: {
                        this.name = xmlReader.getValue();
                        continue;
                    }
                    case 1: {
                        this.valueType = ValueTypeCodes.parseValueType(xmlReader.getValue());
                        continue;
                    }
                    default: {
                        // retry with the namespace-resolved attribute name
                        switch (MetaElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                            case 0: {
                                this.name = xmlReader.getValue();
                                continue;
                            }
                            case 1: {
                                this.valueType = ValueTypeCodes.parseValueType(xmlReader.getValue());
                                continue;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
            }
            // Puts the reader back on the element, so the isEmptyElement check and child reading
            // in readElement start from it.
            xmlReader.moveToElement();
            return;
        }
    }
    
    @Override
    protected void resetAttributes() {
        // Only the value type is reset; name and content keep whatever they already hold.
        this.valueType = 0;
    }
    
    public final void setValueType(final int valueType) {
        this.valueType = valueType;
    }
    
    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String elementName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    return;
                }
                // child elements are skipped
                if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
                    MetaElement.attributeNames.indexOf(xmlReader.getLocalName());
                    // After skip, the reader is already on the next node, so continue inspects it
                    // without another read. At end of input the inner loop exits.
                    xmlReader.skip();
                    if (xmlReader.isEof()) {
                        break;
                    }
                    continue;
                }
                // text and whitespace are collected as content
                if (xmlReader.getNodeType() != XmlReader.TEXT && xmlReader.getNodeType() != XmlReader.WHITESPACE && xmlReader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                    break;
                }
                // Runs are joined in order, so in <meta:user-defined>ab<x/>cd</meta:user-defined>
                // the text ab and cd end up adjacent and <x/> is dropped.
                this.content = StringHelper.concat(this.content, xmlReader.getValue());
                break;
            }
        }
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        xmlWriter.writeAttribute("meta:name", this.name);
        final int valueType = this.valueType;
        // Zero is the unset code, so an unrecognised value type read from input is not written
        // back.
        if (valueType != 0) {
            xmlWriter.writeAttribute("meta:value-type", ValueTypeCodes.formatValueType(valueType));
        }
        if (this.content != null) {
            xmlWriter.writeString(this.content);
        }
        xmlWriter.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
    }
    
    public final void setText(final String content) {
        this.content = content;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final int getValueType() {
        return this.valueType;
    }
    
    public final String getText() {
        return this.content;
    }
    
    static {
        attributeNames = new AttributeNameTable("meta:name", "meta:value-type");
    }
}

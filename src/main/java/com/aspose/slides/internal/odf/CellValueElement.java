/*
 * Holds one cell-value element: its attributes as typed fields and its character content as a
 * string, read from an XmlReader and written back to an XmlWriter. The reader constructor calls
 * parseFrom, and the readElement override calls readAttributes before gathering text.
 * resetAttributes puts marker values in the typed fields (0, NaN, -1, or the null date and time),
 * and writeElement leaves out each of those attributes while its field still holds the marker.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellValueElement extends OpenXmlElementBase {

    /**
     * Marker for an absent date: resetAttributes copies it into dateValue, and writeElement skips
     * office:date-value while dateValue still equals it.
     */
    public static final Long64 nullDate = Long64.EMPTY.copy();
    /**
     * Marker for an absent duration, used the same way for timeValue and office:time-value.
     */
    public static final TimeSpan nullTime = TimeSpan.EMPTY.copy();
    /**
     * Positions in this table are the case numbers in both switches of readAttributes, so
     * inserting or reordering a name shifts every later case.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:name", "text:formula", "office:value-type", "office:value",
            "office:currency", "office:date-value", "office:time-value", "office:boolean-value", "office:string-value", "text:display", "style:data-style-name");

    public CellValueElement() {
        init();
    }

    public CellValueElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks the element's attributes, skipping xmlns-prefixed declarations. A name is matched
     * first as written; if that fails, the default branch matches the name resolveQualifiedName
     * returns. An attribute that fails both lookups is ignored, and when two attributes map to one
     * field the later one wins.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.getIndex(reader.getName())) {
                case 0:
                    this.name = reader.getValue();
                    break;
                case 1:
                    this.formula = reader.getValue();
                    break;
                case 2:
                    this.valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
                    break;
                case 3:
                    this.value = parseDouble(reader.getValue());
                    break;
                case 4:
                    this.currency = reader.getValue();
                    break;
                case 5:
                    // The parsed date is copied into the existing dateValue object rather than
                    // replacing the field.
                    Long64.parse(reader.getValue(), CultureProvider.getCulture(), 16).copyTo(this.dateValue);
                    break;
                case 6:
                    parseDuration(reader.getValue()).copyTo(this.timeValue);
                    break;
                case 7:
                    // parseBoolean yields a byte; writeElement treats -1 as unset, 1 as true and
                    // any other value as false.
                    this.booleanValue = parseBoolean(reader.getValue());
                    break;
                case 8:
                    this.stringValue = reader.getValue();
                    break;
                case 9:
                    this.display = ValueOrNone.parse(reader.getValue());
                    break;
                case 10:
                    this.dataStyleName = reader.getValue();
                    break;
                default:
                    var name = resolveQualifiedName(reader);
                    switch (attributeNames.getIndex(name)) {
                        case 0:
                            this.name = reader.getValue();
                            break;
                        case 1:
                            this.formula = reader.getValue();
                            break;
                        case 2:
                            this.valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
                            break;
                        case 3:
                            this.value = parseDouble(reader.getValue());
                            break;
                        case 4:
                            this.currency = reader.getValue();
                            break;
                        case 5:
                            Long64.parse(reader.getValue(), CultureProvider.getCulture(), 16).copyTo(this.dateValue);
                            break;
                        case 6:
                            parseDuration(reader.getValue()).copyTo(this.timeValue);
                            break;
                        case 7:
                            this.booleanValue = parseBoolean(reader.getValue());
                            break;
                        case 8:
                            this.stringValue = reader.getValue();
                            break;
                        case 9:
                            this.display = ValueOrNone.parse(reader.getValue());
                            break;
                        case 10:
                            this.dataStyleName = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node, which readElement needs before it calls
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 0 marks no type or display code, NaN no number and -1 no boolean; the shared null date
        // and time are copied into the fields' own objects.
        this.valueType = 0;
        this.value = Double.NaN;
        nullDate.copyTo(this.dateValue);
        nullTime.copyTo(this.timeValue);
        this.booleanValue = (byte) -1;
        this.display = 0;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before readAttributes moves the reader, so the loop can recognise this
        // element's own end tag.
        var name = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // stop at the matching end tag, skip child elements and collect text content
        while (reader.read()) {
            // The inner loop lets the node that skip lands on be tested without another read:
            // continue re-tests the current node, while break returns to read for the next one.
            while (true) {
                // Child elements are skipped whole, so a nested element with the same name cannot end
                // reading early.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                    return;
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    attributeNames.getIndex(reader.getLocalName());
                    // At end of file, the following outer read returns false and the method ends.
                    reader.skip();
                    if (reader.isEof())
                        break;
                    continue;
                }
                // Only text and whitespace nodes add to the text. Comments
                // and other nodes are dropped.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
                    break;
                // Pieces on either side of skipped children are joined, so for the content a<b/>c
                // the text ends as ac.
                this.text = StringHelper.concat(this.text, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // text:name is written on every call; the other attributes are written only when their
        // field is set.
        writer.writeStartElement(prefix, elementName, null);
        writer.writeAttribute("text:name", this.name);
        if (this.formula != null)
            writer.writeAttribute("text:formula", this.formula);
        if (this.valueType != 0)
            writer.writeAttribute("office:value-type", BasicValueTypes.getTypeName(this.valueType));
        if (!DoubleHelper.isNaN(this.value))
            writer.writeAttribute("office:value", XmlConvert.formatDouble(this.value));
        if (this.currency != null)
            writer.writeAttribute("office:currency", this.currency);
        if (Long64.notEquals(this.dateValue, CellValueElement.nullDate))
            writer.writeAttribute("office:date-value", XmlConvert.formatDateTime(this.dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        if (TimeSpan.notEquals(this.timeValue, CellValueElement.nullTime))
            writer.writeAttribute("office:time-value", formatDuration(this.timeValue.copy()));
        if (this.booleanValue != (byte) -1)
            writer.writeAttribute("office:boolean-value", this.booleanValue == (byte) 1 ? "true" : "false");
        if (this.stringValue != null)
            writer.writeAttribute("office:string-value", this.stringValue);
        if (this.display != 0)
            writer.writeAttribute("text:display", ValueOrNone.format(this.display));
        if (this.dataStyleName != null)
            writer.writeAttribute("style:data-style-name", this.dataStyleName);
        // Content comes after every attribute, because an XmlWriter cannot add attributes once
        // content has been written.
        if (this.text != null)
            writer.writeString(this.text);
        writer.writeEndElement();
    }

    private String name;
    private String formula;
    private int valueType;
    private double value;
    private String currency;
    private Long64 dateValue = new Long64();
    private TimeSpan timeValue = new TimeSpan();
    private byte booleanValue;
    private String stringValue;
    private int display;
    private String dataStyleName;
    /**
     * Stays null unless readElement meets a text or whitespace node.
     */
    private String text;
}

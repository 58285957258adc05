/*
 * Holds a table cell's value attributes (value type, number, currency, date, time, boolean,
 * string, formula, display mode and data style) together with its character content, parsing them
 * from an XmlReader and writing them back. Several fields have an unset sentinel assigned in
 * resetAttributes: 0 for the ints, NaN for the number, the zero Long64 and TimeSpan, and -1 for
 * the boolean. String fields count as unset when null. writeElement emits each attribute only when
 * its field differs from that unset value. Nested elements are skipped, and only text and
 * whitespace nodes are kept, concatenated into one string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCellElement extends OpenXmlElementBase {
    /**
     * Index from BasicValueTypes.parseTypeIndex; 0 means absent and suppresses office:value-type
     * on write.
     */
    private int valueType;

    /**
     * NaN means absent; resetAttributes sets it and writeElement tests it with isNaN.
     */
    private double numericValue;

    private String styleName;

    private String text;

    /**
     * Mutable holder that is filled in place by copyTo, so it must exist before any parse or reset
     * writes into it.
     */
    private com.aspose.slides.ms.System.Long64 dateValue;

    private TimeSpan timeValue;

    /**
     * Three-state flag: -1 means unset and is omitted, 1 is written as true, and any other value
     * is written as false.
     */
    private byte booleanValue;

    private String stringValue;

    private String formula;

    /**
     * Code from ValueOrFormula.parse; 0 suppresses text:display on write.
     */
    private int displayMode;

    private String currency;

    /**
     * Shared sentinels: a dateValue or timeValue equal to one of these is treated as absent, so a
     * real zero date or zero duration is not written out.
     */
    public static final com.aspose.slides.ms.System.Long64 zeroDateTime = com.aspose.slides.ms.System.Long64.ZERO.copy();
    public static final TimeSpan zeroDuration = TimeSpan.ZERO.copy();

    /**
     * This order fixes the case numbers in readAttributes, from 0 for the formula to 9 for the
     * data style name.
     */
    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
        "text:formula",
        "office:value-type",
        "office:value",
        "office:currency",
        "office:date-value",
        "office:time-value",
        "office:boolean-value",
        "office:string-value",
        "text:display",
        "style:data-style-name"
    );

    public TableCellElement() {
        // The holders are allocated before init() or parseFrom so that copyTo calls into them,
        // such as those in resetAttributes, have a target.
        dateValue = new com.aspose.slides.ms.System.Long64();
        timeValue = new TimeSpan();
        init();
    }

    public TableCellElement(XmlReader reader) {
        dateValue = new com.aspose.slides.ms.System.Long64();
        timeValue = new TimeSpan();
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Matches the name as written first; unmatched names are retried through
            // resolveQualifiedName, and names matching neither are ignored. A repeated attribute
            // overwrites the earlier value.
            switch (knownAttributes.indexOf(reader.getName())) {
                case 0: {
                    formula = reader.getValue();
                    break;
                }
                case 1: {
                    valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
                    break;
                }
                case 2: {
                    numericValue = parseDouble(reader.getValue());
                    break;
                }
                case 3: {
                    currency = reader.getValue();
                    break;
                }
                case 4: {
                    // The parsed Long64 is copied into the existing dateValue holder instead of
                    // replacing the reference.
                    com.aspose.slides.ms.System.Long64.parse(
                        reader.getValue(),
                        com.aspose.slides.internal.fs.FormatProvider.getDefault(),
                        16
                    ).copyTo(dateValue);
                    break;
                }
                case 5: {
                    // parseDuration's result is copied into timeValue, keeping the holder
                    // allocated in the constructor.
                    parseDuration(reader.getValue()).copyTo(timeValue);
                    break;
                }
                case 6: {
                    booleanValue = parseBoolean(reader.getValue());
                    break;
                }
                case 7: {
                    stringValue = reader.getValue();
                    break;
                }
                case 8: {
                    displayMode = ValueOrFormula.parse(reader.getValue());
                    break;
                }
                case 9: {
                    styleName = reader.getValue();
                    break;
                }
                default: {
                    switch (knownAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            formula = reader.getValue();
                            break;
                        }
                        case 1: {
                            valueType = BasicValueTypes.parseTypeIndex(reader.getValue());
                            break;
                        }
                        case 2: {
                            numericValue = parseDouble(reader.getValue());
                            break;
                        }
                        case 3: {
                            currency = reader.getValue();
                            break;
                        }
                        case 4: {
                            com.aspose.slides.ms.System.Long64.parse(
                                reader.getValue(),
                                com.aspose.slides.internal.fs.FormatProvider.getDefault(),
                                16
                            ).copyTo(dateValue);
                            break;
                        }
                        case 5: {
                            parseDuration(reader.getValue()).copyTo(timeValue);
                            break;
                        }
                        case 6: {
                            booleanValue = parseBoolean(reader.getValue());
                            break;
                        }
                        case 7: {
                            stringValue = reader.getValue();
                            break;
                        }
                        case 8: {
                            displayMode = ValueOrFormula.parse(reader.getValue());
                            break;
                        }
                        case 9: {
                            styleName = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node so readElement can
        // test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // writeElement compares against these values to decide which attributes to emit; the
        // string fields and text are not changed here.
        valueType = 0;
        numericValue = Double.NaN;
        zeroDateTime.copyTo(dateValue);
        zeroDuration.copyTo(timeValue);
        booleanValue = (byte)-1;
        displayMode = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        { // empty element?
            // A self-closing element has no end tag, so the loop's exit test would never match it.
            if (reader.isEmptyElement()) {
                return;
            }
            while (reader.read()) {
                // after skip() the reader already stands on the next node, which is examined without another read()
                while (true) {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                        return;
                    }
                    if (reader.getNodeType() == XmlReader.ELEMENT) {
                        // The name is looked up but the result is unused; the element is then
                        // skipped with its whole subtree, so text inside it is not collected.
                        knownAttributes.indexOf(reader.getName());
                        reader.skip();
                        if (reader.isEndOfElement()) {
                            break;
                        }
                        continue;
                    }
                    if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                        break;
                    }
                    // Text and whitespace nodes are appended in reading order. For example, "a",
                    // then a comment, then "b" gives "ab", because the comment node is dropped.
                    text = com.aspose.slides.ms.System.StringHelper.concat(text, reader.getValue());
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (formula != null) {
            writer.writeAttributeString("text:formula", formula);
        }
        // Each optional attribute below is written only when its field differs from its unset
        // value, so a cell with no fields set writes just the start and end tags.
        if (valueType != 0) {
            writer.writeAttributeString(
                "office:value-type",
                BasicValueTypes.getTypeName(valueType)
            );
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(numericValue)) {
            writer.writeAttributeString(
                "office:value",
                com.aspose.slides.ms.System.Xml.XmlConvert.toString(numericValue)
            );
        }
        if (currency != null) {
            writer.writeAttributeString("office:currency", currency);
        }
        // Dates are written with the given pattern, which has seven fractional-second digits and
        // the K zone marker.
        if (com.aspose.slides.ms.System.Long64.notEquals(dateValue, zeroDateTime)) {
            writer.writeAttributeString(
                "office:date-value",
                com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                    dateValue.copy(),
                    "yyyy-MM-ddTHH:mm:ss.fffffffK"
                )
            );
        }
        // Compared by value against the shared sentinel; formatDuration receives a copy of the
        // stored duration.
        if (TimeSpan.notEquals(timeValue, zeroDuration)) {
            writer.writeAttributeString("office:time-value", formatDuration(timeValue.copy()));
        }
        // A flag of 1 writes true, and any other set value writes false.
        if (booleanValue != (byte)-1) {
            writer.writeAttributeString(
                "office:boolean-value",
                (booleanValue == (byte)1 ? "true" : "false")
            );
        }
        if (stringValue != null) {
            writer.writeAttributeString("office:string-value", stringValue);
        }
        if (displayMode != 0) {
            writer.writeAttributeString(
                "text:display",
                ValueOrFormula.format(displayMode)
            );
        }
        if (styleName != null) {
            writer.writeAttributeString("style:data-style-name", styleName);
        }
        // The accumulated character content follows all attributes, as the writer requires.
        if (text != null) {
            writer.writeString(text);
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}

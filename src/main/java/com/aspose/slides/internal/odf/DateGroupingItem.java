/*
 * Reads and writes an element whose attributes hold a year, month, day, hour, minute and second as
 * unsigned 16-bit numbers. It also carries a grouping code that DateTimeGroupingConverter parses
 * and formats. The element has no children of its own: readElement stores the attributes and skips
 * any nested element until its own end tag. writeElement always emits year and dateTimeGrouping,
 * and emits the other five only when they are non-zero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateGroupingItem extends OpenXmlElementBase {
    public static abstract class AppendDateGroupingDelegate extends Delegate {
    }

    public static abstract class AddDateGroupingDelegate extends Delegate {
    }

    public DateGroupingItem() {
        init();
    }

    public DateGroupingItem(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The case numbers are positions in dateAttributeKeys, from year at 0 to dateTimeGrouping at
     * 6. A name that misses as written is tried again under resolveQualifiedName. Namespace
     * declarations with prefix "xmlns" are passed over.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (dateAttributeKeys.indexOf(reader.getName())) {
                case 0:
                    year = XmlConvert.toUInt16(reader.getValue());
                    break;
                case 1:
                    month = XmlConvert.toUInt16(reader.getValue());
                    break;
                case 2:
                    day = XmlConvert.toUInt16(reader.getValue());
                    break;
                case 3:
                    hour = XmlConvert.toUInt16(reader.getValue());
                    break;
                case 4:
                    minute = XmlConvert.toUInt16(reader.getValue());
                    break;
                case 5:
                    second = XmlConvert.toUInt16(reader.getValue());
                    break;
                case 6:
                    // DateTimeGroupingConverter turns the attribute text into the int code;
                    // writeElement uses the same class to turn it back.
                    dateTimeGrouping = DateTimeGroupingConverter.parse(reader.getValue());
                    break;
                default:
                    // retry with the namespace-qualified attribute name
                    switch (dateAttributeKeys.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            year = XmlConvert.toUInt16(reader.getValue());
                            break;
                        case 1:
                            month = XmlConvert.toUInt16(reader.getValue());
                            break;
                        case 2:
                            day = XmlConvert.toUInt16(reader.getValue());
                            break;
                        case 3:
                            hour = XmlConvert.toUInt16(reader.getValue());
                            break;
                        case 4:
                            minute = XmlConvert.toUInt16(reader.getValue());
                            break;
                        case 5:
                            second = XmlConvert.toUInt16(reader.getValue());
                            break;
                        case 6:
                            dateTimeGrouping = DateTimeGroupingConverter.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    /**
     * Zero is the default for the five optional parts and for dateTimeGrouping, and writeElement
     * treats a zero part as absent.
     */
    @Override
    protected void resetAttributes() {
        month = 0;
        day = 0;
        hour = 0;
        minute = 0;
        second = 0;
        dateTimeGrouping = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The loop stops only at the end tag with this local name; other end tags just lead to the
        // next read.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) //isEmpty
        {
            return;
        }
        while (reader.read()) //read
        {
            nodeLoop:
            do {
                switch (reader.getNodeType()) //NodeType
                {
                    case XmlReader.END_ELEMENT:
                        if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                            return;
                        }
                        break nodeLoop;
                    case XmlReader.ELEMENT:
                        // This switch has no cases, so every child element is skipped whole,
                        // whatever its name. The do-while then looks at the node that skip leaves
                        // the reader on.
                        switch (dateAttributeKeys.indexOf(reader.getLocalName())) {
                            default:
                                reader.skip();
                                break;
                        }
                        break;
                    default:
                        break nodeLoop;
                }
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);

        // year is written unconditionally, even when it is 0.
        writer.writeAttribute("year", XmlConvert.formatUInt16(year));

        // zero marks an unset value
        if ((month & 0xFFFF) != 0) {
            writer.writeAttribute("month", XmlConvert.formatUInt16(month));
        }

        if ((day & 0xFFFF) != 0) {
            writer.writeAttribute("day", XmlConvert.formatUInt16(day));
        }

        if ((hour & 0xFFFF) != 0) {
            writer.writeAttribute("hour", XmlConvert.formatUInt16(hour));
        }

        if ((minute & 0xFFFF) != 0) {
            writer.writeAttribute("minute", XmlConvert.formatUInt16(minute));
        }

        if ((second & 0xFFFF) != 0) {
            writer.writeAttribute("second", XmlConvert.formatUInt16(second));
        }

        // dateTimeGrouping is always written; a code of 0 goes to the converter like any other
        // value.
        writer.writeAttribute("dateTimeGrouping", DateTimeGroupingConverter.format(dateTimeGrouping));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Positions in this table are the case labels in readAttributes, so reordering it moves values
     * into the wrong fields.
     */
    private static final AttributeNameTable dateAttributeKeys = new AttributeNameTable(
            "year", "month", "day", "hour", "minute", "second", "dateTimeGrouping");

    // property year
    private int year;

    // property month
    private int month;

    // property day
    private int day;

    // property hour
    private int hour;

    // property minute
    private int minute;

    // property second
    private int second;

    // property dateTimeGrouping
    private int dateTimeGrouping;
}

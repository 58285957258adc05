/*
 * Reads and writes a filters element made of two attributes, blank (boolean) and calendarType
 * (integer code), plus ordered lists of filter and dateGroupItem children. resetAttributes sets
 * the defaults and creates the empty lists. readElement then fills those lists with one
 * FilterValueElement or DateGroupingItem per matching child, in document order, and skips any
 * other child. writeElement writes each attribute only when it differs from its default, then
 * every filter, then every date group item, all under the ssml prefix. initDelegates builds four
 * delegate objects that carry only identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
* A filters element holding filter and date group item children, with blank and calendar type attributes.
*/
public class FiltersElement extends ElementBase {
    /**
     * Code for calendarType "none", computed once by CalendarTypeConverter when the class loads;
     * it is both the default and the value writeElement treats as absent.
     */
    public final static int CALENDAR_NONE = CalendarTypeConverter.parse("none");

    /**
     * One table serves both the child-element and the attribute lookups: indexes 0 and 1 are the
     * children filter and dateGroupItem, and 2 and 3 are the attributes blank and calendarType.
     * Reordering it shifts the case numbers in readAttributes and readElement.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("filter", "dateGroupItem",
            "blank", "calendarType");

    public FiltersElement() {
        this.init();
    }

    public FiltersElement(XmlReader reader) {
        this.parseFrom(reader);
    }

    private boolean blank;
    private int calendarType;
    private List<FilterValueElement> filters;
    private List<DateGroupingItem> dateGroupItems;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
        // readElement adds to these lists without creating them, so they must exist before it
        // runs; otherwise addItem fails with a NullPointerException.
        this.blank = false;
        this.calendarType = FiltersElement.CALENDAR_NONE;
        this.filters = new List<FilterValueElement>();
        this.dateGroupItems = new List<DateGroupingItem>();
    }

    @Override
    protected void initDelegates() {
        // Each of the four delegates overrides only getDelegateId and returns a fixed identifier
        // string.
        this.addFilterDelegate = new FilterValueElement.AddFilterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FiltersElementData.AddFilterInternal()";
            }
        };
        this.appendFilterDelegate = new FilterValueElement.AppendFilterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FiltersElementData.AppendFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FilterElementData)";
            }
        };
        this.addDateGroupDelegate = new DateGroupingItem.AddDateGroupingDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FiltersElementData.AddDateGroupItemInternal()";
            }
        };
        this.appendDateGroupDelegate = new DateGroupingItem.AppendDateGroupingDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FiltersElementData.AppendDateGroupItemInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DateGroupItemElementData)";
            }
        };
    }

    /**
     * blank is converted with XmlConvert.toBoolean, and calendarType with
     * CalendarTypeConverter.parse. When the written name misses, the same cases are tried again on
     * the name from resolveQualifiedName. Unknown names continue to the next attribute. Example:
     * blank="1" makes blank true, and a missing calendarType keeps CALENDAR_NONE.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String namespace = reader.getPrefix();
            if ("xmlns".equals(namespace)) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
                case 2:

                    this.blank = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 3:

                    this.calendarType = CalendarTypeConverter.parse(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                        case 0:

                            break;
                        case 2:

                            this.blank = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 3:

                            this.calendarType = CalendarTypeConverter.parse(reader.getValue());
                            break;
                        default:
                            continue;
                    }
            }
        }
        // Moves back to the element node so that isEmptyElement in readElement tests the element
        // rather than its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved before the attributes are read; the end tag with this local name stops the loop.
        String tagName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing filters element keeps the defaults and empty lists.
        if (reader.isEmptyElement()) {
            return;
        }
        // Text, comments and other non-element nodes fall to the outer default case and are
        // dropped.
        while (reader.read()) {

            boolean restart;
            do {
                restart = false;

                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tagName)) {

                    return;
                }

                switch (reader.getNodeType()) {
                    case XmlReader.ELEMENT: {


                        String eltName = reader.getLocalName();
                        switch (attributeNames.indexOf(eltName)) {
                            case 0:

                                // The child reads itself from the current reader position. No
                                // restart is set, so the next outer read moves on from wherever
                                // the child left the reader.
                                FilterValueElement f = new FilterValueElement(reader);
                                this.filters.addItem(f);
                                break;
                            case 1:

                                DateGroupingItem d = new DateGroupingItem(reader);
                                this.dateGroupItems.addItem(d);
                                break;
                            default:
                                // Unrecognized children, including any with an attribute name such
                                // as blank used as a tag, are consumed whole.
                                reader.skip();
                                // the skip already moved to the next node, so look at it without reading
                                if (!reader.isEof()) {
                                    // Makes the do loop recheck the node that skip landed on,
                                    // which may be this element's own end tag.
                                    restart = true;
                                }
                                break;
                        }
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }

            while (restart);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String tagName) {
        // Attributes are written straight after the start tag, before any child element, as XML
        // writing requires.
        writer.writeStartElement(nsPrefix, tagName, null);
        boolean b;
        int i;


        b = this.blank;
        // blank is written only when it is true, so the conditional always yields "1" here.
        if (b)
            writer.writeAttributeString("blank", b ? "1" : "0");

        i = this.calendarType;
        // Leaving out the default value means that reading and then writing an element without
        // calendarType does not add one.
        if (i != FiltersElement.CALENDAR_NONE)
            writer.writeAttributeString("calendarType", CalendarTypeConverter.format(i));

        // All filters are written before all date group items, whatever their interleaving in the
        // source, so interleaved input is regrouped on output.
        Iterator<FilterValueElement> filterIterator = this.filters.iterator();
        try {
            while (filterIterator.hasNext()) {
                FilterValueElement value = filterIterator.next();

                value.writeElement("ssml", writer, "filter");
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable; the finally block runs
            // this even when a child write throws.
            if (TypeCheck.isInstance(filterIterator, IDisposable.class))
                ((IDisposable) filterIterator).dispose();
        }
        Iterator<DateGroupingItem> dateIterator = this.dateGroupItems.iterator();
        try {
            while (dateIterator.hasNext()) {
                DateGroupingItem value = dateIterator.next();

                value.writeElement("ssml", writer, "dateGroupItem");
            }
        } finally {
            if (TypeCheck.isInstance(dateIterator, IDisposable.class))
                ((IDisposable) dateIterator).dispose();
        }

        writer.writeEndElement();
    }

    /**
     * Assigned in initDelegates.
     */
    private FilterValueElement.AddFilterDelegate addFilterDelegate;
    private FilterValueElement.AppendFilterDelegate appendFilterDelegate;
    private DateGroupingItem.AddDateGroupingDelegate addDateGroupDelegate;
    private DateGroupingItem.AppendDateGroupingDelegate appendDateGroupDelegate;
}

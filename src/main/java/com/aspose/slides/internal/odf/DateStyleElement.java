/*
 * Holds one ODF date style element: its attributes, an optional text-properties child, an ordered
 * list of date and time part items and a list of map children. readElement reads the attributes
 * through readAttributes, then turns each recognized child element into an OdfNumberItem, a
 * TextPropertiesElement or a MapData. writeElement emits the same data back in a fixed order:
 * attributes, text-properties, parts in stored order, then maps. It leaves out every attribute
 * that still holds its reset default. The index positions in NAMES are shared by parsing, building
 * and writing, so all three switches must stay in step with that table.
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

public class DateStyleElement extends ElementBase {
    /**
     * Index layout the switches rely on: 0 is text-properties, 1 through 12 are the part elements
     * from day to text, 13 is map, and 14 through 24 are the qualified attribute names. Inserting
     * or reordering a name shifts every case label in this class.
     */
    private static final AttributeNameTable NAMES = new AttributeNameTable("text-properties", "day", "month", "year", "era", "day-of-week", "week-of-year", "quarter", "hours", "am-pm", "minutes", "seconds", "text", "map", "style:name", "number:language", "number:country", "number:title", "style:volatile", "number:transliteration-format", "number:transliteration-language", "number:transliteration-country", "number:transliteration-style", "number:automatic-order", "number:format-source");
    /**
     * Default transliteration style code, set by resetAttributes; writeElement omits
     * number:transliteration-style while the field still equals this value.
     */
    public static final int SHORT_KIND = StyleValueConverter.parse("short");
    /**
     * Default format source code, set by resetAttributes; number:format-source is written only
     * when the field differs from it.
     */
    public static final int FIXED_KIND = FormatSourceMapper.parse("fixed");
    private String styleName;
    private String language;
    private String country;
    private String title;
    /**
     * Three states: -1 means the attribute was never set and nothing is written, 1 is written as
     * true, and any other value is written as false.
     */
    private byte volatileFlag;
    private String transliterationFormat;
    private String transliterationLanguage;
    private String transliterationCountry;
    private int transliterationStyle;
    private boolean automaticOrder;
    private int formatSource;
    private TextPropertiesElement textProperties;
    /**
     * Parts in document order; writeElement emits them in this same order, so the order of parsing
     * or of addDateTimeAndText calls decides the output order.
     */
    private List<OdfNumberItem> items;
    private List<MapData> maps;
    private TextPropertiesElement.TextPropertiesFactory addTextPropertiesDelegate;
    private TextPropertiesElement.TextPropertiesSetter setTextPropertiesDelegate;
    private OdfNumberItem.AddNumberAndTextDelegate addNumberAndTextDelegate;
    private MapData.MapFactory addMapDelegate;
    private MapData.MapAppender appendMapDelegate;

    /**
     * Takes the base-class init path, with no XML input.
     */
    public DateStyleElement() {
        init();
    }

    /**
     * Fills the element from the reader's current element through the base-class parseFrom.
     */
    public DateStyleElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates the part item for a child element name and appends it to items, so items must
     * already exist, as resetAttributes ensures. The name is matched against NAMES, and only
     * indices 1 through 12 are accepted. "text-properties" (0), "map" (13), any attribute name and
     * any unknown name throw. For example, "hours" resolves to index 8 and yields an item holding
     * a new OdfCurrencyStyle.
     */
    private OdfNumberItem addDateTimeAndText(String name) {
        OdfNumberItem odfNumberItem;

        int index = NAMES.indexOf(name);
        switch (index) {
            case 1:
                odfNumberItem = new OdfNumberItem("day", new DayStyleData());
                break;
            case 2:
                odfNumberItem = new OdfNumberItem("month", new OdfTextStyle());
                break;
            case 3:
                odfNumberItem = new OdfNumberItem("year", new OdfCalendarNumberStyle());
                break;
            case 4:
                odfNumberItem = new OdfNumberItem("era", new OdfDateStyle());
                break;
            case 5:
                odfNumberItem = new OdfNumberItem("day-of-week", new DayOfWeekStyleData());
                break;
            case 6:
                odfNumberItem = new OdfNumberItem("week-of-year", new DataStyleCalendar());
                break;
            case 7:
                odfNumberItem = new OdfNumberItem("quarter", new DateStyleData());
                break;
            case 8:
                odfNumberItem = new OdfNumberItem("hours", new OdfCurrencyStyle());
                break;
            case 9:
                odfNumberItem = new OdfNumberItem("am-pm", new PlainTextElement());
                break;
            case 10:
                odfNumberItem = new OdfNumberItem("minutes", new OdfTimeStyle());
                break;
            case 11:
                odfNumberItem = new OdfNumberItem("seconds", new DecimalStyleData());
                break;
            case 12:
                // A text part carries a string value rather than an element object, and
                // writeElement later casts it back to String.
                odfNumberItem = new OdfNumberItem("text", StringHelper.TEXT);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        // The item is appended before it is returned, so the caller fills in a part that already
        // sits at the end of the list.
        this.items.addItem(odfNumberItem);
        return odfNumberItem;
    }

    /**
     * Creates the text-properties child at most once per element; a second call throws instead of
     * replacing the first.
     */
    private TextPropertiesElement addTextProperties() {
        if (this.textProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");
        }
        this.textProperties = new TextPropertiesElement();
        return this.textProperties;
    }

    /**
     * Walks every attribute of the current element and stores those matching NAMES indices 14
     * through 24. Attributes named xmlns and names matching neither lookup are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            AttributeNameTable names = NAMES;
            // The first lookup uses the name as the reader reports it; a hit stores the value and
            // continues straight to the next attribute without the qualified retry.
            int index = names.indexOf(reader.getName());
            switch (index) {
                case 14:
                    this.styleName = reader.getValue();
                    continue;
                case 15:
                    this.language = reader.getValue();
                    continue;
                case 16:
                    this.country = reader.getValue();
                    continue;
                case 17:
                    this.title = reader.getValue();
                    continue;
                case 18:
                    this.volatileFlag = this.parseBoolean(reader.getValue());
                    continue;
                case 19:
                    this.transliterationFormat = reader.getValue();
                    continue;
                case 20:
                    this.transliterationLanguage = reader.getValue();
                    continue;
                case 21:
                    this.transliterationCountry = reader.getValue();
                    continue;
                case 22:
                    // The transliteration style is kept as an int code, which writeElement
                    // compares with SHORT_KIND.
                    this.transliterationStyle = StyleValueConverter.parse(reader.getValue());
                    continue;
                case 23:
                    this.automaticOrder = XmlConvert.parseBoolean(reader.getValue());
                    continue;
                case 24:
                    this.formatSource = FormatSourceMapper.parse(reader.getValue());
                    continue;
                default:
                    break;
            }

            // Unknown local name: retry with the qualified attribute name
            index = names.indexOf(this.resolveQualifiedName(reader));
            switch (index) {
                case 14:
                    this.styleName = reader.getValue();
                    break;
                case 15:
                    this.language = reader.getValue();
                    break;
                case 16:
                    this.country = reader.getValue();
                    break;
                case 17:
                    this.title = reader.getValue();
                    break;
                case 18:
                    this.volatileFlag = this.parseBoolean(reader.getValue());
                    break;
                case 19:
                    this.transliterationFormat = reader.getValue();
                    break;
                case 20:
                    this.transliterationLanguage = reader.getValue();
                    break;
                case 21:
                    this.transliterationCountry = reader.getValue();
                    break;
                case 22:
                    this.transliterationStyle = StyleValueConverter.parse(reader.getValue());
                    break;
                case 23:
                    this.automaticOrder = XmlConvert.parseBoolean(reader.getValue());
                    break;
                case 24:
                    this.formatSource = FormatSourceMapper.parse(reader.getValue());
            }
        }

        reader.close();
    }

    /**
     * Sets the defaults that writeElement treats as absent: volatile unset, transliteration format
     * "1", style SHORT_KIND, no automatic order and FIXED_KIND source. An element read with none
     * of these attributes therefore writes none of them back.
     */
    @Override
    protected void resetAttributes() {
        this.volatileFlag = -1;
        this.transliterationFormat = "1";
        this.transliterationStyle = SHORT_KIND;
        this.automaticOrder = false;
        this.formatSource = FIXED_KIND;
        // Fresh lists discard any parts and maps left from an earlier read into the same object.
        this.items = new List<>();
        this.maps = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept so the loop stops at this element's own end tag and not at the end tag
        // of a nested child.
        String elementName = reader.getElementName();
        this.readAttributes(reader);
        // readAttributes leaves the reader on an attribute; moving back to the element is needed
        // before isEmptyElement describes the element itself.
        reader.moveToElement();
        // A self-closing element has no children, so the part and map lists stay empty.
        if (reader.isEmptyElement()) {
            return;
        }

        // The label lets each case jump straight to reading the next node, while the inner loop
        // re-examines the current node after skip() has already advanced.
        nodes:
        while (reader.moveToNextNode()) {
            while (true) {
                // Any node that is not an element start, such as text, whitespace or a comment, is dropped
                // by reading the next node.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Children are matched by local name, so the namespace prefix on a part element
                // does not affect which case runs.
                int index = NAMES.indexOf(reader.getLocalName());
                switch (index) {
                    case 0:
                        // Assigned directly, so a second text-properties child replaces the first
                        // instead of throwing as addTextProperties would.
                        this.textProperties = new TextPropertiesElement(reader);
                        continue nodes;
                    case 1:
                        DayStyleData dayStyle = new DayStyleData(reader);
                        this.items.addItem(new OdfNumberItem("day", dayStyle));
                        continue nodes;
                    case 2:
                        OdfTextStyle monthStyle = new OdfTextStyle(reader);
                        this.items.addItem(new OdfNumberItem("month", monthStyle));
                        continue nodes;
                    case 3:
                        OdfCalendarNumberStyle yearStyle = new OdfCalendarNumberStyle(reader);
                        this.items.addItem(new OdfNumberItem("year", yearStyle));
                        continue nodes;
                    case 4:
                        OdfDateStyle eraStyle = new OdfDateStyle(reader);
                        this.items.addItem(new OdfNumberItem("era", eraStyle));
                        continue nodes;
                    case 5:
                        DayOfWeekStyleData dayOfWeekStyle = new DayOfWeekStyleData(reader);
                        this.items.addItem(new OdfNumberItem("day-of-week", dayOfWeekStyle));
                        continue nodes;
                    case 6:
                        DataStyleCalendar weekStyle = new DataStyleCalendar(reader);
                        this.items.addItem(new OdfNumberItem("week-of-year", weekStyle));
                        continue nodes;
                    case 7:
                        DateStyleData quarterStyle = new DateStyleData(reader);
                        this.items.addItem(new OdfNumberItem("quarter", quarterStyle));
                        continue nodes;
                    case 8:
                        OdfCurrencyStyle hoursStyle = new OdfCurrencyStyle(reader);
                        this.items.addItem(new OdfNumberItem("hours", hoursStyle));
                        continue nodes;
                    case 9:
                        PlainTextElement amPmText = new PlainTextElement(reader);
                        this.items.addItem(new OdfNumberItem("am-pm", amPmText));
                        continue nodes;
                    case 10:
                        OdfTimeStyle minutesStyle = new OdfTimeStyle(reader);
                        this.items.addItem(new OdfNumberItem("minutes", minutesStyle));
                        continue nodes;
                    case 11:
                        DecimalStyleData secondsStyle = new DecimalStyleData(reader);
                        this.items.addItem(new OdfNumberItem("seconds", secondsStyle));
                        continue nodes;
                    case 12:
                        // An empty text element yields an empty string; otherwise one node is read
                        // and its value taken, so <number:text>/</number:text> stores "/".
                        String text = StringHelper.EMPTY;
                        if (!reader.isEmptyElement()) {
                            reader.moveToNextNode();
                            text = reader.getValue();
                        }
                        this.items.addItem(new OdfNumberItem("text", text));
                        continue nodes;
                    case 13:
                        MapData map = new MapData(reader);
                        this.maps.addItem(map);
                        continue nodes;
                    default:
                        // Unmatched children are skipped together with their whole subtree.
                        reader.skip();
                        if (reader.isAtEndElement()) {
                            continue nodes;
                        }
                        // skip() already moved to the next node; examine it without reading again
                        continue;
                }
            }
        }
    }

    /**
     * Attributes are written first, then text-properties, parts and maps, and the end tag last;
     * every attribute must precede the child elements.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefix, tagName, (String) null);
        writer.writeAttribute("style:name", this.styleName);
        // Before an attribute that needs it, the text namespace is declared as odftext, but only
        // when the writer has no prefix bound to that URI yet.
        if (this.language != null) {
            String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
            if (writer.lookupPrefix(namespaceUri) == null) {
                writer.writeAttributeString("xmlns", "odftext", (String) null, namespaceUri);
            }

            writer.writeAttribute("number:language", this.language);
        }

        if (this.country != null) {
            String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
            if (writer.lookupPrefix(namespaceUri) == null) {
                writer.writeAttributeString("xmlns", "odftext", (String) null, namespaceUri);
            }

            writer.writeAttribute("number:country", this.country);
        }

        if (this.title != null) {
            // For number:title, the XML Schema namespace is checked instead and declared as xs
            // when unbound.
            String namespaceUri = "http://www.w3.org/2001/XMLSchema";
            if (writer.lookupPrefix(namespaceUri) == null) {
                writer.writeAttributeString("xmlns", "xs", (String) null, namespaceUri);
            }

            writer.writeAttribute("number:title", this.title);
        }

        byte volatileValue = this.volatileFlag;
        // -1 is the unset state from resetAttributes, so nothing is written; 1 writes true and,
        // for example, 0 writes false.
        if (volatileValue != -1) {
            writer.writeAttribute("style:volatile", volatileValue == 1 ? "true" : "false");
        }

        // "1" is the reset default, so number:transliteration-format appears only for other
        // values.
        if (!"1".equals(this.transliterationFormat)) {
            String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
            if (writer.lookupPrefix(namespaceUri) == null) {
                writer.writeAttributeString("xmlns", "odftext", (String) null, namespaceUri);
            }

            writer.writeAttribute("number:transliteration-format", this.transliterationFormat);
        }

        if (this.transliterationLanguage != null) {
            String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
            if (writer.lookupPrefix(namespaceUri) == null) {
                writer.writeAttributeString("xmlns", "odftext", (String) null, namespaceUri);
            }

            writer.writeAttribute("number:transliteration-language", this.transliterationLanguage);
        }

        if (this.transliterationCountry != null) {
            String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
            if (writer.lookupPrefix(namespaceUri) == null) {
                writer.writeAttributeString("xmlns", "odftext", (String) null, namespaceUri);
            }

            writer.writeAttribute("number:transliteration-country", this.transliterationCountry);
        }

        int style = this.transliterationStyle;
        if (style != SHORT_KIND) {
            writer.writeAttribute("number:transliteration-style", StyleValueConverter.format(style));
        }

        // Only a true value is written; false is the default and is omitted.
        if (this.automaticOrder) {
            String namespaceUri = "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
            if (writer.lookupPrefix(namespaceUri) == null) {
                writer.writeAttributeString("xmlns", "odftext", (String) null, namespaceUri);
            }

            writer.writeAttribute("number:automatic-order", this.automaticOrder ? "true" : "false");
        }

        int source = this.formatSource;
        if (source != FIXED_KIND) {
            writer.writeAttribute("number:format-source", FormatSourceMapper.format(source));
        }

        // Written with the style prefix, ahead of all parts.
        if (this.textProperties != null) {
            this.textProperties.writeElement("style", writer, "text-properties");
        }

        Iterator itemIterator = this.items.iterator();

        try {
            while (itemIterator.hasNext()) {
                OdfNumberItem item = (OdfNumberItem) itemIterator.next();
                // Each item's name is looked up again in NAMES to choose the cast, and the same
                // name becomes the tag under the number prefix. Names outside 1 through 12 reach
                // the default case and are not written.
                switch (NAMES.indexOf(item.getName())) {
                    case 1:
                        ((DayStyleData) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 2:
                        ((OdfTextStyle) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 3:
                        ((OdfCalendarNumberStyle) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 4:
                        ((OdfDateStyle) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 5:
                        ((DayOfWeekStyleData) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 6:
                        ((DataStyleCalendar) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 7:
                        ((DateStyleData) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 8:
                        ((OdfCurrencyStyle) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 9:
                        ((PlainTextElement) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 10:
                        ((OdfTimeStyle) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 11:
                        ((DecimalStyleData) item.getValue()).writeElement("number", writer, item.getName());
                        break;
                    case 12:
                        // Text parts hold a String, which the base-class helper writes as
                        // number:text.
                        this.writeTextElement("number", writer, "text", (String) item.getValue(), false);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // The finally block disposes the iterator, when it implements IDisposable, even if a
            // write throws.
            if (TypeCheck.isInstance(itemIterator, IDisposable.class)) {
                ((IDisposable) itemIterator).dispose();
            }
        }

        Iterator mapIterator = this.maps.iterator();

        try {
            while (mapIterator.hasNext()) {
                MapData map = (MapData) mapIterator.next();
                // Maps follow all parts and use the style prefix, so parts always precede maps in
                // the output whatever the order in which they were read.
                map.writeElement("style", writer, "map");
            }
        } finally {
            if (TypeCheck.isInstance(mapIterator, IDisposable.class)) {
                ((IDisposable) mapIterator).dispose();
            }

        }

        writer.writeEndElement();
    }

    /**
     * No child objects need setup here; the part and map lists are created in resetAttributes.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Wraps private add methods in delegate objects so they can be reached through the factory
     * interfaces, and each getDelegateId returns a fixed identifier string. The setter and the two
     * map delegates override only getDelegateId, so they carry an identifier without calling into
     * this element.
     */
    @Override
    protected void initDelegates() {
        this.addTextPropertiesDelegate = (new TextPropertiesElement.TextPropertiesFactory() {
            @Override
            public TextPropertiesElement create() {
                // Calls addTextProperties, so the one-child rule also applies through this
                // delegate.
                return DateStyleElement.this.addTextProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_DateStyleElementData.AddTextPropertiesInternal()";
            }
        });
        this.setTextPropertiesDelegate = (new TextPropertiesElement.TextPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_DateStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        });
        this.addNumberAndTextDelegate = (new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                // Forwards the element name to addDateTimeAndText, which throws for names outside
                // the part range.
                return DateStyleElement.this.addDateTimeAndText(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_DateStyleElementData.AddDateTimeAndTextInternal(System.String)";
            }
        });
        this.addMapDelegate = (new MapData.MapFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_DateStyleElementData.AddMapInternal()";
            }
        });
        this.appendMapDelegate = (new MapData.MapAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_DateStyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
            }
        });
    }
}

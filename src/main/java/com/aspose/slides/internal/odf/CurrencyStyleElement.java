/*
 * Reads and writes a currency number style element. It holds the element's attributes, an optional
 * text-properties child, an ordered list of text, number and currency-symbol parts, and a list of
 * map children. readElement first reads attributes with parseAttributes, then dispatches each
 * child element by its position in the shared propertyNames table. writeElement emits attributes,
 * then text properties, then parts and maps in stored order, leaving out any attribute still at
 * the default set by resetAttributes. initDelegates wraps addTextProperties and addCurrencyPart in
 * factory objects that carry identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

import java.util.Iterator;

public class CurrencyStyleElement extends OpenXmlElementBase {
    private String styleName;
    private String language;
    private String country;
    private String title;
    /**
     * Three-state flag: 255 means unset and leaves style:volatile out on write, 1 writes "true",
     * and any other value writes "false"; on read it takes the result of parseBoolean.
     */
    private byte volatileFlag;
    private String transliterationFormat;
    private String transliterationLanguage;
    private String transliterationCountry;
    /**
     * Default transliteration style set by resetAttributes; writeElement omits
     * number:transliteration-style while the field still equals this value.
     */
    public static final int shortKind = StyleValueConverter.parse("short");
    private int transliterationStyle;
    private boolean automaticOrder;
    private TextPropertiesElement textProperties;
    private List<MapData> maps;
    /**
     * Holds text, number and currency-symbol parts in the order they were read or added, and
     * writeElement emits them in that same order, so a text part read before the symbol is written
     * before it again.
     */
    private List<ChildElement> currencyParts;

    public CurrencyStyleElement() {
        init();
    }

    public CurrencyStyleElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Positions 0 to 4 are child element local names and 5 to 14 are attribute qualified names.
     * Every switch in this class matches on these positions, so reordering or inserting entries
     * shifts all the case labels.
     */
    private static final AttributeNameTable propertyNames = new AttributeNameTable("text-properties", "text", "number", "currency-symbol", "map", "style:name", "number:language", "number:country", "number:title", "style:volatile", "number:transliteration-format", "number:transliteration-language", "number:transliteration-country", "number:transliteration-style", "number:automatic-order");

    /**
     * Creates an empty part for the child name and appends it to currencyParts, which must already
     * exist. "number" yields an OdfPercentageStyle; any name other than "text", "number" and
     * "currency-symbol", including "map" and the attribute names, throws.
     */
    private ChildElement addCurrencyPart(String name)
    {
        int partIndex = propertyNames.indexOf(name);
        ChildElement item = null;
        switch (partIndex)
        {
            case 1:
                item = new ChildElement("text", StringExtensions.__empty);
                break;

            case 2:
                item = new ChildElement("number", new OdfPercentageStyle());
                break;

            case 3:
                item = new ChildElement("currency-symbol", new CurrencySymbolElement());
                break;

            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", name));

        }

        currencyParts.addItem(item);
        return item;
    }

    /**
     * Allows one text-properties child through this path, and a second call throws. readElement
     * assigns the field directly, so during parsing a later text-properties element replaces an
     * earlier one.
     */
    private TextPropertiesElement addTextProperties()
    {
        if (this.textProperties != null)
            throw new Exception("Only one <text_properties> element can be added.");

        return this.textProperties = new TextPropertiesElement();
    }

    /**
     * Matches each attribute first by its name as written and, if that finds no attribute entry,
     * by the name resolveQualifiedName gives; attributes matching neither are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute(); ) {
            // Namespace declarations carry the xmlns prefix and are not style attributes.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (propertyNames.indexOf(reader.getName())) {
                case 5:
                    this.styleName = reader.getValue();
                    break;
                case 6:
                    this.language = reader.getValue();
                    break;
                case 7:
                    this.country = reader.getValue();
                    break;
                case 9:
                    this.volatileFlag = parseBoolean(reader.getValue());
                    break;
                case 8:
                    this.title = reader.getValue();
                    break;
                case 13:
                    // Stored as the integer code from StyleValueConverter and turned back into
                    // text with format when written.
                    this.transliterationStyle = StyleValueConverter.parse(reader.getValue());
                    break;
                case 12:
                    this.transliterationCountry = reader.getValue();
                    break;
                case 11:
                    this.transliterationLanguage = reader.getValue();
                    break;
                case 10:
                    this.transliterationFormat = reader.getValue();
                    break;
                case 14:
                    this.automaticOrder = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    // Repeats the same assignments for the resolved name, so an attribute is
                    // recognised under either form.
                    switch (propertyNames.indexOf(resolveQualifiedName(reader))) {
                        case 5:
                            this.styleName = reader.getValue();
                            break;
                        case 6:
                            this.language = reader.getValue();
                            break;
                        case 7:
                            this.country = reader.getValue();
                            break;
                        case 9:
                            this.volatileFlag = parseBoolean(reader.getValue());
                            break;
                        case 8:
                            this.title = reader.getValue();
                            break;
                        case 13:
                            this.transliterationStyle = StyleValueConverter.parse(reader.getValue());
                            break;
                        case 12:
                            this.transliterationCountry = reader.getValue();
                            break;
                        case 11:
                            this.transliterationLanguage = reader.getValue();
                            break;
                        case 10:
                            this.transliterationFormat = reader.getValue();
                            break;
                        case 14:
                            this.automaticOrder = XmlConvert.toBoolean(reader.getValue());
                            break;
                    }
                    break;

            }
        }
        // Returns the reader to the element node so the isEmptyElement check in readElement
        // applies to the element, not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These values match the ones writeElement leaves out, so an element left at them writes
        // none of these attributes.
        this.volatileFlag = (byte) 255;
        this.transliterationFormat = "1";
        this.transliterationStyle = shortKind;
        this.automaticOrder = false;
        // Both lists are created here; addCurrencyPart and readElement append to them without a
        // null check.
        this.currencyParts = new List<>();
        this.maps = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so the loop stops at this element's own end tag.
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // The inner loop lets the node that skip() landed on be examined without another
            // read(), which would pass over it; every other path breaks out to the outer read().
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringExtensions.equals(reader.getLocalName(), elementName)) {
                        return;
                    }
                }

                // Text, whitespace and other non-element nodes directly inside the style are
                // ignored.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (propertyNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.textProperties = new TextPropertiesElement(reader);
                        break;
                    case 1:
                        // Unless the element is empty, moves to the child node and takes its value
                        // as the text of the part. An empty element gives empty text.
                        String text = StringExtensions.__empty;
                        if (!reader.isEmptyElement()) {
                            reader.read();
                            text = reader.getValue();
                        }
                        // For <number:text>USD </number:text> the stored part is ("text", "USD ").
                        this.currencyParts.addItem(new ChildElement("text", text));
                        break;
                    case 2:
                        this.currencyParts.addItem(new ChildElement("number", new OdfPercentageStyle(reader)));
                        break;
                    case 3:
                        this.currencyParts.addItem(new ChildElement("currency-symbol", new CurrencySymbolElement(reader)));
                        break;
                    case 4:
                        // Maps go to a separate list and are written after all currency parts.
                        MapData mapData = new MapData(reader);
                        this.maps.addItem(mapData);
                        break;
                    default:
                        // Unknown children are skipped whole; at end of file the loop exits,
                        // otherwise the node after the skipped element is examined directly.
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        } else {
                            continue;
                        }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // All attributes are written before any child, as XML requires. Each optional one first
        // declares the odftext prefix for the text namespace when no prefix is yet bound to it,
        // then writes the attribute under its fixed number: prefix.
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttribute("style:name", this.styleName);
        if (this.language != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:language", this.language);
        }

        if (this.country != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:country", this.country);
        }

        if (this.title != null) {
            // number:title declares the XML Schema namespace as xs instead of the text namespace.
            if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null)
                writer.writePrefixedAttribute("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");

            writer.writeAttribute("number:title", this.title);
        }

        if (this.volatileFlag != (byte) 255)
            writer.writeAttribute("style:volatile", this.volatileFlag == 1 ? "true" : "false");

        // Written only when different from the default "1".
        if (!"1".equals(this.transliterationFormat)) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:transliteration-format", this.transliterationFormat);
        }

        if (this.transliterationLanguage != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:transliteration-language", this.transliterationLanguage);
        }

        if (this.transliterationCountry != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:transliteration-country", this.transliterationCountry);
        }

        if (this.transliterationStyle != shortKind)
            writer.writeAttribute("number:transliteration-style", StyleValueConverter.format(this.transliterationStyle));

        // Emitted only when true, so the written value is always "true"; false is expressed by
        // omission.
        if (this.automaticOrder) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");

            writer.writeAttribute("number:automatic-order", this.automaticOrder ? "true" : "false");
        }

        // Children follow in a fixed order (text properties, then currency parts, then maps),
        // whatever their order in the source.
        if (this.textProperties != null)
            this.textProperties.writeElement("style", writer, "text-properties");

        Iterator<ChildElement> enumerator = this.currencyParts.iterator();
        try {
            while (enumerator.hasNext()) {
                ChildElement elem = enumerator.next();
                // An entry whose name is not text, number or currency-symbol is not written; only
                // those three names are added in this class.
                switch (propertyNames.indexOf(elem.getName())) {
                    case 1:
                        writeTextElement("number", writer, "text", (String) elem.getValue(), false);
                        break;
                    case 2:
                        ((OdfPercentageStyle) elem.getValue()).writeElement("number", writer, elem.getName());
                        break;
                    case 3:
                        ((CurrencySymbolElement) elem.getValue()).writeElement("number", writer, elem.getName());
                        break;
                }
            }

        } finally {
            // Disposes the iterator only if it implements IDisposable, and does so even when
            // writing a part throws.
            if (TypeCheck.isInstanceOf(enumerator, IDisposable.class))
                ((IDisposable) enumerator).dispose();
        }

        Iterator<MapData> mapIterator = this.maps.iterator();
        try {
            while (mapIterator.hasNext()) {
                mapIterator.next().writeElement("style", writer, "map");
            }

        } finally {
            if (TypeCheck.isInstanceOf(mapIterator, IDisposable.class))
                ((IDisposable) mapIterator).dispose();
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    private TextPropertiesElement.TextPropertiesFactory textPropertiesFactory;
    private TextPropertiesElement.TextPropertiesSetter textPropertiesSetter;
    private ChildElement.ElementFactory currencySymbolFactory;
    private MapData.MapFactory mapFactory;
    private MapData.MapAppender mapAppender;

    /**
     * textPropertiesFactory calls addTextProperties and currencySymbolFactory calls
     * addCurrencyPart, so their limits and exceptions apply to callers of these factories; the
     * setter, map factory and map appender only report an identifier string.
     */
    @Override
    protected void initDelegates() {
        this.textPropertiesFactory = new TextPropertiesElement.TextPropertiesFactory() {
            @Override
            public TextPropertiesElement create() {
                return addTextProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_CurrencyStyleElementData.AddTextPropertiesInternal()";
            }
        };
        this.textPropertiesSetter = new TextPropertiesElement.TextPropertiesSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_CurrencyStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };
        this.currencySymbolFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return addCurrencyPart(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_CurrencyStyleElementData.AddCurrencySymbolNumberAndTextInternal(System.String)";
            }
        };
        this.mapFactory = new MapData.MapFactory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_CurrencyStyleElementData.AddMapInternal()";
            }
        };
        this.mapAppender = new MapData.MapAppender() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_CurrencyStyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
            }
        };
    }
}

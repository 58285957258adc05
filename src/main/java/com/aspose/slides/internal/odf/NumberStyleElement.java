/*
 * Holds one number-style element that is read from or written as ODF XML. It has identifying and
 * transliteration attributes, an optional text-properties child, an ordered list of number,
 * scientific-number, fraction and text children, and a list of map children. When reading,
 * readElement takes the attributes through readAttributes and then walks the child nodes until the
 * element's own end tag. writeElement emits the same shape in this order: attributes, text
 * properties, ordered children, maps. resetAttributes supplies the defaults that writeElement
 * compares against to decide which attributes to leave out, and children are stored as name/value
 * pairs so their order is kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyleElement extends ElementBase {
    /**
     * Default transliteration style; writeElement omits number:transliteration-style while
     * transliterationStyle still equals this value.
     */
    public static final int SHORT = com.aspose.slides.internal.odf.StyleValueConverter
            .parse("short");
    /**
     * One lookup table serves every switch in the class. Indices 0 to 5 are child local names
     * matched in readElement, addNumberAndText and writeElement, and indices 6 to 14 are qualified
     * attribute names matched in readAttributes, so reordering entries would shift every case
     * label.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable NAMES = new com.aspose.slides.internal.util.AttributeNameTable("text-properties", "number", "scientific-number", "fraction",
            "text", "map", "style:name", "number:language", "number:country", "number:title",
            "style:volatile", "number:transliteration-format", "number:transliteration-language",
            "number:transliteration-country", "number:transliteration-style");
    private com.aspose.slides.internal.odf.TextPropertiesElement
            .TextPropertiesSetter setTextPropertiesDelegate;
    private String transliterationFormat;
    private String transliterationLanguage;
    private ChildElement.ElementFactory elementFactory;
    private String transliterationCountry;
    private com.aspose.slides.internal.odf.MapData.MapFactory addMapDelegate;
    private com.aspose.slides.internal.odf.MapData.MapAppender appendMapDelegate;
    private int transliterationStyle;
    private String language;
    /**
     * Set either while reading a <text-properties> child or through createTextProperties; written
     * as style:text-properties before the other children.
     */
    private TextPropertiesElement textProperties;
    private String styleName;
    private String country;
    /**
     * Ordered number, scientific-number, fraction and text children. Each value's type follows its
     * name: OdfPercentageStyle for "number", ScientificNumberStyleData, OdfFractionStyle, or a
     * String for "text". writeElement casts each value by that name.
     */
    private List<ChildElement> children;
    private String title;
    private List<MapData> maps;
    /**
     * Three-state flag: -1 means the attribute was absent and is not written, 1 is written as
     * "true", and any other value as "false".
     */
    private byte volatileStyle;
    private com.aspose.slides.internal.odf.TextPropertiesElement.TextPropertiesFactory
            addTextPropertiesDelegate;

    public NumberStyleElement() {
        init();
    }

    public NumberStyleElement(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Creates an empty child for one of the four ordered kinds and appends it to children, so it
     * is written after any existing ones. The name is matched by plain lookup in NAMES. For
     * example, "number" (index 1) yields an OdfPercentageStyle holder, while "map" (index 5) or an
     * unknown name falls to the default and throws without changing the list.
     */
    private ChildElement addNumberAndText(String name) {
        ChildElement item;
        switch (NAMES.indexOf(name)) {
            case 1:
                item = new ChildElement("number", new OdfPercentageStyle());
                break;

            case 2:
                item = new ChildElement("scientific-number", new ScientificNumberStyleData());
                break;

            case 3:
                item = new ChildElement("fraction", new OdfFractionStyle());
                break;

            case 4:
                item = new ChildElement("text", com.aspose.slides.ms.System.Strings.EMPTY);
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.Strings.concat("Wrong element: ", name));
        }
        children.addItem(item);
        return item;
    }

    /**
     * Allows a single text-properties object: the first call creates and stores it, and a second
     * call throws while the first instance stays in place.
     */
    private TextPropertiesElement createTextProperties() {
        if (textProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");
        }
        return textProperties = new TextPropertiesElement();
    }

    /**
     * Copies each recognised attribute of the current element into its field; unrecognised
     * attributes are ignored and those with the xmlns prefix are skipped. The first lookup uses
     * the name exactly as written, which matches only when the document uses the prefixes listed
     * in NAMES; otherwise the resolved qualified name is tried against the same cases.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                switch (NAMES.indexOf(reader.getName())) {
                    case 6:
                        styleName = reader.getValue();
                        break;

                    case 7:
                        language = reader.getValue();
                        break;

                    case 8:
                        country = reader.getValue();
                        break;

                    case 9:
                        title = reader.getValue();
                        break;

                    case 10:
                        volatileStyle = parseBoolean(reader.getValue());
                        break;

                    case 11:
                        transliterationFormat = reader.getValue();
                        break;

                    case 12:
                        transliterationLanguage = reader.getValue();
                        break;

                    case 13:
                        transliterationCountry = reader.getValue();
                        break;

                    case 14:
                        // Stored in converted form so writeElement can compare it with SHORT and
                        // format it back.
                        transliterationStyle = StyleValueConverter.parse(reader.getValue());
                        break;

                    default:
                        // retry with the resolved qualified name
                        switch (NAMES.indexOf(resolveQualifiedName(reader))) {
                            case 6:
                                styleName = reader.getValue();
                                break;

                            case 7:
                                language = reader.getValue();
                                break;

                            case 8:
                                country = reader.getValue();
                                break;

                            case 9:
                                title = reader.getValue();
                                break;

                            case 10:
                                volatileStyle = parseBoolean(reader.getValue());
                                break;

                            case 11:
                                transliterationFormat = reader.getValue();
                                break;

                            case 12:
                                transliterationLanguage = reader.getValue();
                                break;

                            case 13:
                                transliterationCountry = reader.getValue();
                                break;

                            case 14:
                                transliterationStyle = StyleValueConverter.parse(reader.getValue());
                                break;

                            default:
                                break;
                        }
                        break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node, so the isEmptyElement
        // check in readElement looks at the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These defaults match the omission tests in writeElement (-1, "1" and SHORT), so an
        // element read without these attributes is written back without them. The two lists are
        // replaced with new empty ones each time this runs.
        volatileStyle = (byte) -1;
        transliterationFormat = "1";
        transliterationStyle = SHORT;
        children = new List<ChildElement>();
        maps = new List<MapData>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attributes are read so the loop can recognise the matching end tag.
        String parentName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so waiting for END_ELEMENT would
        // read past it.
        if (reader.isEmptyElement()) {
            return;
        }
        // The outer loop advances one node per pass. The inner loop lets a node be examined again
        // without another read once skip has already moved the reader.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.Strings.areEqual(reader.getLocalName(), parentName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes end the inner loop so the outer
                // read moves on.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (NAMES.indexOf(reader.getLocalName())) {
                    case 0:
                        // Unlike createTextProperties, this path does not check for an earlier
                        // instance, so a second <text-properties> child replaces the first.
                        textProperties = new TextPropertiesElement(reader);
                        break;

                    case 1:
                        OdfPercentageStyle percentageStyle = new OdfPercentageStyle(reader);
                        children.addItem(new ChildElement("number", percentageStyle));
                        break;

                    case 2:
                        ScientificNumberStyleData scientificNumberStyle = new ScientificNumberStyleData(
                                reader);
                        children.addItem(new ChildElement("scientific-number", scientificNumberStyle));
                        break;

                    case 3:
                        OdfFractionStyle fractionStyle = new OdfFractionStyle(reader);
                        children.addItem(new ChildElement("fraction", fractionStyle));
                        break;

                    case 4:
                        // A self-closing <number:text/> keeps the empty value. Otherwise one read
                        // moves to the first inner node and its value is taken, so
                        // <number:text>%</number:text> gives "%".
                        String textValue = com.aspose.slides.ms.System.Strings.EMPTY;
                        if (!reader.isEmptyElement()) {
                            reader.read();
                            textValue = reader.getValue();
                        }
                        children.addItem(new ChildElement("text", textValue));
                        break;

                    case 5:
                        MapData mapData = new MapData(reader);
                        maps.addItem(mapData);
                        break;

                    // Unknown children are skipped whole. skip leaves the reader on the following
                    // node, so continue examines that node directly instead of letting the outer
                    // read step past it. At end of file, the break lets the outer read return
                    // false.
                    default:
                        reader.skip();
                        if (!reader.isEof()) {
                            // the reader already stands on the next node
                            continue;
                        }
                        break;
                }
                // Reached after a recognised child, so the outer loop reads the next node.
                break;
            }
        }
    }

    /**
     * Writes the start tag and then the attributes; each optional attribute is written only when
     * it is non-null or differs from its reset default. Then come the text properties, the ordered
     * children and the maps, and finally the element is closed.
     */
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter w, String
            localName) {
        w.writeStartElement(prefix, localName, null);
        // Written unconditionally, unlike the other attributes.
        w.writeAttribute("style:name", styleName);
        if (language != null) {
            // Declares the namespace only when the writer has no prefix bound to it yet.
            if (w.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                w.writeNamespace("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            w.writeAttribute("number:language", language);
        }
        if (country != null) {
            if (w.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                w.writeNamespace("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            w.writeAttribute("number:country", country);
        }
        if (title != null) {
            if (w.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null) {
                w.writeNamespace("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
            }
            w.writeAttribute("number:title", title);
        }
        // Skips the attribute when it was absent on read, which leaves the -1 default.
        if (volatileStyle != (byte) -1) {
            w.writeAttribute("style:volatile", volatileStyle == (byte) 1 ? "true" : "false");
        }
        // The default "1" is not written; any other format, including one read from the document,
        // is.
        if (!"1".equals(transliterationFormat)) {
            if (w.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                w.writeNamespace("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            w.writeAttribute("number:transliteration-format", transliterationFormat);
        }
        if (transliterationLanguage != null) {
            if (w.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                w.writeNamespace("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            w.writeAttribute("number:transliteration-language", transliterationLanguage);
        }
        if (transliterationCountry != null) {
            if (w.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                w.writeNamespace("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            w.writeAttribute("number:transliteration-country", transliterationCountry);
        }
        if (transliterationStyle != SHORT) {
            w.writeAttribute("number:transliteration-style",
                    StyleValueConverter.format(transliterationStyle));
        }
        if (textProperties != null) {
            textProperties.writeElement("style", w, "text-properties");
        }
        // Children are written in list order with the "number" prefix and their stored name as
        // local name. The dispatch mirrors addNumberAndText, and a name outside indices 1 to 4 is
        // passed over without output.
        Iterator<ChildElement> iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = iterator.next();
                switch (NAMES.indexOf(child.getName())) {
                    case 1:
                        OdfPercentageStyle percentage = (OdfPercentageStyle) child.getValue();
                        percentage.writeElement("number", w, child.getName());
                        break;

                    case 2:
                        ScientificNumberStyleData sciNumber = (ScientificNumberStyleData) child
                                .getValue();
                        sciNumber.writeElement("number", w, child.getName());
                        break;

                    case 3:
                        OdfFractionStyle fraction = (OdfFractionStyle) child.getValue();
                        fraction.writeElement("number", w, child.getName());
                        break;

                    case 4:
                        // Text children go through writeTextElement with the stored string as
                        // content.
                        writeTextElement("number", w, "text", (String) child.getValue(), false);
                        break;

                    default:
                        break;
                }
            }
        } finally {
            // The iterator is disposed in finally when it implements IDisposable, even if writing
            // a child throws.
            if (com.aspose.slides.internal.common.Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Maps are written after all ordered children as style:map, whatever their position in the
        // source.
        Iterator<MapData> mapIterator = maps.iterator();
        try {
            while (mapIterator.hasNext()) {
                mapIterator.next().writeElement("style", w, "map");
            }
        } finally {
            if (com.aspose.slides.internal.common.Operators.is(mapIterator, IDisposable.class)) {
                ((IDisposable) mapIterator).dispose();
            }
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Builds the callback objects held in the delegate fields. The two factories route to
     * createTextProperties and addNumberAndText, so they follow the single-instance rule and the
     * name check. Each getDelegateId returns a fixed identifier string.
     */
    @Override
    protected void initDelegates() {
        addTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesFactory() {
            @Override
            public TextPropertiesElement create() {
                return createTextProperties();
            }

            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberStyleElementData" +
                    ".AddTextPropertiesInternal()";
            }
        };
        setTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberStyleElementData" +
                    ".SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                    ".odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };
        elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return addNumberAndText(name);
            }

            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberStyleElementData" +
                    ".AddNumberAndTextInternal(System.String)";
            }
        };
        addMapDelegate = new MapData.MapFactory() {
            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberStyleElementData" +
                    ".AddMapInternal()";
            }
        };
        appendMapDelegate = new MapData.MapAppender() {
            @Override
            public String getDelegateId() {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberStyleElementData" +
                    ".AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                    ".odfstyle_CT_MapElementData)";
            }
        };
    }
}

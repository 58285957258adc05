/*
 * Holds a style element that has naming, locale, title, volatile and transliteration attributes,
 * an optional text-properties child, an ordered mix of number and text children, and a list of map
 * children. readElement reads the attributes through readAttributes and then dispatches each child
 * element by its position in ATTRIBUTE_NAMES; unknown children are skipped. writeElement writes
 * the attributes that differ from the defaults set in resetAttributes, then text-properties, then
 * the number and text children in their stored order, and then the maps. initDelegates wires
 * factory objects, whose create methods route to addTextProperties and addNumberAndText.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TextStyleData extends OpenXmlElementBase {

    public TextStyleData() {
        init();
    }

    public TextStyleData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates a number or text child by name and appends it to numberOrTexts, keeping the order in
     * which children are added.
     */
    private ChildElement addNumberAndText(String elementName) {
        ChildElement result;
        // Looks the name up in the shared table: "number" is at position 1 and gives a child
        // wrapping a new OdfPercentageStyle, and "text" is at position 2 and gives one holding an
        // empty string.
        switch (ATTRIBUTE_NAMES.indexOf(elementName)) {
            case 1:
                result = new ChildElement("number", new OdfPercentageStyle());
                break;
            case 2:
                result = new ChildElement("text", StringHelper.EMPTY);
                break;
            default:
                // Any other name, including "map" at position 3, throws, and nothing is appended.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        numberOrTexts.addItem(result);
        return result;
    }

    /**
     * Creates the text-properties child; a second call throws instead of replacing the existing
     * child.
     */
    private TextPropertiesElement addTextProperties() {
        if (textProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");
        }
        textProperties = new TextPropertiesElement();
        return textProperties;
    }

    /**
     * Walks each attribute and skips namespace declarations. The outer switch matches names as
     * written at positions 4 to 11, and the default branch retries with the name from
     * resolveQualifiedName.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {

            case 4: // style:name
                styleName = reader.getValue();
                continue;

            case 5: // number:language
                language = reader.getValue();
                continue;

            case 6: // number:country
                country = reader.getValue();
                continue;

            case 7: // number:title
                title = reader.getValue();
                continue;

            case 8: // style:volatile
                // 1 stands for true and -1 for unset; writeElement treats any other value as
                // false.
                volatileFlag = parseBoolean(reader.getValue());
                continue;

            case 9: // number:transliteration-format
                transliterationFormat = reader.getValue();
                continue;

            case 10: // number:transliteration-language
                transliterationLanguage = reader.getValue();
                continue;

            case 11: // number:transliteration-country
                transliterationCountry = reader.getValue();
                continue;

            default:

                // Names that still do not match after resolving are ignored through the inner
                // default.
                switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                    case 4: // style:name
                        styleName = reader.getValue();
                        continue;
                    case 5: // number:language
                        language = reader.getValue();
                        continue;
                    case 6: // number:country
                        country = reader.getValue();
                        continue;
                    case 7: // number:title
                        title = reader.getValue();
                        continue;
                    case 8: // style:volatile
                        volatileFlag = parseBoolean(reader.getValue());
                        continue;
                    case 9: // number:transliteration-format
                        transliterationFormat = reader.getValue();
                        continue;
                    case 10: // number:transliteration-language
                        transliterationLanguage = reader.getValue();
                        continue;
                    case 11: // number:transliteration-country
                        transliterationCountry = reader.getValue();
                        continue;
                    // This break leaves only the inner switch, so control falls through into the
                    // outer case 12 label below. A transliteration-style found only after
                    // resolving is therefore parsed the same way as one found by its written name.
                    case 12: // number:transliteration-style
                        break;
                    default:
                        continue;
                }

            // A transliteration-style written as-is jumps straight here, because the outer switch
            // has no earlier branch for position 12 in its as-written cases.
            case 12: // number:transliteration-style
                transliterationStyle = StyleValueConverter.parse(reader.getValue());
                continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Sets the defaults that writeElement compares against: -1 leaves style:volatile out, "1"
        // leaves transliteration-format out, and SHORT_KIND leaves transliteration-style out.
        volatileFlag = (byte) -1;
        transliterationFormat = "1";
        transliterationStyle = SHORT_KIND;
        // Creates new, empty child lists, so a reset discards earlier number, text and map
        // children.
        numberOrTexts = new List<ChildElement>();
        maps = new List<MapData>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saves the local name so the loop can tell this element's own end tag apart from the end
        // tags of its children.
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The inner loop lets an unknown child be skipped and the node after it be tested
            // without another read. All other paths break back to the outer read.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), localName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Child names are matched by local name at table positions 0 to 3.
                switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                    case 0: // text-properties
                        // A later text-properties child replaces an earlier one here; only
                        // addTextProperties refuses a second one.
                        textProperties = new TextPropertiesElement(reader);
                        break;
                    case 1: // number
                        // The number and text children share one list, so their order in the input
                        // is kept for output.
                        numberOrTexts.addItem(new ChildElement("number", new OdfPercentageStyle(reader)));
                        break;
                    case 2: // text
                        String text = StringHelper.EMPTY;
                        // For non-empty text, a single read moves to the content node and takes
                        // its value; for example, text whose content is "%" stores "%". Empty text
                        // stores the empty string.
                        if (!reader.isEmptyElement()) {
                            reader.read();
                            text = reader.getValue();
                        }
                        numberOrTexts.addItem(new ChildElement("text", text));
                        break;
                    case 3: // map
                        // Maps go into their own list and are written after all number and text
                        // children.
                        maps.addItem(new MapData(reader));
                        break;
                    default:
                        // unknown child: skip it and check the node that follows without reading again
                        reader.skip();
                        // At end of input the loop exits; otherwise the current node, already past
                        // the skipped child, is examined again.
                        if (!reader.isEof()) {
                            continue;
                        }
                        break;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The factory routes create to addTextProperties, so creating through it more than once
        // throws.
        textPropertiesFactory = new TextPropertiesElement.TextPropertiesFactory() {
            @Override
            public TextPropertiesElement create() {
                return addTextProperties();
            }

            @Override
            public String getDelegateId() {
                // Each getDelegateId in this method returns a fixed identifier string for its
                // delegate.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_PercentageStyleElementData.AddTextPropertiesInternal()";
            }
        };

        textPropertiesSetter = new TextPropertiesElement.TextPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_PercentageStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };

        // Routes create(name) to addNumberAndText, which throws for any name other than "number"
        // or "text".
        numberOrTextFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementName) {
                return addNumberAndText(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_PercentageStyleElementData.AddNumberAndTextInternal(System.String)";
            }
        };

        // The map factory, the map appender and the text-properties setter override only
        // getDelegateId here.
        mapFactory = new MapData.MapFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_PercentageStyleElementData.AddMapInternal()";
            }
        };

        mapAppender = new MapData.MapAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_PercentageStyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // style:name is written on every call, whatever its value.
        writer.writeAttribute("style:name", styleName);
        if (language != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:language", language);
        }
        if (country != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:country", country);
        }
        if (title != null) {
            if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null) {
                writer.writePrefixedAttribute("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
            }
            writer.writeAttribute("number:title", title);
        }
        // -1 means unset and is left out; 1 writes "true" and any other value writes "false".
        if (volatileFlag != (byte) -1) {
            writer.writeAttribute("style:volatile", (volatileFlag == (byte) 1) ? "true" : "false");
        }
        // "1" is the reset default, so only other formats are written.
        if (!"1".equals(transliterationFormat)) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:transliteration-format", transliterationFormat);
        }
        if (transliterationLanguage != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:transliteration-language", transliterationLanguage);
        }
        if (transliterationCountry != null) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:transliteration-country", transliterationCountry);
        }
        // A transliteration style equal to the "short" default is not written.
        if (transliterationStyle != TextStyleData.SHORT_KIND) {
            writer.writeAttribute("number:transliteration-style", StyleValueConverter.format(transliterationStyle));
        }
        // Written before the number and text children, so on output it always comes first,
        // whatever its position in the input.
        if (textProperties != null) {
            textProperties.writeElement("style", writer, "text-properties");
        }
        // Writes the number and text children in list order.
        Iterator iterator = numberOrTexts.iterator();
        try {
            while (iterator.hasNext())
            {
                ChildElement match = (ChildElement) iterator.next();
                // Dispatches on the child's name through the same table. A "number" child is
                // written as an element from its OdfPercentageStyle, and a "text" child as a
                // number-prefixed text element; any other name writes nothing.
                switch (ATTRIBUTE_NAMES.indexOf(match.getName()))
                {
                    case 1:
                    {
                        OdfPercentageStyle numberStyleData = (OdfPercentageStyle) match.getValue();
                        numberStyleData.writeElement("number", writer, match.getName());
                        break;
                    }
                    case 2:
                    {
                        String textData = (String) match.getValue();
                        writeTextElement("number", writer, "text", textData, false);
                        break;
                    }
                }
            }
        } finally {
            // Disposes the iterator only if it implements IDisposable.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Maps come last, each as a style-prefixed map element, in the order in which they were
        // read or added.
        Iterator mapIterator = maps.iterator();
        try {
            while (mapIterator.hasNext())
            {
                ((MapData) mapIterator.next()).writeElement("style", writer, "map");
            }
        } finally {
            if (TypeHelper.isInstanceOf(mapIterator, IDisposable.class)) {
                ((IDisposable) mapIterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Positions 0 to 3 are child element local names and 4 to 12 are attribute names. The case
     * labels in readAttributes, readElement, addNumberAndText and writeElement all depend on this
     * order.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("text-properties", "number", "text", "map", "style:name", "number:language", "number:country", "number:title", "style:volatile", "number:transliteration-format", "number:transliteration-language", "number:transliteration-country", "number:transliteration-style");
    /**
     * Default transliteration style, compared in writeElement to decide whether to write the
     * attribute.
     */
    public static final int SHORT_KIND = StyleValueConverter.parse("short");
    private List<ChildElement> numberOrTexts;
    private MapData.MapFactory mapFactory;
    private List<MapData> maps;
    private MapData.MapAppender mapAppender;
    private byte volatileFlag;
    private String transliterationCountry;
    /**
     * Kept as the int that StyleValueConverter.parse returns, and written back with
     * StyleValueConverter.format.
     */
    private int transliterationStyle;
    private String transliterationFormat;
    private String transliterationLanguage;
    private String country;
    private String language;
    private String title;
    private String styleName;
    private TextPropertiesElement.TextPropertiesFactory textPropertiesFactory;
    private TextPropertiesElement.TextPropertiesSetter textPropertiesSetter;
    private TextPropertiesElement textProperties;
    private ChildElement.ElementFactory numberOrTextFactory;

}

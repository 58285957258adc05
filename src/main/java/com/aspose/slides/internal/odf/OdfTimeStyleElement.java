/*
 * Models an ODF time style element: it fills its fields from an XmlReader and writes them back out
 * through an XmlWriter. readElement runs readAttributes, then collects child nodes until the
 * element's own end tag. text-properties goes into one slot; hours, am-pm, minutes, seconds and
 * text children go into one ordered list; map children go into another. resetAttributes sets the
 * defaults, including truncateOnOverflow true and a format source parsed from "fixed", and
 * writeElement leaves out every attribute still equal to its default. addTextProperties and
 * addTimeAndText, exposed through the delegates, let code build the same structure without a
 * reader.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class OdfTimeStyleElement extends ElementBase {
    
    /**
     * Holds the single optional text-properties child. It is null until one is read or added, and
     * it is written only when set.
     */
    private TextPropertiesElement textProperties;
    
    /**
     * Holds the hours, am-pm, minutes, seconds and text children in document order. Each
     * ChildElement pairs its element name with a content object whose type depends on that name;
     * text children carry a String.
     */
    private List<ChildElement> textElements;
    
    /**
     * Holds the map children. They are always written after all of textElements, so relative order
     * with other children is not kept.
     */
    private List<MapData> mapElements;

    // attributes
    
    private boolean truncateOnOverflow;
    
    private String styleName;

    private String language;

    private String country;

    private String title;

    /**
     * A three-state flag. The value -1 means absent and is not written; 1 is written as true, and
     * any other value is written as false.
     */
    private byte volatileFlag;

    /**
     * Set to "1" by resetAttributes; writeElement outputs it only when it holds a different value.
     */
    private String transliterationFormat;

    private String transliterationLanguage;

    private String transliterationCountry;

    /**
     * Parsed through StyleValueConverter and written only when it differs from
     * defaultTransliterationStyle.
     */
    private int transliterationStyle;

    /**
     * Parsed through FormatSourceConverter and written only when it differs from
     * defaultFormatSource.
     */
    private int formatSource;

    /**
     * Computed once by parsing "short"; it serves as both the reset value and the value
     * writeElement compares against.
     */
    public static final int defaultTransliterationStyle = StyleValueConverter.parse("short");

    /**
     * Computed once by parsing "fixed"; it is the format source value that writeElement omits.
     */
    public static final int defaultFormatSource = FormatSourceConverter.parse("fixed");
    
    /**
     * One table serves both child element names (indexes 0 to 6) and prefixed attribute names
     * (indexes 7 to 17). The case numbers in readAttributes, readElement, addTimeAndText and
     * writeElement all depend on this order, so inserting an entry shifts every later case.
     */
    private static final AttributeNameTable knownElementNames = new AttributeNameTable("text-properties", "hours", "am-pm", "minutes", "seconds", "text", "map", "number:truncate-on-overflow", "style:name", "number:language", "number:country", "number:title", "style:volatile", "number:transliteration-format", "number:transliteration-language", "number:transliteration-country", "number:transliteration-style", "number:format-source");

    private TextPropertiesElement.TextPropertiesFactory addTextPropertiesDelegate;

    private TextPropertiesElement.TextPropertiesSetter setTextPropertiesDelegate;

    private ChildElement.ElementFactory addTimeAndTextDelegate;
    
    private MapData.MapFactory addMapDelegate;

    private MapData.MapAppender appendMapDelegate;
    
    private TextPropertiesElement addTextProperties() {
        // A second call throws instead of replacing the existing text-properties child.
        if (textProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");

        return textProperties = new TextPropertiesElement();
    }
    
    /**
     * Creates an empty child for one of the five names at indexes 1 to 5, appends it and returns
     * it so the caller can fill it. text-properties (index 0), map (index 6) and any unknown name
     * throw.
     */
    private ChildElement addTimeAndText(String name) {
        ChildElement element;

        // The content type chosen for each name here must match the cast applied for that same
        // index in writeElement.
        switch (knownElementNames.indexOf(name)) {
            case 1:
                element = new ChildElement("hours", new OdfCurrencyStyle());
                break;
            case 2:
                element = new ChildElement("am-pm", new PlainTextElement());
                break;
            case 3:
                element = new ChildElement("minutes", new OdfTimeStyle());
                break;
            case 4:
                element = new ChildElement("seconds", new DecimalStyleData());
                break;
            case 5:
                element = new ChildElement("text", StringHelper.EMPTY);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        
        // Appending keeps the call order, which is also the order used on output.
        textElements.addItem(element);
        return element;
    }
    
    /**
     * Visits each attribute and stores every recognised value. Namespace declarations with the
     * xmlns prefix are skipped, and any attribute matched by neither lookup is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // look up by local name first, then by qualified name
            switch (knownElementNames.indexOf(reader.getLocalName()))
            {
                case 7:
                    // The value is converted with XmlConvert.toBoolean, while style:volatile goes
                    // through parseBoolean into a byte, so the two flags are stored differently.
                    truncateOnOverflow = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    styleName = reader.getValue();
                    break;
                case 9:
                    language = reader.getValue();
                    break;
                case 10:
                    country = reader.getValue();
                    break;
                case 11:
                    title = reader.getValue();
                    break;
                case 12:
                    volatileFlag = parseBoolean(reader.getValue());
                    break;
                case 13:
                    transliterationFormat = reader.getValue();
                    break;
                case 14:
                    transliterationLanguage = reader.getValue();
                    break;
                case 15:
                    transliterationCountry = reader.getValue();
                    break;
                case 16:
                    transliterationStyle = StyleValueConverter.parse(reader.getValue());
                    break;
                case 17:
                    formatSource = FormatSourceConverter.parse(reader.getValue());
                    break;
                default:
                    switch (knownElementNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 7:
                            truncateOnOverflow = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 8:
                            styleName = reader.getValue();
                            break;
                        case 9:
                            language = reader.getValue();
                            break;
                        case 10:
                            country = reader.getValue();
                            break;
                        case 11:
                            title = reader.getValue();
                            break;
                        case 12:
                            volatileFlag = parseBoolean(reader.getValue());
                            break;
                        case 13:
                            transliterationFormat = reader.getValue();
                            break;
                        case 14:
                            transliterationLanguage = reader.getValue();
                            break;
                        case 15:
                            transliterationCountry = reader.getValue();
                            break;
                        case 16:
                            transliterationStyle = StyleValueConverter.parse(reader.getValue());
                            break;
                        case 17:
                            formatSource = FormatSourceConverter.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        reader.close();
    }
    
    @Override
    protected void resetAttributes() {
        // These defaults match the checks in writeElement. A freshly reset element therefore
        // writes only style:name among its attributes.
        truncateOnOverflow = true;
        volatileFlag = (byte)-1;
        transliterationFormat = "1";
        transliterationStyle = defaultTransliterationStyle;
        formatSource = defaultFormatSource;
        // Fresh lists replace any children left from earlier use.
        textElements = new List<ChildElement>();
        mapElements = new List<MapData>();
    }
    
    @Override
    protected void initDelegates() {
        addTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesFactory() {
            @Override
            public TextPropertiesElement create() {
                // Forwards to addTextProperties so that the single-instance check still applies.
                return OdfTimeStyleElement.this.addTextProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TimeStyleElementData.AddTextPropertiesInternal()";
            }
        };

        setTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TimeStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };

        addTimeAndTextDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementName) {
                // Forwards to addTimeAndText, so unsupported names throw here as well.
                return OdfTimeStyleElement.this.addTimeAndText(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TimeStyleElementData.AddTimeAndTextInternal(System.String)";
            }
        };

        addMapDelegate = new MapData.MapFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TimeStyleElementData.AddMapInternal()";
            }
        };

        appendMapDelegate = new MapData.MapAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TimeStyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
            }
        };
    }
    
    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before readAttributes moves the reader onto the attributes; it is
        // needed to recognise the closing tag.
        String name = reader.getName();
        readAttributes(reader);
        // An empty element has no children, so only its attributes are kept.
        if(reader.isEmptyElement())
            return;
        
        while (reader.read())
        {
            // This inner loop re-examines the current node without reading. After skip, the reader
            // is already on the following node, so continue checks it directly; every other path
            // breaks so the outer loop reads the next node.
            while (true)
            {
                // Returns at the end tag whose name equals the starting element's name. Children
                // with other names do not end the loop.
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                    return;
                
                // Text, whitespace and child end tags are passed over by reading on.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (knownElementNames.indexOf(reader.getName()))
                {
                    case 0:
                    {
                        // The constructor consumes the subtree. On this path a later
                        // text-properties child replaces an earlier one, without the check that
                        // addTextProperties makes.
                        TextPropertiesElement data = new TextPropertiesElement(reader);
                        textProperties = data;
                        break;
                    }
                    case 1:
                    {
                        // Each child constructor reads its own subtree. The wrapper records the
                        // element name so writeElement can choose the matching cast.
                        OdfCurrencyStyle data = new OdfCurrencyStyle(reader);
                        textElements.addItem(new ChildElement("hours", data));
                        break;
                    }
                    case 2:
                    {
                        PlainTextElement data = new PlainTextElement(reader);
                        textElements.addItem(new ChildElement("am-pm", data));
                        break;
                    }
                    case 3:
                    {
                        OdfTimeStyle data = new OdfTimeStyle(reader);
                        textElements.addItem(new ChildElement("minutes", data));
                        break;
                    }
                    case 4:
                    {
                        DecimalStyleData data = new DecimalStyleData(reader);
                        textElements.addItem(new ChildElement("seconds", data));
                        break;
                    }
                    case 5:
                    {
                        // An empty text element keeps the empty string. Otherwise one read moves
                        // the reader to the content node, and that node's value is stored.
                        String data = StringHelper.EMPTY;
                        if (!reader.isEmptyElement())
                        {
                            reader.read();
                            data = reader.getValue();
                        }
                        textElements.addItem(new ChildElement("text", data));
                        break;
                    }
                    case 6:
                    {
                        MapData data = new MapData(reader);
                        mapElements.addItem(data);
                        break;
                    }
                    default:
                    {
                        // skip the unknown element and examine the node the reader lands on
                        reader.skip();
                        // At end of file the inner loop breaks, the outer read fails, and the
                        // method ends.
                        if (!reader.isEndOfFile())
                            continue;
                        break;
                    }
                }
                break;
            }
        }
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        if (!truncateOnOverflow)
        {
            // Declares the text namespace under the prefix odftext only when lookupPrefix finds no
            // prefix for it. Later attributes repeat the check, so once a binding is found nothing
            // more is added.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
            {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            // This branch only runs when truncateOnOverflow is false, so the value written is
            // always "false".
            writer.writeAttribute("number:truncate-on-overflow", truncateOnOverflow ? "true" : "false");
        }
        // style:name is written unconditionally, whether or not it was read.
        writer.writeAttribute("style:name", styleName);

        if (language != null)
        {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
            {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:language", language);
        }

        if (country != null)
        {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
            {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:country", country);
        }

        if (title != null)
        {
            // Unlike the other optional attributes, title checks the XML Schema namespace and
            // binds it to xs.
            if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null)
            {
                writer.writeAttributeString("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
            }
            writer.writeAttribute("number:title", title);
        }

        if (volatileFlag != -1)
        {
            // For example, a parsed volatileFlag of 0 is written as "false", while -1 skips the
            // attribute.
            writer.writeAttribute("style:volatile", volatileFlag == 1 ? "true" : "false");
        }

        // For example, a format of "A" differs from the default "1" and is written; "1" is
        // omitted.
        if (!"1".equals(transliterationFormat))
        {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
            {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:transliteration-format", transliterationFormat);
        }

        if (transliterationLanguage != null)
        {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
            {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:transliteration-language", transliterationLanguage);
        }

        if (transliterationCountry != null)
        {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
            {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttribute("number:transliteration-country", transliterationCountry);
        }

        if (transliterationStyle != defaultTransliterationStyle)
        {
            writer.writeAttribute("number:transliteration-style", StyleValueConverter.format(transliterationStyle));
        }

        if (formatSource != defaultFormatSource)
        {
            // For example, a value parsed from "fixed" equals the default and is omitted, while
            // any other parsed value is formatted back and written.
            writer.writeAttribute("number:format-source", FormatSourceConverter.format(formatSource));
        }

        if (textProperties != null)
        {
            textProperties.writeElement("style", writer, "text-properties");
        }

        Iterator<ChildElement> iterator = textElements.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement child = iterator.next();
                Object content = child.getContent();
                // Dispatches on the stored name, casting the content to the type that
                // addTimeAndText and readElement created for that index. Names with other indexes
                // are not written.
                switch (knownElementNames.indexOf(child.getName()))
                {
                    case 1:
                        ((OdfCurrencyStyle)content).writeElement("number", writer, child.getName());
                        break;
                    case 2:
                        ((PlainTextElement)content).writeElement("number", writer, child.getName());
                        break;
                    case 3:
                        ((OdfTimeStyle)content).writeElement("number", writer, child.getName());
                        break;
                    case 4:
                        ((DecimalStyleData)content).writeElement("number", writer, child.getName());
                        break;
                    case 5:
                        writeTextElement("number", writer, "text", (String)content, false);
                        break;
                }
            }
        }
        finally
        {
            // The list iterator may implement IDisposable. The finally block disposes it whether
            // writing finished or threw.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        Iterator<MapData> mapIterator = mapElements.iterator();
        try
        {
            while (mapIterator.hasNext())
            {
                mapIterator.next().writeElement("style", writer, "map");
            }
        }
        finally
        {
            if (TypeHelper.isInstanceOf(mapIterator, IDisposable.class))
            {
                ((IDisposable)mapIterator).dispose();
            }
        }

        writer.writeEndElement();
    }
    
    /**
     * Builds an element in code; the setup comes from ElementBase.init.
     */
    public OdfTimeStyleElement() {
        init();
    }
    
    /**
     * Fills the element from the reader through ElementBase.parseFrom.
     */
    public OdfTimeStyleElement(XmlReader reader) {
        parseFrom(reader);
    }
}

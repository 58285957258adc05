/*
 * Models an ODF text style element in memory: it fills its fields from an XmlReader and writes
 * them back out through an XmlWriter. readElement first runs readAttributes, then walks the child
 * nodes until the element's own end tag. Along the way it puts text-properties in one slot,
 * text-content and text children in one ordered list, and map children in a second list.
 * resetAttributes sets the defaults that writeElement compares against, so any attribute still at
 * its default is left out of the output. The delegates wrap the private add methods so callers can
 * build the same structure in code without a reader.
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

public class OdfTextStyleElement extends ElementBase {
    
    /**
     * Holds the single optional text-properties child. It is null until one is read or added, and
     * it is written only when set.
     */
    private TextPropertiesElement textProperties;
    
    /**
     * Holds the text-content and text children in document order. Each ChildElement keeps its
     * element name, and its content is an EmptyStyleData for text-content or a String for text.
     */
    private List<ChildElement> textElements;
    
    /**
     * Holds the map children. They are always written after every entry of textElements, whatever
     * their position in the input.
     */
    private List<MapData> mapElements;

    // attributes
    
    private String styleName;

    private String language;

    private String country;

    private String title;

    /**
     * A three-state flag. The value -1 means the attribute was absent and is not written; 1 is
     * written as true, and any other value is written as false.
     */
    private byte volatileFlag;

    /**
     * Set to "1" by resetAttributes; writeElement outputs it only when it holds a different value.
     */
    private String transliterationFormat;

    private String transliterationLanguage;

    private String transliterationCountry;

    private int transliterationStyle;

    /**
     * Computed once by parsing "short". Both resetAttributes and writeElement compare against it.
     */
    public static final int defaultTransliterationStyle = StyleValueConverter.parse("short");

    /**
     * One table serves both child element names (indexes 0 to 3) and prefixed attribute names
     * (indexes 4 to 12). Every switch in this class depends on this order, so inserting an entry
     * shifts all later case numbers.
     */
    private static final AttributeNameTable knownElementNames = new AttributeNameTable("text-properties", "text-content", "text", "map", "style:name", "number:language", "number:country", "number:title", "style:volatile", "number:transliteration-format", "number:transliteration-language", "number:transliteration-country", "number:transliteration-style");
    
    private MapData.MapFactory addMapDelegate;

    private MapData.MapAppender appendMapDelegate;

    private ChildElement.ElementFactory addTextContentDelegate;

    private TextPropertiesElement.TextPropertiesFactory addTextPropertiesDelegate;

    private TextPropertiesElement.TextPropertiesSetter setTextPropertiesDelegate;

    /**
     * Creates an empty text-content or text child from its name, appends it and returns it for the
     * caller to fill. Any other name, including "map" at index 3, throws.
     */
    private ChildElement addTextContent(String name) {
        ChildElement element;
        switch (knownElementNames.indexOf(name))
        {
            case 1:
                element = new ChildElement("text-content", new EmptyStyleData());
                break;
            case 2:
                element = new ChildElement("text", StringHelper.EMPTY);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        
        // Appending keeps the call order, which is also the order used on output.
        textElements.addItem(element);
        return element;
    }

    private TextPropertiesElement addTextProperties() {
        // A second call throws instead of replacing the existing text-properties child.
        if (textProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");

        return textProperties = new TextPropertiesElement();
    }
    
    /**
     * Visits each attribute of the current element and stores every recognised value. Namespace
     * declarations with the xmlns prefix are skipped, and unrecognised attributes are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // look up by local name first, then by qualified name
            switch (knownElementNames.indexOf(reader.getLocalName()))
            {
                case 4:
                    styleName = reader.getValue();
                    break;
                case 5:
                    language = reader.getValue();
                    break;
                case 6:
                    country = reader.getValue();
                    break;
                case 7:
                    title = reader.getValue();
                    break;
                case 8:
                    volatileFlag = parseBoolean(reader.getValue());
                    break;
                case 9:
                    transliterationFormat = reader.getValue();
                    break;
                case 10:
                    transliterationLanguage = reader.getValue();
                    break;
                case 11:
                    transliterationCountry = reader.getValue();
                    break;
                case 12:
                    // Stored as an int through StyleValueConverter; writeElement turns it back
                    // into text with StyleValueConverter.format.
                    transliterationStyle = StyleValueConverter.parse(reader.getValue());
                    break;
                default:
                    switch (knownElementNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 4:
                            styleName = reader.getValue();
                            break;
                        case 5:
                            language = reader.getValue();
                            break;
                        case 6:
                            country = reader.getValue();
                            break;
                        case 7:
                            title = reader.getValue();
                            break;
                        case 8:
                            volatileFlag = parseBoolean(reader.getValue());
                            break;
                        case 9:
                            transliterationFormat = reader.getValue();
                            break;
                        case 10:
                            transliterationLanguage = reader.getValue();
                            break;
                        case 11:
                            transliterationCountry = reader.getValue();
                            break;
                        case 12:
                            transliterationStyle = StyleValueConverter.parse(reader.getValue());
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
        // writes style:name and its children, and no other attributes.
        volatileFlag = (byte)-1;
        transliterationFormat = "1";
        transliterationStyle = defaultTransliterationStyle;
        // Fresh lists replace any children left from earlier use.
        textElements = new List<ChildElement>();
        mapElements = new List<MapData>();
    }
    
    @Override
    protected void initDelegates() {
        // Forwards to addTextProperties so that the single-instance check still applies.
        addTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesFactory() {
            @Override
            public TextPropertiesElement create() {
                return OdfTextStyleElement.this.addTextProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AddTextPropertiesInternal()";
            }
        };

        setTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };

        // Forwards to addTextContent, so names other than text-content and text throw here too.
        addTextContentDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementName) {
                return OdfTextStyleElement.this.addTextContent(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AddTextContentAndTextInternal(System.String)";
            }
        };

        addMapDelegate = new MapData.MapFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AddMapInternal()";
            }
        };

        appendMapDelegate = new MapData.MapAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_TextStyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before readAttributes moves the reader onto the attributes, so the
        // matching end tag can be recognised later.
        String name = reader.getName();
        readAttributes(reader);
        // An empty element has no children, so only its attributes are kept.
        if(reader.isEmptyElement())
            return;
        
        while (reader.read())
        {
            // This inner loop lets a node be examined again without another read. After skip, the
            // reader already sits on the next node, so continue rechecks it; every other path
            // breaks out so the outer loop reads the next node.
            while (true)
            {
                // Returns at the end tag whose name equals the starting element's name, leaving
                // the reader on that tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                    return;
                
                // Text, whitespace and child end tags are passed over by reading on.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (knownElementNames.indexOf(reader.getName()))
                {
                    case 0:
                    {
                        // The constructor consumes the whole subtree. On this path a second
                        // text-properties child replaces the first, without the check that
                        // addTextProperties makes.
                        TextPropertiesElement data = new TextPropertiesElement(reader);
                        textProperties = data;
                        break;
                    }
                    case 1:
                    {
                        EmptyStyleData data = new EmptyStyleData(reader);
                        textElements.addItem(new ChildElement("text-content", data));
                        break;
                    }
                    case 2:
                    {
                        // An empty text element keeps the empty string. Otherwise one read moves
                        // the reader to the content node, and that node's value becomes the text.
                        String data = StringHelper.EMPTY;
                        if (!reader.isEmptyElement())
                        {
                            reader.read();
                            data = reader.getValue();
                        }
                        textElements.addItem(new ChildElement("text", data));
                        break;
                    }
                    case 3:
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

        // style:name is the only attribute written unconditionally.
        writer.writeAttribute("style:name", styleName);

        if (language != null)
        {
            // Declares the text namespace under the prefix odftext only when lookupPrefix finds no
            // prefix for it. Each later attribute repeats the same check, so once a binding is
            // found nothing more is added.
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
            // attribute entirely.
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
                // Dispatches on the stored name. Index 1 casts the content to EmptyStyleData and
                // index 2 casts it to String; names with any other index are not written.
                switch (knownElementNames.indexOf(child.getName()))
                {
                    case 1:
                        ((EmptyStyleData)content).writeElement("number", writer, child.getName());
                        break;
                    case 2:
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
    public OdfTextStyleElement() {
        init();
    }
    
    /**
     * Fills the element from the reader through ElementBase.parseFrom.
     */
    public OdfTextStyleElement(XmlReader reader) {
        parseFrom(reader);
    }
}

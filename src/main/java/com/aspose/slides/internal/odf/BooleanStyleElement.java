/*
 * Holds an element with style: and number: attributes, an optional text-properties child, an
 * ordered mix of boolean and text children, and a list of map children. readElement collects the
 * attributes first, then sends each child start tag through the shared childNames table.
 * writeElement emits the attributes, leaving out those still at their defaults, then
 * text-properties, then the boolean and text items in stored order, then the maps. resetAttributes
 * sets the defaults and creates both lists that parsing and the add helpers append to.
 * initDelegates wraps the private add helpers in objects that carry fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class BooleanStyleElement extends ElementBase
{
    /**
     * Lookup table used for both element and attribute dispatch. Indexes 0–3 are child local names
     * (text-properties, boolean, text, map) and 4–12 are qualified attribute names, so every
     * switch case number in this class depends on this order.
     */
    private static final AttributeNameTable childNames;
    /**
     * Transliteration style code parsed once from "short". writeElement omits the attribute
     * whenever the stored value equals this code.
     */
    public static final int defaultStyle;
    /**
     * At most one through addTextProperties, which throws if it is already set. readElement
     * assigns it directly, so a second text-properties child in the input replaces the first.
     */
    private TextPropertiesElement textProperties;
    /**
     * Boolean and text children share one list, so their relative order survives a read and write
     * round trip. Each entry is named either "boolean" or "text".
     */
    private List<ChildElement> booleanAndTexts;
    private List<MapData> maps;
    private ChildElement.ElementFactory addBooleanAndTextDelegate;
    private TextPropertiesElement.TextPropertiesFactory addTextPropertiesDelegate;
    private TextPropertiesElement.TextPropertiesSetter setTextPropertiesDelegate;
    private MapData.MapFactory addMapDelegate;
    private MapData.MapAppender appendMapDelegate;
    private String styleName;
    private String title;
    private String country;
    private String language;
    private String transliterationFormat;
    private String transliterationCountry;
    private String transliterationLanguage;
    /**
     * Tri-state value: -1 means the attribute was absent and is not written, 1 writes "true", and
     * any other value writes "false".
     */
    private byte styleVolatile;
    private int transliterationStyle;
    
    public BooleanStyleElement() {
        super();
        this.init();
    }
    
    public BooleanStyleElement(final XmlReader reader) {
        super();
        this.parseFrom(reader);
    }
    
    /**
     * Creates a child for the given local name, appends it to booleanAndTexts and returns it. A
     * boolean gets a fresh BooleanElement and a text gets an empty string. Any other name,
     * including text-properties and map, throws with the name in the message.
     */
    private ChildElement addBooleanAndText(final String elementName) {
        ChildElement childElement = null;
        switch (BooleanStyleElement.childNames.indexOf(elementName)) {
            case 1: {
                childElement = new ChildElement("boolean", new BooleanElement());
                break;
            }
            case 2: {
                childElement = new ChildElement("text", StringHelper.EMPTY);
                break;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.combine("Wrong element: ", elementName));
            }
        }
        this.booleanAndTexts.addItem(childElement);
        return childElement;
    }
    
    /**
     * Enforces the single text-properties rule for callers of the factory delegate. The new
     * element is stored in the field before it is returned.
     */
    private TextPropertiesElement addTextProperties() {
        if (this.textProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");
        }
        return this.textProperties = new TextPropertiesElement();
    }
    
    /**
     * Walks every attribute of the current element, ignores namespace declarations, and matches
     * each qualified name against indexes 4–12. For example, number:country hits index 6 and sets
     * country. A name that does not match gets a second lookup and is dropped if that also fails.
     */
    private void readAttributes(final XmlReader xmlReader) {
        while (true) {
            while (xmlReader.moveToNextAttribute()) {
                if ("xmlns".equals(xmlReader.getPrefix())) {
                    continue;
                }
                switch (BooleanStyleElement.childNames.indexOf(xmlReader.getName())) {
                    case 4: {
                        this.styleName = xmlReader.getValue();
                        continue;
                    }
                    case 5: {
                        this.language = xmlReader.getValue();
                        continue;
                    }
                    case 6: {
                        this.country = xmlReader.getValue();
                        continue;
                    }
                    case 7: {
                        this.title = xmlReader.getValue();
                        continue;
                    }
                    case 8: {
                        this.styleVolatile = this.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                    case 9: {
                        this.transliterationFormat = xmlReader.getValue();
                        continue;
                    }
                    case 10: {
                        this.transliterationLanguage = xmlReader.getValue();
                        continue;
                    }
                    case 11: {
                        this.transliterationCountry = xmlReader.getValue();
                        continue;
                    }
                    case 12: {
                        this.transliterationStyle = StyleValueConverter.parse(xmlReader.getValue());
                        continue;
                    }
                    default: {
                        // retry with the namespace-resolved attribute name
                        switch (BooleanStyleElement.childNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                            case 4: {
                                this.styleName = xmlReader.getValue();
                                continue;
                            }
                            case 5: {
                                this.language = xmlReader.getValue();
                                continue;
                            }
                            case 6: {
                                this.country = xmlReader.getValue();
                                continue;
                            }
                            case 7: {
                                this.title = xmlReader.getValue();
                                continue;
                            }
                            case 8: {
                                this.styleVolatile = this.parseBoolean(xmlReader.getValue());
                                continue;
                            }
                            case 9: {
                                this.transliterationFormat = xmlReader.getValue();
                                continue;
                            }
                            case 10: {
                                this.transliterationLanguage = xmlReader.getValue();
                                continue;
                            }
                            case 11: {
                                this.transliterationCountry = xmlReader.getValue();
                                continue;
                            }
                            case 12: {
                                this.transliterationStyle = StyleValueConverter.parse(xmlReader.getValue());
                                continue;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
            }
            // Moves the reader back from the last attribute to the element node, which readElement
            // needs before it checks isEmptyElement and reads the children.
            xmlReader.moveToElement();
            return;
        }
    }
    
    @Override
    protected void resetAttributes() {
        // These defaults mirror the checks in writeElement, where -1, "1" and defaultStyle are
        // each left out of the output. The two lists are created only here, so reading or adding
        // children depends on this having run first.
        this.styleVolatile = -1;
        this.transliterationFormat = "1";
        this.transliterationStyle = BooleanStyleElement.defaultStyle;
        this.booleanAndTexts = new List<ChildElement>();
        this.maps = new List<MapData>();
    }
    
    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String elementName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        // An empty element has no end tag to wait for, so reading any further would consume its
        // siblings.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            // The inner loop is needed because skip already advances the reader. The default case
            // inspects the node after a skipped element without another read, while each parsed
            // child breaks out to the outer read.
            childLoop:
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    return;
                }
                // only element nodes are handled
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (BooleanStyleElement.childNames.indexOf(xmlReader.getLocalName())) {
                    // An unknown child is skipped whole, and at end of input the inner loop stops.
                    default: {
                        xmlReader.skip();
                        if (xmlReader.isEof()) {
                            break childLoop;
                        }
                        continue;
                    }
                    case 0: {
                        this.textProperties = new TextPropertiesElement(xmlReader);
                        break childLoop;
                    }
                    case 1: {
                        this.booleanAndTexts.addItem(new ChildElement("boolean", new BooleanElement(xmlReader)));
                        break childLoop;
                    }
                    case 2: {
                        // the text content follows the start element
                        String text = StringHelper.EMPTY;
                        // Only the node right after the start tag is taken. For <text>Yes</text>
                        // the stored value is "Yes", and an empty <text/> stores an empty string.
                        if (!xmlReader.isEmptyElement()) {
                            xmlReader.read();
                            text = xmlReader.getValue();
                        }
                        this.booleanAndTexts.addItem(new ChildElement("text", text));
                        break childLoop;
                    }
                    case 3: {
                        final MapData map = new MapData(xmlReader);
                        this.maps.addItem(map);
                        break childLoop;
                    }
                }
            }
        }
    }
    
    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // style:name is written every time, unlike every other attribute here, which is checked
        // first.
        xmlWriter.writeAttribute("style:name", this.styleName);
        if (this.language != null) {
            // The namespace declaration is added only when lookupPrefix finds no prefix for that
            // URI in the writer.
            if (xmlWriter.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                xmlWriter.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            xmlWriter.writeAttribute("number:language", this.language);
        }
        if (this.country != null) {
            if (xmlWriter.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                xmlWriter.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            xmlWriter.writeAttribute("number:country", this.country);
        }
        if (this.title != null) {
            // A title causes the XML Schema namespace to be declared under the xs prefix when no
            // prefix is bound to it.
            if (xmlWriter.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null) {
                xmlWriter.writePrefixedAttribute("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
            }
            xmlWriter.writeAttribute("number:title", this.title);
        }
        if (styleVolatile != -1) {
            xmlWriter.writeAttribute("style:volatile", styleVolatile == 1 ? "true" : "false");
        }
        // Example: a transliteration-format of "A" read from input is written back, while "1", the
        // reset default, is dropped.
        if (!"1".equals(this.transliterationFormat)) {
            if (xmlWriter.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                xmlWriter.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            xmlWriter.writeAttribute("number:transliteration-format", this.transliterationFormat);
        }
        if (this.transliterationLanguage != null) {
            if (xmlWriter.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                xmlWriter.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            xmlWriter.writeAttribute("number:transliteration-language", this.transliterationLanguage);
        }
        if (this.transliterationCountry != null) {
            if (xmlWriter.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                xmlWriter.writePrefixedAttribute("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            xmlWriter.writeAttribute("number:transliteration-country", this.transliterationCountry);
        }
        // The comparison is on the parsed code, so an input that spells out "short" explicitly is
        // not written back.
        if (transliterationStyle != BooleanStyleElement.defaultStyle) {
            xmlWriter.writeAttribute("number:transliteration-style", StyleValueConverter.format(transliterationStyle));
        }
        // Output order is fixed no matter how the input was ordered: text-properties first, then
        // the boolean and text items as stored, then the maps.
        if (this.textProperties != null) {
            this.textProperties.writeElement("style", xmlWriter, "text-properties");
        }
        final Iterator<ChildElement> iterator = this.booleanAndTexts.iterator();
        try {
            while (iterator.hasNext()) {
                final ChildElement element = iterator.next();
                // Dispatch by name through childNames. Index 1 writes the nested BooleanElement
                // under the number prefix. Index 2 passes the string to the inherited
                // writeTextElement with prefix number and name text. Any other name is passed
                // over.
                switch (BooleanStyleElement.childNames.indexOf(element.getName())) {
                    case 1: {
                        ((BooleanElement)element.getValue()).writeElement("number", xmlWriter, element.getName());
                        continue;
                    }
                    case 2: {
                        this.writeTextElement("number", xmlWriter, "text", (String) element.getValue(), false);
                        continue;
                    }
                }
            }
        } finally {
            // An iterator that also implements IDisposable is disposed even if writing throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        final Iterator<MapData> mapIterator = this.maps.iterator();
        try {
            while (mapIterator.hasNext()) {
                mapIterator.next().writeElement("style", xmlWriter, "map");
            }
        } finally {
            if (TypeCheck.isInstanceOf(mapIterator, IDisposable.class)) {
                ((IDisposable)mapIterator).dispose();
            }
        }
        xmlWriter.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        // Only this delegate and addBooleanAndTextDelegate call into the element; the other three
        // supply just an identifier string.
        this.addTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesFactory()
        {
            @Override
            public TextPropertiesElement create() {
                return BooleanStyleElement.this.addTextProperties();
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_BooleanStyleElementData.AddTextPropertiesInternal()";
            }
        };
        this.setTextPropertiesDelegate = new TextPropertiesElement.TextPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_BooleanStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };
        this.addBooleanAndTextDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(final String elementName) {
                return BooleanStyleElement.this.addBooleanAndText(elementName);
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_BooleanStyleElementData.AddBooleanAndTextInternal(System.String)";
            }
        };
        this.addMapDelegate = new MapData.MapFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_BooleanStyleElementData.AddMapInternal()";
            }
        };
        this.appendMapDelegate = new MapData.MapAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_BooleanStyleElementData.AppendMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_MapElementData)";
            }
        };
    }
    
    static {
        childNames = new AttributeNameTable("text-properties", "boolean", "text", "map", "style:name", "number:language", "number:country", "number:title", "style:volatile", "number:transliteration-format", "number:transliteration-language", "number:transliteration-country", "number:transliteration-style");
        defaultStyle = StyleValueConverter.parse("short");
    }
}

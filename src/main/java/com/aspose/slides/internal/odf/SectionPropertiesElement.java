/*
 * Reads and writes an ODF section-properties style element. Six attributes (background colour,
 * left and right margin, protect, don't-balance-text-columns and writing mode) go into typed
 * fields, and any other attribute is dropped. Child elements named background-image, columns and
 * notes-configuration are parsed into typed objects and held as named OdfNumberItem entries in
 * properties, while every other child is kept as AnyElementData. writeElement emits the attributes
 * first, then the typed entries in stored order, then the opaque children. addStrictElement,
 * reached through strictElementFactory, adds an empty typed entry by name instead of parsing one.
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

public class SectionPropertiesElement extends ElementBase {

    /**
     * Typed child entries in the order read or added; each name is one of table indexes 0 to 2,
     * the only names writeElement's switch can write.
     */
    private List<OdfNumberItem> properties;
    private List<AnyElementData> anyElements;
    private AnyElementData.AdderBase anyElementAppender;
    private OdfNumberItem.AddNumberAndTextDelegate strictElementFactory;
    /**
     * One table serves both lookups: indexes 0 to 2 are child element local names and 3 to 8 are
     * attribute names, so indexOf("fo:margin-left") gives case 4.
     */
    private static final AttributeNameTable sectionAttributes = new AttributeNameTable("background-image",
            "columns", "notes-configuration", "fo:background-color", "fo:margin-left", "fo:margin-right",
            "style:protect", "text:dont-balance-text-columns", "style:writing-mode");
    /**
     * The colour and both margins are kept as raw attribute strings; null means absent, and
     * writeElement then omits them.
     */
    private String backgroundColor;
    private String marginLeft;
    private String marginRight;
    /**
     * Always written by writeElement, as false when no style:protect attribute was read into this
     * instance.
     */
    private boolean protect;
    /**
     * Three states: -1 means unset and is set by resetAttributes, 1 is written as true, and any
     * other value as false.
     */
    private byte dontBalanceTextColumns;
    /**
     * WritingMode code; 0 means unset, and the attribute is then omitted.
     */
    private int writingMode;
    private UnsupportedOuterXmlElementData.Adder anyElementDelegateId;

    public SectionPropertiesElement() {
        init();
    }

    public SectionPropertiesElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates an empty typed child for one of the three element names, appends it to properties
     * and returns it so the caller can fill it. Attribute names share the table but take the
     * default branch: "style:protect" finds index 6, so the method throws "Wrong element:
     * style:protect".
     */
    private OdfNumberItem addStrictElement(String name) {
        OdfNumberItem item;
        switch (sectionAttributes.indexOf(name)) {

        case 0: {
            item = new OdfNumberItem("background-image", new BackgroundImageStyle());
            break;
        }
        case 1: {
            item = new OdfNumberItem("columns", new ColumnsStyle());
            break;
        }
        case 2: {
            item = new OdfNumberItem("notes-configuration", new NotesConfiguration());
            break;
        }
        default: {
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        }
        properties.addItem(item);
        return item;
    }

    private void appendAnyElement(AnyElementData ed) {
        anyElements.addItem(ed);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Match the attribute by its written name first, then by its namespace-resolved name
            String key = reader.getName();
            // Cases 0 to 2 are element names and are not handled here, so such a name falls to the
            // default branch and its resolved-name lookup.
            switch (sectionAttributes.indexOf(key)) {

            case 3: {
                backgroundColor = reader.getValue();
                continue;
            }
            case 4: {
                marginLeft = reader.getValue();
                continue;
            }
            case 5: {
                marginRight = reader.getValue();
                continue;
            }
            case 6: {
                protect = XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 7: {
                dontBalanceTextColumns = parseBoolean(reader.getValue());
                continue;
            }
            case 8: {
                writingMode = WritingMode.parse(reader.getValue());
                continue;
            }
            default: {
                // Second try with the name from resolveQualifiedName; a name unknown under both
                // lookups is dropped and never written back.
                String key2 = resolveQualifiedName(reader);
                switch (sectionAttributes.indexOf(key2)) {

                case 3: {
                    backgroundColor = reader.getValue();
                    continue;
                }
                case 4: {
                    marginLeft = reader.getValue();
                    continue;
                }
                case 5: {
                    marginRight = reader.getValue();
                    continue;
                }
                case 6: {
                    protect = XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
                case 7: {
                    dontBalanceTextColumns = parseBoolean(reader.getValue());
                    continue;
                }
                case 8: {
                    writingMode = WritingMode.parse(reader.getValue());
                    continue;
                }
                default: {
                    continue;
                }
                }
            }
            }
        }
        // Moves back from the attributes to the element so readElement checks emptiness and reads
        // children from the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 marks text:dont-balance-text-columns as unset so writeElement omits it; the lists
        // must exist before readElement or addStrictElement adds to them.
        dontBalanceTextColumns = -1;
        writingMode = 0;
        properties = new List<OdfNumberItem>();
        anyElements = new List<AnyElementData>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                break;
            }
            if (reader.getNodeType() != XmlReader.ELEMENT) {
                continue;
            }
            // Child local names are matched against the same table; each of the three known
            // children is parsed by its type's reader constructor and stored under its name, and
            // every other child is kept as AnyElementData.
            switch (sectionAttributes.indexOf(reader.getLocalName())) {

            case 0: {
                BackgroundImageStyle backgroundImage = new BackgroundImageStyle(reader);
                properties.addItem(new OdfNumberItem("background-image", backgroundImage));
                break;
            }
            case 1: {
                ColumnsStyle columns = new ColumnsStyle(reader);
                properties.addItem(new OdfNumberItem("columns", columns));
                break;
            }
            case 2: {
                NotesConfiguration notesConfiguration = new NotesConfiguration(reader);
                properties.addItem(new OdfNumberItem("notes-configuration", notesConfiguration));
                break;
            }
            default: {
                anyElements.addItem(new AnyElementData(reader));
                break;
            }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (backgroundColor != null) {
            writer.writeAttributeString("fo:background-color", backgroundColor);
        }
        if (marginLeft != null) {
            writer.writeAttributeString("fo:margin-left", marginLeft);
        }
        if (marginRight != null) {
            writer.writeAttributeString("fo:margin-right", marginRight);
        }
        writer.writeAttributeString("style:protect", protect ? "true" : "false");
        if (dontBalanceTextColumns != -1) {
            writer.writeAttributeString("text:dont-balance-text-columns",
                    (dontBalanceTextColumns == 1) ? "true" : "false");
        }
        if (writingMode != 0) {
            writer.writeAttributeString("style:writing-mode", WritingMode.format(writingMode));
        }
        // Typed entries are written in list order, with prefix style for background-image and
        // columns and prefix text for notes-configuration; the switch has no default, so an entry
        // with any other name writes nothing.
        Iterator<OdfNumberItem> propertyIterator = properties.iterator();
        try {
            while (propertyIterator.hasNext()) {
                OdfNumberItem property = propertyIterator.next();
                switch (sectionAttributes.indexOf(property.getName())) {

                case 0: {
                    BackgroundImageStyle backgroundImageStyle = ((BackgroundImageStyle) property.getValue());
                    backgroundImageStyle.writeElement("style", writer, property.getName());
                    break;
                }
                case 1: {
                    ColumnsStyle columnsStyle = ((ColumnsStyle) property.getValue());
                    columnsStyle.writeElement("style", writer, property.getName());
                    break;
                }
                case 2: {
                    NotesConfiguration notesConfiguration = ((NotesConfiguration) property.getValue());
                    notesConfiguration.writeElement("text", writer, property.getName());
                    break;
                }
                }
            }
        }

        finally {
            // Disposes the iterator only if it implements IDisposable; the finally runs even when
            // a write throws.
            if (TypeCheck.isInstanceOf(propertyIterator, IDisposable.class)) {
                ((IDisposable) propertyIterator).dispose();
            }
        }
        // Opaque children go last, after all typed entries, so their position relative to typed
        // children in the source is not kept.
        Iterator<AnyElementData> anyElementIterator = anyElements.iterator();
        try {
            while (anyElementIterator.hasNext()) {
                AnyElementData anyElement = anyElementIterator.next();
                anyElement.writeElement("", writer, "");
            }
        }

        finally {
            if (TypeCheck.isInstanceOf(anyElementIterator, IDisposable.class)) {
                ((IDisposable) anyElementIterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create forwards to addStrictElement, so it throws for any name other than the three
        // element names.
        strictElementFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleSectionPropertiesContentElementData.AddStrictElementInternal(System.String)";
            }

            @Override
            public OdfNumberItem create(String name) {
                return addStrictElement(name);
            }
        };
        anyElementDelegateId = new UnsupportedOuterXmlElementData.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleSectionPropertiesContentElementData.AddAnyElementInternal()";
            }
        };
        // Appends each handled element to anyElements, which therefore must already have been
        // created by resetAttributes.
        anyElementAppender = new AnyElementData.AdderBase() {
            @Override
            public void handle(AnyElementData anyElement) {
                appendAnyElement(anyElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleSectionPropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }

}

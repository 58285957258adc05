/*
 * Holds one image list-level style in ODF XML: its level, an xlink reference with type, show and
 * actuate settings, optional inline binary data, and at most one list-level-properties child.
 * readElement reads the attributes, then collects the binary-data text and parses the
 * list-level-properties child until the element's own end tag, skipping other children.
 * writeElement writes them back and leaves out type, show and actuate while they hold their
 * defaults. The factory from initDelegates creates the child through addListLevelProperties, which
 * refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ListLevelStyleImageElement extends ElementBase {
    /**
     * Code for the xlink:type value "simple", worked out once through SimpleConverter. It is both
     * the reset default and the value for which writeElement omits xlink:type.
     */
    public static final int SIMPLE_TYPE = SimpleConverter.parse("simple");
    /**
     * Indexes 0 and 1 are child element local names used by readElement; indexes 2 to 6 are
     * attribute names used by readAttributes. Both switches depend on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_LOOKUP = new com.aspose.slides.internal.util.AttributeNameTable("binary-data", "list-level-properties", "text:level", "xlink:href", "xlink:type", "xlink:show", "xlink:actuate");
    /**
     * Text of the binary-data child, possibly joined from several reads; null means no child is
     * written.
     */
    private String binaryData;
    private ListLevelPropertiesElement listLevelProperties;
    private ListLevelPropertiesElement.ListLevelPropertiesFactory listLevelPropertiesFactory;
    private ListLevelPropertiesElement.ListLevelPropertiesSetter listLevelPropertiesSetter;
    private String href;
    private long level;
    /**
     * type, show and actuate hold converter codes rather than text. SIMPLE_TYPE for type and 0 for
     * show and actuate count as defaults that are not written.
     */
    private int type;
    private int show;
    private int actuate;

    public ListLevelStyleImageElement() {
        init();
    }

    public ListLevelStyleImageElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates the child on demand through listLevelPropertiesFactory and throws if one already
     * exists, whereas readElement assigns each parsed child directly.
     */
    private ListLevelPropertiesElement addListLevelProperties() {
        if (this.listLevelProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <list_level_properties> element can be added.");
        }
        this.listLevelProperties = new ListLevelPropertiesElement();
        return this.listLevelProperties;
    }

    /**
     * Same scheme as the bullet style: each match except text:level moves to the next attribute,
     * and text:level breaks out to the level parse below the switch.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // the qualified name is tried when the plain name is not known
            switch (ATTRIBUTE_LOOKUP.indexOf(reader.getName())) {
                case 2: {
                    // "text:level"
                    break;
                }

                case 3: {
                    // "xlink:href"
                    this.href = reader.getValue();
                    continue;
                }

                // type and show go through their converters, so the stored int is the converter's
                // code for the attribute text.
                case 4: {
                    // "xlink:type"
                    this.type = SimpleConverter.parse(reader.getValue());
                    continue;
                }

                case 5: {
                    // "xlink:show"
                    this.show = EmbedConverter.parse(reader.getValue());
                    continue;
                }

                // actuate is stored as the value's position in EventNameTable, and writeElement
                // turns it back into text with nameOf.
                case 6: {
                    // "xlink:actuate"
                    this.actuate = EventNameTable.indexOfName(reader.getValue());
                    continue;
                }

                default: {
                    // The cases mirror the outer switch one for one and must be kept in step with
                    // it.
                    switch (ATTRIBUTE_LOOKUP.indexOf(resolveQualifiedName(reader))) {
                        case 2: {
                            // "text:level"
                            break;
                        }

                        case 3: {
                            // "xlink:href"
                            this.href = reader.getValue();
                            continue;
                        }

                        case 4: {
                            // "xlink:type"
                            this.type = SimpleConverter.parse(reader.getValue());
                            continue;
                        }

                        case 5: {
                            // "xlink:show"
                            this.show = EmbedConverter.parse(reader.getValue());
                            continue;
                        }

                        case 6: {
                            // "xlink:actuate"
                            this.actuate = EventNameTable.indexOfName(reader.getValue());
                            continue;
                        }

                        default: {
                            continue;
                        }

                    }
                    // Reached only from the inner text:level case, so the level is parsed next.
                    break;
                }

            }
            // For example, text:level="1" stores 1; the mask keeps the long within 0 to
            // 4294967295.
            this.level = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
        }

        // Puts the reader back on the element node before readElement checks isEmptyElement.
        reader.moveToElement();


    }

    public final ListLevelPropertiesElement getListLevelProperties() {
        return listLevelProperties;
    }

    /**
     * Restores the three xlink defaults that writeElement leaves out; level, href and binaryData
     * keep their values.
     */
    @Override
    protected void resetAttributes() {
        // ListLevelStyleImageElement.type
        this.type = SIMPLE_TYPE;


        // ListLevelStyleImageElement.show
        this.show = 0;


        // ListLevelStyleImageElement.actuate
        this.actuate = 0;
    }

    public final void setType(int value) {
        this.type = value;
    }

    public final void setLevel(long value) {
        this.level = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getLocalName();
        // ListLevelStyleImageElement.readAttributes(com.aspose.slides.ms.System.Xml.XmlReader)
        this.readAttributes(reader);
        // An empty element has no children or end tag to read past.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The inner loop lets the default case examine the node that skip left the reader on,
            // without another read.
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (ATTRIBUTE_LOOKUP.indexOf(reader.getLocalName())) {
                    // readString takes the text first. If the element was not empty, the loop
                    // keeps reading and appending text until the reader sits on an end element, so
                    // split text ends up in one string.
                    case 0: {
                        // "binary-data"
                        this.binaryData = reader.readString();
                        if (reader.isEmptyElement()) {
                            break;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.binaryData = com.aspose.slides.ms.System.StringHelper.append(this.binaryData, reader.readString());
                        }
                        break;
                    }

                    // A parsed child replaces any earlier one, without the check in
                    // addListLevelProperties.
                    case 1: {
                        // "list-level-properties"
                        this.listLevelProperties = new ListLevelPropertiesElement(reader);
                        break;
                    }

                    // Unknown children are skipped whole, and the loop stops at end of input.
                    default: {
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                    }

                }
                break;
            }
        }
    }

    public final void setHref(String value) {
        this.href = value;
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        // Attributes come first, then binary-data under the office prefix, then
        // list-level-properties under the style prefix.
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("text:level", com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.level));

        if (this.href != null) {
            writer.writeAttributeString("xlink:href", this.href);
        }

        // xlink:type appears only when it differs from SIMPLE_TYPE, so after setType(SIMPLE_TYPE)
        // nothing is written for it.
        if (this.type != SIMPLE_TYPE) {
            writer.writeAttributeString("xlink:type", SimpleConverter.format(this.type));
        }

        if (this.show != 0) {
            writer.writeAttributeString("xlink:show", EmbedConverter.format(this.show));
        }

        // nameOf reverses the indexOfName lookup done in readAttributes.
        if (this.actuate != 0) {
            writer.writeAttributeString("xlink:actuate", EventNameTable.nameOf(this.actuate));
        }

        // binaryData is written under the office prefix, although readElement matched it by local
        // name alone.
        if (this.binaryData != null) {
            writeTextElement("office", writer, "binary-data", this.binaryData, false);
        }


        if (this.listLevelProperties != null) {
            this.listLevelProperties.writeElement("style", writer, "list-level-properties");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {


    }

    public final void setActuate(int value) {
        this.actuate = value;
    }

    /**
     * Builds the factory, whose create goes through addListLevelProperties, and a setter that
     * defines only getDelegateId.
     */
    @Override
    protected void initDelegates() {


        // ListLevelStyleImageElement.listLevelPropertiesFactory
        this.listLevelPropertiesFactory = new ListLevelPropertiesElement.ListLevelPropertiesFactory() {
            @Override
            public ListLevelPropertiesElement create() {
                return addListLevelProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleImageElementData.AddListLevelPropertiesInternal()";
            }
        };



        // ListLevelStyleImageElement.listLevelPropertiesSetter
        this.listLevelPropertiesSetter = new ListLevelPropertiesElement.ListLevelPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleImageElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
            }
        };



    }

    public final void setShow(int value) {
        this.show = value;
    }

    /**
     * Returns the factory built by initDelegates; it stays null until that method has run.
     */
    public final ListLevelPropertiesElement.ListLevelPropertiesFactory getListLevelPropertiesFactory() {
        return listLevelPropertiesFactory;
    }

    public final long getLevel() {
        return level;
    }

    public final String getHref() {
        return href;
    }
}

/*
 * Holds one bulleted list-level style read from and written to ODF XML. It keeps the level, bullet
 * character, style name, number prefix and suffix, relative bullet size, and at most one
 * list-level-properties and one text-properties child. readElement reads the attributes first,
 * then walks the child nodes until the element's own end tag, passing the two known children to
 * their own reader constructors and skipping the rest. writeElement writes the same attributes and
 * children back out. initDelegates builds factory objects that create the children through the add
 * methods, which refuse a second child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ListLevelStyleBulletElement extends ElementBase {
    /**
     * Indexes 0 and 1 are child element local names matched in readElement; indexes 2 to 7 are
     * qualified attribute names matched in readAttributes. The case numbers in both switches rely
     * on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_LOOKUP = new com.aspose.slides.internal.util.AttributeNameTable("list-level-properties", "text-properties", "text:level", "text:style-name", "text:bullet-char", "style:num-prefix", "style:num-suffix", "text:bullet-relative-size");
    private ListLevelPropertiesElement listLevelProperties;
    private TextPropertiesElement textProperties;
    private ListLevelPropertiesElement.ListLevelPropertiesFactory listLevelPropertiesFactory;
    /**
     * Unsigned 32-bit level kept in a long. readAttributes masks it to the low 32 bits, and
     * writeElement always writes it, so 0 is written when no level was read or set.
     */
    private long level;
    private ListLevelPropertiesElement.ListLevelPropertiesSetter listLevelPropertiesSetter;
    /**
     * Reset to the char 0 by resetAttributes. writeElement writes it as text:bullet-char every
     * time, unlike the string attributes, which appear only when non-null.
     */
    private char bulletChar;
    private TextPropertiesElement.TextPropertiesFactory textPropertiesFactory;
    /**
     * In this class, only readAttributes sets this field, from text:style-name; null leaves the
     * attribute out on write.
     */
    private String styleName;
    private String numPrefix;
    private TextPropertiesElement.TextPropertiesSetter textPropertiesSetter;
    private String numSuffix;
    private String bulletRelativeSize;

    public ListLevelStyleBulletElement() {
        init();
    }

    public ListLevelStyleBulletElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates the list-level-properties child on demand through listLevelPropertiesFactory. A
     * second call throws instead of replacing the existing child, whereas readElement assigns each
     * parsed child directly.
     */
    private ListLevelPropertiesElement addListLevelProperties() {
        if (this.listLevelProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <list_level_properties> element can be added.");
        }
        this.listLevelProperties = new ListLevelPropertiesElement();
        return this.listLevelProperties;
    }

    /**
     * Same single-child rule for text-properties, reached through textPropertiesFactory.
     */
    private TextPropertiesElement addTextProperties() {
        if (this.textProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");
        }
        this.textProperties = new TextPropertiesElement();
        return this.textProperties;
    }

    /**
     * Walks every attribute of the current element, storing recognised values and ignoring the
     * rest. Each match except text:level jumps straight to the next attribute; text:level breaks
     * out of the switches to the level assignment at the bottom of the loop.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no element data, so they are skipped before any lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // the qualified name is tried when the plain name is not known
            switch (ATTRIBUTE_LOOKUP.indexOf(reader.getName())) {
                // Uses break, not continue, so control falls through to the level parse after the
                // switch.
                case 2: {
                    // "text:level"
                    break;
                }

                case 3: {
                    this.styleName = reader.getValue();
                    continue;
                }

                // The text becomes one char via XmlConvert.toChar, the counterpart of the
                // formatChar call in writeElement.
                case 4: {
                    // "text:bullet-char"
                    this.bulletChar = com.aspose.slides.ms.System.Xml.XmlConvert.toChar(reader.getValue());
                    continue;
                }

                case 5: {
                    // "style:num-prefix"
                    this.numPrefix = reader.getValue();
                    continue;
                }

                case 6: {
                    // "style:num-suffix"
                    this.numSuffix = reader.getValue();
                    continue;
                }

                case 7: {
                    // "text:bullet-relative-size"
                    this.bulletRelativeSize = reader.getValue();
                    continue;
                }

                default: {
                    // The cases here mirror the outer switch one for one, so a change to one
                    // switch must be made to the other.
                    switch (ATTRIBUTE_LOOKUP.indexOf(resolveQualifiedName(reader))) {
                        case 2: {
                            // "text:level"
                            break;
                        }

                        case 3: {
                            this.styleName = reader.getValue();
                            continue;
                        }

                        case 4: {
                            // "text:bullet-char"
                            this.bulletChar = com.aspose.slides.ms.System.Xml.XmlConvert.toChar(reader.getValue());
                            continue;
                        }

                        case 5: {
                            // "style:num-prefix"
                            this.numPrefix = reader.getValue();
                            continue;
                        }

                        case 6: {
                            // "style:num-suffix"
                            this.numSuffix = reader.getValue();
                            continue;
                        }

                        case 7: {
                            // "text:bullet-relative-size"
                            this.bulletRelativeSize = reader.getValue();
                            continue;
                        }

                        // Attributes unknown under both names are ignored.
                        default: {
                            continue;
                        }

                    }
                    // Reached only from the inner text:level case; it leaves the outer switch so
                    // the level is parsed.
                    break;
                }

            }
            // For example, text:level="2" stores 2. The mask keeps only the low 32 bits, so the
            // stored long is never negative.
            this.level = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
        }

        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it asks isEmptyElement and reads children.
        reader.moveToElement();


    }

    public final char getBulletChar() {
        return bulletChar;
    }

    public final ListLevelPropertiesElement getListLevelProperties() {
        return listLevelProperties;
    }

    public final TextPropertiesElement getTextProperties() {
        return textProperties;
    }

    /**
     * Restores only bulletChar to its char 0 default; level and the string attributes keep their
     * current values.
     */
    @Override
    protected void resetAttributes() {
        // ListLevelStyleBulletElement.bulletChar
        this.bulletChar = ((char) 0);
    }

    public final void setBulletChar(char value) {
        this.bulletChar = value;
    }

    public final void setLevel(long value) {
        this.level = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The local name is captured before the reader moves on, so the loop can recognise this
        // element's own end tag.
        String name = reader.getLocalName();
        // ListLevelStyleBulletElement.readAttributes(com.aspose.slides.ms.System.Xml.XmlReader)
        this.readAttributes(reader);
        // An empty element has no content or end tag, so reading further would consume the
        // parent's nodes.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The inner loop lets the default case examine the node that skip landed on without
            // calling read again, which would pass over it.
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                // Text, whitespace and other non-element nodes go back to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Children are matched by local name only, so any prefix is accepted.
                switch (ATTRIBUTE_LOOKUP.indexOf(reader.getLocalName())) {
                    // Each parsed list-level-properties child replaces any earlier one, without
                    // the check that addListLevelProperties makes.
                    case 0: {
                        // "list-level-properties"
                        this.listLevelProperties = new ListLevelPropertiesElement(reader);
                        break;
                    }

                    case 1: {
                        // "text-properties"
                        this.textProperties = new TextPropertiesElement(reader);
                        break;
                    }

                    // Unknown children are skipped whole. At end of input the loop exits;
                    // otherwise the node after the skipped element is examined at once.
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

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        // Attributes are written before any child content, since an XML writer cannot add
        // attributes after a child has started.
        writer.writeStartElement(prefix, name, null);

        // Always written, even when the level is 0.
        writer.writeAttributeString("text:level", com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.level));

        if (this.styleName != null) {
            writer.writeAttributeString("text:style-name", this.styleName);
        }

        writer.writeAttributeString("text:bullet-char", com.aspose.slides.ms.System.Xml.XmlConvert.formatChar(this.bulletChar));

        if (this.numPrefix != null) {
            writer.writeAttributeString("style:num-prefix", this.numPrefix);
        }

        if (this.numSuffix != null) {
            writer.writeAttributeString("style:num-suffix", this.numSuffix);
        }

        if (this.bulletRelativeSize != null) {
            writer.writeAttributeString("text:bullet-relative-size", this.bulletRelativeSize);
        }


        // Children use the style prefix in a fixed order, list-level-properties before
        // text-properties, whatever order they were read in.
        if (this.listLevelProperties != null) {
            this.listLevelProperties.writeElement("style", writer, "list-level-properties");
        }

        if (this.textProperties != null) {
            this.textProperties.writeElement("style", writer, "text-properties");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {


    }

    /**
     * Builds the two factories, whose create calls go through the add methods so the single-child
     * rule holds, and two setters that define only getDelegateId.
     */
    @Override
    protected void initDelegates() {


        // ListLevelStyleBulletElement.listLevelPropertiesFactory
        this.listLevelPropertiesFactory = new ListLevelPropertiesElement.ListLevelPropertiesFactory() {
            @Override
            public ListLevelPropertiesElement create() {
                return addListLevelProperties();
            }

            // Returns a fixed identifier string naming this delegate; create is the part that does
            // the work.
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.AddListLevelPropertiesInternal()";
            }
        };



        // ListLevelStyleBulletElement.listLevelPropertiesSetter
        this.listLevelPropertiesSetter = new ListLevelPropertiesElement.ListLevelPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
            }
        };



        // ListLevelStyleBulletElement.textPropertiesFactory
        this.textPropertiesFactory = new TextPropertiesElement.TextPropertiesFactory() {
            @Override
            public TextPropertiesElement create() {
                return addTextProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.AddTextPropertiesInternal()";
            }
        };



        // ListLevelStyleBulletElement.textPropertiesSetter
        this.textPropertiesSetter = new TextPropertiesElement.TextPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };



    }

    /**
     * Returns the factory built by initDelegates; it stays null until that method has run.
     */
    public final ListLevelPropertiesElement.ListLevelPropertiesFactory getListLevelPropertiesFactory() {
        return listLevelPropertiesFactory;
    }

    public final TextPropertiesElement.TextPropertiesFactory getTextPropertiesFactory() {
        return textPropertiesFactory;
    }

    public final long getLevel() {
        return level;
    }
}

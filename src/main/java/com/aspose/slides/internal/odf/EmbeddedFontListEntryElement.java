/*
 * Models one embedded font as a font description (fontList) plus up to four relationship-id
 * references, one each for the regular, bold, italic and bold-italic faces. readElement fills
 * these from the "font", "regular", "bold", "italic" and "boldItalic" children. writeElement
 * always writes the font part, then writes each face only when it is set. Faces can also be
 * created through the factories built in initDelegates, whose create() calls the matching add
 * method. Those add methods throw if the face already exists, so the add path holds at most one
 * object per face.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmbeddedFontListEntryElement extends ElementBase {
    /**
     * indexOf returns the name's position in this table: 0 font, 1 regular, 2 bold, 3 italic, 4
     * boldItalic. readElement's switch cases depend on this order, so inserting a name shifts
     * every case after it.
     */
    private static final AttributeNameTable FONT_STYLE_KEYS = new AttributeNameTable("font", "regular", "bold", "italic", "boldItalic");

    private RelationshipIdElement4.DelegateSetter setRegularDelegate;
    private RelationshipIdElement4.DelegateFactory addBoldDelegate;
    private RelationshipIdElement4.DelegateSetter setBoldDelegate;
    /**
     * initChildren sets this to an empty FontElementData, and it is replaced whole when a "font"
     * child is parsed; writeElement uses it without a null check.
     */
    private FontElementData fontList;
    private RelationshipIdElement4.DelegateFactory addItalicDelegate;
    /**
     * Stays null until it is added or parsed; while it is null, writeElement omits the bold child.
     */
    private RelationshipIdElement4 boldElement;
    private RelationshipIdElement4.DelegateSetter setItalicDelegate;
    /**
     * Stays null until it is added or parsed; while it is null, writeElement omits the regular
     * child.
     */
    private RelationshipIdElement4 regularElement;
    private RelationshipIdElement4 italicElement;
    private RelationshipIdElement4.DelegateFactory addBoldItalicDelegate;
    private RelationshipIdElement4 boldItalicElement;
    private RelationshipIdElement4.DelegateSetter setBoldItalicDelegate;
    private RelationshipIdElement4.DelegateFactory addRegularDelegate;

    public EmbeddedFontListEntryElement() {
        init();
    }

    public EmbeddedFontListEntryElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates the italic face only when none exists and returns it so the caller can set its
     * relationship id; a second call throws instead of replacing the first, e.g. addItalic()
     * succeeds and a following addItalic() fails.
     */
    private RelationshipIdElement4 addItalic() {
        if (italicElement != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <italic> element can be added.");
        } else {
            RelationshipIdElement4 element = new RelationshipIdElement4();
            italicElement = element;
            return element;
        }
    }

    /**
     * Same rule for the bold-italic face: the first call creates and stores it, and any later call
     * throws.
     */
    private RelationshipIdElement4 addBoldItalic() {
        if (boldItalicElement != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <boldItalic> element can be added.");
        } else {
            RelationshipIdElement4 element = new RelationshipIdElement4();
            boldItalicElement = element;
            return element;
        }
    }

    private void readAttributes(XmlReader reader) {

    }

    /**
     * Same rule for the regular face: the first call creates and stores it, and any later call
     * throws.
     */
    private RelationshipIdElement4 addRegular() {
        if (regularElement != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <regular> element can be added.");
        } else {
            RelationshipIdElement4 element = new RelationshipIdElement4();
            regularElement = element;
            return element;
        }
    }

    /**
     * Same rule for the bold face: the first call creates and stores it, and any later call
     * throws.
     */
    private RelationshipIdElement4 addBold() {
        if (boldElement != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <bold> element can be added.");
        } else {
            RelationshipIdElement4 element = new RelationshipIdElement4();
            boldElement = element;
            return element;
        }
    }

    public final RelationshipIdElement4.DelegateFactory getAddBoldItalicDelegate() {
        return addBoldItalicDelegate;
    }

    public final FontElementData getFontList() {
        return fontList;
    }

    public final RelationshipIdElement4 getRegularElement() {
        return regularElement;
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void initChildren() {
        fontList = new FontElementData();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken first so the loop can stop at this element's own end tag.
        String expectedName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing entry has no children, so fontList and the faces keep their current
        // values.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // The label lets each case leave the do-while directly; a plain break would only leave
            // the switch and then fall through to the isEndOfElement test.
            children:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getLocalName(), expectedName)) {
                    return;
                }

                // Non-element nodes are ignored; break goes back to read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Case numbers are positions in FONT_STYLE_KEYS, and names not in the table go to
                // default. Each constructor consumes its child's subtree. Parsing assigns the
                // field directly, so a repeated child replaces the earlier one instead of throwing
                // as the add methods do.
                switch (FONT_STYLE_KEYS.indexOf(reader.getLocalName())) {
                    case 0:
                        fontList = new FontElementData(reader);
                        break children;
                    case 1:
                        regularElement = new RelationshipIdElement4(reader);
                        break children;
                    case 2:
                        boldElement = new RelationshipIdElement4(reader);
                        break children;
                    case 3:
                        italicElement = new RelationshipIdElement4(reader);
                        break children;
                    case 4:
                        boldItalicElement = new RelationshipIdElement4(reader);
                        break children;
                    default:
                        // skip() moves past the whole unknown subtree, and the do-while then tests
                        // the node it lands on without calling read() again.
                        reader.skip();
                }
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The font child is always written first, followed by the faces in the fixed order
        // regular, bold, italic, boldItalic, whatever order they were read in.
        fontList.writeElement("p", writer, "font");

        // Unset faces are left out; e.g. with only regular and bold set, the output children are
        // font, regular, bold.
        if (regularElement != null) {
            regularElement.writeElement("p", writer, "regular");
        }

        if (boldElement != null) {
            boldElement.writeElement("p", writer, "bold");
        }

        if (italicElement != null) {
            italicElement.writeElement("p", writer, "italic");
        }

        if (boldItalicElement != null) {
            boldItalicElement.writeElement("p", writer, "boldItalic");
        }

        writer.writeEndElement();
    }

    public final RelationshipIdElement4 getBoldElement() {
        return boldElement;
    }

    public final RelationshipIdElement4 getItalicElement() {
        return italicElement;
    }

    /**
     * Each face gets one factory and one setter. Each factory's create() calls the matching add
     * method, so it throws on a second creation of the same face. The setters only return fixed
     * identifier strings.
     */
    @Override
    protected void initDelegates() {
        addRegularDelegate = new RelationshipIdElement4.DelegateFactory() {
            @Override
            public RelationshipIdElement4 create() {
                return addRegular();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddRegularInternal()";
            }
        };

        setRegularDelegate = new RelationshipIdElement4.DelegateSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetRegularInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };

        addBoldDelegate = new RelationshipIdElement4.DelegateFactory() {
            @Override
            public RelationshipIdElement4 create() {
                return addBold();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddBoldInternal()";
            }
        };

        setBoldDelegate = new RelationshipIdElement4.DelegateSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetBoldInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };

        addItalicDelegate = new RelationshipIdElement4.DelegateFactory() {
            @Override
            public RelationshipIdElement4 create() {
                return addItalic();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddItalicInternal()";
            }
        };

        setItalicDelegate = new RelationshipIdElement4.DelegateSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetItalicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };

        addBoldItalicDelegate = new RelationshipIdElement4.DelegateFactory() {
            @Override
            public RelationshipIdElement4 create() {
                return addBoldItalic();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddBoldItalicInternal()";
            }
        };

        setBoldItalicDelegate = new RelationshipIdElement4.DelegateSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetBoldItalicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };
    }

    public final RelationshipIdElement4.DelegateFactory getAddRegularDelegate() {
        return addRegularDelegate;
    }

    public final RelationshipIdElement4 getBoldItalicElement() {
        return boldItalicElement;
    }

    public final RelationshipIdElement4.DelegateFactory getAddBoldDelegate() {
        return addBoldDelegate;
    }

    public final RelationshipIdElement4.DelegateFactory getAddItalicDelegate() {
        return addItalicDelegate;
    }

    public static abstract class DelegateSetter extends Delegate {
    }

    /**
     * Subclasses implement create() to produce an EmbeddedFontListEntryElement.
     */
    public static abstract class DelegateFactory extends Delegate {
        public abstract EmbeddedFontListEntryElement create();
    }
}

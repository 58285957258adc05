/*
 * Parses a border XML element into up to seven side properties and three flags, then writes them
 * back. readElement reads the diagonalUp, diagonalDown and outline attributes first, then builds a
 * BorderPr for each recognised child and skips the rest. writeElement emits only attributes that
 * differ from their defaults, followed by the sides that are present, in a fixed order and each
 * with the "ssml" prefix. resetAttributes sets the defaults that writeElement compares against, so
 * an element that used defaults is written back without those attributes. initDelegates fills the
 * add and set fields with objects that only report an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BorderElement2 extends ElementBase {
    /**
     * Each side field holds the last child of that name that was read. A repeated child replaces
     * the earlier one, and null means the side is absent and is not written.
     */
    private BorderPr top;
    private BorderPr.AddDelegate addTopDelegate;
    private BorderPr bottom;
    private BorderPr.AddDelegate addBottomDelegate;
    private BorderPr.AddDelegate addVerticalDelegate;
    private BorderPr.SetDelegate setHorizontalDelegate;
    /**
     * One table serves both purposes: indexes 0 to 6 are child element names and 7 to 9 are
     * attribute names. That is why readAttributes handles only 7, 8 and 9, and readElement handles
     * only 0 to 6.
     */
    private static final AttributeNameTable borderSideNames = new AttributeNameTable("left", "right", "top", "bottom", "diagonal", "vertical", "horizontal", "diagonalUp", "diagonalDown", "outline");
    /**
     * Three-state flag: -1 means the attribute was absent. Otherwise writeElement writes "1" when
     * it equals 1 and "0" for any other value.
     */
    private byte diagonalDown;
    private BorderPr.SetDelegate setDiagonalDelegate;
    private BorderPr vertical;
    private byte diagonalUp;
    private BorderPr.SetDelegate setRightDelegate;
    private BorderPr.SetDelegate setVerticalDelegate;
    private BorderPr.SetDelegate setLeftDelegate;
    private BorderPr horizontal;
    private BorderPr.AddDelegate addDiagonalDelegate;
    private BorderPr right;
    private BorderPr.AddDelegate addLeftDelegate;
    private BorderPr.AddDelegate addHorizontalDelegate;
    private BorderPr.SetDelegate setTopDelegate;
    private BorderPr.SetDelegate setBottomDelegate;
    private BorderPr.AddDelegate addRightDelegate;
    private BorderPr diagonal;
    private BorderPr left;
    /**
     * Defaults to true and is written only when false.
     */
    private boolean outline;

    public BorderElement2() {
        this.init();
    }

    public BorderElement2(XmlReader reader) {
        this.parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            switch (borderSideNames.indexOf(reader.getLocalName())) {
            case 7: {
                // The unqualified parseBoolean yields a byte that goes into the three-state
                // fields, while outline takes XmlConvert's plain boolean.
                this.diagonalUp = parseBoolean(reader.getValue());
                break;
            }
            case 8: {
                this.diagonalDown = parseBoolean(reader.getValue());
                break;
            }
            case 9: {
                this.outline = XmlConvert.parseBoolean(reader.getValue());
                break;
            }
            default: {
                // Same mapping, tried with the resolved qualified name. An attribute whose local
                // name equals a child name, such as "left", also reaches this point and is ignored
                // unless its qualified name maps to 7, 8 or 9.
                switch (borderSideNames.indexOf(this.resolveQualifiedName(reader))) {
                case 7: {
                    this.diagonalUp = parseBoolean(reader.getValue());
                    break;
                }
                case 8: {
                    this.diagonalDown = parseBoolean(reader.getValue());
                    break;
                }
                case 9: {
                    this.outline = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                default: {
                    break;
                }
                }
                break;
            }
            }
        }
        // Moves back from the attributes to the element node so the child loop in readElement
        // starts at the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 marks both diagonal flags as unset, so neither attribute is written unless one was
        // parsed.
        diagonalUp = -1;
        diagonalDown = -1;
        outline = true;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreChildren()) {
            do {
                // end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A recognised child is handed to a new BorderPr built from the reader, and the
                // break after the switch leaves the inner loop so the outer hasMoreChildren check
                // runs next. An unknown child is skipped, and continue jumps to the isEof test,
                // staying in the inner loop.
                switch (borderSideNames.indexOf(reader.getName())) {
                case 0: {
                    // Example: two left children leave only the second one in this field.
                    this.left = new BorderPr(reader);
                    break;
                }
                case 1: {
                    this.right = new BorderPr(reader);
                    break;
                }
                case 2: {
                    this.top = new BorderPr(reader);
                    break;
                }
                case 3: {
                    this.bottom = new BorderPr(reader);
                    break;
                }
                case 4: {
                    this.diagonal = new BorderPr(reader);
                    break;
                }
                case 5: {
                    this.vertical = new BorderPr(reader);
                    break;
                }
                case 6: {
                    this.horizontal = new BorderPr(reader);
                    break;
                }
                default: {
                    reader.skip();
                    continue;
                }
                }
                break;
            } while (!reader.isEof());
        }
    }

    @Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Example: a stored 1 writes diagonalUp="1", a stored 0 writes "0", and -1 writes nothing.
        if (diagonalUp != -1) {
            writer.writeAttribute("diagonalUp", diagonalUp == 1 ? "1" : "0");
        }
        if (diagonalDown != -1) {
            writer.writeAttribute("diagonalDown", diagonalDown == 1 ? "1" : "0");
        }
        if (!outline) {
            writer.writeAttribute("outline", outline ? "1" : "0");
        }
        // Sides are written in table order, not in the order they were read, so a source that
        // lists bottom before top comes out with top first.
        if (left != null) {
            left.writeElement("ssml", writer, "left");
        }
        if (right != null) {
            right.writeElement("ssml", writer, "right");
        }
        if (top != null) {
            top.writeElement("ssml", writer, "top");
        }
        if (bottom != null) {
            bottom.writeElement("ssml", writer, "bottom");
        }
        if (diagonal != null) {
            diagonal.writeElement("ssml", writer, "diagonal");
        }
        if (vertical != null) {
            vertical.writeElement("ssml", writer, "vertical");
        }
        if (horizontal != null) {
            horizontal.writeElement("ssml", writer, "horizontal");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Each field gets an anonymous subclass whose only override is getDelegateId, which returns a
     * fixed identifier string. Unlike the set delegate in WorkbookView, none of these stores
     * anything.
     */
    @Override
    protected void initDelegates() {
        addLeftDelegate = new BorderPr.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.AddLeftInternal()";
            }
        };
        setLeftDelegate = new BorderPr.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.SetLeftInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData)";
            }
        };
        addRightDelegate = new BorderPr.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.AddRightInternal()";
            }
        };
        setRightDelegate = new BorderPr.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.SetRightInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData)";
            }
        };
        addTopDelegate = new BorderPr.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.AddTopInternal()";
            }
        };
        setTopDelegate = new BorderPr.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.SetTopInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData)";
            }
        };
        addBottomDelegate = new BorderPr.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.AddBottomInternal()";
            }
        };
        setBottomDelegate = new BorderPr.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.SetBottomInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData)";
            }
        };
        addDiagonalDelegate = new BorderPr.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.AddDiagonalInternal()";
            }
        };
        setDiagonalDelegate = new BorderPr.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.SetDiagonalInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData)";
            }
        };
        addVerticalDelegate = new BorderPr.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.AddVerticalInternal()";
            }
        };
        setVerticalDelegate = new BorderPr.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.SetVerticalInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData)";
            }
        };
        addHorizontalDelegate = new BorderPr.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.AddHorizontalInternal()";
            }
        };
        setHorizontalDelegate = new BorderPr.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderElementData.SetHorizontalInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData)";
            }
        };
    }

    /**
     * This type and the four nested types after it declare no members and add nothing to their
     * base classes.
     */
    public abstract static class BorderDelegateBase extends DelegateBase {
    }

    public abstract static class SetBorderDelegate extends DelegateBase {
    }

    public abstract static class AddBorderDelegate extends DelegateBase {
    }

    public static abstract class AddBorderSideDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class SetBorderSideDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}

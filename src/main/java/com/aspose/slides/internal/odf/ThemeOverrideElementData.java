/*
 * Holds a theme override with no attributes and up to three optional children: a colour scheme, a
 * font scheme and a format scheme. readElement builds whichever of the three it meets from the
 * reader and skips anything else. writeElement writes the children that are present, in that fixed
 * order, inside an element in the DrawingML main namespace. The adder delegates from initDelegates
 * create a child only while its field is still null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeOverrideElementData extends ElementBase {
    public ThemeOverrideElementData() {
        init();
    }

    public ThemeOverrideElementData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Lookup positions 0, 1 and 2 are the switch cases in readElement, so the order of these names
     * must stay in step with those cases.
     */
    private static final AttributeNameTable childTags
            = new AttributeNameTable("clrScheme", "fontScheme", "fmtScheme");

    private ColorSchemeData clrScheme;
    private FontScheme fontScheme;
    private StyleMatrix fmtScheme;

    /**
     * The element has no attributes this class keeps, so readElement's call here does nothing and
     * the reader stays on the element.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    /**
     * Nothing is created up front: all three children stay null until they are read or added.
     * writeElement leaves out each null child, so an override with none of them writes an empty
     * element.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before the reader moves on, so the loop can recognise this element's own end
        // tag by name.
        String outertag = reader.getLocalName();
        readAttributes(reader);
        // A self-closing override has no children to read and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            do {
                // the outer element's end tag ends the read
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.equals(reader.getLocalName(), outertag)) {
                    return;
                }
                // Non-element nodes such as whitespace break out to the outer while, whose read()
                // steps past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A repeated child replaces the earlier one; only the adders below enforce a
                // single instance.
                switch (childTags.lookup(reader.getLocalName())) {
                    case 0:
                        clrScheme = new ColorSchemeData(reader);
                        break;
                    case 1:
                        fontScheme = new FontScheme(reader);
                        break;
                    case 2:
                        fmtScheme = new StyleMatrix(reader);
                        break;
                    // skip() has already moved past the unknown element, so continue goes to the
                    // isEof test and re-examines the current node instead of reading past it.
                    default:
                        reader.skip();
                        continue;
                }
                break;
            } while (!reader.isEof());
        }
    }

    /**
     * Only the three adders override create, and each routes to the matching add method below, so
     * they share its once-only check.
     */
    @Override
    protected void initDelegates() {
        clrSchemeAdder = new ColorSchemeData.ExtLstFactory() {
            @Override
            public ColorSchemeData create() {
                return addClrScheme();
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.AddClrSchemeInternal()";
            }
        };
        clrSchemeSetter = new ColorSchemeData.ExtLstSetter() {
            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.SetClrSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeElementData)";
            }
        };
        fontSchemeAdder = new FontScheme.FontSchemeFactory() {
            @Override
            public FontScheme create() {
                return addFontScheme();
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.AddFontSchemeInternal()";
            }
        };
        fontSchemeSetter = new FontScheme.FontSchemeAdder() {
            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.SetFontSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontSchemeElementData)";
            }
        };
        fmtSchemeAdder = new StyleMatrix.StyleMatrixReader() {
            @Override
            public StyleMatrix create() {
                return addFmtScheme();
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.AddFmtSchemeInternal()";
            }
        };
        fmtSchemeSetter = new StyleMatrix.StyleMatrixHandler() {
            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ThemeOverrideElementData.SetFmtSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StyleMatrixElementData)";
            }
        };
    }

    private ColorSchemeData.ExtLstFactory clrSchemeAdder;
    private ColorSchemeData.ExtLstSetter clrSchemeSetter;
    private FontScheme.FontSchemeFactory fontSchemeAdder;
    private FontScheme.FontSchemeAdder fontSchemeSetter;
    private StyleMatrix.StyleMatrixReader fmtSchemeAdder;
    private StyleMatrix.StyleMatrixHandler fmtSchemeSetter;

    public final ColorSchemeData getClrScheme() {
        return clrScheme;
    }

    public final FontScheme getFontScheme() {
        return fontScheme;
    }

    public final StyleMatrix getFmtScheme() {
        return fmtScheme;
    }

    public final ColorSchemeData.ExtLstFactory getClrSchemeAdder() {
        return clrSchemeAdder;
    }

    public final FontScheme.FontSchemeFactory getFontSchemeAdder() {
        return fontSchemeAdder;
    }

    public final StyleMatrix.StyleMatrixReader getFmtSchemeAdder() {
        return fmtSchemeAdder;
    }

    /**
     * Throws if a colour scheme is already held, whether it came from readElement or from an
     * earlier call. Otherwise it stores a new empty ColorSchemeData and returns it for the caller
     * to fill. For example, adding to an override that was read with a <clrScheme> child fails on
     * the first call.
     */
    private ColorSchemeData addClrScheme() {
        if (clrScheme != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <clrScheme> element can be added.");
        }
        clrScheme = new ColorSchemeData();
        return clrScheme;
    }

    /**
     * Follows the same once-only rule for the font scheme.
     */
    private FontScheme addFontScheme() {
        if (fontScheme != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <fontScheme> element can be added.");
        }
        fontScheme = new FontScheme();
        return fontScheme;
    }

    /**
     * Follows the same once-only rule for the format scheme, which is held as a StyleMatrix.
     */
    private StyleMatrix addFmtScheme() {
        if (fmtScheme != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <fmtScheme> element can be added.");
        }
        fmtScheme = new StyleMatrix();
        return fmtScheme;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The prefix argument is ignored, because the prefix a and the DrawingML main namespace
        // are fixed. The r prefix is declared only when the writer has no prefix for the
        // relationships namespace in scope.
        writer.writeStartElement("a", localName, "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (clrScheme != null) {
            clrScheme.writeElement("a", writer, "clrScheme");
        }
        if (fontScheme != null) {
            fontScheme.writeElement("a", writer, "fontScheme");
        }
        if (fmtScheme != null) {
            fmtScheme.writeElement("a", writer, "fmtScheme");
        }
        writer.writeEndElement();
    }

}

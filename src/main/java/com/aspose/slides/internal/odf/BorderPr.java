/*
 * Reads and writes an element that carries a "style" attribute and an optional "color" child. The
 * no-argument constructor calls the inherited init, and the reader constructor calls the inherited
 * parseFrom. readElement first collects attributes through readAttributes, then walks the children
 * until it meets the element's own end tag, keeping a child named "color" as the stored Color.
 * writeElement emits the style only when it differs from NONE, followed by that child if one was
 * read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BorderPr extends ElementBase {
    /**
     * NONE is both the reset value of style and the value writeElement treats as absent, so a
     * style parsed from "none" is not written back.
     */
    public static final int NONE = EnumValueConverter.parse("none");

    /**
     * Index 0 ("color") is only matched against child element names in readElement, and index 1
     * ("style") only against attribute names in readAttributes.
     */
    private static final AttributeNameTable ATTRIBUTES =
            new AttributeNameTable("color", "style");

    private Color colorElement;
    private int style;

    private Color.ColorAdder addColorDelegate;
    private Color.ColorSetter setColorDelegate;

    public BorderPr() {
        init();
    }

    public BorderPr(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader xReader) {
        while (xReader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes, so they never reach the name lookup.
            if ("xmlns".equals(xReader.getPrefix())) continue;

            switch (ATTRIBUTES.indexOf(xReader.getLocalName())) {
                case 1: {
                    style = EnumValueConverter.parse((xReader.getValue()));
                    break;
                }
                default:
                    // Fallback when the local name is not "style": the name is resolved through
                    // resolveQualifiedName and tried again, and anything still unmatched is
                    // dropped.
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(xReader))) {
                        case 1: {
                            style = EnumValueConverter.parse((xReader.getValue()));
                            break;
                        }
                        default:
                            break;
                    }
                    break;
            }
        }

        // Returns the reader from the last attribute to the element itself, so isEmptyElement and
        // the child walk in readElement refer to the element and not to an attribute.
        xReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        style = NONE;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addColorDelegate = new Color.ColorAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData.AddColorInternal()";
            }

        };
        setColorDelegate = new Color.ColorSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BorderPrElementData.SetColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader xReader) {
        final String elementName = xReader.getName();
        readAttributes(xReader);
        // A self-closing element has no children and no end tag to wait for, so the child walk is
        // skipped.
        if (xReader.isEmptyElement()) return;

        while (xReader.hasMoreNodes()) {
            // after a skip the current node is examined again
            do {
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(xReader.getName(), elementName)) {
                    return;
                }
                if (xReader.getNodeType() != XmlReader.ELEMENT) {
                    // A non-element node ends the inner loop, and the outer loop's hasMoreNodes
                    // call decides whether another node follows.
                    break;
                }
                // Child names are compared with getName, which includes any prefix; a later
                // "color" child replaces an earlier one.
                if (ATTRIBUTES.indexOf(xReader.getName()) == 0) {
                    colorElement = new Color(xReader);
                    break;
                }
                xReader.skip();
            } while (!xReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String name) {
        xWriter.writeStartElement(prefix, name, null);
        // For example, a style parsed from "none" equals NONE and writes no attribute, while any
        // other parsed value is formatted back through EnumValueConverter.
        if (this.style != NONE)
            xWriter.writeAttributeString("style", EnumValueConverter.format(this.style));
        if (colorElement != null)
            colorElement.writeElement("ssml", xWriter, "color");
        xWriter.writeEndElement();
    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

}

/*
 * Holds an ordered list of color child elements of six kinds and moves it between XML and objects.
 * readElement appends one ChildElement per recognised color child, while the factory from
 * getColorElementFactory appends through createColorElement. writeElement writes the colors in
 * list order, and getColors returns them as an array. The list is created in resetAttributes, so
 * that must have run before any of these use it.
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

/**
 * Element data of the {@code CT_DuotoneEffectElementData} type: a list of color child elements.
 */
public class DuotoneEffectElementData extends OpenXmlElementBase {
    /**
     * The index order is shared by every switch in this class; index 5, "prstClr", is paired with
     * ColorTransforms.
     */
    private static final AttributeNameTable colorElementNames = new AttributeNameTable(new String[]{"scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr"});

    /**
     * Keeps document order and allows repeated color kinds; there is no limit on its size.
     */
    private List<ChildElement> colors;

    private ChildElement.ElementFactory colorElementFactory;

    /**
     * Creates an element with default attribute values.
     */
    public DuotoneEffectElementData() {
        init();
    }

    /**
     * Creates an element read from the given reader.
     *
     * @param xml Reader positioned on the element to read.
     */
    public DuotoneEffectElementData(XmlReader xml) {
        parseFrom(xml);
    }

    /**
     * Creates a color child element for the given name and appends it to the colors.
     */
    private ChildElement createColorElement(String elementName) {
        @SuppressWarnings("incomplete-switch") ChildElement color;
        // Unknown names throw here, whereas readElement skips them.
        switch (colorElementNames.indexOf(elementName)) {
            case 0:
                color = new ChildElement("scrgbClr", new ScRgbColor());
                break;
            case 1:
                color = new ChildElement("srgbClr", new SrgbColor());
                break;
            case 2:
                color = new ChildElement("hslClr", new HslColorData());
                break;
            case 3:
                color = new ChildElement("sysClr", new SysColor());
                break;
            case 4:
                color = new ChildElement("schemeClr", new SchemeColor());
                break;
            case 5:
                color = new ChildElement("prstClr", new ColorTransforms());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        // Appended before returning, so a color made through the factory is written by
        // writeElement.
        colors.addItem(color);

        return color;
    }

    /**
     * Reads no attributes, so any on the start tag are ignored and the reader is left where it is.
     */
    private void parseAttributes(XmlReader xml) {

    }

    /**
     * Return to the default values for all attributes.
     */
    @Override
    protected void resetAttributes() {
        // A fresh list on each reset drops any colors added earlier.
        colors = new List<ChildElement>();
    }

    /**
     * Gets the factory that creates and appends color child elements.
     */
    public final ChildElement.ElementFactory getColorElementFactory() {
        // The factory is built in initDelegates and is null until that has run.
        return colorElementFactory;
    }

    /**
     * Initializes the child elements of the current element.
     */
    @Override
    protected void initChildren() {
        ;
    }

    /**
     * Initializes the delegates used by the current element.
     */
    @Override
    protected void initDelegates() {
        colorElementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return createColorElement(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DuotoneEffectElementData.AddColorInternal(System.String)";
            }
        };
    }

    /**
     * Called when the current XML element is parsed.
     */
    @Override
    protected void readElement(XmlReader xml) {
        // Kept so that the end tag of this element can be told apart from end tags of nested
        // elements.
        String rootName = xml.getLocalName();

        parseAttributes(xml);

        // A self-closing element has no children and no end tag, so reading further would move
        // past it.
        if (xml.isEmptyElement()) {
            return;
        }

        // The outer read() advances one node; the inner loop re-examines the current node without
        // reading again, which the skip() case relies on.
        while (xml.read()) {
            while (true) {
                if (xml.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xml.getLocalName(), rootName)) {
                    return;
                }

                if (xml.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Each recognised child is appended, so two srgbClr children give two list entries
                // in document order.
                switch (colorElementNames.indexOf(xml.getLocalName())) {
                    case 0:
                        colors.addItem(new ChildElement("scrgbClr", new ScRgbColor(xml)));
                        break;
                    case 1:
                        colors.addItem(new ChildElement("srgbClr", new SrgbColor(xml)));
                        break;
                    case 2:
                        colors.addItem(new ChildElement("hslClr", new HslColorData(xml)));
                        break;
                    case 3:
                        colors.addItem(new ChildElement("sysClr", new SysColor(xml)));
                        break;
                    case 4:
                        colors.addItem(new ChildElement("schemeClr", new SchemeColor(xml)));
                        break;
                    case 5:
                        colors.addItem(new ChildElement("prstClr", new ColorTransforms(xml)));
                        break;
                    default:
                        // Unrecognised elements are skipped whole, including their subtrees.
                        xml.skip();
                        if (xml.isEof()) {
                            break;
                        }
                        // The reader already stands on the next node
                        continue;
                }

                break;
            }
        }
    }

    /**
     * Called when the current XML element is written.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Unlike the colors, which always use prefix "a", the element itself uses the given prefix
        // and passes no namespace.
        writer.writeStartElement(prefix, localName, null);

        // The iterator is disposed in the finally block when it implements IDisposable, even if
        // writing a color throws.
        Iterator iterator = colors.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement color = (ChildElement) iterator.next();
                // A color whose name is outside the table is silently not written.
                switch (colorElementNames.indexOf(color.getName())) {
                    case 0:
                        ((ScRgbColor) color.getValue()).writeElement("a", writer, color.getName());
                        break;
                    case 1:
                        ((SrgbColor) color.getValue()).writeElement("a", writer, color.getName());
                        break;
                    case 2:
                        ((HslColorData) color.getValue()).writeElement("a", writer, color.getName());
                        break;
                    case 3:
                        ((SysColor) color.getValue()).writeElement("a", writer, color.getName());
                        break;
                    case 4:
                        ((SchemeColor) color.getValue()).writeElement("a", writer, color.getName());
                        break;
                    case 5:
                        ((ColorTransforms) color.getValue()).writeElement("a", writer, color.getName());
                        break;
                }
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Gives the colors in list order; an empty list yields a zero-length array.
     */
    public final ChildElement[] getColors() {
        return colors.toArray(new ChildElement[0]);
    }
}

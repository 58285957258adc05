/*
 * Reads and writes an element that holds at most one DrawingML color child, chosen from six tag
 * names. `readElement` walks the children and builds the matching color object straight from the
 * reader. `writeElement` uses the stored tag name to pick the type to cast to, then writes that
 * child under the "a" prefix. A factory delegate from `initDelegates` lets callers create the
 * color in code instead. That path goes through `createColorChoice`, which refuses a second color
 * once one is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorChoice extends OpenXmlElementBase {
    /**
     * The position of each name in this table is the index used by all three switches in the class
     * (read, write and factory), so reordering it changes which type each tag maps to.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable colorTags =
            new com.aspose.slides.internal.util.AttributeNameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr");

    public ColorChoice() {
        init();
    }

    public ColorChoice(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is captured before `readAttributes` because the loop below compares each end
        // tag against it to know when this element closes.
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so the child loop must not run.
        if (reader.isEmptyElement()) return;

        for (; reader.hasMoreChildren(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Each recognised child overwrites `colorChoice`, so with several color
                    // children only the last one read is kept.
                    int idx = colorTags.indexOf(reader.getName());
                    switch (idx) {
                        case 0:
                            colorChoice = new ChildElement("scrgbClr", new ScRgbColor(reader));
                            break;
                        case 1:
                            colorChoice = new ChildElement("srgbClr", new SrgbColor(reader));
                            break;
                        case 2:
                            colorChoice = new ChildElement("hslClr", new HslColorData(reader));
                            break;
                        case 3:
                            colorChoice = new ChildElement("sysClr", new SysColor(reader));
                            break;
                        case 4:
                            colorChoice = new ChildElement("schemeClr", new SchemeColor(reader));
                            break;
                        case 5:
                            // Index 5 (`prstClr`) is parsed into `ColorTransforms`, and
                            // `writeElement` casts it back to that same type.
                            colorChoice = new ChildElement("prstClr", new ColorTransforms(reader));
                            break;
                        default:
                            // An unrecognised child is skipped whole; if that reaches the end of
                            // the children the loop exits, otherwise the inner loop re-examines
                            // the node the reader now sits on.
                            reader.skip();
                            if (reader.isEndOfChildren()) break;
                            else continue;
                    }
                }
                // After a color child is built from the reader, control returns to the outer loop
                // so `hasMoreChildren` decides whether to continue.
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        // With no color set, only the empty wrapper element is written.
        writer.writeStartElement(nsPrefix, name, null);
        if (colorChoice != null) {
            // The stored tag name picks both the cast and the name written, so a `ChildElement`
            // whose element type does not match its name fails with a `ClassCastException` here.
            int idx = colorTags.indexOf(colorChoice.getName());
            switch (idx) {
                case 0:
                    ((ScRgbColor) colorChoice.getElement()).writeElement("a", writer, colorChoice.getName());
                    break;
                case 1:
                    ((SrgbColor) colorChoice.getElement()).writeElement("a", writer, colorChoice.getName());
                    break;
                case 2:
                    ((HslColorData) colorChoice.getElement()).writeElement("a", writer, colorChoice.getName());
                    break;
                case 3:
                    ((SysColor) colorChoice.getElement()).writeElement("a", writer, colorChoice.getName());
                    break;
                case 4:
                    ((SchemeColor) colorChoice.getElement()).writeElement("a", writer,
                            colorChoice.getName());
                    break;
                case 5:
                    ((ColorTransforms) colorChoice.getElement()).writeElement("a", writer,
                            colorChoice.getName());
                    break;
                default:
                    break;
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The factory forwards to `createColorChoice`, so it inherits that method's single-use and
        // valid-name rules.
        this.colorChoiceFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elName) {
                return createColorChoice(elName);
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AlphaInverseEffectElementData" +
                                ".AddColorInternal(System.String)";
            }
        };
    }

    private ChildElement colorChoice;

    private ChildElement createColorChoice(String colorName) {
        // Once a color is present, a second factory call throws. `readElement` assigns the field
        // directly, so parsing does not go through this guard.
        if (colorChoice != null) {
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
        }

        int idx = colorTags.indexOf(colorName);
        ChildElement cc;
        switch (idx) {
            case 0:
                cc = new ChildElement("scrgbClr", new ScRgbColor());
                break;
            case 1:
                cc = new ChildElement("srgbClr", new SrgbColor());
                break;
            case 2:
                cc = new ChildElement("hslClr", new HslColorData());
                break;
            case 3:
                cc = new ChildElement("sysClr", new SysColor());
                break;
            case 4:
                cc = new ChildElement("schemeClr", new SchemeColor());
                break;
            case 5:
                cc = new ChildElement("prstClr", new ColorTransforms());
                break;
            default:
                // An unknown name throws before the field is touched, so a failed call leaves any
                // earlier state as it was.
                throw new com.aspose.slides.exceptions.Exception(
                        StringHelper.concat("Wrong element: ", colorName));
        }

        // The new child is stored before it is returned, so the caller fills in the same instance
        // that `writeElement` will later emit.
        colorChoice = cc;
        return colorChoice;
    }

    private ChildElement.ElementFactory colorChoiceFactory;

    public final ChildElement.ElementFactory getFactory() {
        return colorChoiceFactory;
    }

    public final ChildElement getColorChoice() {
        return colorChoice;
    }

}

/*
 * Holds a text style made of bold and italic on/off values, one font choice (font or fontRef), one
 * color choice among six color element kinds and an optional extension list. One name table serves
 * both child elements and attributes. Each choice is stored as an OdfNumberItem that pairs the
 * element name with its parsed object, and writeElement later reads that name back to decide which
 * class to cast the value to. Parsing assigns fields as children appear, while the add methods
 * reached through the delegates refuse to fill a choice twice. Output order is fixed: attributes b
 * and i, then font, color and extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeableTextStyleData extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /**
     * Both defaults are whatever the converter returns for "def"; writeElement omits b or i while
     * the value equals this default.
     */
    public static final int defaultBold = OnOffStyleTypeConverter.parse("def");
    public static final int defaultItalic = OnOffStyleTypeConverter.parse("def");
    private int bold;
    private int italic;
    private OdfNumberItem themeableFontStyles;
    private OdfNumberItem color;
    private ExtensionList extLst;
    private OdfNumberItem.AddNumberAndTextDelegate themeableFontStylesFactory;
    private OdfNumberItem.AddNumberAndTextDelegate colorFactory;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * Positions 0 and 1 are font choices, 2 to 7 are color kinds, 8 is extLst, and 9 and 10 are
     * the b and i attributes; every switch in the class depends on these indices.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "font",
            "fontRef",
            "scrgbClr",
            "srgbClr",
            "hslClr",
            "sysClr",
            "schemeClr",
            "prstClr",
            "extLst",
            "b",
            "i");

    public final int getBold() {
        return bold;
    }

    public final void setBold(int value) {
        bold = value;
    }

    public final int getItalic() {
        return italic;
    }

    public final void setItalic(int value) {
        italic = value;
    }

    public final OdfNumberItem getThemeableFontStyles() {
        return themeableFontStyles;
    }

    public final OdfNumberItem getColor() {
        return color;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    public ThemeableTextStyleData() {
        init();
    }

    public ThemeableTextStyleData(XmlReader reader) {
        parseFrom(reader);
    }
    /**
     * Font choice for the factory path: "font" gives an empty FontCollection and "fontRef" an
     * empty FontReference, while any other name, or a call after the choice is already set,
     * throws.
     */
    private OdfNumberItem addThemeableFontStyles(String name) {
        OdfNumberItem res = null;

        if (themeableFontStyles != null) {
            throw new com.aspose.slides.exceptions.Exception("ThemeableFontStyles already is initialized.");
        }
        switch (elementNames.indexOf(name)) {
            case 0:
                res = new OdfNumberItem("font", new FontCollection());
                break;
            case 1:
                res = new OdfNumberItem("fontRef", new FontReference());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        themeableFontStyles = res;
        return themeableFontStyles;
    }

    /**
     * Color choice for the factory path: the names at indices 2 to 7 map to their classes, so
     * "hslClr" gives an empty HslColorData; any other name, or a second call, throws.
     */
    private OdfNumberItem addColor(String name) {
        OdfNumberItem res = null;

        if (color != null) {
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
        }
        switch (elementNames.indexOf(name)) {
            case 2:
                res = new OdfNumberItem("scrgbClr", new ScRgbColor());
                break;
            case 3:
                res = new OdfNumberItem("srgbClr", new SrgbColor());
                break;
            case 4:
                res = new OdfNumberItem("hslClr", new HslColorData());
                break;
            case 5:
                res = new OdfNumberItem("sysClr", new SysColor());
                break;
            case 6:
                res = new OdfNumberItem("schemeClr", new SchemeColor());
                break;
            case 7:
                // prstClr is paired with ColorTransforms here, in readElement and in the cast in
                // writeElement, so all three switches must stay in step.
                res = new OdfNumberItem("prstClr", new ColorTransforms());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        color = res;
        return color;
    }

    private EffectNode addExtLst() {

        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList();
        return extLst;
    }

    private void setExtLst(EffectNode value) {
        // The cast throws ClassCastException when value is an EffectNode of another class; null is
        // stored as null.
        extLst = (ExtensionList) value;
    }

    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Only indices 9 and 10 set a field; an attribute whose name matches one of the
            // element entries, such as "font", falls through both switches and is ignored like any
            // unknown name.
            switch (elementNames.indexOf(reader.getName())) {
                case 9:
                    bold = OnOffStyleTypeConverter.parse(reader.getValue());
                    break;
                case 10:
                    italic = OnOffStyleTypeConverter.parse(reader.getValue());
                    break;
                default:
                    switch (elementNames.indexOf(resolveQualifiedName(reader))) {
                        case 9:
                            bold = OnOffStyleTypeConverter.parse(reader.getValue());
                            break;
                        case 10:
                            italic = OnOffStyleTypeConverter.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        // Returns the reader to the element node so readElement's isEmptyElement and read calls
        // act on the element.
        reader.moveToElement();

    }

    @Override
    protected void resetAttributes() {
        // Both start at the "def" value, so a freshly reset style writes neither b nor i.
        bold = defaultBold;
        italic = defaultItalic;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate forwards to its private add or set method, so callers get the
        // single-assignment checks and the cast; getDelegateId returns a fixed identifier string.
        themeableFontStylesFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String localName) {
                return addThemeableFontStyles(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.AddThemeableFontStylesInternal(System.String)";
            }
        };
        colorFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String localName) {
                return addColor(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.AddColorInternal(System.String)";
            }
        };
        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getThemeableFontStylesFactory() {
        return themeableFontStylesFactory;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getColorFactory() {
        return colorFactory;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    public static abstract class StyleFactory extends Delegate {
        public abstract ThemeableTextStyleData create();
    }

    public static abstract class StyleCallback extends Delegate {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String currentLocalName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The label lets a parsed child go straight on to the next read; after a skip the inner
        // loop examines the node the reader now sits on.
        outer:
        for (; reader.read(); ) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), currentLocalName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Parsing assigns directly, so a later font or color child overwrites an earlier
                // one without the exceptions the add methods throw; for example, srgbClr followed
                // by schemeClr leaves a schemeClr color.
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 1:
                        themeableFontStyles = new OdfNumberItem("fontRef", new FontReference(reader));
                        continue outer;
                    case 0:
                        themeableFontStyles = new OdfNumberItem("font", new FontCollection(reader));
                        continue outer;
                    case 7:
                        color = new OdfNumberItem("prstClr", new ColorTransforms(reader));
                        continue outer;
                    case 6:
                        color = new OdfNumberItem("schemeClr", new SchemeColor(reader));
                        continue outer;
                    case 5:
                        color = new OdfNumberItem("sysClr", new SysColor(reader));
                        continue outer;
                    case 4:
                        color = new OdfNumberItem("hslClr", new HslColorData(reader));
                        continue outer;
                    case 3:
                        color = new OdfNumberItem("srgbClr", new SrgbColor(reader));
                        continue outer;
                    case 2:
                        color = new OdfNumberItem("scrgbClr", new ScRgbColor(reader));
                        continue outer;
                    case 8:
                        extLst = new ExtensionList(reader);
                        continue outer;
                    default:
                        reader.skip();
                        // At end of input, continuing the outer loop calls read, which returns
                        // false and ends parsing.
                        if (reader.isEof()) {
                            continue outer;
                        }
                        continue;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // For example, a bold value that differs from the "def" default is written as a b
        // attribute, while italic left at its default is omitted.
        if (bold != defaultBold) {
            writer.writeAttributeString("b", OnOffStyleTypeConverter.format(bold));
        }
        if (italic != defaultItalic) {
            writer.writeAttributeString("i", OnOffStyleTypeConverter.format(italic));
        }


        if (themeableFontStyles != null) {
            // The stored name selects the cast; a name outside the two font entries matches no
            // case and nothing is written.
            switch (elementNames.indexOf(themeableFontStyles.getName())) {
                case 1:
                    ((FontReference) themeableFontStyles.getValue()).writeElement("a", writer, themeableFontStyles.getName());
                    break;
                case 0:
                    ((FontCollection) themeableFontStyles.getValue()).writeElement("a", writer, themeableFontStyles.getName());
                    break;
            }
        }
        if (color != null) {
            // The name chooses one of the six color classes; an unmatched name writes no color
            // element.
            switch (elementNames.indexOf(color.getName())) {
                case 7:
                    ((ColorTransforms) color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 6:
                    ((SchemeColor) color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 5:
                    ((SysColor) color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 4:
                    ((HslColorData) color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 3:
                    ((SrgbColor) color.getValue()).writeElement("a", writer, color.getName());
                    break;
                case 2:
                    ((ScRgbColor) color.getValue()).writeElement("a", writer, color.getName());
                    break;
            }
        }
        if (extLst != null) {
            extLst.writeElement("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

}

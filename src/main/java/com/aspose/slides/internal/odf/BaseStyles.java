/*
 * Holds a theme's colour scheme, font scheme, format scheme and an optional extension list, and
 * moves them between XML and objects. readElement parses known children into these fields and
 * skips the rest. writeElement outputs them in a fixed order. An extension list can also be
 * created once through addExtLst, or replaced through setExtLst, and both are reached through the
 * delegates that initDelegates builds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class BaseStyles extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames;

    static {
        // The table positions are the readElement case numbers: clrScheme 0, fontScheme 1,
        // fmtScheme 2, extLst 3.
        childNames = new com.aspose.slides.internal.util.AttributeNameTable("clrScheme", "fontScheme", "fmtScheme", "extLst");
    }

    public BaseStyles() {
        init();
    }

    public BaseStyles(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private ColorSchemeData clrScheme;
    private FontScheme fontScheme;
    private StyleMatrix fmtScheme;

    private ExtensionList extLst;

    /**
     * Refuses a second extension list by throwing, so a list already read or added is not silently
     * replaced.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList();
        return extLst;
    }

    /**
     * The cast throws ClassCastException for any EffectNode that is not an ExtensionList.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionList) value;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    public final StyleMatrix getFmtScheme() {
        return fmtScheme;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The parent's name is kept so that its own end tag, not a child's, stops the loop.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children to read and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // For example, a child named "fmtScheme" gives index 2 and is parsed into a
                // StyleMatrix. A later child with the same name replaces the earlier one.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        clrScheme = new ColorSchemeData(reader);
                    }
                    break;

                    case 1: {
                        fontScheme = new FontScheme(reader);
                    }
                    break;

                    case 2: {
                        fmtScheme = new StyleMatrix(reader);
                    }
                    break;

                    case 3: {
                        extLst = new ExtensionList(reader);
                    }
                    break;

                    default: {
                        // Unknown children are skipped with their subtree, and the inner loop then
                        // checks the node the reader now stands on.
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                    }
                    // the reader already stands on the next node
                    continue;

                }
                // After a known child is parsed, this returns control to the outer read.
                break;
            }
        }
    }

    @Override
    public void writeElement(String documentPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(documentPrefix, elementName, null);
        // The three schemes are written without a null check and always with the "a" prefix, in
        // the order colour, font, format, then extLst if it is set.
        clrScheme.writeElement("a", writer, "clrScheme");
        fontScheme.writeElement("a", writer, "fontScheme");
        fmtScheme.writeElement("a", writer, "fmtScheme");
        if (extLst != null) {
            extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // The three schemes start empty, while extLst stays null until it is read or added.
        clrScheme = new ColorSchemeData();
        fontScheme = new FontScheme();
        fmtScheme = new StyleMatrix();
    }


    @Override
    protected void initDelegates() {
        addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BaseStylesElementData.AddExtLstInternal()");
            }
        };
        setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BaseStylesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)");
            }
        };
    }


    private EffectNode.EffectNodeFactory addExtLstDelegate;
    public final EffectNode.EffectNodeSetter getSetExtLstDelegate() {
        return setExtLstDelegate;
    }

    private EffectNode.EffectNodeSetter setExtLstDelegate;
    public final ColorSchemeData getClrScheme() {
        return clrScheme;
    }

    public final FontScheme getFontScheme() {
        return fontScheme;
    }
}

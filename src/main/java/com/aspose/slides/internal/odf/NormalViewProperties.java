/*
 * Models a normal-view settings element: five attributes, two required scale children
 * "restoredLeft" and "restoredTop", and an optional "extLst". readElement reads the attributes and
 * then builds each recognised child from the reader, skipping the rest. writeElement writes
 * attributes only when they differ from the values set in resetAttributes, then always writes both
 * scale children, then extLst if present. Two delegate objects expose creating and replacing
 * extLst, and addExtLst allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NormalViewProperties extends OpenXmlElementBase {

    public NormalViewProperties() {
        init();
    }

    public NormalViewProperties(XmlReader reader) {
        parseFrom(reader);
    }

    private boolean showOutlineIcons;
    private boolean snapVertSplitter;
    private int vertBarState;
    private int horzBarState;
    private boolean preferSingleView;
    private ScaleElement restoredLeft;
    private ScaleElement restoredTop;
    private ExtensionListElement extLst;
    /**
     * Indices 0 to 2 are child element names and 3 to 7 are attribute names; parseAttributes only
     * acts on 3 to 7, and readElement only on 0 to 2.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("restoredLeft", "restoredTop",
            "extLst", "showOutlineIcons", "snapVertSplitter", "vertBarState", "horzBarState", "preferSingleView");

    /**
     * Built in initDelegates; each forwards to addExtLst or setExtLst.
     */
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    @Override
    protected void resetAttributes() {
        // showOutlineIcons defaults to true and the other flags to false; writeElement compares
        // against exactly these values.
        this.showOutlineIcons = true;
        this.snapVertSplitter = false;
        this.vertBarState = DEFAULT_VERT_BAR_STATE;
        this.horzBarState = DEFAULT_HORZ_BAR_STATE;
        this.preferSingleView = false;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // An attribute whose raw name matches continues at once; otherwise the name from
            // resolveQualifiedName is tried against the same indices. Names at indices 0 to 2 fall
            // through both switches and are ignored.
            switch (attributeKeys.indexOf(reader.getName())) {
                case 3:
                    this.showOutlineIcons = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 4:
                    this.snapVertSplitter = XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 5:
                    this.vertBarState = WindowState.parse(reader.getValue());
                    continue;
                case 6:
                    this.horzBarState = WindowState.parse(reader.getValue());
                    continue;
                case 7:
                    this.preferSingleView = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
                case 3:
                    this.showOutlineIcons = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 4:
                    this.snapVertSplitter = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 5:
                    this.vertBarState = WindowState.parse(reader.getValue());
                    break;
                case 6:
                    this.horzBarState = WindowState.parse(reader.getValue());
                    break;
                case 7:
                    this.preferSingleView = XmlConvert.toBoolean(reader.getValue());
                    break;
            }
        }

        // Moves back from the attributes to the element, so the empty-element test in readElement
        // sees the element.
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
        // Both scale children always exist, even when the input lacks them, because writeElement
        // calls them without a null check.
        this.restoredLeft = new ScaleElement();
        this.restoredTop = new ScaleElement();
    }

    @Override
    protected void initDelegates() {
        // The id strings only label the delegates; the calls go to addExtLst and setExtLst.
        this.addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NormalViewPropertiesElementData.AddExtLstInternal()";
            }
        };

        this.setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode obj) {
                setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NormalViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        String manyElementState = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                // Reaching the end tag with this element's own name ends parsing; nested elements
                // of other names do not stop it.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), manyElementState)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // After one of the three known children is built from the reader, break hands
                // control back to the outer read to move on. A repeated child replaces the earlier
                // one.
                int index = attributeKeys.indexOf(reader.getLocalName());
                if (index == 0) {
                    this.restoredLeft = new ScaleElement(reader);
                    break;
                }
                if (index == 1) {
                    this.restoredTop = new ScaleElement(reader);
                    break;
                }
                if (index == 2) {
                    this.extLst = new ExtensionListElement(reader);
                    break;
                }
                // skipping already moves to the next node, so it is examined without reading
                reader.skip();
                // At end of input the inner loop stops and the outer read then returns false,
                // ending the method.
                if (reader.isEof()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String elementPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(elementPrefix, elementName, null);

        // Written only when false, so the value is always "0"; snapVertSplitter and
        // preferSingleView below are written only when true, so their value is "1".
        if (!showOutlineIcons) {
            writer.writeAttributeString("showOutlineIcons", (showOutlineIcons ? "1" : "0"));
        }

        if (snapVertSplitter) {
            writer.writeAttributeString("snapVertSplitter", (snapVertSplitter ? "1" : "0"));
        }

        // The bar states are written only when they differ from the "restored" defaults.
        if (vertBarState != DEFAULT_VERT_BAR_STATE) {
            writer.writeAttributeString("vertBarState", WindowState.toString(vertBarState));
        }

        if (horzBarState != DEFAULT_HORZ_BAR_STATE) {
            writer.writeAttributeString("horzBarState", WindowState.toString(horzBarState));
        }

        if (preferSingleView) {
            writer.writeAttributeString("preferSingleView", (preferSingleView ? "1" : "0"));
        }

        // Both scale children are written in this order on every call, after all attributes.
        restoredLeft.writeElement("p", writer, "restoredLeft");

        restoredTop.writeElement("p", writer, "restoredTop");

        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }

        writer.writeEndElement();
    }

    public final boolean isShowOutlineIcons() {
        return showOutlineIcons;
    }

    public final void setShowOutlineIcons(boolean value) {
        showOutlineIcons = value;
    }

    public final boolean isSnapVertSplitter() {
        return snapVertSplitter;
    }

    public final void setSnapVertSplitter(boolean value) {
        snapVertSplitter = value;
    }

    public final int getVertBarState() {
        return vertBarState;
    }

    public final void setVertBarState(int value) {
        vertBarState = value;
    }

    public final int getHorzBarState() {
        return horzBarState;
    }

    public final void setHorzBarState(int value) {
        horzBarState = value;
    }

    public final boolean isPreferSingleView() {
        return preferSingleView;
    }

    public final void setPreferSingleView(boolean value) {
        preferSingleView = value;
    }

    public final ScaleElement getRestoredLeft() {
        return restoredLeft;
    }

    public final ScaleElement getRestoredTop() {
        return restoredTop;
    }

    public abstract static class ExtLstAdder extends DelegateBase {
        public abstract NormalViewProperties create();
    }

    public abstract static class ExtLstSetter extends DelegateBase {
    }

    /**
     * Allows at most one extLst: a second call throws, while setExtLst replaces it with no check.
     */
    private EffectNode addExtLst() {
        if (this.extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        this.extLst = new ExtensionListElement();
        return this.extLst;
    }

    private void setExtLst(EffectNode node) {
        // A node that is not an ExtensionListElement makes this cast throw ClassCastException.
        this.extLst = (ExtensionListElement) node;
    }

    /**
     * Both defaults parse the same text, so they hold the same value.
     */
    public final static int DEFAULT_VERT_BAR_STATE = WindowState.parse("restored");
    public final static int DEFAULT_HORZ_BAR_STATE = WindowState.parse("restored");
}

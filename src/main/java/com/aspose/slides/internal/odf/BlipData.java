/*
 * Models a blip element: the r:embed and r:link relationship ids, a cstate value converted through
 * PrintMode, an ordered list of image effects and an optional extension list. Reading handles the
 * attributes first, then the child elements, turning each recognised effect tag into a typed
 * element that is wrapped with its tag name in a ChildElement. Writing emits the attributes, then
 * the effects in list order, then extLst. Effects can also be added by name through the factory
 * delegate from initDelegates, which routes to addEffect, and the extension list can be replaced
 * through the setter delegate.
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

public class BlipData extends OpenXmlElementBase {
    private String embedId;
    private String linkId;
    /**
     * A PrintMode code parsed from cstate; it is written back only when it differs from
     * DEFAULT_CSTATE.
     */
    private int compoundState;
    /**
     * Effects in document order. Each entry's name selects both the cast and the tag in
     * writeElement, so the name and the element type must stay paired as readElement and addEffect
     * create them.
     */
    private List<ChildElement> effects;
    private ExtensionList extLst;

    /**
     * The code PrintMode gives for "none"; a cstate equal to it is left out when writing.
     */
    public static final int DEFAULT_CSTATE;

    static {
        DEFAULT_CSTATE = PrintMode.parse("none");
    }

    /**
     * Case numbers in every switch of this class are positions in this table: 0–16 are effect
     * tags, 17 is extLst, and 18–20 are the attributes r:embed, r:link and cstate. Inserting or
     * reordering names shifts all of them.
     */
    private static final AttributeNameTable EFFECT_NAMES = new AttributeNameTable("alphaBiLevel", "alphaCeiling",
            "alphaFloor", "alphaInv", "alphaMod", "alphaModFix", "alphaRepl", "biLevel", "blur", "clrChange",
            "clrRepl", "duotone", "fillOverlay", "grayscl", "hsl", "lum", "tint", "extLst", "r:embed", "r:link", "cstate");

    public BlipData() {
        init();
    }

    public BlipData(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // An empty id means the attribute is absent; writeElement skips it in that case.
        embedId = "";
        linkId = "";
        compoundState = DEFAULT_CSTATE;
        effects = new List<>();
    }


    /**
     * Reads only the attributes; child elements are handled in readElement. Namespace declarations
     * are ignored, and the name as written is tried first, so a literal r:embed matches index 18
     * directly.
     */
    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (EFFECT_NAMES.indexOf(reader.getName())) {
                case 18: {
                    embedId = reader.getValue();
                    continue;
                }
                case 19: {
                    linkId = reader.getValue();
                    continue;
                }
                case 20: {
                    compoundState = PrintMode.parse(reader.getValue());
                    continue;
                }
            }

            // Fallback when the written name is not in the table; a relationship attribute then
            // matches only if resolveQualifiedName returns one of the table's spellings.
            switch (EFFECT_NAMES.indexOf(resolveQualifiedName(reader))) {
                case 18: {
                    embedId = reader.getValue();
                    break;
                }
                case 19: {
                    linkId = reader.getValue();
                    break;
                }
                case 20: {
                    compoundState = PrintMode.parse(reader.getValue());
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    private ChildElement.ElementFactory effectFactory;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The three delegates wrap the private addEffect, addExtLst and setExtLst, so code holding
        // only a delegate can build effects or attach an extension list. Each delegate reports a
        // fixed identifier through getDelegateId.
        effectFactory = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData.AddEffectInternal(System.String)";
            }

            @Override
            public ChildElement create(String name) {
                return addEffect(name);
            }
        };
        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData.AddExtLstInternal()";
            }

            @Override
            public EffectNode create() {
                return addExtLst();
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode ch) {
                setExtLst(ch);
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String str = reader.getLocalName();
        parseChildren(reader);
        // A self-closing blip has no children, so reading ends after its attributes.
        if (reader.isEmptyElement()) return;
        // Each recognised child's reading constructor consumes that child, and break elementLoop
        // returns to read() to step past it. Unknown children go through skip(), which already
        // lands on the next node, so the plain break only leaves the switch and the do loop
        // examines that node without reading again.
        while (reader.read()) {
            elementLoop:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(reader.getLocalName(), str)) {
                        return;
                    }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Example: <a:grayscl/> has local name grayscl, index 13, and becomes a
                // ChildElement named grayscl that holds a GrayscaleEffect parsed from the reader.
                switch (EFFECT_NAMES.indexOf(reader.getLocalName())) {
                    case 0: {
                        effects.addItem(new ChildElement("alphaBiLevel", new ThresholdElement(reader)));
                        break elementLoop;
                    }
                    case 1: {
                        effects.addItem(new ChildElement("alphaCeiling", new NoAttributesElementA(reader)));
                        break elementLoop;
                    }
                    case 2: {
                        effects.addItem(new ChildElement("alphaFloor", new NoAttributesElementB(reader)));
                        break elementLoop;
                    }
                    case 3: {
                        effects.addItem(new ChildElement("alphaInv", new ColorChoice(reader)));
                        break elementLoop;
                    }
                    case 4: {
                        effects.addItem(new ChildElement("alphaMod", new ContElement(reader)));
                        break elementLoop;
                    }
                    case 5: {
                        effects.addItem(new ChildElement("alphaModFix", new AmountElement(reader)));
                        break elementLoop;
                    }
                    case 6: {
                        effects.addItem(new ChildElement("alphaRepl", new AmountAttribute(reader)));
                        break elementLoop;
                    }
                    case 7: {
                        effects.addItem(new ChildElement("biLevel", new BiLevelEffect(reader)));
                        break elementLoop;
                    }
                    case 8: {
                        effects.addItem(new ChildElement("blur", new RadiusEffectProperties(reader)));
                        break elementLoop;
                    }
                    case 9: {
                        effects.addItem(new ChildElement("clrChange", new ColorChangeData(reader)));
                        break elementLoop;
                    }
                    case 10: {
                        effects.addItem(new ChildElement("clrRepl", new ColorChoice2(reader)));
                        break elementLoop;
                    }
                    case 11: {
                        effects.addItem(new ChildElement("duotone", new DuotoneEffectElementData(reader)));
                        break elementLoop;
                    }
                    case 12: {
                        effects.addItem(new ChildElement("fillOverlay", new FillOverlayEffectElement(reader)));
                        break elementLoop;
                    }
                    case 13: {
                        effects.addItem(new ChildElement("grayscl", new GrayscaleEffect(reader)));
                        break elementLoop;
                    }
                    case 14: {
                        effects.addItem(new ChildElement("hsl", new HslEffect(reader)));
                        break elementLoop;
                    }
                    case 15: {
                        effects.addItem(new ChildElement("lum", new BrightnessContrast(reader)));
                        break elementLoop;
                    }
                    case 16: {
                        effects.addItem(new ChildElement("tint", new HueEffect(reader)));
                        break elementLoop;
                    }
                    // A second extLst child replaces the first here, while addExtLst refuses a
                    // second one.
                    case 17: {
                        extLst = new ExtensionList(reader);
                        break elementLoop;
                    }
                    default: {
                        reader.skip();
                        break;
                    }
                }
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) {
        // When the drawingml namespace is not already bound to prefix a, the start element is
        // written with the namespace URI; otherwise it relies on the existing binding.
        String val = writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main");
        if (!"a".equals(val))
            writer.writeStartElement(prefix, tagName, "http://schemas.openxmlformats.org/drawingml/2006/main");
        else
            writer.writeStartElement(prefix, tagName, null);
        // Before r:embed or r:link is written, the r prefix is declared for the relationships
        // namespace if the writer has no prefix for it yet.
        if (!"".equals(embedId)) {
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
                writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            writer.writeAttribute("r:embed", embedId);
        }
        if (!"".equals(linkId)) {
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
                writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            writer.writeAttribute("r:link", linkId);
        }
        // Example: a cstate read as "none" equals DEFAULT_CSTATE and is not written.
        if (compoundState != DEFAULT_CSTATE)
            writer.writeAttribute("cstate", PrintMode.toName(compoundState));

        Iterator<ChildElement> iterator = effects.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement effectData = iterator.next();
                // Dispatches on the stored name. Each effect is written under prefix a with its
                // stored name as the tag, and an entry whose name is not one of the 17 effect tags
                // produces no output.
                switch (EFFECT_NAMES.indexOf(effectData.getName())) {
                    case 0: {
                        ((ThresholdElement) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 1: {
                        ((NoAttributesElementA) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 2: {
                        ((NoAttributesElementB) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 3: {
                        ((ColorChoice) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 4: {
                        ((ContElement) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 5: {
                        ((AmountElement) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 6: {
                        ((AmountAttribute) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 7: {
                        ((BiLevelEffect) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 8: {
                        ((RadiusEffectProperties) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 9: {
                        ((ColorChangeData) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 10: {
                        ((ColorChoice2) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 11: {
                        ((DuotoneEffectElementData) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 12: {
                        ((FillOverlayEffectElement) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 13: {
                        ((GrayscaleEffect) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 14: {
                        ((HslEffect) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 15: {
                        ((BrightnessContrast) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    case 16: {
                        ((HueEffect) effectData.getElement()).writeElement("a", writer, effectData.getName());
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        } finally {
            // Runs even when a child write throws, disposing the iterator when it implements
            // IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        // extLst comes after all effects and is written only when present.
        if(extLst != null)
            extLst.writeElement("a", writer, "extLst");
        writer.writeEndElement();
    }

    public final void setEmbedId(String value) {
        embedId = value;
    }

    public final void setLinkId(String value) {
        linkId = value;
    }

    public final String getEmbedId() {
        return embedId;
    }

    public final String getLinkId() {
        return linkId;
    }

    /**
     * Returns the effects as an array in the order they were read or added.
     */
    public final ChildElement[] getEffects() {
        return effects.toArray(new ChildElement[0]);
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    /**
     * Creates a default-constructed effect for a tag name, appends it to the end of effects and
     * returns the wrapper for the caller to fill in. Names at index 17 and above, such as extLst
     * or cstate, fall to the default like any unknown name and raise "Wrong element".
     */
    private ChildElement addEffect(String name) {
        ChildElement ch = null;
        switch (EFFECT_NAMES.indexOf(name)) {
            case 0: {
                ch = new ChildElement("alphaBiLevel", new ThresholdElement());
                break;
            }
            case 1: {
                ch = new ChildElement("alphaCeiling", new NoAttributesElementA());
                break;
            }
            case 2: {
                ch = new ChildElement("alphaFloor", new NoAttributesElementB());
                break;
            }
            case 3: {
                ch = new ChildElement("alphaInv", new ColorChoice());
                break;
            }
            case 4: {
                ch = new ChildElement("alphaMod", new ContElement());
                break;
            }
            case 5: {
                ch = new ChildElement("alphaModFix", new AmountElement());
                break;
            }
            case 6: {
                ch = new ChildElement("alphaRepl", new AmountAttribute());
                break;
            }
            case 7: {
                ch = new ChildElement("biLevel", new BiLevelEffect());
                break;
            }
            case 8: {
                ch = new ChildElement("blur", new RadiusEffectProperties());
                break;
            }
            case 9: {
                ch = new ChildElement("clrChange", new ColorChangeData());
                break;
            }
            case 10: {
                ch = new ChildElement("clrRepl", new ColorChoice2());
                break;
            }
            case 11: {
                ch = new ChildElement("duotone", new DuotoneEffectElementData());
                break;
            }
            case 12: {
                ch = new ChildElement("fillOverlay", new FillOverlayEffectElement());
                break;
            }
            case 13: {
                ch = new ChildElement("grayscl", new GrayscaleEffect());
                break;
            }
            case 14: {
                ch = new ChildElement("hsl", new HslEffect());
                break;
            }
            case 15: {
                ch = new ChildElement("lum", new BrightnessContrast());
                break;
            }
            case 16: {
                ch = new ChildElement("tint", new HueEffect());
                break;
            }
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        effects.addItem(ch);
        return ch;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * The cast requires an ExtensionList or null; any other EffectNode makes it throw
     * ClassCastException. Unlike addExtLst, it replaces an existing list.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionList)value;
    }

    public final ChildElement.ElementFactory getEffectFactory() {
        return effectFactory;
    }

    /**
     * Allows one extension list per blip: a second call throws instead of replacing the list.
     */
    private EffectNode addExtLst() {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        extLst = new ExtensionList();
        return extLst;
    }

    public abstract static class BlipDataFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract BlipData create();
    }

    public abstract static class BlipDataHandler extends com.aspose.slides.ms.System.Delegate {
    }

}

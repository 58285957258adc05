/*
 * Holds at most one fill and at most one effect for a background, each stored as an item that
 * pairs its element name with its object. Fill names sit at positions 0 to 5 of a shared name
 * table and effect names at 6 and 7, and each switch in the file splits on that boundary. Reading
 * fills both slots from child elements, and writing outputs the fill first and then the effect,
 * each only if it is set. addFill and addEffect, reached through the delegates from the getters,
 * create an empty fill or effect by name and refuse a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BackgroundFormatting extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable fillAndEffectNames;

    static {
        // Case numbers 0 to 5 are fills and 6 to 7 are effects. addFill, addEffect, readElement
        // and writeElement all depend on this order.
        fillAndEffectNames = new com.aspose.slides.internal.util.AttributeNameTable("noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "effectLst", "effectDag");
    }

    public BackgroundFormatting() {
        init();
    }

    public BackgroundFormatting(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private OdfNumberItem fill;


    /**
     * The fill slot can be set only once through this path. For example, addFill("solidFill") when
     * no fill is set stores a SolidColorFill item, and a second call throws.
     */
    private OdfNumberItem addFill(String elementName) {
        if (fill != null) {
            throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
        }

        switch (fillAndEffectNames.indexOf(elementName)) {
            case 0:
                fill = new OdfNumberItem("noFill", new NamespaceElement());
                break;

            case 1:
                fill = new OdfNumberItem("solidFill", new SolidColorFill());
                break;

            case 2:
                fill = new OdfNumberItem("gradFill", new GradientFillData());
                break;

            case 3:
                fill = new OdfNumberItem("blipFill", new BlipFillProperties());
                break;

            case 4:
                fill = new OdfNumberItem("pattFill", new PatternFill2());
                break;

            case 5:
                fill = new OdfNumberItem("grpFill", new GroupFillProperties());
                break;

            // Effect names are refused here even though they are in the table, so a fill can never
            // hold an effect item.
            case 6:
            case 7:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        return fill;
    }

    private OdfNumberItem effect;

    /**
     * The effect slot accepts only index 6 (effectLst) or 7 (effectDag), and it throws if an
     * effect is already set.
     */
    private OdfNumberItem addEffect(String elementName) {
        if (effect != null) {
            throw new com.aspose.slides.exceptions.Exception("EffectProperties already is initialized.");
        }

        switch (fillAndEffectNames.indexOf(elementName)) {
            case 6:
                effect = new OdfNumberItem("effectLst", new EffectList());
                break;

            case 7:
                effect = new OdfNumberItem("effectDag", new EffectDag());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        return effect;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    public final OdfNumberItem getEffect() {
        return effect;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The element's own name is kept so that only its matching end tag ends the read.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag.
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
                // Unlike addFill and addEffect, reading assigns the slots directly, so a later
                // fill or effect child overwrites an earlier one without an error.
                switch (fillAndEffectNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        fill = new OdfNumberItem("noFill", new NamespaceElement(reader));
                    }
                    break;

                    case 1: {
                        fill = new OdfNumberItem("solidFill", new SolidColorFill(reader));
                    }
                    break;

                    case 2: {
                        fill = new OdfNumberItem("gradFill", new GradientFillData(reader));
                    }
                    break;

                    case 3: {
                        fill = new OdfNumberItem("blipFill", new BlipFillProperties(reader));
                    }
                    break;

                    case 4: {
                        fill = new OdfNumberItem("pattFill", new PatternFill2(reader));
                    }
                    break;

                    case 5: {
                        fill = new OdfNumberItem("grpFill", new GroupFillProperties(reader));
                    }
                    break;

                    case 6: {
                        effect = new OdfNumberItem("effectLst", new EffectList(reader));
                    }
                    break;

                    case 7: {
                        effect = new OdfNumberItem("effectDag", new EffectDag(reader));
                    }
                    break;

                    default: {
                        // Unknown children are skipped with their subtree, and the inner loop then
                        // looks at the node the reader now stands on without reading again.
                        reader.skip();
                        if (reader.isEof()) {
                            // At end of input this break leaves the switch, and the break after it
                            // lets the outer read end the loop.
                            break;
                        }
                    }
                    // the reader already stands on the next node
                    continue;
                }
                // After a known child is stored, control returns to the outer read for the next
                // node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String documentPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(documentPrefix, elementName, null);
        // A null slot is left out of the output, so an element that was read empty is written back
        // with no children.
        if (fill != null) {
            // The stored name picks the cast, and children always get the "a" prefix whatever
            // documentPrefix is.
            switch (fillAndEffectNames.indexOf(fill.getName())) {
                case 0:
                    ((NamespaceElement) fill.getValue()).writeElement("a", writer, fill.getName());
                    break;

                case 1:
                    ((SolidColorFill) fill.getValue()).writeElement("a", writer, fill.getName());
                    break;

                case 2:
                    ((GradientFillData) fill.getValue()).writeElement("a", writer, fill.getName());
                    break;

                case 3:
                    ((BlipFillProperties) fill.getValue()).writeElement("a", writer, fill.getName());
                    break;

                case 4:
                    ((PatternFill2) fill.getValue()).writeElement("a", writer, fill.getName());
                    break;

                case 5:
                    ((GroupFillProperties) fill.getValue()).writeElement("a", writer, fill.getName());
                    break;
            }
        }
        // The effect is always written after the fill, whatever their order was in the input.
        if (effect != null) {
            switch (fillAndEffectNames.indexOf(effect.getName())) {
                case 6:
                    ((EffectList) effect.getValue()).writeElement("a", writer, effect.getName());
                    break;

                case 7:
                    ((EffectDag) effect.getValue()).writeElement("a", writer, effect.getName());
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
        addFillDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return addFill(name);
            }

            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFormattingElementData.AddFillPropertiesInternal(System.String)");
            }
        };
        addEffectDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return addEffect(name);
            }

            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFormattingElementData.AddEffectPropertiesInternal(System.String)");
            }
        };
    }

    public static abstract class FillSetDelegate extends com.aspose.slides.ms.System.Delegate {

    }


    private OdfNumberItem.AddNumberAndTextDelegate addEffectDelegate;
    public final OdfNumberItem.AddNumberAndTextDelegate getAddEffectDelegate() {
        return addEffectDelegate;
    }

    public static abstract class BackgroundFormattingFactory extends com.aspose.slides.ms.System.Delegate {

        public abstract BackgroundFormatting create();

    }


    private OdfNumberItem.AddNumberAndTextDelegate addFillDelegate;
    public final OdfNumberItem.AddNumberAndTextDelegate getAddFillDelegate() {
        return addFillDelegate;
    }

    public final OdfNumberItem getFill() {
        return fill;
    }
}

/*
 * Models an overlay that combines one fill choice with a blend mode. The blend mode is read from
 * the "blend" attribute and written back on every call through BlendModeConverter. The fill
 * follows a ChildElement scheme: one of six tag names is paired with a typed element, set either
 * by parsing a child or by the factory from initDelegates, and written by casting according to
 * that name. Parsing and createFill both write into the same fill field, and getFill and getBlend
 * read the result.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FillOverlayEffectElement extends OpenXmlElementBase {
    public abstract static class OverlayChildDelegate
            extends com.aspose.slides.ms.System.DelegateBase {

    }

    public abstract static class OverlayFillFactory
            extends com.aspose.slides.ms.System.DelegateBase {
        public abstract FillOverlayEffectElement create();
    }

    /**
     * Fill types take indices 0 to 5 and "blend" takes index 6, so one table serves both the child
     * switch and the attribute switch. A child named "blend" still matches no fill case.
     */
    private static final AttributeNameTable names = new AttributeNameTable("noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "blend");
    /**
     * Holds the blend mode as the int that BlendModeConverter works with. resetAttributes leaves
     * it alone, so it stays at Java's default of 0 unless it is parsed or set.
     */
    private int blend;
    private ChildElement.ElementFactory fillDelegate;
    private ChildElement fill;

    public FillOverlayEffectElement() {
        init();
    }

    public FillOverlayEffectElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Throws if a fill already exists, so the factory can fill an empty element once but cannot
     * replace its fill.
     */
    private ChildElement createFill(String name) {
        if (fill != null) {
            throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
        }
        ChildElement fillProperties;
        switch (names.indexOf(name)) {
            case 0: {
                fillProperties = new ChildElement("noFill", new NamespaceElement());
                break;
            }
            case 1: {
                fillProperties = new ChildElement("solidFill", new SolidColorFill());
                break;
            }
            case 2: {
                fillProperties = new ChildElement("gradFill", new GradientFillData());
                break;
            }
            case 3: {
                fillProperties = new ChildElement("blipFill", new BlipFillProperties());
                break;
            }
            case 4: {
                fillProperties = new ChildElement("pattFill", new PatternFill2());
                break;
            }
            case 5: {
                fillProperties = new ChildElement("grpFill", new GroupFillProperties());
                break;
            }
            // Any other name raises an error, including "blend", because its index is 6.
            default: {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
            }
        }
        fill = fillProperties;
        return fill;
    }

    private void readAttributes(XmlReader src) {
        while (src.moveToNextAttribute()) {
            if ("xmlns".equals(src.getAttributePrefix())) {
                continue;
            }
            // Only index 6 is handled as an attribute. An attribute named like a fill type gets an
            // index below 6 and is ignored by both switches.
            switch (names.indexOf(src.getAttributeLocalName())) {
                case 6:
                    this.blend = BlendModeConverter.parse(src.getAttributeValue());
                    break;
                default: {
                    // An attribute whose local name misses the table is looked up again by the
                    // name resolveQualifiedName returns.
                    switch (names.indexOf(resolveQualifiedName(src))) {
                        case 6:
                            this.blend = BlendModeConverter.parse(src.getAttributeValue());
                            break;
                        default: {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check in readElement reads the element itself.
        src.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    public final void setBlend(int value) {
        this.blend = value;
    }

    @Override
    protected void readElement(XmlReader src) {
        String startElementName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }
        while (src.hasNext()) {
            do {
                // Reading ends at the end tag whose local name equals the start element's.
                if (src.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(src.getLocalName(), startElementName)) {
                    return;
                }
                if (src.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each recognised fill child builds its element from the reader and is stored
                // directly in the field, replacing any earlier one. No once-only check applies on
                // this path.
                switch (names.indexOf(src.getLocalName())) {
                    case 0: {
                        fill = new ChildElement("noFill", new NamespaceElement(src));
                        break;
                    }
                    case 1: {
                        fill = new ChildElement("solidFill", new SolidColorFill(src));
                        break;
                    }
                    case 2: {
                        fill = new ChildElement("gradFill", new GradientFillData(src));
                        break;
                    }
                    case 3: {
                        fill = new ChildElement("blipFill", new BlipFillProperties(src));
                        break;
                    }
                    case 4: {
                        fill = new ChildElement("pattFill", new PatternFill2(src));
                        break;
                    }
                    case 5: {
                        fill = new ChildElement("grpFill", new GroupFillProperties(src));
                        break;
                    }
                    // Unknown children are skipped, and so is a child named "blend". Here continue
                    // goes on to the isEndOfElement test instead of leaving the inner loop.
                    default: {
                        src.skip();
                        continue;
                    }
                }
                // After a fill is stored, the inner loop ends and the outer hasNext loop resumes.
                break;
            } while (!src.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter dest, String name) {
        dest.writeStartElement(prefix, name, null);
        // The attribute is written even when no blend was read, as whatever
        // BlendModeConverter.toName returns for the current value, which is 0 by default.
        dest.writeAttributeString("blend", BlendModeConverter.toName(this.blend));
        if (this.fill != null) {
            // The cast for each index matches the type that createFill and readElement pair with
            // that name. A ChildElement built with a different pairing would throw
            // ClassCastException here.
            switch (names.indexOf(this.fill.getName())) {
                case 0: {
                    ((NamespaceElement) this.fill.getElement()).writeElement("a", dest, this.fill.getName());
                    break;
                }
                case 1: {
                    ((SolidColorFill) this.fill.getElement()).writeElement("a", dest, this.fill.getName());
                    break;
                }
                case 2: {
                    ((GradientFillData) this.fill.getElement()).writeElement("a", dest, this.fill.getName());
                    break;
                }
                case 3: {
                    ((BlipFillProperties) this.fill.getElement()).writeElement("a", dest, this.fill.getName());
                    break;
                }
                case 4: {
                    ((PatternFill2) this.fill.getElement()).writeElement("a", dest, this.fill.getName());
                    break;
                }
                case 5: {
                    ((GroupFillProperties) this.fill.getElement()).writeElement("a", dest, this.fill.getName());
                    break;
                }
                // A name outside the fill indices writes no child, so the element carries only the
                // blend attribute.
                default: {
                    break;
                }
            }
        }
        dest.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The factory only forwards to createFill, so it shares that method's once-only rule and
        // its error on unknown names.
        this.fillDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createFill(name);
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillOverlayEffectElementData.AddFillPropertiesInternal(System.String)";

            }
        };
    }

    /**
     * Returns null until initDelegates runs. Fills created through it go through createFill and
     * its once-only rule.
     */
    public final ChildElement.ElementFactory getFillDelegate() {
        return this.fillDelegate;
    }

    public final int getBlend() {
        return this.blend;
    }

    /**
     * Returns null when no fill child was parsed and none was created.
     */
    public final ChildElement getFill() {
        return this.fill;
    }
}

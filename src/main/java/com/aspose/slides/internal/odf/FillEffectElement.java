/*
 * Wraps at most one fill choice (none, solid, gradient, picture, pattern or group) and moves it
 * between XML and objects. Parsing stores the last recognised fill child in the fill field as a
 * ChildElement that pairs the tag name with a typed element. The factory built in initDelegates
 * stores a default-constructed fill instead, but refuses to make a second one. Writing looks the
 * stored name up in the same table to choose the cast, so the name and the element type inside a
 * ChildElement must stay paired the way these methods build them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FillEffectElement extends OpenXmlElementBase {
    /**
     * Indices 0 to 5 select the fill type in createFill, readElement and writeElement alike, so
     * reordering the entries changes all three.
     */
    private static final AttributeNameTable fillTypeNames = new AttributeNameTable("noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill");
    private ChildElement fill;
    private ChildElement.ElementFactory fillDelegate;

    public FillEffectElement() {
        init();
    }

    public FillEffectElement(XmlReader reader) {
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
        switch (fillTypeNames.indexOf(name)) {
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
            // A name outside the six fill types, for example "blend", raises an error instead of
            // being ignored.
            default: {
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
            }
        }
        fill = fillProperties;
        return fill;
    }

    private void readAttributes(XmlReader src) {
    }

    @Override
    protected void resetAttributes() {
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
                        && com.aspose.slides.ms.System.StringHelper.equals(src.getLocalName(), startElementName)) {
                    return;
                }
                if (src.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A local variable holds the new fill, so the field is set only after a case has
                // matched.
                ChildElement fill;
                switch (fillTypeNames.indexOf(src.getLocalName())) {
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
                    default: {
                        // Unknown children are skipped. Here continue goes to the isEndOfElement
                        // test instead of leaving the inner loop.
                        src.skip();
                        continue;
                    }
                }
                // Unlike createFill, this path lets a later fill child simply replace an earlier
                // one.
                this.fill = fill;
                break;
            } while (!src.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter dest, String name) {
        // No namespace argument is passed, and the fill child is always written with the "a"
        // prefix, whatever prefix this element gets.
        dest.writeStartElement(prefix, name, null);
        if (fill != null) {
            // The cast for each index matches the type that createFill and readElement pair with
            // that name. A ChildElement built with a different pairing would throw
            // ClassCastException here.
            switch (fillTypeNames.indexOf(fill.getName())) {
                case 0: {
                    ((NamespaceElement) fill.getElement()).writeElement("a", dest, fill.getName());
                    break;
                }
                case 1: {
                    ((SolidColorFill) fill.getElement()).writeElement("a", dest, fill.getName());
                    break;
                }
                case 2: {
                    ((GradientFillData) fill.getElement()).writeElement("a", dest, fill.getName());
                    break;
                }
                case 3: {
                    ((BlipFillProperties) fill.getElement()).writeElement("a", dest, fill.getName());
                    break;
                }
                case 4: {
                    ((PatternFill2) fill.getElement()).writeElement("a", dest, fill.getName());
                    break;
                }
                case 5: {
                    ((GroupFillProperties) fill.getElement()).writeElement("a", dest, fill.getName());
                    break;
                }
                // A name outside the table writes no child, which leaves an empty element.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillEffectElementData.AddFillPropertiesInternal(System.String)";
            }
        };
    }
}

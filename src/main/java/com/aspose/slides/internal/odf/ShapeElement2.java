/*
 * Models a shape element with one attribute, useBgFill, two required children (non-visual and
 * shape properties) and three optional ones (style, text body and extension list). readElement
 * reads the attribute, then builds each recognized child from the reader and skips the rest.
 * writeElement emits the children in the fixed order nvSpPr, spPr, style, txBody, extLst.
 * initChildren supplies the two required children. initDelegates builds adder and setter objects
 * that let outside code attach a style, text body or extension list; each add path throws if that
 * child already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeElement2 extends ShapeBase {
/**
 * Indices 0 to 4 are child element names used by readElement. Index 5 is the only attribute,
 * useBgFill.
 */
private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "nvSpPr",
        "spPr",
        "style",
        "txBody",
        "extLst",
        "useBgFill");

   private StyleReferencesElement.StyleReferencesFactory styleAdder;

   private StyleReferencesElement.StyleReferencesSetter styleSetter;

   private TextBodyData.TextBodyFactory txBodyAdder;

   private boolean useBgFill;

   private TextBodyData.TextBodySetter txBodySetter;

   private ShapePropertiesElement spPr;
   private EffectNode.EffectNodeFactory extLstAdder;

   private NvShapeProperties nvSpPr;

   private StyleReferencesElement style;
   private EffectNode.EffectNodeSetter extLstSetter;

   private TextBodyData txBody;

   private ExtensionListModifyElement extLst;

    public ShapeElement2() {
        init();
    }

    public ShapeElement2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Any EffectNode passed in must really be an ExtensionListModifyElement, or the cast throws a
     * ClassCastException.
     */
    private void setExtLst(EffectNode extLst) {
        this.extLst = (ExtensionListModifyElement) extLst;
    }

    private void setTxBody(TextBodyData txBody) {
        this.txBody = txBody;
    }

    /**
     * Single-instance guard: once style is set, a further call throws instead of replacing it.
     */
    private StyleReferencesElement addStyle() {
        if (style != null) {
            throw new Exception("Only one <style> element can be added.");
        }

        return (style = new StyleReferencesElement());
    }


    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The local name is tried first. If it is not useBgFill, the resolved qualified name
            // is checked against the same index, and all other attributes are ignored.
            if (attributeNames.indexOf(reader.getLocalName()) == 5) {
                useBgFill = XmlConvert.toBoolean(reader.getValue());
            } else {
                switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 5:
                    useBgFill = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
            }
        }

        reader.moveToElement();
    }

    public StyleReferencesElement.StyleReferencesFactory getStyleAdder() {
        return styleAdder;
    }

    @Override
    public TextBodyData getTxBody() {
        return txBody;
    }

    public TextBodyData.TextBodyFactory getTxBodyAdder() {
        return txBodyAdder;
    }

/**
 * Like addStyle, the txBody and extLst adders throw on a second add. setTxBody and setExtLst,
 * reached through the setter delegates, replace the child freely.
 */
private TextBodyData addTxBody() {
        if (txBody != null) {
            throw new Exception("Only one <txBody> element can be added.");
        }

        return (txBody = new TextBodyData());
    }

private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        return (extLst = new ExtensionListModifyElement());
    }


@Override
protected void resetAttributes() {
        useBgFill = false;
    }

@Override
protected void readElement(XmlReader reader) {
        // The shape's own name is kept so that its matching end tag stops the child loop.
        String parentName = reader.getName();

        parseAttributes(reader);

        // A self-closing shape has only attributes and keeps its children as they are.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.hasMoreChildren()) {
            while (true){
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

        // Children are assigned directly, not through the adders, so a duplicate in the input
        // replaces the earlier one without raising the single-instance exception.
        int elemIdx = attributeNames.indexOf(reader.getName());
                if (elemIdx == 0) {
                    nvSpPr = new NvShapeProperties(reader);
                    break;
                } else if (elemIdx == 1) {
                    spPr = new ShapePropertiesElement(reader);
                    break;
                } else if (elemIdx == 2) {
                    style = new StyleReferencesElement(reader);
                    break;
                } else if (elemIdx == 3) {
                    txBody = new TextBodyData(reader);
                    break;
                } else if (elemIdx == 4) {
                    extLst = new ExtensionListModifyElement(reader);
                    break;
                } else {
                    // An unknown element is skipped whole. If an end tag follows, the inner loop
                    // exits; otherwise the next node is checked right away.
                    reader.skip();
                }
                if (reader.isEndElement()) break;
            }
        }
    }

@Override
public void writeElement(String ns, XmlWriter writer, String name) {
        // The namespace argument is null when the writer already maps p to the presentation
        // namespace. Otherwise the URI is passed explicitly.
        writer.writeStartElement(ns, name, ("p".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main")) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main"));

        // useBgFill is emitted only when true, so its written value is always 1. False is the
        // default from resetAttributes.
        if (useBgFill) {
            writer.writeAttribute("useBgFill", (useBgFill ? "1" : "0"));
        }

        // nvSpPr and spPr are written unconditionally, so both must be non-null. initChildren
        // provides them for an instance built without a reader.
        nvSpPr.writeElement("p", writer, "nvSpPr");
        spPr.writeElement("p", writer, "spPr");

        // The optional children follow in fixed order, each written only when present.
        if (style != null) {
            style.writeElement("p", writer, "style");
        }

        if (txBody != null) {
            txBody.writeElement("p", writer, "txBody");
        }

        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }

        writer.writeEndElement();
    }

    public void setUseBgFill(boolean value) {
        useBgFill = value;
    }

    public EffectNode getExtLst() {
        return extLst;
    }

@Override
protected void initChildren() {
        // Only the two required children are created here. style, txBody and extLst stay null
        // until read or added, and writeElement skips null ones.
        nvSpPr = new NvShapeProperties();
        spPr = new ShapePropertiesElement();
    }

    public EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

@Override
protected void initDelegates() {
        // Each delegate forwards to one private add or set method of this shape and reports a
        // fixed identifier string through getDelegateId.
        styleAdder = new StyleReferencesElement.StyleReferencesFactory() {
            @Override
            public StyleReferencesElement create() {
                return ShapeElement2.this.addStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.AddStyleInternal()";
            }
        };

        styleSetter = new StyleReferencesElement.StyleReferencesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
            }
        };

        txBodyAdder = new TextBodyData.TextBodyFactory(){
            @Override
            public TextBodyData create() {
                return ShapeElement2.this.addTxBody();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.AddTxBodyInternal()";
            }
        };

        txBodySetter = new TextBodyData.TextBodySetter() {
            @Override
            public void apply(TextBodyData txBody) {
                ShapeElement2.this.setTxBody(txBody);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.SetTxBodyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };

        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return ShapeElement2.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode extLst) {
                ShapeElement2.this.setExtLst(extLst);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public NvShapeBase getNvSpPr() {
        return nvSpPr;
    }

    public boolean getUseBgFill() {
        return useBgFill;
    }

    @Override
    public ShapePropertiesElement getSpPr() {
        return spPr;
    }

    @Override
    public StyleReferencesElement getStyle() {
        return style;
    }
}

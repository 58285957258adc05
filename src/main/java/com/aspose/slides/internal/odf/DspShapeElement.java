/*
 * Models a dsp shape: required nvSpPr and spPr children, optional style, txBody, txXfrm and extLst
 * children, and a modelId attribute. readElement assigns the child fields straight from the
 * matching child elements. writeElement emits the children in a fixed order under the dsp prefix
 * and leaves out optional children that are null. initDelegates builds factory and setter objects
 * that wrap the private add and set methods, so other code can create or replace a child. The add
 * methods refuse a second instance of the same child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DspShapeElement extends ShapeBase {
    /**
     * One table serves two purposes: indices 0 to 5 name child elements for readElement, and index
     * 6 names the modelId attribute that readAttributes looks for.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("nvSpPr", "spPr", "style", "txBody",
            "txXfrm", "extLst", "modelId");
    private EffectNode.EffectNodeSetter extLstSetter;
    private ExtensionList extLst;
    private StyleReferencesElement.StyleReferencesFactory styleFactory;
    private StyleReferencesElement.StyleReferencesSetter styleSetter;
    private String modelId;
    private TextBodyData.TextBodyFactory txBodyFactory;
    private ShapePropertiesElement spPr;
    private TextBodyData.TextBodySetter txBodySetter;
    private DspNonVisualShapeElement nvSpPr;
    private StyleReferencesElement style;
    private Transform2D2.Transform2DCreator txXfrmFactory;
    private TextBodyData txBody;
    private Transform2D2.Transform2DApplier txXfrmSetter;
    private Transform2D2 txXfrm;
    private EffectNode.EffectNodeFactory extLstFactory;

    public DspShapeElement() {
        init();
    }

    public DspShapeElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Casts to ExtensionList, so passing any other EffectNode subtype throws ClassCastException
     * instead of storing the value.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionList) value;
    }

    private void setTxBody(TextBodyData value) {
        txBody = value;
    }

    private void setTxXfrm(Transform2D2 value) {
        txXfrm = value;
    }

    /**
     * Creates the style child once, and a second call throws. readElement assigns the field
     * directly, so a repeated style element in the XML replaces the first one rather than raising
     * this error.
     */
    private StyleReferencesElement addStyle() {
        if (style != null)
            throw new Exception("Only one <style> element can be added.");
        return style = (new StyleReferencesElement());
    }

    /**
     * Scans every attribute and skips those with the xmlns prefix. A name counts as modelId when
     * either the name as written or the form from resolveQualifiedName sits at index 6. All other
     * attributes are ignored and are not written back.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // index 6 is the "modelId" attribute
            if (childNames.indexOf(reader.getName()) == 6 || childNames.indexOf(resolveQualifiedName(reader)) == 6)
                modelId = reader.getValue();
        }

        // Returns the reader from the last attribute to the element node, so that readElement's
        // isEmptyElement check and the next read start from the element itself.
        reader.moveToElement();
    }

    /**
     * Follows the same one-time rule as addStyle: a second txBody added this way throws, while
     * parsing simply overwrites it.
     */
    private TextBodyData addTxBody() {
        if (txBody != null) {
            throw new Exception("Only one <txBody> element can be added.");
        }

        return txBody = new TextBodyData();
    }

    private Transform2D2 addTxXfrm() {
        if (txXfrm != null) {
            throw new Exception("Only one <txXfrm> element can be added.");
        }

        return txXfrm = new Transform2D2();
    }

    /**
     * As with the other add methods, the new list becomes the stored extLst and is returned so the
     * caller can fill it.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        return extLst = new ExtensionList();
    }

    public StyleReferencesElement.StyleReferencesFactory getStyleFactory() {
        return styleFactory;
    }

    @Override
    public TextBodyData getTxBody() {
        return txBody;
    }

    public TextBodyData.TextBodyFactory getTxBodyFactory() {
        return txBodyFactory;
    }

    public String getModelId() {
        return modelId;
    }

    public Transform2D2 getTxXfrm() {
        return txXfrm;
    }

    @Override
    protected void resetAttributes() {
    }

    /**
     * Reads modelId, then walks the children until the closing tag whose local name matches this
     * element's. An empty element stops after the attributes and leaves every child field as it
     * was.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            // The inner loop re-examines the current node after skip, which has already advanced
            // the reader. After a known child is built, break hands control back to the outer
            // read.
            while (true) {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Any name outside indices 0 to 5 lands in default. That includes modelId at 6, so
                // an element with that name is skipped because it is read only as an attribute.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        nvSpPr = new DspNonVisualShapeElement(reader);
                        break;
                    }
                    case 1: {
                        spPr = new ShapePropertiesElement(reader);
                        break;
                    }
                    case 2: {
                        style = new StyleReferencesElement(reader);
                        break;
                    }
                    case 3: {
                        txBody = new TextBodyData(reader);
                        break;
                    }
                    case 4: {
                        txXfrm = new Transform2D2(reader);
                        break;
                    }
                    case 5: {
                        extLst = new ExtensionList(reader);
                        break;
                    }
                    default: {
                        reader.skip();
                        if (!reader.atEnd())
                            continue;
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // modelId is written right after the start tag, before any child element.
        writer.writeAttributeString("modelId", modelId);
        // nvSpPr and spPr are written without a null check, so they must already be set, by
        // initChildren or by parsing.
        nvSpPr.writeElement("dsp", writer, "nvSpPr");
        spPr.writeElement("dsp", writer, "spPr");
        // The optional children follow in the order style, txBody, txXfrm, extLst, each one only
        // when it is non-null, whatever order they had in the input.
        if (style != null)
            style.writeElement("dsp", writer, "style");
        if (txBody != null)
            txBody.writeElement("dsp", writer, "txBody");
        if (txXfrm != null)
            txXfrm.writeElement("dsp", writer, "txXfrm");
        if (extLst != null)
            extLst.writeElement("dsp", writer, "extLst");
        writer.writeEndElement();
    }

    public EffectNode getExtLst() {
        return extLst;
    }

    public Transform2D2.Transform2DApplier getTxXfrmSetter() {
        return txXfrmSetter;
    }

    /**
     * Creates only the two required children. style, txBody, txXfrm and extLst stay null until
     * they are added, set or parsed, and until then they are left out on write.
     */
    @Override
    protected void initChildren() {
        nvSpPr = new DspNonVisualShapeElement();
        spPr = new ShapePropertiesElement();
    }

    public void setModelId(String value) {
        modelId = value;
    }

    public EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Each factory's create calls the matching add method and so inherits its one-instance rule.
     * Each setter with an apply stores its argument through the matching private setter.
     * getDelegateId returns a fixed, distinct string for each delegate.
     */
    @Override
    protected void initDelegates() {
        styleFactory = new StyleReferencesElement.StyleReferencesFactory() {
            @Override
            public StyleReferencesElement create() {
                return addStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddStyleInternal()";
            }
        };
        styleSetter = new StyleReferencesElement.StyleReferencesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
            }
        };
        txBodyFactory = new TextBodyData.TextBodyFactory() {
            @Override
            public TextBodyData create() {
                return addTxBody();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddTxBodyInternal()";
            }
        };
        txBodySetter = new TextBodyData.TextBodySetter() {
            @Override
            public void apply(TextBodyData value) {
                setTxBody(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetTxBodyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        txXfrmFactory = new Transform2D2.Transform2DCreator() {
            @Override
            public Transform2D2 create() {
                return addTxXfrm();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddTxXfrmInternal()";
            }
        };
        txXfrmSetter = new Transform2D2.Transform2DApplier() {
            @Override
            public void apply(Transform2D2 value) {
                setTxXfrm(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetTxXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData)";
            }
        };
        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddExtLstInternal()";
            }
        };
        // This setter goes through setExtLst, so its argument is subject to the ExtensionList
        // cast.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public NvShapeBase getNvSpPr() {
        return nvSpPr;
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

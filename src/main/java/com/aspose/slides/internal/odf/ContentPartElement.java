/*
 * Models a content-part element that carries a relationship id, an optional black-and-white mode
 * and up to three optional children: non-visual properties, a 2D transform and an extension list.
 * readElement reads the attributes through parseAttributes, then builds each recognized child
 * straight from the reader and skips anything else. writeElement emits the attributes and then the
 * children under the p14 prefix. Separately, initDelegates builds delegate objects that let
 * outside code create or replace the transform, the extension list and the non-visual properties;
 * the add paths refuse a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContentPartElement extends ElementBase {
/**
 * One table serves both child element names (indices 0 to 2) and attribute names (3 and 4).
 * readElement and parseAttributes compare against these fixed indices, so reordering the entries
 * breaks both.
 */
private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "nvContentPartPr",
        "xfrm",
        "extLst",
        "p14:bwMode",
        "r:id");

   private ContentPartParser.ContentPartSetter nvContentPartPrSetter;

   private Transform2D2.Transform2DCreator xfrmAdder;
   private Transform2D2.Transform2DApplier xfrmSetter;

   /**
    * A value of -1 marks the attribute as absent: resetAttributes stores -1, and writeElement then
    * leaves p14:bwMode out.
    */
   private byte bwMode;

   private EffectNode.EffectNodeFactory extLstAdder;

   private ContentPartParser nvContentPr;

   private EffectNode.EffectNodeSetter extLstSetter;

   private String rId;

   private Transform2D2 xfrm;

   private ExtensionListModifyElement extLst;

   private ContentPartParser.ContentPartAdder nvContentPrAdder;

    /**
     * An instance built without a reader starts from the inherited init; the reader overload fills
     * the instance through parseFrom instead.
     */
    public ContentPartElement() {
        init();
    }

    public ContentPartElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The setters reached through the delegates replace the current child with no single-instance
     * check, unlike addXfrm and addExtLst.
     */
    private void setNvContentPartPr(ContentPartParser nvContentPartPr) {
        nvContentPr = nvContentPartPr;
    }

    private void setExtLst(EffectNode extLst) {
        // Any EffectNode passed here must really be an ExtensionListModifyElement, or the cast
        // throws a ClassCastException.
        this.extLst = (ExtensionListModifyElement) extLst;
    }

    private void setXfrm(Transform2D2 xfrm) {
        this.xfrm = xfrm;
    }

    /**
     * Creates and stores a fresh transform only while none exists. For example, calling the adder
     * delegate twice makes the second call throw, because xfrm is already non-null.
     */
    private Transform2D2 addXfrm() {
        if (xfrm != null) {
            throw new Exception("Only one <xfrm> element can be added.");
        }

        return (xfrm = new Transform2D2());
    }

    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        return (extLst = new ExtensionListModifyElement());
    }


    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped so that only real attributes reach the table
            // lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

        // match by local name first, then by the resolved qualified name
        int localIdx = attributeNames.indexOf(reader.getLocalName());
        // The local name of p14:bwMode is just bwMode, which is not in the table. That entry is
        // therefore reached through the qualified-name branch below, which dispatches the same two
        // indices; unmatched attributes are ignored.
        if (localIdx == 3) {
                bwMode = BwModeConverter.parse(reader.getValue());
            } else if (localIdx == 4) {
                rId = reader.getValue();
            } else {
                switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 3:
                    bwMode = BwModeConverter.parse(reader.getValue());
                    break;
                case 4:
                    rId = reader.getValue();
                    break;
                }
            }
        }

        // Moves the reader from the attributes back to the element node, so that readElement can
        // test isEmptyElement and walk the children.
        reader.moveToElement();
    }

    public final String getRId() {
        return rId;
    }

    public final ContentPartParser getNvContentPartPr() {
        return nvContentPr;
    }

    public final Transform2D2 getXfrm() {
        return xfrm;
    }

@Override
protected void resetAttributes() {
        bwMode = -1;
    }

    public final void setBwMode(byte value) {
        bwMode = value;
    }

@Override
protected void readElement(XmlReader reader) {
        // The element's own name is kept so that its matching end tag can be recognized; reaching
        // that tag ends the read.
        String parentName = reader.getName();

        parseAttributes(reader);

        // A self-closing element has no children, so only its attributes are read.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.hasMoreChildren()) {
            while (true){
                // Reaching this element's own end tag finishes parsing. Any non-element node drops
                // back to the outer loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

        // Recognized children are built directly from the reader and assigned, bypassing addXfrm
        // and addExtLst. A repeated child in the input therefore silently replaces the earlier one
        // instead of throwing.
        int elemIdx = attributeNames.indexOf(reader.getName());
                if (elemIdx == 0) {
                    nvContentPr = new ContentPartParser(reader);
                    break;
                } else if (elemIdx == 1) {
                    xfrm = new Transform2D2(reader);
                    break;
                } else if (elemIdx == 2) {
                    extLst = new ExtensionListModifyElement(reader);
                    break;
                } else {
                    // An unknown element is skipped whole. If that leaves the reader on an end
                    // tag, the inner loop exits; otherwise the next node is examined at once.
                    reader.skip();
                }
                if (reader.isEndElement()) break;
            }
        }
    }

    public final void setRId(String value) {
        rId = value;
    }

@Override
public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        if (bwMode != -1) {
            writer.writeAttribute("p14:bwMode", BwModeConverter.format(bwMode));
        }

        // The r prefix used by r:id must be bound, so the relationships namespace is declared here
        // only when the writer has no prefix for it yet.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttribute("r:id", rId);

        // Children are written in the fixed order nvContentPartPr, xfrm, extLst, each only when
        // present.
        if (nvContentPr != null) {
            nvContentPr.writeElement("p14", writer, "nvContentPartPr");
        }

        if (xfrm != null) {
            xfrm.writeElement("p14", writer, "xfrm");
        }

        if (extLst != null) {
            extLst.writeElement("p14", writer, "extLst");
        }

        writer.writeEndElement();
    }

@Override
protected void initChildren() {
    }

@Override
protected void initDelegates() {
        // Each delegate wraps one private add or set method so that outside code can drive this
        // element. getDelegateId returns a fixed identifier string for that delegate.
        nvContentPrAdder = new ContentPartParser.ContentPartAdder() {
            @Override
            public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.AddNvContentPartPrInternal()";
    }
        };

        nvContentPartPrSetter = new ContentPartParser.ContentPartSetter() {
            @Override
            public void set(ContentPartParser child) {
                ContentPartElement.this.setNvContentPartPr(child);
            }

            @Override
            public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.SetNvContentPartPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_ContentPartNonVisualElementData)";
    }
        };

        xfrmAdder = new Transform2D2.Transform2DCreator() {
            @Override
            public Transform2D2 create() {
                return ContentPartElement.this.addXfrm();
            }

            @Override
            public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.AddXfrmInternal()";
    }
        };

        xfrmSetter = new Transform2D2.Transform2DApplier() {
            @Override
            public void apply(Transform2D2 child) {
                ContentPartElement.this.setXfrm(child);
            }

            @Override
            public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.SetXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData)";
    }
        };

        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return ContentPartElement.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.AddExtLstInternal()";
    }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode effect) {
                ContentPartElement.this.setExtLst(effect);
            }

            @Override
            public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
    }
        };
    }

public static abstract class ChildFactory extends Delegate
    {
    }

public static abstract class ChildSetter extends Delegate
    {
    }

public final ContentPartParser.ContentPartSetter getNvContentPartPrSetter() {
        return nvContentPartPrSetter;
    }

public final Transform2D2.Transform2DCreator getXfrmAdder() {
        return xfrmAdder;
    }

public final byte getBwMode() {
        return bwMode;
    }

}

/*
 * Models one effect style entry, which holds an optional effect container (effect list or effect
 * DAG) plus optional scene3d and sp3d children. readElement parses these four kinds of child, and
 * writeElement writes them in the fixed order container, scene3d, sp3d. The adder delegates create
 * each part at most once, while the scene3d and sp3d setter delegates replace a part outright. The
 * nested abstract delegate types give other code a factory signature for creating entries.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//------------------------------------------------
// <a:effectStyle>
//------------------------------------------------

public class EffectStyleItem extends OpenXmlElementBase {
    /**
     * The single table serves both parsing and addEffectProperties. Indexes 0 and 1 are effect
     * containers, and 2 and 3 are the 3D children.
     */
    private static final AttributeNameTable effectNames = new AttributeNameTable("effectLst", "effectDag", "scene3d", "sp3d");
    private Shape3D.Shape3DFactory sp3dAdder;
    private Shape3D.Shape3DSetter sp3dSetter;
    /**
     * Holds the chosen container under its element name, so writeElement can cast getValue() back
     * to EffectList or EffectDag.
     */
    private OdfNumberItem effect;
    private Shape3D sp3d;
    private Scene3d scene3d;
    private OdfNumberItem.AddNumberAndTextDelegate effectPropertiesAdder;
    private Scene3d.Scene3dFactory scene3dAdder;
    private Scene3d.Scene3dSetter scene3dSetter;

    public EffectStyleItem() {
        init();
    }

    public EffectStyleItem(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.effectPropertiesAdder = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return EffectStyleItem.this.addEffectProperties(name);
            }

            @Override
            public String getDelegateId() {
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.AddEffectPropertiesInternal(System.String)";
            }
        };
        this.scene3dAdder = new Scene3d.Scene3dFactory() {
            @Override
            public Scene3d create() {
                return EffectStyleItem.this.addScene3d();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.AddScene3dInternal()";
            }
        };
        // Unlike the adders, this setter stores its argument directly. It bypasses the one-only
        // check and can replace an existing scene3d or clear it with null.
        this.scene3dSetter = new Scene3d.Scene3dSetter() {
            @Override
            public void apply(Scene3d scene3d) {
                EffectStyleItem.this.setScene3d(scene3d);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }
        };
        this.sp3dAdder = new Shape3D.Shape3DFactory() {
            @Override
            public Shape3D create() {
                return EffectStyleItem.this.addSp3d();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.AddSp3dInternal()";
            }
        };
        // Works like the scene3d setter: it overwrites sp3d without any check.
        this.sp3dSetter = new Shape3D.Shape3DSetter() {
            @Override
            public void apply(Shape3D shape3D) {
                EffectStyleItem.this.setSp3d(shape3D);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectStyleItemElementData.SetSp3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData)";
            }
        };
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // The parsing loop follows the same pattern as in EffectList. A repeated child
            // replaces the earlier one, and an effectDag after an effectLst replaces the list in
            // effect.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (EffectStyleItem.effectNames.indexOf(reader.getLocalName())) {
                    case 0:
                        effect = new OdfNumberItem("effectLst", new EffectList(reader));
                        break;
                    case 1:
                        effect = new OdfNumberItem("effectDag", new EffectDag(reader));
                        break;
                    case 2:
                        scene3d = new Scene3d(reader);
                        break;
                    case 3:
                        sp3d = new Shape3D(reader);
                        break;
                    default:
                        reader.skip();
                        if (reader.atEnd())
                            break;
                        // skip() already moved to the next node, examine it without reading
                        continue;
                }
                break;
            }
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // The wrapper is written with a null namespace, while its children always use prefix "a".
        // The container comes first, then scene3d, then sp3d, and absent parts are left out.
        writer.writeStartElement(prefix, name, null);
        if (null != effect) {
            // A stored name outside indexes 0 and 1 would write nothing, but the code here only
            // ever stores "effectLst" or "effectDag".
            switch (EffectStyleItem.effectNames.indexOf(effect.getName())) {
                case 0:
                    ((EffectList) effect.getValue()).writeElement("a", writer, effect.getName());
                    break;
                case 1:
                    ((EffectDag) effect.getValue()).writeElement("a", writer, effect.getName());
                    break;
            }
        }

        if (null != scene3d)
            scene3d.writeElement("a", writer, "scene3d");

        if (null != sp3d)
            sp3d.writeElement("a", writer, "sp3d");

        writer.writeEndElement();
    }

    public final OdfNumberItem getEffectChoice() {
        return effect;
    }

    public final Scene3d getScene3d() {
        return scene3d;
    }

    public final Shape3D getSp3d() {
        return sp3d;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getEffectPropertiesAdder() {
        return effectPropertiesAdder;
    }

    public final Scene3d.Scene3dFactory getScene3dAdder() {
        return scene3dAdder;
    }

    public final Shape3D.Shape3DFactory getSp3dAdder() {
        return sp3dAdder;
    }

    /**
     * The check uses the shared four-name table. "scene3d" gives index 2 and "sp3d" gives index 3,
     * so both fall to the default branch and throw "Wrong element: " with that name. Only
     * "effectLst" and "effectDag" create a container, and only while no container exists.
     */
    private OdfNumberItem addEffectProperties(String name) {
        if (effect != null)
            throw new Exception("EffectProperties already is initialized.");

        OdfNumberItem result = null;
        switch (effectNames.indexOf(name)) {
            case 0:
                result = new OdfNumberItem("effectLst", new EffectList());
                break;
            case 1:
                result = new OdfNumberItem("effectDag", new EffectDag());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        effect = result;
        return result;
    }

    /**
     * Throws if a scene3d is already present; otherwise it stores a new empty one and returns it.
     * addSp3d below follows the same rule for sp3d.
     */
    private Scene3d addScene3d() {
        if (null != scene3d)
            throw new Exception("Only one <scene3d> element can be added.");

        Scene3d result = new Scene3d();
        scene3d = result;
        return result;
    }

    private Shape3D addSp3d() {
        if (null != sp3d)
            throw new Exception("Only one <sp3d> element can be added.");

        Shape3D result = new Shape3D();
        sp3d = result;
        return result;
    }

    private void setSp3d(Shape3D shape3D) {
        sp3d = shape3D;
    }

    private void setScene3d(Scene3d scene3d) {
        this.scene3d = scene3d;
    }


    /**
     * Declares no members of its own beyond what Delegate provides.
     */
    public abstract static class EffectStyleAppender extends Delegate {
    }

    /**
     * Subclasses supply create(), which returns a new EffectStyleItem.
     */
    public abstract static class EffectStyleFactory extends Delegate {
        public abstract EffectStyleItem create();
    }
}

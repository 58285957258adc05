/*
 * Holds a backdrop made of an anchor point, a normal vector, an up vector and an optional
 * extension list, and moves it between XML and objects. The reader constructor parses one
 * element's children into these fields through readElement, and the default constructor goes
 * through init. writeElement writes them back in a fixed order. addExtLst and setExtLst let
 * outside code create or replace the extension list through the delegates that initDelegates
 * builds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class BackdropElementData extends OpenXmlElementBase {
    /**
     * The position of each name in this table is the case number used in readElement: anchor is 0,
     * norm 1, up 2 and extLst 3.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames;

    static {
        childNames = new com.aspose.slides.internal.util.AttributeNameTable("anchor", "norm", "up", "extLst");
    }

    public BackdropElementData() {
        init();
    }

    public BackdropElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private Point3D anchor;
    private Translation3D up;
    private Translation3D norm;

    private ExtensionList extLst;

    /**
     * Creates the extension list only if none exists yet, so a second call throws instead of
     * dropping the first list.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList();
        return extLst;
    }

    /**
     * The cast throws ClassCastException if the node passed in is any EffectNode other than an
     * ExtensionList.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionList) value;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The parent's own name is kept so that its matching end tag can be told apart from the
        // end tags of its children.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading further would run into
        // the parent's siblings.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                // The inner loop looks at the current node again without reading, which handles
                // nodes that a skip has already moved the reader onto.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // For example, a child named "up" gives index 2 and is parsed into the up field,
                // while a child named "foo" gives no match and falls to the default case.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        anchor = new Point3D(reader);
                    }
                    break;
                    case 1: {
                        norm = new Translation3D(reader);
                    }
                    break;
                    case 2: {
                        up = new Translation3D(reader);
                    }
                    break;
                    case 3: {
                        extLst = new ExtensionList(reader);
                    }
                    break;
                    default: {
                        // Unknown children are skipped with their whole subtree, and the reader
                        // then stands on the node after them.
                        reader.skip();
                        if (reader.isEof()) {
                            // At end of input this break leaves the switch and reaches the break
                            // below, so the outer read ends the loop.
                            break;
                        }
                    }
                    // the reader already stands on the next node
                    continue;

                }
                // After a known child is parsed, this break lets the outer loop read the next
                // node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String documentPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(documentPrefix, elementName, null);
        // The children always use the "a" prefix, whatever documentPrefix is, and are written in
        // the order anchor, norm, up, extLst.
        anchor.writeElement("a", writer, "anchor");
        norm.writeElement("a", writer, "norm");
        up.writeElement("a", writer, "up");
        if (extLst != null) {
            extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // These three are created empty, while extLst stays null until it is read or added.
        anchor = new Point3D();
        norm = new Translation3D();
        up = new Translation3D();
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
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackdropElementData.AddExtLstInternal()");
            }
        };
        setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackdropElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)");
            }
        };
    }

    public static abstract class AddExtLstDelegate extends com.aspose.slides.ms.System.Delegate {

        public abstract BackdropElementData create();

    }

    public static abstract class SetExtLstDelegate extends com.aspose.slides.ms.System.Delegate {

    }


    private EffectNode.EffectNodeFactory addExtLstDelegate;
    public final Point3D getAnchor() {
        return anchor;
    }

    private EffectNode.EffectNodeSetter setExtLstDelegate;
    public final Translation3D getNorm() {
        return norm;
    }

    public final Translation3D getUp() {
        return up;
    }
}

/*
 * Holds the contents of a frame container: a non-visual group property parser, group shape
 * properties, a list of shape items and an optional extension list of the modify kind. These are
 * exposed through the overridden ElementContainer accessors. Reading keeps only child elements
 * whose name sits at table index 0, stored as graphic frame items; other children are skipped. The
 * add delegate builds items on request through addShape, and the extension list delegates go
 * through addExtList and setExtList, with the factory refusing a second list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class E2oFrameElement extends ElementContainer {
    private static final AttributeNameTable childNames;
    private NvGrpSpPrParser shapeTree;
    private List<OdfNumberItem> shapes;
    private GroupShapePropertiesElementData groupProps;
    private ExtensionListModifyElement extList;
    private OdfNumberItem.AddNumberAndTextDelegate factory;
    private EffectNode.EffectNodeSetter appender;
    private EffectNode.EffectNodeFactory extListFactory;

    static {
        // Index 0 decides which children readElement keeps; index 1 is the only key addShape
        // accepts.
        childNames = new AttributeNameTable("E2oFrame", "sp");
    }

    public E2oFrameElement() {
        init();
    }

    public E2oFrameElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // Shape items are kept in the order they are read or added.
        shapes = new List<OdfNumberItem>();
    }

    @Override
    protected void initChildren() {
        shapeTree = new NvGrpSpPrParser();
        groupProps = new GroupShapePropertiesElementData();
    }

    @Override
    public ElementItem getItem() {
        return shapeTree;
    }

    @Override
    public GroupShapePropertiesElementData getGroupShapeProperties() {
        return groupProps;
    }

    @Override
    public OdfNumberItem[] getItems() {
        return shapes.toArray(new OdfNumberItem[0]);
    }

    @Override
    public OdfNumberItem.AddNumberAndTextDelegate getAddDelegate() {
        return factory;
    }

    @Override
    public EffectNode getNode() {
        return extList;
    }

    @Override
    public EffectNode.EffectNodeSetter getNodeSetter() {
        return appender;
    }

    /**
     * Any key other than the one at table index 1 throws, with the key in the message; an accepted
     * key yields a new item that is appended to shapes and returned.
     */
    private OdfNumberItem addShape(String key) {
        if (childNames.indexOf(key) != 1)
            throw new Exception(StringHelper.concat("Wrong element: ", key));
        OdfNumberItem result = new OdfNumberItem("cxnSp", new ConnectorShapeParser());
        shapes.addItem(result);
        return result;
    }

    private void setExtList(EffectNode value) {
        extList = (ExtensionListModifyElement) value;
    }

    /**
     * Only one extension list may be created here; a second call throws.
     */
    private EffectNode addExtList() {
        if (extList != null)
            throw new Exception("Only one <extLst> element can be added.");
        extList = new ExtensionListModifyElement();
        return extList;
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                return;
            if (reader.getNodeType() != XmlReader.ELEMENT)
                break;
            // A matching child is parsed by GraphicFrameParser directly from the reader and
            // wrapped as a graphicFrame item at the end of shapes.
            if (childNames.indexOf(reader.getLocalName()) == 0) {
                GraphicFrameParser graphicFrame = new GraphicFrameParser(reader);
                shapes.addItem(new OdfNumberItem("graphicFrame", graphicFrame));
                break;
            }
            // Other children are skipped whole, leaving the reader on the next node for the inner
            // loop.
            reader.skip();
        } while (!reader.isEOF());
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
    }

    @Override
    protected void initDelegates() {

        // Returned by getAddDelegate; each create call goes through addShape, so an unsupported
        // key throws there.
        factory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String key) {
                return addShape(key);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_E2oFrameElementData.AddShapeInternal(System.String)";
            }
        };
        extListFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_E2oFrameElementData.AddExtLstInternal()";
            }
        };
        // Returned by getNodeSetter; it replaces the extension list without the one-only check,
        // and a value that is not an ExtensionListModifyElement fails the cast with a
        // ClassCastException.
        appender = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtList(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_E2oFrameElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
}

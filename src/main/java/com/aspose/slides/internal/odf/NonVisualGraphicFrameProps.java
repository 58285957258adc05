/*
 * Holds an element whose content is only optional graphicFrameLocks and extLst children, reading
 * them from XML and writing them back with the prefix a. readElement walks the child nodes up to
 * the matching end tag, building each known child from the reader and skipping any other subtree.
 * The element's own attributes are ignored, since parseAttributes does nothing. initDelegates
 * wires factories that create each child at most once, and a setter that replaces extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGraphicFrameProps extends OpenXmlElementBase {

    private GraphicFrameLocks graphicFrameLocks;
    private ExtensionList extLst;
    private GraphicFrameLocks.GraphicFrameLocksFactory graphicFrameLocksFactory;
    private GraphicFrameLocks.GraphicFrameLocksSetter graphicFrameLocksSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    public NonVisualGraphicFrameProps() {
        init();
    }

    public NonVisualGraphicFrameProps(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The table holds only child element names; indices 0 and 1 are the case numbers used in
     * readElement.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("graphicFrameLocks", "extLst");

    /**
     * Succeeds only while graphicFrameLocks is null. A second create() through
     * graphicFrameLocksFactory throws Exception.
     */
    private GraphicFrameLocks createGraphicFrameLocks() {
        if (this.graphicFrameLocks != null)
            throw new Exception("Only one <graphicFrameLocks> element can be added.");
        return this.graphicFrameLocks = new GraphicFrameLocks();
    }

    /**
     * Same once-only rule, applied to extLst.
     */
    private EffectNode createExtLst() {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList();
    }

    /**
     * The cast throws ClassCastException for an EffectNode that is not an ExtensionList, and null
     * clears the child so it is not written.
     */
    private void setExtLst(EffectNode value) {
        this.extLst = (ExtensionList)value;
    }

    /**
     * There are no attributes to read, so the reader stays on the element node, which
     * readElement's isEmptyElement check relies on.
     */
    private void parseAttributes(XmlReader reader) {
    }

    public final GraphicFrameLocks getGraphicFrameLocks() {
        return this.graphicFrameLocks;
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    public final GraphicFrameLocks.GraphicFrameLocksFactory getGraphicFrameLocksFactory() {
        return this.graphicFrameLocksFactory;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The two factories call the create methods. extLstSetter forwards to setExtLst, while
        // graphicFrameLocksSetter only reports an identifier.
        this.graphicFrameLocksFactory = new GraphicFrameLocks.GraphicFrameLocksFactory() {
            @Override
            public GraphicFrameLocks create() {
                return createGraphicFrameLocks();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.AddGraphicFrameLocksInternal()";
            }
        };

        this.graphicFrameLocksSetter = new GraphicFrameLocks.GraphicFrameLocksSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.SetGraphicFrameLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectFrameLockingElementData)";
            }
        };

        this.extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.AddExtLstInternal()";
            }
        };

        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is saved so that this element's own end tag can be recognised.
        final String elementName = reader.getName();
        parseAttributes(reader);
        // A self-closing tag has nothing inside, so reading stops here.
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            ELEMENT:
            do {
                // Only the end tag with this element's name ends reading. Other nodes that are not
                // elements return to read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A later graphicFrameLocks or extLst child replaces an earlier one during
                // parsing.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        this.graphicFrameLocks = new GraphicFrameLocks(reader);
                        break ELEMENT;
                    case 1:
                        this.extLst = new ExtensionList(reader);
                        break ELEMENT;
                    default:
                        // skip leaves the reader on the node after the unknown subtree, which the
                        // do loop inspects without another read. It stops at end of input.
                        reader.skip();
                        if (reader.isAtEnd())
                            break ELEMENT;
                }
            } while (true);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        // The element is written with no content when both children are null, and otherwise locks
        // come before extLst.
        writer.writeStartElement(nsPrefix, localName, null);
        if (this.graphicFrameLocks != null) {
            this.graphicFrameLocks.writeElement("a", writer, "graphicFrameLocks");
        }
        if (this.extLst != null) {
            this.extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Subclasses of Delegate that declare nothing beyond it.
     */
    public abstract static class Setter extends Delegate {
    }

    public abstract static class Factory extends Delegate {
    }
}

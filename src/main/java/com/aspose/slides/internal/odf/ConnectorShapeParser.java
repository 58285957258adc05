/*
 * Collects connector shapes from the child elements of a parsed element and exposes them as
 * OdfNumberItem entries tagged "cxnSp", together with an optional extension list. Children named
 * sp are parsed into ConnectorShape during readElement, while the add delegate lets other code
 * append empty ones by name. Both paths feed the same connectors list, which resetAttributes
 * creates. initChildren supplies the objects returned by getItem and getGroupShapeProperties, and
 * writeElement emits nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorShapeParser extends ElementContainer
{
    private static final com.aspose.slides.internal.util.AttributeNameTable spName = new com.aspose.slides.internal.util.AttributeNameTable("sp");
    private EffectNode.EffectNodeSetter extLstSetter;
    private NvGrpSpPrParser extensionData;
    private List<OdfNumberItem> connectors;
    private GroupShapePropertiesElementData elementData;
    private ExtensionListModifyElement extLst;
    private OdfNumberItem.AddNumberAndTextDelegate addConnectorDelegate;
    private EffectNode.EffectNodeFactory addExtLstDelegate;

    public ConnectorShapeParser()
    {
        init();
    }

    public ConnectorShapeParser(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Accepts only the name sp and throws for any other name. The new ConnectorShape is built
     * without a reader and appended to connectors, so resetAttributes must have run first or
     * addItem is called on null.
     */
    private OdfNumberItem addConnectorInternal(String qName)
    {
        if (spName.indexOf(qName) != 0)
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", qName));

        OdfNumberItem o = new OdfNumberItem("cxnSp", new ConnectorShape());
        connectors.addItem(o);
        return o;
    }

    private void setExtLstInternal(EffectNode extLst)
    {
        // The cast throws ClassCastException if the node is not an ExtensionListModifyElement.
        // Null is accepted, and any list already held is replaced without the single-list check of
        // addExtLstInternal.
        this.extLst = (ExtensionListModifyElement)extLst;
    }

    private EffectNode addExtLstInternal()
    {
        // A second add throws, so at most one list is created through this path.
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionListModifyElement();
        return extLst;
    }

    @Override
    public OdfNumberItem.AddNumberAndTextDelegate getAddDelegate()
    {
        return addConnectorDelegate;
    }

    @Override
    public EffectNode getNode()
    {
        // Null until an extension list is added or set, since neither readElement nor initChildren
        // assigns it.
        return extLst;
    }

    @Override
    public EffectNode.EffectNodeSetter getNodeSetter()
    {
        return extLstSetter;
    }

    @Override
    protected void resetAttributes()
    {
        // Each reset starts a fresh empty list and drops any items gathered before.
        connectors = new List<OdfNumberItem>();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Only sp children are kept. ConnectorShape parses from the reader, and break then
                // leaves the inner loop so the outer read advances.
                if (spName.indexOf(reader.getLocalName()) == 0)
                {
                    ConnectorShape connector = new ConnectorShape(reader);
                    connectors.addItem(new OdfNumberItem("cxnSp", connector));
                    break;
                }

                // Any other element child is skipped whole. skip already advances, so the inner
                // loop tests the new node without another read.
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
    }

    @Override
    protected void initChildren()
    {
        extensionData = new NvGrpSpPrParser();
        elementData = new GroupShapePropertiesElementData();
    }

    @Override
    protected void initDelegates()
    {
        // Wraps addConnectorInternal, so a caller holding the delegate from getAddDelegate can
        // append connectors by element name and gets the same name check.
        addConnectorDelegate = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String qName)
            {
                return addConnectorInternal(qName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorShapeElementData.AddShapeInternal(System.String)";
            }
        };
        addExtLstDelegate = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLstInternal();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorShapeElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode extLst)
            {
                setExtLstInternal(extLst);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public ElementItem getItem()
    {
        return extensionData;
    }

    @Override
    public GroupShapePropertiesElementData getGroupShapeProperties()
    {
        return elementData;
    }

    @Override
    public OdfNumberItem[] getItems()
    {
        // Builds an array of the current items in list order; an empty list gives an empty array.
        return connectors.toArray(new OdfNumberItem[0]);
    }
}

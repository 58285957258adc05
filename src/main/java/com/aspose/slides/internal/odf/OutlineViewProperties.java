/*
 * Holds the outline-view settings element: a view-scale child (cViewPr), an optional slide list
 * (sldLst) and an optional extension list (extLst). readElement walks the children of the element
 * the reader is on and builds each known child from the reader. writeElement emits the children
 * back under the given prefix and name in that fixed order. initDelegates fills the public handler
 * fields with delegate objects, each tagged with an identifier string, that wrap adding or setting
 * the optional children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Свойства представления документа в режиме структуры.
 */
public class OutlineViewProperties extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * Child names are looked up by position: 0 is cViewPr, 1 is sldLst and 2 is extLst, matching
     * the branches in readElement.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("cViewPr", "sldLst", "extLst");
    public OutlineViewProperties()
    {
        init();
    }
    public OutlineViewProperties(XmlReader xmlNode)
    {
        parseFrom(xmlNode);
    }

    /**
     * Written on every call to writeElement, unlike sldList and extensionList, which are written
     * only when non-null; initChildren supplies a default instance.
     */
    private ViewScale commonViewProperties;
    /**
     Настройки списка слайдов в режиме структуры.
    */
    public final OutlineViewSlideList getSldList()
    {
        return sldList;
    }
    private void setSldList(OutlineViewSlideList obj)
    {
        sldList = obj;
    }

    private OutlineViewSlideList sldList;

    /**
     * Takes the general EffectNode type of the setter delegate, so the value must be an
     * ExtensionListElement or the cast throws ClassCastException; null means no extLst is written.
     */
    private void setExtensionList(EffectNode obj)
    {
        extensionList = (ExtensionListElement)obj;
    }

    private ExtensionListElement extensionList;
    private void readAttributes(XmlReader xmlNode)
    {
    }

    public OutlineViewSlideList.OutlineSldListAdder addSldListHandler;
    public EffectNode.EffectNodeFactory addExtLstHandler;

    public abstract static class OutlineViewPropertiesSetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class OutlineViewPropertiesFactory extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Creates the extension list on demand and returns it for the caller to fill; it throws while
     * a list already exists, whether added here or read from input.
     */
    private EffectNode addExtensionList()
    {
        if (extensionList != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extensionList = new ExtensionListElement();
    }

    public OutlineViewSlideList.OutlineSldListSetter setSldListHandler;
    public EffectNode.EffectNodeSetter setExtLstHandler;
    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader xmlNode)
    {
        String elementName = xmlNode.getLocalName();
        readAttributes(xmlNode);
        if (xmlNode.isEmptyElement())
        {
            return;
        }
        // The outer loop advances one node per pass, and the inner do-while re-examines the
        // current node without reading; after skip() the reader already sits past the skipped
        // subtree, so another read() would step over a sibling.
        while (xmlNode.read())
        {
            do
            {
                // Reaching the end tag with this element's own name ends parsing; text and other
                // non-element nodes fall through to the next read().
                if (xmlNode.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlNode.getLocalName(), elementName))
                {
                    return;
                }
                if (xmlNode.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // A repeated child replaces the earlier one here, so parsing does not reject a
                // second extLst the way addExtensionList does.
                int index = childNames.indexOf(xmlNode.getLocalName());
                if (index == 0)
                {
                    commonViewProperties = new ViewScale(xmlNode);
                    break;
                }
                else if (index == 1)
                {
                    sldList = new OutlineViewSlideList(xmlNode);
                    break;
                }
                else if (index == 2)
                {
                    extensionList = new ExtensionListElement(xmlNode);
                    break;
                }
                else
                {
                    xmlNode.skip();
                }
            }
            while (!xmlNode.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer,
            String messageName)
    {
        writer.writeStartElement(prefix, messageName, null);
        {
            // Output order is always cViewPr, sldLst, extLst, whatever order the input used.
            commonViewProperties.writeElement("p", writer, "cViewPr");
        }
        if (sldList != null)
        {
            sldList.writeElement("p", writer, "sldLst");
        }
        if (extensionList != null)
        {
            extensionList.writeElement("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        commonViewProperties = new ViewScale();
    }

    @Override
    protected void initDelegates()
    {
        addSldListHandler = (new OutlineViewSlideList.OutlineSldListAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.AddSldLstInternal()";
            }
        });

        setSldListHandler = (new OutlineViewSlideList.OutlineSldListSetter()
        {
            @Override
            public void invoke(OutlineViewSlideList value)
            {
                OutlineViewProperties.this.setSldList(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.SetSldLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideListElementData)";
            }
        });

        addExtLstHandler = (new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return OutlineViewProperties.this.addExtensionList();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.AddExtLstInternal()";
            }
        });

        setExtLstHandler = (new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode value)
            {
                OutlineViewProperties.this.setExtensionList(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        });
    }
}

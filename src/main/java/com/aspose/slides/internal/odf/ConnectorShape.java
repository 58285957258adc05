/*
 * Reads and writes a connector shape element with four children: non-visual properties, shape
 * properties, an optional style reference and an optional extension list. Parsing builds each
 * recognised child from the reader and skips unknown ones. Writing emits the two required children
 * first, then style and extLst only when present. The ElementDataBase accessor overrides expose
 * these children under generic names. The factory objects built in initDelegates route creation of
 * style and extLst through addStyle and addExtLst, which allow one of each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorShape extends ElementDataBase
{
    /**
     * The index returned for a local name picks the switch case in readElement, from 0 for
     * nvCxnSpPr to 3 for extLst.
     */
    private static final AttributeNameTable childNames =
            new AttributeNameTable("nvCxnSpPr", "spPr", "style", "extLst");

    private ConnectorNonVisual nonVisualProps;
    private ShapePropertiesElement shapeProps;
    private StyleReferencesElement style;
    private ExtensionListModifyElement extLst;

    /**
     * Built in initDelegates; of these, only styleAdder and extLstSetter have getters here.
     */
    private StyleReferencesElement.StyleReferencesFactory styleAdder;
    private StyleReferencesElement.StyleReferencesSetter styleSetter;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;

    /**
     * Returns the non-visual part, typed as the NonVisualElementBase that ConnectorNonVisual
     * extends.
     */
    @Override
    public NonVisualElementBase getChildState()
    {
        return nonVisualProps;
    }

    @Override
    public ShapePropertiesElement getChildList()
    {
        return shapeProps;
    }

    /**
     * Returns the style reference, which stays null until one is parsed or created through
     * styleAdder.
     */
    @Override
    public StyleReferencesElement getChildSet()
    {
        return style;
    }

    /**
     * Returns the factory whose create() calls addStyle, so a second request throws.
     */
    @Override
    public StyleReferencesElement.StyleReferencesFactory getChildAdder()
    {
        return styleAdder;
    }

    @Override
    public EffectNode getExtLst()
    {
        return extLst;
    }

    @Override
    public EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    private void setExtLst(EffectNode extLst)
    {
        // Requires an ExtensionListModifyElement; another EffectNode subtype throws
        // ClassCastException.
        this.extLst = (ExtensionListModifyElement)extLst;
    }

    private StyleReferencesElement addStyle()
    {
        // Enforces the one-style rule only for factory-created children; readElement assigns style
        // directly and replaces an earlier one.
        if (this.style != null)
            throw new Exception("Only one <style> element can be added.");

        style = new StyleReferencesElement();
        return style;
    }

    private EffectNode addExtLst()
    {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionListModifyElement();
        return extLst;
    }

    public ConnectorShape()
    {
         init();
    }
    public ConnectorShape(XmlReader r)
    {
        parseFrom(r);
    }

    private void readAttributes(XmlReader r)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader r)
    {
        // Kept to detect this element's own end tag. Each child constructor reads its own subtree
        // from the shared reader. An unknown child is skipped, and the do-loop re-checks the node
        // that skip() lands on.
        String localName = r.getLocalName();
        readAttributes(r);

        if (r.isEmptyElement()) return;

        while (r.read())
        {
            do
            {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), localName))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT) break;

                int id = childNames.indexOf(r.getLocalName());
                switch (id)
                {
                    case 0:
                        nonVisualProps = new ConnectorNonVisual(r);
                        break;
                    case 1:
                        shapeProps = new ShapePropertiesElement(r);
                        break;
                    case 2:
                        style = new StyleReferencesElement(r);
                        break;
                    case 3:
                        extLst = new ExtensionListModifyElement(r);
                        break;
                    default:
                        r.skip();
                        if (r.isEOF()) break;
                        continue;
                }

                break;
            }
            while (true);
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter w, String tag)
    {
        w.writeStartElement(ns, tag, null);

        // Written without null checks, so nonVisualProps and shapeProps must be set; initChildren
        // creates empty defaults for both. style and extLst stay null until parsed or added.
        nonVisualProps.writeElement("p", w, "nvCxnSpPr");
        shapeProps.writeElement("p", w, "spPr");

        if (style != null)
        {
            style.writeElement("p", w, "style");
        }

        if (extLst != null)
        {
            extLst.writeElement("p", w, "extLst");
        }

        w.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        nonVisualProps = new ConnectorNonVisual();
        shapeProps = new ShapePropertiesElement();
    }

    @Override
    protected void initDelegates()
    {
        styleAdder = new StyleReferencesElement.StyleReferencesFactory()
        {
            @Override
            public StyleReferencesElement create()
            {
                return ConnectorShape.this.addStyle();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_ConnectorElementData.AddStyleInternal()";
            }
        };

        styleSetter = new StyleReferencesElement.StyleReferencesSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_ConnectorElementData." +
                        "SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "a_CT_ShapeStyleElementData)";
            }
        };

        extLstAdder = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return ConnectorShape.this.addExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_ConnectorElementData.AddExtLstInternal()";
            }
        };

        // Unlike styleSetter, which only supplies an identifier, this setter's apply stores the
        // list via setExtLst.
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode extLst)
            {
                ConnectorShape.this.setExtLst(extLst);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_ConnectorElementData." +
                        "SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "BaseCT_ExtensionListElementData)";
            }
        };
    }
}

/*
 * Models a picture shape made of non-visual properties, a picture fill and shape properties, with
 * optional style and extension-list children. readElement builds whichever known children appear,
 * in any order, and skips the rest. writeElement always emits nvPicPr, blipFill and spPr, then
 * style and extLst when present. The getters override XmlChildNode so callers reach the parts
 * through the base type, and initDelegates wraps the style and extension-list add and set
 * operations as delegate objects.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Элемент рисунка на слайде.
 */
public class PictureElement extends com.aspose.slides.internal.odf.XmlChildNode
{
    /**
     * Positions 0 to 4 map nvPicPr, blipFill, spPr, style and extLst to the branches of
     * readElement.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("nvPicPr", "blipFill", "spPr", "style", "extLst");
    public PictureElement()
    {
        init();
    }
    public PictureElement(XmlReader reader)
    {
        parseFrom(reader);
    }
    /**
     Невизуальные свойства рисунка.
     <p:nvPicPr>
    */
    private PictureNonVisual nvPicPr;
    @Override
    public NonVisualPropsData getNvPicPr()
    {
        return nvPicPr;
    }

    /**
     Свойства фигуры.
     <p:spPr />
    */
    @Override
    public ShapePropertiesElement getSpPr()
    {
        return spPr;
    }

    /**
     * Like nvPicPr and blipFill, written on every call; initChildren gives a default and a parsed
     * spPr replaces it.
     */
    private ShapePropertiesElement spPr;
    private StyleReferencesElement.StyleReferencesSetter styleSetHandler;
    private EffectNode.EffectNodeFactory addExtLstHandler;
    private EffectNode.EffectNodeSetter setExtLstHandler;
    /**
     * Optional and written only when non-null; it is set by parsing an extLst child, by addExtLst
     * or by setExtLst.
     */
    private ExtensionListModifyElement extLst;
    /**
     * The value must be an ExtensionListModifyElement or the cast throws ClassCastException; null
     * removes the list from output.
     */
    private void setExtLst(EffectNode obj)
    {
        extLst = (ExtensionListModifyElement)obj;
    }

    /**
     * Creates and returns the extension list for the caller to fill, and throws while one already
     * exists, so this path allows only one extLst.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionListModifyElement();
    }

    /**
     Свойства заливки рисунка.
     <p:blipFill/>
    */
    @Override
    public BlipFillProperties getBlipFill()
    {
        return blipFill;
    }

    private BlipFillProperties blipFill;
    private void readAttributes(XmlReader reader)
    {
    }

    /**
     Стиль фигуры.
     <p:style/>
    */
    @Override
    public StyleReferencesElement getStyle()
    {
        return style;
    }

    private StyleReferencesElement style;
    @Override
    protected void resetAttributes()
    {
    }

    private StyleReferencesElement.StyleReferencesFactory addStyleHandler;
    /**
     * Hands out the delegate that calls addStyle, so callers holding the base type can create the
     * style child.
     */
    @Override
    public StyleReferencesElement.StyleReferencesFactory getStyleFactory()
    {
        return addStyleHandler;
    }

    /**
     * Succeeds only while no style is present; a parsed style counts, so calling this after
     * reading a p:style throws.
     */
    private StyleReferencesElement addStyle()
    {
        if (style != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
        }
        return style = new StyleReferencesElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // A repeated child replaces the earlier one; the single-instance checks in
                // addStyle and addExtLst do not apply while parsing.
                int index = childNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    nvPicPr = new PictureNonVisual(reader);
                    break;
                }
                if (index == 1)
                {
                    blipFill = new BlipFillProperties(reader);
                    break;
                }
                if (index == 2)
                {
                    spPr = new ShapePropertiesElement(reader);
                    break;
                }
                if (index == 3)
                {
                    style = new StyleReferencesElement(reader);
                    break;
                }
                if (index == 4)
                {
                    extLst = new ExtensionListModifyElement(reader);
                    break;
                }
                // Unknown children are skipped with their subtree, and the inner loop examines the
                // node skip() leaves the reader on instead of reading past it.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Passes the presentation namespace only when the writer does not already map the p prefix
        // to it, so a picture nested in an element that declares it does not repeat the
        // declaration.
        writer.writeStartElement(prefix, localName, "p".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main")) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main");
        {
            // Output order is fixed whatever the input order was: nvPicPr, blipFill, spPr, then
            // style and extLst when present.
            nvPicPr.writeElement("p", writer, "nvPicPr");
            blipFill.writeElement("p", writer, "blipFill");
            spPr.writeElement("p", writer, "spPr");
            if (style != null)
            {
                style.writeElement("p", writer, "style");
            }
            if (extLst != null)
            {
                extLst.writeElement("p", writer, "extLst");
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        nvPicPr = new PictureNonVisual();
        blipFill = new BlipFillProperties();
        spPr = new ShapePropertiesElement();
    }

    @Override
    protected void initDelegates()
    {
        addStyleHandler = (new StyleReferencesElement.StyleReferencesFactory()
        {
            @Override
            public StyleReferencesElement create()
            {
                return PictureElement.this.addStyle();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.AddStyleInternal()";
            }
        });

        styleSetHandler = (new StyleReferencesElement.StyleReferencesSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
            }
        });

        addExtLstHandler = (new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return PictureElement.this.addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.AddExtLstInternal()";
            }
        });

        setExtLstHandler = (new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode value)
            {
                PictureElement.this.setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PictureElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        });
    }

}

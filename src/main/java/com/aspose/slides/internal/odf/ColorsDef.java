/*
 * Holds one dgm element with uniqueId and minVer attributes and title, desc, catLst, styleLbl and
 * extLst children. The reader constructor goes through parseFrom, where readAttributes and
 * readElement fill the fields. resetAttributes supplies the defaults and creates the child lists,
 * and writeElement writes everything back in a fixed order. The fields are the state that reading
 * and writing share. initDelegates builds named delegates, and only the extLst pair acts, through
 * addExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorsDef extends OpenXmlElementBase
{

    private LangValueElementAlt.GetterDelegate titleAdder;
    private LangValueElementAlt.SetterDelegate titleSetter;
    private LangValueElement.GetterDelegate descAdder;
    private LangValueElement.SetterDelegate descSetter;
    private CategoriesElementData2.AddDelegate catLstAdder;
    private CategoriesElementData2.AppendDelegate catLstSetter;
    private StyleLabelElement.StyleLabelFactory styleLblAdder;
    private StyleLabelElement.StyleLabelSetter styleLblSetter;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * The empty string means no uniqueId attribute is written.
     */
    private String uniqueId;
    /**
     * Defaults to the diagram namespace URI, and only other values are written out.
     */
    private String minVer;
    /**
     * title, desc and styleLbl children may repeat, so they are lists that readElement appends to
     * in document order.
     */
    private List<LangValueElementAlt> titles;
    private List<LangValueElement> descs;
    /**
     * Single children: a later catLst or extLst in the input replaces the earlier one, and null
     * means the child is not written.
     */
    private CategoriesElementData2 catLst;
    private List<StyleLabelElement> styleLabels;
    private ExtensionList extLst;
    /**
     * One table serves both child names (indices 0-4) and attribute names (5 uniqueId, 6 minVer).
     * readAttributes and readElement each act only on their own indices, so an attribute named
     * title or a child named minVer is ignored.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("title",
            "desc", "catLst", "styleLbl", "extLst", "uniqueId", "minVer");


    public ColorsDef() {
        init();
    }

    /**
     * Fills the fields from the reader's current element through parseFrom rather than init.
     */
    public ColorsDef(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * The creation path used by extLstAdder. It allows one extension list per element and throws
     * if extLst is already set, whereas readElement simply overwrites it.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <extLst> element can be added.");
        }
        ExtensionList extensionList = new ExtensionList();
        extLst = extensionList;
        return extensionList;
    }

    private void setExtLst(EffectNode value)
    {
        // The cast needs an ExtensionList, and any other EffectNode subtype fails with
        // ClassCastException.
        extLst = (ExtensionList) value;
    }

    /**
     * Walks every attribute, matching first the local name and then resolveQualifiedName, so a
     * prefixed form that resolves to uniqueId or minVer is also taken. Other attributes are
     * ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while ((reader.moveToNextAttribute()))
        {

            // Namespace declarations are not data attributes, so they are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            int index;
            // 5 = uniqueId, 6 = minVer
            int localNameIndex = attributeNames.getIndex(reader.getAttributeLocalName());
            if (localNameIndex != 5)
            {
                if (localNameIndex != 6)
                {
                    index = attributeNames.getIndex(resolveQualifiedName(reader));
                    if (index == 5)
                    {
                        uniqueId = reader.getAttributeValue();
                        continue;
                    }
                    else if (index == 6)
                    {
                        minVer = reader.getAttributeValue();
                        continue;
                    }
                    else
                    {
                        continue;
                    }

                }
                else
                {
                    minVer = reader.getAttributeValue();
                }
            }
            else
            {
                uniqueId = reader.getAttributeValue();
            }
        }

        // Moves the reader back from the last attribute to the element node, so that readElement
        // can test isEmptyElement and read the children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Restores defaults that writeElement omits, so a reset element writes neither uniqueId
        // nor minVer. It also creates the lists readElement appends to, so it must run before
        // readElement.
        String string = "";
        uniqueId = string;
        minVer = "http://schemas.openxmlformats.org/drawingml/2006/diagram";
        titles = new List<LangValueElementAlt>();
        descs = new List<LangValueElement>();
        styleLabels = new List<StyleLabelElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The element's own local name is kept to recognise its matching end tag, because children
        // have other names.
        String name = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has attributes but no children, and reading further would move
        // past it.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // The inner loop looks at the current node again without reading, which is needed
            // after reader.advance() has skipped an unknown child. A break returns to
            // reader.read() for the next node.
            do
            {
                // Only an end tag with this element's own name stops parsing.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), name))
                {
                    return;
                }

                // Text, whitespace and comments are passed over by reading the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Each known child name, at indices 0-4, is parsed by its own constructor from the
                // reader.
                int index = attributeNames.getIndex(reader.getLocalName());
                if (index == 0)
                {
                    LangValueElementAlt dgmCTTNameElementData = new LangValueElementAlt(reader);

                    titles.addItem(dgmCTTNameElementData);
                    break;
                }
                else if (index == 1)
                {
                    LangValueElement dgmCTTDescriptionElementData = new LangValueElement(
                            reader);

                    descs.addItem(dgmCTTDescriptionElementData);
                    break;
                }
                else if (index == 2)
                {
                    // A second catLst overwrites the first.
                    catLst = new CategoriesElementData2(reader);
                    break;
                }
                else if (index == 3)
                {
                    StyleLabelElement dgmCTStyleLabelElementData = new StyleLabelElement(
                            reader);

                    styleLabels.addItem(dgmCTStyleLabelElementData);
                    break;
                }
                else if (index == 4)
                {
                    // Overwrites any earlier extLst directly, bypassing the single-instance check
                    // in addExtLst.
                    extLst = new ExtensionList(reader);
                    break;
                }

                // unknown child: skip it
                reader.advance();
            } while (!reader.isAtEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        // The element is always written with the dgm prefix in the diagram namespace, whatever
        // prefix is passed, and name gives its local name.
        writer.writeStartElement("dgm", name,
                "http://schemas.openxmlformats.org/drawingml/2006/diagram");

        // Declares prefix a for the DrawingML main namespace only when no prefix is bound to it
        // yet, so an ancestor's declaration is not repeated.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
        {
            writer.writeAttributeStringNs("xmlns", "a", null,
                    "http://schemas.openxmlformats.org/drawingml/2006/main");
        }

        // Attributes equal to their reset defaults are left out, for example a uniqueId of "" or a
        // minVer equal to the diagram namespace.
        if (!"".equals(uniqueId))
        {
            writer.writeAttributeString("uniqueId", uniqueId);
        }

        if (!"http://schemas.openxmlformats.org/drawingml/2006/diagram".equals(minVer))
        {
            writer.writeAttributeString("minVer", minVer);
        }

        // Children are written in the fixed order title, desc, catLst, styleLbl, extLst, whatever
        // order they were read in.
        Iterator<LangValueElementAlt> titleIterator = titles.iterator();
        try
        {
            while (titleIterator.hasNext())
            {
                titleIterator.next().writeElement("dgm", writer, "title");
            }
        }
        finally
        {
            // Iterators that also implement IDisposable are disposed, even when writing a child
            // throws.
            if (TypeCheck.isInstanceOf(titleIterator, IDisposable.class))
            {
                ((IDisposable) titleIterator).dispose();
            }
        }

        Iterator<LangValueElement> descIterator = descs.iterator();
        try
        {
            while (descIterator.hasNext())
            {
                descIterator.next().writeElement("dgm", writer, "desc");
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(descIterator, IDisposable.class))
            {
                ((IDisposable) descIterator).dispose();
            }
        }

        // A null single child is skipped rather than written as an empty element.
        if (catLst != null)
        {
            catLst.writeElement("dgm", writer, "catLst");
        }

        Iterator<StyleLabelElement> styleLabelIterator = styleLabels.iterator();
        try
        {
            while (styleLabelIterator.hasNext())
            {
                styleLabelIterator.next().writeElement("dgm", writer, "styleLbl");
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(styleLabelIterator, IDisposable.class))
            {
                ((IDisposable) styleLabelIterator).dispose();
            }
        }

        if (extLst != null)
        {
            extLst.writeElement("dgm", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each id string names a matching add, append or set handler. Only extLstAdder and
        // extLstSetter below do more than report an id.
        titleAdder =
        new LangValueElementAlt.GetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddTitleInternal()";
            }
        };

        titleSetter =
        new LangValueElementAlt.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AppendTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTNameElementData)";
            }
        };

        descAdder =
        new LangValueElement.GetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddDescInternal()";
            }
        };

        descSetter =
        new LangValueElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AppendDescInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTDescriptionElementData)";
            }
        };

        catLstAdder =
        new CategoriesElementData2.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddCatLstInternal()";
            }
        };

        catLstSetter =
        new CategoriesElementData2.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.SetCatLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoriesElementData)";
            }
        };

        styleLblAdder =
        new StyleLabelElement.StyleLabelFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddStyleLblInternal()";
            }
        };

        styleLblSetter =
        new StyleLabelElement.StyleLabelSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AppendStyleLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTStyleLabelElementData)";
            }
        };

        extLstAdder =
        new EffectNode.EffectNodeFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddExtLstInternal()";
            }

            @Override
            public EffectNode create() {
                // Routes the generic factory to addExtLst, so a second create through this
                // delegate throws.
                return addExtLst();
            }
        };

        extLstSetter =
        new EffectNode.EffectNodeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode value) {
                // Routes to setExtLst, which needs the value to be an ExtensionList.
                setExtLst(value);
            }
        };
    }

    public final String getUniqueId() {
        return uniqueId;
    }

    public final CategoriesElementData2 getCatLst() {
        return catLst;
    }
    public final StyleLabelElement[] getStyleLabels() {
        // Returns the style labels as an array, in the order they were read.
        return styleLabels.toArray(new StyleLabelElement[]{});
    }
}

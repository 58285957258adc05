/*
 * Reads and writes the common slide data element: an optional name attribute plus background,
 * shape tree, customer data list, controls and extension list children. The reader constructor
 * hands off to parseFrom. readElement then reads the attributes, builds one child object per
 * recognised child element and skips any others. The private add methods are reached only through
 * the factory objects built in initDelegates; each creates its child lazily and refuses a second
 * one. writeElement emits whichever children are present in a fixed order, and the shape tree is
 * the one child written unconditionally.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommonSlideData extends ElementBase
{
    /**
     * Indices 0 to 4 are the child element local names matched in readElement; index 5, "name", is
     * looked up among attributes instead, so one table serves both passes.
     */
    private static final AttributeNameTable childNames =
            new AttributeNameTable("bg", "spTree", "custDataLst", "controls", "extLst", "name");

    private String name;
    private BackgroundElement background;
    private GroupShapeParser shapeTree;
    private CustomerDataListElement customDataList;
    private ControlList controls;
    private ExtensionListElement extLst;

    /**
     * Factory and setter objects built by initDelegates; four have getters here, and each adder
     * routes to the matching private add method.
     */
    private BackgroundElement.BackgroundFactory backgroundAdder;
    private BackgroundElement.BackgroundSetter backgroundSetter;
    private CustomerDataListElement.Factory customDataAdder;
    private CustomerDataListElement.Appender customDataSetter;
    private ControlList.Adder controlsAdder;
    private ControlList.Setter controlsSetter;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;

    public final BackgroundElement.BackgroundFactory getBackgroundAdder()
    {
        return backgroundAdder;
    }

    public final ControlList.Adder getControlsAdder()
    {
        return controlsAdder;
    }

    public final CustomerDataListElement.Factory getCustDataAdder()
    {
        return customDataAdder;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    private BackgroundElement addBackground()
    {
        // Reached through backgroundAdder, and a second call throws. readElement assigns the field
        // directly instead, so a second <bg> met while parsing silently replaces the first.
        if (background != null) throw new Exception("Only one <bg> element can be added.");
        background = new BackgroundElement();
        return background;
    }

    private CustomerDataListElement addCustDataList()
    {
        if (customDataList != null) throw new Exception("Only one <custDataLst> element can be added.");
        customDataList = new CustomerDataListElement();
        return customDataList;
    }

    private ControlList addControls()
    {
        if (controls != null) throw new Exception("Only one <controls> element can be added.");
        controls = new ControlList();
        return controls;
    }

    private EffectNode addExtLst()
    {
        if (extLst != null) throw new Exception("Only one <extLst> element can be added.");
        // The field is typed ExtensionListElement, while the method returns the wider EffectNode
        // that EffectNodeFactory expects.
        extLst = new ExtensionListElement();
        return extLst;
    }

    private void setExtLst(EffectNode extLst)
    {
        // The cast requires an ExtensionListElement; any other EffectNode subtype passed through
        // extLstSetter fails with ClassCastException.
        this.extLst = (ExtensionListElement)extLst;
    }

    private void readAttributes(XmlReader r)
    {
        // Walks every attribute, ignoring namespace declarations. It matches either the raw name
        // or the name from resolveQualifiedName against table index 5, so a plain or a prefixed
        // name attribute sets the field, and the last match wins.
        while (r.moveToNextAttribute())
        {
            String ns = r.getPrefix();

            if ("xmlns".equals(ns)) continue;

            int id = childNames.indexOf(r.getName());
            if (id == 5 || childNames.indexOf(resolveQualifiedName(r)) == 5)
            {
                name = r.getValue();
            }
        }

        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and child loop in readElement start from the element itself.
        r.moveToElement();
    }

    public final String getName()
    {
        return name;
    }

    public final void setName(String value)
    {
         name = value;
    }

    public final BackgroundElement getBackground()
    {
        return background;
    }

    public final ElementContainer getShapeTree()
    {
        return shapeTree;
    }

    public final CustomerDataListElement getCustomDataList()
    {
        return customDataList;
    }

    public final ControlList getControls()
    {
        return controls;
    }

    public final EffectNode getExtLst()
    {
        return extLst;
    }



    public CommonSlideData()
    {
        init();
    }
    public CommonSlideData(XmlReader r)
    {
         parseFrom(r);
    }

    @Override
    protected void resetAttributes()
    {
        // Empty string is the unset value: writeElement leaves out the name attribute when name
        // equals "".
        name = "";
    }

    @Override
    protected void readElement(XmlReader r)
    {
        // Captured before attributes are read, so the loop below can recognise this element's own
        // end tag.
        String localName = r.getLocalName();
        readAttributes(r);
        // A self-closing element has no children and no end tag to wait for.
        if (r.isEmptyElement()) return;

        while (r.read())
        {
            do
            {
                // The inner do-loop lets the default branch inspect the node that skip() already
                // moved to, without calling read() again and stepping past it. Example: with an
                // unknown <foo/> followed by <bg>, skip lands on <bg>, continue re-runs these
                // checks and case 0 parses it.
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), localName))
                    return;
                // Text, whitespace and comments break to the outer loop, which reads the next
                // node.
                if (r.getNodeType() != XmlReader.ELEMENT) break;

                int id = childNames.indexOf(r.getLocalName());
                switch (id)
                {
                    case 0:
                        // Each child constructor parses from the shared reader; a repeated child
                        // name replaces the object parsed earlier.
                        background = new BackgroundElement(r);
                        break;
                    case 1:
                        shapeTree = new GroupShapeParser(r);
                        break;
                    case 2:
                        customDataList = new CustomerDataListElement(r);
                        break;
                    case 3:
                        controls = new ControlList(r);
                        break;
                    case 4:
                        extLst = new ExtensionListElement(r);
                        break;
                    default:
                        // Unknown children are skipped with their whole subtree. At end of input,
                        // this break leaves the switch and the break after it ends the do-loop, so
                        // the outer read() returns false.
                        r.skip();
                        if (r.isEOF()) break;
                        continue;
                }

                // After a recognised child, leave the do-loop so the outer loop calls read() for
                // the next node.
                break;
            }
            while (true);
        }
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate object pairs an action with a fixed identifier string from getDelegateId.
        // The adders defer to the private add methods, so the one-instance rule holds for anything
        // created through them.
        backgroundAdder = new BackgroundElement.BackgroundFactory()
        {
            @Override
            public BackgroundElement create()
            {
                return CommonSlideData.this.addBackground();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData.AddBgInternal()";
            }
        };
        backgroundSetter = new BackgroundElement.BackgroundSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData." +
                        "SetBgInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_BackgroundElementData)";
            }
        };
        customDataAdder = new CustomerDataListElement.Factory()
        {
            @Override
            public CustomerDataListElement create()
            {
                return CommonSlideData.this.addCustDataList();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData.AddCustDataLstInternal()";
            }
        };
        customDataSetter = new CustomerDataListElement.Appender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData." +
                        "SetCustDataLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CustomerDataListElementData)";
            }
        };
        controlsAdder = new ControlList.Adder()
        {
            @Override
            public ControlList create()
            {
                return CommonSlideData.this.addControls();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData.AddControlsInternal()";
            }
        };
        controlsSetter = new ControlList.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData." +
                        "SetControlsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_ControlListElementData)";
            }
        };
        extLstAdder = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return CommonSlideData.this.addExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData.AddExtLstInternal()";
            }
        };
        // The only setter in this class that overrides apply; it stores the passed list through
        // setExtLst.
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode extLst)
            {
                CommonSlideData.this.setExtLst(extLst);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideDataElementData." +
                        "SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public void writeElement(String ns, XmlWriter w, String tag)
    {
        w.writeStartElement(ns, tag, null);

        // Any name other than the empty string is written back, including one read from the
        // source.
        if (!"".equals(name))
        {
            w.writeAttributeString("name", name);
        }

        // Children are always written in the order bg, spTree, custDataLst, controls, extLst under
        // the "p" prefix, whatever order they were read in.
        if (background != null)
        {
            background.writeElement("p", w, "bg");
        }

        // Written without a null check, so shapeTree must be set; initChildren supplies an empty
        // GroupShapeParser for this.
        shapeTree.writeElement("p", w, "spTree");

        if (customDataList != null)
        {
            customDataList.writeElement("p", w, "custDataLst");
        }

        if (controls != null)
        {
            controls.writeElement("p", w, "controls");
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
        shapeTree = new GroupShapeParser();
    }
}

/*
 * Holds the children of a doughnut chart element and converts them between XML and objects in
 * memory. Parsing goes through readElement, which looks up each child's local name in childNames
 * and stores the result in a field or, for ser, appends it to the sers list. writeElement then
 * emits those fields in a fixed order under the c prefix and skips any field left null. Single
 * children can also be created through the factory objects that initDelegates builds; these call
 * private add methods that throw if the child already exists. Setter delegates replace a child
 * without that check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/** Data of the doughnut chart element. */
public class DoughnutChartData extends KeywordTokens
{

    /**
     * Each single child from varyColors to extLst stays null until parsing, an add method or a
     * setter assigns it, and null means writeElement leaves it out.
     */
    private BooleanElement3 varyColors;
    /**
     * serAppender and every factory and setter field below are assigned only in initDelegates, so
     * they are null until that method has run.
     */
    private PieSerElement.PieSerAppender serAppender;
    /**
     * Series in document order: readElement and addSer append to it, writeElement emits it in this
     * order, and resetAttributes replaces it with a new empty list.
     */
    private List<PieSerElement> sers;
    private DLblsElement dLbls;
    private OptionalIntegerElement firstSliceAng;
    private ByteValueElement2 holeSize;
    private ExtensionList2 extLst;
    private BooleanElement3.OverlayFactory varyColorsFactory;
    private BooleanElement3.OverlaySetter varyColorsSetter;
    private KeywordElements.ElementCreator serFactory;
    private DLblsElement.DLblsFactory dLblsFactory;
    private DLblsElement.DLblsSetter dLblsSetter;
    private OptionalIntegerElement.OptionalIntegerElementFactory firstSliceAngFactory;
    private OptionalIntegerElement.ValueSetter firstSliceAngSetter;
    private ByteValueElement2.ByteValueElementFactory holeSizeFactory;
    private ByteValueElement2.ValueSetter holeSizeSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    /**
     * Builds a fresh element by calling init() rather than parsing; initChildren creates nothing,
     * so no child is present at first.
     */
    public DoughnutChartData()
    {
        init();
    }

    /**
     * Builds the element from the node at the reader's current position through parseFrom.
     */
    public DoughnutChartData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Used by extLstSetter; the cast throws ClassCastException when a non-null node of another
     * EffectNode type is passed.
     */
    private void setExtLst(EffectNode element)
    {
        extLst = (ExtensionList2) element;
    }

    /**
     * Used by varyColorsSetter; unlike addVaryColors it has no duplicate check, so it can
     * overwrite or clear an existing child.
     */
    private void setVaryColors(BooleanElement3 element)
    {
        varyColors = element;
    }

    /**
     * The element has no attributes of its own, so the reader stays on the element node for the
     * empty-element check that follows.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Called only by varyColorsFactory; a second call while a child exists throws, so an existing
     * child can be replaced only through setVaryColors.
     */
    private BooleanElement3 addVaryColors()
    {
        if (varyColors != null)
        {
            throw new Exception("Only one <varyColors> element can be added.");
        }
    
        return varyColors = new BooleanElement3();
    }

    /**
     * Has no limit, unlike the single-child adders: each call appends a new PieSerElement to sers
     * and returns it as KeywordElements for serFactory.
     */
    private KeywordElements addSer()
    {
        PieSerElement ser = new PieSerElement();
        sers.addItem(ser);
        return ser;
    }

    /**
     * addDLbls, addFirstSliceAng, addHoleSize and addExtLst follow the rule of addVaryColors: they
     * throw an Exception that names the element when the field is set, and otherwise they store
     * and return a new empty child.
     */
    private DLblsElement addDLbls()
    {
        if (dLbls != null)
        {
            throw new Exception("Only one <dLbls> element can be added.");
        }
    
        return dLbls = new DLblsElement();
    }

    private OptionalIntegerElement addFirstSliceAng()
    {
        if (firstSliceAng != null)
        {
            throw new Exception("Only one <firstSliceAng> element can be added.");
        }
    
        return firstSliceAng = new OptionalIntegerElement();
    }

    private ByteValueElement2 addHoleSize()
    {
        if (holeSize != null)
        {
            throw new Exception("Only one <holeSize> element can be added.");
        }
    
        return holeSize = new ByteValueElement2();
    }

    private EffectNode addExtLst()
    {
        if (extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }
    
        return extLst = new ExtensionList2();
    }

    /** Gets <c>varyColors</c>; null when the element is absent.
     
     @return  */
    public BooleanElement3 getVaryColors()
    {
        return varyColors;
    }

    /** Gets the list of <c>ser</c> elements.
     
     @return  */
    @Override
    public KeywordElements[] getSers()
    {
        // Returns the series in list order; an empty list gives an empty array.
        return sers.toArray(new PieSerElement[0]);
    }

    @Override
    public DLblsElement getDLbls()
    {
        return dLbls;
    }

    /** Gets <c>firstSliceAng</c>; null when the element is absent.
     
     @return  */
    @Override
    public OptionalIntegerElement getFirstSliceAng()
    {
        return firstSliceAng;
    }

    /** Gets <c>holeSize</c>; null when the element is absent.
     
     @return  */
    public ByteValueElement2 getHoleSize()
    {
        return holeSize;
    }

    /** Gets <c>extLst</c>; null when the element is absent.
     
     @return  */
    @Override
    public EffectNode getExtLst()
    {
        return extLst;
    }

    @Override
    protected void resetAttributes()
    {
        // sers is the only state that needs resetting here; replacing the list drops any series
        // gathered earlier, and addSer and readElement append to the new list.
        sers = new List<PieSerElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The qualified name is kept so that the loop can recognise the end tag that closes this
        // element.
        String parentName = reader.getName();
        readAttributes(reader);
    
        // A self-closing element has no children, and reading further would consume nodes that
        // belong to the parent.
        if (reader.isEmptyElement())
        {
            return;
        }
    
        // Each read advances one node. The inner loop may then examine several nodes without
        // reading again, because skipNode has already moved the reader.
        while (reader.read())
        {
            for (;;)
            {
                // Parsing ends at this element's end tag. If the input runs out first, read
                // returns false and the children gathered so far are kept.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName()
    , parentName))
                {
                    return;
                }
    
                // Text, whitespace, comments and other non-element nodes are passed over by
                // breaking out to the next read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
    
                // The match uses the local name only, so a child's prefix is ignored; indices
                // follow childNames, from 0 for varyColors to 5 for extLst, and names outside the
                // table go to the default branch.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // A repeated single child overwrites the earlier one here, whereas
                        // addVaryColors would throw; with two varyColors children only the second
                        // is kept.
                        varyColors = new BooleanElement3(reader);
                        break;
    
                    case 1:
                        // Every ser child is kept and appended in document order.
                        PieSerElement ser = new PieSerElement(reader);
                        sers.addItem(ser);
                        break;
    
                    case 2:
                        dLbls = new DLblsElement(reader);
                        break;
    
                    case 3:
                        firstSliceAng = new OptionalIntegerElement(reader);
                        break;
    
                    case 4:
                        holeSize = new ByteValueElement2(reader);
                        break;
    
                    case 5:
                        extLst = new ExtensionList2(reader);
                        break;
    
                    // Unknown children are skipped whole rather than stored.
                    default:
                        reader.skipNode();
                        // skipNode has already moved past the child. On an end tag, break leaves
                        // the switch and the loop reads on; otherwise continue examines the new
                        // current node, since another read would lose it.
                        if (reader.isEndOfElement())
                        {
                            break;
                        }
                        continue;
                }
    
                // Reached after a known child or after a skip that ended on an end tag; it leaves
                // the inner loop so that the next node is read.
                break;
            }
        }
    }

    /**
     @param prefix Used as a prefix in written element start tag.
     @param writer XmlWriter used to write to.
     @param name Name of the element.  */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // The prefix argument applies only to this start tag; every child is written with the
        // fixed prefix c.
        writer.writeStartElement(prefix, name, null);
    
        // Children go out in a fixed order: varyColors, every ser, dLbls, firstSliceAng, holeSize,
        // extLst.
        if (varyColors != null)
        {
            varyColors.writeElement("c", writer, "varyColors");
        }
    
        // Each series is written as a ser element in list order.
        Iterator iterator = sers.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((PieSerElement) iterator.next()).writeElement("c", writer, "ser");
            }
        }
        finally
        {
            // The iterator is disposed in finally when it implements IDisposable, so it is
            // released even if writing a series throws.
            if (Operators.is(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
    
        if (dLbls != null)
        {
            dLbls.writeElement("c", writer, "dLbls");
        }
    
        if (firstSliceAng != null)
        {
            firstSliceAng.writeElement("c", writer, "firstSliceAng");
        }
    
        if (holeSize != null)
        {
            holeSize.writeElement("c", writer, "holeSize");
        }
    
        if (extLst != null)
        {
            extLst.writeElement("c", writer, "extLst");
        }
    
        writer.writeEndElement();
    }

    /** Initializes all children that are always present in element.  */
    @Override
    protected void initChildren()
    {
    }

    /** Initializes all delegates for elements.  */
    @Override
    protected void initDelegates()
    {
        // Each factory wraps the matching add method, so creating through it keeps the once-only
        // rule and stores the new child in this object; getDelegateId returns a fixed identifier
        // string.
        varyColorsFactory = new BooleanElement3.OverlayFactory()
        {
            @Override
            public BooleanElement3 create()
            {
                return addVaryColors();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddVaryColorsInternal()";
            }
        };

        // Forwards to setVaryColors, which overwrites with no duplicate check.
        varyColorsSetter = new BooleanElement3.OverlaySetter()
        {
            @Override
            public void apply(BooleanElement3 element)
            {
                setVaryColors(element);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetVaryColorsInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };

        // Wraps addSer, so each create call appends one more series.
        serFactory = new KeywordElements.ElementCreator()
        {
            @Override
            public KeywordElements create()
            {
                return addSer();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddSerInternal()";
            }
        };

        // serAppender, dLblsSetter, firstSliceAngSetter and holeSizeSetter override only
        // getDelegateId and return a fixed identifier.
        serAppender = new PieSerElement.PieSerAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AppendSerInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData)";
            }
        };

        dLblsFactory = new DLblsElement.DLblsFactory()
        {
            @Override
            public DLblsElement create()
            {
                return addDLbls();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddDLblsInternal()";
            }
        };

        dLblsSetter = new DLblsElement.DLblsSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetDLblsInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
            }
        };

        firstSliceAngFactory = new OptionalIntegerElement.OptionalIntegerElementFactory()
        {
            @Override
            public OptionalIntegerElement create()
            {
                return addFirstSliceAng();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddFirstSliceAngInternal()";
            }
        };

        firstSliceAngSetter = new OptionalIntegerElement.ValueSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetFirstSliceAngInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_FirstSliceAngElementData)";
            }
        };

        holeSizeFactory = new ByteValueElement2.ByteValueElementFactory()
        {
            @Override
            public ByteValueElement2 create()
            {
                return addHoleSize();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddHoleSizeInternal()";
            }
        };

        holeSizeSetter = new ByteValueElement2.ValueSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetHoleSizeInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_HoleSizeElementData)";
            }
        };

        extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.AddExtLstInternal()";
            }
        };

        // Forwards to setExtLst, so the node it applies is cast to ExtensionList2.
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode element)
            {
                setExtLst(element);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoughnutChartElementData.SetExtLstInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /** Gets the factory to create <c>varyColors</c>.
     
     @return  */
    public BooleanElement3.OverlayFactory getVaryColorsFactory()
    {
        return varyColorsFactory;
    }

    /** Gets the setter that sets <c>extLst</c>.
     
     @return  */
    @Override
    public EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    /** Gets the factory to create <c>firstSliceAng</c>.
     
     @return  */
    @Override
    public OptionalIntegerElement.OptionalIntegerElementFactory getFirstSliceAngFactory()
    {
        return firstSliceAngFactory;
    }

    /** Gets the factory to create <c>dLbls</c>.
     
     @return  */
    @Override
    public DLblsElement.DLblsFactory getDLblsFactory()
    {
        return dLblsFactory;
    }

    /** Gets the factory to create <c>holeSize</c>.
     
     @return  */
    public ByteValueElement2.ByteValueElementFactory getHoleSizeFactory()
    {
        return holeSizeFactory;
    }

    /** Gets the factory to create a <c>ser</c> element.
     
     @return  */
    @Override
    public KeywordElements.ElementCreator getSerFactory()
    {
        return serFactory;
    }

    /**
     * The order of names fixes the case numbers in readElement, and it also matches the order in
     * which writeElement emits the children.
     */
    private static final AttributeNameTable childNames;
    static
    {
        childNames = new AttributeNameTable("varyColors", "ser", "dLbls", "firstSliceAng", "holeSize", "extLst");
    }
}

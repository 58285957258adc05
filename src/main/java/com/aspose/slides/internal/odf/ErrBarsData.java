/*
 * Holds the children of an error bars element and converts them between XML and objects in memory.
 * readElement looks up each child's local name in childNames and stores the result in one of nine
 * fields. writeElement emits those fields in the same order under the c prefix. errBarType and
 * errValType are created by initChildren and written without a null check; the other seven
 * children are optional and skipped when null. Optional children can be created through the
 * factories that initDelegates builds, whose private add methods throw on a duplicate. The setters
 * for noEndCap, spPr and extLst replace a child without that check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Data of the error bars element.  */
public class ErrBarsData extends OpenXmlElementBase
{

    /**
     * Optional children: each of errDir, noEndCap, plus, minus, val, spPr and extLst stays null
     * until it is parsed, added or set, and null means writeElement leaves it out.
     */
    private IntegerValueElement2 errDir;
    /**
     * errBarType and errValType are required. writeElement calls them without a null check, so
     * they must be non-null when it runs, and initChildren is where this class creates them.
     */
    private ErrBarType errBarType;
    private PercentageValueElement errValType;
    private BooleanElement3 noEndCap;
    private NumDataSource plus;
    private NumDataSource minus;
    private CustomUnit val;
    private ShapePropertiesElement spPr;
    private ExtensionList2 extLst;
    /**
     * Every delegate field from here on is assigned only in initDelegates and stays null until it
     * runs.
     */
    private IntegerValueElement2.IntegerValueElementFactory errDirFactory;
    private IntegerValueElement2.ValueSetter errDirSetter;
    private BooleanElement3.OverlayFactory noEndCapFactory;
    private BooleanElement3.OverlaySetter noEndCapSetter;
    /**
     * plus and minus have separate factory and setter pairs even though both hold NumDataSource
     * objects; which factory is called decides which field gets the result.
     */
    private NumDataSource.NumDataSourceGetter plusFactory;
    private NumDataSource.NumDataSourceBase plusSetter;
    private NumDataSource.NumDataSourceGetter minusFactory;
    private NumDataSource.NumDataSourceBase minusSetter;
    private CustomUnit.CustomUnitFactory valFactory;
    private CustomUnit.CustomUnitSetter valSetter;
    private ShapePropertiesElement.ShapePropertiesFactory spPrFactory;
    private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    /**
     * Builds a fresh element by calling init() rather than parsing input.
     */
    public ErrBarsData()
    {
        init();
    }

    /**
     * Builds the element from the node at the reader's current position through parseFrom.
     */
    public ErrBarsData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Called by spPrSetter; it stores the given properties directly and can replace or clear an
     * existing spPr without the duplicate check of addSpPr.
     */
    private void setSpPr(ShapePropertiesElement spPr)
    {
        this.spPr = spPr;
    }

    /**
     * Called by extLstSetter; the cast throws ClassCastException for a non-null node that is not
     * an ExtensionList2.
     */
    private void setExtLst(EffectNode element)
    {
        extLst = (ExtensionList2) element;
    }

    /**
     * Called by noEndCapSetter; it overwrites or clears the field with no duplicate check.
     */
    private void setNoEndCap(BooleanElement3 noEndCap)
    {
        this.noEndCap = noEndCap;
    }

    /**
     * Called by spPrFactory; it throws if spPr already exists, and otherwise it stores and returns
     * a new empty element.
     */
    private ShapePropertiesElement addSpPr()
    {
        if (spPr != null)
        {
            throw new Exception("Only one <spPr> element can be added.");
        }
    
        return spPr = new ShapePropertiesElement();
    }

    /**
     * The add methods for errDir, extLst, noEndCap, plus, minus and val follow the same pattern:
     * an Exception naming the element when the field is set, otherwise a new empty child that is
     * stored and returned.
     */
    private IntegerValueElement2 addErrDir()
    {
        if (errDir != null)
        {
            throw new Exception("Only one <errDir> element can be added.");
        }
    
        return errDir = new IntegerValueElement2();
    }

    private EffectNode addExtLst()
    {
        if (extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }
    
        return extLst = new ExtensionList2();
    }

    /**
     * The element has no attributes of its own, so the reader is left on the element node for the
     * empty-element check.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    private BooleanElement3 addNoEndCap()
    {
        if (noEndCap != null)
        {
            throw new Exception("Only one <noEndCap> element can be added.");
        }
    
        return noEndCap = new BooleanElement3();
    }

    /**
     * plus and minus are checked separately, so one of each may be added, but not a second of
     * either.
     */
    private NumDataSource addPlus()
    {
        if (plus != null)
        {
            throw new Exception("Only one <plus> element can be added.");
        }
    
        return plus = new NumDataSource();
    }

    private NumDataSource addMinus()
    {
        if (minus != null)
        {
            throw new Exception("Only one <minus> element can be added.");
        }
    
        return minus = new NumDataSource();
    }

    private CustomUnit addVal()
    {
        if (val != null)
        {
            throw new Exception("Only one <val> element can be added.");
        }
    
        return val = new CustomUnit();
    }

    /** Gets <c>extLst</c>; null means that the element is absent and not written.
     
     @return  */
    public final EffectNode getExtLst()
    {
        return extLst;
    }

    /** Gets the factory used to create <c>minus</c>.
     
     @return  */
    public final NumDataSource.NumDataSourceGetter getMinusFactory()
    {
        return minusFactory;
    }

    /** Gets <c>errDir</c>; null means that the element is absent and not written.
     
     @return  */
    public final IntegerValueElement2 getErrDir()
    {
        return errDir;
    }

    /** Gets <c>errBarType</c>, which is always present and always written.
     
     @return  */
    public final ErrBarType getErrBarType()
    {
        return errBarType;
    }

    /** Gets <c>errValType</c>, which is always present and always written.
     
     @return  */
    public final PercentageValueElement getErrValType()
    {
        return errValType;
    }

    /** Gets <c>noEndCap</c>; null means that the element is absent and not written.
     
     @return  */
    public final BooleanElement3 getNoEndCap()
    {
        return noEndCap;
    }

    /** Gets <c>plus</c>; null means that the element is absent and not written.
     
     @return  */
    public final NumDataSource getPlus()
    {
        return plus;
    }

    /** Gets <c>minus</c>; null means that the element is absent and not written.
     
     @return  */
    public final NumDataSource getMinus()
    {
        return minus;
    }

    /** Gets <c>val</c>; null means that the element is absent and not written.
     
     @return  */
    public final CustomUnit getVal()
    {
        return val;
    }

    /** Gets <c>spPr</c>; null means that the element is absent and not written.
     
     @return  */
    public final ShapePropertiesElement getSpPr()
    {
        return spPr;
    }

    /** Gets the setter that sets <c>extLst</c>.
     
     @return  */
    public final EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    /** Gets the factory that creates <c>spPr</c>.
     
     @return  */
    public final ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory()
    {
        return spPrFactory;
    }

    /** Gets the factory used to create <c>plus</c>.
     
     @return  */
    public final NumDataSource.NumDataSourceGetter getPlusFactory()
    {
        return plusFactory;
    }

    /** Gets the factory used to create <c>noEndCap</c>.
     
     @return  */
    public final BooleanElement3.OverlayFactory getNoEndCapFactory()
    {
        return noEndCapFactory;
    }

    /**
     * Nothing to reset, since this element keeps no attribute state.
     */
    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The qualified name is kept so that the loop can stop at the end tag that closes this
        // element.
        String parentName = reader.getName();
        readAttributes(reader);
    
        // A self-closing element has no children, and reading on would consume the parent's nodes.
        if (reader.isEmptyElement())
        {
            return;
        }
    
        // Each read advances one node; after a skip, the inner loop examines the node already
        // reached without reading again.
        while (reader.read())
        {
            for (;;)
            {
                // Parsing ends at this element's end tag; if the input ends first, read returns
                // false and the parsed children are kept.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName()
    , parentName))
                {
                    return;
                }
    
                // Non-element nodes such as text or comments are passed over by breaking out to
                // the next read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
    
                // Matches by local name only, ignoring the child's prefix; indices 0 to 8 follow
                // childNames, and names outside the table go to the default branch.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // A repeated child replaces the earlier one here with no error; with two
                        // errDir children only the second is kept.
                        errDir = new IntegerValueElement2(reader);
                        break;
    
                    case 1:
                        // Replaces whatever errBarType held; if the input has no errBarType child,
                        // the field keeps its previous value, and the same holds for errValType.
                        errBarType = new ErrBarType(reader);
                        break;
    
                    case 2:
                        errValType = new PercentageValueElement(reader);
                        break;
    
                    case 3:
                        noEndCap = new BooleanElement3(reader);
                        break;
    
                    case 4:
                        // plus and minus are both NumDataSource and are told apart only by the
                        // child's name.
                        plus = new NumDataSource(reader);
                        break;
    
                    case 5:
                        minus = new NumDataSource(reader);
                        break;
    
                    case 6:
                        val = new CustomUnit(reader);
                        break;
    
                    case 7:
                        spPr = new ShapePropertiesElement(reader);
                        break;
    
                    case 8:
                        extLst = new ExtensionList2(reader);
                        break;
    
                    // Unknown children are skipped whole.
                    default:
                        reader.skipNode();
                        // skipNode has already moved past the child. On an end tag, break leaves
                        // the switch and the next read follows; otherwise continue examines the
                        // new current node, since reading again would lose it.
                        if (reader.isEndOfElement())
                        {
                            break;
                        }
                        continue;
                }
    
                // Leaves the inner loop after a stored child or an end-tag skip so that the next
                // node is read.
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
    
        // Children are written in the order of childNames, and each optional one is skipped when
        // null.
        if (errDir != null)
        {
            errDir.writeElement("c", writer, "errDir");
        }
    
        // The only children written every time, always in this place between errDir and noEndCap.
        errBarType.writeElement("c", writer, "errBarType");
        errValType.writeElement("c", writer, "errValType");
    
        if (noEndCap != null)
        {
            noEndCap.writeElement("c", writer, "noEndCap");
        }
    
        if (plus != null)
        {
            plus.writeElement("c", writer, "plus");
        }
    
        if (minus != null)
        {
            minus.writeElement("c", writer, "minus");
        }
    
        if (val != null)
        {
            val.writeElement("c", writer, "val");
        }
    
        if (spPr != null)
        {
            spPr.writeElement("c", writer, "spPr");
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
        // Gives the two required children default instances so that a newly built element has
        // something to write for them.
        errBarType = new ErrBarType();
        errValType = new PercentageValueElement();
    }

    /** Initializes all delegates for elements.  */
    @Override
    protected void initDelegates()
    {
        // Each factory wraps the matching add method, so creating through it keeps the once-only
        // rule and stores the child in this object; getDelegateId returns a fixed identifier
        // string.
        errDirFactory = new IntegerValueElement2.IntegerValueElementFactory()
        {
            @Override
            public IntegerValueElement2 create()
            {
                return addErrDir();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddErrDirInternal()"
                        ;
            }
        };

        // errDirSetter, plusSetter, minusSetter and valSetter override only getDelegateId and
        // return a fixed identifier.
        errDirSetter = new IntegerValueElement2.ValueSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetErrDirInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrDirElementData)";
            }
        };

        noEndCapFactory = new BooleanElement3.OverlayFactory()
        {
            @Override
            public BooleanElement3 create()
            {
                return addNoEndCap();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddNoEndCapInternal()"
                        ;
            }
        };

        // Forwards to setNoEndCap, so no duplicate check of addNoEndCap applies.
        noEndCapSetter = new BooleanElement3.OverlaySetter()
        {
            @Override
            public void apply(BooleanElement3 element)
            {
                setNoEndCap(element);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetNoEndCapInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };

        // The plus and minus factories produce through getDataSource rather than create; each call
        // goes through addPlus or addMinus, so a second call throws.
        plusFactory = new NumDataSource.NumDataSourceGetter()
        {
            @Override
            public NumDataSource getDataSource()
            {
                return addPlus();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddPlusInternal()";
            }
        };

        plusSetter = new NumDataSource.NumDataSourceBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetPlusInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
            }
        };

        minusFactory = new NumDataSource.NumDataSourceGetter()
        {
            @Override
            public NumDataSource getDataSource()
            {
                return addMinus();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddMinusInternal()";
            }
        };

        minusSetter = new NumDataSource.NumDataSourceBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetMinusInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
            }
        };

        valFactory = new CustomUnit.CustomUnitFactory()
        {
            @Override
            public CustomUnit create()
            {
                return addVal();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddValInternal()";
            }
        };

        valSetter = new CustomUnit.CustomUnitSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetValInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
            }
        };

        spPrFactory = new ShapePropertiesElement.ShapePropertiesFactory()
        {
            @Override
            public ShapePropertiesElement create()
            {
                return addSpPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddSpPrInternal()";
            }
        };

        // Forwards to setSpPr, which replaces spPr without the duplicate check.
        spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter()
        {
            @Override
            public void apply(ShapePropertiesElement spPr)
            {
                setSpPr(spPr);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetSpPrInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.AddExtLstInternal()";
            }
        };

        // Forwards to setExtLst, so the applied node is cast to ExtensionList2.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ErrBarsElementData.SetExtLstInternal" +
                        "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /** Gets the factory used to create <c>errDir</c>.
     
     @return  */
    public final IntegerValueElement2.IntegerValueElementFactory getErrDirFactory()
    {
        return errDirFactory;
    }

    /** Gets the factory used to create <c>val</c>.
     
     @return  */
    public final CustomUnit.CustomUnitFactory getValFactory()
    {
        return valFactory;
    }

    /**
     * Delegate base types: Reader and Writer declare nothing, and Factory alone declares create,
     * which returns an ErrBarsData.
     */
    public abstract static class Reader extends DelegateBase
    {
    }


    public abstract static class Writer extends DelegateBase
    {
    }


    public abstract static class Factory extends DelegateBase
    {
        public abstract ErrBarsData create();
    }

    private static final AttributeNameTable childNames;
    static
    {
        // The order of these names fixes the case numbers in readElement, and writeElement emits
        // the children in the same order.
        childNames =
                new AttributeNameTable("errDir", "errBarType", "errValType", "noEndCap", "plus", "minus", "val",
                        "spPr", "extLst");
    }
}

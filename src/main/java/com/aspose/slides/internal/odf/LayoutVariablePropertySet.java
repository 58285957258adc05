/*
 * Models an element with nine optional child elements, each parsed by its own element class.
 * readElement walks the children once and looks up each child's name in ATTRIBUTE_NAMES to pick
 * the matching constructor; names it does not know are skipped, and a repeated child replaces the
 * earlier one. writeElement emits the children that are present, in table order, each under the
 * "dgm" prefix. initDelegates builds a factory and a setter for each child, each carrying an id
 * string. Only the dir and hierBranch factories create children, through createDir and
 * createHierBranch, which allow one instance each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LayoutVariablePropertySet extends ElementBase
{
    public abstract static class Factory extends Delegate
    {
        /**
         * Subclasses supply the creation step and return a new set.
         */
        public abstract LayoutVariablePropertySet create();
    }

    public abstract static class Setter extends Delegate
    {
    }

    // domains children
    private BooleanValueElement2 orgChart;
    private ValueElementData chMax;
    private ValueAttrElementData chPref;
    private BooleanValueElement bulletEnabled;
    private IntValueElement6 dir;
    private ValueElementData2 hierBranch;
    private OneValueElement animOne;
    private NoneValueElement animLvl;
    private RelationElement resizeHandles;

    // domains methods
    private IntValueElement6 createDir()
    {
        // Keeps at most one dir: a second call through the factory throws instead of replacing the
        // existing child. readElement assigns the field directly, so this check does not apply
        // while parsing.
        if (this.dir != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <dir> element can be added.");

        this.dir = new IntValueElement6();
        return this.dir;
    }

    private ValueElementData2 createHierBranch()
    {
        // Same single-instance rule as createDir: the first call stores and returns a new
        // ValueElementData2, and any later call throws.
        if (this.hierBranch != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <hierBranch> element can be added.");

        this.hierBranch = new ValueElementData2();
        return this.hierBranch;
    }

    /**
     * Each name's position is the case number in readElement's switch, so any reordering must
     * change the switch to match. The entries are compared with child element names, not with
     * attributes.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "orgChart",
            "chMax",
            "chPref",
            "bulletEnabled",
            "dir",
            "hierBranch",
            "animOne",
            "animLvl",
            "resizeHandles");

    /**
     * The element keeps no attributes, so there is nothing to reset here, and readAttributes reads
     * nothing.
     */
    @Override
    protected void resetAttributes()
    {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    public LayoutVariablePropertySet()
    {
        init();
    }

    /**
     * The reader is expected to stand on the element itself. Its children are parsed from there
     * through the base parseFrom.
     */
    public LayoutVariablePropertySet(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so all nine children stay null.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // After skipping an unknown element the reader already stands on the next node,
            // so that node is examined again unless the input has ended.
            while (true)
            {
                int nodeType = reader.getNodeType();
                if (nodeType == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }

                if (nodeType != XmlReader.ELEMENT)
                    break;

                // For example, a child named "dir" gets index 4, and a new IntValueElement6 is
                // built from the reader positioned on that child. After any known child the break
                // after the switch hands control back to the outer read.
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName()))
                {
                    case 0:
                        // A second orgChart element in the input replaces the first one without
                        // error. The same holds for every case below.
                        orgChart = new BooleanValueElement2(reader);
                        break;
                    case 1:
                        chMax = new ValueElementData(reader);
                        break;
                    case 2:
                        chPref = new ValueAttrElementData(reader);
                        break;
                    case 3:
                        bulletEnabled = new BooleanValueElement(reader);
                        break;
                    case 4:
                        // Assigned directly, so createDir's one-instance guard is not consulted
                        // during parsing.
                        dir = new IntValueElement6(reader);
                        break;
                    case 5:
                        hierBranch = new ValueElementData2(reader);
                        break;
                    case 6:
                        animOne = new OneValueElement(reader);
                        break;
                    case 7:
                        animLvl = new NoneValueElement(reader);
                        break;
                    case 8:
                        resizeHandles = new RelationElement(reader);
                        break;
                    // An unknown child is skipped whole. At end of input, the break here only
                    // leaves the switch, and the break after the switch then ends the inner loop.
                    default:
                        reader.skip();
                        if (reader.isEof())
                            break;
                        continue;
                }
                // Reached after a known child has been parsed, or at end of input. The outer read
                // then advances past the node the reader now stands on.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // Children are written in the same order as ATTRIBUTE_NAMES, each named after its table
        // entry with the "dgm" prefix, whatever prefix is passed for this element itself.
        writer.writeStartElement(prefix, name, null);

        if (getOrgChart() != null)
            getOrgChart().writeElement("dgm", writer, "orgChart");
        if (getChMax() != null)
            getChMax().writeElement("dgm", writer, "chMax");
        if (getChPref() != null)
            getChPref().writeElement("dgm", writer, "chPref");
        if (getBulletEnabled() != null)
            getBulletEnabled().writeElement("dgm", writer, "bulletEnabled");
        if (getDir() != null)
            getDir().writeElement("dgm", writer, "dir");
        if (getHierBranch() != null)
            getHierBranch().writeElement("dgm", writer, "hierBranch");
        if (getAnimOne() != null)
            getAnimOne().writeElement("dgm", writer, "animOne");
        if (getAnimLvl() != null)
            getAnimLvl().writeElement("dgm", writer, "animLvl");
        if (getResizeHandles() != null)
            getResizeHandles().writeElement("dgm", writer, "resizeHandles");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    /**
     * Factory and setter delegates, one pair per child, filled by initDelegates. Apart from the
     * dir and hierBranch factories, they only supply id strings.
     */
    private ValueAttrElementData.ValueAttrHandler chPrefSetter;
    private BooleanValueElement2.Factory orgChartFactory;
    private BooleanValueElement2.Setter orgChartSetter;
    private ValueElementData.ValueFactory chMaxFactory;
    private ValueElementData.ValueHandler chMaxSetter;
    private ValueAttrElementData.ValueAttrFactory chPrefFactory;
    private BooleanValueElement.GetterDelegate bulletEnabledFactory;
    private BooleanValueElement.SetterDelegate bulletEnabledSetter;
    private IntValueElement6.Factory dirFactory;
    private IntValueElement6.Setter dirSetter;
    private ValueElementData2.ValueCreator hierBranchFactory;
    private ValueElementData2.ValueMarker hierBranchSetter;
    private OneValueElement.GetterDelegate animOneFactory;
    private OneValueElement.SetterDelegate animOneSetter;
    private NoneValueElement.GetterDelegate animLvlFactory;
    private NoneValueElement.SetterDelegate animLvlSetter;
    private RelationElement.AddDelegate resizeHandlesFactory;
    private RelationElement.AppendDelegate resizeHandlesSetter;

    @Override
    protected void initDelegates()
    {
        // Each anonymous delegate returns a fixed id string from getDelegateId and overrides
        // nothing else.
        orgChartFactory = new BooleanValueElement2.Factory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddOrgChartInternal()";
            }
        };

        orgChartSetter = new BooleanValueElement2.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetOrgChartInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_OrgChartElementData)";
            }
        };

        chMaxFactory = new ValueElementData.ValueFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddChMaxInternal()";
            }
        };

        chMaxSetter = new ValueElementData.ValueHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetChMaxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChildMaxElementData)";
            }
        };

        chPrefFactory = new ValueAttrElementData.ValueAttrFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddChPrefInternal()";
            }
        };

        chPrefSetter = new ValueAttrElementData.ValueAttrHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetChPrefInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChildPrefElementData)";
            }
        };

        bulletEnabledFactory = new BooleanValueElement.GetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddBulletEnabledInternal()";
            }
        };

        bulletEnabledSetter = new BooleanValueElement.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetBulletEnabledInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_BulletEnabledElementData)";
            }
        };

        // Unlike most factories here, this one overrides create and routes it to createDir. The
        // child is stored in this object, and a second create throws.
        dirFactory = new IntValueElement6.Factory()
        {
            @Override
            public IntValueElement6 create()
            {
                return createDir();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddDirInternal()";
            }
        };

        // The setter only carries an id. Nothing here assigns dir through it.
        dirSetter = new IntValueElement6.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetDirInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DirectionElementData)";
            }
        };

        // Routes create to createHierBranch, so at most one hierBranch can be made through this
        // factory.
        hierBranchFactory = new ValueElementData2.ValueCreator()
        {
            @Override
            public ValueElementData2 create()
            {
                return createHierBranch();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddHierBranchInternal()";
            }
        };

        hierBranchSetter = new ValueElementData2.ValueMarker()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetHierBranchInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_HierBranchStyleElementData)";
            }
        };

        animOneFactory = new OneValueElement.GetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddAnimOneInternal()";
            }
        };

        animOneSetter = new OneValueElement.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetAnimOneInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AnimOneElementData)";
            }
        };

        animLvlFactory = new NoneValueElement.GetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddAnimLvlInternal()";
            }
        };

        animLvlSetter = new NoneValueElement.SetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetAnimLvlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AnimLvlElementData)";
            }
        };

        // The resizeHandles pair, like the animOne and animLvl pairs above, only supplies ids and
        // creates no child.
        resizeHandlesFactory = new RelationElement.AddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.AddResizeHandlesInternal()";
            }
        };

        resizeHandlesSetter = new RelationElement.AppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_LayoutVariablePropertySetElementData.SetResizeHandlesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ResizeHandlesElementData)";
            }
        };
    }

    /**
     * Returns null when no orgChart child was parsed. The same holds for each child getter below.
     */
    public final BooleanValueElement2 getOrgChart()
    {
        return this.orgChart;
    }

    public final ValueElementData getChMax()
    {
        return this.chMax;
    }

    public final ValueAttrElementData getChPref()
    {
        return this.chPref;
    }

    public final BooleanValueElement getBulletEnabled()
    {
        return this.bulletEnabled;
    }

    /**
     * Gives callers the factory for adding a dir child. A child made through it is stored and then
     * returned by getDir.
     */
    public final IntValueElement6.Factory getDirFactory()
    {
        return dirFactory;
    }

    public final IntValueElement6 getDir()
    {
        return this.dir;
    }

    /**
     * Gives callers the factory for hierBranch. Its create fills the field that getHierBranch
     * returns, and it throws if one is already present.
     */
    public final ValueElementData2.ValueCreator getHierBranchFactory()
    {
        return hierBranchFactory;
    }

    public final ValueElementData2 getHierBranch()
    {
        return this.hierBranch;
    }

    public final OneValueElement getAnimOne()
    {
        return this.animOne;
    }

    public final NoneValueElement getAnimLvl()
    {
        return this.animLvl;
    }

    /**
     * Null unless a resizeHandles element was read, since no factory here creates one.
     */
    public final RelationElement getResizeHandles()
    {
        return this.resizeHandles;
    }

}

package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A series of a pie or doughnut chart (c:ser). Its children are idx, order, tx, spPr, explosion,
 * any number of dPt, dLbls, cat, val and extLst; writeElement emits them in that order whatever
 * order they were read in. idx and order are always written; the other children only when set.
 * No caller builds a pie series' children in code, so the factory and setter getters return null,
 * as {@link SeriesBase}'s do.
 */
public class PieSerElement extends KeywordElements
{
    /**
     * readElement switches on the position in this table, which is also the write order.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(
        "idx", "order", "tx", "spPr", "explosion", "dPt", "dLbls", "cat", "val", "extLst");

    /**
     * Appends a series that was read to the chart that owns the delegate.
     */
    public abstract static class PieSerAppender extends Delegate
    {
    }

    private IntValueElement4 idx;
    private IntValueElement4 order;
    private TextRefElement tx;
    private ShapePropertiesElement spPr;
    private IntValueElement4 explosion;
    private List<SeriesDataPointElement> dPts;
    private DLblsElement dLbls;
    private CatElement cat;
    private NumDataSource val;
    private ExtensionList2 extLst;

    public PieSerElement()
    {
        init();
    }

    public PieSerElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
        dPts = new List<SeriesDataPointElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String rootName = reader.getName();
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                switch (childNames.indexOf(reader.getName()))
                {
                    case 0:
                        idx = new IntValueElement4(reader);
                        break;
                    case 1:
                        order = new IntValueElement4(reader);
                        break;
                    case 2:
                        tx = new TextRefElement(reader);
                        break;
                    case 3:
                        spPr = new ShapePropertiesElement(reader);
                        break;
                    case 4:
                        explosion = new IntValueElement4(reader);
                        break;
                    case 5:
                        dPts.addItem(new SeriesDataPointElement(reader));
                        break;
                    case 6:
                        dLbls = new DLblsElement(reader);
                        break;
                    case 7:
                        cat = new CatElement(reader);
                        break;
                    case 8:
                        val = new NumDataSource(reader);
                        break;
                    case 9:
                        extLst = new ExtensionList2(reader);
                        break;
                    default:
                        // skipping moves to the next node, which is examined without reading
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        idx.writeElement("c", writer, "idx");
        order.writeElement("c", writer, "order");
        if (tx != null)
        {
            tx.writeElement("c", writer, "tx");
        }
        if (spPr != null)
        {
            spPr.writeElement("c", writer, "spPr");
        }
        if (explosion != null)
        {
            explosion.writeElement("c", writer, "explosion");
        }
        for (SeriesDataPointElement dataPoint : dPts)
        {
            dataPoint.writeElement("c", writer, "dPt");
        }
        if (dLbls != null)
        {
            dLbls.writeElement("c", writer, "dLbls");
        }
        if (cat != null)
        {
            cat.writeElement("c", writer, "cat");
        }
        if (val != null)
        {
            val.writeElement("c", writer, "val");
        }
        if (extLst != null)
        {
            extLst.writeElement("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * idx and order are the only children created up front.
     */
    @Override
    protected void initChildren()
    {
        idx = new IntValueElement4();
        order = new IntValueElement4();
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    public IntValueElement4 getIdx()
    {
        return idx;
    }

    @Override
    public IntValueElement4 getOrder()
    {
        return order;
    }

    @Override
    public TextRefElement getTx()
    {
        return tx;
    }

    @Override
    public TextRefElement.Factory getTxFactory()
    {
        return null;
    }

    @Override
    public ShapePropertiesElement getSpPr()
    {
        return spPr;
    }

    @Override
    public ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory()
    {
        return null;
    }

    @Override
    public DLblsElement getDLbls()
    {
        return dLbls;
    }

    @Override
    public EffectNode getExtLst()
    {
        return extLst;
    }

    @Override
    public EffectNode.EffectNodeFactory getExtLstFactory()
    {
        return null;
    }

    @Override
    public EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return null;
    }
}

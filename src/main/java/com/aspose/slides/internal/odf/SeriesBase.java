package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The base of a chart series (c:ser), a {@link KeywordElements} as the chart types hand it out. A
 * series is not modelled here: it is kept as raw XML text as read and written back unchanged, so
 * the nine accessors of its children return null.
 */
public abstract class SeriesBase extends KeywordElements
{
    private final RawElementData raw = new RawElementData();

    protected SeriesBase()
    {
        init();
    }

    protected SeriesBase(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates a new series and adds it to its chart.
     */
    public static abstract class ElementCreator extends KeywordElements.ElementCreator
    {
        public abstract SeriesBase create();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        raw.readElement(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        raw.writeElement(prefix, writer, name);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory()
    {
        return null;
    }

    public EffectNode getExtLst()
    {
        return null;
    }

    public EffectNode.EffectNodeFactory getExtLstFactory()
    {
        return null;
    }

    public EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return null;
    }

    public TextRefElement getTx()
    {
        return null;
    }

    public IntValueElement4 getIdx()
    {
        return null;
    }

    public TextRefElement.Factory getTxFactory()
    {
        return null;
    }

    public IntValueElement4 getOrder()
    {
        return null;
    }

    public ShapePropertiesElement getSpPr()
    {
        return null;
    }
}

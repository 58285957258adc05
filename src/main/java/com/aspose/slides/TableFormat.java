package com.aspose.slides;

/**
 * <p>The format of a table as a whole, held here: its fill, -1 (not defined) until set.</p>
 */
public final class TableFormat implements ITableFormat, ShapeContainer
{
    private final Table table;

    private final FillFormat fillFormat = new FillFormat(this);

    TableFormat(Table table)
    {
        this.table = table;
    }

    @Override
    public final ShapeContainer getParent_Immediate()
    {
        return table;
    }

    @Override
    public final IFillFormat getFillFormat()
    {
        return fillFormat;
    }

    @Override
    public final TableFormatEffectiveData getEffective()
    {
        return new TableFormatEffectiveData(fillFormat.getFillParams());
    }
}

package com.aspose.slides;

/**
 * <p>The data labels of a chart series.</p>
 */
public interface IDataLabelCollection
{
    /**
     * <p>Returns the format that every data label of the series takes unless it sets its own.</p>
     */
    IDataLabelFormat getDefaultDataLabelFormat();
}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A series of a chart (c:ser). Its content is not modelled: a series that was read is kept as raw
 * XML text and written back unchanged; one made in code is written as an empty element.
 */
public class ChartSeriesElementData extends UnsupportedOuterXmlElementData
{
    /**
     * Adds a new series to the chart that owns the delegate and returns it.
     */
    public abstract static class ElementCreator extends Delegate
    {
        public abstract ChartSeriesElementData create();
    }

    public ChartSeriesElementData()
    {
    }

    public ChartSeriesElementData(XmlReader reader)
    {
        super(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        if (getInnerXml() != null)
        {
            super.writeElement(prefix, writer, localName);
            return;
        }
        writer.writeStartElement(prefix, localName, null);
        writer.writeEndElement();
    }
}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The run properties of a WordprocessingML run (w:rPr). Its properties are not modelled: an
 * element that was read is kept as raw XML text and written back unchanged; one made in code has
 * no properties and is written as an empty element.
 */
public class RunPropertiesElement extends UnsupportedOuterXmlElementData
{
    /**
     * Adds new run properties to the element that owns the delegate.
     */
    public abstract static class AddRPrDelegate extends Delegate
    {
    }

    /**
     * Sets run properties that were read on the element that owns the delegate.
     */
    public abstract static class SetRPrDelegate extends Delegate
    {
    }

    public RunPropertiesElement()
    {
    }

    public RunPropertiesElement(XmlReader reader)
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

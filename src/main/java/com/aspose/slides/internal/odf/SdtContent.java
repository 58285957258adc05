package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The content of a run-level content control (w:sdtContent). Its runs are not modelled: content
 * that was read is kept as raw XML text and written back unchanged; content made in code is
 * written as an empty element.
 */
public class SdtContent extends UnsupportedOuterXmlElementData
{
    /**
     * Adds new content to the content control that owns the delegate.
     */
    public abstract static class SdtContentFactory extends Delegate
    {
    }

    /**
     * Sets content that was read on the content control that owns the delegate.
     */
    public abstract static class SdtContentSetter extends Delegate
    {
    }

    public SdtContent()
    {
    }

    public SdtContent(XmlReader reader)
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

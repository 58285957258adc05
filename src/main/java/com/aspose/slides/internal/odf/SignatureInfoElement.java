package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The signature details of an Office signature property (SignatureInfoV1). Its content is not
 * modelled: an element that was read is kept as raw XML text and written back unchanged; one made
 * in code is written as an empty element.
 */
public class SignatureInfoElement extends UnsupportedOuterXmlElementData
{
    /**
     * Adds new signature details to the signature property that owns the delegate.
     */
    public abstract static class Factory extends Delegate
    {
        public abstract SignatureInfoElement create();
    }

    /**
     * Sets signature details that were read on the signature property that owns the delegate.
     */
    public abstract static class Setter extends Delegate
    {
    }

    public SignatureInfoElement()
    {
    }

    public SignatureInfoElement(XmlReader reader)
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

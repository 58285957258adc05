package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The signature details of an Office signature property (SignatureInfoV1). Its content is not
 * modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class SignatureInfoElement extends RawElementData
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

}

package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ElementBase extends UnsupportedOuterXmlElementData {
    /**
     * Base delegate types for adding and setting child elements; only the adder declares a
     * callback.
     */
    public abstract static class AdderBase extends com.aspose.slides.ms.System.Delegate {
        public abstract void handle(ElementBase element);
    }
    public abstract static class SetterBase extends com.aspose.slides.ms.System.Delegate {
    }
    public ElementBase() {
    }
    /**
     * Passes the reader to the superclass constructor unchanged.
     */
    public ElementBase(XmlReader reader) {
        super(reader);
    }
}

/*
 * Keeps an unmodelled element both as raw XML text, through the parent class, and as an
 * XmlDocument parsed from that text. Setting either form rebuilds the other. getInnerXml
 * re-serialises the document first, so edits to the object from getXmlDocumentValue show up in the
 * text that writeElement writes and copyFrom receives.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlDocumentFragment;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XmlDocumentElementData extends UnsupportedOuterXmlElementData {
    XmlDocumentElementData() {
    }

    XmlDocumentElementData(XmlReader reader) {
        super(reader);
        // The parent constructor has already read the outer XML. Loading it into a fragment makes
        // the document hold the element itself.
        xmlDocument = new XmlDocument();
        XmlDocumentFragment frag = xmlDocument.createDocumentFragment();
        frag.setInnerXml(super.getInnerXml());
        xmlDocument.appendChild(frag);
    }

    private XmlDocument xmlDocument;

    public final void setXmlDocument(XmlDocument value) {
        xmlDocument = value;
        super.setInnerXml(value.getOuterXml());
    }

    @Override
    public void setInnerXml(String value) {
        xmlDocument = new XmlDocument();
        XmlDocumentFragment frag = xmlDocument.createDocumentFragment();
        frag.setInnerXml(value);
        xmlDocument.appendChild(frag);
        super.setInnerXml(value);
    }

    @Override
    public String getInnerXml() {
        // Refreshes the stored text from the document on every call, so when the two disagree the
        // document wins.
        super.setInnerXml(xmlDocument.getOuterXml());
        return super.getInnerXml();
    }

    public abstract static class XmlDocumentSetter extends Delegate {
        public abstract void set(XmlDocumentElementData document);
    }

    public abstract static class XmlDocumentAdder extends Delegate {
        public abstract XmlDocumentElementData create();
    }

    /**
     * The element's XML text, as copyFrom takes it.
     */
    public final Object getData() {
        return getInnerXml();
    }

    /**
     * Makes this element a copy of the one whose getData gave data.
     */
    public final void copyFrom(Object data) {
        setInnerXml((String) data);
    }

    public final XmlDocument getXmlDocumentValue() {
        return xmlDocument;
    }
}

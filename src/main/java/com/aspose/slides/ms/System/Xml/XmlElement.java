package com.aspose.slides.ms.System.Xml;

import org.w3c.dom.Element;

/**
 * An element of an {@link XmlDocument}.
 */
public class XmlElement extends XmlNode {
    XmlElement(Element element) {
        super(element);
    }

    public XmlAttributeCollection getAttributes() {
        return new XmlAttributeCollection((Element) node);
    }
}

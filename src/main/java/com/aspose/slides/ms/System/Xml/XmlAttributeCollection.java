package com.aspose.slides.ms.System.Xml;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * The attributes of an {@link XmlElement}.
 */
public class XmlAttributeCollection {
    private final Element element;

    XmlAttributeCollection(Element element) {
        this.element = element;
    }

    /**
     * The attribute with this qualified name, or null.
     */
    public XmlAttribute getNamedItem(String name) {
        Attr attribute = element.getAttributeNode(name);
        return attribute == null ? null : new XmlAttribute(attribute);
    }
}

package com.aspose.slides.ms.System.Xml;

import org.w3c.dom.Attr;

/**
 * An attribute of an {@link XmlElement}.
 */
public class XmlAttribute extends XmlNode {
    XmlAttribute(Attr attribute) {
        super(attribute);
    }

    public String getValue() {
        return node.getNodeValue();
    }
}

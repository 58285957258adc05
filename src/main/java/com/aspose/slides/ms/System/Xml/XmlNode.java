package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.paths.XmlWriter;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A node of an {@link XmlDocument}, in the manner of .NET's XmlNode, over a node of the JDK's DOM.
 */
public abstract class XmlNode {
    final Node node;

    XmlNode(Node node) {
        this.node = node;
    }

    /**
     * The node and all it holds as XML text, without an XML declaration.
     */
    public String getOuterXml() {
        return serialize(node);
    }

    /**
     * The XML text of what the node holds, without the node's own tags.
     */
    public String getInnerXml() {
        StringBuilder sb = new StringBuilder();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            sb.append(serialize(children.item(i)));
        }
        return sb.toString();
    }

    /**
     * Adds the node as the last child; a fragment adds its children. Returns the node added.
     */
    public XmlNode appendChild(XmlNode child) {
        node.appendChild(child.node);
        return child;
    }

    static String serialize(Node node) {
        if (node.getNodeType() == Node.DOCUMENT_NODE || node.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
            StringBuilder sb = new StringBuilder();
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                sb.append(serialize(children.item(i)));
            }
            return sb.toString();
        }
        if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
            return node.getNodeName() + "=\"" + XmlWriter.escape(node.getNodeValue(), true) + "\"";
        }
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter text = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(text));
            return text.toString();
        } catch (TransformerException e) {
            throw new XmlException(e.getMessage(), e);
        }
    }
}

package com.aspose.slides.ms.System.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A fragment of an {@link XmlDocument}: nodes that are appended together.
 */
public class XmlDocumentFragment extends XmlNode {
    private final XmlDocument owner;

    XmlDocumentFragment(XmlDocument owner, DocumentFragment fragment) {
        super(fragment);
        this.owner = owner;
    }

    /**
     * Replaces the fragment's nodes with those parsed from the XML text. The text must declare
     * the namespaces its prefixes use.
     */
    public void setInnerXml(String xml) {
        try {
            Document parsed = XmlDocument.newBuilder().parse(new InputSource(new StringReader("<fragment>" + xml + "</fragment>")));
            while (node.getFirstChild() != null) node.removeChild(node.getFirstChild());
            for (Node child = parsed.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling()) {
                node.appendChild(owner.document().importNode(child, true));
            }
        } catch (SAXException e) {
            throw new XmlException(e.getMessage(), e);
        } catch (IOException e) {
            throw new XmlException(e.getMessage(), e);
        }
    }
}

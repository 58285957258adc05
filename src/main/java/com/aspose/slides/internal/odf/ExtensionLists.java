/*
 * Static helpers that find an extension by its uri attribute in any EffectNode list, or create
 * one. findDocumentByUri and findExtension both scan getChildren in order and return the first
 * child whose document root has a uri attribute equal to the argument; a null list or no match
 * gives null. getOrAddExtension reuses findExtension and, if nothing matches, appends a new item
 * through the list's getChildFactory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlDocument;

public class ExtensionLists {
    public static XmlDocument findDocumentByUri(EffectNode extensionList, String uri) {
        if (extensionList == null) {
            return null;
        } else {
            XmlDocumentElementData[] children = extensionList.getChildren();

            for (XmlDocumentElementData extensionNode : children) {
                // A child whose root element has no uri attribute gets a null attribute here and
                // is passed over.
                XmlAttribute attribute = extensionNode.getXmlDocumentValue().getDocumentElement().getAttributes().getNamedItem("uri");
                if (attribute != null && StringHelper.equals(attribute.getValue(), uri)) {
                    return extensionNode.getXmlDocumentValue();
                }
            }

            return null;
        }
    }

    public static XmlDocumentElementData getOrAddExtension(EffectNode extensionList, String uri) {
        XmlDocumentElementData extensionNode = findExtension(extensionList, uri);
        if (extensionNode == null) {
            // The factory's create() appends the item to the list, so the item already belongs to
            // the list when its XML is set.
            extensionNode = extensionList.getChildFactory().create();
            // The new item's XML is built from the uri with the PresentationML namespace bound to
            // p, e.g. uri "abc" gives a p:ext element with uri="abc" and no content.
            extensionNode.setInnerXml(StringHelper.concat("<p:ext uri=\"", uri,
                    "\" xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"></p:ext>"));
        }

        return extensionNode;
    }

    public static ExtensionItem findExtension(EffectNode extensionList, String uri) {
        if (extensionList == null) {
            return null;
        } else {
            XmlDocumentElementData[] children = extensionList.getChildren();

            for (XmlDocumentElementData extensionNode : children) {
                XmlAttribute attribute = extensionNode.getXmlDocumentValue().getDocumentElement().getAttributes().getNamedItem("uri");
                if (attribute != null && StringHelper.equals(attribute.getValue(), uri)) {
                    // The cast holds for both list classes because each stores only ExtensionItem
                    // objects.
                    return (ExtensionItem) extensionNode;
                }
            }

            return null;
        }
    }
}

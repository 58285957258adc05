/*
 * Finds an extension entry in an extension list by its uri attribute, or creates one when none
 * matches. getExtension first searches with findExtension, and only when that returns nothing asks
 * the list's child factory for a new item, which it fills with an empty p:ext element carrying the
 * uri and the p and p15 namespace declarations.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;

public class ExtensionUtil {
    // returns the extension with the given uri, creating a new one if none exists
    public static ExtensionItem getExtension(EffectNode extLst, String uri) {
        ExtensionItem ext = findExtension(extLst, uri);
        if (ext == null) {
            ext = (ExtensionItem) extLst.getChildFactory().create();
            ext.setInnerXml(StringHelper.format("<p:ext uri=\"{0}\" xmlns:p=\"{1}\" xmlns:p15=\"{2}\"></p:ext>", uri, "http://schemas.openxmlformats.org/presentationml/2006/main", "http://schemas.microsoft.com/office/powerpoint/2012/main"));
        }
        return ext;
    }

    /**
     * Returns the first child whose uri attribute equals the argument exactly; children without a
     * uri attribute are skipped, and a null list gives null.
     */
    private static ExtensionItem findExtension(EffectNode extLst, String uri) {
        if (extLst == null) {
            return null;
        }
        for (XmlDocumentElementData elementData : extLst.getChildren()) {
            XmlAttribute uriAttr = elementData.getXmlDocumentValue().getDocumentElement().getAttributes().getNamedItem("uri");
            if (uriAttr != null && StringHelper.equals(uriAttr.getValue(), uri)) {
                return (ExtensionItem) elementData;
            }
        }
        return null;
    }
}

/*
 * Adds nothing to UnsupportedOuterXmlElementData; both constructors only pass through to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class DefaultElementData extends UnsupportedOuterXmlElementData {
    public DefaultElementData () {
    }

    public DefaultElementData(XmlReader xReader) {
        super(xReader);
    }


}

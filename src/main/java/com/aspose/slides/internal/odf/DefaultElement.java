/*
 * Adds no behaviour of its own; both constructors defer to UnsupportedOuterXmlElementData.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class DefaultElement extends UnsupportedOuterXmlElementData
{
    public DefaultElement()
    {
    }
    
    
    public DefaultElement(XmlReader reader)
    {
        super(reader);
    }
    
}

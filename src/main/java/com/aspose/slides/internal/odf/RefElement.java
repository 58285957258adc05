/*
 * Carries one string, the "ref" attribute, with accessors for it. readAttributes stores the
 * attribute through setRefValue, and readElement skips any child elements. writeElement always
 * emits the ref attribute on an otherwise empty element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 <summary>
 Element with a single "ref" attribute.
 
 </summary>
*/
public class RefElement extends ElementBase
{
    /** 
     <summary>
     Appends existing child element.
     
     </summary>
    */
    public abstract static class RefApplyHandler extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract void apply(RefElement owner);
    }

    /** 
     <summary>
     Creates and adds new child.
     
     </summary>
    */
    public abstract static class RefCreateHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    private static final AttributeNameTable refName = new AttributeNameTable("ref");
    /**
     * resetAttributes does not clear this value.
     */
    private String refValue;

    public RefElement()
    {
        init();
    }

    public RefElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    public final String getRefValue()
    {
        return refValue;
    }

    public final void setRefValue(String value)
    {
        refValue = value;
    }

    /**
     * The ref attribute is matched by local name and then by the name from resolveQualifiedName;
     * other attributes are ignored. If ref appears more than once, the last value wins.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
            if ("xmlns".equals(reader.getAttributeName())) {
                // Skip xmlns attributes.
                continue;
            }
            else if (refName.getIndex(reader.getLocalName()) == 0 || refName.getIndex(resolveQualifiedName(reader)) == 0)
            {
                setRefValue(reader.getValue());
            }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    /**
     * No child element is known, so every child is skipped. Reading ends at the end tag matching
     * the name captured at entry.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.readNext())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (refName.getIndex(reader.getName()))
                {
                    default:
                        // Unknown element.
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prfx, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prfx, localName, null);
        // Written unconditionally, with whatever getRefValue returns.
        writer.writeAttributeString("ref", getRefValue());

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

}

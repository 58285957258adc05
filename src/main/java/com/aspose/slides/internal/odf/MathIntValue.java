/*
 * Holds one int carried in an element's m:val attribute. The attribute text is turned into an int
 * by LimitLocation.parse on read and back into text by LimitLocation.format on write, so a round
 * trip depends on the two agreeing. Child elements are skipped, and resetAttributes puts val back
 * to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathIntValue extends OpenXmlElementBase
{
    public static abstract class MathIntValueSetter extends Delegate
    {
        public abstract void invoke(MathIntValue mathintvalue);
    }


    public static abstract class MathIntValueAdder extends Delegate
    {
    }


    private static final AttributeNameTable valAttr = new AttributeNameTable(new String[] {
        "m:val"
    });
    private int val;

    public MathIntValue()
    {
        init();
    }

    public MathIntValue(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // Namespace declarations are ignored; a match on either the literal name or the
        // resolveQualifiedName form of it counts as m:val, and the last match wins.
        while(reader.moveToNextAttribute())
        {
            if("xmlns".equals(reader.getPrefix()))
                continue;
            if(valAttr.indexOf(reader.getName()) != 0 && valAttr.indexOf(resolveQualifiedName(reader)) != 0)
                continue;
            val = LimitLocation.parse(reader.getValue());
        }

        // Returns the reader to the element so readElement's empty and name checks see the
        // element, not an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        val = 0;
    }

    public final void setVal(int i)
    {
        val = i;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String s = reader.getLocalName();
        readAttributes(reader);
        if(reader.isEmptyElement())
            return;
        while(reader.read())
        {
            do
            {
                // Only the end tag with this element's own local name stops parsing.
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), s))
                    return;
                if(reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Any child element is skipped whole; the do-while then looks at the node skip
                // left the reader on, stopping at end of file.
                valAttr.indexOf(reader.getLocalName());
                reader.skip();
            } while(!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName)
    {
        writer.writeStartElement(prefix, elName, null);
        // Always written, even when val is 0.
        writer.writeAttributeString("m:val", LimitLocation.format(val));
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

    public final int getVal()
    {
        return val;
    }


}

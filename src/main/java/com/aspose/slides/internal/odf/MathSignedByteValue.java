/*
 * Holds one signed byte carried in an element's m:val attribute. Reading parses the attribute as a
 * 32-bit int and narrows it to a byte, and child elements are skipped. Writing emits the element
 * with m:val produced by XmlConvert.toString. setVal and getVal read and change the value between
 * the two.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathSignedByteValue extends OpenXmlElementBase
{
    public static abstract class MathSignedByteValueSetter extends Delegate
    {
        public abstract void invoke(MathSignedByteValue mathsignedbytevalue);
    }


    public static abstract class MathSignedByteValueAdder extends Delegate
    {
    }


    private static final AttributeNameTable valAttr = new AttributeNameTable(new String[] {
        "m:val"
    });
    private byte val;

    public MathSignedByteValue()
    {
        init();
    }

    public MathSignedByteValue(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while(reader.moveToNextAttribute())
        {
            // Namespace declarations are skipped; the attribute counts as m:val when its literal
            // name or its resolveQualifiedName form matches, and a later match overwrites an
            // earlier one.
            if("xmlns".equals(reader.getPrefix()))
                continue;
            if(valAttr.indexOf(reader.getName()) != 0 && valAttr.indexOf(resolveQualifiedName(reader)) != 0)
                continue;
            // The text is parsed as a 32-bit int and then narrowed, keeping only the low 8 bits:
            // "-5" gives -5, "200" gives -56 and "300" gives 44.
            val = (byte) XmlConvert.toInt32(reader.getValue());
        }

        // Back on the element, so readElement's isEmptyElement and getLocalName apply to it.
        reader.moveToElement();
    }

    /**
     * Does not clear val.
     */
    @Override
    protected void resetAttributes()
    {
    }

    public final void setVal(byte value)
    {
        val = value;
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
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), s))
                    return;
                if(reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Children carry nothing kept here; each is skipped and the loop checks the node
                // skip lands on, ending at end of file.
                valAttr.indexOf(reader.getLocalName());
                reader.skip();
            } while(!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName)
    {
        writer.writeStartElement(prefix, elName, null);
        // m:val is always written, so 0 is emitted too.
        writer.writeAttributeString("m:val", XmlConvert.toString(val));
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

    public final byte getVal()
    {
        return val;
    }


}

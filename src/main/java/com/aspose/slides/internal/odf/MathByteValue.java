/*
 * Holds one byte value carried in an element's m:val attribute. Reading takes the value from that
 * attribute with XmlConvert.toByte and skips any child elements. Writing emits an element whose
 * only content is m:val formatted by XmlConvert.byteToString. setVal and getVal let callers change
 * and read the value between the two.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathByteValue extends OpenXmlElementBase
{
    public static abstract class MathByteValueSetter extends Delegate
    {
        public abstract void invoke(MathByteValue mathbytevalue);
    }


    public static abstract class MathByteValueAdder extends Delegate
    {
    }


    private static final AttributeNameTable valAttr = new AttributeNameTable(new String[] {
        "m:val"
    });
    private byte val;

    public MathByteValue()
    {
        init();
    }

    public MathByteValue(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // Attributes are visited one at a time; namespace declarations with the xmlns prefix are
        // ignored, and the value is taken when either the literal name or the name from
        // resolveQualifiedName matches m:val. With several matches the last one wins.
        while(reader.moveToNextAttribute())
        {
            if("xmlns".equals(reader.getPrefix()))
                continue;
            if(valAttr.indexOf(reader.getName()) != 0 && valAttr.indexOf(resolveQualifiedName(reader)) != 0)
                continue;
            val = XmlConvert.toByte(reader.getValue());
        }

        // Moves back from the attributes to the element, so isEmptyElement and getLocalName in
        // readElement refer to the element itself.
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
                // Children carry nothing this class keeps; each is skipped whole and the loop
                // checks the node skip lands on.
                valAttr.indexOf(reader.getLocalName());
                reader.skip();
            } while(!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName)
    {
        writer.writeStartElement(prefix, elName, null);
        // m:val is always written, so a value of 0 still appears in the output.
        writer.writeAttributeString("m:val", XmlConvert.byteToString(val));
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

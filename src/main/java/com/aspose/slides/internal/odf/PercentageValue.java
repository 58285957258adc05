/*
 * Holds one float taken from the val attribute of an element, dividing by 100 on reading and
 * multiplying by 100 on writing, so val="250" is held as 2.5 and written back as "250". Parsing
 * reads the attributes first, then walks past every child element without keeping anything.
 * Writing emits the start tag, the rounded val attribute and the end tag, with no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PercentageValue extends ElementBase
{
    public PercentageValue()
    {
        init();
    }

    public PercentageValue(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 0 is the only name this class acts on; any other name falls to the default branches
     * and is ignored.
     */
    private static final AttributeNameTable attrNames = new AttributeNameTable("val");

    private float val;

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop below stops at this element's own end tag and not at a nested element
        // with another name.
        String elementName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // Children carry no data here: each element child is skipped, and a non-element node
        // breaks out so the outer loop can ask for the next child.
        while (reader.hasNextChild())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attrNames.indexOf(reader.getName());

                reader.skip();
            }
            while (!reader.isAtEnd());
        }
    }

    @Override
    protected void resetAttributes()
    {
        // NaN marks that no val attribute has been read since the last reset.
        val = Float.NaN;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // A namespace declaration named exactly xmlns is not a data attribute and is passed
            // over.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (attrNames.indexOf(reader.getAttributeLocalName()))
            {
                case 0:
                    // Dividing by 100 means val="75" is stored as 0.75.
                    val = XmlConvert.toFloat(reader.getAttributeValue()) / 100f;
                    continue;
                default:
                    break;
            }

            // Unknown local name: retry with the resolved attribute name
            switch (attrNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    val = XmlConvert.toFloat(reader.getAttributeValue()) / 100f;
                    continue;
                default:
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element node, so readElement's
        // isEmptyElement check and child loop start from the element.
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        // Multiplies back by 100 and rounds to a whole number: a stored 0.333 gives 33.3, which is
        // written as "33".
        writer.writeAttributeString("val", XmlConvert.formatInt(TypeCheck.castToInt32(MathHelper.round(val * 100f), 14)));

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void initChildren()
    {
    }

    public final float getValue()
    {
        return val;
    }

    public final void setValue(float value)
    {
        val = value;
    }
}

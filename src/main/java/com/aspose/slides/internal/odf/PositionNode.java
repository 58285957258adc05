/*
 * Holds an x and a y offset as floats and converts them between XML attribute text and float form.
 * When parsing, a value ending in % is read as a plain number, and any other value as an integer
 * in thousandths. When writing, the writer's usePercent flag picks one of those two forms.
 * resetAttributes marks both offsets as unset with NaN, while writeElement always emits both
 * attributes. Child elements are skipped, and two nested abstract delegate types are declared
 * alongside the node.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PositionNode extends ElementBase
{
    /// <summary>
    /// Gets or sets the offset along the X-axis.
    /// </summary>
    private float offsetX;

    /// <summary>
    /// Gets or sets the offset along the Y-axis.
    /// </summary>
    private float offsetY;

    /// <summary>
    /// Initializes a new instance of the <see cref="PositionNode"/> class.
    /// </summary>
    public PositionNode()
    {
        init();
    }

    public PositionNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 0 is x and 1 is y. Both the primary switch and the fallback switch depend on this
     * order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames =
        new com.aspose.slides.internal.util.AttributeNameTable("x", "y");

    // Values ending with '%' are read as percentages, others are divided by 1000.
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Each attribute, apart from xmlns-prefixed declarations, is matched first by its name as
        // read.
        while (reader.moveToNextAttribute())
        {
            if("xmlns".equals(reader.getPrefix()))
                continue;
            
            switch (attrNames.indexOf(reader.getName()))
            {
                // The last character decides the form. "50000" gives 50000 / 1000 = 50.0, while
                // "12.5%" drops the sign and parses as 12.5. The value must be non-empty for the
                // charAt check, and without % it must be integer text for toInt32.
                case 0://"x"
                    offsetX = (reader.getValue().charAt(reader.getValue().length() - 1) != '%') ? com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue()) / 1000.0F
                            : (float) com.aspose.slides.ms.System.Xml.XmlConvert.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    break;
                // Applies the same conversion as x to the y offset.
                case 1://"y"
                    offsetY = (reader.getValue().charAt(reader.getValue().length() - 1) != '%') ? com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue()) / 1000.0F
                            : (float) com.aspose.slides.ms.System.Xml.XmlConvert.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    break;

                // Prefixed or otherwise unmatched names are resolved and retried. A name that is
                // still unknown leaves both offsets untouched.
                default:
                    // Fall back to the resolved qualified name.
                    int x = attrNames.indexOf(resolveQualifiedName(reader));
                    switch (x)
                    {
                        case 1://"y"
                        	offsetY = (reader.getValue().charAt(reader.getValue().length() - 1) != '%') ? com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue()) / 1000.0F
                                    : (float) com.aspose.slides.ms.System.Xml.XmlConvert.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            break;
                        case 0://"x"
                        	offsetX = (reader.getValue().charAt(reader.getValue().length() - 1) != '%') ? com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue()) / 1000.0F
                                    : (float) com.aspose.slides.ms.System.Xml.XmlConvert.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Returns from the attributes to the element, so the element checks that follow apply to
        // it.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // NaN marks an offset that no attribute supplied. A parsed attribute overwrites it.
        offsetX = offsetY = Float.NaN;
        
    }

    public final void setOffsetX(float value)
    {
        offsetX = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String elementName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // Reads until the matching end tag, skipping any nested elements because none of them
        // carry data here.
        while (reader.read())
        {
            while (true)
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    switch (attrNames.indexOf(reader.getLocalName()))
                    {
                        default:
                            reader.skip();
                            if (reader.isEof())
                            {
                                break;
                            }

                            continue;
                    }
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String pfx, XmlWriter writer, String name)
    {
        writer.writeStartElement(pfx, name, null);
        // The writer's usePercent selects the form. The percent form writes the float unchanged
        // with "%". The other form scales by 1000 and rounds, e.g. 0.1234 becomes 123.4, then 123,
        // which reads back as 0.123.
        writer.writeAttributeString("x", 
                (writer.usePercent)  
                ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.singleToString(offsetX), "%")
                : com.aspose.slides.ms.System.Xml.XmlConvert.toString(com.aspose.slides.internal.util.TypeCheck.convert(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(offsetX * 1000.0F)), 14)));

        // y follows the same rule as x. With usePercent, an offset of 25 is written as 25 followed
        // by %, and without it as 25000, which reads back as 25.0.
        writer.writeAttributeString("y", 
                (writer.usePercent)  
                ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.singleToString(offsetY), "%")
                : com.aspose.slides.ms.System.Xml.XmlConvert.toString(com.aspose.slides.internal.util.TypeCheck.convert(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(offsetY * 1000.0F)), 14)));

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

    public final void setOffsetY(float value)
    {
        offsetY = value;
    }

    /// <summary>
    /// Gets the offset along the X-axis.
    /// </summary>
    public final float getOffsetX()
    {
        return offsetX;
    }

    /// <summary>
    /// Gets the offset along the Y-axis.
    /// </summary>
    public final float getOffsetY()
    {
        return offsetY;
    }
    /**
     * An abstract delegate whose create supplies a new PositionNode to callers holding the
     * factory.
     */
    public abstract static class PositionFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract PositionNode create();

    }
    /**
     * Declares no members beyond those inherited from Delegate.
     */
    public abstract static class PositionBase extends com.aspose.slides.ms.System.Delegate
    {

    }
}

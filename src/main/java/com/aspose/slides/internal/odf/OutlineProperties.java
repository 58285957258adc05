/*
 * Holds four outline flags that are read from and written to attributes of one element with no
 * content of its own. resetAttributes sets the defaults, readAttributes overrides any flags
 * present, and readElement skips every child. writeElement emits a flag only when it differs from
 * its default, so an element holding only defaults comes out with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 <summary>
 Element with the outline flags applyStyles, summaryBelow, summaryRight and showOutlineSymbols.
 
 </summary>
*/
public class OutlineProperties extends ElementBase
{
    public abstract static class OutlineFlagFactory extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    public abstract static class OutlineFlagHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /**
     * Positions 0 to 3 line up with the switch cases in readAttributes.
     */
    private static final AttributeNameTable flagNames = new AttributeNameTable("applyStyles", "summaryBelow", "summaryRight", "showOutlineSymbols");
    private boolean applyStyles;
    private boolean summaryBelow;
    private boolean summaryRight;
    private boolean showOutlineSymbols;

    public OutlineProperties()
    {
        init();
    }

    public OutlineProperties(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Each attribute is matched first by local name and then by the name from
     * resolveQualifiedName; a name matching neither is ignored. Values go through
     * XmlConvert.toBoolean, so for example summaryBelow="0" clears summaryBelow. moveToElement
     * returns the reader to the element so readElement can continue.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
            if ("xmlns".equals(reader.getAttributeName())) {
                // Skip xmlns attributes.
                continue;
            }
            else
                switch (flagNames.getIndex(reader.getLocalName()))
                {
                    case 0:
                        applyStyles = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 1:
                        summaryBelow = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 2:
                        summaryRight = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 3:
                        showOutlineSymbols = XmlConvert.toBoolean(reader.getValue());
                        break;
                    default:
                        switch (flagNames.getIndex(resolveQualifiedName(reader)))
                        {
                            case 0:
                                applyStyles = XmlConvert.toBoolean(reader.getValue());
                                break;
                            case 1:
                                summaryBelow = XmlConvert.toBoolean(reader.getValue());
                                break;
                            case 2:
                                summaryRight = XmlConvert.toBoolean(reader.getValue());
                                break;
                            case 3:
                                showOutlineSymbols = XmlConvert.toBoolean(reader.getValue());
                                break;
                            default:
                                // Unknown attribute.
                                break;
                        }
                        break;
                }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These are the defaults that writeElement compares against: applyStyles is off and the
        // other three are on.
        applyStyles = false;
        summaryBelow = true;
        summaryRight = true;
        showOutlineSymbols = true;
    }

    /**
     * The element has no known children, so the switch has only its default and every child
     * element is skipped. The do-while re-checks the node that skip stops on until it is an end
     * element, and reading ends at the end tag matching the name captured at entry.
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

                switch (flagNames.getIndex(reader.getName()))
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
        // Flags are written only when they differ from their defaults.
        if (applyStyles)
            writer.writeAttributeString("applyStyles", (applyStyles) ? "1" : "0");
        // Inside these guards each ternary takes only one branch: applyStyles is written as "1"
        // and the other three as "0". For example, reading summaryRight="0" turns summaryRight
        // off, and writing then emits summaryRight="0".
        if (!summaryBelow)
            writer.writeAttributeString("summaryBelow", (summaryBelow) ? "1" : "0");
        if (!summaryRight)
            writer.writeAttributeString("summaryRight", (summaryRight) ? "1" : "0");
        if (!showOutlineSymbols)
            writer.writeAttributeString("showOutlineSymbols", (showOutlineSymbols) ? "1" : "0");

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

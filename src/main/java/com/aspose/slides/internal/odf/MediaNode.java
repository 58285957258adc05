/*
 * Reads and writes a media timing element: vol, mute, numSld and showWhenStopped attributes, plus
 * cTn and tgtEl children held as CommonTimeNodeData and TimeTarget. readElement parses the
 * attributes first, then replaces either child when its start tag appears and skips any other
 * element. resetAttributes sets the defaults, and writeElement omits each attribute whose value
 * equals its default, so writing a default element adds no attributes. Both children are written
 * unconditionally, so they must come from initChildren or from parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

//
// Represents an element with cTn and tgtEl children and vol, mute, numSld and showWhenStopped attributes.
//
public class MediaNode extends ElementBase
{
    public MediaNode()
    {
        init();
    }

    public MediaNode(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Indexes 0 and 1 name the child elements and 2 to 5 are attributes, so readAttributes handles
     * only 2 to 5.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("cTn",
    
        "tgtEl",
    
        "vol",
    
        "mute",
    
        "numSld",
    
        "showWhenStopped"
    
    );


    

    private CommonTimeNodeData commonBehavior;

    /**
     * Slide count, masked to its low 32 bits on read; the default is 1.
     */
    private long numSlides;

    private boolean showWhenStopped;

    private TimeTarget targetElement;

    /**
     * Volume as a plain number such as 50.0; writeElement never writes the default of 50.
     */
    private float volume;

    private boolean mute;

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName()))
                continue;
            switch (ATTRIBUTE_NAMES.getIndex(reader.getLocalName()))
            {
                case 2:
                    float v;
                    // The value must be non-empty because its last character selects the format.
                    // Without a trailing % it is a thousandths count, so "75500" gives 75.5. With
                    // one, the % is stripped and the rest is read as a decimal, so "75.5%" gives
                    // 75.5.
                    if (reader.readValue().charAt(reader.readValue().length() - 1) !='%')
                    v=(XmlConvert.parseLong(reader.readValue()) / 1000.0f);
                    else
                    v=(float)(XmlConvert.parseDouble(StringHelper.substring(reader.readValue(),0,reader.readValue().length() - 1)));
                    this.volume = v;
                    continue;
                case 3:
                    this.mute = XmlConvert.parseBoolean(reader.readValue());
                    continue;
                case 4:
                    
                    // Masking keeps only the low 32 bits, so "-1" is stored as 4294967295.
                    this.numSlides = XmlConvert.parseLong(reader.readValue()) & 0xffffffffL;
                    continue;
                case 5:
                    
                    this.showWhenStopped = XmlConvert.parseBoolean(reader.readValue());
                    continue;
                default:
                    break;
            }
            
            switch (ATTRIBUTE_NAMES.getIndex(resolveQualifiedName(reader)))
            {
                case 2:
                    // Applies the same two formats as the local-name branch above, for the case
                    // where the name matches only after resolveQualifiedName.
                    float parsedVolume = 0;
                    if (reader.readValue().charAt(reader.readValue().length() - 1) != '%')
                        parsedVolume = XmlConvert.parseLong(reader.readValue()) / 1000f;
                    else
                        parsedVolume = (float)XmlConvert.parseDouble(StringHelper.substring(reader.readValue(), 0, reader.readValue().length() - 1));
                    
                    this.volume = parsedVolume;
                    break;
                case 3:
                    this.mute = XmlConvert.parseBoolean(reader.readValue());
                    break;
                case 4:
                    this.numSlides = XmlConvert.parseLong(reader.readValue()) & 0xffffffffL;
                    break;
                case 5:
                    this.showWhenStopped = XmlConvert.parseBoolean(reader.readValue());
                    break;
            }
        }
        reader.moveToElement();
    }

    public final boolean isShowWhenStopped()
    {
        return showWhenStopped;
    }

    public final CommonTimeNodeData getCommonBehavior()
    {
        return commonBehavior;
    }

    public final TimeTarget getTargetElement()
    {
        return targetElement;
    }

    @Override
    protected void resetAttributes()
    {
        // These defaults match the checks in writeElement, which omits vol at 50, mute when false,
        // numSld at 1 and showWhenStopped when true.
        this.volume = 50.0f;
        this.mute = false;
        this.numSlides = 1L;
        this.showWhenStopped = true;
    }

    public final void setVolume(float value)
    {
        this.volume = value;
    }

    public final void setNumSlides(long value)
    {
        this.numSlides = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getElementName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.hasMoreNodes())
        {
            // After a skipped element the current node is examined again without reading further
            do
            {
                // Only this element's own end tag stops parsing.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A repeated cTn or tgtEl child replaces the earlier one, so the last one read is
                // kept.
                int index = ATTRIBUTE_NAMES.getIndex(reader.getElementName());
                if (index == 0)
                {
                    commonBehavior = new CommonTimeNodeData(reader);
                    break;
                }
                if (index == 1)
                {
                    targetElement = new TimeTarget(reader);
                    break;
                }

                reader.skipElement();
            }
            while (!reader.isAtEnd());
        }
    }

    public final void setMute(boolean value)
    {
        this.mute = value;
    }

    /**
     Writes xml properties of this object.
    */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // With writer.usePercent the volume is written as a percentage string, so 75.5 gives
        // "75.5%". Otherwise it is scaled to thousandths and rounded, so 75.5 gives 75500, which
        // readAttributes turns back into 75.5.
        if (volume != 50)
            writer.writeAttributeString("vol", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(volume),"%"): XmlConvert.formatString(TypeCheck.formatNumber(Double.valueOf(MathHelper.roundToInt(volume * 1000)), 14)));

        // Written only when true, so the value is always "1".
        if (mute)
            writer.writeAttributeString("mute", mute ? "1" : "0");

        // Only the low 32 bits are compared, so a value set to 4294967297 counts as 1 and numSld
        // is omitted.
        if ((0xffffffffL & numSlides) !=1)
            writer.writeAttributeString("numSld", XmlConvert.formatLong(numSlides));

        // Written only when false, so the value is always "0".
        if (!showWhenStopped)
            writer.writeAttributeString("showWhenStopped", !showWhenStopped ? "0" : "1");

        // Children are written in cTn then tgtEl order, and neither is null-checked.
        commonBehavior.writeElement("p", writer, "cTn");

        targetElement.writeElement("p", writer, "tgtEl");

        writer.writeEndElement();
    }

    public final void setShowWhenStopped(boolean value)
    {
        this.showWhenStopped = value;
    }

    @Override
    protected void initChildren()
    {
        commonBehavior = new CommonTimeNodeData();
        targetElement = new TimeTarget();
    }

    @Override
    protected void initDelegates()
    {
    }

    public final float getVolume()
    {
        return volume;
    }

    public final boolean isMute()
    {
        return mute;
    }

    public final long getNumSlides()
    {
        return numSlides;
    }

}

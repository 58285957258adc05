/*
 * Holds a direction code and a hasBounce flag for a bounce-style effect element, reads them from
 * attributes and writes back only non-default values. resetAttributes sets the defaults, DIR_IN
 * and false, that writeElement compares against. So an element read with dir="in" and no hasBounce
 * is written with no attributes at all. Child elements are skipped, and the direction text goes
 * through DirectionCodec both when read and when written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class BounceEffectParser extends ElementBase
{
    /**
     * The parse code of "in" serves as the default direction that resetAttributes assigns.
     */
    public static final int DIR_IN = DirectionCodec.parseCode("in");

    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("dir", "hasBounce");
    private boolean hasBounce;
    private int dir;

    public BounceEffectParser()
    {
        init();
    }

    public BounceEffectParser(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Index 0 is dir and 1 is hasBounce. Any other result, including no match, falls to
            // default, which retries the same two cases with the name from resolveQualifiedName.
            switch (attributeNames.indexOf(reader.getName()))
            {
            case 0:
                dir = DirectionCodec.parseCode(reader.getValue());
                break;
            case 1:
                hasBounce = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                break;
            default:
                switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                {
                case 0:
                    dir = DirectionCodec.parseCode(reader.getValue());
                    break;
                case 1:
                    hasBounce = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                break;
            }
        }

        reader.moveToElement();
    }

    public final void setDir(int value)
    {
        dir = value;
    }

    @Override
    protected void resetAttributes()
    {
        dir = DIR_IN;
        hasBounce = false;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Child elements are skipped whole. A non-element node breaks out so the outer read
        // advances, and the scan ends at the end tag matching the captured local name.
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        // The caller's prefix is passed with a null namespace URI, unlike the writers that fix
        // p14.
        writer.writeStartElement(prefix, name, null);
        if (dir != DIR_IN)
            writer.writeAttributeString("dir", DirectionCodec.formatCode(dir));

        // Because of the guard, hasBounce appears only as "1" or not at all.
        if (hasBounce)
            writer.writeAttributeString("hasBounce", hasBounce ? "1": "0");

        writer.writeEndElement();
    }

    public final void setHasBounce(boolean value)
    {
        hasBounce = value;
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public final int getDir()
    {
        return dir;
    }

    public final boolean isHasBounce()
    {
        return hasBounce;
    }
}

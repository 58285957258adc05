/*
 * Holds the attributes of a color-style element: a val code, a color string, a theme color code,
 * tint and shade strings, unsigned size and space values, and shadow and frame codes parsed
 * through MultiLineMapper. parseChildren fills these fields from the reader's attributes.
 * readElement then passes over the element's content and skips every child. writeElement writes
 * the fields back as w:-prefixed attributes. Each optional attribute has an unset marker that
 * suppresses its output: null for the strings, 0 for the int codes and 4294967295 for size and
 * space; val has no marker and is always written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Color Element.
 * 
 */
public class ColorElement extends OpenXmlElementBase
{
	/**
	 * Position in this table is the case number in both switches of parseChildren, so entries 0
	 * through 8 must stay in step with those cases; the sz entry fills the size field.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable ATTR_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("val", "color", "themeColor", "themeTint", "themeShade", "sz", "space", "shadow", "frame");
    private int val;
    private String color;
    private int themeColor;
    private String themeTint;
    private String themeShade;
    /**
     * size and space hold unsigned 32-bit values in a long; 4294967295, the largest such value,
     * marks them as absent.
     */
    private long size;
    private long space;
    private int shadow;
    private int frame;

    /**
     * Create a new element.
     */
    public ColorElement()
    {
        init();
    }

    /**
     * Read the element from an XML reader.
     * 
     * @param reader XML reader positioned at the start element.
     */
    public ColorElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String localName;
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry the xmlns prefix and are passed over.
            String ns = reader.getPrefix();
            if ("xmlns".equals(ns))
            {
                // namespace declaration, ignored
            }
            else
            {
                localName = reader.getName();
                switch (ATTR_NAMES.indexOf(localName))
                {
                    case 0:
                        this.val = HexColorValue.parse(reader.getValue());
                        break;
                    case 1:
                        this.color = reader.getValue();
                        break;
                    case 2:
                        this.themeColor = ThemeColorConverter.parse(reader.getValue());
                        break;
                    case 3:
                        this.themeTint = reader.getValue();
                        break;
                    case 4:
                        this.themeShade = reader.getValue();
                        break;
                    case 5:
                        // The mask keeps only the low 32 bits as a non-negative long, so sz="8"
                        // stores 8 and a value above the signed int range stays positive.
                        this.size = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                        break;
                    case 6:
                        this.space = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                        break;
                    case 7:
                        this.shadow = MultiLineMapper.parse(reader.getValue());
                        break;
                    case 8:
                        this.frame = MultiLineMapper.parse(reader.getValue());
                        break;
                    default:
                        // On a miss by full name, the name from resolveQualifiedName is tried
                        // against the same table; a second miss drops the attribute.
                        localName = resolveQualifiedName(reader);
                        switch (ATTR_NAMES.indexOf(localName))
                        {
                            case 0:
                                this.val = HexColorValue.parse(reader.getValue());
                                break;
                            case 1:
                                this.color = reader.getValue();
                                break;
                            case 2:
                                this.themeColor = ThemeColorConverter.parse(reader.getValue());
                                break;
                            case 3:
                                this.themeTint = reader.getValue();
                                break;
                            case 4:
                                this.themeShade = reader.getValue();
                                break;
                            case 5:
                                this.size = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                                break;
                            case 6:
                                this.space = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                                break;
                            case 7:
                                this.shadow = MultiLineMapper.parse(reader.getValue());
                                break;
                            case 8:
                                this.frame = MultiLineMapper.parse(reader.getValue());
                                break;
                        }
                        break;
                }
            }
        }
        // Returns the reader from the attributes to the element node so that readElement can test
        // isEmptyElement on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.val = 0;
        this.themeColor = 0;
        // 4294967295 is the absent marker that writeElement tests for. color, themeTint and
        // themeShade are not reset here, so they keep whatever they held, which is null on a new
        // object.
        this.size = 4294967295L;
        this.space = 4294967295L;
        this.shadow = 0;
        this.frame = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Captured before parseChildren so that the end tag with the same local name can be
        // matched later.
        String name = reader.getLocalName();
        String localName ;
        parseChildren(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                {
                    return;
                }
                // Any node other than a start element ends the inner loop so that the outer loop
                // reads the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // no child elements are expected; unknown ones are skipped
                localName = reader.getLocalName();
                switch (ATTR_NAMES.indexOf(localName))
                {
                }
                // Every child element is skipped because the switch has no cases; skip already
                // advances to the next node, which the inner loop then tests without a read.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String tagPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(tagPrefix, localName, null);
        // val is written unconditionally, so an element whose val code is 0 still gets a w:val
        // attribute, produced by HexColorValue.format(0).
        writer.writeAttributeString("w:val", HexColorValue.format(this.val));
        if (color != null)
        {
            writer.writeAttributeString("w:color", this.color);
        }
        if (this.themeColor != 0)
        {
            writer.writeAttributeString("w:themeColor", ThemeColorConverter.format(this.themeColor));
        }
        if (themeTint != null)
        {
            writer.writeAttributeString("w:themeTint", this.themeTint);
        }
        if (themeShade != null)
        {
            writer.writeAttributeString("w:themeShade", this.themeShade);
        }
        // Example: sz="8" was stored as 8 and is written back as w:sz="8"; an input of exactly
        // 4294967295 equals the marker and is not written.
        if ((this.size & 0xffffffffL) != 4294967295L)
        {
            writer.writeAttributeString("w:sz", XmlConvert.toStringUInt32(this.size));
        }
        if ((this.space & 0xffffffffL) != 4294967295L)
        {
            writer.writeAttributeString("w:space", XmlConvert.toStringUInt32(this.space));
        }
        // shadow and frame are emitted only when their codes are non-zero, the value
        // resetAttributes gives them.
        if (this.shadow != 0)
        {
            writer.writeAttributeString("w:shadow", MultiLineMapper.format(this.shadow));
        }
        if (this.frame != 0)
        {
            writer.writeAttributeString("w:frame", MultiLineMapper.format(this.frame));
        }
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

	/**
	 * Empty abstract Delegate subtypes that declare no members of their own.
	 */
	public static abstract class FieldReader extends Delegate {}
	public static abstract class FieldWriter extends Delegate {}
	public static abstract class FieldHandler extends Delegate {}
}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** The element holding the error bar type in its <c>val</c> attribute.  */
public class ErrBarType extends OpenXmlElementBase
{
    /** Value of the <c>both</c> option; the default of <c>val</c>.  */
    public static final int BOTH = ValueConverter3.parse("both");
    /**
     * Holds the code returned by ValueConverter3.parse, not the attribute text. resetAttributes
     * sets it to BOTH.
     */
    private int value;

    public ErrBarType()
    {
        init();
    }

    public ErrBarType(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Only the val attribute is read; namespace declarations and every other attribute are
     * skipped.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
    
            // Index 0 is "val", the only name in childNames. A match is tried on the local name
            // and then on the resolved qualified name.
            if (childNames.indexOf(reader.getLocalName()) != 0 && childNames.indexOf(resolveQualifiedName(reader)) != 0)
            {
                continue;
            }
    
            value = ValueConverter3.parse(reader.getValue());
        }
    
        // Returns from the attributes to the element node, so the caller's isEmptyElement check
        // refers to the element itself.
        reader.moveToElement();
    }

    /** Gets the value of the <c>val</c> attribute.
     
     @return  */
    public final int getValue()
    {
        return value;
    }

    @Override
    protected void resetAttributes()
    {
        // When the element carries no val attribute, the value stays BOTH.
        value = BOTH;
    }

    /** Sets the value of the <c>val</c> attribute.
     
     @param value The value of the attribute.  */
    public final void setValue(int value) {
        this.value = value;
    }

    /**
     * This element has no children of its own, so every child met before the end tag is skipped.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String parentName = reader.getName();
        readAttributes(reader);
    
        // A self-closing element has no end tag to wait for.
        if (reader.isEmptyElement())
        {
            return;
        }
    
        while (reader.read())
        {
            for (;;)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName()
    , parentName))
                {
                    return;
                }
    
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
    
                childNames.indexOf(reader.getLocalName());
                reader.skipNode();
                if (reader.isEndOfElement())
                {
                    break;
                }
            }
        }
    }

    /**
     @param prefix Used as a prefix in written element start tag.
     @param writer XmlWriter used to write to.
     @param name Name of the element.  */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
    
        // The default is left out. A value equal to BOTH writes no val attribute, so an explicit
        // val="both" is written back without the attribute. Both read back as BOTH.
        if (value != BOTH)
        {
            writer.writeAttributeString("val", ValueConverter3.format(value));
        }
    
        writer.writeEndElement();
    }

    /** Initializes all children that are always present in element.  */
    @Override
    protected void initChildren()
    {
    }

    /** Initializes all delegates for elements.  */
    @Override
    protected void initDelegates()
    {
    }

    private static final AttributeNameTable childNames;
    static
    {
        childNames = new AttributeNameTable("val");
    }
}

/*
 * Reads and writes an element made of a relativeFrom attribute, converted between text and an int
 * code by PosVEnumConverter, and one positioning child. After readAttributes, readElement keeps an
 * align child as text or a posOffset child as an int in the single offset item, whose name says
 * which child it came from. writeElement emits relativeFrom and then the child offset holds, so no
 * more than one child is written. addOffset, reached through offsetAdder's create, makes a
 * posOffset item of 0 and throws if offset is already set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds a relativeFrom attribute and a posOffset or align child.
 */
public class PosVElement extends ElementBase
{
    /**
     * Int code from PosVEnumConverter.parse; 0 until an attribute sets it.
     */
    private int relativeFrom;
    /**
     * Holds the align or posOffset child read last; the item's name is the child name and its
     * value a String for align or an int for posOffset.
     */
    private OdfNumberItem offset;
    private static final AttributeNameTable childNames = new AttributeNameTable("align", "posOffset", "relativeFrom");
    private OdfNumberItem.AddNumberAndTextDelegate offsetAdder;

    public PosVElement()
    {
        init();
    }

    public PosVElement(XmlReader xml)
    {
        this.parseFrom(xml);
    }

    @Override
    protected void resetAttributes()
    {
        relativeFrom = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String fullName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // after skip() the reader already stands on the next node, which is examined without reading again
            while (true)
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), fullName)))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // relativeFrom sits at index 2 with no case here, so a child element with that
                // name is skipped like any unknown one.
                switch (childNames.getIndex(reader.getName()))
                {
                    case 0:
                        // Moves onto the text node and keeps its value as read; for example,
                        // "center".
                        reader.read();
                        offset = new OdfNumberItem("align", reader.getValue());
                        break;

                    case 1:
                        // Moves onto the text node and converts it with XmlConvert.toInt32; for
                        // example text "25" becomes the int 25.
                        reader.read();
                        offset = new OdfNumberItem("posOffset",
                            XmlConvert.toInt32(reader.getValue()));
                        break;

                    default:
                        reader.skip();
                        if (reader.isEndOfElement())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name)
    {
        xmlWriter.writeStartElement(prefix, name, null);

        // Always written, with code 0 from resetAttributes when no relativeFrom attribute was
        // read.
        xmlWriter.writeAttributeString("relativeFrom", PosVEnumConverter.format(relativeFrom));
        // The posOffset or align child is written as held. With neither, the element carries just
        // relativeFrom.
        if (this.offset != null
            && childNames.getIndex(this.offset.getName()) == 1)
        {
            // The int value is unboxed and formatted again, so the 25 read earlier is written as
            // "25".
            this.writeTextElement("wp", xmlWriter, "posOffset",
                XmlConvert.formatInt(TypeCheck.castTo(this.offset.getValue(), int.class).intValue()), false);
        }
        else if (this.offset != null
            && childNames.getIndex(this.offset.getName()) == 0)
        {
            this.writeTextElement("wp", xmlWriter, "align", (String) this.offset.getValue(), false);
        }

        xmlWriter.writeEndElement();
    }

    private OdfNumberItem addOffset(String name)
    {
        // Refuses a second call, so only one positioning child can be added.
        if (offset != null)
            throw new Exception("PosV already is initialized.");
        switch (childNames.getIndex(name))
        {
            case 0:
                break;

            case 1:
                // posOffset starts at the int default, 0.
                offset = new OdfNumberItem("posOffset", TypeCheck.defaultValue(int.class));
                break;

            default:
                // Names other than align and posOffset, relativeFrom among them, throw with the
                // name in the message.
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        return offset;
    }

    private void readAttributes(XmlReader reader)
    {
        // Skips namespace declarations; relativeFrom is matched by local name, then by the name
        // resolveQualifiedName returns.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (childNames.getIndex(reader.getLocalName()))
            {
                case 2:
                    relativeFrom = PosVEnumConverter.parse(reader.getValue());
                    break;
                default:
                    switch (childNames.getIndex(this.resolveQualifiedName(reader)))
                    {
                        case 2:
                            relativeFrom = PosVEnumConverter.parse(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Leaves the reader on the element node for the isEmptyElement test and the child loop
        // that follow in readElement.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates()
    {
        // create forwards to addOffset, so the same one-child rule and exceptions apply;
        // getDelegateId returns a fixed identifier.
        offsetAdder = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String name)
            {
                return addOffset(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_PosVElementData.AddPosVInternal(System.String)";
            }
        };
    }
}

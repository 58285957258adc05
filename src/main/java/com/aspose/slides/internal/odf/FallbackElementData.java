/*
 * Models a markup-compatibility Fallback element: three optional attribute values and an ordered
 * list of children that may be "sp", "graphicFrame" or "pic". readElement collects the attributes,
 * then reads child elements until this element's own end tag, parsing each recognised one into an
 * OdfNumberItem. The factory delegate appends empty "sp" or "graphicFrame" children for code that
 * builds content. writeElement writes the attributes, then the children in list order. The items
 * list is created only in resetAttributes, so every other use of it depends on that having run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class FallbackElementData extends ElementBase
{
    /**
     * Indexes 0 to 2 are child element names and indexes 3 to 5 are attribute names; the case
     * labels in every switch below depend on this order.
     */
    private static final AttributeNameTable choiceNames = new AttributeNameTable("sp", "graphicFrame", "pic", "Ignorable", "MustUnderstand", "ProcessContent");
    private String ignorable;
    private String processContent;
    private String mustUnderstand;
    /**
     * Children kept in parse or insertion order; each item's name chooses the cast in
     * writeElement.
     */
    private List<OdfNumberItem> items;
    /**
     * Assigned in initDelegates; getElementFactory returns null before that.
     */
    private OdfNumberItem.NumberAndTextDelegate elementFactory;
    public abstract static class ElementHandler extends DelegateBase
    {
    }
    public abstract static class ElementFactory extends DelegateBase
    {
        public abstract FallbackElementData create();
    }

    public FallbackElementData()
    {
        init();
    }
    public FallbackElementData(XmlReader reader)
    {
        parseFrom(reader);
    }
    /**
     * Accepts only indexes 0 and 1, so "pic" children can come only from parsing. "pic", the
     * attribute names and unknown names all throw. Example: addFallback("pic") gives index 2,
     * falls to default and throws "Wrong element: pic".
     */
    private OdfNumberItem addFallback(String value)
    {
        OdfNumberItem item;
        switch (choiceNames.indexOf(value))
        {
            case 0:
            {
                item = new OdfNumberItem("sp", new ShapeElement2());
                break;
            }
            case 1:
            {
                item = new OdfNumberItem("graphicFrame", new GraphicFrameParser());
                break;
            }
            default:
            {
                throw new Exception(StringHelper.concat("Wrong element: ", value));
            }
        }
        items.addItem(item);
        return item;
    }

    @Override
    protected void resetAttributes()
    {
        // The only place the list is created; attribute fields keep their values.
        items = new List<OdfNumberItem>();
    }
    /**
     * Each attribute is matched by local name first, then by the name from resolveQualifiedName,
     * against indexes 3 to 5. Anything else, including the three child names, is ignored, and a
     * repeated attribute overwrites the earlier value.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Only the unprefixed default namespace declaration is skipped here; prefixed ones
            // fall through and are dropped as unknown.
            if ("xmlns".equals(reader.getName()))
            {
                continue;
            }
            switch (choiceNames.indexOf(reader.getLocalName()))
            {
                case 3:
                {
                    ignorable = reader.getValue();
                    break;
                }
                case 4:
                {
                    mustUnderstand = reader.getValue();
                    break;
                }
                case 5:
                {
                    processContent = reader.getValue();
                    break;
                }
                default:
                {
                    switch (choiceNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 3:
                        {
                            ignorable = reader.getValue();
                            break;
                        }
                        case 4:
                        {
                            mustUnderstand = reader.getValue();
                            break;
                        }
                        case 5:
                        {
                            processContent = reader.getValue();
                            break;
                        }
                        case 0:
                        case 1:
                        case 2:
                        default:
                        {
                            //unknown schema
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Returns the reader to the element node so the emptiness check and the child loop in
        // readElement start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Remembered so only this element's own end tag ends the loop.
        String parentTag = reader.getElementName();
        readAttributes(reader);
        // A self-closing element has no children to read.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // The inner loop re-examines the node left by skip() without another read(); a break
            // hands control back to the outer read().
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), parentTag))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Unlike ChoiceElementData, children are matched on the reader's local name.
                switch (choiceNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                    {
                        // Each child parses its own subtree from the current reader position.
                        ShapeElement2 pElement = new ShapeElement2(reader);
                        items.addItem(new OdfNumberItem("sp", pElement));
                        break;
                    }
                    case 1:
                    {
                        GraphicFrameParser pElement = new GraphicFrameParser(reader);
                        items.addItem(new OdfNumberItem("graphicFrame", pElement));
                        break;
                    }
                    case 2:
                    {
                        PictureElement pElement = new PictureElement(reader);
                        items.addItem(new OdfNumberItem("pic", pElement));
                        break;
                    }
                    default:
                    {
                        // Unknown children are skipped whole; at end of file the outer read() then
                        // fails and parsing stops.
                        reader.skip();
                        if (reader.isEndOfFile())
                        {
                            break;
                        }
                        // skip() already moved to the next node, so examine it without reading again
                        continue;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // The three optional attributes are written with "mc:" prefixes only when non-null; there
        // is no Requires attribute here.
        writer.writeStartElement(prefix, name, null);
        if (ignorable != null)
        {
            writer.writeAttributeString("mc:Ignorable", ignorable);
        }
        if (mustUnderstand != null)
        {
            writer.writeAttributeString("mc:MustUnderstand", mustUnderstand);
        }
        if (processContent != null)
        {
            writer.writeAttributeString("mc:ProcessContent", processContent);
        }
        // Children are written in insertion order with prefix "p" under their item names. Only the
        // sp, graphicFrame and pic cases write anything.
        Iterator<OdfNumberItem> enumerator = items.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                OdfNumberItem item = enumerator.next();
                switch (choiceNames.indexOf(item.getName()))
                {
                    case 0:
                    {
                        ShapeElement2 pElement = (ShapeElement2)item.getValue();
                        pElement.writeElement("p", writer, item.getName());
                        break;
                    }
                    case 1:
                    {
                        GraphicFrameParser pElement = (GraphicFrameParser)item.getValue();
                        pElement.writeElement("p", writer, item.getName());
                        break;
                    }
                    case 2:
                    {
                        PictureElement pElement = (PictureElement)item.getValue();
                        pElement.writeElement("p", writer, item.getName());
                        break;
                    }
                }
            }
        }
        finally
        {
            // In finally, so the iterator is disposed even if a child's write throws.
            if (TypeCheck.isInstance(enumerator, IDisposable.class))
            {
                IDisposable d = (IDisposable)enumerator;
                d.dispose();
            }
        }
        // Closes the element opened at the start of this method.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Exposes the private addFallback to outside code through the delegate returned by
        // getElementFactory.
        elementFactory = new OdfNumberItem.NumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem add(String value)
            {
                return addFallback(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_FallbackElementData.AddFallbackInternal(System.String)";
            }
        };
    }

    public final OdfNumberItem.NumberAndTextDelegate getElementFactory()
    {
        return this.elementFactory;

    }

    /**
     * Returns the children in list order as an array.
     */
    public final OdfNumberItem[] getItems()
    {
        return items.toArray(new OdfNumberItem[0]);

    }
}

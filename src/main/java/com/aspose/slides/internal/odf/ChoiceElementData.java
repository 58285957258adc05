/*
 * Models one markup-compatibility Choice element: its Ignorable, MustUnderstand, ProcessContent
 * and Requires attribute values plus an ordered list of children tagged "sp" or "graphicFrame".
 * Parsing goes through readElement, which first collects the attributes and then walks child
 * elements until this element's own end tag, wrapping each recognised child in an OdfNumberItem.
 * Code that builds content uses the delegate from getElementFactory, which appends an empty child
 * of the requested kind. writeElement emits the attributes and then each child in list order. The
 * items list is created only in resetAttributes, so adding, writing and getItems all depend on it
 * having run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ChoiceElementData extends ElementBase
{
    /**
     * Indexes 0 and 1 are child element names and indexes 2 to 5 are attribute names; every switch
     * in this class uses these positions, so inserting or reordering a name shifts all the case
     * labels.
     */
    private static final AttributeNameTable choiceNames = new AttributeNameTable("sp", "graphicFrame", "Ignorable", "MustUnderstand", "ProcessContent", "Requires");
    private String ignorable;
    private String processContent;
    private String mustUnderstand;
    private String requires;
    /**
     * Children kept in parse or insertion order; the name stored in each item selects the cast
     * used when writing.
     */
    private List<OdfNumberItem> items;
    /**
     * Assigned in initDelegates and returned by getElementFactory; it stays null until
     * initDelegates has run.
     */
    private OdfNumberItem.NumberAndTextDelegate elementFactory;
    public abstract static class ElementHandler extends DelegateBase
    {
    }
    public abstract static class ElementFactory extends DelegateBase
    {
        public abstract ChoiceElementData create();
    }

    public ChoiceElementData()
    {
        init();
    }
    public ChoiceElementData(XmlReader reader)
    {
        parseFrom(reader);
    }
    /**
     * Creates a fresh, unparsed child, appends it to items and returns the wrapper so the caller
     * can fill it. Only "sp" and "graphicFrame" are accepted; any other name, including attribute
     * names in the same table such as "Requires", throws. Example: addChoice("graphicFrame") gives
     * index 1, so an item named "graphicFrame" holding a new GraphicFrameParser is appended.
     */
    private OdfNumberItem addChoice(String value)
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
        // The only place the child list is created; the four attribute strings are not cleared
        // here.
        this.items = new List<OdfNumberItem>();
    }
    /**
     * Each attribute is matched first by its local name, so "mc:Ignorable" and "Ignorable" reach
     * the same field. When that misses, the name from resolveQualifiedName is tried. Names
     * matching neither, and the child names at indexes 0 and 1, are ignored. A repeated attribute
     * overwrites the earlier value.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Only an attribute named exactly "xmlns" is skipped here; prefixed namespace
            // declarations fall through to the lookup and are dropped as unknown.
            if ("xmlns".equals(reader.getName()))
            {
                continue;
            }
            switch (choiceNames.indexOf(reader.getLocalName()))
            {
                case 2:
                {
                    ignorable = reader.getValue();
                    break;
                }
                case 3:
                {
                    mustUnderstand = reader.getValue();
                    break;
                }
                case 4:
                {
                    processContent = reader.getValue();
                    break;
                }
                case 5:
                {
                    requires = reader.getValue();
                    break;
                }
                default:
                {
                    switch (choiceNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 2:
                        {
                            ignorable = reader.getValue();
                            break;
                        }
                        case 3:
                        {
                            mustUnderstand = reader.getValue();
                            break;
                        }
                        case 4:
                        {
                            processContent = reader.getValue();
                            break;
                        }
                        case 5:
                        {
                            requires = reader.getValue();
                            break;
                        }
                        case 0:
                        case 1:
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
        // Moves the reader back from the last attribute to the element node, so the isEmptyElement
        // check and the first read() in readElement see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop stops at this element's own end tag rather than at a child's.
        String parentTag = reader.getElementName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // The inner loop lets a node that skip() has already positioned be examined without
            // another read(). A break returns to the outer read().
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
                // Children are matched on getElementName, not getLocalName.
                switch (choiceNames.indexOf(reader.getElementName()))
                {
                    case 0:
                    {
                        // The child parses its own subtree from the current reader position.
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
                    default:
                    {
                        // Unknown children are skipped whole. At end of file the break returns to
                        // the outer read(), and the loop ends when that read() returns false.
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
        // The three optional attributes are written with an "mc:" prefix only when set, Requires
        // is always written, and children follow with prefix "p".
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
        // Requires has no null guard beyond this assertion, so it must be set through setRequires
        // or by parsing before writing.
        Debug.assertTrue(this.requires != null, "Required property \"Requires\" is uninitialized.");
        // Written without the "mc:" prefix, unlike the three optional attributes.
        writer.writeAttributeString("Requires", requires);
        Iterator<OdfNumberItem> enumerator = items.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                OdfNumberItem item = enumerator.next();
                // An item whose name is neither "sp" nor "graphicFrame" is left out of the output.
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
                }
            }
        }
        finally
        {
            // Runs in finally, so the iterator is disposed even when a child's write throws.
            if (TypeCheck.isInstance(enumerator, IDisposable.class))
            {
                IDisposable d = (IDisposable)enumerator;
                d.dispose();
            }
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
        // The delegate lets outside code add children without access to the private addChoice.
        elementFactory = new OdfNumberItem.NumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem add(String value)
            {
                return addChoice(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_ChoiceElementData.AddChoiceInternal(System.String)";
            }
        };
    }

    public final void setRequires(String value)
    {
        this.requires = value;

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

/*
 * Models a tracked-changes container: a boolean table:track-changes attribute and an ordered list
 * of change entries. Each entry is an OdfNumberItem pairing an element name (cell-content-change,
 * insertion, deletion or movement) with its data object. readElement parses the attribute and then
 * appends one entry per recognised child in document order, skipping the rest. createItem, reached
 * through itemFactory, appends an empty entry of the same kinds. writeElement emits the attribute
 * only when it is true, then writes each entry in list order, using the stored name to cast the
 * value back to its type.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * odftbl_CT_TrackedChangesElementData
 */
public class TrackedChanges extends ElementBase
{
    public TrackedChanges()
    {
        init();
    }

    public TrackedChanges(XmlReader reader) 
    {
        parseFrom(reader);
    }
    
    /**
     * Maps an element name to a new, empty data object of the matching type, wraps it with that
     * name, appends it to items and returns it. An unknown name throws before anything is added.
     * items must be non-null here, and resetAttributes is where a fresh list is created.
     */
    private OdfNumberItem createItem(String elementName)
    {
        OdfNumberItem result = null;
        int index = changeKeys.indexOf(elementName);
        switch(index)
        {
            case 0: 
                result = new OdfNumberItem("cell-content-change", new CellContentChangeData());
                break;
            case 1: 
                result = new OdfNumberItem("insertion", new InsertionElement());
                break;
            case 2: 
                result = new OdfNumberItem("deletion", new ChangeInfo());
                break;
            case 3: 
                result = new OdfNumberItem("movement", new TrackedChangeElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        items.addItem(result);
        return result;
    }

    /**
     * Walks the attribute nodes, skipping the one named exactly "xmlns". The name as written is
     * tried first, then the name from resolveQualifiedName. Only position 4 is an attribute key,
     * so an attribute named like one of the element keys at 0 to 3 is ignored.
     */
    private void parseAttributes(final XmlReader reader) 
    {
        String attributeName = null;
        
        while(reader.moveToNextAttribute()) 
        {
            String ns = reader.getAttributeName();
            if("xmlns".equals(ns))
            {
                continue;
            }
            
            attributeName = reader.getName();
            int index = changeKeys.indexOf(attributeName);
            switch(index)
            {
                case 4:
                {
                    trackChanges = XmlConvert.toBoolean(reader.getValue()); 
                    break;
                }
                default:
                {
                    String qName = resolveQualifiedName(reader);
                    index = changeKeys.indexOf(qName);
                    switch(index)
                    {
                        case 4:
                        {
                            trackChanges = XmlConvert.toBoolean(reader.getValue()); 
                            break;
                        }
                    }

                    break;
                }
            }

        }

        reader.moveToElement();
    }

    /**
     * Positions 0 to 3 are child element names and drive the switches in createItem, readElement
     * and writeElement. Position 4 is the only attribute key.
     */
    private static final AttributeNameTable changeKeys = new AttributeNameTable
    (
        "cell-content-change", "insertion", "deletion", "movement",
        "table:track-changes"
    );
    

    /**
     * cell-content-change, insertion, deletion and movement elements
     */
    private List<OdfNumberItem> items;
    
    /**
     * Its create method forwards to createItem, so entries built through it land in items in the
     * order of the calls.
     */
    private OdfNumberItem.AddNumberAndTextDelegate itemFactory;

    /**
     * table:track-changes of type boolean
     */
    private boolean trackChanges;

    
    @Override
    protected void resetAttributes()
    {
        // The list is replaced with a new empty one, so any entries held before are dropped along
        // with the old trackChanges value.
        trackChanges = false;
        items = new List<OdfNumberItem>();
    }
    
    @Override
    protected void initDelegates()
    {
        
        itemFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String tagName)
            {
                return createItem(tagName);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TrackedChangesElementData.AddItemsInternal(System.String)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
        
    }

    @Override
    protected void readElement(final XmlReader reader) 
    {
        String tagName = reader.getName();
        
        parseAttributes(reader);
        
        if(reader.isEmptyElement())
        {
            return;
        }

        while(reader.hasMoreNodes())
        {
            boolean recheck;
            do
            {
                recheck = false;
                switch(reader.getNodeType())
                {
                    case XmlReader.END_ELEMENT:
                    {
                        if(StringHelper.isEqual(reader.getName(), tagName))
                        {
                            return;
                        }

                        break;
                    }
                    case XmlReader.ELEMENT:
                    {
                        OdfNumberItem odfNumberItem = null;
                        // Each recognised child is parsed from the reader and appended to items,
                        // so the list keeps both the order and any repeats found in the document.
                        // For example, insertion, deletion, insertion gives three entries in that
                        // order.
                        int index = changeKeys.indexOf(reader.getName());
                        switch(index)
                        {
                            case 0: 
                                {
                                    CellContentChangeData child = new CellContentChangeData(reader);
                                    odfNumberItem = new OdfNumberItem("cell-content-change", child);
                                    items.addItem(odfNumberItem);
                                    break;
                                }
                            case 1: 
                                {
                                    InsertionElement child = new InsertionElement(reader);
                                    odfNumberItem = new OdfNumberItem("insertion", child);
                                    items.addItem(odfNumberItem);
                                    break;
                                }
                            case 2: 
                                {
                                    ChangeInfo child = new ChangeInfo(reader);
                                    odfNumberItem = new OdfNumberItem("deletion", child);
                                    items.addItem(odfNumberItem);
                                    break;
                                }
                            case 3: 
                                {
                                    TrackedChangeElement child = new TrackedChangeElement(reader);
                                    odfNumberItem = new OdfNumberItem("movement", child);
                                    items.addItem(odfNumberItem);
                                    break;
                                }
                            default:
                                {
                                    // Any other child, including one named table:track-changes, is
                                    // skipped whole.
                                    reader.skip();
                                    // examine the node after the skipped element without reading further
                                    recheck = !reader.isEndElement();
                                    break;
                                }
                        }

                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
            while(recheck);
        }
    }

    @Override
    public void writeElement(final String prefix, final com.aspose.slides.internal.paths.XmlWriter writer, final String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // The attribute is written only when true, so an input of table:track-changes="false"
        // comes back with no attribute at all. Inside the branch the value is always true, so the
        // text written is "true".
        if(trackChanges)
        {
            writer.writeAttribute("table:track-changes", trackChanges ? "true" : "false");
        }
        
        // Entries are written in list order, each by casting its value to the type its name
        // selects. The stored names come only from createItem or readElement, so each one has a
        // case below.
        Iterator iterator = items.iterator();
        try
        {
            while(iterator.hasNext())
            {
                OdfNumberItem item = (OdfNumberItem)iterator.next();
                switch(changeKeys.indexOf(item.getName()))
                {
                    case 0:
                    {
                        ((CellContentChangeData)item.getValue()).writeElement("table", writer, item.getName());
                        break;
                    }
                    case 1:
                    {
                        ((InsertionElement)item.getValue()).writeElement("table", writer, item.getName());
                        break;
                    }
                    case 2:
                    {
                        ((ChangeInfo)item.getValue()).writeElement("table", writer, item.getName());
                        break;
                    }
                    case 3:
                    {
                        ((TrackedChangeElement)item.getValue()).writeElement("table", writer, item.getName());
                        break;
                    }
                }

            }
        }
        finally
        {
            // The iterator is disposed afterwards if it implements IDisposable, even when writing
            // an entry throws.
            if(TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }
        
        writer.writeEndElement();
    }

    /**
     * Declares no members beyond what DelegateBase provides, and the next class is the same.
     */
    public abstract static class SetTrackedChangesDelegate extends DelegateBase
    {
    }

    public abstract static class AddTrackedChangesDelegate extends DelegateBase
    {
    }
}

/*
 * Holds the deletions list of a change record: an ordered mix of cell-content-deletion and
 * change-deletion children. Both kinds sit in one list of ChildElement wrappers, and each wrapper
 * pairs an element name with its data object. readElement appends wrappers in document order as it
 * meets the children, and createItem appends an empty wrapper by name for the factory delegate.
 * writeElement replays the list in that same order, using the stored name to choose the data type
 * to cast to. The element has no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Deletions extends OpenXmlElementBase
{
    /**
     * Keeping both kinds in one list preserves their relative input order. For example, change,
     * cell, change is written back as change, cell, change.
     */
    private List<ChildElement> items;
    /**
     * Index 0 maps to CellContentDeletionData and index 1 to TableIdData, the same in createItem,
     * readElement and writeElement.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("cell-content-deletion",
            "change-deletion");

    public Deletions()
    {
        init();
    }

    public Deletions(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty data object for the given element name, wraps it, appends it to items and
     * returns the wrapper. Any other name throws, with the name in the message. items must already
     * exist, which resetAttributes provides.
     */
    private ChildElement createItem(String name)
    {
        ChildElement child;
        switch (elementNames.indexOf(name))
        {
            case 0:
                child = new ChildElement("cell-content-deletion", new CellContentDeletionData());
                break;
            case 1:
                child = new ChildElement("change-deletion", new TableIdData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", name));
        }

        items.addItem(child);
        return child;
    }

    private void parseAttributes(XmlReader reader)
    {

    }

    @Override
    protected void resetAttributes()
    {
        // A fresh empty list on each reset, so children from an earlier parse do not carry over.
        items = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // The same scan as ChangeInfo uses. This element's end tag returns, and a non-element node
        // goes back to readNext. A known child is parsed from the reader and appended. An unknown
        // child is skipped, and the node after it is examined without another readNext.
        while (reader.readNext())
        {
            while (true)
            {
                // Stop at the end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), nodeName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                ChildElement child;
                switch (elementNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        child = new ChildElement("cell-content-deletion", new CellContentDeletionData(reader));
                        this.items.addItem(child);
                        break;
                    case 1:
                        child = new ChildElement("change-deletion", new TableIdData(reader));
                        this.items.addItem(child);
                        break;
                    default:
                        // Unknown child: skip it and examine the node that follows
                        reader.skipCurrent();
                        if (reader.isEndOfElement())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(namespacePrefix, name, null);

        // Items are written in list order. The switch has no default, so a wrapper whose name is
        // not in elementNames produces no output.
        Iterator iterator = items.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement childElement = (ChildElement)iterator.next();
                switch (elementNames.indexOf(childElement.getName()))
                {
                    case 0:
                        ((CellContentDeletionData)childElement.getItem()).writeElement("table", writer,
                                childElement.getName());
                        break;
                    case 1:
                        ((TableIdData)childElement.getItem()).writeElement("table", writer, childElement.getName());
                        break;
                }
            }
        }
        finally
        {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // does this even if writing a child throws.
            if (Operators.is(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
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
        // The factory routes creation to createItem, so children made through it land in items
        // just like parsed ones.
        itemFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createItem(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData.AddItemsInternal(System.String)";
            }
        };
    }

    private ChildElement.ElementFactory itemFactory;

    /**
     * Empty delegate base that ChangeInfo subclasses for its deletions setter; the adder base
     * below is used the same way.
     */
    public abstract static class DeletionsSetter extends DelegateBase
    {
    }

    public abstract static class DeletionsAdder extends DelegateBase
    {
    }
}

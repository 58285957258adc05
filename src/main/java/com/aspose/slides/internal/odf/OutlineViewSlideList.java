/*
 * Keeps an ordered list of slide entries for the outline view. readElement appends one
 * OutlineViewSlideEntry for each sld child in document order and skips other children.
 * writeElement writes the entries back as p:sld elements in list order. addEntryHandler exposes
 * addEntry as a delegate so callers can append a blank entry and then fill it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 Список слайдов, видимых в режиме структуры.
*/
public class OutlineViewSlideList extends ElementBase
{
    /**
     * Holds the one child name this list accepts; index 0 means sld.
     */
    private static final AttributeNameTable sldNames = new AttributeNameTable("sld");
    public OutlineViewSlideList()
    {
        init();
    }
    public OutlineViewSlideList(XmlReader xmlNode)
    {
        parseFrom(xmlNode);
    }

    /**
     * Created by resetAttributes; readElement, addEntry and writeElement use it without a null
     * check, so resetAttributes must have run before any of them.
     */
    private List<OutlineViewSlideEntry> slideEntries;
    private void readAttributes(XmlReader xmlNode)
    {
    }

    public final OutlineViewSlideEntry.SlideEntryFactory getAddEntryHandler()
    {
        return addEntryHandler;
    }

    private OutlineViewSlideEntry.SlideEntryFactory addEntryHandler;
    private OutlineViewSlideEntry.OutlineSlideEntrySetter appendEntryHandler;

    /**
     * Appends a new empty entry and returns it, so the caller sets its r:id and collapse after it
     * is already in the list.
     */
    private OutlineViewSlideEntry addEntry()
    {
        OutlineViewSlideEntry entry = new OutlineViewSlideEntry();
        slideEntries.addItem(entry);
        return entry;
    }

    @Override
    protected void resetAttributes()
    {
        slideEntries = new List<OutlineViewSlideEntry>();
    }

    @Override
    protected void readElement(XmlReader xmlNode)
    {
        String elementName = xmlNode.getLocalName();
        readAttributes(xmlNode);
        if (xmlNode.isEmptyElement())
        {
            return;
        }
        while (xmlNode.read())
        {
            do
            {
                if (xmlNode.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlNode.getLocalName(), elementName))
                {
                    return;
                }
                if (xmlNode.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Each sld child becomes a new entry at the end of the list; duplicates are kept,
                // so two sld elements with the same r:id give two entries.
                if (sldNames.indexOf(xmlNode.getLocalName()) == 0)
                {
                    OutlineViewSlideEntry entry = new OutlineViewSlideEntry(xmlNode);
                    slideEntries.addItem(entry);
                    break;
                }
                // Any other child is skipped with its subtree; skip() leaves the reader on the
                // following node, which the inner loop examines next.
                xmlNode.skip();
            }
            while (!xmlNode.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String messageName)
    {
        writer.writeStartElement(prefix, messageName, null);
        {
            // An empty list still writes the start and end tags, giving an empty element.
            Iterator<OutlineViewSlideEntry> iterator = slideEntries.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    iterator.next().writeElement("p", writer, "sld");
                }
            }
            finally
            {
                // The iterator is disposed only when it implements IDisposable, and the finally
                // block runs even when writing an entry throws.
                if (TypeCheck.is(iterator, IDisposable.class))
                {
                    ((IDisposable)iterator).dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    /**
     * Returns the entries in insertion order, whether they were read from XML or added through
     * addEntry.
     */
    public final OutlineViewSlideEntry[] getSlideEntries()
    {
        return slideEntries.toArray(new OutlineViewSlideEntry[0]);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        addEntryHandler = (new OutlineViewSlideEntry.SlideEntryFactory()
        {
            @Override
            public com.aspose.slides.internal.odf.OutlineViewSlideEntry invoke()
            {
                return OutlineViewSlideList.this.addEntry();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideListElementData.AddSldInternal()";
            }
        });

        appendEntryHandler = (new OutlineViewSlideEntry.OutlineSlideEntrySetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideListElementData.AppendSldInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideEntryElementData)";
            }
        });
    }

    public abstract static class OutlineSldListSetter extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void invoke(OutlineViewSlideList value);
    }

    public abstract static class OutlineSldListAdder extends com.aspose.slides.ms.System.Delegate
    {
    }
}

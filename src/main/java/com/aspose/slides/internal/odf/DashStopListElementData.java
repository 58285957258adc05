/*
 * Models a list of dash stops, an ordered collection of SpacingElement entries read from and
 * written back as "ds" child elements. readElement walks the child nodes and appends one parsed
 * SpacingElement for each "ds" child. The factory returned by getDsFactory lets a caller append an
 * empty entry and fill it in place. writeElement emits the entries in list order, so the stored
 * order is the output order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DashStopListElementData extends ElementBase
{
    private static final class AttributeTable
    {
        /**
         * Position of "ds" in dsTable; it must match that name's index in the table, which has a
         * single entry.
         */
        static final char IDX_DS = (char)0;
    }

    private static final AttributeNameTable dsTable = new AttributeNameTable("ds");

    /**
     * Allocated only by resetAttributes; addDs, getDsArray, readElement and writeElement all
     * dereference it, so resetAttributes must have run before any of them.
     */
    private List<SpacingElement> dashStops;

    private SpacingElement.Factory dsFactory;

    private SpacingElement.Appender dsSetter;

    public DashStopListElementData()
    {
        init();
    }

    public DashStopListElementData(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    // The element has no attributes to read
    private void parseAttributes(XmlReader reader)
    {
    }

    /**
     * Appends a new, empty SpacingElement at the end and returns that same instance, so anything
     * the caller sets on it is later written by writeElement.
     */
    private SpacingElement addDs()
    {
        SpacingElement item = new SpacingElement();
        dashStops.addItem(item);
        return item;
    }

    @Override
    protected void initDelegates()
    {
        // Each createInstance call goes through addDs and so adds one entry to dashStops;
        // getDelegateId only returns a fixed identifier string.
        this.dsFactory = new SpacingElement.Factory()
        {
            @Override
            public SpacingElement createInstance()
            {
                return addDs();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DashStopListElementData.AddDsInternal()";
            }
        };

        this.dsSetter = new SpacingElement.Appender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DashStopListElementData.AppendDsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DashStopElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
    }

    public final SpacingElement.Factory getDsFactory()
    {
        return this.dsFactory;
    }

    public final SpacingElement[] getDsArray()
    {
        // Copies the current entries into a new array in list order; an empty list gives a
        // zero-length array.
        return this.dashStops.toArray(new SpacingElement[0]);
    }

    @Override
    protected void resetAttributes()
    {
        this.dashStops = new List<SpacingElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop below can recognise this element's own end tag by its qualified name.
        String startElementName = reader.getName();

        parseAttributes(reader);

        // A self-closing element has no children and no end tag, so the list keeps whatever it
        // already held.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // skip() already moves to the next node, so read again only once the end is reached
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), startElementName))
                    return;

                // Text, whitespace and other non-element nodes end the inner loop so the outer
                // loop reads the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (dsTable.indexOf(reader.getLocalName()))
                {
                    case AttributeTable.IDX_DS:
                        // The SpacingElement constructor consumes the whole ds child; the break
                        // after the switch then hands control to the outer read.
                        SpacingElement item = new SpacingElement(reader);
                        dashStops.addItem(item);
                        break;
                    default:
                        // Unknown children are dropped with their subtree; skip leaves the reader
                        // on the following node, which continue re-checks without another read.
                        reader.skip();
                        continue;
                }
                break;
            }
            while (!reader.atEnd());
        }
    }

    @Override
    public void writeElement(String nodePrefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(nodePrefix, tagName, null);

        SpacingElement p;

        Iterator<SpacingElement> iterator = (Iterator<SpacingElement>)this.dashStops.iterator();
        try
        {
            while (iterator.hasNext())
            {
                p = iterator.next();
                // Each entry is written as an a:ds element whatever prefix this element uses; an
                // empty list yields an element with no children.
                p.writeElement("a", writer, "ds");
            }
        }
        finally
        {
            // The iterator is disposed only if it implements IDisposable, and this runs even when
            // a write throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

}

/*
 * Holds a list of HandlesElement children and has no attributes of its own. Parsing turns each
 * child element named h into a HandlesElement, and writing emits one v:h element per child in list
 * order. The add delegate built in initDelegates offers a second way in: each create() call
 * appends a fresh empty HandlesElement to the same list. The list is replaced with an empty one by
 * resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class HandlesElementData extends ElementBase
{
    public HandlesElementData()
    {
        init();
    }

    public HandlesElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Appends the new child before returning it, so the caller fills in an object that already
     * sits in the list. The add delegate reaches this method.
     */
    private HandlesElement addNewChild()
    {
        HandlesElement child = new HandlesElement();
        children.addItem(child);
        return child;
    }

    @Override
    protected void resetAttributes()
    {
        // Starts from a new empty list, so children parsed or added afterwards never mix with
        // earlier ones.
        children = new List<HandlesElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        final String rootName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // read() moves one node forward. The inner loop then looks at the current node again
        // without reading, because skip() has already moved the reader past an unwanted element
        // onto the next node. Text and other non-element nodes break out to the next read().
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), rootName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Only elements whose local name is h, index 0 in tagKey, become children. Any
                // other element is skipped together with its subtree.
                if (tagKey.indexOf(reader.getLocalName()) == 0)
                {
                    children.addItem(new HandlesElement(reader));
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        Iterator iterator = children.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((HandlesElement) iterator.next()).writeElement("v", writer, "h");
            }
        }
        finally
        {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // runs even if writing a child throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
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
        // Each create() call adds exactly one empty HandlesElement to this object's list and
        // returns it.
        addDelegate = new HandlesElement.AddDelegate()
        {
            @Override
            public HandlesElement create()
            {
                return HandlesElementData.this.addNewChild();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_HandlesElementData.AddHInternal()";
            }
        };
        appendDelegate = new HandlesElement.AppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_HandlesElementData.AppendHInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_HElementData)";
            }
        };
    }

    /**
     * A table with a single name, so indexOf returns 0 only for h.
     */
    private static final AttributeNameTable tagKey = new AttributeNameTable("h");
    private List<HandlesElement> children;

    public final HandlesElement.AddDelegate getAddDelegate()
    {
        return addDelegate;
    }

    private HandlesElement.AddDelegate addDelegate;

    private HandlesElement.AppendDelegate appendDelegate;
}

/*
 * Holds an ordered list of adjustment entries read from child elements named adj. readElement
 * builds one AdjElement for each adj child, handing it the reader so it consumes its own subtree,
 * and skips every other child. writeElement writes the wrapper element and then each entry in list
 * order. resetAttributes supplies the list that parsing appends to and that getAdjustments returns
 * as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AdjList extends ElementBase
{
    /**
     * Only entry 0, adj, is used, and it is matched as a child element name rather than an
     * attribute.
     */
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("adj");

    private List<AdjElement> adjustments;
    private AdjElement.AppendDelegate adjAppender;
    private AdjElement.AddDelegate adjAdder;

    public AdjList()
    {
        init();
    }

    public AdjList(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        // Each reset installs a new empty list, dropping any entries collected before.
        adjustments = new List<AdjElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String parentName = reader.getLocalName();

        parseAttributes(reader);

        // Reading empty element
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // After a skipped element the reader already stands on the next node
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getLocalName(), parentName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // AdjElement's readElement stops either on the adj start tag, when the element is
                // empty, or on its end tag. The break therefore hands control to the outer read(),
                // which moves past it without a skip().
                if (ATTRIBUTES.indexOf(reader.getLocalName()) == 0)
                {
                    final AdjElement element = new AdjElement(reader);
                    adjustments.addItem(element);
                    break;
                }
                // An unrecognised child element is skipped together with its whole subtree.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        Iterator iterator = adjustments.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((AdjElement) iterator.next()).writeElement("dgm", writer, "adj");
            }
        }
        finally
        {
            // The iterator is disposed only if it implements IDisposable, and the finally block
            // does this even when writing an entry throws.
            if (Operators.is(iterator, IDisposable.class))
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
        // Each delegate only reports an identifier string through getDelegateId.
        adjAdder = new AdjElement.AddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AdjLstElementData.AddAdjInternal()";
            }
        };
        adjAppender = new AdjElement.AppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AdjLstElementData.AppendAdjInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AdjElementData)";
            }
        };
    }

    public final AdjElement[] getAdjustments()
    {
        return adjustments.toArray(new AdjElement[0]);
    }

    public abstract static class AddDelegate extends Delegate
    {
    }

    public abstract static class AppendDelegate extends Delegate
    {
    }
}

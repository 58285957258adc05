/*
 * Holds a detective element with two kinds of children: highlighted-range entries, parsed into
 * CellValidation, and operation entries, parsed into Operation. Each kind is kept in its own list.
 * readElement sorts children into the two lists as it meets them and skips anything else.
 * writeElement emits every highlighted range first and then every operation. Because the lists are
 * separate, the order within each kind survives but the interleaving of the two kinds does not.
 * The element has no attributes of its own.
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

public class Detective extends OpenXmlElementBase
{
    /**
     * resetAttributes recreates both lists empty, so a parse always starts from no children.
     */
    private List<CellValidation> highlightedRanges;
    private List<Operation> operations;
    /**
     * Index 0 selects CellValidation and index 1 selects Operation in readElement.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("highlighted-range", "operation");

    public Detective()
    {
        init();
    }

    public Detective(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {

    }

    @Override
    protected void resetAttributes()
    {
        highlightedRanges = new List<CellValidation>();
        operations = new List<Operation>();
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

        // A known child is parsed and control returns to readNext. An unknown child is skipped,
        // and the following node is examined without another read. This element's end tag ends the
        // method.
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

                // child has the common base type and is cast back when it is added to the list for
                // its kind.
                ElementBase child;
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        child = new CellValidation(reader);
                        highlightedRanges.addItem((CellValidation)child);
                        break;
                    case 1:
                        child = new Operation(reader);
                        operations.addItem((Operation)child);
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
        // Example: input operation A, highlighted-range B, operation C is written as B, A, C,
        // because the highlighted-range list is drained before the operations list is started.
        writer.writeStartElement(namespacePrefix, name, null);

        Iterator iterator = highlightedRanges.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((CellValidation)iterator.next()).writeElement("table", writer, "highlighted-range");
            }
        }
        finally
        {
            // The iterator is disposed only if it implements IDisposable, and this still runs when
            // a child write throws.
            if (Operators.is(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        // A second pass, with its own iterator and finally block, so the operations are written
        // only after every highlighted range.
        Iterator operationIterator = operations.iterator();
        try
        {
            while (operationIterator.hasNext())
            {
                ((Operation)operationIterator.next()).writeElement("table", writer, "operation");
            }
        }
        finally
        {
            if (Operators.is(operationIterator, IDisposable.class))
            {
                ((IDisposable)operationIterator).dispose();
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
        // The four delegates only return identifier strings and are stored in the fields below.
        highlightedRangeAdder = new CellValidation.HighlightedRangeAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AddHighlightedRangeInternal()";
            }
        };

        highlightedRangeAppender = new CellValidation.HighlightedRangeAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AppendHighlightedRangeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_HighlightedRangeElementData)";
            }
        };

        operationAdder = new Operation.OperationAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AddOperationInternal()";
            }
        };

        operationAppender = new Operation.OperationAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DetectiveElementData.AppendOperationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_OperationElementData)";
            }
        };
    }

    private CellValidation.HighlightedRangeAdder highlightedRangeAdder;
    private CellValidation.HighlightedRangeAppender highlightedRangeAppender;

    private Operation.OperationAdder operationAdder;
    private Operation.OperationAppender operationAppender;

    /**
     * Empty delegate bases; none is subclassed in this class.
     */
    public abstract static class DetectiveSetter extends DelegateBase
    {
    }

    public abstract static class DetectiveAdder extends DelegateBase
    {
    }
}

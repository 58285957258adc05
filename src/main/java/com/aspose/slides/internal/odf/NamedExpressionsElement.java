package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class NamedExpressionsElement extends com.aspose.slides.internal.odf.ElementBase
{
    private List<OdfNumberItem> items;
    private OdfNumberItem.AddNumberAndTextDelegate itemFactory;

    /**
     * Index 0 is "named-range" and index 1 is "named-expression", and the switches in
     * addRangeOrExpression, readElement and writeElement all depend on this order.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable
        (
            "named-range",
            "named-expression"
        );

    public NamedExpressionsElement()
    {
        init();
    }

    public NamedExpressionsElement(XmlReader source)
    {
        parseFrom(source);
    }

    /**
     * Creates an empty child of the named kind, appends it to the end of items and returns the
     * entry so the caller can fill it; for example, "named-expression" gives an entry wrapping a
     * new NamedExpressionElement. Any other name throws with "Wrong element: " followed by the
     * name, and nothing is added.
     */
    private OdfNumberItem addRangeOrExpression(java.lang.String name)
    {
        OdfNumberItem result;
        switch (elementNames.indexOf(name))
        {
            case 0:
                result = new OdfNumberItem("named-range", new NamedRangeElement());
                break;
            case 1:
                result = new OdfNumberItem("named-expression", new NamedExpressionElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        items.addItem(result);
        return result;
    }
    private void readAttributes(XmlReader source)
    {
    }

    @Override
    protected void resetAttributes()
    {
        items = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(XmlReader source)
    {
        java.lang.String name = source.getName();
        readAttributes(source);

        // A self-closing container has no children, so the list is left as it is.
        if (source.isEmptyElement())
        {
             return;
        }

        while (source.read())
        {
            children:
            for (; ; )
            {
                if (source.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(source.getName(), name))
                {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // A recognised child is parsed by its own reader constructor and appended, and
                // break children then leaves the inner loop so the outer read() moves past it. An
                // unrecognised child is skipped, and the node after it is examined in the same
                // inner loop.
                switch (elementNames.indexOf(source.getName()))
                {
                    case 0:

                        {
                            NamedRangeElement range = new NamedRangeElement(source);
                            items.addItem(new OdfNumberItem("named-range", range));
                        }
                        break children;
                    case 1:

                        {
                            NamedExpressionElement expression = new NamedExpressionElement(source);
                            items.addItem(new OdfNumberItem("named-expression", expression));
                        }
                        break children;
                    default:
                        source.skip();
                        break;
                }

                if (source.isEndOfElement())
                {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(java.lang.String namespaceId, XmlWriter dest, java.lang.String name)
    {
        dest.writeStartElement(namespaceId, name, null);
        {
            OdfNumberItem item;
            Iterator<OdfNumberItem> iterator = items.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    item = iterator.next();
                    // Each entry is written according to the name it carries, which picks the
                    // cast. An entry whose name is in neither table slot produces no output.
                    switch (elementNames.indexOf(item.getName()))
                    {
                        case 0:
                            ((NamedRangeElement)item.getElement()).writeElement("table", dest, item.getName());
                            break;
                        case 1:
                            ((NamedExpressionElement)item.getElement()).writeElement("table", dest, item.getName());
                            break;
                    }
                }
            }
            finally
            {
                // The finally block runs even when writing a child throws, and it disposes the
                // iterator only when the iterator implements IDisposable.
                if (TypeCheck.isInstance(iterator, IDisposable.class))
                {
                    ((IDisposable)iterator).dispose();
                }
            }
        }
        dest.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Exposes addRangeOrExpression through the delegate type. getDelegateId returns a fixed
        // identifier string that nothing in this class reads.
        itemFactory = new OdfNumberItem.AddNumberAndTextDelegate()
            {
                @Override
                public OdfNumberItem create(java.lang.String name)
                {
                     return addRangeOrExpression(name);
                }

                @Override
                public java.lang.String getDelegateId()
                {
                     return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_NamedExpressionsElementData.AddRangesAndExpressionsInternal(System.String)";
                }
            };
    }

    /**
     * Empty delegate base types with no members of their own here.
     */
    public static abstract class ItemResultDelegate extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    public static abstract class ItemProcessDelegate extends com.aspose.slides.ms.System.DelegateBase
    {
    }
}

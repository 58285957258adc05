/*
 * Models a filter-and group as an ordered list of child expressions. Each entry is an
 * OdfNumberItem that pairs a local name ("filter-or" or "filter-condition") with a TableFilter or
 * FilterConditionElement. readElement appends one entry for each recognized child, in document
 * order. writeElement replays the list and uses each entry's stored name to choose both the cast
 * and the element name, always under the "table" prefix. addExpression builds an empty entry for a
 * given name and is reachable through the delegate created in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class FilterAndElement extends ElementBase {
    /**
     * Index 0 is "filter-or" and index 1 is "filter-condition". addExpression, readElement and
     * writeElement all switch on these positions, so the array order is tied to their case
     * numbers.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(
        new String[]{"filter-or", "filter-condition"});

    private List<OdfNumberItem> expressions;
    
    public FilterAndElement()
    {
        init();     
    }
    
    public FilterAndElement(XmlReader reader)
    {
        parseFrom(reader);      
    }

    /**
     * Creates a child with its no-argument constructor, appends it to the list and returns the
     * same entry so the caller can fill it. Any name other than the two listed reaches the default
     * branch and throws, so nothing is added.
     */
    private OdfNumberItem addExpression(String localName)
    {
        OdfNumberItem node;
        switch (childNames.indexOf(localName))
        {
            case 0:
                node = new OdfNumberItem("filter-or", 
                    new TableFilter());
                break;
            case 1:
                node = new OdfNumberItem("filter-condition", 
                    new FilterConditionElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ",
                    localName));
        }

        expressions.addItem(node);
        return node;
    }
    private void readAttributes(XmlReader reader)
    {
    }
    @Override
    protected void resetAttributes()
    {
        // A new empty list each time, so expressions from an earlier state do not carry over.
        expressions = new List<OdfNumberItem>();
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop can tell this element's own end tag from the end tags of nested
        // children.
        String elementName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) 
            return;

        while (reader.moveToNextChild())
        {
            do
            {
                // This element's own end tag stops the scan.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    (StringHelper.isEqual(reader.getName(),elementName)))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                
                // Children are matched by local name, so the prefix in the document does not
                // matter.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                    {
                        // The TableFilter reader constructor parses the whole filter-or subtree
                        // before the entry is appended.
                        expressions.addItem(new OdfNumberItem("filter-or", 
                            new TableFilter(reader)));
                        break;
                    }
                    case 1:
                    {
                        expressions
                            .addItem(new OdfNumberItem("filter-condition", 
                            new FilterConditionElement(reader)));
                        break;
                    }
                    default:
                    {
                        // unknown child: skip it and keep scanning unless the element ended
                        reader.skipElement();
                        if (!reader.isEndOfElement())
                            continue;
                        break;
                    }
                }
                // After a recognized child, this break leaves the inner loop and moveToNextChild
                // moves on to the next sibling.
                break;
            } while (true);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(nsPrefix, localName, null);

        Iterator iterator = expressions.iterator();
        try
        {
            while (iterator.hasNext())
            {
                OdfNumberItem node = (OdfNumberItem) iterator.next();
                // The name stored in the entry decides the cast. Both creation paths store names
                // taken from childNames, so an entry's item matches the case that handles its
                // name.
                switch (childNames.indexOf(node.getName()))
                {
                    case 0:
                    {
                        ((TableFilter) node.getItem()).writeElement("table",
                            writer, node.getName());
                        break;
                    }
                    case 1:
                    {
                        ((FilterConditionElement) node.getItem()).writeElement(
                            "table", writer, node.getName());
                        break;
                    }
                }
            }
        }
        finally
        {
            // release the iterator if it holds resources
            if (Operators.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {  
    }

    /**
     * Built in initDelegates; its create method forwards to addExpression so external code can add
     * an empty child by local name.
     */
    private OdfNumberItem.AddNumberAndTextDelegate expressionDelegate;

    @Override
    protected void initDelegates()
    {

        expressionDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String localName)
            {
                return addExpression(localName);
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_FilterAndElementData.AddExpressionNodesInternal(System.String)";                
            }
        };
    }

}

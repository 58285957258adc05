/*
 * Models a filter with a target range address, a condition source, a condition-source range
 * address, a display-duplicates flag and at most one root expression. The expression is a
 * condition, an and-group or an or-group, held as an OdfNumberItem. readElement reads the
 * attributes and then the expression child. writeElement leaves out null strings and values equal
 * to their defaults (condition source "self", duplicates shown), then writes the expression under
 * the "table" prefix. addExpressionNode, reached through the delegate from initDelegates, creates
 * an empty expression of a named kind and throws when one is already present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FilterElement extends ElementBase {
    /**
     * Default condition source: resetAttributes assigns it, and writeElement omits
     * table:condition-source when the value equals it.
     */
    public static final int conditionSourceSelf = ScopeType
        .parseScopeType("self");

    /**
     * One table holds both kinds of name. Indexes 0 to 2 are child element names and 3 to 6 are
     * attribute names, which is why readAttributes handles only cases 3 to 6 and readElement only
     * 0 to 2.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(
        new String[]{"filter-condition", "filter-and", "filter-or",
            "table:target-range-address", "table:condition-source",
            "table:condition-source-range-address",
            "table:display-duplicates"});

    private int conditionSource;
    private String conditionSourceRangeAddress;
    private boolean displayDuplicates;
    private String targetRangeAddress;
    /**
     * The single root expression. It stays null until a child is read or addExpressionNode is
     * called, and while it is null writeElement writes no child.
     */
    private OdfNumberItem expression;

    
    public FilterElement()
    {
        init();     
    }
    
    public FilterElement(XmlReader reader)
    {
        parseFrom(reader);      
    }

    /**
     * Only one expression is allowed here: a second call, for example "filter-and" after
     * "filter-condition", throws before the field is touched.
     */
    private OdfNumberItem addExpressionNode(String localName)
    {
        if (expression != null)
            throw new com.aspose.slides.exceptions.Exception("ExpressionNode already is initialized.");

        // Index 0, 1 or 2 selects an empty FilterConditionElement, FilterAndElement or
        // TableFilter. Any other name throws.
        switch (childNames.indexOf(localName))
        {
            case 0:
                expression = new OdfNumberItem("filter-condition",
                    new FilterConditionElement());
                break;
            case 1:
                expression = new OdfNumberItem("filter-and",
                    new FilterAndElement());
                break;
            case 2:
                expression = new OdfNumberItem("filter-or", 
                    new TableFilter());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ",
                    localName));
        }

        return expression;
    }    
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // Tried first with the raw name, then with the resolved qualified name. Attribute
            // names that match a child-name index (0 to 2) or nothing at all fall through both
            // switches and are ignored.
            switch (childNames.indexOf(reader.getName()))
            {
                case 3:
                {
                    targetRangeAddress = reader.getValue();
                    continue;
                }
                case 4:
                {
                    conditionSource = ScopeType.parseScopeType(reader
                        .getValue());
                    continue;
                }
                case 5:
                {
                    conditionSourceRangeAddress = reader.getValue();
                    continue;
                }
                case 6:
                {
                    displayDuplicates = XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
            }
            switch (childNames.indexOf(resolveQualifiedName(reader)))
            {
                case 3:
                {
                    targetRangeAddress = reader.getValue();
                    continue;
                }
                case 4:
                {
                    conditionSource = ScopeType.parseScopeType(reader
                        .getValue());
                    continue;
                }
                case 5:
                {
                    conditionSourceRangeAddress = reader.getValue();
                    continue;
                }
                case 6:
                {
                    displayDuplicates = XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
            }
        }
        // Moves the reader back from the attributes to the element before readElement checks
        // emptiness and walks the children.
        reader.moveToElement();
    }
    @Override
    protected void resetAttributes()
    {
        // These defaults match the values writeElement omits, so an attribute that was never read
        // is also never written.
        conditionSource = conditionSourceSelf;
        displayDuplicates = true;
    }
    
    @Override
    protected void initChildren() {  
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Needed to recognize this element's own end tag among nested end tags.
        String elementName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) 
            return;

        while (reader.moveToNextChild())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    (StringHelper.isEqual(reader.getName(),elementName)))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each recognized child overwrites expression without the check used in
                // addExpressionNode, so when several are present the last one is kept.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        expression = new OdfNumberItem("filter-condition",
                            new FilterConditionElement(reader));
                        break;
                    case 1:
                        expression = new OdfNumberItem("filter-and",
                            new FilterAndElement(reader));
                        break;
                    case 2:
                        expression = new OdfNumberItem("filter-or",
                            new TableFilter(reader));
                        break;
                    default:
                    {
                        // unknown child: skip it and keep scanning unless the element ended
                        reader.skipElement();
                        if (!reader.isEndOfElement())
                            continue;
                        break;
                    }
                }
                // Leaves the inner loop after a recognized child so that moveToNextChild advances
                // to the next sibling.
                break;
            } while (true);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(nsPrefix, localName, null);

        if (targetRangeAddress != null)
            writer.writeAttributeString("table:target-range-address",
                targetRangeAddress);

        if (conditionSource != conditionSourceSelf)
            writer.writeAttributeString("table:condition-source",
                ScopeType.formatScopeType(conditionSource));

        if (conditionSourceRangeAddress != null)
            writer.writeAttributeString("table:condition-source-range-address",
                conditionSourceRangeAddress);

        // Written only when false, because true is the default set in resetAttributes.
        if (displayDuplicates != true)
            writer.writeAttributeString("table:display-duplicates",
                displayDuplicates ? "true" : "false");

        if (expression != null)
        {
            // The stored name selects the cast and the element name, matching the pairs created in
            // addExpressionNode and readElement.
            switch (childNames.indexOf(expression.getName()))
            {
                case 0:
                {
                    ((FilterConditionElement) expression.getItem())
                        .writeElement("table", writer, expression.getName());
                    break;
                }
                case 1:
                {
                    ((FilterAndElement) expression.getItem()).writeElement(
                        "table", writer, expression.getName());
                    break;
                }
                case 2:
                {
                    ((TableFilter) expression.getItem()).writeElement("table",
                        writer, expression.getName());
                    break;
                }
            }
        }

        writer.writeEndElement();
    }


    public abstract static class ExpressionDelegate extends Delegate
    {
    }

    public abstract static class ElementDelegate extends Delegate
    {
    }

    /**
     * Assigned in initDelegates; its create method forwards to addExpressionNode.
     */
    private OdfNumberItem.AddNumberAndTextDelegate expressionDelegate;

    @Override
    protected void initDelegates()
    {
        expressionDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String localName) {
                return addExpressionNode(localName);
            }
            
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_FilterElementData.AddExpressionNodeInternal(System.String)";
            }

        };
    }

}

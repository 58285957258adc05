/*
 * Gathers "rule" child elements into an ordered list of NumericRuleElement and writes them back.
 * Reading builds a NumericRuleElement from each "rule" child through its reader constructor. Any
 * other element is skipped with its content. Writing emits this element's start tag with the
 * caller's prefix and name, then each rule as "dgm:rule", then the end tag. The list is created in
 * resetAttributes, which reading, writing and getRuleArray rely on.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

import java.util.Iterator;

public class RulesElement extends ElementBase
{
    ///
    /// PptxSerialization.PartParser.XmlParser.dgm_CT_RulesElementData
    ///

    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "rule");
    /**
     * Rules in reading order. Each resetAttributes call replaces it with an empty list.
     */
    private List<NumericRuleElement> rules;

    @Override
    protected void resetAttributes()
    {
        rules = new List<NumericRuleElement>();
    }

    /**
     * Reads nothing, because no attribute of this element is kept.
     */
    private void readAttributes(XmlReader reader)
    {
        ;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved to recognise the matching end tag.
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element means no rules, so the list stays empty.
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elName)) {
                    return;
                }
                // Non-element nodes are stepped past by the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Index 0 is "rule". The break hands control back to the outer read() after the
                // child constructor has consumed the rule.
                if (elementNames.indexOf(reader.getLocalName()) == 0) {
                    NumericRuleElement r = new NumericRuleElement(reader);
                    ((List) rules).addItem(r);
                    break;
                }
                // Other elements are skipped. Because skip() already advances the reader, the
                // do-while re-checks the new node instead of calling read().
                reader.skip();
            } while (!(reader.isEof()));
        }
    }

    @Override
    public void writeElement(java.lang.String prfx, XmlWriter writer, java.lang.String elName)
    {
        writer.writeStartElement(prfx, elName, null);
        Iterator iterator = rules.iterator();
        try {
            // Rules are always written as "dgm:rule", independent of this element's own prefix and
            // name.
            while (iterator.hasNext()) {
                ((NumericRuleElement) iterator.next()).writeElement("dgm", writer, "rule");
            }
        } finally {
            // release the iterator if it holds resources
            if (com.aspose.slides.internal.util.TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Runs only after all rules were written without an exception, since it follows the
        // try/finally block.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public RulesElement()
    {
        init();
    }

    public RulesElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Assigned in initDelegates. Each one only reports an identifying string.
     */
    private NumericRuleElement.Setter appendRuleDelegate;
    private NumericRuleElement.Factory addRuleDelegate;

    // PptxSerialization.PartParser.XmlParser.dgm_CT_RulesElementData
    @Override
    protected void initDelegates()
    {

        addRuleDelegate = new NumericRuleElement.Factory()
        {
            @Override
            public java.lang.String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_RulesElementData.AddRuleInternal()";
            }
        };
        appendRuleDelegate = new NumericRuleElement.Setter()
        {
            @Override
            public java.lang.String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_RulesElementData.AppendRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_NumericRuleElementData)";
            }
        };

    }

    /**
     * Returns the rules as an array in list order. It is empty when no "rule" child was read.
     */
    public final NumericRuleElement[] getRuleArray()
    {
        return rules.toArray(new NumericRuleElement[0]);
    }
}

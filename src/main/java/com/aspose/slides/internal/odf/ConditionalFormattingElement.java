/*
 * Reads and writes a conditional-formatting element made of the attributes pivot and sqref, any
 * number of cfRule children kept in order, and an extLst child. readElement first pulls the
 * attributes through readAttributes, then walks the children, building CfRuleElement and
 * ExtensionListElement2 objects directly from the reader. writeElement replays the same data in a
 * fixed order: pivot, sqref, the rules, then extLst. One name table serves both attributes and
 * children, and each path acts only on its own indices. setExtLstDelegate routes its appendTo
 * value into extLst through setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConditionalFormattingElement extends ElementBase {
    private boolean pivot;
    private List<CfRuleElement> cfRules;
    private ExtensionListElement2 extLst;
    private String sqref;
    /**
     * Indices 0 and 1 name child elements, and 2 and 3 name attributes. readAttributes acts only
     * on 2 and 3 and readElement only on 0 and 1, so an attribute named cfRule, or a child named
     * sqref, is ignored.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "cfRule", "extLst", "pivot", "sqref");

    public ConditionalFormattingElement() {
        init();
    }

    public ConditionalFormattingElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Private setter, reached through setExtLstDelegate.appendTo.
     */
    private void setExtLst(ExtensionListElement2 value) {
        extLst = value;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The local name is tried first. If it matches neither pivot nor sqref, the name from
            // resolveQualifiedName gets a second lookup, and a miss there leaves the attribute
            // ignored.
            int last = elementNames.indexOf(reader.getLocalName());
            switch (last) {
                case 2:
                    pivot = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 3:
                    sqref = reader.getValue();
                    break;
                default:
                    last = elementNames.indexOf(resolveQualifiedName(reader));
                    switch (last) {
                        case 2:
                            pivot = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 3:
                            sqref = reader.getValue();
                            break;
                    }

                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so that readElement's
        // isEmptyElement check and its child walk start from the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // pivot goes back to false and the rule list is recreated; sqref and extLst are not
        // cleared here.
        pivot = false;
        cfRules = new List();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            do {
                // Returns on the end tag that matches the name captured before the attributes were
                // read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equalsString(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int last = elementNames.indexOf(reader.getName());
                if (last == 0) {
                    // Each cfRule is appended, so rules keep their document order.
                    CfRuleElement item = new CfRuleElement(reader);
                    cfRules.addItem(item);
                    break;
                }
                if (last == 1) {
                    // A later extLst replaces an earlier one, so only the last one read is kept.
                    extLst = new ExtensionListElement2(reader);
                    break;
                }
                reader.skip();
            } while (!reader.atEndOfChildren());
        }

    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // pivot is written only when true, because false is the reset value. Within this branch
        // the value written is therefore 1.
        if (pivot) {
            writer.writeAttributeString("pivot", pivot ? "1" : "0");
        }

        // sqref is omitted when no attribute supplied it.
        if (sqref != null) {
            writer.writeAttributeString("sqref", sqref);
        }

        // Rules are written after the attributes and before extLst, in list order.
        Iterator<CfRuleElement> iterator = cfRules.iterator();
        try {
            while (iterator.hasNext()) {
                CfRuleElement elem = iterator.next();
                elem.writeElement("ssml", writer, "cfRule");
            }
        } finally {
            // Runs even when writing a rule throws, and disposes the iterator only if it
            // implements IDisposable.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // extLst comes last and is written only if one was read or set.
        if (extLst != null) {
            extLst.writeElement("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    private CfRuleElement.CfRuleAddDelegate addCfRuleDelegate;

    private CfRuleElement.CfRuleSetDelegate appendCfRuleDelegate;

    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;

    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;

    /**
     * Builds four delegate objects, each reporting a fixed identifier string through
     * getDelegateId. setExtLstDelegate is the only one that also carries behaviour: it forwards
     * appendTo to setExtLst.
     */
    @Override
    protected void initDelegates() {
        {
            addCfRuleDelegate = new CfRuleElement.CfRuleAddDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.AddCfRuleInternal()";
                }

            };
        }

        {
            appendCfRuleDelegate = new CfRuleElement.CfRuleSetDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.AppendCfRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CfRuleElementData)";
                }

            };
        }

        {
            addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.AddExtLstInternal()";
                }

            };
        }

        {
            setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
                @Override
                public void appendTo(ExtensionListElement2 value) {
                    setExtLst(value);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ConditionalFormattingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
                }

            };
        }
    }

    public static abstract class AddCfRuleDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    /**
     * Abstract delegate type whose apply takes the ConditionalFormattingElement it acts on.
     */
    public static abstract class AppendCfRuleDelegate extends com.aspose.slides.ms.System.DelegateBase {
        public abstract void apply(ConditionalFormattingElement element);

    }
}

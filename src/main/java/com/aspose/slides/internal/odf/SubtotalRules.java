/*
 * Reads and writes a container of subtotal rules: three boolean attributes, an optional
 * sort-groups child parsed into SortOrderElement, and any number of subtotal-rule children parsed
 * into SubtotalRule. readElement reads the attributes, then passes each recognised child element
 * to the reader-taking constructor of that child's class, so parsing descends one level for each
 * nested element. resetAttributes sets the defaults that writeElement later compares against when
 * it decides which attributes to omit. Output order is fixed: attributes first, then sort-groups,
 * then the rules in list order, whatever order they had in the input.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SubtotalRules extends OpenXmlElementBase {
    private SortOrderElement sortGroups;
    private boolean bindStylesToContent;
    private boolean caseSensitive;
    private boolean pageBreaksOnGroupChange;
    private List<SubtotalRule> subtotalRules;
    /**
     * Positions 0 and 1 are child element names, matched by local name in readElement; positions 2
     * to 4 are attribute names, matched in readAttributes.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("sort-groups", "subtotal-rule", "table:bind-styles-to-content", "table:case-sensitive", "table:page-breaks-on-group-change");
    private SubtotalRule.AddDelegate addSubtotalRule;
    private SubtotalRule.AppendDelegate appendSubtotalRule;
    private SortOrderElement.AppendDelegate setSortGroups;
    private SortOrderElement.AddDelegate addSortGroups;

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
    }

    public SubtotalRules() {
        init();
    }

    public SubtotalRules(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String attrName = reader.getPrefix();

            if ("xmlns".equals(attrName)) {
                continue;
            }

            // The first pass matches the attribute name exactly as written, prefix included.
            int nameCode = childNames.indexOf(reader.getName());

            if (nameCode == 2) {
                bindStylesToContent = XmlConvert.toBoolean(reader.getValue());
                continue;
            }

            if (nameCode == 3) {
                caseSensitive = XmlConvert.toBoolean(reader.getValue());
                continue;
            }

            if (nameCode == 4) {
                pageBreaksOnGroupChange = XmlConvert.toBoolean(reader.getValue());
                continue;
            }

            // Reached only when the written name matched none of the three attributes; the name
            // from resolveQualifiedName then gets a second try.
            nameCode = childNames.indexOf(resolveQualifiedName(reader));

            if (nameCode == 2) {
                bindStylesToContent = XmlConvert.toBoolean(reader.getValue());
                continue;
            }

            if (nameCode == 3) {
                caseSensitive = XmlConvert.toBoolean(reader.getValue());
                continue;
            }

            if (nameCode == 4) {
                pageBreaksOnGroupChange = XmlConvert.toBoolean(reader.getValue());
                continue;
            }
        }

        // Moves back from the attributes to the element, so that readElement's empty-element check
        // and read apply to the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These are the defaults that writeElement leaves out: bind-styles-to-content true and
        // page-breaks-on-group-change false. caseSensitive is not reset here, so it is false on a
        // new instance and otherwise keeps its earlier value.
        bindStylesToContent = true;
        pageBreaksOnGroupChange = false;
        subtotalRules = new List<SubtotalRule>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String headingTag = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element carries attributes only, so there are no children to read.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), headingTag)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                int nameCode = childNames.indexOf(reader.getLocalName());

                // A later sort-groups element replaces an earlier one, so only the last one read
                // is kept.
                if (nameCode == 0) {
                    sortGroups = new SortOrderElement(reader);
                    break;
                }

                // Rules are appended in document order, duplicates included.
                if (nameCode == 1) {
                    SubtotalRule subtotalRule = new SubtotalRule(reader);

                    subtotalRules.addItem(subtotalRule);
                    break;
                }

                // Any other element is skipped along with its content; the inner loop then
                // examines the node skip stopped on without another read, and gives up at end of
                // input.
                reader.skip();

                if (reader.isEof()) {
                    break;
                }
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // These four delegates only supply identifier strings through getDelegateId.
        addSortGroups = new SortOrderElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalRulesElementData.AddSortGroupsInternal()";
            }
        };
        setSortGroups = new SortOrderElement.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalRulesElementData.SetSortGroupsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SortGroupsElementData)";
            }
        };
        addSubtotalRule = new SubtotalRule.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalRulesElementData.AddSubtotalRuleInternal()";
            }
        };
        appendSubtotalRule = new SubtotalRule.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalRulesElementData.AppendSubtotalRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalRuleElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefixTag, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefixTag, tagName, null);

        // Written only when the value differs from the default true, so inside this branch the
        // ternary always yields false.
        if (!bindStylesToContent) {
            writer.writeAttributeString("table:bind-styles-to-content", bindStylesToContent ? "true" : "false");
        }

        // Always written, even at its default of false.
        writer.writeAttributeString("table:case-sensitive", caseSensitive ? "true" : "false");

        // Written only when true, since false is the default.
        if (pageBreaksOnGroupChange) {
            writer.writeAttributeString("table:page-breaks-on-group-change", pageBreaksOnGroupChange ? "true" : "false");
        }

        // Sort-groups is written before every rule, wherever it appeared in the input.
        if (null != sortGroups) {
            sortGroups.writeElement("table", writer, "sort-groups");
        }

        // Children are written with the table prefix, whatever prefixTag this element itself was
        // given.
        Iterator iterator = subtotalRules.iterator();
        try {
            while (iterator.hasNext()) {
                SubtotalRule itemElement = (SubtotalRule) iterator.next();
                itemElement.writeElement("table", writer, "subtotal-rule");
            }
        } finally {
            // Runs even if a rule's writeElement throws, and disposes the iterator only when it
            // implements IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
}

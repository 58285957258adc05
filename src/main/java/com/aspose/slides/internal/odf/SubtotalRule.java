/*
 * Reads and writes a subtotal rule element: a group-by field number attribute plus an ordered list
 * of subtotal-field children, each parsed into a SubtotalElement. readElement reads the attributes
 * first, then walks the child nodes until it reaches the end tag matching the element's own local
 * name. writeElement emits the same shape back: the field number is always written, followed by
 * the children in list order. The subtotalFields list is created in resetAttributes, and it must
 * exist before readElement appends to it or writeElement iterates it.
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

public class SubtotalRule extends OpenXmlElementBase {
    private long groupByFieldNumber;
    private List<SubtotalElement> subtotalFields;
    /**
     * Position 0 is the child element name and position 1 is the attribute name; readAttributes
     * and readElement compare indexOf results against these positions.
     */
    private static final AttributeNameTable subtotalAttributes = new AttributeNameTable("subtotal-field", "table:group-by-field-number");
    private SubtotalElement.AddDelegate addSubtotalField;
    private SubtotalElement.AppendDelegate appendSubtotalField;

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
    }

    public SubtotalRule() {
        init();
    }

    public SubtotalRule(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped, and any attribute other than the field number is
        // ignored.
        while (reader.moveToNextAttribute()) {
            String attrName = reader.getPrefix();

            if ("xmlns".equals(attrName)) {
                continue;
            }

            // the field number is stored as an unsigned 32-bit value
            if (subtotalAttributes.indexOf(reader.getName()) == 1) {
                groupByFieldNumber = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                continue;
            }

            // When the name as written does not match, the name returned by resolveQualifiedName
            // gets a second try, so the field number is still found when its name is written
            // differently.
            if (subtotalAttributes.indexOf(resolveQualifiedName(reader)) == 1) {
                groupByFieldNumber = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                continue;
            }
        }

        // Moves the reader back from the last attribute to the element itself; the isEmptyElement
        // check and the following read in readElement work on that element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the list is reset; groupByFieldNumber keeps its current value, which is 0 on a new
        // instance.
        subtotalFields = new List<SubtotalElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String headingTag = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), headingTag)) {
                    return;
                }

                // Text, whitespace and other non-element nodes are passed over by breaking out to
                // the next read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Every subtotal-field child is appended in document order, duplicates included;
                // breaking returns to the outer read for the next node.
                if (subtotalAttributes.indexOf(reader.getLocalName()) == 0) {
                    SubtotalElement subtotalElement = new SubtotalElement(reader);
                    subtotalFields.addItem(subtotalElement);

                    break;
                }

                // Unknown elements are skipped along with their content; the loop then re-examines
                // the node that skip stopped on instead of reading again, so that node is not
                // passed over, and it stops at end of input.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only supplies an identifier string through getDelegateId.
        addSubtotalField = new SubtotalElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalRuleElementData.AddSubtotalFieldInternal()";
            }
        };

        appendSubtotalField = new SubtotalElement.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalRuleElementData.AppendSubtotalFieldInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SubtotalFieldElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefixTag, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefixTag, tagName, null);
        // Written unconditionally, even when it is 0 because no attribute was read.
        writer.writeAttributeString("table:group-by-field-number", XmlConvert.toString(groupByFieldNumber));

        Iterator iterator = subtotalFields.iterator();
        try {
            while (iterator.hasNext()) {
                SubtotalElement item = (SubtotalElement) iterator.next();
                item.writeElement("table", writer, "subtotal-field");
            }
        } finally {
            // Runs even if writing a child throws, and disposes the iterator only when it
            // implements IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
}

/*
 * Reads and writes a drop-down list XML element: an optional "result" integer, an optional
 * "default" integer, and any number of "listEntry" string children. resetAttributes creates the
 * entry list that readElement appends to, so it must run before reading. The reader constructor
 * passes the reader to parseFrom, and the no-argument constructor calls init(). writeElement
 * rebuilds the element from the fields in a fixed order. The delegates built in initDelegates only
 * return identifier strings and are not called elsewhere in this class.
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

public class DropDownListElement extends ElementBase {
    private IntValueElement.AddDelegate addResultDelegate;
    private IntValueElement.SetDelegate setResultDelegate;
    private IntValueElement.SetDelegate setDefaultDelegate;
    private IntValueElement.AddDelegate addDefaultDelegate;
    private ValStringElement.AllGroup addListEntryDelegate;
    private List<ValStringElement> listEntries;
    private ValStringElement.ChoiceGroup appendListEntryDelegate;

    @Override
    protected void initDelegates() {
        // Each of the six delegates overrides only getDelegateId, returning a fixed string.
        this.addResultDelegate = new IntValueElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFDDListElementData.AddResultInternal()";
            }
        };

        this.setResultDelegate = new IntValueElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFDDListElementData.SetResultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_DecimalNumberElementData)";
            }
        };

        this.addDefaultDelegate = new IntValueElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFDDListElementData.AddDefaultInternal()";
            }
        };

        this.setDefaultDelegate = new IntValueElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFDDListElementData.SetDefaultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_DecimalNumberElementData)";
            }
        };

        this.addListEntryDelegate = new ValStringElement.AllGroup() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFDDListElementData.AddListEntryInternal()";
            }
        };

        this.appendListEntryDelegate = new ValStringElement.ChoiceGroup() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFDDListElementData.AppendListEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    /**
     * The table order fixes the case numbers: result is 0, default 1 and listEntry 2.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("result", "default", "listEntry");

    private void readAttributes(XmlReader xr) {
    }

    @Override
    protected void resetAttributes() {
        // There are no attributes to reset; a fresh list drops any entries left from earlier
        // content.
        this.listEntries = new List<ValStringElement>();
    }

    @Override
    protected void readElement(XmlReader xr) {
        final String name = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement()) return;
        while (xr.read()) {
            // This inner loop re-examines the node that skip() lands on rather than reading past
            // it.
            while (true) {
                if (xr.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xr.getLocalName(), name)) return;
                if (xr.getNodeType() != XmlReader.ELEMENT) break;
                // result and default keep only their last occurrence, while listEntry children
                // accumulate; for example, three listEntry children give a list of three in
                // document order.
                switch (childNames.indexOf(xr.getLocalName())) {
                    case 0:
                        this.result = new IntValueElement(xr);
                        break;
                    case 1:
                        this.defaultValue = new IntValueElement(xr);
                        break;
                    case 2:
                        ValStringElement listEntry = new ValStringElement(xr);
                        this.listEntries.addItem(listEntry);
                        break;
                    default:
                        xr.skip();
                        // An unknown child is skipped, and a following non-end node is tested
                        // again without a read().
                        if (!xr.isEndElement()) continue;
                        break;
                }
                break;
            }
        }
    }

    public DropDownListElement() {
        init();
    }

    public DropDownListElement(XmlReader xr) {
        parseFrom(xr);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // The output order is always result, default, then the entries, so input that places
        // listEntry before result comes out reordered.
        writer.writeStartElement(prefix, name, null);
        if (this.result != null)
            this.result.writeElement("w", writer, "result");
        if (this.defaultValue != null)
            this.defaultValue.writeElement("w", writer, "default");
        Iterator<ValStringElement> iterator = this.listEntries.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("w", writer, "listEntry");
            }
        } finally {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // makes this happen even if a write throws.
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Both fields stay null until read, and a null field is left out of the output.
     */
    private IntValueElement defaultValue;
    private IntValueElement result;
}

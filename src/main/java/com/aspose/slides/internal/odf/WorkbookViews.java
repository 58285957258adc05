/*
 * Holds an ordered list of workbook view elements. readElement builds a WorkbookView for each
 * workbookView child and appends it, skipping other children, and writeElement writes the list
 * back in the same order between one start tag and one end tag. resetAttributes creates the list,
 * and readElement relies on it being there. The element has no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class WorkbookViews extends ElementBase {
    private WorkbookView.AddWorkbookViewDelegate addWorkbookViewDelegate;
    private WorkbookView.AppendWorkbookViewDelegate appendWorkbookViewDelegate;
    private static final AttributeNameTable workbookViewName = new AttributeNameTable("workbookView");
    /**
     * Keeps the views in document order, and duplicates are kept: two identical children give two
     * entries.
     */
    private List<WorkbookView> workbookViews;

    public WorkbookViews() {
        this.init();
    }

    public WorkbookViews(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * The element defines no attributes, so nothing is read and the reader stays on the element.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Starts as an empty list. An element with no workbookView children is written as just a
        // start tag and an end tag.
        workbookViews = new List<WorkbookView>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String sDepth = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreChildren()) {
            do {
                // end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), sDepth)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (workbookViewName.indexOf(reader.getName())) {
                case 0: {
                    // The new view is appended, never merged, so input order is kept.
                    WorkbookView obj = new WorkbookView(reader);
                    this.workbookViews.addItem(obj);
                    break;
                }
                default: {
                    reader.skip();
                    continue;
                }
                }
                break;
            } while (!reader.isEof());
        }
    }

    @Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // If the iterator implements IDisposable, the finally block disposes it, even when writing
        // a view throws.
        Iterator iterator = workbookViews.iterator();
        try {
            while (iterator.hasNext()) {
                ((WorkbookView) iterator.next()).writeElement("ssml", writer, "workbookView");
            }
        } finally {
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Both delegates only report identifier strings.
     */
    @Override
    protected void initDelegates() {
        addWorkbookViewDelegate = new WorkbookView.AddWorkbookViewDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BookViewsElementData.AddWorkbookViewInternal()";
            }
        };
        appendWorkbookViewDelegate = new WorkbookView.AppendWorkbookViewDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BookViewsElementData.AppendWorkbookViewInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BookViewElementData)";
            }
        };
    }

    /**
     * Subclasses supply apply, which receives a whole WorkbookViews object.
     */
    public abstract static class SetWorkbookViewsDelegate extends DelegateBase {
        public abstract void apply(WorkbookViews obj);
    }

    public abstract static class AddWorkbookViewsDelegate extends DelegateBase {
    }
}

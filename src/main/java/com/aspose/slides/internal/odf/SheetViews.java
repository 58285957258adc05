/*
 * Reads and writes a container of sheetView elements plus an optional extLst. readElement builds a
 * SheetView from each sheetView child in document order and keeps the last extLst, skipping any
 * other child. writeElement writes every SheetView and then extLst, all under the ssml prefix. The
 * element has no attributes, so readAttributes does nothing and resetAttributes only replaces the
 * list with an empty one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SheetViews extends OpenXmlElementBase {
    /**
     * Indices 0 and 1 are the case numbers in readElement; reordering the names changes which
     * child each case builds.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "sheetView",
            "extLst"
    );
    /**
     * resetAttributes creates this list empty; writeElement iterates it without a null check, so
     * the list must exist before writing.
     */
    private List<SheetView> sheetViews;
    private SheetView.SheetViewAddDelegate addSheetViewDelegate;
    private ExtensionListElement2 extLst;
    private SheetView.SheetViewAppendDelegate appendSheetViewDelegate;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;

    public SheetViews() {
        init();
    }

    public SheetViews(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Called from setExtLstDelegate.appendTo; overwrites an extLst read from XML.
     */
    private void setExtLst(ExtensionListElement2 value) {
        extLst = value;
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        sheetViews = new List<SheetView>();
    }

    /**
     * Uses the same loop as SheetView.readElement: stop at the end tag that has the start tag's
     * name, build recognised children from the reader, and skip the rest.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        for (; reader.hasNextChild(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), rootName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // Each sheetView child adds one entry, so repeated views are all kept in
                        // document order.
                        SheetView e = new SheetView(reader);

                        sheetViews.addItem(e);

                        break;
                    }
                    case 1: {
                        extLst = new ExtensionListElement2(reader);

                        break;
                    }
                    default: {
                        // After skipping an unknown child, continue examines the following node
                        // directly, unless isEndOfChildren says the children are done.
                        reader.skipNode();

                        if (reader.isEndOfChildren()) break;

                        continue;
                    }
                }

                break;
            }
        }
    }

    /**
     * An empty list with no extLst gives an element with no attributes and no content.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        Iterator iterator = sheetViews.iterator();
        try {
            while (iterator.hasNext()) {
                ((SheetView) iterator.next()).writeElement("ssml", writer, "sheetView");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        if (extLst != null) {
            extLst.writeElement("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Four delegates: three only return identifier strings, and setExtLstDelegate's appendTo
     * stores its argument through setExtLst.
     */
    @Override
    protected void initDelegates() {
        addSheetViewDelegate = new SheetView.SheetViewAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewsElementData.AddSheetViewInternal()";
            }
        };

        appendSheetViewDelegate = new SheetView.SheetViewAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewsElementData.AppendSheetViewInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData)";
            }
        };

        addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewsElementData.AddExtLstInternal()";
            }
        };

        setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public void appendTo(ExtensionListElement2 value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };

    }

    public abstract static class SheetViewsAppendDelegate extends Delegate {
        /**
         * The only operation declared on a delegate type in these files; it receives the
         * SheetViews instance.
         */
        public abstract void append(SheetViews sheetViews);
    }

    public abstract static class SheetViewsAddDelegate extends Delegate {
    }
}

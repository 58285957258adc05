/*
 * Reads and writes one spreadsheet sheet-view element. readElement takes its attributes through
 * readAttributes, then its pane, selection, pivotSelection and extLst children, and writeElement
 * writes them back in that fixed child order. resetAttributes sets the attribute defaults, and
 * writeElement leaves out each attribute still equal to its default, except workbookViewId, which
 * it always writes. One static name table serves both lookups: indices 0 to 3 name child elements
 * and 4 to 22 name attributes. initDelegates builds eight delegate objects that carry identifier
 * strings; only the extLst setter stores anything.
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

public class SheetView extends OpenXmlElementBase {
    /**
     * Computed once from the text "normal". resetAttributes uses it as the starting view, and
     * writeElement writes view only when it differs from this value, so a view read as "normal" is
     * not written back out.
     */
    public static final int defaultView = SheetViewCodec.parseView("normal");
    /**
     * readAttributes looks up indices 4 to 22 by attribute name, and readElement looks up indices
     * 0 to 3 by element name. The case numbers in all three switches depend on this exact order,
     * so inserting or moving a name shifts every case after it.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "pane",
            "selection",
            "pivotSelection",
            "extLst",
            "windowProtection",
            "showFormulas",
            "showGridLines",
            "showRowColHeaders",
            "showZeros",
            "rightToLeft",
            "tabSelected",
            "showRuler",
            "showOutlineSymbols",
            "defaultGridColor",
            "showWhiteSpace",
            "view",
            "topLeftCell",
            "colorId",
            "zoomScale",
            "zoomScaleNormal",
            "zoomScaleSheetLayoutView",
            "zoomScalePageLayoutView",
            "workbookViewId"
    );
    /**
     * Unsigned 32-bit attributes are held as long so the whole range stays non-negative.
     * resetAttributes sets colorId to 64, and writeElement leaves it out while it is 64.
     */
    private long colorId;
    private boolean rightToLeft;
    private boolean tabSelected;
    /**
     * Reset to 100, which writeElement treats as the default and leaves out.
     */
    private long zoomScale;
    private boolean showRuler;
    /**
     * This field and the two layout-view zoom fields below reset to 0 and are written only when
     * non-zero.
     */
    private long zoomScaleNormal;
    private long zoomScaleSheetLayoutView;
    /**
     * Set by initDelegates to an object whose only shown member returns a fixed identifier string;
     * the other delegate fields below work the same way, apart from setExtLstDelegate.
     */
    private SheetPane.SheetPaneLoader addPaneDelegate;
    private boolean showOutlineSymbols;
    private long zoomScalePageLayoutView;
    /**
     * resetAttributes does not set this field, and writeElement writes it unconditionally, unlike
     * every other attribute here.
     */
    private long workbookViewId;
    private boolean showFormulas;
    private boolean defaultGridColor;
    private boolean windowProtection;
    private SheetPane.SheetPaneVisitor setPaneDelegate;
    private boolean showGridLines;
    private boolean showWhiteSpace;
    private SheetView2.Adder addSelectionDelegate;
    private boolean showRowColHeaders;
    private SheetView2.Appender appendSelectionDelegate;
    private PivotArea2.PivotAreaFactory addPivotSelectionDelegate;
    /**
     * Holds only the last pane child read; a second pane element replaces the first.
     */
    private SheetPane pane;
    private PivotArea2.PivotAreaHandler appendPivotSelectionDelegate;
    /**
     * Selection children in document order, duplicates included. resetAttributes recreates the
     * list empty, and writeElement writes it back in the same order.
     */
    private List<SheetView2> selections;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    private int view;
    private List<PivotArea2> pivotSelections;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;
    private boolean showZeros;
    /**
     * Written only when non-null; readAttributes stores the attribute text as is, without parsing.
     */
    private String topLeftCell;
    /**
     * Set either by readElement from an extLst child or through setExtLstDelegate, and whichever
     * assignment comes last wins.
     */
    private ExtensionListElement2 extLst;

    public SheetView() {
        init();
    }

    /**
     * Fills the element from the reader's current element by way of the base-class parseFrom.
     */
    public SheetView(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Target of setExtLstDelegate.appendTo; overwrites any extLst read from XML.
     */
    private void setExtLst(ExtensionListElement2 value) {
        extLst = value;
    }

    /**
     * Visits every attribute of the current element. It matches first by local name, and when that
     * finds no attribute index, by the name resolveQualifiedName returns. Names that match
     * nothing, or that map to child indices 0 to 3, are ignored. A repeated attribute keeps its
     * last value.
     */
    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute(); ) {
            // Only an attribute named exactly xmlns is passed over here; prefixed declarations
            // still go through both lookups.
            if ("xmlns".equals(reader.getAttributeName())) continue;

            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 4: {
                    windowProtection = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 5: {
                    showFormulas = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 6: {
                    showGridLines = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 7: {
                    showRowColHeaders = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 8: {
                    showZeros = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 9: {
                    rightToLeft = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 10: {
                    tabSelected = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 11: {
                    showRuler = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 12: {
                    showOutlineSymbols = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 13: {
                    defaultGridColor = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 14: {
                    showWhiteSpace = XmlConvert.parseBoolean(reader.getAttributeValue());

                    break;
                }
                case 15: {
                    // SheetViewCodec turns the attribute text into the int code that writeElement
                    // compares with defaultView and formats back.
                    view = SheetViewCodec.parseView(reader.getAttributeValue());

                    break;
                }
                case 16: {
                    topLeftCell = reader.getAttributeValue();

                    break;
                }
                case 17: {
                    // The mask keeps only the low 32 bits, so the field lies in 0..4294967295. If
                    // the parse yields the int -1, the mask turns it into 4294967295.
                    colorId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                    break;
                }
                case 18: {
                    zoomScale = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                    break;
                }
                case 19: {
                    zoomScaleNormal = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                    break;
                }
                case 20: {
                    zoomScaleSheetLayoutView = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                    break;
                }
                case 21: {
                    zoomScalePageLayoutView = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                    break;
                }
                case 22: {
                    workbookViewId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                    break;
                }
                // The local name matched no attribute index, so the lookup is retried with the
                // resolved qualified name. This inner switch repeats the outer assignments case
                // for case, so a change to one must be copied to the other.
                default: {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 4: {
                            windowProtection = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 5: {
                            showFormulas = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 6: {
                            showGridLines = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 7: {
                            showRowColHeaders = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 8: {
                            showZeros = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 9: {
                            rightToLeft = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 10: {
                            tabSelected = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 11: {
                            showRuler = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 12: {
                            showOutlineSymbols = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 13: {
                            defaultGridColor = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 14: {
                            showWhiteSpace = XmlConvert.parseBoolean(reader.getAttributeValue());

                            break;
                        }
                        case 15: {
                            view = SheetViewCodec.parseView(reader.getAttributeValue());

                            break;
                        }
                        case 16: {
                            topLeftCell = reader.getAttributeValue();

                            break;
                        }
                        case 17: {
                            colorId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                            break;
                        }
                        case 18: {
                            zoomScale = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                            break;
                        }
                        case 19: {
                            zoomScaleNormal = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                            break;
                        }
                        case 20: {
                            zoomScaleSheetLayoutView = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                            break;
                        }
                        case 21: {
                            zoomScalePageLayoutView = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                            break;
                        }
                        case 22: {
                            workbookViewId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;

                            break;
                        }
                        default:
                            break;
                    }

                    break;
                }
            }
        }

        // Moves the reader from the last attribute back to the element node, so readElement's
        // isEmptyElement check and child loop start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        windowProtection = false;
        showFormulas = false;
        showGridLines = true;
        showRowColHeaders = true;
        showZeros = true;
        rightToLeft = false;
        tabSelected = false;
        showRuler = true;
        showOutlineSymbols = true;
        defaultGridColor = true;
        showWhiteSpace = true;
        view = defaultView;
        colorId = 64L;
        zoomScale = 100L;
        zoomScaleNormal = 0L;
        zoomScaleSheetLayoutView = 0L;
        zoomScalePageLayoutView = 0L;
        selections = new List<SheetView2>();
        pivotSelections = new List<PivotArea2>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before reading moves on, so the loop's end-tag test can recognise this
        // element's own closing tag.
        String rootName = reader.getName();

        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading stops here instead of
        // scanning following nodes as children.
        if (reader.isEmptyElement()) {
            return;
        }

        for (; reader.hasNextChild(); ) {
            for (; ; ) {
                // The matching end tag closes this element; returning leaves the reader on it.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), rootName)) {
                    return;
                }

                // Any node that is not an element leaves the inner loop, and the outer loop's
                // hasNextChild decides whether more children follow.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                // Child names are looked up with getName, the full name, whereas attributes were
                // matched by local name first.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        pane = new SheetPane(reader);

                        break;
                    }
                    case 1: {
                        // Selections are appended, so their order and any duplicates are kept for
                        // writing.
                        selections.addItem(new SheetView2(reader));

                        break;
                    }
                    case 2: {
                        pivotSelections.addItem(new PivotArea2(reader));

                        break;
                    }
                    case 3: {
                        // A later extLst child replaces an earlier one.
                        extLst = new ExtensionListElement2(reader);

                        break;
                    }
                    default: {
                        // For an unknown child, after skipNode the continue re-examines the node
                        // now current without calling hasNextChild, unless isEndOfChildren reports
                        // nothing left.
                        reader.skipNode();

                        if (reader.isEndOfChildren()) break;

                        continue;
                    }
                }

                // A known child was read, so control goes back to the outer loop for the next one.
                break;
            }
        }
    }

    /**
     * Writes the start tag with the given prefix and name, then only the attributes that differ
     * from their defaults, then the children. Every child is written under the fixed prefix ssml,
     * whatever prefix this call receives.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // A boolean is written only when it is not at its default, so the text written is always
        // the non-default one: showGridLines false becomes "0", and tabSelected true becomes "1".
        if (windowProtection != false) {
            writer.writeAttributeString(
                    "windowProtection", (windowProtection) ? "1" : "0");
        }

        if (showFormulas != false) {
            writer.writeAttributeString(
                    "showFormulas", (showFormulas) ? "1" : "0");
        }

        if (showGridLines != true) {
            writer.writeAttributeString(
                    "showGridLines", (showGridLines) ? "1" : "0");
        }

        if (showRowColHeaders != true) {
            writer.writeAttributeString(
                    "showRowColHeaders", (showRowColHeaders) ? "1" : "0");
        }

        if (showZeros != true) {
            writer.writeAttributeString(
                    "showZeros", (showZeros) ? "1" : "0");
        }

        if (rightToLeft != false) {
            writer.writeAttributeString(
                    "rightToLeft", (rightToLeft) ? "1" : "0");
        }

        if (tabSelected != false) {
            writer.writeAttributeString(
                    "tabSelected", (tabSelected) ? "1" : "0");
        }

        if (showRuler != true) {
            writer.writeAttributeString(
                    "showRuler", (showRuler) ? "1" : "0");
        }

        if (showOutlineSymbols != true) {
            writer.writeAttributeString(
                    "showOutlineSymbols", (showOutlineSymbols) ? "1" : "0");
        }

        if (defaultGridColor != true) {
            writer.writeAttributeString(
                    "defaultGridColor", (defaultGridColor) ? "1" : "0");
        }

        if (showWhiteSpace != true) {
            writer.writeAttributeString(
                    "showWhiteSpace", (showWhiteSpace) ? "1" : "0");
        }

        // Compared against the same defaultView used by resetAttributes; any other code is
        // formatted back to text by SheetViewCodec.formatView.
        if (view != defaultView) {
            writer.writeAttributeString(
                    "view", SheetViewCodec.formatView(view));
        }

        if (topLeftCell != null) {
            writer.writeAttributeString("topLeftCell", topLeftCell);
        }

        // Only the low 32 bits are compared, matching how readAttributes stored the value: colorId
        // 64 is left out, and 10 is written as "10".
        if ((colorId & 0xFFFFFFFFL) != 64L) {
            writer.writeAttributeString(
                    "colorId", XmlConvert.formatLong(colorId));
        }

        if ((zoomScale & 0xFFFFFFFFL) != 100L) {
            writer.writeAttributeString(
                    "zoomScale", XmlConvert.formatLong(zoomScale));
        }

        if ((zoomScaleNormal & 0xFFFFFFFFL) != 0L) {
            writer.writeAttributeString(
                    "zoomScaleNormal", XmlConvert.formatLong(zoomScaleNormal));
        }

        if ((zoomScaleSheetLayoutView & 0xFFFFFFFFL) != 0L) {
            writer.writeAttributeString(
                    "zoomScaleSheetLayoutView", XmlConvert.formatLong(zoomScaleSheetLayoutView));
        }

        if ((zoomScalePageLayoutView & 0xFFFFFFFFL) != 0L) {
            writer.writeAttributeString(
                    "zoomScalePageLayoutView", XmlConvert.formatLong(zoomScalePageLayoutView));
        }

        // Written even when 0.
        writer.writeAttributeString(
                "workbookViewId", XmlConvert.formatLong(workbookViewId));

        if (pane != null) {
            pane.writeElement("ssml", writer, "pane");
        }

        // dispose is called in finally when the iterator implements IDisposable, so it still runs
        // if a child write throws.
        Iterator selectionIterator = selections.iterator();
        try {
            while (selectionIterator.hasNext()) {
                ((SheetView2) selectionIterator.next()).writeElement("ssml", writer, "selection");
            }
        } finally {
            if (TypeCheck.isInstance(selectionIterator, IDisposable.class)) {
                ((IDisposable) selectionIterator).dispose();
            }
        }

        // Pivot selections follow all selections, whatever order they had among the source
        // children.
        Iterator pivotSelectionIterator = pivotSelections.iterator();
        try {
            while (pivotSelectionIterator.hasNext()) {
                ((PivotArea2) pivotSelectionIterator.next()).writeElement("ssml", writer, "pivotSelection");
            }
        } finally {
            if (TypeCheck.isInstance(pivotSelectionIterator, IDisposable.class)) {
                ((IDisposable) pivotSelectionIterator).dispose();
            }
        }

        if (extLst != null) {
            extLst.writeElement("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Creates nothing; pane and extLst are set only by readElement or, for extLst, by
     * setExtLstDelegate.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Seven of these objects only return an identifier string; setExtLstDelegate also forwards
     * appendTo to setExtLst, which overwrites extLst.
     */
    @Override
    protected void initDelegates() {
        addPaneDelegate = new SheetPane.SheetPaneLoader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.AddPaneInternal()";
            }
        };

        setPaneDelegate = new SheetPane.SheetPaneVisitor() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.SetPaneInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PaneElementData)";
            }
        };

        addSelectionDelegate = new SheetView2.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.AddSelectionInternal()";
            }
        };

        appendSelectionDelegate = new SheetView2.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.AppendSelectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SelectionElementData)";
            }
        };

        addPivotSelectionDelegate = new PivotArea2.PivotAreaFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.AddPivotSelectionInternal()";
            }
        };

        appendPivotSelectionDelegate = new PivotArea2.PivotAreaHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.AppendPivotSelectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotSelectionElementData)";
            }
        };

        addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.AddExtLstInternal()";
            }
        };

        setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public void appendTo(ExtensionListElement2 value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetViewElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };

    }

    /**
     * Empty abstract delegate type; SheetViews uses it as the type of its append-sheet-view
     * delegate field.
     */
    public abstract static class SheetViewAppendDelegate extends Delegate {
    }

    /**
     * Empty abstract delegate type; SheetViews uses it as the type of its add-sheet-view delegate
     * field.
     */
    public abstract static class SheetViewAddDelegate extends Delegate {
    }
}

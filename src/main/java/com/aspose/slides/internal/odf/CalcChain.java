/*
 * Reads and writes a container holding a list of CalcCell children named "c" and an optional
 * "extLst" child. The no-argument constructor calls the inherited init, and the reader constructor
 * calls the inherited parseFrom. readElement has no attributes to read; it builds a CalcCell for
 * each "c" child in document order and an ExtensionListElement2 for "extLst", skipping any other
 * element. writeElement emits the element in the SpreadsheetML main namespace with the "ssml"
 * prefix, writes every stored cell, and ends with the extension list if one is held.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CalcChain extends ElementBase {
    /**
     * Index 0 "c" and index 1 "extLst" are matched against child element names in readElement.
     */
    private static final AttributeNameTable ELEMENTS =
            new AttributeNameTable("c", "extLst");

    private List<CalcCell> calcCells;
    /**
     * Stays null until an "extLst" child is read or setExtLst is called; writeElement checks for
     * null before writing it.
     */
    private ExtensionListElement2 extLst;

    private CalcCell.AddDelegate addCDelegate;

    private CalcCell.AppendDelegate appendCDelegate;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;

    public CalcChain() {
        init();
    }

    public CalcChain(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Reached through setExtLstDelegate's appendTo, so that delegate replaces whatever extension
     * list is stored.
     */
    private void setExtLst(ExtensionListElement2 extLst) {
        this.extLst = extLst;
    }

    /**
     * The element defines no attributes, so the reader stays on the element for the isEmptyElement
     * check that follows.
     */
    private void readAttributes(XmlReader xReader) {
    }

    @Override
    protected void resetAttributes() {
        // Only the cell list gets a default here; readElement and writeElement use it without null
        // checks.
        calcCells = new List<CalcCell>();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addCDelegate = new CalcCell.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CalcChainElementData.AddCInternal()";
            }

        };
        appendCDelegate = new CalcCell.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CalcChainElementData.AppendCInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CalcCellElementData)";
            }
        };
        addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CalcChainElementData.AddExtLstInternal()";
            }

        };
        setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            // Of the four delegates, only this one does more than report an id: it routes the
            // given element into setExtLst.
            @Override
            public void appendTo(ExtensionListElement2 element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CalcChainElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader xReader) {
        final String elementName = xReader.getName();
        readAttributes(xReader);
        // A self-closing element leaves the cell list empty and extLst untouched.
        if (xReader.isEmptyElement()) return;

        while (xReader.hasMoreNodes()) {
            // after a skip the current node is examined again
            do {
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(xReader.getName(), elementName)) {
                    return;
                }
                if (xReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // For example, children c, c, extLst, foo give two cells, one extension list and a
                // skipped foo. A second extLst child replaces the first.
                int index = ELEMENTS.indexOf(xReader.getName());
                if (index == 0) {
                    CalcCell calcCell = new CalcCell(xReader);
                    this.calcCells.addItem(calcCell);
                    break;
                }
                if (index == 1) {
                    extLst = new ExtensionListElement2(xReader);
                    break;
                }
                xReader.skip();
            } while (!xReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String name) {
        // The start tag uses the fixed prefix "ssml" and the SpreadsheetML main namespace URI
        // rather than the prefix argument.
        xWriter.writeStartElement("ssml", name, "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        Iterator<CalcCell> iterator = this.calcCells.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("ssml", xWriter, "c");
            }
        } finally {
            // Disposal runs in finally when the iterator implements IDisposable, even if writing a
            // cell throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // The extension list is written after all cells, so the output order is always cells
        // first, then extLst.
        if (this.extLst != null) {
            this.extLst.writeElement("ssml", xWriter, "extLst");
        }
        xWriter.writeEndElement();
    }

}

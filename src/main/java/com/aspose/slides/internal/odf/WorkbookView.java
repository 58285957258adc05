/*
 * Reads and writes a workbook view element: thirteen attributes for window position and size,
 * scrollbar and tab visibility, tab ratio, and the first and active sheet indexes, plus an
 * optional extension list child. parseAttributes maps each attribute into a typed field, first by
 * local name and then by qualified name. resetAttributes sets the defaults, and writeElement
 * writes only the attributes that differ from them, followed by the extension list. The unsigned
 * 32-bit attributes are kept in long fields masked to 0..4294967295, so they never read as
 * negative. The set delegate's appendTo gives a second way to store the extension list, through
 * setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WorkbookView extends ElementBase {
    /**
     * Unsigned 32-bit value widened to long; see the masking in parseAttributes.
     */
    private long firstSheet;
    private long activeTab;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    private long tabRatio;
    /**
     * Index 0 is the extLst child element and indexes 1 to 13 are attribute names. So the
     * attribute switches start at case 1, and the child switch handles only case 0.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("extLst", "visibility", "minimized", "showHorizontalScroll", "showVerticalScroll", "showSheetTabs", "xWindow", "yWindow", "windowWidth", "windowHeight", "tabRatio", "firstSheet", "activeTab", "autoFilterDateGrouping");
    private boolean showHorizontalScroll;
    private boolean showSheetTabs;
    private long windowWidth;
    private com.aspose.slides.internal.odf.ExtensionListElement2 extList;
    /**
     * Computed once from the codec as the code for "visible". resetAttributes and writeElement
     * both compare against it.
     */
    public static final int defaultVisibility = SheetStateCodec.parse("visible");
    private int visibility;
    /**
     * Filled from the yWindow attribute, just as windowX comes from xWindow; the field names and
     * attribute names put the axis in different places.
     */
    private int windowY;
    private boolean minimized;
    private long windowHeight;
    private boolean autoFilterDateGrouping;
    private int windowX;
    private boolean showVerticalScroll;

    public WorkbookView() {
        this.init();
    }

    public WorkbookView(XmlReader reader) {
        this.parseFrom(reader);
    }

    private void setExtLst(com.aspose.slides.internal.odf.ExtensionListElement2 value) {
        this.extList = value;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            switch (attributeNames.indexOf(reader.getLocalName())) {
            case 1: {
                // The visibility text becomes an int code through SheetStateCodec, and
                // writeElement turns it back with format.
                this.visibility = SheetStateCodec.parse(reader.getValue());
                break;
            }
            case 2: {
                this.minimized = XmlConvert.parseBoolean(reader.getValue());
                break;
            }
            case 3: {
                this.showHorizontalScroll = XmlConvert.parseBoolean(reader.getValue());
                break;
            }
            case 4: {
                this.showVerticalScroll = XmlConvert.parseBoolean(reader.getValue());
                break;
            }
            case 5: {
                this.showSheetTabs = XmlConvert.parseBoolean(reader.getValue());
                break;
            }
            case 6: {
                this.windowX = XmlConvert.parseInt(reader.getValue());
                break;
            }
            case 7: {
                this.windowY = XmlConvert.parseInt(reader.getValue());
                break;
            }
            case 8: {
                // Masking widens the 32-bit result without sign extension: a result of -1 becomes
                // 4294967295L, not -1L.
                this.windowWidth = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            }
            case 9: {
                this.windowHeight = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            }
            case 10: {
                this.tabRatio = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            }
            case 11: {
                this.firstSheet = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            }
            case 12: {
                this.activeTab = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            }
            case 13: {
                this.autoFilterDateGrouping = XmlConvert.parseBoolean(reader.getValue());
                break;
            }
            default: {
                // fall back to the qualified attribute name
                switch (attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                case 1: {
                    this.visibility = SheetStateCodec.parse(reader.getValue());
                    break;
                }
                case 2: {
                    this.minimized = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                case 3: {
                    this.showHorizontalScroll = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                case 4: {
                    this.showVerticalScroll = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                case 5: {
                    this.showSheetTabs = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                case 6: {
                    this.windowX = XmlConvert.parseInt(reader.getValue());
                    break;
                }
                case 7: {
                    this.windowY = XmlConvert.parseInt(reader.getValue());
                    break;
                }
                case 8: {
                    this.windowWidth = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 9: {
                    this.windowHeight = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 10: {
                    this.tabRatio = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 11: {
                    this.firstSheet = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 12: {
                    this.activeTab = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 13: {
                    this.autoFilterDateGrouping = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                default: {
                    break;
                }
                }
                break;
            }
            }
        }
        // Moves back from the attributes to the element node so the child loop in readElement
        // starts at the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These defaults match the tests in writeElement, so a field left at its default produces
        // no attribute on output. windowWidth and windowHeight default to the largest unsigned
        // 32-bit value, 4294967295.
        visibility = defaultVisibility;
        minimized = false;
        showHorizontalScroll = true;
        showVerticalScroll = true;
        showSheetTabs = true;
        windowX = 0;
        windowY = 0;
        windowWidth = 0xFFFFFFFFL;
        windowHeight = 0xFFFFFFFFL;
        tabRatio = 600;
        firstSheet = 0;
        activeTab = 0;
        autoFilterDateGrouping = true;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String sDepth = reader.getName();
        this.parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreChildren()) {
            do {
                // end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), sDepth)) {
                    return;
                }
                // Text, comments and other nodes that are not elements end this inner pass, and the outer
                // loop asks for more children.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // extLst is built from the reader, and the break after the switch returns to the
                // outer hasMoreChildren loop. Any other child is skipped, and continue goes to the
                // isEof test.
                switch (attributeNames.indexOf(reader.getName())) {
                case 0: {
                    // A second extLst child replaces the first.
                    this.extList = new com.aspose.slides.internal.odf.ExtensionListElement2(reader);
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
        // Each attribute is written only when it differs from its resetAttributes default. Because
        // the condition already fixes the value, the booleans written here are always "0", except
        // minimized, which is always "1".
        if (visibility != defaultVisibility) {
            writer.writeAttribute("visibility", SheetStateCodec.format(visibility));
        }
        if (minimized) {
            writer.writeAttribute("minimized", minimized ? "1" : "0");
        }
        if (!showHorizontalScroll) {
            writer.writeAttribute("showHorizontalScroll", showHorizontalScroll ? "1" : "0");
        }
        if (!showVerticalScroll) {
            writer.writeAttribute("showVerticalScroll", showVerticalScroll ? "1" : "0");
        }
        if (!showSheetTabs) {
            writer.writeAttribute("showSheetTabs", showSheetTabs ? "1" : "0");
        }
        if (windowX != 0) {
            writer.writeAttribute("xWindow", XmlConvert.toString(windowX));
        }
        if (windowY != 0) {
            writer.writeAttribute("yWindow", XmlConvert.toString(windowY));
        }
        // Both sides are masked, and with the fields already in 0..4294967295 this is a plain
        // comparison. Example: a windowWidth of 1024 differs from 4294967295 and is written as
        // "1024".
        if ((windowWidth & 0xFFFFFFFFL) != (0xFFFFFFFFL & 0xFFFFFFFFL)) {
            writer.writeAttribute("windowWidth", XmlConvert.toString(windowWidth));
        }
        if ((windowHeight & 0xFFFFFFFFL) != (0xFFFFFFFFL & 0xFFFFFFFFL)) {
            writer.writeAttribute("windowHeight", XmlConvert.toString(windowHeight));
        }
        // Example: a tabRatio of 600 is omitted, while 750 writes tabRatio="750".
        if ((tabRatio & 0xFFFFFFFFL) != (600 & 0xFFFFFFFFL)) {
            writer.writeAttribute("tabRatio", XmlConvert.toString(tabRatio));
        }
        if ((firstSheet & 0xFFFFFFFFL) != (0 & 0xFFFFFFFFL)) {
            writer.writeAttribute("firstSheet", XmlConvert.toString(firstSheet));
        }
        if ((activeTab & 0xFFFFFFFFL) != (0 & 0xFFFFFFFFL)) {
            writer.writeAttribute("activeTab", XmlConvert.toString(activeTab));
        }
        if (!autoFilterDateGrouping) {
            writer.writeAttribute("autoFilterDateGrouping", autoFilterDateGrouping ? "1" : "0");
        }
        // The extension list follows the attributes and is written with the "ssml" prefix and the
        // local name "extLst".
        if (extList != null) {
            extList.writeElement("ssml", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Only reports an identifier string.
        addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BookViewElementData.AddExtLstInternal()";
            }
        };
        // appendTo stores the given list through setExtLst and replaces any list already held, so
        // this delegate and parsing both fill the same extList field.
        setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public void appendTo(com.aspose.slides.internal.odf.ExtensionListElement2 obj) {
                WorkbookView.this.setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_BookViewElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Empty delegate types; WorkbookViews keeps a field of each.
     */
    public abstract static class AppendWorkbookViewDelegate extends DelegateBase {
    }

    public abstract static class AddWorkbookViewDelegate extends DelegateBase {
    }
}

/*
 * Models one custom workbook view, which is a set of named attributes plus an optional extension
 * list child, and reads it from and writes it to XML. resetAttributes gives most fields their
 * defaults, readAttributes maps each attribute through the name table to a field, and readElement
 * picks up an extLst child. writeElement writes name, guid, windowWidth, windowHeight and
 * activeSheetId on every call. Each other attribute is written only when its value differs from
 * the default set in resetAttributes, so those defaults and the checks in writeElement must change
 * together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomWorkbookView extends OpenXmlElementBase {
    public abstract static class AppendCustomWorkbookViewDelegate extends Delegate {
    }


    public abstract static class AddCustomWorkbookViewDelegate extends Delegate {
    }


    /**
     * The default comment display is parsed once from its XML token. resetAttributes assigns it,
     * and writeElement leaves showComments out while the field still equals it.
     */
    public static final int DEFAULT_SHOW_COMMENTS = CommentsDisplayConverter.parse("commIndicator");
    public static final int DEFAULT_SHOW_OBJECTS = ShowObjectsType.parse("all");
    /**
     * Index 0 is the extLst child element, which readElement looks up. Indices 1 to 24 are
     * attributes and match the case numbers in readAttributes, so this order and those cases must
     * change together.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("extLst", "name", "guid", "autoUpdate",
                    "mergeInterval", "changesSavedWin", "onlySync", "personalView",
                    "includePrintSettings", "includeHiddenRowCol", "maximized",
                    "minimized", "showHorizontalScroll", "showVerticalScroll",
                    "showSheetTabs", "xWindow", "yWindow", "windowWidth",
                    "windowHeight", "tabRatio", "activeSheetId", "showFormulaBar",
                    "showStatusbar", "showComments", "showObjects");
    private String name;
    private Guid guid = new Guid();
    private boolean autoUpdate;
    /**
     * Unsigned 32-bit attributes are kept in long fields so that the whole range from 0 to
     * 4294967295 stays non-negative.
     */
    private long mergeInterval;
    private boolean changesSavedWin;
    private boolean onlySync;
    private boolean personalView;
    private boolean includePrintSettings;
    private boolean includeHiddenRowCol;
    private boolean maximized;
    private boolean minimized;
    private boolean showHorizontalScroll;
    private boolean showVerticalScroll;
    private boolean showSheetTabs;
    private int xWindow;
    private int yWindow;
    private long windowWidth;
    private long windowHeight;
    private long tabRatio;
    private long activeSheetId;
    private boolean showFormulaBar;
    private boolean showStatusbar;
    private int showComments;
    private int showObjects;
    private ExtensionListElement2 extLst;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;


    public CustomWorkbookView() {
        init();
    }

    public CustomWorkbookView(XmlReader reader) {
        parseFrom(reader);
    }

    private void setExtLst(ExtensionListElement2 newEltValue) {
        this.extLst = newEltValue;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry the xmlns prefix; skipping them keeps them out of the
            // name table lookup.
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            int index = attributeNames.indexOf(reader.getLocalName());
            // names not matched by their local name are looked up once more by the base class's attribute name
            if (index < 1 || index > 24) {
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            }
            // An index that is still outside 1 to 24 after both lookups falls to default and is
            // ignored. This includes 0 for an attribute named extLst.
            switch (index) {
                case 1:
                    this.name = reader.getValue();
                    break;
                case 2:
                    // Each guid attribute creates a new Guid, which replaces the instance that
                    // resetAttributes prepared.
                    this.guid = new Guid(reader.getValue());
                    break;
                case 3:
                    this.autoUpdate = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 4:
                    // Masking with 0xffffffffL keeps the low 32 bits as a non-negative long. A
                    // 32-bit result of -1 becomes 4294967295, the same value that resetAttributes
                    // uses as the default.
                    this.mergeInterval = 
                            (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                    break;
                case 5:
                    this.changesSavedWin = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 6:
                    this.onlySync = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 7:
                    this.personalView = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    this.includePrintSettings = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 9:
                    this.includeHiddenRowCol = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 10:
                    this.maximized = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 11:
                    this.minimized = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 12:
                    this.showHorizontalScroll = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 13:
                    this.showVerticalScroll = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 14:
                    this.showSheetTabs = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 15:
                    // xWindow and yWindow are signed, so they are read as Int32 without a mask and
                    // may be negative.
                    this.xWindow = XmlConvert.toInt32(reader.getValue());
                    break;
                case 16:
                    this.yWindow = XmlConvert.toInt32(reader.getValue());
                    break;
                case 17:
                    this.windowWidth = 
                            (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                    break;
                case 18:
                    this.windowHeight = 
                            (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                    break;
                case 19:
                    this.tabRatio = 
                            (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                    break;
                case 20:
                    this.activeSheetId = 
                            (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
                    break;
                case 21:
                    this.showFormulaBar = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 22:
                    this.showStatusbar = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 23:
                    this.showComments = CommentsDisplayConverter.parse(reader.getValue());
                    break;
                case 24:
                    this.showObjects = ShowObjectsType.parse(reader.getValue());
                    break;
                default:
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, so that the
        // isEmptyElement check in readElement tests the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        Guid.EMPTY.cloneTo(this.guid);
        // name, windowWidth, windowHeight, activeSheetId and extLst get no value here, even though
        // writeElement always writes the first four.
        this.autoUpdate = false;
        // 4294967295 is the largest unsigned 32-bit value; writeElement treats it as unset and
        // leaves mergeInterval out.
        this.mergeInterval = 4294967295L;
        this.changesSavedWin = false;
        this.onlySync = false;
        this.personalView = false;
        this.includePrintSettings = true;
        this.includeHiddenRowCol = true;
        this.maximized = false;
        this.minimized = false;
        this.showHorizontalScroll = true;
        this.showVerticalScroll = true;
        this.showSheetTabs = true;
        this.xWindow = 0;
        this.yWindow = 0;
        // writeElement writes tabRatio only for values other than 600. For example, 750 is written
        // as "750", and 600 is left out.
        this.tabRatio = 600L;
        this.showFormulaBar = true;
        this.showStatusbar = true;
        this.showComments = DEFAULT_SHOW_COMMENTS;
        this.showObjects = DEFAULT_SHOW_OBJECTS;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String sElemName = reader.getName();
        this.readAttributes(reader);
        // A self-closing element has no extLst child, and its attributes have already been read.
        if (reader.isEmptyElement()) { return; }
        while (reader.read()) {
            // after a skip the reader already stands on the next node, so it is examined without reading
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                            Strings.equals(reader.getName(), sElemName)) { return; }
                if (reader.getNodeType() != XmlReader.ELEMENT) { break; }
                // Index 0 is extLst. Child elements are matched by the full name from getName,
                // while attributes were first matched by local name. A second extLst replaces the
                // first one.
                if (attributeNames.indexOf(reader.getName()) == 0) {
                    this.extLst = new ExtensionListElement2(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String sNSPrefix, XmlWriter writer,
            String sNodeName) {
        writer.writeStartElement(sNSPrefix, sNodeName, null);
        // name is written on every call, even when no attribute ever set it.
        writer.writeAttributeString("name", this.name);
        // The guid is written in upper case inside braces.
        writer.writeAttributeString("guid",
                Strings.concat("{",
                        Strings.toUpper(this.guid.toString()),
                        "}"));
        // Each boolean is written only when it differs from its resetAttributes default, so its
        // conditional value is fixed. autoUpdate and the other false-default flags always come out
        // as "1", and true-default flags such as includePrintSettings always come out as "0".
        if (this.autoUpdate) {
            writer.writeAttributeString("autoUpdate",
                    ((this.autoUpdate) ? "1" : "0"));
        }
        // Values stored through readAttributes or resetAttributes are already within 32 bits, so
        // the mask leaves them unchanged. mergeInterval is written only when it is not 4294967295.
        if ((this.mergeInterval & 0xffffffffL) != 4294967295L) {
            writer.writeAttributeString("mergeInterval",
                    XmlConvert.toString(this.mergeInterval));
        }
        if (this.changesSavedWin) {
            writer.writeAttributeString("changesSavedWin",
                    ((this.changesSavedWin) ? "1" : "0"));
        }
        if (this.onlySync) {
            writer.writeAttributeString("onlySync",
                    ((this.onlySync) ? "1" : "0"));
        }
        if (this.personalView) {
            writer.writeAttributeString("personalView",
                    ((this.personalView) ? "1" : "0"));
        }
        if (!this.includePrintSettings) {
            writer.writeAttributeString("includePrintSettings",
                    ((this.includePrintSettings) ? "1" : "0"));
        }
        if (!this.includeHiddenRowCol) {
            writer.writeAttributeString("includeHiddenRowCol",
                    ((this.includeHiddenRowCol) ? "1" : "0"));
        }
        if (this.maximized) {
            writer.writeAttributeString("maximized",
                    ((this.maximized) ? "1" : "0"));
        }
        if (this.minimized) {
            writer.writeAttributeString("minimized",
                    ((this.minimized) ? "1" : "0"));
        }
        if (!this.showHorizontalScroll) {
            writer.writeAttributeString("showHorizontalScroll",
                    ((this.showHorizontalScroll) ? "1" : "0"));
        }
        if (!this.showVerticalScroll) {
            writer.writeAttributeString("showVerticalScroll",
                    ((this.showVerticalScroll) ? "1" : "0"));
        }
        if (!this.showSheetTabs) {
            writer.writeAttributeString("showSheetTabs",
                    ((this.showSheetTabs) ? "1" : "0"));
        }
        // A coordinate of 0 is left out, and negative coordinates are written with their sign.
        if (this.xWindow != 0) {
            writer.writeAttributeString("xWindow",
                    XmlConvert.toString(this.xWindow));
        }
        if (this.yWindow != 0) {
            writer.writeAttributeString("yWindow",
                    XmlConvert.toString(this.yWindow));
        }
        // windowWidth, windowHeight and activeSheetId are written on every call. They carry the
        // last value read, or the Java default of 0 if nothing ever assigned them.
        writer.writeAttributeString("windowWidth",
                XmlConvert.toString(this.windowWidth));
        writer.writeAttributeString("windowHeight",
                XmlConvert.toString(this.windowHeight));
        if ((this.tabRatio & 0xffffffffL) != 600L) {
            writer.writeAttributeString("tabRatio",
                    XmlConvert.toString(this.tabRatio));
        }
        writer.writeAttributeString("activeSheetId",
                XmlConvert.toString(this.activeSheetId));
        if (!this.showFormulaBar) {
            writer.writeAttributeString("showFormulaBar",
                    ((this.showFormulaBar) ? "1" : "0"));
        }
        if (!this.showStatusbar) {
            writer.writeAttributeString("showStatusbar",
                    ((this.showStatusbar) ? "1" : "0"));
        }
        // showComments and showObjects are compared as ints against defaults parsed from their XML
        // tokens, and are turned back into tokens only when they differ.
        if (this.showComments != DEFAULT_SHOW_COMMENTS) {
            writer.writeAttributeString("showComments",
                    CommentsDisplayConverter.format(
                            this.showComments));
        }
        if (this.showObjects != DEFAULT_SHOW_OBJECTS) {
            writer.writeAttributeString("showObjects",
                    ShowObjectsType.toXmlValue(this.showObjects));
        }
        // extLst is written after every attribute, as the only possible child element, and uses
        // the fixed ssml prefix.
        if (this.extLst != null) {
            this.extLst.writeElement("ssml", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // addExtLstDelegate only reports an identifier. setExtLstDelegate passes a parsed
        // extension list to setExtLst, which replaces any current one.
        this.addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.Xml" +
                       "Parser" +
                       ".sml_CT_CustomWorkbookViewElementData.AddExtLstInternal(" +
                       ")";
            }

        };
        this.setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public void appendTo(ExtensionListElement2 newEltValue) {
                setExtLst(newEltValue);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.Xml" +
                       "Parser" +
                       ".sml_CT_CustomWorkbookViewElementData.SetExtLstInternal(A" +
                       "spose.Slides.PptxSerialization.PartParser.XmlParser.sml_C" +
                       "T_ExtensionListElementData)";
            }

        };
    }
}

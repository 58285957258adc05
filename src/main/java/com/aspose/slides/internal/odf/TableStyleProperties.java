/*
 * Holds table style properties: width and relative width, alignment, the four margins and a
 * shorthand margin, page number, breaks, background color, shadow, keep-with-next, row breaking,
 * border model, writing mode and display flag. It also holds an optional background-image child
 * and any other child elements, kept for writing back. readElement parses attributes through two
 * lookups, then collects children until this element's own end tag. writeElement writes the
 * attributes in a fixed order, then the background image, then the stored children.
 * resetAttributes sets the unset markers and creates anyElements, and has to run before children
 * are added.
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

public class TableStyleProperties extends OpenXmlElementBase {

    /**
     * Index 0 is matched against child element names in readElement; indexes 1 to 18 are
     * attributes handled by the switch cases in parseAttributes.
     */
    private static final AttributeNameTable tableStyleAttributes = new AttributeNameTable(
        "background-image",
        "style:width",
        "style:rel-width",
        "table:align",
        "fo:margin-left",
        "fo:margin-right",
        "fo:margin-top",
        "fo:margin-bottom",
        "fo:margin",
        "style:page-number",
        "fo:break-before",
        "fo:break-after",
        "fo:background-color",
        "style:shadow",
        "fo:keep-with-next",
        "style:may-break-between-rows",
        "table:border-model",
        "style:writing-mode",
        "table:display");

    /**
     * Children other than the background image, in document order; they are written after it.
     */
    private List<ElementBase> anyElements;
    /**
     * Three-state flags for table:display and style:may-break-between-rows: -1 absent, 1 true, any
     * other value false.
     */
    private byte displayMode;
    private byte mayBreakBetweenRows;
    private BackgroundImageStyle backgroundImage;
    /**
     * String-valued attributes are stored as read, with no unit parsing; null means absent
     * wherever writeElement checks for it.
     */
    private String width;
    private String relWidth;
    private String marginLeft;
    private String marginRight;
    private String marginTop;
    private String marginBottom;
    private String margin;
    private String pageNumber;
    private String backgroundColor;
    private String shadow;
    /**
     * Integer codes from the HorizontalAlignment, BreakMode, CollapseMode, WritingMode and
     * PageBreakRule parsers; 0 means absent and the attribute is skipped on write.
     */
    private int tableAlign;
    private int breakBefore;
    private int breakAfter;
    private int borderModel;
    private int writingMode;
    private int keepWithNext;

    /**
     * Built in initDelegates with fixed string ids; only anyElementAppender passes items on, to
     * addAnyElement.
     */
    private UnsupportedOuterXmlElementData.Adder anyElementDelegate;
    private ElementBase.AdderBase anyElementAppender;
    private BackgroundImageStyle.AddDelegate backgroundImageDelegate;
    private BackgroundImageStyle.SetDelegate backgroundImageSetter;

    public TableStyleProperties() {
        super();
        init();
    }

    public TableStyleProperties(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void addAnyElement(ElementBase element) {
        {
            // Needs the list that resetAttributes creates.
            anyElements.addItem(element);
        }
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            // The raw qualified name is tried first; each matching case ends with continue, which
            // moves to the next attribute without trying the resolved name.
            switch (tableStyleAttributes.indexOf(reader.getName()))
            {
                case 1:
                    width = reader.getValue();
                    continue;
                case 2:
                    relWidth = reader.getValue();
                    continue;
                case 3:
                    // HorizontalAlignment.parse yields the code that HorizontalAlignment.format
                    // turns back into text on write.
                    tableAlign = HorizontalAlignment.parse(reader.getValue());
                    continue;
                case 4:
                    marginLeft = reader.getValue();
                    continue;
                case 5:
                    marginRight = reader.getValue();
                    continue;
                case 6:
                    marginTop = reader.getValue();
                    continue;
                case 7:
                    marginBottom = reader.getValue();
                    continue;
                case 8:
                    // The shorthand margin is stored separately from the four side margins; each
                    // is written independently when set.
                    margin = reader.getValue();
                    continue;
                case 9:
                    pageNumber = reader.getValue();
                    continue;
                case 10:
                    breakBefore = BreakMode.parse(reader.getValue());
                    continue;
                case 11:
                    breakAfter = BreakMode.parse(reader.getValue());
                    continue;
                case 12:
                    backgroundColor = reader.getValue();
                    continue;
                case 13:
                    shadow = reader.getValue();
                    continue;
                case 14:
                    // keep-with-next uses the same PageBreakRule codes as keep-together in the row
                    // properties.
                    keepWithNext = PageBreakRule.parse(reader.getValue());
                    continue;
                case 15:
                    // parseBoolean yields the byte that writeElement maps back to true or false.
                    mayBreakBetweenRows = parseBoolean(reader.getValue());
                    continue;
                case 16:
                    // The border model uses CollapseMode's own parse and format pair.
                    borderModel = CollapseMode.parseCollapseMode(reader.getValue());
                    continue;
                case 17:
                    writingMode = WritingMode.parse(reader.getValue());
                    continue;
                case 18:
                    // table:display is held as a three-state byte like the other flags.
                    displayMode = parseBoolean(reader.getValue());
                    continue;
            }

            // not matched directly: retry with the namespace-resolved name
            switch (tableStyleAttributes.indexOf(resolveQualifiedName(reader)))
            {

                case 1:
                    width = reader.getValue();
                    break;
                case 2:
                    relWidth = reader.getValue();
                    break;
                case 3:
                    tableAlign = HorizontalAlignment.parse(reader.getValue());
                    break;
                case 4:
                    marginLeft = reader.getValue();
                    break;
                case 5:
                    marginRight = reader.getValue();
                    break;
                case 6:
                    marginTop = reader.getValue();
                    break;
                case 7:
                    marginBottom = reader.getValue();
                    break;
                case 8:
                    margin = reader.getValue();
                    break;
                case 9:
                    pageNumber = reader.getValue();
                    break;
                case 10:
                    breakBefore = BreakMode.parse(reader.getValue());
                    break;
                case 11:
                    breakAfter = BreakMode.parse(reader.getValue());
                    break;
                case 12:
                    backgroundColor = reader.getValue();
                    break;
                case 13:
                    shadow = reader.getValue();
                    break;
                case 14:
                    keepWithNext = PageBreakRule.parse(reader.getValue());
                    break;
                case 15:
                    mayBreakBetweenRows = parseBoolean(reader.getValue());
                    break;
                case 16:
                    borderModel = CollapseMode.parseCollapseMode(reader.getValue());
                    break;
                case 17:
                    writingMode = WritingMode.parse(reader.getValue());
                    break;
                case 18:
                    displayMode = parseBoolean(reader.getValue());
                    break;
            }
        }

        // Moves back from the attributes to the element so the following empty-element check is
        // made on it.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 0 for the integer codes and -1 for the byte flags are the values writeElement treats as
        // absent.
        tableAlign = ((0));
        breakBefore = ((0));
        breakAfter = ((0));
        keepWithNext = ((0));
        mayBreakBetweenRows = ((byte) -1);
        borderModel = ((0));
        writingMode = ((0));
        displayMode = ((byte) -1);
        // A new list on each reset, so children held before it are discarded.
        anyElements = new List<ElementBase>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String path = reader.getElementName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // Only an end tag whose name equals this element's name ends the loop.
            if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getElementName(), path)) {
                break;
            }

            if (reader.getNodeType() == XmlReader.ELEMENT) {
                // A background-image child is parsed by BackgroundImageStyle from the current
                // reader position; a second one replaces the first.
                if (tableStyleAttributes.indexOf(reader.getElementName()) == 0) {
                    BackgroundImageStyle newItem = new BackgroundImageStyle(reader);
                    backgroundImage = newItem;
                    continue;
                }

                // Every other child element becomes a RawElementData kept for output; text nodes
                // are not kept.
                ElementBase newItem = new RawElementData(reader);
                addAnyElement(newItem);
            }
        }
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        writer.writeStartElement(namespace, name, null);

        writer.writeAttribute("style:width", width);
        writer.writeAttribute("style:rel-width", relWidth);

        // From here on, an attribute is written only when its field holds something other than the
        // absent marker.
        if (tableAlign != 0) {
            writer.writeAttribute("table:align", HorizontalAlignment.format(tableAlign));
        }

        if (marginLeft != null) {
            writer.writeAttribute("fo:margin-left", marginLeft);
        }

        if (marginRight != null) {
            writer.writeAttribute("fo:margin-right", marginRight);
        }

        if (marginTop != null) {
            writer.writeAttribute("fo:margin-top", marginTop);
        }

        if (marginBottom != null) {
            writer.writeAttribute("fo:margin-bottom", marginBottom);
        }

        if (margin != null) {
            writer.writeAttribute("fo:margin", margin);
        }

        if (pageNumber != null) {
            writer.writeAttribute("style:page-number", pageNumber);
        }

        if (breakBefore != 0) {
            writer.writeAttribute("fo:break-before", BreakMode.format(breakBefore));
        }

        if (breakAfter != 0) {
            writer.writeAttribute("fo:break-after", BreakMode.format(breakAfter));
        }

        if (backgroundColor != null) {
            writer.writeAttribute("fo:background-color", backgroundColor);
        }

        if (shadow != null) {
            writer.writeAttribute("style:shadow", shadow);
        }

        if (keepWithNext != 0) {
            writer.writeAttribute("fo:keep-with-next", PageBreakRule.format(keepWithNext));
        }

        // For example, a value read as true is stored as 1 and written as true, while -1 writes
        // nothing.
        if (mayBreakBetweenRows != -1) {
            if (mayBreakBetweenRows == 1) {
                writer.writeAttribute("style:may-break-between-rows", "true");
            } else {
                writer.writeAttribute("style:may-break-between-rows", "false");
            }
        }

        if (borderModel != 0) {
            writer.writeAttribute("table:border-model", CollapseMode.formatCollapseMode(borderModel));
        }

        if (writingMode != 0) {
            writer.writeAttribute("style:writing-mode", WritingMode.format(writingMode));
        }

        if (displayMode != -1) {
            if (displayMode == 1) {
                writer.writeAttribute("table:display", "true");
            } else {
                writer.writeAttribute("table:display", "false");
            }
        }

        // The background image is written after every attribute, because an XML writer takes
        // attributes only before child content.
        if (backgroundImage != null) {
            backgroundImage.writeElement("style", writer, "background-image");
        }

        // Stored children are written in the order they were read, each with an empty prefix and
        // name.
        Iterator iterator = anyElements.iterator();
        try {
            while (iterator.hasNext()) {
                ((ElementBase) iterator.next()).writeElement("", writer, "");
            }
        } finally {
            // Disposal in finally runs even when a child's write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        backgroundImageDelegate = new BackgroundImageStyle.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTablePropertiesContentElementData.AddBackgroundImageInternal()";
            }
        };
        backgroundImageSetter = new BackgroundImageStyle.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTablePropertiesContentElementData.SetBackgroundImageInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_BackgroundImageElementData)";
            }
        };
        anyElementDelegate = new UnsupportedOuterXmlElementData.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTablePropertiesContentElementData.AddAnyElementInternal()";
            }
        };
        anyElementAppender = new ElementBase.AdderBase() {
            @Override
            public void handle(ElementBase item) {
                // Sends delegate items to addAnyElement, which places them in anyElements.
                addAnyElement(item);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTablePropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }
}

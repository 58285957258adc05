/*
 * Holds table-row style properties: row heights, an optimal-height flag, a background color, break
 * and keep-together rules, an optional background-image child, and any other child elements kept
 * for output. readElement parses the attributes, then walks the children until this element's own
 * end tag, giving a background-image child to BackgroundImageStyle and every other child to
 * RawElementData stored in anyElements. writeElement writes the set attributes, then the
 * background image, then the stored children in the order they were read. resetAttributes sets the
 * unset markers and creates anyElements, so it has to run before any child is added.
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

public class TableRowStyleProperties extends OpenXmlElementBase {

    /**
     * Position 0 names a child element that readElement checks, not an attribute; positions 1 to 7
     * match the cases in parseAttributes.
     */
    private static final AttributeNameTable rowAttributes = new AttributeNameTable(
        "background-image",
        "style:row-height",
        "style:min-row-height",
        "style:use-optimal-row-height",
        "fo:background-color",
        "fo:break-before",
        "fo:break-after",
        "fo:keep-together");

    /**
     * Children other than the background image, in document order, written back after it.
     */
    private List<ElementBase> anyElements;
    /**
     * -1 when absent; 1 writes true and any other value writes false.
     */
    private byte useOptimalRowHeight;
    private BackgroundImageStyle backgroundImage;
    /**
     * Integer codes from BreakMode and PageBreakRule; 0 means absent and suppresses the attribute
     * on write.
     */
    private int breakAfter;
    /**
     * Length strings are kept as read, without parsing; null means absent.
     */
    private String minRowHeight;
    private int breakBefore;
    private String rowHeight;
    private int keepTogether;
    private String backgroundColor;

    /**
     * Delegates built in initDelegates, each identified by a fixed string id; of these, only
     * anyElementAppender forwards items, to addAnyElement.
     */
    private UnsupportedOuterXmlElementData.Adder anyElementDelegate;
    private ElementBase.AdderBase anyElementAppender;
    private BackgroundImageStyle.AddDelegate backgroundImageDelegate;
    private BackgroundImageStyle.SetDelegate backgroundImageSetter;

    public TableRowStyleProperties() {
        super();
        init();
    }

    public TableRowStyleProperties(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void addAnyElement(ElementBase element) {
        {
            // Depends on resetAttributes having created anyElements.
            anyElements.addItem(element);
        }
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            // The raw qualified name is tried first, and a match ends with continue, which skips
            // the resolved-name lookup; index 0 and unknown names fall through to the second
            // switch, which has no case for them either.
            switch (rowAttributes.indexOf(reader.getName()))
            {
                case 1:
                    rowHeight = reader.getValue();
                    continue;
                case 2:
                    minRowHeight = reader.getValue();
                    continue;
                case 3:
                    useOptimalRowHeight = parseBoolean(reader.getValue());
                    continue;
                case 4:
                    backgroundColor = reader.getValue();
                    continue;
                case 5:
                    // BreakMode.parse turns the text into the integer code stored here, and
                    // writeElement turns it back with BreakMode.format.
                    breakBefore = BreakMode.parse(reader.getValue());
                    continue;
                case 6:
                    breakAfter = BreakMode.parse(reader.getValue());
                    continue;
                case 7:
                    keepTogether = PageBreakRule.parse(reader.getValue());
                    continue;
            }

            // not matched directly: retry with the namespace-resolved name
            switch (rowAttributes.indexOf(resolveQualifiedName(reader)))
            {

                case 1:
                    rowHeight = reader.getValue();
                    break;
                case 2:
                    minRowHeight = reader.getValue();
                    break;
                case 3:
                    useOptimalRowHeight = parseBoolean(reader.getValue());
                    break;
                case 4:
                    backgroundColor = reader.getValue();
                    break;
                case 5:
                    breakBefore = BreakMode.parse(reader.getValue());
                    break;
                case 6:
                    breakAfter = BreakMode.parse(reader.getValue());
                    break;
                case 7:
                    keepTogether = PageBreakRule.parse(reader.getValue());
                    break;
            }
        }

        // Returns the reader to the element node so the isEmptyElement check in readElement
        // applies to the element and not to an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 and 0 are the markers that writeElement treats as absent.
        useOptimalRowHeight = ((byte) -1);
        breakBefore = ((0));
        breakAfter = ((0));
        keepTogether = ((0));
        // A fresh list is created on each reset, so children added before the reset are dropped.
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
            // Stops at the end tag that carries this element's own name, captured before the
            // attributes were read.
            if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getElementName(), path)) {
                break;
            }

            if (reader.getNodeType() == XmlReader.ELEMENT) {
                // A later background-image child replaces an earlier one.
                if (rowAttributes.indexOf(reader.getElementName()) == 0) {
                    BackgroundImageStyle newItem = new BackgroundImageStyle(reader);
                    backgroundImage = newItem;
                    continue;
                }

                // Any other child is kept whole for writing back; text and other nodes that are
                // not elements are dropped.
                ElementBase newItem = new RawElementData(reader);
                addAnyElement(newItem);
            }

        }
    }

    /**
     * Returns the row height string as read or set; null means the attribute is omitted on write.
     */
    public final String getRowHeight() {
        return rowHeight;
    }

    /**
     * The value is written back verbatim, so it has to already be valid attribute text; null
     * removes the attribute from output.
     */
    public final void setRowHeight(String value) {
        this.rowHeight = value;
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        writer.writeStartElement(namespace, name, null);

        if (rowHeight != null) {
            writer.writeAttribute("style:row-height", rowHeight);
        }

        if (minRowHeight != null) {
            writer.writeAttribute("style:min-row-height", minRowHeight);
        }

        if (useOptimalRowHeight != -1) {
            if (useOptimalRowHeight == 1) {
                writer.writeAttribute("style:use-optimal-row-height", "true");
            } else {
                writer.writeAttribute("style:use-optimal-row-height", "false");
            }
        }

        if (backgroundColor != null) {
            writer.writeAttribute("fo:background-color", backgroundColor);
        }

        if (breakBefore != 0) {
            writer.writeAttribute("fo:break-before", BreakMode.format(breakBefore));
        }

        if (breakAfter != 0) {
            writer.writeAttribute("fo:break-after", BreakMode.format(breakAfter));
        }

        if (keepTogether != 0) {
            writer.writeAttribute("fo:keep-together", PageBreakRule.format(keepTogether));
        }

        // Children follow all attributes, since an XML writer accepts attributes only before
        // content.
        if (backgroundImage != null) {
            backgroundImage.writeElement("style", writer, "background-image");
        }

        // Each stored child is given an empty prefix and an empty name.
        Iterator iterator = anyElements.iterator();
        try {
            while (iterator.hasNext()) {
                ((ElementBase) iterator.next()).writeElement("", writer, "");
            }
        } finally {
            // The iterator is disposed in finally when it implements IDisposable, even if a write
            // throws.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableRowPropertiesContentElementData.AddBackgroundImageInternal()";
            }
        };
        backgroundImageSetter = new BackgroundImageStyle.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableRowPropertiesContentElementData.SetBackgroundImageInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_BackgroundImageElementData)";
            }
        };
        anyElementDelegate = new UnsupportedOuterXmlElementData.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableRowPropertiesContentElementData.AddAnyElementInternal()";
            }
        };
        anyElementAppender = new ElementBase.AdderBase() {
            @Override
            public void handle(ElementBase item) {
                // Forwards to addAnyElement, so items handed to this delegate land in anyElements.
                addAnyElement(item);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableRowPropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }
}

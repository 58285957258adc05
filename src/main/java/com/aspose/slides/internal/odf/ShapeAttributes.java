/*
 * Holds the attributes of a drawing shape element in an ODF document, along with its svg title and
 * description texts, and moves them between XML and fields. On reading, readElement has
 * readAttributes copy each known attribute into a field, then walks the children, keeping only
 * title and desc text and skipping other elements. writeElement emits only the fields that differ
 * from the unset markers (null strings, or the values resetAttributes assigns). Both directions
 * depend on the position of each name in the attributeNames table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeAttributes extends ElementBase {
    /**
     * Holds an unsigned 32-bit value in a long; 0xFFFFFFFF marks it unset, so writeElement skips
     * it. zIndex and anchorPageNumber follow the same rule.
     */
    private long pageNumber;
    /**
     * Coordinate and size strings are kept as the raw attribute text and written back unchanged;
     * null means the attribute is absent.
     */
    private String x;
    private String y;
    private String width;
    private String height;
    /**
     * Code returned by PlaceholderKind.parse; 0 means unset and is not written.
     */
    private int presentationClass;
    /**
     * Three-state flag: -1 unset, 1 true, and any other value is written as false. userTransformed
     * and tableBackground work the same way.
     */
    private byte placeholder;
    private byte userTransformed;
    private long zIndex;
    private String id;
    private String layer;
    private String styleName;
    private String classNames;
    private String presentationStyleName;
    private String presentationClassNames;
    private String transform;
    private String name;
    private String endCellAddress;
    private String endX;
    private String endY;
    private byte tableBackground;
    /**
     * Code returned by AnchorType.parse; 0 means unset and is not written.
     */
    private int anchorType;
    private long anchorPageNumber;
    private String captionId;
    /**
     * Text of the title and desc child elements, not attributes; null means no child element is
     * written.
     */
    private String title;
    private String desc;

    public ShapeAttributes() {
        init();
    }

    public ShapeAttributes(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Copies each recognised attribute of the current element into its field. It matches first by
     * local name and, when that finds no table entry, by the name resolveQualifiedName gives.
     * Namespace declarations are skipped, as are names outside table indices 2 to 25, including
     * title and desc, which are child elements. A repeated attribute overwrites the earlier value.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) continue;

            switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 2:
                    // Masking with 0xFFFFFFFF reads the parsed 32-bit value as unsigned, so an int
                    // of -1 becomes 4294967295. That number equals the unset marker, so
                    // writeElement treats it as unset.
                    pageNumber = XmlConvert.parseUInt(xmlReader.getValue()) & 0x00000000FFFFFFFFL;
                    break;

                case 3:
                    x = xmlReader.getValue();
                    break;

                case 4:
                    y = xmlReader.getValue();
                    break;

                case 5:
                    width = xmlReader.getValue();
                    break;

                case 6:
                    height = xmlReader.getValue();
                    break;

                case 7:
                    presentationClass = PlaceholderKind.parse(xmlReader.getValue());
                    break;

                case 8:
                    placeholder = parseBoolean(xmlReader.getValue());
                    break;

                case 9:
                    userTransformed = parseBoolean(xmlReader.getValue());
                    break;

                case 10:
                    zIndex = XmlConvert.parseUInt(xmlReader.getValue()) & 0x00000000FFFFFFFFL;
                    break;

                case 11:
                    id = xmlReader.getValue();
                    break;

                case 12:
                    layer = xmlReader.getValue();
                    break;

                case 13:
                    styleName = xmlReader.getValue();
                    break;

                case 14:
                    classNames = xmlReader.getValue();
                    break;

                case 15:
                    presentationStyleName = xmlReader.getValue();
                    break;

                case 16:
                    presentationClassNames = xmlReader.getValue();
                    break;

                case 17:
                    transform = xmlReader.getValue();
                    break;

                case 18:
                    name = xmlReader.getValue();
                    break;

                case 19:
                    endCellAddress = xmlReader.getValue();
                    break;

                case 20:
                    endX = xmlReader.getValue();
                    break;

                case 21:
                    endY = xmlReader.getValue();
                    break;

                case 22:
                    tableBackground = parseBoolean(xmlReader.getValue());
                    break;

                case 23:
                    anchorType = AnchorType.parse(xmlReader.getValue());
                    break;

                case 24:
                    anchorPageNumber = XmlConvert.parseUInt(xmlReader.getValue()) & 0x00000000FFFFFFFFL;
                    break;

                case 25:
                    captionId = xmlReader.getValue();
                    break;

                default:
                    // Second lookup with the resolved qualified name. Its cases mirror the first
                    // switch, so a change to one switch has to be made in the other as well.
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 2:
                            pageNumber = XmlConvert.parseUInt(xmlReader.getValue()) & 0x00000000FFFFFFFFL;
                            break;

                        case 3:
                            x = xmlReader.getValue();
                            break;

                        case 4:
                            y = xmlReader.getValue();
                            break;

                        case 5:
                            width = xmlReader.getValue();
                            break;

                        case 6:
                            height = xmlReader.getValue();
                            break;

                        case 7:
                            presentationClass = PlaceholderKind.parse(xmlReader.getValue());
                            break;

                        case 8:
                            placeholder = parseBoolean(xmlReader.getValue());
                            break;

                        case 9:
                            userTransformed = parseBoolean(xmlReader.getValue());
                            break;

                        case 10:
                            zIndex = XmlConvert.parseUInt(xmlReader.getValue()) & 0x00000000FFFFFFFFL;
                            break;

                        case 11:
                            id = xmlReader.getValue();
                            break;

                        case 12:
                            layer = xmlReader.getValue();
                            break;

                        case 13:
                            styleName = xmlReader.getValue();
                            break;

                        case 14:
                            classNames = xmlReader.getValue();
                            break;

                        case 15:
                            presentationStyleName = xmlReader.getValue();
                            break;

                        case 16:
                            presentationClassNames = xmlReader.getValue();
                            break;

                        case 17:
                            transform = xmlReader.getValue();
                            break;

                        case 18:
                            name = xmlReader.getValue();
                            break;

                        case 19:
                            endCellAddress = xmlReader.getValue();
                            break;

                        case 20:
                            endX = xmlReader.getValue();
                            break;

                        case 21:
                            endY = xmlReader.getValue();
                            break;

                        case 22:
                            tableBackground = parseBoolean(xmlReader.getValue());
                            break;

                        case 23:
                            anchorType = AnchorType.parse(xmlReader.getValue());
                            break;

                        case 24:
                            anchorPageNumber = XmlConvert.parseUInt(xmlReader.getValue()) & 0x00000000FFFFFFFFL;
                            break;

                        case 25:
                            captionId = xmlReader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and child reads that follow start from the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the non-string fields are reset here, to the markers writeElement treats as unset;
        // the string fields are not touched.
        pageNumber = 0x00000000FFFFFFFFL;
        presentationClass = 0;
        placeholder = -1;
        userTransformed = -1;
        zIndex = 0x00000000FFFFFFFFL;
        tableBackground = -1;
        anchorType = 0;
        anchorPageNumber = 0x00000000FFFFFFFFL;
    }

    /**
     * Reads one element: its attributes first, then children until the end tag whose name equals
     * this element's, collecting title and desc text and skipping anything else. An empty element
     * has no end tag, so the method returns right after the attributes.
     */
    @Override
    protected void readElement(XmlReader xmlReader) {
        // The element's name is saved before the child loop moves the reader away, so the matching
        // end tag can be recognised later.
        String value = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) return;

        // Reads child elements until the end tag of this element.
        while (xmlReader.read()) {
            // break children returns to the outer read, which advances to the next node. A plain
            // break only leaves the switch and stays on the node moveNext reached, so that node is
            // checked again without reading.
            children:
            while (true) {
                // Any node that is not an element, such as whitespace, goes back to the outer read.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), value)) return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) break;

                // Index 0 is title and index 1 is desc in attributeNames; any other child element
                // falls to the default case.
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    case 0:
                        // The first text read is extended with each further text read until the
                        // reader stands on an end tag, so split content is joined in order.
                        title = xmlReader.readText();
                        // An empty title element has no end tag to wait for, so reading resumes at
                        // the outer loop.
                        if (xmlReader.isEmptyElement()) break children;

                        while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                            xmlReader.read();
                            title = StringHelper.concat(title, xmlReader.readText());
                        }
                        break children;

                    case 1:
                        desc = xmlReader.readText();
                        if (xmlReader.isEmptyElement()) break children;

                        while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                            xmlReader.read();
                            desc = StringHelper.concat(desc, xmlReader.readText());
                        }
                        break children;

                    default:
                        // Passes over the unknown child. If the reader then reports its end,
                        // control goes back to the outer read; otherwise the node it landed on is
                        // checked again in this loop.
                        xmlReader.moveNext();
                        if (xmlReader.isEnd()) break children;
                        break;
                }
            }
        }
    }

    /**
     * Writes the start tag, each attribute whose field is set, the svg title and desc children,
     * and the end tag. Attributes come first because an XML writer can add them only while the
     * start tag is still open.
     */
    @Override
    public void writeElement(String elementNamespace, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(elementNamespace, elementName, null);

        // Only the low 32 bits are compared with the unset marker, matching how readAttributes
        // stores the value.
        if ((pageNumber & 0x00000000FFFFFFFFL) != 0x00000000FFFFFFFFL) {
            xmlWriter.writeAttributeString("draw:page-number", XmlConvert.formatUInt(pageNumber));
        }

        if (x != null) {
            xmlWriter.writeAttributeString("svg:x", x);
        }

        if (y != null) {
            xmlWriter.writeAttributeString("svg:y", y);
        }

        if (width != null) {
            xmlWriter.writeAttributeString("svg:width", width);
        }

        if (height != null) {
            xmlWriter.writeAttributeString("svg:height", height);
        }

        if (presentationClass != 0) {
            xmlWriter.writeAttributeString("presentation:class", PlaceholderKind.toName(presentationClass));
        }

        if (placeholder != -1) {
            // Any value other than 1, such as 0, is written as false.
            xmlWriter.writeAttributeString("presentation:placeholder", placeholder == 1 ? "true" : "false");
        }

        if (userTransformed != -1) {
            xmlWriter.writeAttributeString("presentation:user-transformed", userTransformed == 1 ? "true" : "false");
        }

        if ((zIndex & 0x00000000FFFFFFFFL) != 0x00000000FFFFFFFFL) {
            xmlWriter.writeAttributeString("draw:z-index", XmlConvert.formatUInt(zIndex));
        }

        if (id != null) {
            xmlWriter.writeAttributeString("draw:id", id);
        }

        if (layer != null) {
            xmlWriter.writeAttributeString("draw:layer", layer);
        }

        if (styleName != null) {
            xmlWriter.writeAttributeString("draw:style-name", styleName);
        }

        if (classNames != null) {
            xmlWriter.writeAttributeString("draw:class-names", classNames);
        }

        if (presentationStyleName != null) {
            xmlWriter.writeAttributeString("presentation:style-name", presentationStyleName);
        }

        if (presentationClassNames != null) {
            xmlWriter.writeAttributeString("presentation:class-names", presentationClassNames);
        }

        if (transform != null) {
            xmlWriter.writeAttributeString("draw:transform", transform);
        }

        if (name != null) {
            xmlWriter.writeAttributeString("draw:name", name);
        }

        if (endCellAddress != null) {
            xmlWriter.writeAttributeString("table:end-cell-address", endCellAddress);
        }

        if (endX != null) {
            xmlWriter.writeAttributeString("table:end-x", endX);
        }

        if (endY != null) {
            xmlWriter.writeAttributeString("table:end-y", endY);
        }

        if (tableBackground != -1) {
            xmlWriter.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");
        }

        if (anchorType != 0) {
            xmlWriter.writeAttributeString("text:anchor-type", AnchorType.format(anchorType));
        }

        if ((anchorPageNumber & 0x00000000FFFFFFFFL) != 0x00000000FFFFFFFFL) {
            xmlWriter.writeAttributeString("text:anchor-page-number", XmlConvert.formatUInt(anchorPageNumber));
        }

        if (captionId != null) {
            xmlWriter.writeAttributeString("draw:caption-id", captionId);
        }

        if (title != null) {
            // The title and desc children follow all the attributes; writeTextElement is given the
            // svg prefix for both.
            writeTextElement("svg", xmlWriter, "title", title, false);
        }

        if (desc != null) {
            writeTextElement("svg", xmlWriter, "desc", desc, false);
        }

        xmlWriter.writeEndElement();
    }

    /**
     * No delegates or child objects are set up, because readElement handles the title and desc
     * children directly.
     */
    @Override
    protected void initDelegates() {

    }

    @Override
    protected void initChildren() {

    }

    /**
     * Positions in this table are the case numbers used by readAttributes and readElement: 0 and 1
     * name child elements, and 2 to 25 name attributes. Inserting or reordering an entry shifts
     * every later index, and all three switches would then assign the wrong fields.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "title",
            "desc",
            "draw:page-number",
            "svg:x",
            "svg:y",
            "svg:width",
            "svg:height",
            "presentation:class",
            "presentation:placeholder",
            "presentation:user-transformed",
            "draw:z-index",
            "draw:id",
            "draw:layer",
            "draw:style-name",
            "draw:class-names",
            "presentation:style-name",
            "presentation:class-names",
            "draw:transform",
            "draw:name",
            "table:end-cell-address",
            "table:end-x",
            "table:end-y",
            "table:table-background",
            "text:anchor-type",
            "text:anchor-page-number",
            "draw:caption-id"
    );
}

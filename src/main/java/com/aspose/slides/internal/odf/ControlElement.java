/*
 * Reads and writes one draw:control element of an ODF drawing, keeping each recognised attribute
 * in a field and its svg title, desc and glue-point children in fields and a list. When reading,
 * readElement first hands the start tag to readAttributes, then walks the children until the
 * matching end tag. writeElement turns the same fields back into markup, skipping optional
 * attributes that still hold the "absent" sentinels resetAttributes assigns. The fields are the
 * only state shared between the read and write paths.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ControlElement extends ElementBase {
    /**
     * Each name's position is the code lookup returns. Positions 0–2 are child element names
     * matched in readElement. Positions 3–24 are attribute names matched in readAttributes.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
        "title",
        "desc",
        "glue-point",
        "draw:control",
        "svg:x",
        "svg:y",
        "svg:width",
        "svg:height",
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
        "draw:text-style-name",
        "draw:caption-id"
    );

    /**
     * Written unconditionally by writeElement, unlike the optional attributes below.
     */
    private String controlName;
    private String svgX;
    private String svgY;
    private String svgWidth;
    private String svgHeight;
    /**
     * Holds an unsigned 32-bit value in a long; 4294967295 means the attribute is absent and it is
     * then not written.
     */
    private long zIndex;
    private String drawId;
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
    /**
     * Tri-state: -1 means absent, 1 is written as "true" and any other value as "false".
     */
    private byte tableBackground;
    /**
     * A code from AnchorType2; 0 means absent.
     */
    private int anchorType;
    /**
     * Same unsigned encoding and 4294967295 "absent" sentinel as zIndex.
     */
    private long anchorPageNumber;
    private String textStyleName;
    private String captionId;
    private String title;
    private String desc;
    /**
     * Filled in document order while reading; writeElement iterates it without a null check, so it
     * must hold a list, which resetAttributes provides.
     */
    private List<GluePointElement> gluePoints;

    public ControlElement() {
        init();
    }

    /**
     * Builds the element from the reader's current node through the inherited parseFrom.
     */
    public ControlElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Assigns a field for each attribute of the current element that matches a table entry;
     * unmatched attributes are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no element data.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            String localName;
            // The raw local name is tried first; anything that doesn't hit an attribute entry,
            // including entries 0–2, drops to the default branch.
            switch (ATTRIBUTE_NAMES.lookup(reader.getLocalName())) {
                case 3:
                    controlName = reader.getValue();
                    continue;
                case 4:
                    svgX = reader.getValue();
                    continue;
                case 5:
                    svgY = reader.getValue();
                    continue;
                case 6:
                    svgWidth = reader.getValue();
                    continue;
                case 7:
                    svgHeight = reader.getValue();
                    continue;
                case 8:
                    // The mask keeps only the low 32 bits, so a parsed bit pattern of -1 is stored
                    // as 4294967295, which equals the absent sentinel and is therefore not written
                    // back.
                    zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    continue;
                case 9:
                    drawId = reader.getValue();
                    continue;
                case 10:
                    layer = reader.getValue();
                    continue;
                case 11:
                    styleName = reader.getValue();
                    continue;
                case 12:
                    classNames = reader.getValue();
                    continue;
                case 13:
                    presentationStyleName = reader.getValue();
                    continue;
                case 14:
                    presentationClassNames = reader.getValue();
                    continue;
                case 15:
                    transform = reader.getValue();
                    continue;
                case 16:
                    name = reader.getValue();
                    continue;
                case 17:
                    endCellAddress = reader.getValue();
                    continue;
                case 18:
                    endX = reader.getValue();
                    continue;
                case 19:
                    endY = reader.getValue();
                    continue;
                case 20:
                    // The inherited parseBoolean result goes into the tri-state byte described at
                    // the field.
                    tableBackground = parseBoolean(reader.getValue());
                    continue;
                case 21:
                    // Any text that AnchorType2 maps to 0 is indistinguishable from a missing
                    // attribute when writing.
                    anchorType = AnchorType2.parse(reader.getValue());
                    continue;
                case 22:
                    anchorPageNumber = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    continue;
                case 23:
                    textStyleName = reader.getValue();
                    continue;
                case 24:
                    captionId = reader.getValue();
                    continue;
                default:
                    // retry the lookup with the resolved qualified name
                    localName = resolveQualifiedName(reader);
                    // This inner switch mirrors the outer one case for case, so any change to how
                    // an attribute is stored must be made in both.
                    switch (ATTRIBUTE_NAMES.lookup(localName)) {
                        case 3:
                            controlName = reader.getValue();
                            continue;
                        case 4:
                            svgX = reader.getValue();
                            continue;
                        case 5:
                            svgY = reader.getValue();
                            continue;
                        case 6:
                            svgWidth = reader.getValue();
                            continue;
                        case 7:
                            svgHeight = reader.getValue();
                            continue;
                        case 8:
                            zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            continue;
                        case 9:
                            drawId = reader.getValue();
                            continue;
                        case 10:
                            layer = reader.getValue();
                            continue;
                        case 11:
                            styleName = reader.getValue();
                            continue;
                        case 12:
                            classNames = reader.getValue();
                            continue;
                        case 13:
                            presentationStyleName = reader.getValue();
                            continue;
                        case 14:
                            presentationClassNames = reader.getValue();
                            continue;
                        case 15:
                            transform = reader.getValue();
                            continue;
                        case 16:
                            name = reader.getValue();
                            continue;
                        case 17:
                            endCellAddress = reader.getValue();
                            continue;
                        case 18:
                            endX = reader.getValue();
                            continue;
                        case 19:
                            endY = reader.getValue();
                            continue;
                        case 20:
                            tableBackground = parseBoolean(reader.getValue());
                            continue;
                        case 21:
                            anchorType = AnchorType2.parse(reader.getValue());
                            continue;
                        case 22:
                            anchorPageNumber = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            continue;
                        case 23:
                            textStyleName = reader.getValue();
                            continue;
                        case 24:
                            captionId = reader.getValue();
                            continue;
                        // A name unmatched even after resolution is dropped silently.
                        default:
                            continue;
                    }
            }
        }
        // Returns the reader from the last attribute to the element itself, so readElement's
        // isEmptyElement and read act on the element.
        reader.moveToElement();
    }

    @Override

    protected void resetAttributes() {
        // These are the "absent" sentinels that writeElement compares against. 4294967295 is the
        // largest unsigned 32-bit value.
        zIndex = 4294967295L;
        tableBackground = (byte) -1;
        anchorType = 0;
        anchorPageNumber = 4294967295L;
        // A fresh list per reset means glue points from an earlier read are not carried over.
        gluePoints = new List<>();
    }

    @Override

    protected void readElement(XmlReader reader) {
        // Kept so the loop below can tell its own end tag from the end tags of nested children.
        String nodeName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so reading on would consume the
        // following siblings.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // after skipping an unknown child the current node is examined again without reading
            while (true) {
                // Text, comments and other node types fall through to the next read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), nodeName))
                    return;

                // Text, comments and other non-element nodes leave the inner loop so the outer
                // loop reads the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // The full node name is matched, and only positions 0–2 have cases; any other
                // element, even one matching an attribute entry, is skipped.
                int nodeId = ATTRIBUTE_NAMES.lookup(reader.getName());
                switch (nodeId) {
                    case 0:
                        // The first readText result is kept. The loop then reads on and appends
                        // each further readText result with no separator until an end tag is
                        // current.
                        title = reader.readText();
                        if (reader.isEmptyElement())
                            break;

                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            title = StringHelper.concat(title, reader.readText());
                        }
                        break;
                    case 1:
                        desc = reader.readText();
                        if (reader.isEmptyElement())
                            break;

                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            desc = StringHelper.concat(desc, reader.readText());
                        }
                        break;
                    case 2:
                        // GluePointElement parses itself from the reader; items are appended in
                        // the order they are met.
                        GluePointElement glue = new GluePointElement(reader);
                        gluePoints.addItem(glue);
                        break;
                    default:
                        // skip leaves the reader on the node after the unknown element, which must
                        // be examined without another read.
                        reader.skip();
                        if (reader.isEndOfFile())
                            break;

                        // Re-enters the inner loop to examine the node skip left current.
                        continue;
                }
                // A handled child ends the inner loop so the outer loop reads the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // Opens the element; every attribute write below must come before the first child element
        // is written.
        writer.writeStartElement(prefix, elementName, null);

        writer.writeAttribute("draw:control", controlName);
        if (svgX != null)
            writer.writeAttribute("svg:x", svgX);

        if (svgY != null)
            writer.writeAttribute("svg:y", svgY);

        if (svgWidth != null)
            writer.writeAttribute("svg:width", svgWidth);

        if (svgHeight != null)
            writer.writeAttribute("svg:height", svgHeight);

        // Same mask and sentinel as when reading, so a z-index of 4294967295 is never emitted.
        if ((zIndex & 0xffffffffL) != 4294967295L)
            writer.writeAttribute("draw:z-index", XmlConvert.formatUnsignedInt(zIndex));

        if (drawId != null)
            writer.writeAttribute("draw:id", drawId);

        if (layer != null)
            writer.writeAttribute("draw:layer", layer);

        if (styleName != null)
            writer.writeAttribute("draw:style-name", styleName);

        if (classNames != null)
            writer.writeAttribute("draw:class-names", classNames);

        if (presentationStyleName != null)
            writer.writeAttribute("presentation:style-name", presentationStyleName);

        if (presentationClassNames != null)
            writer.writeAttribute("presentation:class-names", presentationClassNames);

        if (transform != null)
            writer.writeAttribute("draw:transform", transform);

        if (name != null)
            writer.writeAttribute("draw:name", name);

        if (endCellAddress != null)
            writer.writeAttribute("table:end-cell-address", endCellAddress);

        if (endX != null)
            writer.writeAttribute("table:end-x", endX);

        if (endY != null)
            writer.writeAttribute("table:end-y", endY);

        // Only a value other than -1 is written; for example 1 gives "true" and 0 gives "false".
        if (tableBackground != (byte) -1)
            writer.writeAttribute("table:table-background", tableBackground == 1 ? "true" : "false");

        // AnchorType2.format turns the stored code back into the attribute text.
        if (anchorType != 0)
            writer.writeAttribute("text:anchor-type", AnchorType2.format(anchorType));

        if ((anchorPageNumber & 0xffffffffL) != 4294967295L)
            writer.writeAttribute("text:anchor-page-number", XmlConvert.formatUnsignedInt(anchorPageNumber));

        if (textStyleName != null)
            writer.writeAttribute("draw:text-style-name", textStyleName);

        if (captionId != null)
            writer.writeAttribute("draw:caption-id", captionId);

        // Title and desc become svg-prefixed child elements, written after all attributes.
        if (title != null)
            writeTextElement("svg", writer, "title", title, false);

        if (desc != null)
            writeTextElement("svg", writer, "desc", desc, false);

        // Glue points are written in list order, which is the order they were read or added.
        Iterator<GluePointElement> iterator = gluePoints.iterator();
        try {
            while (iterator.hasNext()) {
                GluePointElement elem = iterator.next();
                elem.writeElement("draw", writer, "glue-point");
            }
        }
        finally {
            // Runs in finally so the iterator is disposed even when writing a glue point throws;
            // iterators that are not IDisposable need no cleanup.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)iterator;
                disposable.dispose();
            }
        }

        // Closes the element opened at the start of this method, after all of its children.
        writer.writeEndElement();
    }

    /**
     * Nothing is prepared here; the only collection, gluePoints, is created in resetAttributes.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Delegate objects whose only shown behaviour is returning a fixed identifier string from
     * getDelegateId.
     */
    private GluePointElement.AddGluePointDelegate addGluePoint;

    private GluePointElement.AppendGluePointDelegate appendGluePoint;

    /**
     * Builds both delegates, each as an anonymous subclass that overrides getDelegateId.
     */
    @Override
    protected void initDelegates() {
        addGluePoint = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ControlElementData.AddGluePointInternal()";
            }
        };
        appendGluePoint = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ControlElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };
    }
}

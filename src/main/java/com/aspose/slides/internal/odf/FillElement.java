/*
 * Holds the attributes of a fill element and an optional nested fill child, reading them from an
 * XmlReader and writing them back through an XmlWriter. Parsing runs through readElement into
 * readAttributes, which looks each attribute name up in a shared name table to get an index. It
 * stores either the raw string or an int code from a parse helper. readElement then walks the
 * children and keeps only one whose local name is "fill", as a ShapeTypeExtension. writeElement
 * emits only the attributes that are set, meaning non-null strings and non-zero int codes, and
 * then that child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FillElement extends OpenXmlElementBase {
    /**
     * Positions in this table are the case labels used by readAttributes. Entry 0, "fill", has no
     * attribute case and is matched only against child element names in readElement. Inserting or
     * reordering names shifts every case label in both switches.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("fill", "id", "type", "on", "color", "opacity", "color2", "src", "o:href", "o:althref", "size", "origin", "position", "aspect", "colors", "angle", "alignshape", "focus", "focussize", "focusposition", "method", "o:detectmouseclick", "o:title", "o:opacity2", "recolor", "rotate", "r:id", "o:relid");

    /**
     * Builds an element through the base class init instead of parsing; values are then supplied
     * through the setters.
     */
    public FillElement() {
        init();
    }

    /**
     * Populates the element from the reader's current node through the base class parseFrom.
     */
    public FillElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Walks every attribute of the current element, so the reader must be positioned on that
     * element; afterwards the reader is moved back to it for readElement.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            String prefix = xmlReader.getPrefix();
            // Namespace declarations such as xmlns:o carry no fill data and are skipped before any
            // lookup.
            if ("xmlns".equals(prefix)) {
                continue;
            }
            // Look the attribute up by its name first, then by the base class's normalized name.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                // Each continue jumps to the next attribute, so a name matched here never reaches
                // the second lookup; for example "color" has index 4, so its raw text is stored in
                // color.
                case 1:
                    shapeId = xmlReader.getValue();
                    continue;
                case 2:
                    // Enumerated attributes are kept as int codes from their parse helpers, which
                    // is why writeElement treats 0 as unset and formats the code back to text.
                    type = FillType.parse(xmlReader.getValue());
                    continue;
                case 3:
                    on = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 4:
                    color = xmlReader.getValue();
                    continue;
                case 5:
                    opacity = xmlReader.getValue();
                    continue;
                case 6:
                    color2 = xmlReader.getValue();
                    continue;
                case 7:
                    source = xmlReader.getValue();
                    continue;
                case 8:
                    // Prefixed names such as o:href match here only when getName returns exactly
                    // the prefixed form in the table; otherwise they fall to the second lookup.
                    href = xmlReader.getValue();
                    continue;
                case 9:
                    altHref = xmlReader.getValue();
                    continue;
                case 10:
                    size = xmlReader.getValue();
                    continue;
                case 11:
                    origin = xmlReader.getValue();
                    continue;
                case 12:
                    position = xmlReader.getValue();
                    continue;
                case 13:
                    // aspect is parsed by SizeConstraint, and writeElement formats it with the
                    // same type.
                    aspect = SizeConstraint.parse(xmlReader.getValue());
                    continue;
                case 14:
                    colors = xmlReader.getValue();
                    continue;
                case 15:
                    angle = xmlReader.getValue();
                    continue;
                case 16:
                    alignShape = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 17:
                    focus = xmlReader.getValue();
                    continue;
                case 18:
                    focusSize = xmlReader.getValue();
                    continue;
                case 19:
                    focusPosition = xmlReader.getValue();
                    continue;
                case 20:
                    // method holds a ShadeMode code, which is formatted back with ShadeMode on
                    // write.
                    method = ShadeMode.parse(xmlReader.getValue());
                    continue;
                case 21:
                    // o:detectmouseclick is parsed with OfficeBooleanType rather than BooleanType,
                    // and it is written back with the same type.
                    detectMouseClick = OfficeBooleanType.parse(xmlReader.getValue());
                    continue;
                case 22:
                    title = xmlReader.getValue();
                    continue;
                case 23:
                    opacity2 = xmlReader.getValue();
                    continue;
                case 24:
                    recolor = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 25:
                    rotate = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 26:
                    // r:id and o:relid go to separate fields and are written back under their own
                    // names.
                    relationshipId = xmlReader.getValue();
                    continue;
                case 27:
                    relId = xmlReader.getValue();
                    continue;
            }
            // Reached only when the literal name has no case. The cases mirror the first switch,
            // so a new attribute must be added to both. A name unmatched here as well is dropped.
            switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                case 1:
                    shapeId = xmlReader.getValue();
                    continue;
                case 2:
                    type = FillType.parse(xmlReader.getValue());
                    continue;
                case 3:
                    on = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 4:
                    color = xmlReader.getValue();
                    continue;
                case 5:
                    opacity = xmlReader.getValue();
                    continue;
                case 6:
                    color2 = xmlReader.getValue();
                    continue;
                case 7:
                    source = xmlReader.getValue();
                    continue;
                case 8:
                    href = xmlReader.getValue();
                    continue;
                case 9:
                    altHref = xmlReader.getValue();
                    continue;
                case 10:
                    size = xmlReader.getValue();
                    continue;
                case 11:
                    origin = xmlReader.getValue();
                    continue;
                case 12:
                    position = xmlReader.getValue();
                    continue;
                case 13:
                    aspect = SizeConstraint.parse(xmlReader.getValue());
                    continue;
                case 14:
                    colors = xmlReader.getValue();
                    continue;
                case 15:
                    angle = xmlReader.getValue();
                    continue;
                case 16:
                    alignShape = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 17:
                    focus = xmlReader.getValue();
                    continue;
                case 18:
                    focusSize = xmlReader.getValue();
                    continue;
                case 19:
                    focusPosition = xmlReader.getValue();
                    continue;
                case 20:
                    method = ShadeMode.parse(xmlReader.getValue());
                    continue;
                case 21:
                    detectMouseClick = OfficeBooleanType.parse(xmlReader.getValue());
                    continue;
                case 22:
                    title = xmlReader.getValue();
                    continue;
                case 23:
                    opacity2 = xmlReader.getValue();
                    continue;
                case 24:
                    recolor = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 25:
                    rotate = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 26:
                    relationshipId = xmlReader.getValue();
                    continue;
                case 27:
                    relId = xmlReader.getValue();
                    continue;
            }
        }
        // Returns the reader from the attribute list to the element node, which readElement
        // expects before it checks isEmptyElement and reads on.
        xmlReader.moveToElement();
    }

    /**
     * Raw attribute text is kept verbatim; null means the attribute is absent, so it is not
     * written.
     */
    private String shapeId;
    /**
     * Int codes from the type-specific parse helpers; for each of these fields, 0 means unset
     * because writeElement skips zero codes.
     */
    private int type;
    private int on;
    private String color;
    private String opacity;
    private String color2;
    private String source;
    private String href;
    private String altHref;
    private String size;
    private String origin;
    private String position;
    private int aspect;
    private String colors;
    private String angle;
    private int alignShape;
    private String focus;
    private String focusSize;
    private String focusPosition;
    private int method;
    private int detectMouseClick;
    private String title;
    private String opacity2;
    private int recolor;
    private int rotate;
    private String relationshipId;
    private String relId;

    /**
     * Sets each int-coded field back to 0, the value writeElement treats as absent.
     */
    @Override
    protected void resetAttributes() {
        type = 0;
        on = 0;
        aspect = 0;
        alignShape = 0;
        method = 0;
        detectMouseClick = 0;
        recolor = 0;
        rotate = 0;
    }

    /**
     * Reads the attributes first, then scans the children until the end tag whose local name
     * equals this element's, keeping only a fill child.
     */
    @Override
    protected void readElement(XmlReader xmlReader) {
        // Saved up front because the reader moves through the children; the matching end tag is
        // found by comparing against this name.
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no children or end tag, so reading on would consume the
        // parent's content.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            // The inner do-while re-examines the current node without calling read, because skip
            // already leaves the reader on the node after the skipped subtree. An extra read there
            // would pass over that node.
            do {
                // Only an end tag with the same local name ends the scan; any other end tag is not
                // an element, so it breaks out to the next read.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                        return;
                    }
                }
                // Text, whitespace and other non-element nodes are ignored by breaking out to the
                // outer read.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Index 0 in the table is "fill", so a child fill element is handed to
                // ShapeTypeExtension, which parses it from the reader, and the loop then breaks to
                // read on. A later fill child replaces an earlier one.
                if (attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
                    officeFill = new ShapeTypeExtension(xmlReader);
                    break;
                }
                // Any other child element is skipped whole, subtree included.
                xmlReader.skip();
            } while (!xmlReader.isEOF());
        }
    }

    /**
     * The nested fill child, written with prefix o after all attributes; it is null when none was
     * read or set.
     */
    private ShapeTypeExtension officeFill;

    /**
     * Setters store values as given, with no parsing or checking; an int code of 0 or a null
     * string suppresses the attribute on write.
     */
    public final void setType(int value) {
        type = value;
    }

    public final void setOn(int value) {
        on = value;
    }

    public final void setColor(String value) {
        color = value;
    }

    public final void setOpacity(String value) {
        opacity = value;
    }

    public final void setColor2(String value) {
        color2 = value;
    }

    public final void setColors(String value) {
        colors = value;
    }

    public final void setAngle(String value) {
        angle = value;
    }

    public final void setFocus(String value) {
        focus = value;
    }

    public final void setFocusSize(String value) {
        focusSize = value;
    }

    public final void setFocusPosition(String value) {
        focusPosition = value;
    }

    public final void setMethod(int value) {
        method = value;
    }

    public final void setOpacity2(String value) {
        opacity2 = value;
    }

    public final void setRotate(int value) {
        rotate = value;
    }

    public final void setRelId(String value) {
        relId = value;
    }

    /**
     * Writes the start tag, then each set attribute in a fixed order, then the fill child, then
     * the end tag. Attributes have to come before the child because an XmlWriter cannot add
     * attributes once element content has started.
     */
    @Override
    public void writeElement(String writerPrefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(writerPrefix, elementName, null);
        {
            // Strings are tested only against null, so an empty string is still written as an
            // empty attribute.
            String actualValue = shapeId;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("id", actualValue);
            }
        }
        {
            int actualInt = type;
            if (actualInt != 0) {
                // Codes are turned back into attribute text by the same helper type that parsed
                // them.
                xmlWriter.writeAttributeString("type", FillType.format(actualInt));
            }
        }
        {
            int actualInt = on;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("on", BooleanType.format(actualInt));
            }
        }
        {
            String actualValue = color;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("color", actualValue);
            }
        }
        {
            String actualValue = opacity;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("opacity", actualValue);
            }
        }
        {
            String actualValue = color2;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("color2", actualValue);
            }
        }
        {
            String actualValue = source;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("src", actualValue);
            }
        }
        {
            String actualValue = href;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("o:href", actualValue);
            }
        }
        {
            String actualValue = altHref;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("o:althref", actualValue);
            }
        }
        {
            String actualValue = size;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("size", actualValue);
            }
        }
        {
            String actualValue = origin;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("origin", actualValue);
            }
        }
        {
            String actualValue = position;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("position", actualValue);
            }
        }
        {
            int actualInt = aspect;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("aspect", SizeConstraint.format(actualInt));
            }
        }
        {
            String actualValue = colors;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("colors", actualValue);
            }
        }
        {
            String actualValue = angle;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("angle", actualValue);
            }
        }
        {
            int actualInt = alignShape;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("alignshape", BooleanType.format(actualInt));
            }
        }
        {
            String actualValue = focus;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("focus", actualValue);
            }
        }
        {
            String actualValue = focusSize;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("focussize", actualValue);
            }
        }
        {
            String actualValue = focusPosition;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("focusposition", actualValue);
            }
        }
        {
            int actualInt = method;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("method", ShadeMode.format(actualInt));
            }
        }
        {
            int actualInt = detectMouseClick;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("o:detectmouseclick", OfficeBooleanType.format(actualInt));
            }
        }
        {
            String actualValue = title;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("o:title", actualValue);
            }
        }
        {
            String actualValue = opacity2;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("o:opacity2", actualValue);
            }
        }
        {
            int actualInt = recolor;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("recolor", BooleanType.format(actualInt));
            }
        }
        {
            int actualInt = rotate;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("rotate", BooleanType.format(actualInt));
            }
        }
        {
            String actualValue = relationshipId;
            if (actualValue != null) {
                // Declare the relationships namespace prefix if it is not in scope yet.
                if (xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
                    xmlWriter.writeNamespacedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                }
                // The namespace declaration above has to be written before this attribute so that
                // the r prefix resolves in the output.
                xmlWriter.writeAttributeString("r:id", actualValue);
            }
        }
        {
            String actualValue = relId;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("o:relid", actualValue);
            }
        }
        {
            ShapeTypeExtension actualObject = officeFill;
            if (actualObject != null) {
                // The child is written under prefix o with the name fill, only after every
                // attribute of this element.
                actualObject.writeElement("o", xmlWriter, "fill");
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Creates the two delegate keys; each one only reports an identifier string through
     * getDelegateId.
     */
    @Override
    protected void initDelegates() {
        addFillDelegate = new ShapeTypeExtension.ExtensionKey() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FillElementData.AddFillInternal()";
            }
        };
        setFillDelegate = new ShapeTypeExtension.ShapeTypeKey() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FillElementData.SetFillInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_FillElementData)";
            }
        };
    }

    /**
     * Assigned only in initDelegates.
     */
    private ShapeTypeExtension.ExtensionKey addFillDelegate;
    private ShapeTypeExtension.ShapeTypeKey setFillDelegate;

    /**
     * Getters return the stored values directly; int results are parse-helper codes, with 0
     * meaning unset.
     */
    public final int getType() {
        return type;
    }

    public final int getOn() {
        return on;
    }

    public final String getColor() {
        return color;
    }

    public final String getOpacity() {
        return opacity;
    }

    public final String getColor2() {
        return color2;
    }

    public final String getColors() {
        return colors;
    }

    public final String getAngle() {
        return angle;
    }

    public final String getFocusPosition() {
        return focusPosition;
    }

    public final String getOpacity2() {
        return opacity2;
    }

    public final String getRelId() {
        return relId;
    }
}

/*
 * Reads and writes one element's val, color, theme-color and fill attributes, keeping each
 * recognized attribute in its own field. readElement saves the element's local name and passes
 * attribute parsing to readAttributes. It then walks the content up to the matching end tag and
 * skips any child elements. val, themeColor and themeFill are converted through ValMapper and
 * ThemeColorConverter when read and written; the other six values are kept as raw strings. Output
 * always carries w:val, and each other attribute appears only when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorStyle extends ElementBase {
    //
    // Static Types
    //

    public abstract static class ColorStyleHandler extends Delegate {}

    public abstract static class ColorStyleSetter extends Delegate {}

    public abstract static class ColorStyleFactory extends Delegate {}

    //
    // Static Fields
    //
    private static final AttributeNameTable valueNames = new AttributeNameTable(
            "val",
            "color",
            "themeColor",
            "themeTint",
            "themeShade",
            "fill",
            "themeFill",
            "themeFillTint",
            "themeFillShade");

    //
    // Instance Fields
    //
    private int val;
    /**
     * Raw attribute text, stored and written back unchanged; null means absent and leaves w:color
     * out of the output.
     */
    private String color;
    /**
     * Parsed by ThemeColorConverter; zero counts as unset, so writeElement omits w:themeColor when
     * it is 0, and themeFill below follows the same rule.
     */
    private int themeColor;
    private String themeTint;
    private String themeShade;
    private String fill;
    private int themeFill;
    private String themeFillTint;
    private String themeFillShade;

    //
    // Constructors
    //

    public ColorStyle() {
        init();
    }

    public ColorStyle(XmlReader reader) {
        parseFrom(reader);
    }

    //
    // Instance Methods
    //

    private void readAttributes(XmlReader reader) {
        // Visits every attribute of the current element; namespace declarations are skipped so
        // they never reach the name table.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The first lookup uses the name as the reader reports it, and a hit sets the field
            // and moves on to the next attribute. For example, an attribute named color maps to
            // index 1 and its text is stored as-is. Any index outside 0 to 8 falls through to the
            // qualified-name lookup below.
            switch (valueNames.indexOf(reader.getName())) {
                case 0:
                    val = ValMapper.parse(reader.getValue());
                    continue;
                case 1:
                    color = reader.getValue();
                    continue;
                case 2:
                    themeColor = ThemeColorConverter.parse(reader.getValue());
                    continue;
                case 3:
                    themeTint = reader.getValue();
                    continue;
                case 4:
                    themeShade = reader.getValue();
                    continue;
                case 5:
                    fill = reader.getValue();
                    continue;
                case 6:
                    themeFill = ThemeColorConverter.parse(reader.getValue());
                    continue;
                case 7:
                    themeFillTint = reader.getValue();
                    continue;
                case 8:
                    themeFillShade = reader.getValue();
                    continue;
            }

            // fall back to the qualified attribute name
            switch (valueNames.indexOf(resolveQualifiedName(reader))) {
                // Same mapping as above; an attribute that matches neither name is ignored, so its
                // field keeps its previous value.
                case 0:
                    val = ValMapper.parse(reader.getValue());
                    break;
                case 1:
                    color = reader.getValue();
                    break;
                case 2:
                    themeColor = ThemeColorConverter.parse(reader.getValue());
                    break;
                case 3:
                    themeTint = reader.getValue();
                    break;
                case 4:
                    themeShade = reader.getValue();
                    break;
                case 5:
                    fill = reader.getValue();
                    break;
                case 6:
                    themeFill = ThemeColorConverter.parse(reader.getValue());
                    break;
                case 7:
                    themeFillTint = reader.getValue();
                    break;
                case 8:
                    themeFillShade = reader.getValue();
                    break;
            }
        }

        // Returns the reader from the last attribute to the element node, so readElement's
        // empty-element check and read loop start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the three int fields are zeroed here; after a reset writeElement omits themeColor
        // and themeFill but still writes w:val from ValMapper.format(0).
        val = 0;
        themeColor = 0;
        themeFill = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved so the loop can recognize this element's own end tag.
        String parentName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing element has no content or end tag to consume.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                // Matched by local name only, so the prefix on the end tag does not matter.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(
                        reader.getLocalName(),
                        parentName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes end the inner loop, so the outer
                // read() advances past them.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                valueNames.indexOf(reader.getLocalName());
                // Child elements are not kept: skip() consumes each child with its whole subtree
                // and leaves the reader on the following node. The do-while then re-examines that
                // node without another read(), unless the input has ended.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // w:val is written even when val is 0, unlike the optional attributes below.
        writer.writeAttributeString("w:val", ValMapper.format(val));

        // Attribute names carry a literal w: prefix whatever the prefix argument is, since that
        // argument is used only for the element name.
        if (color != null)
            writer.writeAttributeString("w:color", color);
        if (themeColor != 0)
            writer.writeAttributeString("w:themeColor", ThemeColorConverter.format(themeColor));
        if (themeTint != null)
            writer.writeAttributeString("w:themeTint", themeTint);
        if (themeShade != null)
            writer.writeAttributeString("w:themeShade", themeShade);
        if (fill != null)
            writer.writeAttributeString("w:fill", fill);
        if (themeFill != 0)
            writer.writeAttributeString("w:themeFill", ThemeColorConverter.format(themeFill));
        if (themeFillTint != null)
            writer.writeAttributeString("w:themeFillTint", themeFillTint);
        if (themeFillShade != null)
            writer.writeAttributeString("w:themeFillShade", themeFillShade);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}

/*
 * Holds the attributes of one ODF animation element, reads them from an XmlReader and writes them
 * back out through an XmlWriter. A reader-based constructor hands the reader to the base class's
 * parseFrom, and a no-argument constructor calls init. parseAttributes maps each attribute name to
 * a field through the shared attributeNames table, storing text as is and turning enum and number
 * attributes into codes or doubles. readElement reads the attributes and then skips every child
 * element. writeElement writes the element again, leaving out any attribute whose field still
 * holds the value that resetAttributes assigns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateElementData extends OpenXmlElementBase {
    /**
     * Code that ShowWhenDefaultKind.parse gives for "default"; the static block sets it,
     * resetAttributes assigns it to restart, and writeElement leaves smil:restart out when restart
     * still equals it.
     */
    public static final int DEFAULT_RESTART;
    /**
     * Code that ShowWhenKind.parse gives for "inherit"; it is the reset value of restartDefault
     * and the value for which smil:restartDefault is not written.
     */
    public static final int INHERIT_RESTART_DEFAULT;
    /**
     * Each name's position in this table is the case number used in both switches of
     * parseAttributes, so inserting or reordering a name shifts every later case; writeElement
     * spells the same names as literals.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "smil:targetElement",
            "anim:sub-item",
            "smil:attributeName",
            "smil:accumulate",
            "smil:additive",
            "smil:values",
            "anim:formula",
            "smil:to",
            "smil:from",
            "smil:by",
            "svg:type",
            "smil:begin",
            "smil:end",
            "smil:dur",
            "smil:repeatDur",
            "smil:repeatCount",
            "smil:restart",
            "smil:restartDefault",
            "smil:fill",
            "smil:fillDefault",
            "smil:accelerate",
            "smil:decelerate",
            "smil:autoReverse"
    );

    private String end;
    private int additive;
    private String values;
    private String dur;
    private String formula;
    private String repeatDur;
    private String repeatCount;
    private boolean autoReverse;
    private String to;
    private int restart;
    private int restartDefault;
    private int fill;
    private int fillDefault;
    private int type;
    /**
     * Doubles parsed from smil:accelerate and smil:decelerate; 0 doubles as "not set", so
     * writeElement drops a value of exactly 0.
     */
    private double accelerate;
    private double decelerate;
    private int accumulate;
    private String begin;
    private String from;
    private String targetElement;
    private String subItem;
    private String by;
    private String attributeName;

    public AnimateElementData() {
        init();
    }

    public AnimateElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Visits every attribute of the current element and fills in the matching field; an attribute
     * that matches no table entry leaves every field unchanged.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:smil carry no animation data and are passed
            // over before the lookup.
            if ("xmlns".equals(reader.getPrefix())) continue;
            // First lookup uses the name as written in the document, so "smil:dur" gives 13 and
            // sets dur; a name with another prefix for the same namespace misses here and falls to
            // default.
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    targetElement = reader.getValue();
                    break;
                case 1:
                    subItem = reader.getValue();
                    break;
                case 2:
                    attributeName = reader.getValue();
                    break;
                case 3:
                    accumulate = Accumulate.parse(reader.getValue());
                    break;
                case 4:
                    additive = Additive.parse(reader.getValue());
                    break;
                case 5:
                    values = reader.getValue();
                    break;
                case 6:
                    formula = reader.getValue();
                    break;
                case 7:
                    to = reader.getValue();
                    break;
                case 8:
                    from = reader.getValue();
                    break;
                case 9:
                    by = reader.getValue();
                    break;
                case 10:
                    type = TransformType.parseTransformType(reader.getValue());
                    break;
                case 11:
                    begin = reader.getValue();
                    break;
                case 12:
                    end = reader.getValue();
                    break;
                case 13:
                    dur = reader.getValue();
                    break;
                case 14:
                    repeatDur = reader.getValue();
                    break;
                case 15:
                    repeatCount = reader.getValue();
                    break;
                case 16:
                    restart = ShowWhenDefaultKind.parse(reader.getValue());
                    break;
                case 17:
                    restartDefault = ShowWhenKind.parse(reader.getValue());
                    break;
                case 18:
                    fill = AnimationFillKind.parse(reader.getValue());
                    break;
                case 19:
                    fillDefault = FillBehavior.parse(reader.getValue());
                    break;
                case 20:
                    accelerate = parseDouble(reader.getValue());
                    break;
                case 21:
                    decelerate = parseDouble(reader.getValue());
                    break;
                case 22:
                    autoReverse = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    // Second try with the name that resolveQualifiedName builds from the reader;
                    // if that also misses the table, the inner switch has no default and the
                    // attribute is ignored.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            targetElement = reader.getValue();
                            break;
                        case 1:
                            subItem = reader.getValue();
                            break;
                        case 2:
                            attributeName = reader.getValue();
                            break;
                        case 3:
                            accumulate = Accumulate.parse(reader.getValue());
                            break;
                        case 4:
                            additive = Additive.parse(reader.getValue());
                            break;
                        case 5:
                            values = reader.getValue();
                            break;
                        case 6:
                            formula = reader.getValue();
                            break;
                        case 7:
                            to = reader.getValue();
                            break;
                        case 8:
                            from = reader.getValue();
                            break;
                        case 9:
                            by = reader.getValue();
                            break;
                        case 10:
                            type = TransformType.parseTransformType(reader.getValue());
                            break;
                        case 11:
                            begin = reader.getValue();
                            break;
                        case 12:
                            end = reader.getValue();
                            break;
                        case 13:
                            dur = reader.getValue();
                            break;
                        case 14:
                            repeatDur = reader.getValue();
                            break;
                        case 15:
                            repeatCount = reader.getValue();
                            break;
                        case 16:
                            restart = ShowWhenDefaultKind.parse(reader.getValue());
                            break;
                        case 17:
                            restartDefault = ShowWhenKind.parse(reader.getValue());
                            break;
                        case 18:
                            fill = AnimationFillKind.parse(reader.getValue());
                            break;
                        case 19:
                            fillDefault = FillBehavior.parse(reader.getValue());
                            break;
                        case 20:
                            accelerate = parseDouble(reader.getValue());
                            break;
                        case 21:
                            decelerate = parseDouble(reader.getValue());
                            break;
                        case 22:
                            autoReverse = XmlConvert.toBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node after attribute navigation, so that
        // readElement's isEmptyElement check and read calls start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        accumulate = 0;
        additive = 0;
        type = 0;
        restart = DEFAULT_RESTART;
        restartDefault = INHERIT_RESTART_DEFAULT;
        fill = 0;
        fillDefault = 0;
        accelerate = 0;
        decelerate = 0;
        autoReverse = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken before parseAttributes moves the reader, so the end tag can be matched by local
        // name later.
        String elementName = reader.getLocalName();

        parseAttributes(reader);

        // A self-closing element has no end tag, so entering the loop would read past it into the
        // siblings.
        if (reader.isEmptyElement()) return;

        while (reader.read()) {
            // The inner do-while re-examines the node that skip leaves the reader on, with no
            // extra read; this way the node just after a skipped child is not lost.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(),
                        elementName))
                    return;
                // Text, whitespace and comment nodes leave the inner loop so the outer read
                // advances past them.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // skip consumes the whole child subtree, including any nested end tags, so only
                // this element's own end tag can reach the name check above.
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        if (targetElement != null) writer.writeAttributeString("smil:targetElement", targetElement);
        if (subItem != null) writer.writeAttributeString("anim:sub-item", subItem);
        // smil:attributeName and svg:type are written unconditionally, unlike the other
        // attributes.
        writer.writeAttributeString("smil:attributeName", attributeName);
        if (accumulate != 0) writer.writeAttributeString("smil:accumulate", Accumulate.format(accumulate));
        if (additive != 0) writer.writeAttributeString("smil:additive", Additive.format(additive));
        if (values != null) writer.writeAttributeString("smil:values", values);
        if (formula != null) writer.writeAttributeString("anim:formula", formula);
        if (to != null) writer.writeAttributeString("smil:to", to);
        if (from != null) writer.writeAttributeString("smil:from", from);
        if (by != null) writer.writeAttributeString("smil:by", by);
        // type is formatted even when it still holds the reset value 0.
        writer.writeAttributeString("svg:type", TransformType.formatTransformType(type));
        if (begin != null) writer.writeAttributeString("smil:begin", begin);
        if (end != null) writer.writeAttributeString("smil:end", end);
        if (dur != null) writer.writeAttributeString("smil:dur", dur);
        if (repeatDur != null) writer.writeAttributeString("smil:repeatDur", repeatDur);
        if (repeatCount != null) writer.writeAttributeString("smil:repeatCount", repeatCount);
        // An explicit restart="default" read in is not written back, because it equals
        // DEFAULT_RESTART.
        if (restart != DEFAULT_RESTART)
            writer.writeAttributeString("smil:restart", ShowWhenDefaultKind.format(restart));
        if (restartDefault != INHERIT_RESTART_DEFAULT)
            writer.writeAttributeString("smil:restartDefault", ShowWhenKind.format(restartDefault));
        if (fill != 0)
            writer.writeAttributeString("smil:fill", AnimationFillKind.format(fill));
        if (fillDefault != 0)
            writer.writeAttributeString("smil:fillDefault", FillBehavior.format(fillDefault));
        if (accelerate != 0)
            writer.writeAttributeString("smil:accelerate", XmlConvert.toString(accelerate));
        if (decelerate != 0)
            writer.writeAttributeString("smil:decelerate", XmlConvert.toString(decelerate));
        // Written only when true, so the value written here is always "true".
        if (autoReverse)
            writer.writeAttributeString("smil:autoReverse", autoReverse ? "true" : "false");

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Runs after the attributeNames initializer in textual order; it resolves the default codes
     * through the same parse methods used on input, so the comparisons in writeElement match
     * parsed values.
     */
    static
    {
        DEFAULT_RESTART = ShowWhenDefaultKind.parse("default");
        INHERIT_RESTART_DEFAULT = ShowWhenKind.parse("inherit");
    }
}

/*
 * Holds the attributes of an ODF animation node element, such as node type, preset data, timing
 * and audio level, and reads and writes them through XmlReader and XmlWriter. parseAttributes
 * matches attribute names against the attributeNames table, with resolveQualifiedName as a
 * fallback lookup. readElement parses the attributes and skips any child elements. writeElement
 * writes back only the attributes that are set, using null, the reset codes and NaN as markers for
 * "absent".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimationNodeElementData extends OpenXmlElementBase {
    /**
     * TriggerType code for "default"; it is assigned to nodeType by resetAttributes and suppresses
     * presentation:node-type on write.
     */
    public static final int DEFAULT_NODE_TYPE;
    /**
     * PresetClass code for "custom", used the same way for presetClass and
     * presentation:preset-class.
     */
    public static final int CUSTOM_PRESET_CLASS;
    /**
     * The index of each name is its case number in parseAttributes, so this table and both
     * switches must stay in the same order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "presentation:node-type",
            "presentation:preset-id",
            "presentation:preset-sub-type",
            "presentation:preset-class",
            "presentation:master-element",
            "presentation:group-id",
            "anim:id",
            "xlink:href",
            "anim:audio-level",
            "smil:begin",
            "smil:end",
            "smil:dur",
            "smil:repeatDur",
            "smil:repeatCount"
    );

    private String repeatDur;
    private String masterElement;
    private String groupId;
    private String repeatCount;
    private String animId;
    private String href;
    private int nodeType;
    /**
     * NaN means no anim:audio-level was read; writeElement tests for NaN rather than 0, so an
     * explicit 0 is kept.
     */
    private double audioLevel;
    private String presetId;
    private String begin;
    private String presetSubType;
    private String end;
    private int presetClass;
    private String dur;

    public AnimationNodeElementData() {
        init();
    }

    public AnimationNodeElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader reader) {
        // Iterates the attributes; lookup uses the prefixed name first, e.g. "anim:audio-level"
        // gives 8 and is parsed as a double.
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data and are passed over.
            if ("xmlns".equals(reader.getPrefix())) continue;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    nodeType = TriggerType.parse(reader.getValue());
                    break;
                case 1:
                    presetId = reader.getValue();
                    break;
                case 2:
                    presetSubType = reader.getValue();
                    break;
                case 3:
                    presetClass = PresetClass.parse(reader.getValue());
                    break;
                case 4:
                    masterElement = reader.getValue();
                    break;
                case 5:
                    groupId = reader.getValue();
                    break;
                case 6:
                    animId = reader.getValue();
                    break;
                case 7:
                    href = reader.getValue();
                    break;
                case 8:
                    audioLevel = parseDouble(reader.getValue());
                    break;
                case 9:
                    begin = reader.getValue();
                    break;
                case 10:
                    end = reader.getValue();
                    break;
                case 11:
                    dur = reader.getValue();
                    break;
                case 12:
                    repeatDur = reader.getValue();
                    break;
                case 13:
                    repeatCount = reader.getValue();
                    break;
                default:
                    // Fallback on the name from resolveQualifiedName; a name missing from the
                    // table in both lookups is ignored.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            nodeType = TriggerType.parse(reader.getValue());
                            break;
                        case 1:
                            presetId = reader.getValue();
                            break;
                        case 2:
                            presetSubType = reader.getValue();
                            break;
                        case 3:
                            presetClass = PresetClass.parse(reader.getValue());
                            break;
                        case 4:
                            masterElement = reader.getValue();
                            break;
                        case 5:
                            groupId = reader.getValue();
                            break;
                        case 6:
                            animId = reader.getValue();
                            break;
                        case 7:
                            href = reader.getValue();
                            break;
                        case 8:
                            audioLevel = parseDouble(reader.getValue());
                            break;
                        case 9:
                            begin = reader.getValue();
                            break;
                        case 10:
                            end = reader.getValue();
                            break;
                        case 11:
                            dur = reader.getValue();
                            break;
                        case 12:
                            repeatDur = reader.getValue();
                            break;
                        case 13:
                            repeatCount = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns the reader to the element node so readElement's empty check and reads work from
        // the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        nodeType = DEFAULT_NODE_TYPE;
        presetClass = CUSTOM_PRESET_CLASS;
        // Sentinel tested with DoubleHelper.isNaN in writeElement.
        audioLevel = Double.NaN;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();

        parseAttributes(reader);

        // No end tag follows a self-closing element, so looping would consume sibling nodes.
        if (reader.isEmptyElement()) return;

        while (reader.read()) {
            // The do-while checks the node that skip moved to without another read; non-element
            // nodes break out to the outer read.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(),
                        elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // Discards the child subtree, including nested end tags with the same name.
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // A node-type read as "default" is not written back, since it equals DEFAULT_NODE_TYPE.
        if (nodeType != DEFAULT_NODE_TYPE) writer.writeAttributeString("presentation:node-type", TriggerType.toName(nodeType));
        if (presetId != null) writer.writeAttributeString("presentation:preset-id", presetId);
        if (presetSubType != null) writer.writeAttributeString("presentation:preset-sub-type", presetSubType);
        if (presetClass != CUSTOM_PRESET_CLASS)
            writer.writeAttributeString("presentation:preset-class", PresetClass.toName(presetClass));
        if (masterElement != null) writer.writeAttributeString("presentation:master-element", masterElement);
        if (groupId != null) writer.writeAttributeString("presentation:group-id", groupId);
        if (animId != null) writer.writeAttributeString("anim:id", animId);
        if (href != null) writer.writeAttributeString("xlink:href", href);
        if (!DoubleHelper.isNaN(audioLevel))
            writer.writeAttributeString("anim:audio-level", XmlConvert.toString(audioLevel));
        if (begin != null) writer.writeAttributeString("smil:begin", begin);
        if (end != null) writer.writeAttributeString("smil:end", end);
        if (dur != null) writer.writeAttributeString("smil:dur", dur);
        if (repeatDur != null) writer.writeAttributeString("smil:repeatDur", repeatDur);
        if (repeatCount != null) writer.writeAttributeString("smil:repeatCount", repeatCount);

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Derives the default codes with the same parse calls used on input, so that parsed "default"
     * and "custom" values compare equal to them.
     */
    static
    {
        DEFAULT_NODE_TYPE = TriggerType.parse("default");
        CUSTOM_PRESET_CLASS = PresetClass.parse("custom");
    }
}

/*
 * Holds an ODF animation command element: its attributes plus an ordered list of child param
 * entries, each held as an AnimationNameValue. parseAttributes fills the fields from the
 * attributes, and readElement turns each param child into an AnimationNameValue appended to params
 * while skipping all other children. writeElement writes the attributes and then the params in
 * list order as anim:param children. resetAttributes creates the params list, and the read and
 * write methods both rely on that list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.util.TypeCheck;

import java.util.Iterator;

public class CommandElementData extends OpenXmlElementBase {
    public static final int DEFAULT_NODE_TYPE;
    public static final int CUSTOM_PRESET_CLASS;
    /**
     * Entry 0, "param", is a child element name and not an attribute, which is why parseAttributes
     * has no case 0 and readElement compares against index 0; all other indexes are the attribute
     * case numbers.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "param",
            "presentation:node-type",
            "presentation:preset-id",
            "presentation:preset-sub-type",
            "presentation:preset-class",
            "presentation:master-element",
            "presentation:group-id",
            "anim:id",
            "anim:command",
            "smil:begin",
            "smil:end",
            "smil:targetElement",
            "anim:sub-item"
    );

    /**
     * Param children in document order; resetAttributes creates the list, readElement appends to
     * it and writeElement iterates it.
     */
    private List<AnimationNameValue> params;
    private String masterElement;
    private String groupId;
    private AnimationNameValue.ElementWriter addParamDelegate;
    private String animId;
    private AnimationNameValue.ElementParser appendParamDelegate;
    private int nodeType;
    private String begin;
    private String end;
    private String targetElement;
    private String subItem;
    private String command;
    private String presetId;
    private String presetSubType;
    private int presetClass;

    public CommandElementData() {
        init();
    }

    public CommandElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Maps each attribute to a field by its position in attributeNames; an attribute that resolves
     * to "param" or to no entry is ignored by both switches.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not command data.
            if ("xmlns".equals(reader.getPrefix())) continue;
            switch (attributeNames.indexOf(reader.getName())) {
                case 1:
                    nodeType = TriggerType.parse(reader.getValue());
                    break;
                case 2:
                    presetId = reader.getValue();
                    break;
                case 3:
                    presetSubType = reader.getValue();
                    break;
                case 4:
                    presetClass = PresetClass.parse(reader.getValue());
                    break;
                case 5:
                    masterElement = reader.getValue();
                    break;
                case 6:
                    groupId = reader.getValue();
                    break;
                case 7:
                    animId = reader.getValue();
                    break;
                case 8:
                    command = reader.getValue();
                    break;
                case 9:
                    begin = reader.getValue();
                    break;
                case 10:
                    end = reader.getValue();
                    break;
                case 11:
                    targetElement = reader.getValue();
                    break;
                case 12:
                    subItem = reader.getValue();
                    break;
                default:
                    // Second lookup with the name from resolveQualifiedName, for attributes whose
                    // written prefix does not match the table.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            nodeType = TriggerType.parse(reader.getValue());
                            break;
                        case 2:
                            presetId = reader.getValue();
                            break;
                        case 3:
                            presetSubType = reader.getValue();
                            break;
                        case 4:
                            presetClass = PresetClass.parse(reader.getValue());
                            break;
                        case 5:
                            masterElement = reader.getValue();
                            break;
                        case 6:
                            groupId = reader.getValue();
                            break;
                        case 7:
                            animId = reader.getValue();
                            break;
                        case 8:
                            command = reader.getValue();
                            break;
                        case 9:
                            begin = reader.getValue();
                            break;
                        case 10:
                            end = reader.getValue();
                            break;
                        case 11:
                            targetElement = reader.getValue();
                            break;
                        case 12:
                            subItem = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Leaves the reader on the element so readElement can test isEmptyElement and read the
        // children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        nodeType = DEFAULT_NODE_TYPE;
        presetClass = CUSTOM_PRESET_CLASS;
        params = new List<AnimationNameValue>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();

        parseAttributes(reader);

        // An empty element has no param children and no end tag to look for.
        if (reader.isEmptyElement()) return;

        while (reader.read()) {
            // The do-while re-examines the node that skip leaves the reader on, with no extra
            // read.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(),
                        elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Only local names are compared, so "param" under any prefix is taken as a param
                // entry.
                if (attributeNames.indexOf(reader.getLocalName()) == 0) {
                    AnimationNameValue param = new AnimationNameValue(reader);
                    params.addItem(param);
                    // Control goes back to the outer read rather than the skip below, leaving the
                    // reader's position after this child to the AnimationNameValue constructor.
                    break;
                }
                // Any child other than param is skipped whole.
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        if (nodeType != DEFAULT_NODE_TYPE) writer.writeAttributeString("presentation:node-type", TriggerType.toName(nodeType));
        if (presetId != null) writer.writeAttributeString("presentation:preset-id", presetId);
        if (presetSubType != null) writer.writeAttributeString("presentation:preset-sub-type", presetSubType);
        if (presetClass != CUSTOM_PRESET_CLASS)
            writer.writeAttributeString("presentation:preset-class", PresetClass.toName(presetClass));
        if (masterElement != null) writer.writeAttributeString("presentation:master-element", masterElement);
        if (groupId != null) writer.writeAttributeString("presentation:group-id", groupId);
        if (animId != null) writer.writeAttributeString("anim:id", animId);
        // anim:command is written unconditionally, unlike the optional attributes.
        writer.writeAttributeString("anim:command", command);
        if (begin != null) writer.writeAttributeString("smil:begin", begin);
        if (end != null) writer.writeAttributeString("smil:end", end);
        if (targetElement != null) writer.writeAttributeString("smil:targetElement", targetElement);
        if (subItem != null) writer.writeAttributeString("anim:sub-item", subItem);

        // The iterator is disposed in finally when it is IDisposable, even if writing a param
        // throws.
        Iterator iterator = params.iterator();
        try {
            while (iterator.hasNext()) {
                ((AnimationNameValue) iterator.next()).writeElement("anim", writer, "param");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        addParamDelegate =
                new AnimationNameValue.ElementWriter() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfanim_CT_CommandElementData.AddParamInternal()";
                    }
                };

        appendParamDelegate =
                new AnimationNameValue.ElementParser() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfanim_CT_CommandElementData.AppendParamInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfanim_CT_ParamElementData)";
                    }
                };
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Resolves the default codes with the same parse methods used on input, so values read as
     * "default" or "custom" are left out on write.
     */
    static
    {
        DEFAULT_NODE_TYPE = TriggerType.parse("default");
        CUSTOM_PRESET_CLASS = PresetClass.parse("custom");
    }
}

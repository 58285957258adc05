/*
 * Describes an effect on one shape: the shape id, effect, direction, speed, delay, start scale,
 * path id and an optional sound child. readAttributes parses the effect, direction and speed into
 * int codes and the delay into a TimeSpan. readElement keeps a sound child as a SoundElement and
 * skips all other children. writeElement always writes the shape id, writes the other values only
 * when they differ from the defaults set in resetAttributes, and writes the sound last, inside the
 * element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowShapeElement extends ElementBase {
    /**
     * These defaults are parsed once and compared by value in writeElement, so an effect parsed
     * from "none" is not written out.
     */
    public static final int defaultEffect = TransitionType2.parse("none");
    public static final int defaultDirection = TransitionDirection.parse("none");
    public static final int defaultSpeed = TransitionSpeed.parse("medium");
    public static final TimeSpan defaultDelay = TimeSpan.DEFAULT_VALUE.copy();
    /**
     * Entry 0, "sound", is a child element's local name that readElement matches; readAttributes
     * has no case 0, so an attribute of that name is ignored. Indexes 1 to 7 are the attributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "sound", "draw:shape-id", "presentation:effect", "presentation:direction", "presentation:speed", "presentation:delay", "presentation:start-scale", "presentation:path-id" });
    private String shapeId;
    private int effect;
    private int direction;
    private int speed;
    /**
     * Filled in place through copyTo by both readAttributes and resetAttributes.
     */
    private TimeSpan delay = new TimeSpan();
    private String startScale;
    private String pathId;
    /**
     * Each sound child replaces this field, so with two sound children only the last one is kept.
     */
    private SoundElement sound;
    private SoundElement.AddSoundDelegate addSoundDelegate;
    private SoundElement.SetSoundDelegate setSoundDelegate;

    public ShowShapeElement() {
        init();
    }

    public ShowShapeElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates only return fixed identifier strings from getDelegateId.
        addSoundDelegate = new SoundElement.AddSoundDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_ShowShapeElementData.AddSoundInternal()";
            }

        };
        setSoundDelegate = new SoundElement.SetSoundDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_ShowShapeElementData.SetSoundInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SoundElementData)";
            }

        };
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            // Index 0 falls to default and then matches no inner case either, so only indexes 1 to
            // 7 set fields.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 1:
                    shapeId = xmlReader.getValue();
                    break;
                case 2:
                    effect = TransitionType2.parse(xmlReader.getValue());
                    break;
                case 3:
                    direction = TransitionDirection.parse(xmlReader.getValue());
                    break;
                case 4:
                    speed = TransitionSpeed.parse(xmlReader.getValue());
                    break;
                case 5:
                    parseDuration(xmlReader.getValue()).copyTo(delay);
                    break;
                case 6:
                    startScale = xmlReader.getValue();
                    break;
                case 7:
                    pathId = xmlReader.getValue();
                    break;
                default:
                    // Fall back to the namespace-qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 1:
                            shapeId = xmlReader.getValue();
                            break;
                        case 2:
                            effect = TransitionType2.parse(xmlReader.getValue());
                            break;
                        case 3:
                            direction = TransitionDirection.parse(xmlReader.getValue());
                            break;
                        case 4:
                            speed = TransitionSpeed.parse(xmlReader.getValue());
                            break;
                        case 5:
                            parseDuration(xmlReader.getValue()).copyTo(delay);
                            break;
                        case 6:
                            startScale = xmlReader.getValue();
                            break;
                        case 7:
                            pathId = xmlReader.getValue();
                            break;
                    }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // shapeId, pathId and sound are not reset here. startScale is set to the same "100%"
        // literal that writeElement compares against.
        effect = defaultEffect;
        direction = defaultDirection;
        speed = defaultSpeed;
        defaultDelay.copyTo(delay);
        startScale = "100%";
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;
        while (xmlReader.read()) {
            // Unknown child elements are skipped; skip() already advances to the next node
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringExtensions.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A child with local name "sound" is parsed by SoundElement; the break returns
                // control to the outer read. Any other child is skipped whole.
                if (attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
                    sound = new SoundElement(xmlReader);
                    break;
                }
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The shape id is written unconditionally, even when it was never read.
        xmlWriter.writeAttributeString("draw:shape-id", shapeId);
        if (effect != defaultEffect)
            xmlWriter.writeAttributeString("presentation:effect", TransitionType2.toName(effect));
        if (direction != defaultDirection)
            xmlWriter.writeAttributeString("presentation:direction", TransitionDirection.toName(direction));
        if (speed != defaultSpeed)
            xmlWriter.writeAttributeString("presentation:speed", TransitionSpeed.toName(speed));
        if (TimeSpan.notEquals(delay, defaultDelay))
            xmlWriter.writeAttributeString("presentation:delay", formatDuration(delay.copy()));
        // The scale is compared as a string, so only the exact text "100%" is left out; any other
        // text, such as "100.0%", is written.
        if (!"100%".equals(startScale))
            xmlWriter.writeAttributeString("presentation:start-scale", startScale);
        if (this.pathId != null)
            xmlWriter.writeAttributeString("presentation:path-id", this.pathId);
        // The sound is written as presentation:sound inside this element, before its end tag.
        if (this.sound != null)
            this.sound.writeElement("presentation", xmlWriter, "sound");
        xmlWriter.writeEndElement();
    }
}

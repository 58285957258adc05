/*
 * Stores one presentation element's settings keyed by draw:shape-id: effect, direction and speed
 * codes from TransitionType2, TransitionDirection and TransitionSpeed, a delay, a start scale, a
 * path id and an optional nested sound. readElement fills them from the attributes, parses a sound
 * child into a SoundElement and skips other children. writeElement writes the shape id always and
 * the rest only when it differs from the defaults that resetAttributes sets, then the sound as a
 * child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowTextElement extends ElementBase {
    /**
     * Defaults are the codes parsed from the keywords "none" and "medium", so they match whatever
     * those converters return for these names.
     */
    public static final int DEFAULT_EFFECT = TransitionType2.parse("none");
    public static final int DEFAULT_DIRECTION = TransitionDirection.parse("none");
    public static final int DEFAULT_SPEED = TransitionSpeed.parse("medium");
    /**
     * resetAttributes and readAttributes write into the delay object with copyTo instead of
     * replacing the field, and writeElement compares delay against this value.
     */
    public static final com.aspose.slides.ms.System.TimeSpan DEFAULT_DELAY = com.aspose.slides.ms.System.TimeSpan.ZERO.copy();

    /**
     * Index 0 is "sound", the child element name checked in readElement; readAttributes handles
     * only cases 1 to 7, so an attribute matching index 0 is ignored.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_NAMES;

    private int direction;
    private int speed;
    private java.lang.String startScale;
    private java.lang.String pathId;
    private SoundElement sound;
    private java.lang.String shapeId;
    private SoundElement.AddSoundDelegate addSoundDelegate;
    private int effect;
    private SoundElement.SetSoundDelegate setSoundDelegate;

    private com.aspose.slides.ms.System.TimeSpan delay = new com.aspose.slides.ms.System.TimeSpan();


    public ShowTextElement() {
        init();
    }

    public ShowTextElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Reads each attribute except xmlns declarations, matching the local name first and the
     * resolved qualified name second; unmatched attributes are dropped, and a repeated one keeps
     * the last value.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 1: {
                    shapeId = reader.readValue();
                    continue;
                }
                case 2: {
                    effect = TransitionType2.parse(reader.readValue());
                    continue;
                }
                case 3: {
                    direction = TransitionDirection.parse(reader.readValue());
                    continue;
                }
                case 4: {
                    speed = TransitionSpeed.parse(reader.readValue());
                    continue;
                }
                case 5: {
                    // parseDuration turns the attribute text into a TimeSpan, which copyTo then
                    // writes into delay.
                    parseDuration(reader.readValue()).copyTo(delay);
                    continue;
                }
                case 6: {
                    // Kept as raw text such as "50%"; it is never parsed to a number.
                    startScale = reader.readValue();
                    continue;
                }
                case 7: {
                    pathId = reader.readValue();
                    continue;
                }
            }
            // Not matched by local name: retry with the prefixed name
            switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    shapeId = reader.readValue();
                    continue;
                }
                case 2: {
                    effect = TransitionType2.parse(reader.readValue());
                    continue;
                }
                case 3: {
                    direction = TransitionDirection.parse(reader.readValue());
                    continue;
                }
                case 4: {
                    speed = TransitionSpeed.parse(reader.readValue());
                    continue;
                }
                case 5: {
                    parseDuration(reader.readValue()).copyTo(delay);
                    continue;
                }
                case 6: {
                    startScale = reader.readValue();
                    continue;
                }
                case 7: {
                    pathId = reader.readValue();
                    continue;
                }
            }
        }

        reader.close();
    }

    @Override
    protected void resetAttributes() {
        effect = DEFAULT_EFFECT;
        direction = DEFAULT_DIRECTION;
        speed = DEFAULT_SPEED;
        DEFAULT_DELAY.copyTo(delay);
        // The text "100%" is the default; writeElement compares strings exactly, so "100.0%" would
        // still be written.
        startScale = "100%";
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates only report a fixed id string through getDelegateId.
        addSoundDelegate = new SoundElement.AddSoundDelegate() {
            @Override
            public java.lang.String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_ShowTextElementData.AddSoundInternal()";
            }
        };
        setSoundDelegate = new SoundElement.SetSoundDelegate() {
            @Override
            public java.lang.String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_ShowTextElementData.SetSoundInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SoundElementData)";
            }
        };
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Saved so the loop below returns only at this element's own end tag, not at a nested one.
        java.lang.String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.hasNextChild()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.sameName(reader.getName(), elementName)) {
                    return;
                }

                // Any node that is not an element leaves the inner loop for hasNextChild to check.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // A child the table maps to index 0, the "sound" entry, becomes the sound; after
                // the SoundElement constructor has read from the reader, the loop breaks so
                // hasNextChild decides what comes next. A second sound child replaces the first.
                if (ATTRIBUTE_NAMES.indexOf(reader.getName()) == 0) {
                    sound = new SoundElement(reader);
                    break;
                }
                reader.skipNode();

            }
            while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(java.lang.String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // The shape id is passed to the writer unconditionally; every other attribute is left out
        // while it equals its default or is null.
        writer.writeAttribute("draw:shape-id", shapeId);
        if (this.effect != DEFAULT_EFFECT) {
            writer.writeAttribute("presentation:effect", TransitionType2.toName(this.effect));
        }
        if (this.direction != DEFAULT_DIRECTION) {
            writer.writeAttribute("presentation:direction", TransitionDirection.toName(this.direction));
        }
        if (this.speed != DEFAULT_SPEED) {
            writer.writeAttribute("presentation:speed", TransitionSpeed.toName(this.speed));
        }
        // TimeSpan.notEquals keeps a zero delay out of the output; any other delay is written as
        // text through formatDuration.
        if (com.aspose.slides.ms.System.TimeSpan.notEquals(delay, DEFAULT_DELAY)) {
            writer.writeAttribute("presentation:delay", formatDuration(delay.copy()));
        }
        if (!"100%".equals(startScale)) {
            writer.writeAttribute("presentation:start-scale", startScale);
        }
        if (this.pathId != null) {
            writer.writeAttribute("presentation:path-id", this.pathId);
        }
        // The sound goes after all attributes, since attributes cannot follow a child element; it
        // is always written as presentation:sound, whatever prefix it was read with.
        if (this.sound != null) {
            this.sound.writeElement("presentation", writer, "sound");
        }
        writer.writeEndElement();
    }

    static {
        ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("sound", "draw:shape-id", "presentation:effect", "presentation:direction", "presentation:speed", "presentation:delay", "presentation:start-scale", "presentation:path-id");
    }

}

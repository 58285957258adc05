/*
 * Parses and writes an element carrying shape id, effect, direction, speed, delay, start-scale and
 * path-id attributes, plus an optional sound child element. parseAttributes fills the fields,
 * first by the written attribute name and then by the name resolveQualifiedName returns.
 * readElement continues past the start tag and keeps a sound child while skipping every other
 * child. On output, writeElement always writes the shape id and writes each remaining attribute
 * only when it differs from its reset value, so defaults read from a document are not written
 * back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HideTextElementData extends OpenXmlElementBase
{
    /**
     * Never reset by resetAttributes and written unconditionally, so it is null unless
     * draw:shape-id was present.
     */
    private String shapeId;

    /**
     * Effect, direction and speed are integer codes; their string forms exist only while reading
     * and writing.
     */
    private int effect;

    private int direction;

    private int speed;

    /**
     * Kept as a separate mutable object; resetAttributes and parsing copy into it so the static
     * defaultDelay is never shared or modified.
     */
    private TimeSpan delay = new TimeSpan();

    /**
     * Stored as text, e.g. "100%", which is its reset value and is not written.
     */
    private String startScale;

    /**
     * Null until presentation:path-id is read; resetAttributes leaves it untouched.
     */
    private String pathId;

    private SoundElement sound;

    public HideTextElementData()
    {
        init();
    }

    public HideTextElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    public static final int defaultEffect = TransitionType2.parse("none");

    public static final int defaultDirection = TransitionDirection.parse("none");

    public static final int defaultSpeed = TransitionSpeed.parse("medium");

    public static final TimeSpan defaultDelay = TimeSpan.ZERO.copy();

    /**
     * Entry 0 ("sound") is a child element looked up by local name in readElement; entries 1 to 7
     * are attribute names. The if-chains depend on these positions.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("sound", "draw:shape-id", "presentation:effect", "presentation:direction", "presentation:speed", "presentation:delay", "presentation:start-scale", "presentation:path-id");

    /**
     * Namespace declarations are passed over. A name not found as written is retried after
     * resolveQualifiedName, and a name that still misses, or that hits index 0, is ignored.
     */
    private void parseAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            int i;
            String name = xmlReader.getPrefix();

            if ("xmlns".equals(name))
                continue;

            name = xmlReader.getName();
            i = this.attributeNames.indexOf(name);
            if (i == 1)
                this.shapeId = xmlReader.getValue();
            else if (i == 2)
                this.effect = TransitionType2.parse(xmlReader.getValue());
            else if (i == 3)
                this.direction = TransitionDirection.parse(xmlReader.getValue());
            else if (i == 4)
                this.speed = TransitionSpeed.parse(xmlReader.getValue());
            else if (i == 5)
                parseDuration(xmlReader.getValue()).copyTo(this.delay);
                // presentation:start-scale
            else if (i == 6)
                this.startScale = xmlReader.getValue();
            else if (i == 7)
                this.pathId = xmlReader.getValue();
            else
            {
                name = resolveQualifiedName(xmlReader);
                i = this.attributeNames.indexOf(name);
                if (i == 1)
                    this.shapeId = xmlReader.getValue();
                else if (i == 2)
                    this.effect = TransitionType2.parse(xmlReader.getValue());
                else if (i == 3)
                    this.direction = TransitionDirection.parse(xmlReader.getValue());
                else if (i == 4)
                    this.speed = TransitionSpeed.parse(xmlReader.getValue());
                else if (i == 5)
                    parseDuration(xmlReader.getValue()).copyTo(this.delay);
                    // presentation:start-scale
                else if (i == 6)
                    this.startScale = xmlReader.getValue();
                else if (i == 7)
                    this.pathId = xmlReader.getValue();
            }
        }
        // Puts the reader back on the element after walking its attributes, so readElement's
        // empty-element check and reads start from the element.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.effect = defaultEffect;
        this.direction = defaultDirection;
        this.speed = defaultSpeed;
        // copyTo fills the owned delay instance instead of pointing the field at the shared static
        // default.
        this.defaultDelay.copyTo(this.delay);
        this.startScale = "100%";
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        // Saved so an end tag with this same local name can be recognised as the end of this
        // element.
        String localName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        // Nothing follows a self-closing tag, so reading stops here.
        if (xmlReader.isEmptyElement())
            return;
        while (xmlReader.read())
        {
            // Loops on the current node. A sound child is built from the reader and the loop
            // breaks to read on; other elements are skipped, and skip() already advances, so the
            // new node is checked without another read. The loop also stops at end of file.
            do
            {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    // Other end tags are not handled here; they fall to the node-type test below
                    // and break to the next read.
                    if (StringHelper.areEqual(xmlReader.getLocalName(), localName))
                        return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Local-name match, so the prefix of the sound child does not matter; a repeated
                // sound child overwrites the previous one.
                if (this.attributeNames.indexOf(xmlReader.getLocalName()) == 0)
                {
                    this.sound = new SoundElement(xmlReader);
                    break;
                }
                xmlReader.skip();
            }
            while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttribute("draw:shape-id", this.shapeId);

        // Values equal to their defaults are left out, e.g. a speed parsed from "medium" equals
        // defaultSpeed and produces no attribute.
        if (this.effect != defaultEffect)
            writer.writeAttribute("presentation:effect", TransitionType2.toName(this.effect));

        if (this.direction != defaultDirection)
            writer.writeAttribute("presentation:direction", TransitionDirection.toName(this.direction));

        if (this.speed != defaultSpeed)
            writer.writeAttribute("presentation:speed", TransitionSpeed.toName(this.speed));

        // A delay equal to zero is omitted; otherwise formatDuration turns it into the attribute
        // text.
        if (TimeSpan.notEquals(this.delay, this.defaultDelay))
        {
            String temp = formatDuration(this.delay.copy());
            writer.writeAttribute("presentation:delay", temp);
        }

        if (!"100%".equals(startScale))
            writer.writeAttribute("presentation:start-scale", startScale);

        if (this.pathId != null)
            writer.writeAttribute("presentation:path-id", this.pathId);

        // Written last, after the attributes, under the fixed name presentation:sound.
        if (sound != null)
            sound.writeElement("presentation", writer, "sound");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    private SoundElement.AddSoundDelegate addSoundDelegate;

    private SoundElement.SetSoundDelegate setSoundDelegate;

    @Override
    protected void initDelegates()
    {
        // These delegates carry only identifier strings returned from getDelegateId.
        this.addSoundDelegate = new SoundElement.AddSoundDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_HideTextElementData.AddSoundInternal()";
            }
        };
        this.setSoundDelegate = new SoundElement.SetSoundDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_HideTextElementData.SetSoundInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SoundElementData)";
            }
        };
    }
}

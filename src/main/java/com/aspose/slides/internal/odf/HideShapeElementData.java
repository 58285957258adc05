/*
 * Holds one element's shape id, effect, direction, speed, delay, start-scale and path-id
 * attributes, plus an optional sound child. It reads these from an XmlReader and writes them back
 * through an XmlWriter. readElement reads the attributes with parseAttributes, then walks the
 * children and keeps only a sound element. Effect, direction and speed are stored as integer codes
 * that go through the TransitionType2, TransitionDirection and TransitionSpeed parse and toName
 * helpers. writeElement always emits draw:shape-id, but emits each other attribute only when it
 * differs from its default, so a value read as its default is dropped on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HideShapeElementData extends OpenXmlElementBase
{
    /**
     * Written by writeElement on every call and never touched by resetAttributes, so it stays null
     * until a draw:shape-id attribute is read.
     */
    private String shapeId;

    /**
     * Effect, direction and speed hold integer codes from the matching parse helpers; writeElement
     * compares each against its static default to decide whether to emit it.
     */
    private int effect;

    private int direction;

    private int speed;

    /**
     * Owned instance that values are copied into with copyTo, never replaced by assignment.
     * Assigning defaultDelay here would share the static object, and a later parse would then
     * overwrite the default for every instance.
     */
    private TimeSpan delay = new TimeSpan();

    /**
     * Raw text; "100%" is both the reset value and the value writeElement leaves out.
     */
    private String startScale;

    /**
     * Optional; emitted only when non-null, and resetAttributes does not reset it.
     */
    private String pathId;

    private SoundElement sound;

    public HideShapeElementData()
    {
        init();
    }

    public HideShapeElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    public static final int defaultEffect = TransitionType2.parse("none");

    public static final int defaultDirection = TransitionDirection.parse("none");

    public static final int defaultSpeed = TransitionSpeed.parse("medium");

    public static final TimeSpan defaultDelay = TimeSpan.ZERO.copy();

    /**
     * Index 0 is a child element name that readElement matches against local names; indexes 1 to 7
     * are qualified attribute names used by parseAttributes. Reordering the entries shifts every
     * index tested below.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("sound", "draw:shape-id", "presentation:effect", "presentation:direction", "presentation:speed", "presentation:delay", "presentation:start-scale", "presentation:path-id");

    private void parseAttributes(XmlReader xmlReader)
    {
        // xmlns declarations are skipped. For every other attribute the name as written is looked
        // up first, and resolveQualifiedName is tried only if that lookup misses. An attribute
        // called "sound" lands on index 0, which neither branch handles, so it is ignored like any
        // unknown name.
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
                // Second lookup using the name from resolveQualifiedName; if this also misses, the
                // attribute is dropped without an error.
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
        // Moves the reader from the last attribute back to the element node, which isEmptyElement
        // and read in readElement depend on.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Restores only effect, direction, speed, delay and start-scale; shapeId and pathId keep
        // their current values.
        this.effect = defaultEffect;
        this.direction = defaultDirection;
        this.speed = defaultSpeed;
        this.defaultDelay.copyTo(this.delay);
        this.startScale = "100%";
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        // Captured before the attributes are consumed so the loop below can recognise this
        // element's own end tag.
        String localName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        // A self-closing element has no children and no end tag to wait for.
        if (xmlReader.isEmptyElement())
            return;
        while (xmlReader.read())
        {
            // The inner loop examines the current node without reading. Text, a foreign end tag or
            // a handled sound child break out so the outer read advances. skip() already lands on
            // the following node, so after it the inner loop re-checks that node directly.
            do
            {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.areEqual(xmlReader.getLocalName(), localName))
                        return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Matched by local name, so a sound child under any prefix is accepted; a second
                // sound child replaces the first.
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

        // Example: an effect read as "none" parses to defaultEffect and is therefore not written,
        // so an explicit default does not survive a read-write round trip.
        if (this.effect != defaultEffect)
            writer.writeAttribute("presentation:effect", TransitionType2.toName(this.effect));

        if (this.direction != defaultDirection)
            writer.writeAttribute("presentation:direction", TransitionDirection.toName(this.direction));

        if (this.speed != defaultSpeed)
            writer.writeAttribute("presentation:speed", TransitionSpeed.toName(this.speed));

        // Compared by value through TimeSpan.notEquals, so a zero delay produces no attribute.
        if (TimeSpan.notEquals(this.delay, this.defaultDelay))
        {
            String temp = formatDuration(this.delay.copy());
            writer.writeAttribute("presentation:delay", temp);
        }

        if (!"100%".equals(startScale))
            writer.writeAttribute("presentation:start-scale", startScale);

        if (this.pathId != null)
            writer.writeAttribute("presentation:path-id", this.pathId);

        // The sound child follows all attributes and is always named presentation:sound, whatever
        // prefix this element is written with.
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
        // Both delegates only supply a fixed identifier string through getDelegateId.
        this.addSoundDelegate = new SoundElement.AddSoundDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_HideShapeElementData.AddSoundInternal()";
            }
        };
        this.setSoundDelegate = new SoundElement.SetSoundDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_HideShapeElementData.SetSoundInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SoundElementData)";
            }
        };
    }
}

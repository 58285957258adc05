/*
 * Models an event listener entry: event name, action, transition effect, direction and speed,
 * start scale, an xlink path reference with its type, show and actuate values, a verb number, and
 * an optional sound child. Enumerated attributes are parsed into integer codes by their converter
 * classes and turned back into names when writing. resetAttributes sets the defaults, and
 * writeElement leaves out each optional attribute that still equals its default, so a value given
 * explicitly as the default is not written back. Child elements other than sound are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EventListenerElement extends ElementBase {
    private int action;
    private SoundElement.AddSoundDelegate addSoundDelegate;
    private int direction;
    private int effect;
    private String eventName;
    private int linkActuate;
    private int linkShow;
    private int linkType;
    private String pathId;
    private SoundElement.SetSoundDelegate setSoundDelegate;
    private SoundElement sound;
    private int speed;
    private String startScale;
    /**
     * An unsigned 32-bit value held in a long. 4294967295 (all 32 bits set) means it was never
     * given.
     */
    private long verb;

    public EventListenerElement() {
        init();
    }

    public EventListenerElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                // Matches by the name as written first. Index 0 (sound) is a child name and is
                // never treated as an attribute.
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                    case 1:
                        this.eventName = reader.getValue();
                        break;
                    case 2:
                        this.action = ActionType.parse(reader.getValue());
                        break;
                    case 3:
                        this.effect = TransitionType2.parse(reader.getValue());
                        break;
                    case 4:
                        this.direction = TransitionDirection.parse(reader.getValue());
                        break;
                    case 5:
                        this.speed = TransitionSpeed.parse(reader.getValue());
                        break;
                    case 6:
                        this.startScale = reader.getValue();
                        break;
                    case 7:
                        this.pathId = reader.getValue();
                        break;
                    case 8:
                        this.linkType = SimpleConverter.parse(reader.getValue());
                        break;
                    case 9:
                        this.linkShow = EmbedConverter.parse(reader.getValue());
                        break;
                    case 10:
                        this.linkActuate = OnRequestConverter.parse(reader.getValue());
                        break;
                    case 11:
                        // Masking with 4294967295 keeps only the low 32 bits, so the value stays
                        // within the unsigned range 0 to 4294967295.
                        this.verb = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                        break;
                    default:
                        // Fall back to the namespace-resolved attribute name
                        int i = ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader));
                        // Index 1 stores the event name. The switch handles indexes 2 to 11, and a
                        // name that matches nothing changes no field.
                        if (i != 1) {
                            switch (i) {
                                case 2:
                                    this.action = ActionType.parse(reader.getValue());
                                    break;
                                case 3:
                                    this.effect = TransitionType2.parse(reader.getValue());
                                    break;
                                case 4:
                                    this.direction = TransitionDirection.parse(reader.getValue());
                                    break;
                                case 5:
                                    this.speed = TransitionSpeed.parse(reader.getValue());
                                    break;
                                case 6:
                                    this.startScale = reader.getValue();
                                    break;
                                case 7:
                                    this.pathId = reader.getValue();
                                    break;
                                case 8:
                                    this.linkType = SimpleConverter.parse(reader.getValue());
                                    break;
                                case 9:
                                    this.linkShow = EmbedConverter.parse(reader.getValue());
                                    break;
                                case 10:
                                    this.linkActuate = OnRequestConverter.parse(reader.getValue());
                                    break;
                                case 11:
                                    this.verb = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                                    break;
                            }
                        } else {
                            this.eventName = reader.getValue();
                            break;
                        }
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These are the defaults that writeElement compares against: no effect, no direction,
        // medium speed, 100% scale, simple link type, and the unset verb. eventName, pathId and
        // sound are not touched here.
        this.action = 0;
        this.effect = defaultEffect;
        this.direction = defaultDirection;
        this.speed = defaultSpeed;
        this.startScale = "100%";
        this.linkType = defaultLinkType;
        this.linkShow = 0;
        this.linkActuate = 0;
        this.verb = 4294967295L;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no sound child to read.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                } else if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                } else if (ATTRIBUTE_NAMES.indexOf(reader.getLocalName()) == 0) {
                    this.sound = new SoundElement(reader);
                    break;
                } else {
                    reader.skip();
                    if (reader.isEof()) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The event name and action are always written. Each attribute below is written only when
        // it differs from its reset default, or, for the link path, only when one is set.
        writer.writeAttributeString("script:event-name", this.eventName);
        writer.writeAttributeString("presentation:action", ActionType.toName(this.action));
        if (this.effect != defaultEffect) {
            writer.writeAttributeString("presentation:effect", TransitionType2.toName(this.effect));
        }
        if (this.direction != defaultDirection) {
            writer.writeAttributeString("presentation:direction", TransitionDirection.toName(this.direction));
        }
        if (this.speed != defaultSpeed) {
            writer.writeAttributeString("presentation:speed", TransitionSpeed.toName(this.speed));
        }
        // Example: a start scale of "100%" is left out, while "50%" is written.
        if (!"100%".equals(this.startScale)) {
            writer.writeAttributeString("presentation:start-scale", this.startScale);
        }
        if (this.pathId != null) {
            writer.writeAttributeString("xlink:href", this.pathId);
        }
        if (this.linkType != defaultLinkType) {
            writer.writeAttributeString("xlink:type", SimpleConverter.format(this.linkType));
        }
        if (this.linkShow != 0) {
            writer.writeAttributeString("xlink:show", EmbedConverter.format(this.linkShow));
        }
        if (this.linkActuate != 0) {
            writer.writeAttributeString("xlink:actuate", OnRequestConverter.format(this.linkActuate));
        }
        // Example: with no verb attribute, verb stays 4294967295 and nothing is written, while
        // verb "2" is written back as "2".
        if ((this.verb & 4294967295L) != 4294967295L) {
            writer.writeAttributeString("presentation:verb", XmlConvert.formatUInt32(this.verb));
        }
        if (this.sound != null) {
            this.sound.writeElement("presentation", writer, "sound");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * The default codes come from parsing these names, so they follow whatever codes the converter
     * tables assign.
     */
    public static final int defaultEffect = TransitionType2.parse("none");
    public static final int defaultDirection = TransitionDirection.parse("none");
    public static final int defaultSpeed = TransitionSpeed.parse("medium");
    public static final int defaultLinkType = SimpleConverter.parse("simple");
    /**
     * Index 0 is the sound child and indexes 1 to 11 are attributes. These positions are the case
     * numbers in readAttributes.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "sound", "script:event-name", "presentation:action", "presentation:effect",
            "presentation:direction", "presentation:speed", "presentation:start-scale", "xlink:href",
            "xlink:type", "xlink:show", "xlink:actuate", "presentation:verb"
    );

    @Override
    protected void initDelegates() {
        // Both delegates override only getDelegateId, each returning a fixed identifier string.
        this.addSoundDelegate = new SoundElement.AddSoundDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_EventListenerElementData.AddSoundInternal()";
            }
        };
        this.setSoundDelegate = new SoundElement.SetSoundDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_EventListenerElementData.SetSoundInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SoundElementData)";
            }
        };
    }
}

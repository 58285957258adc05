/*
 * Models a dim animation entry: the target shape id, the dim colour and an optional sound child.
 * Reading fills shapeId and color from the draw:shape-id and draw:color attributes, turns a child
 * named sound into a SoundElement and skips every other child. Writing emits both attributes and
 * then the sound, if there is one, under the presentation prefix. The two delegates built in
 * initDelegates each override only getDelegateId.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DimElement extends ElementBase {
    private SoundElement.AddSoundDelegate addSoundDelegate;
    private String color;
    private SoundElement sound;
    private SoundElement.SetSoundDelegate setSoundDelegate;
    private String shapeId;

    public DimElement() {
        init();
    }

    public DimElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                // Index 0 (sound) is a child name, not an attribute, so only indexes 1 and 2 are
                // matched here. Each falls back to the resolved name when the written name does
                // not match, and namespace declarations are ignored.
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                    case 1:
                        this.shapeId = reader.getValue();
                        break;
                    case 2:
                        this.color = reader.getValue();
                        break;
                    default:
                        // Fall back to the namespace-resolved attribute name
                        switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                            case 1:
                                this.shapeId = reader.getValue();
                                break;
                            case 2:
                                this.color = reader.getValue();
                                break;
                        }
                }
            }
        }
        // Returns to the element node so the checks in readElement act on the element, not on its
        // last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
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
        writer.writeAttributeString("draw:shape-id", this.shapeId);
        writer.writeAttributeString("draw:color", this.color);
        // The sound is written only when one has been read.
        if (this.sound != null) {
            this.sound.writeElement("presentation", writer, "sound");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Index 0 names a child element, while 1 and 2 name attributes. readAttributes and readElement
     * both depend on these positions.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("sound", "draw:shape-id", "draw:color");

    @Override
    protected void initDelegates() {
        // Both delegates override only getDelegateId, each returning a fixed identifier string.
        this.addSoundDelegate = new SoundElement.AddSoundDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_DimElementData.AddSoundInternal()";
            }
        };
        this.setSoundDelegate = new SoundElement.SetSoundDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_DimElementData.SetSoundInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SoundElementData)";
            }
        };
    }
}

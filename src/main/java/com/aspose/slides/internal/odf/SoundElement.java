/*
 * Stores a sound reference: the xlink href, type, actuate and show codes, and a play-full flag
 * with three states. readElement fills them from the attributes and skips any child elements.
 * writeElement writes href always and every other attribute only when it differs from its reset
 * default. The two nested abstract delegate types have no members; ShowTextElement creates
 * anonymous instances of them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SoundElement extends ElementBase {
    /**
     * Code for "simple"; a type equal to it is left out when writing.
     */
    public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");

    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_NAMES;

    private java.lang.String href;
    /**
     * -1 means the attribute was absent; writeElement emits "true" only for 1 and "false" for any
     * other value.
     */
    private byte playFull;
    private int type;
    /**
     * For actuate and show, 0 means unset and nothing is written; otherwise OnRequestConverter and
     * NewReplaceConverter format the code.
     */
    private int actuate;
    private int show;


    public SoundElement() {
        init();
    }

    public SoundElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Local name first, then resolveQualifiedName; xmlns declarations and unknown attributes are
     * skipped, and a repeated attribute keeps the last value.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0: {
                    playFull = parseBoolean(reader.readValue());
                    continue;
                }
                case 1: {
                    href = reader.readValue();
                    continue;
                }
                case 2: {
                    type = SimpleConverter.parse(reader.readValue());
                    continue;
                }
                case 3: {
                    actuate = OnRequestConverter.parse(reader.readValue());
                    continue;
                }
                case 4: {
                    show = NewReplaceConverter.parse(reader.readValue());
                    continue;
                }
            }
            // Not matched by local name: retry with the prefixed name
            switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    href = reader.readValue();
                    continue;
                }
                case 2: {
                    type = SimpleConverter.parse(reader.readValue());
                    continue;
                }
                case 3: {
                    actuate = OnRequestConverter.parse(reader.readValue());
                    continue;
                }
                case 4: {
                    show = NewReplaceConverter.parse(reader.readValue());
                    continue;
                }
                case 0: {
                    playFull = parseBoolean(reader.readValue());
                    continue;
                }
            }

        }
        reader.close();
    }

    @Override
    protected void resetAttributes() {
        // Resetting playFull to -1 keeps presentation:play-full out of the output unless it was
        // read.
        playFull = -1;
        type = DEFAULT_TYPE;
        actuate = 0;
        show = 0;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // No child element is recognized, so each one is skipped whole.
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                }
                reader.skipNode();

            }
            while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(java.lang.String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (this.playFull != -1) {
            writer.writeAttribute("presentation:play-full", this.playFull == 1 ? "true" : "false");
        }
        // href is written without a null check, unlike the optional attributes around it.
        writer.writeAttribute("xlink:href", this.href);
        if (this.type != DEFAULT_TYPE) {
            writer.writeAttribute("xlink:type", SimpleConverter.format(this.type));
        }
        if (this.actuate != 0) {
            writer.writeAttribute("xlink:actuate", OnRequestConverter.format(this.actuate));
        }
        if (this.show != 0) {
            writer.writeAttribute("xlink:show", NewReplaceConverter.format(this.show));
        }
        writer.writeEndElement();
    }

    static {
        // Case numbers in readAttributes follow this order: 0 play-full, 1 href, 2 type, 3
        // actuate, 4 show.
        ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("presentation:play-full", "xlink:href", "xlink:type", "xlink:actuate", "xlink:show");
    }

    /**
     * Base type with no members of its own; ShowTextElement subclasses it anonymously, overriding
     * getDelegateId.
     */
    public static abstract class AddSoundDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Like AddSoundDelegate, it is empty here and gets its getDelegateId in ShowTextElement.
     */
    public static abstract class SetSoundDelegate extends com.aspose.slides.ms.System.Delegate {
    }

}

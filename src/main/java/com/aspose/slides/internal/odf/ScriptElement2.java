/*
 * Holds one script element: its event name, language, macro name, link target, and xlink type and
 * actuate codes. readElement fills the fields from the element's attributes and skips every child
 * element. writeElement writes them back, leaving out type and actuate while they hold the
 * defaults that resetAttributes sets. SimpleConverter and OnRequestConverter turn the xlink values
 * into integer codes in both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ScriptElement2 extends ElementBase {
    /**
     * Code of "simple"; resetAttributes starts type here and writeElement omits xlink:type while
     * it matches, so a read "simple" is not written back.
     */
    public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_NAMES;
    /**
     * Code from OnRequestConverter; 0 means unset, and writeElement then writes no xlink:actuate.
     */
    private int actuate;
    private java.lang.String language;
    private java.lang.String eventName;
    private java.lang.String macroName;
    private java.lang.String href;
    private int type;

    public ScriptElement2() {
        init();
    }

    public ScriptElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element, skipping xmlns namespace declarations. Each is
     * matched first by local name, then by the name resolveQualifiedName builds, and attributes
     * matching neither are ignored. A repeated attribute overwrites the earlier value.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0: {
                    eventName = reader.readValue();
                    continue;
                }
                case 1: {
                    language = reader.readValue();
                    continue;
                }
                case 2: {
                    macroName = reader.readValue();
                    continue;
                }
                case 3: {
                    href = reader.readValue();
                    continue;
                }
                case 4: {
                    type = SimpleConverter.parse(reader.readValue());
                    continue;
                }
                case 5: {
                    actuate = OnRequestConverter.parse(reader.readValue());
                    continue;
                }
            }
            // Not matched by local name: retry with the prefixed name
            switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    language = reader.readValue();
                    continue;
                }
                case 2: {
                    macroName = reader.readValue();
                    continue;
                }
                case 3: {
                    href = reader.readValue();
                    continue;
                }
                case 4: {
                    type = SimpleConverter.parse(reader.readValue());
                    continue;
                }
                case 5: {
                    actuate = OnRequestConverter.parse(reader.readValue());
                    continue;
                }
                case 0: {
                    eventName = reader.readValue();
                    continue;
                }
            }

        }
        reader.close();
    }

    @Override
    protected void resetAttributes() {
        // Only type and actuate are reset, to the values writeElement omits; the four string
        // fields are left as they are.
        type = DEFAULT_TYPE;
        actuate = 0;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Saved before readAttributes moves the reader across the attributes, so the loop below
        // can recognize this element's own end tag.
        java.lang.String elementName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so reading ends after the
        // attributes.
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

                // No child element is recognized here, so each one is skipped whole.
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
        // Event name and language are passed to the writer unconditionally; the later attributes
        // are written only when set or different from their defaults.
        writer.writeAttribute("script:event-name", eventName);
        writer.writeAttribute("script:language", language);
        if (this.macroName != null) {
            writer.writeAttribute("script:macro-name", this.macroName);
        }
        if (this.href != null) {
            writer.writeAttribute("xlink:href", this.href);
        }
        if (this.type != DEFAULT_TYPE) {
            writer.writeAttribute("xlink:type", SimpleConverter.format(this.type));
        }
        if (this.actuate != 0) {
            writer.writeAttribute("xlink:actuate", OnRequestConverter.format(this.actuate));
        }
        writer.writeEndElement();
    }

    static {
        // Case numbers in readAttributes follow this order: 0 event-name, 1 language, 2
        // macro-name, 3 href, 4 type, 5 actuate.
        ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("script:event-name", "script:language", "script:macro-name", "xlink:href", "xlink:type", "xlink:actuate");
    }

}

/*
 * Holds a pattern code and a direction code taken from the pattern and dir attributes, as ints
 * produced by PatternCodec and DirectionCodec. resetAttributes sets both to the defaults parsed
 * from "strip" and "in", and writeElement leaves out any attribute that still equals its default.
 * readAttributes tries each attribute's local name first and falls back to the qualified name only
 * when the local name gives no match. Child content is skipped until the element's own end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PatternSettings extends ElementBase {
    /**
     * Parsed once when the class loads, so writeElement can compare with plain int equality
     * against the same codes.
     */
    public static final int defaultPattern = PatternCodec.parse("strip");
    public static final int defaultDir = DirectionCodec.parse("in");

    /**
     * The order of the names fixes the indexes used in the switches: 0 is pattern and 1 is dir.
     */
    private static final AttributeNameTable attrNames = new AttributeNameTable("pattern", "dir");

    private int pattern;
    private int dir;

    public PatternSettings() {
        super();
        init();
    }

    public PatternSettings(XmlReader reader) {
        super();
        this.parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
            } else {
                // Any result other than 0 or 1, including no match, falls through to the
                // qualified-name lookup below.
                switch (PatternSettings.attrNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.pattern = PatternCodec.parse(reader.getValue());
                        break;
                    case 1:
                        this.dir = DirectionCodec.parse(reader.getValue());
                        break;
                    default:
                        // fall back to the namespace-qualified attribute name
                        switch (PatternSettings.attrNames.indexOf(this.resolveQualifiedName(reader))) {
                            case 0:
                                this.pattern = PatternCodec.parse(reader.getValue());
                                break;
                            case 1:
                                this.dir = DirectionCodec.parse(reader.getValue());
                                break;
                        }
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These are the same codes writeElement compares against, so values restored here are not
        // written out.
        this.pattern = defaultPattern;
        this.dir = defaultDir;
    }

    public final void setPattern(int value) {
        this.pattern = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String str = reader.getName();
        // Attributes are read before the empty-element check so they are taken from self-closing
        // elements too.
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreContent()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT)
                        && StringHelper.equals(reader.getName(), str)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                PatternSettings.attrNames.indexOf(reader.getName());
                reader.readNode();
            } while (!reader.isEndOfLevel());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter output, String local) {
        output.writeStartElement(prefix, local, null);
        // For example, if pattern holds the code for "strip" and dir holds a code other than the
        // one for "in", only dir is written.
        if (this.pattern != defaultPattern) {
            output.writeAttributeString("pattern", PatternCodec.format(this.pattern));
        }
        if (this.dir != defaultDir) {
            output.writeAttributeString("dir", DirectionCodec.format(this.dir));
        }
        output.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final int getDir() {
        return this.dir;
    }

    public final void setDir(int value) {
        this.dir = value;
    }

    public final int getPattern() {
        return this.pattern;
    }
}

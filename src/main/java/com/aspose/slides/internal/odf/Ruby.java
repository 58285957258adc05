package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Specifies the existence of ruby text (a small run of text placed either above or below normal
 * text).
 */
public class Ruby extends OpenXmlElementBase {
    /**
     * Specifies the properties for a ruby run of text.
     */
    private RubyPr rubyPr;

    /**
     * Specifies the content of this ruby run's base text.
     */
    private RubyContent rubyBase;

    /**
     * Specifies the content for the text run used for the rt.
     */
    private RubyContent rt;

    /**
     * Creates a ruby with default rubyPr, rt and rubyBase children.
     */
    public Ruby() {
        this.init();
    }

    public Ruby(XmlReader reader) {
        this.parseFrom(reader);
    }

    private static final AttributeNameTable childNames = new AttributeNameTable("rubyPr",
            "rt", "rubyBase");

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Called on initialization code.
     */
    @Override
    protected void initChildren() {
        // Defaults ensure writeElement always has all three children, even when the input lacks
        // some of them.
        this.rubyPr = new RubyPr();
        this.rt = new RubyContent();
        this.rubyBase = new RubyContent();
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Called when all attributes must be resetted.
     */
    @Override
    protected void resetAttributes() {
    }

    /**
     * Called when element body should be parsed.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String data = reader.getLocalName();
        this.readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Same loop shape as RubyContent. Known children end the pass through break childLoop, and
        // unknown ones are skipped without an extra read.
        while (reader.read()) {
            childLoop:
            do {
                while (true) {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), data)) {
                        return;
                    }

                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break childLoop;
                    }

                    // A repeated child replaces the earlier one, so only the last occurrence of
                    // each is kept.
                    switch (childNames.indexOf(reader.getLocalName())) {
                        case 0:
                            this.rubyPr = new RubyPr(reader);
                            break childLoop;
                        case 1:
                            this.rt = new RubyContent(reader);
                            break childLoop;
                        case 2:
                            this.rubyBase = new RubyContent(reader);
                            break childLoop;
                        default:
                            reader.skip();
                            if (reader.isEof()) {
                                continue childLoop;
                            }
                    }
                }
            } while (!reader.isEof());
        }
    }

    /**
     * Writes element as is to specified writer using specified prefix and element name.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Always writes rubyPr, rt and rubyBase in this order, whatever the input order, using
        // defaults for any that were absent.
        this.rubyPr.writeElement("w", writer, "rubyPr");
        this.rt.writeElement("w", writer, "rt");
        this.rubyBase.writeElement("w", writer, "rubyBase");
        writer.writeEndElement();
    }
}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Properties on Ruby
 */
public class RubyPr extends OpenXmlElementBase {
    /**
     * Both delegates are created in initDelegates and only report fixed identifier strings.
     */
    private ValueElement3.ValueKindC addDirtyDelegate;

    private ValueElement3.ValueKindA setDirtyDelegate;

    /**
     * Specifies the justification for a ruby run.
     */
    private RubyAlign rubyAlign;

    /**
     * Specifies the size to use for the contents of a ruby run.
     */
    private UnsignedIntValElement hps;

    /**
     * Specifies how many half-points the surrounding non-ruby text should be raised when this
     * ruby run is used.
     */
    private UnsignedIntValElement hpsRaise;

    /**
     * Specifies how many half-points of space to leave above the text surrounded by this ruby
     * run.
     */
    private UnsignedIntValElement hpsBaseText;

    /**
     * Specifies the language identification used for checking spelling and grammar in this ruby.
     */
    private LangElementParser lid;

    /**
     * Specifies whether the ruby value for this ruby run has been changed since the last save
     * operation.
     */
    private ValueElement3 dirty;

    public RubyPr() {
        this.init();
    }

    public RubyPr(XmlReader reader) {
        this.parseFrom(reader);
    }

    private static final AttributeNameTable propNames = new AttributeNameTable("rubyAlign",
            "hps", "hpsRaise", "hpsBaseText", "lid", "dirty");

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Called on initialization code.
     */
    @Override
    protected void initChildren() {
        // Every property except dirty gets a default so that writeElement can always emit it.
        // dirty stays null unless it is read from input.
        this.rubyAlign = new RubyAlign();
        this.hps = new UnsignedIntValElement();
        this.hpsRaise = new UnsignedIntValElement();
        this.hpsBaseText = new UnsignedIntValElement();
        this.lid = new LangElementParser();
    }

    @Override
    protected void initDelegates() {
        this.addDirtyDelegate = new ValueElement3.ValueKindC() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RubyPrElementData.AddDirtyInternal()";
            }
        };
        this.setDirtyDelegate = new ValueElement3.ValueKindA() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RubyPrElementData.SetDirtyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_OnOffElementData)";
            }
        };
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

                    // Case numbers follow the order of propNames. A repeated property replaces the
                    // earlier one.
                    switch (propNames.indexOf(reader.getLocalName())) {
                        case 0:
                            this.rubyAlign = new RubyAlign(reader);
                            break childLoop;
                        case 1:
                            this.hps = new UnsignedIntValElement(reader);
                            break childLoop;
                        case 2:
                            this.hpsRaise = new UnsignedIntValElement(reader);
                            break childLoop;
                        case 3:
                            this.hpsBaseText = new UnsignedIntValElement(reader);
                            break childLoop;
                        case 4:
                            this.lid = new LangElementParser(reader);
                            break childLoop;
                        case 5:
                            this.dirty = new ValueElement3(reader);
                            break childLoop;
                        // Unknown children are skipped whole. The inner loop then checks the node
                        // after them without an extra read.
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
        // Output order is fixed regardless of input order. The first five are always written,
        // using defaults if they were absent.
        this.rubyAlign.writeElement("w", writer, "rubyAlign");
        this.hps.writeElement("w", writer, "hps");
        this.hpsRaise.writeElement("w", writer, "hpsRaise");
        this.hpsBaseText.writeElement("w", writer, "hpsBaseText");
        this.lid.writeElement("w", writer, "lid");
        // dirty has no default in initChildren, so it is written only when it was present in the
        // input.
        if (this.dirty != null) {
            this.dirty.writeElement("w", writer, "dirty");
        }
        writer.writeEndElement();
    }
}

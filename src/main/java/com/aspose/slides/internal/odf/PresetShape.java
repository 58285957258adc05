/*
 * Holds a preset shape name from prst and two flip flags from invX and invY. readAttributes
 * matches each attribute by local name first and by qualified name only when that fails, keeping
 * prst as raw text and converting the flags with XmlConvert.toBoolean. writeElement writes prst
 * only when it is not null and writes each flag only when it is true, so a flag read as false is
 * left out on output. setPrst and setInvX change the values between reading and writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresetShape extends ElementBase {
    /**
     * The index order must match the switch cases: 0 is prst, 1 is invX and 2 is invY.
     */
    private static final AttributeNameTable attrNames = new AttributeNameTable("prst", "invX", "invY");

    private String prst;
    private boolean invY;
    private boolean invX;

    public PresetShape() {
        super();
        init();
    }

    public PresetShape(XmlReader reader) {
        super();
        this.parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
            } else {
                // A result of -1 or any other unmatched index goes to the default case, which
                // retries with the qualified name.
                switch (PresetShape.attrNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.prst = reader.getValue();
                        break;
                    case 1:
                        this.invX = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 2:
                        this.invY = XmlConvert.toBoolean(reader.getValue());
                        break;
                    default:
                        // fall back to the namespace-qualified attribute name
                        switch (PresetShape.attrNames.indexOf(this.resolveQualifiedName(reader))) {
                            case 0:
                                this.prst = reader.getValue();
                                break;
                            case 1:
                                this.invX = XmlConvert.toBoolean(reader.getValue());
                                break;
                            case 2:
                                this.invY = XmlConvert.toBoolean(reader.getValue());
                                break;
                        }
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    /**
     * Only the two flags are cleared; prst keeps whatever value it already had.
     */
    @Override
    protected void resetAttributes() {
        this.invX = false;
        this.invY = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved so the loop can stop at the end tag that carries the same name.
        String str = reader.getName();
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
                PresetShape.attrNames.indexOf(reader.getName());
                reader.readNode();
            } while (!reader.isEndOfLevel());
        }
    }

    public final void setPrst(String value) {
        this.prst = value;
    }

    public final void setInvX(boolean value) {
        this.invX = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter output, String local) {
        output.writeStartElement(prefix, local, null);
        // A null prst means no prst attribute is written; prst starts as null and stays null
        // unless an attribute or setPrst gives it a value.
        if (this.prst != null) {
            output.writeAttributeString("prst", this.prst);
        }
        // Inside this guard the flag is true, so the text written is always "1".
        if (this.invX) {
            output.writeAttributeString("invX", this.invX ? "1" : "0");
        }
        if (this.invY) {
            output.writeAttributeString("invY", this.invY ? "1" : "0");
        }
        output.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final boolean getInvX() {
        return this.invX;
    }

    public final String getPrst() {
        return this.prst;
    }
}

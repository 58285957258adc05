/*
 * Holds one integer option read from the option attribute and writes it back under the caller's
 * prefix and local name. Text is converted to the int and back with OptionCodec.parse and
 * OptionCodec.format, so the stored number is whatever code OptionCodec assigns to the text.
 * readElement reads the attributes and then skips child content up to the element's own end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OptionSettings extends ElementBase {
    private static final AttributeNameTable optionName = new AttributeNameTable("option");

    private int option;

    public OptionSettings() {
        super();
        init();
    }

    public OptionSettings(XmlReader reader) {
        super();
        this.parseFrom(reader);
    }

    /**
     * Any attribute other than xmlns whose local or qualified name is option replaces the stored
     * value; other attributes are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
            } else if ((optionName.indexOf(reader.getLocalName()) == 0)
                    || (optionName.indexOf(this.resolveQualifiedName(reader)) == 0)) {
                this.option = OptionCodec.parse(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero is the value this reset sets; writeElement still writes the attribute for it,
        // formatted by OptionCodec.
        this.option = 0;
    }

    public final void setOption(int value) {
        this.option = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String str = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Child elements are not kept: each one is passed over with readNode. The method returns
        // on the end tag named str, and a non-element node leaves the inner loop so the outer loop
        // can check hasMoreContent again.
        while (reader.hasMoreContent()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT)
                        && StringHelper.equals(reader.getName(), str)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                optionName.indexOf(reader.getName());
                reader.readNode();
            } while (!reader.isEndOfLevel());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter output, String local) {
        // Unlike the two boolean element types, the prefix and local name here come from the
        // caller.
        output.writeStartElement(prefix, local, null);
        output.writeAttributeString("option", OptionCodec.format(this.option));
        output.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final int getOption() {
        return this.option;
    }
}

/*
 * Reads and writes an element made only of attributes: a format code string and a three-state
 * sourceLinked flag. parseAttributes fills both from the reader, and readElement skips any child
 * elements. writeElement writes formatCode on every call and writes sourceLinked only when it
 * holds a value other than -1.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberFormat2 extends ElementBase {
    private String formatCode;
    /**
     * This field has three states: -1 means absent, 1 is written as true, and any other value is
     * written as false.
     */
    private byte sourceLinked;
    private static final AttributeNameTable childNames = new AttributeNameTable("formatCode", "sourceLinked");

    public static abstract class Setter extends Delegate {
    }

    public static abstract class Factory extends Delegate {
        public abstract NumberFormat2 create();
    }

    @Override
    protected void resetAttributes() {
        // Only sourceLinked gets a default here; -1 marks it as absent so that writeElement leaves
        // it out, while formatCode is not touched.
        sourceLinked = -1;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) continue;
            // The name as written is tried first, and the name from resolveQualifiedName is tried
            // only when that lookup matches neither index.
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    formatCode = reader.getValue();
                    continue;
                case 1:
                    sourceLinked = parseBoolean(reader.getValue());
                    continue;
            }

            switch (childNames.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    formatCode = reader.getValue();
                    break;
                case 1:
                    sourceLinked = parseBoolean(reader.getValue());
                    break;
            }
        }

        reader.moveToElement();
    }

    public final String getFormatCode() {
        return formatCode;
    }

    public final void setFormatCode(String value) {
        formatCode = value;
    }

    public final byte getSourceLinked() {
        return sourceLinked;
    }

    public final void setSourceLinked(byte value) {
        sourceLinked = value;
    }

    public NumberFormat2() {
        init();
    }

    public NumberFormat2(XmlReader xmlr) {
        parseFrom(xmlr);
    }

    @Override
    protected void readElement(XmlReader r) {
        String elemName = r.getLocalName();
        parseAttributes(r);

        if (r.isEmptyElement()) {
            return;
        }

        while (r.read()) {
            while (true) {
                if (r.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.areEqual(r.getLocalName(), elemName)) {
                    return;
                } else if (r.getNodeType() !=
                        XmlReader.ELEMENT) {
                    break;
                }

                // No child content is defined, so each child element is skipped whole; unless
                // input has ended, the inner loop then examines the node the reader lands on.
                childNames.indexOf(r.getLocalName());
                r.skip();

                if (r.isEOF()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String elemName) {
        w.writeStartElement(prefix, elemName, null);

        // formatCode is written on every call, whatever value it holds.
        w.writeAttribute("formatCode", formatCode);

        // For example, sourceLinked 1 writes "1", 0 writes "0", and -1 writes nothing.
        if (sourceLinked != -1) {
            w.writeAttribute("sourceLinked", sourceLinked == 1 ? "1" : "0");
        }

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

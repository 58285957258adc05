/*
 * Carries one unsigned 32-bit attribute named v, parsed with XmlConvert.toUInt32 and kept in a
 * long. The value is masked to stay non-negative. Parsing reads only attributes and skips any
 * children. writeElement always emits v, formatted with formatUInt32.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsignedLongValue extends OpenXmlElementBase {

    private static final AttributeNameTable ATTR_NAMES = new AttributeNameTable("v");

    public UnsignedLongValue() {
        init();
    }

    public UnsignedLongValue(XmlReader r) {
        parseFrom(r);
    }

    /**
     * A long is used so the full unsigned 32-bit range 0 to 4294967295 fits without a sign.
     */
    private long value;

    public static abstract class Adder extends Delegate {
    }

    public static abstract class Appender extends Delegate {
    }

    /**
     * Matches v first by its name as written and then by its resolved qualified name. Namespace
     * declarations are skipped.
     */
    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix())) {
                continue;
            }
            switch (ATTR_NAMES.indexOf(r.getName())) {
            case 0: {
                // The mask keeps the low 32 bits as a non-negative long, so a parsed pattern of
                // int -1 is stored as 4294967295.
                value = XmlConvert.toUInt32(r.getValue()) & 0xFFFFFFFFL;
                break;
            }
            default: {
                // fall back to the namespace-resolved attribute name
                switch (ATTR_NAMES.indexOf(resolveQualifiedName(r))) {
                case 0: {
                    value = XmlConvert.toUInt32(r.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                }
                break;
            }
            }
        }
        // Moves back to the element so that readElement's empty-element check sees the element
        // node, not an attribute.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader r) {
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;
        // Skips every child element and returns at the end tag named like this element.
        while (r.read()) {
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), name)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTR_NAMES.indexOf(r.getLocalName());
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String name) {
        w.writeStartElement(prefix, name, null);
        w.writeAttribute("v", XmlConvert.formatUInt32(value));
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}

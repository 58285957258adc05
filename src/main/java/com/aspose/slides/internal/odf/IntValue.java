/*
 * Carries one signed 32-bit val attribute, read with XmlConvert.toInt32 and written with
 * formatInt32. resetAttributes sets nothing, so the value stays 0 unless the element supplies val.
 * Child content of the element is skipped during parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValue extends OpenXmlElementBase {

    private static final AttributeNameTable ATTR_NAMES = new AttributeNameTable("val");

    public IntValue() {
        init();
    }

    public IntValue(XmlReader r) {
        parseFrom(r);
    }

    /**
     * This is 0 until val is read; resetAttributes leaves it unchanged.
     */
    private int value;

    /**
     * Matches val by its name as written and then by the namespace-resolved name. Namespace
     * declarations and all other attributes are ignored.
     */
    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix())) {
                continue;
            }
            switch (ATTR_NAMES.indexOf(r.getName())) {
            case 0: {
                value = XmlConvert.toInt32(r.getValue());
                break;
            }
            default: {
                // fall back to the namespace-resolved attribute name
                switch (ATTR_NAMES.indexOf(resolveQualifiedName(r))) {
                case 0: {
                    value = XmlConvert.toInt32(r.getValue());
                    break;
                }
                }
                break;
            }
            }
        }
        // Puts the reader back on the element so that readElement's empty-element check sees the
        // element node.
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
        // Skips every child element and stops at the end tag named like this element.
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
        w.writeAttribute("val", XmlConvert.formatInt32(value));
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}

/*
 * Reads and writes an element whose only content is a double in its val attribute. parseAttributes
 * reads val, readElement skips any child elements, and writeElement always writes val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumericValue extends ElementBase {
    /**
     * Set to NaN by resetAttributes, and it stays NaN until a val attribute is parsed.
     */
    private double value;
    private static final AttributeNameTable valueNames = new AttributeNameTable("val");

    @Override
    protected void resetAttributes() {
        value = Double.NaN;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) continue;
            // Finds val by the name as written first, and then through resolveQualifiedName; every
            // other attribute is ignored.
            if (valueNames.indexOf(reader.getName()) == 0) {
                value = parseDouble(
                        reader.getValue());
                continue;
            }

            if (valueNames.indexOf(resolveQualifiedName(reader)) == 0) {
                value = parseDouble(
                        reader.getValue());
            }
        }

        reader.moveToElement();
    }

    public NumericValue() {
        init();
    }

    public NumericValue(XmlReader xmlr) {
        parseFrom(xmlr);
    }

    @Override
    protected void readElement(XmlReader r) {
        String elemName = r.getLocalName();
        parseAttributes(r);

        // A self-closing element ends the read right after its attributes.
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

                // No children are defined, so each child element is skipped; unless input has
                // ended, the inner loop then examines the node the reader lands on.
                valueNames.indexOf(r.getLocalName());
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

        // val is written even when no value was read, in which case NaN is passed to
        // XmlConvert.toString.
        w.writeAttribute("val", XmlConvert.toString(value));

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

/*
 * Holds a single threshold as a float, read from and written to the "thresh" attribute. Any child
 * content is skipped. The attribute can come in two forms, a number ending in '%' or a plain
 * number in thousandths, and both are stored on the same percent scale. When writing, the writer's
 * usePercent flag decides which form is produced.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThresholdElement extends ElementBase {
    private static final AttributeNameTable threshNames = new AttributeNameTable("thresh");

    /**
     * NaN after resetAttributes means no threshold has been read or set.
     */
    private float thresh;


    public ThresholdElement() {
        super();
        init();
    }

    public ThresholdElement(XmlReader r) {
        super();
        parseFrom(r);
    }

    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName())) {
                continue;
            }

            // a value ending with '%' is taken as is, otherwise it is given in thousandths
            switch (threshNames.lookup(r.getAttributeLocalName())) {
                case 0: // thresh
                    // For example, "50000" gives 50000 / 1000 = 50.0, and "50%" strips the '%' and
                    // gives 50.0, so both land on the same scale. An empty value makes charAt
                    // throw.
                    thresh = r.getAttributeValue().charAt(r.getAttributeValue().length() - 1) != '%' ? (float)(XmlConvert.parseDouble(r.getAttributeValue()) / 1000.0F) : (float)XmlConvert.parseDecimal(StringHelper.substring(r.getAttributeValue(),0, r.getAttributeValue().length() - 1));
                    break;
                default:
                    switch (threshNames.lookup(resolveQualifiedName(r))) {
                        case 0: // thresh
                            // Same conversion as above, used when the attribute matches only by
                            // its prefix-resolved name.
                            thresh = r.getAttributeValue().charAt(r.getAttributeValue().length() - 1) != '%' ? (float)(XmlConvert.parseDouble(r.getAttributeValue()) / 1000.0F) : (float)XmlConvert.parseDecimal(StringHelper.substring(r.getAttributeValue(),0, r.getAttributeValue().length() - 1));
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // NaN marks that no threshold has been read yet.
        thresh = Float.NaN;
    }

    public final void setThresh(float value) {
        thresh = value;
    }

    @Override
    protected void readElement(XmlReader r) {
        String fullEName = r.getName();
        readAttributes(r);

        if (r.isEmptyElement()) {
            return;
        }

        while (r.readNext()) {
            // Skips child elements one after another without calling readNext, since skip already
            // positions the reader on the next node.
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(r.getName(), fullEName)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // no child elements are known: look the name up and skip the element
                threshNames.lookup(r.getName());
                r.skip();
            } while (!r.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String localName) {
        w.writeStartElement(prefix, localName, null);

        // In percent form the float is formatted and "%" is appended. Otherwise it is multiplied
        // by 1000 and rounded; for example, 12.3456 becomes 12345.6, which rounds to 12346. Any
        // precision finer than a thousandth of a percent is lost on a round trip.
        if (w.usePercent) w.writeAttributeString("thresh", StringHelper.concat(XmlConvert.formatFloat(thresh), "%")); else w.writeAttributeString("thresh", XmlConvert.formatNumber(TypeCheck.formatValue(Double.valueOf(MathHelper.round(thresh * 1000.0F)), 14)));

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final float getThresh() {
        return thresh;
    }

}

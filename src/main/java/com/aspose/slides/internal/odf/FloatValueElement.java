/*
 * Holds one float read from and written back to a "val" attribute, the only attribute it knows.
 * readElement reads the attributes first, then skips every child element until the element's own
 * end tag. writeElement emits an empty element whose val is in percent or thousandths form, chosen
 * by the writer's usePercent flag. resetAttributes sets the value to NaN.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FloatValueElement extends OpenXmlElementBase
{
    /**
     * Holds only "val", so index 0 is the one attribute this element reads; no child name ever
     * matches it.
     */
    private static final AttributeNameTable attributeNames;
    private float value;

    public FloatValueElement()
    {
        this.init();
    }

    public FloatValueElement(final XmlReader xmlReader)
    {
        this.parseFrom(xmlReader);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * Each attribute is looked up first by its plain attribute name and, if that misses, again by
     * the name resolveQualifiedName returns, so a prefixed form of val is also caught. Namespace
     * declarations are passed over. The reader is moved back to the element at the end so
     * readElement can test for emptiness and walk the children.
     */
    private void readAttributes(final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // the value is either a percentage ("50%") or in thousandths of a percent
            switch (FloatValueElement.attributeNames.indexOf(xmlReader.getAttributeName())) {
                case 0: {
                    float parsed;
                    if (xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%') {
                        parsed = (float)XmlConvert.parsePercent(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1));
                    }
                    else {
                        // Thousandths form: "50000" parses to 50000 and becomes 50.0f.
                        parsed = XmlConvert.parseInt(xmlReader.getValue()) / 1000.0f;
                    }
                    this.value = parsed;
                    continue;
                }
            }
            switch (FloatValueElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                case 0: {
                    float parsed;
                    if (xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%') {
                        parsed = (float)XmlConvert.parsePercent(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1));
                    }
                    else {
                        parsed = XmlConvert.parseInt(xmlReader.getValue()) / 1000.0f;
                    }
                    this.value = parsed;
                    continue;
                }
            }
        }
        xmlReader.moveToElement();
    }

    public final float getValue() {
        return this.value;
    }

    public final void setValue(final float value) {
        this.value = value;
    }

    @Override
    protected void resetAttributes() {
        this.value = Float.NaN;
    }

    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {

            return;
        }
        // No children are kept. Each child element is skipped whole, and text or other nodes end
        // the inner loop so moveToNextChild advances.
        while (xmlReader.moveToNextChild()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (FloatValueElement.attributeNames.indexOf(xmlReader.getLocalName())) {
                    default: {
                        xmlReader.skipElement();
                        break;
                    }
                }
            } while (!xmlReader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        String valText;
        // With usePercent the value is written as formatted text plus "%". Otherwise it is scaled
        // back to thousandths and rounded, so 50.0f is written as 50000 and 12.3456f as 12346.
        if (xmlWriter.usePercent) {
            valText = StringHelper.concat(XmlConvert.formatFloat(this.value), "%");
        }
        else {
            valText = XmlConvert.toString(TypeCheck.formatWithPrecision(Double.valueOf(MathHelper.round(this.value * 1000.0f)), 14));
        }
        xmlWriter.writeAttribute("val", valText);
        xmlWriter.writeEndElement();
    }

    static {

        attributeNames = new AttributeNameTable("val");
    }
}

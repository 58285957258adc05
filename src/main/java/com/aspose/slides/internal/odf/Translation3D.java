/*
 * Holds a three-axis offset that is read from and written to an element's dx, dy and dz
 * attributes. Each value is stored as a double after dividing by 12700 and is written back after
 * multiplying by 12700 and rounding. readElement parses the attributes and steps past any children
 * without keeping them. Unlike the sibling elements, resetAttributes sets NaN rather than zero,
 * and writeElement emits all three attributes whatever their values.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class Translation3D extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /**
     * The switch cases in parseAttributes rely on this index order: dx=0, dy=1, dz=2.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable offsetKeys =
            new com.aspose.slides.internal.util.AttributeNameTable("dx", "dy", "dz");
    /**
     * resetAttributes sets these fields to NaN, and parseAttributes assigns only the attributes
     * that are present in the element.
     */
    private double dx;
    private double dz;
    private double dy;

    public Translation3D() {
        init();
    }

    public Translation3D(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Stores dx, dy and dz and skips xmlns. A name that misses the local-name lookup is retried
     * with the result of resolveQualifiedName, and names matching neither are ignored.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            switch (offsetKeys.indexOf(reader.getLocalName())) {
                case 0: {
                    // The parsed value is divided by 12700, so dx="127000" is stored as 10.0.
                    this.dx = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                    break;
                }
                case 1: {
                    this.dy = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                    break;
                }
                case 2: {
                    this.dz = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                    break;
                }
                default: {
                    int index = offsetKeys.indexOf(resolveQualifiedName(reader));
                    switch (index) {
                        case 0: {
                            this.dx = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                            break;
                        }
                        case 1: {
                            this.dy = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                            break;
                        }
                        case 2: {
                            this.dz = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                            break;
                        }
                    }
                }
            }

        }
        // Moves the reader back from the attributes to the element node before readElement checks
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.dx = Double.NaN;
        this.dy = Double.NaN;
        this.dz = Double.NaN;
    }

    public final void setDx(double value) {
        this.dx = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // No children are kept. Child elements are passed with moveToNextNode, and the read ends
        // at the end tag whose name matches elementName.
        while (reader.hasNextChild()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                offsetKeys.indexOf(reader.getName());
                reader.moveToNextNode();
            } while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(final String prefix, com.aspose.slides.internal.paths.XmlWriter writer, final String element) {
        writer.writeStartElement(prefix, element, null);
        writer.writeAttributeString("dx", com.aspose.slides.ms.System.Xml.XmlConvert.formatLength(com.aspose.slides.internal.util.TypeCheck.formatScaledLong(com.aspose.slides.ms.System.MathHelper.round(this.dx * 12700), 14)));
        writer.writeAttributeString("dy", com.aspose.slides.ms.System.Xml.XmlConvert.formatLength(com.aspose.slides.internal.util.TypeCheck.formatScaledLong(com.aspose.slides.ms.System.MathHelper.round(this.dy * 12700), 14)));
        writer.writeAttributeString("dz", com.aspose.slides.ms.System.Xml.XmlConvert.formatLength(com.aspose.slides.internal.util.TypeCheck.formatScaledLong(com.aspose.slides.ms.System.MathHelper.round(this.dz * 12700), 14)));
        writer.writeEndElement();
    }

    /**
     * This element keeps no child objects, so this hook is empty.
     */
    @Override
    protected void initChildren() {
    }

    public final void setDz(double value) {
        this.dz = value;
    }

    @Override
    protected void initDelegates() {
    }

    public final void setDy(double value) {
        this.dy = value;
    }

    public final double getDx() {
        return this.dx;
    }

    public final double getDy() {
        return this.dy;
    }

    public final double getDz() {
        return this.dz;
    }
}

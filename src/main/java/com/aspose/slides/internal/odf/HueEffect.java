/*
 * Holds a hue and an amount that are read from and written to an element's hue and amt attributes,
 * with getters and setters for both. readElement parses the attributes through parseAttributes and
 * then skips any child elements without storing them. writeElement writes each attribute only when
 * it is nonzero, which matches the zero defaults from resetAttributes. Hue is stored divided by
 * 60000, and amount is either divided by 1000 or taken as a percentage. Writing applies the same
 * factors in reverse.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class HueEffect extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /**
     * The switch cases in parseAttributes rely on this index order: hue=0, amt=1.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
            new com.aspose.slides.internal.util.AttributeNameTable("hue", "amt");
    private float hue;
    private float amount;

    public HueEffect() {
        init();
    }

    public HueEffect(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Stores each recognized attribute and skips xmlns. A name that misses the local-name lookup
     * is retried with the result of resolveQualifiedName, and names matching neither are ignored.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        int i;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    // Hue is parsed as a whole number and divided by 60000, so hue="5400000" is
                    // stored as 90.0.
                    this.hue = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                    break;
                }
                case 1: {
                    // Both forms give the same number: "75%" parses the text before the sign to
                    // 75.0, and "75000" divided by 1000 is also 75.0.
                    this.amount = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) != '%' ? com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000.0F : (float) com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
                    break;
                }
                default: {
                    i = attributeNames.indexOf(resolveQualifiedName(reader));
                    switch (i) {
                        case 0: {
                            this.hue = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                            break;
                        }
                        case 1: {
                            this.amount = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) != '%' ? com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000.0F : (float) com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
                            break;
                        }
                    }
                }
            }
        }
        // Moves the reader back from the attributes to the element, so that isEmptyElement and the
        // child loop in readElement see the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.hue = 0;
        this.amount = 0;
    }

    public final void setHue(float value) {
        this.hue = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Unlike the sibling elements, which use moveToNextNode, this loop passes each child
        // element with reader.skip(). A non-element node breaks back to hasNextChild, and the
        // matching end tag ends the read.
        while (reader.hasNextChild()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(final String prefix, com.aspose.slides.internal.paths.XmlWriter writer, final String element) {
        writer.writeStartElement(prefix, element, null);
        if (this.hue != 0) {
            writer.writeAttributeString("hue", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.formatScaled(com.aspose.slides.ms.System.MathHelper.round(this.hue * 60000.0F), 14)));
        }
        if (this.amount != 0) {
            writer.writeAttributeString("amt", writer.usePercent
                    ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(this.amount), "%")
                    : com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.formatScaled(com.aspose.slides.ms.System.MathHelper.round(this.amount * 1000.0F), 14)));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final void setAmount(float value) {
        this.amount = value;
    }

    public final float getHue() {
        return this.hue;
    }

    public final float getAmount() {
        return this.amount;
    }
}

/*
 * Holds two float attributes, `d` (`distance`) and `sp` (`spacing`). Each can arrive as a
 * percentage ending in '%' or as a plain number scaled by 1000. Reading strips the '%' and calls
 * `parsePercent`, or else divides the parsed number by 1000. Writing uses the writer's
 * `usePercent` flag to choose between a '%' form and a form multiplied by 1000 and rounded. Both
 * fields start as NaN, so an attribute missing from the input stays NaN.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SpacingElement extends OpenXmlElementBase {
    /**
     * Index 0 is `d` (`distance`) and index 1 is `sp` (`spacing`); both switches in
     * `readAttributes` depend on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable names = new com.aspose.slides.internal.util.AttributeNameTable("d", "sp");

    public SpacingElement() {
        init();
    }

    public SpacingElement(com.aspose.slides.ms.System.Xml.XmlReader Reader) {
        parseFrom(Reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader referenceReader) {
        while (referenceReader.moveToNextAttribute()) {
            // Namespace declarations are skipped before any attribute name lookup.
            if ("xmlns".equals(referenceReader.getPrefix())) {
                continue;
            }

            int idx = names.indexOf(referenceReader.getLocalName());
            switch (idx) {
                case 0:
                    // The last character decides the format. An empty value makes `charAt(-1)`
                    // throw `StringIndexOutOfBoundsException`.
                    if (referenceReader.getValue().charAt(referenceReader.getValue().length() - 1) == '%') {
                        // For a percentage, the trailing '%' is removed before `parsePercent` is
                        // called, so "25%" is parsed from "25".
                        distance = (float) com.aspose.slides.ms.System.Xml.XmlConvert.parsePercent(
                                com.aspose.slides.ms.System.StringHelper.substring(referenceReader.getValue(), 0, referenceReader.getValue().length() - 1));
                    } else {
                        // For a plain number, the value is divided by 1000, so "50000" becomes
                        // 50.0; `writeElement` multiplies by 1000 to restore it.
                        distance = com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue()) / 1000.0F;
                    }

                    continue;
                case 1:
                    if (referenceReader.getValue().charAt(referenceReader.getValue().length() - 1) == '%') {
                        spacing = (float) com.aspose.slides.ms.System.Xml.XmlConvert.parsePercent(
                                com.aspose.slides.ms.System.StringHelper.substring(referenceReader.getValue(), 0, referenceReader.getValue().length() - 1));
                    } else {
                        // `spacing` is scaled the same way as `distance`: "20000" gives 20.0.
                        spacing = com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue()) / 1000.0F;
                    }

                    continue;
                default:
                    break;
            }

            // The qualified-name lookup is tried only when the local name matched neither
            // attribute, and it uses the same conversions as above.
            switch (names.indexOf(resolveQualifiedName(referenceReader))) {
                case 0:
                    if (referenceReader.getValue().charAt(referenceReader.getValue().length() - 1) == '%') {
                        distance = (float) com.aspose.slides.ms.System.Xml.XmlConvert.parsePercent(
                                com.aspose.slides.ms.System.StringHelper.substring(referenceReader.getValue(), 0, referenceReader.getValue().length() - 1));
                    } else {
                        distance = com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue()) / 1000.0F;
                    }

                    break;
                case 1:
                    if (referenceReader.getValue().charAt(referenceReader.getValue().length() - 1) == '%') {
                        spacing = (float) com.aspose.slides.ms.System.Xml.XmlConvert.parsePercent(
                                com.aspose.slides.ms.System.StringHelper.substring(referenceReader.getValue(), 0, referenceReader.getValue().length() - 1));
                    } else {
                        spacing = com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue()) / 1000.0F;
                    }

                    break;
                default:
                    break;
            }
        }
        referenceReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        distance = Float.NaN;
        spacing = Float.NaN;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader Reader) {
        // The element name is read before the attributes move the reader, because the loop below
        // compares end tags against it.
        String elementName = Reader.getName();
        readAttributes(Reader);

        if (Reader.isEmptyElement()) return;

        for (; Reader.hasMoreChildren(); ) {
            for (; ; ) {
                if (Reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(Reader.getName(), elementName)) {
                    return;
                }

                if (Reader.getNodeType() == XmlReader.ELEMENT) {
                    // The lookup result is discarded, so every child element is skipped.
                    names.indexOf(Reader.getName());

                    Reader.skip();
                    if (Reader.isEndOfChildren()) break;
                    else continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter Writer, String name) {
        Writer.writeStartElement(nsPrefix, name, null);
        // In percent mode the float is written with a '%' suffix. Otherwise it is multiplied by
        // 1000, rounded and formatted to 14 significant digits, so 50.0 is written as 50000.
        Writer.writeAttributeString("d", (Writer.usePercent
                ? (com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(distance) + "%")
                : com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                com.aspose.slides.internal.util.TypeCheck.formatWithPrecision(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(distance * 1000)), 14))));
        // `spacing` follows the same two output forms as `distance`: 20.0 is written as 20000 when
        // `usePercent` is false.
        Writer.writeAttributeString("sp", (Writer.usePercent
                ? (com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(spacing) + "%")
                : com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                com.aspose.slides.internal.util.TypeCheck.formatWithPrecision(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(spacing * 1000)), 14))));
        Writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * In the plain-number form these fields hold the attribute value divided by 1000; in the '%'
     * form they hold whatever `parsePercent` returned.
     */
    private float distance;
    private float spacing;

    public final float getDistance() {
        return distance;
    }

    public final void setDistance(float value) {
        distance = value;
    }

    public final float getSpacing() {
        return spacing;
    }

    public final void setSpacing(float value) {
        spacing = value;
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract SpacingElement createInstance();
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }
}

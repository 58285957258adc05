/*
 * Reads and writes an element with width, height and preset shape attributes. Width and height are
 * read from EMUs into points and written back by multiplying by 12700 and rounding, and prst is
 * mapped through PresetShapeConverter. The defaults are 6 points each and the circle preset, and
 * writing leaves out any attribute equal to its default. Child elements are skipped and not
 * stored.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresetGeometry extends OpenXmlElementBase {
    private double height;
    private double width;
    private int presetId;

    public static final int CIRCLE_PRESET;

    static {
        CIRCLE_PRESET = PresetShapeConverter.parse("circle");
    }

    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("w", "h", "prst");

    public PresetGeometry() {
        init();
    }

    public PresetGeometry(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // 6 points is 76200 EMU; the writer omits w or h when the value is exactly this.
        width = 6D;
        height = 6D;
        presetId = CIRCLE_PRESET;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // values are stored in points, the XML holds EMUs (12700 per point)
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0: {
                    // Example: w="914400" gives 914400 / 12700 = 72.0 points.
                    width = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    continue;
                }
                case 1: {
                    height = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    continue;
                }
                case 2: {
                    presetId = PresetShapeConverter.parse(reader.getValue());
                    continue;
                }
            }

            // Fallback lookup under the name from resolveQualifiedName when the written name
            // matched none of w, h or prst.
            switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                case 0: {
                    width = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                }
                case 1: {
                    height = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                }
                case 2: {
                    presetId = PresetShapeConverter.parse(reader.getValue());
                    break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element itself, so isEmptyElement
        // and read in readElement see the element.
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String str = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // Each element child is skipped whole, and the loop re-checks the node that skip() lands
        // on. Other nodes go back to read() until the end tag with this element's local name
        // appears.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), str)) {
                        return;
                    }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefix, tagName, null);
        // The test compares the exact double, but the output is rounded. Example: 6.00001 points
        // gives 76200.127, which is written as 76200 and reads back as exactly 6. Likewise 72.0
        // points is written as 914400.
        if (width != 6D)
            writer.writeAttribute("w",
                XmlConvert.toString(TypeCheck.castToLong(
                            com.aspose.slides.ms.System.MathHelper.round(width * 12700), 14)));
        if (height != 6D)
            writer.writeAttribute("h",
                XmlConvert.toString(TypeCheck.castToLong(
                    com.aspose.slides.ms.System.MathHelper.round(height * 12700), 14)));

        // Circle, the default preset, is not written.
        if (presetId != CIRCLE_PRESET)
            writer.writeAttribute("prst", PresetShapeConverter.toName(presetId));
        writer.writeEndElement();
    }

    public final void setWidth(double value) {
        width = value;
    }

    public final void setHeight(double value) {
        height = value;
    }

    public final double getWidth() {
        return width;
    }

    public final double getHeight() {
        return height;
    }

    public final void setPresetId(int value) {
        presetId = value;
    }

    public final int getPresetId() {
        return presetId;
    }

    public abstract static class PresetGeometryFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract PresetGeometry create();
    }

    public abstract static class PresetGeometryHandler extends com.aspose.slides.ms.System.Delegate {
    }

}

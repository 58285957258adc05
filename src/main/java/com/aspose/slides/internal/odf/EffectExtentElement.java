/*
 * Reads and writes the four effect margins of a drawing, converting each between EMU integers in
 * the XML and point doubles in memory. readElement reads the attributes l, t, r and b through
 * readAttributes and skips any child content. resetAttributes marks all four margins as unset with
 * NaN, and writeElement rounds each one back to EMUs. The two nested delegate classes are empty
 * markers that AnchorDrawingElement subclasses for its delegate fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class EffectExtentElement extends ElementBase {
    private static final AttributeNameTable childNames = new AttributeNameTable("l", "t", "r", "b");

    /**
     * NaN means unset; writeElement asserts that each side is set before writing it.
     */
    private double left;
    private double right;
    private double top;
    private double bottom;

    public EffectExtentElement() {
        super();
        init();
    }

    public EffectExtentElement (XmlReader xml) {
        super();
        parseFrom(xml);
    }

    // Values are kept in points; the XML holds EMUs (12700 per point)
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xml) {
        while (xml.moveToNextAttribute()) {
            if ("xmlns".equals(xml.getPrefix())) continue;
            // The lookup tries the name as returned by getName, then the resolved qualified name;
            // unknown attributes are ignored. For example t="19050" gives top = 19050 / 12700 =
            // 1.5 points.
            switch (childNames.indexOf(xml.getName())) {
                case 0: left = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                case 1: top = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                case 2: right = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                case 3: bottom = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                default:
                    switch (childNames.indexOf(resolveQualifiedName(xml))) {
                        case 0: left = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                        case 1: top = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                        case 2: right = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                        case 3: bottom = XmlConvert.toInt64(xml.getValue()) / 12700.0; break;
                    }
                    break;
            }

        }

        // Moves back from the attributes to the element so readElement can test isEmptyElement.
        xml.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        left = Double.NaN;
        top = Double.NaN;
        right = Double.NaN;
        bottom = Double.NaN;
    }

    @Override
    protected void readElement(XmlReader xml) {
        // The element's own name, used to recognize its matching end tag.
        String name = xml.getLocalName();
        readAttributes(xml);

        if (xml.isEmptyElement())
            return;

        // No child elements are defined, so every child is skipped. The node the reader stops on
        // is checked again unless isEof reports true.
        while (xml.read()) {
            do {
                if (xml.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xml.getLocalName(), name))
                    return;

                if (xml.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (childNames.indexOf(xml.getLocalName())) {
                    default:
                        xml.skip();
                        break;
                }
            } while (!xml.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xml, String localName) {
        xml.writeStartElement(prefix, localName, null);

        // L
        Debug.assertTrue(!Double.isNaN(left), "Required property \"L\" is uninitialized.");
        // Multiplying by 12700 and rounding restores whole EMUs; for example left = 1.5 becomes
        // 19050.0 and is written as "19050", the same value that produced it when read.
        xml.writeAttributeString("l", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round(left * 12700.0), 14)));

        // T
        Debug.assertTrue(!Double.isNaN(top), "Required property \"T\" is uninitialized.");
        xml.writeAttributeString("t", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round(top * 12700.0), 14)));

        // R
        Debug.assertTrue(!Double.isNaN(right), "Required property \"R\" is uninitialized.");
        xml.writeAttributeString("r", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round(right * 12700.0), 14)));

        // B
        Debug.assertTrue(!Double.isNaN(bottom), "Required property \"B\" is uninitialized.");
        xml.writeAttributeString("b", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round(bottom * 12700.0), 14)));

        xml.writeEndElement();
    }

    @Override
    protected void initChildren() { }

    @Override
    protected void initDelegates() { }

    /**
     * Empty marker types; AnchorDrawingElement creates anonymous subclasses of these that only
     * report identifiers.
     */
    public abstract static class EffectExtentAdder extends Delegate { }
    public abstract static class EffectExtentSetter extends Delegate { }
}

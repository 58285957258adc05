package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.af;
import com.aspose.slides.ms.System.d;
import com.aspose.slides.ms.System.q;
import com.aspose.slides.ms.System.static_;

/**
 * Effect extent with four edge values l, t, r and b.
 */
public class EffectExtentElement extends ElementBase {
    /**
     * Indices l=0, t=1, r=2, b=3 drive the switches. They differ from the field declaration order.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("l", "t", "r", "b");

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
        while (xml.byte__4()) {
            if ("xmlns".equals(xml.public__2())) continue;
            switch (childNames.indexOf(xml.throw__2())) {
                // Example: 25400 EMUs becomes 2.0 points.
                case 0: left = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                case 1: top = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                case 2: right = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                case 3: bottom = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                default:
                    // A name matching neither lookup is ignored.
                    switch (childNames.indexOf(resolveQualifiedName(xml))) {
                        case 0: left = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                        case 1: top = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                        case 2: right = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                        case 3: bottom = XmlConvert.char__2(xml.switch__2()) / 12700.0; break;
                    }
                    break;
            }

        }

        xml.new__3();
    }

    /**
     * NaN marks a missing value. Any of the four still NaN makes writeElement fail its check, so
     * all four attributes are required.
     */
    @Override
    protected void resetAttributes() {
        left = Double.NaN;
        top = Double.NaN;
        right = Double.NaN;
        bottom = Double.NaN;
    }

    @Override
    protected void readElement(XmlReader xml) {
        String name = xml.super__2();
        readAttributes(xml);

        if (xml.short__2())
            return;

        // No child elements are defined, so every child is skipped. The node the reader stops on
        // is checked again unless const__2 reports true.
        while (xml.case__2()) {
            do {
                if (xml.import__2() == 15 && q.new__5(xml.super__2(), name))
                    return;

                if (xml.import__2() != 1) {
                    break;
                }

                switch (childNames.indexOf(xml.super__2())) {
                    default:
                        xml.aA_();
                        break;
                }
            } while (!xml.const__2());
        }
    }

    @Override
    public void writeElement(String namespace, XmlWriter xml, String localName) {
        xml.writeStartElement(namespace, localName, null);

        // L
        Debug.assertTrue(!static_.for__3(left), "Required property \"L\" is uninitialized.");
        // Points are multiplied back to EMUs; for example, 2.0 becomes 25400.
        xml.writeAttributeString("l", XmlConvert.do__12(TypeCheck.roundDigits(af.int__3(left * 12700.0), 14)));

        // T
        Debug.assertTrue(!static_.for__3(top), "Required property \"T\" is uninitialized.");
        xml.writeAttributeString("t", XmlConvert.do__12(TypeCheck.roundDigits(af.int__3(top * 12700.0), 14)));

        // R
        Debug.assertTrue(!static_.for__3(right), "Required property \"R\" is uninitialized.");
        xml.writeAttributeString("r", XmlConvert.do__12(TypeCheck.roundDigits(af.int__3(right * 12700.0), 14)));

        // B
        Debug.assertTrue(!static_.for__3(bottom), "Required property \"B\" is uninitialized.");
        xml.writeAttributeString("b", XmlConvert.do__12(TypeCheck.roundDigits(af.int__3(bottom * 12700.0), 14)));

        xml.writeEndElement();
    }

    @Override
    protected void initChildren() { }

    @Override
    protected void initDelegates() { }

    /**
     * These carry no members. AnchorDrawingElement subclasses them only to supply an id string.
     */
    public abstract static class EffectExtentAdder extends d { }
    public abstract static class EffectExtentSetter extends d { }
}

/*
 * Holds one integer justification value for a math element, read from and written to its m:val
 * attribute. readElement takes the value from the attributes through parseAttributes and skips any
 * child elements. writeElement emits an empty element that carries m:val only when the value is
 * non-zero. The no-argument constructor starts from init() and the reader constructor from
 * parseFrom(reader), both inherited from the base class. MathParaPr stores an instance as its jc
 * child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathJc extends OpenXmlElementBase {


    public abstract static class JcAdder extends DelegateBase {
    }

    /**
     * Callback type that takes a MathJc; MathParaPr implements apply to store the argument as its
     * jc child.
     */
    public abstract static class JcSetter extends DelegateBase {
        public abstract void apply(MathJc value);
    }


    /**
     * Justification code from MathJustification.parse; 0 is the reset value and also means no
     * m:val is written.
     */
    private int value;

    public MathJc() {
        init();
    }

    public MathJc(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        // note: do not return. must call moveToElement().
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getLocalName())) continue;
            // The attribute name is first matched as it appears, and only if that fails is it
            // retried in the form resolveQualifiedName gives, so m:val is found by either
            // spelling.
            switch (valAttrName.indexOf(reader.getAttributeName())) {
                case 0:
                    value = MathJustification.parse(reader.getAttributeValue());
                    continue;
            }
            switch (valAttrName.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    value = MathJustification.parse(reader.getAttributeValue());
                    continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        value = 0;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String xmlName = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no end tag to wait for, so the loop below would otherwise
        // read past it into following nodes.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            returnPoint:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), xmlName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break returnPoint;
                }
                // The switch has only a default branch, so every child element is skipped whatever
                // its name.
                switch (valAttrName.indexOf(reader.getName())) {
                    default:
                        reader.skipNode();
                        if (reader.isEndOfElement()) break returnPoint;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String xmlName) {

        writer.writeStartElement(prefix, xmlName, null);
        if (value != 0) writer.writeAttributeString("m:val", MathJustification.format(value));
        writer.writeEndElement();
    }


    private static final AttributeNameTable valAttrName = new AttributeNameTable
            (
                    "m:val"
            );



    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
    }

}

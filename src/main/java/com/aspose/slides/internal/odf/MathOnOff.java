/*
 * Holds one integer on/off value for a math element, taken from and written to its m:val
 * attribute. parseAttributes sets the value from m:val, readElement skips any child elements, and
 * writeElement emits an empty element with m:val only when the value is non-zero. MathPhantPr uses
 * instances for its show, zeroWid, zeroAsc, zeroDesc and transp children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathOnOff extends OpenXmlElementBase {

    public abstract static class OnOffAdder extends DelegateBase {
    }

    /**
     * Callback type whose apply receives a MathOnOff; MathPhantPr implements it once per flag to
     * replace that flag.
     */
    public abstract static class OnOffSetter extends DelegateBase {
        public abstract void apply(MathOnOff value);
    }

    private int value;

    public MathOnOff() {
        init();
    }

    public MathOnOff(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        // note: do not return. must call moveToElement().
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getLocalName())) continue;
            // Matched first by the raw attribute name, then by the name resolveQualifiedName
            // produces, so either spelling of m:val reaches OnOffValue.parse.
            switch (valAttrName.indexOf(reader.getAttributeName())) {
                case 0:
                    value = OnOffValue.parse(reader.getAttributeValue());
                    continue;
            }
            switch (valAttrName.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    value = OnOffValue.parse(reader.getAttributeValue());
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
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            returnPoint:
            while (true) {
                // Returns only at an end tag carrying this element's own name, so the end tag of a
                // nested child does not stop reading.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), xmlName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break returnPoint;
                }
                switch (valAttrName.indexOf(reader.getName())) {
                    default:
                        reader.skipNode();
                        // After skipNode, if the reader reports an element end the outer loop
                        // reads on; otherwise the inner loop examines the current node again
                        // without another read.
                        if (reader.isEndOfElement()) break returnPoint;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String xmlName) {

        writer.writeStartElement(prefix, xmlName, null);
        // 0 doubles as the unset state: an element whose value is 0 is written with no m:val
        // attribute, so an input value that parses to 0 is not written back explicitly.
        if (value != 0) writer.writeAttributeString("m:val", OnOffValue.format(value));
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

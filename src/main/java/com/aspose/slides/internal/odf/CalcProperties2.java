/*
 * Maps one XML element that carries a single optional boolean attribute, fullCalcOnLoad, to and
 * from a field. readElement records the root's local name, lets readAttributes pick up the flag,
 * then walks forward and skips every child element until the matching end tag. writeElement emits
 * the element again and adds the attribute only when the flag is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CalcProperties2 extends ElementBase {
    public CalcProperties2() {
        init();
    }

    public CalcProperties2(com.aspose.slides.ms.System.Xml.XmlReader r) {
        parseFrom(r);
    }

    /**
     * The attribute is accepted under either its raw name or its resolved qualified name. Any name
     * that maps to neither index 0, the table's only entry, is passed over.
     */
    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            if (fullCalcAttribute.indexOf(reader.getName()) !=
                    0 &&
                    fullCalcAttribute.indexOf(this.
                            resolveQualifiedName(reader)) != 0)
                continue;
            this.fullCalcOnLoad = XmlConvert.toBoolean(reader.
                    getValue());
        }
        // Returning to the element node lets the caller's isEmptyElement check and read() loop
        // start from the element, not from its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.fullCalcOnLoad = false;
    }

    private static final
    AttributeNameTable
            fullCalcAttribute = new AttributeNameTable("fullCalcOnLoad");

    @Override
    protected void readElement(final XmlReader reader) {
        String rootElementName = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            // Children are not kept. skip() already leaves the reader on the next node, so the
            // inner loop rechecks that node without another read() until input runs out.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        &&
                        Strings.areEqual(reader.getLocalName(), rootElementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                fullCalcAttribute.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    private boolean fullCalcOnLoad;

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // False is the reset value, so only a true flag is written, and then as "1".
        if (this.fullCalcOnLoad)
            writer.writeAttribute(
                    "fullCalcOnLoad",
                    this.fullCalcOnLoad ? "1" : "0");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public static abstract class Adder extends Delegate {

    }

    public static abstract class Appender extends Delegate {
        public abstract void apply(CalcProperties2 p1);
    }
}

/*
 * Wraps one vt:vector child as a variant item, in the same way as VectorVariant. The element has
 * no attributes to read. readElement turns each vector child into a VtVectorElement, keeping the
 * last one, and skips any other child up to the end tag with the same name. writeElement always
 * writes the held vector under the vt prefix, and initChildren supplies an empty vector for that
 * purpose.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class VectorVariantItem extends ElementBase {

    final private static AttributeNameTable vectorKey = new AttributeNameTable("vector");

    private VtVectorElement vectorValue;

    public VectorVariantItem() {

        init();


    }

    public VectorVariantItem(XmlReader reader) {

        parseFrom(reader);


    }

    /**
     * Reads no attributes; returns at once without moving the reader.
     */
    private void parseAttributes(XmlReader reader) {

        return;

    }

    @Override
    protected void resetAttributes() {


    }


    @Override
    protected void readElement(XmlReader reader) {

        final String endName = reader.getName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        outer:
        while (reader.readNext()) {
            // Loops until the end tag named endName. A vector child is consumed by the
            // VtVectorElement constructor, and other children are skipped.
            while (reader.getNodeType() != XmlReader.END_ELEMENT || !(StringHelper.equals(reader.getName(), endName))) {
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (vectorKey.indexOf(reader.getName())) {
                        case 0:
                            vectorValue = new VtVectorElement(reader);
                            continue outer;
                        default:
                            reader.skip();
                            if (reader.atEnd())
                                continue outer;
                            else
                                continue;
                    }

                } else
                    continue outer;
            }

            return;
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Assumes vectorValue is non-null, coming from initChildren or from a parsed vector child.
        vectorValue.writeElement("vt", writer, "vector");

        writer.writeEndElement();

    }

    @Override
    protected void initChildren() {
        vectorValue = new VtVectorElement();

    }

    @Override
    protected void initDelegates() {


    }

    public final VtVectorElement getVectorValue() {
        return vectorValue;
    }


    public static abstract class VectorVariantItemLoader extends Delegate {

    }

    /**
     * A delegate type whose create method returns a VectorVariantItem.
     */
    public static abstract class VectorVariantItemCreator extends Delegate {

        public abstract VectorVariantItem create();

    }
}

/*
 * Wraps a single vt:vector child inside a variant element. No attributes are read. readElement
 * builds a VtVectorElement from each vector child it meets and skips everything else. writeElement
 * always emits the held vector under the vt prefix. initChildren supplies an empty vector, so that
 * once it has run there is something to write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class VectorVariant extends ElementBase {

    /**
     * A single-entry table: only a child named vector, at index 0, is recognised.
     */
    final private static AttributeNameTable vectorKey = new AttributeNameTable("vector");

    private VtVectorElement vectorValue;

    public VectorVariant() {

        init();


    }

    public VectorVariant(XmlReader reader) {

        parseFrom(reader);


    }

    /**
     * Reads no attributes and leaves the reader where it was.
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
            while (reader.getNodeType() != XmlReader.END_ELEMENT || !(StringHelper.equals(reader.getName(), endName))) {
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (vectorKey.indexOf(reader.getName())) {
                        case 0:
                            // A second vector child replaces the first, so only the last one is
                            // written back.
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

        // Written with no null check, so vectorValue must be set here, either by initChildren or
        // by a vector child read from input.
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


    public static abstract class VectorVariantLoader extends Delegate {

    }

    public static abstract class VectorVariantCreator extends Delegate {

        public abstract VectorVariant create();

    }
}

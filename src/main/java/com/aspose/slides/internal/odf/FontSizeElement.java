/*
 * Reads and writes an element whose val attribute holds a font size as a double. The value starts
 * as NaN and is replaced by the parsed val when that attribute is present. It is always written
 * back through XmlConvert.toString. Child elements are consumed up to the element's own end tag
 * and not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
* Represents a font size.
*/
public class FontSizeElement extends ElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    public FontSizeElement() {
        this.init();
    }

    public FontSizeElement(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * NaN means no val has been read since the last reset.
     */
    private double value;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
        this.value = Double.NaN;
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * xmlns declarations are passed over. A name matching "val", either directly or after
     * resolveQualifiedName, is parsed with parseDouble, which is inherited from the base class;
     * other names continue.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String namespace = reader.getPrefix();
            if ("xmlns".equals(namespace)) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:

                    break;
                default:
                    switch (attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                        case 0:

                            break;
                        default:
                            continue;
                    }
            }
            this.value = this.parseDouble(reader.getValue());
        }
        // Returns the reader to the element node before readElement tests isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved first so that the loop can stop on this element's own end tag.
        String tagName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {

            boolean restart;
            do {
                restart = false;

                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tagName)) {

                    return;
                }

                switch (reader.getNodeType()) {
                    case XmlReader.ELEMENT: {


                        String eltName = reader.getLocalName();
                        switch (attributeNames.indexOf(eltName)) {

                        }
                        // Children are consumed whole and dropped.
                        reader.skip();
                        // the skip already moved to the next node, so look at it without reading
                        if (!reader.isEof()) {
                            // Rechecks the node that skip landed on, which may be the end tag that
                            // ends the loop.
                            restart = true;
                        }
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }

            while (restart);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(nsPrefix, tagName, null);
        double d;


        d = this.value;

        // No NaN check guards this, so an element that never received a val is written with
        // XmlConvert's text for NaN.
        writer.writeAttributeString("val", XmlConvert.toString(d));

        writer.writeEndElement();
    }
}

/*
 * Reads and writes an element whose val attribute holds a font scheme, kept as an integer code.
 * FontSchemeConverter parses the text on read and formats the code on write, so a round trip keeps
 * the text only as far as those two conversions are inverse. Child elements are consumed up to the
 * element's own end tag and not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
* Represents a font scheme.
*/
public class FontSchemeElement extends ElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    public FontSchemeElement() {
        this.init();
    }

    public FontSchemeElement(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * Code produced by FontSchemeConverter.parse; resetAttributes sets it to 0, and that code is
     * what gets formatted if val never appears.
     */
    private int value;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
        this.value = 0;
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Namespace declarations are passed over. Only a name matching "val", either as written or
     * after resolveQualifiedName, reaches the parse; other names continue.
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
            this.value = FontSchemeConverter.parse(reader.getValue());
        }
        // Returns the reader to the element node for the isEmptyElement check in readElement.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved before the attributes are read, so the loop stops at this element's end tag.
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
                        // Every child is consumed along with its subtree.
                        reader.skip();
                        // the skip already moved to the next node, so look at it without reading
                        if (!reader.isEof()) {
                            // Rechecks the node after the skipped subtree rather than reading past
                            // it, which could step over this element's end tag.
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
        int i;


        i = this.value;

        // Always written, formatting whatever code the element holds, including the default 0.
        writer.writeAttributeString("val", FontSchemeConverter.format(i));

        writer.writeEndElement();
    }
}

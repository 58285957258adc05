/*
 * Reads and writes an element that holds a font name in its val attribute. Reading copies the
 * attribute text and consumes every child subtree up to the element's own end tag. Writing emits
 * the element with val on every call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
* Represents a name of the font.
*/
public class FontNameElement extends ElementBase {
    /**
     * Index 0, "val", is the only name any case tests.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    public FontNameElement() {
        this.init();
    }

    public FontNameElement(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * Set only in readAttributes; resetAttributes does not touch it.
     */
    private String value;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * xmlns declarations are passed over. A name is matched as written, then after
     * resolveQualifiedName; a match on either reaches the assignment, and any other name
     * continues.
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
            this.value = reader.getValue();
        }
        // Returns the reader to the element node before readElement checks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved before the attributes are read; the end tag with this local name ends the loop.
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
                        // Every child is consumed whole; none is kept.
                        reader.skip();
                        // the skip already moved to the next node, so look at it without reading
                        if (!reader.isEof()) {
                            // Makes the do loop recheck the node after the skipped subtree, which
                            // may be this element's end tag.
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
        String str;


        str = this.value;

        // Written without a null check, so every written element carries val.
        writer.writeAttributeString("val", str);

        writer.writeEndElement();
    }
}

/*
 * Reads and writes an element whose only data is the spid attribute, kept as a string in shapeId.
 * readElement stores the attribute through readAttributes and skips any child content, and
 * writeElement emits the element under the "com" prefix with that single attribute. The element
 * has no children or delegates, so initChildren, initDelegates and resetAttributes do nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeIdElement extends ElementBase {

    /**
     * resetAttributes leaves this untouched, so a value from setShapeId or from parsing is kept
     * until replaced.
     */
    private String shapeId;

    public ShapeIdElement() {
        init();
    }

    public ShapeIdElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    final private static AttributeNameTable attrNames;

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Index 0 is "spid", the only name in attrNames. It can match through the name as read
            // or the qualified name, and a later match overwrites an earlier one.
            if (((attrNames.indexOf(reader.getName()) == 0)
                    || (attrNames.indexOf(resolveQualifiedName(reader)) == 0))) {
                shapeId = reader.getValue();
            }
        }
        // Returns the reader to the element node so the isEmptyElement test in readElement
        // examines the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreNodes()) {
            // child elements are not stored, only skipped
            while (true) {
                // numbering. Reading stops at the end tag whose local name equals this element's.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // attrNames holds only "spid" and no case uses the index, so every child falls to
                // default, which advances one node and leaves the inner loop at an end of element.
                int jId = attrNames.indexOf(reader.getLocalName());
                switch (jId) {
                    default: {
                        reader.readNext();
                        if (reader.isEndOfElement()) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
        }
    }

    public final void setShapeId(String shapeId) {
        this.shapeId = shapeId;
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer,
            String localName) {
        writer.writeStartElement("com", localName, "http://schemas.openxmlformats.org/drawingml/2006/compatibility");
        // The attribute is written from shapeId on every call, whether it was parsed or set.
        writer.writeAttribute("spid", shapeId);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final String getShapeId() {
        return shapeId;
    }

    /**
     * Delegate type whose createElement supplies a ShapeIdElement; how it is built is up to each
     * subclass.
     */
    public static abstract class ShapeIdElementFactory extends Delegate {
        public abstract ShapeIdElement createElement();
    }

    static {
        attrNames = new AttributeNameTable("spid");
    }

}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds a single shape id, read from and written as the "spid" attribute. Any child content is
 * skipped while reading and is never stored.
 */
public class ShapeIdElement extends ElementBase {

    private String shapeId;

    public ShapeIdElement() {
        init();
    }

    public ShapeIdElement(com.aspose.slides.ms.System.Xml.XmlReader jReader) {
        parseFrom(jReader);
    }

    final private static AttributeNameTable attrNames;

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader jReader) {
        while (jReader.moveToNextAttribute()) {
            if ("xmlns".equals(jReader.getName())) {
                continue;
            }
            // Index 0 is "spid", the only name in attrNames. It can match through the prefix or
            // the qualified name, and a later match overwrites an earlier one.
            if (((attrNames.indexOf(jReader.getPrefix()) == 0)
                    || (attrNames.indexOf(resolveQualifiedName(jReader)) == 0))) {
                shapeId = jReader.getValue();
            }
        }
        // Returns the reader from its last attribute to the element node before the content is
        // read.
        jReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader jReader) {
        String elementName = jReader.getLocalName();
        readAttributes(jReader);
        // A self-closing element has no content or end tag to consume.
        if (jReader.isEmptyElement()) {
            return;
        }
        while (jReader.hasMoreNodes()) {
            // child elements are not stored, only skipped
            while (true) {
                // Reading stops at the end tag whose local name equals this element's.
                if (jReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(jReader.getLocalName(), elementName)) {
                    return;
                }
                if (jReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int jId = attrNames.indexOf(jReader.getLocalName());
                switch (jId) {
                    default: {
                        // Each child is stepped over node by node, because no child name has a
                        // case here.
                        jReader.readNext();
                        if (jReader.isEndOfElement()) {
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
        // Declares the compatibility namespace, writes spid and closes the element; no child
        // content is ever written.
        writer.writeStartElement("com", localName, "http://schemas.openxmlformats.org/drawingml/2006/compatibility");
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

    public static abstract class ShapeIdElementFactory extends Delegate {
        public abstract ShapeIdElement createElement();
    }

    static {
        attrNames = new AttributeNameTable("spid");
    }

}

/*
 * Represents an element with no attributes or content kept. Reading consumes it up to its matching
 * end tag, and writing emits only an empty element with the given prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class TextElement3 extends ElementBase {
    public TextElement3() {
        init();
    }

    public TextElement3(XmlReader xr) {
        parseFrom(xr);
    }

    private static final AttributeNameTable textValues = new AttributeNameTable("");

    private void readAttributes(XmlReader xr) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xr) {
        // The name is captured before reading so the loop can stop at the end tag that carries the
        // same name.
        String localName = xr.getName();
        readAttributes(xr);
        if (xr.isEmptyElement())
            return;

        // End tags are compared by qualified name and non-element nodes break out to readNext.
        // Child elements are passed over with moveNext until isEndOfSubtree reports the end.
        while (xr.readNext()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.equals(xr.getName(), localName))
                        return;
                }
                if (!(xr.getNodeType() == XmlReader.ELEMENT))
                    break;
                switch (textValues.indexOf(xr.getValue())) {

                }
                // skip the unhandled child element
                xr.moveNext();
            } while (!xr.isEndOfSubtree());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xw, String name) {
        // Nothing is written between start and end, so any content seen while reading is lost on
        // output.
        xw.writeStartElement(prefix, name, null);

        xw.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

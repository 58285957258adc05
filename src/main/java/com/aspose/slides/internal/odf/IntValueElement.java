package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element holding one integer in its w:val attribute. Any child elements are read past and not
 * kept.
 */
public class IntValueElement extends ElementBase {

    private int value;

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
    }

    private static final AttributeNameTable valNames = new AttributeNameTable("val");

    private void readAttributes(XmlReader xr) {
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getName())) {
                continue;
            }
            // the reader's key is tried first, the derived attribute name second
            if (valNames.indexOf(xr.getLocalName()) == 0 || valNames.indexOf(resolveQualifiedName(xr)) == 0) {
                value = XmlConvert.parseInt(xr.readAttributeValue());
            }
        }
        // Puts the reader back on the element node, so the isEmptyElement check in readElement
        // looks at the element and not at its last attribute.
        xr.moveToElement();
    }

    @Override
    protected void readElement(XmlReader xr) {
        final String name = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement()) return;
        while (xr.read()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xr.getLocalName(), name)) return;
                if (xr.getNodeType() != XmlReader.ELEMENT) break;
                switch (valNames.indexOf(xr.getLocalName())) {
                }
                // skip() leaves the reader on the next node. If that node is not an end element,
                // the inner loop checks it directly and does not lose it to another read().
                xr.skip();
            } while (!xr.isEndElement());
        }
    }

    public IntValueElement() {
        init();
    }

    public IntValueElement(XmlReader xr) {
        parseFrom(xr);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // w:val is always written, even when value is 0.
        writer.writeAttributeString("w:val", XmlConvert.formatInt(value));
        writer.writeEndElement();
    }

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class SetDelegate extends Delegate {
    }

}

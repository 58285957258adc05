/*
 * Holds one shape guide as two raw strings, name and fmla, read from and written back to XML
 * attributes of the same names. Parsing goes through the reader constructor into readElement,
 * which takes the attributes and then passes over any child elements without keeping them.
 * writeElement emits an element carrying both attributes. The nested delegate types let a list
 * owner hand out factories that create guides.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeomGuide extends ElementBase {
    private String name;
    private String fmla;

    public GeomGuide() {
        init();
    }

    public GeomGuide(XmlReader xr) {
        parseFrom(xr);
    }

    /**
     * Index 0 matches name and index 1 matches fmla; any other name gives an index that no switch
     * case handles.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("name", "fmla");

    private void readAttributes(XmlReader xr) {
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getAttributeName())) continue;

            // The local name is tried first. Only if it matches neither attribute does the second
            // switch try the name from resolveQualifiedName, and an attribute matching neither is
            // ignored.
            switch (attributeNames.indexOf(xr.getLocalName())) {
                case 0:
                    name = xr.getAttributeValue();
                    continue;
                case 1:
                    fmla = xr.getAttributeValue();
                    continue;
            }

            switch (attributeNames.indexOf(resolveQualifiedName(xr))) {
                case 0:
                    name = xr.getAttributeValue();
                    continue;
                case 1:
                    fmla = xr.getAttributeValue();
                    continue;
            }
        }

        // Returns the reader from the last attribute to the element itself, so the isEmptyElement
        // check and the child reading in readElement start from the element.
        xr.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xr) {
        String localName = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement())
            return;

        while (xr.readNext()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.equals(xr.getLocalName(), localName))
                        return;
                }
                if (!(xr.getNodeType() == XmlReader.ELEMENT))
                    break;
                // The name table has no case here, so every child element falls through to skip
                // and is discarded.
                switch (attributeNames.indexOf(xr.getLocalName())) {

                }
                // skip the unhandled child element
                xr.skip();
            } while (!xr.isEof());
        }
    }

    public final void setName(String value) {
        name = value;
    }

    /**
     * localName avoids hiding the name field. Both attributes are written in the order name, fmla.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xw, String localName) {
        xw.writeStartElement(prefix, localName, null);

        xw.writeAttributeString("name", name);
        xw.writeAttributeString("fmla", fmla);

        xw.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    public final void setFmla(String value) {
        fmla = value;
    }

    @Override
    protected void initDelegates() {
    }

    public final String getName() {
        return name;
    }

    public final String getFmla() {
        return fmla;
    }

    public abstract static class GeomGuideAppendDelegate extends Delegate {
    }

    public abstract static class GeomGuideAddDelegate extends Delegate {
        public abstract GeomGuide create();
    }
}

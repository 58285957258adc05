/*
 * Holds one string taken from a "val" attribute and writes it back unchanged. readElement reads
 * val, then skips every child element up to the element's own end tag. writeElement emits an empty
 * element carrying only val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StringValueElement2 extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames;
    /**
     * resetAttributes sets nothing, so value stays null until val is read or setValue is called.
     */
    private String value;

    public StringValueElement2()
    {
        this.init();
    }

    public StringValueElement2(final XmlReader xmlReader)
    {
        this.parseFrom(xmlReader);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * Tries the plain attribute name, then the name from resolveQualifiedName, so a prefixed val
     * is also caught; namespace declarations are ignored. If val appears more than once, the last
     * one wins.
     */
    private void readAttributes(final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            switch (StringValueElement2.attributeNames.indexOf(xmlReader.getAttributeName())) {
                case 0: {
                    this.value = xmlReader.getValue();
                    continue;
                }
            }
            switch (StringValueElement2.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                case 0: {
                    this.value = xmlReader.getValue();
                    continue;
                }
            }
        }
        // Returns the reader to the element so readElement's emptiness test and child walk start
        // from it.
        xmlReader.moveToElement();
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(final String value) {
        this.value = value;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {

            return;
        }
        // Children carry nothing this element keeps. Each is skipped whole, and any other node
        // ends the inner loop.
        while (xmlReader.moveToNextChild()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (StringValueElement2.attributeNames.indexOf(xmlReader.getLocalName())) {
                    default: {
                        xmlReader.skipElement();
                        break;
                    }
                }
            } while (!xmlReader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Written without a null check, with whatever setValue or the reader left.
        xmlWriter.writeAttribute("val", this.value);
        xmlWriter.writeEndElement();
    }

    static {

        attributeNames = new AttributeNameTable("val");
    }
}

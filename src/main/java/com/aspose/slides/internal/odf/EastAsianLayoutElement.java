/*
 * Reads and writes an element that carries only five attributes: an integer id plus combine,
 * combineBrackets, vert and vertCompress. combineBrackets is converted by
 * CombineBracketsConverter, and the other three by MultiLineMapper. Any child elements are read
 * past and discarded. resetAttributes sets every value to zero, and writeElement treats zero as
 * absent, so an attribute whose parsed value is zero is not written back. The three nested
 * delegate classes declare no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EastAsianLayoutElement extends ElementBase {

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    /**
     * The names here include the "w:" prefix, and their order fixes the cases: id 0, combine 1,
     * combineBrackets 2, vert 3, vertCompress 4.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("w:id", "w:combine", "w:combineBrackets", "w:vert", "w:vertCompress");

    private void readAttributes(XmlReader xr) {
        while (xr.moveToNextAttribute()) {
            // A default namespace declaration is not a layout attribute and is passed over.
            if ("xmlns".equals(xr.getName())) {
                continue;
            }
            // the reader's key is tried first, the derived attribute name second
            switch (attributeNames.indexOf(xr.getName())) {
                case 1:
                    combine = MultiLineMapper.parse(xr.readAttributeValue());
                    // continue moves straight to the next attribute, so the second lookup below
                    // runs only when the reader's own name matched nothing.
                    continue;
                case 2:
                    combineBrackets = CombineBracketsConverter.parse(xr.readAttributeValue());
                    continue;
                case 3:
                    vert = MultiLineMapper.parse(xr.readAttributeValue());
                    continue;
                case 4:
                    vertCompress = MultiLineMapper.parse(xr.readAttributeValue());
                    continue;
                case 0:
                    this.id = XmlConvert.parseInt(xr.readAttributeValue());
                    continue;
            }
            // The fallback uses the name produced by resolveQualifiedName with the same five
            // cases; a name that matches neither lookup is ignored.
            switch (attributeNames.indexOf(resolveQualifiedName(xr))) {
                case 1:
                    combine = MultiLineMapper.parse(xr.readAttributeValue());
                    break;
                case 2:
                    combineBrackets = CombineBracketsConverter.parse(xr.readAttributeValue());
                    break;
                case 3:
                    vert = MultiLineMapper.parse(xr.readAttributeValue());
                    break;
                case 4:
                    vertCompress = MultiLineMapper.parse(xr.readAttributeValue());
                    break;
                case 0:
                    this.id = XmlConvert.parseInt(xr.readAttributeValue());
                    break;
            }
        }
        // Returning to the element matters because readElement next calls isEmptyElement and
        // read(), which must act on the element itself and not on its last attribute.
        xr.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.id = 0;
        this.combine = 0;
        this.combineBrackets = 0;
        this.vert = 0;
        this.vertCompress = 0;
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
                // The switch has no cases, so every child element falls through to skip().
                switch (attributeNames.indexOf(xr.getLocalName())) {
                }
                // If skip() leaves the reader on another node that is not an end element, the
                // do-while tests that node without a read().
                xr.skip();
            } while (!xr.isEndElement());
        }
    }

    public EastAsianLayoutElement() {
        init();
    }

    public EastAsianLayoutElement(XmlReader xr) {
        parseFrom(xr);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Only non-zero values are written; for example, with id 0 and vert set, the output
        // carries only w:vert.
        if (this.id != 0) writer.writeAttributeString("w:id", XmlConvert.formatInt(this.id));
        if (this.combine != 0)
            writer.writeAttributeString("w:combine", MultiLineMapper.format(this.combine));
        if (this.combineBrackets != 0)
            writer.writeAttributeString("w:combineBrackets", CombineBracketsConverter.format(this.combineBrackets));
        if (this.vert != 0)
            writer.writeAttributeString("w:vert", MultiLineMapper.format(this.vert));
        if (this.vertCompress != 0)
            writer.writeAttributeString("w:vertCompress", MultiLineMapper.format(this.vertCompress));
        writer.writeEndElement();
    }

    /**
     * These hold the parsed integer forms, and zero stands for "not present".
     */
    private int id;
    private int combine;
    private int combineBrackets;
    private int vert;
    private int vertCompress;

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class GetDelegate extends Delegate {
    }

    public abstract static class SetDelegate extends Delegate {
    }

}

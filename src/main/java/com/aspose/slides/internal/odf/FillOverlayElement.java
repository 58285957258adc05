/*
 * Reads and writes an element that carries a blend mode attribute, converted through
 * BlendModeConverter, and one cont child held as an EffectDag. Reading takes blend from the
 * attributes and cont from the children and skips other children. Writing always emits blend and
 * then cont under prefix a.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FillOverlayElement extends OpenXmlElementBase {
    /**
     * Index 0 names the cont child element and index 1 the blend attribute; the attribute switches
     * and readElement depend on that order.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("cont", "blend");
    private int blendMode;
    private EffectDag content;

    public FillOverlayElement() {
        init();
    }

    public FillOverlayElement(XmlReader reader) {
        parseFrom(reader);
    }


    @Override
    protected void resetAttributes() {
    }

    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 1: {
                    blendMode = BlendModeConverter.parse(reader.getValue());
                    continue;
                }
            }

            switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    blendMode = BlendModeConverter.parse(reader.getValue());
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
        // Starts content as an empty EffectDag; writeElement calls content.writeElement with no
        // null check.
        content = new EffectDag();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String elementName = reader.getLocalName();
        parseChildren(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A cont child is parsed into a new EffectDag that replaces any earlier one. The
                // break then leaves the inner loop so read() steps past it, whereas skip() for
                // other children already lands on the next node.
                if (ATTRIBUTE_NAMES.indexOf(reader.getLocalName()) == 0) {
                    content = new EffectDag(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefix, tagName, null);
        writer.writeAttribute("blend", BlendModeConverter.toName(blendMode));
        content.writeElement("a", writer, "cont");
        writer.writeEndElement();
    }
}

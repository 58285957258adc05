/*
 * Reads and writes a text element with an optional xml:space attribute. readAttributes converts
 * the space attribute with SpaceConverter. readElement takes the text from the single node after
 * the start tag instead of walking children. writeElement writes xml:space only when space is
 * nonzero, then the stored text, then the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XmlSpaceElement extends OpenXmlElementBase {
    private static final AttributeNameTable attrNames = new AttributeNameTable(new String[] { "space" });

    private int space;
    private String text;

    public XmlSpaceElement() {
        init();
    }

    public XmlSpaceElement(XmlReader source) {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source) {
        while (source.moveToNextAttribute()) {
            if ("xmlns".equals(source.getPrefix())) {
                continue;
            }

            // The attribute is matched first by getName(), then through resolveQualifiedName; an
            // attribute that matches neither is skipped.
            if (attrNames.indexOf(source.getName()) != 0
                    && attrNames.indexOf(resolveQualifiedName(source)) != 0) {
                continue;
            }

            space = SpaceConverter.parse(source.getValue());
        }

        source.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        space = 0;
    }

    @Override
    protected void readElement(XmlReader source) {
        source.getName();
        readAttributes(source);
        // A self-closing element has no content, so text keeps its previous value, which is null
        // on a new object.
        if (source.isEmptyElement()) {
            return;
        }

        // One read() moves to the first node inside the element; for <t>abc</t> that is the text
        // node, so text becomes "abc".
        source.read();
        text = source.getValue();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // 0 is the reset value and means no attribute; any other value is formatted back by
        // SpaceConverter.
        if (space != 0) {
            writer.writeAttributeString("xml:space", SpaceConverter.format(space));
        }

        writer.writeString(text);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public abstract static class ChoiceGroup extends DelegateBase {
    }
    
    public abstract static class AllGroup extends DelegateBase {
    }
}

/*
 * Reads and writes an element with one required string attribute, val, kept exactly as read.
 * readAttributes takes it by local name or through resolveQualifiedName. readElement skips any
 * child elements up to this element's end tag. writeElement emits the attribute as w:val after a
 * debug assertion that it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValStringElement extends OpenXmlElementBase {
    private static final AttributeNameTable attrNames = new AttributeNameTable(new String[] { "val" });

    private String value;

    public ValStringElement() {
        init();
    }

    public ValStringElement(XmlReader source) {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source) {
        while (source.moveToNextAttribute()) {
            if ("xmlns".equals(source.getPrefix())) {
                continue;
            }

            // The attribute is taken only when one of the two name forms matches index 0.
            if (attrNames.indexOf(source.getLocalName()) != 0
                    && attrNames.indexOf(resolveQualifiedName(source)) != 0) {
                continue;
            }

            value = source.getValue();
        }

        // Moves back to the element node so isEmptyElement is asked of the element, not of an
        // attribute.
        source.moveToElement();
    }

    /**
     * value is not cleared: it keeps what it held, which is null on a new object, until an
     * attribute sets it.
     */
    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(XmlReader source) {
        // The full name is captured so that only the matching end tag returns; nested children
        // with the same name are consumed by skip() first.
        String base = source.getName();
        readAttributes(source);
        // A self-closing element has no end tag, so the loop would otherwise read into the
        // siblings that follow.
        if (source.isEmptyElement()) {
            return;
        }

        while (source.read()) {
            // Each child element is skipped whole. skip() already leaves the reader on the next node,
            // so the loop re-tests that node without calling read() again.
            do {
                if (source.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(source.getName(), base)) {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attrNames.indexOf(source.getName());
                source.skip();

            } while (!source.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // An element read without val leaves value null, which this assertion reports.
        Debug.assertTrue(value != null, "Required property \"W_Val\" is uninitialized.");
        writer.writeAttributeString("w:val", value);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public abstract static class SequenceGroup extends DelegateBase {
    }

    public abstract static class ChoiceGroup extends DelegateBase {
    }

    public abstract static class AllGroup extends DelegateBase {
    }
}

/*
 * Reads and writes an element whose single w:val attribute is held as an int through
 * CodeConverter. readAttributes matches the attribute by its qualified name, or through
 * resolveQualifiedName when that fails. readElement skips any children up to its own end tag.
 * writeElement always emits w:val, so a value that was never read is written as
 * CodeConverter.format(0).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EnumValElement2 extends OpenXmlElementBase {
    /**
     * The entry carries the prefix because readAttributes first compares it against getName(), the
     * qualified name as it appears in the document.
     */
    private static final AttributeNameTable attrNames = new AttributeNameTable(new String[] { "w:val" });

    private int value;

    public EnumValElement2() {
        init();
    }

    public EnumValElement2(XmlReader source) {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source) {
        while (source.moveToNextAttribute()) {
            if ("xmlns".equals(source.getPrefix())) {
                continue;
            }

            // The attribute is taken if either name form lands on index 0; any other attribute is
            // ignored.
            if (attrNames.indexOf(source.getName()) != 0
                    && attrNames.indexOf(resolveQualifiedName(source)) != 0) {
                continue;
            }

            value = CodeConverter.parse(source.getValue());
        }

        // Moves back from the attributes to the element node so isEmptyElement reports on the
        // element rather than on an attribute.
        source.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        value = 0;
    }

    @Override
    protected void readElement(XmlReader source) {
        String elementName = source.getName();
        readAttributes(source);
        // A self-closing element has no end tag, so reading on would consume the nodes that follow
        // it.
        if (source.isEmptyElement()) {
            return;
        }

        while (source.read()) {
            // This element's end tag ends the loop and each child element is skipped. skip() leaves the
            // reader on the next node, so no extra read() is needed.
            do {
                if (source.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(source.getName(), elementName)) {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attrNames.indexOf(source.getLocalName());
                source.skip();

            } while (!source.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // w:val is written unconditionally, even when value is still the 0 set by resetAttributes.
        writer.writeAttributeString("w:val", CodeConverter.format(value));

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

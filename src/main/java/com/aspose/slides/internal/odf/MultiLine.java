/*
 * Reads and writes one element whose only recognized attribute is multiLine, parsed and formatted
 * through MultiLineMapper; child elements are skipped on read. Zero means unset, so the output
 * omits the attribute when the stored value is 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MultiLine extends ElementBase {
    //
    // Static Fields
    //
    private static final AttributeNameTable multiLineNames = new AttributeNameTable(
            "multiLine");

    //
    // Instance Fields
    //
    private int multiLine;

    //
    // Constructors
    //

    public MultiLine() {
        init();
    }

    public MultiLine(XmlReader reader) {
        parseFrom(reader);
    }

    //
    // Instance Methods
    //

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are passed over, and so is any attribute that matches
            // multiLine under neither the reported nor the qualified name. If several attributes
            // match, the last one parsed wins.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            } else if (multiLineNames.indexOf(reader.getName()) != 0
                    && multiLineNames.indexOf(resolveQualifiedName(reader)) != 0) {
                continue;
            }

            multiLine = MultiLineMapper.parse(reader.getValue());
        }

        // Puts the reader back on the element node before readElement checks for an empty element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero keeps w:multiLine out of writeElement's output.
        multiLine = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String parentName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(
                        reader.getLocalName(),
                        parentName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                multiLineNames.indexOf(reader.getLocalName());
                // Children are discarded: skip() consumes each subtree, and the do-while re-checks
                // the node it lands on unless the input has ended.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (multiLine != 0)
            writer.writeAttributeString("w:multiLine", MultiLineMapper.format(multiLine));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }
}

/*
 * Reads and writes an element carrying an xlink:href and an xlink:type, with the type kept as an
 * int code through SimpleConverter. readElement takes both attributes via parseAttributes and
 * skips all content up to the end tag with the same local name. writeElement always emits href,
 * but emits xlink:type only when it differs from DEFAULT_TYPE, the code for "simple".
 * resetAttributes sets type to that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XlinkElement extends OpenXmlElementBase {
    /**
     * Computed once at class load from the "simple" keyword. Because writeElement compares against
     * it, a type read as "simple" is written back with no xlink:type attribute.
     */
    public final static int DEFAULT_TYPE = SimpleConverter.parse("simple");

    private static final AttributeNameTable attributeNames = new AttributeNameTable("xlink:href", "xlink:type");

    public XlinkElement() {
        init();
    }

    public XlinkElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {

        while (xmlReader.moveToNextAttribute()) {
            final String prefix = xmlReader.getPrefix();

            if ("xmlns".equals(prefix)) {
                continue;
            }

            // Match the qualified name first, then the name resolved from the namespace.
            switch (attributeNames.indexOf(xmlReader.getName())) {
            case 0:
                href = xmlReader.getValue();
                break;
            case 1:
                type = SimpleConverter.parse(xmlReader.getValue());
                break;
            default:
                // Attributes other than xlink:href and xlink:type are ignored in both name forms.
                switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                case 0:
                    href = xmlReader.getValue();
                    break;
                case 1:
                    type = SimpleConverter.parse(xmlReader.getValue());
                    break;
                }
                break;
            }
        }

        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        type = DEFAULT_TYPE;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);

        // A self-closing element has no end tag, so reading on would run past it into the
        // following nodes.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // skip already leaves the reader on the node after the child, so the do-while
            // re-examines that node instead of calling read and stepping over it.
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attributeNames.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(namespacePrefix, elementName, null);
        xmlWriter.writeAttribute("xlink:href", this.href);

        if (type != DEFAULT_TYPE) {
            xmlWriter.writeAttribute("xlink:type", SimpleConverter.format(type));
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    private String href;
    private int type;

    public static abstract class XlinkContentFactory extends Delegate {
    }

    public static abstract class XlinkContentBase extends Delegate {
    }
}

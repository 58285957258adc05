/*
 * Reads and writes a separator style element, holding its length, line count, distance and style
 * name. Reading goes through readElement, which takes the four attributes via readAttributes and
 * then skips children until the matching end tag. resetAttributes sets the defaults of length "1",
 * one line and distance "0cm". writeElement leaves out any attribute still equal to those
 * defaults, and the style name when it is null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfSeparatorStyle extends OpenXmlElementBase {

    /**
     * The index of each name here is the case number used in both switches of readAttributes, so
     * the order must stay in step with them.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("style:length", "style:lines",
            "style:distance", "style:style-name");
    private String length;
    private String distance;
    private long lines;
    private String styleName;

    public OdfSeparatorStyle() {
        init();
    }

    public OdfSeparatorStyle(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (("xmlns".equals(xmlReader.getPrefix()))) {
                continue;
            }
            switch (attributeKeys.indexOf(xmlReader.getName())) {
            case 0:
                length = xmlReader.getValue();
                break;

            case 1:
                // The mask keeps the low 32 bits as a non-negative long, so a parsed value whose
                // int form is -1 is stored as 4294967295.
                lines = (XmlConvert.toUInt32(xmlReader.getValue())) & 0xFFFFFFFFL;
                break;

            case 2:
                distance = xmlReader.getValue();
                break;

            case 3:
                styleName = xmlReader.getValue();
                break;

            default:
                // When the raw attribute name matches no key, the lookup is retried with the name
                // from resolveQualifiedName.
                switch (attributeKeys.indexOf(resolveQualifiedName(xmlReader))) {
                case 0:
                    length = xmlReader.getValue();
                    break;
                case 1:
                    lines = (XmlConvert.toUInt32(xmlReader.getValue())) & 0xFFFFFFFFL;
                    break;
                case 2:
                    distance = xmlReader.getValue();
                    break;
                case 3:
                    styleName = xmlReader.getValue();
                    break;
                }
            }
        }
        // This returns the reader from the last attribute to the element itself, so the
        // isEmptyElement check and the reading that follow start from the element.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        length = "1";
        lines = 1;
        distance = "0cm";
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String nodeName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            // skip moves the reader past the child, so the inner loop checks the new node without
            // another read, and it leaves through the outer loop on a non-element node.
            do {
                if ((xmlReader.getNodeType() == XmlReader.END_ELEMENT)
                        && (StringHelper.areEqual(xmlReader.getLocalName(), nodeName))) {
                    return;
                }
                // child elements are skipped
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeKeys.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Each attribute is written only when it differs from its reset default, so an element
        // with all defaults and no style name is written with no attributes.
        if (!("1".equals(length))) {
            writer.writeAttributeString("style:length", length);
        }

        if ((lines & 0xFFFFFFFFL) != 1) {
            writer.writeAttributeString("style:lines", XmlConvert.toString(lines));
        }

        if (!("0cm".equals(distance))) {
            writer.writeAttributeString("style:distance", distance);
        }

        if (styleName != null) {
            writer.writeAttributeString("style:style-name", styleName);
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }
}

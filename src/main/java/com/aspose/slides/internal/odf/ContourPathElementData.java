/*
 * Holds the attributes of an ODF contour path (recreate-on-edit, width, height, viewBox and path
 * data), read from an XmlReader and written back through an XmlWriter. No child elements are kept,
 * because readElement skips every one. On output, recreate-on-edit, viewBox and d are written on
 * every call, and width and height only when set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContourPathElementData extends ElementBase {
    /**
     * Positions 0 to 4 must match the case numbers in both switches of readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("draw:recreate-on-edit", "svg:width", "svg:height", "svg:viewBox", "svg:d");
    private boolean recreateOnEdit;
    private String height;
    private String width;
    private String viewBox;
    private String d;

    public ContourPathElementData() {
        this.init();
    }

    public ContourPathElementData(XmlReader xmlReader) {
        this.parseFrom(xmlReader);
    }

    /**
     * Reads the attributes into fields and ignores xmlns declarations. A name that matches the
     * table neither directly nor through resolveQualifiedName is dropped. moveToElement at the end
     * puts the reader back on the element for readElement.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            switch (ContourPathElementData.attributeNames.indexOf(xmlReader.getName())) {
            case 0: {
                this.recreateOnEdit = XmlConvert.toBoolean(xmlReader.getValue());
                continue;
            }
            case 1: {
                this.width = xmlReader.getValue();
                continue;
            }
            case 2: {
                this.height = xmlReader.getValue();
                continue;
            }
            case 3: {
                this.viewBox = xmlReader.getValue();
                continue;
            }
            case 4: {
                this.d = xmlReader.getValue();
                continue;
            }
            default: {
                // Retry under the name from resolveQualifiedName; the cases must stay identical to
                // the first switch.
                switch (ContourPathElementData.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                case 0: {
                    this.recreateOnEdit = XmlConvert.toBoolean(xmlReader.getValue());
                    continue;
                }
                case 1: {
                    this.width = xmlReader.getValue();
                    continue;
                }
                case 2: {
                    this.height = xmlReader.getValue();
                    continue;
                }
                case 3: {
                    this.viewBox = xmlReader.getValue();
                    continue;
                }
                case 4: {
                    this.d = xmlReader.getValue();
                    continue;
                }
                }
                continue;
            }
            }
        }
        xmlReader.moveToElement();
    }

    /**
     * Sets nothing, so the fields keep Java defaults (false and null) until attributes are read.
     */
    @Override
    protected void resetAttributes() {
    }

    /**
     * Consumes the element up to the end tag with its own local name. Each child element is
     * skipped with its subtree, and the do-while re-examines the node that skip lands on, stopping
     * at end of input.
     */
    @Override
    protected void readElement(XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ContourPathElementData.attributeNames.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Always written, so an unread flag comes out as an explicit "false".
        xmlWriter.writeAttributeString("draw:recreate-on-edit", this.recreateOnEdit ? "true" : "false");
        if (this.width != null) {
            xmlWriter.writeAttributeString("svg:width", this.width);
        }
        if (this.height != null) {
            xmlWriter.writeAttributeString("svg:height", this.height);
        }
        // Unlike width and height, viewBox and d are written without a null check.
        xmlWriter.writeAttributeString("svg:viewBox", this.viewBox);
        xmlWriter.writeAttributeString("svg:d", this.d);
        xmlWriter.writeEndElement();
    }
}

/*
 * Models a kiosk element whose only setting is an optional restart attribute, held in timeout.
 * Reading fills timeout through readElement and readAttributes, and writeElement writes it back
 * only when it differs from the default that resetAttributes sets. Child elements are skipped when
 * reading, so the element round-trips with its attribute alone.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class KioskElement extends ElementBase {
    /**
     * Single-entry name table, so indexOf returns 0 only for "restart"; the attribute loop relies
     * on that.
     */
    private static final AttributeNameTable restartNames = new AttributeNameTable("restart");
    private long timeout;

    public KioskElement() {
        init();
    }

    public KioskElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * An attribute sets timeout when its local name matches, or else when the qualified name from
     * resolveQualifiedName matches; all other attributes are ignored, and a later match overwrites
     * an earlier one.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            int index = restartNames.indexOf(xmlReader.getLocalName());
            if (index != 0 && restartNames.indexOf(resolveQualifiedName(xmlReader)) != 0) {
                continue;
            }
            // The value is parsed as an unsigned 32-bit number, and masking with 4294967295L keeps
            // only the low 32 bits, so timeout stays in 0..4294967295.
            timeout = XmlConvert.toUInt32(xmlReader.getAttributeValue()) & 4294967295L;
        }
        // Returns the reader to the element node so readElement can test isEmptyElement and read
        // the content.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Default restart value; writeElement leaves out the attribute while timeout equals it.
        timeout = 300000;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // skip() already advances the reader, so the inner loop re-checks the current node without
        // calling read() again.
        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                restartNames.indexOf(xmlReader.getName());
                xmlReader.skip();
                if (xmlReader.atEnd()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The attribute is written only for a non-default value: 300000 writes no restart
        // attribute, while 60000 writes restart="60000".
        if ((timeout & 4294967295L) != 300000) {
            xmlWriter.writeAttributeString("restart", XmlConvert.toString(timeout));
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}

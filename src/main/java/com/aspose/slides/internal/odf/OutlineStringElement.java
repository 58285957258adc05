package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element carrying a string value and an optional outline level. Content and child elements are
 * not kept.
 */
public class OutlineStringElement extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:string-value", "text:outline-level" });
    private String stringValue;
    private long outlineLevel;

    public OutlineStringElement() {
        init();
    }

    public OutlineStringElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            switch ((attributeNames.indexOf(r.getAttributeLocalName()))) {
                case 0: {
                    stringValue = r.readValue();
                    break;
                }
                case 1: {
                    // Only the low 32 bits are kept. A parsed 4294967295 equals the unset marker,
                    // so it is not written back.
                    outlineLevel = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsigned(r.readValue()) & 0xFFFFFFFFL;
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            stringValue = r.readValue();
                            break;
                        }
                        case 1: {
                            outlineLevel = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsigned(r.readValue()) & 0xFFFFFFFFL;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 0xFFFFFFFF marks the outline level as absent. stringValue has no reset value and stays
        // null unless the attribute is read.
        outlineLevel = 0xFFFFFFFFL;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        com.aspose.slides.ms.System.Xml.XmlReader reader = r;
        com.aspose.slides.ms.System.Xml.XmlReader wrappedReader = reader;
        String name = wrappedReader.getElementName();
        com.aspose.slides.ms.System.Xml.XmlReader r0 = r;
        parseAttributes(r0);
        if (r.isEmptyElement()) {
            return;
        }
        while (r.read()) {
            while (true) {
                com.aspose.slides.ms.System.Xml.XmlReader reader0 = r;
                com.aspose.slides.ms.System.Xml.XmlReader wrappedReader0 = reader0;
                int t1 = wrappedReader0.getNodeType();
                if ((t1 == XmlReader.END_ELEMENT)) {
                    com.aspose.slides.ms.System.Xml.XmlReader reader1 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader1 = reader1;
                    boolean s = com.aspose.slides.ms.System.StringExtensions.isSame(wrappedReader1.getElementName(), name);
                    if (s) {
                        return;
                    }
                }
                com.aspose.slides.ms.System.Xml.XmlReader reader2 = r;
                com.aspose.slides.ms.System.Xml.XmlReader wrappedReader2 = reader2;
                int t2 = wrappedReader2.getNodeType();
                // Non-element nodes, including text, are passed over by the outer read, and
                // nothing is stored.
                if ((t2 != XmlReader.ELEMENT)) {
                    break;
                }
                attributeNames.indexOf(r.getElementName());
                com.aspose.slides.ms.System.Xml.XmlReader reader3 = r;
                com.aspose.slides.ms.System.Xml.XmlReader wrappedReader3 = reader3;
                // Child elements are skipped whole. The reader then sits on the next node, which
                // the inner loop inspects without another read.
                wrappedReader3.skip();
                com.aspose.slides.ms.System.Xml.XmlReader reader4 = r;
                com.aspose.slides.ms.System.Xml.XmlReader wrappedReader4 = reader4;
                boolean t1Value = wrappedReader4.isEof();
                if (t1Value) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        String prefix0 = prefix;
        com.aspose.slides.internal.paths.XmlWriter xmlWriter = writer;
        String nmsp0 = null;
        xmlWriter.writeStartElement(prefix0, localName, nmsp0);

        // text:string-value is written on every call, with whatever value was last read.
        com.aspose.slides.internal.paths.XmlWriter xmlWriter0 = writer;
        String name0 = "text:string-value";
        String value = stringValue;
        xmlWriter0.writeAttribute(name0, value);
        long t0 = outlineLevel;
        long t0Value = t0 & 0xFFFFFFFFL;
        long num = t0Value;
        long num0 = 0xFFFFFFFFL;
        // The outline level is omitted only while it still equals the unset marker.
        if ((num != num0)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter1 = writer;
            String name1 = "text:outline-level";
            long num1 = outlineLevel;
            String value0 = com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(num1);
            xmlWriter1.writeAttribute(name1, value0);
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

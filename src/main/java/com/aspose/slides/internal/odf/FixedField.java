package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An element with a single tri-state text:fixed attribute and text content.
 */
public class FixedField extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:fixed" });
    private byte fixed;

    private String textContent;

    public FixedField() {
        init();
    }

    public FixedField(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            switch ((attributeNames.indexOf(r.getName()))) {
                case 0: {
                    // fixed is tri-state: 0xFF means absent, and writeElement then omits the
                    // attribute.
                    fixed = parseBoolean(r.readValue());
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            fixed = parseBoolean(r.readValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Returns from the last attribute to the element, so the isEmptyElement check in
        // readElement sees the element.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        fixed = (byte)0xff;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        com.aspose.slides.ms.System.Xml.XmlReader reader = r;
        com.aspose.slides.ms.System.Xml.XmlReader wrappedReader = reader;
        String name = wrappedReader.getElementName();
        com.aspose.slides.ms.System.Xml.XmlReader r0 = r;
        parseAttributes(r0);
        // A self-closing element has no closing node, so reading on would consume what follows it.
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
                if ((t2 == XmlReader.ELEMENT)) {
                    attributeNames.indexOf(r.getElementName());
                    com.aspose.slides.ms.System.Xml.XmlReader reader3 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader3 = reader3;
                    // Child elements are skipped along with their content. The reader stays on the
                    // next node, and the inner loop checks that node without another read.
                    wrappedReader3.skip();
                    com.aspose.slides.ms.System.Xml.XmlReader reader4 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader4 = reader4;
                    boolean t1Value = wrappedReader4.isEof();
                    if (t1Value) {
                        break;
                    }
                    continue;
                }
                // Text and whitespace nodes accumulate into textContent in document order; other
                // node types are dropped.
                if (((t2 == XmlReader.TEXT) || (t2 == XmlReader.WHITESPACE) || (t2 == XmlReader.SIGNIFICANT_WHITESPACE))) {
                    textContent = com.aspose.slides.ms.System.StringExtensions.appendText(textContent, r.readValue());
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        String prefix0 = prefix;
        com.aspose.slides.internal.paths.XmlWriter xmlWriter = writer;
        String nmsp0 = null;
        xmlWriter.writeStartElement(prefix0, localName, nmsp0);

        byte t0 = fixed;
        byte num = (byte)0xff;
        if ((t0 != num)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter0 = writer;
            String name0 = "text:fixed";
            byte num0 = fixed;
            // Only 1 writes "true"; any other value apart from 0xFF writes "false".
            String value = ((num0 == 1)) ? "true" : "false";
            xmlWriter0.writeAttribute(name0, value);
        }
        String t1 = textContent;
        if (((t1) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter1 = writer;
            String value0 = textContent;
            xmlWriter1.writeText(value0);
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

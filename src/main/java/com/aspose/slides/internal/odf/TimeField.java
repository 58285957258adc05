package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A time field: formatting attributes, a time-adjust duration and text content. It is read from
 * XML and written back with its attributes in a fixed order.
 */
public class TimeField extends OpenXmlElementBase {
    /**
     * Shared default that timeAdjust is reset to and compared with on write; the attribute is
     * written only when the two differ. Changing this object affects both uses.
     */
    public static final com.aspose.slides.ms.System.TimeSpan defaultTimeAdjust = com.aspose.slides.ms.System.TimeSpan.DEFAULT.copy();
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:fixed", "style:data-style-name", "text:time-value", "text:time-adjust" });
    private String dataStyleName;
    private byte fixed;
    private String timeValue;

    private String textContent;
    private com.aspose.slides.ms.System.TimeSpan timeAdjust = new com.aspose.slides.ms.System.TimeSpan();

    public TimeField() {
        init();
    }

    public TimeField(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            switch ((attributeNames.indexOf(r.getName()))) {
                case 0: {
                    // fixed is tri-state: 0xFF means absent, and on write only 1 becomes "true".
                    fixed = parseBoolean(r.readValue());
                    break;
                }
                case 1: {
                    dataStyleName = r.readValue();
                    break;
                }
                case 2: {
                    timeValue = r.readValue();
                    break;
                }
                case 3: {
                    // The parsed duration is copied into the existing timeAdjust object instead of
                    // replacing the reference.
                    parseDuration(r.readValue()).copyTo(timeAdjust);
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            fixed = parseBoolean(r.readValue());
                            break;
                        }
                        case 1: {
                            dataStyleName = r.readValue();
                            break;
                        }
                        case 2: {
                            timeValue = r.readValue();
                            break;
                        }
                        case 3: {
                            parseDuration(r.readValue()).copyTo(timeAdjust);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves back from the last attribute to the element, so the isEmptyElement check in
        // readElement tests the element.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        fixed = (byte)0xff;
        // copyTo writes into timeAdjust and leaves defaultTimeAdjust as the shared template.
        defaultTimeAdjust.copyTo(timeAdjust);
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
                if ((t2 == XmlReader.ELEMENT)) {
                    attributeNames.indexOf(r.getElementName());
                    com.aspose.slides.ms.System.Xml.XmlReader reader3 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader3 = reader3;
                    // Child elements are skipped whole. The reader then sits on the next node, so
                    // the inner loop checks it without a further read.
                    wrappedReader3.advance();
                    com.aspose.slides.ms.System.Xml.XmlReader reader4 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader4 = reader4;
                    boolean t1Value = wrappedReader4.isFinished();
                    if (t1Value) {
                        break;
                    }
                    continue;
                }
                // Text and whitespace nodes are appended to textContent in document order. It
                // stays null when none occur, and then no text is written.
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
            String value = ((num0 == 1)) ? "true" : "false";
            xmlWriter0.writeAttribute(name0, value);
        }
        String t1;
        if (((t1 = dataStyleName) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter1 = writer;
            String name1 = "style:data-style-name";
            String value0 = dataStyleName;
            xmlWriter1.writeAttribute(name1, value0);
        }
        if (((t1 = timeValue) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter2 = writer;
            String name2 = "text:time-value";
            String value1 = timeValue;
            xmlWriter2.writeAttribute(name2, value1);
        }
        com.aspose.slides.ms.System.TimeSpan t4 = timeAdjust;
        boolean isDifferentRes = com.aspose.slides.ms.System.TimeSpan.isDifferent(t4, defaultTimeAdjust);
        if (isDifferentRes) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter3 = writer;
            String name3 = "text:time-adjust";
            com.aspose.slides.ms.System.TimeSpan t5 = timeAdjust.copy();
            String formatted = formatDuration(t5);
            xmlWriter3.writeAttribute(name3, formatted);
        }
        // Text goes after the attributes, because a writer accepts attributes only before element
        // content.
        if (((t1 = textContent) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter4 = writer;
            String value2 = textContent;
            xmlWriter4.writeText(value2);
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

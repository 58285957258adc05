package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element holding one text:id attribute. Any content or child elements are read past and dropped.
 */
public class ReferenceIdElement extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "text:id" });
    private String idValue;

    public ReferenceIdElement() {
        init();
    }

    public ReferenceIdElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        // A repeated text:id overwrites the earlier value, and unknown attributes are ignored.
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            switch ((attributeNames.indexOf(r.getAttributeLocalName()))) {
                case 0: {
                    idValue = r.readValue();
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((attributeNames.indexOf(resolveQualifiedName(r)))) {
                        case 0: {
                            idValue = r.readValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Returns from the last attribute to the element, so the isEmptyElement check that follows
        // applies to the element.
        r.moveToElement();
    }

    /**
     * Nothing to reset: idValue has no default and stays null until the attribute is read.
     */
    @Override
    protected void resetAttributes() {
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
                if ((t2 != XmlReader.ELEMENT)) {
                    break;
                }
                attributeNames.indexOf(r.getElementName());
                com.aspose.slides.ms.System.Xml.XmlReader reader3 = r;
                com.aspose.slides.ms.System.Xml.XmlReader wrappedReader3 = reader3;
                // Child elements are skipped whole, and the inner loop inspects the node that
                // follows without another read.
                wrappedReader3.advance();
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

        // text:id is written on every call, whether or not one was read.
        com.aspose.slides.internal.paths.XmlWriter xmlWriter0 = writer;
        String name0 = "text:id";
        String value = idValue;
        xmlWriter0.writeAttribute(name0, value);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

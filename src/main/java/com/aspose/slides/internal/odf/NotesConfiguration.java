package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds one notes configuration: numbering and style attributes plus an ordered list of forward
 * and backward continuation notices. It is read from XML and written back with its attributes in a
 * fixed order.
 */
public class NotesConfiguration extends OpenXmlElementBase {
    /**
     * Case labels throughout this class are positions in this array: 0 and 1 are the child notice
     * elements, and 2 to 13 are the attributes. Inserting or reordering an entry shifts every
     * switch without any error.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable knownElements = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "note-continuation-notice-forward", "note-continuation-notice-backward", "text:note-class", "text:citation-style-name", "text:citation-body-style-name", "text:default-style-name", "text:master-page-name", "text:start-value", "style:num-prefix", "style:num-suffix", "style:num-format", "style:num-letter-sync", "text:start-numbering-at", "text:footnotes-position" });
    private String numPrefix;
    private String numSuffix;
    private String numFormat;
    private int noteClass;
    private byte numLetterSync;
    private String citationBodyStyleName;
    private int startNumberingAt;
    private String citationStyleName;
    private String defaultStyleName;
    private int footnotesPosition;
    private String masterPageName;

    private List<ChildElement> continuationNotices;

    /**
     * Kept in a long so the full unsigned 32-bit range fits. 0xFFFFFFFF marks it as unset and
     * suppresses the attribute on write.
     */
    private long startValue;

    public NotesConfiguration() {
        init();
    }

    public NotesConfiguration(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Accepts only the two notice names; any other name throws. The new notice starts with an
     * empty value and is appended, so list order follows call order.
     */
    private ChildElement createContinuationNotice(String elementName) {
        ChildElement continuationNotice;
        switch (knownElements.indexOf(elementName)) {
            case 0:
                continuationNotice = new ChildElement("note-continuation-notice-forward", com.aspose.slides.ms.System.StringExtensions.Empty);
                break;
            case 1:
                continuationNotice = new ChildElement("note-continuation-notice-backward", com.aspose.slides.ms.System.StringExtensions.Empty);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringExtensions.concat("Wrong element: ", elementName));
        }

        continuationNotices.addItem(continuationNotice);

        return continuationNotice;
    }

    /**
     * Walks every attribute of the current element. Attributes not in the table are ignored, and a
     * repeated attribute overwrites the earlier value.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            switch ((knownElements.indexOf(r.getAttributeLocalName()))) {
                case 2: {
                    noteClass = NoteClass.parse(r.readValue());
                    break;
                }
                case 3: {
                    citationStyleName = r.readValue();
                    break;
                }
                case 4: {
                    citationBodyStyleName = r.readValue();
                    break;
                }
                case 5: {
                    defaultStyleName = r.readValue();
                    break;
                }
                case 6: {
                    masterPageName = r.readValue();
                    break;
                }
                case 7: {
                    // Only the low 32 bits are kept. A parsed 4294967295 equals the unset marker
                    // after masking, so that value is not written back.
                    startValue = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsigned(r.readValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 8: {
                    numPrefix = r.readValue();
                    break;
                }
                case 9: {
                    numSuffix = r.readValue();
                    break;
                }
                case 10: {
                    numFormat = r.readValue();
                    break;
                }
                case 11: {
                    // numLetterSync is tri-state: 0xFF means absent, and on write only 1 becomes
                    // "true".
                    numLetterSync = parseBoolean(r.readValue());
                    break;
                }
                case 12: {
                    startNumberingAt = NavigationScope.parse(r.readValue());
                    break;
                }
                case 13: {
                    footnotesPosition = TextRangeScope.parse(r.readValue());
                    break;
                }
                default: {
                    // not matched as written: retry with the namespace-resolved name
                    switch ((knownElements.indexOf(resolveQualifiedName(r)))) {
                        case 2: {
                            noteClass = NoteClass.parse(r.readValue());
                            break;
                        }
                        case 3: {
                            citationStyleName = r.readValue();
                            break;
                        }
                        case 4: {
                            citationBodyStyleName = r.readValue();
                            break;
                        }
                        case 5: {
                            defaultStyleName = r.readValue();
                            break;
                        }
                        case 6: {
                            masterPageName = r.readValue();
                            break;
                        }
                        case 7: {
                            startValue = XmlConvert.parseUnsigned(r.readValue()) & 0xFFFFFFFFL;
                            break;
                        }
                        case 8: {
                            numPrefix = r.readValue();
                            break;
                        }
                        case 9: {
                            numSuffix = r.readValue();
                            break;
                        }
                        case 10: {
                            numFormat = r.readValue();
                            break;
                        }
                        case 11: {
                            numLetterSync = parseBoolean(r.readValue());
                            break;
                        }
                        case 12: {
                            startNumberingAt = NavigationScope.parse(r.readValue());
                            break;
                        }
                        case 13: {
                            footnotesPosition = TextRangeScope.parse(r.readValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element itself. The isEmptyElement
        // check in readElement depends on this position.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These reset values double as the "absent" markers that writeElement compares against: 0
        // for the two scope fields, 0xFFFFFFFF for startValue and 0xFF for numLetterSync.
        // noteClass 0 has no such role, because note-class is always written.
        noteClass = 0;
        startValue = 0xFFFFFFFFL;
        numLetterSync = (byte)0xff;
        startNumberingAt = 0;
        footnotesPosition = 0;
        // Both readElement and createContinuationNotice append here, so the list has to exist
        // before either runs. Replacing it discards any notices already held.
        continuationNotices = new List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        com.aspose.slides.ms.System.Xml.XmlReader reader = r;
        com.aspose.slides.ms.System.Xml.XmlReader wrappedReader = reader;
        // The opening name is captured so the loop can stop at the closing node with the same
        // name. Every node in between is consumed here.
        String name = wrappedReader.getElementName();
        com.aspose.slides.ms.System.Xml.XmlReader r0 = r;
        parseAttributes(r0);
        // A self-closing element has no content and no closing node, so reading on would consume
        // the nodes that follow it.
        if (r.isEmptyElement()) {
            return;
        }
        while (r.read()) {
            while (true) {
                com.aspose.slides.ms.System.Xml.XmlReader reader0 = r;
                com.aspose.slides.ms.System.Xml.XmlReader wrappedReader0 = reader0;
                int t1 = wrappedReader0.getNodeType();
                // An end tag carrying the opening name ends this element, and the reader is left on that
                // node.
                if (t1 == XmlReader.END_ELEMENT) {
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
                // Any other non-element node is passed over by the outer read.
                if (t2 != XmlReader.ELEMENT) {
                    break;
                }
                int t1Value = knownElements.indexOf(r.getElementName());
                // For a notice child, one read moves into its content, and that node's value
                // becomes the notice text. Notices are stored in document order.
                if ((t1Value == 0)) {
                    com.aspose.slides.ms.System.Xml.XmlReader reader3 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader3 = reader3;
                    wrappedReader3.read();
                    com.aspose.slides.ms.System.Xml.XmlReader reader4 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader4 = reader4;
                    String value = wrappedReader4.readValue();
                    this.continuationNotices.addItem(new ChildElement("note-continuation-notice-forward", value));
                    break;
                }
                else if ((t1Value == 1)) {
                    com.aspose.slides.ms.System.Xml.XmlReader reader5 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader5 = reader5;
                    wrappedReader5.read();
                    com.aspose.slides.ms.System.Xml.XmlReader reader6 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader6 = reader6;
                    String value = wrappedReader6.readValue();
                    this.continuationNotices.addItem(new ChildElement("note-continuation-notice-backward", value));
                    break;
                }
                else {
                    com.aspose.slides.ms.System.Xml.XmlReader reader7 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader7 = reader7;
                    // Unknown child elements are skipped with skip(). The reader then already
                    // sits on the next node, so the inner loop re-examines it without another
                    // read, unless the reader is finished.
                    wrappedReader7.skip();
                    com.aspose.slides.ms.System.Xml.XmlReader reader8 = r;
                    com.aspose.slides.ms.System.Xml.XmlReader wrappedReader8 = reader8;
                    boolean t2Value = wrappedReader8.isEof();
                    if (t2Value) {
                        break;
                    }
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

        String t0;
        // note-class is written on every call, even when it is still at its reset value 0.
        String tmp0_0 = NoteClass.format(noteClass);
        String return_v0 = tmp0_0;
        com.aspose.slides.internal.paths.XmlWriter xmlWriter0 = writer;
        String name0 = "text:note-class";
        String value = return_v0;
        xmlWriter0.writeAttribute(name0, value);
        if (((t0 = citationStyleName) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter1 = writer;
            String name1 = "text:citation-style-name";
            String value0 = citationStyleName;
            xmlWriter1.writeAttribute(name1, value0);
        }
        if (((t0 = citationBodyStyleName) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter2 = writer;
            String name2 = "text:citation-body-style-name";
            String value1 = citationBodyStyleName;
            xmlWriter2.writeAttribute(name2, value1);
        }
        if (((t0 = defaultStyleName) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter3 = writer;
            String name3 = "text:default-style-name";
            String value2 = defaultStyleName;
            xmlWriter3.writeAttribute(name3, value2);
        }
        if (((t0 = masterPageName) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter4 = writer;
            String name4 = "text:master-page-name";
            String value3 = masterPageName;
            xmlWriter4.writeAttribute(name4, value3);
        }
        long t1 = startValue;
        long t1Value = t1 & 0xFFFFFFFFL;
        long num = t1Value;
        long num0 = 4294967295L;
        // 4294967295 is the unset marker, so the attribute is omitted for that value only.
        if ((num != num0)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter5 = writer;
            String name5 = "text:start-value";
            long num1 = startValue;
            String value4 = com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(num1);
            xmlWriter5.writeAttribute(name5, value4);
        }
        if (((t0 = numPrefix) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter6 = writer;
            String name6 = "style:num-prefix";
            String value5 = numPrefix;
            xmlWriter6.writeAttribute(name6, value5);
        }
        if (((t0 = numSuffix) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter7 = writer;
            String name7 = "style:num-suffix";
            String value6 = numSuffix;
            xmlWriter7.writeAttribute(name7, value6);
        }
        if (((t0 = numFormat) != null)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter8 = writer;
            String name8 = "style:num-format";
            String value7 = numFormat;
            xmlWriter8.writeAttribute(name8, value7);
        }
        byte t2 = numLetterSync;
        byte num2 = (byte)0xff;
        // Only 1 writes "true"; every other value except the 0xFF marker writes "false".
        if ((t2 != num2)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter9 = writer;
            String name9 = "style:num-letter-sync";
            byte num3 = numLetterSync;
            String value8 = ((num3 == 1)) ? "true" : "false";
            xmlWriter9.writeAttribute(name9, value8);
        }
        int t3 = startNumberingAt;
        int num4 = 0;
        // 0 is the reset value and is treated as absent, so whatever NavigationScope.parse maps to
        // 0 is not written either.
        if ((t3 != num4)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter10 = writer;
            String name10 = "text:start-numbering-at";
            int t4 = startNumberingAt;
            String value9 = NavigationScope.toName(t4);
            xmlWriter10.writeAttribute(name10, value9);
        }
        int t5 = footnotesPosition;
        int num5 = 0;
        if ((t5 != num5)) {
            com.aspose.slides.internal.paths.XmlWriter xmlWriter11 = writer;
            String name11 = "text:footnotes-position";
            int t6 = footnotesPosition;
            String value10 = TextRangeScope.format(t6);
            xmlWriter11.writeAttribute(name11, value10);
        }
        {
            // Notices are written after all attributes, in list order, always with the "text"
            // prefix regardless of the prefix passed in. Entries with any other name are skipped.
            java.util.Iterator<ChildElement> enumerator = continuationNotices.iterator();
            try {
                while (enumerator.hasNext()) {
                    ChildElement t7 = enumerator.next();
                    switch (knownElements.indexOf(t7.getName())) {
                        case 0: {
                            String prefix13 = "text";
                            com.aspose.slides.internal.paths.XmlWriter xmlWriter12 = writer;
                            String localName0 = "note-continuation-notice-forward";
                            String value11 = (String)t7.getValue();
                            boolean shouldComplete = false;
                            writeTextElement(prefix13, xmlWriter12, localName0, value11, shouldComplete);
                            break;
                        }
                        case 1: {
                            String prefix14 = "text";
                            com.aspose.slides.internal.paths.XmlWriter xmlWriter13 = writer;
                            String localName1 = "note-continuation-notice-backward";
                            String value12 = (String)t7.getValue();
                            boolean shouldComplete0 = false;
                            writeTextElement(prefix14, xmlWriter13, localName1, value12, shouldComplete0);
                            break;
                        }
                    }
                }
            }
            finally {
                // Disposes the iterator only when it implements IDisposable. Because this runs in
                // finally, it also runs when the loop exits by exception.
                if (com.aspose.slides.internal.util.TypeCheck.isInstance(enumerator, com.aspose.slides.ms.System.IDisposable.class)) {
                    ((com.aspose.slides.ms.System.IDisposable)enumerator).dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    private ChildElement.ElementFactory noticeFactory;

    @Override
    protected void initDelegates() {

        // Factory that routes notice creation through createContinuationNotice, so created notices
        // land in this instance's list.
        noticeFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementName) {
                return NotesConfiguration.this.createContinuationNotice(elementName);
            }

            @Override
            public String getDelegateId() {
                // Fixed identifier for this delegate; treat the text as an opaque key.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextNotesConfigurationContentElementData.AddContinuationNoticesInternal(System.String)";
            }
        };

    }
}

/*
 * Reads and writes a notes-configuration element: numbering and style attributes plus an ordered
 * list of forward and backward continuation-notice children. parseAttributes fills the fields,
 * readElement turns each notice child into a ChildElement holding its text, and writeElement emits
 * the attributes that are set and then the notices in list order. Unset fields are marked by null
 * strings, by 0 for the enum-coded ints, by 0xff for the letter-sync flag and by 0xFFFFFFFF for
 * startValue; resetAttributes puts these values in place. continuationNotices is also created
 * there, so resetAttributes must run before any notice is added.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesConfiguration extends OpenXmlElementBase {
    /**
     * One table serves two roles: indexes 0 and 1 name the notice child elements, and indexes 2 to
     * 13 name attributes. The switch cases in this class depend on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable knownElements = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "note-continuation-notice-forward", "note-continuation-notice-backward", "text:note-class", "text:citation-style-name", "text:citation-body-style-name", "text:default-style-name", "text:master-page-name", "text:start-value", "style:num-prefix", "style:num-suffix", "style:num-format", "style:num-letter-sync", "text:start-numbering-at", "text:footnotes-position" });
    private String numPrefix;
    private String numSuffix;
    private String numFormat;
    /**
     * Enum-coded value parsed by NoteClass. writeElement always writes it, even when it is still
     * the reset value 0.
     */
    private int noteClass;
    /**
     * Tri-state flag: 0xff means unset, 1 is written as "true", and any other value is written as
     * "false".
     */
    private byte numLetterSync;
    private String citationBodyStyleName;
    /**
     * Enum-coded by NavigationScope, and footnotesPosition below is enum-coded by TextRangeScope.
     * For both, 0 means "not set" and suppresses the attribute on output.
     */
    private int startNumberingAt;
    private String citationStyleName;
    private String defaultStyleName;
    private int footnotesPosition;
    private String masterPageName;

    /**
     * Notices are kept in document order and written back in that same order.
     */
    private List<ChildElement> continuationNotices;

    /**
     * Unsigned 32-bit value held in a long. 0xFFFFFFFF is the "absent" marker, so a parsed value
     * of 4294967295 is not written back.
     */
    private long startValue;

    public NotesConfiguration() {
        init();
    }

    public NotesConfiguration(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds a notice with an empty value from the child's name, appends it to continuationNotices
     * and returns it. For example, "note-continuation-notice-backward" maps to index 1 and gives a
     * backward notice. Any name other than the two notice names throws.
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

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributeName()))
                continue;
            // Attributes are matched by their local name first. Names that match only after
            // namespace resolution are handled by the default branch below. Notice names at
            // indexes 0 and 1 have no case in either switch, so such attributes are ignored.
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
                    // Masking keeps only the low 32 bits, so the stored value lies in
                    // 0..4294967295. For example, 3 stays 3.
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
        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it checks for emptiness.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        noteClass = 0;
        startValue = 0xFFFFFFFFL;
        numLetterSync = (byte)0xff;
        startNumberingAt = 0;
        footnotesPosition = 0;
        // A fresh list on each reset, so notices from an earlier parse are not carried over.
        continuationNotices = new List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r) {
        String name = r.getElementName();
        parseAttributes(r);
        if (r.isEmptyElement()) {
            return;
        }
        while (r.read()) {
            while (true) {
                // An end tag carrying the opening name ends this element, and the reader is left on that
                // node.
                if (r.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringExtensions.isSame(r.getElementName(), name)) {
                        return;
                    }
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int elementIndex = knownElements.indexOf(r.getElementName());
                if ((elementIndex == 0)) {
                    // Steps into the notice element and takes the value of its first inner node as
                    // the notice text. This assumes the text is the child's first node. The
                    // following break returns to the outer loop, which reads on from there.
                    r.read();
                    String value = r.readValue();
                    this.continuationNotices.addItem(new ChildElement("note-continuation-notice-forward", value));
                    break;
                }
                else if ((elementIndex == 1)) {
                    r.read();
                    String value = r.readValue();
                    this.continuationNotices.addItem(new ChildElement("note-continuation-notice-backward", value));
                    break;
                }
                else {
                    // Unknown child elements are skipped with skip(). The reader then already
                    // sits on the next node, so the inner loop re-examines it without another
                    // read, unless the reader is finished.
                    r.skip();
                    if (r.isEof()) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // note-class is written unconditionally. The attributes after it appear only when they
        // differ from their unset marker.
        writer.writeAttribute("text:note-class", NoteClass.format(noteClass));
        if (citationStyleName != null) {
            writer.writeAttribute("text:citation-style-name", citationStyleName);
        }
        if (citationBodyStyleName != null) {
            writer.writeAttribute("text:citation-body-style-name", citationBodyStyleName);
        }
        if (defaultStyleName != null) {
            writer.writeAttribute("text:default-style-name", defaultStyleName);
        }
        if (masterPageName != null) {
            writer.writeAttribute("text:master-page-name", masterPageName);
        }
        // Only the low 32 bits are compared, matching the mask applied when parsing. The reset
        // value 0xFFFFFFFF therefore suppresses the attribute.
        if ((startValue & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttribute("text:start-value", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(startValue));
        }
        if (numPrefix != null) {
            writer.writeAttribute("style:num-prefix", numPrefix);
        }
        if (numSuffix != null) {
            writer.writeAttribute("style:num-suffix", numSuffix);
        }
        if (numFormat != null) {
            writer.writeAttribute("style:num-format", numFormat);
        }
        if (numLetterSync != (byte)0xff) {
            writer.writeAttribute("style:num-letter-sync", (numLetterSync == 1) ? "true" : "false");
        }
        if (startNumberingAt != 0) {
            writer.writeAttribute("text:start-numbering-at", NavigationScope.toName(startNumberingAt));
        }
        if (footnotesPosition != 0) {
            writer.writeAttribute("text:footnotes-position", TextRangeScope.format(footnotesPosition));
        }
        {
            // Notices are written as text-prefixed elements in list order. An entry whose name is
            // neither notice name matches no case and is skipped.
            java.util.Iterator<ChildElement> enumerator = continuationNotices.iterator();
            try {
                while (enumerator.hasNext()) {
                    ChildElement notice = enumerator.next();
                    switch (knownElements.indexOf(notice.getName())) {
                        case 0: {
                            writeTextElement("text", writer, "note-continuation-notice-forward", (String)notice.getValue(), false);
                            break;
                        }
                        case 1: {
                            writeTextElement("text", writer, "note-continuation-notice-backward", (String)notice.getValue(), false);
                            break;
                        }
                    }
                }
            }
            finally {
                // Runs even if writing throws, and releases the iterator when it implements
                // IDisposable.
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

        // Factory that hands a notice name to createContinuationNotice, so whatever calls it gets
        // a notice that has already been added to this element's list.
        noticeFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementName) {
                return NotesConfiguration.this.createContinuationNotice(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextNotesConfigurationContentElementData.AddContinuationNoticesInternal(System.String)";
            }
        };

    }
}

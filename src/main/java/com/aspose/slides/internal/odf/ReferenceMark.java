/*
 * Holds a reference mark: a reference name, a note class, a reference format and the text inside
 * the element. readElement reads the three attributes, first by raw name and then by
 * namespace-resolved name, and collects text and whitespace nodes up to its own end tag while
 * skipping child elements. writeElement writes the name when set, the note class always, the
 * format only when non-zero, and then the text. NoteClass and ReferenceFormat convert the two
 * enumerated attributes between strings and ints in both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

@SuppressWarnings({"UnusedDeclaration"})
public class ReferenceMark
    extends com.aspose.slides.internal.odf.ElementBase {

    // Index 0 is ref-name, 1 is note-class and 2 is reference-format, all matched on the qualified
    // name.
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames
        = new com.aspose.slides.internal.util.AttributeNameTable("text:ref-name", "text:note-class",
        "text:reference-format");

    private String refName;
    private int noteClass;
    private int referenceFormat;
    private String text;

    public ReferenceMark() {
        init();
    }

    public ReferenceMark(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations and are skipped.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int attrId = attributeNames.indexOf(reader.getName());
            if (attrId == 0) {
                refName = reader.getValue();
                continue;
            }

            if (attrId == 1) {
                noteClass = NoteClass.parse(reader.getValue());
                continue;
            }

            if (attrId == 2) {
                referenceFormat = ReferenceFormat.parse(reader.getValue());
                continue;
            }

            // retry with the namespace-resolved name
            attrId = attributeNames.indexOf(resolveQualifiedName(reader));
            if (attrId == 0) {
                refName = reader.getValue();
                continue;
            }

            if (attrId == 1) {
                noteClass = NoteClass.parse(reader.getValue());
                continue;
            }

            if (attrId != 2)
                continue;

            referenceFormat = ReferenceFormat.parse(reader.getValue());
        }
        // Returns to the element node so that readElement can check isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Both enumerated values restart at 0 before parsing. For referenceFormat, 0 also means
        // the attribute is left out on write.
        noteClass = 0;
        referenceFormat = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && (StringHelper.equals(reader.getLocalName(), localName)))
                    return;

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    attributeNames.indexOf(reader.getLocalName());
                    // skip consumes the whole child and stops on the next node, which the inner
                    // loop tests without another read. At end of file it breaks out.
                    reader.skip();
                    if (reader.isEof())
                        break;
                } else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType()
                    == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                    // Text and whitespace pieces are appended in order. Other node kinds are
                    // passed over by the final else.
                    text = StringHelper.concat(text, reader.getValue());
                    break;
                } else
                    break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (refName != null)
            writer.writeAttributeString("text:ref-name", refName);

        // The note class is always written, even if it was never read, using the format of the
        // value reset to 0.
        writer.writeAttributeString("text:note-class", NoteClass.format(noteClass));
        if (referenceFormat != 0)
            writer.writeAttributeString("text:reference-format", ReferenceFormat.format(referenceFormat));

        if (text != null)
            writer.writeString(text);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

/*
 * Models a note element: a citation child, a body child, a note class and an optional id, read
 * from and written back to XML. The reader constructor hands off to parseFrom, which reaches
 * readElement. readElement reads the attributes first, then walks the children up to the matching
 * end tag, building NoteCitation and NoteBody from the same reader. writeElement emits the class,
 * the id when present, then the citation and the body in that order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

@SuppressWarnings({"UnusedDeclaration"})
public class Note
    extends com.aspose.slides.internal.odf.ElementBase {

    // One table serves two lookups. Child elements are matched by local name at indexes 0 and 1,
    // and attributes are matched by qualified name at indexes 2 and 3.
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames
        = new com.aspose.slides.internal.util.AttributeNameTable("note-citation", "note-body",
        "text:note-class", "text:id");

    private NoteCitation citation;
    private String id;
    private int noteClass;
    private NoteBody body;

    public Note() {
        init();
    }

    public Note(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not note data, so they
            // are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int attrId = attributeNames.indexOf(reader.getName());
            // Index 2 (note class) falls through both checks to the parse at the bottom of the
            // loop, and index 3 stores the id. Any other name gets a second lookup below.
            if (attrId != 2) {
                if (attrId == 3) {
                    id = reader.getValue();
                    continue;
                }

                // retry with the namespace-resolved name
                attrId = attributeNames.indexOf(resolveQualifiedName(reader));
                if (attrId != 2) {
                    if (attrId == 3) {
                        id = reader.getValue();
                        continue;
                    }

                    continue;
                }
            }

            noteClass = NoteClass.parse(reader.getValue());
        }
        // Returns the reader from the last attribute to the element node, so readElement can test
        // isEmptyElement on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        noteClass = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to search for.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && (StringHelper.equals(reader.getLocalName(), localName)))
                    return;

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    int tmp = attributeNames.indexOf(reader.getLocalName());
                    if (tmp != 0) {
                        if (tmp != 1) {
                            // Unknown children are skipped whole. skip already leaves the reader
                            // on the next node, so the loop re-tests that node without another
                            // read, and it stops at end of file.
                            reader.skip();
                            if (reader.isEof())
                                break;

                            continue;
                        }

                        body = new NoteBody(reader);
                        break;
                    }

                    citation = new NoteCitation(reader);
                    break;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("text:note-class", NoteClass.format(noteClass));

        if (id != null)
            writer.writeAttributeString("text:id", id);

        // Both children must be non-null here. initChildren creates them, and readElement replaces
        // each one when its element is read.
        citation.writeElement("text", writer, "note-citation");
        body.writeElement("text", writer, "note-body");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        citation = new NoteCitation();
        body = new NoteBody();
    }

    @Override
    protected void initDelegates() {
    }
}

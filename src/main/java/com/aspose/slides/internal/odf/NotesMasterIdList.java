/*
 * Holds a list element that keeps at most one "notesMasterId" child entry and has no attributes of
 * its own. readElement builds an entry from each matching child and skips all others. writeElement
 * writes the entry only when one is present. An adder delegate reaches addNotesMasterId, which
 * refuses a second entry.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesMasterIdList extends OpenXmlElementBase {

    public NotesMasterIdList() {
        init();
    }

    public NotesMasterIdList(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Null until a child is parsed or addNotesMasterId is called.
     */
    private NotesMasterIdListEntry notesMasterId;
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("notesMasterId");

    private NotesMasterIdListEntry.EntryExtLstAdder addNotesMasterIdDelegate;
    private NotesMasterIdListEntry.EntryExtLstSetter setNotesMasterIdDelegate;

    /**
     * The element has no attributes, so there is nothing to reset.
     */
    @Override
    protected void resetAttributes() {
    }

    /**
     * Does nothing and leaves the reader where it is, so readElement's empty-element test sees the
     * element node.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Exposed through getAddNotesMasterIdDelegate; create forwards to addNotesMasterId.
        this.addNotesMasterIdDelegate = new NotesMasterIdListEntry.EntryExtLstAdder() {
            @Override
            public NotesMasterIdListEntry create() {
                return addNotesMasterId();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListElementData.AddNotesMasterIdInternal()";
            }
        };

        // This delegate overrides only getDelegateId and carries no action.
        this.setNotesMasterIdDelegate = new NotesMasterIdListEntry.EntryExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListElementData.SetNotesMasterIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListEntryElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        String manyElementState = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), manyElementState)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each matching child replaces the last, so only the final "notesMasterId" in the
                // input is kept; break leaves the outer read to advance.
                if (attributeKeys.indexOf(reader.getLocalName()) == 0) {
                    this.notesMasterId = new NotesMasterIdListEntry(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String elementPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(elementPrefix, elementName, null);

        // With no entry the list is written as an empty element.
        if (notesMasterId != null) {
            notesMasterId.writeElement("p", writer, "notesMasterId");
        }

        writer.writeEndElement();
    }

    private NotesMasterIdListEntry addNotesMasterId() {
        // A second add throws, so code must check getNotesMasterId before adding.
        if (this.notesMasterId != null) {
            throw new Exception("Only one <notesMasterId> element can be added.");
        }
        this.notesMasterId = new NotesMasterIdListEntry();
        return this.notesMasterId;
    }

    public final NotesMasterIdListEntry getNotesMasterId() {
        return this.notesMasterId;
    }

    public final NotesMasterIdListEntry.EntryExtLstAdder getAddNotesMasterIdDelegate() {
        return this.addNotesMasterIdDelegate;
    }

    public abstract static class NotesMasterIdAdder extends DelegateBase {
        public abstract NotesMasterIdList create();
    }

    public abstract static class NotesMasterIdSetter extends DelegateBase {
    }
}

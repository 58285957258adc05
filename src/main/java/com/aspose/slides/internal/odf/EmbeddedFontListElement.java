/*
 * Holds an ordered list of embedded-font entries. readElement builds one
 * EmbeddedFontListEntryElement for each "embeddedFont" child, in document order, and writeElement
 * writes each entry back as p:embeddedFont inside the wrapping element. resetAttributes creates
 * the list. Callers can also append entries through the factory from getAddEntryDelegate, whose
 * create() calls addEntry. Other child elements are skipped and not stored, so they are not
 * written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class EmbeddedFontListElement extends ElementBase {
    /**
     * One-name lookup table: indexOf returns 0 only when the local name is "embeddedFont".
     */
    private static final AttributeNameTable EMBEDDED_FONT_KEY = new AttributeNameTable("embeddedFont");

    /**
     * Entries in the order they were parsed or added, which is the order writeElement uses;
     * resetAttributes replaces it with an empty list.
     */
    private List<EmbeddedFontListEntryElement> entries;
    private EmbeddedFontListEntryElement.DelegateSetter appendEntryDelegate;
    private EmbeddedFontListEntryElement.DelegateFactory addEntryDelegate;

    public EmbeddedFontListElement() {
        init();
    }

    public EmbeddedFontListElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {

    }

    /**
     * Backs addEntryDelegate: creates an empty entry, appends it to the end of the list and
     * returns it for the caller to fill in; nothing limits how many can be added.
     */
    private EmbeddedFontListEntryElement addEntry() {
        EmbeddedFontListEntryElement newEntry = new EmbeddedFontListEntryElement();
        entries.addItem(newEntry);
        return newEntry;
    }

    @Override
    protected void resetAttributes() {
        entries = new List<EmbeddedFontListEntryElement>();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken before any reading so the loop can recognise this element's own end tag and stop
        // there.
        String expectedName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading further would consume
        // the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getLocalName(), expectedName)) {
                    return;
                }

                // Text, whitespace and other non-element nodes at this level are ignored; break
                // goes back to read() for the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                if (EMBEDDED_FONT_KEY.indexOf(reader.getLocalName()) == 0) {
                    // The entry constructor consumes the whole embeddedFont subtree; break then
                    // lets the outer read() move past the node where that parser stopped.
                    EmbeddedFontListEntryElement newEntry = new EmbeddedFontListEntryElement(reader);
                    entries.addItem(newEntry);
                    break;
                } else {
                    // skip() moves past the whole unknown subtree, so the do-while tests the node
                    // it lands on without calling read() again.
                    reader.skip();
                }
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // The finally block disposes the iterator only if it implements IDisposable, and it also
        // runs when an entry's write throws.
        Iterator<EmbeddedFontListEntryElement> iterator = entries.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("p", writer, "embeddedFont");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // Only the factory does work: each create() calls addEntry and so appends a new entry.
        // Both delegates return fixed identifier strings from getDelegateId.
        addEntryDelegate = new EmbeddedFontListEntryElement.DelegateFactory() {
            @Override
            public EmbeddedFontListEntryElement create() {
                return addEntry();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListElementData.AddEmbeddedFontInternal()";
            }
        };

        appendEntryDelegate = new EmbeddedFontListEntryElement.DelegateSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListElementData.AppendEmbeddedFontInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData)";
            }
        };
    }

    public final EmbeddedFontListEntryElement.DelegateFactory getAddEntryDelegate() {
        return addEntryDelegate;
    }

    public final EmbeddedFontListEntryElement[] getEntriesArray() {
        return entries.toArray(new EmbeddedFontListEntryElement[0]);
    }

    public static abstract class DelegateSetter extends Delegate {
    }

    /**
     * Subclasses implement create() to produce an EmbeddedFontListElement.
     */
    public static abstract class DelegateFactory extends Delegate {
        public abstract EmbeddedFontListElement create();
    }
}

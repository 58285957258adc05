/*
 * Holds the list of sheet entries of a sheets element. readElement turns each sheet child into a
 * SheetEntry in document order and skips anything else, and writeElement writes the entries back
 * in list order under the ssml prefix. Outside code can also add entries through the delegate from
 * getAddSheetDelegate, whose create() calls addSheet to append a new empty entry. getSheetArray
 * returns the current entries.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Sheets extends OpenXmlElementBase {
    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "sheet"
    );
    private List<SheetEntry> sheets;
    private SheetEntry.Visitor appendSheetDelegate;
    private SheetEntry.Factory addSheetDelegate;

    public Sheets() {
        init();
    }

    public Sheets(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Appends before returning, so the caller gets an entry that is already listed and is filled
     * in place. Each call adds a further entry, even when called twice in a row.
     */
    private SheetEntry addSheet() {
        SheetEntry entry = new SheetEntry();

        sheets.addItem(entry);

        return entry;
    }

    @Override
    protected void resetAttributes() {
        // After this, getSheetArray returns a zero-length array until entries are read or added.
        sheets = new List<SheetEntry>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        for (; reader.hasNextChild(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), rootName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                // Only sheet, at index 0, is recognised; any other child goes to skipNode.
                switch (elementNames.indexOf(reader.getName())) {
                    case 0: {
                        SheetEntry e = new SheetEntry(reader);

                        sheets.addItem(e);

                        break;
                    }
                    default: {
                        reader.skipNode();

                        if (reader.isEndOfChildren()) break;

                        continue;
                    }
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Entries added through addSheet are written here along with those read from XML, in one
        // sequence.
        Iterator iterator = sheets.iterator();
        try {
            while (iterator.hasNext()) {
                ((SheetEntry) iterator.next()).writeElement("ssml", writer, "sheet");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create() goes through addSheet, so entries made this way end up in sheets and are
        // written by writeElement.
        addSheetDelegate = new SheetEntry.Factory() {
            @Override
            public SheetEntry create() {
                return addSheet();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetsElementData.AddSheetInternal()";
            }
        };

        // Carries only an identifier string.
        appendSheetDelegate = new SheetEntry.Visitor() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetsElementData.AppendSheetInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetElementData)";
            }
        };

    }

    /**
     * Null until initDelegates assigns it.
     */
    public final SheetEntry.Factory getAddSheetDelegate() {
        return addSheetDelegate;
    }

    /**
     * Returns the entries in list order, typed as SheetEntry[].
     */
    public final SheetEntry[] getSheetArray() {
        return sheets.toArray(new SheetEntry[0]);
    }

}

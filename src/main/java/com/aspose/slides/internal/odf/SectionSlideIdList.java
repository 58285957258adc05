/*
 * Keeps an ordered list of slide id entries read from sldId child elements and writes them back as
 * p14 sldId elements inside the caller's element. readElement builds a SectionSlideIdEntry on the
 * same reader for each sldId child and appends it, while any other child is skipped. initDelegates
 * wires an AddDelegate whose create calls addSldId, so a callback obtained from getAddDelegate
 * adds to this same list. The list object is created only in resetAttributes, so it must already
 * exist before any reading, adding or writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SectionSlideIdList extends ElementBase {
    private static final AttributeNameTable attrNames = new AttributeNameTable("sldId");

    /**
     * Kept in document order; writeElement and getSlideIds both follow this order.
     */
    private List<SectionSlideIdEntry> slideIds;

    private com.aspose.slides.internal.odf.SectionSlideIdEntry.AddDelegate addDelegate;
    private com.aspose.slides.internal.odf.SectionSlideIdEntry.AppendDelegate appendDelegate;

    public SectionSlideIdList() {
        super();
        init();
    }

    public SectionSlideIdList(XmlReader reader) {
        super();
        this.parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Appends an empty entry, with id 0, at the end of the list and returns it so the caller can
     * fill it in.
     */
    private SectionSlideIdEntry addSldId() {
        SectionSlideIdEntry entry = new SectionSlideIdEntry();
        this.slideIds.addItem(entry);
        return entry;
    }

    @Override
    protected void resetAttributes() {
        this.slideIds = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String str = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreContent()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getName(), str)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The entry parses its own element from the shared reader. Breaking here instead
                // of calling readNode leaves the reader where that parse ended, and the outer loop
                // then checks hasMoreContent again.
                if (SectionSlideIdList.attrNames.indexOf(reader.getName()) == 0) {
                    SectionSlideIdEntry entry = new SectionSlideIdEntry(reader);
                    this.slideIds.addItem(entry);
                    break;
                }
                reader.readNode();
            } while (!reader.isEndOfLevel());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter output, String local) {
        output.writeStartElement(prefix, local, null);
        // Entries are written in list order with the fixed p14 prefix and sldId name; the finally
        // block disposes the iterator when it implements IDisposable, even if writing throws.
        Iterator<SectionSlideIdEntry> it = this.slideIds.iterator();
        try {
            while (it.hasNext()) {
                SectionSlideIdEntry sldId = it.next();
                sldId.writeElement("p14", output, "sldId");
            }
        } finally {
            if (TypeCheck.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        output.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Entries made through this delegate go into the same list that readElement fills, so they
        // are written along with the ones that were read.
        this.addDelegate = new SectionSlideIdEntry.AddDelegate() {
            @Override
            public SectionSlideIdEntry create() {
                return SectionSlideIdList.this.addSldId();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionSlideIdListElementData.AddSldIdInternal()";
            }
        };
        this.appendDelegate = new SectionSlideIdEntry.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionSlideIdListElementData.AppendSldIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionSlideIdListEntryElementData)";
            }
        };
    }

    public final SectionSlideIdEntry.AddDelegate getAddDelegate() {
        return this.addDelegate;
    }

    public final SectionSlideIdEntry[] getSlideIds() {
        // Returns the entries as an array in list order; an empty list gives an array of length
        // zero.
        return this.slideIds.toArray(new SectionSlideIdEntry[0]);
    }
}

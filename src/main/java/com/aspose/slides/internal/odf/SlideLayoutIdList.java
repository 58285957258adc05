/*
 * Keeps an ordered list of sldLayoutId entries and reads and writes them as the children of one
 * element that has no attributes of its own. readElement parses each sldLayoutId child into a
 * SlideLayoutIdListEntry and appends it, skipping every other child. writeElement writes the
 * entries back in list order under the "p" prefix. Entries can also be added empty through the
 * factory from getAddSldLayoutIdDelegate, and getSldLayoutIdArray returns them as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SlideLayoutIdList extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeNames;
    /**
     * Created in resetAttributes. addSldLayoutId and readElement both append to it, so both rely
     * on that reset having run first.
     */
    private List<SlideLayoutIdListEntry> entries;
    /**
     * Built in initDelegates with only a delegate id and no method of its own.
     */
    private SlideLayoutIdListEntry.SetExtLstDelegate appendSldLayoutIdDelegate;
    private SlideLayoutIdListEntry.AddExtLstDelegate addSldLayoutIdDelegate;

    public SlideLayoutIdList()
    {
        this.init();
    }

    public SlideLayoutIdList(final XmlReader xmlReader)
    {
        this.parseFrom(xmlReader);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Factory that appends a new empty entry through addSldLayoutId. Unlike the single-child
        // factories, it sets no limit on how many entries it adds.
        this.addSldLayoutIdDelegate = new SlideLayoutIdListEntry.AddExtLstDelegate()
        {
            public SlideLayoutIdListEntry create() {
                return SlideLayoutIdList.this.addSldLayoutId();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListElementData.AddSldLayoutIdInternal()";
            }
        };
        this.appendSldLayoutIdDelegate = new SlideLayoutIdListEntry.SetExtLstDelegate()
        {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListElementData.AppendSldLayoutIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideLayoutIdListEntryElementData)";
            }
        };
    }

    private SlideLayoutIdListEntry addSldLayoutId() {
        final SlideLayoutIdListEntry slideLayoutIdListEntry = new SlideLayoutIdListEntry();
        this.entries.addItem(slideLayoutIdListEntry);
        return slideLayoutIdListEntry;
    }

    public final SlideLayoutIdListEntry.AddExtLstDelegate getAddSldLayoutIdDelegate() {
        return this.addSldLayoutIdDelegate;
    }

    private void readAttributes(final XmlReader xmlReader) {
    }

    @Override
    protected void resetAttributes() {
        this.entries = new List<SlideLayoutIdListEntry>();
    }

    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {

            return;
        }
        while (xmlReader.moveToNextChild()) {
            do {
                // Returning only on the end tag with this element's own name keeps a nested
                // element from ending the read early.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Index 0 is sldLayoutId, the only name in the table. After an entry is parsed the
                // inner loop ends so moveToNextChild moves on. Other children are skipped, and the
                // loop repeats until the element ends.
                if (SlideLayoutIdList.attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
                    final SlideLayoutIdListEntry slideLayoutIdListEntry = new SlideLayoutIdListEntry(xmlReader);
                    this.entries.addItem(slideLayoutIdListEntry);
                    break;
                }
                xmlReader.skipElement();
            } while (!xmlReader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Entries go out in the order they were appended or read, each under the name sldLayoutId.
        final Iterator iterator = this.entries.iterator();
        try {
            while (iterator.hasNext()) {
                ((SlideLayoutIdListEntry) iterator.next()).writeElement("p", xmlWriter, "sldLayoutId");
            }
        } finally {
            // The iterator is disposed in finally when it implements IDisposable, so disposal
            // happens even if writing an entry throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    public final SlideLayoutIdListEntry[] getSldLayoutIdArray() {
        return this.entries.toArray(new SlideLayoutIdListEntry[0]);
    }

    static {

        attributeNames = new AttributeNameTable("sldLayoutId");
    }

    public abstract static class AppendSldLayoutIdDelegate extends DelegateBase {
    }

    public abstract static class AddSldLayoutIdDelegate extends DelegateBase {
        public abstract SlideLayoutIdList create();
    }
}

/*
 * Models a shared-strings table: a list of rich-text items (child "si"), an optional extension
 * list (child "extLst") and two optional unsigned counts. Parsing reads "count" and "uniqueCount"
 * from the attributes, then appends each "si" child as a RichTextItem and stores an "extLst"
 * child, skipping any other child element. Writing emits the counts only when they are set, then
 * every item in list order, then the extension list. Outside code can also fill the object through
 * siAppender, which forwards to addSi, and extLstSetter, which forwards to setExtLst. Both
 * delegates are built in initDelegates and returned by getSiAppender and getExtLstSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SharedStrings extends ElementBase {
    /**
     * One table serves two purposes: indexes 0 and 1 are child element names, and 2 and 3 are
     * attribute names. readAttributes acts only on 2 and 3 and readElement only on 0 and 1, so an
     * attribute named "si" is ignored.
     */
    private static final AttributeNameTable attributeTable = new AttributeNameTable(
        "si",
        "extLst",
        "count",
        "uniqueCount");
    /**
     * Rich-text items in the order they were read or appended; created by resetAttributes.
     */
    private List<RichTextItem> items;
    private RichTextItem.Adder siAdder;
    private RichTextItem.Appender siAppender;
    private ExtensionListElement2 extLst;
    private ExtensionListElement2.ExtLstAdder extLstAdder;
    // unsigned 32-bit values; 4294967295L means the attribute is absent
    private long count;
    private long uniqueCount;
    private ExtensionListElement2.ExtLstSetter extLstSetter;
    public SharedStrings() {
        this.init();
    }
    public SharedStrings(XmlReader reader) {
        this.parseFrom(reader);
    }
    private void readAttributes(XmlReader reader) {
        // Walks every attribute. The moveToElement call after the loop puts the reader back on the
        // element, so readElement's isEmptyElement and read() work from the element and not from
        // the last attribute.
        while(reader.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:x are not data attributes and are passed over.
            if("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch(SharedStrings.attributeTable.indexOf(reader.getName())) {
                case 2: {
                    // The mask keeps the value within 0..4294967295. A parsed 4294967295 equals
                    // the absent marker, so writeElement will omit it.
                    this.count = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    break;
                }
                case 3: {
                    this.uniqueCount = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    break;
                }
                default: {
                    // The raw name did not match a table entry, for example because it carries a
                    // prefix. The name from the inherited resolveQualifiedName is looked up in the
                    // same table, and names that still do not match are ignored.
                    switch(SharedStrings.attributeTable.indexOf(this.resolveQualifiedName(reader))) {
                        case 2: {
                            this.count = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                            break;
                        }
                        case 3: {
                            this.uniqueCount = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                            break;
                        }
                    }

                    break;
                }
            }
        }

        reader.moveToElement();
    }
    public final ExtensionListElement2 getExtLst() {
        return this.extLst;
    }
    @Override
    protected void resetAttributes() {
        // Both counts start as the absent marker, so an element without these attributes writes
        // none back.
        this.count = 4294967295L;
        this.uniqueCount = 4294967295L;
        this.items = new List();
    }
    @Override
    protected void readElement(XmlReader reader) {
        // Captured before the attributes are read; the scan ends only at an end tag with this same
        // local name.
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        if(reader.isEmptyElement()) {
            return;
        }
        while(reader.read()) {
            // skip() leaves the reader on the following node, which is examined without another read()
            while(true) {
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if(reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int index = SharedStrings.attributeTable.indexOf(reader.getLocalName());
                if(index == 0) {
                    RichTextItem item = new RichTextItem(reader);
                    this.items.addItem(item);
                    break;
                }
                if(index == 1) {
                    // A later "extLst" child replaces an earlier one; only the last is kept.
                    this.extLst = new ExtensionListElement2(reader);
                    break;
                }
                reader.skip();
                if(reader.isEof()) {
                    break;
                }
            }
        }
    }
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The prefix argument is not used: the tag always gets prefix "ssml" and the SpreadsheetML
        // main namespace URI.
        writer.writeStartElement("ssml", localName, "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        // Written only when the low 32 bits differ from the marker. For example, count 5 writes
        // "5", while a count left at 4294967295 writes nothing.
        if((this.count & 4294967295L) != 4294967295L) {
            writer.writeAttributeString("count", XmlConvert.toString(this.count));
        }

        if((this.uniqueCount & 4294967295L) != 4294967295L) {
            writer.writeAttributeString("uniqueCount", XmlConvert.toString(this.uniqueCount));
        }

        Iterator<RichTextItem> iterator = this.items.iterator();
        try {
            while(iterator.hasNext()) {
                RichTextItem item = iterator.next();
                // Each item is written as "ssml:si", and all of them come before extLst, matching
                // the order readElement accepts.
                item.writeElement("ssml", writer, "si");
            }
        }
        finally {
            if(TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        if(this.extLst != null) {
            this.extLst.writeElement("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }
    @Override
    protected void initChildren() {
    }
    @Override
    protected void initDelegates() {
        // Each delegate exposes an identifier string through getDelegateId. siAppender and
        // extLstSetter also carry behavior, forwarding to addSi and setExtLst on this instance.
        this.siAdder = new RichTextItem.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.AddSiInternal()";
            }
        };
        this.siAppender = new RichTextItem.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.AppendSiInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData)";
            }
            @Override
            public void apply(RichTextItem value) {
                SharedStrings.this.addSi(value);
            }
        };
        this.extLstAdder = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
            @Override
            public void appendTo(ExtensionListElement2 value) {
                SharedStrings.this.setExtLst(value);
            }
        };
    }
    private void setExtLst(ExtensionListElement2 value) {
        this.extLst = value;
    }
    /**
     * Stored without a range check. Passing 4294967295L turns the count back into "absent", so it
     * is no longer written.
     */
    public final void setCount(long value) {
        this.count = value;
    }
    public final void setUniqueCount(long value) {
        this.uniqueCount = value;
    }
    /**
     * Hands out the delegate whose apply appends a RichTextItem to this table.
     */
    public final RichTextItem.Appender getSiAppender() {
        return this.siAppender;
    }
    /**
     * Hands out the delegate whose appendTo replaces this table's extension list.
     */
    public final ExtensionListElement2.ExtLstSetter getExtLstSetter() {
        return this.extLstSetter;
    }
    /**
     * Appends at the end, so items added through siAppender are written after those read from XML.
     */
    private void addSi(RichTextItem value) {
        this.items.addItem(value);
    }
    /**
     * The items as an array, in list order.
     */
    public final RichTextItem[] getSis() {
        return this.items.toArray(new RichTextItem[0]);
    }

}

/*
 * Models a sort state: an ordered list of SortCondition children, an optional extension list and
 * the attributes columnSort, caseSensitive, sortMethod and ref. Parsing reads the attributes, then
 * turns each "sortCondition" child into a SortCondition and stores an "extLst" child, skipping any
 * other child. Writing emits the attributes that differ from their defaults, always writes ref,
 * then writes every condition in order and finally the extension list. Of the delegates built in
 * initDelegates, only extLstSetter changes state, by forwarding to setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SortState extends ElementBase {
    /**
     * Code for "none"; a sortMethod still equal to this is left out when written.
     */
    public static final int DEFAULT_SORT_METHOD = SortMethodTypeMapper.parse("none");
    /**
     * Indexes 0 and 1 are child element names, used by readElement; 2 to 5 are attribute names,
     * used by readAttributes.
     */
    private static final AttributeNameTable attributeTable = new AttributeNameTable(
        "sortCondition",
        "extLst",
        "columnSort",
        "caseSensitive",
        "sortMethod",
        "ref");
    /**
     * Conditions in document order; the written order matches.
     */
    private List<SortCondition> sortConditions;
    /**
     * These two delegates supply only identifier strings and are not read elsewhere in this class.
     */
    private SortCondition.Adder sortConditionAdder;
    private SortCondition.Appender sortConditionAppender;
    private ExtensionListElement2 extLst;
    private ExtensionListElement2.ExtLstAdder extLstAdder;
    private boolean columnSort;
    private boolean caseSensitive;
    private int sortMethod;
    private String ref;
    private ExtensionListElement2.ExtLstSetter extLstSetter;
    public SortState() {
        this.init();
    }
    public SortState(XmlReader reader) {
        this.parseFrom(reader);
    }
    private void readAttributes(XmlReader reader) {
        // After the loop, moveToElement returns the reader to the element so readElement can test
        // isEmptyElement and continue reading from it.
        while(reader.moveToNextAttribute()) {
            if("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch(SortState.attributeTable.indexOf(reader.getName())) {
                case 2: {
                    this.columnSort = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 3: {
                    this.caseSensitive = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 4: {
                    this.sortMethod = SortMethodTypeMapper.parse(reader.getValue());
                    break;
                }
                case 5: {
                    this.ref = reader.getValue();
                    break;
                }
                default: {
                    // Second lookup on the name from the inherited resolveQualifiedName, for names
                    // whose raw form did not match; names that still do not match are ignored.
                    switch(SortState.attributeTable.indexOf(this.resolveQualifiedName(reader))) {
                        case 2: {
                            this.columnSort = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 3: {
                            this.caseSensitive = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 4: {
                            this.sortMethod = SortMethodTypeMapper.parse(reader.getValue());
                            break;
                        }
                        case 5: {
                            this.ref = reader.getValue();
                            break;
                        }
                    }

                    break;
                }
            }
        }

        reader.moveToElement();
    }
    @Override
    protected void resetAttributes() {
        // ref and extLst are not cleared here, so on a new object both start null.
        this.columnSort = false;
        this.caseSensitive = false;
        this.sortMethod = SortState.DEFAULT_SORT_METHOD;
        this.sortConditions = new List();
    }
    @Override
    protected void readElement(XmlReader reader) {
        // The scan below stops at an end tag with this local name, captured before the attributes
        // move the reader.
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
                int index = SortState.attributeTable.indexOf(reader.getLocalName());
                if(index == 0) {
                    // The SortCondition constructor parses the whole nested element, attributes
                    // included.
                    SortCondition condition = new SortCondition(reader);
                    this.sortConditions.addItem(condition);
                    break;
                }
                if(index == 1) {
                    // When several "extLst" children appear, the last one wins.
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
        // Uses the caller's prefix, while the children below are always written with prefix
        // "ssml".
        writer.writeStartElement(prefix, localName, null);
        if(this.columnSort) {
            // Written only when true, so always as "1".
            writer.writeAttributeString("columnSort", (this.columnSort ? "1" : "0"));
        }

        if(this.caseSensitive) {
            // Same rule as columnSort: false is the default and is omitted.
            writer.writeAttributeString("caseSensitive", (this.caseSensitive ? "1" : "0"));
        }

        // For example, a parsed "none" matches the default and produces no attribute.
        if(this.sortMethod != SortState.DEFAULT_SORT_METHOD) {
            writer.writeAttributeString("sortMethod", SortMethodTypeMapper.format(this.sortMethod));
        }

        // ref has no null check, so it is written even when no value was ever set.
        writer.writeAttributeString("ref", this.ref);
        Iterator<SortCondition> iterator = this.sortConditions.iterator();
        try {
            while(iterator.hasNext()) {
                SortCondition condition = iterator.next();
                // Each condition writes itself as "ssml:sortCondition"; all of them come before
                // extLst.
                condition.writeElement("ssml", writer, "sortCondition");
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
        this.sortConditionAdder = new SortCondition.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.AddSortConditionInternal()";
            }
        };
        this.sortConditionAppender = new SortCondition.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.AppendSortConditionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortConditionElementData)";
            }
        };
        this.extLstAdder = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.AddExtLstInternal()";
            }
        };
        // The setter's appendTo replaces this object's extension list through setExtLst.
        this.extLstSetter = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
            @Override
            public void appendTo(ExtensionListElement2 value) {
                SortState.this.setExtLst(value);
            }
        };
    }
    /**
     * Replaces any extension list that was parsed or set earlier.
     */
    private void setExtLst(ExtensionListElement2 value) {
        this.extLst = value;
    }
    /**
     * Delegate type with no added members.
     */
    public abstract static class Adder extends Delegate {
    }
    /**
     * Delegate type whose apply receives a SortState.
     */
    public abstract static class Appender extends Delegate {
        public abstract void apply(SortState value);
    }

}

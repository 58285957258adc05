/*
 * Models one legend entry: an index, then either a delete flag or text properties, and an optional
 * extension list. The either-or child is kept in deleteOrContent as an OdfNumberItem that pairs
 * the element name with the element, and that name decides how it is written. readElement fills
 * the fields by child name. writeElement writes idx, the chosen child and extLst with the "c"
 * prefix. initDelegates exposes factories for the choice and for the extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LegendEntryElement extends ElementBase {
    /**
     * Positions in this table are the case numbers used in addDeleteOrContent, readElement and
     * writeElement: idx is 0, delete 1, txPr 2 and extLst 3.
     */
    private static final AttributeNameTable CHILD_ORDER = new AttributeNameTable( "idx", "delete", "txPr", "extLst" );
    private IntValueElement4 idx;
    private ExtensionList2 extLst;
    /**
     * Holds at most one of delete or txPr. In every path shown, the stored name is "delete" or
     * "txPr".
     */
    private OdfNumberItem deleteOrContent;
    private OdfNumberItem.AddNumberAndTextDelegate deleteOrContentFactory;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    public LegendEntryElement() {
        init();
    }

    public LegendEntryElement(XmlReader reader) {
        parseFrom(reader);
    }

    private EffectNode addExtLst() {
        if (this.extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        this.extLst = new ExtensionList2();
        return this.extLst;
    }

    /**
     * Chooses the child by name: "delete" gives a new BooleanElement3, "txPr" gives a new
     * TextBodyData, and "idx", "extLst" or any other name throws. It also throws if a choice
     * already exists, so calling it with "txPr" after "delete" fails.
     */
    private OdfNumberItem addDeleteOrContent(String elementName) {
        OdfNumberItem choice;
        if (this.deleteOrContent != null) {
            throw new Exception("DeleteOrContent already is initialized.");
        }
        int caseSel = CHILD_ORDER.indexOf(elementName);
        switch (caseSel) {
            case 1:
                BooleanElement3 boolElem = new BooleanElement3();
                choice = new OdfNumberItem("delete", boolElem);
                break;
            case 2:
                TextBodyData txtBodyElem = new TextBodyData();
                choice = new OdfNumberItem("txPr", txtBodyElem);
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }
        this.deleteOrContent = choice;
        return this.deleteOrContent;
    }

    /**
     * The cast requires value to be an ExtensionList2 or null; any other EffectNode throws
     * ClassCastException.
     */
    private void setExtLst(EffectNode value) {
        this.extLst = (ExtensionList2)value;
    }

    private void parseAttributes(XmlReader reader) {
    }

    public final OdfNumberItem getDeleteOrContent() {
        return this.deleteOrContent;
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String endingName = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (true) {
            boolean hasNode = reader.read();
            if (!hasNode) {
                break;
            }
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equalsString(reader.getElementName(), endingName))) {
                    return;
                }if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String lastName = reader.getElementName();
                // A name outside CHILD_ORDER falls to the default case. There the child is skipped
                // and the node skip lands on is re-examined without a read().
                int caseSel = CHILD_ORDER.indexOf(lastName);
                OdfNumberItem choice = null;
                switch (caseSel) {
                    case 0:
                        this.idx = new IntValueElement4(reader);
                        break;
                    case 1:
                        BooleanElement3 boolElem = new BooleanElement3(reader);
                        choice = new OdfNumberItem("delete", boolElem);
                        // If both delete and txPr appear, the later one replaces the earlier in
                        // deleteOrContent without error, unlike addDeleteOrContent.
                        this.deleteOrContent = choice;
                        break;
                    case 2:
                        TextBodyData txtBody = new TextBodyData(reader);
                        choice = new OdfNumberItem("txPr", txtBody);
                        this.deleteOrContent = choice;
                        break;
                    case 3:
                        this.extLst = new ExtensionList2(reader);
                        break;
                    default:
                        reader.skip();
                        if (reader.atEnd()) {
                            break;
                        }
                        continue;
                }
                break;
            }
            while (true);
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // idx is written without a null check, so it must be set. initChildren supplies a default,
        // and readElement replaces it when it reads an idx child.
        this.idx.writeElement("c", writer, "idx");
        if (this.deleteOrContent != null) {
            // The stored name picks the cast: "delete" maps to 1 and BooleanElement3, "txPr" maps
            // to 2 and TextBodyData. The element is then written under that same name.
            int caseSel = CHILD_ORDER.indexOf(this.deleteOrContent.getName());
            switch (caseSel) {
                case 1:
                    BooleanElement3 boolElem = (BooleanElement3)this.deleteOrContent.getElement();
                    boolElem.writeElement("c", writer, this.deleteOrContent.getName());
                    break;
                case 2:
                    TextBodyData txtDataElem = (TextBodyData)this.deleteOrContent.getElement();
                    txtDataElem.writeElement("c", writer, this.deleteOrContent.getName());
                    break;
                // The names idx and extLst write nothing for the choice; those children are
                // written on their own outside this switch.
                case 0:
                case 3:
                    break;
            }
        }
        if (this.extLst != null) {
            this.extLst.writeElement("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Gives idx a default element so that writeElement always has one to write.
        this.idx = new IntValueElement4();
    }

    @Override
    protected void initDelegates() {
        // deleteOrContentFactory passes its element name through to addDeleteOrContent, which is
        // why its create takes a name while the other factories take none.
        this.deleteOrContentFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName) {
                return LegendEntryElement.this.addDeleteOrContent(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData.AddDeleteOrContentInternal(System.String)";
            }
        };
        this.extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return LegendEntryElement.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                LegendEntryElement.this.setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getDeleteOrContentFactory() {
        return this.deleteOrContentFactory;
    }

    public final IntValueElement4 getIdx() {
        return this.idx;
    }

    public abstract static class LegendEntryBase extends Delegate {
    }

    public abstract static class LegendEntryFactory extends Delegate {
        public abstract LegendEntryElement create();
    }
}

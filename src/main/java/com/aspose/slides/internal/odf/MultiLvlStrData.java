/*
 * Models a multi-level string data element that holds an optional ptCount child, an ordered list
 * of lvl children and an optional extLst child. It is filled either by readElement, which
 * dispatches each child element by its local name, or through the factory delegates, which create
 * children on demand. writeElement emits the children in a fixed order: ptCount, then every level
 * in list order, then extLst. The levels list is allocated only in resetAttributes, so that must
 * have run before readElement, addLvl, getLevels or writeElement touch it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class MultiLvlStrData extends OpenXmlElementBase {
    /**
     * The index of each name is what readElement switches on: 0 is ptCount, 1 is lvl, 2 is extLst.
     * Reordering this list without changing the case labels would route children to the wrong
     * fields.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("ptCount", "lvl", "extLst");

    /**
     * These delegates are built in initDelegates. Only the ptCount and lvl factories are exposed
     * through getters.
     */
    private IntValueElement4.ValueFactory ptCountFactory;
    private IntValueElement4.ValueReader ptCountSetter;
    private MultiLvlStrLevel.LvlFactory lvlFactory;
    private MultiLvlStrLevel.LvlSetter lvlAppender;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    private IntValueElement4 ptCount;
    /**
     * Holds the levels in the order they were read or added, and writeElement emits them in that
     * same order.
     */
    private List<MultiLvlStrLevel> levels;
    private ExtensionList2 extLst;

    public MultiLvlStrData() {
        init();
    }

    public MultiLvlStrData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Allows at most one ptCount when it is created through the factory delegate. readElement
     * assigns the field directly, so a repeated ptCount in the input replaces the earlier one
     * instead of throwing.
     */
    private IntValueElement4 createPtCount() {
        if (ptCount != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ptCount> element can be added.");
        }
        return (this.ptCount = new IntValueElement4());
    }

    /**
     * Unlike ptCount and extLst, there is no limit on levels. Each call appends a new empty level
     * at the end and returns it so the caller can fill it.
     */
    private MultiLvlStrLevel addLvl() {
        MultiLvlStrLevel val = new MultiLvlStrLevel();
        levels.addItem(val);
        return val;
    }

    /**
     * The cast throws ClassCastException for any EffectNode that is not an ExtensionList2.
     */
    private void setExtLst(EffectNode extLst) {
        this.extLst = (ExtensionList2) extLst;
    }

    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return (this.extLst = new ExtensionList2());
    }

    /**
     * Reads nothing, so any attributes on this element are left unread.
     */
    private void readAttributes(XmlReader reader) {
    }

    /**
     * Returns the levels as an array, in their stored order.
     */
    public final MultiLvlStrLevel[] getLevels() {
        return levels.toArray(new MultiLvlStrLevel[0]);
    }

    @Override
    protected void resetAttributes() {
        // This is the only place levels is assigned, and every method that touches the list
        // depends on it having run.
        levels = new List<MultiLvlStrLevel>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The element's own name is remembered so the loop can recognise the end tag that closes
        // it.
        String startName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag of its own. Reading on from here
        // would consume the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop advances one node at a time. The inner loop re-examines the current node
        // without advancing, which is needed after skip() has already moved the reader to the next
        // node.
        while (reader.read()) {
            while (true) {
                // Parsing stops only at this element's own end tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName)) {
                    return;
                }

                // Text, whitespace and other non-element nodes are passed over by falling back to
                // the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String localName = reader.getLocalName();
                switch (childNames.indexOf(localName)) {
                    case 0: {
                        // A second ptCount in the input silently replaces the first here.
                        this.ptCount = new IntValueElement4(reader);
                        break;
                    }
                    case 1: {
                        // Every lvl child is parsed and appended, so repeated levels keep their
                        // document order.
                        MultiLvlStrLevel value = new MultiLvlStrLevel(reader);
                        levels.addItem(value);
                        break;
                    }
                    case 2: {
                        this.extLst = new ExtensionList2(reader);
                        break;
                    }
                    default: {
                        // An unknown child is skipped whole. Because skip() already lands on the
                        // following node, continue re-checks that node rather than reading past
                        // it. At end of file the break lets the outer read end the loop.
                        reader.skip();
                        if (!reader.isEof()) {
                            continue;
                        }
                        break;
                    }
                }
                // After a known child, control returns to the outer loop, which reads the next
                // node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {

        // The children are written with the "c" prefix whatever prefix is passed for this element
        // itself.
        writer.writeStartElement(prefix, elementName, (String) null);

        IntValueElement4 ptCount = this.getPtCount();
        if (ptCount != null) {
            ptCount.writeElement("c", writer, "ptCount");
        }
        Iterator iterator = levels.iterator();
        try {
            while (iterator.hasNext()) {
                ((MultiLvlStrLevel) iterator.next()).writeElement("c", writer, "lvl");
            }
        } finally {
            // The iterator is disposed in finally only if it implements IDisposable, so this also
            // runs when writing a level throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        ExtensionList2 extLst = this.extLst;
        if (extLst != null) {
            extLst.writeElement("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    /**
     * Delegate whose create returns a MultiLvlStrData; MultiLvlStrRef uses it for its cache
     * factory.
     */
    public abstract static class MultiLvlStrDataFactory extends Delegate {
        public abstract MultiLvlStrData create();
    }

    public abstract static class MultiLvlStrDataSetter extends Delegate {
    }

    @Override
    protected void initDelegates() {
        // Each delegate pairs a callback with an id string. The factories call the create and add
        // methods above, so they share the one-only checks for ptCount and extLst.
        ptCountFactory = new IntValueElement4.ValueFactory() {
            @Override
            public IntValueElement4 create() {
                return createPtCount();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AddPtCountInternal()";
            }
        };

        // Only getDelegateId is overridden here, and no callback is supplied.
        ptCountSetter = new IntValueElement4.ValueReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.SetPtCountInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };

        lvlFactory = new MultiLvlStrLevel.LvlFactory() {
            @Override
            public MultiLvlStrLevel create() {
                return addLvl();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AddLvlInternal()";
            }
        };

        lvlAppender = new MultiLvlStrLevel.LvlSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AppendLvlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LvlElementData)";
            }
        };

        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };

    }

    /**
     * Calling create on this factory a second time throws, because ptCount is already set.
     */
    public final IntValueElement4.ValueFactory getPtCountFactory() {
        return ptCountFactory;
    }

    public final MultiLvlStrLevel.LvlFactory getLvlFactory() {
        return lvlFactory;
    }

    public final IntValueElement4 getPtCount() {
        return ptCount;
    }

}

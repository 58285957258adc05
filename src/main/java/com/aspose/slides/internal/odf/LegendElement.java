/*
 * Models a chart legend: an optional position, any number of entries, and optional layout,
 * overlay, shape properties, text properties and extension list. readElement builds each child
 * from the reader by its name. writeElement writes the children back with the "c" prefix in
 * CHILD_ORDER order and leaves out any that are null. initDelegates wires factory and setter
 * objects to the private add and set methods, so outside code can create single children through
 * getters such as getLayoutFactory; those add methods throw if the child already exists.
 * resetAttributes must run before any entry is added, because it creates the entry list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class LegendElement extends ElementBase {
    /**
     * A name's position in this table is its case number in readElement, so reordering the names
     * changes which child each case builds.
     */
    private static final AttributeNameTable CHILD_ORDER = new AttributeNameTable( "legendPos", "legendEntry", "layout", "overlay", "spPr", "txPr", "extLst" );
    /**
     * The factory and setter fields are assigned only in initDelegates and are null until it runs.
     */
    private BooleanElement3.OverlaySetter overlaySetter;
    private ExtensionList2 extLst;
    private LegendPosElement.LegendPosFactory legendPosFactory;
    private ShapePropertiesElement.ShapePropertiesFactory spPrFactory;
    private LegendPosElement.LegendPosSetter legendPosSetter;
    private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
    private TextBodyData.TextBodyFactory txPrFactory;
    private LegendPosElement legendPos;
    private LegendEntryElement.LegendEntryFactory legendEntryFactory;
    private TextBodyData.TextBodySetter txPrSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private LayoutData layout;
    private LegendEntryElement.LegendEntryBase legendEntrySetter;
    /**
     * Entries keep the order in which they were read or added, and writeElement writes them in
     * that order.
     */
    private List<LegendEntryElement> legendEntries;
    private BooleanElement3 overlay;
    private LayoutData.LayoutFactory layoutFactory;
    private ShapePropertiesElement spPr;
    private EffectNode.EffectNodeSetter extLstSetter;
    private LayoutData.LayoutSetter layoutSetter;
    private TextBodyData txPr;
    private BooleanElement3.OverlayFactory overlayFactory;

    public LegendElement() {
        init();
    }

    public LegendElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Backs legendPosFactory and refuses a second legendPos. readElement, by contrast, simply
     * replaces an existing one.
     */
    private LegendPosElement createLegendPos() {
        if (this.legendPos != null) {
            throw new Exception("Only one <legendPos> element can be added.");
        }
        this.legendPos = new LegendPosElement();
        return this.legendPos;
    }

    /**
     * Backs legendEntryFactory. Entries may repeat, so there is no single-instance check, and the
     * new entry is appended at the end of the list.
     */
    private LegendEntryElement addLegendEntry() {
        LegendEntryElement k = new LegendEntryElement();
        this.legendEntries.addItem(k);
        return k;
    }

    private void setSpPr(ShapePropertiesElement value) {
        this.spPr = value;
    }

    /**
     * The cast requires value to be an ExtensionList2 or null; any other EffectNode throws
     * ClassCastException.
     */
    private void setExtLst(EffectNode value) {
        this.extLst = (ExtensionList2)value;
    }

    private void setTxPr(TextBodyData value) {
        this.txPr = value;
    }

    private void setOverlay(BooleanElement3 value) {
        this.overlay = value;
    }

    private void setLayout(LayoutData value) {
        this.layout = value;
    }

    /**
     * Follows the same single-instance rule as the other add methods: a second call throws.
     * Replacing an existing layout goes through layoutSetter instead.
     */
    private LayoutData addLayout() {
        if (this.layout != null) {
            throw new Exception("Only one <layout> element can be added.");
        }
        this.layout = new LayoutData();
        return this.layout;
    }

    private BooleanElement3 addOverlay() {
        if (this.overlay != null) {
            throw new Exception("Only one <overlay> element can be added.");
        }
        this.overlay = new BooleanElement3();
        return this.overlay;
    }

    /**
     * A legend has no attributes to read, so this does nothing while keeping readElement's steps
     * the same as in the value elements.
     */
    private void parseAttributes(XmlReader reader) {
    }

    private ShapePropertiesElement addSpPr() {
        if (this.spPr != null) {
            throw new Exception("Only one <spPr> element can be added.");
        }
        this.spPr = new ShapePropertiesElement();
        return this.spPr;
    }

    private TextBodyData addTxPr() {
        if (this.txPr != null) {
            throw new Exception("Only one <txPr> element can be added.");
        }
        this.txPr = new TextBodyData();
        return this.txPr;
    }

    private EffectNode addExtLst() {
        if (this.extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        this.extLst = new ExtensionList2();
        return this.extLst;
    }

    public final TextBodyData getTxPr() {
        return this.txPr;
    }

    public final BooleanElement3.OverlayFactory getOverlayFactory() {
        return this.overlayFactory;
    }

    public final ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory() {
        return this.spPrFactory;
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    public final TextBodyData.TextBodyFactory getTxPrFactory() {
        return this.txPrFactory;
    }

    @Override
    protected void resetAttributes() {
        // The entry list is created here, so each reset starts from an empty list. readElement and
        // addLegendEntry add to it and throw NullPointerException if it was never created.
        this.legendEntries = new List<LegendEntryElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The end tag name is captured before the reader is moved, and it marks where this
        // legend's content stops.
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
            // Inner loop: an end tag with this element's name ends the read. Any other non-element
            // node leaves the loop, and the outer read() moves on.
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equalsString(reader.getElementName(), endingName))) {
                    return;
                }if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String lastName = reader.getElementName();
                // A name not in CHILD_ORDER falls to the default case. Example: <c:overlay> gives
                // 3, which builds overlay from the reader and replaces any earlier one.
                int caseSel = CHILD_ORDER.indexOf(lastName);
                LegendEntryElement tmpLegendEntry = null;
                switch (caseSel) {
                    case 0:
                        this.legendPos = new LegendPosElement(reader);
                        break;
                    case 1:
                        // Each legendEntry child adds a new entry, so three <c:legendEntry>
                        // children give three entries.
                        tmpLegendEntry = new LegendEntryElement(reader);
                        this.legendEntries.addItem(tmpLegendEntry);
                        break;
                    case 2:
                        this.layout = new LayoutData(reader);
                        break;
                    case 3:
                        this.overlay = new BooleanElement3(reader);
                        break;
                    case 4:
                        this.spPr = new ShapePropertiesElement(reader);
                        break;
                    case 5:
                        this.txPr = new TextBodyData(reader);
                        break;
                    case 6:
                        this.extLst = new ExtensionList2(reader);
                        break;
                    default:
                        // An unknown child is skipped whole, and skip leaves the reader on the
                        // next node, so continue re-examines that node without a read(). The break
                        // taken at end of input only leaves the switch; the break after the switch
                        // then leaves the do loop.
                        reader.skip();
                        if (reader.atEnd()) {
                            break;
                        }
                        continue;
                }
                // After a known child is built, leaving the inner loop lets the outer read() move
                // on from wherever that child's parse stopped.
                break;
            }
            while (true);
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // This element's own prefix and local name come from the caller, while every child is
        // written with the fixed prefix "c".
        writer.writeStartElement(prefix, localName, null);
        if (this.legendPos != null) {
            this.legendPos.writeElement("c", writer, "legendPos");
        }
        LegendEntryElement legendEntry;
        {
            {
                // The iterator is disposed in the finally block whenever it implements
                // IDisposable, including when a write throws.
                Iterator<LegendEntryElement> entryIterator = this.legendEntries.iterator();
                try {
                    while (entryIterator.hasNext()) {
                        legendEntry = entryIterator.next();
                        legendEntry.writeElement("c", writer, "legendEntry");
                    }
                } finally {
                    if (TypeCheck.is(entryIterator, IDisposable.class)) {
                        ((IDisposable)entryIterator).dispose();
                    }
                }
            }
        }
        if (this.layout != null) {
            this.layout.writeElement("c", writer, "layout");
        }
        if (this.overlay != null) {
            this.overlay.writeElement("c", writer, "overlay");
        }
        if (this.spPr != null) {
            this.spPr.writeElement("c", writer, "spPr");
        }
        if (this.txPr != null) {
            this.txPr.writeElement("c", writer, "txPr");
        }
        if (this.extLst != null) {
            this.extLst.writeElement("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    public final LegendPosElement getLegendPos() {
        return this.legendPos;
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Returns the entries as an array in list order; an empty list gives a zero-length array.
     */
    public final LegendEntryElement[] getLegendEntries() {
        return this.legendEntries.toArray(new LegendEntryElement[0]);
    }

    @Override
    protected void initDelegates() {
        // Each delegate returns a fixed id from getDelegateId. create methods route to the add
        // methods and apply methods to the set methods. Example: layoutFactory.create() on a
        // legend with no layout stores and returns a new LayoutData, and a second call throws.
        this.legendPosFactory = new LegendPosElement.LegendPosFactory() {
            @Override
            public LegendPosElement create() {
                return LegendElement.this.createLegendPos();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddLegendPosInternal()";
            }
        };
        this.legendPosSetter = new LegendPosElement.LegendPosSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetLegendPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendPosElementData)";
            }
        };
        this.legendEntryFactory = new LegendEntryElement.LegendEntryFactory() {
            @Override
            public LegendEntryElement create() {
                return LegendElement.this.addLegendEntry();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddLegendEntryInternal()";
            }
        };
        this.legendEntrySetter = new LegendEntryElement.LegendEntryBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AppendLegendEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData)";
            }
        };
        this.layoutFactory = new LayoutData.LayoutFactory() {
            @Override
            public LayoutData create() {
                return LegendElement.this.addLayout();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddLayoutInternal()";
            }
        };
        // The setters assign without the already-present check that the factories make, so they
        // can replace a child.
        this.layoutSetter = new LayoutData.LayoutSetter() {
            @Override
            public void apply(LayoutData value) {
                LegendElement.this.setLayout(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
            }
        };
        this.overlayFactory = new BooleanElement3.OverlayFactory() {
            @Override
            public BooleanElement3 create() {
                return LegendElement.this.addOverlay();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddOverlayInternal()";
            }
        };
        this.overlaySetter = new BooleanElement3.OverlaySetter() {
            @Override
            public void apply(BooleanElement3 value) {
                LegendElement.this.setOverlay(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetOverlayInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        this.spPrFactory = new ShapePropertiesElement.ShapePropertiesFactory() {
            @Override
            public ShapePropertiesElement create() {
                return LegendElement.this.addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddSpPrInternal()";
            }
        };
        this.spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
            @Override
            public void apply(ShapePropertiesElement value) {
                LegendElement.this.setSpPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        this.txPrFactory = new TextBodyData.TextBodyFactory() {
            @Override
            public TextBodyData create() {
                return LegendElement.this.addTxPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddTxPrInternal()";
            }
        };
        this.txPrSetter = new TextBodyData.TextBodySetter() {
            @Override
            public void apply(TextBodyData value) {
                LegendElement.this.setTxPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        // extLstFactory hands back the new ExtensionList2 typed as an EffectNode. extLstSetter
        // passes its value through setExtLst, which casts it back.
        this.extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return LegendElement.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                LegendElement.this.setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final LegendPosElement.LegendPosFactory getLegendPosFactory() {
        return this.legendPosFactory;
    }

    public final LayoutData getLayout() {
        return this.layout;
    }

    public final LegendEntryElement.LegendEntryFactory getLegendEntryFactory() {
        return this.legendEntryFactory;
    }

    public final BooleanElement3 getOverlay() {
        return this.overlay;
    }

    public final LayoutData.LayoutFactory getLayoutFactory() {
        return this.layoutFactory;
    }

    public final ShapePropertiesElement getSpPr() {
        return this.spPr;
    }

    /**
     * Delegate type whose create supplies a LegendElement, in the same way this class's factories
     * supply its children.
     */
    public abstract static class LegendFactory extends Delegate {
        public abstract LegendElement create();
    }

    public abstract static class LegendBase extends Delegate {
    }
}

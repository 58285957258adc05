/*
 * Models a container of up to four optional children, each stored in its own field: a gap width,
 * an up-bar element, a down-bar element and an extension list. readElement matches each child's
 * local name against a four-entry table, builds the matching child from the reader and skips
 * anything else. writeElement writes the present children back in a fixed order. initDelegates
 * also makes factory delegates that create each child at most once and a setter that replaces the
 * extension list, which callers reach through the public getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UpDownBarsElement extends ElementBase {
    /**
     * Delegate fields stay null until initDelegates assigns them. Each factory wraps the matching
     * create method, and each setter carries a fixed identifier string.
     */
    private DefaultOneFiftyElement.DefaultOneFiftyElementFactory gapWidthFactory;
    private DefaultOneFiftyElement.ValueSetter gapWidthSetter;
    private UpDownBarElement.UpDownBarFactory upBarsFactory;
    private UpDownBarElement.UpDownBarSetter upBarsSetter;
    private UpDownBarElement.UpDownBarFactory downBarsFactory;
    private UpDownBarElement.UpDownBarSetter downBarsSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;


    public UpDownBarsElement() {
        init();
    }

    public UpDownBarsElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Throws when an extension list already exists. Otherwise it stores a new empty ExtensionList2
     * and returns it typed as EffectNode to match the factory's signature.
     */
    private EffectNode createExtLst() {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList2();
        return extLst;
    }

    /**
     * The cast requires val to be an ExtensionList2 or null; any other EffectNode subtype throws
     * ClassCastException. Unlike createExtLst, it overwrites without a check.
     */
    private void setExtLst(EffectNode val) {
        extLst = (ExtensionList2) val;
    }

    private void readAttributes(XmlReader reader) {

    }

    /**
     * createGapWidth, createUpBars and createDownBars share one rule. The first call stores and
     * returns a fresh empty child, and any later call on the same instance throws, so the
     * factories fill each slot at most once.
     */
    private DefaultOneFiftyElement createGapWidth() {
        if (gapWidth != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <gapWidth> element can be added.");

        gapWidth = new DefaultOneFiftyElement();
        return gapWidth;
    }

    private UpDownBarElement createUpBars() {
        if (upBars != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <upBars> element can be added.");

        upBars = new UpDownBarElement();
        return upBars;
    }

    private UpDownBarElement createDownBars() {
        if (downBars != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <downBars> element can be added.");

        downBars = new UpDownBarElement();
        return downBars;
    }

    /**
     * Order matters because readElement tests the index returned for a child name: gapWidth is 0,
     * upBars 1, downBars 2 and extLst 3. Reordering these names would send children into the wrong
     * fields.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("gapWidth", "upBars", "downBars", "extLst");
    private DefaultOneFiftyElement gapWidth;
    private UpDownBarElement upBars;
    private UpDownBarElement downBars;
    private ExtensionList2 extLst;

    public final DefaultOneFiftyElement getGapWidth() {
        return gapWidth;
    }

    public final UpDownBarElement getUpBars() {
        return upBars;
    }

    public final UpDownBarElement getDownBars() {
        return downBars;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    @Override
    protected void readElement(XmlReader reader) {

        // The name is captured before readAttributes so the loop can recognise this element's own
        // end tag.
        String elName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Each outer pass reads one node and the inner loop classifies it. After a recognised
        // child is built, break returns to the outer read for the next node.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // For example, a child named downBars gives index 2 and is parsed into a new
                // UpDownBarElement stored in downBars. A repeated name replaces the earlier child,
                // since this path skips the one-child check.
                int index = childNames.indexOf(reader.getLocalName());
                if (index == 0) {
                    gapWidth = new DefaultOneFiftyElement(reader);
                    break;
                }
                if (index == 1) {
                    this.upBars = new UpDownBarElement(reader);
                    break;
                }
                if (index == 2) {
                    this.downBars = new UpDownBarElement(reader);
                    break;
                }
                if (index == 3) {
                    this.extLst = new ExtensionList2(reader);
                    break;
                }
                // An unrecognised child is skipped whole, leaving the reader on the next node. The
                // inner loop checks that node without another read unless the end of this element
                // has been reached.
                reader.skip();
                if (reader.isEndOfElement())
                    break;
            }
        }
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Children are written in table order regardless of the order they were read, each with
        // the "c" prefix and its own name; absent ones are left out.
        writer.writeStartElement(prefix, localName, null);

        if (gapWidth != null)
            gapWidth.writeElement("c", writer, "gapWidth");

        if (upBars != null)
            upBars.writeElement("c", writer, "upBars");

        if (downBars != null)
            downBars.writeElement("c", writer, "downBars");

        if (extLst != null)
            extLst.writeElement("c", writer, "extLst");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

        // The up-bar and down-bar factories call separate create methods, so each keeps its own
        // at-most-once check even though both create an UpDownBarElement.
        gapWidthFactory = new DefaultOneFiftyElement.DefaultOneFiftyElementFactory() {

            @Override
            public DefaultOneFiftyElement create() {
                return createGapWidth();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.AddGapWidthInternal()";
            }
        };

        gapWidthSetter = new DefaultOneFiftyElement.ValueSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.SetGapWidthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GapAmountElementData)";
            }
        };

        upBarsFactory = new UpDownBarElement.UpDownBarFactory() {
            @Override
            public UpDownBarElement create() {
                return createUpBars();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.AddUpBarsInternal()";
            }
        };

        upBarsSetter = new UpDownBarElement.UpDownBarSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.SetUpBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarElementData)";
            }
        };

        downBarsFactory = new UpDownBarElement.UpDownBarFactory() {
            @Override
            public UpDownBarElement create() {
                return createDownBars();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.AddDownBarsInternal()";
            }
        };

        downBarsSetter = new UpDownBarElement.UpDownBarSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.SetDownBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarElementData)";
            }
        };

        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode val) {
                setExtLst(val);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Only the extension-list setter and the three factories are exposed; each getter returns null
     * if called before initDelegates has run.
     */
    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final DefaultOneFiftyElement.DefaultOneFiftyElementFactory getGapWidthFactory() {
        return gapWidthFactory;
    }

    public final UpDownBarElement.UpDownBarFactory getUpBarsFactory() {
        return upBarsFactory;
    }

    public final UpDownBarElement.UpDownBarFactory getDownBarsFactory() {
        return downBarsFactory;
    }


    public static abstract class UpDownBarsFactory extends com.aspose.slides.ms.System.DelegateBase {
        public abstract UpDownBarsElement create();

    }

    public static abstract class UpDownBarsSetter extends com.aspose.slides.ms.System.DelegateBase {
    }
}

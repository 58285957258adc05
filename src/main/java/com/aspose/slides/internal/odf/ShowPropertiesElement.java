/*
 * Represents show settings: four boolean attributes, a mode child (present, browse or kiosk) kept
 * in present, a slide-set child (sldAll, sldRg or custShow) kept in slideShow, an optional pen
 * colour and an optional extension list. readElement fills these from a reader, and each
 * recognised child is parsed by its own element constructor. writeElement writes the attributes
 * that differ from the defaults of resetAttributes, then the children in a fixed order. The add
 * methods, reached through the delegates built in initDelegates, create empty children and refuse
 * a second one of each kind. Reading, writing and adding all share the childNames table, so its
 * positions must match every case label.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class ShowPropertiesElement extends ElementBase {
    /**
     * Child element names sit at positions 0 to 7 and attribute names at 8 to 11; the index
     * constants below and every switch depend on this order.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("present", "browse", "kiosk", "sldAll", "sldRg", "custShow", "penClr", "extLst", "loop", "showNarration", "showAnimation", "useTimings");
    /**
     * Holds whichever of present, browse or kiosk was read or added, paired with its element name
     * so writeElement can choose the right type.
     */
    private OdfNumberItem present;
    /**
     * Holds sldAll, sldRg or custShow, paired with its name in the same way as present.
     */
    private OdfNumberItem slideShow;
    private ColorChoiceData penColor;
    private ExtensionListElement extLst;
    private boolean loop;
    /**
     * Position of "loop" in childNames; the three constants that follow name the next positions.
     */
    private static final int loopIndex = 8;
    private boolean showNarration;
    private static final int showNarrationIndex = 9;
    private boolean showAnimation;
    private static final int showAnimationIndex = 10;
    private boolean useTimings;
    private static final int useTimingsIndex = 11;
    private OdfNumberItem.AddNumberAndTextDelegate presentFactory;
    private OdfNumberItem.AddNumberAndTextDelegate slideAllFactory;
    private ColorChoiceData.AddColorDelegate penColorFactory;
    private ColorChoiceData.SetColorDelegate penColorSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    public ShowPropertiesElement() {
        init();
    }

    public ShowPropertiesElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Creates an empty mode element for the given name: "kiosk" maps to index 2 and a KioskElement
     * with default settings, and any other name, including a slide-set name, throws. Once present
     * is set, a second call throws even for a different name, because only one mode can be held.
     */
    private OdfNumberItem addPresent(String name) {
        if ((present == null)) {
            OdfNumberItem odfNumberAndText;
            switch (childNames.indexOf(name)) {
                case 0:
                    odfNumberAndText = new OdfNumberItem("present", new UnnamedElement());
                    break;
                case 1:
                    odfNumberAndText = new OdfNumberItem("browse", new ShowScrollbarElement());
                    break;
                case 2:
                    odfNumberAndText = new OdfNumberItem("kiosk", new KioskElement());
                    break;
                default:
                    throw new Exception(StringHelper.concat("Wrong element: ", name));
            }

            present = odfNumberAndText;
            return present;
        }
        throw new Exception("present already is initialized.");
    }

    /**
     * Same pattern as addPresent for the slide set: "sldAll", "sldRg" and "custShow" map to
     * indexes 3 to 5, any other name throws, and a call throws once slideShow is set.
     */
    private OdfNumberItem addSlideAll(String name) {
        if ((slideShow == null)) {
            OdfNumberItem odfNumberAndText = null;
            switch (childNames.indexOf(name)) {
                case 3:
                    odfNumberAndText = new OdfNumberItem("sldAll", new UnnamedElement());
                    break;
                case 4:
                    odfNumberAndText = new OdfNumberItem("sldRg", new TimeRangeElementData());
                    break;
                case 5:
                    odfNumberAndText = new OdfNumberItem("custShow", new IdElement2());
                    break;
                default:
                    throw new Exception(StringHelper.concat("Wrong element: ", name));
            }

            slideShow = odfNumberAndText;
            return slideShow;
        }
        throw new Exception("sldAll already is initialized.");
    }

    /**
     * Creates the pen colour only once; the caller fills in the returned object.
     */
    private ColorChoiceData addPenColor() {
        if ((penColor == null)) {
            penColor = new ColorChoiceData();
            return penColor;
        }
        throw new Exception("Only one <penClr> element can be added.");
    }

    /**
     * Each attribute is looked up by local name first and, if that gives no flag, by qualified
     * name. Names at child positions 0 to 7 fall through both switches and are ignored.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            int index = childNames.indexOf(xmlReader.getLocalName());
            switch (index) {
                case loopIndex:
                    loop = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    continue;
                case showNarrationIndex:
                    showNarration = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    continue;
                case showAnimationIndex:
                    showAnimation = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    continue;
                case useTimingsIndex:
                    useTimings = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    continue;
            }
            // Fall back to the qualified name when the local name is not known
            index = childNames.indexOf(resolveQualifiedName(xmlReader));
            switch (index) {
                case loopIndex:
                    loop = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    break;
                case showNarrationIndex:
                    showNarration = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    break;
                case showAnimationIndex:
                    showAnimation = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    break;
                case useTimingsIndex:
                    useTimings = XmlConvert.toBoolean(xmlReader.getAttributeValue());
                    break;
            }
        }
        xmlReader.moveToElement();
    }

    /**
     * The setter delegate passes its argument here; any EffectNode that is not an
     * ExtensionListElement makes the cast throw ClassCastException.
     */
    private void setExtLst(EffectNode effectNode) {
        extLst = (ExtensionListElement) effectNode;
    }

    /**
     * Like addPenColor, this creates at most one extension list.
     */
    private EffectNode addExtLst() {
        if ((extLst == null)) {
            extLst = new ExtensionListElement();
            return extLst;
        }
        throw new Exception("Only one <extLst> element can be added.");
    }

    @Override
    protected void resetAttributes() {
        // These are the defaults that writeElement treats as absent: loop and showNarration off,
        // showAnimation and useTimings on.
        loop = false;
        showNarration = false;
        showAnimation = true;
        useTimings = true;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // A known child is built by its own constructor, which consumes it from the reader, and
        // then the outer read() moves on. Reading assigns the fields directly, so a repeated child
        // replaces the earlier one instead of throwing as the add methods do.
        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int index = childNames.indexOf(xmlReader.getName());
                switch (index) {
                    case 0:
                        present = new OdfNumberItem("present", new UnnamedElement(xmlReader));
                        break;
                    case 1:
                        present = new OdfNumberItem("browse", new ShowScrollbarElement(xmlReader));
                        break;
                    case 2:
                        present = new OdfNumberItem("kiosk", new KioskElement(xmlReader));
                        break;
                    case 3:
                        slideShow = new OdfNumberItem("sldAll", new UnnamedElement(xmlReader));
                        break;
                    case 4:
                        slideShow = new OdfNumberItem("sldRg", new TimeRangeElementData(xmlReader));
                        break;
                    case 5:
                        slideShow = new OdfNumberItem("custShow", new IdElement2(xmlReader));
                        break;
                    case 6:
                        penColor = new ColorChoiceData(xmlReader);
                        break;
                    case 7:
                        extLst = new ExtensionListElement(xmlReader);
                        break;
                    default:
                        // Skips the unknown subtree. At the end of input the loop stops; otherwise
                        // the node that skip() left is examined in the next pass without another
                        // read().
                        xmlReader.skip();
                        if (xmlReader.atEnd()) {
                            break;
                        }
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Each flag is written only when it differs from its default, so loop and showNarration
        // can only appear as "1" and showAnimation and useTimings only as "0". With all defaults,
        // no attributes are written.
        if (loop) {
            xmlWriter.writeAttributeString("loop", loop ? "1" : "0");
        }
        if (showNarration) {
            xmlWriter.writeAttributeString("showNarration", showNarration ? "1" : "0");
        }
        if (!showAnimation) {
            xmlWriter.writeAttributeString("showAnimation", showAnimation ? "1" : "0");
        }
        if (!useTimings) {
            xmlWriter.writeAttributeString("useTimings", useTimings ? "1" : "0");
        }
        if ((present != null)) {
            // The stored name selects the concrete type for the cast: "browse" gives index 1 and
            // ShowScrollbarElement. A name outside 0 to 2 writes nothing.
            switch (childNames.indexOf(present.getName())) {
                case 0:
                    ((UnnamedElement) present.getElement()).writeElement("p", xmlWriter, present.getName());
                    break;
                case 1:
                    ((ShowScrollbarElement) present.getElement()).writeElement("p", xmlWriter, present.getName());
                    break;
                case 2:
                    ((KioskElement) present.getElement()).writeElement("p", xmlWriter, present.getName());
                    break;
            }
        }
        if ((slideShow != null)) {
            // Names 3 to 5 map to the slide-set element types, and the same name is reused as the
            // written local name.
            switch (childNames.indexOf(slideShow.getName())) {
                case 3:
                    ((UnnamedElement) slideShow.getElement()).writeElement("p", xmlWriter, slideShow.getName());
                    break;
                case 4:
                    ((TimeRangeElementData) slideShow.getElement()).writeElement("p", xmlWriter, slideShow.getName());
                    break;
                case 5:
                    ((IdElement2) slideShow.getElement()).writeElement("p", xmlWriter, slideShow.getName());
                    break;
            }
        }
        // Children are written in a fixed order, all with prefix "p": mode, slide set, pen colour,
        // extension list.
        if ((penColor != null)) {
            penColor.writeElement("p", xmlWriter, "penClr");
        }
        if ((extLst != null)) {
            extLst.writeElement("p", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate exposes one add or set method under a fixed ID string and calls back into
        // this instance, so the one-per-kind checks in the add methods still apply.
        presentFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddpresentInternal(System.String)" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddpresentInternal(System.String)";
            }

            @Override
            public OdfNumberItem create(String name) {
                return ShowPropertiesElement.this.addPresent(name);
            }
        };
        slideAllFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddsldAllInternal(System.String)" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddsldAllInternal(System.String)";
            }

            @Override
            public OdfNumberItem create(String name) {
                return ShowPropertiesElement.this.addSlideAll(name);
            }
        };
        penColorFactory = new ColorChoiceData.AddColorDelegate() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddPenClrInternal()" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddPenClrInternal()";
            }

            @Override
            public ColorChoiceData invoke() {
                return ShowPropertiesElement.this.addPenColor();
            }
        };
        penColorSetter = new ColorChoiceData.SetColorDelegate() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.SetPenClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.SetPenClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }

        };
        extLstFactory = new EffectNode.EffectNodeFactory() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddExtLstInternal()" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.AddExtLstInternal()";
            }

            @Override
            public EffectNode create() {
                return ShowPropertiesElement.this.addExtLst();
            }
        };
        // Passes the node to setExtLst, which replaces any existing list without the duplicate
        // check in addExtLst.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode effectNode) {
                ShowPropertiesElement.this.setExtLst(effectNode);
            }
        };
    }

    public abstract static class ShowPropertiesSetter extends Delegate {
    }

    public abstract static class ShowPropertiesFactory extends Delegate {
    }

}

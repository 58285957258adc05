/*
 * Holds the properties of a phantom math element: five optional on/off flags (show, zeroWid,
 * zeroAsc, zeroDesc, transp), each a MathOnOff child, and an optional ctrlPr child held as a
 * CtrlPrElement. readElement matches each child element's name against propNames and stores a
 * newly parsed object in the matching field, skipping unknown children. writeElement emits
 * whichever of the six are set, always in propNames order. initDelegates builds adder and setter
 * callback objects; the setters route apply to the private setters, and the ctrlPr adder creates
 * the ctrlPr child through createCtrlPr, which allows it only once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathPhantPr extends OpenXmlElementBase {

    public abstract static class PhantPrAdder extends DelegateBase {
    }

    public abstract static class PhantPrSetter extends DelegateBase {
    }

    /**
     * Optional run-properties child; set by readElement or created once through createCtrlPr.
     */
    private CtrlPrElement ctrlPr;
    /**
     * Callback objects built in initDelegates, one adder and one setter per child; each reports
     * its own fixed identifier from getDelegateId.
     */
    private CtrlPrElement.RunPropertiesGetterBase ctrlPrAdder;
    private CtrlPrElement.RunPropertiesSetterBase ctrlPrSetter;
    private MathOnOff.OnOffAdder showAdder;
    private MathOnOff.OnOffSetter showSetter;
    private MathOnOff.OnOffAdder transpAdder;
    private MathOnOff.OnOffSetter transpSetter;
    private MathOnOff.OnOffAdder zeroAscAdder;
    private MathOnOff.OnOffSetter zeroAscSetter;
    private MathOnOff.OnOffAdder zeroDescAdder;
    private MathOnOff.OnOffSetter zeroDescSetter;
    private MathOnOff.OnOffAdder zeroWidAdder;
    private MathOnOff.OnOffSetter zeroWidSetter;
    /**
     * Each flag is null while its child is absent, and a null flag is left out on write rather
     * than written with a default value.
     */
    private MathOnOff show;
    private MathOnOff transp;
    private MathOnOff zeroAsc;
    private MathOnOff zeroDesc;
    private MathOnOff zeroWid;

    public MathPhantPr() {
        init();
    }

    public MathPhantPr(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String xmlName = reader.getName();
        parseAttributes(reader);
        // Returns at once for a self-closing element, so no child fields are touched.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            returnPoint:
            while (true) {
                // Returns only at the end tag carrying this element's own name, so the end tags of
                // the flag children do not stop reading.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), xmlName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break returnPoint;
                }
                // indexOf gives the position in propNames, so cases 0 to 5 map to show, zeroWid,
                // zeroAsc, zeroDesc, transp and ctrlPr, and any other name falls to default; for
                // example a zeroAsc child gives index 2 and is stored in zeroAsc.
                switch (propNames.indexOf(reader.getName())) {
                    case 0:
                        // Repeated children are not merged: a second show element replaces the
                        // first.
                        show = new MathOnOff(reader);
                        break returnPoint;
                    case 1:
                        zeroWid = new MathOnOff(reader);
                        break returnPoint;
                    case 2:
                        zeroAsc = new MathOnOff(reader);
                        break returnPoint;
                    case 3:
                        zeroDesc = new MathOnOff(reader);
                        break returnPoint;
                    case 4:
                        transp = new MathOnOff(reader);
                        break returnPoint;
                    case 5:
                        // Assigned directly without the once-only check that createCtrlPr applies,
                        // so a later ctrlPr in the input replaces an earlier one.
                        ctrlPr = new CtrlPrElement(reader);
                        break returnPoint;
                    default:
                        // After skipping, the inner loop re-examines the current node unless the
                        // reader reports an element end, in which case the outer loop reads the
                        // next node.
                        reader.skipNode();
                        if (reader.isEndOfElement()) break returnPoint;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String xmlName) {

        // Children are written in propNames order whatever order they were read in, so input
        // transp then show comes out as show then transp; the passed prefix applies only to this
        // element, and children always use m.
        writer.writeStartElement(prefix, xmlName, null);
        if (show != null) show.writeElement("m", writer, "show");
        if (zeroWid != null) zeroWid.writeElement("m", writer, "zeroWid");
        if (zeroAsc != null) zeroAsc.writeElement("m", writer, "zeroAsc");
        if (zeroDesc != null) zeroDesc.writeElement("m", writer, "zeroDesc");
        if (transp != null) transp.writeElement("m", writer, "transp");
        if (ctrlPr != null) ctrlPr.writeElement("m", writer, "ctrlPr");
        writer.writeEndElement();
    }

    /**
     * Position in this table is the case number used in readElement, and writeElement follows the
     * same order.
     */
    private static final AttributeNameTable propNames = new AttributeNameTable
            (
                    "show",
                    "zeroWid",
                    "zeroAsc",
                    "zeroDesc",
                    "transp",
                    "ctrlPr"
            );

    /**
     * Reached through ctrlPrAdder: the first call stores and returns a new empty CtrlPrElement,
     * and any later call throws while ctrlPr is set, including after readElement has filled it.
     */
    private CtrlPrElement createCtrlPr() {
        if (ctrlPr != null) throw new Exception("Only one <ctrlPr> element can be added.");
        return ctrlPr = new CtrlPrElement();
    }

    /**
     * Each of these setters replaces its flag outright; passing null removes the flag, so
     * writeElement then omits it.
     */
    private void setShow(MathOnOff child) {
        this.show = child;
    }

    private void setTransp(MathOnOff child) {
        this.transp = child;
    }

    private void setZeroAsc(MathOnOff child) {
        this.zeroAsc = child;
    }

    private void setZeroDesc(MathOnOff child) {
        this.zeroDesc = child;
    }

    private void setZeroWid(MathOnOff child) {
        this.zeroWid = child;
    }

    @Override
    protected void initChildren() {

    }

    /**
     * All callbacks are anonymous inner objects of this instance, so their apply and invoke
     * methods read and change this instance's fields.
     */
    @Override
    protected void initDelegates() {
        // The adder carries only its identifier, while the matching setter below forwards apply to
        // setShow; the other four flags follow the same adder and setter pattern.
        showAdder = new MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddShowInternal()";
            }
        };

        showSetter = new MathOnOff.OnOffSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetShowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff value) {
                setShow(value);
            }
        };

        zeroWidAdder = new MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddZeroWidInternal()";
            }
        };

        zeroWidSetter = new MathOnOff.OnOffSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetZeroWidInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff value) {
                setZeroWid(value);
            }
        };

        zeroAscAdder = new MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddZeroAscInternal()";
            }
        };

        zeroAscSetter = new MathOnOff.OnOffSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetZeroAscInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff value) {
                setZeroAsc(value);
            }
        };

        zeroDescAdder = new MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddZeroDescInternal()";
            }
        };

        zeroDescSetter = new MathOnOff.OnOffSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetZeroDescInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff value) {
                setZeroDesc(value);
            }
        };

        transpAdder = new MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddTranspInternal()";
            }
        };

        transpSetter = new MathOnOff.OnOffSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetTranspInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff value) {
                setTransp(value);
            }
        };

        // invoke goes through createCtrlPr, so it throws once ctrlPr exists instead of handing
        // back the existing child.
        ctrlPrAdder = new CtrlPrElement.RunPropertiesGetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddCtrlPrInternal()";
            }

            @Override
            public CtrlPrElement invoke() {
                return createCtrlPr();
            }
        };

        ctrlPrSetter = new CtrlPrElement.RunPropertiesSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }
}

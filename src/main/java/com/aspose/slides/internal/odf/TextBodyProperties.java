/*
 * Parses and writes the text-body property element of DrawingML text. Its attributes are held as
 * typed fields with "unset" sentinels, and it holds up to five child slots: the preset warp, the
 * autofit choice, scene3d, the 3D text choice and the extension list. The no-argument constructor
 * calls init and the reader constructor calls parseFrom, both from the base class. readAttributes
 * converts EMU lengths to points and rotation to degrees, readElement builds children from the
 * reader by their index in one shared name table, and writeElement reverses both conversions. On
 * writing, it emits only the attributes whose value differs from its sentinel, then the children
 * in a fixed order. The delegates built in initDelegates expose the private add and set methods,
 * and each add method refuses a second child of its kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextBodyProperties extends OpenXmlElementBase {
    public abstract static class SetterBase extends Delegate {
    }

    public abstract static class GetterBase extends Delegate {
    }

    public TextBodyProperties() {
        init();
    }

    public TextBodyProperties(XmlReader reader) {
        parseFrom(reader);
    }

    public final double getTopInset() {
        return topInset;
    }

    /**
     * Returns the delegate whose create(name) calls addTextAutofit, so callers can create the
     * autofit child only through its name check.
     */
    public final ChildElement.ElementFactory getTextAutofitFactory() {
        return textAutofitGetter;
    }

    public final void setAnchor(byte value) {
        this.anchor = value;
    }

    public final float getRotation() {
        return rotation;
    }

    public final void setAnchorCenter(byte value) {
        this.anchorCenter = value;
    }

    public final double getRightInset() {
        return rightInset;
    }

    public final byte getSpcFirstLastPara() {
        return spcFirstLastPara;
    }

    public final void setForceAntiAlias(byte value) {
        this.forceAntiAlias = value;
    }

    public final double getBottomInset() {
        return bottomInset;
    }

    public final int getNumCol() {
        return numCol;
    }

    public final void setSpcFirstLastPara(byte value) {
        this.spcFirstLastPara = value;
    }

    public final void setLeftInset(double value) {
        this.leftInset = value;
    }

    public final void setRotation(float value) {
        this.rotation = value;
    }

    public final void setWrap(int value) {
        this.wrap = value;
    }

    public final void setText3d(ChildElement value) {
        this.text3d = value;
    }

    public final void setUpright(boolean value) {
        this.upright = value;
    }

    public final boolean isUpright() {
        return upright;
    }

    public final byte getVertOverflow() {
        return vertOverflow;
    }

    public final void setCompatLnSpc(byte value) {
        this.compatLnSpc = value;
    }

    public final double getSpcCol() {
        return spcCol;
    }

    public final byte getRtlCol() {
        return rtlCol;
    }

    public final void setHorzOverflow(byte value) {
        this.horzOverflow = value;
    }

    public final void setRightInset(double value) {
        this.rightInset = value;
    }

    public final byte getHorzOverflow() {
        return horzOverflow;
    }

    public final void setVertOverflow(byte value) {
        this.vertOverflow = value;
    }

    public final void setTopInset(double value) {
        this.topInset = value;
    }

    public final void setNumCol(int value) {
        this.numCol = value;
    }

    public final byte getCompatLnSpc() {
        return compatLnSpc;
    }

    public final PresetTextShape.AvLstFactory getPrstTxWarpFactory() {
        return prstTxWarpGetter;
    }

    public final void setVert(byte value) {
        this.vert = value;
    }

    public final void setBottomInset(double value) {
        this.bottomInset = value;
    }

    public final byte getVert() {
        return vert;
    }

    public final PresetTextShape getPrstTxWarp() {
        return prstTxWarp;
    }

    /**
     * Returns the delegate whose apply stores a Scene3d directly, replacing any existing one
     * without the single-instance check of addScene3d.
     */
    public final Scene3d.Scene3dSetter getScene3dSetter() {
        return scene3dSetter;
    }

    public final void setRtlCol(byte value) {
        this.rtlCol = value;
    }

    public final void setSpcCol(double value) {
        this.spcCol = value;
    }

    public final ChildElement getTextAutofit() {
        return textAutofit;
    }

    public final Scene3d getScene3d() {
        return scene3d;
    }

    public final byte getFromWordArt() {
        return fromWordArt;
    }

    public final ChildElement getText3d() {
        return text3d;
    }

    public final byte getAnchor() {
        return anchor;
    }

    /**
     * The field is an ExtensionList, returned here under its EffectNode supertype.
     */
    public final EffectNode getExtLst() {
        return extLst;
    }

    public final int getWrap() {
        return wrap;
    }

    public final byte getAnchorCenter() {
        return anchorCenter;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final void setFromWordArt(byte value) {
        this.fromWordArt = value;
    }

    public final double getLeftInset() {
        return leftInset;
    }

    public final byte getForceAntiAlias() {
        return forceAntiAlias;
    }

    @Override
    protected void initDelegates() {
        // Each delegate pairs a fixed identifier string from getDelegateId with a call into one
        // private add or set method of this instance. This lets outside code populate children
        // without touching the fields.
        this.prstTxWarpGetter = new PresetTextShape.AvLstFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddPrstTxWarpInternal()";
            }

            @Override
            public PresetTextShape create() {
                return addPrstTxWarp();
            }
        };
        this.prstTxWarpSetter = new PresetTextShape.AvLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.SetPrstTxWarpInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetTextShapeElementData)";
            }
        };
        this.textAutofitGetter = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddTextAutofitInternal(System.String)";
            }

            @Override
            public ChildElement create(String x) {
                return addTextAutofit(x);
            }
        };
        this.scene3dGetter = new Scene3d.Scene3dFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddScene3dInternal()";
            }

            @Override
            public Scene3d create() {
                return addScene3d();
            }
        };
        this.scene3dSetter = new Scene3d.Scene3dSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }

            @Override
            public void apply(Scene3d x) {
                setScene3d(x);
            }
        };
        this.text3dGetter = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddText3DInternal(System.String)";
            }

            @Override
            public ChildElement create(String x) {
                return addText3d(x);
            }
        };
        this.extLstGetter = new EffectNode.EffectNodeFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddExtLstInternal()";
            }

            @Override
            public EffectNode create() {
                return addExtLst();
            }
        };
        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode x) {
                setExtLst(x);
            }
        };
    }

    @Override
    protected void resetAttributes() {
        // Tri-state byte fields use -1 for unset and otherwise hold the parsed value that
        // writeElement compares with 1. Lengths and rotation use NaN for unset, and wrap and
        // numCol use 0. writeElement tests exactly these sentinels, so changing one here changes
        // which attributes are written.
        this.rotation = Float.NaN;
        this.spcFirstLastPara = -1;
        this.vertOverflow = -1;
        this.horzOverflow = -1;
        this.vert = -1;
        this.wrap = 0;
        this.leftInset = Double.NaN;
        this.topInset = Double.NaN;
        this.rightInset = Double.NaN;
        this.bottomInset = Double.NaN;
        this.numCol = 0;
        this.spcCol = Double.NaN;
        this.rtlCol = -1;
        this.fromWordArt = -1;
        this.anchor = -1;
        this.anchorCenter = -1;
        this.forceAntiAlias = -1;
        this.upright = false;
        this.compatLnSpc = -1;
    }

    /**
     * Positions 0–7 are child element names and 8–26 are attribute names. readElement,
     * readAttributes, addTextAutofit, addText3d and writeElement all switch on these positions, so
     * inserting or reordering a name shifts every case.
     */
    private static final AttributeNameTable attributeNames
            = new AttributeNameTable("prstTxWarp", "noAutofit", "normAutofit", "spAutoFit", "scene3d", "sp3d",
            "flatTx", "extLst", "rot", "spcFirstLastPara", "vertOverflow", "horzOverflow", "vert", "wrap", "lIns",
            "tIns", "rIns", "bIns", "numCol", "spcCol", "rtlCol", "fromWordArt", "anchor", "anchorCtr", "forceAA",
            "upright", "compatLnSpc");

    private PresetTextShape prstTxWarp;

    private ChildElement textAutofit;

    private Scene3d scene3d;

    private ChildElement text3d;

    private ExtensionList extLst;

    /**
     * Held in degrees; NaN means the attribute is absent.
     */
    private float rotation;

    private PresetTextShape.AvLstFactory prstTxWarpGetter;

    private PresetTextShape.AvLstSetter prstTxWarpSetter;

    private ChildElement.ElementFactory textAutofitGetter;

    private Scene3d.Scene3dFactory scene3dGetter;

    private Scene3d.Scene3dSetter scene3dSetter;

    private ChildElement.ElementFactory text3dGetter;

    private EffectNode.EffectNodeFactory extLstGetter;

    private EffectNode.EffectNodeSetter extLstSetter;


    /**
     * Creates the warp child at most once; a second call throws instead of replacing the existing
     * one.
     */
    private PresetTextShape addPrstTxWarp() {
        if (this.prstTxWarp != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <prstTxWarp> element can be added.");
        this.prstTxWarp = new PresetTextShape();
        return this.prstTxWarp;
    }

    private byte spcFirstLastPara;


    private byte vertOverflow;


    private byte horzOverflow;


    private byte vert;


    private int wrap;


    private double leftInset;


    private double topInset;


    private double rightInset;


    private double bottomInset;


    private int numCol;


    private double spcCol;


    private byte rtlCol;


    private byte fromWordArt;


    private byte anchor;


    private byte anchorCenter;


    private byte forceAntiAlias;


    private boolean upright;


    private byte compatLnSpc;

    /**
     * The name must sit at table position 1, 2 or 3. For example, "normAutofit" gives 2 and wraps
     * a new NormalAutofit, while "sp3d" gives 5 and throws "Wrong element". The
     * already-initialized check runs first, so a second call throws even with a valid name.
     */
    private ChildElement addTextAutofit(String name) {
        if (this.textAutofit != null)
            throw new com.aspose.slides.exceptions.Exception("TextAutofit already is initialized.");

        ChildElement autofit;
        switch (attributeNames.indexOf(name)) {
            case 1:
                autofit = new ChildElement("noAutofit", new EmptyBodyElement());
                break;
            case 2:
                autofit = new ChildElement("normAutofit", new NormalAutofit());
                break;
            case 3:
                autofit = new ChildElement("spAutoFit", new SkippingParser());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        this.textAutofit = autofit;
        return this.textAutofit;
    }

    private Scene3d addScene3d() {
        if (this.scene3d != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");
        this.scene3d = new Scene3d();
        return this.scene3d;
    }

    /**
     * Accepts only "sp3d" (position 5) or "flatTx" (position 6). Any other name throws, and a
     * second call throws before the name is looked at.
     */
    private ChildElement addText3d(String name) {
        if (this.text3d != null)
            throw new com.aspose.slides.exceptions.Exception("Text3D already is initialized.");

        ChildElement effect;
        switch (attributeNames.indexOf(name)) {
            case 5:
                effect = new ChildElement("sp3d", new Shape3D());
                break;
            case 6:
                effect = new ChildElement("flatTx", new LineWidth());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        this.text3d = effect;
        return this.text3d;
    }

    /**
     * Like the other add methods, this creates the extension list once and rejects a second one.
     */
    private EffectNode addExtLst() {
        if (this.extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        this.extLst = new ExtensionList();
        return this.extLst;
    }

    private void setExtLst(EffectNode value) {
        // The cast means any EffectNode that is not an ExtensionList causes a ClassCastException
        // here.
        this.extLst = (ExtensionList) value;
    }

    private void setScene3d(Scene3d value) {
        this.scene3d = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The local name is captured before the attribute pass moves the reader onto attributes.
        // readAttributes ends on the element again, so isEmptyElement below tests the element
        // itself.
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Each known child is built by a constructor that consumes it from the reader. Then
        // continue elements reads the node after it. Unlike the add methods, a repeated child here
        // silently replaces the earlier one.
        elements:
        while (reader.read()) {
            // After an unknown child is skipped, the node the reader stops on is examined without reading again.
            while (true) {
                // Only the end tag with this element's own local name ends the loop. Any other non-element
                // node is passed over by reading again.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.prstTxWarp = new PresetTextShape(reader);
                        continue elements;
                    case 1:
                        this.textAutofit = new ChildElement("noAutofit", new EmptyBodyElement(reader));
                        continue elements;
                    case 2:
                        this.textAutofit = new ChildElement("normAutofit", new NormalAutofit(reader));
                        continue elements;
                    case 3:
                        this.textAutofit = new ChildElement("spAutoFit", new SkippingParser(reader));
                        continue elements;
                    case 4:
                        this.scene3d = new Scene3d(reader);
                        continue elements;
                    case 5:
                        this.text3d = new ChildElement("sp3d", new Shape3D(reader));
                        continue elements;
                    case 6:
                        this.text3d = new ChildElement("flatTx", new LineWidth(reader));
                        continue elements;
                    case 7:
                        this.extLst = new ExtensionList(reader);
                        continue elements;
                    default:
                        // After skip the reader already rests on the following node, so the inner
                        // loop examines it without reading. If input is exhausted, continue
                        // elements calls read, which ends the outer loop.
                        reader.skip();
                        if (reader.isEof())
                            continue elements;
                }
            }
        }
    }

    /**
     * Namespace declarations are passed over. Attribute names that match no case are ignored,
     * leaving their field at its reset value.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int index = attributeNames.indexOf(reader.getName());
            // Names that are not known attributes are looked up again by their resolved form.
            if (index < 8 || index > 26)
                index = attributeNames.indexOf(resolveQualifiedName(reader));

            switch (index) {
                case 8:
                    // The integer is in 60000ths of a degree; for example "5400000" / 60000 = 90.0
                    // degrees.
                    this.rotation = XmlConvert.toInt(reader.getValue()) / 60000.0f;
                    break;
                case 9:
                    // The byte from parseBoolean is stored as is; writeElement later writes "1"
                    // only when it equals 1.
                    this.spcFirstLastPara = parseBoolean(reader.getValue());
                    break;
                case 10:
                    this.vertOverflow = VertOverflowType.parse(reader.getValue());
                    break;
                case 11:
                    this.horzOverflow = HorzOverflowType.parse(reader.getValue());
                    break;
                case 12:
                    this.vert = VertType.parse(reader.getValue());
                    break;
                case 13:
                    this.wrap = WrapType2.parse(reader.getValue());
                    break;
                case 14:
                    // EMU divided by 12700 gives points; for example "91440" / 12700 = 7.2 points.
                    // The three insets below and spcCol use the same conversion.
                    this.leftInset = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 15:
                    this.topInset = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 16:
                    this.rightInset = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 17:
                    this.bottomInset = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 18:
                    // The column count is kept as written, with no unit conversion.
                    this.numCol = XmlConvert.toInt(reader.getValue());
                    break;
                case 19:
                    this.spcCol = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 20:
                    this.rtlCol = parseBoolean(reader.getValue());
                    break;
                case 21:
                    this.fromWordArt = parseBoolean(reader.getValue());
                    break;
                case 22:
                    this.anchor = AnchorType3.parse(reader.getValue());
                    break;
                case 23:
                    this.anchorCenter = parseBoolean(reader.getValue());
                    break;
                case 24:
                    this.forceAntiAlias = parseBoolean(reader.getValue());
                    break;
                case 25:
                    // upright is a plain boolean, so an explicit "false" and an absent attribute
                    // end up the same, and only true is written back.
                    this.upright = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 26:
                    this.compatLnSpc = parseBoolean(reader.getValue());
                    break;
            }
        }

        // This returns the reader from the last attribute to the element node, which readElement
        // needs for its isEmptyElement and read calls.
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // If the writer already maps prefix "a" to the DrawingML main namespace, a null URI is
        // passed so no extra declaration is produced. Otherwise the URI is supplied with the
        // element.
        writer.writeStartElement(prefix, name, ("a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (!FloatHelper.isNaN(this.rotation))
            writer.writeAttributeString("rot", XmlConvert.formatInt(TypeCheck.castToInt32(MathHelper.round(this.rotation * 60000.0f), 14)));
        if (this.spcFirstLastPara != -1)
            writer.writeAttributeString("spcFirstLastPara", (this.spcFirstLastPara == 1) ? "1" : "0");
        if (this.vertOverflow != -1)
            writer.writeAttributeString("vertOverflow", VertOverflowType.toName(this.vertOverflow));
        if (this.horzOverflow != -1)
            writer.writeAttributeString("horzOverflow", HorzOverflowType.toName(this.horzOverflow));
        if (this.vert != -1)
            writer.writeAttributeString("vert", VertType.toName(this.vert));
        // Zero is the unset value for wrap, so a parsed value of 0 is not written back.
        if (this.wrap != 0)
            writer.writeAttributeString("wrap", WrapType2.toName(this.wrap));
        if (!DoubleHelper.isNaN(this.leftInset))
            writer.writeAttributeString("lIns", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(this.leftInset * 12700.0), 14)));
        if (!DoubleHelper.isNaN(this.topInset))
            writer.writeAttributeString("tIns", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(this.topInset * 12700.0), 14)));
        if (!DoubleHelper.isNaN(this.rightInset))
            writer.writeAttributeString("rIns", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(this.rightInset * 12700.0), 14)));
        if (!DoubleHelper.isNaN(this.bottomInset))
            writer.writeAttributeString("bIns", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(this.bottomInset * 12700.0), 14)));
        // A column count of 0 is treated as unset and omitted.
        if (this.numCol != 0)
            writer.writeAttributeString("numCol", XmlConvert.formatInt(this.numCol));
        if (!DoubleHelper.isNaN(this.spcCol))
            writer.writeAttributeString("spcCol", XmlConvert.formatLong(TypeCheck.castToInt64(MathHelper.round(this.spcCol * 12700.0), 14)));
        if (this.rtlCol != -1)
            writer.writeAttributeString("rtlCol", (this.rtlCol == 1) ? "1" : "0");
        if (this.fromWordArt != -1)
            writer.writeAttributeString("fromWordArt", (this.fromWordArt == 1) ? "1" : "0");
        if (this.anchor != -1)
            writer.writeAttributeString("anchor", AnchorType3.toName(this.anchor));
        if (this.anchorCenter != -1)
            writer.writeAttributeString("anchorCtr", (this.anchorCenter == 1) ? "1" : "0");
        if (this.forceAntiAlias != -1)
            writer.writeAttributeString("forceAA", (this.forceAntiAlias == 1) ? "1" : "0");
        // Only true is ever written, so the "0" branch is never taken here.
        if (this.upright)
            writer.writeAttributeString("upright", this.upright ? "1" : "0");
        if (this.compatLnSpc != -1)
            writer.writeAttributeString("compatLnSpc", (this.compatLnSpc == 1) ? "1" : "0");
        // Children are written after all attributes, always with prefix "a", in this order: warp,
        // autofit, scene3d, 3D text, extension list. The order does not depend on the order in
        // which they were read.
        if (this.prstTxWarp != null)
            this.prstTxWarp.writeElement("a", writer, "prstTxWarp");
        if (this.textAutofit != null) {
            // The stored child name selects the concrete type to cast to before writing. A name
            // outside positions 1–3 writes nothing.
            switch (attributeNames.indexOf(this.textAutofit.getName())) {
                case 1:
                    ((EmptyBodyElement) this.textAutofit.getElement()).writeElement("a", writer, this.textAutofit.getName());
                    break;
                case 2:
                    ((NormalAutofit) this.textAutofit.getElement()).writeElement("a", writer, this.textAutofit.getName());
                    break;
                case 3:
                    ((SkippingParser) this.textAutofit.getElement()).writeElement("a", writer, this.textAutofit.getName());
                    break;
            }
        }
        if (this.scene3d != null)
            this.scene3d.writeElement("a", writer, "scene3d");
        if (this.text3d != null) {
            // setText3d accepts any ChildElement, so a name other than "sp3d" or "flatTx" falls
            // through and writes no 3D text child.
            switch (attributeNames.indexOf(this.text3d.getName())) {
                case 5:
                    ((Shape3D) this.text3d.getElement()).writeElement("a", writer, this.text3d.getName());
                    break;
                case 6:
                    ((LineWidth) this.text3d.getElement()).writeElement("a", writer, this.text3d.getName());
                    break;
            }
        }
        if (this.extLst != null)
            this.extLst.writeElement("a", writer, "extLst");
        // This closes the element opened above, after every attribute and child has been written.
        writer.writeEndElement();
    }
}

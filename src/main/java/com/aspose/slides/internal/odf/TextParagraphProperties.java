/*
 * Holds the paragraph-level formatting of a DrawingML text paragraph: scalar attributes such as
 * margins, indent, level, alignment and several tri-state flags, plus optional child elements for
 * spacing, bullets, tab stops, default run properties and an extension list. readElement first
 * loads attributes through readAttributes and then walks the child elements, matching each by its
 * position in one shared name table. writeElement writes the same state back out as XML. Unset
 * attributes hold the sentinel values chosen in resetAttributes and are left out on write. The
 * delegates built in initDelegates let outside builders create children through the add methods,
 * which refuse a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextParagraphProperties extends ElementBase {
    private double marL;
    private TextCharacterProperties.ChildFactory defRPrProducer;
    private TextSpacingParser.Setter lnSpcSetter;
    private TextCharacterProperties.ChildSetter defRPrSetter;
    private TextSpacingParser spcBef;
    /**
     * Tri-state flag: -1 means unset and is not written, 1 is written as "1", and any other value
     * is written as "0"; eaLnBrk, latinLnBrk and hangingPunct follow the same rule.
     */
    private byte rtl;
    private TextTabStopListParser tabLst;
    private TextSpacingParser.Setter spcBefSetter;
    private TextSpacingParser.Setter spcAftSetter;
    private TextCharacterProperties defRPr;
    private double marR;
    private ChildElement.ElementFactory bulletSizeProducer;
    private ChildElement.ElementFactory bulletColorProducer;
    private double indent;
    private TextTabStopListParser.TabListFactory tabLstProducer;
    private TextSpacingParser spcAft;
    private double defTabSz;
    private TextSpacingParser lnSpc;
    private ChildElement.ElementFactory bulletFontProducer;
    private ChildElement.ElementFactory bulletProducer;
    /**
     * Alignment code from TextAlignment2; unlike the other coded fields, 0 rather than -1 marks it
     * as unset.
     */
    private int algn;
    private EffectNode.EffectNodeSetter extLstSetter;
    private byte latinLnBrk;
    private TextSpacingParser.Factory spcAftProducer;
    private int fontAlign;
    private ExtensionList extLst;
    private byte eaLnBrk;
    private int lvl;
    /**
     * Holds exactly one bullet kind, tagged with its element name; writeElement picks the cast for
     * the stored value from that name, so the name and the value type must always be set together.
     */
    private ChildElement textBullet;
    private TextSpacingParser.Factory lnSpcProducer;
    private ChildElement textBulletTypeface;
    private EffectNode.EffectNodeFactory extLstProducer;
    private byte hangingPunct;
    private ChildElement textBulletSize;
    private TextSpacingParser.Factory spcBefProducer;
    private ChildElement textBulletColor;
    private TextTabStopListParser.TabListAppender tabLstSetter;

    /**
     * Positions 0 to 16 are child element names and 17 to 27 are attribute names. readElement,
     * readAttributes, writeElement and the add methods all switch on these positions, so inserting
     * or reordering a name shifts every case; for example "buChar" is 12 and "marL" is 17.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("lnSpc", "spcBef", "spcAft", "buClrTx", "buClr", "buSzTx", "buSzPct", "buSzPts", "buFontTx", "buFont", "buNone", "buAutoNum", "buChar", "buBlip", "tabLst", "defRPr", "extLst", "marL", "marR", "lvl", "indent", "algn", "defTabSz", "rtl", "eaLnBrk", "fontAlgn", "latinLnBrk", "hangingPunct");

    /**
     * Starts an empty instance through the base class's init instead of parsing XML.
     */
    public TextParagraphProperties() {
        init();
    }

    /**
     * Builds the instance from XML through the base class's parseFrom, which leads to readElement
     * here.
     */
    public TextParagraphProperties(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Returns the left margin in points, or NaN when the attribute was absent or reset.
     */
    public final double getMarL() {
        return marL;
    }

    public final void setMarL(double value) {
        marL = value;
    }

    public final void setMarR(double value) {
        marR = value;
    }

    public final int getLvl() {
        return lvl;
    }

    /**
     * -1 is the unset value and makes writeElement omit lvl.
     */
    public final void setLvl(int value) {
        lvl = value;
    }

    public final void setIndent(double value) {
        indent = value;
    }

    public final void setAlgn(int value) {
        algn = value;
    }

    public final double getDefTabSz() {
        return defTabSz;
    }

    /**
     * Value is in points; NaN leaves defTabSz out of the output.
     */
    public final void setDefTabSz(double value) {
        defTabSz = value;
    }

    public final byte getRtl() {
        return rtl;
    }

    /**
     * Pass -1 to clear; any value other than 1 or -1 is written out as "0".
     */
    public final void setRtl(byte value) {
        rtl = value;
    }

    public final byte getEaLnBrk() {
        return eaLnBrk;
    }

    public final void setEaLnBrk(byte value) {
        eaLnBrk = value;
    }

    public final int getFontAlign() {
        return fontAlign;
    }

    /**
     * -1 omits fontAlgn; any other value is turned back into text by
     * FontAlignmentConverter.toName.
     */
    public final void setFontAlign(int value) {
        fontAlign = value;
    }

    public final byte getLatinLnBrk() {
        return latinLnBrk;
    }

    public final void setLatinLnBrk(byte value) {
        latinLnBrk = value;
    }

    public final byte getHangingPunct() {
        return hangingPunct;
    }

    public final void setHangingPunct(byte value) {
        hangingPunct = value;
    }

    public final double getMarR() {
        return marR;
    }

    public final double getIndent() {
        return indent;
    }

    public final int getAlgn() {
        return algn;
    }

    /**
     * Null until an lnSpc child is read or created through addLnSpc.
     */
    public final TextSpacingParser getLnSpc() {
        return lnSpc;
    }

    /**
     * Returns the delegate built in initDelegates; it stays null until that method has run.
     */
    public final TextSpacingParser.Factory getLnSpcProducer() {
        return lnSpcProducer;
    }

    public final TextSpacingParser getSpcBef() {
        return spcBef;
    }

    public final TextSpacingParser.Factory getSpcBefProducer() {
        return spcBefProducer;
    }

    public final TextSpacingParser getSpcAft() {
        return spcAft;
    }

    public final TextSpacingParser.Factory getSpcAftProducer() {
        return spcAftProducer;
    }

    public final ChildElement getTextBulletColor() {
        return textBulletColor;
    }

    public final ChildElement.ElementFactory getBulletColorProducer() {
        return bulletColorProducer;
    }

    public final ChildElement getTextBulletSize() {
        return textBulletSize;
    }

    public final ChildElement.ElementFactory getBulletSizeProducer() {
        return bulletSizeProducer;
    }

    public final ChildElement getTextBulletTypeface() {
        return textBulletTypeface;
    }

    public final ChildElement.ElementFactory getBulletFontProducer() {
        return bulletFontProducer;
    }

    public final ChildElement getTextBullet() {
        return textBullet;
    }

    public final ChildElement.ElementFactory getBulletProducer() {
        return bulletProducer;
    }

    public final TextTabStopListParser getTabLst() {
        return tabLst;
    }

    public final TextTabStopListParser.TabListFactory getTabLstProducer() {
        return tabLstProducer;
    }

    public final TextCharacterProperties getDefRPr() {
        return defRPr;
    }

    public final TextCharacterProperties.ChildFactory getDefRPrProducer() {
        return defRPrProducer;
    }

    /**
     * Each producer wraps one private add method so a builder can create a child on demand, and
     * each getDelegateId string serves only as an identifier. The defRPr and extLst setters
     * forward to the private setters, which replace any existing child without the duplicate check
     * that the add methods apply.
     */
    @Override
    protected void initDelegates() {
        // create() goes through addLnSpc, so a second call on the same instance throws.
        lnSpcProducer = new TextSpacingParser.Factory() {
            @Override
            public TextSpacingParser create() {
                return TextParagraphProperties.this.addLnSpc();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddLnSpcInternal()";
            }
        };

        lnSpcSetter = new TextSpacingParser.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetLnSpcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData)";
            }
        };

        spcBefProducer = new TextSpacingParser.Factory() {
            @Override
            public TextSpacingParser create() {
                return TextParagraphProperties.this.addSpcBef();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddSpcBefInternal()";
            }
        };

        spcBefSetter = new TextSpacingParser.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetSpcBefInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData)";
            }
        };

        spcAftProducer = new TextSpacingParser.Factory() {
            @Override
            public TextSpacingParser create() {
                return TextParagraphProperties.this.addSpcAft();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddSpcAftInternal()";
            }
        };

        spcAftSetter = new TextSpacingParser.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetSpcAftInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData)";
            }
        };

        // The bullet factories take the child element name and pass it on, so the add method can
        // pick the matching data class or reject the name.
        bulletColorProducer = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String value) {
                return TextParagraphProperties.this.addTextBulletColor(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletColorInternal(System.String)";
            }
        };

        bulletSizeProducer = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String value) {
                return TextParagraphProperties.this.addTextBulletSize(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletSizeInternal(System.String)";
            }
        };

        bulletFontProducer = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String value) {
                return TextParagraphProperties.this.addTextBulletTypeface(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletTypefaceInternal(System.String)";
            }
        };

        bulletProducer = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String value) {
                return TextParagraphProperties.this.addTextBullet(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletInternal(System.String)";
            }
        };

        tabLstProducer = new TextTabStopListParser.TabListFactory() {
            @Override
            public TextTabStopListParser create() {
                return TextParagraphProperties.this.addTabLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTabLstInternal()";
            }
        };

        tabLstSetter = new TextTabStopListParser.TabListAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetTabLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopListElementData)";
            }
        };

        defRPrProducer = new TextCharacterProperties.ChildFactory() {
            @Override
            public TextCharacterProperties create() {
                return TextParagraphProperties.this.addDefRPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddDefRPrInternal()";
            }
        };

        defRPrSetter = new TextCharacterProperties.ChildSetter() {
            @Override
            public void apply(TextCharacterProperties value) {
                TextParagraphProperties.this.setDefRPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetDefRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };

        extLstProducer = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return TextParagraphProperties.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddExtLstInternal()";
            }
        };

        // The value is cast to ExtensionList in setExtLst, so any other EffectNode type fails with
        // a ClassCastException.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                TextParagraphProperties.this.setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Nothing to set up here: every child lives in its own field and stays null until it is read
     * or added.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * These sentinels are exactly what writeElement tests for, so changing one here needs the
     * matching test changed there, or the attribute will be written when unset.
     */
    @Override
    protected void resetAttributes() {
        marL = Double.NaN;
        marR = Double.NaN;
        lvl = -1;
        indent = Double.NaN;
        algn = 0;
        defTabSz = Double.NaN;
        rtl = -1;
        eaLnBrk = -1;
        fontAlign = -1;
        latinLnBrk = -1;
        hangingPunct = -1;
    }

    /**
     * Reads this element's attributes and then its children, stopping at the end tag whose local
     * name matches the element that was open on entry.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before readAttributes moves the reader, so the loop can recognise
        // this element's own end tag.
        String owner = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no END_ELEMENT node, so reading on would run into the sibling
        // content that follows it.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop moves the reader forward; the inner loop checks the current node again
        // without moving, which the default case needs because skip() has already moved the
        // reader.
        nextNode:
        while (reader.read()) {
            while (true) {
                // Only an end tag with this element's own local name ends the parse; other end
                // tags are stepped over.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), owner)) {
                    return;
                }

                // Text, whitespace and comment nodes break out to the outer loop, which reads the
                // next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Looks the child's name up in the table; for example "spcBef" gives 1. Unknown
                // names, and the attribute names at 17 and up, fall through to default.
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // After a handled child, break leaves the inner loop and the outer read()
                        // moves on, so each child constructor must leave the reader on its
                        // element's last node.
                        lnSpc = new TextSpacingParser(reader);
                        break;
                    case 1:
                        spcBef = new TextSpacingParser(reader);
                        break;
                    case 2:
                        spcAft = new TextSpacingParser(reader);
                        break;
                    case 3:
                        // A later bullet color child replaces an earlier one, so only the last of
                        // buClrTx and buClr is kept.
                        textBulletColor = new ChildElement("buClrTx", new TextBodyEmptyElement(reader));
                        break;
                    case 4:
                        textBulletColor = new ChildElement("buClr", new ColorChoiceData(reader));
                        break;
                    case 5:
                        textBulletSize = new ChildElement("buSzTx", new EmptyElementData(reader));
                        break;
                    case 6:
                        textBulletSize = new ChildElement("buSzPct", new SpacingPointsElementData(reader));
                        break;
                    case 7:
                        textBulletSize = new ChildElement("buSzPts", new PercentElementData(reader));
                        break;
                    case 8:
                        textBulletTypeface = new ChildElement("buFontTx", new EmptyValueElementData(reader));
                        break;
                    case 9:
                        textBulletTypeface = new ChildElement("buFont", new FontElementData(reader));
                        break;
                    case 10:
                        // The bullet kinds share one field; the last of buNone, buAutoNum, buChar
                        // and buBlip wins.
                        textBullet = new ChildElement("buNone", new EmptyTextElement(reader));
                        break;
                    case 11:
                        textBullet = new ChildElement("buAutoNum", new AutoNumberBullet(reader));
                        break;
                    case 12:
                        textBullet = new ChildElement("buChar", new CharacterElementData(reader));
                        break;
                    case 13:
                        textBullet = new ChildElement("buBlip", new BlipData2(reader));
                        break;
                    case 14:
                        tabLst = new TextTabStopListParser(reader);
                        break;
                    case 15:
                        defRPr = new TextCharacterProperties(reader);
                        break;
                    case 16:
                        extLst = new ExtensionList(reader);
                        break;
                    default:
                        // Unknown children are skipped together with their whole subtree.
                        reader.skip();
                        // At end of input, going back to the outer loop calls read(), which
                        // returns false and ends the parse.
                        if (reader.isEof()) {
                            continue nextNode;
                        }
                        // skip() already stands on the next node, so look at it without reading on
                        continue;
                }
                // Reached after any handled child, so control returns to the outer loop, which
                // reads the next node.
                break;
            }
        }
    }

    /**
     * Goes through every attribute on the current element and leaves the reader on the element
     * node again, since readElement then calls isEmptyElement and reads the children. Names that
     * match none of positions 17 to 27, either as given or after resolveQualifiedName, are
     * ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not formatting attributes.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // lengths are stored in points; the XML holds EMUs (12700 per point)
            switch (elementNames.indexOf(reader.getName())) {
                case 17:
                    // For example, marL="457200" gives 457200 / 12700 = 36.0 points.
                    marL = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 18:
                    marR = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 19:
                    lvl = XmlConvert.toInt32(reader.getValue());
                    break;
                case 20:
                    indent = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 21:
                    algn = TextAlignment2.parse(reader.getValue());
                    break;
                case 22:
                    // Unlike the other lengths, defTabSz is parsed as an integer; "914400" gives
                    // 72.0 points.
                    defTabSz = XmlConvert.toInt64(reader.getValue()) / 12700.0;
                    break;
                case 23:
                    // parseBoolean from the base class produces the byte tri-state that
                    // writeElement later tests against -1 and 1.
                    rtl = parseBoolean(reader.getValue());
                    break;
                case 24:
                    eaLnBrk = parseBoolean(reader.getValue());
                    break;
                case 25:
                    fontAlign = FontAlignmentConverter.parse(reader.getValue());
                    break;
                case 26:
                    latinLnBrk = parseBoolean(reader.getValue());
                    break;
                case 27:
                    hangingPunct = parseBoolean(reader.getValue());
                    break;
                default:
                    // Second chance for attributes whose plain name did not match: the name
                    // resolved by resolveQualifiedName is looked up, and the same assignments are
                    // made as in the outer switch.
                    switch (elementNames.indexOf(resolveQualifiedName(reader))) {
                        case 17:
                            marL = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                            break;
                        case 18:
                            marR = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                            break;
                        case 19:
                            lvl = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 20:
                            indent = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                            break;
                        case 21:
                            algn = TextAlignment2.parse(reader.getValue());
                            break;
                        case 22:
                            defTabSz = XmlConvert.toInt64(reader.getValue()) / 12700.0;
                            break;
                        case 23:
                            rtl = parseBoolean(reader.getValue());
                            break;
                        case 24:
                            eaLnBrk = parseBoolean(reader.getValue());
                            break;
                        case 25:
                            fontAlign = FontAlignmentConverter.parse(reader.getValue());
                            break;
                        case 26:
                            latinLnBrk = parseBoolean(reader.getValue());
                            break;
                        case 27:
                            hangingPunct = parseBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        // Attribute traversal leaves the reader on the last attribute, and this returns it to the
        // element.
        reader.moveToElement();
    }

    /**
     * The caller picks the prefix and local name of the outer element, but children are always
     * written with the "a" prefix. All attributes go out before the first child, as the writer
     * requires, and the children follow a fixed order: spacing, bullet color, size, typeface,
     * bullet kind, tab list, default run properties, extension list.
     */
    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        // lengths are written back as EMUs (12700 per point); 14 is the source type code of the rounded double
        if (!DoubleHelper.isNaN(marL)) {
            // Rounding happens before the cast to long, so 36.00001 points gives 457200.127 EMUs
            // and is written as "457200".
            writer.writeAttributeString("marL", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round((marL * 12700.0)), 14)));
        }

        if (!DoubleHelper.isNaN(marR)) {
            writer.writeAttributeString("marR", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round((marR * 12700.0)), 14)));
        }

        // The level is written as given; only the -1 sentinel is left out.
        if (lvl != -1) writer.writeAttributeString("lvl", XmlConvert.toString(lvl));
        if (!DoubleHelper.isNaN(indent)) {
            writer.writeAttributeString("indent", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round((indent * 12700.0)), 14)));
        }

        // TextAlignment2.toName turns the stored code back into the attribute text.
        if (algn != 0) writer.writeAttributeString("algn", TextAlignment2.toName(algn));
        if (!DoubleHelper.isNaN(defTabSz)) {
            writer.writeAttributeString("defTabSz", XmlConvert.toString(TypeCheck.castToInt64(MathHelper.round((defTabSz * 12700.0)), 14)));
        }

        // Flags are written as "1" or "0" rather than "true" or "false".
        if (rtl != -1) writer.writeAttributeString("rtl", rtl == 1 ? "1" : "0");
        if (eaLnBrk != -1) writer.writeAttributeString("eaLnBrk", eaLnBrk == 1 ? "1" : "0");
        if (fontAlign != -1) writer.writeAttributeString("fontAlgn", FontAlignmentConverter.toName(fontAlign));
        if (latinLnBrk != -1) writer.writeAttributeString("latinLnBrk", latinLnBrk == 1 ? "1" : "0");
        if (hangingPunct != -1) writer.writeAttributeString("hangingPunct", hangingPunct == 1 ? "1" : "0");
        // Each spacing child is written only if it exists, under its fixed element name.
        if (lnSpc != null) lnSpc.writeElement("a", writer, "lnSpc");
        if (spcBef != null) spcBef.writeElement("a", writer, "spcBef");
        if (spcAft != null) spcAft.writeElement("a", writer, "spcAft");
        if (textBulletColor != null) {
            // The stored name chooses the cast; a name at any other position writes nothing.
            // readElement and addTextBulletColor always pair each name with its data type, which
            // keeps these casts valid.
            switch (elementNames.indexOf(textBulletColor.getName())) {
                case 3:
                    ((TextBodyEmptyElement) textBulletColor.getValue()).writeElement("a", writer, textBulletColor.getName());
                    break;
                case 4:
                    ((ColorChoiceData) textBulletColor.getValue()).writeElement("a", writer, textBulletColor.getName());
                    break;
            }
        }

        if (textBulletSize != null) {
            // The stored name chooses which size data type to write out.
            switch (elementNames.indexOf(textBulletSize.getName())) {
                case 5:
                    ((EmptyElementData) textBulletSize.getValue()).writeElement("a", writer, textBulletSize.getName());
                    break;
                case 6:
                    ((SpacingPointsElementData) textBulletSize.getValue()).writeElement("a", writer, textBulletSize.getName());
                    break;
                case 7:
                    ((PercentElementData) textBulletSize.getValue()).writeElement("a", writer, textBulletSize.getName());
                    break;
            }
        }

        if (textBulletTypeface != null) {
            // Typeface children come after size and before the bullet kind, as the fixed order
            // needs.
            switch (elementNames.indexOf(textBulletTypeface.getName())) {
                case 8:
                    ((EmptyValueElementData) textBulletTypeface.getValue()).writeElement("a", writer, textBulletTypeface.getName());
                    break;
                case 9:
                    ((FontElementData) textBulletTypeface.getValue()).writeElement("a", writer, textBulletTypeface.getName());
                    break;
            }
        }

        if (textBullet != null) {
            // Each of the four bullet kinds is written with its own data class; a name outside
            // positions 10 to 13 writes nothing.
            switch (elementNames.indexOf(textBullet.getName())) {
                case 10:
                    ((EmptyTextElement) textBullet.getValue()).writeElement("a", writer, textBullet.getName());
                    break;
                case 11:
                    ((AutoNumberBullet) textBullet.getValue()).writeElement("a", writer, textBullet.getName());
                    break;
                case 12:
                    ((CharacterElementData) textBullet.getValue()).writeElement("a", writer, textBullet.getName());
                    break;
                case 13:
                    ((BlipData2) textBullet.getValue()).writeElement("a", writer, textBullet.getName());
                    break;
            }
        }

        // Tab list, default run properties and extension list close the child sequence.
        if (tabLst != null) tabLst.writeElement("a", writer, "tabLst");
        if (defRPr != null) defRPr.writeElement("a", writer, "defRPr");
        if (extLst != null) extLst.writeElement("a", writer, "extLst");
        // Closes the element opened at the start, after all attributes and children have been
        // written.
        writer.writeEndElement();
    }

    /**
     * Creates an empty spacing child for builders; it also throws when lnSpc was already filled by
     * readElement, not only after an earlier add.
     */
    private TextSpacingParser addLnSpc() {
        if (lnSpc != null) {
            throw new Exception("Only one <lnSpc> element can be added.");
        }
        return (lnSpc = new TextSpacingParser());
    }

    private TextSpacingParser addSpcBef() {
        if (spcBef != null) {
            throw new Exception("Only one <spcBef> element can be added.");
        }
        return (spcBef = new TextSpacingParser());
    }

    private TextSpacingParser addSpcAft() {
        if (spcAft != null) {
            throw new Exception("Only one <spcAft> element can be added.");
        }
        return (spcAft = new TextSpacingParser());
    }

    /**
     * The duplicate check runs before the name is checked, so an existing color throws even when
     * the name is invalid. A name other than buClrTx or buClr throws "Wrong element".
     */
    private ChildElement addTextBulletColor(String element) {
        if (textBulletColor != null) {
            throw new Exception("TextBulletColor already is initialized.");
        }
        switch (elementNames.indexOf(element)) {
            case 3:
                textBulletColor = new ChildElement("buClrTx", new TextBodyEmptyElement());
                break;
            case 4:
                textBulletColor = new ChildElement("buClr", new ColorChoiceData());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", element));
        }
        return textBulletColor;
    }

    /**
     * Accepts only buSzTx, buSzPct or buSzPts; each pairs the name with the data class that
     * writeElement later casts to for that name.
     */
    private ChildElement addTextBulletSize(String element) {
        if (textBulletSize != null) {
            throw new Exception("TextBulletSize already is initialized.");
        }
        switch (elementNames.indexOf(element)) {
            case 5:
                textBulletSize = new ChildElement("buSzTx", new EmptyElementData());
                break;
            case 6:
                textBulletSize = new ChildElement("buSzPct", new SpacingPointsElementData());
                break;
            case 7:
                textBulletSize = new ChildElement("buSzPts", new PercentElementData());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", element));
        }
        return textBulletSize;
    }

    /**
     * Accepts buFontTx or buFont; any other name throws after the duplicate check.
     */
    private ChildElement addTextBulletTypeface(String element) {
        if (textBulletTypeface != null) {
            throw new Exception("TextBulletTypeface already is initialized.");
        }
        switch (elementNames.indexOf(element)) {
            case 8:
                textBulletTypeface = new ChildElement("buFontTx", new EmptyValueElementData());
                break;
            case 9:
                textBulletTypeface = new ChildElement("buFont", new FontElementData());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", element));
        }
        return textBulletTypeface;
    }

    /**
     * Accepts the four bullet kinds at positions 10 to 13; any other name throws, and an existing
     * bullet blocks even a different kind.
     */
    private ChildElement addTextBullet(String element) {
        if (textBullet != null) {
            throw new Exception("TextBullet already is initialized.");
        }
        switch (elementNames.indexOf(element)) {
            case 10:
                textBullet = new ChildElement("buNone", new EmptyTextElement());
                break;
            case 11:
                textBullet = new ChildElement("buAutoNum", new AutoNumberBullet());
                break;
            case 12:
                textBullet = new ChildElement("buChar", new CharacterElementData());
                break;
            case 13:
                textBullet = new ChildElement("buBlip", new BlipData2());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", element));
        }
        return textBullet;
    }

    /**
     * Like the other add methods, this refuses to create a second tab list.
     */
    private TextTabStopListParser addTabLst() {
        if (tabLst != null) {
            throw new Exception("Only one <tabLst> element can be added.");
        }
        return (tabLst = new TextTabStopListParser());
    }

    /**
     * Creates an empty default run properties child; use setDefRPr to replace an existing one.
     */
    private TextCharacterProperties addDefRPr() {
        if (defRPr != null) {
            throw new Exception("Only one <defRPr> element can be added.");
        }
        return (defRPr = new TextCharacterProperties());
    }

    /**
     * Replaces without checking; passing null clears the field, so writeElement then omits defRPr.
     */
    private void setDefRPr(TextCharacterProperties value) {
        defRPr = value;
    }

    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        return (extLst = new ExtensionList());
    }

    /**
     * Null passes the cast and clears the extension list; a non-null value must be an
     * ExtensionList.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionList) value;
    }

    /**
     * Delegate base type with no members of its own here.
     */
    public static abstract class ElementSetter extends Delegate {
    }

    /**
     * Factory delegate whose create() returns a new paragraph properties instance.
     */
    public static abstract class ElementProducer extends Delegate {
        public abstract TextParagraphProperties create();
    }
}

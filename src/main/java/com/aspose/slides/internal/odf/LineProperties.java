/*
 * Models a line's properties: a width attribute kept in points; cap, compound and alignment codes;
 * at most one fill, dash and join choice; head and tail ends; and an extension list. readElement
 * fills these from XML. writeElement writes the attributes first and then the children in a fixed
 * order under the prefix a. The add methods wrapped by the delegates built in initDelegates create
 * each child on demand and refuse a second one. A single name table serves both child element
 * names and attribute names, and every switch here depends on its positions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Line Properties
 */
public class LineProperties extends OpenXmlElementBase
{
    public static abstract class LinePropertiesApplier extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void apply(LineProperties a);
    }

    /**
     * Delegate type that produces a LineProperties; LineStyleList implements it to append a new
     * line.
     */
    public static abstract class LinePropertiesFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract LineProperties create();
    }

    public static abstract class LinePropertiesSetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Positions matter: 0-3 are the fill choices, 4-5 the dash choices, 6-8 the join choices, 9-11
     * headEnd, tailEnd and extLst, and 12-15 the attributes w, cap, cmpd and algn. Inserting or
     * reordering a name shifts every case label that follows it.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable names = new com.aspose.slides.internal.util.AttributeNameTable(
        "noFill", "solidFill", "gradFill", "pattFill", "prstDash", "custDash", "round", "bevel", "miter", "headEnd",
        "tailEnd", "extLst", "w", "cap", "cmpd", "algn");
    /**
     * Each of fill, dash and joinChoice pairs the child element's name with its parsed object, so
     * writeElement can recover both the tag and the item's type.
     */
    private OdfNumberItem fill;
    private OdfNumberItem dash;
    private OdfNumberItem joinChoice;
    private LineEnd headEnd;
    private LineEnd tailEnd;
    private ExtensionList extLst;
    /**
     * Width in points, converted from EMUs on read; NaN when absent.
     */
    private double width;
    /**
     * Cap, compound and alignment hold parsed codes, with 0xFF meaning the attribute is absent.
     */
    private byte cap;
    private byte compound;
    private byte alignment;
    /**
     * Delegate objects created in initDelegates; each one wraps one of the add or set methods
     * below.
     */
    private OdfNumberItem.AddNumberAndTextDelegate fillFactory;
    private OdfNumberItem.AddNumberAndTextDelegate dashFactory;
    private OdfNumberItem.AddNumberAndTextDelegate joinFactory;
    private LineEnd.Factory headEndFactory;
    private LineEnd.Base headEndSetter;
    private LineEnd.Factory tailEndFactory;
    private LineEnd.Base tailEndSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    /**
     * Creates the fill child chosen by name and stores it. A second call throws, and so does a
     * name outside positions 0-3: "prstDash", at position 4, throws as a wrong element.
     */
    private OdfNumberItem addFill(String v) {
        if (fill != null)
            throw new com.aspose.slides.exceptions.Exception("LineFillProperties already is initialized.");

        switch (names.indexOf(v))
        {
            case 0: return this.fill = new OdfNumberItem(
                "noFill", new NamespaceElement());
            case 1: return this.fill = new OdfNumberItem(
                "solidFill", new SolidColorFill());
            case 2: return this.fill = new OdfNumberItem(
                "gradFill", new GradientFillData());
            case 3: return this.fill = new OdfNumberItem(
                "pattFill", new PatternFill2());
            default: throw new com.aspose.slides.exceptions.Exception(
                com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", v));
        }
    }

    /**
     * The dash group follows the same pattern: only "prstDash" or "custDash" is accepted, and only
     * while no dash is set yet.
     */
    private OdfNumberItem addDash(String v) {
        if (dash != null)
            throw new com.aspose.slides.exceptions.Exception("LineDashProperties already is initialized.");

        switch (names.indexOf(v))
        {
            case 4: return this.dash = new OdfNumberItem(
                "prstDash", new ByteValueElement());
            case 5: return this.dash = new OdfNumberItem(
                "custDash", new DashStopListElementData());
            default: throw new com.aspose.slides.exceptions.Exception(
                com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", v));
        }
    }

    /**
     * In the join group, "round" and "bevel" both get a BareElement and "miter" gets a Limit; any
     * other name, or a second call, throws.
     */
    private OdfNumberItem addJoin(String v) {
        if (this.joinChoice != null)
            throw new com.aspose.slides.exceptions.Exception("LineJoinProperties already is initialized.");

        switch (names.indexOf(v))
        {
            case 6: return this.joinChoice = new OdfNumberItem(
                "round", new BareElement());
            case 7: return this.joinChoice = new OdfNumberItem(
                "bevel", new BareElement());
            case 8: return this.joinChoice = new OdfNumberItem(
                "miter", new Limit());
            default: throw new com.aspose.slides.exceptions.Exception(
                com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", v));
        }
    }

    /**
     * Creates an empty head end once; later calls throw instead of replacing it.
     */
    private LineEnd addHeadEnd() {
        if (this.headEnd != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <headEnd> element can be added.");

        return this.headEnd = new LineEnd();
    }

    /**
     * The tail end follows the same create-once rule.
     */
    private LineEnd addTailEnd() {
        if (this.tailEnd != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <tailEnd> element can be added.");

        return this.tailEnd = new LineEnd();
    }

    /**
     * Creates an empty ExtensionList once and returns it as its EffectNode base type.
     */
    private EffectNode addExtLst() {
        if (this.extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        return this.extLst = new ExtensionList();
    }

    private void setExtLst(EffectNode value) {
        // The cast accepts null but throws ClassCastException for any EffectNode that is not an
        // ExtensionList. Unlike addExtLst, this replaces an existing list without a check.
        this.extLst = (ExtensionList)value;
    }

    /**
     * Parses the element the reader stands on, through parseFrom.
     */
    public LineProperties(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        super();
        this.parseFrom(reader);
    }

    public LineProperties() {
        init();
    }

    public final OdfNumberItem getFill() {
        return fill;
    }

    public final OdfNumberItem getDash() {
        return dash;
    }

    public final OdfNumberItem getJoin() {
        return joinChoice;
    }

    public final LineEnd getHeadEnd() {
        return headEnd;
    }

    public final LineEnd getTailEnd() {
        return tailEnd;
    }

    /**
     * Width in points; multiply by 12700 to get EMUs. It is NaN when no w attribute was read or
     * set.
     */
    public final double getWidth() {
        return width;
    }

    public final void setWidth(double value) {
        width = value;
    }

    /**
     * 0xFF means no cap is set, and writeElement then leaves out the cap attribute; compound and
     * alignment work the same way.
     */
    public final byte getCap() {
        return cap;
    }

    public final void setCap(byte value) {
        cap = value;
    }

    public final byte getCompound() {
        return compound;
    }

    public final void setCompound(byte value) {
        compound = value;
    }

    public final byte getAlignment() {
        return alignment;
    }

    public final void setAlignment(byte value) {
        alignment = value;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    public final LineEnd.Factory getHeadEndFactory() {
        return headEndFactory;
    }

    public final LineEnd.Factory getTailEndFactory() {
        return tailEndFactory;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getFillFactory() {
        return fillFactory;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getDashFactory() {
        return dashFactory;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getJoinFactory() {
        return joinFactory;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    @Override
    protected void resetAttributes() {
        // Only the attributes go back to their absent sentinels here; the child fields keep
        // whatever they already held.
        width = Double.NaN;
        cap = (byte)0xFF;
        compound = (byte)0xFF;
        alignment = (byte)0xFF;
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are skipped.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (names.indexOf(reader.getName()))
            {
                // For w="9525": 9525 / 12700 = 0.75 points, and writeElement turns 0.75 back into
                // round(0.75 * 12700) = 9525.
                case 12:
                {
                    // EMUs to points
                    width = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getValue()) / 12700.0D;
                    break;
                }
                case 13:
                {
                    cap = CapValue.parse(reader.getValue());
                    break;
                }
                case 14:
                {
                    compound = CompoundValue.parse(reader.getValue());
                    break;
                }
                case 15:
                {
                    alignment = AlignValue.parse(reader.getValue());
                    break;
                }
                default:
                {
                    // Names that did not match as written are tried again after
                    // resolveQualifiedName; any name outside positions 12-15, even a child name
                    // from the table, is ignored.
                    switch (names.indexOf(resolveQualifiedName(reader)))
                    {
                        case 12:
                        {
                            width = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getValue()) / 12700.0D;
                            break;
                        }
                        case 13:
                        {
                            cap = CapValue.parse(reader.getValue());
                            break;
                        }
                        case 14:
                        {
                            compound = CompoundValue.parse(reader.getValue());
                            break;
                        }
                        case 15:
                        {
                            alignment = AlignValue.parse(reader.getValue());
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
            }
        }

        // Puts the reader back on the element, so that isEmptyElement and the content reads act on
        // it.
        reader.moveToElement();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String lnQName = reader.getLocalName();
        parseAttributes(reader);
        // An empty element such as <ln w="9525"/> has no content, so only its attributes are kept.
        if (reader.isEmptyElement()) return;

        al:
        while (reader.read())
        {
            // after a skip the reader already stands on the next node
            while (true)
            {
                // Only an end tag with this element's local name stops the loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), lnQName))
                    return;
                // Text, whitespace and comments fall back to the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each known child is parsed by its own constructor from the reader. continue al
                // then sends control back to the outer read() instead of testing the current node
                // again.
                switch (names.indexOf(reader.getLocalName()))
                {
                    // These are direct assignments, unlike addFill, so a repeated fill, dash or
                    // join child replaces the earlier one instead of throwing.
                    case 0:
                    {
                        fill = new OdfNumberItem(
                            "noFill",
                            new NamespaceElement(reader));
                        continue al;
                    }
                    case 1:
                    {
                        fill = new OdfNumberItem(
                            "solidFill",
                            new SolidColorFill(reader));
                        continue al;
                    }
                    case 2:
                    {
                        fill = new OdfNumberItem(
                            "gradFill",
                            new GradientFillData(reader));
                        continue al;
                    }
                    case 3:
                    {
                        fill = new OdfNumberItem(
                            "pattFill",
                            new PatternFill2(reader));
                        continue al;
                    }
                    case 4:
                    {
                        dash = new OdfNumberItem(
                            "prstDash",
                            new ByteValueElement(reader));
                        continue al;
                    }
                    case 5:
                    {
                        dash = new OdfNumberItem(
                            "custDash",
                            new DashStopListElementData(reader));
                        continue al;
                    }
                    case 6:
                    {
                        joinChoice = new OdfNumberItem(
                            "round",
                            new BareElement(reader));
                        continue al;
                    }
                    case 7:
                    {
                        joinChoice = new OdfNumberItem(
                            "bevel",
                            new BareElement(reader));
                        continue al;
                    }
                    case 8:
                    {
                        joinChoice = new OdfNumberItem(
                            "miter",
                            new Limit(reader));
                        continue al;
                    }
                    // headEnd and tailEnd share the LineEnd type; only the table position tells
                    // them apart.
                    case 9:
                    {
                        headEnd = new LineEnd(reader);
                        continue al;
                    }
                    case 10:
                    {
                        tailEnd = new LineEnd(reader);
                        continue al;
                    }
                    case 11:
                    {
                        extLst = new ExtensionList(reader);
                        continue al;
                    }
                    // Unknown children are skipped whole. At end of input the outer read() ends
                    // the loop; otherwise the inner loop examines the node the skip landed on.
                    default:
                    {
                        reader.skip();
                        if (reader.isEof()) continue al;
                        continue;
                    }
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        // If the drawingml main namespace is already bound to the prefix a, null is passed so no
        // new declaration is written; otherwise the namespace URI is passed with the start tag.
        writer.writeStartElement(prefix, localName, "a".equals(writer.lookupPrefix(
            "http://schemas.openxmlformats.org/drawingml/2006/main"))
            ? null
            : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // Attributes are written before any child element is started, and each one is left out
        // while it holds NaN or 0xFF.
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(width))
        {
            writer.writeAttributeString("w", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(
                com.aspose.slides.internal.util.TypeCheck.toLong(
                    com.aspose.slides.ms.System.MathHelper.round(width * 12700.0D),
                    14)));
        }

        if (cap != (byte)0xFF)
        {
            writer.writeAttributeString("cap", CapValue.format(cap));
        }

        if (compound != (byte)0xFF)
        {
            writer.writeAttributeString("cmpd", CompoundValue.format(compound));
        }

        if (alignment != (byte)0xFF)
        {
            writer.writeAttributeString("algn", AlignValue.format(alignment));
        }

        // Children are written in a fixed order (fill, dash, join, headEnd, tailEnd, extLst) under
        // the prefix a, whatever order they were read in.
        if (fill != null)
        {
            // The stored name chooses both the cast and the tag; a name outside positions 0-3
            // would write nothing.
            switch (names.indexOf(fill.getName()))
            {
                case 0:
                {
                    ((NamespaceElement)fill.getItem()).writeElement("a", writer, fill
                        .getName());
                    break;
                }
                case 1:
                {
                    ((SolidColorFill)fill.getItem()).writeElement("a",
                        writer, fill.getName());
                    break;
                }
                case 2:
                {
                    ((GradientFillData)fill.getItem()).writeElement("a",
                        writer, fill.getName());
                    break;
                }
                case 3:
                {
                    ((PatternFill2)fill.getItem()).writeElement("a",
                        writer, fill.getName());
                    break;
                }
                default:
                    break;
            }
        }

        if (dash != null)
        {
            // Dash output follows the same rule with positions 4-5.
            switch (names.indexOf(dash.getName()))
            {
                case 4:
                {
                    ((ByteValueElement)dash.getItem()).writeElement(
                        "a", writer, dash.getName());
                    break;
                }
                case 5:
                {
                    ((DashStopListElementData)dash.getItem())
                        .writeElement("a", writer, dash.getName());
                    break;
                }
                default:
                    break;
            }
        }

        if (joinChoice != null)
        {
            // round and bevel both cast to BareElement; miter casts to Limit.
            switch (names.indexOf(joinChoice.getName()))
            {
                case 6:
                {
                    ((BareElement)joinChoice.getItem()).writeElement("a",
                        writer, joinChoice.getName());
                    break;
                }
                case 7:
                {
                    ((BareElement)joinChoice.getItem()).writeElement(
                        "a", writer, joinChoice.getName());
                    break;
                }
                case 8:
                {
                    ((Limit)joinChoice.getItem()).writeElement("a",
                        writer, joinChoice.getName());
                    break;
                }
                default:
                    break;
            }
        }

        if (headEnd != null)
        {
            // These tag names are fixed here instead of being taken from a stored name.
            headEnd.writeElement("a", writer, "headEnd");
        }

        if (tailEnd != null)
        {
            tailEnd.writeElement("a", writer, "tailEnd");
        }

        if (extLst != null)
        {
            extLst.writeElement("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // Each factory forwards to one private add method, so outside code creates children
        // through the create-once checks above; getDelegateId returns a fixed identifier string.
        fillFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String a)
            {
                return addFill(a);
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddLineFillPropertiesInternal(System.String)";
            }
        }
        ;
        dashFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String a)
            {
                return addDash(a);
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddLineDashPropertiesInternal(System.String)";
            }
        }
        ;
        joinFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String a)
            {
                return addJoin(a);
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddLineJoinPropertiesInternal(System.String)";
            }
        }
        ;
        headEndFactory = new LineEnd.Factory()
        {
            @Override
            public LineEnd create()
            {
                return addHeadEnd();
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddHeadEndInternal()";
            }
        }
        ;
        headEndSetter = new LineEnd.Base()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.SetHeadEndInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineEndPropertiesElementData)";
            }
        }
        ;
        tailEndFactory = new LineEnd.Factory()
        {
            @Override
            public LineEnd create()
            {
                return addTailEnd();
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddTailEndInternal()";
            }
        }
        ;
        tailEndSetter = new LineEnd.Base()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.SetTailEndInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineEndPropertiesElementData)";
            }
        }
        ;
        extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddExtLstInternal()";
            }
        }
        ;
        // This setter forwards to setExtLst, which replaces any existing list without the
        // create-once check.
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode a)
            {
                setExtLst(a);
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        }
        ;
    }

    @Override
    protected void initChildren() {
    }
}

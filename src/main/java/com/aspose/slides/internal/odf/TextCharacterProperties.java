/*
 * Holds the character formatting of one text run and moves it between XML and fields. readElement
 * reads the attributes into scalar fields and each known child element into a typed object, and
 * writeElement writes them back in a fixed order. A scalar that is absent keeps a marker value set
 * in resetAttributes (-1 for bytes, NaN for floats), and writeElement leaves out any attribute
 * still at its marker or default. Size, kerning, spacing and baseline are stored scaled down from
 * the integer XML text and scaled back up on output. The delegates built in initDelegates wrap add
 * methods that create each child once and throw on a second add.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextCharacterProperties extends ElementBase
{
    /**
     * One name table serves both elements and attributes. Positions 0 to 20 are child element
     * names and 21 to 39 are attribute names. Every switch in this class matches on these
     * positions, so inserting or reordering a name shifts all the cases. For example, "uLn" sits
     * at 11 and "baseline" at 33.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("ln","noFill","solidFill","gradFill","blipFill","pattFill","grpFill","effectLst","effectDag","highlight","uLnTx","uLn","uFillTx","uFill","latin","ea","cs","sym","hlinkClick","hlinkMouseOver","extLst","kumimoji","lang","altLang","sz","b","i","u","strike","kern","cap","spc","normalizeH","baseline","noProof","dirty","err","smtClean","smtId","bmk");
    
    private LineProperties ln;
    private LineProperties.LinePropertiesFactory lnFactory;
    private LineProperties.LinePropertiesApplier lnSetter;
    /**
     * Holds whichever single fill child was read or added, tagged with its element name (noFill,
     * solidFill, gradFill, blipFill, pattFill or grpFill). writeElement uses that name to pick the
     * cast back to the concrete type.
     */
    private OdfNumberItem fill;
    private OdfNumberItem.AddNumberAndTextDelegate fillFactory;
    /**
     * Holds either an effectLst or an effectDag child, tagged by name in the same way as fill.
     */
    private OdfNumberItem effect;
    private OdfNumberItem.AddNumberAndTextDelegate effectFactory;
    private ColorChoiceData highlight;
    private ColorChoiceData.AddColorDelegate highlightFactory;
    private ColorChoiceData.SetColorDelegate highlightSetter;
    /**
     * Holds the underline line choice, tagged "uLn" around a LineProperties or "uLnTx" around an
     * EmptyContainer.
     */
    private OdfNumberItem textUnderline;
    private OdfNumberItem.AddNumberAndTextDelegate textUnderlineLineFactory;
    /**
     * Holds the underline fill choice, tagged "uFill" around a FillProperties2 or "uFillTx" around
     * an IgnoredElementParser.
     */
    private OdfNumberItem textUnderlineFill;
    private OdfNumberItem.AddNumberAndTextDelegate textUnderlineFillFactory;
    private FontElementData latin;
    private FontElementData.AddFontDelegate latinFactory;
    private FontElementData.SetFontDelegate latinSetter;
    private FontElementData ea;
    private FontElementData.AddFontDelegate eaFactory;
    private FontElementData.SetFontDelegate eaSetter;
    private FontElementData cs;
    private FontElementData.AddFontDelegate csFactory;
    private FontElementData.SetFontDelegate csSetter;
    private FontElementData sym;
    private FontElementData.AddFontDelegate symFactory;
    private FontElementData.SetFontDelegate symSetter;
    private HyperlinkElement2 hlinkClick;
    private HyperlinkElement2.Factory hlinkClickFactory;
    private HyperlinkElement2.Setter hlinkClickSetter;
    private HyperlinkElement2 hlinkMouseOver;
    private HyperlinkElement2.Factory hlinkMouseOverFactory;
    private HyperlinkElement2.Setter hlinkMouseOverSetter;
    private ExtensionList extLst;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * Byte flags like this one are tri-state: -1 means absent. On output, the value 1 writes "1"
     * and any other value writes "0".
     */
    private byte kumimoji;
    private String lang;
    private String altLang;
    /**
     * Float attributes hold NaN when absent. sz, kern and spc keep the XML integer divided by 100,
     * so sz="1800" is stored as 18.0f.
     */
    private float sz;
    private byte bold;
    private byte italic;
    private byte underline;
    private byte strike;
    private float kern;
    private byte cap;
    private float spc;
    private byte normalizeH;
    /**
     * Stored in percent units: both "30%" and "30000" read as 30.0f.
     */
    private float baseline;
    private byte noProof;
    /**
     * resetAttributes gives dirty, err and smtClean the defaults true, false and true.
     * writeElement writes each one only when it differs from that default.
     */
    private boolean dirty;
    private boolean err;
    private boolean smtClean;
    /**
     * Reading keeps only the low 32 bits, so a parsed value lies between 0 and 4294967295.
     */
    private long smtId;
    /**
     * Read from and written to the "bmk" attribute; null means absent.
     */
    private String bookmark;
    
    /**
     * Builds an empty instance through the inherited init rather than from XML.
     */
    public TextCharacterProperties()
    {
        init();
    }
    
    /**
     * Builds the instance from the element the reader is on, by passing the reader to the
     * inherited parseFrom.
     */
    public TextCharacterProperties(XmlReader reader)
    {
        parseFrom(reader);
    }
    
    /**
     * Creates the single ea font child and is reached through eaFactory. A second call throws
     * instead of replacing the first. By contrast, readElement simply overwrites the field when a
     * second <ea> appears.
     */
    private FontElementData addEa()
    {
        if (ea != null)
            throw new Exception("Only one <ea> element can be added.");
        ea = new FontElementData();
        return ea;
    }

    /**
     * Creates the single cs font child for csFactory. It follows the same once-only rule as the
     * other font add methods.
     */
    private FontElementData addCs()
    {
        if (cs != null)
            throw new Exception("Only one <cs> element can be added.");
        cs = new FontElementData();
        return cs;
    }

    /**
     * Picks the underline line type from the element name by its table index: "uLn" (11) builds a
     * LineProperties wrapper and "uLnTx" (10) an EmptyContainer wrapper. The already-set check
     * runs first, so a second call throws even with a valid name. A wrong name throws without
     * touching the field.
     */
    private OdfNumberItem addTextUnderlineLine(String elementName)
    {
        if (textUnderline != null)
            throw new Exception("TextUnderlineLine already is initialized.");

        OdfNumberItem res;
        switch (elementNames.indexOf(elementName))
        {
            case 11:
                res = new OdfNumberItem("uLn", new LineProperties());
                break;
            case 10:
                res = new OdfNumberItem("uLnTx", new EmptyContainer());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        textUnderline = res;
        return textUnderline;
    }

    /**
     * Creates the single sym font child for symFactory and throws if one already exists.
     */
    private FontElementData addSym()
    {
        if (sym != null)
            throw new Exception("Only one <sym> element can be added.");
        sym = new FontElementData();
        return sym;
    }

    /**
     * Creates the click hyperlink child once for hlinkClickFactory. A second request throws.
     */
    private HyperlinkElement2 addHlinkClick()
    {
        if (hlinkClick != null)
            throw new Exception("Only one <hlinkClick> element can be added.");
        hlinkClick = new HyperlinkElement2();
        return hlinkClick;
    }

    /**
     * Replaces ln without the once-only check in addLn, so it also accepts null. lnSetter calls
     * it.
     */
    private void setLn(LineProperties ln)
    {
        this.ln = ln;
    }

    /**
     * Casts the node to ExtensionList, so passing any other EffectNode subtype throws
     * ClassCastException. A null passes the cast and clears the field.
     */
    private void setExtLst(EffectNode extLst)
    {
        this.extLst = (ExtensionList) extLst;
    }

    /**
     * Creates the mouse-over hyperlink child, kept apart from hlinkClick, so both can exist at
     * once.
     */
    private HyperlinkElement2 addHlinkMouseOver()
    {
        if (hlinkMouseOver != null)
            throw new Exception("Only one <hlinkMouseOver> element can be added.");
        hlinkMouseOver = new HyperlinkElement2();
        return hlinkMouseOver;
    }
    
    /**
     * Returns the new list typed as EffectNode to match the EffectNodeFactory signature.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        extLst = new ExtensionList();
        return extLst;
    }
    
    /**
     * Creates the outline child for lnFactory. Like the others, it refuses a second instance.
     */
    private LineProperties addLn()
    {
        if (ln != null)
            throw new Exception("Only one <ln> element can be added.");
        ln = new LineProperties();
        return ln;
    }
    
    /**
     * Creates the highlight colour child once for highlightFactory.
     */
    private ColorChoiceData addHighlight()
    {
        if (highlight != null)
            throw new Exception("Only one <highlight> element can be added.");
        highlight = new ColorChoiceData();
        return highlight;
    }

    /**
     * Maps "effectLst" (7) to an EffectList and "effectDag" (8) to an EffectDag. Each is wrapped
     * with its name so writeElement can recover the type. Any other name throws after the
     * already-set check.
     */
    private OdfNumberItem addEffectProperties(String elementName)
    {
        if (effect != null)
            throw new Exception("EffectProperties already is initialized.");

        OdfNumberItem res;
        switch (elementNames.indexOf(elementName))
        {
            case 7:
                res = new OdfNumberItem("effectLst", new EffectList());
                break;
            case 8:
                res = new OdfNumberItem("effectDag", new EffectDag());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        effect = res;
        return effect;
    }

    /**
     * Walks every attribute of the current element, then moves the reader back to the element so
     * readElement can test isEmptyElement and read the children. Each attribute is first matched
     * by its local name. If that misses, the name from resolveQualifiedName gets a second try with
     * the same mapping. An attribute that matches neither is ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // An attribute whose local name is xmlns is skipped before matching.
            if ("xmlns".equals(reader.getLocalName()))
                continue;

            switch (elementNames.indexOf(reader.getAttributeLocalName()))
            {
                case 21:
                    kumimoji = parseBoolean(reader.getAttributeValue());
                    break;
                case 22:
                    lang = reader.getAttributeValue();
                    break;
                case 23:
                    altLang = reader.getAttributeValue();
                    break;
                case 24:
                    // Converts hundredths to units: sz="1800" gives 18.0f and sz="1050" gives
                    // 10.5f. The division is done in float, so the fraction survives.
                    sz = XmlConvert.parseLong(reader.getAttributeValue()) / 100.0f;
                    break;
                case 25:
                    bold = parseBoolean(reader.getAttributeValue());
                    break;
                case 26:
                    italic = parseBoolean(reader.getAttributeValue());
                    break;
                case 27:
                    underline = UnderlineConverter.parse(reader.getAttributeValue());
                    break;
                case 28:
                    strike = StrikeConverter.parse(reader.getAttributeValue());
                    break;
                case 29:
                    // Uses the same hundredths scaling as sz, so kern="1200" gives 12.0f.
                    kern = XmlConvert.parseLong(reader.getAttributeValue()) / 100.0f;
                    break;
                case 30:
                    cap = CapConverter.parse(reader.getAttributeValue());
                    break;
                case 31:
                    // The value may be negative: spc="-50" gives -0.5f.
                    spc = XmlConvert.parseLong(reader.getAttributeValue()) / 100.0f;
                    break;
                case 32:
                    normalizeH = parseBoolean(reader.getAttributeValue());
                    break;
                case 33:
                    // A trailing '%' selects the percent form, so "30%" becomes 30.0f. Otherwise
                    // the text is read as a signed integer in thousandths, so "30000" also
                    // becomes 30.0f. An empty value throws from charAt before either parse runs.
                    if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
                        baseline = ((float)XmlConvert.parseInt(StringHelper.substring(reader.getAttributeValue(), 0,reader.getAttributeValue().length() - 1)));
                    else
                        baseline = XmlConvert.parseInt(reader.getAttributeValue()) / 1000.0f;
                    break;
                case 34:
                    noProof = parseBoolean(reader.getAttributeValue());
                    break;
                case 35:
                    // dirty, err and smtClean go through XmlConvert.parseBoolean into plain
                    // booleans. Unlike the byte flags, they have no absent state.
                    dirty = XmlConvert.parseBoolean(reader.getAttributeValue());
                    break;
                case 36:
                    err = XmlConvert.parseBoolean(reader.getAttributeValue());
                    break;
                case 37:
                    smtClean = XmlConvert.parseBoolean(reader.getAttributeValue());
                    break;
                case 38:
                    // Masking with 0xFFFFFFFFL keeps only the low 32 bits as a non-negative long.
                    // A result with all 32 low bits set becomes 4294967295.
                    smtId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
                case 39:
                    bookmark = reader.getAttributeValue();
                    break;
                default:
                    // This is the fallback when the local name is not in the table. The name from
                    // resolveQualifiedName is matched against cases that repeat the first switch
                    // exactly, so a change to one attribute's parsing has to be made in both
                    // places. Names outside 21 to 39, including child element names, match no case
                    // and have no effect.
                    switch (elementNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 21:
                            kumimoji = parseBoolean(reader.getAttributeValue());
                            break;
                        case 22:
                            lang = reader.getAttributeValue();
                            break;
                        case 23:
                            altLang = reader.getAttributeValue();
                            break;
                        case 24:
                            sz = XmlConvert.parseLong(reader.getAttributeValue()) / 100.0f;
                            break;
                        case 25:
                            bold = parseBoolean(reader.getAttributeValue());
                            break;
                        case 26:
                            italic = parseBoolean(reader.getAttributeValue());
                            break;
                        case 27:
                            underline = UnderlineConverter.parse(reader.getAttributeValue());
                            break;
                        case 28:
                            strike = StrikeConverter.parse(reader.getAttributeValue());
                            break;
                        case 29:
                            kern = XmlConvert.parseLong(reader.getAttributeValue()) / 100.0f;
                            break;
                        case 30:
                            cap = CapConverter.parse(reader.getAttributeValue());
                            break;
                        case 31:
                            spc = XmlConvert.parseLong(reader.getAttributeValue()) / 100.0f;
                            break;
                        case 32:
                            normalizeH = parseBoolean(reader.getAttributeValue());
                            break;
                        case 33:
                            // Applies the same percent-or-thousandths rule as the first baseline
                            // case.
                            if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) == '%')
                                baseline = ((float)XmlConvert.parseInt(StringHelper.substring(reader.getAttributeValue(), 0,reader.getAttributeValue().length() - 1)));
                            else
                                baseline = XmlConvert.parseInt(reader.getAttributeValue()) / 1000.0f;
                            break;
                        case 34:
                            noProof = parseBoolean(reader.getAttributeValue());
                            break;
                        case 35:
                            dirty = XmlConvert.parseBoolean(reader.getAttributeValue());
                            break;
                        case 36:
                            err = XmlConvert.parseBoolean(reader.getAttributeValue());
                            break;
                        case 37:
                            smtClean = XmlConvert.parseBoolean(reader.getAttributeValue());
                            break;
                        case 38:
                            smtId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;
                            break;
                        case 39:
                            bookmark = reader.getAttributeValue();
                            break;
                    }
                    break;
            }
        }
        // Without this step the reader would stay on the last attribute, and the node checks in
        // readElement would look at the wrong node.
        reader.moveToElement();
    }
    
    /**
     * Builds the single fill child for the given name. Indices 1 to 6 map noFill, solidFill,
     * gradFill, blipFill, pattFill and grpFill to their classes; for example, "solidFill" is index
     * 2 and yields a SolidColorFill wrapped under that name. The null check runs first, so
     * replacing a fill through this path throws.
     */
    private OdfNumberItem addFillProperties(String elementName)
    {
        if (fill != null)
            throw new Exception("FillProperties already is initialized.");

        OdfNumberItem res;
        switch (elementNames.indexOf(elementName))
        {
            case 1:
                res = new OdfNumberItem("noFill", new NamespaceElement());
                break;
            case 2:
                res = new OdfNumberItem("solidFill", new SolidColorFill());
                break;
            case 3:
                res = new OdfNumberItem("gradFill", new GradientFillData());
                break;
            case 4:
                res = new OdfNumberItem("blipFill", new BlipFillProperties());
                break;
            case 5:
                res = new OdfNumberItem("pattFill", new PatternFill2());
                break;
            case 6:
                res = new OdfNumberItem("grpFill", new GroupFillProperties());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        fill = res;
        return fill;
    }
    
    /**
     * Creates the latin font child for latinFactory, once only.
     */
    private FontElementData addLatin()
    {
        if (latin != null)
            throw new Exception("Only one <latin> element can be added.");
        latin = new FontElementData();
        return latin;
    }

    /**
     * Maps "uFillTx" (12) to an IgnoredElementParser and "uFill" (13) to FillProperties2. Anything
     * else throws after the already-set check.
     */
    private OdfNumberItem addTextUnderlineFill(String elementName)
    {
        if (textUnderlineFill != null)
            throw new Exception("TextUnderlineFill already is initialized.");

        OdfNumberItem res;
        switch (elementNames.indexOf(elementName))
        {
            case 12:
                res = new OdfNumberItem("uFillTx", new IgnoredElementParser());
                break;
            case 13:
                res = new OdfNumberItem("uFill", new FillProperties2());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        textUnderlineFill = res;
        return textUnderlineFill;
    }
    
    /**
     * Wraps each private add or set method in a delegate object whose getDelegateId returns a
     * fixed id string. The public getters hand out the factories, so callers create children
     * through the once-only add methods.
     */
    @Override
    protected void initDelegates()
    {
        lnFactory = new LineProperties.LinePropertiesFactory() {
            @Override
            public LineProperties create() 
            {
                return addLn();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddLnInternal()";
            }
        };
        // setLn replaces ln directly and skips the once-only check in addLn. This and extLstSetter
        // are the setters here that override apply.
        lnSetter = new LineProperties.LinePropertiesApplier() {
            @Override
            public void apply(LineProperties lineProperties) 
            {
                setLn(lineProperties);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetLnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
            }
        };
        // The element name is passed straight through, so the caller chooses which of the six
        // fills is built.
        fillFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName)
            {
                return addFillProperties(elementName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddFillPropertiesInternal(System.String)";
            }
        };
        effectFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName)
            {
                return addEffectProperties(elementName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddEffectPropertiesInternal(System.String)";
            }
        };
        highlightFactory = new ColorChoiceData.AddColorDelegate() {
            @Override
            public ColorChoiceData invoke() 
            {
                return addHighlight();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddHighlightInternal()";
            }
        };
        highlightSetter = new ColorChoiceData.SetColorDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetHighlightInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };
        // The underline line and underline fill factories are separate, so the two choices stay
        // independent. Each throws only on its own second call.
        textUnderlineLineFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName)
            {
                return addTextUnderlineLine(elementName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddTextUnderlineLineInternal(System.String)";
            }
        };
        textUnderlineFillFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName)
            {
                return addTextUnderlineFill(elementName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddTextUnderlineFillInternal(System.String)";
            }
        };
        // latin, ea, cs and sym each have their own add method and field. All four can coexist,
        // but each only once.
        latinFactory = new FontElementData.AddFontDelegate() {
            @Override
            public FontElementData invoke()
            {
                return addLatin();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddLatinInternal()";
            }
        };
        latinSetter = new FontElementData.SetFontDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetLatinInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFontElementData)";
            }
        };
        eaFactory = new FontElementData.AddFontDelegate() {
            @Override
            public FontElementData invoke() {
                return addEa();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddEaInternal()";
            }
        };
        eaSetter = new FontElementData.SetFontDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetEaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFontElementData)";
            }
        };
        csFactory = new FontElementData.AddFontDelegate() {
            @Override
            public FontElementData invoke() {
                return addCs();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddCsInternal()";
            }
        };
        csSetter = new FontElementData.SetFontDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetCsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFontElementData)";
            }
        };
        symFactory = new FontElementData.AddFontDelegate() {
            @Override
            public FontElementData invoke() {
                return addSym();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddSymInternal()";
            }
        };
        symSetter = new FontElementData.SetFontDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetSymInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFontElementData)";
            }
        };
        // Click and mouse-over hyperlinks use separate fields and add methods, and so separate
        // factories.
        hlinkClickFactory = new HyperlinkElement2.Factory() {
            @Override
            public HyperlinkElement2 create() {
                return addHlinkClick();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddHlinkClickInternal()";
            }
        };
        hlinkClickSetter = new HyperlinkElement2.Setter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetHlinkClickInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData)";
            }
        };
        hlinkMouseOverFactory = new HyperlinkElement2.Factory() {
            @Override
            public HyperlinkElement2 create() {
                return addHlinkMouseOver();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddHlinkMouseOverInternal()";
            }
        };
        hlinkMouseOverSetter = new HyperlinkElement2.Setter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetHlinkMouseOverInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData)";
            }
        };
        // extLstFactory returns the list as EffectNode, and extLstSetter casts it back through
        // setExtLst.
        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode extensionList) 
            {
                setExtLst(extensionList);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Left empty: no child object is created here. Children appear only through the add methods or
     * when readElement meets them.
     */
    @Override
    protected void initChildren()
    {
    }
    
    /**
     * Sets each scalar attribute to its absent marker or default, and these are exactly the values
     * writeElement leaves out. That means -1 for byte flags, NaN for floats, true for dirty and
     * smtClean, false for err and 0 for smtId. lang, altLang and bookmark are not touched here.
     */
    @Override
    protected void resetAttributes()
    {
        kumimoji = (byte)-1;
        sz = Float.NaN;
        bold = (byte)-1;
        italic = (byte)-1;
        underline = (byte)-1;
        strike = (byte)-1;
        kern = Float.NaN;
        cap = (byte)-1;
        spc = Float.NaN;
        normalizeH = (byte)-1;
        baseline = Float.NaN;
        noProof = (byte)-1;
        dirty = true;
        err = false;
        smtClean = true;
        smtId = 0;
    }

    /**
     * Reads the attributes first, then returns at once for a self-closing element. Otherwise it
     * consumes nodes until the end tag whose name equals the start tag's. Each recognised child is
     * built from the reader and stored, replacing any earlier value in that field with no
     * once-only check, so the last duplicate wins.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the matching end tag can be recognised. It is compared using getName, so the
        // written name, prefix included, has to match.
        String curName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;
        outer:
        while (reader.read())
        {
            while (true)
            {
                // The inner loop looks at the current node again without reading when skip has
                // already moved the reader. Otherwise control falls back to reader.read() in the
                // outer loop.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), curName)))
                    return;

                // Text, whitespace and other non-element nodes break out so the next node is read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Children are looked up by getName, whereas attributes are looked up by local
                // name.
                switch (elementNames.indexOf(reader.getName()))
                {
                    case 0:
                        // The reader is handed to the child constructor. The break after the
                        // switch sends control back to reader.read() for the next node.
                        ln = new LineProperties(reader);
                        break;
                    case 1:
                        // Each fill case overwrites fill, so with two fill children the last one
                        // read wins. The name given to OdfNumberItem is what writeElement later
                        // switches on.
                        fill = new OdfNumberItem("noFill", new NamespaceElement(reader));
                        break;
                    case 2:
                        fill = new OdfNumberItem("solidFill", new SolidColorFill(reader));
                        break;
                    case 3:
                        fill = new OdfNumberItem("gradFill", new GradientFillData(reader));
                        break;
                    case 4:
                        fill = new OdfNumberItem("blipFill", new BlipFillProperties(reader));
                        break;
                    case 5:
                        fill = new OdfNumberItem("pattFill", new PatternFill2(reader));
                        break;
                    case 6:
                        fill = new OdfNumberItem("grpFill", new GroupFillProperties(reader));
                        break;
                    case 7:
                        effect = new OdfNumberItem("effectLst", new EffectList(reader));
                        break;
                    case 8:
                        effect = new OdfNumberItem("effectDag", new EffectDag(reader));
                        break;
                    case 9:
                        highlight = new ColorChoiceData(reader);
                        break;
                    case 10:
                        // uLnTx and uLn share textUnderline, so the later one wins.
                        textUnderline = new OdfNumberItem("uLnTx", new EmptyContainer(reader));
                        break;
                    case 11:
                        textUnderline = new OdfNumberItem("uLn", new LineProperties(reader));
                        break;
                    case 12:
                        textUnderlineFill = new OdfNumberItem("uFillTx", new IgnoredElementParser(reader));
                        break;
                    case 13:
                        textUnderlineFill = new OdfNumberItem("uFill", new FillProperties2(reader));
                        break;
                    case 14:
                        latin = new FontElementData(reader);
                        break;
                    case 15:
                        ea = new FontElementData(reader);
                        break;
                    case 16:
                        cs = new FontElementData(reader);
                        break;
                    case 17:
                        sym = new FontElementData(reader);
                        break;
                    case 18:
                        hlinkClick = new HyperlinkElement2(reader);
                        break;
                    case 19:
                        hlinkMouseOver = new HyperlinkElement2(reader);
                        break;
                    case 20:
                        extLst = new ExtensionList(reader);
                        break;
                    default:
                        // unknown element: skip it, then either read on or re-check the node the reader stopped on
                        reader.skip();
                        // At end of input nothing is left to examine, so control returns to the
                        // outer read, which ends the loop.
                        if (reader.isEof())
                            continue outer;
                        continue;
                }
                // Reached after a recognised child. It leaves the inner loop so the outer loop
                // reads the next node.
                break;
            }
        }
    }
    
    /**
     * Expects -1, 0 or 1: -1 drops the attribute on write, 1 writes "1" and every other value
     * writes "0".
     */
    public final void setKumimoji(byte kumimoji)
    {
        this.kumimoji = kumimoji;
    }
    
    /**
     * A null value leaves the lang attribute out on write.
     */
    public final void setLang(String lang)
    {
        this.lang = lang;
    }
    
    /**
     * Uses the same tri-state as setBold and is written as the "i" attribute.
     */
    public final void setItalic(byte italic)
    {
        this.italic = italic;
    }

    /**
     * -1 omits "b", 1 writes b="1", and any other value writes b="0".
     */
    public final void setBold(byte bold)
    {
        this.bold = bold;
    }
    
    /**
     * Takes the stored unit, one hundredth of the XML value: 1.5f is written as spc="150". NaN
     * removes the attribute.
     */
    public final void setSpc(float spc)
    {
        this.spc = spc;
    }

    /**
     * 18.0f is written as sz="1800" after rounding sz * 100. NaN leaves sz out.
     */
    public final void setSz(float sz)
    {
        this.sz = sz;
    }

    /**
     * writeElement tests only the low 32 bits, so a value whose low 32 bits are zero is not
     * written.
     */
    public final void setSmtId(long smtId)
    {
        this.smtId = smtId;
    }

    /**
     * Only false is written, as smtClean="0".
     */
    public final void setSmtClean(boolean smtClean)
    {
        this.smtClean = smtClean;
    }

    /**
     * Only false is written, as dirty="0".
     */
    public final void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

    /**
     * A null value leaves altLang out.
     */
    public final void setAltLang(String altLang)
    {
        this.altLang = altLang;
    }

    /**
     * Written as the "bmk" attribute; null leaves it out.
     */
    public final void setBookmark(String bookmark)
    {
        this.bookmark = bookmark;
    }

    /**
     * Only true is written, as err="1".
     */
    public final void setErr(boolean err)
    {
        this.err = err;
    }

    /**
     * Takes a coded value that UnderlineConverter.format turns into text; -1 leaves the u
     * attribute out.
     */
    public final void setUnderline(byte underline)
    {
        this.underline = underline;
    }

    /**
     * Takes a coded value for StrikeConverter.format; -1 leaves strike out.
     */
    public final void setStrike(byte strike)
    {
        this.strike = strike;
    }

    /**
     * Uses the same hundredths scaling as sz: 12.0f becomes kern="1200".
     */
    public final void setKern(float kern)
    {
        this.kern = kern;
    }

    /**
     * Takes a coded value for CapConverter.format; -1 leaves cap out.
     */
    public final void setCap(byte cap)
    {
        this.cap = cap;
    }

    /**
     * Uses the tri-state flag rule, with -1 meaning the attribute is not written.
     */
    public final void setNormalizeH(byte normalizeH)
    {
        this.normalizeH = normalizeH;
    }

    /**
     * Takes percent units. 30.0f is written as "30%" when the writer's usePercent is set, and
     * otherwise as "30000" from round(30.0f * 1000).
     */
    public final void setBaseline(float baseline)
    {
        this.baseline = baseline;
    }

    /**
     * Uses the tri-state flag rule; -1 omits noProof.
     */
    public final void setNoProof(byte noProof)
    {
        this.noProof = noProof;
    }
    
    /**
     * Writes the start tag with the given prefix and name, then the attributes that are set, then
     * the children, and finally closes the tag. Children always use prefix "a" whatever prefix is
     * passed. Their order is fixed: ln, fill, effect, highlight, underline line, underline fill,
     * latin, ea, cs, sym, hlinkClick, hlinkMouseOver, extLst. Attribute names are written as
     * literals, so they must stay in step with the table used when reading.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (kumimoji != (byte)-1)
            writer.writeAttributeString("kumimoji", kumimoji == 1 ? "1" : "0");
        if (lang != null)
            writer.writeAttributeString("lang", lang);
        if (altLang != null)
            writer.writeAttributeString("altLang", altLang);
        if (!FloatHelper.isNaN(sz))
            writer.writeAttributeString("sz", XmlConvert.toXmlString(TypeCheck.checkedCast(MathHelper.round(sz * 100.0f), 14)));
        if (bold != (byte)-1)
            writer.writeAttributeString("b", bold == 1 ? "1" : "0");
        if (italic != (byte)-1)
            writer.writeAttributeString("i", italic == 1 ? "1" : "0");
        if (underline != (byte)-1)
            writer.writeAttributeString("u", UnderlineConverter.format(underline));
        if (strike != (byte)-1)
            writer.writeAttributeString("strike", StrikeConverter.format(strike));
        if (!FloatHelper.isNaN(kern))
            writer.writeAttributeString("kern", XmlConvert.toXmlString(TypeCheck.checkedCast(MathHelper.round(kern * 100.0f), 14)));
        if (cap != (byte)-1)
            writer.writeAttributeString("cap", CapConverter.format(cap));
        if (!FloatHelper.isNaN(spc))
            writer.writeAttributeString("spc", XmlConvert.toXmlString(TypeCheck.checkedCast(MathHelper.round(spc * 100.0f), 14)));
        if (normalizeH != (byte)-1)
            writer.writeAttributeString("normalizeH", normalizeH == 1 ? "1" : "0");
        // The same stored value has two output forms. With usePercent, 30.0f becomes "30%" through
        // toPercentString; without it, round(30.0f * 1000) = 30000 is written. Both forms match
        // what readAttributes accepts.
        if (!FloatHelper.isNaN(baseline))
            writer.writeAttributeString("baseline", writer.usePercent ? StringHelper.concat(XmlConvert.toPercentString(baseline), "%") : XmlConvert.toXmlString(TypeCheck.checkedCast(Double.valueOf(MathHelper.round(baseline * 1000.0f)), 14)));
        if (noProof != (byte)-1)
            writer.writeAttributeString("noProof", noProof == 1 ? "1" : "0");
        // Written only when false, so the ternary here always yields "0".
        if (!dirty)
            writer.writeAttributeString("dirty", dirty ? "1" : "0");
        // Written only when true, so the value written is always "1".
        if (err)
            writer.writeAttributeString("err", err ? "1" : "0");
        // Written only when false, so the value written is always "0".
        if (!smtClean)
            writer.writeAttributeString("smtClean", !smtClean ? "0" : "1");
        // The mask makes only the low 32 bits count, and a zero there leaves the attribute out.
        if ((smtId & 0xFFFFFFFFL) != 0)
            writer.writeAttributeString("smtId", XmlConvert.toUnsignedString(smtId));
        if (bookmark != null)
            writer.writeAttributeString("bmk", bookmark);

        if (ln != null)
            ln.writeElement("a", writer, "ln");
        // The tag name stored in the wrapper selects the cast. A name outside indices 1 to 6
        // writes no fill child.
        if (fill != null)
            switch (elementNames.indexOf(fill.getName()))
            {
                case 1:
                    ((NamespaceElement)fill.getElement()).writeElement("a", writer, fill.getName());
                    break;
                case 2:
                    ((SolidColorFill)fill.getElement()).writeElement("a", writer, fill.getName());
                    break;
                case 3:
                    ((GradientFillData)fill.getElement()).writeElement("a", writer, fill.getName());
                    break;
                case 4:
                    ((BlipFillProperties)fill.getElement()).writeElement("a", writer, fill.getName());
                    break;
                case 5:
                    ((PatternFill2)fill.getElement()).writeElement("a", writer, fill.getName());
                    break;
                case 6:
                    ((GroupFillProperties)fill.getElement()).writeElement("a", writer, fill.getName());
                    break;
            }
        // Index 7 casts to EffectList and 8 to EffectDag; any other stored name writes nothing.
        if (effect != null)
            switch (elementNames.indexOf(effect.getName()))
            {
                case 7:
                    ((EffectList)effect.getElement()).writeElement("a", writer, effect.getName());
                    break;
                case 8:
                    ((EffectDag)effect.getElement()).writeElement("a", writer, effect.getName());
                    break;
            }
        if (highlight != null)
            highlight.writeElement("a", writer, "highlight");
        // uLn is matched as 11 and uLnTx as 10, mirroring addTextUnderlineLine.
        if (textUnderline != null)
            switch (elementNames.indexOf(textUnderline.getName()))
            {
                case 11:
                    ((LineProperties)textUnderline.getElement()).writeElement("a", writer, textUnderline.getName());
                    break;
                case 10:
                    ((EmptyContainer)textUnderline.getElement()).writeElement("a", writer, textUnderline.getName());
                    break;
            }
        // uFill is matched as 13 and uFillTx as 12, mirroring addTextUnderlineFill.
        if (textUnderlineFill != null)
            switch (elementNames.indexOf(textUnderlineFill.getName()))
            {
                case 13:
                    ((FillProperties2)textUnderlineFill.getElement()).writeElement("a", writer, textUnderlineFill.getName());
                    break;
                case 12:
                    ((IgnoredElementParser)textUnderlineFill.getElement()).writeElement("a", writer, textUnderlineFill.getName());
                    break;
            }
        if (latin != null)
            latin.writeElement("a", writer, "latin");
        if (ea != null)
            ea.writeElement("a", writer, "ea");
        if (cs != null)
            cs.writeElement("a", writer, "cs");
        if (sym != null)
            sym.writeElement("a", writer, "sym");
        if (hlinkClick != null)
            hlinkClick.writeElement("a", writer, "hlinkClick");
        if (hlinkMouseOver != null)
            hlinkMouseOver.writeElement("a", writer, "hlinkMouseOver");
        if (extLst != null)
            extLst.writeElement("a", writer, "extLst");
        writer.writeEndElement();
    }
    
    /**
     * Delegate shape that returns a new TextCharacterProperties.
     */
    public abstract static class ChildFactory extends Delegate
    {
        public abstract TextCharacterProperties create();
    }
 
    /**
     * Delegate shape that receives a TextCharacterProperties to store.
     */
    public abstract static class ChildSetter extends Delegate
    {
        public abstract void apply(TextCharacterProperties properties);
    }
    // region Properties

    public final HyperlinkElement2.Factory getHlinkClickFactory()
    {
        // This factory calls addHlinkClick, so a second create throws.
        return hlinkClickFactory;
    }

    public final HyperlinkElement2.Factory getHlinkMouseOverFactory()
    {
        return hlinkMouseOverFactory;
    }

    public final LineProperties getLn()
    {
        return ln;
    }

    /**
     * Returns the size with hundredths already divided out, or NaN when absent.
     */
    public final float getSz()
    {
        return sz;
    }

    /**
     * Returns -1 when absent, 1 when on; any other value is written as off.
     */
    public final byte getBold()
    {
        return bold;
    }

    public final float getSpc()
    {
        return spc;
    }

    /**
     * Returns null when no effect is set; otherwise the wrapper's name tells EffectList from
     * EffectDag.
     */
    public final OdfNumberItem getEffect()
    {
        return effect;
    }

    public final ColorChoiceData.AddColorDelegate getHighlightFactory()
    {
        return highlightFactory;
    }

    public final ColorChoiceData getHighlight()
    {
        return highlight;
    }

    public final FontElementData.AddFontDelegate getSymFactory()
    {
        return symFactory;
    }

    public final FontElementData.AddFontDelegate getCsFactory()
    {
        return csFactory;
    }

    public final boolean getSmtClean()
    {
        return smtClean;
    }

    /**
     * Creating through this factory enforces the single-fill rule, and the name argument picks the
     * fill type.
     */
    public final OdfNumberItem.AddNumberAndTextDelegate getFillFactory()
    {
        return fillFactory;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getEffectFactory()
    {
        return effectFactory;
    }

    /**
     * Returns the baseline in percent units, or NaN when unset.
     */
    public final float getBaseline()
    {
        return baseline;
    }

    public final float getKern()
    {
        return kern;
    }

    public final FontElementData getEa()
    {
        return ea;
    }

    /**
     * A value read from XML lies between 0 and 4294967295. setSmtId does not mask, so a value from
     * it may fall outside that range.
     */
    public final long getSmtId()
    {
        return smtId;
    }

    public final FontElementData.AddFontDelegate getEaFactory()
    {
        return eaFactory;
    }

    public final FontElementData getCs()
    {
        return cs;
    }

    public final byte getKumimoji()
    {
        return kumimoji;
    }

    public final boolean getErr()
    {
        return err;
    }

    public final byte getStrike()
    {
        return strike;
    }

    public final String getLang()
    {
        return lang;
    }

    /**
     * Returns the wrapper whose name tells uLn from uLnTx; getElement gives the typed child.
     */
    public final OdfNumberItem getTextUnderline()
    {
        return textUnderline;
    }

    public final FontElementData.AddFontDelegate getLatinFactory()
    {
        return latinFactory;
    }

    public final LineProperties.LinePropertiesFactory getLnFactory()
    {
        return lnFactory;
    }

    public final byte getItalic()
    {
        return italic;
    }

    public final byte getCap()
    {
        return cap;
    }

    public final String getAltLang()
    {
        return altLang;
    }

    public final byte getNoProof()
    {
        return noProof;
    }

    public final FontElementData getLatin()
    {
        return latin;
    }

    public final FontElementData getSym()
    {
        return sym;
    }

    public final byte getNormalizeH()
    {
        return normalizeH;
    }

    public final byte getUnderline()
    {
        return underline;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getTextUnderlineLineFactory()
    {
        return textUnderlineLineFactory;
    }

    public final HyperlinkElement2 getHlinkMouseOver()
    {
        return hlinkMouseOver;
    }

    public final HyperlinkElement2 getHlinkClick()
    {
        return hlinkClick;
    }

    public final String getBookmark()
    {
        return bookmark;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getTextUnderlineFillFactory()
    {
        return textUnderlineFillFactory;
    }

    public final OdfNumberItem getTextUnderlineFill()
    {
        return textUnderlineFill;
    }

    /**
     * Returns null when there is no fill. Otherwise the wrapper's name tells which of the six fill
     * types getElement returns.
     */
    public final OdfNumberItem getFill()
    {
        return fill;
    }

    // endregion Properties
}

/*
 * Reads and writes the table-properties element of a DrawingML table: seven boolean flag
 * attributes, plus at most one fill child, one effect child, one table style child and one
 * extension list. When given a reader, readElement copies the flag attributes first, then walks
 * the child elements, builds each known child from the same reader and skips unknown ones.
 * writeElement emits the true flags and then the children in a fixed order. The private create
 * methods do the same building in code, and the delegates from initDelegates wrap them; each
 * create method refuses a second child in its group.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Each child is kept as an OdfNumberItem that pairs the element's local name with the object built
 * for it. On writing, that stored name picks both the cast and the tag, so the name and the object
 * type must always match.
 */
public class TablePropertiesParser extends ElementBase

{

    /**
     * Delegate type for callbacks that produce a TablePropertiesParser.
     */
    public abstract static class TablePropertiesFactory extends Delegate

    {

        public abstract TablePropertiesParser create();

    }



    public abstract static class TablePropertiesHandler extends Delegate

    {

    }



    /**
     * Every switch in this class depends on the order of these names, through the index that
     * indexOf returns. Indexes 0 to 5 are the fill choices, 6 and 7 the effect choices, 8 and 9
     * the table style choices, 10 the extension list and 11 to 17 the boolean flag attributes.
     * Inserting or reordering a name shifts every case label below.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(

            "noFill",

            "solidFill",

            "gradFill",

            "blipFill",

            "pattFill",

            "grpFill",

            "effectLst",

            "effectDag",

            "tableStyle",

            "tableStyleId",

            "extLst",

            "rtl",

            "firstRow",

            "firstCol",

            "lastRow",

            "lastCol",

            "bandRow",

            "bandCol");







    /**
     * The single fill child, named noFill through grpFill, or null when the element has none; a
     * null fill writes nothing.
     */
    private OdfNumberItem fillProperties;

    /**
     * Forwards to createFillProperties; assigned in initDelegates.
     */
    private OdfNumberItem.AddNumberAndTextDelegate fillFactory;



    /**
     * The single effect child, named effectLst or effectDag, or null.
     */
    private OdfNumberItem effectProperties;

    private OdfNumberItem.AddNumberAndTextDelegate effectFactory;



    /**
     * Holds either a full tableStyle element or a tableStyleId holding a Guid; the stored name
     * decides which one is written.
     */
    private OdfNumberItem tableStyle;

    private OdfNumberItem.AddNumberAndTextDelegate tableStyleFactory;



    private ExtensionList extLst;

    private EffectNode.EffectNodeFactory extLstFactory;

    private EffectNode.EffectNodeSetter extLstSetter;



    /**
     * Flags read from attributes as XML booleans. resetAttributes sets them all to false, and
     * writeElement emits only the ones that are true.
     */
    private boolean rtl;

    private boolean firstRow;

    private boolean firstCol;

    private boolean lastRow;

    private boolean lastCol;

    private boolean bandRow;

    private boolean bandCol;



    /**
     * Stores and returns an empty effect child for effectLst or effectDag. It throws while an
     * effect is already set, and throws with the name in the message for any other name. For
     * example, "effectDag" stores an OdfNumberItem named effectDag that wraps a new EffectDag.
     */
    private OdfNumberItem createEffectProperties(String name)

    {

        if (effectProperties != null)

            throw new Exception("EffectProperties already is initialized.");



        switch (elementNames.indexOf(name))
        {
            case 6: // effectLst

                effectProperties = new OdfNumberItem("effectLst", new EffectList());

                break;

            case 7: // effectDag

                effectProperties = new OdfNumberItem("effectDag", new EffectDag());

                break;

            default:

                throw new Exception(StringHelper.concat("Wrong element: ", name));

        }



        return effectProperties;

    }



    /**
     * Replaces the extension list; a node that is not an ExtensionList fails the cast with
     * ClassCastException.
     */
    private void setExtLst(EffectNode value)

    {

        extLst = (ExtensionList) value;

    }

    /**
     * Creates and stores an empty extension list, throwing if one is already present, so this path
     * builds at most one.
     */
    private EffectNode createExtLst()

    {

        if (extLst != null)

            throw new Exception("Only one <extLst> element can be added.");



        extLst = new ExtensionList();



        return extLst;

    }



    /**
     * Stores an empty TableStyleElement4 for tableStyle, or a Guid made by the no-argument
     * constructor for tableStyleId. It throws if a style is already set or if the name is neither
     * of these two.
     */
    private OdfNumberItem createTableStyle(String name)

    {

        if (tableStyle != null)

            throw new Exception("TableStyle already is initialized.");

        switch (elementNames.indexOf(name))
        {
            case 8: // tableStyle

                tableStyle = new OdfNumberItem("tableStyle", new TableStyleElement4());



                break;

            case 9: // tableStyleId

                tableStyle = new OdfNumberItem("tableStyleId", new Guid());



                break;

            default:

                throw new Exception(StringHelper.concat("Wrong element: ", name));

        }



        return tableStyle;

    }



    /**
     * Builds the empty fill object for names at indexes 0 to 5 and keeps the same name on the
     * OdfNumberItem, so writeElement can pick the type back. It throws if a fill is already set or
     * if the name is not a fill name.
     */
    private OdfNumberItem createFillProperties(String name)

    {

        if (fillProperties != null)

            throw new Exception("FillProperties already is initialized.");



        switch (elementNames.indexOf(name))

        {

            case 0: // noFill

                fillProperties = new OdfNumberItem("noFill", new NamespaceElement());



                break;

            case 1: // solidFill

                fillProperties = new OdfNumberItem("solidFill", new SolidColorFill());



                break;

            case 2: // gradFill

                fillProperties = new OdfNumberItem("gradFill", new GradientFillData());



                break;

            case 3: // blipFill

                fillProperties = new OdfNumberItem("blipFill", new BlipFillProperties());



                break;

            case 4: // pattFill

                fillProperties = new OdfNumberItem("pattFill", new PatternFill2());



                break;

            case 5: // grpFill

                fillProperties = new OdfNumberItem("grpFill", new GroupFillProperties());



                break;

            default:

                throw new Exception(StringHelper.concat("Wrong element: ", name));

        }



        return fillProperties;

    }



    /**
     * Visits every attribute of the current element and skips namespace declarations with the
     * xmlns prefix. A name is matched first as written and then through resolveQualifiedName, so
     * both plain and prefixed forms set a flag. Values go through XmlConvert.toBoolean. Attributes
     * that match neither way are ignored.
     */
    private void parseAttributes(XmlReader reader)

    {

        while (reader.moveToNextAttribute())

        {

            if ("xmlns".equals(reader.getPrefix()))

                continue;

			// Index 17 (bandCol) is handled by the case placed after default. Java matches case
			// labels regardless of their order, so that case is still reached directly.
			switch (elementNames.indexOf(reader.getName()))
            {
                case 11: {

                    rtl = XmlConvert.toBoolean(reader.getValue());

                    break;
                }
                case 12: {

                    firstRow = XmlConvert.toBoolean(reader.getValue());

                    break;
                }
                case 13: {

                    firstCol = XmlConvert.toBoolean(reader.getValue());

                    break;
                }
                case 14: {

                    lastRow = XmlConvert.toBoolean(reader.getValue());

                    break;
                }
                case 15: {

                    lastCol = XmlConvert.toBoolean(reader.getValue());

                    break;
                }
                case 16: {

                    bandRow = XmlConvert.toBoolean(reader.getValue());

                    break;
                }
                default:

                    // Runs only when the raw name is not a flag, for example a prefixed name, and
                    // tries the resolved name against the same flag indexes.
                    switch (elementNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 11: {

                            rtl = XmlConvert.toBoolean(reader.getValue());

                            break;
                        }
                        case 12: {

                            firstRow = XmlConvert.toBoolean(reader.getValue());

                            break;
                        }
                        case 13: {

                            firstCol = XmlConvert.toBoolean(reader.getValue());

                            break;
                        }
                        case 14: {

                            lastRow = XmlConvert.toBoolean(reader.getValue());

                            break;
                        }
                        case 15: {

                            lastCol = XmlConvert.toBoolean(reader.getValue());

                            break;
                        }
                        case 16: {

                            bandRow = XmlConvert.toBoolean(reader.getValue());

                            break;
                        }
                        case 17: {

                            bandCol = XmlConvert.toBoolean(reader.getValue());

                            break;
                        }
                    }

                    break;
                case 17: {

                    bandCol = XmlConvert.toBoolean(reader.getValue());

                    break;
                }
            }

        }

        // Moves the reader off the last attribute and back onto the element node, where
        // readElement's isEmptyElement check and child loop expect it.
        reader.moveToElement();



    }



    /**
     * Creates a parser for building in code; it goes through init instead of reading XML.
     */
    public TablePropertiesParser()

    { init();}



    /**
     * Builds the parser from the element the reader stands on, through parseFrom.
     */
    public TablePropertiesParser(XmlReader reader)

    {

        parseFrom(reader);

    }



    public final OdfNumberItem getFillProperties() { return this.fillProperties; }



    public final OdfNumberItem getEffectProperties() { return this.effectProperties; }



    public final OdfNumberItem getTableStyle() { return this.tableStyle; }



    /**
     * Replaces the style child directly, without the duplicate check in createTableStyle.
     */
    public final void setTableStyle(OdfNumberItem value) { this.tableStyle = value; }



    public final boolean isRtl() { return this.rtl; }



    public final void setRtl(boolean value) { this.rtl = value; }



    public final boolean isFirstRow() { return this.firstRow; }



    public final void setFirstRow(boolean value) { this.firstRow = value; }



    public final boolean isFirstCol() { return this.firstCol; }



    public final void setFirstCol(boolean value) { this.firstCol = value; }



    public final boolean isLastRow() { return this.lastRow; }



    public final void setLastRow(boolean value) { this.lastRow = value; }



    public final boolean isLastCol() { return this.lastCol; }



    public final void setLastCol(boolean value) { this.lastCol = value; }



    public final boolean isBandRow() { return this.bandRow; }



    public final void setBandRow(boolean value) { this.bandRow = value; }



    public final boolean isBandCol() { return this.bandCol; }



    public final void setBandCol(boolean value) { this.bandCol = value; }



    public final OdfNumberItem.AddNumberAndTextDelegate getFillFactory() { return this.fillFactory; }



    public final OdfNumberItem.AddNumberAndTextDelegate getEffectFactory() { return this.effectFactory; }



    public final OdfNumberItem.AddNumberAndTextDelegate getTableStyleFactory() { return this.tableStyleFactory; }



    public final EffectNode getExtLst() { return this.extLst; }



    public final EffectNode.EffectNodeSetter getExtLstSetter() { return this.extLstSetter; }



    /**
     * Wraps each private create or set method in a delegate object that the getters hand out, so
     * other code can add children. Each delegate also returns a fixed identifier string from
     * getDelegateId.
     */
    @Override
    protected void initDelegates()

    {

        fillFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String value) { return createFillProperties(value); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddFillPropertiesInternal(System.String)"; }
        };

        effectFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String value) { return createEffectProperties(value); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddEffectPropertiesInternal(System.String)"; }
        };

        tableStyleFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String value) { return createTableStyle(value); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddTableStyleInternal(System.String)"; }
        };

        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() { return createExtLst(); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.AddExtLstInternal()"; }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode arg) { setExtLst(arg); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)"; }
        };

    }



    @Override
    protected void initChildren()

    {



    }



    /**
     * Sets every flag back to false, which is the value an absent attribute means; the children
     * are not cleared here.
     */
    @Override
    protected void resetAttributes()

    {

        rtl = false;

        firstRow = false;

        firstCol = false;

        lastRow = false;

        lastCol = false;

        bandRow = false;

        bandCol = false;

    }



    /**
     * Keeps the element's local name so the loop stops at the matching end tag, reads the
     * attributes, and returns at once for a self-closing element. Each known child is built from
     * the reader and consumes its own subtree. Unlike the create methods, a repeated child here
     * silently replaces the earlier one.
     */
    @Override
    protected void readElement(XmlReader reader)

    {

        String elementName = reader.getLocalName();



        parseAttributes(reader);

        if (reader.isEmptyElement())

            return;

        while (reader.read())

        {

            // after a skipped element the reader already stands on the next node, which is examined without reading
            while (true)

            {

                // The end tag is matched by local name only, not by namespace.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))

                    return;

                // Text, whitespace and other non-element nodes are left for the outer read to step
                // past.
                if (reader.getNodeType() != XmlReader.ELEMENT)

                    break;

                switch (elementNames.indexOf(reader.getLocalName()))

                {

                    case 0: // noFill

                        fillProperties = new OdfNumberItem("noFill", new NamespaceElement(reader));



                        break;

                    case 1: // solidFill

                        fillProperties = new OdfNumberItem("solidFill", new SolidColorFill(reader));



                        break;

                    case 2: // gradFill

                        fillProperties = new OdfNumberItem("gradFill", new GradientFillData(reader));



                        break;

                    case 3: // blipFill

                        fillProperties = new OdfNumberItem("blipFill", new BlipFillProperties(reader));



                        break;

                    case 4: // pattFill

                        fillProperties = new OdfNumberItem("pattFill", new PatternFill2(reader));



                        break;

                    case 5: // grpFill

                        fillProperties = new OdfNumberItem("grpFill", new GroupFillProperties(reader));



                        break;

                    case 6: // effectLst

                        effectProperties = new OdfNumberItem("effectLst", new EffectList(reader));



                        break;

                    case 7: // effectDag

                        effectProperties = new OdfNumberItem("effectDag", new EffectDag(reader));



                        break;

                    case 8: // tableStyle

                        tableStyle = new OdfNumberItem("tableStyle", new TableStyleElement4(reader));



                        break;

                    case 9: // tableStyleId

                        // tableStyleId carries its Guid as text content, so the reader is moved
                        // onto the text node before its value is parsed.
                        reader.read();

                        tableStyle = new OdfNumberItem("tableStyleId", new Guid(reader.getValue()));



                        break;

                    case 10: // extLst

                        extLst = new ExtensionList(reader);



                        break;

                    default:

                        // skip leaves the reader already on the node after the unknown element.
                        // continue examines that node without another read, which would otherwise
                        // pass over a sibling.
                        reader.skip();

                        if (!reader.isEof())

                            continue;

                        break;

                }

                // After a known child has been built, control returns to the outer read to
                // advance.
                break;

            }

        }

    }



    /**
     * Opens the element with the given prefix and local name, then writes each flag that is true
     * with the value "1". A false flag is omitted, and reading the output back yields false
     * through resetAttributes. Children follow in the order fill, effect, table style, extension
     * list, all with prefix a.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)

    {

        writer.writeStartElement(prefix, localName, null);



        if (rtl)

            writer.writeAttribute("rtl", rtl ? "1" : "0");

        if (firstRow)

            writer.writeAttribute("firstRow", firstRow ? "1" : "0");

        if (firstCol)

            writer.writeAttribute("firstCol", firstCol ? "1" : "0");

        if (lastRow)

            writer.writeAttribute("lastRow", lastRow ? "1" : "0");

        if (lastCol)

            writer.writeAttribute("lastCol", lastCol ? "1" : "0");

        if (bandRow)

            writer.writeAttribute("bandRow", bandRow ? "1" : "0");

        if (bandCol)

            writer.writeAttribute("bandCol", bandCol ? "1" : "0");



        // A stored name outside indexes 0 to 5 matches no case, so nothing is written for the
        // fill.
        if (fillProperties != null)
        {
            switch (elementNames.indexOf(fillProperties.getName()))
            {
                case 0: // noFill

                    ((NamespaceElement) fillProperties.getValue()).writeElement("a", writer, fillProperties.getName());

                    break;
                case 1: // solidFill

                    ((SolidColorFill) fillProperties.getValue()).writeElement("a", writer, fillProperties.getName());

                    break;
                case 2: // gradFill

                    ((GradientFillData) fillProperties.getValue()).writeElement("a", writer, fillProperties.getName());

                    break;
                case 3: // blipFill

                    ((BlipFillProperties) fillProperties.getValue()).writeElement("a", writer, fillProperties.getName());

                    break;
                case 4: // pattFill

                    ((PatternFill2) fillProperties.getValue()).writeElement("a", writer, fillProperties.getName());

                    break;
                case 5: // grpFill

                    ((GroupFillProperties) fillProperties.getValue()).writeElement("a", writer, fillProperties.getName());

                    break;
            }
        }



        // Only effectLst and effectDag are written; any other stored name writes nothing.
        if (effectProperties != null)
        {
            switch (elementNames.indexOf(effectProperties.getName()))
            {
                case 6: // effectLst

                    ((EffectList) effectProperties.getValue()).writeElement("a", writer, effectProperties.getName());

                    break;
                case 7: // effectDag

                    ((EffectDag) effectProperties.getValue()).writeElement("a", writer, effectProperties.getName());

                    break;
            }
        }



        if (tableStyle != null)
        {
            switch (elementNames.indexOf(tableStyle.getName()))
            {
                case 8: // tableStyle

                    ((TableStyleElement4) tableStyle.getValue()).writeElement("a", writer, tableStyle.getName());

                    break;
                case 9: // tableStyleId

                    // Formats the Guid, upper-cases the text, wraps it in braces and writes it as
                    // the text content of an a:tableStyleId element.
                    writeTextElement("a", writer, "tableStyleId", StringHelper.concat("{", StringHelper.toUpper(XmlConvert.formatGuid(TypeCheck.unboxTo(tableStyle.getValue(), Guid.class).copy())), "}"), false);

                    break;
            }
        }



        // Written last, after all the other children.
        if (extLst != null)

            extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();

    }

}

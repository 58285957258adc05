/*
 * Holds the attributes and child elements of a shape-type XML element. It reads them from an
 * XmlReader and writes them back through an XmlWriter. One static name table supplies the indices
 * behind every switch, so the same index picks a field while parsing attributes, a child type
 * while reading or creating children, and a namespace prefix while writing. Reading goes through
 * readElement, which calls parseAttributes first and then walks child nodes until the element's
 * own end tag. Unset values are null strings, zero ints and NaN floats, and writeElement uses
 * these markers to decide which attributes to omit.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Boolean-like and enumerated attributes are held as ints made by small parse helpers and turned
 * back into text by the matching format helpers. A field keeps a round trip only while its parse
 * and format calls come from the same helper pair, for example BooleanType.parse with
 * BooleanType.format for print.
 */
public class ShapetypeElementData extends ElementAccessor
{
    /**
     * Attribute text kept exactly as read, with no parsing. Null means the attribute was absent,
     * and writeElement emits a string attribute only when its field is non-null.
     */
    private String path;
    private String id;
    private String style;
    private String href;
    private String target;
    private String cssClass;
    private String title;
    private String alt;
    private String coordSize;
    private String coordOrigin;
    private String wrapCoords;
    /**
     * Parsed and formatted with BooleanType, as are filled, stroked and insetPen. Most other flags
     * use BooleanType2. A stored 0 counts as unset and is not written.
     */
    private int print;
    private String adj;
    /**
     * Read with XmlConvert.parseInt. Because 0 marks "unset", an explicit o:regroupid="0" is
     * stored as 0 and then left out when writing; any non-zero value such as 7 is written back as
     * "7".
     */
    private int regroupId;
    private String master;
    /**
     * BooleanType2 flag, as are most int fields up to userDrawn. Zero is the reset value and
     * suppresses the attribute on write.
     */
    private int doubleClickNotify;
    private int button;
    private int userHidden;
    private int bullet;
    private String spid;
    /**
     * Alignment code from AlignmentType.parseAlignment, written back with
     * AlignmentType.formatAlignment when non-zero.
     */
    private int hrAlign;
    private int allowInCell;
    private int allowOverlap;
    private int userDrawn;
    /**
     * Border colour strings for the four sides, stored and written as raw text under the
     * o:border*color names.
     */
    private String borderTopColor;
    private String borderLeftColor;
    private String borderBottomColor;
    private String borderRightColor;
    /**
     * dgmLayout, dgmNodeKind and dgmLayoutMru are plain integers from XmlConvert.parseInt. They
     * are written with formatInt only when non-zero.
     */
    private int dgmLayout;
    private int dgmNodeKind;
    private int dgmLayoutMru;
    /**
     * Sizing code from SizingMode.parseSizing, formatted by SizingMode.formatSizing.
     */
    private int insetMode;
    private String chromaKey;
    private int filled;
    private String fillColor;
    private String opacity;
    private int stroked;
    private String strokeColor;
    private String strokeWeight;
    private int insetPen;
    /**
     * Black-and-white mode code. bwPure and bwNormal go through the same BlackWhiteModeConverter
     * parse and format pair.
     */
    private int bwMode;
    private int bwNormal;
    private int forceDash;
    private int oleIcon;
    /**
     * Parsed by OptionalBooleanType, so it uses a different helper pair from the neighbouring
     * flags.
     */
    private int ole;
    private int preferRelative;
    private int clipToWrap;
    private int clip;
    /**
     * Child elements in the order they were read from the document or created through createChild.
     * Each entry keeps its element name, and writeElement uses that name to pick both the cast and
     * the namespace prefix.
     */
    private List<ChildElement> children;
    /**
     * The single complex child, kept apart from children. It is written after all of them, and a
     * later complex element read from the input replaces an earlier one.
     */
    private VmlExtensionElement complex;

    /**
     * NaN marks "unset" here instead of zero: resetAttributes stores NaN and writeElement checks
     * isNaN. A parsed value of 0 is therefore kept and written.
     */
    private float hrPct;
    /**
     * BooleanType2 flag for o:oned. It is also settable through setOned.
     */
    private int oned;
    private int hr;
    private int hrStd;
    private int hrNoShade;
    /**
     * Same NaN-as-unset rule as hrPct. The value is read through parseDouble and narrowed to
     * float.
     */
    private float spt;
    /**
     * Connector code from ConnectorType2. setFlag also assigns it.
     */
    private int connectorType;
    private int bwPure;

    /**
     * Creates an instance with no parsed content by running the inherited init() instead of
     * parsing.
     */
    public ShapetypeElementData()
    {
        init();
    }

    /**
     * Fills the instance from the given reader through the inherited parseFrom, instead of calling
     * init().
     */
    public ShapetypeElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates an empty child of the kind named by qname and appends it to children, so the new
     * child becomes part of what writeElement emits. It is reached from outside through
     * childFactory.create.
     */
    private ChildElement createChild(String qname)
    {
        ChildElement childElement = null;
        // Only indices 0 to 23 name child kinds. "complex" at 24, every attribute name, and any
        // name the table lacks fall to default and throw.
        switch (attributeNames.indexOf(qname))
        {
            case 0:
                // Example: qname "path" looks up to 0, so a new ShapeTypeData is wrapped under the
                // name "path" and appended. That stored name later selects the v prefix when
                // writing.
                childElement = new ChildElement("path", new ShapeTypeData());
                break;
            case 1:
                childElement = new ChildElement("formulas", new FormulasElement());
                break;
            case 2:
                childElement = new ChildElement("handles", new HandlesElementData());
                break;
            case 3:
                childElement = new ChildElement("fill", new FillElement());
                break;
            case 4:
                childElement = new ChildElement("stroke", new VmlStroke());
                break;
            case 5:
                childElement = new ChildElement("shadow", new VmlFill());
                break;
            case 6:
                childElement = new ChildElement("textbox", new VmlShapeElement2());
                break;
            case 7:
                childElement = new ChildElement("textpath", new VmlShapeData());
                break;
            case 8:
                childElement = new ChildElement("imagedata", new ImageData());
                break;
            case 9:
                childElement = new ChildElement("skew", new ShapeTransform());
                break;
            case 10:
                childElement = new ChildElement("extrusion", new Extrusion());
                break;
            case 11:
                childElement = new ChildElement("callout", new VmlExtension());
                break;
            case 12:
                childElement = new ChildElement("lock", new ShapeExtension());
                break;
            case 13:
                childElement = new ChildElement("clippath", new OfficeVmlIdElement());
                break;
            case 14:
                childElement = new ChildElement("signatureline", new SignatureLine());
                break;
            case 15:
                childElement = new ChildElement("wrap", new WrapElement());
                break;
            case 16:
                childElement = new ChildElement("anchorlock", new VmlAnchorLock());
                break;
            case 17:
                // All four border sides share BorderElement. Only the stored name ("bordertop",
                // "borderbottom" and so on) tells them apart on write.
                childElement = new ChildElement("bordertop", new BorderElement());
                break;
            case 18:
                childElement = new ChildElement("borderbottom", new BorderElement());
                break;
            case 19:
                childElement = new ChildElement("borderleft", new BorderElement());
                break;
            case 20:
                childElement = new ChildElement("borderright", new BorderElement());
                break;
            case 21:
                childElement = new ChildElement("ClientData", new DefaultElement());
                break;
            case 22:
                childElement = new ChildElement("textdata", new IdentifiedElement());
                break;
            case 23:
                childElement = new ChildElement("recolorinfo", new PowerPointRecolorInfo());
                break;
            default:
                // The throw happens before the append, so an unknown name leaves children
                // unchanged.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", qname));
        }
        // Children keep creation order, and writeElement emits them in that same order.
        children.addItem(childElement);
        return childElement;
    }

    /**
     * Copies every attribute of the current element into its field, converting text with the
     * helper that matches the field's type. An attribute can be found under its local name or,
     * failing that, under its qualified name.
     */
    private void parseAttributes(XmlReader reader)
    {
        // Each call moves the reader to the next attribute. The loop ends once the element's
        // attributes are used up.
        while (reader.moveToNextAttribute())
        {
            // Skips an attribute named exactly "xmlns". Prefixed attributes still go through both
            // lookups.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            // The first lookup uses the local name, so unprefixed attributes such as "id" or
            // "fillcolor" match at once. A prefixed attribute like o:spid has the local name
            // "spid", which the table lacks, so it reaches default.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                // Index 0, "path", is both an attribute name and a child element name. Here it
                // fills the path string, while readElement and createChild treat the same index as
                // the path child.
                case 0:
                    path = reader.getValue();
                    break;
                case 25:
                    id = reader.getValue();
                    break;
                case 26:
                    style = reader.getValue();
                    break;
                case 27:
                    href = reader.getValue();
                    break;
                case 28:
                    target = reader.getValue();
                    break;
                case 29:
                    cssClass = reader.getValue();
                    break;
                case 30:
                    title = reader.getValue();
                    break;
                case 31:
                    alt = reader.getValue();
                    break;
                case 32:
                    coordSize = reader.getValue();
                    break;
                case 33:
                    coordOrigin = reader.getValue();
                    break;
                case 34:
                    wrapCoords = reader.getValue();
                    break;
                case 35:
                    // BooleanType converts the text into the int flag that writeElement later
                    // passes to BooleanType.format.
                    print = BooleanType.parse(reader.getValue());
                    break;
                case 36:
                    spid = reader.getValue();
                    break;
                case 37:
                    oned = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 38:
                    // Integer text is converted by XmlConvert.parseInt. A value that is not an
                    // integer is handled however that helper handles it.
                    regroupId = XmlConvert.parseInt(reader.getValue());
                    break;
                case 39:
                    doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 40:
                    button = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 41:
                    userHidden = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 42:
                    bullet = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 43:
                    hr = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 44:
                    hrStd = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 45:
                    hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 46:
                    // parseDouble is inherited. Its result is narrowed to float, which replaces
                    // the NaN reset value.
                    hrPct = (float)parseDouble(reader.getValue());
                    break;
                case 47:
                    hrAlign = AlignmentType.parseAlignment(reader.getValue());
                    break;
                case 48:
                    allowInCell = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 49:
                    allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 50:
                    userDrawn = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 51:
                    borderTopColor = reader.getValue();
                    break;
                case 52:
                    borderLeftColor = reader.getValue();
                    break;
                case 53:
                    borderBottomColor = reader.getValue();
                    break;
                case 54:
                    borderRightColor = reader.getValue();
                    break;
                case 55:
                    dgmLayout = XmlConvert.parseInt(reader.getValue());
                    break;
                case 56:
                    dgmNodeKind = XmlConvert.parseInt(reader.getValue());
                    break;
                case 57:
                    dgmLayoutMru = XmlConvert.parseInt(reader.getValue());
                    break;
                case 58:
                    // Converts the inset-mode text to its SizingMode code.
                    insetMode = SizingMode.parseSizing(reader.getValue());
                    break;
                case 59:
                    chromaKey = reader.getValue();
                    break;
                case 60:
                    filled = BooleanType.parse(reader.getValue());
                    break;
                case 61:
                    fillColor = reader.getValue();
                    break;
                case 62:
                    opacity = reader.getValue();
                    break;
                case 63:
                    stroked = BooleanType.parse(reader.getValue());
                    break;
                case 64:
                    strokeColor = reader.getValue();
                    break;
                case 65:
                    strokeWeight = reader.getValue();
                    break;
                case 66:
                    insetPen = BooleanType.parse(reader.getValue());
                    break;
                case 67:
                    spt = (float)parseDouble(reader.getValue());
                    break;
                case 68:
                    // Converts the connector text to its ConnectorType2 code.
                    connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                    break;
                case 69:
                    bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 70:
                    bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 71:
                    bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 72:
                    forceDash = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 73:
                    oleIcon = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 74:
                    // ole is the only attribute parsed with OptionalBooleanType.
                    ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                    break;
                case 75:
                    preferRelative = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 76:
                    clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 77:
                    clip = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 78:
                    adj = reader.getValue();
                    break;
                case 79:
                    master = reader.getValue();
                    break;
                default:
                    {
                        // Fallback for names the local-name lookup missed. The qualified name is
                        // rebuilt and looked up again. Example: for o:spid, when
                        // resolveQualifiedName returns "o:spid", the second lookup gives 36 and
                        // spid receives the value.
                        String qname = resolveQualifiedName(reader);
                        // This switch mirrors the first case for case and has no default, so an
                        // attribute found by neither lookup is ignored and leaves no field
                        // changed.
                        switch (attributeNames.indexOf(qname))
                        {
                            case 0:
                                path = reader.getValue();
                                break;
                            case 25:
                                id = reader.getValue();
                                break;
                            case 26:
                                style = reader.getValue();
                                break;
                            case 27:
                                href = reader.getValue();
                                break;
                            case 28:
                                target = reader.getValue();
                                break;
                            case 29:
                                cssClass = reader.getValue();
                                break;
                            case 30:
                                title = reader.getValue();
                                break;
                            case 31:
                                alt = reader.getValue();
                                break;
                            case 32:
                                coordSize = reader.getValue();
                                break;
                            case 33:
                                coordOrigin = reader.getValue();
                                break;
                            case 34:
                                wrapCoords = reader.getValue();
                                break;
                            case 35:
                                print = BooleanType.parse(reader.getValue());
                                break;
                            case 36:
                                spid = reader.getValue();
                                break;
                            case 37:
                                oned = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 38:
                                regroupId = XmlConvert.parseInt(reader.getValue());
                                break;
                            case 39:
                                doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 40:
                                button = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 41:
                                userHidden = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 42:
                                bullet = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 43:
                                hr = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 44:
                                hrStd = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 45:
                                hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 46:
                                hrPct = (float)parseDouble(reader.getValue());
                                break;
                            case 47:
                                hrAlign = AlignmentType.parseAlignment(reader.getValue());
                                break;
                            case 48:
                                allowInCell = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 49:
                                allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 50:
                                userDrawn = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 51:
                                borderTopColor = reader.getValue();
                                break;
                            case 52:
                                borderLeftColor = reader.getValue();
                                break;
                            case 53:
                                borderBottomColor = reader.getValue();
                                break;
                            case 54:
                                borderRightColor = reader.getValue();
                                break;
                            case 55:
                                dgmLayout = XmlConvert.parseInt(reader.getValue());
                                break;
                            case 56:
                                dgmNodeKind = XmlConvert.parseInt(reader.getValue());
                                break;
                            case 57:
                                dgmLayoutMru = XmlConvert.parseInt(reader.getValue());
                                break;
                            case 58:
                                insetMode = SizingMode.parseSizing(reader.getValue());
                                break;
                            case 59:
                                chromaKey = reader.getValue();
                                break;
                            case 60:
                                filled = BooleanType.parse(reader.getValue());
                                break;
                            case 61:
                                fillColor = reader.getValue();
                                break;
                            case 62:
                                opacity = reader.getValue();
                                break;
                            case 63:
                                stroked = BooleanType.parse(reader.getValue());
                                break;
                            case 64:
                                strokeColor = reader.getValue();
                                break;
                            case 65:
                                strokeWeight = reader.getValue();
                                break;
                            case 66:
                                insetPen = BooleanType.parse(reader.getValue());
                                break;
                            case 67:
                                spt = (float)parseDouble(reader.getValue());
                                break;
                            case 68:
                                connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                                break;
                            case 69:
                                bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                                break;
                            case 70:
                                bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                                break;
                            case 71:
                                bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                                break;
                            case 72:
                                forceDash = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 73:
                                oleIcon = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 74:
                                ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                                break;
                            case 75:
                                preferRelative = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 76:
                                clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 77:
                                clip = BooleanType2.parseBoolean(reader.getValue());
                                break;
                            case 78:
                                adj = reader.getValue();
                                break;
                            case 79:
                                master = reader.getValue();
                                break;
                        }
                        break;
                    }
            }
        }
        // Back to the element once all attributes have been consumed. readElement tests
        // isEmptyElement straight after this call.
        reader.close();
    }

    /**
     * Nothing to prepare here. The child list is created in resetAttributes instead.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Puts every int and float field back to its "unset" marker and starts a new, empty child
     * list. The String fields and complex are not touched here.
     */
    @Override
    protected void resetAttributes()
    {
        // Zero is the unset value for every int field, matching the "!= 0" checks in writeElement.
        this.print = 0;
        this.oned = 0;
        this.regroupId = 0;
        this.doubleClickNotify = 0;
        this.button = 0;
        this.userHidden = 0;
        this.bullet = 0;
        this.hr = 0;
        this.hrStd = 0;
        this.hrNoShade = 0;
        // NaN instead of 0, so that a real 0 percentage can still be told apart from "not given".
        this.hrPct = Float.NaN;
        this.hrAlign = 0;
        this.allowInCell = 0;
        this.allowOverlap = 0;
        this.userDrawn = 0;
        this.dgmLayout = 0;
        this.dgmNodeKind = 0;
        this.dgmLayoutMru = 0;
        this.insetMode = 0;
        this.filled = 0;
        this.stroked = 0;
        this.insetPen = 0;
        this.spt = Float.NaN;
        this.connectorType = 0;
        this.bwMode = 0;
        this.bwPure = 0;
        this.bwNormal = 0;
        this.forceDash = 0;
        this.oleIcon = 0;
        this.ole = 0;
        this.preferRelative = 0;
        this.clipToWrap = 0;
        this.clip = 0;
        // A new list, so children read or created afterwards go into this list and not into an
        // earlier one.
        this.children = new List();
    }

    /**
     * Reads this element: its attributes first, then each child node up to the matching end tag.
     * Known children are parsed into typed objects and unknown ones are skipped.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // The element name is saved before parseAttributes moves the reader onto attributes,
        // because the end-tag test below compares against this saved name.
        String name = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no child nodes to read.
        if (reader.isEmptyElement())
        {
            // A self-closing element has no end tag of its own, so waiting for one here would read
            // past the element.
            return;
        }
        // Label for the outer loop. Each "continue outer" performs one more reader.read() before
        // the next test.
        outer:
        while (reader.read())
        {
            // The inner loop looks at the current node again without reading. It is reached after
            // textbox, ClientData and skipped elements.
            while (true)
            {
                // Reading stops only at an end tag whose name matches this element's own start tag, so end
                // tags of nested children do not end the loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                {
                    return;
                }
                // Text, whitespace, comments and other non-element nodes are passed over by
                // reading the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    continue outer;
                }
                // The element lookup uses reader.getName(), the name as the reader reports it,
                // against the same table used for attributes.
                switch (attributeNames.indexOf(reader.getName()))
                {
                    case 0:
                        {
                            // Each child constructor gets the reader and reads the child from it.
                            // After that, "continue outer" moves on to the node that follows, so
                            // the list ends up in document order.
                            children.addItem(new ChildElement("path", new ShapeTypeData(reader)));
                        }
                        continue outer;
                    case 22:
                        {
                            children.addItem(new ChildElement("textdata", new IdentifiedElement(reader)));
                        }
                        continue outer;
                    case 1:
                        {
                            children.addItem(new ChildElement("formulas", new FormulasElement(reader)));
                        }
                        continue outer;
                    case 2:
                        {
                            children.addItem(new ChildElement("handles", new HandlesElementData(reader)));
                        }
                        continue outer;
                    case 3:
                        {
                            children.addItem(new ChildElement("fill", new FillElement(reader)));
                        }
                        continue outer;
                    case 4:
                        {
                            children.addItem(new ChildElement("stroke", new VmlStroke(reader)));
                        }
                        continue outer;
                    case 5:
                        {
                            children.addItem(new ChildElement("shadow", new VmlFill(reader)));
                        }
                        continue outer;
                    case 6:
                        {
                            children.addItem(new ChildElement("textbox", new VmlShapeElement2(reader)));
                        }
                        // textbox leaves the switch with break instead of continue outer, so the
                        // empty-element check below decides whether the next read happens.
                        break;
                    case 7:
                        {
                            children.addItem(new ChildElement("textpath", new VmlShapeData(reader)));
                        }
                        continue outer;
                    case 8:
                        {
                            children.addItem(new ChildElement("imagedata", new ImageData(reader)));
                        }
                        continue outer;
                    case 9:
                        {
                            children.addItem(new ChildElement("skew", new ShapeTransform(reader)));
                        }
                        continue outer;
                    case 10:
                        {
                            children.addItem(new ChildElement("extrusion", new Extrusion(reader)));
                        }
                        continue outer;
                    case 11:
                        {
                            children.addItem(new ChildElement("callout", new VmlExtension(reader)));
                        }
                        continue outer;
                    case 12:
                        {
                            children.addItem(new ChildElement("lock", new ShapeExtension(reader)));
                        }
                        continue outer;
                    case 21:
                        {
                            children.addItem(new ChildElement("ClientData", new DefaultElement(reader)));
                        }
                        // ClientData takes the same break path as textbox.
                        break;
                    case 13:
                        {
                            children.addItem(new ChildElement("clippath", new OfficeVmlIdElement(reader)));
                        }
                        continue outer;
                    case 14:
                        {
                            children.addItem(new ChildElement("signatureline", new SignatureLine(reader)));
                        }
                        continue outer;
                    case 15:
                        {
                            children.addItem(new ChildElement("wrap", new WrapElement(reader)));
                        }
                        continue outer;
                    case 17:
                        {
                            children.addItem(new ChildElement("bordertop", new BorderElement(reader)));
                        }
                        continue outer;
                    case 18:
                        {
                            children.addItem(new ChildElement("borderbottom", new BorderElement(reader)));
                        }
                        continue outer;
                    case 19:
                        {
                            children.addItem(new ChildElement("borderleft", new BorderElement(reader)));
                        }
                        continue outer;
                    case 20:
                        {
                            children.addItem(new ChildElement("borderright", new BorderElement(reader)));
                        }
                        continue outer;
                    case 16:
                        {
                            children.addItem(new ChildElement("anchorlock", new VmlAnchorLock(reader)));
                        }
                        continue outer;
                    case 23:
                        {
                            children.addItem(new ChildElement("recolorinfo", new PowerPointRecolorInfo(reader)));
                        }
                        continue outer;
                    case 24:
                        {
                            // complex is stored in its own field and not in children. A second
                            // complex element overwrites the first.
                            complex = new VmlExtensionElement(reader);
                        }
                        continue outer;
                    default:
                        // Unknown elements are skipped as a whole, so their nested content is not
                        // read as children of this element.
                        reader.skip();
                        break;
                }
                // after textbox, ClientData and skipped elements the current node is examined again without reading
                if (reader.isEmptyElement())
                {
                    // If the current node is an empty element, reading resumes in the outer loop.
                    // Otherwise the inner loop tests the current node again.
                    continue outer;
                }
            }
        }
    }

    /**
     * Writes the start tag, then the non-unset attributes in a fixed order, then the children in
     * list order, then complex, then the end tag. Attribute order in the output does not depend on
     * the order in the input.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name)
    {
        // The prefix and local name come from the caller. The namespace argument is null.
        xmlWriter.writeStartElement(prefix, name, null);
        // Each string attribute is written only when non-null. Its output name is the literal
        // shown, for example cssClass becomes "class".
        if (id != null)
        {
            xmlWriter.writeAttribute("id", id);
        }
        if (style != null)
        {
            xmlWriter.writeAttribute("style", style);
        }
        if (href != null)
        {
            xmlWriter.writeAttribute("href", href);
        }
        if (target != null)
        {
            xmlWriter.writeAttribute("target", target);
        }
        if (cssClass != null)
        {
            xmlWriter.writeAttribute("class", cssClass);
        }
        if (title != null)
        {
            xmlWriter.writeAttribute("title", title);
        }
        if (alt != null)
        {
            xmlWriter.writeAttribute("alt", alt);
        }
        if (coordSize != null)
        {
            xmlWriter.writeAttribute("coordsize", coordSize);
        }
        if (coordOrigin != null)
        {
            xmlWriter.writeAttribute("coordorigin", coordOrigin);
        }
        if (wrapCoords != null)
        {
            xmlWriter.writeAttribute("wrapcoords", wrapCoords);
        }
        // Int attributes are written only when non-zero. Example: print parsed to a non-zero code
        // comes back through BooleanType.format, while a print of 0 produces no attribute.
        if (print != 0)
        {
            xmlWriter.writeAttribute("print", BooleanType.format(print));
        }
        if (spid != null)
        {
            // Names beginning "o:" are passed to writeAttribute as literal qualified strings, not
            // as a separate prefix and namespace.
            xmlWriter.writeAttribute("o:spid", spid);
        }
        if (oned != 0)
        {
            xmlWriter.writeAttribute("o:oned", BooleanType2.formatBoolean(oned));
        }
        if (regroupId != 0)
        {
            xmlWriter.writeAttribute("o:regroupid", XmlConvert.formatInt(regroupId));
        }
        if (doubleClickNotify != 0)
        {
            xmlWriter.writeAttribute("o:doubleclicknotify", BooleanType2.formatBoolean(doubleClickNotify));
        }
        if (button != 0)
        {
            xmlWriter.writeAttribute("o:button", BooleanType2.formatBoolean(button));
        }
        if (userHidden != 0)
        {
            xmlWriter.writeAttribute("o:userhidden", BooleanType2.formatBoolean(userHidden));
        }
        if (bullet != 0)
        {
            xmlWriter.writeAttribute("o:bullet", BooleanType2.formatBoolean(bullet));
        }
        if (hr != 0)
        {
            xmlWriter.writeAttribute("o:hr", BooleanType2.formatBoolean(hr));
        }
        if (hrStd != 0)
        {
            xmlWriter.writeAttribute("o:hrstd", BooleanType2.formatBoolean(hrStd));
        }
        if (hrNoShade != 0)
        {
            xmlWriter.writeAttribute("o:hrnoshade", BooleanType2.formatBoolean(hrNoShade));
        }
        // Example: hrPct 50.0 passes the isNaN test and is written through XmlConvert.formatFloat,
        // while NaN from reset is skipped.
        if (!FloatHelper.isNaN(hrPct))
        {
            xmlWriter.writeAttribute("o:hrpct", XmlConvert.formatFloat(hrPct));
        }
        if (hrAlign != 0)
        {
            xmlWriter.writeAttribute("o:hralign", AlignmentType.formatAlignment(hrAlign));
        }
        if (allowInCell != 0)
        {
            xmlWriter.writeAttribute("o:allowincell", BooleanType2.formatBoolean(allowInCell));
        }
        if (allowOverlap != 0)
        {
            xmlWriter.writeAttribute("o:allowoverlap", BooleanType2.formatBoolean(allowOverlap));
        }
        if (userDrawn != 0)
        {
            xmlWriter.writeAttribute("o:userdrawn", BooleanType2.formatBoolean(userDrawn));
        }
        if (borderTopColor != null)
        {
            xmlWriter.writeAttribute("o:bordertopcolor", borderTopColor);
        }
        if (borderLeftColor != null)
        {
            xmlWriter.writeAttribute("o:borderleftcolor", borderLeftColor);
        }
        if (borderBottomColor != null)
        {
            xmlWriter.writeAttribute("o:borderbottomcolor", borderBottomColor);
        }
        if (borderRightColor != null)
        {
            xmlWriter.writeAttribute("o:borderrightcolor", borderRightColor);
        }
        if (dgmLayout != 0)
        {
            xmlWriter.writeAttribute("o:dgmlayout", XmlConvert.formatInt(dgmLayout));
        }
        if (dgmNodeKind != 0)
        {
            xmlWriter.writeAttribute("o:dgmnodekind", XmlConvert.formatInt(dgmNodeKind));
        }
        if (dgmLayoutMru != 0)
        {
            xmlWriter.writeAttribute("o:dgmlayoutmru", XmlConvert.formatInt(dgmLayoutMru));
        }
        if (insetMode != 0)
        {
            xmlWriter.writeAttribute("o:insetmode", SizingMode.formatSizing(insetMode));
        }
        if (chromaKey != null)
        {
            xmlWriter.writeAttribute("chromakey", chromaKey);
        }
        if (filled != 0)
        {
            xmlWriter.writeAttribute("filled", BooleanType.format(filled));
        }
        if (fillColor != null)
        {
            xmlWriter.writeAttribute("fillcolor", fillColor);
        }
        if (opacity != null)
        {
            xmlWriter.writeAttribute("opacity", opacity);
        }
        if (stroked != 0)
        {
            xmlWriter.writeAttribute("stroked", BooleanType.format(stroked));
        }
        if (strokeColor != null)
        {
            xmlWriter.writeAttribute("strokecolor", strokeColor);
        }
        if (strokeWeight != null)
        {
            xmlWriter.writeAttribute("strokeweight", strokeWeight);
        }
        if (insetPen != 0)
        {
            xmlWriter.writeAttribute("insetpen", BooleanType.format(insetPen));
        }
        // spt follows the same NaN rule as hrPct.
        if (!FloatHelper.isNaN(spt))
        {
            xmlWriter.writeAttribute("o:spt", XmlConvert.formatFloat(spt));
        }
        if (connectorType != 0)
        {
            xmlWriter.writeAttribute("o:connectortype", ConnectorType2.formatConnectorType(connectorType));
        }
        if (bwMode != 0)
        {
            xmlWriter.writeAttribute("o:bwmode", BlackWhiteModeConverter.format(bwMode));
        }
        if (bwPure != 0)
        {
            xmlWriter.writeAttribute("o:bwpure", BlackWhiteModeConverter.format(bwPure));
        }
        if (bwNormal != 0)
        {
            xmlWriter.writeAttribute("o:bwnormal", BlackWhiteModeConverter.format(bwNormal));
        }
        if (forceDash != 0)
        {
            xmlWriter.writeAttribute("o:forcedash", BooleanType2.formatBoolean(forceDash));
        }
        if (oleIcon != 0)
        {
            xmlWriter.writeAttribute("o:oleicon", BooleanType2.formatBoolean(oleIcon));
        }
        if (ole != 0)
        {
            xmlWriter.writeAttribute("o:ole", OptionalBooleanType.formatOptionalBoolean(ole));
        }
        if (preferRelative != 0)
        {
            xmlWriter.writeAttribute("o:preferrelative", BooleanType2.formatBoolean(preferRelative));
        }
        if (clipToWrap != 0)
        {
            xmlWriter.writeAttribute("o:cliptowrap", BooleanType2.formatBoolean(clipToWrap));
        }
        if (clip != 0)
        {
            xmlWriter.writeAttribute("o:clip", BooleanType2.formatBoolean(clip));
        }
        if (adj != null)
        {
            xmlWriter.writeAttribute("adj", adj);
        }
        // path comes near the end of the attribute list even though it is index 0 in the name
        // table.
        if (path != null)
        {
            xmlWriter.writeAttribute("path", path);
        }
        if (master != null)
        {
            xmlWriter.writeAttribute("o:master", master);
        }
        // Goes through children in list order. The stored name of each child decides how it is
        // written.
        Iterator iterator = children.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement child = (ChildElement) iterator.next();
                // A name outside the listed cases writes nothing for that child, because the
                // switch has no default.
                switch (attributeNames.indexOf(child.getName()))
                {
                    // Indices 0 to 8 (path through imagedata) are written with the "v" prefix.
                    case 0:
                        ((ShapeTypeData)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 1:
                        ((FormulasElement)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 2:
                        ((HandlesElementData)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 3:
                        ((FillElement)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 4:
                        ((VmlStroke)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 5:
                        ((VmlFill)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 6:
                        ((VmlShapeElement2)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 7:
                        ((VmlShapeData)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    case 8:
                        ((ImageData)child.getElement()).writeElement("v", xmlWriter, child.getName());
                        break;
                    // skew, extrusion, callout, lock, clippath and signatureline use the "o"
                    // prefix.
                    case 9:
                        ((ShapeTransform)child.getElement()).writeElement("o", xmlWriter, child.getName());
                        break;
                    case 10:
                        ((Extrusion)child.getElement()).writeElement("o", xmlWriter, child.getName());
                        break;
                    case 11:
                        ((VmlExtension)child.getElement()).writeElement("o", xmlWriter, child.getName());
                        break;
                    case 12:
                        ((ShapeExtension)child.getElement()).writeElement("o", xmlWriter, child.getName());
                        break;
                    // ClientData is the only child written with the "x" prefix.
                    case 21:
                        ((DefaultElement)child.getElement()).writeElement("x", xmlWriter, child.getName());
                        break;
                    case 13:
                        ((OfficeVmlIdElement)child.getElement()).writeElement("o", xmlWriter, child.getName());
                        break;
                    case 14:
                        ((SignatureLine)child.getElement()).writeElement("o", xmlWriter, child.getName());
                        break;
                    // wrap, the four borders and anchorlock use the "wvml" prefix.
                    case 15:
                        ((WrapElement)child.getElement()).writeElement("wvml", xmlWriter, child.getName());
                        break;
                    case 17:
                        ((BorderElement)child.getElement()).writeElement("wvml", xmlWriter, child.getName());
                        break;
                    case 18:
                        ((BorderElement)child.getElement()).writeElement("wvml", xmlWriter, child.getName());
                        break;
                    case 19:
                        ((BorderElement)child.getElement()).writeElement("wvml", xmlWriter, child.getName());
                        break;
                    case 20:
                        ((BorderElement)child.getElement()).writeElement("wvml", xmlWriter, child.getName());
                        break;
                    case 16:
                        ((VmlAnchorLock)child.getElement()).writeElement("wvml", xmlWriter, child.getName());
                        break;
                    // textdata and recolorinfo use the "ppt" prefix.
                    case 22:
                        ((IdentifiedElement)child.getElement()).writeElement("ppt", xmlWriter, child.getName());
                        break;
                    case 23:
                        ((PowerPointRecolorInfo)child.getElement()).writeElement("ppt", xmlWriter, child.getName());
                        break;
                }
            }
        }
        finally
        {
            // The iterator is disposed only when it implements IDisposable. This runs in finally,
            // so it also happens when a child's write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        // complex is written after all list children, with prefix "o" and the fixed name
        // "complex".
        if (complex != null)
        {
            complex.writeElement("o", xmlWriter, "complex");
        }
        // Closes the element opened by writeStartElement at the top of this method.
        xmlWriter.writeEndElement();
    }

    /**
     * Eighty names. Indices 0 to 24 are child element names and 25 to 79 are attribute names, and
     * every switch in this class depends on these positions. Inserting or reordering an entry
     * shifts the indices and would remap fields, child types and prefixes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "path", "formulas", "handles", "fill",
        "stroke", "shadow", "textbox", "textpath",
        "imagedata", "skew", "extrusion", "callout",
        "lock", "clippath", "signatureline", "wrap",
        "anchorlock", "bordertop", "borderbottom", "borderleft",
        "borderright", "ClientData", "textdata", "recolorinfo",
        "complex", "id", "style", "href",
        "target", "class", "title", "alt",
        "coordsize", "coordorigin", "wrapcoords", "print",
        "o:spid", "o:oned", "o:regroupid", "o:doubleclicknotify",
        "o:button", "o:userhidden", "o:bullet", "o:hr",
        "o:hrstd", "o:hrnoshade", "o:hrpct", "o:hralign",
        "o:allowincell", "o:allowoverlap", "o:userdrawn", "o:bordertopcolor",
        "o:borderleftcolor", "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout",
        "o:dgmnodekind", "o:dgmlayoutmru", "o:insetmode", "chromakey",
        "filled", "fillcolor", "opacity", "stroked",
        "strokecolor", "strokeweight", "insetpen", "o:spt",
        "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal",
        "o:forcedash", "o:oleicon", "o:ole", "o:preferrelative",
        "o:cliptowrap", "o:clip", "adj", "o:master");

    /**
     * Builds the three delegate objects. The child factory forwards creation to createChild, while
     * the two complex delegates only report their identifier strings.
     */
    @Override
    protected void initDelegates()
    {
        childFactory = new ChildElement.ElementFactory()
        {
            @Override
            public String getDelegateId()
            {
                // Fixed identifier string reported by this delegate. It is returned as is and
                // never parsed here.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_ShapetypeElementData.AddShapeElementsInternal(System.String)";
            }

            @Override
            public ChildElement create(String qname)
            {
                // Goes through createChild, so a child made by the factory is also appended to
                // this element's children and will be written.
                return createChild(qname);
            }
        };
        // Anonymous subclasses that override only getDelegateId, with no other behaviour of their
        // own.
        complexAdder = new VmlExtensionElement.VmlExtensionCollection()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_ShapetypeElementData.AddComplexInternal()";
            }
        };
        complexSetter = new VmlExtensionElement.VmlExtensionHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_ShapetypeElementData.SetComplexInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_ComplexElementData)";
            }
        };
    }

    /**
     * The accessor overrides below each read or write a single field under an inherited accessor
     * name. The field is the one in the body: this one returns coordOrigin, which is null when the
     * attribute was absent.
     */
    @Override
    public String getElementName()
    {
        return coordOrigin;
    }

    /**
     * Stores the value in adj, which getNamespaceUri returns and writeElement emits as "adj".
     */
    @Override
    public void setText(String value)
    {
        adj = value;
    }

    /**
     * Returns fillColor, the field that setAttributeName assigns.
     */
    @Override
    public String getText()
    {
        return fillColor;
    }

    /**
     * Returns dgmLayout, the field that setIntValue assigns. The child list itself is available
     * through getChildren.
     */
    @Override
    public int getChildCount()
    {
        return dgmLayout;
    }

    /**
     * Returns the factory built in initDelegates. It is null until that method has run.
     */
    @Override
    public ChildElement.ElementFactory getChildFactory()
    {
        return childFactory;
    }

    /**
     * Returns the children as an array in list order, which is also the order writeElement emits
     * them in.
     */
    @Override
    public ChildElement[] getChildren()
    {
        return children.toArray(new ChildElement[0]);
    }

    /**
     * Returns dgmNodeKind, the field that setKind assigns.
     */
    @Override
    public int getAttributeCount()
    {
        return dgmNodeKind;
    }

    /**
     * Returns style, the field that setNameValue assigns.
     */
    @Override
    public String getLocalValue()
    {
        return style;
    }

    /**
     * Returns coordSize, the field that setCoordSize assigns.
     */
    @Override
    public String getKey()
    {
        return coordSize;
    }

    /**
     * Returns spt. The result is NaN when the attribute was not given and no value was set.
     */
    @Override
    public float getDefaultFloat()
    {
        return spt;
    }

    /**
     * Returns stroked, the field that setDefault assigns.
     */
    @Override
    public int getDefaultInt()
    {
        return stroked;
    }

    /**
     * Returns strokeColor, the field that setKeyValue assigns.
     */
    @Override
    public String getDefaultName()
    {
        return strokeColor;
    }

    /**
     * Returns the path attribute string, the field that setName assigns, and not a path child.
     */
    @Override
    public String getAttrName()
    {
        return path;
    }

    /**
     * Returns id, the field that setTag assigns.
     */
    @Override
    public String getTagName()
    {
        return id;
    }

    /**
     * Returns strokeWeight, the field that setNamespace assigns.
     */
    @Override
    public String getPrefixValue()
    {
        return strokeWeight;
    }

    /**
     * Returns adj, the field that setText assigns.
     */
    @Override
    public String getNamespaceUri()
    {
        return adj;
    }

    /**
     * Stores the value in preferRelative. Passing 0 causes the attribute to be omitted on write.
     */
    @Override
    public void setOrder(int value)
    {
        preferRelative = value;
    }

    /**
     * Stores the value in strokeColor, which getDefaultName returns.
     */
    @Override
    public void setKeyValue(String value)
    {
        strokeColor = value;
    }

    /**
     * Stores the value in spt. Passing Float.NaN makes writeElement omit o:spt.
     */
    @Override
    public void setFloatValue(float value)
    {
        spt = value;
    }

    /**
     * Stores the value in dgmLayout, which getChildCount returns.
     */
    @Override
    public void setIntValue(int value)
    {
        dgmLayout = value;
    }

    /**
     * Stores the value in fillColor, which getText returns.
     */
    @Override
    public void setAttributeName(String value)
    {
        fillColor = value;
    }

    /**
     * Stores the value in filled, which getIntValue returns.
     */
    @Override
    public void setIndexValue(int value)
    {
        filled = value;
    }

    /**
     * Stores the value in stroked, which getDefaultInt returns.
     */
    @Override
    public void setDefault(int value)
    {
        stroked = value;
    }

    /**
     * Stores the value in the path attribute string, which getAttrName returns.
     */
    @Override
    public void setName(String value)
    {
        path = value;
    }

    /**
     * Stores the value in id, which getTagName returns.
     */
    @Override
    public void setTag(String value)
    {
        id = value;
    }

    /**
     * Stores the value in connectorType. Zero leaves o:connectortype out of the output.
     */
    @Override
    public void setFlag(int value)
    {
        connectorType = value;
    }

    /**
     * Stores the value in style, which getLocalValue returns.
     */
    @Override
    public void setNameValue(String value)
    {
        style = value;
    }

    /**
     * Stores the value in spid, which is written as o:spid when non-null.
     */
    @Override
    public void setValueText(String value)
    {
        spid = value;
    }

    /**
     * Stores the value in strokeWeight, which getPrefixValue returns.
     */
    @Override
    public void setNamespace(String value)
    {
        strokeWeight = value;
    }

    /**
     * Stores the value in dgmNodeKind, which getAttributeCount returns.
     */
    @Override
    public void setKind(int value)
    {
        dgmNodeKind = value;
    }

    /**
     * Returns filled, the field that setIndexValue assigns.
     */
    @Override
    public int getIntValue()
    {
        return filled;
    }

    /**
     * Sets the BooleanType2 code for o:oned directly. Zero means the attribute is not written.
     */
    public void setOned(int value)
    {
        oned = value;
    }

    /**
     * Sets the raw coordsize text, which getKey returns and writeElement emits when non-null.
     */
    public void setCoordSize(String value)
    {
        coordSize = value;
    }

    /**
     * Delegate fields assigned only in initDelegates. Until then getChildFactory returns null.
     */
    private ChildElement.ElementFactory childFactory;
    private VmlExtensionElement.VmlExtensionCollection complexAdder;
    private VmlExtensionElement.VmlExtensionHandler complexSetter;

}

/*
 * Reads a VML shape element's attributes and child elements from an XmlReader into typed fields
 * and a child list, and writes them back through an XmlWriter. One name table, attributeNames,
 * drives all three paths. Indices 0–25 name child elements and 26–82 name attributes, and the same
 * index picks the field or child type when parsing and the output prefix when writing. readElement
 * runs parseAttributes first and then walks child nodes until the element's own end tag.
 * writeElement emits each attribute that is set, in a fixed order, then the children in list
 * order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * VML shape element data: reads and writes the attributes and the child elements of a shape.
 */
public class VmlShape5 extends ElementAccessor {
    /**
     * Shared lookup table whose positions are load-bearing: every switch in this class branches on
     * the numeric index, so inserting, removing or reordering an entry shifts all the cases after
     * it. Entries 0–25 are child element names, and entries 26–82 are attribute names. Prefixed
     * attributes are stored in their "o:" form, so they match only through the qualified-name
     * fallback in parseAttributes. Entry 0, "path", serves both as a child element name and as an
     * attribute name.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "path",
            "formulas",
            "handles",
            "fill",
            "stroke",
            "shadow",
            "textbox",
            "textpath",
            "imagedata",
            "skew",
            "extrusion",
            "callout",
            "lock",
            "clippath",
            "signatureline",
            "wrap",
            "anchorlock",
            "bordertop",
            "borderbottom",
            "borderleft",
            "borderright",
            "ClientData",
            "textdata",
            "recolorinfo",
            "ink",
            "iscomment",
            "id",
            "style",
            "href",
            "target",
            "class",
            "title",
            "alt",
            "coordsize",
            "coordorigin",
            "wrapcoords",
            "print",
            "o:spid",
            "o:oned",
            "o:regroupid",
            "o:doubleclicknotify",
            "o:button",
            "o:userhidden",
            "o:bullet",
            "o:hr",
            "o:hrstd",
            "o:hrnoshade",
            "o:hrpct",
            "o:hralign",
            "o:allowincell",
            "o:allowoverlap",
            "o:userdrawn",
            "o:bordertopcolor",
            "o:borderleftcolor",
            "o:borderbottomcolor",
            "o:borderrightcolor",
            "o:dgmlayout",
            "o:dgmnodekind",
            "o:dgmlayoutmru",
            "o:insetmode",
            "chromakey",
            "filled",
            "fillcolor",
            "opacity",
            "stroked",
            "strokecolor",
            "strokeweight",
            "insetpen",
            "o:spt",
            "o:connectortype",
            "o:bwmode",
            "o:bwpure",
            "o:bwnormal",
            "o:forcedash",
            "o:oleicon",
            "o:ole",
            "o:preferrelative",
            "o:cliptowrap",
            "o:clip",
            "type",
            "adj",
            "o:gfxdata",
            "equationxml"
    );
    /**
     * Integer attribute fields hold codes produced by their parsing helper, or plain numbers for
     * the o:dgm* and o:regroupid values. A value of 0 means absent, because resetAttributes sets
     * them to 0 and writeElement omits any attribute whose field is 0.
     */
    private int oleIcon;
    private int stroked;
    private int ole;
    private int dgmLayoutMru;
    private int doubleClickNotify;
    /**
     * String attribute fields keep the attribute text exactly as read. Null means absent and
     * suppresses the attribute in writeElement; resetAttributes does not touch these fields.
     */
    private String alt;
    private int preferRelative;
    private String coordSize;
    private int button;
    private String coordOrigin;
    private int userHidden;
    private int bullet;
    private String strokeColor;
    private int clipToWrap;
    private int insetMode;
    private String id;
    private int allowOverlap;
    private int clip;
    private String wrapCoords;
    private String chromaKey;
    private String type;
    private int hr;
    private int filled;
    private int hrStd;
    private String href;
    private String adj;
    private int print;
    private String path;
    /**
     * Built from the reader while it sits on the o:gfxdata attribute. Its getData() result is what
     * writeElement emits back as the attribute value.
     */
    private BinaryElement gfxData;
    private String style;
    private int bwPure;
    private int userDrawn;
    private int bwNormal;
    private String target;
    /**
     * o:spt held as a float. resetAttributes sets it to NaN to mark it unset, and writeElement
     * tests isNaN rather than zero, so a parsed 0 is still written out.
     */
    private float spt;
    private String equationXml;
    /**
     * Child elements in insertion order, which is also the order writeElement emits them. It is
     * assigned only in resetAttributes, so that must have run before anything adds to or iterates
     * it.
     */
    private List<ChildElement> children;
    /**
     * Factory set in initDelegates; its create calls forward to createElement, so anything it
     * builds lands in this shape's children.
     */
    private ChildElement.ElementFactory childFactory;
    private String spid;
    private String borderTopColor;
    private String cssClass;
    private String fillColor;
    private String opacity;
    /**
     * Code from ConnectorType2, filled by the o:connectortype attribute or by setFlag.
     */
    private int connectorType;
    private String borderLeftColor;
    private String borderBottomColor;
    private int hrNoShade;
    private String borderRightColor;
    private String strokeWeight;
    /**
     * o:hrpct as a float, with the same NaN-means-unset rule as spt.
     */
    private float hrPct;
    private int dgmLayout;
    private int forceDash;
    private int oned;
    private int hrAlign;
    private int dgmNodeKind;
    private int bwMode;
    private String title;
    private int regroupId;
    private int insetPen;
    private int allowInCell;

    /**
     * Builds an empty shape through the inherited init().
     */
    public VmlShape5() {
        init();
    }

    /**
     * Builds the shape from the element the reader is positioned on, via the inherited parseFrom.
     */
    public VmlShape5(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Maps a child element name to a new, unread child object, appends it to children and returns
     * it. The name is looked up in attributeNames, but only indices 0–25 have cases. An attribute
     * name such as "id" (index 26) or any unknown name therefore reaches default and throws with
     * "Wrong element: " followed by that name. Example: "borderleft" yields 19 and a BorderElement
     * stored under "borderleft". The four border names share one type, and only the stored name
     * tells them apart when writing.
     */
    private ChildElement createElement(String elementName) {
        ChildElement childElement;
        switch (attributeNames.indexOf(elementName)) {
            case 0:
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
            case 24:
                childElement = new ChildElement("ink", new InkExtension());
                break;
            case 25:
                childElement = new ChildElement("iscomment", new PptIsComment());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        // The child is appended here, so callers must not also pass it to addChild or it would
        // appear twice in the output.
        children.addItem(childElement);
        return childElement;
    }

    /**
     * Stores every recognised attribute of the current element. Each attribute is matched by its
     * local name first; if that index has no case, it is matched again by the name
     * resolveQualifiedName builds. Example: "o:spid" has local name "spid", which is not in the
     * table, so the fallback looks up "o:spid", gets 37 and stores the raw text in spid.
     * Attributes that match in neither lookup are dropped, because the inner switch has no
     * default. A repeated attribute overwrites the earlier value.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Only an attribute named exactly "xmlns" is skipped by name. Prefixed declarations
            // such as xmlns:o go through both lookups and are dropped when neither matches.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // Because element names share the table, an attribute whose local name equals one of
            // indices 1–25, such as "fill", gets an index with no case here and falls through to
            // the qualified-name lookup.
            int index = attributeNames.indexOf(reader.getAttributeLocalName());
            switch (index) {
                case 0:
                    // The path attribute uses index 0, the same index that means the path child in
                    // createElement, readElement and writeElement.
                    path = reader.getValue();
                    break;
                case 26:
                    this.id = reader.getValue();
                    break;
                case 27:
                    style = reader.getValue();
                    break;
                case 28:
                    href = reader.getValue();
                    break;
                case 29:
                    target = reader.getValue();
                    break;
                case 30:
                    cssClass = reader.getValue();
                    break;
                case 31:
                    title = reader.getValue();
                    break;
                case 32:
                    alt = reader.getValue();
                    break;
                case 33:
                    coordSize = reader.getValue();
                    break;
                case 34:
                    coordOrigin = reader.getValue();
                    break;
                case 35:
                    wrapCoords = reader.getValue();
                    break;
                case 36:
                    // print, filled, stroked and insetPen go through BooleanType, while the o:
                    // flags use BooleanType2. writeElement formats each field with the matching
                    // helper, so changing one side without the other alters the text that is
                    // written back.
                    print = BooleanType.parse(reader.getValue());
                    break;
                case 37:
                    spid = reader.getValue();
                    break;
                case 38:
                    oned = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 39:
                    // Numeric attributes are converted when read, so writeElement emits
                    // XmlConvert.formatInt of the stored int, not the original text.
                    regroupId = XmlConvert.parseInt(reader.getValue());
                    break;
                case 40:
                    doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 41:
                    button = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 42:
                    userHidden = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 43:
                    bullet = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 44:
                    hr = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 45:
                    hrStd = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 46:
                    hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 47:
                    // parseDouble's result is narrowed to float, so digits beyond float precision
                    // are lost. For example, "33.333333333" is kept as the nearest float, and
                    // formatFloat writes that value back.
                    hrPct = (float) parseDouble(reader.getValue());
                    break;
                case 48:
                    // Alignment, sizing, connector and black-and-white values are kept as codes
                    // from their helper classes. Each one is turned back into text only by the
                    // matching format method in writeElement.
                    hrAlign = AlignmentType.parseAlignment(reader.getValue());
                    break;
                case 49:
                    allowInCell = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 50:
                    allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 51:
                    userDrawn = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 52:
                    borderTopColor = reader.getValue();
                    break;
                case 53:
                    borderLeftColor = reader.getValue();
                    break;
                case 54:
                    borderBottomColor = reader.getValue();
                    break;
                case 55:
                    borderRightColor = reader.getValue();
                    break;
                case 56:
                    dgmLayout = XmlConvert.parseInt(reader.getValue());
                    break;
                case 57:
                    dgmNodeKind = XmlConvert.parseInt(reader.getValue());
                    break;
                case 58:
                    dgmLayoutMru = XmlConvert.parseInt(reader.getValue());
                    break;
                case 59:
                    insetMode = SizingMode.parseSizing(reader.getValue());
                    break;
                case 60:
                    chromaKey = reader.getValue();
                    break;
                case 61:
                    filled = BooleanType.parse(reader.getValue());
                    break;
                case 62:
                    fillColor = reader.getValue();
                    break;
                case 63:
                    opacity = reader.getValue();
                    break;
                case 64:
                    stroked = BooleanType.parse(reader.getValue());
                    break;
                case 65:
                    strokeColor = reader.getValue();
                    break;
                case 66:
                    strokeWeight = reader.getValue();
                    break;
                case 67:
                    insetPen = BooleanType.parse(reader.getValue());
                    break;
                case 68:
                    spt = (float) parseDouble(reader.getValue());
                    break;
                case 69:
                    connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                    break;
                case 70:
                    bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 71:
                    bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 72:
                    bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 73:
                    forceDash = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 74:
                    oleIcon = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 75:
                    // o:ole uses OptionalBooleanType, a different helper from the other o: flags;
                    // writeElement formats it with formatOptionalBoolean to match.
                    ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                    break;
                case 76:
                    preferRelative = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 77:
                    clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 78:
                    clip = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 79:
                    type = reader.getValue();
                    break;
                case 80:
                    adj = reader.getValue();
                    break;
                case 81:
                    // Unlike the other cases, the reader itself is handed over while it is
                    // positioned on this attribute, rather than just its value.
                    gfxData = new BinaryElement(reader);
                    break;
                case 82:
                    equationXml = reader.getValue();
                    break;
                default:
                    // Not matched by local name: look the attribute up by its prefixed name
                    index = attributeNames.indexOf(resolveQualifiedName(reader));
                    // This switch repeats the first one case for case. Any change to how an
                    // attribute is stored must be made in both, or the result will depend on
                    // whether the name was matched by local or qualified form.
                    switch (index) {
                        case 0:
                            path = reader.getValue();
                            break;
                        case 26:
                            this.id = reader.getValue();
                            break;
                        case 27:
                            style = reader.getValue();
                            break;
                        case 28:
                            href = reader.getValue();
                            break;
                        case 29:
                            target = reader.getValue();
                            break;
                        case 30:
                            cssClass = reader.getValue();
                            break;
                        case 31:
                            title = reader.getValue();
                            break;
                        case 32:
                            alt = reader.getValue();
                            break;
                        case 33:
                            coordSize = reader.getValue();
                            break;
                        case 34:
                            coordOrigin = reader.getValue();
                            break;
                        case 35:
                            wrapCoords = reader.getValue();
                            break;
                        case 36:
                            print = BooleanType.parse(reader.getValue());
                            break;
                        case 37:
                            spid = reader.getValue();
                            break;
                        case 38:
                            oned = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 39:
                            regroupId = XmlConvert.parseInt(reader.getValue());
                            break;
                        case 40:
                            doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 41:
                            button = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 42:
                            userHidden = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 43:
                            bullet = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 44:
                            hr = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 45:
                            hrStd = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 46:
                            hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 47:
                            hrPct = (float) parseDouble(reader.getValue());
                            break;
                        case 48:
                            hrAlign = AlignmentType.parseAlignment(reader.getValue());
                            break;
                        case 49:
                            allowInCell = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 50:
                            allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 51:
                            userDrawn = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 52:
                            borderTopColor = reader.getValue();
                            break;
                        case 53:
                            borderLeftColor = reader.getValue();
                            break;
                        case 54:
                            borderBottomColor = reader.getValue();
                            break;
                        case 55:
                            borderRightColor = reader.getValue();
                            break;
                        case 56:
                            dgmLayout = XmlConvert.parseInt(reader.getValue());
                            break;
                        case 57:
                            dgmNodeKind = XmlConvert.parseInt(reader.getValue());
                            break;
                        case 58:
                            dgmLayoutMru = XmlConvert.parseInt(reader.getValue());
                            break;
                        case 59:
                            insetMode = SizingMode.parseSizing(reader.getValue());
                            break;
                        case 60:
                            chromaKey = reader.getValue();
                            break;
                        case 61:
                            filled = BooleanType.parse(reader.getValue());
                            break;
                        case 62:
                            fillColor = reader.getValue();
                            break;
                        case 63:
                            opacity = reader.getValue();
                            break;
                        case 64:
                            stroked = BooleanType.parse(reader.getValue());
                            break;
                        case 65:
                            strokeColor = reader.getValue();
                            break;
                        case 66:
                            strokeWeight = reader.getValue();
                            break;
                        case 67:
                            insetPen = BooleanType.parse(reader.getValue());
                            break;
                        case 68:
                            spt = (float) parseDouble(reader.getValue());
                            break;
                        case 69:
                            connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                            break;
                        case 70:
                            bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 71:
                            bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 72:
                            bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 73:
                            forceDash = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 74:
                            oleIcon = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 75:
                            ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                            break;
                        case 76:
                            preferRelative = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 77:
                            clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 78:
                            clip = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 79:
                            type = reader.getValue();
                            break;
                        case 80:
                            adj = reader.getValue();
                            break;
                        case 81:
                            gfxData = new BinaryElement(reader);
                            break;
                        case 82:
                            equationXml = reader.getValue();
                            break;
                    }
                    // Leaves the outer switch after the fallback, whether or not the fallback
                    // matched anything.
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element node. The isEmptyElement
        // test and the child walk in readElement then start from the element itself.
        reader.moveToElement();
    }

    /**
     * Returns the stroked code, 0 when unset. It is written by setDefault and by the stroked
     * attribute.
     */
    @Override
    public int getDefaultInt() {
        return stroked;
    }

    /**
     * Returns the coordorigin attribute text, or null when absent.
     */
    @Override
    public String getElementName() {
        return coordOrigin;
    }

    /**
     * Stores the value in preferRelative. writeElement emits it as o:preferrelative via
     * BooleanType2 when it is nonzero.
     */
    @Override
    public void setOrder(int value) {
        preferRelative = value;
    }

    /**
     * Stores the text that writeElement emits as strokeweight. getPrefixValue reads the same field
     * back.
     */
    @Override
    public void setNamespace(String value) {
        strokeWeight = value;
    }

    /**
     * Returns the o:dgmlayout number held in dgmLayout, which setIntValue also writes. The child
     * elements themselves come from getChildren.
     */
    @Override
    public int getChildCount() {
        return dgmLayout;
    }

    /**
     * Returns the strokecolor text, which setKeyValue also writes.
     */
    @Override
    public String getDefaultName() {
        return strokeColor;
    }

    /**
     * Returns the o:dgmnodekind number held in dgmNodeKind, which setKind also writes.
     */
    @Override
    public int getAttributeCount() {
        return dgmNodeKind;
    }

    /**
     * Returns the strokeweight text set by setNamespace or read from the attribute.
     */
    @Override
    public String getPrefixValue() {
        return strokeWeight;
    }

    /**
     * Returns spt, which is NaN when o:spt was never set.
     */
    @Override
    public float getDefaultFloat() {
        return spt;
    }

    /**
     * Returns every non-string attribute to its unset marker and starts an empty child list.
     * String fields and gfxData are left as they are, so they stay null only on a new instance.
     */
    @Override
    protected void resetAttributes() {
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
        // hrPct and spt use NaN rather than 0 as their unset marker, so an explicit 0 can still be
        // written out.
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
        // A new list discards any earlier children. This is the only assignment to children, and
        // createElement, addChild, readElement, writeElement and getChildren all rely on it.
        children = new List<>();
    }

    /**
     * Returns the o:spid text, also set through setValueText.
     */
    public String getSpid() {
        return spid;
    }

    /**
     * Stores o:spt; passing NaN makes writeElement omit the attribute.
     */
    @Override
    public void setFloatValue(float value) {
        spt = value;
    }

    /**
     * Stores o:dgmlayout; a value of 0 makes writeElement omit it.
     */
    @Override
    public void setIntValue(int value) {
        dgmLayout = value;
    }

    /**
     * Appends without looking at the child's name. A child whose name is not one of the table's
     * first 26 entries stays in the list and is returned by getChildren, but writeElement emits
     * nothing for it.
     */
    public final void addChild(ChildElement child) {
        children.addItem(child);
    }

    /**
     * Fills the shape from the element under the reader: attributes first, then each child until
     * the element's own end tag. Recognised children are read into their typed objects and
     * appended, and unrecognised elements are skipped with their content. An empty element returns
     * right after its attributes.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before parseAttributes moves across the attributes; the end-tag
        // test below compares against it.
        String elementName = reader.getName();
        parseAttributes(reader);

        // A self-closing element has no children and no end tag. Reading further would walk into
        // whatever follows it.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop advances one node per pass, while the inner loop examines the current
        // node. The inner loop can examine several nodes in a row when a child read or skip has
        // already left the reader on the next node.
        while (reader.read()) {
            outerWhile:
            while (true) {
                // Only an end tag with the captured name ends the walk. Other end tags and
                // non-element nodes fall out to the outer read().
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                // Text, whitespace, comments and end tags of other elements are passed over by
                // leaving the inner loop so read() moves on.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Children are looked up by reader.getName(), the same form of name used in the
                // end-tag test above.
                int index = attributeNames.indexOf(reader.getName());
                ChildElement childElement;
                // Each case from 0 to 25 builds its type from the reader, wraps it under the
                // table's name and appends it. Most cases then break outerWhile, so the next
                // read() moves past the child.
                switch (index) {
                    case 0:
                        ShapeTypeData shapeTypeElement = new ShapeTypeData(reader);
                        childElement = new ChildElement("path", shapeTypeElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 1:
                        FormulasElement formulasElement = new FormulasElement(reader);
                        childElement = new ChildElement("formulas", formulasElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 2:
                        HandlesElementData handlesElementData = new HandlesElementData(reader);
                        childElement = new ChildElement("handles", handlesElementData);
                        children.addItem(childElement);
                        break outerWhile;
                    case 3:
                        FillElement fillElement = new FillElement(reader);
                        childElement = new ChildElement("fill", fillElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 4:
                        VmlStroke vmlStroke = new VmlStroke(reader);
                        childElement = new ChildElement("stroke", vmlStroke);
                        children.addItem(childElement);
                        break outerWhile;
                    case 5:
                        VmlFill vmlFill = new VmlFill(reader);
                        childElement = new ChildElement("shadow", vmlFill);
                        children.addItem(childElement);
                        break outerWhile;
                    case 6:
                        VmlShapeElement2 vmlShapeElement2 = new VmlShapeElement2(reader);
                        childElement = new ChildElement("textbox", vmlShapeElement2);
                        children.addItem(childElement);
                        break;
                    case 7:
                        VmlShapeData vmlShapeData = new VmlShapeData(reader);
                        childElement = new ChildElement("textpath", vmlShapeData);
                        children.addItem(childElement);
                        break outerWhile;
                    case 8:
                        ImageData imageDataElement = new ImageData(reader);
                        childElement = new ChildElement("imagedata", imageDataElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 9:
                        ShapeTransform shapeTransformElement = new ShapeTransform(reader);
                        childElement = new ChildElement("skew", shapeTransformElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 10:
                        Extrusion extrusion = new Extrusion(reader);
                        childElement = new ChildElement("extrusion", extrusion);
                        children.addItem(childElement);
                        break outerWhile;
                    case 11:
                        VmlExtension vmlExtension = new VmlExtension(reader);
                        childElement = new ChildElement("callout", vmlExtension);
                        children.addItem(childElement);
                        break outerWhile;
                    case 12:
                        ShapeExtension shapeExtension = new ShapeExtension(reader);
                        childElement = new ChildElement("lock", shapeExtension);
                        children.addItem(childElement);
                        break outerWhile;
                    case 13:
                        OfficeVmlIdElement officeVmlIdElement = new OfficeVmlIdElement(reader);
                        childElement = new ChildElement("clippath", officeVmlIdElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 14:
                        SignatureLine signatureLine = new SignatureLine(reader);
                        childElement = new ChildElement("signatureline", signatureLine);
                        children.addItem(childElement);
                        break outerWhile;
                    case 15:
                        WrapElement wrapElement = new WrapElement(reader);
                        childElement = new ChildElement("wrap", wrapElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 16:
                        VmlAnchorLock vmlAnchorLock = new VmlAnchorLock(reader);
                        childElement = new ChildElement("anchorlock", vmlAnchorLock);
                        children.addItem(childElement);
                        break outerWhile;
                    case 17:
                        BorderElement borderTop = new BorderElement(reader);
                        childElement = new ChildElement("bordertop", borderTop);
                        children.addItem(childElement);
                        break outerWhile;
                    case 18:
                        BorderElement borderBottom = new BorderElement(reader);
                        childElement = new ChildElement("borderbottom", borderBottom);
                        children.addItem(childElement);
                        break outerWhile;
                    case 19:
                        BorderElement borderLeft = new BorderElement(reader);
                        childElement = new ChildElement("borderleft", borderLeft);
                        children.addItem(childElement);
                        break outerWhile;
                    case 20:
                        BorderElement borderRight = new BorderElement(reader);
                        childElement = new ChildElement("borderright", borderRight);
                        children.addItem(childElement);
                        break outerWhile;
                    case 21:
                        DefaultElement defaultElement = new DefaultElement(reader);
                        childElement = new ChildElement("ClientData", defaultElement);
                        children.addItem(childElement);
                        break;
                    case 22:
                        IdentifiedElement identifiedElement = new IdentifiedElement(reader);
                        childElement = new ChildElement("textdata", identifiedElement);
                        children.addItem(childElement);
                        break outerWhile;
                    case 23:
                        PowerPointRecolorInfo powerPointRecolorInfo = new PowerPointRecolorInfo(reader);
                        childElement = new ChildElement("recolorinfo", powerPointRecolorInfo);
                        children.addItem(childElement);
                        break outerWhile;
                    case 24:
                        InkExtension inkExtension = new InkExtension(reader);
                        childElement = new ChildElement("ink", inkExtension);
                        children.addItem(childElement);
                        break outerWhile;
                    case 25:
                        PptIsComment pptIsCommentElement = new PptIsComment(reader);
                        childElement = new ChildElement("iscomment", pptIsCommentElement);
                        children.addItem(childElement);
                        break outerWhile;
                    default:
                        // Consumes the unknown element together with all its descendants, leaving
                        // the reader on the following node. The inner loop then examines that node
                        // without another read.
                        reader.skip();
                        break;
                }

                // textbox, ClientData and skipped elements leave the reader on the next node
                if (reader.isEof()) {
                    // At end of input there is no node left to examine. Leaving the inner loop
                    // lets the outer read() return false, which ends the method.
                    break outerWhile;
                }
            }
        }
    }

    /**
     * Writes the start tag, each attribute that is set, every child with its prefix, and the end
     * tag. String attributes are written when non-null, integer ones when nonzero and floats when
     * not NaN. The output order is fixed by this method and does not depend on the order the
     * attributes were read in. Requires children to exist, that is, resetAttributes has run.
     */
    @Override
    public void writeElement(String namespace, XmlWriter writer, String elementName) {
        writer.writeStartElement(namespace, elementName, null);

        if (this.id != null) {
            writer.writeAttributeString("id", this.id);
        }
        if (style != null) {
            writer.writeAttributeString("style", style);
        }
        if (href != null) {
            writer.writeAttributeString("href", href);
        }

        if (target != null) {
            writer.writeAttributeString("target", target);
        }

        if (cssClass != null) {
            writer.writeAttributeString("class", cssClass);
        }

        if (title != null) {
            writer.writeAttributeString("title", title);
        }

        if (alt != null) {
            writer.writeAttributeString("alt", alt);
        }

        if (coordSize != null) {
            writer.writeAttributeString("coordsize", coordSize);
        }

        if (coordOrigin != null) {
            writer.writeAttributeString("coordorigin", coordOrigin);
        }

        if (wrapCoords != null) {
            writer.writeAttributeString("wrapcoords", wrapCoords);
        }

        // BooleanType.format is the counterpart of BooleanType.parse used for print, so the
        // written text comes from the stored code.
        if (print != 0) {
            writer.writeAttributeString("print", BooleanType.format(print));
        }

        // Prefixed attributes are written with their prefix in the local name string, the same
        // form the table uses for the fallback lookup.
        if (spid != null) {
            writer.writeAttributeString("o:spid", spid);
        }

        if (oned != 0) {
            writer.writeAttributeString("o:oned", BooleanType2.formatBoolean(oned));
        }

        if (regroupId != 0) {
            writer.writeAttributeString("o:regroupid", XmlConvert.formatInt(regroupId));
        }

        if (doubleClickNotify != 0) {
            writer.writeAttributeString("o:doubleclicknotify", BooleanType2.formatBoolean(doubleClickNotify));
        }

        if (button != 0) {
            writer.writeAttributeString("o:button", BooleanType2.formatBoolean(button));
        }

        if (userHidden != 0) {
            writer.writeAttributeString("o:userhidden", BooleanType2.formatBoolean(userHidden));
        }

        if (bullet != 0) {
            writer.writeAttributeString("o:bullet", BooleanType2.formatBoolean(bullet));
        }

        if (hr != 0) {
            writer.writeAttributeString("o:hr", BooleanType2.formatBoolean(hr));
        }

        if (hrStd != 0) {
            writer.writeAttributeString("o:hrstd", BooleanType2.formatBoolean(hrStd));
        }

        if (hrNoShade != 0) {
            writer.writeAttributeString("o:hrnoshade", BooleanType2.formatBoolean(hrNoShade));
        }

        // A parsed percentage of 0 is written, because only NaN counts as unset here.
        if (!FloatHelper.isNaN(hrPct)) {
            writer.writeAttributeString("o:hrpct", XmlConvert.formatFloat(hrPct));
        }

        if (hrAlign != 0) {
            writer.writeAttributeString("o:hralign", AlignmentType.formatAlignment(hrAlign));
        }

        if (allowInCell != 0) {
            writer.writeAttributeString("o:allowincell", BooleanType2.formatBoolean(allowInCell));
        }

        if (allowOverlap != 0) {
            writer.writeAttributeString("o:allowoverlap", BooleanType2.formatBoolean(allowOverlap));
        }

        if (userDrawn != 0) {
            writer.writeAttributeString("o:userdrawn", BooleanType2.formatBoolean(userDrawn));
        }

        if (borderTopColor != null) {
            writer.writeAttributeString("o:bordertopcolor", borderTopColor);
        }

        if (borderLeftColor != null) {
            writer.writeAttributeString("o:borderleftcolor", borderLeftColor);
        }

        if (borderBottomColor != null) {
            writer.writeAttributeString("o:borderbottomcolor", borderBottomColor);
        }

        if (borderRightColor != null) {
            writer.writeAttributeString("o:borderrightcolor", borderRightColor);
        }

        if (dgmLayout != 0) {
            writer.writeAttributeString("o:dgmlayout", XmlConvert.formatInt(dgmLayout));
        }

        if (dgmNodeKind != 0) {
            writer.writeAttributeString("o:dgmnodekind", XmlConvert.formatInt(dgmNodeKind));
        }

        if (dgmLayoutMru != 0) {
            writer.writeAttributeString("o:dgmlayoutmru", XmlConvert.formatInt(dgmLayoutMru));
        }

        if (insetMode != 0) {
            writer.writeAttributeString("o:insetmode", SizingMode.formatSizing(insetMode));
        }

        if (chromaKey != null) {
            writer.writeAttributeString("chromakey", chromaKey);
        }

        if (filled != 0) {
            writer.writeAttributeString("filled", BooleanType.format(filled));
        }

        if (fillColor != null) {
            writer.writeAttributeString("fillcolor", fillColor);
        }

        if (opacity != null) {
            writer.writeAttributeString("opacity", opacity);
        }

        if (stroked != 0) {
            writer.writeAttributeString("stroked", BooleanType.format(stroked));
        }

        if (strokeColor != null) {
            writer.writeAttributeString("strokecolor", strokeColor);
        }

        if (strokeWeight != null) {
            writer.writeAttributeString("strokeweight", strokeWeight);
        }

        if (insetPen != 0) {
            writer.writeAttributeString("insetpen", BooleanType.format(insetPen));
        }

        // The same NaN rule as hrPct applies, so a float set to 0 through setFloatValue is still
        // emitted.
        if (!FloatHelper.isNaN(spt)) {
            writer.writeAttributeString("o:spt", XmlConvert.formatFloat(spt));
        }

        if (connectorType != 0) {
            writer.writeAttributeString("o:connectortype", ConnectorType2.formatConnectorType(connectorType));
        }

        if (bwMode != 0) {
            writer.writeAttributeString("o:bwmode", BlackWhiteModeConverter.format(bwMode));
        }

        if (bwPure != 0) {
            writer.writeAttributeString("o:bwpure", BlackWhiteModeConverter.format(bwPure));
        }

        if (bwNormal != 0) {
            writer.writeAttributeString("o:bwnormal", BlackWhiteModeConverter.format(bwNormal));
        }

        if (forceDash != 0) {
            writer.writeAttributeString("o:forcedash", BooleanType2.formatBoolean(forceDash));
        }

        if (oleIcon != 0) {
            writer.writeAttributeString("o:oleicon", BooleanType2.formatBoolean(oleIcon));
        }

        if (ole != 0) {
            writer.writeAttributeString("o:ole", OptionalBooleanType.formatOptionalBoolean(ole));
        }

        if (preferRelative != 0) {
            writer.writeAttributeString("o:preferrelative", BooleanType2.formatBoolean(preferRelative));
        }

        if (clipToWrap != 0) {
            writer.writeAttributeString("o:cliptowrap", BooleanType2.formatBoolean(clipToWrap));
        }

        if (clip != 0) {
            writer.writeAttributeString("o:clip", BooleanType2.formatBoolean(clip));
        }

        if (type != null) {
            writer.writeAttributeString("type", type);
        }

        if (adj != null) {
            writer.writeAttributeString("adj", adj);
        }

        // The path attribute is written here, separately from any "path" child element, which is
        // written later from the child list.
        if (path != null) {
            writer.writeAttributeString("path", path);
        }

        // The attribute value comes from the BinaryElement's getData(), not from a string field.
        if (gfxData != null) {
            writer.writeAttributeString("o:gfxdata", gfxData.getData());
        }

        if (equationXml != null) {
            writer.writeAttributeString("equationxml", equationXml);
        }

        // Children are written in list order. The first argument given to each child is chosen by
        // its index: "v" for 0–8, "o" for 9–14 and 24, "wvml" for 15–20, "x" for 21, and "ppt" for
        // 22, 23 and 25.
        Iterator<ChildElement> iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = iterator.next();
                // Each cast must match the type createElement or readElement makes for that name.
                // A child added through addChild under a table name but holding a different type
                // throws ClassCastException here. Names outside 0–25 match no case and write
                // nothing.
                switch (attributeNames.indexOf(child.getName())) {
                    case 0:
                        ShapeTypeData shapeTypeElement = (ShapeTypeData) child.getElement();
                        shapeTypeElement.writeElement("v", writer, child.getName());
                        break;
                    case 1:
                        FormulasElement formulasElement = (FormulasElement) child.getElement();
                        formulasElement.writeElement("v", writer, child.getName());
                        break;
                    case 2:
                        HandlesElementData handlesElementData = (HandlesElementData) child.getElement();
                        handlesElementData.writeElement("v", writer, child.getName());
                        break;
                    case 3:
                        FillElement fillElement = (FillElement) child.getElement();
                        fillElement.writeElement("v", writer, child.getName());
                        break;
                    case 4:
                        VmlStroke vmlStroke = (VmlStroke) child.getElement();
                        vmlStroke.writeElement("v", writer, child.getName());
                        break;
                    case 5:
                        VmlFill vmlFill = (VmlFill) child.getElement();
                        vmlFill.writeElement("v", writer, child.getName());
                        break;
                    case 6:
                        VmlShapeElement2 vmlShapeElement2 = (VmlShapeElement2) child.getElement();
                        vmlShapeElement2.writeElement("v", writer, child.getName());
                        break;
                    case 7:
                        VmlShapeData vmlShapeData = (VmlShapeData) child.getElement();
                        vmlShapeData.writeElement("v", writer, child.getName());
                        break;
                    case 8:
                        ImageData imageDataElement = (ImageData) child.getElement();
                        imageDataElement.writeElement("v", writer, child.getName());
                        break;
                    case 9:
                        ShapeTransform shapeTransformElement = (ShapeTransform) child.getElement();
                        shapeTransformElement.writeElement("o", writer, child.getName());
                        break;
                    case 10:
                        Extrusion extrusion = (Extrusion) child.getElement();
                        extrusion.writeElement("o", writer, child.getName());
                        break;
                    case 11:
                        VmlExtension vmlExtension = (VmlExtension) child.getElement();
                        vmlExtension.writeElement("o", writer, child.getName());
                        break;
                    case 12:
                        ShapeExtension shapeExtension = (ShapeExtension) child.getElement();
                        shapeExtension.writeElement("o", writer, child.getName());
                        break;
                    case 13:
                        OfficeVmlIdElement officeVmlIdElement = (OfficeVmlIdElement) child.getElement();
                        officeVmlIdElement.writeElement("o", writer, child.getName());
                        break;
                    case 14:
                        SignatureLine signatureLine = (SignatureLine) child.getElement();
                        signatureLine.writeElement("o", writer, child.getName());
                        break;
                    case 15:
                        WrapElement wrapElement = (WrapElement) child.getElement();
                        wrapElement.writeElement("wvml", writer, child.getName());
                        break;
                    case 16:
                        VmlAnchorLock vmlAnchorLock = (VmlAnchorLock) child.getElement();
                        vmlAnchorLock.writeElement("wvml", writer, child.getName());
                        break;
                    case 17:
                        BorderElement borderTop = (BorderElement) child.getElement();
                        borderTop.writeElement("wvml", writer, child.getName());
                        break;
                    case 18:
                        BorderElement borderBottom = (BorderElement) child.getElement();
                        borderBottom.writeElement("wvml", writer, child.getName());
                        break;
                    case 19:
                        BorderElement borderLeft = (BorderElement) child.getElement();
                        borderLeft.writeElement("wvml", writer, child.getName());
                        break;
                    case 20:
                        BorderElement borderRight = (BorderElement) child.getElement();
                        borderRight.writeElement("wvml", writer, child.getName());
                        break;
                    case 21:
                        DefaultElement defaultElement = (DefaultElement) child.getElement();
                        defaultElement.writeElement("x", writer, child.getName());
                        break;
                    case 22:
                        IdentifiedElement identifiedElement = (IdentifiedElement) child.getElement();
                        identifiedElement.writeElement("ppt", writer, child.getName());
                        break;
                    case 23:
                        PowerPointRecolorInfo powerPointRecolorInfo = (PowerPointRecolorInfo) child.getElement();
                        powerPointRecolorInfo.writeElement("ppt", writer, child.getName());
                        break;
                    case 24:
                        InkExtension inkExtension = (InkExtension) child.getElement();
                        inkExtension.writeElement("o", writer, child.getName());
                        break;
                    case 25:
                        PptIsComment pptIsCommentElement = (PptIsComment) child.getElement();
                        pptIsCommentElement.writeElement("ppt", writer, child.getName());
                        break;
                }
            }
        } finally {
            // Runs in finally so the iterator is disposed even when a child's write throws.
            // Disposal happens only if the iterator implements IDisposable.
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closed only after all children are written, so they are nested inside the shape element.
        writer.writeEndElement();
    }

    /**
     * Returns the filled code from BooleanType, 0 when unset. setIndexValue writes the same field.
     */
    @Override
    public int getIntValue() {
        return filled;
    }

    /**
     * Stores the type attribute text, which getPrefixDefault reads back.
     */
    @Override
    public void setStringValue(String value) {
        type = value;
    }

    /**
     * Nothing is created here; the child list starts empty in resetAttributes and is filled by
     * readElement, createElement or addChild.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Stores the filled code; 0 makes writeElement omit filled.
     */
    @Override
    public void setIndexValue(int value) {
        filled = value;
    }

    /**
     * Stores the style attribute text, which getLocalValue reads back.
     */
    @Override
    public void setNameValue(String value) {
        style = value;
    }

    /**
     * Returns the fillcolor text, which setAttributeName also writes.
     */
    @Override
    public String getText() {
        return fillColor;
    }

    /**
     * Stores the adj attribute text, which getNamespaceUri reads back.
     */
    @Override
    public void setText(String value) {
        adj = value;
    }

    /**
     * Creates the factory that getChildFactory returns. Its create forwards to createElement, so
     * children built through it are appended to this shape, and unknown names throw as they do
     * there.
     */
    @Override
    protected void initDelegates() {
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementName) {
                return VmlShape5.this.createElement(elementName);
            }

            // Returns a fixed identifier string; nothing in this class reads it.
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_ShapeElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }

    /**
     * Stores o:dgmnodekind, which getAttributeCount returns; 0 omits the attribute.
     */
    @Override
    public void setKind(int kind) {
        dgmNodeKind = kind;
    }

    /**
     * Stores the id attribute text, which getTagName returns.
     */
    @Override
    public void setTag(String value) {
        id = value;
    }

    /**
     * Returns the id attribute text, or null when absent.
     */
    @Override
    public String getTagName() {
        return id;
    }

    /**
     * Stores the o:spid text, which getSpid returns.
     */
    @Override
    public void setValueText(String value) {
        spid = value;
    }

    /**
     * Stores the path attribute text, which getAttrName returns. It is written as an attribute,
     * separately from any path child.
     */
    @Override
    public void setName(String name) {
        path = name;
    }

    /**
     * Returns the current children as an array, in insertion order.
     */
    @Override
    public ChildElement[] getChildren() {
        return children.toArray(new ChildElement[0]);
    }

    /**
     * Returns the style attribute text set by setNameValue or read from the attribute.
     */
    @Override
    public String getLocalValue() {
        return style;
    }

    /**
     * Stores the stroked code, which getDefaultInt returns; 0 omits stroked.
     */
    @Override
    public void setDefault(int value) {
        stroked = value;
    }

    /**
     * Stores the fillcolor text, which getText returns.
     */
    @Override
    public void setAttributeName(String value) {
        fillColor = value;
    }

    /**
     * Returns the type attribute text set by setStringValue or read from the attribute.
     */
    @Override
    public String getPrefixDefault() {
        return type;
    }

    /**
     * Returns the adj attribute text set by setText or read from the attribute.
     */
    @Override
    public String getNamespaceUri() {
        return adj;
    }

    /**
     * Returns null until initDelegates has run.
     */
    @Override
    public ChildElement.ElementFactory getChildFactory() {
        return childFactory;
    }

    /**
     * Returns the path attribute text set by setName or read from the attribute.
     */
    @Override
    public String getAttrName() {
        return path;
    }

    /**
     * Returns the coordsize attribute text, or null when absent.
     */
    @Override
    public String getKey() {
        return coordSize;
    }

    /**
     * Stores a ConnectorType2 code in connectorType; 0 omits o:connectortype.
     */
    @Override
    public void setFlag(int value) {
        connectorType = value;
    }

    /**
     * Stores the strokecolor text, which getDefaultName returns.
     */
    @Override
    public void setKeyValue(String key) {
        strokeColor = key;
    }

}

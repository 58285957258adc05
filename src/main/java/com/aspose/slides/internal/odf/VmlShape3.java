/*
 * Models one VML shape element as a set of attribute fields plus an ordered list of typed child
 * elements, and converts it between XML input and XML output. A single name table gives child
 * element names indexes 0 to 23 and attribute names indexes 24 to 76, and every switch in
 * createChild, readAttributes, readElement and writeElement keys off those positions. readElement
 * calls readAttributes to fill the fields, then walks the child nodes and appends one typed
 * ChildElement per recognised name. writeElement emits the attributes in a fixed order, omitting
 * absent ones (null, zero or NaN), then writes the children in list order. resetAttributes must
 * create the children list and initDelegates must set childFactory before children are read,
 * created or listed.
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
 * Attributes and child elements of a VML oval element.
 */
public class VmlShape3 extends ElementAccessor {
    // region Constructors
    public VmlShape3() {
        // Builds an instance without input through the inherited init, as opposed to the reader
        // constructor below, which fills the instance from XML.
        init();
    }

    public VmlShape3(XmlReader reader) {
        // Delegates to the inherited parseFrom. Until the reset has run, the children list is
        // null, so reading children needs that reset to have happened first.
        parseFrom(reader);
    }

    // endregion

    // region Constants
    private static final AttributeNameTable ATTRIBUTE_NAMES =
        new AttributeNameTable(new String[] { "path", "formulas", "handles", "fill", "stroke", "shadow", "textbox",
            "textpath", "imagedata", "skew", "extrusion", "callout", "lock", "clippath", "signatureline", "wrap",
            "anchorlock", "bordertop", "borderbottom", "borderleft", "borderright", "ClientData", "textdata",
            "recolorinfo", "id", "style", "href", "target", "class", "title", "alt", "coordsize", "coordorigin",
            "wrapcoords", "print", "o:spid", "o:oned", "o:regroupid", "o:doubleclicknotify", "o:button",
            "o:userhidden", "o:bullet", "o:hr", "o:hrstd", "o:hrnoshade", "o:hrpct", "o:hralign", "o:allowincell",
            "o:allowoverlap", "o:userdrawn", "o:bordertopcolor", "o:borderleftcolor", "o:borderbottomcolor",
            "o:borderrightcolor", "o:dgmlayout", "o:dgmnodekind", "o:dgmlayoutmru", "o:insetmode", "chromakey",
            "filled", "fillcolor", "opacity", "stroked", "strokecolor", "strokeweight", "insetpen", "o:spt",
            "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal", "o:forcedash", "o:oleicon", "o:ole",
            "o:preferrelative", "o:cliptowrap", "o:clip" });
    // endregion

    // region Fields
    private String id;
    /**
     * Converted with OptionalBooleanType, unlike most flags below, which use BooleanType or
     * BooleanType2. A value of 0 means the attribute was absent, and writeElement then omits it.
     */
    private int ole;
    /**
     * Read with XmlConvert.toInt32. Because 0 doubles as "absent", an input of o:regroupid="0" is
     * not written back out.
     */
    private int regroupId;
    private int onedFlag;
    private int doubleClickNotify;
    private int allowOverlap;
    /**
     * Shared by setKind and getAttributeCount, and also filled from the o:dgmnodekind attribute.
     * Whichever of these writes last wins.
     */
    private int dgmNodeKind;
    private String borderBottomColor;
    private String borderRightColor;
    private int userHidden;
    /**
     * Created only in resetAttributes, so createChild, readElement, getChildren and writeElement
     * all need that reset to have run first. Entries keep the order in which they were added, and
     * writeElement emits them in that order.
     */
    private List<ChildElement> children;
    private String chromaKey;
    private int insetMode;
    private String style;
    private int forceDash;
    private String className;
    private int bwNormal;
    /**
     * NaN marks the attribute as absent, because 0 is a valid percentage. writeElement checks for
     * NaN rather than for zero.
     */
    private float hrPct;
    private int bwPure;
    private int dgmLayoutMru;
    private int allowInCell;
    private String title;
    private String wrapCoords;
    /**
     * Uses NaN for "absent", like hrPct. It is shared by setFloatValue, getDefaultFloat and the
     * o:spt attribute.
     */
    private float spt;
    private int hrStd;
    private String coordSize;
    private int bullet;
    private int filled;
    private int preferRelative;
    private String borderTopColor;
    private int userDrawn;
    private String coordOrigin;
    private String fillColor;
    private String target;
    private String borderLeftColor;
    /**
     * Backs setIntValue, getChildCount and the o:dgmlayout attribute. Despite the getter's name,
     * it does not track the size of children.
     */
    private int dgmLayout;
    private int bwMode;
    private int button;
    private String strokeWeight;
    private String spid;
    private int insetPen;
    private int hr;
    private int oleIcon;
    private int clipToWrap;
    private int stroked;
    private int hrAlign;
    private int clip;
    private String alt;
    private String href;
    private String strokeColor;
    private String opacity;
    private int connectorType;
    private int hrNoShade;
    private int print;
    /**
     * Set only by initDelegates and null before that. Outside code uses it to create children by
     * name, and it routes to createChild.
     */
    private ChildElement.ElementFactory childFactory;
    // endregion

    // region Methods
    @Override
    public int getDefaultInt() {
        // Returns stroked, the same field that setDefault writes and the stroked attribute fills,
        // through BooleanType.parse.
        return stroked;
    }

    /**
     * Returns coordOrigin, the raw text of the coordorigin attribute, unchanged.
     */
    @Override
    public String getElementName() {
        return coordOrigin;
    }

    /**
     * Stores into strokeWeight, which getPrefixValue reads back and writeElement emits as the
     * strokeweight attribute.
     */
    @Override
    public void setNamespace(String value) {
        strokeWeight = value;
    }

    /**
     * Writes preferRelative, so the value appears as the o:preferrelative attribute whenever it is
     * nonzero.
     */
    @Override
    public void setOrder(int value) {
        preferRelative = value;
    }

    /**
     * Returns filled, which setIndexValue writes and the filled attribute fills.
     */
    @Override
    public int getIntValue() {
        return filled;
    }

    /**
     * Returns fillColor, which setAttributeName writes and the fillcolor attribute fills.
     */
    @Override
    public String getText() {
        return fillColor;
    }

    /**
     * Reads strokeWeight, the same field that setNamespace writes.
     */
    @Override
    public String getPrefixValue() {
        return strokeWeight;
    }

    /**
     * Writes filled. Passing 0 removes the filled attribute from the output.
     */
    @Override
    public void setIndexValue(int value) {
        filled = value;
    }

    /**
     * Writes style, which getLocalValue returns and writeElement emits as the style attribute.
     */
    @Override
    public void setNameValue(String value) {
        style = value;
    }

    /**
     * Returns null until initDelegates has run.
     */
    @Override
    public ChildElement.ElementFactory getChildFactory() {
        return childFactory;
    }

    /**
     * Returns coordSize, the raw text of the coordsize attribute.
     */
    @Override
    public String getKey() {
        return coordSize;
    }

    /**
     * Writes connectorType, which is formatted through ConnectorType2 on output. A value of 0
     * leaves the attribute out.
     */
    @Override
    public void setFlag(int value) {
        connectorType = value;
    }

    /**
     * Returns strokeColor, which setKeyValue writes.
     */
    @Override
    public String getDefaultName() {
        return strokeColor;
    }

    /**
     * Writes spt. Passing NaN suppresses the o:spt attribute on output.
     */
    @Override
    public void setFloatValue(float value) {
        spt = value;
    }

    @Override
    public float getDefaultFloat() {
        return spt;
    }

    /**
     * Writes dgmLayout, which getChildCount returns and writeElement emits as o:dgmlayout.
     */
    @Override
    public void setIntValue(int value) {
        dgmLayout = value;
    }

    /**
     * Returns the dgmLayout field, not the number of entries in children.
     */
    @Override
    public int getChildCount() {
        return dgmLayout;
    }

    /**
     * Writes dgmNodeKind, which getAttributeCount reads back.
     */
    @Override
    public void setKind(int value) {
        dgmNodeKind = value;
    }

    /**
     * Returns dgmNodeKind, not the number of attributes the element has.
     */
    @Override
    public int getAttributeCount() {
        return dgmNodeKind;
    }

    /**
     * Returns id, which setTag writes and the id attribute fills.
     */
    @Override
    public String getTagName() {
        return id;
    }

    @Override
    public void setTag(String value) {
        id = value;
    }

    /**
     * Lists the children in insertion order. It fails with a NullPointerException if
     * resetAttributes has not yet created the list.
     */
    @Override
    public ChildElement[] getChildren() {
        return children.toArray(new ChildElement[0]);
    }

    /**
     * Writes stroked, which getDefaultInt reads. A value of 0 drops the stroked attribute from the
     * output.
     */
    @Override
    public void setDefault(int value) {
        stroked = value;
    }

    /**
     * Returns style, the field that setNameValue writes.
     */
    @Override
    public String getLocalValue() {
        return style;
    }

    /**
     * Writes fillColor, which getText reads back.
     */
    @Override
    public void setAttributeName(String value) {
        fillColor = value;
    }

    /**
     * Writes strokeColor, which getDefaultName reads back.
     */
    @Override
    public void setKeyValue(String value) {
        strokeColor = value;
    }

    /**
     * Writes spid, which is emitted as the o:spid attribute whenever it is not null.
     */
    @Override
    public void setValueText(String value) {
        spid = value;
    }

    /**
     * Creates a default-constructed child for a recognised element name, appends it to children
     * and returns it, so the caller can fill it after it is already listed. For example, "stroke"
     * looks up to index 4, which yields ChildElement("stroke", new VmlStroke()).
     */
    private ChildElement createChild(String name) {
        int caseIndex;
        ChildElement result;

        // Uses the shared table, so a valid attribute name such as "id" at index 24 still gets an
        // index but is not accepted as a child name.
        caseIndex = ATTRIBUTE_NAMES.indexOf(name);

        switch (caseIndex) {
            case 0:
                result = new ChildElement("path", new ShapeTypeData());
                break;
            case 1:
                result = new ChildElement("formulas", new FormulasElement());
                break;
            case 2:
                result = new ChildElement("handles", new HandlesElementData());
                break;
            case 3:
                result = new ChildElement("fill", new FillElement());
                break;
            case 4:
                result = new ChildElement("stroke", new VmlStroke());
                break;
            case 5:
                result = new ChildElement("shadow", new VmlFill());
                break;
            case 6:
                result = new ChildElement("textbox", new VmlShapeElement2());
                break;
            case 7:
                result = new ChildElement("textpath", new VmlShapeData());
                break;
            case 8:
                result = new ChildElement("imagedata", new ImageData());
                break;
            case 9:
                result = new ChildElement("skew", new ShapeTransform());
                break;
            case 10:
                result = new ChildElement("extrusion", new Extrusion());
                break;
            case 11:
                result = new ChildElement("callout", new VmlExtension());
                break;
            case 12:
                result = new ChildElement("lock", new ShapeExtension());
                break;
            case 13:
                result = new ChildElement("clippath", new OfficeVmlIdElement());
                break;
            case 14:
                result = new ChildElement("signatureline", new SignatureLine());
                break;
            case 15:
                result = new ChildElement("wrap", new WrapElement());
                break;
            case 16:
                result = new ChildElement("anchorlock", new VmlAnchorLock());
                break;
            case 17:
                result = new ChildElement("bordertop", new BorderElement());
                break;
            case 18:
                result = new ChildElement("borderbottom", new BorderElement());
                break;
            case 19:
                result = new ChildElement("borderleft", new BorderElement());
                break;
            case 20:
                result = new ChildElement("borderright", new BorderElement());
                break;
            case 21:
                result = new ChildElement("ClientData", new DefaultElement());
                break;
            case 22:
                result = new ChildElement("textdata", new IdentifiedElement());
                break;
            case 23:
                result = new ChildElement("recolorinfo", new PowerPointRecolorInfo());
                break;
            default:
                // Any name whose index falls outside 0 to 23 ends up here, whether it is unknown
                // or an attribute name. Nothing is added to children in that case.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        // Appending only after a successful match means a rejected name leaves the list unchanged.
        children.addItem(result);
        return result;
    }

    /**
     * Visits every attribute of the current element. Each one is stored in its field according to
     * its table index: strings are kept verbatim, flags and enums go through their converters,
     * integers go through XmlConvert.toInt32, and the two float fields go through parseDouble.
     * Attributes that do not match are ignored.
     */
    private void readAttributes(XmlReader reader) {
        // Each successful move places the reader on the next attribute, so getName and getValue
        // below refer to that attribute.
        while (reader.moveToNextAttribute()) {
            // Ignore namespace attributes.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Uses the qualified name. A prefixed entry such as "o:spid" therefore matches
            // directly only when the input uses exactly that prefix.
            String name = reader.getName();
            int caseIndex = ATTRIBUTE_NAMES.indexOf(name);

            switch (caseIndex) {
                case 24:
                    id = reader.getValue();
                    break;
                case 25:
                    style = reader.getValue();
                    break;
                case 26:
                    href = reader.getValue();
                    break;
                case 27:
                    target = reader.getValue();
                    break;
                case 28:
                    className = reader.getValue();
                    break;
                case 29:
                    title = reader.getValue();
                    break;
                case 30:
                    alt = reader.getValue();
                    break;
                case 31:
                    coordSize = reader.getValue();
                    break;
                case 32:
                    coordOrigin = reader.getValue();
                    break;
                case 33:
                    wrapCoords = reader.getValue();
                    break;
                case 34:
                    print = BooleanType.parse(reader.getValue());
                    break;
                case 35:
                    spid = reader.getValue();
                    break;
                case 36:
                    onedFlag = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 37:
                    regroupId = XmlConvert.toInt32(reader.getValue());
                    break;
                case 38:
                    doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 39:
                    button = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 40:
                    userHidden = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 41:
                    bullet = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 42:
                    hr = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 43:
                    hrStd = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 44:
                    hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 45:
                    // The value is parsed as a double and then narrowed to float, so very precise
                    // input values can lose digits.
                    hrPct = (float)parseDouble(reader.getValue());
                    break;
                case 46:
                    hrAlign = AlignmentType.parseAlignment(reader.getValue());
                    break;
                case 47:
                    allowInCell = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 48:
                    allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 49:
                    userDrawn = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 50:
                    borderTopColor = reader.getValue();
                    break;
                case 51:
                    borderLeftColor = reader.getValue();
                    break;
                case 52:
                    borderBottomColor = reader.getValue();
                    break;
                case 53:
                    borderRightColor = reader.getValue();
                    break;
                case 54:
                    dgmLayout = XmlConvert.toInt32(reader.getValue());
                    break;
                case 55:
                    dgmNodeKind = XmlConvert.toInt32(reader.getValue());
                    break;
                case 56:
                    dgmLayoutMru = XmlConvert.toInt32(reader.getValue());
                    break;
                case 57:
                    insetMode = SizingMode.parseSizing(reader.getValue());
                    break;
                case 58:
                    chromaKey = reader.getValue();
                    break;
                case 59:
                    filled = BooleanType.parse(reader.getValue());
                    break;
                case 60:
                    fillColor = reader.getValue();
                    break;
                case 61:
                    opacity = reader.getValue();
                    break;
                case 62:
                    stroked = BooleanType.parse(reader.getValue());
                    break;
                case 63:
                    strokeColor = reader.getValue();
                    break;
                case 64:
                    strokeWeight = reader.getValue();
                    break;
                case 65:
                    insetPen = BooleanType.parse(reader.getValue());
                    break;
                case 66:
                    // Narrowed to float in the same way as hrPct.
                    spt = (float)parseDouble(reader.getValue());
                    break;
                case 67:
                    connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                    break;
                case 68:
                    bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 69:
                    bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 70:
                    bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 71:
                    forceDash = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 72:
                    oleIcon = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 73:
                    ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                    break;
                case 74:
                    preferRelative = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 75:
                    clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 76:
                    clip = BooleanType2.parseBoolean(reader.getValue());
                    break;

                default:
                    // Runs when the raw qualified name has no case. This includes names missing
                    // from the table and names with child-element indexes 0 to 23. The name is
                    // resolved through resolveQualifiedName and looked up again with the same
                    // mapping as above.
                    name = resolveQualifiedName(reader);
                    // This inner switch has no default branch, so a name that still matches no
                    // attribute case is silently dropped. That includes child element names.
                    switch (ATTRIBUTE_NAMES.indexOf(name)) {
                        case 24:
                            id = reader.getValue();
                            break;
                        case 25:
                            style = reader.getValue();
                            break;
                        case 26:
                            href = reader.getValue();
                            break;
                        case 27:
                            target = reader.getValue();
                            break;
                        case 28:
                            className = reader.getValue();
                            break;
                        case 29:
                            title = reader.getValue();
                            break;
                        case 30:
                            alt = reader.getValue();
                            break;
                        case 31:
                            coordSize = reader.getValue();
                            break;
                        case 32:
                            coordOrigin = reader.getValue();
                            break;
                        case 33:
                            wrapCoords = reader.getValue();
                            break;
                        case 34:
                            print = BooleanType.parse(reader.getValue());
                            break;
                        case 35:
                            spid = reader.getValue();
                            break;
                        case 36:
                            onedFlag = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 37:
                            regroupId = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 38:
                            doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 39:
                            button = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 40:
                            userHidden = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 41:
                            bullet = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 42:
                            hr = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 43:
                            hrStd = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 44:
                            hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 45:
                            hrPct = (float)parseDouble(reader.getValue());
                            break;
                        case 46:
                            hrAlign = AlignmentType.parseAlignment(reader.getValue());
                            break;
                        case 47:
                            allowInCell = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 48:
                            allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 49:
                            userDrawn = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 50:
                            borderTopColor = reader.getValue();
                            break;
                        case 51:
                            borderLeftColor = reader.getValue();
                            break;
                        case 52:
                            borderBottomColor = reader.getValue();
                            break;
                        case 53:
                            borderRightColor = reader.getValue();
                            break;
                        case 54:
                            dgmLayout = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 55:
                            dgmNodeKind = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 56:
                            dgmLayoutMru = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 57:
                            insetMode = SizingMode.parseSizing(reader.getValue());
                            break;
                        case 58:
                            chromaKey = reader.getValue();
                            break;
                        case 59:
                            filled = BooleanType.parse(reader.getValue());
                            break;
                        case 60:
                            fillColor = reader.getValue();
                            break;
                        case 61:
                            opacity = reader.getValue();
                            break;
                        case 62:
                            stroked = BooleanType.parse(reader.getValue());
                            break;
                        case 63:
                            strokeColor = reader.getValue();
                            break;
                        case 64:
                            strokeWeight = reader.getValue();
                            break;
                        case 65:
                            insetPen = BooleanType.parse(reader.getValue());
                            break;
                        case 66:
                            spt = (float)parseDouble(reader.getValue());
                            break;
                        case 67:
                            connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                            break;
                        case 68:
                            bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 69:
                            bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 70:
                            bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 71:
                            forceDash = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 72:
                            oleIcon = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 73:
                            ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                            break;
                        case 74:
                            preferRelative = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 75:
                            clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 76:
                            clip = BooleanType2.parseBoolean(reader.getValue());
                            break;

                    }

                    break;
            }
        }

        // Returns the reader from the last attribute to the element itself. readElement depends on
        // this before it calls isEmptyElement and starts reading children.
        reader.moveToElement();
    }

    /**
     * Initializes fields.
     */
    @Override
    protected void resetAttributes() {
        // Sets every integer field to 0 and both float fields to NaN, the values that writeElement
        // treats as "absent". String fields are not touched here, so they keep their existing
        // values (null on a fresh instance).
        print = 0;
        onedFlag = 0;
        regroupId = 0;
        doubleClickNotify = 0;
        button = 0;
        userHidden = 0;
        bullet = 0;
        hr = 0;
        hrStd = 0;
        hrNoShade = 0;
        // NaN is used here rather than 0, because 0 is a legitimate o:hrpct value.
        hrPct = Float.NaN;
        hrAlign = 0;
        allowInCell = 0;
        allowOverlap = 0;
        userDrawn = 0;
        dgmLayout = 0;
        dgmNodeKind = 0;
        dgmLayoutMru = 0;
        insetMode = 0;
        filled = 0;
        stroked = 0;
        insetPen = 0;
        spt = Float.NaN;
        connectorType = 0;
        bwMode = 0;
        bwPure = 0;
        bwNormal = 0;
        forceDash = 0;
        oleIcon = 0;
        ole = 0;
        preferRelative = 0;
        clipToWrap = 0;
        clip = 0;
        // Replaces the list, discarding any children added earlier.
        children = new List<ChildElement>();
    }

    /**
     * This element has no fixed child objects to create. All children are built on demand during
     * reading or through the factory.
     */
    @Override
    protected void initChildren() {
        // Nothing to initialize.
    }

    @Override
    protected void initDelegates() {
        // The anonymous factory keeps a reference to this instance, so children it creates are
        // appended to this element's list.
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return VmlShape3.this.createChild(name);
            }

            @Override
            public String getDelegateId() {
                // A fixed identifier string for this factory. It is returned as is and not
                // interpreted here.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_OvalElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void readElement(XmlReader reader) {
        // Captured before readAttributes moves the reader onto attributes. It is then used to
        // recognise this element's own end tag.
        String localName = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no end tag, so reading further would consume the parent's following
        // nodes.
        if (reader.isEmptyElement())
            return;

        // Each outer iteration advances the reader by one node. The inner loop then classifies
        // whatever node is current.
        while (reader.read()) {
            // Children read without a following read leave the reader on the next node, which is examined again.
            while (true) {
                // Reaching the end tag with the captured local name finishes this element. The
                // reader stays on that end tag for the caller.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), localName))
                    return;

                // Text, whitespace, comments and any other non-element node fall back to the outer
                // read, which skips past them.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                ChildElement d = null;
                // Uses the local name, so a child is recognised whatever prefix it carries, unlike
                // attributes.
                int caseIndex = ATTRIBUTE_NAMES.indexOf(reader.getLocalName());

                switch (caseIndex) {
                    case 0:
                        // Each typed child constructor receives the reader while it is on the
                        // child's start tag and is responsible for reading that child.
                        ShapeTypeData path = new ShapeTypeData(reader);
                        d = new ChildElement("path", path);
                        break;
                    case 1:
                        FormulasElement formulas = new FormulasElement(reader);
                        d = new ChildElement("formulas", formulas);
                        break;
                    case 2:
                        HandlesElementData handles = new HandlesElementData(reader);
                        d = new ChildElement("handles", handles);
                        break;
                    case 3:
                        FillElement fill = new FillElement(reader);
                        d = new ChildElement("fill", fill);
                        break;
                    case 4:
                        VmlStroke stroke = new VmlStroke(reader);
                        d = new ChildElement("stroke", stroke);
                        break;
                    case 5:
                        VmlFill shadow = new VmlFill(reader);
                        d = new ChildElement("shadow", shadow);
                        break;
                    case 6:
                        VmlShapeElement2 textbox = new VmlShapeElement2(reader);
                        // The textbox child is added directly and d stays null. The inner loop
                        // therefore re-examines the current node without calling read, treating it
                        // as the node left after the child was consumed.
                        children.addItem(new ChildElement("textbox", textbox));
                        break;
                    case 7:
                        VmlShapeData textpath = new VmlShapeData(reader);
                        d = new ChildElement("textpath", textpath);
                        break;
                    case 8:
                        ImageData imagedata = new ImageData(reader);
                        d = new ChildElement("imagedata", imagedata);
                        break;
                    case 9:
                        ShapeTransform skew = new ShapeTransform(reader);
                        d = new ChildElement("skew", skew);
                        break;
                    case 10:
                        Extrusion extrusion = new Extrusion(reader);
                        d = new ChildElement("extrusion", extrusion);
                        break;
                    case 11:
                        VmlExtension callout = new VmlExtension(reader);
                        d = new ChildElement("callout", callout);
                        break;
                    case 12:
                        ShapeExtension lock = new ShapeExtension(reader);
                        d = new ChildElement("lock", lock);
                        break;
                    case 13:
                        OfficeVmlIdElement clippath = new OfficeVmlIdElement(reader);
                        d = new ChildElement("clippath", clippath);
                        break;
                    case 14:
                        SignatureLine signatureline = new SignatureLine(reader);
                        d = new ChildElement("signatureline", signatureline);
                        break;
                    case 15:
                        WrapElement wrap = new WrapElement(reader);
                        d = new ChildElement("wrap", wrap);
                        break;
                    case 16:
                        VmlAnchorLock anchorlock = new VmlAnchorLock(reader);
                        d = new ChildElement("anchorlock", anchorlock);
                        break;
                    case 17:
                        BorderElement bordertop = new BorderElement(reader);
                        d = new ChildElement("bordertop", bordertop);
                        break;
                    case 18:
                        BorderElement borderbottom = new BorderElement(reader);
                        d = new ChildElement("borderbottom", borderbottom);
                        break;
                    case 19:
                        BorderElement borderleft = new BorderElement(reader);
                        d = new ChildElement("borderleft", borderleft);
                        break;
                    case 20:
                        BorderElement borderright = new BorderElement(reader);
                        d = new ChildElement("borderright", borderright);
                        break;
                    case 21:
                        DefaultElement clientData = new DefaultElement(reader);
                        // Handled like textbox: added directly and with no advance, so the next
                        // check runs on the node the ClientData reader left current.
                        children.addItem(new ChildElement("ClientData", clientData));
                        break;
                    case 22:
                        IdentifiedElement textdata = new IdentifiedElement(reader);
                        d = new ChildElement("textdata", textdata);
                        break;
                    case 23:
                        PowerPointRecolorInfo recolorinfo = new PowerPointRecolorInfo(reader);
                        d = new ChildElement("recolorinfo", recolorinfo);
                        break;
                    default:
                        // An unrecognised element is skipped together with its whole subtree. This
                        // includes a known attribute name used as an element, such as "id" at
                        // index 24. After the skip the reader sits on the following node, which is
                        // examined again without another read.
                        reader.skip();
                        break;
                }

                // For the remaining recognised children, breaking out lets the outer read step
                // past the node the child left current.
                if (d != null) {
                    children.addItem(d);
                    break;
                }

                // Guards the inner loop after a skip or a direct add that ran to the end of input.
                // The outer read then returns false and the method exits.
                if (reader.isEOF())
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeElement(String alias, XmlWriter writer, String localName) {
        // Passes a null namespace URI, so the alias alone decides the element's prefix as far as
        // this call goes.
        writer.writeStartElement(alias, localName, null);

        // Attributes are written in this fixed order, whatever order they had on input. String
        // fields are emitted verbatim whenever they are not null, including empty strings.
        if (id != null)
            writer.writeAttributeString("id", id);
        if (style != null)
            writer.writeAttributeString("style", style);
        if (href != null)
            writer.writeAttributeString("href", href);
        if (target != null)
            writer.writeAttributeString("target", target);
        if (className != null)
            writer.writeAttributeString("class", className);
        if (title != null)
            writer.writeAttributeString("title", title);
        if (alt != null)
            writer.writeAttributeString("alt", alt);
        if (coordSize != null)
            writer.writeAttributeString("coordsize", coordSize);
        if (coordOrigin != null)
            writer.writeAttributeString("coordorigin", coordOrigin);
        if (wrapCoords != null)
            writer.writeAttributeString("wrapcoords", wrapCoords);
        // For every integer field 0 means absent. A nonzero value is turned back into text by the
        // same converter family that parsed it.
        if (print != 0)
            writer.writeAttributeString("print", BooleanType.format(print));
        if (spid != null)
            writer.writeAttributeString("o:spid", spid);
        if (onedFlag != 0)
            writer.writeAttributeString("o:oned", BooleanType2.formatBoolean(onedFlag));
        // A regroup id of 0 cannot be told apart from an absent one. For example, o:regroupid="0"
        // is read as 0 and then not written.
        if (regroupId != 0)
            writer.writeAttributeString("o:regroupid", XmlConvert.toString(regroupId));
        if (doubleClickNotify != 0)
            writer.writeAttributeString("o:doubleclicknotify", BooleanType2.formatBoolean(doubleClickNotify));
        if (button != 0)
            writer.writeAttributeString("o:button", BooleanType2.formatBoolean(button));
        if (userHidden != 0)
            writer.writeAttributeString("o:userhidden", BooleanType2.formatBoolean(userHidden));
        if (bullet != 0)
            writer.writeAttributeString("o:bullet", BooleanType2.formatBoolean(bullet));
        if (hr != 0)
            writer.writeAttributeString("o:hr", BooleanType2.formatBoolean(hr));
        if (hrStd != 0)
            writer.writeAttributeString("o:hrstd", BooleanType2.formatBoolean(hrStd));
        if (hrNoShade != 0)
            writer.writeAttributeString("o:hrnoshade", BooleanType2.formatBoolean(hrNoShade));
        // Only a non-NaN percentage is written. A parsed value of 0 is therefore kept, unlike the
        // integer fields.
        if (!FloatHelper.isNaN(hrPct))
            writer.writeAttributeString("o:hrpct", XmlConvert.toString(hrPct));
        if (hrAlign != 0)
            writer.writeAttributeString("o:hralign", AlignmentType.formatAlignment(hrAlign));
        if (allowInCell != 0)
            writer.writeAttributeString("o:allowincell", BooleanType2.formatBoolean(allowInCell));
        if (allowOverlap != 0)
            writer.writeAttributeString("o:allowoverlap", BooleanType2.formatBoolean(allowOverlap));
        if (userDrawn != 0)
            writer.writeAttributeString("o:userdrawn", BooleanType2.formatBoolean(userDrawn));
        if (borderTopColor != null)
            writer.writeAttributeString("o:bordertopcolor", borderTopColor);
        if (borderLeftColor != null)
            writer.writeAttributeString("o:borderleftcolor", borderLeftColor);
        if (borderBottomColor != null)
            writer.writeAttributeString("o:borderbottomcolor", borderBottomColor);
        if (borderRightColor != null)
            writer.writeAttributeString("o:borderrightcolor", borderRightColor);
        if (dgmLayout != 0)
            writer.writeAttributeString("o:dgmlayout", XmlConvert.toString(dgmLayout));
        if (dgmNodeKind != 0)
            writer.writeAttributeString("o:dgmnodekind", XmlConvert.toString(dgmNodeKind));
        if (dgmLayoutMru != 0)
            writer.writeAttributeString("o:dgmlayoutmru", XmlConvert.toString(dgmLayoutMru));
        if (insetMode != 0)
            writer.writeAttributeString("o:insetmode", SizingMode.formatSizing(insetMode));
        if (chromaKey != null)
            writer.writeAttributeString("chromakey", chromaKey);
        if (filled != 0)
            writer.writeAttributeString("filled", BooleanType.format(filled));
        if (fillColor != null)
            writer.writeAttributeString("fillcolor", fillColor);
        if (opacity != null)
            writer.writeAttributeString("opacity", opacity);
        if (stroked != 0)
            writer.writeAttributeString("stroked", BooleanType.format(stroked));
        if (strokeColor != null)
            writer.writeAttributeString("strokecolor", strokeColor);
        if (strokeWeight != null)
            writer.writeAttributeString("strokeweight", strokeWeight);
        if (insetPen != 0)
            writer.writeAttributeString("insetpen", BooleanType.format(insetPen));
        // Uses the same NaN rule as hrPct, so setFloatValue(NaN) removes o:spt from the output.
        if (!FloatHelper.isNaN(spt))
            writer.writeAttributeString("o:spt", XmlConvert.toString(spt));
        if (connectorType != 0)
            writer.writeAttributeString("o:connectortype", ConnectorType2.formatConnectorType(connectorType));
        if (bwMode != 0)
            writer.writeAttributeString("o:bwmode", BlackWhiteModeConverter.format(bwMode));
        if (bwPure != 0)
            writer.writeAttributeString("o:bwpure", BlackWhiteModeConverter.format(bwPure));
        if (bwNormal != 0)
            writer.writeAttributeString("o:bwnormal", BlackWhiteModeConverter.format(bwNormal));
        if (forceDash != 0)
            writer.writeAttributeString("o:forcedash", BooleanType2.formatBoolean(forceDash));
        if (oleIcon != 0)
            writer.writeAttributeString("o:oleicon", BooleanType2.formatBoolean(oleIcon));
        if (ole != 0)
            writer.writeAttributeString("o:ole", OptionalBooleanType.formatOptionalBoolean(ole));
        if (preferRelative != 0)
            writer.writeAttributeString("o:preferrelative", BooleanType2.formatBoolean(preferRelative));
        if (clipToWrap != 0)
            writer.writeAttributeString("o:cliptowrap", BooleanType2.formatBoolean(clipToWrap));
        if (clip != 0)
            writer.writeAttributeString("o:clip", BooleanType2.formatBoolean(clip));

        // Children are written in list order: parse order for read data, call order for
        // factory-created children.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // The table index selects both the cast and the prefix: "v" for 0 to 8, "o" for 9
                // to 14, "wvml" for 15 to 20, "x" for 21 and "ppt" for 22 and 23. For example, a
                // "skew" child has index 9 and is written with "o". A child whose name has no case
                // here is passed over, because there is no default branch.
                switch (ATTRIBUTE_NAMES.indexOf(child.getName())) {
                    case 0:
                        ((ShapeTypeData)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 1:
                        ((FormulasElement)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 2:
                        ((HandlesElementData)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 3:
                        ((FillElement)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 4:
                        ((VmlStroke)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 5:
                        ((VmlFill)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 6:
                        ((VmlShapeElement2)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 7:
                        ((VmlShapeData)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 8:
                        ((ImageData)child.getValue()).writeElement("v", writer, child.getName());
                        break;
                    case 9:
                        ((ShapeTransform)child.getValue()).writeElement("o", writer, child.getName());
                        break;
                    case 10:
                        ((Extrusion)child.getValue()).writeElement("o", writer, child.getName());
                        break;
                    case 11:
                        ((VmlExtension)child.getValue()).writeElement("o", writer, child.getName());
                        break;
                    case 12:
                        ((ShapeExtension)child.getValue()).writeElement("o", writer, child.getName());
                        break;
                    case 13:
                        ((OfficeVmlIdElement)child.getValue()).writeElement("o", writer, child.getName());
                        break;
                    case 14:
                        ((SignatureLine)child.getValue()).writeElement("o", writer, child.getName());
                        break;
                    case 15:
                        ((WrapElement)child.getValue()).writeElement("wvml", writer, child.getName());
                        break;
                    case 16:
                        ((VmlAnchorLock)child.getValue()).writeElement("wvml", writer, child.getName());
                        break;
                    case 17:
                        ((BorderElement)child.getValue()).writeElement("wvml", writer, child.getName());
                        break;
                    case 18:
                        ((BorderElement)child.getValue()).writeElement("wvml", writer, child.getName());
                        break;
                    case 19:
                        ((BorderElement)child.getValue()).writeElement("wvml", writer, child.getName());
                        break;
                    case 20:
                        ((BorderElement)child.getValue()).writeElement("wvml", writer, child.getName());
                        break;
                    case 21:
                        ((DefaultElement)child.getValue()).writeElement("x", writer, child.getName());
                        break;
                    case 22:
                        ((IdentifiedElement)child.getValue()).writeElement("ppt", writer, child.getName());
                        break;
                    case 23:
                        ((PowerPointRecolorInfo)child.getValue()).writeElement("ppt", writer, child.getName());
                        break;

                }

            }
        } finally {
            // Runs in finally so the iterator is disposed even if writing a child throws. The
            // dispose call happens only when the iterator is IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        // Closes the element opened at the start, after all attributes and children.
        writer.writeEndElement();
    }
    // endregion
}

/*
 * Models one VML group element as a mutable tree node that can be parsed from an XML reader, built
 * up in code and written back out as XML. A single name table gives each known child tag and each
 * known attribute an index. That index picks the case in createChild, readElement, parseAttributes
 * and writeElement alike, so a child tag, its Java element type and its output prefix are tied
 * together across those four switches and must change together. Reading stores attributes in plain
 * fields, then hands each child element to the matching type's reader constructor, recursing for
 * nested groups. Writing declares the namespaces it needs, writes only the attributes that are
 * set, then writes every stored child in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Attribute fields use null strings, zero ints and a NaN hrPct to mean the attribute is absent,
 * and writeElement relies on those markers to decide what to emit. Children are kept as
 * key/element pairs in which the key is the tag's local name.
 */
public class VmlGroup extends ElementAccessor {
    // Indices 0-35 are child element names, 36-74 are attribute names.
    private static final com.aspose.slides.internal.util.AttributeNameTable TAG_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("path", "formulas", "handles", "fill", "stroke", "shadow", "textbox", "textpath", "imagedata", "skew", "extrusion", "callout", "lock", "clippath", "signatureline", "wrap", "anchorlock", "bordertop", "borderbottom", "borderleft", "borderright", "ClientData", "textdata", "recolorinfo", "group", "shape", "shapetype", "arc", "curve", "image", "line", "oval", "polyline", "rect", "roundrect", "diagram", "id", "style", "href", "target", "class", "title", "alt", "coordsize", "coordorigin", "wrapcoords", "print", "o:spid", "o:oned", "o:regroupid", "o:doubleclicknotify", "o:button", "o:userhidden", "o:bullet", "o:hr", "o:hrstd", "o:hrnoshade", "o:hrpct", "o:hralign", "o:allowincell", "o:allowoverlap", "o:userdrawn", "o:bordertopcolor", "o:borderleftcolor", "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout", "o:dgmnodekind", "o:dgmlayoutmru", "o:insetmode", "filled", "fillcolor", "editas", "o:tableproperties", "o:tablelimits");
    /**
     * Assigned by initDelegates and returned by getChildFactory; every request made through it is
     * forwarded to createChild. It stays null until initDelegates has run.
     */
    private ChildElement.ElementFactory childFactory;
    /**
     * String attributes are stored and written back verbatim, with no parsing or validation; null
     * means the attribute was not present, and writeElement then leaves it out.
     */
    private String id;
    private String cssClass;
    private String style;
    private String href;
    private String target;
    private String title;
    private String alt;
    private String coordsize;
    private String coordorigin;
    private String wrapCoords;
    private String spid;
    private String borderTopColor;
    private String borderLeftColor;
    private String borderBottomColor;
    private String borderRightColor;
    private String tableProperties;
    private String tableLimits;
    private String fillColor;
    /**
     * NaN marks this as unset. Any real number, including 0, counts as set and is written back as
     * o:hrpct.
     */
    private float hrPct;
    /**
     * Int-coded attributes use 0 to mean unset, so writeElement omits any of them that is 0.
     * Boolean and enumeration codes come from their parse helpers. For regroupid and the three
     * diagram numbers, a literal "0" in the input parses to 0 and is therefore not written back.
     */
    private int print;
    private int oneD;
    private int doubleClickNotify;
    private int button;
    private int userHidden;
    private int bullet;
    private int hr;
    private int hrStd;
    private int hrNoShade;
    private int hrAlign;
    private int allowInCell;
    private int allowOverlap;
    private int userDrawn;
    private int dgmLayout;
    private int dgmNodeKind;
    private int dgmLayoutMru;
    private int insetMode;
    private int filled;
    private int editAs;
    private int regroupId;
    /**
     * Children in the order they were read or created; writeElement emits them in this order. Only
     * resetAttributes assigns this list, so it must have run before createChild, readElement or
     * writeElement touches it.
     */
    private List<ChildElement> children;

    /**
     * Used when a group is built in code rather than parsed; createChild uses it to make an empty
     * nested group.
     */
    public VmlGroup() {
        init();
    }

    /**
     * Parsing constructor. readElement calls it for a nested group tag, passing the same reader,
     * so nested groups are read recursively from the current reader position.
     */
    public VmlGroup(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates an empty child of the type bound to key, appends it to children and returns it so
     * the caller can fill it in. Only the child-tag names are accepted. An attribute name such as
     * "style", or any unknown name, reaches the default case and throws, and nothing is appended.
     */
    private ChildElement createChild(String key) {
        ChildElement child;
        // Each pairing of key and element type here must match readElement and writeElement.
        // writeElement casts each stored element by its key, so binding "fill" to a different type
        // in this switch would fail with a ClassCastException on write.
        switch (TAG_NAMES.indexOf(key)) {
            case 0:
                child = new ChildElement("path", new ShapeTypeData());
                break;

            case 1:
                child = new ChildElement("formulas", new FormulasElement());
                break;

            case 2:
                child = new ChildElement("handles", new HandlesElementData());
                break;

            case 3:
                child = new ChildElement("fill", new FillElement());
                break;

            case 4:
                child = new ChildElement("stroke", new VmlStroke());
                break;

            case 5:
                child = new ChildElement("shadow", new VmlFill());
                break;

            case 6:
                child = new ChildElement("textbox", new VmlShapeElement2());
                break;

            case 7:
                child = new ChildElement("textpath", new VmlShapeData());
                break;

            case 8:
                child = new ChildElement("imagedata", new ImageData());
                break;

            case 9:
                child = new ChildElement("skew", new ShapeTransform());
                break;

            case 10:
                child = new ChildElement("extrusion", new Extrusion());
                break;

            case 11:
                child = new ChildElement("callout", new VmlExtension());
                break;

            case 12:
                child = new ChildElement("lock", new ShapeExtension());
                break;

            case 13:
                child = new ChildElement("clippath", new OfficeVmlIdElement());
                break;

            case 14:
                child = new ChildElement("signatureline", new SignatureLine());
                break;

            case 15:
                child = new ChildElement("wrap", new WrapElement());
                break;

            case 16:
                child = new ChildElement("anchorlock", new VmlAnchorLock());
                break;

            // The four border tags share one element type; only the key tells them apart, and
            // writeElement uses that key as the element's local name.
            case 17:
                child = new ChildElement("bordertop", new BorderElement());
                break;

            case 18:
                child = new ChildElement("borderbottom", new BorderElement());
                break;

            case 19:
                child = new ChildElement("borderleft", new BorderElement());
                break;

            case 20:
                child = new ChildElement("borderright", new BorderElement());
                break;

            case 21:
                child = new ChildElement("ClientData", new DefaultElement());
                break;

            case 22:
                child = new ChildElement("textdata", new IdentifiedElement());
                break;

            case 23:
                child = new ChildElement("recolorinfo", new PowerPointRecolorInfo());
                break;

            // The nested group starts empty, so groups can be nested to any depth by calling the
            // child factory on the new group.
            case 24:
                child = new ChildElement("group", new VmlGroup());
                break;

            case 25:
                child = new ChildElement("shape", new VmlShape5());
                break;

            case 26:
                child = new ChildElement("shapetype", new ShapetypeElementData());
                break;

            case 27:
                child = new ChildElement("arc", new VmlShape());
                break;

            case 28:
                child = new ChildElement("curve", new VmlCurve());
                break;

            case 29:
                child = new ChildElement("image", new VmlShape2());
                break;

            case 30:
                child = new ChildElement("line", new VmlElement());
                break;

            case 31:
                child = new ChildElement("oval", new VmlShape3());
                break;

            case 32:
                child = new ChildElement("polyline", new VmlShapeElement());
                break;

            case 33:
                child = new ChildElement("rect", new VmlShape4());
                break;

            case 34:
                child = new ChildElement("roundrect", new VmlRoundRectElement());
                break;

            case 35:
                child = new ChildElement("diagram", new DiagramElementData());
                break;

            default:
                // The message carries the rejected key; for example, createChild("style") throws
                // with "Wrong element: style".
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", key));
        }
        // Appending happens only after the switch has produced a child, so a rejected key leaves
        // the list unchanged.
        children.addItem(child);
        return child;
    }

    /**
     * Walks every attribute of the current element and stores each recognised one in its field. If
     * an attribute repeats, the later value overwrites the earlier one. Anything unrecognised is
     * dropped without error.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:o appear as attributes with the prefix xmlns.
            // They are skipped so they never reach the name lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The first lookup uses the qualified name exactly as written. "o:spid" therefore
            // matches its table entry directly, while unprefixed entries such as id, style and
            // filled match attributes written without a prefix.
            int i = TAG_NAMES.indexOf(reader.getName());
            switch (i) {
                case 37:
                    style = reader.getValue();
                    continue;

                case 38:
                    href = reader.getValue();
                    continue;

                case 39:
                    target = reader.getValue();
                    continue;

                case 40:
                    cssClass = reader.getValue();
                    continue;

                case 41:
                    title = reader.getValue();
                    continue;

                case 42:
                    alt = reader.getValue();
                    continue;

                case 43:
                    coordsize = reader.getValue();
                    continue;

                case 44:
                    coordorigin = reader.getValue();
                    continue;

                case 45:
                    wrapCoords = reader.getValue();
                    continue;

                case 46:
                    // print and filled use BooleanType while the o: flags use BooleanType2.
                    // writeElement formats each field with the same helper that parsed it, which
                    // keeps reading and writing symmetric.
                    print = BooleanType.parse(reader.getValue());
                    continue;

                case 47:
                    spid = reader.getValue();
                    continue;

                case 48:
                    oneD = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 49:
                    // regroupid and the three diagram numbers are read as plain integers through
                    // XmlConvert.
                    regroupId = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                    continue;

                case 50:
                    doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 51:
                    button = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 52:
                    userHidden = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 53:
                    bullet = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 54:
                    hr = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 55:
                    hrStd = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 56:
                    hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 57:
                    // The parsed double is narrowed to float, so extra precision is lost, and a
                    // value beyond float range becomes infinity, which is not NaN and is written
                    // back.
                    hrPct = (float) (parseDouble(reader.getValue()));
                    continue;

                case 58:
                    hrAlign = AlignmentType.parseAlignment(reader.getValue());
                    continue;

                case 59:
                    allowInCell = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 60:
                    allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 61:
                    userDrawn = BooleanType2.parseBoolean(reader.getValue());
                    continue;

                case 62:
                    borderTopColor = reader.getValue();
                    continue;

                case 63:
                    borderLeftColor = reader.getValue();
                    continue;

                case 64:
                    borderBottomColor = reader.getValue();
                    continue;

                case 65:
                    borderRightColor = reader.getValue();
                    continue;

                case 66:
                    dgmLayout = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                    continue;

                case 67:
                    dgmNodeKind = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                    continue;

                case 68:
                    dgmLayoutMru = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                    continue;

                case 69:
                    insetMode = SizingMode.parseSizing(reader.getValue());
                    continue;

                case 70:
                    filled = BooleanType.parse(reader.getValue());
                    continue;

                case 71:
                    fillColor = reader.getValue();
                    continue;

                case 72:
                    editAs = DiagramType.parse(reader.getValue());
                    continue;

                case 73:
                    tableProperties = reader.getValue();
                    continue;

                case 74:
                    tableLimits = reader.getValue();
                    continue;

                // id is matched like every other case; its position at the end of the switch has
                // no effect on matching.
                case 36:
                    id = reader.getValue();
                    continue;

                // A name not matched as written gets a second lookup using resolveQualifiedName.
                // Its cases mirror the first switch, so either spelling of an attribute lands in
                // the same field.
                default:
                    switch (TAG_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 37:
                            style = reader.getValue();
                            continue;

                        case 38:
                            href = reader.getValue();
                            continue;

                        case 39:
                            target = reader.getValue();
                            continue;

                        case 40:
                            cssClass = reader.getValue();
                            continue;

                        case 41:
                            title = reader.getValue();
                            continue;

                        case 42:
                            alt = reader.getValue();
                            continue;

                        case 43:
                            coordsize = reader.getValue();
                            continue;

                        case 44:
                            coordorigin = reader.getValue();
                            continue;

                        case 45:
                            wrapCoords = reader.getValue();
                            continue;

                        case 46:
                            print = BooleanType.parse(reader.getValue());
                            continue;

                        case 47:
                            spid = reader.getValue();
                            continue;

                        case 48:
                            oneD = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 49:
                            regroupId = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                            continue;

                        case 50:
                            doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 51:
                            button = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 52:
                            userHidden = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 53:
                            bullet = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 54:
                            hr = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 55:
                            hrStd = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 56:
                            hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 57:
                            hrPct = (float) (parseDouble(reader.getValue()));
                            continue;

                        case 58:
                            hrAlign = AlignmentType.parseAlignment(reader.getValue());
                            continue;

                        case 59:
                            allowInCell = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 60:
                            allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 61:
                            userDrawn = BooleanType2.parseBoolean(reader.getValue());
                            continue;

                        case 62:
                            borderTopColor = reader.getValue();
                            continue;

                        case 63:
                            borderLeftColor = reader.getValue();
                            continue;

                        case 64:
                            borderBottomColor = reader.getValue();
                            continue;

                        case 65:
                            borderRightColor = reader.getValue();
                            continue;

                        case 66:
                            dgmLayout = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                            continue;

                        case 67:
                            dgmNodeKind = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                            continue;

                        case 68:
                            dgmLayoutMru = (com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()));
                            continue;

                        case 69:
                            insetMode = SizingMode.parseSizing(reader.getValue());
                            continue;

                        case 70:
                            filled = BooleanType.parse(reader.getValue());
                            continue;

                        case 71:
                            fillColor = reader.getValue();
                            continue;

                        case 72:
                            editAs = DiagramType.parse(reader.getValue());
                            continue;

                        case 73:
                            tableProperties = reader.getValue();
                            continue;

                        case 74:
                            tableLimits = reader.getValue();
                            continue;

                        case 36:
                            id = reader.getValue();
                            continue;

                        // Attributes that match neither lookup, or that resolve to a child-tag
                        // name such as "fill", are ignored rather than rejected, unlike
                        // createChild, which throws.
                        default:
                            continue;

                    }
            }
        }
        // Puts the reader back on the element node, because readElement next calls isEmptyElement
        // and read, which must refer to the element and not to its last attribute.
        reader.moveToElement();
    }

    /**
     * getElementName and setCoordorigin share coordorigin, so a value set through either is
     * returned by getElementName and written as the coordorigin attribute.
     */
    @Override
    public String getElementName() {
        return coordorigin;
    }

    /**
     * getChildCount and setIntValue share dgmLayout, so setIntValue(3) makes getChildCount return
     * 3 and adds o:dgmlayout="3" on write.
     */
    @Override
    public int getChildCount() {
        return dgmLayout;
    }

    /**
     * getAttributeCount and setKind share dgmNodeKind; setting 0 through setKind leaves
     * o:dgmnodekind out of the output.
     */
    @Override
    public int getAttributeCount() {
        return dgmNodeKind;
    }

    /**
     * Neither setter validates its value; the string is written verbatim as coordsize or
     * coordorigin, and null removes the attribute from the output.
     */
    public void setCoordsize(String value) {
        coordsize = value;
    }

    public void setCoordorigin(String value) {
        coordorigin = value;
    }

    /**
     * Restores every int attribute to 0 and hrPct to NaN, the values writeElement treats as
     * absent, and replaces children with a new empty list. The string fields are not reset here,
     * so they keep whatever value they already hold.
     */
    @Override
    protected void resetAttributes() {
        this.print = 0;
        this.oneD = 0;
        this.regroupId = 0;
        this.doubleClickNotify = 0;
        this.button = 0;
        this.userHidden = 0;
        this.bullet = 0;
        this.hr = 0;
        this.hrStd = 0;
        this.hrNoShade = 0;
        // NaN is used instead of 0 as the unset marker because 0 is a valid percentage;
        // writeElement tests it with isNaN.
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
        this.editAs = 0;
        // Replacing the list drops every earlier child, including those added through createChild.
        children = new List<ChildElement>();
    }

    /**
     * Shares dgmLayout with getChildCount, as noted there.
     */
    @Override
    public void setIntValue(int value) {
        dgmLayout = value;
    }

    /**
     * Reads one group element starting on its start tag: attributes first, then child elements
     * until the matching end tag. Each child type's reader constructor consumes that child's own
     * content, so this loop sees only child boundaries and the group's end.
     */
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is captured before the attribute walk so the end-tag test below compares
        // against the group's own local name, such as "group".
        String name = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing tag such as <v:group id="g1"/> has no end tag. Reading on would take the
        // parent's following nodes as this group's children.
        if (reader.isEmptyElement()) {
            return;
        }
        // Each pass of this outer loop advances the reader by one node; the inner loop decides
        // whether the node it lands on gets examined more than once.
        while (reader.read()) {
            // After textbox, ClientData or a skipped element the current node is examined
            // again without reading, unless isEof() reports the end.
            nodeLoop:
            do {
                // Only the local name is compared. Nested children are consumed by their own constructors,
                // so the first end tag with this name seen here is taken as this element's end.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                // Text, whitespace, comments and other non-element nodes are passed over by
                // leaving the inner loop and reading the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only the local name is matched, so a child's namespace prefix is not checked;
                // o:lock and v:lock both map to the lock entry.
                int j = TAG_NAMES.indexOf(reader.getLocalName());
                switch (j) {
                    case 0:
                        children.addItem(new ChildElement("path", new ShapeTypeData(reader)));
                        break nodeLoop;

                    case 1:
                        children.addItem(new ChildElement("formulas", new FormulasElement(reader)));
                        break nodeLoop;

                    case 2:
                        children.addItem(new ChildElement("handles", new HandlesElementData(reader)));
                        break nodeLoop;

                    case 3:
                        children.addItem(new ChildElement("fill", new FillElement(reader)));
                        break nodeLoop;

                    case 4:
                        children.addItem(new ChildElement("stroke", new VmlStroke(reader)));
                        break nodeLoop;

                    case 5:
                        children.addItem(new ChildElement("shadow", new VmlFill(reader)));
                        break nodeLoop;

                    case 6:
                        children.addItem(new ChildElement("textbox", new VmlShapeElement2(reader)));
                        break;

                    case 7:
                        children.addItem(new ChildElement("textpath", new VmlShapeData(reader)));
                        break nodeLoop;

                    case 8:
                        children.addItem(new ChildElement("imagedata", new ImageData(reader)));
                        break nodeLoop;

                    case 9:
                        children.addItem(new ChildElement("skew", new ShapeTransform(reader)));
                        break nodeLoop;

                    case 10:
                        children.addItem(new ChildElement("extrusion", new Extrusion(reader)));
                        break nodeLoop;

                    case 11:
                        children.addItem(new ChildElement("callout", new VmlExtension(reader)));
                        break nodeLoop;

                    case 12:
                        children.addItem(new ChildElement("lock", new ShapeExtension(reader)));
                        break nodeLoop;

                    case 13:
                        children.addItem(new ChildElement("clippath", new OfficeVmlIdElement(reader)));
                        break nodeLoop;

                    case 14:
                        children.addItem(new ChildElement("signatureline", new SignatureLine(reader)));
                        break nodeLoop;

                    case 15:
                        children.addItem(new ChildElement("wrap", new WrapElement(reader)));
                        break nodeLoop;

                    case 16:
                        children.addItem(new ChildElement("anchorlock", new VmlAnchorLock(reader)));
                        break nodeLoop;

                    case 17:
                        children.addItem(new ChildElement("bordertop", new BorderElement(reader)));
                        break nodeLoop;

                    case 18:
                        children.addItem(new ChildElement("borderbottom", new BorderElement(reader)));
                        break nodeLoop;

                    case 19:
                        children.addItem(new ChildElement("borderleft", new BorderElement(reader)));
                        break nodeLoop;

                    case 20:
                        children.addItem(new ChildElement("borderright", new BorderElement(reader)));
                        break nodeLoop;

                    case 21:
                        children.addItem(new ChildElement("ClientData", new DefaultElement(reader)));
                        break;

                    case 22:
                        children.addItem(new ChildElement("textdata", new IdentifiedElement(reader)));
                        break nodeLoop;

                    case 23:
                        children.addItem(new ChildElement("recolorinfo", new PowerPointRecolorInfo(reader)));
                        break nodeLoop;

                    case 24:
                        // Recursion happens here: the nested group parses its whole subtree before
                        // control returns to this loop.
                        children.addItem(new ChildElement("group", new VmlGroup(reader)));
                        break nodeLoop;

                    case 25:
                        children.addItem(new ChildElement("shape", new VmlShape5(reader)));
                        break nodeLoop;

                    case 26:
                        children.addItem(new ChildElement("shapetype", new ShapetypeElementData(reader)));
                        break nodeLoop;

                    case 27:
                        children.addItem(new ChildElement("arc", new VmlShape(reader)));
                        break nodeLoop;

                    case 28:
                        children.addItem(new ChildElement("curve", new VmlCurve(reader)));
                        break nodeLoop;

                    case 29:
                        children.addItem(new ChildElement("image", new VmlShape2(reader)));
                        break nodeLoop;

                    case 30:
                        children.addItem(new ChildElement("line", new VmlElement(reader)));
                        break nodeLoop;

                    case 31:
                        children.addItem(new ChildElement("oval", new VmlShape3(reader)));
                        break nodeLoop;

                    case 32:
                        children.addItem(new ChildElement("polyline", new VmlShapeElement(reader)));
                        break nodeLoop;

                    case 33:
                        children.addItem(new ChildElement("rect", new VmlShape4(reader)));
                        break nodeLoop;

                    case 34:
                        children.addItem(new ChildElement("roundrect", new VmlRoundRectElement(reader)));
                        break nodeLoop;

                    case 35:
                        children.addItem(new ChildElement("diagram", new DiagramElementData(reader)));
                        break nodeLoop;

                    default:
                        // An unknown child tag is skipped together with its whole subtree, so it
                        // is neither stored nor written back when the group is saved again.
                        reader.skip();
                        break;

                }
            } while (!reader.isEof());
        }
    }

    /**
     * Writes the start tag, namespace declarations, set attributes and children, then closes the
     * element.
     */
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        // The element is always written in the VML namespace with the prefix "v", and elementName
        // gives the local name; for example, passing "group" produces v:group.
        writer.writeStartElement("v", elementName, "urn:schemas-microsoft-com:vml");
        // Each namespace is declared only when the writer has no prefix for it yet. An outer
        // group's declarations therefore cover nested groups and are not repeated on them. These
        // declarations must come before the children, which are written with the o, wvml, x and
        // ppt prefixes declared here.
        if (writer.lookupPrefix("urn:schemas-microsoft-com:office:office") == null) {
            writer.writeQualifiedAttribute("xmlns", "o", null, "urn:schemas-microsoft-com:office:office");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (writer.lookupPrefix("urn:schemas-microsoft-com:office:word") == null) {
            writer.writeQualifiedAttribute("xmlns", "wvml", null, "urn:schemas-microsoft-com:office:word");
        }
        if (writer.lookupPrefix("urn:schemas-microsoft-com:office:excel") == null) {
            writer.writeQualifiedAttribute("xmlns", "x", null, "urn:schemas-microsoft-com:office:excel");
        }
        if (writer.lookupPrefix("urn:schemas-microsoft-com:office:powerpoint") == null) {
            writer.writeQualifiedAttribute("xmlns", "ppt", null, "urn:schemas-microsoft-com:office:powerpoint");
        }
        if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null) {
            writer.writeQualifiedAttribute("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
        }
        // Each attribute below is written only when its field is non-null, non-zero or not NaN, so
        // attributes missing from the input stay missing in the output. All of them are written
        // before the first child element starts.
        if (id != null) {
            writer.writeAttribute("id", id);
        }
        if (style != null) {
            writer.writeAttribute("style", style);
        }
        if (href != null) {
            writer.writeAttribute("href", href);
        }
        if (target != null) {
            writer.writeAttribute("target", target);
        }
        if (cssClass != null) {
            writer.writeAttribute("class", cssClass);
        }
        if (title != null) {
            writer.writeAttribute("title", title);
        }
        if (alt != null) {
            writer.writeAttribute("alt", alt);
        }
        if (coordsize != null) {
            writer.writeAttribute("coordsize", coordsize);
        }
        if (coordorigin != null) {
            writer.writeAttribute("coordorigin", coordorigin);
        }
        if (wrapCoords != null) {
            writer.writeAttribute("wrapcoords", wrapCoords);
        }
        // print and filled are written unprefixed like the other plain VML attributes, while the
        // office flags below carry the o: prefix.
        if (print != 0) {
            writer.writeAttribute("print", BooleanType.format(print));
        }
        if (spid != null) {
            writer.writeAttribute("o:spid", spid);
        }
        if (oneD != 0) {
            writer.writeAttribute("o:oned", BooleanType2.formatBoolean(oneD));
        }
        // For example, o:regroupid="5" is read as 5 and written back as "5", but o:regroupid="0"
        // is read as 0 and left out.
        if (regroupId != 0) {
            writer.writeAttribute("o:regroupid", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(regroupId));
        }
        if (doubleClickNotify != 0) {
            writer.writeAttribute("o:doubleclicknotify", BooleanType2.formatBoolean(doubleClickNotify));
        }
        if (button != 0) {
            writer.writeAttribute("o:button", BooleanType2.formatBoolean(button));
        }
        if (userHidden != 0) {
            writer.writeAttribute("o:userhidden", BooleanType2.formatBoolean(userHidden));
        }
        if (bullet != 0) {
            writer.writeAttribute("o:bullet", BooleanType2.formatBoolean(bullet));
        }
        if (hr != 0) {
            writer.writeAttribute("o:hr", BooleanType2.formatBoolean(hr));
        }
        if (hrStd != 0) {
            writer.writeAttribute("o:hrstd", BooleanType2.formatBoolean(hrStd));
        }
        if (hrNoShade != 0) {
            writer.writeAttribute("o:hrnoshade", BooleanType2.formatBoolean(hrNoShade));
        }
        // A value set through parsing, including 0, is written; only the NaN set by
        // resetAttributes suppresses it.
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(hrPct)) {
            writer.writeAttribute("o:hrpct", (com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(hrPct)));
        }
        if (hrAlign != 0) {
            writer.writeAttribute("o:hralign", AlignmentType.formatAlignment(hrAlign));
        }
        if (allowInCell != 0) {
            writer.writeAttribute("o:allowincell", BooleanType2.formatBoolean(allowInCell));
        }
        if (allowOverlap != 0) {
            writer.writeAttribute("o:allowoverlap", BooleanType2.formatBoolean(allowOverlap));
        }
        if (userDrawn != 0) {
            writer.writeAttribute("o:userdrawn", BooleanType2.formatBoolean(userDrawn));
        }
        if (borderTopColor != null) {
            writer.writeAttribute("o:bordertopcolor", borderTopColor);
        }
        if (borderLeftColor != null) {
            writer.writeAttribute("o:borderleftcolor", borderLeftColor);
        }
        if (borderBottomColor != null) {
            writer.writeAttribute("o:borderbottomcolor", borderBottomColor);
        }
        if (borderRightColor != null) {
            writer.writeAttribute("o:borderrightcolor", borderRightColor);
        }
        if (dgmLayout != 0) {
            writer.writeAttribute("o:dgmlayout", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmLayout));
        }
        if (dgmNodeKind != 0) {
            writer.writeAttribute("o:dgmnodekind", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmNodeKind));
        }
        if (dgmLayoutMru != 0) {
            writer.writeAttribute("o:dgmlayoutmru", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmLayoutMru));
        }
        if (insetMode != 0) {
            writer.writeAttribute("o:insetmode", SizingMode.formatSizing(insetMode));
        }
        if (filled != 0) {
            writer.writeAttribute("filled", BooleanType.format(filled));
        }
        if (fillColor != null) {
            writer.writeAttribute("fillcolor", fillColor);
        }
        if (editAs != 0) {
            writer.writeAttribute("editas", DiagramType.format(editAs));
        }
        if (tableProperties != null) {
            writer.writeAttribute("o:tableproperties", tableProperties);
        }
        if (tableLimits != null) {
            writer.writeAttribute("o:tablelimits", tableLimits);
        }
        // Children are written in list order. Each key selects the cast and becomes the element's
        // local name, and the first argument selects the prefix: v for the VML shapes and their
        // parts, o for office extensions and diagram, wvml for wrap, anchorlock and the borders, x
        // for ClientData, and ppt for textdata and recolorinfo.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement item = (ChildElement) iterator.next();
                // There is no default case, so a child whose key is not a child-tag name is not
                // written. Children added through createChild or readElement always carry one of
                // those names.
                switch (TAG_NAMES.indexOf(item.getKey())) {
                    case 0:
                        ((ShapeTypeData) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 1:
                        ((FormulasElement) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 2:
                        ((HandlesElementData) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 3:
                        ((FillElement) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 4:
                        ((VmlStroke) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 5:
                        ((VmlFill) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 6:
                        ((VmlShapeElement2) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 7:
                        ((VmlShapeData) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 8:
                        ((ImageData) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 9:
                        ((ShapeTransform) (item.getElement())).writeElement("o", writer, item.getKey());
                        break;

                    case 10:
                        ((Extrusion) (item.getElement())).writeElement("o", writer, item.getKey());
                        break;

                    case 11:
                        ((VmlExtension) (item.getElement())).writeElement("o", writer, item.getKey());
                        break;

                    case 12:
                        ((ShapeExtension) (item.getElement())).writeElement("o", writer, item.getKey());
                        break;

                    case 13:
                        ((OfficeVmlIdElement) (item.getElement())).writeElement("o", writer, item.getKey());
                        break;

                    case 14:
                        ((SignatureLine) (item.getElement())).writeElement("o", writer, item.getKey());
                        break;

                    case 15:
                        ((WrapElement) (item.getElement())).writeElement("wvml", writer, item.getKey());
                        break;

                    case 16:
                        ((VmlAnchorLock) (item.getElement())).writeElement("wvml", writer, item.getKey());
                        break;

                    case 17:
                        ((BorderElement) (item.getElement())).writeElement("wvml", writer, item.getKey());
                        break;

                    case 18:
                        ((BorderElement) (item.getElement())).writeElement("wvml", writer, item.getKey());
                        break;

                    case 19:
                        ((BorderElement) (item.getElement())).writeElement("wvml", writer, item.getKey());
                        break;

                    case 20:
                        ((BorderElement) (item.getElement())).writeElement("wvml", writer, item.getKey());
                        break;

                    case 21:
                        ((DefaultElement) (item.getElement())).writeElement("x", writer, item.getKey());
                        break;

                    case 22:
                        ((IdentifiedElement) (item.getElement())).writeElement("ppt", writer, item.getKey());
                        break;

                    case 23:
                        ((PowerPointRecolorInfo) (item.getElement())).writeElement("ppt", writer, item.getKey());
                        break;

                    case 24:
                        ((VmlGroup) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 25:
                        ((VmlShape5) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 26:
                        ((ShapetypeElementData) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 27:
                        ((VmlShape) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 28:
                        ((VmlCurve) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 29:
                        ((VmlShape2) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 30:
                        ((VmlElement) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 31:
                        ((VmlShape3) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 32:
                        ((VmlShapeElement) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 33:
                        ((VmlShape4) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 34:
                        ((VmlRoundRectElement) (item.getElement())).writeElement("v", writer, item.getKey());
                        break;

                    case 35:
                        ((DiagramElementData) (item.getElement())).writeElement("o", writer, item.getKey());
                        break;

                }
            }
        } finally {
            // Runs even if a child's writeElement throws; the iterator is disposed only when it
            // implements IDisposable.
            if (com.aspose.slides.internal.util.TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes this group only after every child has been written, so the children end up nested
        // inside it.
        writer.writeEndElement();
    }

    /**
     * getIntValue and setIndexValue share filled; setting 0 makes the filled attribute disappear
     * from the output.
     */
    @Override
    public int getIntValue() {
        return filled;
    }

    /**
     * Intentionally empty; the children list is created in resetAttributes instead.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    public void setIndexValue(int value) {
        filled = value;
    }

    /**
     * setNameValue and getLocalValue share style, so a value set here comes back from
     * getLocalValue and is written as the style attribute.
     */
    @Override
    public void setNameValue(String value) {
        style = value;
    }

    /**
     * getText and setAttributeName share fillColor, which is written as the fillcolor attribute
     * when non-null.
     */
    @Override
    public String getText() {
        return fillColor;
    }

    @Override
    protected void initDelegates() {
        // Every child created through this factory goes through createChild, so it is appended to
        // this group and the same key rules and exceptions apply.
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String key) {
                return createChild(key);
            }

            @Override
            public String getDelegateId() {
                // A fixed identifier string that is the same for every instance and does not
                // depend on the group's state.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_GroupElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }

    /**
     * Shares dgmNodeKind with getAttributeCount, as noted there.
     */
    @Override
    public void setKind(int value) {
        dgmNodeKind = value;
    }

    /**
     * setTag and getTagName share id, which is written as the id attribute when non-null.
     */
    @Override
    public void setTag(String value) {
        id = value;
    }

    @Override
    public String getTagName() {
        return id;
    }

    /**
     * setCount and getOrder share editAs; the value is formatted through DiagramType on write and
     * omitted when 0.
     */
    @Override
    public void setCount(int value) {
        editAs = value;
    }

    /**
     * setValueText and getSpid share spid, which is written as o:spid when non-null.
     */
    @Override
    public void setValueText(String value) {
        spid = value;
    }

    /**
     * Returns the children as an array, in the same order writeElement emits them.
     */
    @Override
    public ChildElement[] getChildren() {
        return children.toArray(new ChildElement[] {  });
    }

    @Override
    public String getLocalValue() {
        return style;
    }

    @Override
    public void setAttributeName(String value) {
        fillColor = value;
    }

    /**
     * Null until initDelegates has run.
     */
    @Override
    public ChildElement.ElementFactory getChildFactory() {
        return childFactory;
    }

    /**
     * getKey and setCoordsize share coordsize, so getKey returns the coordsize attribute as read
     * or as last set.
     */
    @Override
    public String getKey() {
        return coordsize;
    }

    @Override
    public int getOrder() {
        return editAs;
    }

    /**
     * Returns o:spid as parsed, or as last set through setValueText, or null if neither happened.
     */
    public String getSpid() {
        return spid;
    }
}

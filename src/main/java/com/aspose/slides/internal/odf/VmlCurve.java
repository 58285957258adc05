/*
 * Reads one vector-markup shape element from an XmlReader and writes it back to an XmlWriter. The
 * element's attributes go into typed fields, and its recognised child elements go into an ordered
 * child list. One name table drives every dispatch. Indices 0 to 23 name child elements and 24 to
 * 80 name attributes, so readAttributes, readElement, writeElement and createChildElement all
 * switch on positions in that table. Reading runs readElement, then readAttributes, then one
 * constructor per child that consumes its own subtree. Writing emits set attributes in table order
 * and then children in list order. The child list is only allocated in resetAttributes, so that
 * must have run before readElement or createChildElement adds to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VmlCurve extends ElementAccessor {
    /**
     * Position in this table is the dispatch key for every switch in the class. For example,
     * "fill" is 3, "o:spt" is 66 and "to" is 80. Entries 0 to 23 are matched only as child element
     * names and entries 24 to 80 only as attribute names. An attribute called "path" therefore
     * hits no attribute case and is ignored. Inserting, removing or reordering an entry shifts the
     * case numbers in four switches at once, and they must all be changed together.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.AttributeNameTable(
            "path", "formulas", "handles", "fill", "stroke", "shadow", "textbox", "textpath", "imagedata", "skew",
            "extrusion", "callout", "lock", "clippath", "signatureline", "wrap", "anchorlock", "bordertop",
            "borderbottom", "borderleft", "borderright", "ClientData", "textdata", "recolorinfo", "id", "style",
            "href", "target", "class", "title", "alt", "coordsize", "coordorigin", "wrapcoords", "print", "o:spid",
            "o:oned", "o:regroupid", "o:doubleclicknotify", "o:button", "o:userhidden", "o:bullet", "o:hr", "o:hrstd",
            "o:hrnoshade", "o:hrpct", "o:hralign", "o:allowincell", "o:allowoverlap", "o:userdrawn",
            "o:bordertopcolor", "o:borderleftcolor", "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout",
            "o:dgmnodekind", "o:dgmlayoutmru", "o:insetmode", "chromakey", "filled", "fillcolor", "opacity", "stroked",
            "strokecolor", "strokeweight", "insetpen", "o:spt", "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal",
            "o:forcedash", "o:oleicon", "o:ole", "o:preferrelative", "o:cliptowrap", "o:clip", "from", "control1",
            "control2", "to");
    
    /**
     * String-valued attributes are copied verbatim, and null means the attribute is absent.
     * writeElement emits a string attribute only when its field is non-null.
     */
    private java.lang.String id;
    private java.lang.String style;
    private java.lang.String href;
    private java.lang.String target;
    private java.lang.String cssClass;
    private java.lang.String title;
    private java.lang.String alt;
    private java.lang.String coordSize;
    private java.lang.String coordOrigin;
    private java.lang.String wrapCoords;
    /**
     * Enumerated and boolean attributes are stored as ints from their converter, and 0 doubles as
     * "absent". A parsed value that converts to 0 is therefore indistinguishable from a missing
     * attribute and is not written back out.
     */
    private int print;
    private java.lang.String spid;
    private int oned;
    private int regroupId;
    private int doubleClickNotify;
    private int button;
    private int userHidden;
    private int bullet;
    private int hr;
    private int hrStd;
    private int hrNoShade;
    /**
     * Float attribute that uses NaN rather than 0 as its "absent" marker. resetAttributes sets
     * NaN, and writeElement skips the attribute while the value is NaN, so a real 0 survives a
     * round trip.
     */
    private float hrPct;
    private int hrAlign;
    private int allowInCell;
    private int allowOverlap;
    private int userDrawn;
    private java.lang.String borderTopColor;
    private java.lang.String borderLeftColor;
    private java.lang.String borderBottomColor;
    private java.lang.String borderRightColor;
    private int dgmLayout;
    private int dgmNodeKind;
    private int dgmLayoutMru;
    private int insetMode;
    private java.lang.String chromaKey;
    private int filled;
    private java.lang.String fillColor;
    private java.lang.String opacity;
    private int stroked;
    private java.lang.String strokeColor;
    private java.lang.String strokeWeight;
    private int insetPen;
    /**
     * Second float attribute with the same NaN-means-absent rule as hrPct. It is also reachable
     * through setFloatValue and getDefaultFloat.
     */
    private float spt;
    private int connectorType;
    private int bwMode;
    private int bwPure;
    private int bwNormal;
    private int forceDash;
    private int oleIcon;
    private int ole;
    private int preferRelative;
    private int clipToWrap;
    private int clip;
    private java.lang.String from;
    private java.lang.String control1;
    private java.lang.String control2;
    private java.lang.String to;
    /**
     * Child elements in document or creation order. Each entry pairs a table name with an element
     * object of the matching type, and writeElement relies on that pairing when it casts. The list
     * is replaced, not cleared, by resetAttributes.
     */
    private List<ChildElement> children;
    /**
     * Factory handed out by getChildFactory. Every request it receives is routed to
     * createChildElement, so created children land in this object's child list.
     */
    private ChildElement.ElementFactory childFactory;
    
    /**
     * Builds an empty element through the inherited init().
     */
    public VmlCurve() {
        init();
    }
    
    /**
     * Builds the element by handing the reader to the inherited parseFrom(reader). Nothing else is
     * done here.
     */
    public VmlCurve(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    /**
     * Sets up childFactory. Until this override has run, getChildFactory returns null.
     */
    @Override
    protected void initDelegates() {
        // Anonymous factory that closes over this instance. Its create(name) therefore appends to
        // this object's children and throws on names outside table entries 0 to 23, exactly as
        // createChildElement does.
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createChildElement(name);
            }
            
            @Override
            public String getDelegateId() {
                // Fixed identifier string returned for every call. It is not derived from this
                // instance's state.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_CurveElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }
    
    /**
     * Walks every attribute on the current element and stores the ones it recognises. It tries the
     * raw qualified name first and falls back to a resolved name. Unrecognised attributes are
     * dropped without error. If an attribute repeats, the later value overwrites the earlier one.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Advancing with moveToNextAttribute leaves the reader on an attribute node, which is why
        // moveToElement is needed after the loop.
        while (reader.moveToNextAttribute()) {
            
            // Namespace declarations such as xmlns:o are not data, so they are skipped before any
            // lookup. An unprefixed xmlns attribute has an empty prefix, so it is not caught here.
            // It simply matches no table entry.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            
            // Each matched case ends in continue, which moves to the next attribute and bypasses
            // the fallback switch. Only a name that misses every case here, including the child
            // names 0 to 23, falls through to the second lookup. For example, o:spt="75" hits case
            // 66 here and stores 75.0f.
            switch ((ATTRIBUTE_NAMES).indexOf(reader.getName())) {
                case 24:
                    id = reader.getValue();
                    continue;
                case 25:
                    style = reader.getValue();
                    continue;
                case 26:
                    href = reader.getValue();
                    continue;
                case 27:
                    target = reader.getValue();
                    continue;
                case 28:
                    cssClass = reader.getValue();
                    continue;
                case 29:
                    title = reader.getValue();
                    continue;
                case 30:
                    alt = reader.getValue();
                    continue;
                case 31:
                    coordSize = reader.getValue();
                    continue;
                case 32:
                    coordOrigin = reader.getValue();
                    continue;
                case 33:
                    wrapCoords = reader.getValue();
                    continue;
                case 34:
                    // print, filled, stroked and insetPen use BooleanType, while the o:-prefixed
                    // flags use BooleanType2. writeElement formats each field with the partner of
                    // the parser used here, so both sides must change together.
                    print = BooleanType.parse(reader.getValue());
                    continue;
                case 35:
                    spid = reader.getValue();
                    continue;
                case 36:
                    oned = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 37:
                    // Plain integer attributes go through XmlConvert.parseInt32, and writeElement
                    // writes them back with formatInt32.
                    regroupId = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 38:
                    doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 39:
                    button = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 40:
                    userHidden = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 41:
                    bullet = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 42:
                    hr = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 43:
                    hrStd = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 44:
                    hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 45:
                    // Read as a double and narrowed to float. writeElement emits it with
                    // formatSingle, so precision beyond float is not kept.
                    hrPct = (float) parseDouble(reader.getValue());
                    continue;
                case 46:
                    // hrAlign, insetMode, connectorType, bwMode, bwPure, bwNormal and ole each use
                    // their own converter pair. The int stored here must be one that the matching
                    // format method accepts on output.
                    hrAlign = AlignmentType.parseAlignment(reader.getValue());
                    continue;
                case 47:
                    allowInCell = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 48:
                    allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 49:
                    userDrawn = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 50:
                    borderTopColor = reader.getValue();
                    continue;
                case 51:
                    borderLeftColor = reader.getValue();
                    continue;
                case 52:
                    borderBottomColor = reader.getValue();
                    continue;
                case 53:
                    borderRightColor = reader.getValue();
                    continue;
                case 54:
                    dgmLayout = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 55:
                    dgmNodeKind = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 56:
                    dgmLayoutMru = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 57:
                    insetMode = SizingMode.parseSizing(reader.getValue());
                    continue;
                case 58:
                    chromaKey = reader.getValue();
                    continue;
                case 59:
                    filled = BooleanType.parse(reader.getValue());
                    continue;
                case 60:
                    fillColor = reader.getValue();
                    continue;
                case 61:
                    opacity = reader.getValue();
                    continue;
                case 62:
                    stroked = BooleanType.parse(reader.getValue());
                    continue;
                case 63:
                    strokeColor = reader.getValue();
                    continue;
                case 64:
                    strokeWeight = reader.getValue();
                    continue;
                case 65:
                    insetPen = BooleanType.parse(reader.getValue());
                    continue;
                case 66:
                    spt = (float) parseDouble(reader.getValue());
                    continue;
                case 67:
                    connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                    continue;
                case 68:
                    bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                    continue;
                case 69:
                    bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                    continue;
                case 70:
                    bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                    continue;
                case 71:
                    forceDash = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 72:
                    oleIcon = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 73:
                    ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                    continue;
                case 74:
                    preferRelative = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 75:
                    clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 76:
                    clip = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 77:
                    from = reader.getValue();
                    continue;
                case 78:
                    control1 = reader.getValue();
                    continue;
                case 79:
                    control2 = reader.getValue();
                    continue;
                case 80:
                    to = reader.getValue();
                    continue;
            }
            
            // Not matched by the raw name: retry with the name resolved through its namespace prefix
            switch ((ATTRIBUTE_NAMES).indexOf(resolveQualifiedName(reader))) {
                // Same field mapping as the first switch. An edit to one switch has to be mirrored
                // in the other, or prefixed and unprefixed spellings of an attribute will be read
                // differently.
                case 24:
                    id = reader.getValue();
                    continue;
                case 25:
                    style = reader.getValue();
                    continue;
                case 26:
                    href = reader.getValue();
                    continue;
                case 27:
                    target = reader.getValue();
                    continue;
                case 28:
                    cssClass = reader.getValue();
                    continue;
                case 29:
                    title = reader.getValue();
                    continue;
                case 30:
                    alt = reader.getValue();
                    continue;
                case 31:
                    coordSize = reader.getValue();
                    continue;
                case 32:
                    coordOrigin = reader.getValue();
                    continue;
                case 33:
                    wrapCoords = reader.getValue();
                    continue;
                case 34:
                    print = BooleanType.parse(reader.getValue());
                    continue;
                case 35:
                    spid = reader.getValue();
                    continue;
                case 36:
                    oned = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 37:
                    regroupId = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 38:
                    doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 39:
                    button = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 40:
                    userHidden = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 41:
                    bullet = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 42:
                    hr = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 43:
                    hrStd = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 44:
                    hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 45:
                    hrPct = (float) parseDouble(reader.getValue());
                    continue;
                case 46:
                    hrAlign = AlignmentType.parseAlignment(reader.getValue());
                    continue;
                case 47:
                    allowInCell = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 48:
                    allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 49:
                    userDrawn = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 50:
                    borderTopColor = reader.getValue();
                    continue;
                case 51:
                    borderLeftColor = reader.getValue();
                    continue;
                case 52:
                    borderBottomColor = reader.getValue();
                    continue;
                case 53:
                    borderRightColor = reader.getValue();
                    continue;
                case 54:
                    dgmLayout = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 55:
                    dgmNodeKind = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 56:
                    dgmLayoutMru = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt32(reader.getValue());
                    continue;
                case 57:
                    insetMode = SizingMode.parseSizing(reader.getValue());
                    continue;
                case 58:
                    chromaKey = reader.getValue();
                    continue;
                case 59:
                    filled = BooleanType.parse(reader.getValue());
                    continue;
                case 60:
                    fillColor = reader.getValue();
                    continue;
                case 61:
                    opacity = reader.getValue();
                    continue;
                case 62:
                    stroked = BooleanType.parse(reader.getValue());
                    continue;
                case 63:
                    strokeColor = reader.getValue();
                    continue;
                case 64:
                    strokeWeight = reader.getValue();
                    continue;
                case 65:
                    insetPen = BooleanType.parse(reader.getValue());
                    continue;
                case 66:
                    spt = (float) parseDouble(reader.getValue());
                    continue;
                case 67:
                    connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                    continue;
                case 68:
                    bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                    continue;
                case 69:
                    bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                    continue;
                case 70:
                    bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                    continue;
                case 71:
                    forceDash = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 72:
                    oleIcon = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 73:
                    ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                    continue;
                case 74:
                    preferRelative = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 75:
                    clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 76:
                    clip = BooleanType2.parseBoolean(reader.getValue());
                    continue;
                case 77:
                    from = reader.getValue();
                    continue;
                case 78:
                    control1 = reader.getValue();
                    continue;
                case 79:
                    control2 = reader.getValue();
                    continue;
                case 80:
                    to = reader.getValue();
                    continue;
            }
        }
        // Puts the reader back on the owning element. readElement's following isEmptyElement check
        // and its read loop both assume the reader is positioned on the element itself.
        reader.moveToElement();
    }
    
    /**
     * Restores the numeric "absent" markers and allocates a fresh child list. String fields are
     * not touched here. Every int goes to 0 and both floats go to NaN, matching the skip tests in
     * writeElement.
     */
    @Override
    protected void resetAttributes() {
        print = 0;
        oned = 0;
        regroupId = 0;
        doubleClickNotify = 0;
        button = 0;
        userHidden = 0;
        bullet = 0;
        hr = 0;
        hrStd = 0;
        hrNoShade = 0;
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
        // The only place the child list is created. readElement and createChildElement both call
        // addItem on it.
        children = new List<>();
    }
    
    /**
     * Parses the element the reader is positioned on, consuming the reader up to and including the
     * element's end tag. Recognised children are built by their own reader constructors and
     * appended in document order. Unrecognised children are skipped as whole subtrees.
     */
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The local name is kept so the loop can recognise this element's own end tag. The check
        // compares local names only, so the prefix does not matter.
        String elementName = reader.getLocalName();
        // Attributes are read first because the reader is still on the start tag. readAttributes
        // returns the reader to the element, which makes the empty-element test below valid.
        readAttributes(reader);
        // A self-closing tag has no content and no end tag, so returning here leaves children as
        // resetAttributes made it.
        if (reader.isEmptyElement()) {
            return;
        }
        
        // The outer loop advances one node at a time. The inner loop looks at the current node
        // without advancing, so a branch can choose whether the next node is fetched by read() or
        // inspected as it stands.
        while (reader.read()) {
            // Label targeted by "break nodeLoop". That jump leaves the inner loop, and the outer
            // read() then steps past the node the child parser stopped on.
            nodeLoop:
            while (true) {
                // Reaching the matching end tag finishes the element. Because unrecognised
                // children are skipped whole, their inner end tags never reach this test.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))) {
                    return;
                }
                
                // Text, whitespace, comments and end tags of other elements are not dispatched.
                // Breaking here lets the outer read() move to the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                
                // Children are matched by local name, so v:fill, o:fill and unprefixed fill all
                // take case 3. A child whose name is in the attribute range, such as one called
                // id, reaches the default branch and is skipped.
                switch ((ATTRIBUTE_NAMES).indexOf(reader.getLocalName())) {
                    // Each child constructor parses its own subtree from the reader. The child is
                    // then stored under the table's spelling of its name, which is the name
                    // writeElement later dispatches on.
                    case 0: {
                        ShapeTypeData shapeTypeData = new ShapeTypeData(reader);
                        children.addItem((new ChildElement("path", shapeTypeData)));
                        break nodeLoop;
                    }
                    
                    case 1: {
                        FormulasElement formulas = new FormulasElement(reader);
                        children.addItem((new ChildElement("formulas", formulas)));
                        break nodeLoop;
                    }
                    
                    case 2: {
                        HandlesElementData handles = new HandlesElementData(reader);
                        children.addItem((new ChildElement("handles", handles)));
                        break nodeLoop;
                    }
                    
                    case 3: {
                        FillElement fill = new FillElement(reader);
                        children.addItem((new ChildElement("fill", fill)));
                        break nodeLoop;
                    }
                    
                    case 4: {
                        VmlStroke stroke = new VmlStroke(reader);
                        children.addItem((new ChildElement("stroke", stroke)));
                        break nodeLoop;
                    }
                    
                    case 5: {
                        // The shadow child is stored as a VmlFill object. writeElement's case 5
                        // casts to that same type, so these two places must agree.
                        VmlFill shadow = new VmlFill(reader);
                        children.addItem((new ChildElement("shadow", shadow)));
                        break nodeLoop;
                    }
                    
                    case 6: {
                        // Re-examines the current node instead of reading the next one
                        VmlShapeElement2 textbox = new VmlShapeElement2(reader);
                        children.addItem((new ChildElement("textbox", textbox)));
                        // A plain break exits only the switch. Control then reaches the
                        // end-of-file test, and if input remains the inner loop dispatches the
                        // node the textbox parser left the reader on.
                        break;
                    }
                    
                    case 7: {
                        VmlShapeData textpath = new VmlShapeData(reader);
                        children.addItem((new ChildElement("textpath", textpath)));
                        break nodeLoop;
                    }
                    
                    case 8: {
                        ImageData imageData = new ImageData(reader);
                        children.addItem((new ChildElement("imagedata", imageData)));
                        break nodeLoop;
                    }
                    
                    case 9: {
                        ShapeTransform shapeTransform = new ShapeTransform(reader);
                        children.addItem((new ChildElement("skew", shapeTransform)));
                        break nodeLoop;
                    }
                    
                    case 10: {
                        Extrusion extrusion = new Extrusion(reader);
                        children.addItem((new ChildElement("extrusion", extrusion)));
                        break nodeLoop;
                    }
                    
                    case 11: {
                        VmlExtension callout = new VmlExtension(reader);
                        children.addItem((new ChildElement("callout", callout)));
                        break nodeLoop;
                    }
                    
                    case 12: {
                        ShapeExtension lock = new ShapeExtension(reader);
                        children.addItem((new ChildElement("lock", lock)));
                        break nodeLoop;
                    }
                    
                    case 13: {
                        OfficeVmlIdElement clipPath = new OfficeVmlIdElement(reader);
                        children.addItem((new ChildElement("clippath", clipPath)));
                        break nodeLoop;
                    }
                    
                    case 14: {
                        SignatureLine signatureLine = new SignatureLine(reader);
                        children.addItem((new ChildElement("signatureline", signatureLine)));
                        break nodeLoop;
                    }
                    
                    case 15: {
                        WrapElement wrap = new WrapElement(reader);
                        children.addItem((new ChildElement("wrap", wrap)));
                        break nodeLoop;
                    }
                    
                    case 16: {
                        VmlAnchorLock anchorLock = new VmlAnchorLock(reader);
                        children.addItem((new ChildElement("anchorlock", anchorLock)));
                        break nodeLoop;
                    }
                    
                    case 17: {
                        // The four border children share the BorderElement type. They are told
                        // apart only by the name stored in the ChildElement, which writeElement
                        // uses both as the case key and as the output element name.
                        BorderElement borderElement = new BorderElement(reader);
                        children.addItem((new ChildElement("bordertop", borderElement)));
                        break nodeLoop;
                    }
                    
                    case 18: {
                        BorderElement borderElement = new BorderElement(reader);
                        children.addItem((new ChildElement("borderbottom", borderElement)));
                        break nodeLoop;
                    }
                    
                    case 19: {
                        BorderElement borderElement = new BorderElement(reader);
                        children.addItem((new ChildElement("borderleft", borderElement)));
                        break nodeLoop;
                    }
                    
                    case 20: {
                        BorderElement borderElement = new BorderElement(reader);
                        children.addItem((new ChildElement("borderright", borderElement)));
                        break nodeLoop;
                    }
                    
                    case 21: {
                        // Re-examines the current node instead of reading the next one
                        DefaultElement defaultElement = new DefaultElement(reader);
                        children.addItem((new ChildElement("ClientData", defaultElement)));
                        break;
                    }
                    
                    case 22: {
                        IdentifiedElement identifiedElement = new IdentifiedElement(reader);
                        children.addItem((new ChildElement("textdata", identifiedElement)));
                        break nodeLoop;
                    }
                    
                    case 23: {
                        PowerPointRecolorInfo recolorInfo = new PowerPointRecolorInfo(reader);
                        children.addItem((new ChildElement("recolorinfo", recolorInfo)));
                        break nodeLoop;
                    }
                    
                    // skip() consumes the whole unknown subtree. Breaking only the switch lets the
                    // inner loop inspect the node skip() landed on, without a further read() that
                    // could step over a sibling or this element's end tag.
                    default:
                        reader.skip();
                        break;
                }
                // Stops the inner loop when the reader is exhausted. Without this, a skip or child
                // parse that reached the end of input would leave the loop re-examining the same
                // node forever.
                if (reader.isEof()) {
                    break;
                }
            }
        }
    }
    
    /**
     * Serialises the element under the caller's prefix and name with a null namespace argument.
     * Set attributes are written in table order and the stored children in list order, and then
     * the element is closed.
     */
    @Override
    public void writeElement(java.lang.String elementPrefix, com.aspose.slides.internal.paths.XmlWriter writer, java.lang.String elementName) {
        writer.writeStartElement(elementPrefix, elementName, null);
        
        // Every attribute follows one rule. Strings are written when non-null, ints when non-zero
        // and floats when not NaN, using the markers that resetAttributes establishes. Attribute
        // names are passed to writeAttributeString as literal strings, including the "o:" ones.
        if (id != null) {
            writer.writeAttributeString("id", id);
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
        
        // print is formatted with BooleanType.format, the partner of the BooleanType.parse used
        // when reading it.
        if (print != 0) {
            writer.writeAttributeString("print", BooleanType.format(print));
        }
        
        if (spid != null) {
            writer.writeAttributeString("o:spid", spid);
        }
        
        if (oned != 0) {
            writer.writeAttributeString("o:oned", BooleanType2.formatBoolean(oned));
        }
        
        if (regroupId != 0) {
            writer.writeAttributeString("o:regroupid", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt32(regroupId));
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
        
        // NaN is the only value that suppresses o:hrpct, so 0.0f is written. For example, a parsed
        // "50" gives 50.0f, which is written back through formatSingle.
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(hrPct)) {
            writer.writeAttributeString("o:hrpct", com.aspose.slides.ms.System.Xml.XmlConvert.formatSingle(hrPct));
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
            writer.writeAttributeString("o:dgmlayout", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt32(dgmLayout));
        }
        
        if (dgmNodeKind != 0) {
            writer.writeAttributeString("o:dgmnodekind", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt32(dgmNodeKind));
        }
        
        if (dgmLayoutMru != 0) {
            writer.writeAttributeString("o:dgmlayoutmru", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt32(dgmLayoutMru));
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
        
        // A freshly reset element has spt set to NaN, so o:spt is omitted unless it was parsed or
        // set through setFloatValue.
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(spt)) {
            writer.writeAttributeString("o:spt", com.aspose.slides.ms.System.Xml.XmlConvert.formatSingle(spt));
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
        
        // ole is the only tri-state flag. It uses OptionalBooleanType on both sides, and its 0
        // state is never emitted.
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
        
        if (from != null) {
            writer.writeAttributeString("from", from);
        }
        
        if (control1 != null) {
            writer.writeAttributeString("control1", control1);
        }
        
        if (control2 != null) {
            writer.writeAttributeString("control2", control2);
        }
        
        if (to != null) {
            writer.writeAttributeString("to", to);
        }
        
        // Children are written in list order, so document order is preserved for parsed elements
        // and append order for elements made through createChildElement.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // Each child's stored name selects both its cast type and its output prefix.
                // Indices 0 to 8 use "v", 9 to 14 use "o", 15 to 20 use "wvml", 21 uses "x" and 22
                // to 23 use "ppt". The cast is valid because readElement and createChildElement
                // always pair a name with the same type.
                switch ((ATTRIBUTE_NAMES).indexOf(child.getName())) {
                    case 0:
                        ((ShapeTypeData) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 1:
                        ((FormulasElement) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 2:
                        ((HandlesElementData) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 3:
                        ((FillElement) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 4:
                        ((VmlStroke) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 5:
                        ((VmlFill) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 6:
                        ((VmlShapeElement2) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 7:
                        ((VmlShapeData) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 8:
                        ((ImageData) child.getElement()).writeElement("v", writer, child.getName());
                        continue;
                    case 9:
                        ((ShapeTransform) child.getElement()).writeElement("o", writer, child.getName());
                        continue;
                    case 10:
                        ((Extrusion) child.getElement()).writeElement("o", writer, child.getName());
                        continue;
                    case 11:
                        ((VmlExtension) child.getElement()).writeElement("o", writer, child.getName());
                        continue;
                    case 12:
                        ((ShapeExtension) child.getElement()).writeElement("o", writer, child.getName());
                        continue;
                    case 13:
                        ((OfficeVmlIdElement) child.getElement()).writeElement("o", writer, child.getName());
                        continue;
                    case 14:
                        ((SignatureLine) child.getElement()).writeElement("o", writer, child.getName());
                        continue;
                    case 15:
                        ((WrapElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        continue;
                    case 16:
                        ((VmlAnchorLock) child.getElement()).writeElement("wvml", writer, child.getName());
                        continue;
                    case 17:
                        ((BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        continue;
                    case 18:
                        ((BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        continue;
                    case 19:
                        ((BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        continue;
                    case 20:
                        ((BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        continue;
                    case 21:
                        ((DefaultElement) child.getElement()).writeElement("x", writer, child.getName());
                        continue;
                    case 22:
                        ((IdentifiedElement) child.getElement()).writeElement("ppt", writer, child.getName());
                        continue;
                    case 23:
                        ((PowerPointRecolorInfo) child.getElement()).writeElement("ppt", writer, child.getName());
                        continue;
                    // A child name outside 0 to 23 produces no output. The two methods that add to
                    // the list only use names in that range.
                    default:
                        continue;
                }
            }
        } finally {
            // The iterator is disposed only when it implements IDisposable. The finally block
            // makes this happen even if a child's writeElement throws.
            if (com.aspose.slides.internal.util.TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes the start tag opened at the top of the method, after every attribute and child
        // has been written.
        writer.writeEndElement();
    }
    
    /**
     * Creates an empty child for a table name, appends it to children and returns it so the caller
     * can fill it in. Names outside entries 0 to 23, including every attribute name, throw "Wrong
     * element: " followed by the name. For example, "wrap" gives a WrapElement stored as "wrap",
     * while "id" throws.
     */
    private ChildElement createChildElement(String name) {
        ChildElement child;
        // The element types here match readElement's switch case for case, so writeElement's casts
        // hold for children made either way.
        switch (ATTRIBUTE_NAMES.indexOf(name)) {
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
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }
        // Appends to the live list, so the returned child is the one that gets serialised. Later
        // changes made through the returned object show up in writeElement output.
        children.addItem(child);
        return child;
    }
    
    /**
     * Reads the stroked flag, the same field setDefault writes.
     */
    @Override
    public int getDefaultInt() {
        return stroked;
    }
    
    /**
     * Writes the preferRelative flag. A non-zero value makes writeElement emit o:preferrelative.
     */
    @Override
    public void setOrder(int value) {
        preferRelative = value;
    }
    
    /**
     * Returns the coordorigin attribute string, not an element name.
     */
    @Override
    public String getElementName() {
        return coordOrigin;
    }
    
    /**
     * Writes strokeWeight, which getPrefixValue reads back.
     */
    @Override
    public void setNamespace(String value) {
        strokeWeight = value;
    }
    
    /**
     * Returns the dgmLayout attribute, not the size of the child list. setIntValue writes the same
     * field.
     */
    @Override
    public int getChildCount() {
        return dgmLayout;
    }
    
    /**
     * Returns strokeColor, the field that setKeyValue writes.
     */
    @Override
    public String getDefaultName() {
        return strokeColor;
    }
    
    /**
     * Writes the from attribute, which getStringDefault reads.
     */
    @Override
    public void setLocalName(String value) {
        from = value;
    }
    
    /**
     * Returns dgmNodeKind, which setKind writes, rather than any count of attributes.
     */
    @Override
    public int getAttributeCount() {
        return dgmNodeKind;
    }
    
    /**
     * Reads strokeWeight, the partner of setNamespace.
     */
    @Override
    public String getPrefixValue() {
        return strokeWeight;
    }
    
    /**
     * Writes the to attribute, which getStringValue reads.
     */
    @Override
    public void setPrefix(String value) {
        to = value;
    }
    
    /**
     * Returns spt, which is NaN when unset. Callers should test with isNaN rather than compare
     * against zero.
     */
    @Override
    public float getDefaultFloat() {
        return spt;
    }
    
    /**
     * Sets spt. Passing NaN marks it absent, so writeElement then omits o:spt.
     */
    @Override
    public void setFloatValue(float value) {
        spt = value;
    }
    
    /**
     * Sets dgmLayout. A value of 0 suppresses o:dgmlayout on output.
     */
    @Override
    public void setIntValue(int value) {
        dgmLayout = value;
    }
    
    /**
     * Left empty because resetAttributes already creates the child list.
     */
    @Override
    protected void initChildren() {}
    
    /**
     * Writes the style attribute string, which getLocalValue reads.
     */
    @Override
    public void setNameValue(String value) {
        style = value;
    }
    
    /**
     * Returns the fillcolor attribute string. setAttributeName writes the same field.
     */
    @Override
    public String getText() {
        return fillColor;
    }
    
    /**
     * Returns the id attribute, the field setTag writes.
     */
    @Override
    public String getTagName() {
        return id;
    }
    
    /**
     * Sets id. Null suppresses the id attribute in writeElement.
     */
    @Override
    public void setTag(String value) {
        id = value;
    }
    
    /**
     * Returns the current children as an array in list order. Adding children goes through the
     * child factory, not through this array.
     */
    @Override
    public ChildElement[] getChildren() {
        return children.toArray(new ChildElement[0]);
    }
    
    /**
     * Reads style, the partner of setNameValue.
     */
    @Override
    public String getLocalValue() {
        return style;
    }
    
    /**
     * Returns the filled flag, the field setIndexValue writes.
     */
    @Override
    public int getIntValue() {
        return filled;
    }
    
    /**
     * Sets stroked. 0 means absent and non-zero values are formatted with BooleanType.format on
     * output.
     */
    @Override
    public void setDefault(int value) {
        stroked = value;
    }
    
    /**
     * Sets fillColor, the field getText reads.
     */
    @Override
    public void setAttributeName(String value) {
        fillColor = value;
    }
    
    /**
     * Returns the factory built in initDelegates. Children created through it are appended to this
     * element's list.
     */
    @Override
    public ChildElement.ElementFactory getChildFactory() {
        return childFactory;
    }
    
    /**
     * Returns the coordsize attribute string.
     */
    @Override
    public String getKey() {
        return coordSize;
    }
    
    /**
     * Sets strokeColor, the field getDefaultName reads.
     */
    @Override
    public void setKeyValue(String value) {
        strokeColor = value;
    }
    
    /**
     * Sets connectorType. Non-zero values are written through ConnectorType2.formatConnectorType.
     */
    @Override
    public void setFlag(int value) {
        connectorType = value;
    }
    
    /**
     * Returns from, the field setLocalName writes.
     */
    @Override
    public String getStringDefault() {
        return from;
    }
    
    /**
     * Returns to, the field setPrefix writes.
     */
    @Override
    public String getStringValue() {
        return to;
    }
    
    /**
     * Sets filled. 0 suppresses the filled attribute on output.
     */
    @Override
    public void setIndexValue(int value) {
        filled = value;
    }
    
    /**
     * Sets spid, which is written as o:spid when non-null.
     */
    @Override
    public void setValueText(String value) {
        spid = value;
    }
    
    /**
     * Sets dgmNodeKind, the field getAttributeCount reads. 0 suppresses o:dgmnodekind.
     */
    @Override
    public void setKind(int value) {
        dgmNodeKind = value;
    }
}

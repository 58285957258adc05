/*
 * Maps one VML shape element between XML and typed fields. readElement first passes the start tag
 * to readAttributes, which stores each known attribute in its own field, then walks the content
 * and wraps each known child element in a ChildElement appended to children in document order.
 * writeElement reverses this: it emits the attributes in a fixed order, then the children in list
 * order, each child under a namespace prefix chosen by its table index. One name table serves both
 * directions, so its indices tie together the switches in createChild, readAttributes, readElement
 * and writeElement. The children list exists only after resetAttributes has run.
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
 * The inherited ElementAccessor hooks below are mostly plain getters and setters bound to one
 * field each, and some fields are reached through two differently named hooks, for example
 * strokeWeight through both setNamespace and getPrefixValue.
 */
public class VmlShapeElement extends ElementAccessor {
    // Indices 0-24 are child element names, 25 and above are attribute names.
    private static final AttributeNameTable attributeNames = new AttributeNameTable("path", "formulas", "handles",
            "fill", "stroke", "shadow", "textbox", "textpath", "imagedata", "skew", "extrusion", "callout", "lock",
            "clippath", "signatureline", "wrap", "anchorlock", "bordertop", "borderbottom", "borderleft",
            "borderright", "ClientData", "textdata", "recolorinfo", "ink", "id", "style", "href", "target", "class",
            "title", "alt", "coordsize", "coordorigin", "wrapcoords", "print", "o:spid", "o:oned", "o:regroupid",
            "o:doubleclicknotify", "o:button", "o:userhidden", "o:bullet", "o:hr", "o:hrstd", "o:hrnoshade",
            "o:hrpct", "o:hralign", "o:allowincell", "o:allowoverlap", "o:userdrawn", "o:bordertopcolor",
            "o:borderleftcolor", "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout", "o:dgmnodekind",
            "o:dgmlayoutmru", "o:insetmode", "chromakey", "filled", "fillcolor", "opacity", "stroked", "strokecolor",
            "strokeweight", "insetpen", "o:spt", "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal",
            "o:forcedash", "o:oleicon", "o:ole", "o:preferrelative", "o:cliptowrap", "o:clip", "points");
    private int oleIcon;
    /**
     * Code from BooleanType.parse for the 'stroked' attribute. 0 means not set and keeps the
     * attribute out of writeElement's output. getDefaultInt reads this field and setDefault writes
     * it.
     */
    private int stroked;
    /**
     * Parsed with OptionalBooleanType rather than BooleanType2, unlike the other 'o:' flags, and
     * written back only when nonzero.
     */
    private int ole;
    private int dgmLayoutMru;
    private int doubleClickNotify;
    private String alt;
    /**
     * Also set directly, unchecked, through setOrder.
     */
    private int preferRelative;
    /**
     * Raw string stored and written verbatim. getKey returns it, and only readAttributes fills it.
     */
    private String coordSize;
    private int button;
    /**
     * Returned by getElementName. No setter in this class writes it, so only readAttributes fills
     * it.
     */
    private String coordOrigin;
    private int userHidden;
    private int bullet;
    /**
     * Shared by getDefaultName and setKeyValue, and filled from the 'strokecolor' attribute.
     */
    private String strokeColor;
    private int clipToWrap;
    private int insetMode;
    /**
     * Set from the 'id' attribute through the idAttribute label, or through setTag. getTagName
     * returns it, and it is the first attribute written.
     */
    private String id;
    private int allowOverlap;
    private int clip;
    private String wrapCoords;
    private String chromaKey;
    /**
     * Index 78 in the name table. It is filled by the assignment after the switch in
     * readAttributes rather than by a case of its own, and it is the last attribute written.
     */
    private String points;
    private int hr;
    /**
     * BooleanType code for 'filled'. getIntValue returns it and setIndexValue replaces it.
     */
    private int filled;
    private int hrStd;
    private String href;
    /**
     * Child elements in the order they were read or created. The list is assigned only in
     * resetAttributes, so createChild, readElement, writeElement and getChildren all need that
     * call to have happened first.
     */
    private List<ChildElement> children;
    private int print;
    /**
     * Null until initDelegates runs; getChildFactory returns whatever is stored here.
     */
    private ChildElement.ElementFactory childFactory;
    /**
     * setNameValue writes this field and getLocalValue reads it.
     */
    private String style;
    private int bwPure;
    private int userDrawn;
    private int bwNormal;
    private String target;
    /**
     * NaN marks not set. resetAttributes assigns NaN and writeElement skips 'o:spt' while it is
     * NaN, so 0 stays a real value that does get written. getDefaultFloat reads this field and
     * setFloatValue writes it.
     */
    private float spt;
    /**
     * setValueText sets this; no getter in this class returns it.
     */
    private String spid;
    private String borderTopColor;
    private String className;
    /**
     * Set by setAttributeName and returned by getText.
     */
    private String fillColor;
    private String opacity;
    /**
     * ConnectorType2 code. setFlag stores any int here as given, and writeElement passes nonzero
     * values to ConnectorType2.formatConnectorType.
     */
    private int connectorType;
    private String borderLeftColor;
    private String borderBottomColor;
    private int hrNoShade;
    private String borderRightColor;
    /**
     * Raw string shared by setNamespace and getPrefixValue.
     */
    private String strokeWeight;
    /**
     * Follows the same NaN rule as spt. The value comes through parseDouble and is narrowed to
     * float.
     */
    private float hrPct;
    /**
     * Integer from XmlConvert.toInt32 for 'o:dgmlayout'. getChildCount returns this value rather
     * than the size of the children list, and setIntValue replaces it.
     */
    private int dgmLayout;
    private int forceDash;
    private int oned;
    private int hrAlign;
    /**
     * Integer from 'o:dgmnodekind', returned by getAttributeCount and replaced by setKind.
     */
    private int dgmNodeKind;
    private int bwMode;
    private String title;
    private int regroupId;
    private int insetPen;
    private int allowInCell;

    /**
     * Builds an element without reading any XML, through the inherited init.
     */
    public VmlShapeElement() {
        init();
    }

    /**
     * readElement takes the closing tag's name and the attributes from the node the reader is on.
     * The reader must therefore stand on this element's start tag when reading begins through
     * parseFrom.
     */
    public VmlShapeElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates an empty child for a name at indices 0 to 24 of the table, appends it to children
     * and returns it. Calling it twice with one name adds two entries. Example: 'stroke' resolves
     * to 4 and gives a ChildElement named 'stroke' wrapping a new VmlStroke.
     */
    private ChildElement createChild(String name) {
        ChildElement child;
        switch (attributeNames.indexOf(name)) {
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
                // 'ClientData' is the only mixed-case child name; this literal and the table entry
                // share that spelling, so the lookup reaches index 21 and writeElement later finds
                // it again.
                child = new ChildElement("ClientData", new DefaultElement());
                break;
            case 22:
                child = new ChildElement("textdata", new IdentifiedElement());
                break;
            case 23:
                child = new ChildElement("recolorinfo", new PowerPointRecolorInfo());
                break;
            case 24:
                child = new ChildElement("ink", new InkExtension());
                break;
            default:
                // Names outside 0 to 24 end here, including every attribute name such as 'style'
                // (26) and any name not in the table. Nothing is appended to children in that
                // case.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        // The returned child is the same object held in the list, so a caller that fills it in
        // changes what writeElement will emit.
        children.addItem(child);
        return child;
    }

    /**
     * Walks every attribute of the current element and stores each recognised one in its field,
     * converting booleans, enumerations and numbers with the matching parser. A repeated attribute
     * overwrites the earlier value. Attributes matched neither by their qualified name nor by the
     * resolved name are ignored. The method ends with the reader back on the element node.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are passed over before any lookup, so they never
            // reach either switch and never land in a field.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The labelled block gives three exits. continue moves on after a field is set, break
            // idAttribute falls to the id assignment after the block, and an ordinary break out of
            // the switch reaches the points assignment at the end of the block.
            idAttribute:
            {
                // The first lookup uses the qualified name from getName. An attribute written
                // literally as 'o:spt' maps to 67 here, and its text goes through parseDouble into
                // spt.
                switch (attributeNames.indexOf(reader.getName())) {
                    // 'id' skips every assignment inside the block and lands on the statement that
                    // follows it.
                    case 25:
                        break idAttribute;
                    case 26:
                        style = reader.getValue();
                        continue;
                    case 27:
                        href = reader.getValue();
                        continue;
                    case 28:
                        target = reader.getValue();
                        continue;
                    case 29:
                        className = reader.getValue();
                        continue;
                    case 30:
                        title = reader.getValue();
                        continue;
                    case 31:
                        alt = reader.getValue();
                        continue;
                    case 32:
                        coordSize = reader.getValue();
                        continue;
                    case 33:
                        coordOrigin = reader.getValue();
                        continue;
                    case 34:
                        wrapCoords = reader.getValue();
                        continue;
                    case 35:
                        // print, filled, stroked and insetPen go through BooleanType.parse, while
                        // most 'o:' flags use BooleanType2.parseBoolean. Each code is written back
                        // with the format method of the same helper.
                        print = BooleanType.parse(reader.getValue());
                        continue;
                    case 36:
                        spid = reader.getValue();
                        continue;
                    case 37:
                        oned = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 38:
                        // regroupId, dgmLayout, dgmNodeKind and dgmLayoutMru are all converted
                        // with XmlConvert.toInt32. A parsed 0 cannot later be told apart from not
                        // set, so writeElement drops it.
                        regroupId = XmlConvert.toInt32(reader.getValue());
                        continue;
                    case 39:
                        doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 40:
                        button = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 41:
                        userHidden = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 42:
                        bullet = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 43:
                        hr = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 44:
                        hrStd = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 45:
                        hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 46:
                        // parseDouble yields a double that is narrowed to float here. A parsed
                        // value replaces the NaN marker left by resetAttributes.
                        hrPct = (float) parseDouble(reader.getValue());
                        continue;
                    case 47:
                        // AlignmentType code. As with the other enumerations, 0 is treated as
                        // absent when writing.
                        hrAlign = AlignmentType.parseAlignment(reader.getValue());
                        continue;
                    case 48:
                        allowInCell = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 49:
                        allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 50:
                        userDrawn = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 51:
                        borderTopColor = reader.getValue();
                        continue;
                    case 52:
                        borderLeftColor = reader.getValue();
                        continue;
                    case 53:
                        borderBottomColor = reader.getValue();
                        continue;
                    case 54:
                        borderRightColor = reader.getValue();
                        continue;
                    case 55:
                        dgmLayout = XmlConvert.toInt32(reader.getValue());
                        continue;
                    case 56:
                        dgmNodeKind = XmlConvert.toInt32(reader.getValue());
                        continue;
                    case 57:
                        dgmLayoutMru = XmlConvert.toInt32(reader.getValue());
                        continue;
                    case 58:
                        // SizingMode code for 'o:insetmode', written back through
                        // SizingMode.formatSizing when nonzero.
                        insetMode = SizingMode.parseSizing(reader.getValue());
                        continue;
                    case 59:
                        chromaKey = reader.getValue();
                        continue;
                    case 60:
                        filled = BooleanType.parse(reader.getValue());
                        continue;
                    case 61:
                        fillColor = reader.getValue();
                        continue;
                    case 62:
                        opacity = reader.getValue();
                        continue;
                    case 63:
                        stroked = BooleanType.parse(reader.getValue());
                        continue;
                    case 64:
                        strokeColor = reader.getValue();
                        continue;
                    case 65:
                        strokeWeight = reader.getValue();
                        continue;
                    case 66:
                        insetPen = BooleanType.parse(reader.getValue());
                        continue;
                    case 67:
                        spt = (float) parseDouble(reader.getValue());
                        continue;
                    case 68:
                        connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                        continue;
                    case 69:
                        // 'o:bwmode', 'o:bwpure' and 'o:bwnormal' share one converter, on write as
                        // well as on read.
                        bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                        continue;
                    case 70:
                        bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                        continue;
                    case 71:
                        bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                        continue;
                    case 72:
                        forceDash = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 73:
                        oleIcon = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 74:
                        // The only attribute here parsed through OptionalBooleanType.
                        ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                        continue;
                    case 75:
                        preferRelative = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 76:
                        clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    case 77:
                        clip = BooleanType2.parseBoolean(reader.getValue());
                        continue;
                    // 'points' leaves only the switch, not the labelled block, and so reaches the
                    // assignment just before the block ends.
                    case 78:
                        break;
                    // Anything the literal lookup misses gets a second lookup whose cases repeat
                    // the first switch one for one, so both forms set the same fields. A change to
                    // one list of cases needs the same change in the other.
                    default:
                        // Retry with the name resolved against its namespace
                        switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                            case 25:
                                break idAttribute;
                            case 26:
                                style = reader.getValue();
                                continue;
                            case 27:
                                href = reader.getValue();
                                continue;
                            case 28:
                                target = reader.getValue();
                                continue;
                            case 29:
                                className = reader.getValue();
                                continue;
                            case 30:
                                title = reader.getValue();
                                continue;
                            case 31:
                                alt = reader.getValue();
                                continue;
                            case 32:
                                coordSize = reader.getValue();
                                continue;
                            case 33:
                                coordOrigin = reader.getValue();
                                continue;
                            case 34:
                                wrapCoords = reader.getValue();
                                continue;
                            case 35:
                                print = BooleanType.parse(reader.getValue());
                                continue;
                            case 36:
                                spid = reader.getValue();
                                continue;
                            case 37:
                                oned = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 38:
                                regroupId = XmlConvert.toInt32(reader.getValue());
                                continue;
                            case 39:
                                doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 40:
                                button = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 41:
                                userHidden = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 42:
                                bullet = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 43:
                                hr = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 44:
                                hrStd = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 45:
                                hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 46:
                                hrPct = (float) parseDouble(reader.getValue());
                                continue;
                            case 47:
                                hrAlign = AlignmentType.parseAlignment(reader.getValue());
                                continue;
                            case 48:
                                allowInCell = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 49:
                                allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 50:
                                userDrawn = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 51:
                                borderTopColor = reader.getValue();
                                continue;
                            case 52:
                                borderLeftColor = reader.getValue();
                                continue;
                            case 53:
                                borderBottomColor = reader.getValue();
                                continue;
                            case 54:
                                borderRightColor = reader.getValue();
                                continue;
                            case 55:
                                dgmLayout = XmlConvert.toInt32(reader.getValue());
                                continue;
                            case 56:
                                dgmNodeKind = XmlConvert.toInt32(reader.getValue());
                                continue;
                            case 57:
                                dgmLayoutMru = XmlConvert.toInt32(reader.getValue());
                                continue;
                            case 58:
                                insetMode = SizingMode.parseSizing(reader.getValue());
                                continue;
                            case 59:
                                chromaKey = reader.getValue();
                                continue;
                            case 60:
                                filled = BooleanType.parse(reader.getValue());
                                continue;
                            case 61:
                                fillColor = reader.getValue();
                                continue;
                            case 62:
                                opacity = reader.getValue();
                                continue;
                            case 63:
                                stroked = BooleanType.parse(reader.getValue());
                                continue;
                            case 64:
                                strokeColor = reader.getValue();
                                continue;
                            case 65:
                                strokeWeight = reader.getValue();
                                continue;
                            case 66:
                                insetPen = BooleanType.parse(reader.getValue());
                                continue;
                            case 67:
                                spt = (float) parseDouble(reader.getValue());
                                continue;
                            case 68:
                                connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                                continue;
                            case 69:
                                bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                                continue;
                            case 70:
                                bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                                continue;
                            case 71:
                                bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                                continue;
                            case 72:
                                forceDash = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 73:
                                oleIcon = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 74:
                                ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                                continue;
                            case 75:
                                preferRelative = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 76:
                                clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            case 77:
                                clip = BooleanType2.parseBoolean(reader.getValue());
                                continue;
                            // A plain break here leaves only the inner switch. The break after it
                            // then leaves the outer switch, which is how a resolved 'points' still
                            // reaches its assignment.
                            case 78:
                                break;
                            // Unknown under both names, so the attribute is dropped and the loop
                            // moves on to the next one.
                            default:
                                continue;
                        }
                        break;
                }
                // Reached only from index 78 in either switch.
                points = reader.getValue();
                continue;
            }
            // Reached only through break idAttribute, from index 25 in either switch.
            id = reader.getValue();
        }

        // moveToNextAttribute leaves the reader on the last attribute. Moving back to the element
        // lets readElement call isEmptyElement and read on into the content.
        reader.moveToElement();
    }

    /**
     * Returns the stroked code, 0 when the attribute was absent or after a reset.
     */
    @Override
    public int getDefaultInt() {
        return stroked;
    }

    /**
     * Returns the raw 'coordorigin' text, null until readAttributes finds that attribute.
     */
    @Override
    public String getElementName() {
        return coordOrigin;
    }

    /**
     * Stores the value as the preferRelative code without checking it. A nonzero value is written
     * as 'o:preferrelative' through BooleanType2.formatBoolean.
     */
    @Override
    public void setOrder(int value) {
        preferRelative = value;
    }

    /**
     * Replaces the raw 'strokeweight' text; null removes the attribute from the output.
     */
    @Override
    public void setNamespace(String value) {
        strokeWeight = value;
    }

    /**
     * Returns the integer from 'o:dgmlayout', 0 when absent.
     */
    @Override
    public int getChildCount() {
        return dgmLayout;
    }

    /**
     * Returns strokeColor, which setKeyValue also sets.
     */
    @Override
    public String getDefaultName() {
        return strokeColor;
    }

    /**
     * Returns the field that setKind writes.
     */
    @Override
    public int getAttributeCount() {
        return dgmNodeKind;
    }

    /**
     * Reads the same strokeWeight field that setNamespace writes.
     */
    @Override
    public String getPrefixValue() {
        return strokeWeight;
    }

    /**
     * Returns spt; NaN means 'o:spt' is absent or was reset.
     */
    @Override
    public float getDefaultFloat() {
        return spt;
    }

    /**
     * Sets every int field back to 0 and both floats to NaN, the values writeElement treats as
     * absent. It also replaces children with a new empty list, so earlier children are dropped.
     * String fields are not touched here and keep their previous values, which are null on a new
     * instance.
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
        // NaN rather than 0, so that an explicit 0 percentage is still written.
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
        // The only place children is created; everything that adds to or walks the list depends on
        // this having run.
        children = new List<>();
    }

    /**
     * Stores spt directly; passing NaN removes 'o:spt' from the next write.
     */
    @Override
    public void setFloatValue(float value) {
        spt = value;
    }

    /**
     * Sets dgmLayout; 0 removes 'o:dgmlayout' from the output.
     */
    @Override
    public void setIntValue(int value) {
        dgmLayout = value;
    }

    /**
     * Reads the attribute set and then the content of one element, appending a ChildElement for
     * each recognised child and skipping the rest. It returns on the end tag whose local name
     * equals the start tag's, or when the reader runs out of input.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // Saved before readAttributes moves the reader, so the end-tag test later compares against
        // this element's own name.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing tag has no content and no end tag. Without this return, the loop would
        // read on into the nodes that follow it and could take a sibling's children as its own.
        if (reader.isEmptyElement()) {
            return;
        }
        // Each pass of this outer loop advances one node, and the inner loop then decides what to
        // do with that node.
        while (reader.read()) {
            elementLoop:
            while (true) {
                // Only local names are compared, so the prefix on the closing tag does not matter.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                // Text, whitespace, comments and other non-element nodes are dropped by reading
                // past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                ChildElement child;
                // Children are looked up by local name, unlike attributes, so 'v:fill' and 'fill'
                // both map to 3. Each child's constructor receives the reader positioned on that
                // child.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        child = new ChildElement("path", new ShapeTypeData(reader));
                        children.addItem(child);
                        // break elementLoop returns to the outer read(), which moves off the node
                        // where this child's constructor left the reader.
                        break elementLoop;
                    case 1:
                        child = new ChildElement("formulas", new FormulasElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 2:
                        child = new ChildElement("handles", new HandlesElementData(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 3:
                        child = new ChildElement("fill", new FillElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 4:
                        child = new ChildElement("stroke", new VmlStroke(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 5:
                        child = new ChildElement("shadow", new VmlFill(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 6:
                        child = new ChildElement("textbox", new VmlShapeElement2(reader));
                        children.addItem(child);
                        // textbox uses a plain break instead, so control falls to the EOF check
                        // and the node under the reader is examined next without another read().
                        // ClientData at index 21 does the same.
                        break;
                    case 7:
                        child = new ChildElement("textpath", new VmlShapeData(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 8:
                        child = new ChildElement("imagedata", new ImageData(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 9:
                        child = new ChildElement("skew", new ShapeTransform(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 10:
                        child = new ChildElement("extrusion", new Extrusion(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 11:
                        child = new ChildElement("callout", new VmlExtension(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 12:
                        child = new ChildElement("lock", new ShapeExtension(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 13:
                        child = new ChildElement("clippath", new OfficeVmlIdElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 14:
                        child = new ChildElement("signatureline", new SignatureLine(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 15:
                        child = new ChildElement("wrap", new WrapElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 16:
                        child = new ChildElement("anchorlock", new VmlAnchorLock(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 17:
                        child = new ChildElement("bordertop", new BorderElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 18:
                        child = new ChildElement("borderbottom", new BorderElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 19:
                        child = new ChildElement("borderleft", new BorderElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 20:
                        child = new ChildElement("borderright", new BorderElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 21:
                        child = new ChildElement("ClientData", new DefaultElement(reader));
                        children.addItem(child);
                        break;
                    case 22:
                        child = new ChildElement("textdata", new IdentifiedElement(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 23:
                        child = new ChildElement("recolorinfo", new PowerPointRecolorInfo(reader));
                        children.addItem(child);
                        break elementLoop;
                    case 24:
                        child = new ChildElement("ink", new InkExtension(reader));
                        children.addItem(child);
                        break elementLoop;
                    default:
                        // skip() passes over the unknown element and its content and already lands
                        // on the following node, which is why this case also avoids the outer
                        // read().
                        reader.skip();
                }

                // The reader already stands on the next node here, so it is examined without reading again
                if (reader.isEof()) {
                    // At end of input the inner loop stops and the outer read() fails, so the
                    // method ends without having met the end tag.
                    break;
                }
            }
        }
    }

    /**
     * Writes the start tag with the given prefix and name and no namespace, then every attribute
     * that is set, then each child, then the end tag. A string counts as set when non-null, an int
     * when nonzero, and spt and hrPct when not NaN. Resetting a field to those values therefore
     * removes its attribute from the output.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Attributes come out in a fixed order, id first and points last, whatever order they had
        // when read.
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

        if (className != null) {
            writer.writeAttributeString("class", className);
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

        // print is formatted with BooleanType.format to match its parser. The BooleanType2 flags
        // below pair formatBoolean with parseBoolean in the same way.
        if (print != 0) {
            writer.writeAttributeString("print", BooleanType.format(print));
        }

        if (spid != null) {
            writer.writeAttributeString("o:spid", spid);
        }

        if (oned != 0) {
            writer.writeAttributeString("o:oned", BooleanType2.formatBoolean(oned));
        }

        // A parsed regroupid of 0 is left out here, because 0 also means not set.
        if (regroupId != 0) {
            writer.writeAttributeString("o:regroupid", XmlConvert.formatInt32(regroupId));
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

        // Checked with isNaN because NaN never compares equal to itself, so a plain comparison
        // could not detect the not-set marker.
        if (!FloatHelper.isNaN(hrPct)) {
            writer.writeAttributeString("o:hrpct", XmlConvert.formatSingle(hrPct));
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
            writer.writeAttributeString("o:dgmlayout", XmlConvert.formatInt32(dgmLayout));
        }

        if (dgmNodeKind != 0) {
            writer.writeAttributeString("o:dgmnodekind", XmlConvert.formatInt32(dgmNodeKind));
        }

        if (dgmLayoutMru != 0) {
            writer.writeAttributeString("o:dgmlayoutmru", XmlConvert.formatInt32(dgmLayoutMru));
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

        if (!FloatHelper.isNaN(spt)) {
            writer.writeAttributeString("o:spt", XmlConvert.formatSingle(spt));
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

        // ole goes through the OptionalBooleanType pair on both read and write.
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

        if (points != null) {
            writer.writeAttributeString("points", points);
        }

        // Children are written in list order, which for parsed content is document order.
        Iterator iterator = children.iterator();

        try {
            while (iterator.hasNext()) {
                ChildElement childElement = (ChildElement) iterator.next();
                BorderElement border;
                String childName;
                // The table index picks the prefix: 'v' for 0 to 8, 'o' for 9 to 14 and 24, 'wvml'
                // for 15 to 20, 'x' for 21 and 'ppt' for 22 and 23. Each cast matches the type the
                // same index gets in createChild and readElement, so changing a type in one place
                // needs the others changed too, or the cast throws ClassCastException.
                switch (attributeNames.indexOf(childElement.getName())) {
                    case 0:
                        ((ShapeTypeData) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 1:
                        ((FormulasElement) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 2:
                        ((HandlesElementData) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 3:
                        ((FillElement) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 4:
                        ((VmlStroke) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 5:
                        ((VmlFill) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 6:
                        ((VmlShapeElement2) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 7:
                        ((VmlShapeData) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 8:
                        ((ImageData) childElement.getElement()).writeElement("v", writer, childElement.getName());
                        continue;
                    case 9:
                        ((ShapeTransform) childElement.getElement()).writeElement("o", writer, childElement.getName());
                        continue;
                    case 10:
                        ((Extrusion) childElement.getElement()).writeElement("o", writer, childElement.getName());
                        continue;
                    case 11:
                        ((VmlExtension) childElement.getElement()).writeElement("o", writer, childElement.getName());
                        continue;
                    case 12:
                        ((ShapeExtension) childElement.getElement()).writeElement("o", writer, childElement.getName());
                        continue;
                    case 13:
                        ((OfficeVmlIdElement) childElement.getElement()).writeElement("o", writer, childElement.getName());
                        continue;
                    case 14:
                        ((SignatureLine) childElement.getElement()).writeElement("o", writer, childElement.getName());
                        continue;
                    case 15:
                        ((WrapElement) childElement.getElement()).writeElement("wvml", writer, childElement.getName());
                        continue;
                    case 16:
                        ((VmlAnchorLock) childElement.getElement()).writeElement("wvml", writer, childElement.getName());
                        continue;
                    // The four border children share one type and one prefix, so these cases only
                    // record the element and its name and then leave the switch. The single write
                    // after the switch serves all four; for example, 'borderleft' reaches it with
                    // childName 'borderleft'.
                    case 17:
                        border = (BorderElement) childElement.getElement();
                        childName = childElement.getName();
                        break;
                    case 18:
                        border = (BorderElement) childElement.getElement();
                        childName = childElement.getName();
                        break;
                    case 19:
                        border = (BorderElement) childElement.getElement();
                        childName = childElement.getName();
                        break;
                    case 20:
                        border = (BorderElement) childElement.getElement();
                        childName = childElement.getName();
                        break;
                    case 21:
                        ((DefaultElement) childElement.getElement()).writeElement("x", writer, childElement.getName());
                        continue;
                    case 22:
                        ((IdentifiedElement) childElement.getElement()).writeElement("ppt", writer, childElement.getName());
                        continue;
                    case 23:
                        ((PowerPointRecolorInfo) childElement.getElement()).writeElement("ppt", writer, childElement.getName());
                        continue;
                    case 24:
                        ((InkExtension) childElement.getElement()).writeElement("o", writer, childElement.getName());
                        continue;
                    default:
                        continue;
                }

                // Reached only from indices 17 to 20, since every other case ends in continue, so
                // border and childName are always assigned here.
                border.writeElement("wvml", writer, childName);
            }
        } finally {
            // Runs even when a child write throws, and releases the iterator if it implements
            // IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closes the element opened at the top, after all children have been written inside it.
        writer.writeEndElement();
    }

    /**
     * Returns the filled code from BooleanType.parse.
     */
    @Override
    public int getIntValue() {
        return filled;
    }

    /**
     * Does nothing; the children list comes from resetAttributes instead.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Replaces the filled code. The value is not checked and goes to BooleanType.format when
     * nonzero.
     */
    @Override
    public void setIndexValue(int value) {
        filled = value;
    }

    /**
     * Replaces the raw 'style' text that getLocalValue returns.
     */
    @Override
    public void setNameValue(String value) {
        style = value;
    }

    /**
     * Returns fillColor as raw text, null when absent.
     */
    @Override
    public String getText() {
        return fillColor;
    }

    /**
     * Builds the factory that getChildFactory hands out. Its create goes straight to createChild,
     * so a factory-made child is added to this element's children list, and an unknown name throws
     * just as it does there.
     */
    @Override
    protected void initDelegates() {
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                // A fixed identifier string for this delegate; nothing in this class reads it.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_PolyLineElementData.AddShapeElementsInternal(System.String)";
            }

            @Override
            public ChildElement create(String name) {
                // Qualified outer-instance call, so the factory always acts on the element that
                // built it.
                return VmlShapeElement.this.createChild(name);
            }
        };
    }

    /**
     * Sets dgmNodeKind, which getAttributeCount reads back.
     */
    @Override
    public void setKind(int value) {
        dgmNodeKind = value;
    }

    /**
     * Sets id, the first attribute writeElement emits.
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
     * Sets spid, written as 'o:spid' when non-null.
     */
    @Override
    public void setValueText(String value) {
        spid = value;
    }

    /**
     * Returns the children as an array in list order, empty when there are none. It throws
     * NullPointerException if resetAttributes has not yet created the list.
     */
    @Override
    public ChildElement[] getChildren() {
        return children.toArray(new ChildElement[0]);
    }

    /**
     * Returns style, the field setNameValue writes.
     */
    @Override
    public String getLocalValue() {
        return style;
    }

    /**
     * Replaces the stroked code that getDefaultInt returns.
     */
    @Override
    public void setDefault(int value) {
        stroked = value;
    }

    /**
     * Sets fillColor, which getText returns.
     */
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
     * Returns coordSize, which only readAttributes sets.
     */
    @Override
    public String getKey() {
        return coordSize;
    }

    /**
     * Stores the connector type code as given; nonzero values pass through
     * ConnectorType2.formatConnectorType on write.
     */
    @Override
    public void setFlag(int value) {
        connectorType = value;
    }

    /**
     * Sets strokeColor, which getDefaultName also returns.
     */
    @Override
    public void setKeyValue(String value) {
        strokeColor = value;
    }
}

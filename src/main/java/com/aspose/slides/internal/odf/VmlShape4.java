/*
 * Models one VML shape element: its attributes become typed fields, and its child elements become
 * an ordered list of ChildElement entries, read from an XmlReader and written back to an
 * XmlWriter. One name table serves every switch in the class: positions 0–23 are child element
 * names and 24–76 are attribute names. readElement records the element name, has parseAttributes
 * fill the fields, then parses each recognised child until the matching end tag. Integer fields
 * use 0 for "not set", the two floats use NaN, and strings use null. resetAttributes restores the
 * numeric defaults, and writeElement leaves out any attribute that still holds its default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Works through the hooks that ElementAccessor calls: resetAttributes, readElement, writeElement,
 * initChildren and initDelegates. The remaining overrides each read or write one attribute field
 * directly. children is assigned only in resetAttributes, so that method must run before
 * readElement, createChild or writeElement touch the list.
 */
public class VmlShape4 extends com.aspose.slides.internal.odf.ElementAccessor {
    /**
     * Each case label in this class is a position in this list, so inserting, removing or
     * reordering an entry shifts every case after it. For example, "style" sits at 25 and "o:clip"
     * at 76; putting a name before "id" would move both. Positions 0–23 must stay element names
     * and 24–76 attribute names, or the element and attribute switches will confuse the two.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("path", "formulas", "handles", "fill", "stroke", "shadow", "textbox", "textpath", "imagedata", "skew", "extrusion", "callout", "lock", "clippath", "signatureline", "wrap", "anchorlock", "bordertop", "borderbottom", "borderleft", "borderright", "ClientData", "textdata", "recolorinfo", "id", "style", "href", "target", "class", "title", "alt", "coordsize", "coordorigin", "wrapcoords", "print", "o:spid", "o:oned", "o:regroupid", "o:doubleclicknotify", "o:button", "o:userhidden", "o:bullet", "o:hr", "o:hrstd", "o:hrnoshade", "o:hrpct", "o:hralign", "o:allowincell", "o:allowoverlap", "o:userdrawn", "o:bordertopcolor", "o:borderleftcolor", "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout", "o:dgmnodekind", "o:dgmlayoutmru", "o:insetmode", "chromakey", "filled", "fillcolor", "opacity", "stroked", "strokecolor", "strokeweight", "insetpen", "o:spt", "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal", "o:forcedash", "o:oleicon", "o:ole", "o:preferrelative", "o:cliptowrap", "o:clip");
    /**
     * The int attribute fields hold codes returned by converters such as BooleanType2,
     * BooleanType, AlignmentType or SizingMode. writeElement treats 0 as absent, so a field left
     * at 0 is never written.
     */
    private int oleIcon;
    /**
     * Parsed and written with BooleanType, not BooleanType2. getDefaultInt and setDefault also
     * expose this field, so setting it to 0 through setDefault removes "stroked" from the output.
     */
    private int stroked;
    /**
     * The only field that uses OptionalBooleanType for both parsing and formatting; any change
     * must keep the two calls matched.
     */
    private int ole;
    private int dgmLayoutMru;
    private int doubleClickNotify;
    /**
     * String attributes are stored as read, without conversion, and written back verbatim. null
     * means the attribute was not seen, and the attribute is then left out on write.
     */
    private java.lang.String alt;
    private int preferRelative;
    private java.lang.String coordSize;
    private int button;
    private java.lang.String coordOrigin;
    private int userHidden;
    private int bullet;
    private java.lang.String strokeColor;
    private int clipToWrap;
    private int insetMode;
    private java.lang.String elementId;
    private int allowOverlap;
    private int clip;
    private java.lang.String wrapCoords;
    private java.lang.String chromaKey;
    /**
     * Child elements kept in document order, each paired with the tag name it was read or created
     * under. writeElement uses that stored name both to choose the cast and as the output local
     * name.
     */
    private com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ChildElement> children;
    private int hr;
    private int filled;
    private int hrStd;
    private java.lang.String href;
    /**
     * The factory that initDelegates builds and getChildFactory returns; it stays null until
     * initDelegates has run.
     */
    private com.aspose.slides.internal.odf.ChildElement.ElementFactory delegate;
    /**
     * Along with filled, stroked and insetPen, one of the four int fields converted through
     * BooleanType rather than BooleanType2.
     */
    private int print;
    private java.lang.String style;
    private int bwPure;
    private int userDrawn;
    private int bwNormal;
    private java.lang.String target;
    /**
     * Float attribute o:spt. NaN means unset: resetAttributes stores NaN, and writeElement checks
     * for NaN instead of 0, so a real value of 0 is still written. getDefaultFloat and
     * setFloatValue read and write it.
     */
    private float spt;
    /**
     * Shape id text from o:spid. Besides parsing, setValueText is the only way to set it.
     */
    private java.lang.String spid;
    private java.lang.String borderTopColor;
    private java.lang.String cssClass;
    private java.lang.String fillColor;
    private java.lang.String opacity;
    private int connectorType;
    private java.lang.String borderLeftColor;
    private java.lang.String borderBottomColor;
    private int hrNoShade;
    private java.lang.String borderRightColor;
    private java.lang.String strokeWeight;
    /**
     * Float attribute o:hrpct, which uses NaN as its unset marker just as spt does.
     */
    private float hrPct;
    private int dgmLayout;
    private int forceDash;
    private int oneD;
    private int hrAlign;
    private int dgmNodeKind;
    private int bwMode;
    private java.lang.String title;
    private int regroupId;
    private int insetPen;
    private int allowInCell;

    /**
     * Builds an empty instance through the base class's init().
     */
    public VmlShape4() {
        init();
    }

    /**
     * Builds an instance populated from reader through the base class's parseFrom; readElement
     * below shows how the reader is consumed.
     */
    public VmlShape4(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates an empty child for a known element name, appends it to children and returns it. This
     * is how callers of the factory from getChildFactory add children without a reader. Because it
     * appends, calling it twice with "fill" leaves two fill entries in the list.
     */
    private com.aspose.slides.internal.odf.ChildElement createChild(java.lang.String name) {
        com.aspose.slides.internal.odf.ChildElement child;
        // Only positions 0–23 produce a child. An attribute name such as "style" resolves to 25,
        // reaches the default branch and throws, just like a name that is not in the table at all.
        switch (attributeNames.indexOf(name)) {
            case 0:
                // The "path" entry wraps a ShapeTypeData. The same pairing of tag and type appears
                // in readElement and writeElement, and all three switches must stay in step.
                child = new com.aspose.slides.internal.odf.ChildElement("path", new com.aspose.slides.internal.odf.ShapeTypeData());
                break;
            case 1:
                child = new com.aspose.slides.internal.odf.ChildElement("formulas", new com.aspose.slides.internal.odf.FormulasElement());
                break;
            case 2:
                child = new com.aspose.slides.internal.odf.ChildElement("handles", new com.aspose.slides.internal.odf.HandlesElementData());
                break;
            case 3:
                child = new com.aspose.slides.internal.odf.ChildElement("fill", new com.aspose.slides.internal.odf.FillElement());
                break;
            case 4:
                child = new com.aspose.slides.internal.odf.ChildElement("stroke", new com.aspose.slides.internal.odf.VmlStroke());
                break;
            case 5:
                child = new com.aspose.slides.internal.odf.ChildElement("shadow", new com.aspose.slides.internal.odf.VmlFill());
                break;
            case 6:
                child = new com.aspose.slides.internal.odf.ChildElement("textbox", new com.aspose.slides.internal.odf.VmlShapeElement2());
                break;
            case 7:
                child = new com.aspose.slides.internal.odf.ChildElement("textpath", new com.aspose.slides.internal.odf.VmlShapeData());
                break;
            case 8:
                child = new com.aspose.slides.internal.odf.ChildElement("imagedata", new com.aspose.slides.internal.odf.ImageData());
                break;
            case 9:
                child = new com.aspose.slides.internal.odf.ChildElement("skew", new com.aspose.slides.internal.odf.ShapeTransform());
                break;
            case 10:
                child = new com.aspose.slides.internal.odf.ChildElement("extrusion", new com.aspose.slides.internal.odf.Extrusion());
                break;
            case 11:
                child = new com.aspose.slides.internal.odf.ChildElement("callout", new com.aspose.slides.internal.odf.VmlExtension());
                break;
            case 12:
                child = new com.aspose.slides.internal.odf.ChildElement("lock", new com.aspose.slides.internal.odf.ShapeExtension());
                break;
            case 13:
                child = new com.aspose.slides.internal.odf.ChildElement("clippath", new com.aspose.slides.internal.odf.OfficeVmlIdElement());
                break;
            case 14:
                child = new com.aspose.slides.internal.odf.ChildElement("signatureline", new com.aspose.slides.internal.odf.SignatureLine());
                break;
            case 15:
                child = new com.aspose.slides.internal.odf.ChildElement("wrap", new com.aspose.slides.internal.odf.WrapElement());
                break;
            case 16:
                child = new com.aspose.slides.internal.odf.ChildElement("anchorlock", new com.aspose.slides.internal.odf.VmlAnchorLock());
                break;
            case 17:
                // Positions 17–20 all build a BorderElement. Only the stored name ("bordertop",
                // "borderbottom", "borderleft" or "borderright") tells them apart, and that name
                // decides the tag that writeElement emits.
                child = new com.aspose.slides.internal.odf.ChildElement("bordertop", new com.aspose.slides.internal.odf.BorderElement());
                break;
            case 18:
                child = new com.aspose.slides.internal.odf.ChildElement("borderbottom", new com.aspose.slides.internal.odf.BorderElement());
                break;
            case 19:
                child = new com.aspose.slides.internal.odf.ChildElement("borderleft", new com.aspose.slides.internal.odf.BorderElement());
                break;
            case 20:
                child = new com.aspose.slides.internal.odf.ChildElement("borderright", new com.aspose.slides.internal.odf.BorderElement());
                break;
            case 21:
                // "ClientData" is the only mixed-case entry; the lookup is by exact name, so
                // "clientdata" would not reach this case.
                child = new com.aspose.slides.internal.odf.ChildElement("ClientData", new com.aspose.slides.internal.odf.DefaultElement());
                break;
            case 22:
                child = new com.aspose.slides.internal.odf.ChildElement("textdata", new com.aspose.slides.internal.odf.IdentifiedElement());
                break;
            case 23:
                child = new com.aspose.slides.internal.odf.ChildElement("recolorinfo", new com.aspose.slides.internal.odf.PowerPointRecolorInfo());
                break;
            default:
                // An unknown name aborts with an exception, and nothing is added to children
                // because the append comes after the switch.
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }
        // The child is appended only after a case has built it, so the list never holds a partly
        // created entry.
        children.addItem(child);
        return child;
    }

    /**
     * Walks every attribute of the current element and stores each recognised one in its field.
     * Names that neither lookup matches are ignored without error.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // moveToNextAttribute moves the reader off the element node. It has to be returned to the
        // element before readElement checks isEmptyElement or calls read().
        while (reader.moveToNextAttribute()) {
            // Only an attribute whose full name is exactly "xmlns" is skipped here. Prefixed
            // declarations go through the lookups like any other attribute and are kept only if a
            // table entry matches.
            if ("xmlns".equals(reader.getName())) {
                continue;
            }
            // The first lookup uses the local name. Plain attributes such as style (25) or
            // fillcolor (60) match here. A prefixed attribute like o:spid has the local name
            // "spid", which is not in the table, so it reaches the default branch.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 24:
                    elementId = reader.getValue();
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
                    cssClass = reader.getValue();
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
                    // print uses BooleanType, while o:oned and the other "o:" flags use
                    // BooleanType2. writeElement formats each field with the same converter that
                    // parsed it, so a swapped converter would change the written text.
                    print = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                    break;
                case 35:
                    spid = reader.getValue();
                    break;
                case 36:
                    oneD = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 37:
                    // The numeric "o:" attributes (regroupid, dgmlayout, dgmnodekind,
                    // dgmlayoutmru) are parsed with XmlConvert.parseInt; a parsed 0 cannot be told
                    // apart from unset and is not written back.
                    regroupId = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                    break;
                case 38:
                    doubleClickNotify = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 39:
                    button = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 40:
                    userHidden = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 41:
                    bullet = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 42:
                    hr = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 43:
                    hrStd = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 44:
                    hrNoShade = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 45:
                    // Parsed as a float with XmlConvert.toSingle, so an input of "0" stores 0.0
                    // rather than NaN and is therefore written back.
                    hrPct = com.aspose.slides.ms.System.Xml.XmlConvert.toSingle(reader.getValue());
                    break;
                case 46:
                    // o:hralign is stored as the code from AlignmentType.parseAlignment, and
                    // writeElement turns it back into text with formatAlignment.
                    hrAlign = com.aspose.slides.internal.odf.AlignmentType.parseAlignment(reader.getValue());
                    break;
                case 47:
                    allowInCell = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 48:
                    allowOverlap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 49:
                    userDrawn = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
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
                    dgmLayout = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                    break;
                case 55:
                    dgmNodeKind = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                    break;
                case 56:
                    dgmLayoutMru = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                    break;
                case 57:
                    // o:insetmode goes through SizingMode and o:connectortype through
                    // ConnectorType2; the three o:bw* attributes below share
                    // BlackWhiteModeConverter.
                    insetMode = com.aspose.slides.internal.odf.SizingMode.parseSizing(reader.getValue());
                    break;
                case 58:
                    chromaKey = reader.getValue();
                    break;
                case 59:
                    filled = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                    break;
                case 60:
                    fillColor = reader.getValue();
                    break;
                case 61:
                    opacity = reader.getValue();
                    break;
                case 62:
                    stroked = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                    break;
                case 63:
                    strokeColor = reader.getValue();
                    break;
                case 64:
                    strokeWeight = reader.getValue();
                    break;
                case 65:
                    insetPen = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                    break;
                case 66:
                    spt = com.aspose.slides.ms.System.Xml.XmlConvert.toSingle(reader.getValue());
                    break;
                case 67:
                    connectorType = com.aspose.slides.internal.odf.ConnectorType2.parseConnectorType(reader.getValue());
                    break;
                case 68:
                    bwMode = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 69:
                    bwPure = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 70:
                    bwNormal = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                case 71:
                    forceDash = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 72:
                    oleIcon = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 73:
                    // o:ole is the one attribute read through OptionalBooleanType.
                    ole = com.aspose.slides.internal.odf.OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                    break;
                case 74:
                    preferRelative = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 75:
                    clipToWrap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                case 76:
                    clip = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                    break;
                default:
                    // retry with the name resolved by the base class
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        // These cases repeat 24–76 of the outer switch one for one. A new
                        // attribute must be added to both switches, or it is stored only when the
                        // first lookup happens to match.
                        case 24:
                            elementId = reader.getValue();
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
                            cssClass = reader.getValue();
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
                            print = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                            break;
                        case 35:
                            spid = reader.getValue();
                            break;
                        case 36:
                            oneD = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 37:
                            regroupId = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                            break;
                        case 38:
                            doubleClickNotify = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 39:
                            button = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 40:
                            userHidden = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 41:
                            bullet = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 42:
                            hr = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 43:
                            hrStd = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 44:
                            hrNoShade = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 45:
                            hrPct = com.aspose.slides.ms.System.Xml.XmlConvert.toSingle(reader.getValue());
                            break;
                        case 46:
                            hrAlign = com.aspose.slides.internal.odf.AlignmentType.parseAlignment(reader.getValue());
                            break;
                        case 47:
                            allowInCell = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 48:
                            allowOverlap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 49:
                            userDrawn = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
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
                            dgmLayout = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                            break;
                        case 55:
                            dgmNodeKind = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                            break;
                        case 56:
                            dgmLayoutMru = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                            break;
                        case 57:
                            insetMode = com.aspose.slides.internal.odf.SizingMode.parseSizing(reader.getValue());
                            break;
                        case 58:
                            chromaKey = reader.getValue();
                            break;
                        case 59:
                            filled = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                            break;
                        case 60:
                            fillColor = reader.getValue();
                            break;
                        case 61:
                            opacity = reader.getValue();
                            break;
                        case 62:
                            stroked = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                            break;
                        case 63:
                            strokeColor = reader.getValue();
                            break;
                        case 64:
                            strokeWeight = reader.getValue();
                            break;
                        case 65:
                            insetPen = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                            break;
                        case 66:
                            spt = com.aspose.slides.ms.System.Xml.XmlConvert.toSingle(reader.getValue());
                            break;
                        case 67:
                            connectorType = com.aspose.slides.internal.odf.ConnectorType2.parseConnectorType(reader.getValue());
                            break;
                        case 68:
                            bwMode = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 69:
                            bwPure = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 70:
                            bwNormal = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                            break;
                        case 71:
                            forceDash = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 72:
                            oleIcon = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 73:
                            ole = com.aspose.slides.internal.odf.OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                            break;
                        case 74:
                            preferRelative = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 75:
                            clipToWrap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        case 76:
                            clip = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                            break;
                        // A name that is still unknown, or one that resolves to a child element
                        // position 0–23, leaves every field unchanged.
                        default:
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, which the isEmptyElement
        // check and the read() loop in readElement depend on.
        reader.moveToElement();
    }

    /**
     * Returns the stroked code; 0 if the attribute was not read or set.
     */
    @Override
    public int getDefaultInt() {
        return stroked;
    }

    @Override
    public java.lang.String getElementName() {
        return coordOrigin;
    }

    @Override
    public void setOrder(int value) {
        this.preferRelative = value;
    }

    @Override
    public void setNamespace(java.lang.String value) {
        this.strokeWeight = value;
    }

    @Override
    public int getChildCount() {
        return dgmLayout;
    }

    @Override
    public java.lang.String getDefaultName() {
        return strokeColor;
    }

    @Override
    public int getAttributeCount() {
        return dgmNodeKind;
    }

    @Override
    public java.lang.String getPrefixValue() {
        return strokeWeight;
    }

    @Override
    public float getDefaultFloat() {
        return spt;
    }

    @Override
    protected void resetAttributes() {
        print = 0;
        oneD = 0;
        regroupId = 0;
        doubleClickNotify = 0;
        button = 0;
        userHidden = 0;
        bullet = 0;
        hr = 0;
        hrStd = 0;
        hrNoShade = 0;
        // NaN, not 0, marks the float fields as unset, because writeElement tests them with isNaN.
        hrPct = java.lang.Float.NaN;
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
        spt = java.lang.Float.NaN;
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
        // A fresh list rather than a cleared one, so any array returned earlier by getChildren is
        // not affected by later reads.
        children = new com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ChildElement>();
    }

    @Override
    public void setFloatValue(float value) {
        this.spt = value;
    }

    @Override
    public void setIntValue(int value) {
        this.dgmLayout = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        java.lang.String name = reader.getNodeName();
        parseAttributes(reader);
        // A self-closing element has no end tag to wait for, so the method returns with only the
        // attributes read and children left as it was.
        if (reader.isEmptyElement()) {
            return;
        }
        // Each pass advances one node. The inner loop exists so that some nodes reached after a
        // child has been parsed can be handled without a further read().
        while (reader.read()) {
            // children that leave the reader on the following node are re-examined without reading again
            nodeLoop:
            while (true) {
                // The outer loop ends only at an end tag carrying this element's own name, which
                // was captured before the attributes were walked.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getNodeName(), name)) {
                    return;
                }
                // Text, whitespace, comments and other non-element nodes are not examined;
                // breaking out sends control back to read() for the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Element names are looked up in the same table, so only positions 0–23 build
                // children. An element named like an attribute, such as "id" (24), falls to the
                // default branch and is skipped.
                switch (attributeNames.indexOf(reader.getNodeName())) {
                    case 0: {
                        // The child type's constructor consumes the child from the reader. break
                        // nodeLoop then returns to read(), which moves on to the node after it.
                        com.aspose.slides.internal.odf.ShapeTypeData shapeType = new com.aspose.slides.internal.odf.ShapeTypeData(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("path", shapeType));
                        break nodeLoop;
                    }
                    case 1: {
                        com.aspose.slides.internal.odf.FormulasElement formulas = new com.aspose.slides.internal.odf.FormulasElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("formulas", formulas));
                        break nodeLoop;
                    }
                    case 2: {
                        com.aspose.slides.internal.odf.HandlesElementData handles = new com.aspose.slides.internal.odf.HandlesElementData(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("handles", handles));
                        break nodeLoop;
                    }
                    case 3: {
                        com.aspose.slides.internal.odf.FillElement fill = new com.aspose.slides.internal.odf.FillElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("fill", fill));
                        break nodeLoop;
                    }
                    case 4: {
                        com.aspose.slides.internal.odf.VmlStroke stroke = new com.aspose.slides.internal.odf.VmlStroke(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("stroke", stroke));
                        break nodeLoop;
                    }
                    case 5: {
                        com.aspose.slides.internal.odf.VmlFill shadow = new com.aspose.slides.internal.odf.VmlFill(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("shadow", shadow));
                        break nodeLoop;
                    }
                    case 6: {
                        // Unlike most cases, this ends with a plain break. Control then reaches
                        // the isEndOfElement check, and unless that check reports true, the
                        // reader's current node is examined again without another read().
                        com.aspose.slides.internal.odf.VmlShapeElement2 textBox = new com.aspose.slides.internal.odf.VmlShapeElement2(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("textbox", textBox));
                        break;
                    }
                    case 7: {
                        com.aspose.slides.internal.odf.VmlShapeData textPath = new com.aspose.slides.internal.odf.VmlShapeData(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("textpath", textPath));
                        break nodeLoop;
                    }
                    case 8: {
                        com.aspose.slides.internal.odf.ImageData imageData = new com.aspose.slides.internal.odf.ImageData(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("imagedata", imageData));
                        break nodeLoop;
                    }
                    case 9: {
                        com.aspose.slides.internal.odf.ShapeTransform skew = new com.aspose.slides.internal.odf.ShapeTransform(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("skew", skew));
                        break nodeLoop;
                    }
                    case 10: {
                        com.aspose.slides.internal.odf.Extrusion extrusion = new com.aspose.slides.internal.odf.Extrusion(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("extrusion", extrusion));
                        break nodeLoop;
                    }
                    case 11: {
                        com.aspose.slides.internal.odf.VmlExtension callout = new com.aspose.slides.internal.odf.VmlExtension(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("callout", callout));
                        break nodeLoop;
                    }
                    case 12: {
                        com.aspose.slides.internal.odf.ShapeExtension lock = new com.aspose.slides.internal.odf.ShapeExtension(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("lock", lock));
                        break nodeLoop;
                    }
                    case 13: {
                        com.aspose.slides.internal.odf.OfficeVmlIdElement clipPath = new com.aspose.slides.internal.odf.OfficeVmlIdElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("clippath", clipPath));
                        break nodeLoop;
                    }
                    case 14: {
                        com.aspose.slides.internal.odf.SignatureLine signatureLine = new com.aspose.slides.internal.odf.SignatureLine(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("signatureline", signatureLine));
                        break nodeLoop;
                    }
                    case 15: {
                        com.aspose.slides.internal.odf.WrapElement wrap = new com.aspose.slides.internal.odf.WrapElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("wrap", wrap));
                        break nodeLoop;
                    }
                    case 16: {
                        com.aspose.slides.internal.odf.VmlAnchorLock anchorLock = new com.aspose.slides.internal.odf.VmlAnchorLock(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("anchorlock", anchorLock));
                        break nodeLoop;
                    }
                    case 17: {
                        com.aspose.slides.internal.odf.BorderElement border = new com.aspose.slides.internal.odf.BorderElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("bordertop", border));
                        break nodeLoop;
                    }
                    case 18: {
                        com.aspose.slides.internal.odf.BorderElement border = new com.aspose.slides.internal.odf.BorderElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("borderbottom", border));
                        break nodeLoop;
                    }
                    case 19: {
                        com.aspose.slides.internal.odf.BorderElement border = new com.aspose.slides.internal.odf.BorderElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("borderleft", border));
                        break nodeLoop;
                    }
                    case 20: {
                        com.aspose.slides.internal.odf.BorderElement border = new com.aspose.slides.internal.odf.BorderElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("borderright", border));
                        break nodeLoop;
                    }
                    case 21: {
                        // Like textbox, ClientData ends with a plain break, so whatever node the
                        // reader is on afterwards is re-examined in the inner loop instead of
                        // being passed over by read().
                        com.aspose.slides.internal.odf.DefaultElement clientData = new com.aspose.slides.internal.odf.DefaultElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("ClientData", clientData));
                        break;
                    }
                    case 22: {
                        com.aspose.slides.internal.odf.IdentifiedElement textData = new com.aspose.slides.internal.odf.IdentifiedElement(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("textdata", textData));
                        break nodeLoop;
                    }
                    case 23: {
                        com.aspose.slides.internal.odf.PowerPointRecolorInfo recolorInfo = new com.aspose.slides.internal.odf.PowerPointRecolorInfo(reader);
                        children.addItem(new com.aspose.slides.internal.odf.ChildElement("recolorinfo", recolorInfo));
                        break nodeLoop;
                    }
                    default:
                        // Unknown elements, including every element whose name resolves to an
                        // attribute position, are skipped with skipNode and not kept. The
                        // isEndOfElement check below then decides whether the current node is
                        // re-examined or a new read() follows.
                        reader.skipNode();
                        break;
                }
                // When this reports true, control returns to read(); otherwise the inner loop runs
                // again on the current node, which may itself be this element's closing tag and
                // end the method.
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(java.lang.String prefix, com.aspose.slides.internal.paths.XmlWriter writer, java.lang.String localName) {
        // The namespace argument is null, so only the given prefix and local name are passed to
        // the writer for the start tag.
        writer.writeStartElement(prefix, localName, null);
        // Attribute names are written as literal strings, including the "o:" prefixed ones, and
        // they mirror the table entries at 24–76.
        if (elementId != null) {
            writer.writeAttributeString("id", elementId);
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
        // Formatted with BooleanType.format to match the BooleanType.parse used when reading; the
        // "o:" flags below use BooleanType2.formatBoolean instead.
        if (print != 0) {
            writer.writeAttributeString("print", com.aspose.slides.internal.odf.BooleanType.format(print));
        }
        if (spid != null) {
            writer.writeAttributeString("o:spid", spid);
        }
        if (oneD != 0) {
            writer.writeAttributeString("o:oned", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(oneD));
        }
        // A regroup id of 0 is the unset marker, so a value of 0 that was read from input is not
        // written back.
        if (regroupId != 0) {
            writer.writeAttributeString("o:regroupid", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(regroupId));
        }
        if (doubleClickNotify != 0) {
            writer.writeAttributeString("o:doubleclicknotify", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(doubleClickNotify));
        }
        if (button != 0) {
            writer.writeAttributeString("o:button", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(button));
        }
        if (userHidden != 0) {
            writer.writeAttributeString("o:userhidden", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(userHidden));
        }
        if (bullet != 0) {
            writer.writeAttributeString("o:bullet", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(bullet));
        }
        if (hr != 0) {
            writer.writeAttributeString("o:hr", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(hr));
        }
        if (hrStd != 0) {
            writer.writeAttributeString("o:hrstd", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(hrStd));
        }
        if (hrNoShade != 0) {
            writer.writeAttributeString("o:hrnoshade", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(hrNoShade));
        }
        // The float attributes are written whenever they are not NaN, so a value of 0.0 still
        // appears as o:hrpct.
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(hrPct)) {
            writer.writeAttributeString("o:hrpct", com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(hrPct));
        }
        if (hrAlign != 0) {
            writer.writeAttributeString("o:hralign", com.aspose.slides.internal.odf.AlignmentType.formatAlignment(hrAlign));
        }
        if (allowInCell != 0) {
            writer.writeAttributeString("o:allowincell", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(allowInCell));
        }
        if (allowOverlap != 0) {
            writer.writeAttributeString("o:allowoverlap", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(allowOverlap));
        }
        if (userDrawn != 0) {
            writer.writeAttributeString("o:userdrawn", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(userDrawn));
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
            writer.writeAttributeString("o:dgmlayout", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmLayout));
        }
        if (dgmNodeKind != 0) {
            writer.writeAttributeString("o:dgmnodekind", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmNodeKind));
        }
        if (dgmLayoutMru != 0) {
            writer.writeAttributeString("o:dgmlayoutmru", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmLayoutMru));
        }
        if (insetMode != 0) {
            writer.writeAttributeString("o:insetmode", com.aspose.slides.internal.odf.SizingMode.formatSizing(insetMode));
        }
        if (chromaKey != null) {
            writer.writeAttributeString("chromakey", chromaKey);
        }
        if (filled != 0) {
            writer.writeAttributeString("filled", com.aspose.slides.internal.odf.BooleanType.format(filled));
        }
        if (fillColor != null) {
            writer.writeAttributeString("fillcolor", fillColor);
        }
        if (opacity != null) {
            writer.writeAttributeString("opacity", opacity);
        }
        if (stroked != 0) {
            writer.writeAttributeString("stroked", com.aspose.slides.internal.odf.BooleanType.format(stroked));
        }
        if (strokeColor != null) {
            writer.writeAttributeString("strokecolor", strokeColor);
        }
        if (strokeWeight != null) {
            writer.writeAttributeString("strokeweight", strokeWeight);
        }
        if (insetPen != 0) {
            writer.writeAttributeString("insetpen", com.aspose.slides.internal.odf.BooleanType.format(insetPen));
        }
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(spt)) {
            writer.writeAttributeString("o:spt", com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(spt));
        }
        if (connectorType != 0) {
            writer.writeAttributeString("o:connectortype", com.aspose.slides.internal.odf.ConnectorType2.formatConnectorType(connectorType));
        }
        if (bwMode != 0) {
            writer.writeAttributeString("o:bwmode", com.aspose.slides.internal.odf.BlackWhiteModeConverter.format(bwMode));
        }
        if (bwPure != 0) {
            writer.writeAttributeString("o:bwpure", com.aspose.slides.internal.odf.BlackWhiteModeConverter.format(bwPure));
        }
        if (bwNormal != 0) {
            writer.writeAttributeString("o:bwnormal", com.aspose.slides.internal.odf.BlackWhiteModeConverter.format(bwNormal));
        }
        if (forceDash != 0) {
            writer.writeAttributeString("o:forcedash", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(forceDash));
        }
        if (oleIcon != 0) {
            writer.writeAttributeString("o:oleicon", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(oleIcon));
        }
        if (ole != 0) {
            writer.writeAttributeString("o:ole", com.aspose.slides.internal.odf.OptionalBooleanType.formatOptionalBoolean(ole));
        }
        if (preferRelative != 0) {
            writer.writeAttributeString("o:preferrelative", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(preferRelative));
        }
        if (clipToWrap != 0) {
            writer.writeAttributeString("o:cliptowrap", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(clipToWrap));
        }
        if (clip != 0) {
            writer.writeAttributeString("o:clip", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(clip));
        }
        // Children are written in the order they were parsed or created, so the output keeps the
        // input order of recognised children.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                com.aspose.slides.internal.odf.ChildElement child = (com.aspose.slides.internal.odf.ChildElement) iterator.next();
                // The stored child name chooses both the cast and the prefix: positions 0–8 use
                // "v", 9–14 "o", 15–20 "wvml", 21 "x", and 22–23 "ppt". For example, a child
                // created by createChild("imagedata") is written as v:imagedata.
                switch (attributeNames.indexOf(child.getName())) {
                    case 0:
                        ((com.aspose.slides.internal.odf.ShapeTypeData) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 1:
                        ((com.aspose.slides.internal.odf.FormulasElement) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 2:
                        ((com.aspose.slides.internal.odf.HandlesElementData) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 3:
                        ((com.aspose.slides.internal.odf.FillElement) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 4:
                        ((com.aspose.slides.internal.odf.VmlStroke) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 5:
                        ((com.aspose.slides.internal.odf.VmlFill) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 6:
                        ((com.aspose.slides.internal.odf.VmlShapeElement2) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 7:
                        ((com.aspose.slides.internal.odf.VmlShapeData) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 8:
                        ((com.aspose.slides.internal.odf.ImageData) child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    // From skew through signatureline the prefix is "o" rather than "v".
                    case 9:
                        ((com.aspose.slides.internal.odf.ShapeTransform) child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 10:
                        ((com.aspose.slides.internal.odf.Extrusion) child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 11:
                        ((com.aspose.slides.internal.odf.VmlExtension) child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 12:
                        ((com.aspose.slides.internal.odf.ShapeExtension) child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 13:
                        ((com.aspose.slides.internal.odf.OfficeVmlIdElement) child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 14:
                        ((com.aspose.slides.internal.odf.SignatureLine) child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    // Wrap, anchorlock and the four border entries are written with the "wvml"
                    // prefix.
                    case 15:
                        ((com.aspose.slides.internal.odf.WrapElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 16:
                        ((com.aspose.slides.internal.odf.VmlAnchorLock) child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 17:
                        ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 18:
                        ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 19:
                        ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 20:
                        ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    // ClientData is written with the "x" prefix.
                    case 21:
                        ((com.aspose.slides.internal.odf.DefaultElement) child.getElement()).writeElement("x", writer, child.getName());
                        break;
                    // textdata and recolorinfo are written with the "ppt" prefix.
                    case 22:
                        ((com.aspose.slides.internal.odf.IdentifiedElement) child.getElement()).writeElement("ppt", writer, child.getName());
                        break;
                    case 23:
                        ((com.aspose.slides.internal.odf.PowerPointRecolorInfo) child.getElement()).writeElement("ppt", writer, child.getName());
                        break;
                    // An entry whose name is not one of positions 0–23 is passed over without
                    // output.
                    default:
                        break;
                }
            }
        } finally {
            // Disposes the iterator when it implements IDisposable, even if writing a child
            // throws.
            if (com.aspose.slides.internal.common.Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // The end tag is written only after every child, so children are nested inside this
        // element.
        writer.writeEndElement();
    }

    @Override
    public int getIntValue() {
        return filled;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    public void setIndexValue(int value) {
        this.filled = value;
    }

    @Override
    public void setNameValue(java.lang.String value) {
        this.style = value;
    }

    @Override
    public java.lang.String getText() {
        return fillColor;
    }

    @Override
    protected void initDelegates() {
        delegate = new com.aspose.slides.internal.odf.ChildElement.ElementFactory() {
            @Override
            public com.aspose.slides.internal.odf.ChildElement create(String name) {
                return createChild(name);
            }

            @Override
            public String getDelegateId() {
                // Returns a fixed identifier string for this factory; it does not depend on
                // instance state.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_RectElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }

    @Override
    public void setKind(int value) {
        this.dgmNodeKind = value;
    }

    @Override
    public void setTag(java.lang.String value) {
        this.elementId = value;
    }

    @Override
    public java.lang.String getTagName() {
        return elementId;
    }

    @Override
    public void setValueText(java.lang.String value) {
        this.spid = value;
    }

    @Override
    public com.aspose.slides.internal.odf.ChildElement[] getChildren() {
        return children.toArray(new com.aspose.slides.internal.odf.ChildElement[0]);
    }

    @Override
    public java.lang.String getLocalValue() {
        return style;
    }

    @Override
    public void setDefault(int value) {
        this.stroked = value;
    }

    @Override
    public void setAttributeName(java.lang.String value) {
        this.fillColor = value;
    }

    @Override
    public com.aspose.slides.internal.odf.ChildElement.ElementFactory getChildFactory() {
        return delegate;
    }

    @Override
    public java.lang.String getKey() {
        return coordSize;
    }

    @Override
    public void setFlag(int value) {
        this.connectorType = value;
    }

    @Override
    public void setKeyValue(java.lang.String value) {
        this.strokeColor = value;
    }
}

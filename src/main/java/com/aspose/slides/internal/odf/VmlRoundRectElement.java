/*
 * Reads, holds and writes back one VML rounded-rectangle element. Its attributes become typed
 * fields, and its recognised child elements become an ordered list of ChildElement wrappers.
 * Parsing starts from the reader constructor: readElement first calls readAttributes, then walks
 * the child nodes and builds each known child from the same reader. writeElement later emits the
 * present attributes in a fixed order, then the children in list order. One shared name table maps
 * both child names and attribute names to indices that every switch uses. The single-field
 * accessor overrides read or replace individual attributes, and resetAttributes supplies the
 * absent markers and a fresh child list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Absence is encoded by field type: a null String, a 0 int code or a NaN float means the attribute
 * was not given, and writeElement leaves each such attribute out. Reading or setting a value that
 * comes out as 0 or NaN therefore has the same effect on output as never having it.
 */
public class VmlRoundRectElement extends com.aspose.slides.internal.odf.ElementAccessor
{
    /**
     * Starts from the inherited init() instead of a reader. After that, state changes only through
     * the setter overrides and createChild, and writeElement emits nothing but the start and end
     * tag until one of them is used.
     */
    public VmlRoundRectElement()
    {
        init();
    }

    /**
     * Fills the element from the reader through the inherited parseFrom. readElement takes its
     * end-tag name from the node it starts on, so the reader is expected to sit on the round-rect
     * element itself and not on a child or an attribute.
     */
    public VmlRoundRectElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates an empty child for a tag name, appends it to children and returns it, so a caller
     * can fill it before the element is written. Only indices 0 to 23, the child part of the name
     * table, have cases. For example "stroke" is index 4 and yields a VmlStroke, while "id" (index
     * 24) or an unknown name reaches default and throws. Calling twice with one name appends two
     * separate children, because nothing checks for duplicates.
     */
    private com.aspose.slides.internal.odf.ChildElement createChild(String name)
    {
        com.aspose.slides.internal.odf.ChildElement element;
        // The lookup gives the same index that readElement and writeElement switch on. The element
        // type chosen here must match the cast writeElement uses for that index, or writing this
        // child would fail with a class cast error.
        switch (KNOWN_ATTRIBUTES.indexOf(name))
        {
            case 6:
                element = new com.aspose.slides.internal.odf.ChildElement("textbox",
                        new com.aspose.slides.internal.odf.VmlShapeElement2());
                break;

            case 21:
                element = new com.aspose.slides.internal.odf.ChildElement("ClientData",
                        new com.aspose.slides.internal.odf.DefaultElement());
                break;

            case 4:
                element = new com.aspose.slides.internal.odf.ChildElement("stroke", new com.aspose.slides.internal.odf.VmlStroke());
                break;

            // The shadow child is held as a VmlFill, and writeElement casts index 5 back to that
            // same type.
            case 5:
                element = new com.aspose.slides.internal.odf.ChildElement("shadow", new com.aspose.slides.internal.odf.VmlFill());
                break;

            case 3:
                element = new com.aspose.slides.internal.odf.ChildElement("fill", new com.aspose.slides.internal.odf.FillElement());
                break;

            case 0:
                // The path child is a ShapeTypeData here, in readElement and in the writeElement
                // cast for index 0; the three places must change together.
                element = new com.aspose.slides.internal.odf.ChildElement("path", new com.aspose.slides.internal.odf.ShapeTypeData());
                break;

            case 14:
                element = new com.aspose.slides.internal.odf.ChildElement("signatureline", new com.aspose.slides.internal.odf.SignatureLine());
                break;

            case 11:
                element = new com.aspose.slides.internal.odf.ChildElement("callout", new com.aspose.slides.internal.odf.VmlExtension());
                break;

            case 23:
                element = new com.aspose.slides.internal.odf.ChildElement("recolorinfo",
                        new com.aspose.slides.internal.odf.PowerPointRecolorInfo());
                break;

            case 7:
                element = new com.aspose.slides.internal.odf.ChildElement("textpath", new com.aspose.slides.internal.odf.VmlShapeData());
                break;

            case 16:
                element = new com.aspose.slides.internal.odf.ChildElement("anchorlock", new com.aspose.slides.internal.odf.VmlAnchorLock());
                break;

            case 13:
                element = new com.aspose.slides.internal.odf.ChildElement("clippath", new com.aspose.slides.internal.odf.OfficeVmlIdElement());
                break;

            case 20:
                element = new com.aspose.slides.internal.odf.ChildElement("borderright", new com.aspose.slides.internal.odf.BorderElement());
                break;

            case 12:
                element = new com.aspose.slides.internal.odf.ChildElement("lock", new com.aspose.slides.internal.odf.ShapeExtension());
                break;

            case 1:
                element = new com.aspose.slides.internal.odf.ChildElement("formulas", new com.aspose.slides.internal.odf.FormulasElement());
                break;

            case 10:
                element = new com.aspose.slides.internal.odf.ChildElement("extrusion", new com.aspose.slides.internal.odf.Extrusion());
                break;

            case 2:
                element = new com.aspose.slides.internal.odf.ChildElement("handles",
                        new com.aspose.slides.internal.odf.HandlesElementData());
                break;

            case 9:
                element = new com.aspose.slides.internal.odf.ChildElement("skew", new com.aspose.slides.internal.odf.ShapeTransform());
                break;

            case 19:
                // Indices 17 to 20 (bordertop, borderbottom, borderleft, borderright) all create a
                // BorderElement and differ only in the child name they are stored under, which
                // becomes the written tag name.
                element = new com.aspose.slides.internal.odf.ChildElement("borderleft", new com.aspose.slides.internal.odf.BorderElement());
                break;

            case 8:
                element = new com.aspose.slides.internal.odf.ChildElement("imagedata", new com.aspose.slides.internal.odf.ImageData());
                break;

            case 18:
                element = new com.aspose.slides.internal.odf.ChildElement("borderbottom",
                        new com.aspose.slides.internal.odf.BorderElement());
                break;

            case 22:
                element = new com.aspose.slides.internal.odf.ChildElement("textdata", new com.aspose.slides.internal.odf.IdentifiedElement());
                break;

            case 17:
                element = new com.aspose.slides.internal.odf.ChildElement("bordertop", new com.aspose.slides.internal.odf.BorderElement());
                break;

            case 15:
                element = new com.aspose.slides.internal.odf.ChildElement("wrap", new com.aspose.slides.internal.odf.WrapElement());
                break;

            // Any index without a case lands here, including every attribute-name index from 24
            // upward. The exception is thrown before anything is appended, so a failed call leaves
            // children unchanged.
            default:
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));

        }

        // children exists only after resetAttributes has run. The order of creation here becomes
        // the order in which writeElement emits the children.
        children.addItem(element);
        return element;
    }

    /**
     * Walks every attribute of the current element and stores each recognised one in its field. A
     * repeated attribute overwrites the earlier value, and an unrecognised one is dropped without
     * error. Strings are kept verbatim, while flags, enumerations and numbers go through their
     * parse helpers into int or float codes that writeElement formats back with the matching
     * helper.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // moveToNextAttribute leaves the reader on an attribute node, which is why moveToElement
        // is called once the loop ends.
        while (reader.moveToNextAttribute())
        {
            // Only an attribute whose name is exactly xmlns is passed over here. A prefixed
            // declaration continues to the switches and changes a field only if its name finds a
            // table entry with a case.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            {
                // The first lookup uses the local name, so unprefixed names match directly, for
                // example "style" at 25 or "arcsize" at 77. Entries stored with a prefix, such as
                // "o:spid" at 35, cannot match a local name because a local name has no prefix.
                // Those entries are reached through the fallback lookup in default.
                switch (KNOWN_ATTRIBUTES.indexOf(reader.getLocalName()))
                {
                    // Indices 24 to 77 are the attribute part of the table. A local name equal to
                    // a child name such as "fill" (3) has no case here and goes to the fallback.
                    case 24:
                    {
                        // id through wrapcoords are plain text attributes, stored exactly as read
                        // and written back unchanged whenever they are non-null.
                        id = reader.getValue();
                        break;
                    }

                    case 25:
                    {
                        style = reader.getValue();
                        break;
                    }

                    case 26:
                    {
                        href = reader.getValue();
                        break;
                    }

                    case 27:
                    {
                        target = reader.getValue();
                        break;
                    }

                    case 28:
                    {
                        cssClass = reader.getValue();
                        break;
                    }

                    case 29:
                    {
                        title = reader.getValue();
                        break;
                    }

                    case 30:
                    {
                        alt = reader.getValue();
                        break;
                    }

                    case 31:
                    {
                        coordSize = reader.getValue();
                        break;
                    }

                    case 32:
                    {
                        coordOrigin = reader.getValue();
                        break;
                    }

                    case 33:
                    {
                        wrapCoords = reader.getValue();
                        break;
                    }

                    case 34:
                    {
                        // print, filled, stroked and insetpen go through BooleanType, while the o:
                        // flags go through BooleanType2. Each field is written back with the
                        // format method of the same type, so a field must keep the same parse and
                        // format pair in all three switches and in writeElement.
                        print = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                        break;
                    }

                    case 35:
                    {
                        // spid is stored as raw text, like the other string attributes, and
                        // written back under the name o:spid.
                        spid = reader.getValue();
                        break;
                    }

                    case 36:
                    {
                        oned = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 37:
                    {
                        // regroupId and the three dgm fields are integers read with XmlConvert. A
                        // value that parses to 0 cannot be told apart from an absent one and is
                        // not written back.
                        regroupId = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                        break;
                    }

                    case 38:
                    {
                        doubleClickNotify = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 39:
                    {
                        button = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 40:
                    {
                        userHidden = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 41:
                    {
                        bullet = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 42:
                    {
                        hr = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 43:
                    {
                        hrStd = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 44:
                    {
                        hrNoShade = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 45:
                    {
                        // hrPercent and spt are parsed as double and narrowed to float. NaN is
                        // their absent marker, so a parsed NaN is also left out on write.
                        hrPercent = (float) parseDouble(reader.getValue());
                        break;
                    }

                    case 46:
                    {
                        // hrAlign, insetMode and connectorType are enumeration codes from their
                        // own parse helpers. writeElement formats each one with the same helper,
                        // and a code of 0 is not written.
                        hrAlign = com.aspose.slides.internal.odf.AlignmentType.parseAlignment(reader.getValue());
                        break;
                    }

                    case 47:
                    {
                        allowInCell = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 48:
                    {
                        allowOverlap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 49:
                    {
                        userDrawn = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 50:
                    {
                        borderTopColor = reader.getValue();
                        break;
                    }

                    case 51:
                    {
                        borderLeftColor = reader.getValue();
                        break;
                    }

                    case 52:
                    {
                        borderBottomColor = reader.getValue();
                        break;
                    }

                    case 53:
                    {
                        borderRightColor = reader.getValue();
                        break;
                    }

                    case 54:
                    {
                        dgmLayout = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                        break;
                    }

                    case 55:
                    {
                        dgmNodeKind = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                        break;
                    }

                    case 56:
                    {
                        dgmLayoutMru = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                        break;
                    }

                    case 57:
                    {
                        insetMode = com.aspose.slides.internal.odf.SizingMode.parseSizing(reader.getValue());
                        break;
                    }

                    case 58:
                    {
                        chromaKey = reader.getValue();
                        break;
                    }

                    case 59:
                    {
                        filled = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                        break;
                    }

                    case 60:
                    {
                        fillColor = reader.getValue();
                        break;
                    }

                    case 61:
                    {
                        opacity = reader.getValue();
                        break;
                    }

                    case 62:
                    {
                        stroked = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                        break;
                    }

                    case 63:
                    {
                        strokeColor = reader.getValue();
                        break;
                    }

                    case 64:
                    {
                        strokeWeight = reader.getValue();
                        break;
                    }

                    case 65:
                    {
                        insetPen = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                        break;
                    }

                    case 66:
                    {
                        spt = (float) parseDouble(reader.getValue());
                        break;
                    }

                    case 67:
                    {
                        connectorType = com.aspose.slides.internal.odf.ConnectorType2.parseConnectorType(reader.getValue());
                        break;
                    }

                    case 68:
                    {
                        // The three bw attributes share one converter, so their int codes come
                        // from the same value space and are formatted back the same way.
                        bwMode = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                        break;
                    }

                    case 69:
                    {
                        bwPure = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                        break;
                    }

                    case 70:
                    {
                        bwNormal = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                        break;
                    }

                    case 71:
                    {
                        forceDash = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 72:
                    {
                        oleIcon = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 73:
                    {
                        // ole goes through OptionalBooleanType, a different parse and format pair
                        // from the other o: flags. Its field and its write must keep using that
                        // pair.
                        ole = com.aspose.slides.internal.odf.OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                        break;
                    }

                    case 74:
                    {
                        preferRelative = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 75:
                    {
                        clipToWrap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 76:
                    {
                        clip = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                        break;
                    }

                    case 77:
                    {
                        // arcsize is kept as raw text, with no parsing, and written back as it
                        // came in.
                        arcSize = reader.getValue();
                        break;
                    }

                    default:
                    {
                        // Unknown local name: look the attribute up by its qualified name
                        switch (KNOWN_ATTRIBUTES.indexOf(resolveQualifiedName(reader)))
                        {
                            // This switch repeats the first one case by case. An attribute added
                            // to the table must be added to both switches to be read under either
                            // lookup, and to writeElement to survive a round trip.
                            case 24:
                            {
                                id = reader.getValue();
                                break;
                            }

                            case 25:
                            {
                                style = reader.getValue();
                                break;
                            }

                            case 26:
                            {
                                href = reader.getValue();
                                break;
                            }

                            case 27:
                            {
                                target = reader.getValue();
                                break;
                            }

                            case 28:
                            {
                                cssClass = reader.getValue();
                                break;
                            }

                            case 29:
                            {
                                title = reader.getValue();
                                break;
                            }

                            case 30:
                            {
                                alt = reader.getValue();
                                break;
                            }

                            case 31:
                            {
                                coordSize = reader.getValue();
                                break;
                            }

                            case 32:
                            {
                                coordOrigin = reader.getValue();
                                break;
                            }

                            case 33:
                            {
                                wrapCoords = reader.getValue();
                                break;
                            }

                            case 34:
                            {
                                print = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                                break;
                            }

                            case 35:
                            {
                                spid = reader.getValue();
                                break;
                            }

                            case 36:
                            {
                                oned = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 37:
                            {
                                regroupId = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                                break;
                            }

                            case 38:
                            {
                                doubleClickNotify = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 39:
                            {
                                button = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 40:
                            {
                                userHidden = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 41:
                            {
                                bullet = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 42:
                            {
                                hr = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 43:
                            {
                                hrStd = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 44:
                            {
                                hrNoShade = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 45:
                            {
                                hrPercent = (float) parseDouble(reader.getValue());
                                break;
                            }

                            case 46:
                            {
                                hrAlign = com.aspose.slides.internal.odf.AlignmentType.parseAlignment(reader.getValue());
                                break;
                            }

                            case 47:
                            {
                                allowInCell = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 48:
                            {
                                allowOverlap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 49:
                            {
                                userDrawn = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 50:
                            {
                                borderTopColor = reader.getValue();
                                break;
                            }

                            case 51:
                            {
                                borderLeftColor = reader.getValue();
                                break;
                            }

                            case 52:
                            {
                                borderBottomColor = reader.getValue();
                                break;
                            }

                            case 53:
                            {
                                borderRightColor = reader.getValue();
                                break;
                            }

                            case 54:
                            {
                                dgmLayout = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                                break;
                            }

                            case 55:
                            {
                                dgmNodeKind = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                                break;
                            }

                            case 56:
                            {
                                dgmLayoutMru = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue());
                                break;
                            }

                            case 57:
                            {
                                insetMode = com.aspose.slides.internal.odf.SizingMode.parseSizing(reader.getValue());
                                break;
                            }

                            case 58:
                            {
                                chromaKey = reader.getValue();
                                break;
                            }

                            case 59:
                            {
                                filled = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                                break;
                            }

                            case 60:
                            {
                                fillColor = reader.getValue();
                                break;
                            }

                            case 61:
                            {
                                opacity = reader.getValue();
                                break;
                            }

                            case 62:
                            {
                                stroked = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                                break;
                            }

                            case 63:
                            {
                                strokeColor = reader.getValue();
                                break;
                            }

                            case 64:
                            {
                                strokeWeight = reader.getValue();
                                break;
                            }

                            case 65:
                            {
                                insetPen = com.aspose.slides.internal.odf.BooleanType.parse(reader.getValue());
                                break;
                            }

                            case 66:
                            {
                                spt = (float) parseDouble(reader.getValue());
                                break;
                            }

                            case 67:
                            {
                                connectorType = com.aspose.slides.internal.odf.ConnectorType2.parseConnectorType(reader.getValue());
                                break;
                            }

                            case 68:
                            {
                                bwMode = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                                break;
                            }

                            case 69:
                            {
                                bwPure = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                                break;
                            }

                            case 70:
                            {
                                bwNormal = com.aspose.slides.internal.odf.BlackWhiteModeConverter.parse(reader.getValue());
                                break;
                            }

                            case 71:
                            {
                                forceDash = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 72:
                            {
                                oleIcon = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 73:
                            {
                                ole = com.aspose.slides.internal.odf.OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                                break;
                            }

                            case 74:
                            {
                                preferRelative = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 75:
                            {
                                clipToWrap = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 76:
                            {
                                clip = com.aspose.slides.internal.odf.BooleanType2.parseBoolean(reader.getValue());
                                break;
                            }

                            case 77:
                            {
                                arcSize = reader.getValue();
                                break;
                            }

                        }
                        // An index that still has no case, whether from an unknown attribute or a
                        // child name, leaves every field unchanged.
                        break;
                    }

                }
            }
        }

        // Moves the reader from its last attribute back to the element node. readElement's
        // isEmptyElement test and its following read() then start from the element itself.
        reader.moveToElement();
    }

    /**
     * Returns the stroked code, the same field setDefault replaces. 0 means absent.
     */
    @Override
    public int getDefaultInt()
    {
        return stroked;
    }

    /**
     * Returns the raw coordorigin text, or null if it was never read or set.
     */
    @Override
    public String getElementName()
    {
        return coordOrigin;
    }

    /**
     * Replaces the preferrelative flag code. Passing 0 stops o:preferrelative from being written.
     */
    @Override
    public void setOrder(int value)
    {
        preferRelative = value;
    }

    /**
     * Replaces strokeWeight, the field that getPrefixValue returns and writeElement emits as
     * strokeweight. Passing null removes that attribute from the output.
     */
    @Override
    public void setNamespace(String value)
    {
        strokeWeight = value;
    }

    /**
     * Returns dgmLayout, the field setIntValue replaces. It is 0 when absent.
     */
    @Override
    public int getChildCount()
    {
        return dgmLayout;
    }

    /**
     * Returns strokeColor, the field setKeyValue replaces.
     */
    @Override
    public String getDefaultName()
    {
        return strokeColor;
    }

    /**
     * Returns dgmNodeKind, the field setKind replaces.
     */
    @Override
    public int getAttributeCount()
    {
        return dgmNodeKind;
    }

    /**
     * Returns strokeWeight, the same field setNamespace writes. The two methods therefore always
     * agree.
     */
    @Override
    public String getPrefixValue()
    {
        return strokeWeight;
    }

    /**
     * Returns spt. NaN means it was neither read nor set, and in that case o:spt is not written.
     */
    @Override
    public float getDefaultFloat()
    {
        return spt;
    }

    /**
     * Puts every int code back to 0 and hrPercent and spt back to NaN, so none of them is written.
     * It also replaces children with a new empty list. String fields are not touched here and keep
     * their current values; on a newly built object those are null.
     */
    @Override
    protected void resetAttributes()
    {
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
        // NaN, not 0, is the float absent marker, because writeElement tests floats with isNaN. A
        // float reset to 0.0 would be written as a real value.
        hrPercent = Float.NaN;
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
        // children is created only here. createChild, readElement, writeElement and getChildren
        // all use it, so they depend on this method having run first. The earlier list object is
        // dropped rather than cleared.
        children = new List<com.aspose.slides.internal.odf.ChildElement>();
    }

    /**
     * Sets spt. Passing Float.NaN removes o:spt from the output.
     */
    @Override
    public void setFloatValue(float value)
    {
        spt = value;
    }

    /**
     * Sets dgmLayout, the same field getChildCount returns. Passing 0 removes o:dgmlayout from the
     * output.
     */
    @Override
    public void setIntValue(int value)
    {
        dgmLayout = value;
    }

    /**
     * Parses the element the reader is on: its attributes first, then each child node until the
     * end tag that matches the captured name. An empty element such as <v:roundrect/> returns
     * right after its attributes, and children stays as it was.
     */
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getName();

        // readAttributes must run before isEmptyElement, because it ends by moving back to the
        // element node that this test reads.
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // Each outer pass advances one node. The inner loop lets a node be examined again without
        // reading past it.
        while (reader.read())
        {
            while (true)
            {
                // Parsing ends only at an end tag whose name equals the one captured on entry. Any other
                // end tag falls through to the type check and is passed over.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.isEqual(reader.getName(), elementName))
                {
                    return;
                }

                // Text, whitespace, comments and end tags that do not match leave the inner loop,
                // and the next outer read moves on.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                List<com.aspose.slides.internal.odf.ChildElement> vector;
                com.aspose.slides.internal.odf.ChildElement element;
                // After textbox, ClientData and skipped elements the current node is examined again
                // unless isEndOfElement() holds
                boolean recheckNode = false;
                // A child is looked up by its full node name in the same table. For example a node
                // named "wrap" is index 15 and becomes a WrapElement. A node whose name hits an
                // attribute entry, such as "id" (24), has no case and is skipped like any unknown
                // element.
                switch (KNOWN_ATTRIBUTES.indexOf(reader.getName()))
                {
                    // ClientData and textbox are the only known children that ask for a recheck.
                    // The other known children rely on the next outer read() to move past them.
                    case 21:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("ClientData",
                                new com.aspose.slides.internal.odf.DefaultElement(reader));
                        vector.addItem(element);
                        recheckNode = true;
                        break;
                    }

                    case 6:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("textbox",
                                new com.aspose.slides.internal.odf.VmlShapeElement2(reader));
                        vector.addItem(element);
                        recheckNode = true;
                        break;
                    }

                    // Each known child receives the shared reader and is appended in document
                    // order. writeElement reproduces that order on output.
                    case 4:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("stroke",
                                new com.aspose.slides.internal.odf.VmlStroke(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 5:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("shadow", new com.aspose.slides.internal.odf.VmlFill(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 3:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("fill", new com.aspose.slides.internal.odf.FillElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 0:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("path",
                                new com.aspose.slides.internal.odf.ShapeTypeData(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 14:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("signatureline",
                                new com.aspose.slides.internal.odf.SignatureLine(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 11:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("callout",
                                new com.aspose.slides.internal.odf.VmlExtension(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 23:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("recolorinfo",
                                new com.aspose.slides.internal.odf.PowerPointRecolorInfo(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 7:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("textpath",
                                new com.aspose.slides.internal.odf.VmlShapeData(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 16:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("anchorlock",
                                new com.aspose.slides.internal.odf.VmlAnchorLock(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 13:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("clippath",
                                new com.aspose.slides.internal.odf.OfficeVmlIdElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    // The four border children each get their own BorderElement, stored under
                    // their own name, so all four can coexist in the list.
                    case 20:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("borderright",
                                new com.aspose.slides.internal.odf.BorderElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 12:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("lock",
                                new com.aspose.slides.internal.odf.ShapeExtension(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 1:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("formulas",
                                new com.aspose.slides.internal.odf.FormulasElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 10:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("extrusion",
                                new com.aspose.slides.internal.odf.Extrusion(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 2:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("handles",
                                new com.aspose.slides.internal.odf.HandlesElementData(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 9:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("skew",
                                new com.aspose.slides.internal.odf.ShapeTransform(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 19:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("borderleft",
                                new com.aspose.slides.internal.odf.BorderElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 8:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("imagedata",
                                new com.aspose.slides.internal.odf.ImageData(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 18:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("borderbottom",
                                new com.aspose.slides.internal.odf.BorderElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 22:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("textdata",
                                new com.aspose.slides.internal.odf.IdentifiedElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 17:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("bordertop",
                                new com.aspose.slides.internal.odf.BorderElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    case 15:
                    {
                        vector = children;
                        element = new com.aspose.slides.internal.odf.ChildElement("wrap", new com.aspose.slides.internal.odf.WrapElement(reader));
                        vector.addItem(element);
                        break;
                    }

                    // An unrecognised element is skipped along with its whole subtree. Skip leaves
                    // the reader on the node after it, so that node is rechecked here instead of
                    // being stepped over by another read().
                    default:
                    {
                        reader.skip();
                        recheckNode = true;
                        break;
                    }

                }

                // The inner loop is left when no recheck was asked for, or when isEndOfElement
                // holds. Otherwise the current node goes through the tests again, so an end tag
                // that skip() lands on can still end parsing.
                if (!recheckNode || reader.isEndOfElement())
                {
                    break;
                }
            }
        }
    }

    /**
     * Writes this element under the given prefix and name: every present attribute in a fixed
     * order, then each child in list order, then the end tag. Attribute names are fixed strings,
     * and some carry an o: prefix inside the name itself. The caller's prefix is applied only to
     * the element tag, and each child gets its prefix from the switch below.
     */
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        // Opens the element with the caller's prefix and name and no namespace URI.
        writer.writeStartElement(prefix, name, null);

        if (id != null)
        {
            // String attributes are written only when non-null. An empty string is still written
            // as an empty attribute value.
            writer.writeAttributeString("id", id);
        }

        if (style != null)
        {
            writer.writeAttributeString("style", style);
        }

        if (href != null)
        {
            writer.writeAttributeString("href", href);
        }

        if (target != null)
        {
            writer.writeAttributeString("target", target);
        }

        if (cssClass != null)
        {
            writer.writeAttributeString("class", cssClass);
        }

        if (title != null)
        {
            writer.writeAttributeString("title", title);
        }

        if (alt != null)
        {
            writer.writeAttributeString("alt", alt);
        }

        if (coordSize != null)
        {
            writer.writeAttributeString("coordsize", coordSize);
        }

        if (coordOrigin != null)
        {
            writer.writeAttributeString("coordorigin", coordOrigin);
        }

        if (wrapCoords != null)
        {
            writer.writeAttributeString("wrapcoords", wrapCoords);
        }

        // print is formatted with BooleanType, the same type readAttributes parsed it with. A code
        // of 0 suppresses the attribute.
        if (print != 0)
        {
            writer.writeAttributeString("print", com.aspose.slides.internal.odf.BooleanType.format(print));
        }

        // From here most names carry the o: prefix in the written string. They match the prefixed
        // table entries that readAttributes resolves through its fallback lookup.
        if (spid != null)
        {
            writer.writeAttributeString("o:spid", spid);
        }

        if (oned != 0)
        {
            writer.writeAttributeString("o:oned", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(oned));
        }

        // An integer of 0 is treated as absent. For example, regroupId 0 writes nothing, while 3
        // writes o:regroupid="3" through formatInt.
        if (regroupId != 0)
        {
            writer.writeAttributeString("o:regroupid", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(regroupId));
        }

        if (doubleClickNotify != 0)
        {
            writer.writeAttributeString("o:doubleclicknotify",
                    com.aspose.slides.internal.odf.BooleanType2.formatBoolean(doubleClickNotify));
        }

        if (button != 0)
        {
            writer.writeAttributeString("o:button", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(button));
        }

        if (userHidden != 0)
        {
            writer.writeAttributeString("o:userhidden", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(userHidden));
        }

        if (bullet != 0)
        {
            writer.writeAttributeString("o:bullet", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(bullet));
        }

        if (hr != 0)
        {
            writer.writeAttributeString("o:hr", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(hr));
        }

        if (hrStd != 0)
        {
            writer.writeAttributeString("o:hrstd", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(hrStd));
        }

        if (hrNoShade != 0)
        {
            writer.writeAttributeString("o:hrnoshade", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(hrNoShade));
        }

        // Floats are tested with isNaN rather than against 0, so a real 0.0 percentage is still
        // written as o:hrpct.
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(hrPercent))
        {
            writer.writeAttributeString("o:hrpct", com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(hrPercent));
        }

        if (hrAlign != 0)
        {
            writer.writeAttributeString("o:hralign", com.aspose.slides.internal.odf.AlignmentType.formatAlignment(hrAlign));
        }

        if (allowInCell != 0)
        {
            writer.writeAttributeString("o:allowincell", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(allowInCell));
        }

        if (allowOverlap != 0)
        {
            writer.writeAttributeString("o:allowoverlap", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(allowOverlap));
        }

        if (userDrawn != 0)
        {
            writer.writeAttributeString("o:userdrawn", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(userDrawn));
        }

        if (borderTopColor != null)
        {
            writer.writeAttributeString("o:bordertopcolor", borderTopColor);
        }

        if (borderLeftColor != null)
        {
            writer.writeAttributeString("o:borderleftcolor", borderLeftColor);
        }

        if (borderBottomColor != null)
        {
            writer.writeAttributeString("o:borderbottomcolor", borderBottomColor);
        }

        if (borderRightColor != null)
        {
            writer.writeAttributeString("o:borderrightcolor", borderRightColor);
        }

        if (dgmLayout != 0)
        {
            writer.writeAttributeString("o:dgmlayout", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmLayout));
        }

        if (dgmNodeKind != 0)
        {
            writer.writeAttributeString("o:dgmnodekind", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmNodeKind));
        }

        if (dgmLayoutMru != 0)
        {
            writer.writeAttributeString("o:dgmlayoutmru", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(dgmLayoutMru));
        }

        if (insetMode != 0)
        {
            writer.writeAttributeString("o:insetmode", com.aspose.slides.internal.odf.SizingMode.formatSizing(insetMode));
        }

        // chromakey and the fill and stroke attributes that follow are written without an o:
        // prefix, as they appear unprefixed in the table.
        if (chromaKey != null)
        {
            writer.writeAttributeString("chromakey", chromaKey);
        }

        if (filled != 0)
        {
            writer.writeAttributeString("filled", com.aspose.slides.internal.odf.BooleanType.format(filled));
        }

        if (fillColor != null)
        {
            writer.writeAttributeString("fillcolor", fillColor);
        }

        if (opacity != null)
        {
            writer.writeAttributeString("opacity", opacity);
        }

        if (stroked != 0)
        {
            writer.writeAttributeString("stroked", com.aspose.slides.internal.odf.BooleanType.format(stroked));
        }

        if (strokeColor != null)
        {
            writer.writeAttributeString("strokecolor", strokeColor);
        }

        if (strokeWeight != null)
        {
            writer.writeAttributeString("strokeweight", strokeWeight);
        }

        if (insetPen != 0)
        {
            writer.writeAttributeString("insetpen", com.aspose.slides.internal.odf.BooleanType.format(insetPen));
        }

        // spt follows the same NaN rule as hrPercent. A value set through setFloatValue is written
        // here unless it is NaN.
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(spt))
        {
            writer.writeAttributeString("o:spt", com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(spt));
        }

        if (connectorType != 0)
        {
            writer.writeAttributeString("o:connectortype",
                    com.aspose.slides.internal.odf.ConnectorType2.formatConnectorType(connectorType));
        }

        if (bwMode != 0)
        {
            writer.writeAttributeString("o:bwmode",
                    com.aspose.slides.internal.odf.BlackWhiteModeConverter.format(bwMode));
        }

        if (bwPure != 0)
        {
            writer.writeAttributeString("o:bwpure",
                    com.aspose.slides.internal.odf.BlackWhiteModeConverter.format(bwPure));
        }

        if (bwNormal != 0)
        {
            writer.writeAttributeString("o:bwnormal",
                    com.aspose.slides.internal.odf.BlackWhiteModeConverter.format(bwNormal));
        }

        if (forceDash != 0)
        {
            writer.writeAttributeString("o:forcedash", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(forceDash));
        }

        if (oleIcon != 0)
        {
            writer.writeAttributeString("o:oleicon", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(oleIcon));
        }

        // ole is formatted with OptionalBooleanType, the counterpart of the parser used for it in
        // readAttributes.
        if (ole != 0)
        {
            writer.writeAttributeString("o:ole", com.aspose.slides.internal.odf.OptionalBooleanType.formatOptionalBoolean(ole));
        }

        if (preferRelative != 0)
        {
            writer.writeAttributeString("o:preferrelative",
                    com.aspose.slides.internal.odf.BooleanType2.formatBoolean(preferRelative));
        }

        if (clipToWrap != 0)
        {
            writer.writeAttributeString("o:cliptowrap", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(clipToWrap));
        }

        if (clip != 0)
        {
            writer.writeAttributeString("o:clip", com.aspose.slides.internal.odf.BooleanType2.formatBoolean(clip));
        }

        // arcsize comes last among the attributes and is written as raw text.
        if (arcSize != null)
        {
            writer.writeAttributeString("arcsize", arcSize);
        }

        {
            // Children are written in list order, which is the order of parsing or of createChild
            // calls. The switch picks both the cast and the prefix: v for textbox, stroke, shadow,
            // fill, path, textpath, formulas, handles and imagedata; o for signatureline, callout,
            // extrusion, skew, lock and clippath; x for ClientData; ppt for textdata and
            // recolorinfo; wvml for anchorlock, wrap and the four borders.
            java.util.Iterator<com.aspose.slides.internal.odf.ChildElement> enumerator = children.iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    com.aspose.slides.internal.odf.ChildElement child = enumerator.next();
                    // All 24 child indices from 0 to 23 have a case. Each cast names the type that
                    // createChild and readElement pair with that name, so the casts hold for
                    // children made in this class. A child whose name has no case is left out of
                    // the output without error.
                    switch (KNOWN_ATTRIBUTES.indexOf(child.getName()))
                    {
                        case 6:
                        {
                            ((com.aspose.slides.internal.odf.VmlShapeElement2) child.getElement()).writeElement("v", writer,
                                    child.getName());
                            break;
                        }

                        case 21:
                        {
                            ((com.aspose.slides.internal.odf.DefaultElement) child.getElement()).writeElement("x", writer,
                                    child.getName());
                            break;
                        }

                        case 4:
                        {
                            ((com.aspose.slides.internal.odf.VmlStroke) child.getElement()).writeElement("v", writer, child.getName());
                            break;
                        }

                        case 5:
                        {
                            ((com.aspose.slides.internal.odf.VmlFill) child.getElement()).writeElement("v", writer, child.getName());
                            break;
                        }

                        case 3:
                        {
                            ((com.aspose.slides.internal.odf.FillElement) child.getElement()).writeElement("v", writer, child.getName());
                            break;
                        }

                        case 0:
                        {
                            ((com.aspose.slides.internal.odf.ShapeTypeData) child.getElement()).writeElement("v", writer, child.getName());
                            break;
                        }

                        case 14:
                        {
                            ((com.aspose.slides.internal.odf.SignatureLine) child.getElement()).writeElement("o", writer,
                                    child.getName());
                            break;
                        }

                        case 11:
                        {
                            ((com.aspose.slides.internal.odf.VmlExtension) child.getElement()).writeElement("o", writer,
                                    child.getName());
                            break;
                        }

                        case 22:
                        {
                            ((com.aspose.slides.internal.odf.IdentifiedElement) child.getElement()).writeElement("ppt", writer,
                                    child.getName());
                            break;
                        }

                        case 23:
                        {
                            ((com.aspose.slides.internal.odf.PowerPointRecolorInfo) child.getElement()).writeElement("ppt",
                                    writer, child.getName());
                            break;
                        }

                        case 7:
                        {
                            ((com.aspose.slides.internal.odf.VmlShapeData) child.getElement()).writeElement("v", writer,
                                    child.getName());
                            break;
                        }

                        case 16:
                        {
                            ((com.aspose.slides.internal.odf.VmlAnchorLock) child.getElement()).writeElement("wvml", writer,
                                    child.getName());
                            break;
                        }

                        case 20:
                        {
                            ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer,
                                    child.getName());
                            break;
                        }

                        case 1:
                        {
                            ((com.aspose.slides.internal.odf.FormulasElement) child.getElement()).writeElement("v", writer,
                                    child.getName());
                            break;
                        }

                        case 10:
                        {
                            ((com.aspose.slides.internal.odf.Extrusion) child.getElement()).writeElement("o", writer, child.getName());
                            break;
                        }

                        case 2:
                        {
                            ((com.aspose.slides.internal.odf.HandlesElementData) child.getElement()).writeElement("v", writer,
                                    child.getName());
                            break;
                        }

                        case 9:
                        {
                            ((com.aspose.slides.internal.odf.ShapeTransform) child.getElement()).writeElement("o", writer,
                                    child.getName());
                            break;
                        }

                        case 19:
                        {
                            ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer,
                                    child.getName());
                            break;
                        }

                        case 8:
                        {
                            ((com.aspose.slides.internal.odf.ImageData) child.getElement()).writeElement("v", writer, child.getName());
                            break;
                        }

                        case 18:
                        {
                            ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer,
                                    child.getName());
                            break;
                        }

                        case 17:
                        {
                            ((com.aspose.slides.internal.odf.BorderElement) child.getElement()).writeElement("wvml", writer,
                                    child.getName());
                            break;
                        }

                        case 15:
                        {
                            ((com.aspose.slides.internal.odf.WrapElement) child.getElement()).writeElement("wvml", writer,
                                    child.getName());
                            break;
                        }

                        case 12:
                        {
                            ((com.aspose.slides.internal.odf.ShapeExtension) child.getElement()).writeElement("o", writer,
                                    child.getName());
                            break;
                        }

                        case 13:
                        {
                            ((com.aspose.slides.internal.odf.OfficeVmlIdElement) child.getElement()).writeElement("o", writer,
                                    child.getName());
                            break;
                        }

                    }
                }

            }
            finally
            {
                // The iterator is disposed only if it implements IDisposable. The finally block
                // makes that happen even when a child's writeElement throws.
                if (com.aspose.slides.internal.util.TypeCheck.isInstance(enumerator, com.aspose.slides.ms.System.IDisposable.class))
                {
                    ((com.aspose.slides.ms.System.IDisposable) enumerator).dispose();
                }
            }
        }

        // Closes the element after all children have been written, so every child nests inside it.
        writer.writeEndElement();
    }

    /**
     * Returns the filled code, the field setIndexValue replaces.
     */
    @Override
    public int getIntValue()
    {
        return filled;
    }

    /**
     * Empty override. The child list comes from resetAttributes instead.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Sets filled. Passing 0 drops the filled attribute on write.
     */
    @Override
    public void setIndexValue(int value)
    {
        filled = value;
    }

    /**
     * Sets style, the value getLocalValue returns and writeElement emits as style.
     */
    @Override
    public void setNameValue(String value)
    {
        style = value;
    }

    /**
     * Returns the raw fillcolor text, the field setAttributeName replaces.
     */
    @Override
    public String getText()
    {
        return fillColor;
    }

    /**
     * Installs the factory that getChildFactory hands out. Its create method forwards to
     * createChild, so children made through it land in this element's list and follow the same
     * name rules and exception.
     */
    @Override
    protected void initDelegates()
    {
        childFactory = new com.aspose.slides.internal.odf.ChildElement.ElementFactory()
        {

            @Override
            public com.aspose.slides.internal.odf.ChildElement create(String name)
            {
                return createChild(name);
            }

            @Override
            public String getDelegateId()
            {
                // Returns a fixed identifier string for this delegate. No code in this class reads
                // it.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_RoundRectElementData.AddShapeElementsInternal(System.String)";
            }

        };
    }

    /**
     * Sets dgmNodeKind, the field getAttributeCount returns. 0 drops o:dgmnodekind on write.
     */
    @Override
    public void setKind(int value)
    {
        dgmNodeKind = value;
    }

    /**
     * Sets id, which getTagName returns and writeElement writes as the first attribute.
     */
    @Override
    public void setTag(String value)
    {
        id = value;
    }

    @Override
    public String getTagName()
    {
        return id;
    }

    /**
     * Sets spid, written as o:spid. No getter in this class returns it.
     */
    @Override
    public void setValueText(String value)
    {
        spid = value;
    }

    /**
     * Returns the children as an array in list order, which is also the order writeElement uses.
     */
    @Override
    public com.aspose.slides.internal.odf.ChildElement[] getChildren()
    {
        return children.toArray(new com.aspose.slides.internal.odf.ChildElement[0]);
    }

    /**
     * Returns style, the field setNameValue replaces.
     */
    @Override
    public String getLocalValue()
    {
        return style;
    }

    /**
     * Sets stroked, which getDefaultInt returns. 0 drops the stroked attribute on write.
     */
    @Override
    public void setDefault(int value)
    {
        stroked = value;
    }

    /**
     * Sets fillColor, which getText returns. null drops fillcolor from the output.
     */
    @Override
    public void setAttributeName(String value)
    {
        fillColor = value;
    }

    /**
     * Returns the factory that initDelegates installs. It is null if initDelegates has not run.
     */
    @Override
    public com.aspose.slides.internal.odf.ChildElement.ElementFactory getChildFactory()
    {
        return childFactory;
    }

    /**
     * Returns the raw coordsize text, or null when absent.
     */
    @Override
    public String getKey()
    {
        return coordSize;
    }

    /**
     * Sets connectorType. 0 drops o:connectortype from the output.
     */
    @Override
    public void setFlag(int value)
    {
        connectorType = value;
    }

    /**
     * Sets strokeColor, which getDefaultName returns.
     */
    @Override
    public void setKeyValue(String value)
    {
        strokeColor = value;
    }

    /**
     * One name table serves every switch in the class: positions 0 to 23 are child element names
     * and 24 to 77 are attribute names. Inserting or reordering an entry shifts the indices of
     * every later entry and breaks all switches, so a new name only keeps existing cases valid if
     * it is appended after "arcsize" at 77. Prefixed entries such as "o:spid" are matched only
     * through the qualified-name fallback in readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable KNOWN_ATTRIBUTES = new com.aspose.slides.internal.util.AttributeNameTable(new String[]{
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
        "arcsize"
    });

    /**
     * Ordered child wrappers, kept in parse or creation order and written in that order.
     * resetAttributes replaces the list rather than clearing it.
     */
    private List<com.aspose.slides.internal.odf.ChildElement> children;

    /**
     * Set by initDelegates and returned by getChildFactory. Its create method appends to children
     * through createChild.
     */
    private com.aspose.slides.internal.odf.ChildElement.ElementFactory childFactory;

    private String alt;
    /**
     * Raw arcsize text, never parsed.
     */
    private String arcSize;
    private String borderBottomColor;
    private String borderLeftColor;
    private String borderRightColor;
    private String borderTopColor;
    /**
     * The int flag and enumeration fields hold codes from their parse helpers. 0 means absent, and
     * resetAttributes restores it.
     */
    private int button;
    private int bwMode;
    private int bwNormal;
    private int bwPure;
    private int bullet;
    private int clip;
    private int clipToWrap;
    private String coordOrigin;
    private String coordSize;
    private String cssClass;
    private int dgmLayout;
    private int dgmLayoutMru;
    private int dgmNodeKind;
    private int doubleClickNotify;
    private int filled;
    private String fillColor;
    private int forceDash;
    private String chromaKey;
    private int allowInCell;
    private int allowOverlap;
    private int hr;
    private int hrNoShade;
    /**
     * Parsed from o:hrpct. NaN when absent, written only when not NaN.
     */
    private float hrPercent;
    private int hrAlign;
    private int hrStd;
    private String href;
    private String id;
    private int insetMode;
    private int insetPen;
    /**
     * Read from o:connectortype and also replaced through setFlag.
     */
    private int connectorType;
    private String opacity;
    private int oleIcon;
    private int oned;
    private int ole;
    private String target;
    private int preferRelative;
    private String title;
    /**
     * Shared by setNamespace and getPrefixValue, and written as strokeweight.
     */
    private String strokeWeight;
    private String strokeColor;
    /**
     * Parsed from o:spt and also set through setFloatValue. NaN when absent.
     */
    private float spt;
    private int stroked;
    private String style;
    private int regroupId;
    private int print;
    /**
     * Read from o:spid and set through setValueText. No getter in this class returns it.
     */
    private String spid;
    private String wrapCoords;
    private int userHidden;
    private int userDrawn;

}

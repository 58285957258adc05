/*
 * Reads and writes a pivot area element: twelve attributes (an int field, enum-like type and axis,
 * eight boolean flags, a raw offset string and an unsigned fieldPosition) plus optional references
 * and extLst children. One name table lists the two child names first and the twelve attribute
 * names after them, so readAttributes handles indices 2 to 13 and readElement indices 0 and 1.
 * resetAttributes sets the defaults, and writeElement leaves out every attribute still equal to
 * its default, so defaults are never written. extLst can also be replaced through extLstSetter,
 * whose appendTo calls setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PivotArea extends OpenXmlElementBase {
    /**
     * Parsed from "normal"; assigned by resetAttributes and compared against in writeElement.
     */
    public static final int defaultType;
    /**
     * Order matters: indices 0 and 1 are the child elements references and extLst, 2 to 13 the
     * attributes, and each case label in readAttributes uses these positions, for example "axis"
     * at 12.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;
    private int field;
    private int type;
    private boolean dataOnly;
    private boolean labelOnly;
    private boolean grandRow;
    private boolean grandCol;
    private boolean cacheIndex;
    private boolean outline;
    /**
     * Kept as the raw attribute text with no conversion; null means absent, and writeElement then
     * omits it.
     */
    private String offset;
    private boolean collapsedLevelsAreSubtotals;
    private int axis;
    /**
     * Held in a long so the reset value 4294967295 fits as an unsigned 32-bit number.
     */
    private long fieldPosition;
    private PivotAreaReferences references;
    private ExtensionListElement2 extLst;
    private PivotAreaReferences.AddDelegate referencesAdder;
    private PivotAreaReferences.AppendDelegate referencesSetter;
    private ExtensionListElement2.ExtLstAdder extLstAdder;
    private ExtensionListElement2.ExtLstSetter extLstSetter;

    public PivotArea() {
        init();
    }

    public PivotArea(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Called from extLstSetter.appendTo; readElement assigns extLst directly instead.
     */
    private void setExtLst(ExtensionListElement2 value) {
        extLst = value;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // xmlns declarations are skipped; other names are tried first as written and then through
        // resolveQualifiedName, and a name that misses both leaves every field unchanged.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (attributeNames.indexOf((reader.getName()))) {
                case 2: {
                    // Converted with toInt32, so field stays signed, unlike fieldPosition.
                    field = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                    break;
                }
                case 3: {
                    type = PivotTypeConverter.parse(reader.getValue());
                    break;
                }
                case 4: {
                    dataOnly = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 5: {
                    labelOnly = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 6: {
                    grandRow = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 7: {
                    grandCol = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 8: {
                    cacheIndex = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 9: {
                    outline = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 10: {
                    // Stored verbatim; no check is made on its content.
                    offset = reader.getValue();
                    break;
                }
                case 11: {
                    collapsedLevelsAreSubtotals = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 12: {
                    axis = AxisConverter.parse(reader.getValue());
                    break;
                }
                case 13: {
                    // Only the low 32 bits are kept, so the value lies in 0..4294967295; reading
                    // "4294967295" gives the reset value, which is then not written back.
                    fieldPosition = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                }
                default: {
                    // Same mapping as the first switch, applied to the name from
                    // resolveQualifiedName.
                    switch (attributeNames.indexOf((resolveQualifiedName(reader)))) {
                        case 2: {
                            field = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                            break;
                        }
                        case 3: {
                            type = PivotTypeConverter.parse(reader.getValue());
                            break;
                        }
                        case 4: {
                            dataOnly = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 5: {
                            labelOnly = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 6: {
                            grandRow = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 7: {
                            grandCol = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 8: {
                            cacheIndex = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 9: {
                            outline = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 10: {
                            offset = reader.getValue();
                            break;
                        }
                        case 11: {
                            collapsedLevelsAreSubtotals = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 12: {
                            axis = AxisConverter.parse(reader.getValue());
                            break;
                        }
                        case 13: {
                            fieldPosition = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Returns the reader to the element node, which the isEmptyElement test and child reading
        // in readElement need.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Each value set here is exactly the one writeElement leaves out; offset is not reset and
        // keeps its current value.
        field = 0;
        type = defaultType;
        // dataOnly and outline default to true; the other four flags default to false.
        dataOnly = true;
        labelOnly = false;
        grandRow = false;
        grandCol = false;
        cacheIndex = false;
        outline = true;
        collapsedLevelsAreSubtotals = false;
        axis = 0;
        // All 32 low bits set, which the masked comparison in writeElement treats as "not
        // present".
        fieldPosition = 4294967295L;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before attributes are visited so only this element's end tag ends the loop.
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children or end tag, so reading stops after the
        // attributes.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        case 0: {
                            // Parsed by PivotAreaReferences from the current reader position; a
                            // second references child would replace the first.
                            references = new PivotAreaReferences(reader);
                            break;
                        }
                        case 1: {
                            // Assigned directly; setExtLst is not used on this path.
                            extLst = new ExtensionListElement2(reader);
                            break;
                        }
                        default: {
                            // skip lands on the node after the unknown child, and continue
                            // re-examines that node instead of reading past it, unless input has
                            // ended.
                            reader.skip();
                            if (reader.isEof()) {
                                break;
                            }
                            continue;
                        }
                    }
                }
                // Reached after a known child or a non-element node; the outer read then advances.
                break;
            }
        }
    }

    @Override
    public void writeElement(String ns, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // Attributes come out in table order regardless of the order they were read, each only
        // when it differs from its resetAttributes value.
        if (field != 0) {
            writer.writeAttributeString("field", com.aspose.slides.ms.System.Xml.XmlConvert.toString(field));
        }
        if (type != defaultType) {
            writer.writeAttributeString("type", PivotTypeConverter.format(type));
        }
        if (dataOnly != true) {
            // Given the check, dataOnly is only ever written as "0"; labelOnly, grandRow,
            // grandCol, cacheIndex and collapsedLevelsAreSubtotals only as "1", and outline only
            // as "0".
            writer.writeAttributeString("dataOnly", dataOnly ? "1" : "0");
        }
        if (labelOnly != false) {
            writer.writeAttributeString("labelOnly", labelOnly ? "1" : "0");
        }
        if (grandRow != false) {
            writer.writeAttributeString("grandRow", grandRow ? "1" : "0");
        }
        if (grandCol != false) {
            writer.writeAttributeString("grandCol", grandCol ? "1" : "0");
        }
        if (cacheIndex != false) {
            writer.writeAttributeString("cacheIndex", cacheIndex ? "1" : "0");
        }
        if (outline != true) {
            writer.writeAttributeString("outline", outline ? "1" : "0");
        }
        if (offset != null) {
            // Written back exactly as it was read.
            writer.writeAttributeString("offset", offset);
        }
        if (collapsedLevelsAreSubtotals != false) {
            writer.writeAttributeString("collapsedLevelsAreSubtotals", collapsedLevelsAreSubtotals ? "1" : "0");
        }
        if (axis != 0) {
            writer.writeAttributeString("axis", AxisConverter.format(axis));
        }
        // Example: fieldPosition 3 masks to 3, which differs from 4294967295, so fieldPosition="3"
        // is written; the reset value masks to itself and is skipped.
        if ((fieldPosition & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("fieldPosition", com.aspose.slides.ms.System.Xml.XmlConvert.toString(fieldPosition));
        }
        if (references != null) {
            // Children follow all attributes, references before extLst, both with the ssml prefix
            // regardless of ns.
            references.writeElement("ssml", writer, "references");
        }
        if (extLst != null) {
            extLst.writeElement("ssml", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The first three delegates only report a fixed identifier string.
        referencesAdder = new PivotAreaReferences.AddDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaElementData.AddReferencesInternal()";
            }
        };
        referencesSetter = new PivotAreaReferences.AppendDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaElementData.SetReferencesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferencesElementData)";
            }
        };
        extLstAdder = new ExtensionListElement2.ExtLstAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListElement2.ExtLstSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }

            // The one delegate method here that changes state: it passes the received list to
            // setExtLst, replacing any extLst already held.
            @Override
            public void appendTo(ExtensionListElement2 element) {
                setExtLst(element);
            }
        };
    }

    static {
        defaultType = PivotTypeConverter.parse("normal");
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "references", "extLst", "field", "type", "dataOnly", "labelOnly", "grandRow", "grandCol", "cacheIndex", "outline", "offset", "collapsedLevelsAreSubtotals", "axis", "fieldPosition" });
    }
}

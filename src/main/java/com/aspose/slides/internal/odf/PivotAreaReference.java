/*
 * Reads one XML element into typed fields and writes it back: the unsigned `field` and `count`
 * attributes, the `selected` and `byPosition` and `relative` flags, and a set of subtotal flags,
 * plus repeated `x` children and an optional `extLst` child. `readElement` first hands the
 * attributes to `parseAttributes`, then walks the child nodes until it reaches the matching end
 * tag, collecting each `x` as an `UnsignedLongValue` in document order. `resetAttributes` sets the
 * defaults, and `writeElement` compares against those defaults, so a value equal to its default is
 * left out of the output. Attribute and child names share one static name table, and both parsers
 * switch on positions in it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class PivotAreaReference extends OpenXmlElementBase {
    public PivotAreaReference() {
        init();
    }

    /**
     * Declares no members of its own; `PivotAreaReferences` creates anonymous instances of this
     * type and of `AddDelegate` for its reference delegates.
     */
    public abstract static class AppendDelegate extends Delegate {

    }

    public abstract static class AddDelegate extends Delegate {

    }

    /**
     * Positions 0 and 1 are the child element names `x` and `extLst`, and positions 2 to 18 are
     * attribute names; every switch in this class uses these positions, so reordering the table in
     * the static block changes which field each name sets.
     */
    private static final AttributeNameTable attributeNames;
    private boolean stdDevPSubtotal;
    private boolean sumSubtotal;
    private boolean countASubtotal;
    private boolean varSubtotal;
    private boolean avgSubtotal;
    private boolean varPSubtotal;
    /**
     * Holds the `x` children in the order they were read and written; `resetAttributes` replaces
     * it with a new empty list.
     */
    private List<UnsignedLongValue> references;
    /**
     * Stores an unsigned 32-bit value in a long; `0xffffffffL` marks it as absent, and
     * `writeElement` then omits the `field` attribute.
     */
    private long fieldIndex;
    private boolean maxSubtotal;
    private ExtensionListElement2 extLst;
    /**
     * Its delegate id names the add operation for `x` children, not for `extLst`.
     */
    private UnsignedLongValue.Adder addExtLstDelegate;
    private boolean selected;
    private boolean minSubtotal;
    /**
     * Uses the same unsigned storage and the same `0xffffffffL` absent marker as `fieldIndex`, and
     * is written out as the `count` attribute.
     */
    private long count;
    private boolean byPosition;
    private boolean productSubtotal;
    private boolean relative;
    private UnsignedLongValue.Appender appendExtLstDelegate;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate2;
    private boolean countSubtotal;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;
    private boolean defaultSubtotal;
    private boolean stdDevSubtotal;

    /**
     * Reached through the `appendTo` method of `setExtLstDelegate`; it replaces any `extLst`
     * already held.
     */
    private void setExtLst(ExtensionListElement2 value) {
        this.extLst = value;
    }

    /**
     * Visits every attribute once, first looking up its local name and then, if that misses, its
     * qualified name; names absent from the table are ignored, as are `x` and `extLst`, because no
     * attribute case handles positions 0 or 1.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Skips only an attribute whose whole name is `xmlns`.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 2: {
                    // The mask keeps the result in the range 0 to 4294967295, so an input of
                    // 4294967295 becomes equal to the `0xffffffffL` absent marker and is not
                    // written back later.
                    fieldIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }

                case 3: {
                    count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }

                case 4: {
                    selected = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 5: {
                    byPosition = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 6: {
                    relative = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 7: {
                    defaultSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 8: {
                    sumSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 9: {
                    countASubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 10: {
                    avgSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 11: {
                    maxSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 12: {
                    minSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 13: {
                    productSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 14: {
                    countSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 15: {
                    stdDevSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 16: {
                    stdDevPSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 17: {
                    varSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }

                case 18: {
                    varPSubtotal = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                // Reached when the local name is unknown or names a child element; the name from
                // `resolveQualifiedName` is looked up instead, and the same positions set the same
                // fields.
                default: {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 2: {
                            fieldIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        }

                        case 3: {
                            count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                            break;
                        }

                        case 4: {
                            selected = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 5: {
                            byPosition = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 6: {
                            relative = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 7: {
                            defaultSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 8: {
                            sumSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 9: {
                            countASubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 10: {
                            avgSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 11: {
                            maxSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 12: {
                            minSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 13: {
                            productSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 14: {
                            countSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 15: {
                            stdDevSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 16: {
                            stdDevPSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 17: {
                            varSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                        case 18: {
                            varPSubtotal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }

                    }
                    break;
                }
            }
        }
        // Moves the reader back from the last attribute to the element node, so the
        // `isEmptyElement` check in `readElement` applies to the element itself.
        reader.moveToElement();
    }

    /**
     * `selected` defaults to true, while every other flag defaults to false, and both unsigned
     * values default to the absent marker; the conditions in `writeElement` mirror these defaults
     * exactly.
     */
    @Override
    protected void resetAttributes() {
        fieldIndex = 0xffffffffL;
        count = 0xffffffffL;
        selected = true;
        byPosition = false;
        relative = false;
        defaultSubtotal = false;
        sumSubtotal = false;
        countASubtotal = false;
        avgSubtotal = false;
        maxSubtotal = false;
        minSubtotal = false;
        productSubtotal = false;
        countSubtotal = false;
        stdDevSubtotal = false;
        stdDevPSubtotal = false;
        varSubtotal = false;
        varPSubtotal = false;
        references = new List<UnsignedLongValue>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before any reading so the loop can recognise this element's own end
        // tag.
        final String name = reader.getName();
        parseAttributes(reader);
        // A self-closing element has neither children nor an end tag; reading further would
        // consume the nodes that follow it.
        if (reader.isEmptyElement()) {
            return;
        }

        UnsignedLongValue unsignedLongValue;
        // The outer loop advances one node. The inner loop re-examines the current node without
        // reading, which only the unknown-element branch needs, because `skip` has already moved
        // the reader onto the next node.
        while ((reader.read())) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }
                // Text, whitespace and comments are passed over by breaking out to the next
                // `read`.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // The `UnsignedLongValue` constructor reads the `x` element from the
                        // reader; children are appended, so their order is kept.
                        unsignedLongValue = new UnsignedLongValue(reader);
                        references.addItem(unsignedLongValue);
                        break;
                    }

                    case 1: {
                        // If more than one `extLst` appears, the last one replaces the earlier
                        // ones.
                        extLst = new ExtensionListElement2(reader);
                        break;
                    }
                    default: {
                        // After `skip`, the reader already sits on the following node, so
                        // `continue` checks that node directly; calling `read` again would lose
                        // it. At end of file, control breaks out, and the outer `read` then ends
                        // the loop.
                        reader.skip();
                        if (!reader.isEof()) {
                            continue;
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Writes the start tag, then the attributes, then every `x` child, then `extLst`, then the end
     * tag; children always use the `ssml` prefix, whatever prefix is passed in.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The `field` attribute is omitted while it still equals the absent marker; for example,
        // after `resetAttributes` no `field` attribute is written.
        if ((fieldIndex & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttribute("field", XmlConvert.toUnsignedString(fieldIndex));
        }
        if ((count & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttribute("count", XmlConvert.toUnsignedString(count));
        }
        // The `selected` attribute is written only when it is false, as "0". Each other flag is
        // written only when it is true, as "1". Default values therefore round-trip by being
        // omitted.
        if (!Boolean.valueOf(selected)) {
            writer.writeAttribute("selected", Boolean.valueOf(selected) ? "1" : "0");
        }
        if (Boolean.valueOf(byPosition)) {
            writer.writeAttribute("byPosition", Boolean.valueOf(byPosition) ? "1" : "0");
        }
        if (Boolean.valueOf(relative)) {
            writer.writeAttribute("relative", Boolean.valueOf(relative) ? "1" : "0");
        }
        if (Boolean.valueOf(defaultSubtotal)) {
            writer.writeAttribute("defaultSubtotal", Boolean.valueOf(defaultSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(sumSubtotal)) {
            writer.writeAttribute("sumSubtotal", Boolean.valueOf(sumSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(countASubtotal)) {
            writer.writeAttribute("countASubtotal", Boolean.valueOf(countASubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(avgSubtotal)) {
            writer.writeAttribute("avgSubtotal", Boolean.valueOf(avgSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(maxSubtotal)) {
            writer.writeAttribute("maxSubtotal", Boolean.valueOf(maxSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(minSubtotal)) {
            writer.writeAttribute("minSubtotal", Boolean.valueOf(minSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(productSubtotal)) {
            writer.writeAttribute("productSubtotal", Boolean.valueOf(productSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(countSubtotal)) {
            writer.writeAttribute("countSubtotal", Boolean.valueOf(countSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(stdDevSubtotal)) {
            writer.writeAttribute("stdDevSubtotal", Boolean.valueOf(stdDevSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(stdDevPSubtotal)) {
            writer.writeAttribute("stdDevPSubtotal", Boolean.valueOf(stdDevPSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(varSubtotal)) {
            writer.writeAttribute("varSubtotal", Boolean.valueOf(varSubtotal) ? "1" : "0");
        }
        if (Boolean.valueOf(varPSubtotal)) {
            writer.writeAttribute("varPSubtotal", Boolean.valueOf(varPSubtotal) ? "1" : "0");
        }
        // The iterator is disposed in `finally` whenever it implements `IDisposable`, even if
        // writing a child throws.
        Iterator iterator = references.iterator();
        try {
            while (iterator.hasNext()) {
                ((UnsignedLongValue) iterator.next()).writeElement("ssml", writer, "x");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // The `extLst` child is optional; no element is written while it is null.
        if (extLst != null) {
            extLst.writeElement("ssml", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Builds the element straight from a reader positioned on it, through the base class
     * `parseFrom`.
     */
    public PivotAreaReference(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Creates one anonymous delegate per operation; each returns a fixed id string, and only
     * `setExtLstDelegate` adds behaviour, routing `appendTo` to `setExtLst`.
     */
    @Override
    protected void initDelegates() {
        this.addExtLstDelegate = new UnsignedLongValue.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferenceElementData.AddXInternal()";
            }
        };
        this.appendExtLstDelegate = new UnsignedLongValue.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferenceElementData.AppendXInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IndexElementData)";
            }
        };
        this.addExtLstDelegate2 = new ExtensionListElement2.ExtLstAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferenceElementData.AddExtLstInternal()";
            }
        };
        this.setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public void appendTo(ExtensionListElement2 extensionListElementData) {
                setExtLst(extensionListElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PivotAreaReferenceElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };
    }

    static {
        // The order of these names is the numbering used by every switch above.
        attributeNames = new AttributeNameTable("x", "extLst", "field", "count", "selected"
                , "byPosition", "relative", "defaultSubtotal", "sumSubtotal", "countASubtotal"
                , "avgSubtotal", "maxSubtotal", "minSubtotal", "productSubtotal", "countSubtotal"
                , "stdDevSubtotal", "stdDevPSubtotal", "varSubtotal", "varPSubtotal");
    }
}

/*
 * Models an element that carries an unsigned idx attribute and up to one spPr and one extLst
 * child. Reading parses idx, builds each recognized child through its reader constructor, and
 * skips other children until the element's own end tag. Writing always emits idx, then spPr and
 * extLst when present, in that order and under the "cx" prefix. initDelegates wraps addSpPr,
 * setSpPr and setExtLst in identified delegate objects that work on the same fields the reader
 * fills.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormatOverrideElement extends OpenXmlElementBase {
    /**
     * One table serves two roles: indexes 0 and 1 name child elements in readElement, and index 2
     * names the idx attribute in parseAttributes.
     */
    private static final AttributeNameTable elementKeys = new AttributeNameTable("spPr", "extLst", "idx");
    private ExtensionListElement3.ExtensionListSetter extLstSetter;
    /**
     * Stored as a long so that the whole unsigned 32-bit range fits without turning negative.
     */
    private long idx;
    private ExtensionListElement3 extLst;
    private ShapePropertiesElement spPr;
    private ShapePropertiesElement.ShapePropertiesFactory spPrGetter;
    private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
    private ExtensionListElement3.ExtensionListFactory extLstGetter;

    public FormatOverrideElement() {
        init();
    }

    public FormatOverrideElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void setSpPr(ShapePropertiesElement shapePropertiesElement) {
        spPr = shapePropertiesElement;
    }

    private void setExtLst(ExtensionListElement3 extensionListElement3) {
        extLst = extensionListElement3;
    }

    /**
     * Creates the spPr child on demand and throws on a second call, since the element allows one
     * spPr. When reading, a repeated spPr child instead replaces the field, because readElement
     * assigns it directly.
     */
    private ShapePropertiesElement addSpPr() {
        if (spPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");

        spPr = new ShapePropertiesElement();
        return spPr;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String name = reader.getPrefix();

            if ("xmlns".equals(name))
                continue;

            switch (elementKeys.indexOf(reader.getName())) {
                case 2:
                    // The mask keeps only the low 32 bits, so idx stays between 0 and 4294967295
                    // whatever sign the converted value carries.
                    idx = XmlConvert.toUInt32(reader.getValue()) & 0xffFFffFFL;
                    break;
                default:
                    switch (elementKeys.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            idx = XmlConvert.toUInt32(reader.getValue()) & 0xffFFffFFL;
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    /**
     * There is nothing to reset: idx keeps the Java default of 0, and the children stay null until
     * they are read or added.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {

        String elementName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // skip() already leaves the reader on the next node, so it is examined without another read
            while (true) {
                // Only this element's own end tag ends the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // For example, <spPr> gives index 0 and a ShapePropertiesElement is parsed from
                // the reader. A child element named idx gives index 2, which matches neither
                // branch, so it is skipped like any unknown child.
                int index = elementKeys.indexOf(reader.getLocalName());
                if (index == 0) {
                    spPr = new ShapePropertiesElement(reader);
                    break;
                }
                if (index == 1) {
                    extLst = new ExtensionListElement3(reader);
                    break;
                }

                reader.skip();
                if (reader.isEOF())
                    break;
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Each delegate pairs an identifier string with, where it overrides a method, a call into this
     * object. The spPr factory goes through addSpPr and so is subject to its one-spPr check.
     */
    @Override
    protected void initDelegates() {
        spPrGetter = new ShapePropertiesElement.ShapePropertiesFactory() {
            @Override
            public ShapePropertiesElement create() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
            @Override
            public void apply(ShapePropertiesElement shapePropertiesElement) {
                setSpPr(shapePropertiesElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        extLstGetter = new ExtensionListElement3.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListElement3.ExtensionListSetter() {
            @Override
            public void accept(ExtensionListElement3 extensionListElement3) {
                setExtLst(extensionListElement3);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        // idx is written unconditionally, as 0 when no value was read.
        writer.writeAttribute("idx", XmlConvert.toString(idx));

        // Children use the fixed "cx" prefix; the prefix passed in applies only to this element's
        // own tag.
        if (spPr != null)
            spPr.writeElement("cx", writer, "spPr");

        if (extLst != null)
            extLst.writeElement("cx", writer, "extLst");

        writer.writeEndElement();
    }

    /**
     * Delegate types that add no members to Delegate; FormatOverridesElement declares fields of
     * these types.
     */
    public abstract static class ExtLstSetter extends Delegate {

    }

    public abstract static class SpPrGetter extends Delegate {

    }
}

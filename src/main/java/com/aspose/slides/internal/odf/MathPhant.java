/*
 * Models a phantom math element made of an optional phantPr properties child and an e child held
 * as an AccExtensionData. readElement fills phantPr and element from those two children and skips
 * the rest. writeElement writes phantPr only when present but writes e every time. initChildren
 * supplies an empty AccExtensionData for e.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathPhant extends OpenXmlElementBase {

    /**
     * Written as e without a null check, so it must be non-null at write time; initChildren sets
     * an empty one and an e child read from input replaces it.
     */
    private AccExtensionData element;

    private MathPhantPr phantPr;
    private MathPhantPr.PhantPrAdder phantPrAdder;
    private MathPhantPr.PhantPrSetter phantPrSetter;

    public MathPhant() {
        init();
    }

    public MathPhant(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String xmlName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            returnPoint:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), xmlName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break returnPoint;
                }
                // Index 0 is phantPr and 1 is e, following the order in childNames; a repeated
                // child replaces the earlier one rather than being merged.
                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        phantPr = new MathPhantPr(reader);
                        break returnPoint;
                    case 1:
                        element = new AccExtensionData(reader);
                        break returnPoint;
                    default:
                        reader.skipNode();
                        if (reader.isEndOfElement()) break returnPoint;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String xmlName) {

        writer.writeStartElement(prefix, xmlName, null);
        // Properties are written before e whatever order they appeared in, and both use the m
        // prefix regardless of the prefix passed in.
        if (phantPr != null) phantPr.writeElement("m", writer, "phantPr");
        element.writeElement("m", writer, "e");
        writer.writeEndElement();
    }

    private static final AttributeNameTable childNames = new AttributeNameTable
            (
                    "phantPr",
                    "e"
            );

    @Override
    protected void initChildren() {
        element = new AccExtensionData();
    }

    /**
     * Each delegate carries only a fixed identifier string returned by getDelegateId.
     */
    @Override
    protected void initDelegates() {
        phantPrAdder = new MathPhantPr.PhantPrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantElementData.AddPhantPrInternal()";
            }
        };
        phantPrSetter = new MathPhantPr.PhantPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantElementData.SetPhantPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData)";
            }
        };
    }

}

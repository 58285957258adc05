/*
 * Reads and writes a pattern fill element: one patternType attribute plus optional fgColor and
 * bgColor child elements, each parsed into a Color. A single name table serves both roles, with
 * indices 0 and 1 naming the child elements and index 2 the attribute, so readAttributes reacts
 * only to index 2 and readElement only to 0 and 1. writeElement emits patternType only when it is
 * nonzero, then whichever colours are set, foreground first. initDelegates builds four delegate
 * objects that each just report an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PatternFill extends OpenXmlElementBase {
    /**
     * Shared by attributes and children: "fgColor" and "bgColor" are matched as child element
     * names, "patternType" as an attribute name.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "fgColor", "bgColor", "patternType" });
    private int patternType;
    private Color fgColor;
    private Color bgColor;
    private Color.ColorAdder fgColorAdder;
    private Color.ColorSetter fgColorSetter;
    private Color.ColorAdder bgColorAdder;
    private Color.ColorSetter bgColorSetter;

    public PatternFill() {
        init();
    }

    public PatternFill(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Attributes named fgColor or bgColor reach neither case 2 and are ignored, as are
            // xmlns declarations and unknown names.
            switch (attributeNames.indexOf((reader.getName()))) {
                case 2: {
                    patternType = PatternTypeConverter.parse(reader.getValue());
                    break;
                }
                default: {
                    // Fallback lookup through resolveQualifiedName for names whose raw form does
                    // not match the table.
                    switch (attributeNames.indexOf((resolveQualifiedName(reader)))) {
                        case 2: {
                            patternType = PatternTypeConverter.parse(reader.getValue());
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

        // Puts the reader back on the element node so readElement can test isEmptyElement and read
        // the children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero is the value writeElement treats as absent, so a reset fill writes no patternType
        // attribute.
        patternType = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attributes are visited so the end-tag test below matches this
        // element.
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // The inner loop exists so the node left behind by skip can be examined without
            // calling read again.
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        case 0: {
                            // The Color constructor parses the child from the current position;
                            // the break out of the switch and then out of the inner loop hands
                            // control back to the outer read.
                            fgColor = new Color(reader);
                            break;
                        }
                        case 1: {
                            // A second bgColor child replaces the first one, since the field is
                            // simply reassigned.
                            bgColor = new Color(reader);
                            break;
                        }
                        default: {
                            // skip moves past the unknown child onto the next node, and continue
                            // re-checks that node so it is not lost to an extra read.
                            reader.skip();
                            if (reader.isEof()) {
                                // At end of input this break leaves the switch, the following
                                // break leaves the inner loop, and the outer read then returns
                                // false.
                                break;
                            }
                            continue;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String ns, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // The attribute is written before any child element, as XML requires.
        if (patternType != 0) {
            writer.writeAttributeString("patternType", PatternTypeConverter.format(patternType));
        }
        if (fgColor != null) {
            // Children always use the ssml prefix, whatever ns the caller passed.
            fgColor.writeElement("ssml", writer, "fgColor");
        }
        if (bgColor != null) {
            bgColor.writeElement("ssml", writer, "bgColor");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each of the four anonymous delegates here overrides only getDelegateId and returns a
        // fixed identifier string.
        fgColorAdder = new Color.ColorAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PatternFillElementData.AddFgColorInternal()";
            }
        };
        fgColorSetter = new Color.ColorSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PatternFillElementData.SetFgColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
            }
        };
        bgColorAdder = new Color.ColorAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PatternFillElementData.AddBgColorInternal()";
            }
        };
        bgColorSetter = new Color.ColorSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PatternFillElementData.SetBgColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
            }
        };
    }

}

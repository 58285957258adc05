/*
 * Models print settings: what to print, the color mode, and three flags for hidden slides, fitting
 * to paper and framing slides, plus an optional extension list. resetAttributes loads the
 * defaults, and parseAttributes overwrites whichever attributes appear. writeElement writes back
 * only values that differ from those defaults. Child parsing recognizes only extLst. A delegate
 * pair from initDelegates lets outside code add or replace the extension list, and the add path
 * refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PrintProperties extends ElementBase {
   /**
    * The defaults come from parsing the literal names, so they equal whatever numeric codes
    * ViewType and ColorModeConverter assign. writeElement compares against these same values.
    */
   public static final int defaultPrnWhat = ViewType.parse("slides");

   public static final int defaultClrMode = ColorModeConverter.parse("clr");

/**
 * Index 0 is the extLst child. Indices 1 to 5 are attributes and must stay aligned with the
 * branches in parseAttributes.
 */
private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "extLst",
        "prnWhat",
        "clrMode",
        "hiddenSlides",
        "scaleToFitPaper",
        "frameSlides");

   private boolean frameSlides;

   private ExtensionListElement extLst;

   private EffectNode.EffectNodeFactory extLstAdder;
   private EffectNode.EffectNodeSetter extLstSetter;

   private int prnWhat;

   private int clrMode;

   private boolean hiddenSlides;

   private boolean scaleToFitPaper;

    public PrintProperties() {
        init();
    }

    public PrintProperties(XmlReader reader) {
        parseFrom(reader);
    }

    private void setExtLst(EffectNode extLst) {
        this.extLst = (ExtensionListElement) extLst;
    }

    /**
     * Throws when an extension list is already present, so the adder delegate yields at most one.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        return (extLst = new ExtensionListElement());
    }


    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

        // match by local name first, then by the resolved qualified name
        int localIdx = attributeNames.indexOf(reader.getLocalName());
        // An unprefixed attribute matches by local name here. Anything else falls through to the
        // qualified-name lookup, which dispatches the same five cases; names matching neither
        // lookup are ignored.
        if (localIdx == 1) {
                prnWhat = ViewType.parse(reader.getValue());
            } else if (localIdx == 2) {
                clrMode = ColorModeConverter.parse(reader.getValue());
            } else if (localIdx == 3) {
                hiddenSlides = XmlConvert.toBoolean(reader.getValue());
            } else if (localIdx == 4) {
                scaleToFitPaper = XmlConvert.toBoolean(reader.getValue());
            } else if (localIdx == 5) {
                frameSlides = XmlConvert.toBoolean(reader.getValue());
            } else {
                switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 1:
                    prnWhat = ViewType.parse(reader.getValue());
                    break;
                case 2:
                    clrMode = ColorModeConverter.parse(reader.getValue());
                    break;
                case 3:
                    hiddenSlides = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 4:
                    scaleToFitPaper = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 5:
                    frameSlides = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
            }
        }

        // Moves the reader back to the element so that readElement can check for emptiness and
        // read children.
        reader.moveToElement();
    }

@Override
protected void resetAttributes() {
        // These values are the baseline for writeElement. For example, prnWhat="slides" parses to
        // defaultPrnWhat, so writeElement writes no prnWhat attribute for it.
        prnWhat = defaultPrnWhat;

        clrMode = defaultClrMode;

        hiddenSlides = false;

        scaleToFitPaper = false;

        frameSlides = false;
    }

@Override
protected void readElement(XmlReader reader) {
        String parentName = reader.getName();

        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.hasMoreChildren()) {
            while (true){
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

        // Only extLst is read as a child, and a repeated extLst replaces the earlier one. Every
        // other element is skipped.
        int elemIdx = attributeNames.indexOf(reader.getName());
                if (elemIdx == 0) {
                    extLst = new ExtensionListElement(reader);
                    break;
                } else {
                    reader.skip();
                }
                if (reader.isEndElement()) break;
            }
        }
    }

@Override
public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // Enumerated attributes equal to their default are left out of the output.
        if (prnWhat != defaultPrnWhat) {
            writer.writeAttribute("prnWhat", ViewType.toString(prnWhat));
        }

        if (clrMode != defaultClrMode) {
            writer.writeAttribute("clrMode", ColorModeConverter.format(clrMode));
        }

        // Flags are written only when true, so the ternary always yields "1" here; false is
        // expressed by leaving the attribute out.
        if (hiddenSlides) {
            writer.writeAttribute("hiddenSlides", (hiddenSlides ? "1" : "0"));
        }

        if (scaleToFitPaper) {
            writer.writeAttribute("scaleToFitPaper", (scaleToFitPaper ? "1" : "0"));
        }

        if (frameSlides) {
            writer.writeAttribute("frameSlides", (frameSlides ? "1" : "0"));
        }

        // The extension list is written under the p prefix, after all attributes.
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }

        writer.writeEndElement();
    }

@Override
protected void initChildren() {
    }

@Override
protected void initDelegates() {
        // These delegates expose addExtLst and setExtLst to outside code; each has a fixed
        // identifier string.
        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return PrintProperties.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PrintPropertiesElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode effect) {
                PrintProperties.this.setExtLst(effect);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PrintPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

public static abstract class ExtLstFactory extends Delegate
    {
    }

public static abstract class ExtLstSetter extends Delegate
    {
    }
}

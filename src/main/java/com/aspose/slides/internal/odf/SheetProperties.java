/*
 * Holds a sheet's property flags, two optional strings and up to three child elements: a tab
 * colour, outline properties and page-setup flags. readElement first runs readAttributes, then
 * walks the element's content. It builds each recognised child by handing the reader to that
 * child's constructor, and skips any other element until the matching end tag. One name table
 * serves both steps: its first three names are child elements and the rest are attributes.
 * writeElement emits only the attributes that differ from the resetAttributes defaults or are
 * non-null, then each child that is present, under the ssml prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetProperties extends ElementBase {
    public abstract static class Loader2 extends Delegate {
    }

    public abstract static class Visitor extends Delegate {
        public abstract void visit(SheetProperties target);
    }

    /**
     * Indices 0 to 2 name child elements and are matched in readElement; indices 3 to 11 name
     * attributes and are matched in readAttributes. An attribute named like one of the first three
     * reaches the default case and is ignored.
     */
    private final static AttributeNameTable attributeNames = new AttributeNameTable(
            "tabColor",
            "outlinePr",
            "pageSetUpPr",
            "syncHorizontal",
            "syncVertical",
            "syncRef",
            "transitionEvaluation",
            "transitionEntry",
            "published",
            "codeName",
            "filterMode",
            "enableFormatConditionsCalculation"
    );

    private boolean syncHorizontal;
    private boolean syncVertical;
    private String syncRef;
    private boolean transitionEvaluation;
    private boolean transitionEntry;
    private boolean published;
    private String codeName;
    private boolean filterMode;
    private boolean enableFormatConditionsCalculation;
    /**
     * Child elements, each null until readElement builds it; writeElement leaves out any child
     * that is still null.
     */
    private Color tabColor;
    private OutlineProperties outlinePr;
    private PageSetupFlags pageSetUpPr;

    /**
     * Filled by initDelegates with instances whose only behaviour is the identifier they report.
     */
    private Color.ColorAdder addTabColorDelegate;
    private Color.ColorSetter setTabColorDelegate;
    private OutlineProperties.OutlineFlagFactory addOutlinePrDelegate;
    private OutlineProperties.OutlineFlagHandler setOutlinePrDelegate;
    private PageSetupFlags.PageSetupFlagsLoader addPageSetUpPrDelegate;
    private PageSetupFlags.PageSetupFlagsVisitor setPageSetUpPrDelegate;

    public SheetProperties() {
        init();
    }

    public SheetProperties(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // published and enableFormatConditionsCalculation default to true and the other flags to
        // false; writeElement writes each boolean only when it differs from these values. syncRef,
        // codeName and the three children are not reset here.
        syncHorizontal = false;
        syncVertical = false;
        transitionEvaluation = false;
        transitionEntry = false;
        published = true;
        filterMode = false;
        enableFormatConditionsCalculation = true;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                // Skip xmlns attribute.
                continue;
            }
            // A raw-name hit assigns the field and continues to the next attribute; an unmatched
            // name, including any of the three child names, goes to the resolved-name lookup
            // below.
            final int attribute = attributeNames.indexOf(reader.getName());
            switch (attribute) {
                case 3:
                    syncHorizontal = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 4:
                    syncVertical = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 5:
                    syncRef = reader.getValue();
                    continue;

                case 6:
                    transitionEvaluation = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 7:
                    transitionEntry = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 8:
                    published = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 9:
                    codeName = reader.getValue();
                    continue;

                case 10:
                    filterMode = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 11:
                    enableFormatConditionsCalculation = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 3:
                    syncHorizontal = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 4:
                    syncVertical = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 5:
                    syncRef = reader.getValue();
                    break;

                case 6:
                    transitionEvaluation = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 7:
                    transitionEntry = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 8:
                    published = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 9:
                    codeName = reader.getValue();
                    break;

                case 10:
                    filterMode = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 11:
                    enableFormatConditionsCalculation = XmlConvert.toBoolean(reader.getValue());
                    break;

                default:
                    // Unknown attribute. Ignore.
                    break;
            }
        }
        // Moves back from the last attribute to the element node, which the isEmptyElement check
        // in readElement depends on.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // Lets one node be examined again without another read: after skip the reader already
            // sits on the next node, so continue checks it. Every other path breaks out so that
            // the outer read advances.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A recognised child is parsed by its own constructor from the current reader
                // position, and a later element with the same name replaces the earlier object.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        tabColor = new Color(reader);
                        break;

                    case 1:
                        outlinePr = new OutlineProperties(reader);
                        break;

                    case 2:
                        pageSetUpPr = new PageSetupFlags(reader);
                        break;

                    default:
                        // Skip unknown child elements; the reader is then already on the next node.
                        reader.skip();
                        // At end of input the switch ends and the break below leaves the inner
                        // loop, so the outer read decides whether to go on.
                        if (!reader.isEof()) {
                            continue;
                        }
                        break;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate overrides only getDelegateId and returns a fixed identifier for an add or
        // set operation on the tab colour, outline properties or page-setup child. Creating them
        // changes no parsed data.
        addTabColorDelegate = new Color.ColorAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.AddTabColorInternal()";
            }
        };

        setTabColorDelegate = new Color.ColorSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.SetTabColorInternal("
                        + "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
            }
        };

        addOutlinePrDelegate = new OutlineProperties.OutlineFlagFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.AddOutlinePrInternal()";
            }
        };

        setOutlinePrDelegate = new OutlineProperties.OutlineFlagHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.SetOutlinePrInternal("
                        + "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OutlinePrElementData)";
            }
        };

        addPageSetUpPrDelegate = new PageSetupFlags.PageSetupFlagsLoader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.AddPageSetUpPrInternal()";
            }
        };

        setPageSetUpPrDelegate = new PageSetupFlags.PageSetupFlagsVisitor() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.SetPageSetUpPrInternal("
                        + "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageSetUpPrElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // Attributes go out before any child element, as the writer requires. Flags that default
        // to false appear only as "1", and the two that default to true appear only as "0".
        writer.writeStartElement(prefix, name, null);
        if (syncHorizontal) {
            writer.writeAttribute("syncHorizontal", syncHorizontal ? "1" : "0");
        }
        if (syncVertical) {
            writer.writeAttribute("syncVertical", syncVertical ? "1" : "0");
        }
        if (syncRef != null) {
            writer.writeAttribute("syncRef", syncRef);
        }
        if (transitionEvaluation) {
            writer.writeAttribute("transitionEvaluation", transitionEvaluation ? "1" : "0");
        }
        if (transitionEntry) {
            writer.writeAttribute("transitionEntry", transitionEntry ? "1" : "0");
        }
        if (!published) {
            writer.writeAttribute("published", published ? "1" : "0");
        }
        if (codeName != null) {
            writer.writeAttribute("codeName", codeName);
        }
        if (filterMode) {
            writer.writeAttribute("filterMode", filterMode ? "1" : "0");
        }
        if (!enableFormatConditionsCalculation) {
            writer.writeAttribute("enableFormatConditionsCalculation", enableFormatConditionsCalculation ? "1" : "0");
        }
        // Children are written in a fixed order, tab colour, then outline properties, then
        // page-setup flags, each under the ssml prefix whatever prefix was passed in for this
        // element.
        if (tabColor != null) {
            tabColor.writeElement("ssml", writer, "tabColor");
        }
        if (outlinePr != null) {
            outlinePr.writeElement("ssml", writer, "outlinePr");
        }
        if (pageSetUpPr != null) {
            pageSetUpPr.writeElement("ssml", writer, "pageSetUpPr");
        }
        writer.writeEndElement();
    }
}

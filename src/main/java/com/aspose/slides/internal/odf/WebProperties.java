/*
 * Reads and writes an element with nine attribute settings and one optional extLst child.
 * readAttributes fills the fields, and readElement also parses an extLst child and skips any other
 * child. writeElement writes only the attributes that differ from the resetAttributes defaults,
 * then writes extLst. The attributeNames table lists the child name at index 0 and the attributes
 * at indices 1 to 9, so one table serves both lookups. The delegates built in initDelegates lead
 * to addExtLstInternal and setExtLstInternal.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WebProperties extends ElementBase {
    public WebProperties() {
        init();
    }

    public WebProperties(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * These codes are computed once from strings. resetAttributes assigns them, and writeElement
     * compares against them to decide whether to write imgSz and clr.
     */
    public static final int defaultImgSz = ScreenSize
            .parse("800x600");

    public static final int defaultClr = ColorMode.parse("whiteTextOnBlack");
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "extLst",
                "showAnimation",
                "resizeGraphics",
                "allowPng",
                "relyOnVml",
                "organizeInFolders",
                "useLongFilenames",
                "imgSz",
                "encoding",
                "clr"
        );
    private ExtensionListElement extLst;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;
    private boolean showAnimation;
    private boolean resizeGraphics;
    private boolean allowPng;
    private boolean relyOnVml;
    private boolean organizeInFolders;
    private boolean useLongFilenames;
    private int imgSz;
    private String encoding;
    private int clr;

    /**
     * The cast throws ClassCastException if the node is not an ExtensionListElement.
     */
    private void setExtLstInternal(EffectNode extLst) {
        this.extLst = (ExtensionListElement) extLst;
    }

    /**
     * Creates and stores a new ExtensionListElement, and throws if one is already present.
     */
    private EffectNode addExtLstInternal() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return (extLst = new ExtensionListElement());
    }

    /**
     * A local-name match at index 1 to 9 is assigned directly. Any other result, index 0 included,
     * is tried again with the name resolveQualifiedName gives. A name that still matches no case
     * is ignored.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 1:
                    showAnimation = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 2:
                    resizeGraphics = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 3:
                    allowPng = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 4:
                    relyOnVml = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 5:
                    organizeInFolders = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 6:
                    useLongFilenames = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 7:
                    // imgSz and clr store the codes that ScreenSize.parse and ColorMode.parse
                    // return, not the strings themselves.
                    imgSz = ScreenSize.parse(xmlReader.getValue());
                    break;
                case 8:
                    encoding = xmlReader.getValue();
                    break;
                case 9:
                    clr = ColorMode.parse(xmlReader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 1:
                            showAnimation = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 2:
                            resizeGraphics = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 3:
                            allowPng = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 4:
                            relyOnVml = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 5:
                            organizeInFolders = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 6:
                            useLongFilenames = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 7:
                            imgSz = ScreenSize.parse(xmlReader.getValue());
                            break;
                        case 8:
                            encoding = xmlReader.getValue();
                            break;
                        case 9:
                            clr = ColorMode.parse(xmlReader.getValue());
                            break;
                    }
                    break;
            }
        }

        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These values are the defaults that writeElement's tests compare against. Changing one
        // here without changing its test there changes which attributes get written.
        showAnimation = false;
        resizeGraphics = true;
        allowPng = false;
        relyOnVml = false;
        organizeInFolders = true;
        useLongFilenames = true;
        imgSz = defaultImgSz;
        encoding = "";
        clr = defaultClr;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String name = xmlReader.getName();
        readAttributes(xmlReader);
        // A self-closing element has no extLst child to read.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // after a skipped child the reader already stands on the next node, which is examined without reading again
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xmlReader.getName(), name)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // The child is assigned directly, so a second extLst replaces the first here.
                // addExtLstInternal instead throws on a second one.
                if (attributeNames.indexOf(xmlReader.getName()) == 0) {
                    extLst = new ExtensionListElement(xmlReader);
                    break;
                }
                xmlReader.skip();
            } while (!xmlReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // Each attribute is written only when it differs from its reset value. showAnimation,
        // allowPng and relyOnVml are written when true, and resizeGraphics, organizeInFolders and
        // useLongFilenames when false. Inside each test the written value is therefore fixed.
        if (showAnimation != false) {
            xmlWriter.writeAttribute("showAnimation", showAnimation
                    ? "1" : "0");
        }

        if (resizeGraphics != true) {
            xmlWriter.writeAttribute("resizeGraphics", resizeGraphics
                    ? "1" : "0");
        }

        if (allowPng != false) {
            xmlWriter.writeAttribute("allowPng", allowPng
                    ? "1" : "0");
        }

        if (relyOnVml != false) {
            xmlWriter.writeAttribute("relyOnVml", relyOnVml
                    ? "1" : "0");
        }

        if (organizeInFolders != true) {
            xmlWriter.writeAttribute("organizeInFolders", organizeInFolders
                    ? "1" : "0");
        }

        if (useLongFilenames != true) {
            xmlWriter.writeAttribute("useLongFilenames", useLongFilenames
                    ? "1" : "0");
        }

        // imgSz is formatted with ScreenSize.toString and clr with ColorMode.format, which mirror
        // the parse calls used when reading.
        if (imgSz != defaultImgSz) {
            xmlWriter.writeAttribute("imgSz", ScreenSize
                    .toString(imgSz));
        }

        // encoding is left out while it still equals the value resetAttributes assigns.
        if (!(("").equals(encoding))) {
            xmlWriter.writeAttribute("encoding", encoding);
        }

        if (clr != defaultClr) {
            xmlWriter.writeAttribute("clr", ColorMode.format(clr));
        }

        if (extLst != null) {
            // extLst always uses the p prefix, whatever prefix this element uses. It comes after
            // every attribute because no attribute can be written once child content has started.
            extLst.writeElement("p", xmlWriter, "extLst");
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The factory goes through addExtLstInternal, so using it twice throws. The setter
        // replaces extLst without that check.
        addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLstInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_WebPropertiesElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode node) {
                setExtLstInternal(node);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_WebPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public abstract static class SetWebPropertiesDelegate extends Delegate {
    }

    public abstract static class AddWebPropertiesDelegate extends Delegate {
    }
}

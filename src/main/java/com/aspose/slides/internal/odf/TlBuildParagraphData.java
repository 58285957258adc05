/*
 * Holds the attributes spid, grpId, uiExpand, build, bldLvl, animBg, autoUpdateAnimBg, rev and
 * advAuto of one element, plus an optional tmplLst child kept as a TemplateList. The reader
 * constructor passes the reader to parseFrom. The readElement override parses the attributes,
 * builds the TemplateList from a tmplLst child and skips other children. resetAttributes sets
 * defaults that writeElement compares against, so an attribute holding its default is left out of
 * the output; spid and grpId are written on every call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TlBuildParagraphData extends OpenXmlElementBase {
    /**
     * The default build value, set in resetAttributes; writeElement never writes a build equal to
     * it.
     */
    public static final int WHOLE = TextBuildType.parse("whole");
    /**
     * Index 0, tmplLst, is a child element name matched in readElement. Indexes 1 to 9 are the
     * attribute names handled in parseAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("tmplLst", "spid", "grpId", "uiExpand",
            "build", "bldLvl", "animBg", "autoUpdateAnimBg", "rev", "advAuto");
    private boolean animBg;
    private boolean autoUpdateAnimBg;
    private boolean rev;
    private String advAuto;
    /**
     * Unsigned 32-bit value held in a long. Neither grpId nor spid is touched by resetAttributes.
     */
    private long grpId;
    private TemplateList tmplLst;
    private String spid;
    private boolean uiExpand;
    private TemplateList.AddTemplateDelegate addTmplLstDelegate;
    private int build;
    private TemplateList.AppendTemplateDelegate setTmplLstDelegate;
    private long bldLvl;

    public TlBuildParagraphData() {
        init();
    }

    /**
     * Stores each recognised attribute and skips xmlns-prefixed namespace declarations. Booleans
     * go through XmlConvert.toBoolean and build through TextBuildType.parse.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName())) {
            // When the local name matches none, the name from resolveQualifiedName is looked up
            // and converted the same way as in the outer cases.
            default:
                // fall back to the qualified attribute name
                switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 2:
                    // Masking with 0xFFFFFFFF turns the parsed signed int into its unsigned value,
                    // so "-1" is stored as 4294967295; bldLvl is read the same way.
                    grpId = (long) XmlConvert.parseInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 3:
                    uiExpand = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 1:
                    spid = reader.getValue();
                    break;
                case 4:
                    build = TextBuildType.parse(reader.getValue());
                    break;
                case 5:
                    bldLvl = (long) XmlConvert.parseInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 6:
                    animBg = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 7:
                    autoUpdateAnimBg = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    rev = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 9:
                    advAuto = reader.getValue();
                    break;
                }
                break;
            case 2:
                grpId = (long) XmlConvert.parseInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            case 3:
                uiExpand = XmlConvert.toBoolean(reader.getValue());
                break;
            case 1:
                spid = reader.getValue();
                break;
            case 4:
                build = TextBuildType.parse(reader.getValue());
                break;
            case 5:
                bldLvl = (long) XmlConvert.parseInt(reader.getValue()) & 0xFFFFFFFFL;
                break;
            case 6:
                animBg = XmlConvert.toBoolean(reader.getValue());
                break;
            case 7:
                autoUpdateAnimBg = XmlConvert.toBoolean(reader.getValue());
                break;
            case 8:
                rev = XmlConvert.toBoolean(reader.getValue());
                break;
            case 9:
                advAuto = reader.getValue();
                break;
            }
        }
        // Returns the reader to the element, so isEmptyElement in readElement is asked of the
        // element.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates() {
        // Both delegates override only getDelegateId here, each returning a fixed identifier
        // string.
        addTmplLstDelegate = new TemplateList.AddTemplateDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLBuildParagraphElementData.AddTmplLstInternal()";
            }
        };

        setTmplLstDelegate = new TemplateList.AppendTemplateDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLBuildParagraphElementData.SetTmplLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateListElementData)";
            }
        };
    }

    @Override
    protected void resetAttributes() {
        // These defaults are mirrored by the checks in writeElement: each attribute equal to its
        // value here is omitted when writing.
        uiExpand = false;
        build = WHOLE;
        bldLvl = 1L;
        animBg = false;
        // autoUpdateAnimBg is the one boolean whose default is true, so writeElement writes it
        // only when false, as "0".
        autoUpdateAnimBg = true;
        rev = false;
        advAuto = "indefinite";
    }

    @Override
    protected void initChildren() {
    }

    public final long getGrpId() {
        return grpId;
    }

    public final void setGrpId(long value) {
        grpId = value;
    }

    public final boolean getUiExpand() {
        return uiExpand;
    }

    public final void setUiExpand(boolean value) {
        uiExpand = value;
    }

    public final int getBuild() {
        return build;
    }

    public final void setBuild(int value) {
        build = value;
    }

    public final long getBldLvl() {
        return bldLvl;
    }

    public final void setBldLvl(long value) {
        bldLvl = value;
    }

    public final boolean getAnimBg() {
        return animBg;
    }

    public final void setAnimBg(boolean value) {
        animBg = value;
    }

    public final boolean getAutoUpdateAnimBg() {
        return autoUpdateAnimBg;
    }

    public final boolean getRev() {
        return rev;
    }

    public final void setRev(boolean value) {
        rev = value;
    }

    public final String getAdvAuto() {
        return advAuto;
    }

    public final void setAdvAuto(String value) {
        advAuto = value;
    }

    public final String getSpid() {
        return spid;
    }

    public final void setSpid(String value) {
        spid = value;
    }

    public TlBuildParagraphData(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void readElement(XmlReader reader) {
        String qName = reader.getName();

        // parse attributes
        parseAttributes(reader);

        // if empty element, return
        if (reader.isEmptyElement()) {
            return;
        }

        // read elements
        while (reader.hasNext()) {
            // A matching end tag ends the method, and a non-element node leaves this loop for the
            // outer hasNext test.
            do {
                // check if end of element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), qName)) {
                    return;
                }
                // only element nodes are parsed
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // parse child elements
                if (attributeNames.indexOf(reader.getName()) == 0) {
                    tmplLst = new TemplateList(reader);
                    break;
                }
                reader.read();
            } while (!reader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName) {
        writer.writeStartElement(prefix, elName, null);

        // write attributes
        writer.writeAttributeString("spid", spid);
        // Written on every call, like spid, since neither has a default in resetAttributes.
        writer.writeAttributeString("grpId", XmlConvert.toString(grpId));
        if (uiExpand) {
            // Only reached when uiExpand is true, so the text written is "1"; animBg and rev
            // follow the same pattern.
            writer.writeAttributeString("uiExpand", uiExpand ? "1" : "0");
        }
        if (build != WHOLE) {
            writer.writeAttributeString("build", TextBuildType.toString(build));
        }
        // Compares the low 32 bits with the default 1: a bldLvl of 1 is omitted, while 3 is
        // written as "3".
        if ((bldLvl & 0xFFFFFFFFL) != 1) {
            writer.writeAttributeString("bldLvl", XmlConvert.toString(bldLvl));
        }
        if (animBg) {
            writer.writeAttributeString("animBg", animBg ? "1" : "0");
        }
        if (!autoUpdateAnimBg) {
            writer.writeAttributeString("autoUpdateAnimBg", autoUpdateAnimBg ? "1" : "0");
        }
        if (rev) {
            writer.writeAttributeString("rev", rev ? "1" : "0");
        }
        // advAuto is written only when it differs from "indefinite", its reset value.
        if (!"indefinite".equals(advAuto)) {
            writer.writeAttributeString("advAuto", advAuto);
        }

        // The template list is written last, after all attributes, under the fixed prefix "p" and
        // the name "tmplLst".
        if (tmplLst != null) {
            // writers for Elements
            tmplLst.writeElement("p", writer, "tmplLst");
        }

        writer.writeEndElement();
    }
}

/*
 * Models an embedded control element with the attributes spid, name, showAsIcon, r:id, imgW and
 * imgH, plus optional extLst and pic children. readAttributes converts imgW and imgH from EMU
 * integers to points and writeElement converts them back, so the getters and setters work in
 * points. resetAttributes sets the unset markers (NaN sizes, empty name, false icon flag) that
 * writeElement treats as absent, and spid and relId are left out when null. The factory delegates
 * create each child at most once, while readElement assigns children directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ControlElementParser extends ElementBase
{
    public static abstract class ControlFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract ControlElementParser create();
    }

    public static abstract class ControlSetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * One table serves both child elements and attributes. Indices 0 and 1 (extLst, pic) are acted
     * on only as child names, and 2 to 7 only as attribute names, so an attribute named extLst or
     * pic is ignored.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("extLst",
        "pic", "spid", "name", "showAsIcon", "r:id", "imgW", "imgH");

    private ExtensionListElement extLst;
    private PicElementData pic;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private String spid;
    private EffectNode.EffectNodeSetter setExtLstDelegate;
    private boolean showAsIcon;
    private PicElementData.PicFactory addPicDelegate;
    private String name;
    private String relId;
    private PicElementData.PicSetter setPicDelegate;
    private double imgW;
    private double imgH;

    public ControlElementParser()
    {
        init();
    }

    public ControlElementParser(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private void setExtLstInternal(EffectNode extLst)
    {
        // The cast throws ClassCastException for any other node type. Null is accepted and clears
        // the list.
        this.extLst = (ExtensionListElement)extLst;
    }

    private EffectNode addExtLstInternal()
    {
        // Throws when a list is already present, whether it came from readElement, the setter or
        // an earlier add.
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionListElement();
        return extLst;
    }

    private PicElementData addPicInternal()
    {
        // The same single-instance guard applies to pic.
        if (pic != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <pic> element can be added.");

        pic = new PicElementData();
        return pic;
    }

    public final boolean isShowAsIcon()
    {
        return showAsIcon;
    }

    public final String getRelId()
    {
        return relId;
    }

    public final double getImgW()
    {
        return imgW;
    }

    @Override
    protected void resetAttributes()
    {
        // spid and relId are not reset here, so they keep any earlier values. NaN for imgW or imgH
        // means that size is absent.
        showAsIcon = false;
        name = "";
        imgW = Double.NaN;
        imgH = Double.NaN;
    }

    /**
     * Takes points; writeElement multiplies by 12700, and NaN removes the attribute.
     */
    public final void setImgW(double value)
    {
        imgW = value;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // image sizes are stored in EMU, 12700 per point
            switch (attributeNames.indexOf(reader.getName()))
            {
            case 2:
                spid = reader.getValue();
                break;
            case 3:
                name = reader.getValue();
                break;
            case 4:
                showAsIcon = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                break;
            case 5:
                relId = reader.getValue();
                break;
            case 6:
                // Worked example: imgW="914400" converts to the integer 914400, and 914400 / 12700
                // gives 72.0 points.
                imgW = (double)com.aspose.slides.ms.System.Xml.XmlConvert.toInteger(reader.getValue()) / 12700D;
                break;
            case 7:
                imgH = (double)com.aspose.slides.ms.System.Xml.XmlConvert.toInteger(reader.getValue()) / 12700D;
                break;
            default:
                // Any name not matched as written, including a raw index of 0 or 1, is retried
                // with resolveQualifiedName. An r:id written with a prefix other than r can only
                // match here.
                switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                {
                case 2:
                    spid = reader.getValue();
                    break;
                case 3:
                    name = reader.getValue();
                    break;
                case 4:
                    showAsIcon = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 5:
                    relId = reader.getValue();
                    break;
                case 6:
                    imgW = (double)com.aspose.slides.ms.System.Xml.XmlConvert.toInteger(reader.getValue()) / 12700D;
                    break;
                case 7:
                    imgH = (double)com.aspose.slides.ms.System.Xml.XmlConvert.toInteger(reader.getValue()) / 12700D;
                    break;
                }
                break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Child parsers replace any earlier extLst or pic without the add guards. After
                // one returns, break lets the outer read advance.
                int index = attributeNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    extLst = new ExtensionListElement(reader);
                    break;
                }
                else if (index == 1)
                {
                    pic = new PicElementData(reader);
                    break;
                }

                // Other element children are skipped whole. skip already advances, so the inner
                // loop re-tests without reading.
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    public final void setSpid(String value)
    {
        spid = value;
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // spid and relId are written only when non-null.
        if (spid != null)
            writer.writeAttributeString("spid", spid);

        // name is written only when non-empty, so the reset value "" leaves it out.
        if (!"".equals(this.name))
            writer.writeAttributeString("name", this.name);

        // showAsIcon appears only when true, as 1.
        if (showAsIcon)
            writer.writeAttributeString("showAsIcon", showAsIcon ? "1": "0");

        if (relId != null)
        {
            // When the relationships namespace has no prefix in scope, an xmlns:r declaration is
            // written on this element so the literal r:id name below resolves.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

            writer.writeAttributeString("r:id", relId);
        }

        if ((com.aspose.slides.ms.System.DoubleHelper.isNaN(imgW)) == false)
            writer.writeAttributeString("imgW", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(com.aspose.slides.internal.util.TypeCheck.convert(com.aspose.slides.ms.System.MathHelper.round(imgW * 12700D), 14)));

        if ((com.aspose.slides.ms.System.DoubleHelper.isNaN(imgH)) == false)
            writer.writeAttributeString("imgH", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(com.aspose.slides.internal.util.TypeCheck.convert(com.aspose.slides.ms.System.MathHelper.round(imgH * 12700D), 14)));

        // Children go out after all attributes, extLst before pic, both with the fixed prefix p.
        if (extLst != null)
            extLst.writeElement("p", writer, "extLst");

        if (pic != null)
            pic.writeElement("p", writer, "pic");

        writer.writeEndElement();
    }

    public final double getImgH()
    {
        return imgH;
    }

    @Override
    protected void initChildren()
    {
    }

    public final void setRelId(String value)
    {
        relId = value;
    }

    public final PicElementData getPic()
    {
        return pic;
    }

    @Override
    protected void initDelegates()
    {
        addExtLstDelegate = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLstInternal();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode extLst)
            {
                setExtLstInternal(extLst);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
        // Exposed through getAddPicDelegate, so outside code can create the pic child only while
        // none exists yet.
        addPicDelegate = new PicElementData.PicFactory()
        {
            @Override
            public PicElementData create()
            {
                return addPicInternal();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.AddPicInternal()";
            }
        };
        // Overrides only getDelegateId.
        setPicDelegate = new PicElementData.PicSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData.SetPicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData)";
            }
        };
    }

    public final void setImgH(double value)
    {
        imgH = value;
    }

    /**
     * Setting "" suppresses the name attribute on write.
     */
    public final void setName(String value)
    {
        name = value;
    }

    public final PicElementData.PicFactory getAddPicDelegate()
    {
        return addPicDelegate;
    }

    public final String getSpid()
    {
        return spid;
    }

    public final String getName()
    {
        return name;
    }
}

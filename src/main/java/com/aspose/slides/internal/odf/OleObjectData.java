package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Model of a PresentationML OLE object element. It holds the attributes, at most one embed or link
 * child in oleData, and at most one pic child. Attributes that are absent are left out on write.
 */
public class OleObjectData extends ElementBase {
    public abstract static class OleObjectFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract OleObjectData create();
    }

    public abstract static class OleObjectSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Order matters: indices 0 to 2 are child element names and 3 to 9 are attribute names. The
     * switch cases below depend on these positions.
     */
    private static final AttributeNameTable KNOWN_NAMES =
        new AttributeNameTable("embed", "link", "pic", "spid", "name", "showAsIcon", "r:id", "imgW", "imgH", "progId");
    private OdfNumberItem.AddNumberAndTextDelegate oleDataFactory;
    private OdfNumberItem oleData;
    private PicElementData.PicFactory picFactory;
    private PicElementData.PicSetter picSetter;
    private PicElementData pic;
    private String spid;
    private String name;
    private boolean showAsIcon;
    private String rId;
    private double imgWidth;
    private double imgHeight;
    private String progId;

    public OleObjectData()
        {
            init();
        }

    public OleObjectData(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void initDelegates()
    {
        oleDataFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName) {
                return createOleData(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData.AddOleObjectInternal(System.String)";
            }
        };
        picFactory = new PicElementData.PicFactory() {
            @Override
            public PicElementData create() {
                return addPic();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData.AddPicInternal()";
            }
        };
        picSetter = new PicElementData.PicSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData.SetPicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData)";
            }
        };
    }

    /**
     * Only one pic child is allowed; a second call throws instead of replacing it.
     */
    private PicElementData addPic() {
        if (pic != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <pic> element can be added.");
        }
        pic = new PicElementData();
        return pic;
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void resetAttributes()
    {
        name = "";
        showAsIcon = false;
        // NaN marks imgW and imgH as absent.
        imgWidth = Double.NaN;
        imgHeight = Double.NaN;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // A known child is built from the reader, which consumes its subtree, and then the outer
        // read moves on. An unknown child is skipped. skip already leaves the reader on the next
        // node, so continue examines that node without another read, which would pass over a
        // sibling.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (KNOWN_NAMES.indexOf(reader.getLocalName())) {
                    case 0:
                        // A later embed or link child replaces an earlier one; unlike
                        // createOleData, reading makes no duplicate check.
                        oleData = new OdfNumberItem("embed", new OleObjectEmbedData(reader));
                        break;
                    case 1:
                        oleData = new OdfNumberItem("link", new OleObjectLinkData(reader));
                        break;
                    case 2:
                        pic = new PicElementData(reader);
                        break;
                    default:
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    /**
     * Raw names are tried first, so "r:id" matches literally; resolveQualifiedName is used only on
     * a miss. Namespace declarations are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (KNOWN_NAMES.indexOf(reader.getName()) ) {
                case 3:
                    spid = reader.getValue();
                    break;
                case 4:
                    name = reader.getValue();
                    break;
                case 5:
                    showAsIcon = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 6:
                    rId = reader.getValue();
                    break;
                case 7:
                    // EMU to points
                    imgWidth = XmlConvert.toLong(reader.getValue()) / 12700.0;
                    break;
                case 8:
                    imgHeight = XmlConvert.toLong(reader.getValue()) / 12700.0;
                    break;
                case 9:
                    progId = reader.getValue();
                    break;
                default:
                    switch (KNOWN_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 3:
                            spid = reader.getValue();
                            break;
                        case 4:
                            name = reader.getValue();
                            break;
                        case 5:
                            showAsIcon = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 6:
                            rId = reader.getValue();
                            break;
                        case 7:
                            imgWidth = XmlConvert.toLong(reader.getValue()) / 12700.0;
                            break;
                        case 8:
                            imgHeight = XmlConvert.toLong(reader.getValue()) / 12700.0;
                            break;
                        case 9:
                            progId = reader.getValue();
                            break;
                    }
            }
        }
        // Returns the reader to the element so readElement's empty-element check and child reading
        // start from it.
        reader.moveToElement();
    }

    /**
     * Creates the single embed or link child by name. It throws if one already exists or if the
     * name is neither "embed" nor "link".
     */
    private OdfNumberItem createOleData(String elementName)
    {
        if (oleData != null) {
            throw new com.aspose.slides.exceptions.Exception("OleObject already is initialized.");
        }
        switch (KNOWN_NAMES.indexOf(elementName))
        {
            case 0:
                oleData = new OdfNumberItem("embed", new OleObjectEmbedData());
                break;
            case 1:
                oleData = new OdfNumberItem("link", new OleObjectLinkData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringExtensions.concat("Wrong element: ", elementName));
        }
        return oleData;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // The prefix argument is not used; the element is always "p" in the PresentationML
        // namespace. The r and a prefixes are declared only if not already in scope.
        writer.writeStartElement("p", localName, "http://schemas.openxmlformats.org/presentationml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        if (spid != null) {
            writer.writeAttribute("spid", spid);
        }
        if (!"".equals(name)) {
            writer.writeAttribute("name", name);
        }
        // Written only when true, so false round-trips as an absent attribute.
        if (showAsIcon) {
            writer.writeAttribute("showAsIcon", showAsIcon ? "1" : "0");
        }
        if (rId != null) {
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
                writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }
            writer.writeAttribute("r:id", rId);
        }
        if (!Double.isNaN(imgWidth)) {
            // Points go back to EMU rounded to a whole number, e.g. 72.0 becomes 914400.
            writer.writeAttribute("imgW", XmlConvert.toString(com.aspose.slides.internal.util.TypeCheck.castToInt32(com.aspose.slides.ms.System.MathHelper.round(imgWidth * 12700.0), 14)));
        }
        if (!Double.isNaN(imgHeight)) {
            writer.writeAttribute("imgH", XmlConvert.toString(com.aspose.slides.internal.util.TypeCheck.castToInt32(com.aspose.slides.ms.System.MathHelper.round(imgHeight * 12700.0), 14)));
        }
        if (progId != null) {
            writer.writeAttribute("progId", progId);
        }
        // Children are written in the order oleData, then pic.
        OdfNumberItem oleItem = oleData;
        if (oleItem != null) {
            switch (KNOWN_NAMES.indexOf(oleItem.getKey())) {
		    case 0:
            ((OleObjectEmbedData) oleItem.getValue()).writeElement("p", writer, oleItem.getKey());
            break;
				    case 1:
            ((OleObjectLinkData) oleItem.getValue()).writeElement("p", writer, oleItem.getKey());
            break;
			}
        }
        if (pic != null) {
            pic.writeElement("p", writer, "pic");
        }
        writer.writeEndElement();
    }

    /**
     * The key is "embed" or "link" and the value is the matching embed or link object, or null
     * when neither was read or created.
     */
    public final OdfNumberItem getOleData() {
        return oleData;
    }

    public final String getSpid() {
        return spid;
    }

    public final void setSpid(String value) {
        spid = value;
    }

    public final PicElementData getPic() {
        return pic;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getOleDataFactory() {
        return oleDataFactory;
    }

    public final PicElementData.PicFactory getPicFactory() {
        return picFactory;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final boolean getShowAsIcon() {
        return showAsIcon;
    }

    public final void setShowAsIcon(boolean value) {
        showAsIcon = value;
    }

    public final String getRId() {
        return rId;
    }

    public final void setRId(String value) {
        rId = value;
    }

    public final double getImgWidth() {
        return imgWidth;
    }

    public final void setImgWidth(double value) {
        imgWidth = value;
    }

    public final double getImgHeight() {
        return imgHeight;
    }

    public final void setImgHeight(double value) {
        imgHeight = value;
    }

    public final String getProgId() {
        return progId;
    }

    public final void setProgId(String value) {
        progId = value;
    }

}

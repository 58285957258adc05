package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Model of the OLE embed child: an optional followColorScheme attribute and an optional extLst
 * child.
 */
public class OleObjectEmbedData extends ElementBase {
    /**
     * Default value. followColorScheme is written only when it differs from this, so an explicit
     * "none" is dropped on round trip.
     */
    public static final int NONE = ProtectionTypeConverter.parse("none");
    /**
     * Index 0 is the child element and index 1 the attribute; the lookups below depend on this
     * order.
     */
    private static final AttributeNameTable ELEMENT_NAMES = new AttributeNameTable("extLst", "followColorScheme");
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    private ExtensionListElement extLst;
    private int followColorScheme;

    public OleObjectEmbedData()
        {
            init();
        }

    public OleObjectEmbedData(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void initDelegates()
    {
        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectEmbedElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectEmbedElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Only one extLst is allowed; a second call throws instead of replacing it.
     */
    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListElement();
        return extLst;
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void resetAttributes()
    {
        followColorScheme = NONE;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The extLst child consumes its own subtree, so break goes on to read the next node. Other
        // children are skipped; skip leaves the reader on the following node, which the do-while
        // examines without another read unless input has ended.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                if (ELEMENT_NAMES.indexOf(reader.getLocalName()) == 0) {
                    extLst = new ExtensionListElement(reader);
                    break;
                }
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (ELEMENT_NAMES.indexOf(reader.getName()) ) {
                case 1:
                    followColorScheme = ProtectionTypeConverter.parse(reader.getValue());
                    break;
                default:
                    switch (ELEMENT_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            followColorScheme = ProtectionTypeConverter.parse(reader.getValue());
                            break;
                    }
            }
        }
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (followColorScheme != NONE) {
            writer.writeAttribute("followColorScheme", ProtectionTypeConverter.format(followColorScheme));
        }
        // extLst is always written with the "p" prefix, whatever prefix this element was given.
        if (extLst != null) {
            extLst.writeElement("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private void setExtLst(EffectNode value) {
        extLst = (ExtensionListElement) value;
    }

}

/*
 * Parses the non-visual part of a content part element. The child elements cNvPr, cNvContentPartPr
 * and nvPr are each handed to their own parser, and writeElement writes them back under the
 * caller's element with the p14 prefix. Attributes are ignored. initChildren creates default cNvPr
 * and nvPr parsers, which writeElement relies on because it writes both without null checks;
 * cNvContentPartPr has no default and is written only once read from input.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContentPartParser extends ElementBase
{
    /**
     * A callback type that receives a ContentPartParser through set; ContentPartAdder below
     * declares no method of its own.
     */
    public static abstract class ContentPartSetter extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void set(ContentPartParser value);
    }

    public static abstract class ContentPartAdder extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Matched against child element local names in readElement: index 0 is cNvPr, 1 is
     * cNvContentPartPr and 2 is nvPr.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("cNvPr",
        "cNvContentPartPr", "nvPr");

    private NonVisualDrawingProps nonVisualProps;
    private ApplicationNonVisualDrawingProps nvPr;
    private NonVisualInkContentPartProperties cNvContentPartPr;
    private NonVisualInkContentPartProperties.ExtLstFactoryDelegate addContentPartDelegate;
    private NonVisualInkContentPartProperties.ExtLstSetterDelegate setContentPartDelegate;

    public ContentPartParser()
    {
        init();
    }

    public ContentPartParser(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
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

                // A repeated child replaces the parser read earlier. After a child parser returns,
                // break leaves the inner loop so the outer read advances.
                int index = attributeNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    nonVisualProps = new NonVisualDrawingProps(reader);
                    break;
                }
                else if (index == 1)
                {
                    cNvContentPartPr = new NonVisualInkContentPartProperties(reader);
                    break;
                }
                else if (index == 2)
                {
                    nvPr = new ApplicationNonVisualDrawingProps(reader);
                    break;
                }

                // Element children that are not recognised are skipped whole; skip already
                // advances, so the inner loop checks the new node directly.
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        // Output order is fixed as cNvPr, then the optional cNvContentPartPr, then nvPr, whatever
        // order the input used. Only the outer element takes the caller's prefix, with no
        // namespace URI.
        writer.writeStartElement(prefix, name, null);
        nonVisualProps.writeElement("p14", writer, "cNvPr");
        if (cNvContentPartPr != null)
            cNvContentPartPr.writeElement("p14", writer, "cNvContentPartPr");

        nvPr.writeElement("p14", writer, "nvPr");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        nonVisualProps = new NonVisualDrawingProps();
        nvPr = new ApplicationNonVisualDrawingProps();
    }

    @Override
    protected void initDelegates()
    {
        // Each of these delegate objects overrides only getDelegateId.
        addContentPartDelegate = new NonVisualInkContentPartProperties.ExtLstFactoryDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_ContentPartNonVisualElementData.AddCNvContentPartPrInternal()";
            }
        };
        setContentPartDelegate = new NonVisualInkContentPartProperties.ExtLstSetterDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_ContentPartNonVisualElementData.SetCNvContentPartPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData)";
            }
        };
    }
}

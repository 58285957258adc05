/*
 * Holds a picture that may come wrapped in markup-compatibility alternate content: up to three
 * chartex graphic frames (cx1, cx2, cx4), a p14 content part and a fallback picture. readElement
 * routes each element into one of these fields by its namespace prefix. writeElement rebuilds an
 * mc:AlternateContent block with one Choice for each filled field followed by the Fallback, or
 * writes just the picture when no choice is set. The add methods, reached through the adder
 * delegates from initDelegates, create each slot at most once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.NamespaceUris;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PicElementData extends OpenXmlElementBase
{

    /**
     * Abstract delegate shapes for building or assigning a PicElementData. This class declares
     * them but does not instantiate them.
     */
    public abstract static class PicFactory extends DelegateBase
    {
        public abstract PicElementData create();
    }

    public abstract static class PicSetter extends DelegateBase
    {
    }

    /**
     * Filled only from p14-prefixed elements, and written as a p:contentPart Choice.
     */
    private ContentPartElement contentPart;

    /**
     * The plain picture. It is written inside mc:Fallback when any choice exists, and on its own
     * otherwise.
     */
    private PictureElement fallback;
    /**
     * Public delegate fields set by initDelegates. The cx1, cx2, cx4 and fallback adders create
     * the matching slot, while the setters and p14Adder only report delegate ids.
     */
    public GraphicFrameBase.ChildFactory cx1Adder;
    public GraphicFrameBase.ChildSetter cx1Setter;
    public GraphicFrameBase.ChildFactory cx2Adder;
    public GraphicFrameBase.ChildSetter cx2Setter;
    public ContentPartElement.ChildFactory p14Adder;
    public ContentPartElement.ChildSetter p14Setter;
    public GraphicFrameBase.ChildFactory cx4Adder;
    public GraphicFrameBase.ChildSetter cx4Setter;
    public XmlChildNode.NodeFactory fallbackAdder;
    public XmlChildNode.NodeDelegate fallbackSetter;

    /**
     * Chart-extension graphic frames, one for each namespace version. A null field means no Choice
     * is written for it.
     */
    private GraphicFrameParser cx1;
    private GraphicFrameParser cx2;
    private GraphicFrameParser cx4;

    PicElementData() {
        init();
    }

    PicElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Allows a single cx2 frame and throws on a second call, so two Choices for one namespace
     * cannot be produced. addCx4, addFallback and addCx1 follow the same pattern.
     */
    private GraphicFrameParser addCx2()
    {
        if (cx2 != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <graphicFrame> element can be added.");
        }

        cx2 = new GraphicFrameParser();
        return cx2;
    }

    private GraphicFrameParser addCx4()
    {
        if (cx4 != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <graphicFrame> element can be added.");
        }

        cx4 = new GraphicFrameParser();
        return cx4;
    }

    private PictureElement addFallback()
    {
        if (fallback != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <pic> element can be added.");
        }

        fallback = new PictureElement();
        return fallback;
    }

    private GraphicFrameParser addCx1()
    {
        if (cx1 != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <graphicFrame> element can be added.");
        }

        cx1 = new GraphicFrameParser();
        return cx1;
    }

    /**
     * Empty because the class keeps no attribute state of its own.
     */
    @Override
    protected void resetAttributes()
    {
    }

    /**
     * A branch is taken only when its namespace URI is in NamespaceUris.supported and the prefix
     * matches. Any other element is read as the fallback picture. Each call fills one field, so
     * repeated calls can fill several choices.
     */
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // pick the alternate-content choice by the element's namespace prefix
        if (NamespaceUris.supported.contains(
                "http://schemas.microsoft.com/office/drawing/2015/9/8/chartex") &&
                "cx1".equals(reader.getPrefix()))
        {
            // Unlike addCx1, direct parsing replaces an existing cx1 without throwing.
            cx1 = new GraphicFrameParser(reader);
        }
        else if (NamespaceUris.supported.contains(
                "http://schemas.microsoft.com/office/drawing/2015/10/21/chartex") &&
                "cx2".equals(reader.getPrefix()))
        {
            cx2 = new GraphicFrameParser(reader);
        }
        else if (NamespaceUris.supported.contains(
                "http://schemas.microsoft.com/office/drawing/2016/5/10/chartex") &&
                "cx4".equals(reader.getPrefix()))
        {
            cx4 = new GraphicFrameParser(reader);
        }
        else if (NamespaceUris.supported.contains(
                "http://schemas.microsoft.com/office/powerpoint/2010/main") &&
                "p14".equals(reader.getPrefix()))
        {
            // The content part is parsed only for the p14 prefix, and only while the PowerPoint
            // 2010 namespace is supported.
            contentPart = new ContentPartElement(reader);
        }
        else
        {
            // For example, a cx1-prefixed element arrives here and is parsed as a PictureElement
            // when the 2015/9/8 chartex URI is absent from NamespaceUris.supported.
            fallback = new PictureElement(reader);
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        // Any choice forces the AlternateContent wrapper. A fallback on its own is written
        // unwrapped below.
        if (cx1 != null || cx2 != null || cx4 != null || contentPart != null)
        {
            writer.writeStartElement("mc", "AlternateContent",
                    "http://schemas.openxmlformats.org/markup-compatibility/2006");
            if (cx1 != null)
            {
                // Each Choice declares its own prefix and names it in Requires, so a consumer
                // without that namespace can skip to the Fallback.
                writer.writeStartElement("mc", "Choice", null);
                writer.writeAttributeStringNs("xmlns", "cx1", null,
                        "http://schemas.microsoft.com/office/drawing/2015/9/8/chartex"
                );
                writer.writeAttributeString("Requires", "cx1");
                // Choice frames are always written as p:graphicFrame, whatever prefix argument is
                // passed.
                cx1.writeElement("p", writer, "graphicFrame");
                writer.writeEndElement();
            }

            if (cx2 != null)
            {
                writer.writeStartElement("mc", "Choice", null);
                writer.writeAttributeStringNs("xmlns", "cx2", null,
                        "http://schemas.microsoft.com/office/drawing/2015/10/21/chartex"
                );
                writer.writeAttributeString("Requires", "cx2");
                cx2.writeElement("p", writer, "graphicFrame");
                writer.writeEndElement();
            }

            if (cx4 != null)
            {
                writer.writeStartElement("mc", "Choice", null);
                writer.writeAttributeStringNs("xmlns", "cx4", null,
                        "http://schemas.microsoft.com/office/drawing/2016/5/10/chartex"
                );
                writer.writeAttributeString("Requires", "cx4");
                cx4.writeElement("p", writer, "graphicFrame");
                writer.writeEndElement();
            }

            if (contentPart != null)
            {
                writer.writeStartElement("mc", "Choice", null);
                writer.writeAttributeStringNs("xmlns", "p14", null,
                        "http://schemas.microsoft.com/office/powerpoint/2010/main");
                writer.writeAttributeString("Requires", "p14");
                // The content part is likewise always written as p:contentPart.
                contentPart.writeElement("p", writer, "contentPart");
                writer.writeEndElement();
            }

            if (fallback != null)
            {
                // The fallback keeps the caller's prefix but is always named pic, whatever
                // localName is passed.
                writer.writeStartElement("mc", "Fallback", null);
                fallback.writeElement(prefix, writer, "pic");
                writer.writeEndElement();
            }

            // Closes AlternateContent after all Choices and the Fallback, which is the order
            // markup compatibility expects.
            writer.writeEndElement();
        }
        else if (fallback != null)
        {
            // Without choices the picture is written bare. With neither choices nor a fallback,
            // nothing is written at all.
            fallback.writeElement(prefix, writer, "pic");
        }
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Delegate ids name the handlers. fallbackAdder's getDoTarget and the cx adders' create
        // route to the add methods.
        fallbackAdder =
                new XmlChildNode.NodeFactory() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddFallbackInternal()";
            }

            @Override
            public XmlChildNode getDoTarget()
            {
                return addFallback();
            }
        };


        fallbackSetter = new XmlChildNode.NodeDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_PictureElementData)";
            }
        };


        cx1Adder =
                new GraphicFrameBase.ChildFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_cx1Internal()";
            }

            @Override
            public GraphicFrameBase create() {
                // Goes through addCx1, so a second create through this delegate throws.
                return addCx1();
            }
        };

        cx1Setter = new GraphicFrameBase.ChildSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_cx1Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_GraphicFrameElementData)";
            }
        };

        cx2Adder = new GraphicFrameBase.ChildFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_cx2Internal()";
            }

            @Override
            public GraphicFrameBase create() {
                return addCx2();
            }
        };


        cx2Setter = new GraphicFrameBase.ChildSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_cx2Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_GraphicFrameElementData)";
            }
        };

        cx4Adder = new GraphicFrameBase.ChildFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_cx4Internal()";
            }

            @Override
            public GraphicFrameBase create() {
                return addCx4();
            }
        };

        cx4Setter = new GraphicFrameBase.ChildSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_cx4Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_GraphicFrameElementData)";
            }
        };

        // p14Adder overrides only getDelegateId, and this class has no add method for contentPart.
        p14Adder = new ContentPartElement.ChildFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_p14Internal()";
            }
        };

        p14Setter = new ContentPartElement.ChildSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_p14Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData)";
            }
        };
    }

    /**
     * Returns null when no fallback picture was read or created.
     */
    public final PictureElement getFallback() {
        return fallback;
    }
}

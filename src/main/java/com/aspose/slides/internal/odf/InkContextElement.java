/*
 * Models an ink context: eight string attributes that identify it or refer to other definitions by
 * id, plus at most one each of six child definitions (canvas, canvas transform, trace format, ink
 * source, brush, timestamp). readElement first fills the attribute fields through parseAttributes,
 * then fills the child fields from the element's content. writeElement emits every non-null
 * attribute and child in a fixed order. Child fields can also be replaced through the setter
 * delegates from the get...Setter methods, each of which forwards to a private setter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class InkContextElement extends OpenXmlElementBase
{
    private BrushElement brush;
    private BrushElement.BrushGetter addBrushFactory;
    private BrushElement.BrushSetter brushSetter;
    private String brushRef;
    private CanvasElement.CanvasGetter addCanvasFactory;
    private CanvasElement.CanvasSetter canvasSetter;
    private CanvasElement canvas;
    private String canvasRef;
    private MappingElement.MappingGetter addCanvasTransformFactory;
    private MappingElement.MappingSetter canvasTransformSetter;
    private MappingElement canvasTransform;
    private String canvasTransformRef;
    private String contextRef;
    private String id;
    private InkSourceData inkSource;
    private InkSourceData.Adder addInkSourceFactory;
    private InkSourceData.Setter inkSourceSetter;
    private String inkSourceRef;
    private TraceFormat traceFormat;
    private TraceFormat.TraceFormatFactory addTraceFormatFactory;
    private TraceFormat.TraceFormatVisitor traceFormatSetter;
    private String traceFormatRef;
    private Timestamp timestamp;
    private Timestamp.TimestampFactory addTimestampFactory;
    private Timestamp.TimestampVisitor timestampSetter;
    private String timestampRef;
    /**
     * One table serves both lookups. Indices 0-5 are child element names used by readElement, and
     * indices 6-13 are attribute names used by parseAttributes. Index 6 is the qualified "xml:id",
     * which matches the full attribute name. Reordering entries breaks both switches.
     */
    private static final AttributeNameTable nameTable = new AttributeNameTable(new String[] {"canvas", "canvasTransform", "traceFormat", "inkSource", "brush", "timestamp", "xml:id", "contextRef", "canvasRef", "canvasTransformRef", "traceFormatRef", "inkSourceRef", "brushRef", "timestampRef"});

    public InkContextElement()
    {
        init();
    }

    public InkContextElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void initChildren()
    {
    }

    /**
     * A null brushRef means the attribute is absent, and writeElement leaves it out; an empty
     * string is still written.
     */
    public final String getBrushRef()
    {
        return this.brushRef;
    }

    public final void setBrushRef(String value)
    {
        this.brushRef = value;
    }

    public final String getTimestampRef()
    {
        return this.timestampRef;
    }

    public final void setTimestampRef(String value)
    {
        this.timestampRef = value;
    }

    /**
     * This override clears no field.
     */
    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The add...Factory delegates here only report a delegate id. Each set... delegate
        // forwards its value to the matching private setter, which replaces the held child.
        this.addCanvasFactory = new CanvasElement.CanvasGetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddCanvasInternal()";
            }
        } ;

        this.canvasSetter = new CanvasElement.CanvasSetter()
        {
            @Override
            public void invoke(CanvasElement value)
            {
                setCanvas(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetCanvasInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasElementData)";
            }
        } ;

        this.addCanvasTransformFactory = new MappingElement.MappingGetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddCanvasTransformInternal()";
            }
        } ;

        this.canvasTransformSetter = new MappingElement.MappingSetter()
        {
            @Override
            public void invoke(MappingElement value)
            {
                setCanvasTransform(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetCanvasTransformInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasTransformElementData)";
            }
        } ;

        this.addTraceFormatFactory = new TraceFormat.TraceFormatFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddTraceFormatInternal()";
            }
        } ;

        this.traceFormatSetter = new TraceFormat.TraceFormatVisitor()
        {
            @Override
            public void apply(TraceFormat value)
            {
                setTraceFormat(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetTraceFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData)";
            }
        } ;

        this.addInkSourceFactory = new InkSourceData.Adder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddInkSourceInternal()";
            }
        } ;

        this.inkSourceSetter = new InkSourceData.Setter()
        {
            @Override
            public void apply(InkSourceData value)
            {
                setInkSource(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetInkSourceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData)";
            }
        } ;

        this.addBrushFactory = new BrushElement.BrushGetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddBrushInternal()";
            }
        } ;

        this.brushSetter = new BrushElement.BrushSetter()
        {
            @Override
            public void invoke(BrushElement value)
            {
                setBrush(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetBrushInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData)";
            }
        } ;

        this.addTimestampFactory = new Timestamp.TimestampFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddTimestampInternal()";
            }
        } ;

        this.timestampSetter = new Timestamp.TimestampVisitor()
        {
            @Override
            public void apply(Timestamp value)
            {
                setTimestamp(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetTimestampInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TimestampElementData)";
            }
        } ;
    }

    /**
     * Attributes are matched first by full name, so "xml:id" and unprefixed names such as
     * "brushRef" hit directly. Names that miss, including the child names at indices 0-5, reach
     * the default branch, which retries with the name from resolveQualifiedName. A second miss
     * ignores the attribute.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations with the xmlns prefix are passed over, so they never reach
            // the table.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (nameTable.indexOf(reader.getName()))
            {
                case 6:
                    this.id = reader.getValue();
                    // This continue resumes the while loop, not the switch, moving to the next
                    // attribute.
                    continue;
                case 7:
                    this.contextRef = reader.getValue();
                    continue;
                case 8:
                    this.canvasRef = reader.getValue();
                    continue;
                case 9:
                    this.canvasTransformRef = reader.getValue();
                    continue;
                case 10:
                    this.traceFormatRef = reader.getValue();
                    continue;
                case 11:
                    this.inkSourceRef = reader.getValue();
                    continue;
                case 12:
                    this.brushRef = reader.getValue();
                    continue;
                case 13:
                    this.timestampRef = reader.getValue();
                    continue;
                default:
                    // retry the lookup with the namespace-resolved attribute name
                    switch (nameTable.indexOf(resolveQualifiedName(reader)))
                    {
                        case 6:
                            this.id = reader.getValue();
                            continue;
                        case 7:
                            this.contextRef = reader.getValue();
                            continue;
                        case 8:
                            this.canvasRef = reader.getValue();
                            continue;
                        case 9:
                            this.canvasTransformRef = reader.getValue();
                            continue;
                        case 10:
                            this.traceFormatRef = reader.getValue();
                            continue;
                        case 11:
                            this.inkSourceRef = reader.getValue();
                            continue;
                        case 12:
                            this.brushRef = reader.getValue();
                            continue;
                        case 13:
                            this.timestampRef = reader.getValue();
                            continue;
                    }
                    continue;
            }
        }
        // Returns the reader from the last attribute to the element itself. The isEmptyElement
        // check and the child reads in readElement depend on the reader being positioned there.
        reader.moveToElement();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The local name is taken before parseAttributes moves across the attributes, and it is
        // what the end-tag check compares against.
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            while (true)
            {
                // Text, whitespace and comments reach the break below and are passed over by the outer
                // read().
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Each known child fills its own single field, so a repeated child replaces the
                // earlier one: two brush children leave only the second in brush.
                switch (nameTable.indexOf(reader.getLocalName()))
                {
                    case 0:
                        this.canvas = new CanvasElement(reader);
                        break;
                    case 1:
                        this.canvasTransform = new MappingElement(reader);
                        break;
                    case 2:
                        this.traceFormat = new TraceFormat(reader);
                        break;
                    case 3:
                        this.inkSource = new InkSourceData(reader);
                        break;
                    case 4:
                        this.brush = new BrushElement(reader);
                        break;
                    case 5:
                        this.timestamp = new Timestamp(reader);
                        break;
                    default:
                        // skip unknown elements; the reader is already on the next node unless it reached the end
                        reader.skip();
                        // When not at end of file, the continue checks the node that skip() landed
                        // on without calling read(), so that sibling is not passed over too. At
                        // end of file the inner loop ends, and the outer read() returns false.
                        if (reader.isEOF())
                        {
                            break;
                        }
                        continue;
                }
                // Reached after a child is parsed; leaving the inner loop lets the outer read()
                // step to the following node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String elementName)
    {
        // The ns argument becomes the element prefix, with a null namespace URI; children are
        // written with the fixed "inkml" prefix instead.
        writer.writeStartElement(ns, elementName, null);

        // Attributes are written in this fixed order, not the order they were read in. Each one
        // appears only when non-null, so an empty string is still written.
        if (this.id != null)
        {
            writer.writeAttributeString("xml:id", this.id);
        }

        if (this.contextRef != null)
        {
            writer.writeAttributeString("contextRef", this.contextRef);
        }

        if (this.canvasRef != null)
        {
            writer.writeAttributeString("canvasRef", this.canvasRef);
        }

        if (this.canvasTransformRef != null)
        {
            writer.writeAttributeString("canvasTransformRef", this.canvasTransformRef);
        }

        if (this.traceFormatRef != null)
        {
            writer.writeAttributeString("traceFormatRef", this.traceFormatRef);
        }

        if (this.inkSourceRef != null)
        {
            writer.writeAttributeString("inkSourceRef", this.inkSourceRef);
        }

        if (this.brushRef != null)
        {
            writer.writeAttributeString("brushRef", this.brushRef);
        }

        if (this.timestampRef != null)
        {
            writer.writeAttributeString("timestampRef", this.timestampRef);
        }

        // Children follow in table order (canvas, canvasTransform, traceFormat, inkSource, brush,
        // timestamp) whatever their input order, each under its fixed element name; absent ones
        // are left out.
        if (this.canvas != null)
        {
            this.canvas.writeElement("inkml", writer, "canvas");
        }

        if (this.canvasTransform != null)
        {
            this.canvasTransform.writeElement("inkml", writer, "canvasTransform");
        }

        if (this.traceFormat != null)
        {
            this.traceFormat.writeElement("inkml", writer, "traceFormat");
        }

        if (this.inkSource != null)
        {
            this.inkSource.writeElement("inkml", writer, "inkSource");
        }

        if (this.brush != null)
        {
            this.brush.writeElement("inkml", writer, "brush");
        }

        if (this.timestamp != null)
        {
            this.timestamp.writeElement("inkml", writer, "timestamp");
        }

        writer.writeEndElement();
    }

    /**
     * These six private setters are reached from outside only through the setter delegates. Each
     * one replaces the held child, and passing null drops that child from later output.
     */
    private void setCanvas(CanvasElement element)
    {
        this.canvas = element;
    }

    private void setCanvasTransform(MappingElement element)
    {
        this.canvasTransform = element;
    }

    private void setTraceFormat(TraceFormat element)
    {
        this.traceFormat = element;
    }

    private void setInkSource(InkSourceData element)
    {
        this.inkSource = element;
    }

    private void setBrush(BrushElement element)
    {
        this.brush = element;
    }

    private void setTimestamp(Timestamp element)
    {
        this.timestamp = element;
    }

    public final String getId()
    {
        return this.id;
    }

    public final void setId(String value)
    {
        this.id = value;
    }

    public final String getContextRef()
    {
        return this.contextRef;
    }

    public final void setContextRef(String value)
    {
        this.contextRef = value;
    }

    public final String getCanvasRef()
    {
        return this.canvasRef;
    }

    public final void setCanvasRef(String value)
    {
        this.canvasRef = value;
    }

    public final String getCanvasTransformRef()
    {
        return this.canvasTransformRef;
    }

    public final void setCanvasTransformRef(String value)
    {
        this.canvasTransformRef = value;
    }

    public final String getTraceFormatRef()
    {
        return this.traceFormatRef;
    }

    public final void setTraceFormatRef(String value)
    {
        this.traceFormatRef = value;
    }

    public final String getInkSourceRef()
    {
        return this.inkSourceRef;
    }

    public final void setInkSourceRef(String value)
    {
        this.inkSourceRef = value;
    }

    /**
     * This and the next five getters return delegates assigned in initDelegates, or null if that
     * has not run. Invoking or applying one replaces the matching child; for example,
     * getBrushSetter().invoke(b) makes getBrush() return b.
     */
    public final BrushElement.BrushSetter getBrushSetter()
    {
        return this.brushSetter;
    }

    public final CanvasElement.CanvasSetter getCanvasSetter()
    {
        return this.canvasSetter;
    }

    public final MappingElement.MappingSetter getCanvasTransformSetter()
    {
        return this.canvasTransformSetter;
    }

    public final TraceFormat.TraceFormatVisitor getTraceFormatSetter()
    {
        return this.traceFormatSetter;
    }

    public final InkSourceData.Setter getInkSourceSetter()
    {
        return this.inkSourceSetter;
    }

    public final Timestamp.TimestampVisitor getTimestampSetter()
    {
        return this.timestampSetter;
    }

    /**
     * These getters return the held child, or null when no such child was read and no setter
     * supplied one.
     */
    public final InkSourceData getInkSource()
    {
        return this.inkSource;
    }

    public final MappingElement getCanvasTransform()
    {
        return this.canvasTransform;
    }

    public final TraceFormat getTraceFormat()
    {
        return this.traceFormat;
    }

    public final Timestamp getTimestamp()
    {
        return this.timestamp;
    }

    public final BrushElement getBrush()
    {
        return this.brush;
    }

    public final CanvasElement getCanvas()
    {
        return this.canvas;
    }
}

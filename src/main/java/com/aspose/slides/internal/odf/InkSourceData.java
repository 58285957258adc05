/*
 * Holds one ink source element read from XML and writes it back: six string attributes, single
 * trace format, sample rate, latency, active area and channel properties children, and a
 * repeatable list of source property children. readElement first pulls attributes through
 * parseAttributes, then walks the child nodes, handing each known child to its own type's reader
 * constructor and skipping everything else. writeElement emits the attributes and then the
 * children in one fixed order, whatever order they were read in. initDelegates builds delegate
 * objects; the setter ones forward to the private setters, and public getters hand some of them
 * out so other code can replace a child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class InkSourceData extends OpenXmlElementBase {

    // Indices 0-5 are child element names, 6-11 are attribute names
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
            new com.aspose.slides.internal.util.AttributeNameTable(
                    new String[]
                            {
                                    "traceFormat", "sampleRate", "latency", "activeArea", "sourceProperty",
                                    "channelProperties", "xml:id", "manufacturer", "model", "serialNo",
                                    "specificationRef", "description"
                            });

    /**
     * Abstract delegate type whose subclasses act on a whole InkSourceData through apply.
     */
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(InkSourceData target);
    }

    /**
     * Delegate type that adds no members of its own.
     */
    public static abstract class Adder extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Assigned in initDelegates and null before that; the object it holds overrides only
     * getDelegateId.
     */
    private TraceFormat.TraceFormatFactory traceFormatAdder;

    /**
     * Returns the delegate that replaces traceFormat through setTraceFormat when applied, or null
     * if initDelegates has not run.
     */
    public final TraceFormat.TraceFormatVisitor getTraceFormatSetter() {
        return traceFormatSetter;
    }

    private TraceFormat.TraceFormatVisitor traceFormatSetter;

    public InkSourceData() {
        init();
    }

    public InkSourceData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * These private setters are reached only through the setter delegates built in initDelegates;
     * each stores the given reference as is.
     */
    private void setActiveArea(DspSizeElement activeArea) {
        this.activeArea = activeArea;
    }

    private void setChannelProperties(ChannelProperties channelProperties) {
        this.channelProperties = channelProperties;
    }

    private void setLatency(LatencyData latency) {
        this.latency = latency;
    }

    private void setSampleRate(SampleRateData sampleRate) {
        this.sampleRate = sampleRate;
    }

    private void setTraceFormat(TraceFormat traceFormat) {
        this.traceFormat = traceFormat;
    }

    /**
     * Single child fields stay null until read or set, and each keeps only its latest value, while
     * sourceProperties keeps every sourceProperty element in read order.
     */
    private SampleRateData.Adder sampleRateAdder;
    private TraceFormat traceFormat;
    private SampleRateData sampleRate;
    private SampleRateData.Setter sampleRateSetter;
    private LatencyData latency;
    private LatencyData.Adder latencyAdder;
    private LatencyData.Setter latencySetter;
    private String xmlId;
    private DspSizeElement activeArea;
    private DspSizeElement.SizeFactory activeAreaAdder;
    private DspSizeElement.SizeSetter activeAreaSetter;
    private String model;
    /**
     * Created by resetAttributes; readElement and writeElement both dereference it, so it must
     * exist before either runs.
     */
    private List<ParamValue> sourceProperties;

    private String manufacturer;
    private String serialNo;
    private ChannelProperties channelProperties;
    private String specificationRef;
    private ParamValue.ContentFactory sourcePropertyAdder;
    private ParamValue.ContentVisitor sourcePropertyAppender;
    private ChannelProperties.AddChannelPropertyDelegate channelPropertiesAdder;
    private String description;
    private ChannelProperties.AppendChannelPropertyDelegate channelPropertiesSetter;

    /**
     * Copies recognised attributes into the string fields. Only table slots 6 to 11 are stored;
     * any other result, including slots 0 to 5, goes to a second lookup, and a name that misses
     * both is ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not data, so they are
            // passed over before any lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The name as written is tried first, so a literal xml:id hits slot 6 at once.
            switch (attributeNames.indexOf(reader.getName())) {
                case 6:
                    xmlId = reader.getValue();
                    break;
                case 7:
                    manufacturer = reader.getValue();
                    break;
                case 8:
                    model = reader.getValue();
                    break;
                case 9:
                    serialNo = reader.getValue();
                    break;
                case 10:
                    specificationRef = reader.getValue();
                    break;
                case 11:
                    description = reader.getValue();
                    break;
                default:
                    // Retry the lookup with the resolved qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 6:
                            xmlId = reader.getValue();
                            break;
                        case 7:
                            manufacturer = reader.getValue();
                            break;
                        case 8:
                            model = reader.getValue();
                            break;
                        case 9:
                            serialNo = reader.getValue();
                            break;
                        case 10:
                            specificationRef = reader.getValue();
                            break;
                        case 11:
                            description = reader.getValue();
                            break;
                    }
            }
        }

        // Moves the reader from its last attribute back to the element node, which readElement
        // needs before asking isEmptyElement and calling read().
        reader.moveToElement();
    }

    public final TraceFormat getTraceFormat() {
        return traceFormat;
    }

    public final DspSizeElement.SizeSetter getActiveAreaSetter() {
        return activeAreaSetter;
    }

    public final ChannelProperties.AppendChannelPropertyDelegate getChannelPropertiesSetter() {
        return channelPropertiesSetter;
    }

    public final SampleRateData getSampleRate() {
        return sampleRate;
    }

    public final String getXmlId() {
        return xmlId;
    }

    public final LatencyData getLatency() {
        return latency;
    }

    public final DspSizeElement getActiveArea() {
        return activeArea;
    }

    @Override
    protected void resetAttributes() {
        // Gives each parse a fresh, empty source property list; the attribute strings and single
        // children are not reset here.
        sourceProperties = new List<com.aspose.slides.internal.odf.ParamValue>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured so that only this element's own end tag stops the loop below.
        String topElementName = reader.getLocalName();

        parseAttributes(reader);

        // A self-closing element has no children and no end tag; returning here keeps the loop
        // from reading on into the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // The inner loop lets the node under the reader be examined again without another
            // read(): after skip() the reader already sits on the next node, and reading again
            // would pass over it, for example a known child that directly follows an unknown one.
            while (true) {
                int action = reader.getNodeType();

                // Text, comments and other non-element nodes at this level are dropped.
                if (action == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), topElementName)) {
                    return;
                }
                // Non-element nodes end the inner loop so the outer read() moves on.
                if (action != XmlReader.ELEMENT) {
                    break;
                }
                // Only slots 0 to 5 are child elements; an element carrying an attribute name,
                // such as manufacturer (slot 7), or any unknown name goes to skip().
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // A repeated traceFormat, sampleRate, latency, activeArea or
                        // channelProperties element replaces the earlier one, so only the last is
                        // kept.
                        traceFormat = new TraceFormat(reader);
                        break;
                    case 1:
                        sampleRate = new SampleRateData(reader);
                        break;
                    case 2:
                        latency = new LatencyData(reader);
                        break;
                    case 3:
                        activeArea = new DspSizeElement(reader);
                        break;
                    case 5:
                        channelProperties = new ChannelProperties(reader);
                        break;

                    case 4:
                        // sourceProperty is the one repeatable child: each occurrence is appended,
                        // keeping document order.
                        ParamValue value = new ParamValue(reader);
                        sourceProperties.addItem(value);
                        break;
                    default:
                        // skip() passes over the whole unknown subtree, so its nested elements
                        // never reach this switch.
                        reader.skip();
                        // Examine the node reached by skipping without reading further
                        if (!reader.isEof()) {
                            continue;
                        }
                }
                // Reached after a known child is built, or when skip() ends at end of file; either
                // way control returns to the outer read().
                break;
            }
        }
    }

    public final void setXmlId(String value) {
        xmlId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        writer.writeAttributeString("xml:id", xmlId);

        // The remaining string attributes are written only when non-null, so an attribute absent
        // on read stays absent on write.
        String attrValue;
        attrValue = manufacturer;
        if (attrValue != null) {
            writer.writeAttributeString("manufacturer", attrValue);
        }

        attrValue = model;
        if (attrValue != null) {
            writer.writeAttributeString("model", attrValue);
        }

        attrValue = serialNo;
        if (attrValue != null) {
            writer.writeAttributeString("serialNo", attrValue);
        }

        attrValue = specificationRef;
        if (attrValue != null) {
            writer.writeAttributeString("specificationRef", attrValue);
        }

        attrValue = description;
        if (attrValue != null) {
            writer.writeAttributeString("description", attrValue);
        }

        // Each single child is written only when present, always under the inkml prefix whatever
        // prefix this element itself uses.
        if (traceFormat != null) {
            traceFormat.writeElement("inkml", writer, "traceFormat");
        }

        if (sampleRate != null) {
            sampleRate.writeElement("inkml", writer, "sampleRate");
        }

        if (latency != null) {
            latency.writeElement("inkml", writer, "latency");
        }

        if (activeArea != null) {
            activeArea.writeElement("inkml", writer, "activeArea");
        }

        // An empty list writes no sourceProperty elements.
        Iterator<ParamValue> enumerator = sourceProperties.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeElement("inkml", writer, "sourceProperty");
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and the finally block
            // does this even when a child's write throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(enumerator, com.aspose.slides.ms.System.IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }

        if (channelProperties != null) {
            channelProperties.writeElement("inkml", writer, "channelProperties");
        }

        writer.writeEndElement();
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final ParamValue[] getSourceProperties() {
        // Returns the source properties as an array in read order.
        return sourceProperties.toArray(new ParamValue[0]);
    }

    public final ChannelProperties getChannelProperties() {
        return channelProperties;
    }

    @Override
    protected void initChildren() {
    }

    public final void setModel(String value) {
        model = value;
    }

    public final String getModel() {
        return model;
    }

    @Override
    protected void initDelegates() {
        traceFormatAdder =
                new TraceFormat.TraceFormatFactory() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.AddTraceFormatInternal()";
                    }
                };

        // Applying this replaces traceFormat; passing null clears it, and writeElement then leaves
        // the child out.
        traceFormatSetter =
                new TraceFormat.TraceFormatVisitor() {
                    @Override
                    public void apply(TraceFormat traceFormat) {
                        setTraceFormat(traceFormat);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.SetTraceFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData)";
                    }
                };

        sampleRateAdder =
                new SampleRateData.Adder() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.AddSampleRateInternal()";
                    }
                };

        sampleRateSetter =
                new SampleRateData.Setter() {
                    @Override
                    public void apply(SampleRateData sampleRate) {
                        setSampleRate(sampleRate);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.SetSampleRateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_SampleRateElementData)";
                    }
                };

        latencyAdder =
                new LatencyData.Adder() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.AddLatencyInternal()";
                    }
                };

        latencySetter =
                new LatencyData.Setter() {
                    @Override
                    public void apply(LatencyData latency) {
                        setLatency(latency);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.SetLatencyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_LatencyElementData)";
                    }
                };

        activeAreaAdder =
                new DspSizeElement.SizeFactory() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.AddActiveAreaInternal()";
                    }
                };

        activeAreaSetter =
                new DspSizeElement.SizeSetter() {
                    @Override
                    public void apply(DspSizeElement activeArea) {
                        setActiveArea(activeArea);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.SetActiveAreaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ActiveAreaElementData)";
                    }
                };

        sourcePropertyAdder =
                new ParamValue.ContentFactory() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.AddSourcePropertyInternal()";
                    }
                };

        sourcePropertyAppender =
                new ParamValue.ContentVisitor() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.AppendSourcePropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_SourcePropertyElementData)";
                    }
                };

        channelPropertiesAdder =
                new ChannelProperties.AddChannelPropertyDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.AddChannelPropertiesInternal()";
                    }
                };

        // Uses invoke rather than apply to match ChannelProperties' delegate type; it replaces
        // channelProperties.
        channelPropertiesSetter =
                new ChannelProperties.AppendChannelPropertyDelegate() {
                    @Override
                    public void invoke(ChannelProperties channelProperties) {
                        setChannelProperties(channelProperties);
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData.SetChannelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelPropertiesElementData)";
                    }
                };
    }

    public final void setManufacturer(String value) {
        manufacturer = value;
    }

    public final void setSerialNo(String value) {
        serialNo = value;
    }

    public final String getSerialNo() {
        return serialNo;
    }

    public final SampleRateData.Setter getSampleRateSetter() {
        return sampleRateSetter;
    }

    public final void setSpecificationRef(String value) {
        specificationRef = value;
    }

    public final String getSpecificationRef() {
        return specificationRef;
    }

    public final LatencyData.Setter getLatencySetter() {
        return latencySetter;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final String getDescription() {
        return description;
    }
}

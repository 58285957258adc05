/*
 * Holds a canvas element with optional xml:id and traceFormatRef attributes and at most one
 * traceFormat child. readElement reads the attributes, parses a traceFormat child into a
 * TraceFormat through that class's reader constructor and skips other children. writeElement
 * writes the non-null attributes and then the child if present. The setter delegate from
 * initDelegates stores through setTraceFormat into the same field the parser fills.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CanvasElement extends OpenXmlElementBase {

    public abstract static class CanvasGetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class CanvasSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(CanvasElement element);
    }

    /**
     * Overrides only getDelegateId, returning a fixed string.
     */
    private TraceFormat.TraceFormatFactory traceFormatGetter;

    private String xmlId;

    private String traceFormatRef;

    /**
     * Null when no traceFormat child was read or set; a second traceFormat child replaces the
     * first, so only the last one read is kept and written.
     */
    private TraceFormat traceFormat;

    private TraceFormat.TraceFormatVisitor traceFormatSetter;

    /**
     * Entry 0 is the child element name and entries 1 and 2 are attribute names; the case labels
     * in readAttributes and readElement depend on these positions.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(

            "traceFormat", "xml:id", "traceFormatRef"

    );

    private void setTraceFormat(TraceFormat traceFormat) {
        this.traceFormat = traceFormat;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            {
                // traceFormatRef matches on its local name, while the xml:id entry holds a prefix
                // and can only match in the fallback on resolveQualifiedName. Attributes matching
                // neither are ignored.
                switch (CanvasElement.attributeNames.indexOf(reader.getLocalName())) {
                    case 1: {
                        this.xmlId = reader.getValue();
                        break;
                    }
                    case 2: {
                        this.traceFormatRef = reader.getValue();
                        break;
                    }
                    default: {
                        switch (CanvasElement.attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                            case 1: {
                                this.xmlId = reader.getValue();
                                break;
                            }
                            case 2: {
                                this.traceFormatRef = reader.getValue();
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Puts the reader back on the element so the isEmptyElement check in readElement sees the
        // element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing canvas has no end tag to wait for, so reading stops here.
        if (reader.isEmptyElement()) {
            return;
        }

        readLoop:
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (CanvasElement.attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // The TraceFormat constructor reads through the child's end tag;
                        // continuing readLoop lets the next read move past it instead of skipping
                        // the following sibling.
                        this.traceFormat = new TraceFormat(reader);
                        continue readLoop;
                    }
                }

                // Any other child element is skipped whole; skip leaves the reader on the
                // following node, which the inner loop examines without another read.
                reader.skip();
            } while (!reader.atEnd());
        }
    }

    public CanvasElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (this.xmlId != null) {
            writer.writeAttributeString("xml:id", this.xmlId);
        }

        if (this.traceFormatRef != null) {
            writer.writeAttributeString("traceFormatRef", this.traceFormatRef);
        }

        // The child follows the attributes, as XML requires, and is written with the inkml prefix
        // whatever prefix this element was given.
        if (this.traceFormat != null) {
            traceFormat.writeElement("inkml", writer, "traceFormat");
        }

        writer.writeEndElement();
    }

    public CanvasElement() {
        init();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.traceFormatGetter = new TraceFormat.TraceFormatFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasElementData.AddTraceFormatInternal()";
            }
        };

        this.traceFormatSetter = new TraceFormat.TraceFormatVisitor() {
            @Override
            public void apply(TraceFormat value) {
                setTraceFormat(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasElementData.SetTraceFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData)";
            }
        };
    }
}

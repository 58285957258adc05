package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class StringLevelData extends OpenXmlElementBase {
    public StringLevelData() {
        init();
    }

    public StringLevelData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Stored apart from the point list and never recomputed from its size; for example, three
     * points are written with whatever count was read or set.
     */
    private long ptCount;
    private List<StringValueData> points;
    private String name;
    private StringValueData.ValueAdder ptAdder;
    private StringValueData.ValueAppender ptAppender;

    /**
     * Index 0 names a child element, while indexes 1 and 2 name attributes.
     */
    private static final AttributeNameTable childKeys = new AttributeNameTable("pt", "ptCount", "name");

    private StringValueData addPoint() {
        StringValueData pt = new StringValueData();
        points.addItem(pt);
        return pt;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                // nop
            } else {
                // the qualified name is only looked up when the local name matches no attribute
                int index = childKeys.indexOf(reader.getLocalName());
                // For example, a local name of "ptCount" matches at once. A local name of "pt"
                // (index 0), or an unknown name, is retried with the qualified name.
                if (index != 1 && index != 2) {
                    index = childKeys.indexOf(resolveQualifiedName(reader));
                }
                if (index == 1) {
                    // The mask keeps the low 32 bits as a non-negative long, so an int of -1 from
                    // the parse is stored as 4294967295.
                    ptCount = 0xFFFFFFFFL & XmlConvert.parseUnsignedInt(reader.getValue());
                } else if (index == 2) {
                    name = reader.getValue();
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

        // Only the point list is reset here; ptCount and name keep any earlier value.
        points = new List<StringValueData>();
    }

    public final void setPtCount(long value) {
        ptCount = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // This local shadows the name field. It is used only to match the closing tag, while the
        // attribute value stays in this.name.
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        nextNode:
        while (reader.read()) {
            // skip() leaves the reader on the next node, which is checked without another read
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                {
                    switch (childKeys.indexOf(reader.getName())) {
                        case 0: {
                            // The point parses its own subtree and is appended in document order.
                            StringValueData pt = new StringValueData(reader);
                            points.addItem(pt);
                            continue nextNode;
                        }
                        default: {
                            reader.skip();
                            break;
                        }
                    }
                }
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        writer.writeAttribute("ptCount", XmlConvert.formatUnsignedLong(ptCount));

        // this.name picks the field over the element-name parameter; a null name leaves the
        // attribute out.
        if (this.name != null) {
            writer.writeAttribute("name", this.name);
        }

        {
            Iterator<StringValueData> enumerator = points.iterator();
            try {
                while (enumerator.hasNext()) {
                    enumerator.next().writeElement("cx", writer, "pt");
                }
            } finally {
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create appends a new empty point through addPoint and returns it for the caller to fill.
        ptAdder = new StringValueData.ValueAdder() {
            @Override
            public StringValueData create() {
                return addPoint();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringLevelElementData.AddPtInternal()";
            }

        };
        ptAppender = new StringValueData.ValueAppender() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringLevelElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringValueElementData)";
            }

        };
    }

    public final StringValueData.ValueAdder getPtAdder() {
        return ptAdder;
    }

    public final long getPtCount() {
        return ptCount;
    }

    /**
     * Points in list order, the same order writeElement emits them in.
     */
    public final StringValueData[] getPoints() {
        return points.toArray(new StringValueData[0]);
    }

    public abstract static class PointAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract StringLevelData create();
    }

    public abstract static class PointAppender extends com.aspose.slides.ms.System.Delegate {
    }
}

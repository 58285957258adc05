/*
 * Holds a dxfs element: an optional unsigned 32-bit count attribute and an ordered list of
 * DxfElement children. readElement, through parseFrom, reads count, builds a DxfElement for each
 * dxf child and appends it, and skips other elements. writeElement writes count only when it
 * differs from the 0xFFFFFFFF absent marker, then writes every dxf in list order with the ssml
 * prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DxfsElement extends OpenXmlElementBase {
    /**
     * One table serves both lookups: index 0 is the dxf child name and index 1 is the count
     * attribute, so each switch handles only the index meant for it.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] {"dxf", "count"});
    
    private long count;
    
    private List<DxfElement> dxfs;
    
    public DxfsElement() {
        init();
    }
    
    public DxfsElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    private DxfElement.DxfAdder addDxfDelegate;
    
    private DxfElement.DxfSetter appendDxfDelegate;
    
    @Override
    protected void resetAttributes() {
        // 0xFFFFFFFF marks count as absent. A new empty list is made on each reset so that earlier
        // dxf entries do not carry over.
        this.count = 0xFFFFFFFFL;
        this.dxfs = new List<DxfElement>();
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String initialName;
        initialName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        
        while (reader.read()) {
        LAB_CONTENT:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), initialName)) { return; }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break LAB_CONTENT;
                }
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // DxfElement parses its own subtree from the reader; break LAB_CONTENT
                        // then returns to the outer loop, whose read moves to the next node.
                        DxfElement value = new DxfElement(reader);
                        dxfs.addItem(value);
                        break LAB_CONTENT;
                    default:
                        // After skip the reader already sits on the next node, which the do-while
                        // re-tests unless input has ended.
                        reader.skip();
                }
            } while (!reader.isEof());
        }
    }
    
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 1:
                    // The toUInt32 result is masked to its unsigned 32-bit value in a long; for
                    // example, count="3" gives 3, which writeElement formats back as "3".
                    this.count = ((com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL) >> 0) & 0xFFFFFFFFL;
                    continue;
            }
            // Fallback lookup using the name from resolveQualifiedName; only index 1 is acted on.
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 1:
                    this.count = ((com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL) >> 0) & 0xFFFFFFFFL;
                    continue;
            }
        }
        reader.moveToElement();
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        if ((count & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(count));
        }
        // The iterator is disposed in finally when it implements IDisposable, so disposal happens
        // even if a child write throws.
        Iterator<DxfElement> iterator = dxfs.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("ssml", writer, "dxf");
            }
        } finally {
            if (com.aspose.slides.internal.common.Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        addDxfDelegate = new DxfElement.DxfAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfsElementData.AddDxfInternal()";
            }
        };
        appendDxfDelegate = new DxfElement.DxfSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfsElementData.AppendDxfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DxfElementData)";
            }
        };
    }
    
    public static abstract class DxfsAdder extends com.aspose.slides.ms.System.Delegate {
    }
    
    public static abstract class DxfsAppender extends com.aspose.slides.ms.System.Delegate {
        public abstract void appendTo(DxfsElement value);
    }
}

/*
 * Holds an ordered list of custClr children, each parsed and written through CustomColorData.
 * readElement appends one CustomColorData per custClr child in document order and skips every
 * other element, and writeElement writes them back in the same order, each as a:custClr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class CustomColorListData extends OpenXmlElementBase {
    private static final AttributeNameTable custClrNames = new AttributeNameTable("custClr");
    private List<CustomColorData> colors;
    private CustomColorData.ColorAppender appender;
    private CustomColorData.ColorCreator creator;

    public CustomColorListData() {
        this.init();
    }

    public CustomColorListData(XmlReader reader) {
        this.parseFrom(reader);
    }

    public abstract static class CustomColorListCreator extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class CustomColorListAppender extends com.aspose.slides.ms.System.Delegate {
        public abstract void append(CustomColorListData list);
    }

    /**
     * The list element has no attributes to read, so the reader is never moved off the element.
     */
    private void parseAttributes(XmlReader reader) {
    }

    /**
     * colors is assigned only here, so readElement and writeElement depend on this reset having
     * run first; each reset starts from an empty list.
     */
    @Override
    protected void resetAttributes() {
        this.colors = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.parseAttributes(reader);
        if (!reader.isEmptyElement()) {
            while (reader.read()) {
                do {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }

                    // Duplicates are kept, so three custClr children give a list of three in
                    // document order.
                    if (custClrNames.indexOf(reader.getLocalName()) == 0) {
                        CustomColorData color = new CustomColorData(reader);
                        this.colors.addItem(color);
                        break;
                    }
                    reader.skip();
                } while (!reader.isEof());
            }

        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, (String) null);
        Iterator iterator = this.colors.iterator();

        // The finally block disposes the iterator when it implements IDisposable, even if writing
        // a color throws.
        try {
            while (iterator.hasNext()) {
                CustomColorData color = (CustomColorData) iterator.next();
                color.writeElement("a", writer, "custClr");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

        writer.writeEndElement();
    }

    /**
     * Both delegates carry only their identifier strings and call no method of this class.
     */
    @Override
    protected void initDelegates() {
        this.creator = new CustomColorData.ColorCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorListElementData.AddCustClrInternal()";
            }
        };
        this.appender = new CustomColorData.ColorAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorListElementData.AppendCustClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorElementData)";
            }
        };
    }
}

/*
 * Holds a text body made of one body-properties element, an optional list style and an ordered
 * list of paragraphs, which it parses from XML and writes back. readElement builds each child from
 * the reader as it meets bodyPr, lstStyle or p, and appends paragraphs in document order.
 * writeElement emits them in the fixed order bodyPr, lstStyle, then paragraphs, whatever order the
 * input used. The two exposed factory delegates let other code add a list style or append an empty
 * paragraph through addListStyle and addParagraph.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TextBodyData extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    public static abstract class TextBodyFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract TextBodyData create();
    }

    public static abstract class TextBodySetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(TextBodyData value);
    }

    private TextBodyProperties bodyProperties;
    private TextListStyle listStyle;
    private List<TextParagraphParser> paragraphs;

    public final TextListStyle getListStyle() {
        return listStyle;
    }

    public final TextParagraphParser[] getParagraphs() {
        // Returns the paragraphs in insertion order; an empty list gives an empty array.
        return paragraphs.toArray(new TextParagraphParser[] {});
    }

    public TextBodyData() {
        init();
    }

    public TextBodyData(XmlReader reader) {
        parseFrom(reader);
    }

    private TextListStyle addListStyle() {

        // Only one list style may be added, so a second call throws; readElement assigns listStyle
        // directly and bypasses this check.
        if (listStyle != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <lstStyle> element can be added.");
        }
        listStyle = new TextListStyle();
        return listStyle;
    }

    private TextParagraphParser addParagraph() {

        TextParagraphParser p = new TextParagraphParser();
        paragraphs.addItem(p);
        return p;
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // addParagraph, readElement and writeElement all use this list, so it must exist before
        // any of them runs.
        paragraphs = new List<TextParagraphParser>();
    }

    @Override
    protected void initChildren() {
        // Gives writeElement a bodyPr to emit even when the input had none.
        bodyProperties = new TextBodyProperties();
    }

    private TextListStyle.ElementAdder listStyleFactory;
    private TextListStyle.ElementSetter listStyleSetter;
    private TextParagraphParser.Factory paragraphFactory;
    private TextParagraphParser.Setter appendParagraphSetter;

    @Override
    protected void initDelegates() {
        // Each factory forwards create to the matching private add method, so callers get its
        // checks; getDelegateId returns a fixed identifier string.
        listStyleFactory = new TextListStyle.ElementAdder() {
            @Override
            public TextListStyle create() {
                return addListStyle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.AddLstStyleInternal()";
            }
        };
        listStyleSetter = new TextListStyle.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.SetLstStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData)";
            }
        };
        paragraphFactory = new TextParagraphParser.Factory() {
            @Override
            public TextParagraphParser create() {
                return addParagraph();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.AddPInternal()";
            }
        };
        appendParagraphSetter = new TextParagraphParser.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData)";
            }
        };
    }

    public final TextListStyle.ElementAdder getListStyleFactory() {
        return listStyleFactory;
    }

    public final TextParagraphParser.Factory getParagraphFactory() {
        return paragraphFactory;
    }

    public final TextBodyProperties getBodyProperties() {
        return bodyProperties;
    }

    /**
     * Index 0 is bodyPr, 1 is lstStyle and 2 is p, matching the case labels in readElement.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("bodyPr", "lstStyle", "p");
    @Override
    protected void readElement(XmlReader reader) {
        String currentLocalName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The label lets a parsed child go straight on to the next read; a skipped element instead
        // continues the inner loop, because skip has already moved the reader to the next node.
        outer:
        for (; reader.read(); ) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), currentLocalName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 1:
                        // A second lstStyle child replaces the first here, whereas addListStyle
                        // would throw.
                        listStyle = new TextListStyle(reader);
                        continue outer;
                    case 0:
                        bodyProperties = new TextBodyProperties(reader);
                        continue outer;
                    case 2:
                        // Each p child is appended, so three p children give three paragraphs in
                        // that order.
                        paragraphs.addItem(new TextParagraphParser(reader));
                        continue outer;
                    default:
                        reader.skip();
                        // At end of input, continuing the outer loop calls read, which returns
                        // false and ends parsing.
                        if (reader.isEof()) {
                            continue outer;
                        }
                        continue;
                }
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // bodyPr is always written, even if the input lacked it, using the default made in
        // initChildren.
        bodyProperties.writeElement("a", writer, "bodyPr");
        if (listStyle != null) {
            listStyle.writeElement("a", writer, "lstStyle");
        }
        Iterator iterator = paragraphs.iterator();
        try {
            while (iterator.hasNext()) {
                ((TextParagraphParser) iterator.next()).writeElement("a", writer, "p");
            }
        } finally {
            // Runs in finally, so the iterator is disposed, when it implements IDisposable, even
            // if writing a paragraph throws.
            if (TypeHelper.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
}

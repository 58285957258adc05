/*
 * Models a paragraph: optional paragraph properties, an ordered list of content items (runs, line
 * breaks, fields and math), and optional end-of-paragraph character properties. Reading through
 * the reader constructor dispatches each child by name into one of those three places, keeping
 * content items in document order. Code that builds a paragraph uses the factory and setter
 * delegates, which route to addPPr, addTextRun, addEndParaRPr and setEndParaRPr. writeElement
 * emits properties first, then the items in list order, then the end properties, whatever order
 * they were read or added in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TextParagraphParser extends ElementBase {
    /**
     * Null until a pPr child is read or addPPr is called.
     */
    private TextParagraphProperties pPr;
    /**
     * End-of-paragraph character properties; null when absent.
     */
    private TextCharacterProperties endParaRPr;

    /**
     * Positions 1 to 4 are the content item kinds kept in runs, while 0 and 5 are the
     * single-valued properties. The switches in this class depend on this order.
     */
    private static final AttributeNameTable _elementNames = new AttributeNameTable
            (
                    "pPr",
                    "r",
                    "br",
                    "fld",
                    "m",
                    "endParaRPr"
            );

    /**
     * Assigned only in resetAttributes, so readElement, addTextRun, getRuns and writeElement all
     * need that method to have run first. It keeps items in the order they were read or added.
     */
    private List<OdfNumberItem> runs;

    public final TextParagraphProperties getPPr() {
        return pPr;
    }

    /**
     * Returns the items in list order as an array; a paragraph with no items gives an empty array.
     */
    public final OdfNumberItem[] getRuns() {
        return runs.toArray(new OdfNumberItem[0]);
    }


    @Override
    protected void resetAttributes() {
        runs = new List<OdfNumberItem>();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // This factory creates properties through addPPr, so it throws if pPr already exists.
        pPrFactory = new TextParagraphProperties.ElementProducer() {
            @Override
            public TextParagraphProperties create() {
                return addPPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.AddPPrInternal()";
            }
        };
        pPrSetter = new TextParagraphProperties.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.SetPPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
            }
        };
        textRunFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String elementName) {
                return addTextRun(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.AddTextRunInternal(System.String)";
            }
        };
        endParaRPrFactory = new TextCharacterProperties.ChildFactory() {
            @Override
            public TextCharacterProperties create() {
                return addEndParaRPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.AddEndParaRPrInternal()";
            }
        };
        // Unlike addEndParaRPr, this setter replaces any existing end properties without a check,
        // and whatever value it receives, null included, is stored.
        endParaRPrSetter = new TextCharacterProperties.ChildSetter() {
            @Override
            public void apply(TextCharacterProperties value) {
                setEndParaRPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphElementData.SetEndParaRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // As in the other parsers here, the outer read advances while the inner loop re-tests the
        // node that skip reached.
        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        StringHelper.areEqual(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (_elementNames.indexOf(reader.getName())) {
                    case 0:
                        // A repeated pPr or endParaRPr child in the input replaces the earlier
                        // one, whereas addPPr and addEndParaRPr throw on a second call.
                        pPr = new TextParagraphProperties(reader);
                        break;
                    case 1:
                        // Content items are appended, so their document order is kept. The item's
                        // name later selects the type to cast to when writing.
                        runs.addItem(new OdfNumberItem("r", new TextRunElementData(reader)));
                        break;
                    case 2:
                        runs.addItem(new OdfNumberItem("br", new TextLineBreakElementData(reader)));
                        break;
                    case 3:
                        runs.addItem(new OdfNumberItem("fld", new TextFieldElementData(reader)));
                        break;
                    case 4:
                        runs.addItem(new OdfNumberItem("m", new TextMathContent(reader)));
                        break;
                    case 5:
                        endParaRPr = new TextCharacterProperties(reader);
                        break;
                    default:
                        // An unknown child is skipped whole and the node after it is re-tested; at
                        // end of file the loops end.
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                break;
            } while (true);
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Only r, br, fld and m are accepted; pPr, endParaRPr or
     * any other name throws. The new item is appended after the existing runs.
     */
    private OdfNumberItem addTextRun(String elementName) {
        OdfNumberItem item = null;
        switch (_elementNames.indexOf(elementName)) {
            case 1:
                item = new OdfNumberItem("r", new TextRunElementData());
                break;
            case 2:
                item = new OdfNumberItem("br", new TextLineBreakElementData());
                break;
            case 3:
                item = new OdfNumberItem("fld", new TextFieldElementData());
                break;
            case 4:
                item = new OdfNumberItem("m", new TextMathContent());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }
        runs.addItem(item);
        return item;
    }

    private void setEndParaRPr(TextCharacterProperties value){
        endParaRPr = value;
    }

    /**
     * Creates empty paragraph properties for code that builds a paragraph. A second call throws,
     * so this path yields at most one pPr.
     */
    private TextParagraphProperties addPPr() {
        if (pPr != null) {
            throw new Exception("Only one <pPr> element can be added.");
        }

        return pPr = new TextParagraphProperties();
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String elementName) {
        // The namespace URI is passed only when the a prefix is not already bound to the DrawingML
        // main namespace, so no redundant declaration is written when an enclosing element already
        // made it.
        writer.writeStartElement(ns, elementName, (
                "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (pPr != null) {
            pPr.writeElement("a", writer, "pPr");
        }
        // Items are written in list order, and each item's name picks both the cast and the
        // prefix: math content goes out under a14, the rest under a.
        Iterator iterator = runs.iterator();
        try {
            while (iterator.hasNext()) {
                OdfNumberItem item = (OdfNumberItem) iterator.next();
                int elementIndex = _elementNames.indexOf(item.getElementName());
                switch (elementIndex) {
                    case 1:
                        ((TextRunElementData) item.getElementData()).writeElement("a", writer, item.getElementName());
                        break;
                    case 2:
                        ((TextLineBreakElementData) item.getElementData()).writeElement("a", writer, item.getElementName());
                        break;
                    case 3:
                        ((TextFieldElementData) item.getElementData()).writeElement("a", writer, item.getElementName());
                        break;
                    case 4:
                        ((TextMathContent) item.getElementData()).writeElement("a14", writer, item.getElementName());
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // Runs even if a write throws, and disposes the iterator only when it implements
            // IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // End properties always come last, after every item.
        if (endParaRPr != null) {
            endParaRPr.writeElement("a", writer, "endParaRPr");
        }
        writer.writeEndElement();
    }

    public TextParagraphParser() {
        init();
    }

    public TextParagraphParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private TextParagraphProperties.ElementProducer pPrFactory;
    private TextParagraphProperties.ElementSetter pPrSetter;

    public final TextParagraphProperties.ElementProducer getPPrFactory() {
        return pPrFactory;
    }


    public static abstract class Factory extends Delegate
    {
        public abstract TextParagraphParser create();
    }
    public static abstract class Setter extends Delegate
    {
    }

    private TextCharacterProperties.ChildFactory endParaRPrFactory;

    private TextCharacterProperties.ChildSetter endParaRPrSetter;

    /**
     * Creates empty end properties once; a second call throws, unlike the setter, which
     * overwrites.
     */
    private TextCharacterProperties addEndParaRPr() {
        if (endParaRPr != null) {
            throw new Exception("Only one <endParaRPr> element can be added.");
        }

        return endParaRPr = new TextCharacterProperties();
    }

    public final TextCharacterProperties getEndParaRPr() {
        return endParaRPr;
    }

    public final TextCharacterProperties.ChildFactory getEndParaRPrFactory() {
        return endParaRPrFactory;
    }

    public final TextCharacterProperties.ChildSetter getEndParaRPrSetter() {
        return endParaRPrSetter;
    }

    private OdfNumberItem.AddNumberAndTextDelegate textRunFactory;

    public final OdfNumberItem.AddNumberAndTextDelegate getTextRunFactory() {
        return textRunFactory;
    }
}

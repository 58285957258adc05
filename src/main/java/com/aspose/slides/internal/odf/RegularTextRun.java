/*
 * Models a text run that holds an optional character-properties child and a text string.
 * readElement walks the child nodes, parsing an rPr child into a TextCharacterProperties and
 * collecting the text of a t child, while other children are skipped. initDelegates exposes a
 * factory that creates rPr at most once and a setter that replaces it. writeElement emits rPr
 * first when present, then t.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RegularTextRun extends OpenXmlElementBase {
    /**
     * Element names are looked up by index in readElement: 0 is rPr and 1 is t.
     */
    private static final AttributeNameTable ELEMENT_NAMES = new AttributeNameTable("rPr", "t");

    private TextCharacterProperties rPr;
    private TextCharacterProperties.ChildFactory rPrFactory;
    private TextCharacterProperties.ChildSetter rPrSetter;
    private String text;

    public RegularTextRun() {
        init();
    }

    public RegularTextRun(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    // rPr (Character Properties)
    public final TextCharacterProperties.ChildFactory getRPrFactory() {
        return rPrFactory;
    }

    public final TextCharacterProperties getRPr() {
        return rPr;
    }

    private void setRPr(TextCharacterProperties value) {
        rPr = value;
    }

    /**
     * On the factory path this throws if an rPr already exists, so repeated factory calls cannot
     * replace it; setRPr and readElement assign without this check.
     */
    private TextCharacterProperties addRPr() {
        if (rPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <rPr> element can be added.");
        }
        rPr = new TextCharacterProperties();
        return rPr;
    }


    public final String getText() {
        return text;
    }

    public final void setText(String value) {
        text = value;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // The run's own element name marks where parsing stops.
        String endTag = xmlReader.getElementName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.moveToNextNode()) {
            // The labeled loop lets a case jump out to the outer loop, which advances the reader,
            // while a plain break from the switch re-examines the current node.
            node:
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getElementName(), endTag)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (ELEMENT_NAMES.indexOf(xmlReader.getElementName())) {
                    case 0: // rPr
                    {
                        // Parsing rPr here assigns the field directly rather than going through
                        // addRPr, so a second rPr child replaces the first.
                        rPr = new TextCharacterProperties(xmlReader);
                        break node;
                    }
                    case 1: // t
                    {
                        // Text is accumulated: the first readElementText result is extended by
                        // further readElementText calls until the reader stands on an end element,
                        // so text split across nodes is joined into one string.
                        text = xmlReader.readElementText();
                        if (xmlReader.isEmptyElement()) {
                            break node;
                        }
                        while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                            xmlReader.moveToNextNode();
                            text = StringExtensions.concat(text,
                                    xmlReader.readElementText());
                        }
                        break node;
                    }
                    default:
                    {
                        // Unknown children are consumed whole; if that leaves the reader on an end
                        // element, control returns to the outer loop.
                        xmlReader.skip();
                        if (xmlReader.isEndElement()) {
                            break node;
                        }
                        // the reader already stands on the next node
                        break;
                    }
                }
            }
        }
    }

    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void initDelegates() {
        rPrFactory = new TextCharacterProperties.ChildFactory() {
            @Override
            public TextCharacterProperties create() {
                // Routes factory calls to addRPr, which allows only one rPr.
                return RegularTextRun.this.addRPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RegularTextRunElementData.AddRPrInternal()";
            }
        };
        rPrSetter = new TextCharacterProperties.ChildSetter() {
            @Override
            public void apply(TextCharacterProperties value) {
                RegularTextRun.this.setRPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RegularTextRunElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // child elements
        if (rPr != null) {
            // Properties are written with the "a" prefix, before the text child.
            rPr.writeElement("a", xmlWriter, "rPr");
        }
        // The t child is written on every call, including when text was never set.
        writeTextElement("a", xmlWriter, "t", text, false);
        xmlWriter.writeEndElement();
    }
}

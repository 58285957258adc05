/*
 * Reads and writes the source element of a table index: five attributes for scope, tab-stop
 * position and captions, plus optional title and entry template children. readElement calls
 * readAttributes, then builds a StyledTextElement or a TextIllustrationIndexEntryContentData for
 * each recognized child and skips the rest until the matching end tag. writeElement writes each
 * attribute only when it differs from the defaults set in resetAttributes, then the two templates
 * under the text prefix. initDelegates fills four delegate fields with anonymous objects that each
 * return a fixed identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableIndexSource extends OpenXmlElementBase {
    /**
     * Scope parsed from the keyword "document"; resetAttributes applies it, and writeElement omits
     * text:index-scope while the value still equals it.
     */
    public static final int DEFAULT_INDEX_SCOPE = DocumentOrChapter.parse("document");
    /**
     * One table serves both lookups: indexes 0 and 1 are child element local names, and 2 to 6 are
     * prefixed attribute names. readAttributes acts only on 2 to 6 and readElement only on 0 and
     * 1.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "index-title-template", // 0
        "table-index-entry-template", // 1

        "text:index-scope", // 2
        "text:relative-tab-stop-position", // 3
        "text:use-caption", // 4
        "text:caption-sequence-name", // 5
        "text:caption-sequence-format"); // 6


    private StyledTextElement titleTemplate;
    private TextIllustrationIndexEntryContentData entryTemplate;

    private StyledTextElement.AttributeWriter addTitleTemplateDelegate;
    private StyledTextElement.AttributeReader setTitleTemplateDelegate;
    private boolean relativeTabStopPosition;
    private TextIllustrationIndexEntryContentData.AdderDelegate addEntryTemplateDelegate;
    private int indexScope;
    private boolean useCaption;
    private TextIllustrationIndexEntryContentData.SetterDelegate setEntryTemplateDelegate;
    /**
     * Not reset by resetAttributes, so it stays null and is left out on write unless an attribute
     * supplies it.
     */
    private String captionSequenceName;
    /**
     * Stored as the integer from CaptionType.parse and turned back into text with
     * CaptionType.format on write; 0 means nothing is written.
     */
    private int captionSequenceFormat;

    public TableIndexSource() {
        init();
    }

    public TableIndexSource(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped before any lookup, so they never reach the
            // attribute switches.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The name as given is tried first, so an attribute spelled text:use-caption matches
            // index 4 directly; only a miss goes to the default branch.
            switch (attributeNames.indexOf(reader.getName())) {
                case 2:
                    indexScope = DocumentOrChapter.parse(reader.getValue());
                    break;
                case 3:
                    relativeTabStopPosition = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 4:
                    useCaption = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 5:
                    captionSequenceName = reader.getValue();
                    break;
                case 6:
                    captionSequenceFormat = CaptionType.parse(reader.getValue());
                    break;
                default:
                    // fall back to the attribute's resolved qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            indexScope = DocumentOrChapter.parse(reader.getValue());
                            break;
                        case 3:
                            relativeTabStopPosition = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 4:
                            useCaption = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 5:
                            captionSequenceName = reader.getValue();
                            break;
                        case 6:
                            captionSequenceFormat = CaptionType.parse(reader.getValue());
                            break;
                    }
                    break;
            }

        }
        // Returns the reader to the element node, which readElement needs for its isEmptyElement
        // test.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These values mirror the omission checks in writeElement, so a field still equal to its
        // default is never written out.
        indexScope = DEFAULT_INDEX_SCOPE;
        relativeTabStopPosition = true;
        useCaption = true;
        captionSequenceFormat = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no templates, so only the attributes are kept.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            while (true) {
                // End tags with other names fall through to the break at the end of the inner
                // loop, and the outer loop reads on.
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Children are matched by local name; a second child of the same kind replaces
                    // the first, since each case assigns its field.
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        case 0:
                            titleTemplate = new StyledTextElement(reader);
                            break;
                        case 1:
                            entryTemplate = new TextIllustrationIndexEntryContentData(reader);
                            break;
                        default:
                            // unknown elements are skipped; the node after them is handled without reading further
                            reader.skip();
                            if (reader.isEof()) break;
                            continue;
                    }
                }
                // After a recognized child, a text node or a non-matching end tag, the inner loop
                // ends and the outer loop reads the next node; text content of this element is
                // never kept.
                break;
            }

        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localname) {
        writer.writeStartElement(prefix, localname, null);

        // Example: an element read with only text:use-caption="false" writes back only that
        // attribute, since every other field still equals its reset default.
        if (indexScope != DEFAULT_INDEX_SCOPE)
            writer.writeAttributeString("text:index-scope", DocumentOrChapter.format(indexScope));
        if (relativeTabStopPosition != true)
            writer.writeAttributeString("text:relative-tab-stop-position", (relativeTabStopPosition) ? "true" : "false");
        if (useCaption != true) writer.writeAttributeString("text:use-caption", (useCaption) ? "true" : "false");
        if (captionSequenceName != null) writer.writeAttributeString("text:caption-sequence-name", captionSequenceName);
        if (captionSequenceFormat != 0)
            writer.writeAttributeString("text:caption-sequence-format", CaptionType.format(captionSequenceFormat));

        // Templates come after all attributes, and their element names are fixed here rather than
        // taken from what was read.
        if (titleTemplate != null) titleTemplate.writeElement("text", writer, "index-title-template");
        if (entryTemplate != null) entryTemplate.writeElement("text", writer, "table-index-entry-template");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate supplies only an identifier string through getDelegateId; none of them
        // holds element data.
        addTitleTemplateDelegate = new StyledTextElement.AttributeWriter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.AddIndexTitleTemplateInternal()";
            }
        };


        setTitleTemplateDelegate = new StyledTextElement.AttributeReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
            }
        };


        addEntryTemplateDelegate = new TextIllustrationIndexEntryContentData.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.AddTableIndexEntryTemplateInternal()";
            }
        };


        setEntryTemplateDelegate = new TextIllustrationIndexEntryContentData.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.SetTableIndexEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextIllustrationIndexEntryContentElementData)";
            }
        };
    }
}

/*
 * Reads and writes the source settings of an illustration index: scope, relative tab stop
 * position, caption use, caption sequence name and format, plus optional title and entry template
 * children. Attributes are parsed in readAttributes and children in readElement, each by its
 * position in one name table. resetAttributes sets the defaults, and writeElement emits an
 * attribute only when it differs from its default (or, for the sequence name, when it is
 * non-null), so a value equal to a default is dropped on output. initDelegates builds four
 * delegate objects.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IndexSourceElement extends OpenXmlElementBase {
    /**
     * Scope value for "document"; resetAttributes starts from it, and writeElement omits
     * text:index-scope while scope still equals it. Example: input text:index-scope="document"
     * parses to this value and is not written back.
     */
    public static final int DEFAULT_SCOPE = DocumentOrChapter.parse("document");
    /**
     * Indices 0 and 1 are the template child names matched in readElement, and 2 to 6 are the
     * attribute names matched in readAttributes; both switches rely on these positions.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("index-title-template",
            "illustration-index-entry-template", "text:index-scope", "text:relative-tab-stop-position",
            "text:use-caption", "text:caption-sequence-name", "text:caption-sequence-format");
    /**
     * The four delegate fields are filled only by initDelegates.
     */
    private StyledTextElement.AttributeReader titleTemplateSetter;
    private TextIllustrationIndexEntryContentData entryTemplate;
    private StyledTextElement.AttributeWriter titleTemplateAdder;
    /**
     * Stays null until a title template child is read, because initChildren creates nothing;
     * writeElement checks for null before writing it.
     */
    private StyledTextElement titleTemplate;
    private boolean relativeTabStopPosition;
    private TextIllustrationIndexEntryContentData.AdderDelegate entryTemplateAdder;
    private int scope;
    private boolean useCaption;
    private TextIllustrationIndexEntryContentData.SetterDelegate entryTemplateSetter;
    private String captionSequenceName;
    /**
     * 0 is treated as absent: resetAttributes sets it, and writeElement skips the attribute for
     * that value.
     */
    private int captionSequenceFormat;

    public IndexSourceElement() {
        init();
    }

    public IndexSourceElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            // Same lookup order as the other elements: local name first, then the prefixed name
            // when the local one matches no attribute entry.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 2:
                    scope = DocumentOrChapter.parse(reader.getValue());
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
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            scope = DocumentOrChapter.parse(reader.getValue());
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
        // Moves back from the attributes to the element, so the empty-element test and the child
        // loop see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These defaults mirror the conditions in writeElement, so a freshly reset element writes
        // none of these four attributes.
        scope = DEFAULT_SCOPE;
        relativeTabStopPosition = true;
        useCaption = true;
        captionSequenceFormat = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A known template child is parsed by its own reader constructor, and the outer
                // read then moves on; any other element is skipped, and the node after it is
                // rechecked without another read.
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                    case 0:
                        titleTemplate = new StyledTextElement(reader);
                        break;
                    case 1:
                        entryTemplate = new TextIllustrationIndexEntryContentData(reader);
                        break;
                    default:
                        reader.skip();
                        if (reader.isAtEnd())
                            break;
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (scope != DEFAULT_SCOPE)
            writer.writeAttributeString("text:index-scope", DocumentOrChapter.format(scope));

        // This branch runs only when the flag is false, so "false" is the only value written here;
        // true is the default and is left implicit.
        if (!relativeTabStopPosition)
            writer.writeAttributeString("text:relative-tab-stop-position", relativeTabStopPosition ? "true" : "false");

        if (!useCaption)
            writer.writeAttributeString("text:use-caption", useCaption ? "true" : "false");

        if (captionSequenceName != null)
            writer.writeAttributeString("text:caption-sequence-name", captionSequenceName);

        // Any nonzero format is turned back into text by CaptionType.format.
        if (captionSequenceFormat != 0)
            writer.writeAttributeString("text:caption-sequence-format", CaptionType.format(captionSequenceFormat));

        if (titleTemplate != null)
            titleTemplate.writeElement("text", writer, "index-title-template");

        // Templates are always written title first, then entry, whatever order they were read in.
        if (entryTemplate != null)
            entryTemplate.writeElement("text", writer, "illustration-index-entry-template");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each anonymous delegate overrides only getDelegateId, returning a constant identifier
        // string.
        titleTemplateAdder = new StyledTextElement.AttributeWriter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IllustrationIndexSourceElementData.AddIndexTitleTemplateInternal()";
            }
        };

        titleTemplateSetter = new StyledTextElement.AttributeReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IllustrationIndexSourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
            }
        };

        entryTemplateAdder = new TextIllustrationIndexEntryContentData.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IllustrationIndexSourceElementData.AddIllustrationIndexEntryTemplateInternal()";
            }
        };

        entryTemplateSetter = new TextIllustrationIndexEntryContentData.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IllustrationIndexSourceElementData.SetIllustrationIndexEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextIllustrationIndexEntryContentElementData)";
            }
        };
    }
}

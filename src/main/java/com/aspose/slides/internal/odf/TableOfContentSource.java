/*
 * Reads and writes the source part of a table of content. It has six attributes for outline
 * levels, index marks, source styles, scope and tab stop position. It also has an optional title
 * template, a list of entry templates and a list of index source style elements. resetAttributes
 * sets each attribute to a marker or default that writeElement recognizes and leaves out, so only
 * values read from input or changed from the default are written back. Children may appear in any
 * order when read, but are written in a fixed order: title template, then every entry template,
 * then every style source element. initDelegates builds six delegate objects that carry only an
 * identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableOfContentSource extends ElementBase {

    private IndexSourceStylesElement.AppendIndexSourceStyleDelegate styleSourceAppender;
    private StyledTextElement indexTitleTemplate;
    private List<IndexEntryTemplate> entryTemplates;
    private List<IndexSourceStylesElement> styleSources;
    /**
     * Unsigned 32-bit value held in a long; 4294967295 (0xFFFFFFFF) marks it as unset.
     */
    private long outlineLevel;
    private StyledTextElement.AttributeWriter titleTemplateGetter;
    /**
     * Three states, like useIndexSourceStyles and relativeTabStopPosition: -1 means absent, 1
     * writes "true", and any other value writes "false".
     */
    private byte useIndexMarks;
    private StyledTextElement.AttributeReader titleTemplateSetter;
    /**
     * Defaults to true and is written only when false.
     */
    private boolean useOutlineLevel;
    private byte useIndexSourceStyles;
    private IndexEntryTemplate.EntryFactory entryTemplateAdder;
    /**
     * 0 is the default scope and is not written; other values are converted through ChapterScope.
     */
    private int indexScope;
    private IndexEntryTemplate.EntryAppender entryTemplateAppender;
    private byte relativeTabStopPosition;
    private IndexSourceStylesElement.AddIndexSourceStyleDelegate styleSourceAdder;

    public TableOfContentSource(XmlReader reader)
    {
        parseFrom(reader);
    }

    public TableOfContentSource()
    {
        init();
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // Namespace declarations are skipped. A name that does not match is tried again with
            // the name from resolveQualifiedName.
            switch (sourceNames.indexOf(reader.getName()))
            {
                case 3:
                    // For example, "10" gives 10, which writeElement writes back. An absent
                    // attribute leaves the unset marker, and nothing is written.
                    outlineLevel = (XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
                    break;
                case 4:
                {
                    // This flag is read with XmlConvert.toBoolean and has no absent state, unlike
                    // the byte flags read with parseBoolean.
                    useOutlineLevel = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 5:
                    useIndexMarks = parseBoolean(reader.getValue());
                    break;
                case 6:
                    useIndexSourceStyles = parseBoolean(reader.getValue());
                    break;
                case 7:
                    indexScope = ChapterScope.parse(reader.getValue());
                    break;
                case 8:
                    relativeTabStopPosition = parseBoolean(reader.getValue());
                    break;
                default:
                {
                    switch (sourceNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 3:
                            outlineLevel = (XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
                            break;
                        case 4:
                        {
                            useOutlineLevel = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 5:
                            useIndexMarks = parseBoolean(reader.getValue());
                            break;
                        case 6:
                            useIndexSourceStyles = parseBoolean(reader.getValue());
                            break;
                        case 7:
                            indexScope = ChapterScope.parse(reader.getValue());
                            break;
                        case 8:
                            relativeTabStopPosition = parseBoolean(reader.getValue());
                            break;
                    }
                }
                break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Defaults set before any attribute is read. Each one matches the test in writeElement
        // that leaves the attribute out, so a source with no attributes writes none.
        outlineLevel = 0xFFFFFFFFL;
        useOutlineLevel = true;
        useIndexMarks = -1;
        useIndexSourceStyles = -1;
        indexScope = 0;
        relativeTabStopPosition = -1;
        // Fresh lists for readElement to append to.
        entryTemplates = new List<IndexEntryTemplate>();
        styleSources = new List<IndexSourceStylesElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // the current node is examined again after a skipped child
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.equals(reader.getLocalName(), elementName))//end of this element
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A second title template replaces the first. Entry templates and style sources
                // are appended, so document order is kept.
                switch (sourceNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        indexTitleTemplate = new StyledTextElement(reader);
                        break;
                    case 1:
                        entryTemplates.addItem(new IndexEntryTemplate(reader));
                        break;
                    case 2:
                        styleSources.addItem(new IndexSourceStylesElement(reader));
                        break;
                    default:
                        // skip() leaves the reader on the node after the unknown child, and
                        // continue checks that node again. At end of file the loops end.
                        reader.skip();
                        if (reader.isEof())
                            break;
                        else
                            continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // A level of 4294967295 is left out, whether it is the default or was read from input. Any
        // other level, including 0, is written.
        if ((outlineLevel & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("text:outline-level", XmlConvert.toString(outlineLevel));
        // This branch runs only when the flag is false, so the attribute is always written as
        // "false".
        if (!useOutlineLevel)
            writer.writeAttributeString("text:use-outline-level", useOutlineLevel ? "true" : "false");
        if (useIndexMarks != -1)
            writer.writeAttributeString("text:use-index-marks", useIndexMarks == 1 ? "true" : "false");
        if (useIndexSourceStyles != -1)
            writer.writeAttributeString("text:use-index-source-styles", useIndexSourceStyles == 1 ? "true" : "false"); ;
        if (indexScope != 0)
            writer.writeAttributeString("text:index-scope", ChapterScope.format(indexScope));
        if (relativeTabStopPosition != -1)
            writer.writeAttributeString("text:relative-tab-stop-position", relativeTabStopPosition == 1 ? "true" : "false");
        // A missing title template is left out entirely. Empty lists produce no entry template or
        // style source elements.
        if (indexTitleTemplate != null)
            indexTitleTemplate.writeElement("text", writer, "index-title-template");

        Iterator iterator = entryTemplates.iterator();
        try
        {
            // Each template is written under the fixed name table-of-content-entry-template,
            // whatever name it was read from.
            while (iterator.hasNext())
                ((IndexEntryTemplate) iterator.next()).writeElement("text", writer, "table-of-content-entry-template");
        }
        finally
        {
            // Disposes the iterator only when it implements IDisposable, even if writing a
            // template throws; the same applies to the style iterator below.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        Iterator styleIterator = styleSources.iterator();
        try
        {
            while (styleIterator.hasNext())
                ((IndexSourceStylesElement) styleIterator.next()).writeElement("text", writer, "index-source-styles");
        }
        finally
        {
            if (TypeCheck.isInstanceOf(styleIterator, IDisposable.class))
                ((IDisposable) styleIterator).dispose();
        }

        writer.writeEndElement();
    }

    private static final AttributeNameTable sourceNames = new AttributeNameTable("index-title-template",
        "table-of-content-entry-template", "index-source-styles", "text:outline-level",
        "text:use-outline-level", "text:use-index-marks", "text:use-index-source-styles",
        "text:index-scope", "text:relative-tab-stop-position");

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each of the six delegates overrides only getDelegateId and returns a fixed identifier
        // string.
        titleTemplateGetter = new StyledTextElement.AttributeWriter()
        {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentSourceElementData.AddIndexTitleTemplateInternal()";
            }
        };

        titleTemplateSetter = new StyledTextElement.AttributeReader()
        {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentSourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
            }
        };

        entryTemplateAdder = new IndexEntryTemplate.EntryFactory()
        {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentSourceElementData.AddTableOfContentEntryTemplateInternal()";
            }
        };

        entryTemplateAppender = new IndexEntryTemplate.EntryAppender()
        {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentSourceElementData.AppendTableOfContentEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentEntryTemplateElementData)";
            }
        };

        styleSourceAdder = new IndexSourceStylesElement.AddIndexSourceStyleDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentSourceElementData.AddIndexSourceStylesInternal()";
            }
        };

        styleSourceAppender = new IndexSourceStylesElement.AppendIndexSourceStyleDelegate()
        {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentSourceElementData.AppendIndexSourceStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStylesElementData)";
            }
        };
    }
}

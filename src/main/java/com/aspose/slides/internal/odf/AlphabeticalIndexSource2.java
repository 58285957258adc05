/*
 * Holds the options and templates of an ODF alphabetical index source element and moves them
 * between XML and the object. Parsing starts in readElement, which calls readAttributes to fill
 * the option fields from the start tag. It then walks the children, building a StyledTextElement
 * for the title template and one AlphabeticalIndexEntryTemplate per entry template. writeElement
 * goes the other way: it writes only the attributes that differ from the defaults set in
 * resetAttributes, then the title template, then every entry template in list order. The positions
 * in the shared attributeKeys table drive both parsing switches.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AlphabeticalIndexSource2 extends ElementBase {
	/**
	 * Both constructors defer to inherited setup: init for an empty element, and parseFrom to
	 * build one from the reader's current element.
	 */
	public AlphabeticalIndexSource2() { init(); }
	public AlphabeticalIndexSource2(XmlReader xmlReader) { parseFrom(xmlReader); }


	/**
	 * Null until a sort-algorithm attribute is read; resetAttributes does not touch it, and
	 * writeElement omits the attribute while it is null.
	 */
	private String sortAlgorithm;
    /**
     * Defaults to true in resetAttributes, so writeElement emits text:combine-entries only when
     * this is false.
     */
    private boolean combineEntries;
    /**
     * Defaults to false, so text:combine-entries-with-dash is written only as true.
     */
    private boolean combineEntriesWithDash;
    private StyledTextElement indexTitleTemplate;

    /**
     * These are the baselines writeElement compares against, so changing a default here also
     * changes which attributes get written. The entry list is replaced with a new empty list.
     */
    @Override
    protected void resetAttributes()
    {
        indexScope = defaultIndexScope;
        relativeTabStopPosition = true;
        ignoreCase = false;
        alphabeticalSeparators = false;
        combineEntries = true;
        combineEntriesWithDash = false;
        combineEntriesWithPp = true;
        useKeysAsEntries = false;
        capitalizeEntries = false;
        commaSeparated = false;
        entries = new List<AlphabeticalIndexEntryTemplate>();
    }

    /**
     * Visits each attribute of the current start tag and stores the recognised ones. Booleans are
     * converted with XmlConvert.toBoolean, and attributes that match no case are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // A default namespace declaration carries no index data and is skipped before any
            // lookup.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            // Look the attribute up by its name first, then by its namespace-resolved name
            switch (attributeKeys.indexOf(reader.getAttributeLocalName()))
            {
                // Case numbers are positions in attributeKeys, from 2 for text:index-scope up to
                // 15 for text:sort-algorithm. Inserting a name into that table shifts every case
                // here and in the fallback switch.
                case 2:
                    indexScope = DocumentOrChapter.parse(reader.readValue());
                    break;
                case 3:
                    relativeTabStopPosition = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 4:
                    ignoreCase = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 5:
                    mainEntryStyleName = reader.readValue();
                    break;
                case 6:
                    alphabeticalSeparators = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 7:
                    combineEntries = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 8:
                    combineEntriesWithDash = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 9:
                    combineEntriesWithPp = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 10:
                    useKeysAsEntries = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 11:
                    capitalizeEntries = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 12:
                    commaSeparated = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 13:
                    language = reader.readValue();
                    break;
                case 14:
                    country = reader.readValue();
                    break;
                case 15:
                    sortAlgorithm = reader.readValue();
                    break;
                // Reached when the local name yields -1 or an element index (0 or 1). The same
                // index-to-field mapping is retried with the namespace-resolved name, and a second
                // miss leaves every field unchanged.
                default:
                    switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
                    {
                        case 2:
                            indexScope = DocumentOrChapter.parse(reader.readValue());
                            break;
                        case 3:
                            relativeTabStopPosition = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 4:
                            ignoreCase = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 5:
                            mainEntryStyleName = reader.readValue();
                            break;
                        case 6:
                            alphabeticalSeparators = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 7:
                            combineEntries = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 8:
                            combineEntriesWithDash = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 9:
                            combineEntriesWithPp = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 10:
                            useKeysAsEntries = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 11:
                            capitalizeEntries = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 12:
                            commaSeparated = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 13:
                            language = reader.readValue();
                            break;
                        case 14:
                            country = reader.readValue();
                            break;
                        case 15:
                            sortAlgorithm = reader.readValue();
                            break;
                    }
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so readElement's
        // isEmptyElement check and end-tag name comparison apply to the element itself.
        reader.moveToElement();
    }

    /**
     * Fills the four delegate fields with anonymous objects whose only override returns a fixed
     * identifier string.
     */
    @Override
    protected void initDelegates()
    {
        addIndexTitleTemplateDelegate = new StyledTextElement.AttributeWriter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexSourceElementData.AddIndexTitleTemplateInternal()";
            }
        };
        setIndexTitleTemplateDelegate = new StyledTextElement.AttributeReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexSourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
            }
        };
        addEntryTemplateDelegate = new AlphabeticalIndexEntryTemplate.IndexEntryFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexSourceElementData.AddAlphabeticalIndexEntryTemplateInternal()";
            }
        };
        appendEntryTemplateDelegate = new AlphabeticalIndexEntryTemplate.IndexEntryBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexSourceElementData.AppendAlphabeticalIndexEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexEntryTemplateElementData)";
            }
        };
    }

    /**
     * Nothing is created up front. indexTitleTemplate stays null until a title template child is
     * read, which is why writeElement null-checks it.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Reads the element the reader is on and stops at the end tag whose name equals elementName. A
     * self-closing element contributes its attributes only.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // Each pass of the outer loop advances one node. The inner loop examines the current node,
        // and after skipNode it may examine a new node without advancing again.
        while (reader.readNext())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }
                // Text, comments and any other non-element nodes drop out to the next readNext.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                switch (attributeKeys.indexOf(reader.getName()))
                {
                    case 0:
                        // A second title template replaces the first, whereas entry templates
                        // accumulate: two entry children give a list of two.
                        indexTitleTemplate = new StyledTextElement(reader);
                        break;
                    case 1:
                        AlphabeticalIndexEntryTemplate alphabeticalIndexEntryTemplate = new AlphabeticalIndexEntryTemplate(reader);
                        entries.addItem(alphabeticalIndexEntryTemplate);
                        break;
                    // An unknown child is skipped whole. If skipNode leaves the reader at an end
                    // of element, the outer loop advances. Otherwise continue re-checks the node
                    // skipNode landed on, so a sibling right after the skipped child is not passed
                    // over.
                    default:
                        reader.skipNode();
                        if (reader.atEndOfElement())
                        {
                            break;
                        }
                        continue;
                }
                // Reached after a known child has been parsed, handing control back to readNext.
                break;
            }
        }
    }
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        // Attributes must come after the start tag and before any child, so every attribute write
        // precedes the templates.
        writer.writeStartElement(prefix, elementName, null);

        // Each attribute is written only when it differs from its resetAttributes default, and
        // null strings are omitted. For example, relativeTabStopPosition defaults to true, so it
        // can only appear as text:relative-tab-stop-position="false".
        if (indexScope != defaultIndexScope)
        {
            writer.writeAttributeString("text:index-scope", DocumentOrChapter.format(indexScope));
        }
        if (!relativeTabStopPosition)
        {
            writer.writeAttributeString("text:relative-tab-stop-position", relativeTabStopPosition ? "true" : "false");
        }
        if (ignoreCase)
        {
            writer.writeAttributeString("text:ignore-case", ignoreCase ? "true" : "false");
        }
        if (mainEntryStyleName != null)
        {
            writer.writeAttributeString("text:main-entry-style-name", mainEntryStyleName);
        }
        if (alphabeticalSeparators)
        {
            writer.writeAttributeString("text:alphabetical-separators", alphabeticalSeparators ? "true" : "false");
        }
        if (!combineEntries)
        {
            writer.writeAttributeString("text:combine-entries", combineEntries ? "true" : "false");
        }
        if (combineEntriesWithDash)
        {
            writer.writeAttributeString("text:combine-entries-with-dash", combineEntriesWithDash ? "true" : "false");
        }
        if (!combineEntriesWithPp)
        {
            writer.writeAttributeString("text:combine-entries-with-pp", combineEntriesWithPp ? "true" : "false");
        }
        if (useKeysAsEntries)
        {
            writer.writeAttributeString("text:use-keys-as-entries", useKeysAsEntries ? "true" : "false");
        }
        if (capitalizeEntries)
        {
            writer.writeAttributeString("text:capitalize-entries", capitalizeEntries ? "true" : "false");
        }
        if (commaSeparated)
        {
            writer.writeAttributeString("text:comma-separated", commaSeparated ? "true" : "false");
        }
        if (language != null)
        {
            writer.writeAttributeString("fo:language", language);
        }
        if (country != null)
        {
            writer.writeAttributeString("fo:country", country);
        }
        if (sortAlgorithm != null)
        {
            writer.writeAttributeString("text:sort-algorithm", sortAlgorithm);
        }

        // The child is always written with the text prefix and a fixed element name, whatever
        // prefix this element itself was given.
        if (indexTitleTemplate != null)
            indexTitleTemplate.writeElement("text", writer, "index-title-template");

        // The iterator is disposed in finally whenever it implements IDisposable, even if writing
        // an entry throws.
        Iterator iterator = entries.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((AlphabeticalIndexEntryTemplate) iterator.next()).writeElement("text", writer, "alphabetical-index-entry-template");
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
	
	/**
	 * Computed once at class load. resetAttributes assigns it and writeElement compares against
	 * it, so text:index-scope is written only for a scope other than the value parsed from
	 * "document".
	 */
	public static final int defaultIndexScope = DocumentOrChapter.parse("document");
	
	

    /**
     * Indices 0 and 1 name child elements and 2 to 15 name attributes. readElement and
     * readAttributes switch on these positions, so this order must stay in step with their case
     * labels.
     */
    private static final AttributeNameTable attributeKeys =
		new AttributeNameTable(
            "index-title-template",
            "alphabetical-index-entry-template",
            "text:index-scope",
            "text:relative-tab-stop-position",
            "text:ignore-case",
            "text:main-entry-style-name",
            "text:alphabetical-separators",
            "text:combine-entries",
            "text:combine-entries-with-dash",
            "text:combine-entries-with-pp",
            "text:use-keys-as-entries",
            "text:capitalize-entries",
            "text:comma-separated",
            "fo:language",
            "fo:country",
            "text:sort-algorithm");

    /**
     * Holds the value DocumentOrChapter.parse returns, and DocumentOrChapter.format turns it back
     * into text on write.
     */
    private int indexScope;

    private boolean relativeTabStopPosition;

    private boolean ignoreCase;

    /**
     * Null means no text:main-entry-style-name attribute. Like language and country, it is written
     * only when set.
     */
    private String mainEntryStyleName;

    private boolean alphabeticalSeparators;

    private boolean combineEntriesWithPp;

    private boolean commaSeparated;

    private String language;

    private String country;

    private boolean useKeysAsEntries;

    private boolean capitalizeEntries;

    /**
     * Kept in the order the entry children were read, and writeElement emits them in that same
     * order.
     */
    private List<AlphabeticalIndexEntryTemplate> entries;

    private StyledTextElement.AttributeWriter addIndexTitleTemplateDelegate;

    private StyledTextElement.AttributeReader setIndexTitleTemplateDelegate;

    private AlphabeticalIndexEntryTemplate.IndexEntryFactory addEntryTemplateDelegate;

    private AlphabeticalIndexEntryTemplate.IndexEntryBase appendEntryTemplateDelegate;

}

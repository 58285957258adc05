/*
 * Reads and writes an ODF bibliography configuration element: its prefix, suffix, numbering,
 * sorting and locale attributes plus a list of sort-key children. readElement calls readAttributes
 * on the start tag, then builds a SortKey for each sort-key child and skips all other children.
 * writeElement emits each attribute only when it is set or differs from the resetAttributes
 * defaults, followed by the sort keys in the order they were read. Positions in attributeKeys
 * drive both parsing steps.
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

public class BibliographyConfiguration extends ElementBase
{
	public BibliographyConfiguration() { init(); }
	public BibliographyConfiguration(XmlReader xmlReader) { parseFrom(xmlReader); }
	
    /**
     * Index 0 is the sort-key child element and 1 to 7 are attributes, matching the case labels in
     * readAttributes and the index check in readElement.
     */
    private static final AttributeNameTable attributeKeys =
       new AttributeNameTable(
        "sort-key",
        "text:prefix",
        "text:suffix",
        "text:numbered-entries",
        "text:sort-by-position",
        "fo:language",
        "fo:country",
        "text:sort-algorithm");

    private String prefix;

    private String suffix;

    private boolean numberedEntries;

    private boolean sortByPosition;

    private String language;

    private String country;

    private String sortAlgorithm;

    /**
     * Sort keys in document order; duplicates are kept, since each sort-key child adds one entry.
     */
    private List<SortKey> sortKeys;

    private SortKey.ElementHandler addSortKeyDelegate;

    private SortKey.AttributeHandler appendSortKeyDelegate;

    /**
     * numberedEntries false and sortByPosition true are the baselines writeElement tests, so only
     * text:numbered-entries="true" or text:sort-by-position="false" can appear. The string fields
     * are not reset here and stay null until read.
     */
    @Override
    protected void resetAttributes()
    {
        numberedEntries = false;
        sortByPosition = true;
        sortKeys = new List<SortKey>();
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            // Look the attribute up by its name first, then by its namespace-resolved name
            switch (attributeKeys.indexOf(reader.getAttributeLocalName()))
            {
                case 1:
                    prefix = reader.readValue();
                    break;
                case 2:
                    suffix = reader.readValue();
                    break;
                case 3:
                    numberedEntries = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 4:
                    sortByPosition = XmlConvert.toBoolean(reader.readValue());
                    break;
                case 5:
                    language = reader.readValue();
                    break;
                case 6:
                    country = reader.readValue();
                    break;
                case 7:
                    sortAlgorithm = reader.readValue();
                    break;
                // Falls back to the namespace-resolved name when the local name gives no attribute
                // index, including the element index 0. A name that misses both lookups changes
                // nothing.
                default:
                    switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:
                            prefix = reader.readValue();
                            break;
                        case 2:
                            suffix = reader.readValue();
                            break;
                        case 3:
                            numberedEntries = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 4:
                            sortByPosition = XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 5:
                            language = reader.readValue();
                            break;
                        case 6:
                            country = reader.readValue();
                            break;
                        case 7:
                            sortAlgorithm = reader.readValue();
                            break;
                    }
                    break;
            }
        }
        // Returns from the attribute nodes to the element, so the isEmptyElement check in
        // readElement sees the element.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates()
    {
        // Assigns two anonymous delegate objects whose only override returns a fixed identifier
        // string.
        addSortKeyDelegate = new SortKey.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographyConfigurationElementData.AddSortKeyInternal()";
            }
        };
        appendSortKeyDelegate = new SortKey.AttributeHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographyConfigurationElementData.AppendSortKeyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SortKeyElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before attributes are read, so the loop can recognise the matching end tag by
        // name.
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.readNext())
        {
            // Handles the current node. A sort-key child is parsed and control returns to
            // readNext. Any other child is skipped, and the do-while re-checks the node skipNode
            // reached until the reader sits at an end of element.
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }
                // Non-element nodes such as text or comments are ignored and the outer loop
                // advances.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                if (attributeKeys.indexOf(reader.getName()) == 0)
                {
                    SortKey sortKey = new SortKey(reader);
                    sortKeys.addItem(sortKey);
                    break;
                }
                reader.skipNode();
            }
            while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);

        // this.prefix is the text:prefix field, while the bare prefix parameter is the namespace
        // prefix of the element being written; renaming either one must keep them apart.
        if (this.prefix != null)
        {
            writer.writeAttributeString("text:prefix", this.prefix);
        }
        if (suffix != null)
        {
            writer.writeAttributeString("text:suffix", suffix);
        }
        if (numberedEntries)
        {
            // Only reached when numberedEntries is true, so the value written is always "true".
            writer.writeAttributeString("text:numbered-entries", numberedEntries ? "true" : "false");
        }
        if (!sortByPosition)
        {
            // Only reached when sortByPosition is false, so the value written is "false".
            writer.writeAttributeString("text:sort-by-position", sortByPosition ? "true" : "false");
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

        // Each sort key is written with the text prefix as a sort-key element. The iterator is
        // disposed in finally if it implements IDisposable.
        Iterator iterator = sortKeys.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((SortKey) iterator.next()).writeElement("text", writer, "sort-key");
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
}

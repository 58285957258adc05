/*
 * Reads and writes an entry template: an outline level and a style name, plus an ordered list of
 * child entries of seven kinds. Each entry is stored as a ChildElement that pairs its local name
 * with the parsed object. The entryNames table works in both directions. When reading, the index
 * of a child's local name chooses the class to construct. When writing, the index of the stored
 * name chooses the cast, and the child then writes itself with the "text" prefix. Entries keep the
 * order in which readElement reads them or createEntry creates them; createEntry is reached
 * through the factory built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IndexEntryTemplate extends ElementBase {

    /**
     * Holds an unsigned 32-bit value in a long, so it ranges from 0 to 4294967295.
     */
    private long outlineLevel;
    /**
     * Created in resetAttributes. Both readElement and createEntry append to it, so it must exist
     * before either runs.
     */
    private List<ChildElement> entries;
    private String styleName;

    public IndexEntryTemplate(XmlReader reader)
    {
        parseFrom(reader);
    }

    public IndexEntryTemplate()
    {
        init();
    }

    /**
     * An unknown name throws instead of returning null, so every entry in the list carries one of
     * the seven names that writeElement can cast. Link-start and link-end both build a
     * StyleRefElement, so only the stored name tells them apart. For example,
     * "index-entry-tab-stop" is index 4 and gives a TabStopElement.
     */
    private ChildElement createEntry(String elementName)
    {
        ChildElement res;

        switch (entryNames.indexOf(elementName))
        {
            case 0://chapter
                res = new ChildElement("index-entry-chapter", new TextDisplayElement());
                break;
            case 1://pageNumber
                res = new ChildElement("index-entry-page-number", new PageNumberElement());
                break;
            case 2://text
                res = new ChildElement("index-entry-text", new StyleLinkElement());
                break;
            case 3://span
                res = new ChildElement("index-entry-span", new StyleNameTextElement());
                break;
            case 4://tabStop
                res = new ChildElement("index-entry-tab-stop", new TabStopElement());
                break;
            case 5://linkStart
                res = new ChildElement("index-entry-link-start", new StyleRefElement());
                break;
            case 6://linkEnd
                res = new ChildElement("index-entry-link-end", new StyleRefElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExt.concatAll("Wrong element: ", elementName));
        }

        entries.addItem(res);
        return res;
    }

    /**
     * Empty delegate types. The anonymous subclasses in TableOfContentSource only supply a
     * delegate identifier.
     */
    public abstract static class EntryAppender extends Delegate
    {
    }

    public abstract static class EntryFactory extends Delegate
    {
    }

    /**
     * Namespace declarations are skipped. A name that does not match is tried again after
     * resolveQualifiedName, so a different prefix bound to the same namespace can still match.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (entryNames.indexOf(reader.getName()))
            {
                case 7://outlineLevel
                    // The mask keeps only the low 32 bits of the converted value, so the result
                    // lies in 0..4294967295.
                    outlineLevel = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 8://styleName
                    styleName = reader.getValue();
                    break;
                default://all qualified attributes
                {
                    switch (entryNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 7://outlineLevel
                            outlineLevel = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 8://styleName
                            styleName = reader.getValue();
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
        entries = new List<ChildElement>();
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

                // Children are matched by local name only, so their prefix is not checked. Each
                // constructor gets the reader on the child and parses it. The break that follows
                // returns to the outer read() to move past it.
                switch (entryNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        this.entries.addItem(new ChildElement("index-entry-chapter", new TextDisplayElement(reader)));
                        break;
                    case 1:
                        this.entries.addItem(new ChildElement("index-entry-page-number", new PageNumberElement(reader)));
                        break;
                    case 2:
                        this.entries.addItem(new ChildElement("index-entry-text", new StyleLinkElement(reader)));
                        break;
                    case 3:
                        this.entries.addItem(new ChildElement("index-entry-span", new StyleNameTextElement(reader)));
                        break;
                    case 4:
                        this.entries.addItem(new ChildElement("index-entry-tab-stop", new TabStopElement(reader)));
                        break;
                    case 5:
                        this.entries.addItem(new ChildElement("index-entry-link-start", new StyleRefElement(reader)));
                        break;
                    case 6:
                        this.entries.addItem(new ChildElement("index-entry-link-end", new StyleRefElement(reader)));
                        break;
                    default://unknown child
                        // skip() leaves the reader on the node after the unknown child, and
                        // continue checks that node again. At end of file the break leaves the
                        // inner loop, and the outer read() then returns false.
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

        // Both attributes are written on every call, unlike the optional attributes of
        // TableOfContentSource; an outline level of 0 is written as "0".
        writer.writeAttributeString("text:outline-level", XmlConvert.toString(outlineLevel));
        writer.writeAttributeString("text:style-name", styleName);

        Iterator iterator = entries.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement e = (ChildElement) iterator.next();
                // The cast must match the class that createEntry or readElement paired with the
                // same name. A name outside indexes 0 to 6 produces no output.
                switch (entryNames.indexOf(e.getName()))
                {
                    case 0:
                        ((TextDisplayElement)e.getValue()).writeElement("text", writer, e.getName());
                        break;
                    case 1:
                        ((PageNumberElement)e.getValue()).writeElement("text", writer, e.getName());
                        break;
                    case 2:
                        ((StyleLinkElement)e.getValue()).writeElement("text", writer, e.getName());
                        break;
                    case 3:
                        ((StyleNameTextElement)e.getValue()).writeElement("text", writer, e.getName());
                        break;
                    case 4:
                        ((TabStopElement)e.getValue()).writeElement("text", writer, e.getName());
                        break;
                    case 5:
                        ((StyleRefElement)e.getValue()).writeElement("text", writer, e.getName());
                        break;
                    case 6:
                        ((StyleRefElement)e.getValue()).writeElement("text", writer, e.getName());
                        break;
                }
            }
        }
        finally
        {
            // Disposes the iterator only when it implements IDisposable, and does so even if
            // writing a child throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Passes the requested name to createEntry, so one factory call both builds the entry and
        // appends it to entries. getDelegateId returns a fixed identifier string.
        entryFactory = new ChildElement.Factory() {
         @Override
         public ChildElement create(String qualifiedName){
             return createEntry(qualifiedName);
         }

         @Override
         public String getDelegateId() {
             return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentEntryTemplateElementData.AddIndexEntriesInternal(System.String)";
         }
        };
    }

    private ChildElement.Factory entryFactory;

    private static final AttributeNameTable entryNames = new AttributeNameTable(
        "index-entry-chapter", "index-entry-page-number", "index-entry-text",
        "index-entry-span", "index-entry-tab-stop", "index-entry-link-start",
        "index-entry-link-end", "text:outline-level", "text:style-name");
}

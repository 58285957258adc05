/*
 * Reads and writes an index entry template element: its outline level and style name attributes
 * plus an ordered list of child entries. Each entry is a ChildElement that pairs an entry element
 * name with the object that parses and writes that entry. readElement reads the attributes first
 * and then appends one typed object for each recognised child, and writeElement emits the same
 * attributes and replays the list in order. The name-to-type mapping in createEntry, readElement
 * and writeElement must stay identical, because writeElement casts each stored value according to
 * its name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

// Template made of index-entry-* child elements, kept in document order.
public class AlphabeticalIndexEntryTemplate extends ElementBase {

    public abstract static class IndexEntryFactory extends Delegate {
    }

    public abstract static class IndexEntryBase extends Delegate {
    }

    /**
     * Indexes 0 to 4 are child element names and choose the entry type; 5 and 6 are attribute
     * names. Every switch in this class depends on these positions, so inserting a name shifts all
     * the cases.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("index-entry-chapter",
        "index-entry-page-number", "index-entry-text", "index-entry-span", "index-entry-tab-stop", "text:outline-level", "text:style-name");

    /**
     * Converted with SeparatorKind.parse on read and SeparatorKind.toName on write, and reset to 0
     * before parsing.
     */
    private int outlineLevel;
    private List<ChildElement> entries;
    private String styleName;
    /**
     * Built by initDelegates, it lets callers add a default entry by element name through
     * createEntry.
     */
    private ChildElement.ElementFactory entryFactory;

    public AlphabeticalIndexEntryTemplate(XmlReader reader) {
        parseFrom(reader);
    }

    public AlphabeticalIndexEntryTemplate() {
        init();
    }

    /**
     * Builds a default-constructed entry for one of names 0 to 4, appends it to entries and
     * returns it; any other name, including the two attribute names, throws. For example,
     * "index-entry-tab-stop" gives index 4 and adds a ChildElement holding a new TabStopElement.
     */
    private ChildElement createEntry(String elementName) {
        ChildElement result;
        switch (attributeNames.indexOf(elementName)) {
            case 0:
                result = new ChildElement("index-entry-chapter", new TextDisplayElement());
                break;
            case 1:
                result = new ChildElement("index-entry-page-number", new StyleTargetElement());
                break;
            case 2:
                result = new ChildElement("index-entry-text", new StyleLinkElement());
                break;
            case 3:
                result = new ChildElement("index-entry-span", new StyleNameTextElement());
                break;
            case 4:
                result = new ChildElement("index-entry-tab-stop", new TabStopElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }
        entries.addItem(result);
        return result;
    }

    /**
     * Walks every attribute of the current element and ignores those with the xmlns prefix. Each
     * name is looked up first by its local name and then by the name resolveQualifiedName gives; a
     * name that matches neither lookup is dropped. A repeated attribute overwrites the earlier
     * value.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 5:
                    outlineLevel = SeparatorKind.parse(reader.getValue());
                    continue;
                case 6:
                    styleName = reader.getValue();
                    continue;
                default:
                    break;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 5:
                    outlineLevel = SeparatorKind.parse(reader.getValue());
                    continue;
                case 6:
                    styleName = reader.getValue();
                    continue;
                default:
                    break;
            }
            // skip
        }
        // Returns the reader from the attributes to the element node, which readElement needs
        // before it asks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Creates a fresh, empty entry list, so entries from an earlier parse are not kept.
        outlineLevel = 0;
        entries = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before the attributes are read, so the matching end tag can be found later.
        String elementName = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children, and no end tag will follow it.
        if (reader.isEmptyElement())
            return;
        while (reader.hasNextNode()) {
            while (true) {
                // Stops at the end tag that has this element's name; nodes other than elements,
                // such as text, fall back to the outer loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Each recognised child is parsed by the constructor that takes the reader and is
                // then appended, so entries keeps document order and may hold repeats.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        entries.addItem(new ChildElement("index-entry-chapter", new TextDisplayElement(reader)));
                        break;
                    case 1:
                        entries.addItem(new ChildElement("index-entry-page-number", new StyleTargetElement(reader)));
                        break;
                    case 2:
                        entries.addItem(new ChildElement("index-entry-text", new StyleLinkElement(reader)));
                        break;
                    case 3:
                        entries.addItem(new ChildElement("index-entry-span", new StyleNameTextElement(reader)));
                        break;
                    case 4:
                        entries.addItem(new ChildElement("index-entry-tab-stop", new TabStopElement(reader)));
                        break;
                    default:
                        // An unrecognised child is skipped whole. If that leaves the reader at an
                        // end of element, the outer loop moves on; otherwise the node it landed on
                        // is examined again at once.
                        reader.skip();
                        if (reader.atEndOfElement())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // Both attributes are written every time, whatever was read.
        writer.writeAttributeString("text:outline-level", SeparatorKind.toName(outlineLevel));
        writer.writeAttributeString("text:style-name", styleName);
        Iterator<ChildElement> iterator = entries.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement item = iterator.next();
                // Every child is written with the text prefix, under the name it was stored with,
                // in list order.
                switch (attributeNames.indexOf(item.getName())) {
                    case 0:
                        ((TextDisplayElement) item.getValue()).writeElement("text", writer, item.getName());
                        break;
                    case 1:
                        ((StyleTargetElement) item.getValue()).writeElement("text", writer, item.getName());
                        break;
                    case 2:
                        ((StyleLinkElement) item.getValue()).writeElement("text", writer, item.getName());
                        break;
                    case 3:
                        ((StyleNameTextElement) item.getValue()).writeElement("text", writer, item.getName());
                        break;
                    case 4:
                        ((TabStopElement) item.getValue()).writeElement("text", writer, item.getName());
                        break;
                    default:
                        break;
                }
            }
        }
        finally {
            // The iterator is disposed only if it implements IDisposable, and this happens even
            // when a write throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        entryFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String data) {
                return AlphabeticalIndexEntryTemplate.this.createEntry(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexEntryTemplateElementData.AddIndexEntriesInternal(System.String)";
            }
        };
    }
}

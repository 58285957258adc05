/*
 * Reads and writes an element holding a text:style-name attribute and an ordered list of entry
 * children of four kinds: page number, text, span and tab stop. Each child is kept as a
 * ChildElement that pairs its name with its parsed object. The entryNames table indexes the four
 * child names as 0 to 3 and the attribute as 4, and the same index picks the element class when
 * reading, creating and writing. readElement appends children in document order, the entryAdder
 * factory appends new empty ones through addIndexEntry, and writeElement emits them in list order
 * under the text prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextIllustrationIndexEntryContentData extends OpenXmlElementBase {
    public TextIllustrationIndexEntryContentData() {
        init();
    }

    public TextIllustrationIndexEntryContentData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Maps a child name to a new empty entry object and appends it: index-entry-page-number to
     * StyleTargetElement, index-entry-text to StyleLinkElement, index-entry-span to
     * StyleNameTextElement, and index-entry-tab-stop to TabStopElement. Any other name throws,
     * including text:style-name at index 4.
     */
    private ChildElement addIndexEntry(String localName) {
        int num = entryNames.indexOf(localName);
        ChildElement childElement;
        if (num == 0) {
            childElement = new ChildElement("index-entry-page-number", new StyleTargetElement());
        } else if (num == 1) {
            childElement = new ChildElement("index-entry-text", new StyleLinkElement());
        } else if (num == 2) {
            childElement = new ChildElement("index-entry-span", new StyleNameTextElement());
        } else {
            if (num != 3) {
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", localName));
            }

            childElement = new ChildElement("index-entry-tab-stop", new TabStopElement());
        }

        this.entries.addItem(childElement);
        return childElement;
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getName())) {
                // Only index 4 is an attribute here; the name is tried as written and then through
                // resolveQualifiedName, and every other attribute is ignored.
                int num = entryNames.indexOf(xmlReader.getName());
                if (num == 4) {
                    this.styleName = xmlReader.getValue();
                } else {
                    // not matched by local name, try the prefixed name
                    num = entryNames.indexOf(resolveQualifiedName(xmlReader));
                    if (num == 4) {
                        this.styleName = xmlReader.getValue();
                    }
                }
            }
        }

        // Returns the reader to the element node so readElement's empty-element check and child
        // loop start from the element.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // A fresh list on each reset means an element without children ends with no entries;
        // styleName gets no default here.
        this.entries = new List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String name = xmlReader.getElementName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.hasNextNode()) {
            // after a skip the reader already stands on the next node, so it is examined without reading again
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getElementName(), name)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // The same index as in addIndexEntry chooses the class that parses this child; for
                // example, index-entry-tab-stop gives 3 and a TabStopElement.
                int num = entryNames.indexOf(xmlReader.getElementName());
                StyleTargetElement styleTargetElement;
                if (num == 0) {
                    styleTargetElement = new StyleTargetElement(xmlReader);
                    this.entries.addItem(new ChildElement("index-entry-page-number", styleTargetElement));
                } else if (num == 1) {
                    StyleLinkElement styleLinkElement = new StyleLinkElement(xmlReader);
                    this.entries.addItem(new ChildElement("index-entry-text", styleLinkElement));
                } else if (num == 2) {
                    StyleNameTextElement styleNameTextElement = new StyleNameTextElement(xmlReader);
                    this.entries.addItem(new ChildElement("index-entry-span", styleNameTextElement));
                } else {
                    if (num != 3) {
                        // Children outside the four kinds, and the attribute name at index 4 if it
                        // appears as an element, are skipped together with their subtree.
                        xmlReader.skip();
                        if (xmlReader.isAtEnd()) {
                            break;
                        }
                        continue;
                    }

                    TabStopElement tabStopElement = new TabStopElement(xmlReader);
                    this.entries.addItem(new ChildElement("index-entry-tab-stop", tabStopElement));
                }

                // After a child is stored, control returns to hasNextNode so the reader moves past
                // it.
                break;
            }
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.entryAdder = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return addIndexEntry(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextIllustrationIndexEntryContentElementData.AddIndexEntriesInternal(System.String)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // text:style-name is written without a null check, before any child.
        writer.writeAttributeString("text:style-name", this.styleName);
        Iterator<ChildElement> enumerator = this.entries.iterator();

        try {
            while (enumerator.hasNext()) {
                ChildElement current = enumerator.next();
                // Index 0 to 3 decides the cast and the write call. Every entry this class creates
                // has one of those names, and each is written as text: plus its stored name.
                int num = entryNames.indexOf(current.getName());
                if (num == 0) {
                    ((StyleTargetElement) current.getValue()).writeElement("text", writer, current.getName());
                } else if (num == 1) {
                    ((StyleLinkElement) current.getValue()).writeElement("text", writer, current.getName());
                } else if (num == 2) {
                    ((StyleNameTextElement) current.getValue()).writeElement("text", writer, current.getName());
                } else if (num == 3) {
                    ((TabStopElement) current.getValue()).writeElement("text", writer, current.getName());
                }
            }
        } finally {
            // Runs in finally so the iterator is released even when writing an entry throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }

        }

        writer.writeEndElement();
    }

    private static final com.aspose.slides.internal.util.AttributeNameTable entryNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "index-entry-page-number", "index-entry-text", "index-entry-span", "index-entry-tab-stop", "text:style-name");
    private ChildElement.ElementFactory entryAdder;
    private String styleName;
    private List<ChildElement> entries;

    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}

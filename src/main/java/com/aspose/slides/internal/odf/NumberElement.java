/*
 * Holds a numbered list item's content in ODF XML: an optional start value, the text of a number
 * child, and an ordered list of paragraph, heading, list and soft-page-break children, each
 * wrapped in a ChildElement with its name. readElement reads the start value, then joins the
 * number text and appends each recognised child to items in document order. writeElement writes
 * them back in the same order. resetAttributes creates items anew, and createElement, reached
 * through the element factory, appends an empty child of the named kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberElement extends ElementBase {
    /**
     * Indexes 0 to 4 are child local names and index 5 is the one attribute. readAttributes,
     * readElement, createElement and writeElement all rely on these positions.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ELEMENT_LOOKUP = new com.aspose.slides.internal.util.AttributeNameTable("number", "p", "h", "list", "soft-page-break", "text:start-value");
    /**
     * Unsigned 32-bit start value kept in a long.
     */
    private long startValue;
    /**
     * Children in document order; writeElement walks it in that order, and getItems turns it into
     * an array.
     */
    private List<ChildElement> items;
    /**
     * Joined text of the number child; null means no number element is written.
     */
    private String text;
    private ChildElement.ElementFactory elementFactory;

    public NumberElement() {
        init();
    }

    public NumberElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds an empty child of the named kind, appends it to items and returns it. Only p, h, list
     * and soft-page-break are accepted; number or any other name throws with the name in the
     * message, before items changes.
     */
    private ChildElement createElement(String elementName) {

        ChildElement retval;

        switch (ELEMENT_LOOKUP.indexOf(elementName)) {
            case 1: {
                // "p"
                retval = new ChildElement("p", new OdfTextContainer());
                break;
            }
            case 2: {
                // "h"
                retval = new ChildElement("h", new OdfTextParser());
                break;
            }
            case 3: {
                // "list"
                retval = new ChildElement("list", new ListElement());
                break;
            }
            case 4: {
                // "soft-page-break"
                retval = new ChildElement("soft-page-break", new ElementText());
                break;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
            }

        }

        // Because the child is appended here, the caller gets a child that is already in items and
        // will be written.
        items.addItem(retval);

        return retval;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // index 5 is "text:start-value", the only attribute read here
            if ((ELEMENT_LOOKUP.indexOf(reader.getName()) != 5) && (ELEMENT_LOOKUP.indexOf(resolveQualifiedName(reader)) != 5)) {
                continue;
            }
            // For example, start-value="5" stores 5. The mask keeps the long within 0 to
            // 4294967295, so a parsed 4294967295 equals the unset marker and is not written back.
            this.startValue = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
        }

        reader.moveToElement();


    }

    /**
     * Also replaces items with a new empty list, so any children added before are dropped.
     */
    @Override
    protected void resetAttributes() {
        // NumberElement.startValue (4294967295 marks an unset value)
        this.startValue = 4294967295L;


        // NumberElement.items
        this.items = new List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is kept so the loop can stop at this element's own end tag.
        String endElementName = reader.getLocalName();
        // NumberElement.readAttributes(com.aspose.slides.ms.System.Xml.XmlReader)
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), endElementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (ELEMENT_LOOKUP.indexOf(reader.getLocalName())) {
                    // The number text is joined from further reads until the reader reaches an end
                    // element, unless the child was empty.
                    case 0: {
                        // "number"
                        this.text = reader.readString();
                        if (reader.isEmptyElement()) {
                            break;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.text = com.aspose.slides.ms.System.StringHelper.append(this.text, reader.readString());
                        }
                        break;
                    }

                    // Each recognised child is parsed by its own reader constructor and appended,
                    // so repeated children all stay in order.
                    case 1: {
                        // "p"
                        this.items.addItem(new ChildElement("p", new OdfTextContainer(reader)));
                        break;
                    }

                    case 2: {
                        // "h"
                        this.items.addItem(new ChildElement("h", new OdfTextParser(reader)));
                        break;
                    }

                    case 3: {
                        // "list"
                        this.items.addItem(new ChildElement("list", new ListElement(reader)));
                        break;
                    }

                    case 4: {
                        // "soft-page-break"
                        this.items.addItem(new ChildElement("soft-page-break", new ElementText(reader)));
                        break;
                    }

                    // Unknown children are skipped whole; the inner loop then examines the
                    // following node without another read, and stops at end of input.
                    default: {
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                    }

                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Skips the attribute while startValue still holds the unset marker from resetAttributes.
        if ((startValue & 4294967295L) != 4294967295L) {
            writer.writeAttributeString("text:start-value", com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.startValue));
        }

        if (this.text != null) {
            writeTextElement("text", writer, "number", this.text, false);
        }
        // Children follow the number text and are written in list order with the text prefix.
        Iterator iterator = this.items.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement item = (ChildElement) iterator.next();
                // The name decides the cast for writing; a name outside indexes 1 to 4 matches no
                // case and is not written.
                switch (ELEMENT_LOOKUP.indexOf(item.getName())) {
                    case 1: {
                        // "p"
                        ((OdfTextContainer) item.getElement()).writeElement("text", writer, item.getName());

                        break;
                    }
                    case 2: {
                        // "h"
                        ((OdfTextParser) item.getElement()).writeElement("text", writer, item.getName());

                        break;
                    }
                    case 3: {
                        // "list"
                        ((ListElement) item.getElement()).writeElement("text", writer, item.getName());

                        break;
                    }
                    case 4: {
                        // "soft-page-break"
                        ((ElementText) item.getElement()).writeElement("text", writer, item.getName());

                        break;
                    }
                }
            }
        } finally {
            // After the loop, even when writing throws, the iterator is disposed if it implements
            // IDisposable.
            if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }


        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {


    }

    /**
     * The factory routes create to createElement, so each child it makes is appended to items.
     */
    @Override
    protected void initDelegates() {


        // NumberElement.elementFactory
        this.elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createElement(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListItemElementData.AddTextElementsInternal(System.String)";
            }
        };



    }

    public final ChildElement.ElementFactory getElementFactory() {
        return elementFactory;
    }

    /**
     * Returns the children as an array in list order; an empty list gives an empty array.
     */
    public final ChildElement[] getItems() {
        return items.toArray(new ChildElement[0]);
    }

    /**
     * Delegate type whose create method yields a NumberElement.
     */
    public static abstract class NumberElementFactory extends com.aspose.slides.ms.System.Delegate {

        public abstract NumberElement create();
    }

    public static abstract class NumberElementSetter extends com.aspose.slides.ms.System.Delegate {
    }

}

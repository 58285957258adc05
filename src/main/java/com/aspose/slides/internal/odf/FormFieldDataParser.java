/*
 * Parses and writes a form-field data element whose children are kept as an ordered list of named
 * ChildElement wrappers. readElement builds one wrapper for each recognised child, and each child
 * parses itself from the reader. writeElement walks the list in the same order and casts each
 * wrapped element back by its name. addProperty, reached through the factory made in
 * initDelegates, instead appends an empty child by name. The element's own attributes are neither
 * read nor written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class FormFieldDataParser extends OpenXmlElementBase {
    /**
     * Each index must pick the same wrapper class in addProperty, readElement and writeElement,
     * for example index 5 (helpText) is EnumValElement and 6 (statusText) is TypeValElement.
     * Otherwise the casts in writeElement fail, so adding or moving a name means changing all
     * three switches together.
     */
    private static final AttributeNameTable elementNames =
            new AttributeNameTable("name", "enabled", "calcOnExit", "entryMacro", "exitMacro",
                    "helpText", "statusText", "checkBox", "ddList", "textInput");

    /**
     * Children are kept in document order, and a repeated child name adds another entry, so
     * duplicates are kept and written back in turn.
     */
    private List<ChildElement> items;
    private ChildElement.ElementFactory elementFactory;

    public FormFieldDataParser() {
        init();
    }

    public FormFieldDataParser(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // Replacing the list discards every child that was added before.
        items = new List<ChildElement>();
    }

    /**
     * Creates an unparsed child through its no-argument constructor and appends it, so it is
     * written after all existing items. For example, addProperty("checkBox") appends a
     * CheckBoxElement under index 7. Names outside the table throw here, whereas readElement skips
     * them.
     */
    private ChildElement addProperty(String name) {
        ChildElement element;
        switch (elementNames.indexOf(name)) {
            case 0:
                element = new ChildElement("name", new StringValElement());
                break;
            case 1:
                element = new ChildElement("enabled", new OnOffElement());
                break;
            case 2:
                element = new ChildElement("calcOnExit", new OnOffElement());
                break;
            case 3:
                element = new ChildElement("entryMacro", new StringValueElement());
                break;
            case 4:
                element = new ChildElement("exitMacro", new StringValueElement());
                break;
            case 5:
                element = new ChildElement("helpText", new EnumValElement());
                break;
            case 6:
                element = new ChildElement("statusText", new TypeValElement());
                break;
            case 7:
                element = new ChildElement("checkBox", new CheckBoxElement());
                break;
            case 8:
                element = new ChildElement("ddList", new DropDownListElement());
                break;
            case 9:
                element = new ChildElement("textInput", new TextInputElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        items.addItem(element);
        return element;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Each pass of the inner loop looks at one node. A recognised child is parsed by its
        // constructor, and the outer read then moves on from wherever that parse left the reader.
        readLoop:
        while (reader.read()) {
            // after a skipped element the current node is examined again without reading
            while (true) {
                // Only an end tag named like this element's start tag ends the read; other end
                // tags and text fall through to the next read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ChildElement element;
                // Matching is on the local name, so the child's prefix is ignored: w:checkBox and
                // checkBox both give index 7.
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        element = new ChildElement("name",
                                new StringValElement(reader));
                        break;
                    case 1:
                        element = new ChildElement("enabled",
                                new OnOffElement(reader));
                        break;
                    case 2:
                        element = new ChildElement("calcOnExit",
                                new OnOffElement(reader));
                        break;
                    case 3:
                        element = new ChildElement("entryMacro",
                                new StringValueElement(reader));
                        break;
                    case 4:
                        element = new ChildElement("exitMacro",
                                new StringValueElement(reader));
                        break;
                    case 5:
                        element = new ChildElement("helpText",
                                new EnumValElement(reader));
                        break;
                    case 6:
                        element = new ChildElement("statusText",
                                new TypeValElement(reader));
                        break;
                    case 7:
                        element = new ChildElement("checkBox",
                                new CheckBoxElement(reader));
                        break;
                    case 8:
                        element = new ChildElement("ddList",
                                new DropDownListElement(reader));
                        break;
                    case 9:
                        element = new ChildElement("textInput",
                                new TextInputElement(reader));
                        break;
                    default:
                        // An unknown child is skipped whole. If the reader then sits on an end
                        // tag, the outer loop reads on; otherwise the node after the skipped child
                        // is examined in place so that it is not passed over.
                        reader.skip();
                        if (reader.isEndElement()) {
                            continue readLoop;
                        }

                        continue;
                }
                // Reached only from a recognised case; the break that follows hands control back
                // to the outer read.
                items.addItem(element);
                break;
            }
        }

    }

    /**
     * Attributes of this element are ignored, and since the reader is never moved, no
     * moveToElement is needed before the isEmptyElement check.
     */
    private void readAttributes(XmlReader reader) {
    }


    @Override
    protected void initChildren() {
    }


    @Override
    protected void initDelegates() {
        // The factory's create method forwards to addProperty, so it throws the same exception on
        // unknown names; getDelegateId returns a fixed identifier string.
        elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return addProperty(name);
            }

            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFDataElementData.AddFormFieldPropertyInternal(System.String)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // Children are always written with the "w" prefix, whatever prefix this element itself
        // gets.
        writer.writeStartElement(prefix, name, null);


        Iterator<ChildElement> iterator = items.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement item = iterator.next();
                // Every item name comes from the table, so each item falls into one case, and the
                // cast in that case relies on the wrapper class chosen for the same index when the
                // item was created.
                switch (elementNames.indexOf(item.getName())) {
                    case 0:
                        ((StringValElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 1:
                        ((OnOffElement) item.getElement()).writeElement("w", writer,
                                item.getName());
                        break;
                    case 2:
                        ((OnOffElement) item.getElement()).writeElement("w", writer,
                                item.getName());
                        break;
                    case 3:
                        ((StringValueElement) item.getElement()).writeElement("w", writer,
                                item.getName());
                        break;
                    case 4:
                        ((StringValueElement) item.getElement()).writeElement("w", writer,
                                item.getName());
                        break;
                    case 5:
                        ((EnumValElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 6:
                        ((TypeValElement) item.getElement()).writeElement("w", writer, item.getName());
                        break;
                    case 7:
                        ((CheckBoxElement) item.getElement()).writeElement("w", writer,
                                item.getName());
                        break;
                    case 8:
                        ((DropDownListElement) item.getElement()).writeElement("w", writer,
                                item.getName());
                        break;
                    case 9:
                        ((TextInputElement) item.getElement()).writeElement("w", writer,
                                item.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and the finally block
            // runs this even when writing a child throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }


        writer.writeEndElement();
    }
}

/*
 * Holds the automatic-styles children of an ODF part. It parses them from an XmlReader into a list
 * of ChildElement wrappers, each pairing a tag name with a typed style object, and writes them
 * back out in the same order. The shared names table maps ten tag names to indices, and the parse
 * switch, the factory switch and the write switch all key on those indices, so all three must
 * agree on its order. Children are added either by readElement while parsing or by the item
 * factory, which appends an empty element by name. writeElement then serialises the list, choosing
 * a namespace prefix for each kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AutomaticStylesElement extends OpenXmlElementBase
{

    /**
     * Position in this table is the key every switch below uses: 0 style, 1 list-style, 2
     * number-style, 3 currency-style, 4 percentage-style, 5 date-style, 6 time-style, 7
     * boolean-style, 8 text-style, 9 page-layout. Inserting or reordering a name shifts every case
     * in all three switches.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable names =
        new com.aspose.slides.internal.util.AttributeNameTable("style",
            "list-style", "number-style", "currency-style", "percentage-style", "date-style", "time-style",
            "boolean-style", "text-style", "page-layout");

    /**
     * Children in document or insertion order; each entry's stored name decides both the class its
     * element is cast to and the prefix it is written with.
     */
    private com.aspose.slides.Collections.Generic.List<ChildElement> items;
    /**
     * Set only by initDelegates and stays null until that runs.
     */
    private ChildElement.ElementFactory itemFactory;

    public AutomaticStylesElement()
    {
        init();
    }

    public AutomaticStylesElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty typed child for a tag name, appends it to items and returns it, so the
     * caller can fill it in place. For example, "date-style" gives index 5 and a DateStyleElement.
     * Any name outside the table lands in default and throws with the name in the message, leaving
     * items unchanged.
     */
    private ChildElement createElement(String name)
    {
        ChildElement item;
        switch (names.indexOf(name))
        {
            case 0:
                item = new ChildElement("style", new StyleElement());
                break;
            case 1:
                item = new ChildElement("list-style", new ListStyleElement());
                break;
            case 8:
                item = new ChildElement("text-style", new OdfTextStyleElement());
                break;
            case 2:
                item =new ChildElement("number-style", new NumberStyleElement());
                break;
            case 9:
                item = new ChildElement("page-layout", new PageLayoutElement());
                break;
            case 7:
                item = new ChildElement("boolean-style", new BooleanStyleElement());
                break;
            case 6:
                item = new ChildElement("time-style", new OdfTimeStyleElement());
                break;
            case 5:
                item = new ChildElement("date-style", new DateStyleElement());
                break;
            case 3:
                item = new ChildElement("currency-style", new CurrencyStyleElement());
                break;
            case 4:
                // The percentage-style tag is backed by TextStyleData here, and readElement and
                // writeElement use the same class for index 4, so the cast when writing matches.
                item = new ChildElement("percentage-style", new TextStyleData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                    StringHelper.concat("Wrong element: ", name));
        }
        items.addItem(item);

        return item;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        // A fresh list on every reset; createElement and readElement both append to it, so it must
        // exist before either runs.
        items = new com.aspose.slides.Collections.Generic.List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Name captured before the loop so it can recognise the closing tag that ends this
        // element.
        String elemName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for, so parsing stops here
        // with items left empty.
        if (reader.isEmptyElement())
        {
            return;
        }

        // Each pass advances one node; text, whitespace and end tags of other elements fall out
        // through the non-element test and move on to the next read.
        while (reader.read())
        {
            // Re-examines the current node after a skipped element without reading further
            while (true)
            {
                // Only an end tag carrying this element's own name ends parsing; other end tags
                // are passed over.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elemName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Each known style tag is parsed by its class's reader constructor, which consumes
                // that child, and is wrapped with its tag name so document order is preserved.
                switch (names.indexOf(reader.getName()))
                {
                    case 0:
                        StyleElement styleElement = new StyleElement(reader);
                        items.addItem(new ChildElement("style", styleElement));
                        break;
                    case 1:
                        ListStyleElement listStyle = new ListStyleElement(reader);
                        items.addItem(new ChildElement("list-style", listStyle));
                        break;
                    case 4:
                        TextStyleData percentageStyle = new TextStyleData(reader);
                        items.addItem(new ChildElement("percentage-style", percentageStyle));
                        break;
                    case 7:
                        BooleanStyleElement booleanStyle = new BooleanStyleElement(reader);
                        items.addItem(new ChildElement("boolean-style", booleanStyle));
                        break;
                    case 6:
                        OdfTimeStyleElement timeStyle = new OdfTimeStyleElement(reader);
                        items.addItem(new ChildElement("time-style", timeStyle));
                        break;
                    case 5:
                        DateStyleElement dateStyle = new DateStyleElement(reader);
                        items.addItem(new ChildElement("date-style", dateStyle));
                        break;
                    case 3:
                        CurrencyStyleElement currencyStyle = new CurrencyStyleElement(reader);
                        items.addItem(new ChildElement("currency-style", currencyStyle));
                        break;
                    case 2:
                        NumberStyleElement numberStyle = new NumberStyleElement(reader);
                        items.addItem(new ChildElement("number-style", numberStyle));
                        break;
                    case 9:
                        PageLayoutElement pageLayout = new PageLayoutElement(reader);
                        items.addItem(new ChildElement("page-layout", pageLayout));
                        break;
                    case 8:
                        OdfTextStyleElement textStyle = new OdfTextStyleElement(reader);
                        items.addItem(new ChildElement("text-style", textStyle));
                        break;
                    default:
                        // skip leaves the reader on the node after the unknown subtree, so
                        // continue re-tests that node instead of calling read and passing over it;
                        // at end of file the break hands control back to the outer read.
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elemName)
    {
        // All children go inside one element whose prefix and name the caller supplies; no
        // attributes are written on it.
        writer.writeStartElement(prefix, elemName, null);

        Iterator iterator = items.iterator();
        try
        {
            while (iterator.hasNext())
            {
                final ChildElement child = (ChildElement)iterator.next();
                // The prefix follows the kind: style and page-layout go under "style", list-style
                // under "text", and the other seven under "number". The name stored with the child
                // becomes the local name.
                switch (names.indexOf(child.getName()))
                {
                    case 0:
                        ((StyleElement)child.getElement()).writeElement("style", writer, child.getName());
                        break;
                    case 1:
                        ((ListStyleElement)child.getElement()).writeElement("text", writer, child.getName());
                        break;
                    case 8:
                        ((OdfTextStyleElement)child.getElement()).writeElement("number", writer, child.getName());
                        break;
                    case 2:
                        ((NumberStyleElement)child.getElement()).writeElement("number", writer, child.getName());
                        break;
                    case 9:
                        ((PageLayoutElement)child.getElement()).writeElement("style", writer, child.getName());
                        break;
                    case 7:
                        ((BooleanStyleElement)child.getElement()).writeElement("number", writer, child.getName());
                        break;
                    case 6:
                        ((OdfTimeStyleElement)child.getElement()).writeElement("number", writer, child.getName());
                        break;
                    case 5:
                        ((DateStyleElement)child.getElement()).writeElement("number", writer, child.getName());
                        break;
                    case 3:
                        ((CurrencyStyleElement)child.getElement()).writeElement("number", writer, child.getName());
                        break;
                    case 4:
                        ((TextStyleData)child.getElement()).writeElement("number", writer, child.getName());
                        break;
                }
            }
        }
        finally
        {
            // The list's iterator may need disposing
            if (com.aspose.slides.internal.util.TypeHelper.isOfType(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        // Closing comes after every child, so an empty items list still yields a matching start
        // and end tag.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {
        // The factory lets outside code add children by tag name through createElement, so they
        // land in this instance's items list; getDelegateId returns a fixed identifier string.
        itemFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createElement(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_AutomaticStylesElementData.AddItemsInternal(System.String)";
            }
        };
    }

    public final ChildElement.ElementFactory getItemFactory()
    {
        return itemFactory;
    }

    public final ChildElement[] getItemArray()
    {
        // Children as an array in list order; an empty list gives a zero-length array.
        return items.toArray(new ChildElement[0]);
    }

    /**
     * Delegate type for code that produces an AutomaticStylesElement.
     */
    public abstract static class StyleElementCreator extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract AutomaticStylesElement create();
    }

    public abstract static class StyleReader extends com.aspose.slides.ms.System.DelegateBase
    {
    }
}

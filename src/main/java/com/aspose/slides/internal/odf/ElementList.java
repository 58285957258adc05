/*
 * Reads and writes an element made of an optional number text and an ordered mix of paragraph,
 * heading, list and soft-page-break children. readElement walks the children and wraps each known
 * one in an OdfNumberItem tagged with its element name, and writeElement replays the number and
 * then those items in stored order under the text prefix. The elementNames table fixes the index
 * of each name, and the switches in addElement, readElement and writeElement all rely on that
 * order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ElementList extends ElementBase {
    /**
     * Index 0 is number, which is kept as a string rather than an item; indexes 1 to 4 select the
     * child item types used by every switch below.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("number", "p", "h", "list", "soft-page-break");
    private String number;
    private OdfNumberItem.AddNumberAndTextDelegate elementFactory;
    /**
     * Child items in document order; this list is created only in resetAttributes, so reading and
     * adding items depend on that having run.
     */
    private List<OdfNumberItem> items;

    public ElementList() {
        init();
    }

    public ElementList(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Creates an empty child for the given name, appends it to items and returns it for the caller
     * to fill; number (index 0) and any unknown name reach the default branch and throw.
     */
    private OdfNumberItem addElement(String name) {
        OdfNumberItem odfNumberItem;
        switch (elementNames.indexOf(name)) {
            case 1:
                odfNumberItem = new OdfNumberItem("p", new OdfTextContainer());
                break;
            case 2:
                odfNumberItem = new OdfNumberItem("h", new OdfTextParser());
                break;
            case 3:
                odfNumberItem = new OdfNumberItem("list", new ListElement());
                break;
            case 4:
                odfNumberItem = new OdfNumberItem("soft-page-break", new ElementText());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues("Wrong element: ", name));
        }
        items.addItem(odfNumberItem);
        return odfNumberItem;
    }

    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void resetAttributes() {
        items = new List<>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // An empty element has no children and no end tag, so the loop below would run past it.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            do {
                // Stops only at the end tag whose name matches the one captured on entry; end tags
                // of nested elements with other names do not end the loop.
                if (xmlReader.getNodeType() != XmlReader.END_ELEMENT || !StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                    if (xmlReader.getNodeType() == XmlReader.ELEMENT) {
                        switch (elementNames.indexOf(xmlReader.getLocalName())) {
                            case 0:
                                // Each number element replaces any earlier value, and while no end
                                // tag has been reached, further reads are appended to it.
                                this.number = xmlReader.readString();
                                if (!xmlReader.isEmptyElement()) {
                                    while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                                        xmlReader.read();
                                        this.number = StringHelper.concat(this.number, xmlReader.readString());
                                    }
                                    break;
                                } else {
                                    break;
                                }
                            case 1:
                                OdfTextContainer odfTextContainer = new OdfTextContainer(xmlReader);
                                this.items.addItem(new OdfNumberItem("p", odfTextContainer));
                                break;
                            case 2:
                                OdfTextParser odfTextParser = new OdfTextParser(xmlReader);
                                this.items.addItem(new OdfNumberItem("h", odfTextParser));
                                break;
                            case 3:
                                ListElement listElement = new ListElement(xmlReader);
                                this.items.addItem(new OdfNumberItem("list", listElement));
                                break;
                            case 4:
                                ElementText elementText = new ElementText(xmlReader);
                                this.items.addItem(new OdfNumberItem("soft-page-break", elementText));
                                break;
                            default:
                                // skip already leaves the reader on the next node, so continue
                                // re-tests that node through the isEof check instead of calling
                                // read, which would step over it.
                                xmlReader.skip();
                                continue;
                        }
                    }
                    // After a handled child or any non-element node, breaking out returns to the
                    // outer read to advance.
                    break;
                } else return;
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        if (this.number != null) {
            // The number is written before all items, wherever it appeared in the source.
            writeTextElement("text", xmlWriter, "number", this.number, false);
        }
        Iterator it = items.iterator();
        try {
            while (it.hasNext()) {
                OdfNumberItem item = (OdfNumberItem) it.next();
                // An item whose name is not one of the four child types matches no case and is not
                // written.
                switch (elementNames.indexOf(item.getName())) {
                    case 1:
                        ((OdfTextContainer) item.getValue()).writeElement("text", xmlWriter, item.getName());
                        break;
                    case 2:
                        ((OdfTextParser) item.getValue()).writeElement("text", xmlWriter, item.getName());
                        break;
                    case 3:
                        ((ListElement) item.getValue()).writeElement("text", xmlWriter, item.getName());
                        break;
                    case 4:
                        ((ElementText) item.getValue()).writeElement("text", xmlWriter, item.getName());
                        break;
                }
            }
        } finally {
            // Disposes the iterator when it implements IDisposable, even when a write throws.
            if (TypeCheck.isInstanceOf(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Routes name-based creation through addElement, so items made via this delegate are
        // appended to this instance's list.
        this.elementFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return ElementList.this.addElement(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextListItemContentElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    /**
     * Returns the items in stored order; the number is not among them since it lives in its own
     * field.
     */
    public final OdfNumberItem[] getElements() {
        return items.toArray(new OdfNumberItem[0]);
    }

    public static abstract class ItemHandler extends Delegate {
    }

    public static abstract class ElementFactory extends Delegate {
    }
}

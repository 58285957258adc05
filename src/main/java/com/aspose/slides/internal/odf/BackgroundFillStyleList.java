/*
 * Keeps an ordered list of background fills, each stored as an item that pairs its element name
 * with the fill object. Reading turns each known fill child into such an item and appends it.
 * Writing walks the list in the same order and uses each item's name to pick the type to cast its
 * value to. addFill, reached through the delegate from getAddFillDelegate, appends one new empty
 * fill by name. The list is created in resetAttributes, so it must run before any fill is added.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BackgroundFillStyleList extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable fillNames;

    static {
        // Table positions 0 to 5 are the case numbers shared by addFill, readElement and
        // writeElement, so the three switches must keep the same order as this list.
        fillNames = new com.aspose.slides.internal.util.AttributeNameTable("noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill");
    }

    public BackgroundFillStyleList() {
        init();
    }

    public BackgroundFillStyleList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private List<OdfNumberItem> fills;

    /**
     * Builds an empty fill object for the given element name, wraps it with that name and appends
     * it. Adding the same name twice gives two entries. For example, "gradFill" maps to index 2
     * and yields a GradientFillData item.
     */
    private OdfNumberItem addFill(String elementName) {
        OdfNumberItem item;
        switch (fillNames.indexOf(elementName)) {
            case 0:
                item = new OdfNumberItem("noFill", new NamespaceElement());
                break;

            case 1:
                item = new OdfNumberItem("solidFill", new SolidColorFill());
                break;

            case 2:
                item = new OdfNumberItem("gradFill", new GradientFillData());
                break;

            case 3:
                item = new OdfNumberItem("blipFill", new BlipFillProperties());
                break;

            case 4:
                item = new OdfNumberItem("pattFill", new PatternFill2());
                break;

            case 5:
                item = new OdfNumberItem("grpFill", new GroupFillProperties());
                break;

            default:
                // Any name outside the table throws, so the list never holds an item whose name
                // writeElement cannot match.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        fills.addItem(item);
        return item;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // A fresh list is created here, so a reset clears all fills that were read or added before
        // it.
        fills = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The element's own name is kept so that its matching end tag, and not a child's, ends the
        // loop.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                // Non-element nodes, such as whitespace text, fall through to the outer read and
                // are passed over.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each known child is parsed from the reader and appended in document order, so
                // repeated fills are all kept.
                switch (fillNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        OdfNumberItem item = new OdfNumberItem("noFill", new NamespaceElement(reader));
                        fills.addItem(item);
                    }
                    break;

                    case 1: {
                        OdfNumberItem item = new OdfNumberItem("solidFill", new SolidColorFill(reader));
                        fills.addItem(item);
                    }
                    break;

                    case 2: {
                        OdfNumberItem item = new OdfNumberItem("gradFill", new GradientFillData(reader));
                        fills.addItem(item);
                    }
                    break;

                    case 3: {
                        OdfNumberItem item = new OdfNumberItem("blipFill", new BlipFillProperties(reader));
                        fills.addItem(item);
                    }
                    break;

                    case 4: {
                        OdfNumberItem item = new OdfNumberItem("pattFill", new PatternFill2(reader));
                        fills.addItem(item);
                    }
                    break;

                    case 5: {
                        OdfNumberItem item = new OdfNumberItem("grpFill", new GroupFillProperties(reader));
                        fills.addItem(item);
                    }
                    break;

                    default: {
                        // Unknown children are skipped with their subtree, and the inner loop then
                        // checks the node the reader has landed on.
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                    }
                    // the reader already stands on the next node
                    continue;
                }
                // After a known child is handled, control returns to the outer read for the next
                // node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String documentPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(documentPrefix, elementName, null);
        Iterator<OdfNumberItem> iterator = fills.iterator();
        try {
            while (iterator.hasNext()) {
                OdfNumberItem item = iterator.next();
                // The item's name decides the cast, and an item whose name matches no case is
                // passed over without writing anything.
                switch (fillNames.indexOf(item.getName())) {
                    case 0:
                        ((NamespaceElement) item.getValue()).writeElement("a", writer, item.getName());
                        break;

                    case 1:
                        ((SolidColorFill) item.getValue()).writeElement("a", writer, item.getName());
                        break;

                    case 2:
                        ((GradientFillData) item.getValue()).writeElement("a", writer, item.getName());
                        break;

                    case 3:
                        ((BlipFillProperties) item.getValue()).writeElement("a", writer, item.getName());
                        break;

                    case 4:
                        ((PatternFill2) item.getValue()).writeElement("a", writer, item.getName());
                        break;

                    case 5:
                        ((GroupFillProperties) item.getValue()).writeElement("a", writer, item.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // makes that happen even if a write throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }


    @Override
    protected void initDelegates() {
        addFillDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return addFill(name);
            }

            @Override
            public String getDelegateId() {
                return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFillStyleListElementData.AddFillPropertiesInternal(System.String)");
            }
        };
    }


    private OdfNumberItem.AddNumberAndTextDelegate addFillDelegate;

    public final OdfNumberItem.AddNumberAndTextDelegate getAddFillDelegate() {
        return addFillDelegate;
    }

    /**
     * The list is returned as an array in insertion order.
     */
    public final OdfNumberItem[] getFills() {
        return fills.toArray(new OdfNumberItem[0]);
    }
}

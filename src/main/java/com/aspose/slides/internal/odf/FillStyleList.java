/*
 * Parses and writes an ordered list of fill elements of six kinds: noFill, solidFill, gradFill,
 * blipFill, pattFill and grpFill. Each fill is held as an OdfNumberItem that pairs the element's
 * local name with the object built for it. readElement builds items from child elements in
 * document order, and the delegate from getFillAdder appends empty items by name. writeElement
 * emits the items in list order, using each stored name both to pick the cast and as the element
 * name. The fills list is created in resetAttributes, so every method that touches it depends on
 * that having run first.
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

public class FillStyleList extends ElementBase
{
    /**
     * A name's position in this table selects the case in all three switches, so reordering the
     * entries changes which type each name maps to; for example "pattFill" sits at 4 and yields a
     * PatternFill2.
     */
    private static final AttributeNameTable fillTypeKeys =
        new AttributeNameTable("noFill", "solidFill", "gradFill", 
        "blipFill", "pattFill", "grpFill");

    private List<OdfNumberItem> fills;

    public FillStyleList()
    {
        init();
    }

    public FillStyleList(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty fill of the named kind, appends it to fills and returns that same item so
     * the caller can populate it. A name not in the table reaches the default case and throws
     * before anything is added, so the list is left unchanged.
     */
    private OdfNumberItem addFillProperties(String name)
    {
        OdfNumberItem result;
        switch(fillTypeKeys.indexOf(name)) 
        {
            case 0:
                result = new OdfNumberItem("noFill", new NamespaceElement());
                break;
            case 1:
                result = new OdfNumberItem("solidFill", new SolidColorFill());
                break;
            case 2:
                result = new OdfNumberItem("gradFill", new GradientFillData());
                break;
            case 3:
                result = new OdfNumberItem("blipFill", new BlipFillProperties());
                break;
            case 4:
                result = new OdfNumberItem("pattFill", new PatternFill2());
                break;
            case 5:
                result = new OdfNumberItem("grpFill", new GroupFillProperties());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        fills.addItem(result);
        return result;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        fills = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The element's own local name is kept so its closing tag can be recognised after the
        // reader has moved on through the children.
        String name = reader.getLocalName();

        readAttributes(reader);

        // An empty element has no children and no end tag to wait for, so the list keeps whatever
        // it already held.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // re-examines the current node after a skipped child without reading further
            nodeLoop:
            while (true)
            {
                // The loop ends only on an end tag with this element's local name. Any other node that is
                // not an element falls through to the outer read().
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                OdfNumberItem item;
                // Each known child is parsed by the constructor of its fill type from the current
                // reader position. The result is appended, so repeated fills of one kind are all
                // kept in document order.
                int num = fillTypeKeys.indexOf(reader.getLocalName());
                switch (num)
                {
                    case 0:
                        NamespaceElement fillPropertiesNone = new NamespaceElement(reader);
                        item = new OdfNumberItem("noFill", fillPropertiesNone);
                        break;
                    case 1:
                        SolidColorFill solidColorFill = new SolidColorFill(reader);
                        item = new OdfNumberItem("solidFill", solidColorFill);
                        break;
                    case 2:
                        GradientFillData gradientFillData = new GradientFillData(reader);
                        item = new OdfNumberItem("gradFill", gradientFillData);
                        break;
                    case 3:
                        BlipFillProperties blipFillProperties = new BlipFillProperties(reader);
                        item = new OdfNumberItem("blipFill", blipFillProperties);
                        break;
                    case 4:
                        PatternFill2 patternFill2 = new PatternFill2(reader);
                        item = new OdfNumberItem("pattFill", patternFill2);
                        break;
                    case 5:
                        GroupFillProperties groupFillProperties = new GroupFillProperties(reader);
                        item = new OdfNumberItem("grpFill", groupFillProperties);
                        break;
                    default:
                        // Unknown children are skipped whole. skip() already leaves the reader on
                        // the following node, so the loop re-examines that node with continue
                        // instead of calling read(); at end of input it leaves to the outer read()
                        // instead.
                        reader.skip();
                        if (reader.isEof())
                            break nodeLoop;
                        continue;
                }

                fills.addItem(item);
                // After a fill is appended, control returns to the outer read() for the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement( String prefix,  XmlWriter writer,  String name)
    {
        writer.writeStartElement(prefix, name, null);
        Iterator iterator = fills.iterator();
        try
        {
            while (iterator.hasNext())
            {
                OdfNumberItem item = (OdfNumberItem) iterator.next();
                // Items are dispatched by their stored name: a known kind is written with the "a"
                // prefix and its own name as the element name, and an item whose name is not in
                // the table produces no output.
                int num = fillTypeKeys.indexOf(item.getName());
                switch (num)
                {
                    case 0:
                        ((NamespaceElement)item.getValue()).writeElement("a", writer, item.getName());
                        break;
                    case 1:
                        ((SolidColorFill)item.getValue()).writeElement("a", writer, item.getName());
                        break;
                    case 2:
                        ((GradientFillData)item.getValue()).writeElement("a", writer, item.getName());
                        break;
                    case 3:
                        ((BlipFillProperties)item.getValue()).writeElement("a", writer, item.getName());
                        break;
                    case 4:
                        ((PatternFill2)item.getValue()).writeElement("a", writer, item.getName());
                        break;
                    case 5:
                        ((GroupFillProperties)item.getValue()).writeElement("a", writer, item.getName());
                        break;
                    default:
                        break;
                }
            }
        }
        finally
        {
            // The iterator is disposed in finally, and only when it implements IDisposable, so it
            // is released even if writing a child throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    private OdfNumberItem.AddNumberAndTextDelegate fillAdder;
    public final OdfNumberItem.AddNumberAndTextDelegate getFillAdder() { return fillAdder; }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The delegate exposed by getFillAdder forwards to addFillProperties, keeping its throw on
        // unknown names; getDelegateId returns a fixed identifying string.
        fillAdder = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create( String name)
            {
                return addFillProperties(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillStyleListElementData.AddFillPropertiesInternal(System.String)";
            }
        };
    }

    /**
     * Returns the current fill items as an array in list order.
     */
    public final OdfNumberItem[] getFills() {
        return fills.toArray(new OdfNumberItem[0]); 
    }
}

/*
 * Holds a provider attribute and an ordered list of binary and clear children, each stored as a
 * ChildElement that pairs the element name with its value. Reading fills the list in document
 * order and skips unknown children. addData, reached through the delegate made in initDelegates,
 * appends a new empty child chosen by name. Writing emits provider and then replays the list,
 * using each stored name both to pick the cast and as the written element name.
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

public class GeoCacheElement extends OpenXmlElementBase {
    /**
     * Indexes 0 and 1 are child element names and index 2 is the provider attribute, so the same
     * lookup serves readElement, addData and parseAttributes.
     */
    private static final AttributeNameTable typeKeys = new AttributeNameTable("binary", "clear", "provider");
    private String provider;
    private ChildElement.ElementFactory addDataDelegate;
    /**
     * Created in resetAttributes; readElement, addData and writeElement all use it without a null
     * check.
     */
    private List<ChildElement> dataItems;

    public GeoCacheElement() {
        init();
    }

    public GeoCacheElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * For example, addData("clear") builds an empty ClearData, appends it under "clear" and
     * returns it. addData("provider") gets index 2 and throws "Wrong element: provider", as does
     * any unknown name.
     */
    private ChildElement addData(String elementName) {
        ChildElement child;
        switch (typeKeys.indexOf(elementName)) {
            case 0:
                child = new ChildElement("binary", new BinaryElement());
                break;
            case 1:
                child = new ChildElement("clear", new ClearData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        dataItems.addItem(child);
        return child;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String name = reader.getPrefix();

            if ("xmlns".equals(name))
                continue;

            switch (typeKeys.indexOf(reader.getName())) {
                case 2:
                    provider = reader.getValue();
                    break;
                default:
                    switch (typeKeys.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            provider = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        dataItems = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {

        String elementName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // skip() already leaves the reader on the next node, so it is examined without another read
            do {
                // Only this element's own end tag ends the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A child element named provider gets index 2 and is skipped like any unknown
                // element.
                int index = typeKeys.indexOf(reader.getLocalName());
                if (index == 0) {
                    BinaryElement binary = new BinaryElement(reader);
                    dataItems.addItem(new ChildElement("binary", binary));
                    break;
                } else if (index == 1) {
                    ClearData clearData = new ClearData(reader);
                    dataItems.addItem(new ChildElement("clear", clearData));
                    break;
                } else {
                    reader.skip();
                }
            } while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addDataDelegate = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementName) {
                return addData(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoCacheElementData.AddDataInternal(System.String)";
            }
        };
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        // provider is written unconditionally, whether or not it was read.
        writer.writeAttribute("provider", provider);

        Iterator<ChildElement> iterator = dataItems.iterator();

        try {
            while (iterator.hasNext()) {
                ChildElement data = iterator.next();
                // Only readElement and addData add to the list, and both use the names binary and
                // clear, so every stored entry reaches one of these two cases.
                switch (typeKeys.indexOf(data.getName())) {
                    case 0:
                        ((BinaryElement) data.getValue()).writeElement("cx", writer, data.getName());
                        break;
                    case 1:
                        ((ClearData) data.getValue()).writeElement("cx", writer, data.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed when it implements IDisposable, even if a child write
            // fails.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    /**
     * Delegate types that add no members to Delegate; nothing in this class creates them.
     */
    public abstract static class GeoCacheDataSetter extends Delegate {

    }

    public abstract static class GeoCacheDataAdder extends Delegate {

    }
}

/*
 * Keeps an ordered list of ExtensionItem children for an extension-list element. Parsing appends
 * one item for each "ext" child and skips any other child. Writing emits each item as "c:ext", in
 * list order, inside the element. Items can also be added through the factory from
 * getChildFactory, which appends a fresh empty item, and getChildren exposes the current items as
 * an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ExtensionList2 extends EffectNode {
    /**
     * Replaced with a new empty list in resetAttributes. Both parsing and the factory append to
     * this list.
     */
    private List<ExtensionItem> items;

    private final static AttributeNameTable extKey = new AttributeNameTable("ext");

    private XmlDocumentElementData.XmlDocumentAdder itemFactory;

    public ExtensionList2() {
        init();
    }

    public ExtensionList2(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }


    /**
     * Appends before returning, so the caller fills in an item that is already in the list.
     */
    private XmlDocumentElementData addExtension() {
        ExtensionItem extensionItem = new ExtensionItem();
        items.addItem(extensionItem);
        return extensionItem;
    }

    private void skipHeader(XmlReader xmlReader) {
    }

    @Override
    protected void resetAttributes() {
        items = new List<ExtensionItem>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementBaseName = xmlReader.getName();

        skipHeader(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        // Each "ext" child is parsed by the ExtensionItem reader constructor and other elements
        // are skipped. The inner loop stops at the matching end tag or at the end of content.
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(xmlReader.getName(), elementBaseName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (extKey.indexOf(xmlReader.getName())) {
                    // index 0 is "ext"
                    case 0:
                        ExtensionItem extensionItem = new ExtensionItem(xmlReader);
                        items.addItem(extensionItem);
                        break;
                    default:
                        xmlReader.skip();
                        break;
                }
            } while (!xmlReader.isEndOfContent());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        Iterator<ExtensionItem> itemEnumerator = items.iterator();
        try {
            while (itemEnumerator.hasNext()) {
                ExtensionItem extensionItem = itemEnumerator.next();
                // Each item is written with prefix "c" and name "ext", regardless of the name it
                // was read under.
                extensionItem.writeElement("c", xmlWriter, "ext");
            }
        } finally {
            // The finally block disposes the iterator only when it implements IDisposable, and it
            // does so even when writing an item throws.
            if (TypeUtils.isInstance(itemEnumerator, IDisposable.class)) {
                ((IDisposable) itemEnumerator).dispose();
            }
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // create forwards to addExtension, so each call adds one empty item to the list. The
        // delegate id string names the operation the delegate stands for.
        itemFactory = new XmlDocumentElementData.XmlDocumentAdder() {
            @Override
            public XmlDocumentElementData create() {
                return addExtension();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ExtensionListElementData.AddExtInternal()";
            }
        };
    }

    @Override
    public XmlDocumentElementData[] getChildren() {
        // The array holds the items in the order they were added by parsing or by the factory.
        return items.toArray(new ExtensionItem[0]);
    }

    @Override
    public XmlDocumentElementData.XmlDocumentAdder getChildFactory() {
        return itemFactory;
    }

    @Override
    protected EffectNode createInstance() {
        // Returns a new, empty list rather than a copy of this list's items.
        return new ExtensionList2();
    }
}

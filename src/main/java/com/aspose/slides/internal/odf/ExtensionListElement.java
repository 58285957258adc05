/*
 * Exposes the extension list as an EffectNode, so ExtensionLists can search it through getChildren
 * and extend it through getChildFactory without knowing the concrete class. resetAttributes
 * creates the empty list and readElement adds one ExtensionItem for each "ext" child. The factory
 * appends a new empty item through addExtension. createInstance gives a fresh, empty list of the
 * same type.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Ordered list of <ext> children. Each is kept as an ExtensionItem and written back as p:ext in the
 * order read or added.
 */
public class ExtensionListElement extends EffectNode {
    /**
     * indexOf returns 0 only when the local name is "ext".
     */
    private static final AttributeNameTable EXT_KEY = new AttributeNameTable("ext");

    private List<ExtensionItem> extensions;
    private XmlDocumentElementData.XmlDocumentAdder addExtDelegate;

    public ExtensionListElement() {
        init();
    }

    public ExtensionListElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Appends to the end, so the written order follows the order of creation; the item is returned
     * as XmlDocumentElementData to fit the generic factory interface.
     */
    private XmlDocumentElementData addExtension() {
        ExtensionItem ext = new ExtensionItem();
        extensions.addItem(ext);
        return ext;
    }

    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void resetAttributes() {
        extensions = new List<ExtensionItem>();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken first so the loop can stop at this element's own end tag.
        String expectedName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing list has no children, so the list stays empty.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getLocalName(), expectedName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    // Non-element nodes are ignored; break goes back to read().
                    break;
                }

                // After an ExtensionItem is parsed, the inner loop continues on the reader's current
                // node without calling read(). Other elements are skipped whole.
                if (EXT_KEY.indexOf(reader.getLocalName()) == 0) {
                    ExtensionItem ext = new ExtensionItem(reader);
                    extensions.addItem(ext);
                } else {
                    reader.skip();
                }
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // A raw iterator, so each item needs a cast; the finally block disposes it only if it
        // implements IDisposable, even when a write throws.
        Iterator iterator = extensions.iterator();
        try {
            while (iterator.hasNext()) {
                ExtensionItem extension = (ExtensionItem) iterator.next();
                extension.writeElement("p", writer, "ext");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // create() appends a new empty item through addExtension; getDelegateId returns a fixed
        // identifier string.
        addExtDelegate = new XmlDocumentElementData.XmlDocumentAdder() {
            @Override
            public XmlDocumentElementData create() {
                return addExtension();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ExtensionListElementData.AddExtInternal()";
            }
        };
    }

    /**
     * Returns the extensions as an array; ExtensionLists.findExtension casts these entries to
     * ExtensionItem.
     */
    @Override
    public XmlDocumentElementData[] getChildren() {
        return extensions.toArray(new ExtensionItem[0]);
    }

    @Override
    public XmlDocumentElementData.XmlDocumentAdder getChildFactory() {
        return addExtDelegate;
    }

    @Override
    protected EffectNode createInstance() {
        // Built with the no-argument constructor, so the copy starts with an empty list.
        return new ExtensionListElement();
    }
}

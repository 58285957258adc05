/*
 * Works like ExtensionListElement, with one extra boolean "mod" attribute. readAttributes sets
 * modifiable from that attribute, and writeElement writes it back only when it is true. Children
 * are ExtensionItem objects, one for each "ext" child, kept in order and written back as p:ext.
 * The class also exposes getChildren and getChildFactory through EffectNode, so ExtensionLists can
 * find and add extensions here the same way as in the plain list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ExtensionListModifyElement extends EffectNode {
    /**
     * One table serves both lookups: index 0 "ext" is the child name and index 1 "mod" is the
     * attribute name, so both checks depend on these positions.
     */
    private static final AttributeNameTable MODIFY_KEYS = new AttributeNameTable("ext", "mod");

    /**
     * Set to false by resetAttributes and to the parsed value of the "mod" attribute by
     * readAttributes.
     */
    private boolean modifiable;
    private XmlDocumentElementData.XmlDocumentAdder addExtDelegate;
    private List<ExtensionItem> extensions;

    public ExtensionListModifyElement() {
        init();
    }

    public ExtensionListModifyElement(XmlReader reader) {
        parseFrom(reader);
    }

    private XmlDocumentElementData addExtension() {
        ExtensionItem extension = new ExtensionItem();
        extensions.addItem(extension);
        return extension;
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped. An attribute counts as "mod" whether it matches by
        // its raw name or by the name from resolveQualifiedName, and its value is converted with
        // XmlConvert.toBoolean.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            AttributeNameTable table = MODIFY_KEYS;
            if (table.indexOf(reader.getName()) == 1 || table.indexOf(resolveQualifiedName(reader)) == 1) {
                modifiable = XmlConvert.toBoolean(reader.getValue());
            }
        }
        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement and read() in readElement act on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        modifiable = false;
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
                    break;
                }

                // Only index 0 counts as a child: a child element named "mod" gets index 1 and is
                // skipped like any unknown element.
                if (MODIFY_KEYS.indexOf(reader.getLocalName()) == 0) {
                    ExtensionItem extension = new ExtensionItem(reader);
                    extensions.addItem(extension);
                } else {
                    reader.skip();
                }
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // When modifiable is false the attribute is left out; when it is true it is written as
        // "1", e.g. an input of mod="true" comes back as mod="1".
        if (modifiable) {
            writer.writeAttribute("mod", modifiable ? "1" : "0");
        }

        Iterator<ExtensionItem> iterator = extensions.iterator();
        try {
            while (iterator.hasNext()) {
                ExtensionItem extension = iterator.next();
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ExtensionListModifyElementData.AddExtInternal()";
            }
        };
    }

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
        // Built with the no-argument constructor, so the copy starts with modifiable false and no
        // extensions.
        return new ExtensionListModifyElement();
    }
}

/*
 * Holds a list of index source style entries together with a text:outline-level number. Parsing
 * reads the outline level from the attributes, then collects each child named index-source-style
 * as an IndexSourceStyleElement built straight from the reader. Writing emits the outline level
 * and then each stored entry, in list order, as text:index-source-style. The entries list is
 * created in resetAttributes, and both readElement and writeElement depend on it existing.
 * initDelegates also creates two delegate objects whose only content is a fixed identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

public class IndexSourceStylesElement extends OpenXmlElementBase {
    /**
     * Index 0 is a child element name, used only by readElement, and index 1 is the outline-level
     * attribute. parseAttributes acts on index 1 alone, so an attribute matching index 0 falls
     * through to being ignored.
     */
    private static final AttributeNameTable knownAttributes = new AttributeNameTable("index-source-style", "text:outline-level");
    /**
     * A long, so the full unsigned 32-bit range fits without turning negative.
     */
    private long outlineLevel;
    private IndexSourceStyleElement.AddIndexSourceStyleDelegate addStyleDelegate;
    private List<IndexSourceStyleElement> entries;
    private IndexSourceStyleElement.AppendIndexSourceStyleDelegate appendStyleDelegate;

    public IndexSourceStylesElement() {
        init();
    }

    public IndexSourceStylesElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            switch (IndexSourceStylesElement.knownAttributes.indexOf(xmlReader.getLocalName())) {
                case 1: {
                    // The mask keeps the low 32 bits as a non-negative long; if the parsed value
                    // arrives as the int -1, the field becomes 4294967295.
                    this.outlineLevel = XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                default: {
                    switch (IndexSourceStylesElement.knownAttributes.indexOf(this.resolveQualifiedName(xmlReader))) {
                        case 1: {
                            this.outlineLevel = XmlConvert.parseUnsignedInt(xmlReader.getValue()) & 0xFFFFFFFFL;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.entries = new List<IndexSourceStyleElement>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        final String elementName = xmlReader.getName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.hasNodes()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getName(), elementName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A child whose raw name equals "index-source-style" is parsed into a new entry
                // and appended. The loop then breaks without calling moveToNextNode, leaving the
                // reader wherever the child's own parsing stopped.
                if (IndexSourceStylesElement.knownAttributes.indexOf(xmlReader.getName()) == 0) {
                    IndexSourceStyleElement innerNode = (new IndexSourceStyleElement(xmlReader));
                    this.entries.addItem(innerNode);
                    break;
                }
                // Any other child element is passed over without being stored.
                xmlReader.moveToNextNode();
            } while (!xmlReader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);
        // The outline level is always written, 0 included.
        xmlWriter.writeAttribute("text:outline-level", XmlConvert.formatUnsignedInt(this.outlineLevel));
        Iterator<IndexSourceStyleElement> iterator = this.entries.iterator();
        try {
            // The write sits in the loop's update clause, so each entry is written as the iterator
            // hands it out, under the fixed prefix "text" and name "index-source-style".
            for (; iterator.hasNext(); iterator.next().writeElement("text", xmlWriter, "index-source-style")) {
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and the finally block
            // makes that happen even when writing an entry throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate is an anonymous subclass whose getDelegateId returns a fixed identifier
        // string; nothing else is set on them here.
        this.addStyleDelegate = new IndexSourceStyleElement.AddIndexSourceStyleDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStylesElementData.AddIndexSourceStyleInternal()";
            }
        };
        this.appendStyleDelegate = new IndexSourceStyleElement.AppendIndexSourceStyleDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStylesElementData.AppendIndexSourceStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStyleElementData)";
            }
        };
    }

    public static abstract class AppendIndexSourceStyleDelegate extends Delegate {
    }

    public static abstract class AddIndexSourceStyleDelegate extends Delegate {
    }
}

/*
 * Holds an element with type and encoding attributes, any other attributes as name/value pairs,
 * and one text value. readAttributes puts unrecognised attributes into entries. writeElement
 * writes type and encoding when set, then the kept pairs, then the text, so unrecognised
 * attributes survive a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DspTypedElement extends OpenXmlElementBase {
    private static final AttributeNameTable childNames = new AttributeNameTable("type", "encoding");
    private String type;
    /**
     * readAttributes calls addItem on this list, so resetAttributes must have created it before
     * any attributes are read.
     */
    private List<ChildElement> entries;
    private String encoding;
    private String value;

    public DspTypedElement() {
        init();
    }

    public DspTypedElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Unlike the sibling elements, this looks up only the resolveQualifiedName form, not
            // the name as written.
            switch (childNames.indexOf(resolveQualifiedName(reader))) {
                case 0: {
                    type = reader.getValue();
                    break;
                }
                case 1: {
                    encoding = reader.getValue();
                    break;
                }
                default: {
                    // unknown attributes are kept so they can be written back
                    entries.addItem(new ChildElement(reader.getName(), reader.getValue()));
                    break;
                }
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        entries = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Takes the value of the single node after the start tag; for text content that is the
        // text itself. The reader stays on that node, and an empty element leaves value unset.
        reader.read();
        value = reader.getValue();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (type != null)
            writer.writeAttributeString("type", type);
        if (encoding != null)
            writer.writeAttributeString("encoding", encoding);
        Iterator iterator = entries.iterator();

        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                writer.writeAttributeString(child.getName(), (String) child.getValue());
            }
        } finally {
            // The finally block disposes the iterator if it implements IDisposable, even when a
            // write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeText(value);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class TypedFactory extends DelegateBase {
    }

    public static abstract class TypedSetter extends DelegateBase {
        public abstract void apply(com.aspose.slides.internal.odf.DspTypedElement element);
    }
}

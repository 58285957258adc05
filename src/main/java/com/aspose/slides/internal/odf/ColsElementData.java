/*
 * Models a container element whose only recognised children are col elements. Reading builds a
 * list of ColumnElement objects in document order. Writing emits the container start tag, then
 * each stored column as an ssml-prefixed col child, then the end tag. The list lives in cols,
 * which resetAttributes creates and readElement, writeElement and getCols all use, so
 * resetAttributes has to have run before a read or write touches it. Attributes on the container
 * itself are not read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColsElementData extends ElementBase {
    private List<ColumnElement> cols;
    /**
     * Child-name table. Index 0 (col) is the only name readElement acts on, so any other child
     * element falls through to reader.skip.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "col");

    public ColsElementData() {
        init();
    }

    public ColsElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // A fresh list discards columns from any earlier parse. readElement and writeElement use
        // cols without a null check, so they depend on this assignment.
        cols = new List();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so the list stays empty.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            do {
                // Stops on the end tag whose name matches the one captured on entry.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equalsString(reader.getName(), name)) {
                    return;
                }
                // Text, whitespace or other non-element nodes end the inner pass, and the outer
                // hasMoreChildren check decides whether scanning resumes.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int childIndex = elementNames.indexOf(reader.getName());
                if (childIndex == 0) {
                    // ColumnElement reads its own subtree from the reader, so no skip follows.
                    ColumnElement item = new ColumnElement(reader);
                    cols.addItem(item);
                    break;
                }
                // Unrecognised child elements are skipped whole, descendants included.
                reader.skip();
            } while (!reader.atEndOfChildren());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        Iterator<ColumnElement> iterator = cols.iterator();
        try {
            while (iterator.hasNext()) {
                ColumnElement elem = iterator.next();
                // Children always get the ssml prefix and the col name, whatever prefix this
                // element was written with.
                elem.writeElement("ssml", writer, "col");
            }
        } finally {
            // Runs even when writing a child throws, and disposes the iterator only if its type
            // implements IDisposable.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    private ColumnElement.ColumnAddDelegate addColDelegate;

    private ColumnElement.ColumnSetDelegate appendColDelegate;

    @Override
    protected void initDelegates() {
        {
            addColDelegate = new ColumnElement.ColumnAddDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColsElementData.AddColInternal()";
                }

            };
        }

        {
            appendColDelegate = new ColumnElement.ColumnSetDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColsElementData.AppendColInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColElementData)";
                }

            };
        }
    }

    /**
     * Returns the columns gathered by readElement, in the order they were added.
     */
    public final ColumnElement[] getCols() {
        return cols.toArray(new ColumnElement[0]);
    }

    public static abstract class AddColDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    /**
     * Abstract delegate type whose apply receives the ColsElementData it acts on.
     */
    public static abstract class AppendColDelegate extends com.aspose.slides.ms.System.DelegateBase {
        public abstract void apply(ColsElementData element);

    }
}

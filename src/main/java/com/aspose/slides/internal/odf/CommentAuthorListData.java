/*
 * Holds a list of comment authors, read from XML and written back to XML. Parsing walks the
 * element's children, builds a CommentAuthor from each "cmAuthor" child in document order, and
 * skips every other element. Writing emits the same list in the same order. Callers can also grow
 * the list through the adder delegate, which appends an empty author and returns it to be filled
 * in.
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

public class CommentAuthorListData extends OpenXmlElementBase {
    public CommentAuthorListData() {
        init();
    }

    public CommentAuthorListData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Filled in document order by readElement and by addAuthor; getAuthorArray returns its
     * contents in that same order.
     */
    private List<CommentAuthor> authors;
    private CommentAuthor.Adder authorAdder;
    private CommentAuthor.Setter authorAppender;

    /**
     * Index 0 ("cmAuthor") is the only child name the parser acts on; any other name falls to the
     * default branch and is skipped.
     */
    private static final AttributeNameTable childKeys = new AttributeNameTable("cmAuthor");

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Appends before returning, so the caller fills in an author that is already in the list and
     * will be emitted by writeElement.
     */
    private CommentAuthor addAuthor() {
        CommentAuthor item = new CommentAuthor();
        authors.addItem(item);
        return item;
    }

    @Override
    protected void resetAttributes() {

        // Each reset starts an empty list, so authors from an earlier state are not kept.
        authors = new List<CommentAuthor>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before the attributes are read so the loop below can recognise this element's
        // own closing tag.
        String name = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so the list stays as resetAttributes left it.
        if (reader.isEmptyElement()) {
            return;
        }

        nextNode:
        while (reader.read()) {
            // skip() leaves the reader on the next node, which is checked without another read
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                {
                    switch (childKeys.indexOf(reader.getName())) {
                        case 0: {
                            // The CommentAuthor constructor consumes the whole child subtree, so
                            // the loop goes on with a fresh read.
                            CommentAuthor item = new CommentAuthor(reader);
                            authors.addItem(item);
                            continue nextNode;
                        }
                        default: {
                            reader.skip();
                            break;
                        }
                    }
                }
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        // The outer element is always written with prefix "p" in the fixed presentation namespace,
        // whatever ns the caller passes.
        writer.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");

        {
            Iterator<CommentAuthor> enumerator = authors.iterator();
            try {
                while (enumerator.hasNext()) {
                    enumerator.next().writeElement("p", writer, "cmAuthor");
                }
            } finally {
                // Disposing in finally releases a disposable iterator even when writing an author
                // throws.
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create() goes through addAuthor, so an author obtained this way is already in the list.
        authorAdder = new CommentAuthor.Adder() {
            @Override
            public CommentAuthor create() {
                return addAuthor();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentAuthorListElementData.AddCmAuthorInternal()";
            }

        };
        authorAppender = new CommentAuthor.Setter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentAuthorListElementData.AppendCmAuthorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentAuthorElementData)";
            }

        };
    }

    public final CommentAuthor.Adder getAuthorAdder() {
        return authorAdder;
    }

    public final CommentAuthor[] getAuthorArray() {
        return authors.toArray(new CommentAuthor[0]);
    }
}

/*
 * Holds a chart's user shapes as an ordered list of anchors, each a relSizeAnchor or absSizeAnchor
 * wrapped in a ChildElement with its tag name. readElement appends an anchor for each such child
 * in document order and skips anything else. addAnchor, reached through the delegate from
 * getAnchorAdder, appends one anchor by name. writeElement writes the list back in the same order.
 * The list is created in resetAttributes, so that method must have run before anything reads, adds
 * or writes.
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

public class UserShapesElementData extends ElementBase {
    public UserShapesElementData() {
        init();
    }

    public UserShapesElementData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Position 0 is relSizeAnchor and 1 is absSizeAnchor in every switch in this class. Together
     * with the stored ChildElement names, these positions tie each entry to its concrete class.
     */
    private static final AttributeNameTable anchorNames
            = new AttributeNameTable("relSizeAnchor", "absSizeAnchor");

    private List<ChildElement> anchors;

    /**
     * Maps the name to a new, empty anchor of the matching class, appends it to the end of the
     * list and returns the wrapper so the caller can fill it. For example,
     * addAnchor("absSizeAnchor") looks up 1 and appends an AbsSizeAnchorParser. Any name not in
     * the table throws before the list changes.
     */
    private ChildElement addAnchor(String elementName) {
        int c = anchorNames.lookup(elementName);
        ChildElement element;
        switch (c) {
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
            case 0:
                element = new ChildElement("relSizeAnchor", new RelSizeAnchorElement());
                break;
            case 1:
                element = new ChildElement("absSizeAnchor", new AbsSizeAnchorParser());
                break;
        }

        anchors.addItem(element);

        return element;
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // The anchor list is created here rather than in initChildren, so a reset discards every
        // anchor held so far.
        anchors = new List<ChildElement>();
    }

    /**
     * Returns the anchors as an array in list order; the list itself is not handed out.
     */
    public final ChildElement[] getAnchorArray() {
        return anchors.toArray(new ChildElement[0]);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so the loop can stop at this element's own end tag.
        String outertag = reader.getLocalName();
        readAttributes(reader);
        // An empty element adds no anchors, and the list keeps whatever it already held.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            do {
                // the outer element's end tag ends the read
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.equals(reader.getLocalName(), outertag)) {
                    return;
                }
                // Non-element nodes break out to the outer while, whose read() moves past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each anchor is parsed by its class's reader constructor and wrapped with its tag
                // name. writeElement later looks up that name to choose the cast.
                switch (anchorNames.lookup(reader.getLocalName())) {
                    case 0:
                        RelSizeAnchorElement relSizeAnchorElement = new RelSizeAnchorElement(reader);
                        anchors.addItem(new ChildElement("relSizeAnchor", relSizeAnchorElement));
                        break;
                    case 1:
                        AbsSizeAnchorParser absSizeAnchorParser = new AbsSizeAnchorParser(reader);
                        anchors.addItem(new ChildElement("absSizeAnchor", absSizeAnchorParser));
                        break;
                    // skip() has already moved past the unknown element, so continue re-examines
                    // the node it landed on instead of reading past it.
                    default:
                        reader.skip();
                        continue;
                }
                break;
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initDelegates() {
        // The delegate passes the requested local name straight to addAnchor, so it throws on the
        // same names.
        anchorAdder = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return addAnchor(localName);
            }

            @Override
            public String getDelegateId() {

                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.UserShapesElementData.AddAnchorInternal(System.String)";
            }
        };
    }

    private ChildElement.ElementFactory anchorAdder;

    public final ChildElement.ElementFactory getAnchorAdder() {
        return anchorAdder;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The prefix argument is ignored: the element is written as c in the chart namespace. Each
        // namespace below is declared only when the writer has no prefix bound to it, so nothing
        // already in scope from an enclosing element is declared twice.
        writer.writeStartElement("c", localName, "http://schemas.openxmlformats.org/drawingml/2006/chart");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing") == null) {
            writer.writeAttributeString("xmlns", "cdr", null, "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null) {
            writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        }
        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
            writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null) {
            writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        }
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) {
            writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null) {
            writer.writeAttributeString("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "p", null, "http://schemas.openxmlformats.org/presentationml/2006/main");
        }

        {
            Iterator<ChildElement> anchor_itr = anchors.iterator();
            try {
                while (anchor_itr.hasNext()) {
                    ChildElement anchor = anchor_itr.next();
                    // The stored name picks the cast, and each anchor is passed cdr as its prefix.
                    // An entry whose name matches neither position falls through the switch and
                    // writes nothing.
                    switch (anchorNames.lookup(anchor.getName())) {
                        case 0:
                            RelSizeAnchorElement rs = (RelSizeAnchorElement) (anchor.getValue());
                            rs.writeElement("cdr", writer, anchor.getName());
                            break;
                        case 1:
                            AbsSizeAnchorParser abs = (AbsSizeAnchorParser) (anchor.getValue());
                            abs.writeElement("cdr", writer, anchor.getName());
                            break;
                    }
                }
            } finally {
                // Disposes the iterator when it implements IDisposable. Doing this in the finally
                // block means it happens even if an anchor's write throws.
                if (TypeCheck.isInstanceOf(anchor_itr, IDisposable.class)) {
                    ((IDisposable) anchor_itr).dispose();
                }
            }
        }

        writer.writeEndElement();
    }

}

/*
 * Keeps an ordered list of name-tagged child elements read from a ruby content element and writes
 * them back in the same order. readElement maps each child's local name to an index in
 * elementNames and builds the matching element type from the reader. createElement builds empty
 * elements of the same types for the factory set up in initDelegates. writeElement walks the list
 * and casts each stored object by its name's index before writing it. The list is created only in
 * resetAttributes, so reading, creating and writing all use the list that the last reset produced.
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

public class RubyContent extends OpenXmlElementBase {
    /**
     * Pairs of local name and parsed object, kept in document order. The name, not the object's
     * type, decides the cast and prefix on write, so each name must carry the type that
     * createElement and readElement pair with it.
     */
    private List<ChildElement> elements;

    public RubyContent() {
        this.init();
    }

    public RubyContent(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * Builds an empty element of the type tied to name, appends it to elements and returns it, so
     * the caller and this list share the same object. For example, "oMath" gives index 25 and a
     * new MathOMath stored under "oMath".
     */
    private ChildElement createElement(String name) {
        ChildElement element;
        switch (elementNames.indexOf(name)) {
            case 0:
                element = new ChildElement("r", new RunElement());
                break;
            case 1:
                element = new ChildElement("proofErr", new TypeAttributeElement());
                break;
            case 2:
                element = new ChildElement("permStart", new PermissionRangeElement());
                break;
            case 3:
                // Under "permEnd" the stored type is BookmarkRangeElement, the same type
                // readElement builds and writeElement casts to at index 3.
                element = new ChildElement("permEnd", new BookmarkRangeElement());
                break;
            case 4:
                element = new ChildElement("bookmarkStart", new NameElement());
                break;
            case 5:
                element = new ChildElement("bookmarkEnd", new DisplacedIdElement());
                break;
            case 6:
                // moveFromRangeStart and moveToRangeStart use TrackChangeInfo, while their
                // matching ends use DisplacedIdElement, as in readElement and writeElement.
                element = new ChildElement("moveFromRangeStart", new TrackChangeInfo());
                break;
            case 7:
                element = new ChildElement("moveFromRangeEnd", new DisplacedIdElement());
                break;
            case 8:
                element = new ChildElement("moveToRangeStart", new TrackChangeInfo());
                break;
            case 9:
                element = new ChildElement("moveToRangeEnd", new DisplacedIdElement());
                break;
            case 10:
                element = new ChildElement("commentRangeStart", new DisplacedIdElement());
                break;
            case 11:
                element = new ChildElement("commentRangeEnd", new DisplacedIdElement());
                break;
            case 12:
                // The four customXml range starts take RevisionInfoElement and their ends take
                // IdElement; this pattern repeats at indexes 12 through 19 in all three switches.
                element = new ChildElement("customXmlInsRangeStart", new RevisionInfoElement());
                break;
            case 13:
                element = new ChildElement("customXmlInsRangeEnd", new IdElement());
                break;
            case 14:
                element = new ChildElement("customXmlDelRangeStart", new RevisionInfoElement());
                break;
            case 15:
                element = new ChildElement("customXmlDelRangeEnd", new IdElement());
                break;
            case 16:
                element = new ChildElement("customXmlMoveFromRangeStart", new RevisionInfoElement());
                break;
            case 17:
                element = new ChildElement("customXmlMoveFromRangeEnd", new IdElement());
                break;
            case 18:
                element = new ChildElement("customXmlMoveToRangeStart", new RevisionInfoElement());
                break;
            case 19:
                element = new ChildElement("customXmlMoveToRangeEnd", new IdElement());
                break;
            case 20:
                // The four revision wrappers, ins, del, moveFrom and moveTo, share
                // RunTrackChangeParser, so only the stored name tells them apart on write.
                element = new ChildElement("ins", new RunTrackChangeParser());
                break;
            case 21:
                element = new ChildElement("del", new RunTrackChangeParser());
                break;
            case 22:
                element = new ChildElement("moveFrom", new RunTrackChangeParser());
                break;
            case 23:
                element = new ChildElement("moveTo", new RunTrackChangeParser());
                break;
            case 24:
                // The two math entries are the only ones that writeElement writes with the m
                // prefix instead of w.
                element = new ChildElement("oMathPara", new MathPara());
                break;
            case 25:
                element = new ChildElement("oMath", new MathOMath());
                break;
            default:
                // A name not in elementNames throws with "Wrong element: " plus the name before
                // addItem runs, so an unknown name never leaves an entry in the list.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        this.elements.addItem(element);
        return element;
    }

    /**
     * Positions in this table are the case numbers used by createElement, readElement and
     * writeElement. Inserting or reordering a name shifts every later index, so all three switches
     * must change together.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("r",
            "proofErr", "permStart", "permEnd", "bookmarkStart", "bookmarkEnd", "moveFromRangeStart",
            "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd", "commentRangeStart", "commentRangeEnd",
            "customXmlInsRangeStart", "customXmlInsRangeEnd", "customXmlDelRangeStart", "customXmlDelRangeEnd",
            "customXmlMoveFromRangeStart", "customXmlMoveFromRangeEnd", "customXmlMoveToRangeStart", "customXmlMoveToRangeEnd",
            "ins", "del", "moveFrom", "moveTo", "oMathPara", "oMath");

    /**
     * Set only in initDelegates; its create routes to createElement.
     */
    private ChildElement.ElementFactory elementFactory;

    /**
     * No attributes are read, so the reader stays on the element for the isEmptyElement check that
     * follows.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create forwards to createElement through the enclosing instance. Each element it returns
        // is therefore also appended to this object's elements list, and an unknown name throws.
        this.elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return RubyContent.this.createElement(name);
            }

            @Override
            public String getDelegateId() {
                // The identifier string is returned unchanged; apart from create, this is all the
                // factory does.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RubyContentElementData.AddRubyContentInternal(System.String)";
            }
        };
    }

    @Override
    protected void resetAttributes() {
        // This is the only assignment of elements. A reset drops every child read or created
        // before it, and the addItem calls and the iteration elsewhere rely on it having run.
        this.elements = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The element's own local name is kept so that the loop ends on the end tag carrying this
        // name.
        String data = reader.getLocalName();
        this.readAttributes(reader);

        // A self-closing element has no end tag, so returning here keeps the loop from reading
        // past it into the nodes that follow.
        if (reader.isEmptyElement()) {
            return;
        }

        // Each pass of the outer read advances one node. The known-child cases leave through break
        // childLoop, so the next read moves on. The default case loops back without reading.
        while (reader.read()) {
            // The inner while(true) ends only through return, break childLoop or continue
            // childLoop, so every path either finishes this element or goes back to the outer
            // read.
            childLoop:
            do {
                while (true) {
                    // Stops at this element's end tag and leaves the reader on it for the caller.
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), data)) {
                        return;
                    }

                    // Text, whitespace, comments and other end tags are not children to keep;
                    // leaving childLoop lets the outer read move past them.
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break childLoop;
                    }

                    // Example: for content holding r, an unknown foo, then oMath, r gives index 0
                    // and appends a RunElement. foo falls to default and is skipped, leaving the
                    // reader on oMath, which the inner loop checks without a read; index 25
                    // appends a MathOMath. The end tag then returns, leaving elements as [r,
                    // oMath].
                    switch (elementNames.indexOf(reader.getLocalName())) {
                        case 0:
                            // Each child is built from the reader before its entry is added, so a
                            // parse that throws leaves no entry for that child in the list.
                            RunElement runElement = new RunElement(reader);
                            this.elements.addItem(new ChildElement("r", runElement));
                            break childLoop;
                        case 1:
                            TypeAttributeElement typeAttributeElement = new TypeAttributeElement(reader);
                            this.elements.addItem(new ChildElement("proofErr", typeAttributeElement));
                            break childLoop;
                        case 2:
                            PermissionRangeElement permissionRangeElement = new PermissionRangeElement(reader);
                            this.elements.addItem(new ChildElement("permStart", permissionRangeElement));
                            break childLoop;
                        case 3:
                            BookmarkRangeElement bookmarkRangeElement = new BookmarkRangeElement(reader);
                            this.elements.addItem(new ChildElement("permEnd", bookmarkRangeElement));
                            break childLoop;
                        case 4:
                            NameElement nameElement = new NameElement(reader);
                            this.elements.addItem(new ChildElement("bookmarkStart", nameElement));
                            break childLoop;
                        case 5:
                            DisplacedIdElement displacedIdElement = new DisplacedIdElement(reader);
                            this.elements.addItem(new ChildElement("bookmarkEnd", displacedIdElement));
                            break childLoop;
                        case 6:
                            TrackChangeInfo rangeStartInfo = new TrackChangeInfo(reader);
                            this.elements.addItem(new ChildElement("moveFromRangeStart", rangeStartInfo));
                            break childLoop;
                        case 7:
                            DisplacedIdElement rangeEnd = new DisplacedIdElement(reader);
                            this.elements.addItem(new ChildElement("moveFromRangeEnd", rangeEnd));
                            break childLoop;
                        case 8:
                            TrackChangeInfo rangeStartInfo2 = new TrackChangeInfo(reader);
                            this.elements.addItem(new ChildElement("moveToRangeStart", rangeStartInfo2));
                            break childLoop;
                        case 9:
                            DisplacedIdElement displacedIdElement2 = new DisplacedIdElement(reader);
                            this.elements.addItem(new ChildElement("moveToRangeEnd", displacedIdElement2));
                            break childLoop;
                        case 10:
                            DisplacedIdElement displacedIdElement3 = new DisplacedIdElement(reader);
                            this.elements.addItem(new ChildElement("commentRangeStart", displacedIdElement3));
                            break childLoop;
                        case 11:
                            DisplacedIdElement displacedIdElement4 = new DisplacedIdElement(reader);
                            this.elements.addItem(new ChildElement("commentRangeEnd", displacedIdElement4));
                            break childLoop;
                        case 12:
                            RevisionInfoElement revisionInfoElement = new RevisionInfoElement(reader);
                            this.elements.addItem(new ChildElement("customXmlInsRangeStart", revisionInfoElement));
                            break childLoop;
                        case 13:
                            IdElement idElement = new IdElement(reader);
                            this.elements.addItem(new ChildElement("customXmlInsRangeEnd", idElement));
                            break childLoop;
                        case 14:
                            RevisionInfoElement revisionInfoElement2 = new RevisionInfoElement(reader);
                            this.elements.addItem(new ChildElement("customXmlDelRangeStart", revisionInfoElement2));
                            break childLoop;
                        case 15:
                            IdElement idElement2 = new IdElement(reader);
                            this.elements.addItem(new ChildElement("customXmlDelRangeEnd", idElement2));
                            break childLoop;
                        case 16:
                            RevisionInfoElement revisionInfoElement3 = new RevisionInfoElement(reader);
                            this.elements.addItem(new ChildElement("customXmlMoveFromRangeStart", revisionInfoElement3));
                            break childLoop;
                        case 17:
                            IdElement idElement3 = new IdElement(reader);
                            this.elements.addItem(new ChildElement("customXmlMoveFromRangeEnd", idElement3));
                            break childLoop;
                        case 18:
                            RevisionInfoElement revisionInfoElement4 = new RevisionInfoElement(reader);
                            this.elements.addItem(new ChildElement("customXmlMoveToRangeStart", revisionInfoElement4));
                            break childLoop;
                        case 19:
                            IdElement idElement4 = new IdElement(reader);
                            this.elements.addItem(new ChildElement("customXmlMoveToRangeEnd", idElement4));
                            break childLoop;
                        case 20:
                            RunTrackChangeParser trackChangeParser = new RunTrackChangeParser(reader);
                            this.elements.addItem(new ChildElement("ins", trackChangeParser));
                            break childLoop;
                        case 21:
                            RunTrackChangeParser trackChangeParser2 = new RunTrackChangeParser(reader);
                            this.elements.addItem(new ChildElement("del", trackChangeParser2));
                            break childLoop;
                        case 22:
                            RunTrackChangeParser trackChangeParser3 = new RunTrackChangeParser(reader);
                            this.elements.addItem(new ChildElement("moveFrom", trackChangeParser3));
                            break childLoop;
                        case 23:
                            RunTrackChangeParser trackChangeParser4 = new RunTrackChangeParser(reader);
                            this.elements.addItem(new ChildElement("moveTo", trackChangeParser4));
                            break childLoop;
                        case 24:
                            // MathPara and MathOMath are stored under the same names the table
                            // uses, though writeElement gives them the m prefix.
                            MathPara mathPara = new MathPara(reader);
                            this.elements.addItem(new ChildElement("oMathPara", mathPara));
                            break childLoop;
                        case 25:
                            MathOMath element = new MathOMath(reader);
                            this.elements.addItem(new ChildElement("oMath", element));
                            break childLoop;
                        // skip already leaves the reader on the following node, so the inner loop
                        // checks that node without reading again, and no sibling is lost. At end
                        // of file, continue childLoop evaluates the do-while condition, which ends the
                        // loop.
                        default:
                            reader.skip();
                            if (reader.isEof()) {
                                continue childLoop;
                            }
                    }
                }
            } while (!reader.isEof());
        }
    }

    /**
     * Opens the element with the given prefix and name, then writes each stored child in list
     * order, using the name stored with it as the child's local name; an empty list yields an
     * element with no children.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // The list iterator is taken once and handled in the finally block, even when a child's
        // write throws.
        Iterator<ChildElement> iterator = this.elements.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement element = iterator.next();
                // The stored name picks the cast; a name outside elementNames matches no case, and
                // that entry is written as nothing.
                switch (elementNames.indexOf(element.getName())) {
                    // Index 0, r, is written as a RunElement with the w prefix, as is every index
                    // up to 23.
                    case 0:
                        ((RunElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 1:
                        ((TypeAttributeElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 2:
                        ((PermissionRangeElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 3:
                        ((BookmarkRangeElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 4:
                        ((NameElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 5:
                        ((DisplacedIdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 6:
                        ((TrackChangeInfo) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 7:
                        ((DisplacedIdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 8:
                        ((TrackChangeInfo) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 9:
                        ((DisplacedIdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 10:
                        ((DisplacedIdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 11:
                        ((DisplacedIdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 12:
                        ((RevisionInfoElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 13:
                        ((IdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 14:
                        ((RevisionInfoElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 15:
                        ((IdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 16:
                        ((RevisionInfoElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 17:
                        ((IdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 18:
                        ((RevisionInfoElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 19:
                        ((IdElement) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 20:
                        ((RunTrackChangeParser) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 21:
                        ((RunTrackChangeParser) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 22:
                        ((RunTrackChangeParser) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    case 23:
                        ((RunTrackChangeParser) element.getElement()).writeElement("w", writer, element.getName());
                        break;
                    // Indexes 24 and 25 are math content and take the m prefix instead of w. That
                    // prefix string is fixed here, not taken from the prefix argument.
                    case 24:
                        ((MathPara) element.getElement()).writeElement("m", writer, element.getName());
                        break;
                    case 25:
                        ((MathOMath) element.getElement()).writeElement("m", writer, element.getName());
                        break;
                }
            }
        } finally {
            // Disposal runs only for iterators that implement IDisposable; others are left as they
            // are.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closes this element after all children, so the output nests them inside it, even when
        // the list is empty.
        writer.writeEndElement();
    }
}

/*
 * Reads and writes an element whose content is one change-info element, held on its own, plus a
 * run of children of 35 other kinds: text headings and paragraphs, lists, tables, indexes, drawing
 * shapes and change marks. The children are kept in document order. readElement looks up each
 * child's local name in elementNames, parses the child with the class that kind maps to, wraps it
 * in a ChildElement under the unprefixed name and appends it to the list. writeElement writes the
 * start tag, then change-info, then each child under the namespace prefix its kind needs, then the
 * end tag. The factory delegate lets an owner add an empty child by name through createElement.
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

public class DeletionElement extends OpenXmlElementBase {
    /**
     * A name's position in this table is the code that all three switches below use. Position 0 is
     * change-info, which is kept apart from the children; positions 1 to 35 are the child kinds,
     * so "p" is 2 and "custom-shape" is 32. Inserting or reordering a name shifts every later
     * code, so createElement, readElement and writeElement must then all be changed together.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "change-info",
            "h", "p", "list", "numbered-paragraph",
            "table", "a", "section", "soft-page-break", "table-of-content",
            "illustration-index", "table-index", "object-index",
            "user-index", "alphabetical-index", "bibliography",
            "rect", "line", "polyline", "polygon",
            "regular-polygon", "path", "circle", "ellipse",
            "g", "page-thumbnail", "frame", "measure",
            "caption", "connector", "control", "scene",
            "custom-shape",
            "change", "change-start", "change-end");

    /**
     * The change-info child, whether read or created. writeElement writes it before all the other
     * children, whatever its position was in the input.
     */
    private DocumentMetadata officeElement;
    /**
     * The delegate through which an owner adds an empty child by name; it forwards to
     * createElement.
     */
    private ChildElement.ElementFactory elementFactory;
    /**
     * The children other than change-info, in the order they were read or added. It is replaced by
     * an empty list in resetAttributes, so it must be set before createElement or readElement adds
     * to it.
     */
    private List<ChildElement> elements;


    /**
     * Builds an element that holds no parsed content, through init().
     */
    public DeletionElement() {
        init();
    }

    /**
     * Builds the element from the reader's current element through parseFrom.
     */
    public DeletionElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Makes an empty child of the named kind with its no-argument constructor, appends it after
     * the existing children and returns it, so that the caller can fill it in. For example, "list"
     * has index 3 and yields a ListElement under the name "list". "change-info" has index 0, which
     * has no case here, so it throws like any name outside the table. The change-info child can
     * only be read, not added this way.
     */
    private ChildElement createElement(String name) {
        ChildElement elem;
        switch (elementNames.indexOf(name)) {
            case 1:
                elem = new ChildElement("h", new OdfTextParser());
                break;
            case 2:
                elem = new ChildElement("p", new OdfTextContainer());
                break;
            case 3:
                elem = new ChildElement("list", new ListElement());
                break;
            case 4:
                elem = new ChildElement("numbered-paragraph", new NumberedParagraph());
                break;
            case 5:
                elem = new ChildElement("table", new TableElement2());
                break;
            case 6:
                elem = new ChildElement("a", new FrameElement());
                break;
            case 7:
                elem = new ChildElement("section", new SectionElement());
                break;
            case 8:
                elem = new ChildElement("soft-page-break", new ElementText());
                break;
            case 9:
                elem = new ChildElement("table-of-content", new TableOfContent());
                break;
            case 10:
                elem = new ChildElement("illustration-index", new IllustrationIndexElement());
                break;
            case 11:
                elem = new ChildElement("table-index", new TableIndexSource2());
                break;
            case 12:
                elem = new ChildElement("object-index", new TableOfContents());
                break;
            case 13:
                elem = new ChildElement("user-index", new UserIndex());
                break;
            case 14:
                elem = new ChildElement("alphabetical-index", new AlphabeticalIndexSource());
                break;
            case 15:
                elem = new ChildElement("bibliography", new BibliographySource2());
                break;
            case 16:
                elem = new ChildElement("rect", new OdfRectElement());
                break;
            case 17:
                elem = new ChildElement("line", new LineElement());
                break;
            case 18:
                elem = new ChildElement("polyline", new PolylineElement());
                break;
            case 19:
                elem = new ChildElement("polygon", new PolygonElement2());
                break;
            case 20:
                elem = new ChildElement("regular-polygon", new RegularPolygonElement());
                break;
            case 21:
                elem = new ChildElement("path", new PathElement());
                break;
            case 22:
                elem = new ChildElement("circle", new CircleElement());
                break;
            case 23:
                elem = new ChildElement("ellipse", new EllipseElement());
                break;
            case 24:
                elem = new ChildElement("g", new GroupElement());
                break;
            case 25:
                elem = new ChildElement("page-thumbnail", new ShapeAttributes());
                break;
            case 26:
                elem = new ChildElement("frame", new DrawFrameElementData());
                break;
            case 27:
                elem = new ChildElement("measure", new MeasureElementData());
                break;
            case 28:
                elem = new ChildElement("caption", new DrawCaptionElement());
                break;
            case 29:
                elem = new ChildElement("connector", new ConnectorElement());
                break;
            case 30:
                elem = new ChildElement("control", new ControlElement());
                break;
            case 31:
                elem = new ChildElement("scene", new SceneElement());
                break;
            case 32:
                elem = new ChildElement("custom-shape", new CustomShapeElement());
                break;
            case 33:
                elem = new ChildElement("change", new ChangeIdElement());
                break;
            case 34:
                elem = new ChildElement("change-start", new ChangeIdElement());
                break;
            case 35:
                elem = new ChildElement("change-end", new ChangeIdElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ",name));
        }

        // The child is appended before it is returned, so every child made here is also written
        // out by writeElement.
        elements.addItem(elem);
        return elem;
    }

    /**
     * Reads none of this element's attributes. None are kept, and writeElement writes none back.
     */
    private void skipAttributes(final XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Dropping the list here discards any children held before a new parse begins.
        elements = new List<>();
    }

    @Override
    protected void readElement(final XmlReader reader) {
        // This is the qualified name, prefix included. Only an end tag with exactly the same name
        // ends the loop below.
        String startName = reader.getName();

        skipAttributes(reader);
        // An empty element has no content and no end tag, so reading on would consume the siblings
        // that follow it.
        if (reader.isEmptyElement())
            return;

        // The outer loop advances the reader by one node. The inner loop examines the current node
        // without advancing, so that a node reached by skip() can be handled in place.
        outer:
        while (reader.read()) {
            do {
                // Returning here leaves the reader on this element's own end tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), startName))
                    return;
                // Text, whitespace, comments and end tags of other elements are passed over; the
                // outer loop reads the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                ChildElement child;
                // The lookup uses the local name, so a child is matched whatever prefix it was
                // written with. Each child is written back with a fixed prefix chosen by its kind.
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // A second change-info replaces the first rather than adding to it.
                        officeElement = new DocumentMetadata(reader);
                        // Goes straight to the next read, as the child cases do through the break
                        // after the switch.
                        continue outer;
                    case 1:
                        // Each case below parses the child with its own class and appends it under
                        // the unprefixed name, which writeElement later looks up again to choose
                        // both the cast and the prefix.
                        OdfTextParser heading = new OdfTextParser(reader);
                        child = new ChildElement("h", heading);
                        this.elements.addItem(child);
                        break;
                    case 2:
                        OdfTextContainer paragraph = new OdfTextContainer(reader);
                        child = new ChildElement("p", paragraph);
                        this.elements.addItem(child);
                        break;
                    case 3:
                        ListElement list = new ListElement(reader);
                        child = new ChildElement("list", list);
                        this.elements.addItem(child);
                        break;
                    case 4:
                        NumberedParagraph numberedParagraph = new NumberedParagraph(reader);
                        child = new ChildElement("numbered-paragraph", numberedParagraph);
                        this.elements.addItem(child);
                        break;
                    case 5:
                        TableElement2 table = new TableElement2(reader);
                        child = new ChildElement("table", table);
                        this.elements.addItem(child);
                        break;
                    case 6:
                        FrameElement anchor = new FrameElement(reader);
                        child = new ChildElement("a", anchor);
                        this.elements.addItem(child);
                        break;
                    case 7:
                        SectionElement section = new SectionElement(reader);
                        child = new ChildElement("section", section);
                        this.elements.addItem(child);
                        break;
                    case 8:
                        ElementText softPageBreak = new ElementText(reader);
                        child = new ChildElement("soft-page-break", softPageBreak);
                        this.elements.addItem(child);
                        break;
                    case 9:
                        TableOfContent tableOfContent = new TableOfContent(reader);
                        child = new ChildElement("table-of-content", tableOfContent);
                        this.elements.addItem(child);
                        break;
                    case 10:
                        IllustrationIndexElement illustrationIndex = new IllustrationIndexElement(reader);
                        child = new ChildElement("illustration-index", illustrationIndex);
                        this.elements.addItem(child);
                        break;
                    case 11:
                        TableIndexSource2 tableIndex = new TableIndexSource2(reader);
                        child = new ChildElement("table-index", tableIndex);
                        this.elements.addItem(child);
                        break;
                    case 12:
                        TableOfContents objectIndex = new TableOfContents(reader);
                        child = new ChildElement("object-index", objectIndex);
                        this.elements.addItem(child);
                        break;
                    case 13:
                        UserIndex userIndex = new UserIndex(reader);
                        // All three change-mark kinds (change, change-start, change-end) use
                        // ChangeIdElement. Only the stored name tells them apart when they are
                        // written.
                        child = new ChildElement("user-index", userIndex);
                        this.elements.addItem(child);
                        break;
                    case 14:
                        AlphabeticalIndexSource alphabeticalIndex = new AlphabeticalIndexSource(reader);
                        child = new ChildElement("alphabetical-index", alphabeticalIndex);
                        this.elements.addItem(child);
                        break;
                    case 15:
                        BibliographySource2 bibliography = new BibliographySource2(reader);
                        child = new ChildElement("bibliography", bibliography);
                        this.elements.addItem(child);
                        break;
                    case 16:
                        OdfRectElement rect = new OdfRectElement(reader);
                        child = new ChildElement("rect", rect);
                        this.elements.addItem(child);
                        break;
                    case 17:
                        LineElement line = new LineElement(reader);
                        child = new ChildElement("line", line);
                        this.elements.addItem(child);
                        break;
                    case 18:
                        PolylineElement polyline = new PolylineElement(reader);
                        child = new ChildElement("polyline", polyline);
                        this.elements.addItem(child);
                        break;
                    case 19:
                        PolygonElement2 polygon = new PolygonElement2(reader);
                        child = new ChildElement("polygon", polygon);
                        this.elements.addItem(child);
                        break;
                    case 20:
                        RegularPolygonElement regularPolygon = new RegularPolygonElement(reader);
                        child = new ChildElement("regular-polygon", regularPolygon);
                        this.elements.addItem(child);
                        break;
                    case 21:
                        PathElement path = new PathElement(reader);
                        child = new ChildElement("path", path);
                        this.elements.addItem(child);
                        break;
                    case 22:
                        CircleElement circle = new CircleElement(reader);
                        child = new ChildElement("circle", circle);
                        this.elements.addItem(child);
                        break;
                    case 23:
                        EllipseElement ellipse = new EllipseElement(reader);
                        child = new ChildElement("ellipse", ellipse);
                        this.elements.addItem(child);
                        break;
                    case 24:
                        GroupElement group = new GroupElement(reader);
                        child = new ChildElement("g", group);
                        this.elements.addItem(child);
                        break;
                    case 25:
                        ShapeAttributes shapeAttributes = new ShapeAttributes(reader);
                        child = new ChildElement("page-thumbnail", shapeAttributes);
                        this.elements.addItem(child);
                        break;
                    case 26:
                        DrawFrameElementData drawFrameElementData = new DrawFrameElementData(reader);
                        child = new ChildElement("frame", drawFrameElementData);
                        this.elements.addItem(child);
                        break;
                    case 27:
                        MeasureElementData measureElementData = new MeasureElementData(reader);
                        child = new ChildElement("measure", measureElementData);
                        this.elements.addItem(child);
                        break;
                    case 28:
                        DrawCaptionElement caption = new DrawCaptionElement(reader);
                        child = new ChildElement("caption", caption);
                        this.elements.addItem(child);
                        break;
                    case 29:
                        ConnectorElement connector = new ConnectorElement(reader);
                        child = new ChildElement("connector", connector);
                        this.elements.addItem(child);
                        break;
                    case 30:
                        ControlElement control = new ControlElement(reader);
                        child = new ChildElement("control", control);
                        this.elements.addItem(child);
                        break;
                    case 31:
                        SceneElement scene = new SceneElement(reader);
                        child = new ChildElement("scene", scene);
                        this.elements.addItem(child);
                        break;

                    case 32:
                        CustomShapeElement customShape = new CustomShapeElement(reader);
                        child = new ChildElement("custom-shape", customShape);
                        this.elements.addItem(child);
                        break;
                    case 33:
                        ChangeIdElement change = new ChangeIdElement(reader);
                        child = new ChildElement("change", change);
                        this.elements.addItem(child);
                        break;
                    case 34:
                        ChangeIdElement changeStart = new ChangeIdElement(reader);
                        child = new ChildElement("change-start", changeStart);
                        this.elements.addItem(child);
                        break;
                    case 35:
                        ChangeIdElement changeEnd = new ChangeIdElement(reader);
                        child = new ChildElement("change-end", changeEnd);
                        this.elements.addItem(child);
                        break;
                    default:
                        // Unrecognised elements are dropped with their content. At the end of
                        // the document the outer read ends the loop. Any other node is
                        // re-examined here without a further read, so the sibling right after a
                        // skipped element is not lost.
                        reader.skip();
                        if (reader.isEndElement())
                            continue outer;
                        continue;
                }

                // Reached only after a known child was parsed. It leaves the inner loop so the
                // outer loop reads the node after that child.
                break;
            } while (true);
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter writer, final String name) {
        // No namespace URI is passed, so only the prefix is given for the element's namespace.
        writer.writeStartElement(prefix, name, null);
        // Written unconditionally and always first, under the office prefix and the fixed name
        // change-info.
        officeElement.writeElement("office", writer, "change-info");

        // Iterates the children in list order, so read children come back in their input order,
        // followed by any added through createElement.
        Iterator iterator = this.elements.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement elem = (ChildElement) iterator.next();
                // Each child's stored name is looked up again to pick its class and prefix.
                // Text-body kinds and change marks use text, tables use table, the anchor "a" and
                // the shapes use draw, and the scene uses dr3d. The names come only from this
                // table, so each stored name matches one of these cases.
                switch (elementNames.indexOf(elem.getName())) {
                    case 1:
                        ((OdfTextParser) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 2:
                        ((OdfTextContainer) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 3:
                        ((ListElement) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 4:
                        ((NumberedParagraph) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 5:
                        ((TableElement2) elem.getElement()).writeElement("table", writer, elem.getName());
                        continue;
                    case 6:
                        ((FrameElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 7:
                        ((SectionElement) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 8:
                        ((ElementText) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 9:
                        ((TableOfContent) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 10:
                        ((IllustrationIndexElement) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 11:
                        ((TableIndexSource2) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 12:
                        ((TableOfContents) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 13:
                        ((UserIndex) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 14:
                        ((AlphabeticalIndexSource) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 15:
                        ((BibliographySource2) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 16:
                        ((OdfRectElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 17:
                        ((LineElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 18:
                        ((PolylineElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 19:
                        ((PolygonElement2) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 20:
                        ((RegularPolygonElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 21:
                        ((PathElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 22:
                        ((CircleElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 23:
                        ((EllipseElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 24:
                        ((GroupElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 25:
                        ((ShapeAttributes) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 26:
                        ((DrawFrameElementData) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 27:
                        ((MeasureElementData) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 28:
                        ((DrawCaptionElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 29:
                        ((ConnectorElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 30:
                        ((ControlElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 31:
                        ((SceneElement) elem.getElement()).writeElement("dr3d", writer, elem.getName());
                        // This break leaves only the switch. The while loop then goes on to the
                        // next child, exactly as continue does in the other cases.
                        break;

                    case 32:
                        ((CustomShapeElement) elem.getElement()).writeElement("draw", writer, elem.getName());
                        continue;
                    case 33:
                        ((ChangeIdElement) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 34:
                        ((ChangeIdElement) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                    case 35:
                        ((ChangeIdElement) elem.getElement()).writeElement("text", writer, elem.getName());
                        continue;
                }
            }
        } finally {
            // Runs in finally, so the iterator is disposed even when a child's write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closes the element opened at the start, after all the children have been written.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Gives a newly made element an empty change-info, so that writeElement has one to write
        // even when nothing was read.
        officeElement = new DocumentMetadata();

    }

    @Override
    protected void initDelegates() {
        // Wraps createElement as a delegate object that an owner can hold and call to add children
        // to this element.
        elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createElement(name);
            }

            @Override
            public String getDelegateId() {
                // A fixed identifier string that this delegate reports when asked for its id.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DeletionElementData.AddContentElementsInternal(System.String)";
            }
        };

    }


}

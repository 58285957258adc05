/*
 * Holds one ODF text container with mixed content: an ordered list of child entries, each pairing
 * a qualified name such as "text:span" with either a typed element object or a plain string, plus
 * four optional text attributes. readElement fills the list from an XmlReader in document order.
 * It first takes the attributes through readAttributes, then turns each known child element, text
 * run or whitespace run into an entry. writeElement replays the attributes and entries through an
 * XmlWriter in the same order, and the elementFactory delegate lets other code append a new empty
 * child by name through createElement. All these paths dispatch on positions in one shared name
 * table, and all of them need the children list that only resetAttributes creates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Extends ElementBase, whose inherited init, parseFrom, writeTextElement and resolveQualifiedName
 * are called here, and overrides its hooks initDelegates, initChildren, resetAttributes,
 * readElement and writeElement. Child entries are ChildElement objects, and the name stored in
 * each entry is what writeElement later dispatches on. An entry's name and value type must
 * therefore stay paired exactly as createElement and readElement pair them, or the cast in
 * writeElement fails at run time.
 */
public class OdfTextContainer extends ElementBase {

    /**
     * One lookup table shared by every dispatch path. Positions 0 to 122 are child element names,
     * 123 to 126 are the four attribute names handled by readAttributes, and 127 is the
     * pseudo-name "_TEXT" used for character data. The switches in writeElement, createElement,
     * readElement and readAttributes use these positions as literal numbers, so inserting,
     * removing or reordering an entry shifts every later index and sends names to the wrong case.
     * For example, "text:sheet-name" sits at 58 and "text:style-name" at 123. Each entry carries
     * its namespace prefix, and lookups must supply that same prefixed form.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(
        "text:s", // TextSpaceElement
        "text:tab",
        "text:line-break",
        "text:soft-page-break",
        "text:span",
        "text:a",
        "text:bookmark",
        "text:bookmark-start",
        "text:bookmark-end",
        "text:reference-mark",
        "text:reference-mark-start",
        "text:reference-mark-end",
        "text:note",
        "text:ruby",
        "office:annotation",
        "text:change-marks",
        "draw:rect", // OdfRectElement
        "draw:line",
        "draw:polyline",
        "draw:polygon",
        "draw:regular-polygon", // RegularPolygonElement
        "draw:path",
        "draw:circle", // CircleElement
        "draw:ellipse",
        "draw:g",
        "draw:page-thumbnail",
        "draw:frame", // DrawFrameElementData
        "draw:measure",
        "draw:caption",
        "draw:connector",
        "draw:control",
        "dr3d:scene", // SceneElement
        "draw:custom-shape",
        "draw:a",
        "text:date",
        "text:time",
        "text:page-number",
        "text:page-continuation", // SelectPageElement
        "text:sender-firstname",
        "text:sender-lastname",
        "text:sender-initials",
        "text:sender-title",
        "text:sender-position",
        "text:sender-email",
        "text:sender-phone-private",
        "text:sender-fax",
        "text:sender-company",
        "text:sender-phone-work",
        "text:sender-street",
        "text:sender-city",
        "text:sender-postal-code",
        "text:sender-country",
        "text:sender-state-or-province",
        "text:author-name",
        "text:author-initials",
        "text:chapter",
        "text:file-name",
        "text:template-name",
        "text:sheet-name",
        "text:variable-set",
        "text:variable-get",
        "text:variable-input",
        "text:user-field-get",
        "text:user-field-input",
        "text:sequence",
        "text:expression",
        "text:text-input",
        "text:initial-creator",
        "text:creation-date",
        "text:creation-time",
        "text:description",
        "text:user-defined",
        "text:print-time",
        "text:print-date",
        "text:printed-by",
        "text:title",
        "text:subject",
        "text:keywords",
        "text:editing-cycles",
        "text:editing-duration",
        "text:modification-time",
        "text:modification-date",
        "text:creator",
        "text:page-count",
        "text:paragraph-count",
        "text:word-count",
        "text:character-count",
        "text:table-count",
        "text:image-count",
        "text:object-count",
        "text:database-display",
        "text:database-next",
        "text:database-row-select",
        "text:database-row-number",
        "text:database-name",
        "text:page-variable-set",
        "text:page-variable-get",
        "text:placeholder",
        "text:conditional-text",
        "text:hidden-text",
        "text:reference-ref",
        "text:bookmark-ref",
        "text:note-ref",
        "text:sequence-ref",
        "text:script",
        "text:execute-macro",
        "text:hidden-paragraph",
        "text:dde-connection",
        "text:measure",
        "text:table-formula",
        "text:toc-mark-start",
        "text:toc-mark-end",
        "text:toc-mark",
        "text:user-index-mark-start",
        "text:user-index-mark-end",
        "text:user-index-mark",
        "text:alphabetical-index-mark-start",
        "text:alphabetical-index-mark-end",
        "text:alphabetical-index-mark",
        "text:bibliography-mark",
        "presentation:header",
        "presentation:footer",
        "presentation:date-time",

        "text:style-name",
        "text:class-names",
        "text:cond-style-name",
        "text:id",

        "_TEXT");

    /**
     * Child entries in document order, with element entries and "_TEXT" entries interleaved.
     * writeElement emits them in this order, so text keeps its place between inline elements. The
     * field is assigned only in resetAttributes and holds null until that runs. The same name may
     * appear many times, and nothing in this class removes entries.
     */
    private List<ChildElement> children;
    /**
     * Value of text:cond-style-name. It is set only by readAttributes, written by writeElement
     * when not null, and has no accessor in this class.
     */
    private String condStyleName;
    /**
     * Value of text:style-name. It comes from input or setStyleName and is the first attribute
     * written, and null means the attribute is left out of the output.
     */
    private String styleName;
    /**
     * Value of text:class-names, filled only by readAttributes and written second among the
     * attributes when not null.
     */
    private String classNames;
    /**
     * Value of text:id. It is readable through getId, set only while reading, and written last of
     * the four attributes.
     */
    private String id;

    /**
     * Factory that creates and appends a child by qualified name. It is assigned in initDelegates
     * and stays null until that hook has run.
     */
    private ChildElement.ElementFactory elementFactory;

    /**
     * Builds a container without input through the inherited init. Whatever route init takes,
     * children must be non-null before getChildren, writeElement or createElement is used, and
     * resetAttributes is the only place in this class that assigns it.
     */
    public OdfTextContainer() {
        init();
    }

    /**
     * Builds a container from the element the reader is positioned on, through the inherited
     * parseFrom. The element's attributes and content are taken apart by the readElement override
     * below, which stops at this container's end tag.
     */
    public OdfTextContainer(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Returns the delegate built in initDelegates. Its create method appends a new child to this
     * container's own list and returns it, and it throws for a name that createElement does not
     * know.
     */
    public final ChildElement.ElementFactory getElementFactory() {
        return elementFactory;
    }

    /**
     * Returns the entries in list order as an array made by toArray, or an empty array when there
     * are no children. It fails if called before resetAttributes has created the list.
     */
    public final ChildElement[] getChildren() {
        return children.toArray(new ChildElement[0]);
    }

    /**
     * Returns the text:style-name value, or null when the input had no such attribute and
     * setStyleName was never called.
     */
    public final String getStyleName() {
        return styleName;
    }

    /**
     * No check is made on the value. Setting null drops the attribute from the next writeElement
     * output, while an empty string is still written as an empty attribute.
     */
    public final void setStyleName(String value) {
        styleName = value;
    }

    public final String getId() {
        return id;
    }

    /**
     * Creates the factory as an anonymous ChildElement.ElementFactory bound to this container
     * instance. Each container therefore gets its own factory, and items added through it always
     * land in that container's list. The anonymous class keeps a reference to this container, so
     * the container stays reachable for as long as the factory is held.
     */
    @Override
    protected void initDelegates() {
        elementFactory = new ChildElement.ElementFactory() {
            /**
             * @return Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData.AddMixedContentElementInternal(System.String)
             */
            @Override
            public String getDelegateId() {
                // Fixed identifier string returned unchanged for every instance; nothing about the
                // container goes into it.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData.AddMixedContentElementInternal(System.String)";
            }

            @Override
            public ChildElement create(String name) {
                // Forwards wholly to createElement. The name must be one of the table's element
                // names or "_TEXT"; otherwise an exception is thrown and nothing is appended.
                return createElement(name);
            }
        };
    }

    /**
     * Does nothing: no child entries are prepared in advance. They appear only through readElement
     * or createElement.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
        // Each call drops all existing entries by assigning a fresh empty list. styleName,
        // classNames, condStyleName and id are not touched here, so they keep whatever values they
        // held.
        children = new List<ChildElement>();
    }

    /**
     * Writes the container's start tag, its attributes, each child entry in order, and then the
     * end tag. The tag's prefix and local name come from the caller, not from this object, so the
     * same container can be written under whatever name the parent chooses; for example, a call
     * with "text", w, "p" would open a text:p element.
     */
    @Override
    public void writeElement(String prefix, XmlWriter w, String name) {
        w.writeStartElement(prefix, name, null);
        // Attributes go out in a fixed order (style name, class names, conditional style name,
        // id), whatever their order was in the input. Each is written only when its field is
        // non-null, and an empty string still produces the attribute.
        if (styleName != null) {
            w.writeAttributeString("text:style-name", styleName);
        }
        if (classNames != null) {
            w.writeAttributeString("text:class-names", classNames);
        }
        if (condStyleName != null) {
            w.writeAttributeString("text:cond-style-name", condStyleName);
        }
        if (id != null) {
            w.writeAttributeString("text:id", id);
        }
        // The raw Iterator walks the list in insertion order, and each element is cast to
        // ChildElement at run time. The finally block runs even when a cast or a child's own
        // writeElement throws, so the disposal check happens on every exit.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // Dispatch uses the entry's stored name, looked up in the shared table. The tag
                // written comes from the literal prefix and local name in each case, not from the
                // stored string. For example, an entry named "text:tab" gives index 1; its value
                // is cast to TabRefElement, which writes a text:tab element. The cast must match
                // the value type that createElement or readElement chose for that name, otherwise
                // a ClassCastException stops the write partway, after earlier children have
                // already been emitted.
                switch (elementNames.indexOf(child.getName())) {
                    case 0: ((TextSpaceElement)child.getValue()).writeElement("text", w, "s"); break;
                    case 1: ((TabRefElement)child.getValue()).writeElement("text", w, "tab"); break;
                    case 2: ((TextElement2)child.getValue()).writeElement("text", w, "line-break"); break;
                    case 3: ((ElementText)child.getValue()).writeElement("text", w, "soft-page-break"); break;
                    case 4: ((SpanElement)child.getValue()).writeElement("text", w, "span"); break;
                    case 5: ((AnchorElement)child.getValue()).writeElement("text", w, "a"); break;
                    case 6: ((BibliographyName)child.getValue()).writeElement("text", w, "bookmark"); break;
                    case 7: ((NamedReferenceElement)child.getValue()).writeElement("text", w, "bookmark-start"); break;
                    case 8: ((TextNameElement)child.getValue()).writeElement("text", w, "bookmark-end"); break;
                    case 9: ((TextNameElement2)child.getValue()).writeElement("text", w, "reference-mark"); break;
                    case 10: ((TextNameRefElement)child.getValue()).writeElement("text", w, "reference-mark-start"); break;
                    case 11: ((TextNameStyleElement)child.getValue()).writeElement("text", w, "reference-mark-end"); break;
                    case 12: ((Note)child.getValue()).writeElement("text", w, "note"); break;
                    case 13: ((RubyElement)child.getValue()).writeElement("text", w, "ruby"); break;
                    // Here and in the draw and dr3d cases below, the prefix handed to the child is
                    // not "text". Each case hard-codes its own prefix, so changing a table entry's
                    // prefix also needs the matching literal here.
                    case 14: ((AnnotationElement)child.getValue()).writeElement("office", w, "annotation"); break;
                    case 15: ((ChangeIdElement)child.getValue()).writeElement("text", w, "change-marks"); break;
                    case 16: ((OdfRectElement)child.getValue()).writeElement("draw", w, "rect"); break;
                    case 17: ((LineElement)child.getValue()).writeElement("draw", w, "line"); break;
                    case 18: ((PolylineElement)child.getValue()).writeElement("draw", w, "polyline"); break;
                    case 19: ((PolygonElement2)child.getValue()).writeElement("draw", w, "polygon"); break;
                    case 20: ((RegularPolygonElement)child.getValue()).writeElement("draw", w, "regular-polygon"); break;
                    case 21: ((PathElement)child.getValue()).writeElement("draw", w, "path"); break;
                    case 22: ((CircleElement)child.getValue()).writeElement("draw", w, "circle"); break;
                    case 23: ((EllipseElement)child.getValue()).writeElement("draw", w, "ellipse"); break;
                    case 24: ((GroupElement)child.getValue()).writeElement("draw", w, "g"); break;
                    case 25: ((ShapeAttributes)child.getValue()).writeElement("draw", w, "page-thumbnail"); break;
                    case 26: ((DrawFrameElementData)child.getValue()).writeElement("draw", w, "frame"); break;
                    case 27: ((MeasureElementData)child.getValue()).writeElement("draw", w, "measure"); break;
                    case 28: ((DrawCaptionElement)child.getValue()).writeElement("draw", w, "caption"); break;
                    case 29: ((ConnectorElement)child.getValue()).writeElement("draw", w, "connector"); break;
                    case 30: ((ControlElement)child.getValue()).writeElement("draw", w, "control"); break;
                    case 31: ((SceneElement)child.getValue()).writeElement("dr3d", w, "scene"); break;
                    case 32: ((CustomShapeElement)child.getValue()).writeElement("draw", w, "custom-shape"); break;
                    case 33: ((FrameElement)child.getValue()).writeElement("draw", w, "a"); break;
                    case 34: ((FixedDateElement)child.getValue()).writeElement("text", w, "date"); break;
                    case 35: ((TimeField)child.getValue()).writeElement("text", w, "time"); break;
                    case 36: ((PageNumberElement)child.getValue()).writeElement("text", w, "page-number"); break;
                    case 37: ((SelectPageElement)child.getValue()).writeElement("text", w, "page-continuation"); break;
                    case 38: ((FixedFieldElementF)child.getValue()).writeElement("text", w, "sender-firstname"); break;
                    case 39: ((FixedTextContent)child.getValue()).writeElement("text", w, "sender-lastname"); break;
                    case 40: ((FixedTextValue)child.getValue()).writeElement("text", w, "sender-initials"); break;
                    case 41: ((FixedTextSpanD)child.getValue()).writeElement("text", w, "sender-title"); break;
                    case 42: ((FixedTextItem)child.getValue()).writeElement("text", w, "sender-position"); break;
                    case 43: ((FixedFieldElementD)child.getValue()).writeElement("text", w, "sender-email"); break;
                    case 44: ((FixedTextField)child.getValue()).writeElement("text", w, "sender-phone-private"); break;
                    case 45: ((FixedFieldElementE)child.getValue()).writeElement("text", w, "sender-fax"); break;
                    case 46: ((FixedFieldElementB)child.getValue()).writeElement("text", w, "sender-company"); break;
                    case 47: ((FixedTextNode)child.getValue()).writeElement("text", w, "sender-phone-work"); break;
                    case 48: ((FixedTextSpanC)child.getValue()).writeElement("text", w, "sender-street"); break;
                    case 49: ((FixedFieldElementA)child.getValue()).writeElement("text", w, "sender-city"); break;
                    case 50: ((FixedTextSpanA)child.getValue()).writeElement("text", w, "sender-postal-code"); break;
                    case 51: ((FixedFieldElementC)child.getValue()).writeElement("text", w, "sender-country"); break;
                    case 52: ((FixedTextSpanB)child.getValue()).writeElement("text", w, "sender-state-or-province"); break;
                    case 53: ((TextFixedValue)child.getValue()).writeElement("text", w, "author-name"); break;
                    case 54: ((TextFixedElement)child.getValue()).writeElement("text", w, "author-initials"); break;
                    case 55: ((TableColumnInfo)child.getValue()).writeElement("text", w, "chapter"); break;
                    case 56: ((TextDisplayElement2)child.getValue()).writeElement("text", w, "file-name"); break;
                    case 57: ((DisplayElement)child.getValue()).writeElement("text", w, "template-name"); break;
                    // A sheet name is stored as a bare string rather than an element object, so it
                    // is emitted through the inherited writeTextElement with the stored string as
                    // content. An entry made by createElement holds an empty string here until its
                    // value is replaced.
                    case 58: writeTextElement("text", w, "sheet-name", (String)child.getValue(), false); break;
                    case 59: ((CellValueElement)child.getValue()).writeElement("text", w, "variable-set"); break;
                    case 60: ((NumberField)child.getValue()).writeElement("text", w, "variable-get"); break;
                    case 61: ((UserFieldDecl2)child.getValue()).writeElement("text", w, "variable-input"); break;
                    case 62: ((DisplayField)child.getValue()).writeElement("text", w, "user-field-get"); break;
                    case 63: ((DescribedField)child.getValue()).writeElement("text", w, "user-field-input"); break;
                    case 64: ((SequenceDecl)child.getValue()).writeElement("text", w, "sequence"); break;
                    case 65: ((TableCellElement)child.getValue()).writeElement("text", w, "expression"); break;
                    case 66: ((DescriptionElement)child.getValue()).writeElement("text", w, "text-input"); break;
                    case 67: ((FixedTextElement2)child.getValue()).writeElement("text", w, "initial-creator"); break;
                    case 68: ((DateFieldElement)child.getValue()).writeElement("text", w, "creation-date"); break;
                    case 69: ((TimeFieldElement)child.getValue()).writeElement("text", w, "creation-time"); break;
                    case 70: ((FixedValueField)child.getValue()).writeElement("text", w, "description"); break;
                    case 71: ((UserDefinedField)child.getValue()).writeElement("text", w, "user-defined"); break;
                    case 72: ((TimeStyleElement)child.getValue()).writeElement("text", w, "print-time"); break;
                    case 73: ((DateStyleElement2)child.getValue()).writeElement("text", w, "print-date"); break;
                    case 74: ((BooleanStyleElement2)child.getValue()).writeElement("text", w, "printed-by"); break;
                    case 75: ((FixedField)child.getValue()).writeElement("text", w, "title"); break;
                    case 76: ((TextFixedElement3)child.getValue()).writeElement("text", w, "subject"); break;
                    case 77: ((TextFixedElement2)child.getValue()).writeElement("text", w, "keywords"); break;
                    case 78: ((FixedValueFieldCopy)child.getValue()).writeElement("text", w, "editing-cycles"); break;
                    case 79: ((TextTimeElement)child.getValue()).writeElement("text", w, "editing-duration"); break;
                    case 80: ((ModificationTimeElement)child.getValue()).writeElement("text", w, "modification-time"); break;
                    case 81: ((ModificationDateElement)child.getValue()).writeElement("text", w, "modification-date"); break;
                    case 82: ((FixedTextElement)child.getValue()).writeElement("text", w, "creator"); break;
                    case 83: ((NumberFormat)child.getValue()).writeElement("text", w, "page-count"); break;
                    case 84: ((ParagraphCountElement)child.getValue()).writeElement("text", w, "paragraph-count"); break;
                    case 85: ((NumberStyleElement2)child.getValue()).writeElement("text", w, "word-count"); break;
                    case 86: ((NumFormatElement)child.getValue()).writeElement("text", w, "character-count"); break;
                    case 87: ((NumberFormatElement2)child.getValue()).writeElement("text", w, "table-count"); break;
                    case 88: ((ImageCountElement)child.getValue()).writeElement("text", w, "image-count"); break;
                    case 89: ((NumberStyle)child.getValue()).writeElement("text", w, "object-count"); break;
                    case 90: ((TextDatabaseDisplayData)child.getValue()).writeElement("text", w, "database-display"); break;
                    case 91: ((TextDatabaseNextData)child.getValue()).writeElement("text", w, "database-next"); break;
                    case 92: ((TextDatabaseRowSelectData)child.getValue()).writeElement("text", w, "database-row-select"); break;
                    case 93: ((DatabaseRowNumberElement)child.getValue()).writeElement("text", w, "database-row-number"); break;
                    case 94: ((DatabaseNameElement)child.getValue()).writeElement("text", w, "database-name"); break;
                    case 95: ((ActivePageElement)child.getValue()).writeElement("text", w, "page-variable-set"); break;
                    case 96: ((NumberFormatElement)child.getValue()).writeElement("text", w, "page-variable-get"); break;
                    case 97: ((PlaceholderElement)child.getValue()).writeElement("text", w, "placeholder"); break;
                    case 98: ((ConditionalTextElement)child.getValue()).writeElement("text", w, "conditional-text"); break;
                    case 99: ((TextConditionStringElement)child.getValue()).writeElement("text", w, "hidden-text"); break;
                    case 100: ((ReferenceElement2)child.getValue()).writeElement("text", w, "reference-ref"); break;
                    case 101: ((ReferenceElement)child.getValue()).writeElement("text", w, "bookmark-ref"); break;
                    case 102: ((ReferenceMark)child.getValue()).writeElement("text", w, "note-ref"); break;
                    case 103: ((SequenceRef)child.getValue()).writeElement("text", w, "sequence-ref"); break;
                    case 104: ((HyperlinkElement)child.getValue()).writeElement("text", w, "script"); break;
                    case 105: ((EventListenersElement2)child.getValue()).writeElement("text", w, "execute-macro"); break;
                    case 106: ((TextConditionElement)child.getValue()).writeElement("text", w, "hidden-paragraph"); break;
                    case 107: ((ConnectionNameElement)child.getValue()).writeElement("text", w, "dde-connection"); break;
                    case 108: ((TextKindElement)child.getValue()).writeElement("text", w, "measure"); break;
                    case 109: ((FormulaField)child.getValue()).writeElement("text", w, "table-formula"); break;
                    case 110: ((OutlineIdElement)child.getValue()).writeElement("text", w, "toc-mark-start"); break;
                    case 111: ((ReferenceIdElement)child.getValue()).writeElement("text", w, "toc-mark-end"); break;
                    case 112: ((OutlineStringElement)child.getValue()).writeElement("text", w, "toc-mark"); break;
                    case 113: ((UserIndexMarkStartElement)child.getValue()).writeElement("text", w, "user-index-mark-start"); break;
                    case 114: ((UserIndexMarkEndElement)child.getValue()).writeElement("text", w, "user-index-mark-end"); break;
                    case 115: ((UserIndexMarkElement)child.getValue()).writeElement("text", w, "user-index-mark"); break;
                    case 116: ((AlphabeticalIndexMarkStart)child.getValue()).writeElement("text", w, "alphabetical-index-mark-start"); break;
                    case 117: ((AlphabeticalIndexMarkEnd)child.getValue()).writeElement("text", w, "alphabetical-index-mark-end"); break;
                    case 118: ((AlphabeticalIndexMark)child.getValue()).writeElement("text", w, "alphabetical-index-mark"); break;
                    case 119: ((BibliographyEntry)child.getValue()).writeElement("text", w, "bibliography-mark"); break;
                    case 120: ((SkippedContentElement)child.getValue()).writeElement("presentation", w, "header"); break;
                    case 121: ((TextContentElement)child.getValue()).writeElement("presentation", w, "footer"); break;
                    case 122: ((DateTimeElement)child.getValue()).writeElement("presentation", w, "date-time"); break;
                    // Index 127 is "_TEXT": the stored string is passed to writeString as
                    // character data at its place among the children. A run such as " and " read
                    // between two spans comes back between those same two spans.
                    case 127: w.writeString((String)child.getValue()); break;
                    // Names that match no case, including the attribute names at 123 to 126 and
                    // any name outside the table, produce no output and raise no error. This
                    // differs from createElement, which throws for the same names.
                    default: break;
                }
            }
        } finally {
            // Operators.is tests the iterator's runtime type. Only an iterator that implements
            // IDisposable is disposed, and any other iterator is left as it is.
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // writeEndElement closes the innermost open element. It therefore closes this container
        // only if every child's writeElement left no element of its own open.
        w.writeEndElement();
    }

    /**
     * Builds an empty child for a qualified name, appends it to the end of children and returns
     * it, so the caller can fill the value in place. The name must use the table's prefixed form:
     * "draw:frame" gives index 26 and a new DrawFrameElementData. Calling this twice with the same
     * name appends two separate entries.
     */
    private ChildElement createElement(String name) {
        ChildElement child;
        // A name missing from the table, or one that matches an attribute entry at 123 to 126, has
        // no case below and reaches the default branch.
        int elementIndex = elementNames.indexOf(name);
        switch (elementIndex) {
            case 0 /*text:s*/: {
                // Each case builds a fresh object with its no-argument constructor. The name
                // literal must equal the table entry at the same index, or writeElement would
                // later send this entry to a different case and its cast would fail.
                child = (new ChildElement("text:s",new TextSpaceElement()));
                break;
            }
            case 1 /*text:tab*/: {
                child = (new ChildElement("text:tab",new TabRefElement()));
                break;
            }
            case 2 /*text:line-break*/: {
                child = (new ChildElement("text:line-break",new TextElement2()));
                break;
            }
            case 3 /*text:soft-page-break*/: {
                child = (new ChildElement("text:soft-page-break",new ElementText()));
                break;
            }
            case 4 /*text:span*/: {
                child = (new ChildElement("text:span",new SpanElement()));
                break;
            }
            case 5 /*text:a*/: {
                child = (new ChildElement("text:a",new AnchorElement()));
                break;
            }
            case 6 /*text:bookmark*/: {
                child = (new ChildElement("text:bookmark",new BibliographyName()));
                break;
            }
            case 7 /*text:bookmark-start*/: {
                child = (new ChildElement("text:bookmark-start",new NamedReferenceElement()));
                break;
            }
            case 8 /*text:bookmark-end*/: {
                child = (new ChildElement("text:bookmark-end",new TextNameElement()));
                break;
            }
            case 9 /*text:reference-mark*/: {
                child = (new ChildElement("text:reference-mark",new TextNameElement2()));
                break;
            }
            case 10 /*text:reference-mark-start*/: {
                child = (new ChildElement("text:reference-mark-start",new TextNameRefElement()));
                break;
            }
            case 11 /*text:reference-mark-end*/: {
                child = (new ChildElement("text:reference-mark-end",new TextNameStyleElement()));
                break;
            }
            case 12 /*text:note*/: {
                child = (new ChildElement("text:note",new Note()));
                break;
            }
            case 13 /*text:ruby*/: {
                child = (new ChildElement("text:ruby",new RubyElement()));
                break;
            }
            case 14 /*office:annotation*/: {
                child = (new ChildElement("office:annotation",new AnnotationElement()));
                break;
            }
            case 15 /*text:change-marks*/: {
                child = (new ChildElement("text:change-marks",new ChangeIdElement()));
                break;
            }
            case 16 /*draw:rect*/: {
                child = (new ChildElement("draw:rect",new OdfRectElement()));
                break;
            }
            case 17 /*draw:line*/: {
                child = (new ChildElement("draw:line",new LineElement()));
                break;
            }
            case 18 /*draw:polyline*/: {
                child = (new ChildElement("draw:polyline",new PolylineElement()));
                break;
            }
            case 19 /*draw:polygon*/: {
                child = (new ChildElement("draw:polygon",new PolygonElement2()));
                break;
            }
            case 20 /*draw:regular-polygon*/: {
                child = (new ChildElement("draw:regular-polygon",new RegularPolygonElement()));
                break;
            }
            case 21 /*draw:path*/: {
                child = (new ChildElement("draw:path",new PathElement()));
                break;
            }
            case 22 /*draw:circle*/: {
                child = (new ChildElement("draw:circle",new CircleElement()));
                break;
            }
            case 23 /*draw:ellipse*/: {
                child = (new ChildElement("draw:ellipse",new EllipseElement()));
                break;
            }
            case 24 /*draw:g*/: {
                child = (new ChildElement("draw:g",new GroupElement()));
                break;
            }
            case 25 /*draw:page-thumbnail*/: {
                child = (new ChildElement("draw:page-thumbnail",new ShapeAttributes()));
                break;
            }
            case 26 /*draw:frame*/: {
                child = (new ChildElement("draw:frame",new DrawFrameElementData()));
                break;
            }
            case 27 /*draw:measure*/: {
                child = (new ChildElement("draw:measure",new MeasureElementData()));
                break;
            }
            case 28 /*draw:caption*/: {
                child = (new ChildElement("draw:caption",new DrawCaptionElement()));
                break;
            }
            case 29 /*draw:connector*/: {
                child = (new ChildElement("draw:connector",new ConnectorElement()));
                break;
            }
            case 30 /*draw:control*/: {
                child = (new ChildElement("draw:control",new ControlElement()));
                break;
            }
            case 31 /*dr3d:scene*/: {
                child = (new ChildElement("dr3d:scene",new SceneElement()));
                break;
            }
            case 32 /*draw:custom-shape*/: {
                child = (new ChildElement("draw:custom-shape",new CustomShapeElement()));
                break;
            }
            case 33 /*draw:a*/: {
                child = (new ChildElement("draw:a",new FrameElement()));
                break;
            }
            case 34 /*text:date*/: {
                child = (new ChildElement("text:date",new FixedDateElement()));
                break;
            }
            case 35 /*text:time*/: {
                child = (new ChildElement("text:time",new TimeField()));
                break;
            }
            case 36 /*text:page-number*/: {
                child = (new ChildElement("text:page-number",new PageNumberElement()));
                break;
            }
            case 37 /*text:page-continuation*/: {
                child = (new ChildElement("text:page-continuation",new SelectPageElement()));
                break;
            }
            case 38 /*text:sender-firstname*/: {
                child = (new ChildElement("text:sender-firstname",new FixedFieldElementF()));
                break;
            }
            case 39 /*text:sender-lastname*/: {
                child = (new ChildElement("text:sender-lastname",new FixedTextContent()));
                break;
            }
            case 40 /*text:sender-initials*/: {
                child = (new ChildElement("text:sender-initials",new FixedTextValue()));
                break;
            }
            case 41 /*text:sender-title*/: {
                child = (new ChildElement("text:sender-title",new FixedTextSpanD()));
                break;
            }
            case 42 /*text:sender-position*/: {
                child = (new ChildElement("text:sender-position",new FixedTextItem()));
                break;
            }
            case 43 /*text:sender-email*/: {
                child = (new ChildElement("text:sender-email",new FixedFieldElementD()));
                break;
            }
            case 44 /*text:sender-phone-private*/: {
                child = (new ChildElement("text:sender-phone-private",new FixedTextField()));
                break;
            }
            case 45 /*text:sender-fax*/: {
                child = (new ChildElement("text:sender-fax",new FixedFieldElementE()));
                break;
            }
            case 46 /*text:sender-company*/: {
                child = (new ChildElement("text:sender-company",new FixedFieldElementB()));
                break;
            }
            case 47 /*text:sender-phone-work*/: {
                child = (new ChildElement("text:sender-phone-work",new FixedTextNode()));
                break;
            }
            case 48 /*text:sender-street*/: {
                child = (new ChildElement("text:sender-street",new FixedTextSpanC()));
                break;
            }
            case 49 /*text:sender-city*/: {
                child = (new ChildElement("text:sender-city",new FixedFieldElementA()));
                break;
            }
            case 50 /*text:sender-postal-code*/: {
                child = (new ChildElement("text:sender-postal-code",new FixedTextSpanA()));
                break;
            }
            case 51 /*text:sender-country*/: {
                child = (new ChildElement("text:sender-country",new FixedFieldElementC()));
                break;
            }
            case 52 /*text:sender-state-or-province*/: {
                child = (new ChildElement("text:sender-state-or-province",new FixedTextSpanB()));
                break;
            }
            case 53 /*text:author-name*/: {
                child = (new ChildElement("text:author-name",new TextFixedValue()));
                break;
            }
            case 54 /*text:author-initials*/: {
                child = (new ChildElement("text:author-initials",new TextFixedElement()));
                break;
            }
            case 55 /*text:chapter*/: {
                child = (new ChildElement("text:chapter",new TableColumnInfo()));
                break;
            }
            case 56 /*text:file-name*/: {
                child = (new ChildElement("text:file-name",new TextDisplayElement2()));
                break;
            }
            case 57 /*text:template-name*/: {
                child = (new ChildElement("text:template-name",new DisplayElement()));
                break;
            }
            case 58 /*text:sheet-name*/: {
                // Like the reading path, a sheet name starts as an empty string value rather than
                // an element object, and writeElement emits it through writeTextElement.
                child = (new ChildElement("text:sheet-name",""));
                break;
            }
            case 59 /*text:variable-set*/: {
                child = (new ChildElement("text:variable-set",new CellValueElement()));
                break;
            }
            case 60 /*text:variable-get*/: {
                child = (new ChildElement("text:variable-get",new NumberField()));
                break;
            }
            case 61 /*text:variable-input*/: {
                child = (new ChildElement("text:variable-input",new UserFieldDecl2()));
                break;
            }
            case 62 /*text:user-field-get*/: {
                child = (new ChildElement("text:user-field-get",new DisplayField()));
                break;
            }
            case 63 /*text:user-field-input*/: {
                child = (new ChildElement("text:user-field-input",new DescribedField()));
                break;
            }
            case 64 /*text:sequence*/: {
                child = (new ChildElement("text:sequence",new SequenceDecl()));
                break;
            }
            case 65 /*text:expression*/: {
                child = (new ChildElement("text:expression",new TableCellElement()));
                break;
            }
            case 66 /*text:text-input*/: {
                child = (new ChildElement("text:text-input",new DescriptionElement()));
                break;
            }
            case 67 /*text:initial-creator*/: {
                child = (new ChildElement("text:initial-creator",new FixedTextElement2()));
                break;
            }
            case 68 /*text:creation-date*/: {
                child = (new ChildElement("text:creation-date",new DateFieldElement()));
                break;
            }
            case 69 /*text:creation-time*/: {
                child = (new ChildElement("text:creation-time",new TimeFieldElement()));
                break;
            }
            case 70 /*text:description*/: {
                child = (new ChildElement("text:description",new FixedValueField()));
                break;
            }
            case 71 /*text:user-defined*/: {
                child = (new ChildElement("text:user-defined",new UserDefinedField()));
                break;
            }
            case 72 /*text:print-time*/: {
                child = (new ChildElement("text:print-time",new TimeStyleElement()));
                break;
            }
            case 73 /*text:print-date*/: {
                child = (new ChildElement("text:print-date",new DateStyleElement2()));
                break;
            }
            case 74 /*text:printed-by*/: {
                child = (new ChildElement("text:printed-by",new BooleanStyleElement2()));
                break;
            }
            case 75 /*text:title*/: {
                child = (new ChildElement("text:title",new FixedField()));
                break;
            }
            case 76 /*text:subject*/: {
                child = (new ChildElement("text:subject",new TextFixedElement3()));
                break;
            }
            case 77 /*text:keywords*/: {
                child = (new ChildElement("text:keywords",new TextFixedElement2()));
                break;
            }
            case 78 /*text:editing-cycles*/: {
                child = (new ChildElement("text:editing-cycles",new FixedValueFieldCopy()));
                break;
            }
            case 79 /*text:editing-duration*/: {
                child = (new ChildElement("text:editing-duration",new TextTimeElement()));
                break;
            }
            case 80 /*text:modification-time*/: {
                child = (new ChildElement("text:modification-time",new ModificationTimeElement()));
                break;
            }
            case 81 /*text:modification-date*/: {
                child = (new ChildElement("text:modification-date",new ModificationDateElement()));
                break;
            }
            case 82 /*text:creator*/: {
                child = (new ChildElement("text:creator",new FixedTextElement()));
                break;
            }
            case 83 /*text:page-count*/: {
                child = (new ChildElement("text:page-count",new NumberFormat()));
                break;
            }
            case 84 /*text:paragraph-count*/: {
                child = (new ChildElement("text:paragraph-count",new ParagraphCountElement()));
                break;
            }
            case 85 /*text:word-count*/: {
                child = (new ChildElement("text:word-count",new NumberStyleElement2()));
                break;
            }
            case 86 /*text:character-count*/: {
                child = (new ChildElement("text:character-count",new NumFormatElement()));
                break;
            }
            case 87 /*text:table-count*/: {
                child = (new ChildElement("text:table-count",new NumberFormatElement2()));
                break;
            }
            case 88 /*text:image-count*/: {
                child = (new ChildElement("text:image-count",new ImageCountElement()));
                break;
            }
            case 89 /*text:object-count*/: {
                child = (new ChildElement("text:object-count",new NumberStyle()));
                break;
            }
            case 90 /*text:database-display*/: {
                child = (new ChildElement("text:database-display",new TextDatabaseDisplayData()));
                break;
            }
            case 91 /*text:database-next*/: {
                child = (new ChildElement("text:database-next",new TextDatabaseNextData()));
                break;
            }
            case 92 /*text:database-row-select*/: {
                child = (new ChildElement("text:database-row-select",new TextDatabaseRowSelectData()));
                break;
            }
            case 93 /*text:database-row-number*/: {
                child = (new ChildElement("text:database-row-number",new DatabaseRowNumberElement()));
                break;
            }
            case 94 /*text:database-name*/: {
                child = (new ChildElement("text:database-name",new DatabaseNameElement()));
                break;
            }
            case 95 /*text:page-variable-set*/: {
                child = (new ChildElement("text:page-variable-set",new ActivePageElement()));
                break;
            }
            case 96 /*text:page-variable-get*/: {
                child = (new ChildElement("text:page-variable-get",new NumberFormatElement()));
                break;
            }
            case 97 /*text:placeholder*/: {
                child = (new ChildElement("text:placeholder",new PlaceholderElement()));
                break;
            }
            case 98 /*text:conditional-text*/: {
                child = (new ChildElement("text:conditional-text",new ConditionalTextElement()));
                break;
            }
            case 99 /*text:hidden-text*/: {
                child = (new ChildElement("text:hidden-text",new TextConditionStringElement()));
                break;
            }
            case 100 /*text:reference-ref*/: {
                child = (new ChildElement("text:reference-ref",new ReferenceElement2()));
                break;
            }
            case 101 /*text:bookmark-ref*/: {
                child = (new ChildElement("text:bookmark-ref",new ReferenceElement()));
                break;
            }
            case 102 /*text:note-ref*/: {
                child = (new ChildElement("text:note-ref",new ReferenceMark()));
                break;
            }
            case 103 /*text:sequence-ref*/: {
                child = (new ChildElement("text:sequence-ref",new SequenceRef()));
                break;
            }
            case 104 /*text:script*/: {
                child = (new ChildElement("text:script",new HyperlinkElement()));
                break;
            }
            case 105 /*text:execute-macro*/: {
                child = (new ChildElement("text:execute-macro",new EventListenersElement2()));
                break;
            }
            case 106 /*text:hidden-paragraph*/: {
                child = (new ChildElement("text:hidden-paragraph",new TextConditionElement()));
                break;
            }
            case 107 /*text:dde-connection*/: {
                child = (new ChildElement("text:dde-connection",new ConnectionNameElement()));
                break;
            }
            case 108 /*text:measure*/: {
                child = (new ChildElement("text:measure",new TextKindElement()));
                break;
            }
            case 109 /*text:table-formula*/: {
                child = (new ChildElement("text:table-formula",new FormulaField()));
                break;
            }
            case 110 /*text:toc-mark-start*/: {
                child = (new ChildElement("text:toc-mark-start",new OutlineIdElement()));
                break;
            }
            case 111 /*text:toc-mark-end*/: {
                child = (new ChildElement("text:toc-mark-end",new ReferenceIdElement()));
                break;
            }
            case 112 /*text:toc-mark*/: {
                child = (new ChildElement("text:toc-mark",new OutlineStringElement()));
                break;
            }
            case 113 /*text:user-index-mark-start*/: {
                child = (new ChildElement("text:user-index-mark-start",new UserIndexMarkStartElement()));
                break;
            }
            case 114 /*text:user-index-mark-end*/: {
                child = (new ChildElement("text:user-index-mark-end",new UserIndexMarkEndElement()));
                break;
            }
            case 115 /*text:user-index-mark*/: {
                child = (new ChildElement("text:user-index-mark",new UserIndexMarkElement()));
                break;
            }
            case 116 /*text:alphabetical-index-mark-start*/: {
                child = (new ChildElement("text:alphabetical-index-mark-start",new AlphabeticalIndexMarkStart()));
                break;
            }
            case 117 /*text:alphabetical-index-mark-end*/: {
                child = (new ChildElement("text:alphabetical-index-mark-end",new AlphabeticalIndexMarkEnd()));
                break;
            }
            case 118 /*text:alphabetical-index-mark*/: {
                child = (new ChildElement("text:alphabetical-index-mark",new AlphabeticalIndexMark()));
                break;
            }
            case 119 /*text:bibliography-mark*/: {
                child = (new ChildElement("text:bibliography-mark",new BibliographyEntry()));
                break;
            }
            case 120 /*presentation:header*/: {
                child = (new ChildElement("presentation:header",new SkippedContentElement()));
                break;
            }
            case 121 /*presentation:footer*/: {
                child = (new ChildElement("presentation:footer",new TextContentElement()));
                break;
            }
            case 122 /*presentation:date-time*/: {
                child = (new ChildElement("presentation:date-time",new DateTimeElement()));
                break;
            }
            case 127 /*_TEXT*/: {
                // The "_TEXT" entry is a character run, not an element. While its value stays an
                // empty string, writeString adds no visible text at its place.
                child = (new ChildElement("_TEXT",""));
                break;
            }
            default: {
                // Any unrecognised name, for example "text:p" or "text:style-name", raises an
                // exception that includes the name. The list is left unchanged because the append
                // comes after the switch.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
            }
        }
        // The append happens only after a case has built the entry. An unknown name or a throwing
        // constructor therefore never leaves a partial entry in the list, and the returned child
        // is the same object now stored last in children.
        children.addItem(child);
        return child;
    }

    /**
     * Walks every attribute of the current element and copies the four known ones into their
     * fields. Any other attribute is ignored and not kept anywhere, so it is absent when the
     * container is written again. The method ends by moving the reader back to the element node.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:text carry the prefix "xmlns". They are skipped
            // before any lookup, so they can never reach the fields.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The first lookup uses the qualified name exactly as it appears in the input, so
            // "text:style-name" gives 123 and goes to styleName. The cases are listed out of table
            // order, but each index still maps to its own field.
            int attributeIndex = elementNames.indexOf(reader.getQualifiedName());
            switch (attributeIndex) {
                case 123: {
                    styleName = reader.getValue();
                    continue;
                }
                case 126: {
                    id = reader.getValue();
                    continue;
                }
                case 124: {
                    classNames = reader.getValue();
                    continue;
                }
                case 125: {
                    condStyleName = reader.getValue();
                    continue;
                }
                default: {
                    // When the literal qualified name has no match, a second lookup uses the
                    // string returned by the inherited resolveQualifiedName against the same four
                    // indices. A continue inside this inner switch continues the attribute loop
                    // directly.
                    int attributeIndex2 = elementNames.indexOf(resolveQualifiedName(reader));
                    switch (attributeIndex2) {
                        case 123: {
                            styleName = reader.getValue();
                            continue;
                        }
                        case 126: {
                            id = reader.getValue();
                            continue;
                        }
                        case 124: {
                            classNames = reader.getValue();
                            continue;
                        }
                        case 125: {
                            condStyleName = reader.getValue();
                            continue;
                        }
                    }
                    // Reached only when neither lookup matched. Leaving the outer switch goes on
                    // to the next attribute, so unknown attributes are dropped without error.
                    break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node. Without this, the
        // isEmptyElement and moveToNextNode calls in readElement would start from an attribute
        // position.
        reader.moveToElement();
    }

    /**
     * Parses this container's content from a reader positioned on its start tag, appending to the
     * existing children rather than replacing them.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // The local name is taken before readAttributes moves the reader. It is the only thing
        // later compared against end tags, so the prefix of the closing tag is never checked.
        String name = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing container has no content and no separate end tag. Reading stops right
        // after the attributes, and children stays as it was.
        if (reader.isEmptyElement()) {
            return;
        }
        // The outer loop advances one node per pass; the inner loop exists only so the default
        // branch can look again at the node where skipNode left the reader. Every other path ends
        // at the break at the bottom, which hands control back to the outer loop. When
        // moveToNextNode returns false at the end of input, the method returns without error,
        // keeping whatever entries were added so far.
        nodeLoop:
        while (reader.moveToNextNode()) {
            // A skipped unknown element leaves the reader on the next node, which is examined without reading again.
            while (true) {
                // The node type is read fresh on each inner pass because skipNode may have moved
                // the reader to a different node.
                int nodeType = reader.getNodeType();
                // Only an end tag with this container's local name ends the read. For a container
                // opened as text:p, the first end tag whose local name is "p" seen at this level
                // returns. End tags of children with other names fall through to the final break
                // and are passed over.
                if (nodeType == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (nodeType == XmlReader.ELEMENT) {
                    // Element names are rebuilt as prefix, colon and local name, so the lookup
                    // works only when the document uses the same prefixes as the table.
                    // <text:span> gives "text:span" and index 4. The same element under another
                    // prefix, or with no prefix (":span"), matches nothing and goes to the default
                    // branch. The attribute indices 123 to 126 also end up there, and "_TEXT" can
                    // never be produced this way because the colon is always present.
                    int elementNameIndex = elementNames.indexOf(StringHelper.concat(reader.getPrefix(), ":", reader.getLocalName()));
                    switch (elementNameIndex) {
                        case 0: // text:s
                            // Each known element becomes an entry whose value is built by that
                            // type's reader constructor, which is handed the reader on the child's
                            // start tag. The entry name is the table's literal string, so
                            // writeElement later finds the same index and casts to the same type.
                            this.children.addItem(new ChildElement("text:s", new TextSpaceElement(reader)));
                            break;
                        case 1: // text:tab
                            this.children.addItem(new ChildElement("text:tab", new TabRefElement(reader)));
                            break;
                        case 2: // text:line-break
                            this.children.addItem(new ChildElement("text:line-break", new TextElement2(reader)));
                            break;
                        case 3: // text:soft-page-break
                            this.children.addItem(new ChildElement("text:soft-page-break", new ElementText(reader)));
                            break;
                        case 4: // text:span
                            this.children.addItem(new ChildElement("text:span", new SpanElement(reader)));
                            break;
                        case 5: // text:a
                            this.children.addItem(new ChildElement("text:a", new AnchorElement(reader)));
                            break;
                        case 6: // text:bookmark
                            this.children.addItem(new ChildElement("text:bookmark", new BibliographyName(reader)));
                            break;
                        case 7: // text:bookmark-start
                            this.children.addItem(new ChildElement("text:bookmark-start", new NamedReferenceElement(reader)));
                            break;
                        case 8: // text:bookmark-end
                            this.children.addItem(new ChildElement("text:bookmark-end", new TextNameElement(reader)));
                            break;
                        case 9: // text:reference-mark
                            this.children.addItem(new ChildElement("text:reference-mark", new TextNameElement2(reader)));
                            break;
                        case 10: // text:reference-mark-start
                            this.children.addItem(new ChildElement("text:reference-mark-start", new TextNameRefElement(reader)));
                            break;
                        case 11: // text:reference-mark-end
                            this.children.addItem(new ChildElement("text:reference-mark-end", new TextNameStyleElement(reader)));
                            break;
                        case 12: // text:note
                            this.children.addItem(new ChildElement("text:note", new Note(reader)));
                            break;
                        case 13: // text:ruby
                            this.children.addItem(new ChildElement("text:ruby", new RubyElement(reader)));
                            break;
                        case 14: // office:annotation
                            this.children.addItem(new ChildElement("office:annotation", new AnnotationElement(reader)));
                            break;
                        case 15: // text:change-marks
                            this.children.addItem(new ChildElement("text:change-marks", new ChangeIdElement(reader)));
                            break;
                        case 16: // draw:rect
                            this.children.addItem(new ChildElement("draw:rect", new OdfRectElement(reader)));
                            break;
                        case 17: // draw:line
                            this.children.addItem(new ChildElement("draw:line", new LineElement(reader)));
                            break;
                        case 18: // draw:polyline
                            this.children.addItem(new ChildElement("draw:polyline", new PolylineElement(reader)));
                            break;
                        case 19: // draw:polygon
                            this.children.addItem(new ChildElement("draw:polygon", new PolygonElement2(reader)));
                            break;
                        case 20: // draw:regular-polygon
                            this.children.addItem(new ChildElement("draw:regular-polygon", new RegularPolygonElement(reader)));
                            break;
                        case 21: // draw:path
                            this.children.addItem(new ChildElement("draw:path", new PathElement(reader)));
                            break;
                        case 22: // draw:circle
                            this.children.addItem(new ChildElement("draw:circle", new CircleElement(reader)));
                            break;
                        case 23: // draw:ellipse
                            this.children.addItem(new ChildElement("draw:ellipse", new EllipseElement(reader)));
                            break;
                        case 24: // draw:g
                            this.children.addItem(new ChildElement("draw:g", new GroupElement(reader)));
                            break;
                        case 25: // draw:page-thumbnail
                            this.children.addItem(new ChildElement("draw:page-thumbnail", new ShapeAttributes(reader)));
                            break;
                        case 26: // draw:frame
                            this.children.addItem(new ChildElement("draw:frame", new DrawFrameElementData(reader)));
                            break;
                        case 27: // draw:measure
                            this.children.addItem(new ChildElement("draw:measure", new MeasureElementData(reader)));
                            break;
                        case 28: // draw:caption
                            this.children.addItem(new ChildElement("draw:caption", new DrawCaptionElement(reader)));
                            break;
                        case 29: // draw:connector
                            this.children.addItem(new ChildElement("draw:connector", new ConnectorElement(reader)));
                            break;
                        case 30: // draw:control
                            this.children.addItem(new ChildElement("draw:control", new ControlElement(reader)));
                            break;
                        case 31: // dr3d:scene
                            this.children.addItem(new ChildElement("dr3d:scene", new SceneElement(reader)));
                            break;
                        case 32: // draw:custom-shape
                            this.children.addItem(new ChildElement("draw:custom-shape", new CustomShapeElement(reader)));
                            break;
                        case 33: // draw:a
                            this.children.addItem(new ChildElement("draw:a", new FrameElement(reader)));
                            break;
                        case 34: // text:date
                            this.children.addItem(new ChildElement("text:date", new FixedDateElement(reader)));
                            break;
                        case 35: // text:time
                            this.children.addItem(new ChildElement("text:time", new TimeField(reader)));
                            break;
                        case 36: // text:page-number
                            this.children.addItem(new ChildElement("text:page-number", new PageNumberElement(reader)));
                            break;
                        case 37: // text:page-continuation
                            this.children.addItem(new ChildElement("text:page-continuation", new SelectPageElement(reader)));
                            break;
                        case 38: // text:sender-firstname
                            this.children.addItem(new ChildElement("text:sender-firstname", new FixedFieldElementF(reader)));
                            break;
                        case 39: // text:sender-lastname
                            this.children.addItem(new ChildElement("text:sender-lastname", new FixedTextContent(reader)));
                            break;
                        case 40: // text:sender-initials
                            this.children.addItem(new ChildElement("text:sender-initials", new FixedTextValue(reader)));
                            break;
                        case 41: // text:sender-title
                            this.children.addItem(new ChildElement("text:sender-title", new FixedTextSpanD(reader)));
                            break;
                        case 42: // text:sender-position
                            this.children.addItem(new ChildElement("text:sender-position", new FixedTextItem(reader)));
                            break;
                        case 43: // text:sender-email
                            this.children.addItem(new ChildElement("text:sender-email", new FixedFieldElementD(reader)));
                            break;
                        case 44: // text:sender-phone-private
                            this.children.addItem(new ChildElement("text:sender-phone-private", new FixedTextField(reader)));
                            break;
                        case 45: // text:sender-fax
                            this.children.addItem(new ChildElement("text:sender-fax", new FixedFieldElementE(reader)));
                            break;
                        case 46: // text:sender-company
                            this.children.addItem(new ChildElement("text:sender-company", new FixedFieldElementB(reader)));
                            break;
                        case 47: // text:sender-phone-work
                            this.children.addItem(new ChildElement("text:sender-phone-work", new FixedTextNode(reader)));
                            break;
                        case 48: // text:sender-street
                            this.children.addItem(new ChildElement("text:sender-street", new FixedTextSpanC(reader)));
                            break;
                        case 49: // text:sender-city
                            this.children.addItem(new ChildElement("text:sender-city", new FixedFieldElementA(reader)));
                            break;
                        case 50: // text:sender-postal-code
                            this.children.addItem(new ChildElement("text:sender-postal-code", new FixedTextSpanA(reader)));
                            break;
                        case 51: // text:sender-country
                            this.children.addItem(new ChildElement("text:sender-country", new FixedFieldElementC(reader)));
                            break;
                        case 52: // text:sender-state-or-province
                            this.children.addItem(new ChildElement("text:sender-state-or-province", new FixedTextSpanB(reader)));
                            break;
                        case 53: // text:author-name
                            this.children.addItem(new ChildElement("text:author-name", new TextFixedValue(reader)));
                            break;
                        case 54: // text:author-initials
                            this.children.addItem(new ChildElement("text:author-initials", new TextFixedElement(reader)));
                            break;
                        case 55: // text:chapter
                            this.children.addItem(new ChildElement("text:chapter", new TableColumnInfo(reader)));
                            break;
                        case 56: // text:file-name
                            this.children.addItem(new ChildElement("text:file-name", new TextDisplayElement2(reader)));
                            break;
                        case 57: // text:template-name
                            this.children.addItem(new ChildElement("text:template-name", new DisplayElement(reader)));
                            break;
                        case 58: // text:sheet-name
                            // A sheet name is kept as a plain string, not an element object. The
                            // reader steps once into a non-empty element and keeps only the value
                            // of that first inner node; an empty one keeps an empty string. The end
                            // tag of text:sheet-name is left for the outer loop, which passes over
                            // it because only this container's own end tag stops reading.
                            String value = "";
                            if (!reader.isEmptyElement()) {
                                reader.moveToNextNode();
                                value = reader.getValue();
                            }

                            this.children.addItem(new ChildElement("text:sheet-name", value));
                            break;
                        case 59: // text:variable-set
                            this.children.addItem(new ChildElement("text:variable-set", new CellValueElement(reader)));
                            break;
                        case 60: // text:variable-get
                            this.children.addItem(new ChildElement("text:variable-get", new NumberField(reader)));
                            break;
                        case 61: // text:variable-input
                            this.children.addItem(new ChildElement("text:variable-input", new UserFieldDecl2(reader)));
                            break;
                        case 62: // text:user-field-get
                            this.children.addItem(new ChildElement("text:user-field-get", new DisplayField(reader)));
                            break;
                        case 63: // text:user-field-input
                            this.children.addItem(new ChildElement("text:user-field-input", new DescribedField(reader)));
                            break;
                        case 64: // text:sequence
                            this.children.addItem(new ChildElement("text:sequence", new SequenceDecl(reader)));
                            break;
                        case 65: // text:expression
                            this.children.addItem(new ChildElement("text:expression", new TableCellElement(reader)));
                            break;
                        case 66: // text:text-input
                            this.children.addItem(new ChildElement("text:text-input", new DescriptionElement(reader)));
                            break;
                        case 67: // text:initial-creator
                            this.children.addItem(new ChildElement("text:initial-creator", new FixedTextElement2(reader)));
                            break;
                        case 68: // text:creation-date
                            this.children.addItem(new ChildElement("text:creation-date", new DateFieldElement(reader)));
                            break;
                        case 69: // text:creation-time
                            this.children.addItem(new ChildElement("text:creation-time", new TimeFieldElement(reader)));
                            break;
                        case 70: // text:description
                            this.children.addItem(new ChildElement("text:description", new FixedValueField(reader)));
                            break;
                        case 71: // text:user-defined
                            this.children.addItem(new ChildElement("text:user-defined", new UserDefinedField(reader)));
                            break;
                        case 72: // text:print-time
                            this.children.addItem(new ChildElement("text:print-time", new TimeStyleElement(reader)));
                            break;
                        case 73: // text:print-date
                            this.children.addItem(new ChildElement("text:print-date", new DateStyleElement2(reader)));
                            break;
                        case 74: // text:printed-by
                            this.children.addItem(new ChildElement("text:printed-by", new BooleanStyleElement2(reader)));
                            break;
                        case 75: // text:title
                            this.children.addItem(new ChildElement("text:title", new FixedField(reader)));
                            break;
                        case 76: // text:subject
                            this.children.addItem(new ChildElement("text:subject", new TextFixedElement3(reader)));
                            break;
                        case 77: // text:keywords
                            this.children.addItem(new ChildElement("text:keywords", new TextFixedElement2(reader)));
                            break;
                        case 78: // text:editing-cycles
                            this.children.addItem(new ChildElement("text:editing-cycles", new FixedValueFieldCopy(reader)));
                            break;
                        case 79: // text:editing-duration
                            this.children.addItem(new ChildElement("text:editing-duration", new TextTimeElement(reader)));
                            break;
                        case 80: // text:modification-time
                            this.children.addItem(new ChildElement("text:modification-time", new ModificationTimeElement(reader)));
                            break;
                        case 81: // text:modification-date
                            this.children.addItem(new ChildElement("text:modification-date", new ModificationDateElement(reader)));
                            break;
                        case 82: // text:creator
                            this.children.addItem(new ChildElement("text:creator", new FixedTextElement(reader)));
                            break;
                        case 83: // text:page-count
                            this.children.addItem(new ChildElement("text:page-count", new NumberFormat(reader)));
                            break;
                        case 84: // text:paragraph-count
                            this.children.addItem(new ChildElement("text:paragraph-count", new ParagraphCountElement(reader)));
                            break;
                        case 85: // text:word-count
                            this.children.addItem(new ChildElement("text:word-count", new NumberStyleElement2(reader)));
                            break;
                        case 86: // text:character-count
                            this.children.addItem(new ChildElement("text:character-count", new NumFormatElement(reader)));
                            break;
                        case 87: // text:table-count
                            this.children.addItem(new ChildElement("text:table-count", new NumberFormatElement2(reader)));
                            break;
                        case 88: // text:image-count
                            this.children.addItem(new ChildElement("text:image-count", new ImageCountElement(reader)));
                            break;
                        case 89: // text:object-count
                            this.children.addItem(new ChildElement("text:object-count", new NumberStyle(reader)));
                            break;
                        case 90: // text:database-display
                            this.children.addItem(new ChildElement("text:database-display", new TextDatabaseDisplayData(reader)));
                            break;
                        case 91: // text:database-next
                            this.children.addItem(new ChildElement("text:database-next", new TextDatabaseNextData(reader)));
                            break;
                        case 92: // text:database-row-select
                            this.children.addItem(new ChildElement("text:database-row-select", new TextDatabaseRowSelectData(reader)));
                            break;
                        case 93: // text:database-row-number
                            this.children.addItem(new ChildElement("text:database-row-number", new DatabaseRowNumberElement(reader)));
                            break;
                        case 94: // text:database-name
                            this.children.addItem(new ChildElement("text:database-name", new DatabaseNameElement(reader)));
                            break;
                        case 95: // text:page-variable-set
                            this.children.addItem(new ChildElement("text:page-variable-set", new ActivePageElement(reader)));
                            break;
                        case 96: // text:page-variable-get
                            this.children.addItem(new ChildElement("text:page-variable-get", new NumberFormatElement(reader)));
                            break;
                        case 97: // text:placeholder
                            this.children.addItem(new ChildElement("text:placeholder", new PlaceholderElement(reader)));
                            break;
                        case 98: // text:conditional-text
                            this.children.addItem(new ChildElement("text:conditional-text", new ConditionalTextElement(reader)));
                            break;
                        case 99: // text:hidden-text
                            this.children.addItem(new ChildElement("text:hidden-text", new TextConditionStringElement(reader)));
                            break;
                        case 100: // text:reference-ref
                            this.children.addItem(new ChildElement("text:reference-ref", new ReferenceElement2(reader)));
                            break;
                        case 101: // text:bookmark-ref
                            this.children.addItem(new ChildElement("text:bookmark-ref", new ReferenceElement(reader)));
                            break;
                        case 102: // text:note-ref
                            this.children.addItem(new ChildElement("text:note-ref", new ReferenceMark(reader)));
                            break;
                        case 103: // text:sequence-ref
                            this.children.addItem(new ChildElement("text:sequence-ref", new SequenceRef(reader)));
                            break;
                        case 104: // text:script
                            this.children.addItem(new ChildElement("text:script", new HyperlinkElement(reader)));
                            break;
                        case 105: // text:execute-macro
                            this.children.addItem(new ChildElement("text:execute-macro", new EventListenersElement2(reader)));
                            break;
                        case 106: // text:hidden-paragraph
                            this.children.addItem(new ChildElement("text:hidden-paragraph", new TextConditionElement(reader)));
                            break;
                        case 107: // text:dde-connection
                            this.children.addItem(new ChildElement("text:dde-connection", new ConnectionNameElement(reader)));
                            break;
                        case 108: // text:measure
                            this.children.addItem(new ChildElement("text:measure", new TextKindElement(reader)));
                            break;
                        case 109: // text:table-formula
                            this.children.addItem(new ChildElement("text:table-formula", new FormulaField(reader)));
                            break;
                        case 110: // text:toc-mark-start
                            this.children.addItem(new ChildElement("text:toc-mark-start", new OutlineIdElement(reader)));
                            break;
                        case 111: // text:toc-mark-end
                            this.children.addItem(new ChildElement("text:toc-mark-end", new ReferenceIdElement(reader)));
                            break;
                        case 112: // text:toc-mark
                            this.children.addItem(new ChildElement("text:toc-mark", new OutlineStringElement(reader)));
                            break;
                        case 113: // text:user-index-mark-start
                            this.children.addItem(new ChildElement("text:user-index-mark-start", new UserIndexMarkStartElement(reader)));
                            break;
                        case 114: // text:user-index-mark-end
                            this.children.addItem(new ChildElement("text:user-index-mark-end", new UserIndexMarkEndElement(reader)));
                            break;
                        case 115: // text:user-index-mark
                            this.children.addItem(new ChildElement("text:user-index-mark", new UserIndexMarkElement(reader)));
                            break;
                        case 116: // text:alphabetical-index-mark-start
                            this.children.addItem(new ChildElement("text:alphabetical-index-mark-start", new AlphabeticalIndexMarkStart(reader)));
                            break;
                        case 117: // text:alphabetical-index-mark-end
                            this.children.addItem(new ChildElement("text:alphabetical-index-mark-end", new AlphabeticalIndexMarkEnd(reader)));
                            break;
                        case 118: // text:alphabetical-index-mark
                            this.children.addItem(new ChildElement("text:alphabetical-index-mark", new AlphabeticalIndexMark(reader)));
                            break;
                        case 119: // text:bibliography-mark
                            this.children.addItem(new ChildElement("text:bibliography-mark", new BibliographyEntry(reader)));
                            break;
                        case 120: // presentation:header
                            this.children.addItem(new ChildElement("presentation:header", new SkippedContentElement(reader)));
                            break;
                        case 121: // presentation:footer
                            this.children.addItem(new ChildElement("presentation:footer", new TextContentElement(reader)));
                            break;
                        case 122: // presentation:date-time
                            this.children.addItem(new ChildElement("presentation:date-time", new DateTimeElement(reader)));
                            break;
                        default: {
                            // Elements not in the table, and known names under another prefix, end
                            // up here. skipNode passes over the element along with its content,
                            // and no entry is added, so that element is missing from anything
                            // writeElement produces later.
                            reader.skipNode();
                            // isEndOfElement chooses the exit. When it reports true, continue
                            // nodeLoop calls moveToNextNode before the next check. When it reports
                            // false, continue re-enters the inner loop on the current node without
                            // advancing.
                            if (reader.isEndOfElement()) {
                                continue nodeLoop;
                            }
                            continue;
                        }
                    }
                }
                else if (nodeType == XmlReader.TEXT || nodeType == XmlReader.SIGNIFICANT_WHITESPACE || nodeType == XmlReader.WHITESPACE) {
                    // Text, significant whitespace and plain whitespace all become "_TEXT" entries
                    // holding the node's value, so spaces between inline elements survive a read
                    // and write. For content "a <text:s/>b", the list gets "_TEXT" with "a ", then
                    // "text:s", then "_TEXT" with "b". Adjacent runs are stored as separate
                    // entries, just as the reader reports them.
                    String text = reader.getValue();
                    this.children.addItem(new ChildElement("_TEXT", text));
                }
                // Reached for every handled node and for node types not tested above, such as
                // comments, processing instructions and end tags of other elements, which leave no
                // entry. It leaves the inner loop so the outer loop can advance to the next node.
                break;
            }
        }
    }

    /**
     * The nested classes below are abstract subclasses of Delegate that declare no members. The
     * factory held in elementFactory is typed as ChildElement.ElementFactory, not as any of these.
     */
    public abstract static class ReadAttributesDelegate extends Delegate {}

    public abstract static class ReadElementDelegate extends Delegate {}

    public abstract static class WriteElementDelegate extends Delegate {}

    /**
     * This nested ElementFactory has the same simple name as ChildElement.ElementFactory. Inside
     * this class an unqualified ElementFactory means this nested type, which is why the field,
     * getter and initDelegates spell out ChildElement.ElementFactory.
     */
    public abstract static class ElementFactory extends Delegate {}

    public abstract static class ReaderBase extends Delegate {}

    public abstract static class WriterBase extends Delegate {}

    public abstract static class AddDelegate extends Delegate {}

    public abstract static class SetDelegate extends Delegate {}

    public abstract static class AddParagraphDelegate extends Delegate {}

    public abstract static class AppendParagraphDelegate extends Delegate {}

}

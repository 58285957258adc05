/*
 * Models a span of ODF text: the text:style-name and text:class-names attributes plus an ordered
 * mix of child elements and text runs, each kept as an OdfNumberItem that pairs a qualified name
 * with its value. readElement fills the list from an XmlReader, sending every child start tag
 * through the ELEMENT_NAMES table to a typed constructor, skipping unknown elements and keeping
 * text and whitespace as "_TEXT" items. writeElement replays the list in stored order, so reading
 * and then writing keeps child order. createChild, reached through the factory delegate, adds
 * empty typed children by name. All these switches key on table positions, so they must change
 * together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SpanElement extends ElementBase {
    /**
     * Value of text:style-name. Null means the attribute was absent or never set, and writeElement
     * then leaves it out. Only readAttributes and setStyleName assign it, and reading a span
     * without the attribute leaves any earlier value in place.
     */
    private String styleName;

    /**
     * Raw value of text:class-names, stored as one unsplit string exactly as read. Only
     * readAttributes assigns it, and while it is null writeElement emits no class-names attribute.
     */
    private String classNames;

    /**
     * Ordered mixed content. Each item's name is an ELEMENT_NAMES entry, and its value must have
     * the type that writeElement casts to for that name: an element object for most names, a
     * String for "text:sheet-name" and "_TEXT". resetAttributes creates the list, so getChildren,
     * createChild and readElement all depend on that having run first.
     */
    private List<OdfNumberItem> children;

    /**
     * Delegate handed out by getFactory. It forwards each tag to createChild, so outside code can
     * add typed children to this span without reaching the private method. It stays null until
     * initDelegates runs.
     */
    private OdfNumberItem.AddNumberAndTextDelegate factory;

    /**
     * Lookup table whose positions drive every switch in the class: 0 to 122 are child element
     * names, 123 and 124 are the two attribute names, and 125 is the text-run marker. Entries keep
     * their prefix, which separates pairs that share a local name, such as "text:a" (5) and
     * "draw:a" (33), or "draw:measure" (27) and "text:measure" (108). Inserting or reordering an
     * entry shifts every later case number in createChild, readAttributes, readElement and
     * writeElement.
     */
    private static final AttributeNameTable ELEMENT_NAMES = new AttributeNameTable(new String[] {
            "text:s", "text:tab", "text:line-break", "text:soft-page-break",
            "text:span", "text:a", "text:bookmark", "text:bookmark-start", "text:bookmark-end", "text:reference-mark", "text:reference-mark-start", "text:reference-mark-end",
            "text:note", "text:ruby", "office:annotation", "text:change-marks", "draw:rect", "draw:line", "draw:polyline", "draw:polygon", "draw:regular-polygon", "draw:path",
            "draw:circle", "draw:ellipse", "draw:g", "draw:page-thumbnail", "draw:frame", "draw:measure", "draw:caption", "draw:connector", "draw:control", "dr3d:scene",
            "draw:custom-shape", "draw:a", "text:date", "text:time", "text:page-number", "text:page-continuation", "text:sender-firstname", "text:sender-lastname", "text:sender-initials", "text:sender-title",
            "text:sender-position", "text:sender-email", "text:sender-phone-private", "text:sender-fax", "text:sender-company", "text:sender-phone-work", "text:sender-street",
            "text:sender-city", "text:sender-postal-code", "text:sender-country", "text:sender-state-or-province", "text:author-name", "text:author-initials", "text:chapter",
            "text:file-name", "text:template-name", "text:sheet-name", "text:variable-set", "text:variable-get", "text:variable-input", "text:user-field-get", "text:user-field-input",
            "text:sequence", "text:expression", "text:text-input", "text:initial-creator", "text:creation-date", "text:creation-time", "text:description", "text:user-defined",
            "text:print-time", "text:print-date", "text:printed-by", "text:title", "text:subject", "text:keywords", "text:editing-cycles", "text:editing-duration",
            "text:modification-time", "text:modification-date", "text:creator", "text:page-count", "text:paragraph-count", "text:word-count", "text:character-count", "text:table-count",
            "text:image-count", "text:object-count", "text:database-display", "text:database-next", "text:database-row-select", "text:database-row-number", "text:database-name", "text:page-variable-set",
            "text:page-variable-get", "text:placeholder", "text:conditional-text", "text:hidden-text", "text:reference-ref", "text:bookmark-ref", "text:note-ref", "text:sequence-ref",
            "text:script", "text:execute-macro", "text:hidden-paragraph", "text:dde-connection", "text:measure", "text:table-formula", "text:toc-mark-start", "text:toc-mark-end",
            "text:toc-mark", "text:user-index-mark-start", "text:user-index-mark-end", "text:user-index-mark", "text:alphabetical-index-mark-start", "text:alphabetical-index-mark-end", "text:alphabetical-index-mark",
            "text:bibliography-mark", "presentation:header", "presentation:footer", "presentation:date-time",
            "text:style-name", "text:class-names",
            "_TEXT",
    });

    /**
     * Builds a span from scratch through init() rather than from XML. styleName and classNames
     * stay null, so writeElement emits a bare start tag until they are set.
     */
    public SpanElement() {
        init();
    }

    /**
     * Builds a span from XML through parseFrom. readElement, the reading override below, takes the
     * current node's local name as the end tag to stop at, so the reader should sit on the span's
     * start tag when this is called.
     */
    public SpanElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Stores the value as given, with no check. Passing null removes the attribute from the next
     * writeElement output.
     */
    public final void setStyleName(String value) {
        styleName = value;
    }

    public final String getStyleName() {
        return styleName;
    }

    /**
     * Returns the children in stored order, which is document order after reading. It fails with a
     * NullPointerException if called before resetAttributes has created the list.
     */
    public final OdfNumberItem[] getChildren() {
        return children.toArray(new OdfNumberItem[0]);
    }

    /**
     * Hands out the delegate built in initDelegates. Children created through it are appended to
     * this span's own list.
     */
    public final OdfNumberItem.AddNumberAndTextDelegate getFactory() {
        return factory;
    }

    /**
     * Maps a qualified tag to a new, empty child, appends it to children and returns it so the
     * caller can fill it in. Example: "text:tab" is at position 1, giving an item named "text:tab"
     * that holds a fresh TabRefElement. The tag must match a table entry exactly, prefix included.
     * "tab" alone, or the attribute names at 123 and 124, reach the default branch and throw.
     */
    private OdfNumberItem createChild(String tag) {
        OdfNumberItem connection;
        // Case numbers are ELEMENT_NAMES positions. Each branch stores the same qualified name it
        // matched, so writeElement later finds the item at the same position and casts it to the
        // type created here.
        switch (ELEMENT_NAMES.indexOf(tag)) {
            // StringHelper.concat rebuilds the table entry, here "text:" plus "s" giving "text:s".
            // The stored name must equal the entry character for character, or writeElement will
            // not find a case for it and will write nothing for this child.
            case 0: connection = new OdfNumberItem(StringHelper.concat("text:", "s"), new TextSpaceElement()); break;
            case 1: connection = new OdfNumberItem(StringHelper.concat("text:", "tab"), new TabRefElement()); break;
            case 2: connection = new OdfNumberItem(StringHelper.concat("text:", "line-break"), new TextElement2()); break;
            case 3: connection = new OdfNumberItem(StringHelper.concat("text:", "soft-page-break"), new ElementText()); break;
            // A nested span is another SpanElement with its own list, so spans can nest to any
            // depth, and writing them recurses through writeElement.
            case 4: connection = new OdfNumberItem(StringHelper.concat("text:", "span"), new SpanElement()); break;
            case 5: connection = new OdfNumberItem(StringHelper.concat("text:", "a"), new AnchorElement()); break;
            case 6: connection = new OdfNumberItem(StringHelper.concat("text:", "bookmark"), new BibliographyName()); break;
            case 7: connection = new OdfNumberItem(StringHelper.concat("text:", "bookmark-start"), new NamedReferenceElement()); break;
            case 8: connection = new OdfNumberItem(StringHelper.concat("text:", "bookmark-end"), new TextNameElement()); break;
            case 9: connection = new OdfNumberItem(StringHelper.concat("text:", "reference-mark"), new TextNameElement2()); break;
            case 10: connection = new OdfNumberItem(StringHelper.concat("text:", "reference-mark-start"), new TextNameRefElement()); break;
            case 11: connection = new OdfNumberItem(StringHelper.concat("text:", "reference-mark-end"), new TextNameStyleElement()); break;
            case 12: connection = new OdfNumberItem(StringHelper.concat("text:", "note"), new Note()); break;
            case 13: connection = new OdfNumberItem(StringHelper.concat("text:", "ruby"), new RubyElement()); break;
            // One of the few names outside the text prefix. The stored name keeps "office:", and
            // writeElement passes "office" as the prefix when it writes this child.
            case 14: connection = new OdfNumberItem(StringHelper.concat("office:", "annotation"), new AnnotationElement()); break;
            case 15: connection = new OdfNumberItem(StringHelper.concat("text:", "change-marks"), new ChangeIdElement()); break;
            case 16: connection = new OdfNumberItem(StringHelper.concat("draw:", "rect"), new OdfRectElement()); break;
            case 17: connection = new OdfNumberItem(StringHelper.concat("draw:", "line"), new LineElement()); break;
            case 18: connection = new OdfNumberItem(StringHelper.concat("draw:", "polyline"), new PolylineElement()); break;
            case 19: connection = new OdfNumberItem(StringHelper.concat("draw:", "polygon"), new PolygonElement2()); break;
            case 20: connection = new OdfNumberItem(StringHelper.concat("draw:", "regular-polygon"), new RegularPolygonElement()); break;
            case 21: connection = new OdfNumberItem(StringHelper.concat("draw:", "path"), new PathElement()); break;
            case 22: connection = new OdfNumberItem(StringHelper.concat("draw:", "circle"), new CircleElement()); break;
            case 23: connection = new OdfNumberItem(StringHelper.concat("draw:", "ellipse"), new EllipseElement()); break;
            case 24: connection = new OdfNumberItem(StringHelper.concat("draw:", "g"), new GroupElement()); break;
            case 25: connection = new OdfNumberItem(StringHelper.concat("draw:", "page-thumbnail"), new ShapeAttributes()); break;
            case 26: connection = new OdfNumberItem(StringHelper.concat("draw:", "frame"), new DrawFrameElementData()); break;
            case 27: connection = new OdfNumberItem(StringHelper.concat("draw:", "measure"), new MeasureElementData()); break;
            case 28: connection = new OdfNumberItem(StringHelper.concat("draw:", "caption"), new DrawCaptionElement()); break;
            case 29: connection = new OdfNumberItem(StringHelper.concat("draw:", "connector"), new ConnectorElement()); break;
            case 30: connection = new OdfNumberItem(StringHelper.concat("draw:", "control"), new ControlElement()); break;
            // The only dr3d entry. Its prefix is kept whole so that it lines up with the "dr3d"
            // prefix writeElement uses.
            case 31: connection = new OdfNumberItem(StringHelper.concat("dr3d:", "scene"), new SceneElement()); break;
            case 32: connection = new OdfNumberItem(StringHelper.concat("draw:", "custom-shape"), new CustomShapeElement()); break;
            // draw:a lives at 33 and text:a at 5. Keying on the full qualified name is what sends
            // these two same-named anchors to different classes.
            case 33: connection = new OdfNumberItem(StringHelper.concat("draw:", "a"), new FrameElement()); break;
            case 34: connection = new OdfNumberItem(StringHelper.concat("text:", "date"), new FixedDateElement()); break;
            case 35: connection = new OdfNumberItem(StringHelper.concat("text:", "time"), new TimeField()); break;
            case 36: connection = new OdfNumberItem(StringHelper.concat("text:", "page-number"), new PageNumberElement()); break;
            case 37: connection = new OdfNumberItem(StringHelper.concat("text:", "page-continuation"), new SelectPageElement()); break;
            case 38: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-firstname"), new FixedFieldElementF()); break;
            case 39: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-lastname"), new FixedTextContent()); break;
            case 40: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-initials"), new FixedTextValue()); break;
            case 41: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-title"), new FixedTextSpanD()); break;
            case 42: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-position"), new FixedTextItem()); break;
            case 43: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-email"), new FixedFieldElementD()); break;
            case 44: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-phone-private"), new FixedTextField()); break;
            case 45: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-fax"), new FixedFieldElementE()); break;
            case 46: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-company"), new FixedFieldElementB()); break;
            case 47: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-phone-work"), new FixedTextNode()); break;
            case 48: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-street"), new FixedTextSpanC()); break;
            case 49: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-city"), new FixedFieldElementA()); break;
            case 50: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-postal-code"), new FixedTextSpanA()); break;
            case 51: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-country"), new FixedFieldElementC()); break;
            case 52: connection = new OdfNumberItem(StringHelper.concat("text:", "sender-state-or-province"), new FixedTextSpanB()); break;
            case 53: connection = new OdfNumberItem(StringHelper.concat("text:", "author-name"), new TextFixedValue()); break;
            case 54: connection = new OdfNumberItem(StringHelper.concat("text:", "author-initials"), new TextFixedElement()); break;
            case 55: connection = new OdfNumberItem(StringHelper.concat("text:", "chapter"), new TableColumnInfo()); break;
            case 56: connection = new OdfNumberItem(StringHelper.concat("text:", "file-name"), new TextDisplayElement2()); break;
            case 57: connection = new OdfNumberItem(StringHelper.concat("text:", "template-name"), new DisplayElement()); break;
            // sheet-name has no element class. Its value is a plain String, empty here, and
            // writeElement writes it through writeTextElement instead of through a child's own
            // writeElement.
            case 58: connection = new OdfNumberItem(StringHelper.concat("text:", "sheet-name"), StringHelper.EMPTY); break;
            case 59: connection = new OdfNumberItem(StringHelper.concat("text:", "variable-set"), new CellValueElement()); break;
            case 60: connection = new OdfNumberItem(StringHelper.concat("text:", "variable-get"), new NumberField()); break;
            case 61: connection = new OdfNumberItem(StringHelper.concat("text:", "variable-input"), new UserFieldDecl2()); break;
            case 62: connection = new OdfNumberItem(StringHelper.concat("text:", "user-field-get"), new DisplayField()); break;
            case 63: connection = new OdfNumberItem(StringHelper.concat("text:", "user-field-input"), new DescribedField()); break;
            case 64: connection = new OdfNumberItem(StringHelper.concat("text:", "sequence"), new SequenceDecl()); break;
            case 65: connection = new OdfNumberItem(StringHelper.concat("text:", "expression"), new TableCellElement()); break;
            case 66: connection = new OdfNumberItem(StringHelper.concat("text:", "text-input"), new DescriptionElement()); break;
            case 67: connection = new OdfNumberItem(StringHelper.concat("text:", "initial-creator"), new FixedTextElement2()); break;
            case 68: connection = new OdfNumberItem(StringHelper.concat("text:", "creation-date"), new DateFieldElement()); break;
            case 69: connection = new OdfNumberItem(StringHelper.concat("text:", "creation-time"), new TimeFieldElement()); break;
            case 70: connection = new OdfNumberItem(StringHelper.concat("text:", "description"), new FixedValueField()); break;
            case 71: connection = new OdfNumberItem(StringHelper.concat("text:", "user-defined"), new UserDefinedField()); break;
            case 72: connection = new OdfNumberItem(StringHelper.concat("text:", "print-time"), new TimeStyleElement()); break;
            case 73: connection = new OdfNumberItem(StringHelper.concat("text:", "print-date"), new DateStyleElement2()); break;
            case 74: connection = new OdfNumberItem(StringHelper.concat("text:", "printed-by"), new BooleanStyleElement2()); break;
            case 75: connection = new OdfNumberItem(StringHelper.concat("text:", "title"), new FixedField()); break;
            case 76: connection = new OdfNumberItem(StringHelper.concat("text:", "subject"), new TextFixedElement3()); break;
            case 77: connection = new OdfNumberItem(StringHelper.concat("text:", "keywords"), new TextFixedElement2()); break;
            case 78: connection = new OdfNumberItem(StringHelper.concat("text:", "editing-cycles"), new FixedValueFieldCopy()); break;
            case 79: connection = new OdfNumberItem(StringHelper.concat("text:", "editing-duration"), new TextTimeElement()); break;
            case 80: connection = new OdfNumberItem(StringHelper.concat("text:", "modification-time"), new ModificationTimeElement()); break;
            case 81: connection = new OdfNumberItem(StringHelper.concat("text:", "modification-date"), new ModificationDateElement()); break;
            case 82: connection = new OdfNumberItem(StringHelper.concat("text:", "creator"), new FixedTextElement()); break;
            case 83: connection = new OdfNumberItem(StringHelper.concat("text:", "page-count"), new NumberFormat()); break;
            case 84: connection = new OdfNumberItem(StringHelper.concat("text:", "paragraph-count"), new ParagraphCountElement()); break;
            case 85: connection = new OdfNumberItem(StringHelper.concat("text:", "word-count"), new NumberStyleElement2()); break;
            case 86: connection = new OdfNumberItem(StringHelper.concat("text:", "character-count"), new NumFormatElement()); break;
            case 87: connection = new OdfNumberItem(StringHelper.concat("text:", "table-count"), new NumberFormatElement2()); break;
            case 88: connection = new OdfNumberItem(StringHelper.concat("text:", "image-count"), new ImageCountElement()); break;
            case 89: connection = new OdfNumberItem(StringHelper.concat("text:", "object-count"), new NumberStyle()); break;
            case 90: connection = new OdfNumberItem(StringHelper.concat("text:", "database-display"), new TextDatabaseDisplayData()); break;
            case 91: connection = new OdfNumberItem(StringHelper.concat("text:", "database-next"), new TextDatabaseNextData()); break;
            case 92: connection = new OdfNumberItem(StringHelper.concat("text:", "database-row-select"), new TextDatabaseRowSelectData()); break;
            case 93: connection = new OdfNumberItem(StringHelper.concat("text:", "database-row-number"), new DatabaseRowNumberElement()); break;
            case 94: connection = new OdfNumberItem(StringHelper.concat("text:", "database-name"), new DatabaseNameElement()); break;
            case 95: connection = new OdfNumberItem(StringHelper.concat("text:", "page-variable-set"), new ActivePageElement()); break;
            case 96: connection = new OdfNumberItem(StringHelper.concat("text:", "page-variable-get"), new NumberFormatElement()); break;
            case 97: connection = new OdfNumberItem(StringHelper.concat("text:", "placeholder"), new PlaceholderElement()); break;
            case 98: connection = new OdfNumberItem(StringHelper.concat("text:", "conditional-text"), new ConditionalTextElement()); break;
            case 99: connection = new OdfNumberItem(StringHelper.concat("text:", "hidden-text"), new TextConditionStringElement()); break;
            case 100: connection = new OdfNumberItem(StringHelper.concat("text:", "reference-ref"), new ReferenceElement2()); break;
            case 101: connection = new OdfNumberItem(StringHelper.concat("text:", "bookmark-ref"), new ReferenceElement()); break;
            case 102: connection = new OdfNumberItem(StringHelper.concat("text:", "note-ref"), new ReferenceMark()); break;
            case 103: connection = new OdfNumberItem(StringHelper.concat("text:", "sequence-ref"), new SequenceRef()); break;
            case 104: connection = new OdfNumberItem(StringHelper.concat("text:", "script"), new HyperlinkElement()); break;
            case 105: connection = new OdfNumberItem(StringHelper.concat("text:", "execute-macro"), new EventListenersElement2()); break;
            case 106: connection = new OdfNumberItem(StringHelper.concat("text:", "hidden-paragraph"), new TextConditionElement()); break;
            case 107: connection = new OdfNumberItem(StringHelper.concat("text:", "dde-connection"), new ConnectionNameElement()); break;
            case 108: connection = new OdfNumberItem(StringHelper.concat("text:", "measure"), new TextKindElement()); break;
            case 109: connection = new OdfNumberItem(StringHelper.concat("text:", "table-formula"), new FormulaField()); break;
            case 110: connection = new OdfNumberItem(StringHelper.concat("text:", "toc-mark-start"), new OutlineIdElement()); break;
            case 111: connection = new OdfNumberItem(StringHelper.concat("text:", "toc-mark-end"), new ReferenceIdElement()); break;
            case 112: connection = new OdfNumberItem(StringHelper.concat("text:", "toc-mark"), new OutlineStringElement()); break;
            case 113: connection = new OdfNumberItem(StringHelper.concat("text:", "user-index-mark-start"), new UserIndexMarkStartElement()); break;
            case 114: connection = new OdfNumberItem(StringHelper.concat("text:", "user-index-mark-end"), new UserIndexMarkEndElement()); break;
            case 115: connection = new OdfNumberItem(StringHelper.concat("text:", "user-index-mark"), new UserIndexMarkElement()); break;
            case 116: connection = new OdfNumberItem(StringHelper.concat("text:", "alphabetical-index-mark-start"), new AlphabeticalIndexMarkStart()); break;
            case 117: connection = new OdfNumberItem(StringHelper.concat("text:", "alphabetical-index-mark-end"), new AlphabeticalIndexMarkEnd()); break;
            case 118: connection = new OdfNumberItem(StringHelper.concat("text:", "alphabetical-index-mark"), new AlphabeticalIndexMark()); break;
            case 119: connection = new OdfNumberItem(StringHelper.concat("text:", "bibliography-mark"), new BibliographyEntry()); break;
            // Positions 120 to 122 use the presentation prefix. They are the last element entries
            // before the attribute names at 123 and 124.
            case 120: connection = new OdfNumberItem(StringHelper.concat("presentation:", "header"), new SkippedContentElement()); break;
            case 121: connection = new OdfNumberItem(StringHelper.concat("presentation:", "footer"), new TextContentElement()); break;
            case 122: connection = new OdfNumberItem(StringHelper.concat("presentation:", "date-time"), new DateTimeElement()); break;
            // Position 125 creates a text run with empty content, and its string value is what
            // writeElement emits between sibling elements. There is no case 123 or 124, so asking
            // for an attribute name as a child throws.
            case 125: connection = new OdfNumberItem("_TEXT", StringHelper.EMPTY); break;
            // Unknown tags throw with the tag in the message. Because the append below is never
            // reached, children is left unchanged when this happens.
            default: throw new Exception(StringHelper.concat("Wrong element: ", tag));
        }
        // Appended in call order, and writeElement emits children in that same order. Calling
        // createChild with "_TEXT" and then "text:s" therefore writes the text before the space
        // element.
        children.addItem(connection);
        return connection;
    }

    // Reads the text:style-name and text:class-names attributes, ignoring namespace declarations
    private void readAttributes(XmlReader oRc) {
        // Visits each attribute once, and moveToNextAttribute returns false when none remain. An
        // element without attributes leaves both fields holding whatever they held before.
        while (oRc.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:text carry the xmlns prefix and are never
            // looked up, so they cannot be stored as a style or class name.
            if ("xmlns".equals(oRc.getPrefix())) {
                continue;
            }

            // The first lookup uses the attribute name as written. It succeeds when the document
            // uses exactly the text prefix, giving 123 for text:style-name and 124 for
            // text:class-names.
            switch (ELEMENT_NAMES.indexOf(oRc.getName())) {
                case 123: {
                    // If two attributes map to the same position, for instance one matched by its
                    // written name and another through resolveQualifiedName, the one read later
                    // overwrites the earlier value.
                    styleName = oRc.getValue();
                    break;
                }
                case 124: {
                    classNames = oRc.getValue();
                    break;
                }
                default: {
                    // Fallback for names that did not match as written: resolveQualifiedName
                    // supplies a second name to look up. Only 123 and 124 are stored, and every
                    // other attribute is dropped without error, including one whose name happens
                    // to equal an element entry.
                    String qName = resolveQualifiedName(oRc);
                    switch (ELEMENT_NAMES.indexOf(qName)) {
                        case 123: {
                            styleName = oRc.getValue();
                            break;
                        }
                        case 124: {
                            classNames = oRc.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader back from the last attribute to the element node. readElement next
        // calls isEmptyElement and read(), and both work from the element, not from an attribute.
        oRc.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
        // Replaces the list with a new empty one and discards earlier children. styleName and
        // classNames are not reset here.
        children = new List<OdfNumberItem>();
    }

    @Override
    protected void initDelegates() {
        // Anonymous delegate that captures this instance, so every child made through the factory
        // lands in this span's list and nowhere else.
        factory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String tag) {
                return createChild(tag);
            }

            @Override
            public String getDelegateId() {
                // Fixed identifier string, the same for every instance and every call.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SpanElementData.AddMixedContentElementInternal(System.String)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter xw, String name) {
        // The caller picks the prefix and local name, as the cases here do with "text" and "span"
        // for nested spans. No namespace URI is passed.
        xw.writeStartElement(prefix, name, null);
        // Attributes are written before any child content because they must go out while the start
        // tag is still open. A null field writes nothing at all.
        if (styleName != null) {
            xw.writeAttributeString("text:style-name", styleName);
        }
        if (classNames != null) {
            xw.writeAttributeString("text:class-names", classNames);
        }
        // Children are written in list order, which is document order after readElement or call
        // order after createChild.
        Iterator<OdfNumberItem> iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                OdfNumberItem child = iterator.next();
                String elementName = child.getName();
                // Dispatches on the stored name's table position. A name with no case here, such
                // as an attribute entry at 123 or 124 or a name missing from the table, is passed
                // over and adds nothing to the output.
                switch (ELEMENT_NAMES.indexOf(elementName)) {
                    // Each cast must match the type that createChild or readElement stored under
                    // that name. A mismatch throws ClassCastException partway through, leaving the
                    // output unfinished. The prefix and local name passed are the two halves of
                    // the table entry.
                    case 0: ((TextSpaceElement)child.getValue()).writeElement("text", xw, "s"); break;
                    case 1: ((TabRefElement)child.getValue()).writeElement("text", xw, "tab"); break;
                    case 2: ((TextElement2)child.getValue()).writeElement("text", xw, "line-break"); break;
                    case 3: ((ElementText)child.getValue()).writeElement("text", xw, "soft-page-break"); break;
                    // A nested span recurses into this same method, so its attributes and children
                    // are written inside this span's start and end tags.
                    case 4: ((SpanElement)child.getValue()).writeElement("text", xw, "span"); break;
                    case 5: ((AnchorElement)child.getValue()).writeElement("text", xw, "a"); break;
                    case 6: ((BibliographyName)child.getValue()).writeElement("text", xw, "bookmark"); break;
                    case 7: ((NamedReferenceElement)child.getValue()).writeElement("text", xw, "bookmark-start"); break;
                    case 8: ((TextNameElement)child.getValue()).writeElement("text", xw, "bookmark-end"); break;
                    case 9: ((TextNameElement2)child.getValue()).writeElement("text", xw, "reference-mark"); break;
                    case 10: ((TextNameRefElement)child.getValue()).writeElement("text", xw, "reference-mark-start"); break;
                    case 11: ((TextNameStyleElement)child.getValue()).writeElement("text", xw, "reference-mark-end"); break;
                    case 12: ((Note)child.getValue()).writeElement("text", xw, "note"); break;
                    case 13: ((RubyElement)child.getValue()).writeElement("text", xw, "ruby"); break;
                    // The annotation is written with the office prefix, matching the "office:"
                    // name stored for position 14.
                    case 14: ((AnnotationElement)child.getValue()).writeElement("office", xw, "annotation"); break;
                    case 15: ((ChangeIdElement)child.getValue()).writeElement("text", xw, "change-marks"); break;
                    case 16: ((OdfRectElement)child.getValue()).writeElement("draw", xw, "rect"); break;
                    case 17: ((LineElement)child.getValue()).writeElement("draw", xw, "line"); break;
                    case 18: ((PolylineElement)child.getValue()).writeElement("draw", xw, "polyline"); break;
                    case 19: ((PolygonElement2)child.getValue()).writeElement("draw", xw, "polygon"); break;
                    case 20: ((RegularPolygonElement)child.getValue()).writeElement("draw", xw, "regular-polygon"); break;
                    case 21: ((PathElement)child.getValue()).writeElement("draw", xw, "path"); break;
                    case 22: ((CircleElement)child.getValue()).writeElement("draw", xw, "circle"); break;
                    case 23: ((EllipseElement)child.getValue()).writeElement("draw", xw, "ellipse"); break;
                    case 24: ((GroupElement)child.getValue()).writeElement("draw", xw, "g"); break;
                    case 25: ((ShapeAttributes)child.getValue()).writeElement("draw", xw, "page-thumbnail"); break;
                    case 26: ((DrawFrameElementData)child.getValue()).writeElement("draw", xw, "frame"); break;
                    case 27: ((MeasureElementData)child.getValue()).writeElement("draw", xw, "measure"); break;
                    case 28: ((DrawCaptionElement)child.getValue()).writeElement("draw", xw, "caption"); break;
                    case 29: ((ConnectorElement)child.getValue()).writeElement("draw", xw, "connector"); break;
                    case 30: ((ControlElement)child.getValue()).writeElement("draw", xw, "control"); break;
                    // The 3D scene is written with the dr3d prefix, matching the name stored for
                    // position 31.
                    case 31: ((SceneElement)child.getValue()).writeElement("dr3d", xw, "scene"); break;
                    case 32: ((CustomShapeElement)child.getValue()).writeElement("draw", xw, "custom-shape"); break;
                    // draw:a is written with the draw prefix, while text:a at position 5 uses
                    // text. Keeping the two cases apart keeps each anchor's prefix on output.
                    case 33: ((FrameElement)child.getValue()).writeElement("draw", xw, "a"); break;
                    case 34: ((FixedDateElement)child.getValue()).writeElement("text", xw, "date"); break;
                    case 35: ((TimeField)child.getValue()).writeElement("text", xw, "time"); break;
                    case 36: ((PageNumberElement)child.getValue()).writeElement("text", xw, "page-number"); break;
                    case 37: ((SelectPageElement)child.getValue()).writeElement("text", xw, "page-continuation"); break;
                    case 38: ((FixedFieldElementF)child.getValue()).writeElement("text", xw, "sender-firstname"); break;
                    case 39: ((FixedTextContent)child.getValue()).writeElement("text", xw, "sender-lastname"); break;
                    case 40: ((FixedTextValue)child.getValue()).writeElement("text", xw, "sender-initials"); break;
                    case 41: ((FixedTextSpanD)child.getValue()).writeElement("text", xw, "sender-title"); break;
                    case 42: ((FixedTextItem)child.getValue()).writeElement("text", xw, "sender-position"); break;
                    case 43: ((FixedFieldElementD)child.getValue()).writeElement("text", xw, "sender-email"); break;
                    case 44: ((FixedTextField)child.getValue()).writeElement("text", xw, "sender-phone-private"); break;
                    case 45: ((FixedFieldElementE)child.getValue()).writeElement("text", xw, "sender-fax"); break;
                    case 46: ((FixedFieldElementB)child.getValue()).writeElement("text", xw, "sender-company"); break;
                    case 47: ((FixedTextNode)child.getValue()).writeElement("text", xw, "sender-phone-work"); break;
                    case 48: ((FixedTextSpanC)child.getValue()).writeElement("text", xw, "sender-street"); break;
                    case 49: ((FixedFieldElementA)child.getValue()).writeElement("text", xw, "sender-city"); break;
                    case 50: ((FixedTextSpanA)child.getValue()).writeElement("text", xw, "sender-postal-code"); break;
                    case 51: ((FixedFieldElementC)child.getValue()).writeElement("text", xw, "sender-country"); break;
                    case 52: ((FixedTextSpanB)child.getValue()).writeElement("text", xw, "sender-state-or-province"); break;
                    case 53: ((TextFixedValue)child.getValue()).writeElement("text", xw, "author-name"); break;
                    case 54: ((TextFixedElement)child.getValue()).writeElement("text", xw, "author-initials"); break;
                    case 55: ((TableColumnInfo)child.getValue()).writeElement("text", xw, "chapter"); break;
                    case 56: ((TextDisplayElement2)child.getValue()).writeElement("text", xw, "file-name"); break;
                    case 57: ((DisplayElement)child.getValue()).writeElement("text", xw, "template-name"); break;
                    // sheet-name values are Strings and are written through the inherited
                    // writeTextElement with the prefix, the local name and the stored text. The
                    // final false argument is passed as given.
                    case 58: writeTextElement("text", xw, "sheet-name", (String)child.getValue(), false); break;
                    case 59: ((CellValueElement)child.getValue()).writeElement("text", xw, "variable-set"); break;
                    case 60: ((NumberField)child.getValue()).writeElement("text", xw, "variable-get"); break;
                    case 61: ((UserFieldDecl2)child.getValue()).writeElement("text", xw, "variable-input"); break;
                    case 62: ((DisplayField)child.getValue()).writeElement("text", xw, "user-field-get"); break;
                    case 63: ((DescribedField)child.getValue()).writeElement("text", xw, "user-field-input"); break;
                    case 64: ((SequenceDecl)child.getValue()).writeElement("text", xw, "sequence"); break;
                    case 65: ((TableCellElement)child.getValue()).writeElement("text", xw, "expression"); break;
                    case 66: ((DescriptionElement)child.getValue()).writeElement("text", xw, "text-input"); break;
                    case 67: ((FixedTextElement2)child.getValue()).writeElement("text", xw, "initial-creator"); break;
                    case 68: ((DateFieldElement)child.getValue()).writeElement("text", xw, "creation-date"); break;
                    case 69: ((TimeFieldElement)child.getValue()).writeElement("text", xw, "creation-time"); break;
                    case 70: ((FixedValueField)child.getValue()).writeElement("text", xw, "description"); break;
                    case 71: ((UserDefinedField)child.getValue()).writeElement("text", xw, "user-defined"); break;
                    case 72: ((TimeStyleElement)child.getValue()).writeElement("text", xw, "print-time"); break;
                    case 73: ((DateStyleElement2)child.getValue()).writeElement("text", xw, "print-date"); break;
                    case 74: ((BooleanStyleElement2)child.getValue()).writeElement("text", xw, "printed-by"); break;
                    case 75: ((FixedField)child.getValue()).writeElement("text", xw, "title"); break;
                    case 76: ((TextFixedElement3)child.getValue()).writeElement("text", xw, "subject"); break;
                    case 77: ((TextFixedElement2)child.getValue()).writeElement("text", xw, "keywords"); break;
                    case 78: ((FixedValueFieldCopy)child.getValue()).writeElement("text", xw, "editing-cycles"); break;
                    case 79: ((TextTimeElement)child.getValue()).writeElement("text", xw, "editing-duration"); break;
                    case 80: ((ModificationTimeElement)child.getValue()).writeElement("text", xw, "modification-time"); break;
                    case 81: ((ModificationDateElement)child.getValue()).writeElement("text", xw, "modification-date"); break;
                    case 82: ((FixedTextElement)child.getValue()).writeElement("text", xw, "creator"); break;
                    case 83: ((NumberFormat)child.getValue()).writeElement("text", xw, "page-count"); break;
                    case 84: ((ParagraphCountElement)child.getValue()).writeElement("text", xw, "paragraph-count"); break;
                    case 85: ((NumberStyleElement2)child.getValue()).writeElement("text", xw, "word-count"); break;
                    case 86: ((NumFormatElement)child.getValue()).writeElement("text", xw, "character-count"); break;
                    case 87: ((NumberFormatElement2)child.getValue()).writeElement("text", xw, "table-count"); break;
                    case 88: ((ImageCountElement)child.getValue()).writeElement("text", xw, "image-count"); break;
                    case 89: ((NumberStyle)child.getValue()).writeElement("text", xw, "object-count"); break;
                    case 90: ((TextDatabaseDisplayData)child.getValue()).writeElement("text", xw, "database-display"); break;
                    case 91: ((TextDatabaseNextData)child.getValue()).writeElement("text", xw, "database-next"); break;
                    case 92: ((TextDatabaseRowSelectData)child.getValue()).writeElement("text", xw, "database-row-select"); break;
                    case 93: ((DatabaseRowNumberElement)child.getValue()).writeElement("text", xw, "database-row-number"); break;
                    case 94: ((DatabaseNameElement)child.getValue()).writeElement("text", xw, "database-name"); break;
                    case 95: ((ActivePageElement)child.getValue()).writeElement("text", xw, "page-variable-set"); break;
                    case 96: ((NumberFormatElement)child.getValue()).writeElement("text", xw, "page-variable-get"); break;
                    case 97: ((PlaceholderElement)child.getValue()).writeElement("text", xw, "placeholder"); break;
                    case 98: ((ConditionalTextElement)child.getValue()).writeElement("text", xw, "conditional-text"); break;
                    case 99: ((TextConditionStringElement)child.getValue()).writeElement("text", xw, "hidden-text"); break;
                    case 100: ((ReferenceElement2)child.getValue()).writeElement("text", xw, "reference-ref"); break;
                    case 101: ((ReferenceElement)child.getValue()).writeElement("text", xw, "bookmark-ref"); break;
                    case 102: ((ReferenceMark)child.getValue()).writeElement("text", xw, "note-ref"); break;
                    case 103: ((SequenceRef)child.getValue()).writeElement("text", xw, "sequence-ref"); break;
                    case 104: ((HyperlinkElement)child.getValue()).writeElement("text", xw, "script"); break;
                    case 105: ((EventListenersElement2)child.getValue()).writeElement("text", xw, "execute-macro"); break;
                    case 106: ((TextConditionElement)child.getValue()).writeElement("text", xw, "hidden-paragraph"); break;
                    case 107: ((ConnectionNameElement)child.getValue()).writeElement("text", xw, "dde-connection"); break;
                    // text:measure is written with the text prefix here, while draw:measure at 27
                    // goes out with draw.
                    case 108: ((TextKindElement)child.getValue()).writeElement("text", xw, "measure"); break;
                    case 109: ((FormulaField)child.getValue()).writeElement("text", xw, "table-formula"); break;
                    case 110: ((OutlineIdElement)child.getValue()).writeElement("text", xw, "toc-mark-start"); break;
                    case 111: ((ReferenceIdElement)child.getValue()).writeElement("text", xw, "toc-mark-end"); break;
                    case 112: ((OutlineStringElement)child.getValue()).writeElement("text", xw, "toc-mark"); break;
                    case 113: ((UserIndexMarkStartElement)child.getValue()).writeElement("text", xw, "user-index-mark-start"); break;
                    case 114: ((UserIndexMarkEndElement)child.getValue()).writeElement("text", xw, "user-index-mark-end"); break;
                    case 115: ((UserIndexMarkElement)child.getValue()).writeElement("text", xw, "user-index-mark"); break;
                    case 116: ((AlphabeticalIndexMarkStart)child.getValue()).writeElement("text", xw, "alphabetical-index-mark-start"); break;
                    case 117: ((AlphabeticalIndexMarkEnd)child.getValue()).writeElement("text", xw, "alphabetical-index-mark-end"); break;
                    case 118: ((AlphabeticalIndexMark)child.getValue()).writeElement("text", xw, "alphabetical-index-mark"); break;
                    case 119: ((BibliographyEntry)child.getValue()).writeElement("text", xw, "bibliography-mark"); break;
                    // Positions 120 to 122 are written with the presentation prefix. Each one
                    // casts to its own class, as with the other cases.
                    case 120: ((SkippedContentElement)child.getValue()).writeElement("presentation", xw, "header"); break;
                    case 121: ((TextContentElement)child.getValue()).writeElement("presentation", xw, "footer"); break;
                    case 122: ((DateTimeElement)child.getValue()).writeElement("presentation", xw, "date-time"); break;
                    // Text runs are written as character content between sibling elements. Any
                    // whitespace stored as "_TEXT" during reading is therefore replayed in the
                    // same place.
                    case 125: xw.writeString((String)child.getValue()); break;
                }
            }
        } finally {
            // Disposes the iterator when it implements IDisposable. This sits in the finally
            // block, so it also runs when a child write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes the span after all children. If a child write threw, the finally block above
        // still runs, but this end tag is never written.
        xw.writeEndElement();
    }

    /**
     * Reads the span starting at the reader's current start tag and fills children up to the
     * matching end tag. Attributes come first, and an empty element returns at once. After that,
     * each node is classified: the end tag stops reading, a known element becomes a typed child,
     * an unknown one is skipped, and text becomes a "_TEXT" item. Other node types, such as
     * comments, processing instructions and CDATA, are ignored. Items are only appended, so
     * earlier content stays unless resetAttributes has replaced the list.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String name;
        OdfNumberItem item;
        // Saved before readAttributes moves the reader, this local name (for example "span") is
        // the end tag that stops the loop. Only the local name is compared, so an end tag with the
        // same local name but another prefix also stops it.
        name = reader.getLocalName();

        // Attributes are read before the empty-element check so that a self-closing span still
        // gets its style and class names.
        readAttributes(reader);

        // A self-closing span such as <text:span text:style-name="T1"/> has attributes but no
        // content, and no end-tag event follows. Waiting for one would run past the span.
        if (reader.isEmptyElement()) {
            return;
        }
        nodes:
        while (reader.read()) {
            // Inner loop that examines the current node without advancing. It repeats only after
            // skip(), which has already moved the reader. Every other path leaves it by break, so
            // the outer read() advances.
            while (true) {
                // Checked first so the span's own end tag is never treated as content. End tags
                // with other local names, such as sheet-name's, match no branch below and are
                // passed by the next read().
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // The lookup key is the written prefix joined to the local name: "draw" plus
                    // ":" plus "frame" gives "draw:frame" at position 26. An element whose
                    // namespace the document binds to a different prefix does not match and goes
                    // to the default branch.
                    switch (ELEMENT_NAMES.indexOf(StringHelper.concat(reader.getPrefix(), ":", reader.getLocalName()))) {
                        case 0:
                            // Each typed child is built directly from the reader. The outer read()
                            // then moves past whatever node the child's constructor left the
                            // reader on, so if a child parser stopped one node beyond its own last
                            // node, that following node would be skipped here.
                            item = new OdfNumberItem(StringHelper.concat("text:", "s"), new TextSpaceElement(reader));
                            children.addItem(item);
                            break;
                        case 1:
                            item = new OdfNumberItem(StringHelper.concat("text:", "tab"), new TabRefElement(reader));
                            children.addItem(item);
                            break;
                        case 2:
                            item = new OdfNumberItem(StringHelper.concat("text:", "line-break"), new TextElement2(reader));
                            children.addItem(item);
                            break;
                        case 3:
                            item = new OdfNumberItem(StringHelper.concat("text:", "soft-page-break"), new ElementText(reader));
                            children.addItem(item);
                            break;
                        case 4:
                            // A nested span recurses through the reader constructor. When its
                            // parsing ends on its own end tag, as the loop here does, the outer
                            // read() moves past that tag, so the shared local name "span" does not
                            // end this span early.
                            item = new OdfNumberItem(StringHelper.concat("text:", "span"), new SpanElement(reader));
                            children.addItem(item);
                            break;
                        case 5:
                            item = new OdfNumberItem(StringHelper.concat("text:", "a"), new AnchorElement(reader));
                            children.addItem(item);
                            break;
                        case 6:
                            item = new OdfNumberItem(StringHelper.concat("text:", "bookmark"), new BibliographyName(reader));
                            children.addItem(item);
                            break;
                        case 7:
                            item = new OdfNumberItem(StringHelper.concat("text:", "bookmark-start"), new NamedReferenceElement(reader));
                            children.addItem(item);
                            break;
                        case 8:
                            item = new OdfNumberItem(StringHelper.concat("text:", "bookmark-end"), new TextNameElement(reader));
                            children.addItem(item);
                            break;
                        case 9:
                            item = new OdfNumberItem(StringHelper.concat("text:", "reference-mark"), new TextNameElement2(reader));
                            children.addItem(item);
                            break;
                        case 10:
                            item = new OdfNumberItem(StringHelper.concat("text:", "reference-mark-start"), new TextNameRefElement(reader));
                            children.addItem(item);
                            break;
                        case 11:
                            item = new OdfNumberItem(StringHelper.concat("text:", "reference-mark-end"), new TextNameStyleElement(reader));
                            children.addItem(item);
                            break;
                        case 12:
                            item = new OdfNumberItem(StringHelper.concat("text:", "note"), new Note(reader));
                            children.addItem(item);
                            break;
                        case 13:
                            item = new OdfNumberItem(StringHelper.concat("text:", "ruby"), new RubyElement(reader));
                            children.addItem(item);
                            break;
                        case 14:
                            // Keyed by "office:annotation", so an annotation matches only when the
                            // document writes it with the office prefix.
                            item = new OdfNumberItem(StringHelper.concat("office:", "annotation"), new AnnotationElement(reader));
                            children.addItem(item);
                            break;
                        case 15:
                            item = new OdfNumberItem(StringHelper.concat("text:", "change-marks"), new ChangeIdElement(reader));
                            children.addItem(item);
                            break;
                        case 16:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "rect"), new OdfRectElement(reader));
                            children.addItem(item);
                            break;
                        case 17:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "line"), new LineElement(reader));
                            children.addItem(item);
                            break;
                        case 18:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "polyline"), new PolylineElement(reader));
                            children.addItem(item);
                            break;
                        case 19:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "polygon"), new PolygonElement2(reader));
                            children.addItem(item);
                            break;
                        case 20:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "regular-polygon"), new RegularPolygonElement(reader));
                            children.addItem(item);
                            break;
                        case 21:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "path"), new PathElement(reader));
                            children.addItem(item);
                            break;
                        case 22:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "circle"), new CircleElement(reader));
                            children.addItem(item);
                            break;
                        case 23:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "ellipse"), new EllipseElement(reader));
                            children.addItem(item);
                            break;
                        case 24:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "g"), new GroupElement(reader));
                            children.addItem(item);
                            break;
                        case 25:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "page-thumbnail"), new ShapeAttributes(reader));
                            children.addItem(item);
                            break;
                        case 26:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "frame"), new DrawFrameElementData(reader));
                            children.addItem(item);
                            break;
                        case 27:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "measure"), new MeasureElementData(reader));
                            children.addItem(item);
                            break;
                        case 28:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "caption"), new DrawCaptionElement(reader));
                            children.addItem(item);
                            break;
                        case 29:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "connector"), new ConnectorElement(reader));
                            children.addItem(item);
                            break;
                        case 30:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "control"), new ControlElement(reader));
                            children.addItem(item);
                            break;
                        case 31:
                            item = new OdfNumberItem(StringHelper.concat("dr3d:", "scene"), new SceneElement(reader));
                            children.addItem(item);
                            break;
                        case 32:
                            item = new OdfNumberItem(StringHelper.concat("draw:", "custom-shape"), new CustomShapeElement(reader));
                            children.addItem(item);
                            break;
                        case 33:
                            // draw:a at 33 is a different entry from text:a at 5 because the
                            // lookup key keeps the prefix.
                            item = new OdfNumberItem(StringHelper.concat("draw:", "a"), new FrameElement(reader));
                            children.addItem(item);
                            break;
                        case 34:
                            item = new OdfNumberItem(StringHelper.concat("text:", "date"), new FixedDateElement(reader));
                            children.addItem(item);
                            break;
                        case 35:
                            item = new OdfNumberItem(StringHelper.concat("text:", "time"), new TimeField(reader));
                            children.addItem(item);
                            break;
                        case 36:
                            item = new OdfNumberItem(StringHelper.concat("text:", "page-number"), new PageNumberElement(reader));
                            children.addItem(item);
                            break;
                        case 37:
                            item = new OdfNumberItem(StringHelper.concat("text:", "page-continuation"), new SelectPageElement(reader));
                            children.addItem(item);
                            break;
                        case 38:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-firstname"), new FixedFieldElementF(reader));
                            children.addItem(item);
                            break;
                        case 39:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-lastname"), new FixedTextContent(reader));
                            children.addItem(item);
                            break;
                        case 40:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-initials"), new FixedTextValue(reader));
                            children.addItem(item);
                            break;
                        case 41:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-title"), new FixedTextSpanD(reader));
                            children.addItem(item);
                            break;
                        case 42:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-position"), new FixedTextItem(reader));
                            children.addItem(item);
                            break;
                        case 43:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-email"), new FixedFieldElementD(reader));
                            children.addItem(item);
                            break;
                        case 44:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-phone-private"), new FixedTextField(reader));
                            children.addItem(item);
                            break;
                        case 45:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-fax"), new FixedFieldElementE(reader));
                            children.addItem(item);
                            break;
                        case 46:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-company"), new FixedFieldElementB(reader));
                            children.addItem(item);
                            break;
                        case 47:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-phone-work"), new FixedTextNode(reader));
                            children.addItem(item);
                            break;
                        case 48:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-street"), new FixedTextSpanC(reader));
                            children.addItem(item);
                            break;
                        case 49:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-city"), new FixedFieldElementA(reader));
                            children.addItem(item);
                            break;
                        case 50:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-postal-code"), new FixedTextSpanA(reader));
                            children.addItem(item);
                            break;
                        case 51:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-country"), new FixedFieldElementC(reader));
                            children.addItem(item);
                            break;
                        case 52:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sender-state-or-province"), new FixedTextSpanB(reader));
                            children.addItem(item);
                            break;
                        case 53:
                            item = new OdfNumberItem(StringHelper.concat("text:", "author-name"), new TextFixedValue(reader));
                            children.addItem(item);
                            break;
                        case 54:
                            item = new OdfNumberItem(StringHelper.concat("text:", "author-initials"), new TextFixedElement(reader));
                            children.addItem(item);
                            break;
                        case 55:
                            item = new OdfNumberItem(StringHelper.concat("text:", "chapter"), new TableColumnInfo(reader));
                            children.addItem(item);
                            break;
                        case 56:
                            item = new OdfNumberItem(StringHelper.concat("text:", "file-name"), new TextDisplayElement2(reader));
                            children.addItem(item);
                            break;
                        case 57:
                            item = new OdfNumberItem(StringHelper.concat("text:", "template-name"), new DisplayElement(reader));
                            children.addItem(item);
                            break;
                        case 58:
                            // Unless the sheet-name element is self-closing, moves to the node just
                            // after its start tag and stores that node's value as the sheet name.
                            // A self-closing one stores an empty name. The outer loop then reads on,
                            // and the sheet-name end tag that follows is ignored because its local
                            // name differs from this span's.
                            if (reader.isEmptyElement()) {
                                item = new OdfNumberItem(StringHelper.concat("text:", "sheet-name"), StringHelper.EMPTY);
                            } else {
                                reader.read();
                                item = new OdfNumberItem(StringHelper.concat("text:", "sheet-name"), reader.getValue());
                            }
                            children.addItem(item);
                            break;
                        case 59:
                            item = new OdfNumberItem(StringHelper.concat("text:", "variable-set"), new CellValueElement(reader));
                            children.addItem(item);
                            break;
                        case 60:
                            item = new OdfNumberItem(StringHelper.concat("text:", "variable-get"), new NumberField(reader));
                            children.addItem(item);
                            break;
                        case 61:
                            item = new OdfNumberItem(StringHelper.concat("text:", "variable-input"), new UserFieldDecl2(reader));
                            children.addItem(item);
                            break;
                        case 62:
                            item = new OdfNumberItem(StringHelper.concat("text:", "user-field-get"), new DisplayField(reader));
                            children.addItem(item);
                            break;
                        case 63:
                            item = new OdfNumberItem(StringHelper.concat("text:", "user-field-input"), new DescribedField(reader));
                            children.addItem(item);
                            break;
                        case 64:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sequence"), new SequenceDecl(reader));
                            children.addItem(item);
                            break;
                        case 65:
                            item = new OdfNumberItem(StringHelper.concat("text:", "expression"), new TableCellElement(reader));
                            children.addItem(item);
                            break;
                        case 66:
                            item = new OdfNumberItem(StringHelper.concat("text:", "text-input"), new DescriptionElement(reader));
                            children.addItem(item);
                            break;
                        case 67:
                            item = new OdfNumberItem(StringHelper.concat("text:", "initial-creator"), new FixedTextElement2(reader));
                            children.addItem(item);
                            break;
                        case 68:
                            item = new OdfNumberItem(StringHelper.concat("text:", "creation-date"), new DateFieldElement(reader));
                            children.addItem(item);
                            break;
                        case 69:
                            item = new OdfNumberItem(StringHelper.concat("text:", "creation-time"), new TimeFieldElement(reader));
                            children.addItem(item);
                            break;
                        case 70:
                            item = new OdfNumberItem(StringHelper.concat("text:", "description"), new FixedValueField(reader));
                            children.addItem(item);
                            break;
                        case 71:
                            item = new OdfNumberItem(StringHelper.concat("text:", "user-defined"), new UserDefinedField(reader));
                            children.addItem(item);
                            break;
                        case 72:
                            item = new OdfNumberItem(StringHelper.concat("text:", "print-time"), new TimeStyleElement(reader));
                            children.addItem(item);
                            break;
                        case 73:
                            item = new OdfNumberItem(StringHelper.concat("text:", "print-date"), new DateStyleElement2(reader));
                            children.addItem(item);
                            break;
                        case 74:
                            item = new OdfNumberItem(StringHelper.concat("text:", "printed-by"), new BooleanStyleElement2(reader));
                            children.addItem(item);
                            break;
                        case 75:
                            item = new OdfNumberItem(StringHelper.concat("text:", "title"), new FixedField(reader));
                            children.addItem(item);
                            break;
                        case 76:
                            item = new OdfNumberItem(StringHelper.concat("text:", "subject"), new TextFixedElement3(reader));
                            children.addItem(item);
                            break;
                        case 77:
                            item = new OdfNumberItem(StringHelper.concat("text:", "keywords"), new TextFixedElement2(reader));
                            children.addItem(item);
                            break;
                        case 78:
                            item = new OdfNumberItem(StringHelper.concat("text:", "editing-cycles"), new FixedValueFieldCopy(reader));
                            children.addItem(item);
                            break;
                        case 79:
                            item = new OdfNumberItem(StringHelper.concat("text:", "editing-duration"), new TextTimeElement(reader));
                            children.addItem(item);
                            break;
                        case 80:
                            item = new OdfNumberItem(StringHelper.concat("text:", "modification-time"), new ModificationTimeElement(reader));
                            children.addItem(item);
                            break;
                        case 81:
                            item = new OdfNumberItem(StringHelper.concat("text:", "modification-date"), new ModificationDateElement(reader));
                            children.addItem(item);
                            break;
                        case 82:
                            item = new OdfNumberItem(StringHelper.concat("text:", "creator"), new FixedTextElement(reader));
                            children.addItem(item);
                            break;
                        case 83:
                            item = new OdfNumberItem(StringHelper.concat("text:", "page-count"), new NumberFormat(reader));
                            children.addItem(item);
                            break;
                        case 84:
                            item = new OdfNumberItem(StringHelper.concat("text:", "paragraph-count"), new ParagraphCountElement(reader));
                            children.addItem(item);
                            break;
                        case 85:
                            item = new OdfNumberItem(StringHelper.concat("text:", "word-count"), new NumberStyleElement2(reader));
                            children.addItem(item);
                            break;
                        case 86:
                            item = new OdfNumberItem(StringHelper.concat("text:", "character-count"), new NumFormatElement(reader));
                            children.addItem(item);
                            break;
                        case 87:
                            item = new OdfNumberItem(StringHelper.concat("text:", "table-count"), new NumberFormatElement2(reader));
                            children.addItem(item);
                            break;
                        case 88:
                            item = new OdfNumberItem(StringHelper.concat("text:", "image-count"), new ImageCountElement(reader));
                            children.addItem(item);
                            break;
                        case 89:
                            item = new OdfNumberItem(StringHelper.concat("text:", "object-count"), new NumberStyle(reader));
                            children.addItem(item);
                            break;
                        case 90:
                            item = new OdfNumberItem(StringHelper.concat("text:", "database-display"), new TextDatabaseDisplayData(reader));
                            children.addItem(item);
                            break;
                        case 91:
                            item = new OdfNumberItem(StringHelper.concat("text:", "database-next"), new TextDatabaseNextData(reader));
                            children.addItem(item);
                            break;
                        case 92:
                            item = new OdfNumberItem(StringHelper.concat("text:", "database-row-select"), new TextDatabaseRowSelectData(reader));
                            children.addItem(item);
                            break;
                        case 93:
                            item = new OdfNumberItem(StringHelper.concat("text:", "database-row-number"), new DatabaseRowNumberElement(reader));
                            children.addItem(item);
                            break;
                        case 94:
                            item = new OdfNumberItem(StringHelper.concat("text:", "database-name"), new DatabaseNameElement(reader));
                            children.addItem(item);
                            break;
                        case 95:
                            item = new OdfNumberItem(StringHelper.concat("text:", "page-variable-set"), new ActivePageElement(reader));
                            children.addItem(item);
                            break;
                        case 96:
                            item = new OdfNumberItem(StringHelper.concat("text:", "page-variable-get"), new NumberFormatElement(reader));
                            children.addItem(item);
                            break;
                        case 97:
                            item = new OdfNumberItem(StringHelper.concat("text:", "placeholder"), new PlaceholderElement(reader));
                            children.addItem(item);
                            break;
                        case 98:
                            item = new OdfNumberItem(StringHelper.concat("text:", "conditional-text"), new ConditionalTextElement(reader));
                            children.addItem(item);
                            break;
                        case 99:
                            item = new OdfNumberItem(StringHelper.concat("text:", "hidden-text"), new TextConditionStringElement(reader));
                            children.addItem(item);
                            break;
                        case 100:
                            item = new OdfNumberItem(StringHelper.concat("text:", "reference-ref"), new ReferenceElement2(reader));
                            children.addItem(item);
                            break;
                        case 101:
                            item = new OdfNumberItem(StringHelper.concat("text:", "bookmark-ref"), new ReferenceElement(reader));
                            children.addItem(item);
                            break;
                        case 102:
                            item = new OdfNumberItem(StringHelper.concat("text:", "note-ref"), new ReferenceMark(reader));
                            children.addItem(item);
                            break;
                        case 103:
                            item = new OdfNumberItem(StringHelper.concat("text:", "sequence-ref"), new SequenceRef(reader));
                            children.addItem(item);
                            break;
                        case 104:
                            item = new OdfNumberItem(StringHelper.concat("text:", "script"), new HyperlinkElement(reader));
                            children.addItem(item);
                            break;
                        case 105:
                            item = new OdfNumberItem(StringHelper.concat("text:", "execute-macro"), new EventListenersElement2(reader));
                            children.addItem(item);
                            break;
                        case 106:
                            item = new OdfNumberItem(StringHelper.concat("text:", "hidden-paragraph"), new TextConditionElement(reader));
                            children.addItem(item);
                            break;
                        case 107:
                            item = new OdfNumberItem(StringHelper.concat("text:", "dde-connection"), new ConnectionNameElement(reader));
                            children.addItem(item);
                            break;
                        case 108:
                            // text:measure at 108 and draw:measure at 27 differ only by prefix,
                            // and the joined key sends each to its own class.
                            item = new OdfNumberItem(StringHelper.concat("text:", "measure"), new TextKindElement(reader));
                            children.addItem(item);
                            break;
                        case 109:
                            item = new OdfNumberItem(StringHelper.concat("text:", "table-formula"), new FormulaField(reader));
                            children.addItem(item);
                            break;
                        case 110:
                            item = new OdfNumberItem(StringHelper.concat("text:", "toc-mark-start"), new OutlineIdElement(reader));
                            children.addItem(item);
                            break;
                        case 111:
                            item = new OdfNumberItem(StringHelper.concat("text:", "toc-mark-end"), new ReferenceIdElement(reader));
                            children.addItem(item);
                            break;
                        case 112:
                            item = new OdfNumberItem(StringHelper.concat("text:", "toc-mark"), new OutlineStringElement(reader));
                            children.addItem(item);
                            break;
                        case 113:
                            item = new OdfNumberItem(StringHelper.concat("text:", "user-index-mark-start"), new UserIndexMarkStartElement(reader));
                            children.addItem(item);
                            break;
                        case 114:
                            item = new OdfNumberItem(StringHelper.concat("text:", "user-index-mark-end"), new UserIndexMarkEndElement(reader));
                            children.addItem(item);
                            break;
                        case 115:
                            item = new OdfNumberItem(StringHelper.concat("text:", "user-index-mark"), new UserIndexMarkElement(reader));
                            children.addItem(item);
                            break;
                        case 116:
                            item = new OdfNumberItem(StringHelper.concat("text:", "alphabetical-index-mark-start"), new AlphabeticalIndexMarkStart(reader));
                            children.addItem(item);
                            break;
                        case 117:
                            item = new OdfNumberItem(StringHelper.concat("text:", "alphabetical-index-mark-end"), new AlphabeticalIndexMarkEnd(reader));
                            children.addItem(item);
                            break;
                        case 118:
                            item = new OdfNumberItem(StringHelper.concat("text:", "alphabetical-index-mark"), new AlphabeticalIndexMark(reader));
                            children.addItem(item);
                            break;
                        case 119:
                            item = new OdfNumberItem(StringHelper.concat("text:", "bibliography-mark"), new BibliographyEntry(reader));
                            children.addItem(item);
                            break;
                        case 120:
                            item = new OdfNumberItem(StringHelper.concat("presentation:", "header"), new SkippedContentElement(reader));
                            children.addItem(item);
                            break;
                        case 121:
                            item = new OdfNumberItem(StringHelper.concat("presentation:", "footer"), new TextContentElement(reader));
                            children.addItem(item);
                            break;
                        case 122:
                            item = new OdfNumberItem(StringHelper.concat("presentation:", "date-time"), new DateTimeElement(reader));
                            children.addItem(item);
                            break;
                        // Reached by elements missing from the table and by keys at positions 123
                        // to 125, which have no element case.
                        default:
                            // skip() leaves the reader on the following node, which is examined without reading again
                            reader.skip();
                            // At end of input, skip() leaves nothing to examine. continue nodes
                            // calls read(), which returns false and ends the loop.
                            if (reader.isEof()) {
                                continue nodes;
                            }
                            // Example: in <text:span><x:foo/>Hi</text:span>, skipping x:foo lands
                            // on the text "Hi". The next pass turns that node into a "_TEXT" item
                            // rather than losing it to an extra read.
                            continue;
                    }
                    // Leaves the inner loop after a known child, so the outer read() advances past
                    // the child.
                    break;
                }
                // When the reader reports them, whitespace nodes are kept as text runs too, so
                // spacing between child elements comes back out of writeElement in the same place.
                if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE) {
                    // The marker "_TEXT" has no prefix, so no element key of the form
                    // prefix:localName can reach position 125 and be mistaken for a text run.
                    item = new OdfNumberItem("_TEXT", reader.getValue());
                    children.addItem(item);
                }
                // Any other node type, such as a comment, is dropped here before the outer read()
                // moves on.
                break;
            }
        }
    }
}

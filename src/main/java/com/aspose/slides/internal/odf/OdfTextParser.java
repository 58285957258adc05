/*
 * Parses and writes one ODF text element that has numbering attributes (outline level, restart
 * flag, start value, list-header flag, style names, id) and mixed content: text runs interleaved
 * with inline children such as spans, links, bookmarks, fields, drawing shapes and index marks.
 * ELEMENT_LOOKUP turns each qualified name into one index that every switch here shares, so
 * attribute reading, child reading, createElement and writing all agree on the numbering. Children
 * and text runs share one ordered items list of name/value pairs, which keeps document order for
 * output. resetAttributes must run before items is used, readElement expects the reader on the
 * start tag, and writeElement emits attributes before items.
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

/**
 * An instance is filled in one of two ways. readElement collects attributes and content from a
 * reader. Alternatively, code calls createElement, directly or through elementFactory, to append
 * empty children and then fills them in. Either way writeElement serializes whatever items holds
 * at that moment, in list order, so both routes produce output the same way.
 */
public class OdfTextParser extends ElementBase {
    /**
     * Parsed as an unsigned 32-bit number, so it holds 0 to 4294967295. It has no marker for
     * "absent": writeElement emits text:outline-level unconditionally. An instance whose field was
     * never assigned writes 0, the Java default for a long field.
     */
    private long outlineLevel;
    /**
     * Only true ever reaches output. False, the value resetAttributes sets, is expressed by
     * leaving text:restart-numbering out entirely.
     */
    private boolean restartNumbering;
    /**
     * 0xffffffffL (4294967295) marks "not given". resetAttributes sets it, and writeElement omits
     * text:start-value while the field holds it. A document that spells out start-value 4294967295
     * therefore reads back the same as one that omits the attribute, and the attribute is not
     * written again.
     */
    private long startValue;
    /**
     * Like restartNumbering, only a true value produces an attribute on output. False is the reset
     * default and is written as nothing.
     */
    private boolean isListHeader;
    /**
     * styleName, classNames, condStyleName and id hold attribute text exactly as read, with no
     * parsing or validation. null means absent and suppresses the attribute on output. An empty
     * string is not null, so an attribute that was present but empty is written back as an empty
     * attribute.
     */
    private String styleName;
    private String classNames;
    private String condStyleName;
    private String id;
    /**
     * Holds children and text runs in document order. Each entry pairs a qualified name from
     * ELEMENT_LOOKUP with a value whose type depends on that name: a String for text:number,
     * text:sheet-name and _TEXT, and a dedicated element object for every other name. writeElement
     * casts by name, so that pairing must hold for every entry. resetAttributes replaces the list
     * with a new empty one.
     */
    private List<OdfNumberItem> items;
    /**
     * Gives code that holds only the delegate type a way to call createElement; it is assigned in
     * initDelegates. Each create call appends a new item, exactly as a direct createElement call
     * does.
     */
    private OdfNumberItem.AddNumberAndTextDelegate elementFactory;

    // Indices 0-123 are child elements, 124-131 attributes, 132 plain text content.
    private static final AttributeNameTable ELEMENT_LOOKUP = new AttributeNameTable("text:number", "text:s", "text:tab",
            "text:line-break", "text:soft-page-break", "text:span", "text:a", "text:bookmark", "text:bookmark-start",
            "text:bookmark-end", "text:reference-mark", "text:reference-mark-start", "text:reference-mark-end",
            "text:note", "text:ruby", "office:annotation", "text:change-marks", "draw:rect", "draw:line",
            "draw:polyline", "draw:polygon", "draw:regular-polygon", "draw:path", "draw:circle", "draw:ellipse",
            "draw:g", "draw:page-thumbnail", "draw:frame", "draw:measure", "draw:caption", "draw:connector",
            "draw:control", "dr3d:scene", "draw:custom-shape", "draw:a", "text:date", "text:time", "text:page-number",
            "text:page-continuation", "text:sender-firstname", "text:sender-lastname", "text:sender-initials",
            "text:sender-title", "text:sender-position", "text:sender-email", "text:sender-phone-private",
            "text:sender-fax", "text:sender-company", "text:sender-phone-work", "text:sender-street", "text:sender-city",
            "text:sender-postal-code", "text:sender-country", "text:sender-state-or-province", "text:author-name",
            "text:author-initials", "text:chapter", "text:file-name", "text:template-name", "text:sheet-name",
            "text:variable-set", "text:variable-get", "text:variable-input", "text:user-field-get",
            "text:user-field-input", "text:sequence", "text:expression", "text:text-input", "text:initial-creator",
            "text:creation-date", "text:creation-time", "text:description", "text:user-defined", "text:print-time",
            "text:print-date", "text:printed-by", "text:title", "text:subject", "text:keywords", "text:editing-cycles",
            "text:editing-duration", "text:modification-time", "text:modification-date", "text:creator",
            "text:page-count", "text:paragraph-count", "text:word-count", "text:character-count", "text:table-count",
            "text:image-count", "text:object-count", "text:database-display", "text:database-next",
            "text:database-row-select", "text:database-row-number", "text:database-name", "text:page-variable-set",
            "text:page-variable-get", "text:placeholder", "text:conditional-text", "text:hidden-text",
            "text:reference-ref", "text:bookmark-ref", "text:note-ref", "text:sequence-ref", "text:script",
            "text:execute-macro", "text:hidden-paragraph", "text:dde-connection", "text:measure", "text:table-formula",
            "text:toc-mark-start", "text:toc-mark-end", "text:toc-mark", "text:user-index-mark-start",
            "text:user-index-mark-end", "text:user-index-mark", "text:alphabetical-index-mark-start",
            "text:alphabetical-index-mark-end", "text:alphabetical-index-mark", "text:bibliography-mark",
            "presentation:header", "presentation:footer", "presentation:date-time", "text:outline-level",
            "text:restart-numbering", "text:start-value", "text:is-list-header", "text:style-name", "text:class-names",
            "text:cond-style-name", "text:id", "_TEXT");

    /**
     * Creates an instance without reader input. Content added later through createElement is
     * appended to items, and only resetAttributes assigns items. That reset therefore has to have
     * happened before the first child is added, or the append has no list to go into.
     */
    public OdfTextParser() {
        init();
    }

    /**
     * Unlike the no-argument constructor, this one does not call init() itself; all setup goes
     * through the inherited parseFrom with this reader.
     */
    public OdfTextParser(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Nothing is prepared here. This element has no fixed child slots, because every child and
     * every text run is kept in the single items list.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The anonymous delegate keeps no state of its own. create forwards straight to
        // createElement on this instance, so every child created through it ends up in this
        // instance's items.
        this.elementFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String arg) {
                // An unknown arg makes createElement throw. The exception passes through the
                // delegate unchanged, and nothing is appended.
                return createElement(arg);
            }

            @Override
            public String getDelegateId() {
                // A fixed identifier string for this delegate. It plays no part in what create
                // builds or appends.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_HElementData.AddMixedContentElementInternal(System.String)";
            }
        };
    }

    /**
     * Builds an empty child for the given qualified name, appends it to items and returns it so
     * the caller can fill it in. Only names at element indices 0 to 123 and the text marker at 132
     * are accepted. Calling it twice with the same name adds two separate entries; an existing
     * entry is never reused.
     */
    private OdfNumberItem createElement(String name) {
        OdfNumberItem child;
        // The item name is rebuilt by joining prefix and local part, and it must equal the table
        // entry exactly, because writeElement looks it up again by that name. Example: "text:" +
        // "span" gives text:span, which is index 5 both here and in writeElement; writeElement
        // then casts the value to SpanElement.
        switch (ELEMENT_LOOKUP.getIndex(name)) {
            case 0: {
                // A String-valued child whose content starts empty. writeElement passes this
                // string to writeTextElement instead of calling a child's own writer.
                child = new OdfNumberItem("text:" + "number", StringHelper.EMPTY);
                break;
            }
            case 1: {
                // Element-valued children are created with their no-argument constructors, without
                // a reader, so they start in their default state. readElement builds the same
                // types with their reader constructors instead.
                child = new OdfNumberItem("text:" + "s", new TextSpaceElement());
                break;
            }
            case 2: {
                child = new OdfNumberItem("text:" + "tab", new TabRefElement());
                break;
            }
            case 3: {
                child = new OdfNumberItem("text:" + "line-break", new TextElement2());
                break;
            }
            case 4: {
                child = new OdfNumberItem("text:" + "soft-page-break", new ElementText());
                break;
            }
            case 5: {
                child = new OdfNumberItem("text:" + "span", new SpanElement());
                break;
            }
            case 6: {
                child = new OdfNumberItem("text:" + "a", new AnchorElement());
                break;
            }
            case 7: {
                child = new OdfNumberItem("text:" + "bookmark", new BibliographyName());
                break;
            }
            case 8: {
                child = new OdfNumberItem("text:" + "bookmark-start", new NamedReferenceElement());
                break;
            }
            case 9: {
                child = new OdfNumberItem("text:" + "bookmark-end", new TextNameElement());
                break;
            }
            case 10: {
                child = new OdfNumberItem("text:" + "reference-mark", new TextNameElement2());
                break;
            }
            case 11: {
                child = new OdfNumberItem("text:" + "reference-mark-start", new TextNameRefElement());
                break;
            }
            case 12: {
                child = new OdfNumberItem("text:" + "reference-mark-end", new TextNameStyleElement());
                break;
            }
            case 13: {
                child = new OdfNumberItem("text:" + "note", new Note());
                break;
            }
            case 14: {
                child = new OdfNumberItem("text:" + "ruby", new RubyElement());
                break;
            }
            case 15: {
                // This is the only child under the office prefix. The prefix string here, the
                // table entry office:annotation and the office prefix passed in writeElement must
                // stay in step, or the item would be skipped on output.
                child = new OdfNumberItem("office:" + "annotation", new AnnotationElement());
                break;
            }
            case 16: {
                child = new OdfNumberItem("text:" + "change-marks", new ChangeIdElement());
                break;
            }
            case 17: {
                // Indices 17 to 34 are drawing shapes, all under the draw prefix except dr3d:scene
                // at 32. They are accepted as inline content of this element in the same way as
                // text children.
                child = new OdfNumberItem("draw:" + "rect", new OdfRectElement());
                break;
            }
            case 18: {
                child = new OdfNumberItem("draw:" + "line", new LineElement());
                break;
            }
            case 19: {
                child = new OdfNumberItem("draw:" + "polyline", new PolylineElement());
                break;
            }
            case 20: {
                child = new OdfNumberItem("draw:" + "polygon", new PolygonElement2());
                break;
            }
            case 21: {
                child = new OdfNumberItem("draw:" + "regular-polygon", new RegularPolygonElement());
                break;
            }
            case 22: {
                child = new OdfNumberItem("draw:" + "path", new PathElement());
                break;
            }
            case 23: {
                child = new OdfNumberItem("draw:" + "circle", new CircleElement());
                break;
            }
            case 24: {
                child = new OdfNumberItem("draw:" + "ellipse", new EllipseElement());
                break;
            }
            case 25: {
                child = new OdfNumberItem("draw:" + "g", new GroupElement());
                break;
            }
            case 26: {
                child = new OdfNumberItem("draw:" + "page-thumbnail", new ShapeAttributes());
                break;
            }
            case 27: {
                child = new OdfNumberItem("draw:" + "frame", new DrawFrameElementData());
                break;
            }
            case 28: {
                child = new OdfNumberItem("draw:" + "measure", new MeasureElementData());
                break;
            }
            case 29: {
                child = new OdfNumberItem("draw:" + "caption", new DrawCaptionElement());
                break;
            }
            case 30: {
                child = new OdfNumberItem("draw:" + "connector", new ConnectorElement());
                break;
            }
            case 31: {
                child = new OdfNumberItem("draw:" + "control", new ControlElement());
                break;
            }
            case 32: {
                // dr3d:scene is the only child under the dr3d prefix. Its name, like every other
                // one here, is built from literals that match the table entry.
                child = new OdfNumberItem("dr3d:" + "scene", new SceneElement());
                break;
            }
            case 33: {
                child = new OdfNumberItem("draw:" + "custom-shape", new CustomShapeElement());
                break;
            }
            case 34: {
                // draw:a and text:a (index 6) share the local name a. Only the prefix tells them
                // apart, and each maps to its own value type: FrameElement here, AnchorElement for
                // text:a.
                child = new OdfNumberItem("draw:" + "a", new FrameElement());
                break;
            }
            case 35: {
                child = new OdfNumberItem("text:" + "date", new FixedDateElement());
                break;
            }
            case 36: {
                child = new OdfNumberItem("text:" + "time", new TimeField());
                break;
            }
            case 37: {
                child = new OdfNumberItem("text:" + "page-number", new PageNumberElement());
                break;
            }
            case 38: {
                child = new OdfNumberItem("text:" + "page-continuation", new SelectPageElement());
                break;
            }
            case 39: {
                child = new OdfNumberItem("text:" + "sender-firstname", new FixedFieldElementF());
                break;
            }
            case 40: {
                child = new OdfNumberItem("text:" + "sender-lastname", new FixedTextContent());
                break;
            }
            case 41: {
                child = new OdfNumberItem("text:" + "sender-initials", new FixedTextValue());
                break;
            }
            case 42: {
                child = new OdfNumberItem("text:" + "sender-title", new FixedTextSpanD());
                break;
            }
            case 43: {
                child = new OdfNumberItem("text:" + "sender-position", new FixedTextItem());
                break;
            }
            case 44: {
                child = new OdfNumberItem("text:" + "sender-email", new FixedFieldElementD());
                break;
            }
            case 45: {
                child = new OdfNumberItem("text:" + "sender-phone-private", new FixedTextField());
                break;
            }
            case 46: {
                child = new OdfNumberItem("text:" + "sender-fax", new FixedFieldElementE());
                break;
            }
            case 47: {
                child = new OdfNumberItem("text:" + "sender-company", new FixedFieldElementB());
                break;
            }
            case 48: {
                child = new OdfNumberItem("text:" + "sender-phone-work", new FixedTextNode());
                break;
            }
            case 49: {
                child = new OdfNumberItem("text:" + "sender-street", new FixedTextSpanC());
                break;
            }
            case 50: {
                child = new OdfNumberItem("text:" + "sender-city", new FixedFieldElementA());
                break;
            }
            case 51: {
                child = new OdfNumberItem("text:" + "sender-postal-code", new FixedTextSpanA());
                break;
            }
            case 52: {
                child = new OdfNumberItem("text:" + "sender-country", new FixedFieldElementC());
                break;
            }
            case 53: {
                child = new OdfNumberItem("text:" + "sender-state-or-province", new FixedTextSpanB());
                break;
            }
            case 54: {
                child = new OdfNumberItem("text:" + "author-name", new TextFixedValue());
                break;
            }
            case 55: {
                child = new OdfNumberItem("text:" + "author-initials", new TextFixedElement());
                break;
            }
            case 56: {
                child = new OdfNumberItem("text:" + "chapter", new TableColumnInfo());
                break;
            }
            case 57: {
                child = new OdfNumberItem("text:" + "file-name", new TextDisplayElement2());
                break;
            }
            case 58: {
                child = new OdfNumberItem("text:" + "template-name", new DisplayElement());
                break;
            }
            case 59: {
                // This is the second String-valued child besides text:number. It also starts as an
                // empty string and is written through writeTextElement.
                child = new OdfNumberItem("text:" + "sheet-name", StringHelper.EMPTY);
                break;
            }
            case 60: {
                child = new OdfNumberItem("text:" + "variable-set", new CellValueElement());
                break;
            }
            case 61: {
                child = new OdfNumberItem("text:" + "variable-get", new NumberField());
                break;
            }
            case 62: {
                child = new OdfNumberItem("text:" + "variable-input", new UserFieldDecl2());
                break;
            }
            case 63: {
                child = new OdfNumberItem("text:" + "user-field-get", new DisplayField());
                break;
            }
            case 64: {
                child = new OdfNumberItem("text:" + "user-field-input", new DescribedField());
                break;
            }
            case 65: {
                child = new OdfNumberItem("text:" + "sequence", new SequenceDecl());
                break;
            }
            case 66: {
                child = new OdfNumberItem("text:" + "expression", new TableCellElement());
                break;
            }
            case 67: {
                child = new OdfNumberItem("text:" + "text-input", new DescriptionElement());
                break;
            }
            case 68: {
                child = new OdfNumberItem("text:" + "initial-creator", new FixedTextElement2());
                break;
            }
            case 69: {
                child = new OdfNumberItem("text:" + "creation-date", new DateFieldElement());
                break;
            }
            case 70: {
                child = new OdfNumberItem("text:" + "creation-time", new TimeFieldElement());
                break;
            }
            case 71: {
                child = new OdfNumberItem("text:" + "description", new FixedValueField());
                break;
            }
            case 72: {
                child = new OdfNumberItem("text:" + "user-defined", new UserDefinedField());
                break;
            }
            case 73: {
                child = new OdfNumberItem("text:" + "print-time", new TimeStyleElement());
                break;
            }
            case 74: {
                child = new OdfNumberItem("text:" + "print-date", new DateStyleElement2());
                break;
            }
            case 75: {
                child = new OdfNumberItem("text:" + "printed-by", new BooleanStyleElement2());
                break;
            }
            case 76: {
                child = new OdfNumberItem("text:" + "title", new FixedField());
                break;
            }
            case 77: {
                child = new OdfNumberItem("text:" + "subject", new TextFixedElement3());
                break;
            }
            case 78: {
                child = new OdfNumberItem("text:" + "keywords", new TextFixedElement2());
                break;
            }
            case 79: {
                child = new OdfNumberItem("text:" + "editing-cycles", new FixedValueFieldCopy());
                break;
            }
            case 80: {
                child = new OdfNumberItem("text:" + "editing-duration", new TextTimeElement());
                break;
            }
            case 81: {
                child = new OdfNumberItem("text:" + "modification-time", new ModificationTimeElement());
                break;
            }
            case 82: {
                child = new OdfNumberItem("text:" + "modification-date", new ModificationDateElement());
                break;
            }
            case 83: {
                child = new OdfNumberItem("text:" + "creator", new FixedTextElement());
                break;
            }
            case 84: {
                child = new OdfNumberItem("text:" + "page-count", new NumberFormat());
                break;
            }
            case 85: {
                child = new OdfNumberItem("text:" + "paragraph-count", new ParagraphCountElement());
                break;
            }
            case 86: {
                child = new OdfNumberItem("text:" + "word-count", new NumberStyleElement2());
                break;
            }
            case 87: {
                child = new OdfNumberItem("text:" + "character-count", new NumFormatElement());
                break;
            }
            case 88: {
                child = new OdfNumberItem("text:" + "table-count", new NumberFormatElement2());
                break;
            }
            case 89: {
                child = new OdfNumberItem("text:" + "image-count", new ImageCountElement());
                break;
            }
            case 90: {
                child = new OdfNumberItem("text:" + "object-count", new NumberStyle());
                break;
            }
            case 91: {
                child = new OdfNumberItem("text:" + "database-display", new TextDatabaseDisplayData());
                break;
            }
            case 92: {
                child = new OdfNumberItem("text:" + "database-next", new TextDatabaseNextData());
                break;
            }
            case 93: {
                child = new OdfNumberItem("text:" + "database-row-select", new TextDatabaseRowSelectData());
                break;
            }
            case 94: {
                child = new OdfNumberItem("text:" + "database-row-number", new DatabaseRowNumberElement());
                break;
            }
            case 95: {
                child = new OdfNumberItem("text:" + "database-name", new DatabaseNameElement());
                break;
            }
            case 96: {
                child = new OdfNumberItem("text:" + "page-variable-set", new ActivePageElement());
                break;
            }
            case 97: {
                child = new OdfNumberItem("text:" + "page-variable-get", new NumberFormatElement());
                break;
            }
            case 98: {
                child = new OdfNumberItem("text:" + "placeholder", new PlaceholderElement());
                break;
            }
            case 99: {
                child = new OdfNumberItem("text:" + "conditional-text", new ConditionalTextElement());
                break;
            }
            case 100: {
                child = new OdfNumberItem("text:" + "hidden-text", new TextConditionStringElement());
                break;
            }
            case 101: {
                child = new OdfNumberItem("text:" + "reference-ref", new ReferenceElement2());
                break;
            }
            case 102: {
                child = new OdfNumberItem("text:" + "bookmark-ref", new ReferenceElement());
                break;
            }
            case 103: {
                child = new OdfNumberItem("text:" + "note-ref", new ReferenceMark());
                break;
            }
            case 104: {
                child = new OdfNumberItem("text:" + "sequence-ref", new SequenceRef());
                break;
            }
            case 105: {
                child = new OdfNumberItem("text:" + "script", new HyperlinkElement());
                break;
            }
            case 106: {
                child = new OdfNumberItem("text:" + "execute-macro", new EventListenersElement2());
                break;
            }
            case 107: {
                child = new OdfNumberItem("text:" + "hidden-paragraph", new TextConditionElement());
                break;
            }
            case 108: {
                child = new OdfNumberItem("text:" + "dde-connection", new ConnectionNameElement());
                break;
            }
            case 109: {
                // text:measure is a different entry from draw:measure at index 28. The two share a
                // local name but differ in prefix and value type, so lookups must use the full
                // qualified name.
                child = new OdfNumberItem("text:" + "measure", new TextKindElement());
                break;
            }
            case 110: {
                child = new OdfNumberItem("text:" + "table-formula", new FormulaField());
                break;
            }
            case 111: {
                child = new OdfNumberItem("text:" + "toc-mark-start", new OutlineIdElement());
                break;
            }
            case 112: {
                child = new OdfNumberItem("text:" + "toc-mark-end", new ReferenceIdElement());
                break;
            }
            case 113: {
                child = new OdfNumberItem("text:" + "toc-mark", new OutlineStringElement());
                break;
            }
            case 114: {
                child = new OdfNumberItem("text:" + "user-index-mark-start", new UserIndexMarkStartElement());
                break;
            }
            case 115: {
                child = new OdfNumberItem("text:" + "user-index-mark-end", new UserIndexMarkEndElement());
                break;
            }
            case 116: {
                child = new OdfNumberItem("text:" + "user-index-mark", new UserIndexMarkElement());
                break;
            }
            case 117: {
                child = new OdfNumberItem("text:" + "alphabetical-index-mark-start", new AlphabeticalIndexMarkStart());
                break;
            }
            case 118: {
                child = new OdfNumberItem("text:" + "alphabetical-index-mark-end", new AlphabeticalIndexMarkEnd());
                break;
            }
            case 119: {
                child = new OdfNumberItem("text:" + "alphabetical-index-mark", new AlphabeticalIndexMark());
                break;
            }
            case 120: {
                child = new OdfNumberItem("text:" + "bibliography-mark", new BibliographyEntry());
                break;
            }
            case 121: {
                // Indices 121 to 123 are the header, footer and date-time children under the
                // presentation prefix.
                child = new OdfNumberItem("presentation:" + "header", new SkippedContentElement());
                break;
            }
            case 122: {
                child = new OdfNumberItem("presentation:" + "footer", new TextContentElement());
                break;
            }
            case 123: {
                child = new OdfNumberItem("presentation:" + "date-time", new DateTimeElement());
                break;
            }
            case 132: {
                // This is a text run, not an element. _TEXT has no prefix, and writeElement writes
                // its String value as plain character data. It starts empty here, so the caller
                // sets the text afterwards.
                child = new OdfNumberItem("_TEXT", StringHelper.EMPTY);
                break;
            }
            default:
                // Reached for unknown names and for the attribute names at 124 to 131, which sit
                // in the same table but are not children. Nothing is appended before the throw, so
                // items is unchanged when the call fails.
                throw new com.aspose.slides.exceptions.Exception("Wrong element: " + name);
        }
        // The item is appended before it is returned, so the returned object is the one held in
        // items. Filling it in afterwards changes what writeElement outputs.
        items.addItem(child);
        return child;
    }

    /**
     * Reads the attributes of the element the reader is on into the fields, matching table indices
     * 124 to 131. Each attribute is tried first under its name as written, then under the name
     * resolved through its namespace. Attributes that match neither are ignored, and so are
     * child-element names used as attribute names, because those indices have no case here.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:text carry the prefix xmlns and are not data of
            // this element, so they are passed over before any lookup. A plain default-namespace
            // declaration has no prefix; it goes through both lookups, finds no matching entry and
            // is ignored.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The first attempt uses the name exactly as written; for example, text:style-name
            // gives 128. A match ends with continue, so the namespace-resolved fallback below is
            // not also run for the same attribute.
            switch (ELEMENT_LOOKUP.getIndex(reader.getName())) {
                case 124: {
                    // The mask keeps the low 32 bits as a non-negative long. Whatever sign the
                    // parsed 32-bit value carries, the field stays within 0 to 4294967295, and it
                    // never becomes a negative long.
                    outlineLevel = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 125: {
                    // The parsed boolean is stored directly. Only a true result changes what
                    // writeElement emits, because false matches the reset default and produces no
                    // attribute.
                    restartNumbering = XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
                case 126: {
                    // Same unsigned handling as the outline level. Example: start-value 5 stores 5
                    // and is written back as 5, while start-value 4294967295 stores the "not
                    // given" marker and is dropped on output.
                    startValue = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 127: {
                    isListHeader = XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
                case 128: {
                    // Stored verbatim. Nothing here checks that the named style exists or that the
                    // value is non-empty.
                    styleName = reader.getValue();
                    continue;
                }
                case 129: {
                    classNames = reader.getValue();
                    continue;
                }
                case 130: {
                    condStyleName = reader.getValue();
                    continue;
                }
                case 131: {
                    id = reader.getValue();
                    continue;
                }
            }
            // Fall back to the name with its prefix resolved from the namespace
            switch (ELEMENT_LOOKUP.getIndex(resolveQualifiedName(reader))) {
                // Same assignments as the first switch, reached only when the name as written had
                // no match, for instance when the attribute uses a prefix other than text. Here
                // break leaves only the switch, and the while loop then moves on to the next
                // attribute.
                case 124: {
                    outlineLevel = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 125: {
                    restartNumbering = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 126: {
                    startValue = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 127: {
                    isListHeader = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 128: {
                    styleName = reader.getValue();
                    break;
                }
                case 129: {
                    classNames = reader.getValue();
                    break;
                }
                case 130: {
                    condStyleName = reader.getValue();
                    break;
                }
                case 131: {
                    id = reader.getValue();
                    break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node. readElement's
        // isEmptyElement check and its read loop both need the reader on the element itself, not
        // on an attribute.
        reader.moveToElement();
    }

    /**
     * Sets the defaults that reading and writing rely on: both flags false, startValue at its "not
     * given" marker, and a new empty items list. outlineLevel and the string fields are not
     * assigned here.
     */
    @Override
    protected void resetAttributes() {
        restartNumbering = false;
        startValue = 0xffffffffL;
        isListHeader = false;
        // items is created only here. createElement, readElement and writeElement all use it
        // directly, without a null check.
        items = new List<OdfNumberItem>();
    }

    /**
     * Consumes this element from its start tag to its matching end tag. Attributes are read first,
     * then each following node is sorted: recognized children are built from the reader and
     * appended, text and whitespace become _TEXT items, unrecognized elements are skipped, and
     * other nodes are dropped. items grows in document order, so writeElement reproduces the same
     * interleaving of text and children.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // Only the local name is kept for spotting the closing tag. The prefix is never compared,
        // so the end tag is matched by local name alone.
        String name = reader.getLocalName();
        // Attributes have to be read while the reader is still on the start tag; after the first
        // read() below they can no longer be reached.
        readAttributes(reader);
        // A self-closing element has no content and no separate end tag. Waiting for an
        // END_ELEMENT would run past it into the parent's nodes, so the method returns without
        // adding anything to items.
        if (reader.isEmptyElement()) {
            return;
        }
        // Each pass of this loop reads one node. The label lets the unknown-element branch leave
        // the inner loop and force a fresh read once skip() has reached the end of input.
        nodes:
        while (reader.read()) {
            // Loops again without reading when a skipped element left the reader on an unprocessed node
            while (true) {
                // This is the normal exit. If the input ends first, read() returns false and the method
                // returns with whatever has been collected so far.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
                    // The return leaves the reader on this element's own end tag. The caller's
                    // next read therefore moves to the node after this element.
                    return;
                }
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Children are matched by the prefix as written plus the local name. Unlike
                    // attributes, there is no namespace-resolved second try, so a child written
                    // under a prefix that is not in the table goes to the default branch and is
                    // skipped.
                    switch (ELEMENT_LOOKUP.getIndex(reader.getPrefix() + ":" + reader.getLocalName())) {
                        case 0: {
                            // text:number keeps its value in the node right after its start tag.
                            // Example: for <text:number>2.</text:number> this read moves onto the
                            // text node, so the item value is 2. The next outer read reaches
                            // </text:number>, an end tag that the non-text check below drops.
                            reader.read();
                            items.addItem(new OdfNumberItem("text:" + "number", reader.getValue()));
                            break;
                        }
                        case 1: {
                            // Element-valued children are built from the reader while it sits on
                            // their start tag. To keep this loop in step, each constructor has to
                            // stop on the child's last node, because the outer read() then moves
                            // past that node. A constructor that stopped one node later would
                            // cause a sibling or a text run to be lost.
                            items.addItem(new OdfNumberItem("text:" + "s", new TextSpaceElement(reader)));
                            break;
                        }
                        case 2: {
                            items.addItem(new OdfNumberItem("text:" + "tab", new TabRefElement(reader)));
                            break;
                        }
                        case 3: {
                            items.addItem(new OdfNumberItem("text:" + "line-break", new TextElement2(reader)));
                            break;
                        }
                        case 4: {
                            items.addItem(new OdfNumberItem("text:" + "soft-page-break", new ElementText(reader)));
                            break;
                        }
                        case 5: {
                            items.addItem(new OdfNumberItem("text:" + "span", new SpanElement(reader)));
                            break;
                        }
                        case 6: {
                            items.addItem(new OdfNumberItem("text:" + "a", new AnchorElement(reader)));
                            break;
                        }
                        case 7: {
                            items.addItem(new OdfNumberItem("text:" + "bookmark", new BibliographyName(reader)));
                            break;
                        }
                        case 8: {
                            items.addItem(new OdfNumberItem("text:" + "bookmark-start", new NamedReferenceElement(reader)));
                            break;
                        }
                        case 9: {
                            items.addItem(new OdfNumberItem("text:" + "bookmark-end", new TextNameElement(reader)));
                            break;
                        }
                        case 10: {
                            items.addItem(new OdfNumberItem("text:" + "reference-mark", new TextNameElement2(reader)));
                            break;
                        }
                        case 11: {
                            items.addItem(new OdfNumberItem("text:" + "reference-mark-start", new TextNameRefElement(reader)));
                            break;
                        }
                        case 12: {
                            items.addItem(new OdfNumberItem("text:" + "reference-mark-end", new TextNameStyleElement(reader)));
                            break;
                        }
                        case 13: {
                            items.addItem(new OdfNumberItem("text:" + "note", new Note(reader)));
                            break;
                        }
                        case 14: {
                            items.addItem(new OdfNumberItem("text:" + "ruby", new RubyElement(reader)));
                            break;
                        }
                        case 15: {
                            // Item names here are built from constant strings rather than taken
                            // from the reader. The stored name is therefore exactly the table
                            // entry, which is what writeElement looks up again.
                            items.addItem(new OdfNumberItem("office:" + "annotation", new AnnotationElement(reader)));
                            break;
                        }
                        case 16: {
                            items.addItem(new OdfNumberItem("text:" + "change-marks", new ChangeIdElement(reader)));
                            break;
                        }
                        case 17: {
                            // Drawing shapes are read the same way as text children: their
                            // constructors receive the reader on the draw start tag and are
                            // expected to consume the whole shape.
                            items.addItem(new OdfNumberItem("draw:" + "rect", new OdfRectElement(reader)));
                            break;
                        }
                        case 18: {
                            items.addItem(new OdfNumberItem("draw:" + "line", new LineElement(reader)));
                            break;
                        }
                        case 19: {
                            items.addItem(new OdfNumberItem("draw:" + "polyline", new PolylineElement(reader)));
                            break;
                        }
                        case 20: {
                            items.addItem(new OdfNumberItem("draw:" + "polygon", new PolygonElement2(reader)));
                            break;
                        }
                        case 21: {
                            items.addItem(new OdfNumberItem("draw:" + "regular-polygon", new RegularPolygonElement(reader)));
                            break;
                        }
                        case 22: {
                            items.addItem(new OdfNumberItem("draw:" + "path", new PathElement(reader)));
                            break;
                        }
                        case 23: {
                            items.addItem(new OdfNumberItem("draw:" + "circle", new CircleElement(reader)));
                            break;
                        }
                        case 24: {
                            items.addItem(new OdfNumberItem("draw:" + "ellipse", new EllipseElement(reader)));
                            break;
                        }
                        case 25: {
                            items.addItem(new OdfNumberItem("draw:" + "g", new GroupElement(reader)));
                            break;
                        }
                        case 26: {
                            items.addItem(new OdfNumberItem("draw:" + "page-thumbnail", new ShapeAttributes(reader)));
                            break;
                        }
                        case 27: {
                            items.addItem(new OdfNumberItem("draw:" + "frame", new DrawFrameElementData(reader)));
                            break;
                        }
                        case 28: {
                            items.addItem(new OdfNumberItem("draw:" + "measure", new MeasureElementData(reader)));
                            break;
                        }
                        case 29: {
                            items.addItem(new OdfNumberItem("draw:" + "caption", new DrawCaptionElement(reader)));
                            break;
                        }
                        case 30: {
                            items.addItem(new OdfNumberItem("draw:" + "connector", new ConnectorElement(reader)));
                            break;
                        }
                        case 31: {
                            items.addItem(new OdfNumberItem("draw:" + "control", new ControlElement(reader)));
                            break;
                        }
                        case 32: {
                            // The dr3d:scene key only matches when the document itself uses the
                            // dr3d prefix, since no namespace resolution is applied to children.
                            items.addItem(new OdfNumberItem("dr3d:" + "scene", new SceneElement(reader)));
                            break;
                        }
                        case 33: {
                            items.addItem(new OdfNumberItem("draw:" + "custom-shape", new CustomShapeElement(reader)));
                            break;
                        }
                        case 34: {
                            // draw:a and text:a both arrive with the local name a. Because the
                            // lookup key includes the prefix, they reach different branches and
                            // get different value types.
                            items.addItem(new OdfNumberItem("draw:" + "a", new FrameElement(reader)));
                            break;
                        }
                        case 35: {
                            items.addItem(new OdfNumberItem("text:" + "date", new FixedDateElement(reader)));
                            break;
                        }
                        case 36: {
                            items.addItem(new OdfNumberItem("text:" + "time", new TimeField(reader)));
                            break;
                        }
                        case 37: {
                            items.addItem(new OdfNumberItem("text:" + "page-number", new PageNumberElement(reader)));
                            break;
                        }
                        case 38: {
                            items.addItem(new OdfNumberItem("text:" + "page-continuation", new SelectPageElement(reader)));
                            break;
                        }
                        case 39: {
                            items.addItem(new OdfNumberItem("text:" + "sender-firstname", new FixedFieldElementF(reader)));
                            break;
                        }
                        case 40: {
                            items.addItem(new OdfNumberItem("text:" + "sender-lastname", new FixedTextContent(reader)));
                            break;
                        }
                        case 41: {
                            items.addItem(new OdfNumberItem("text:" + "sender-initials", new FixedTextValue(reader)));
                            break;
                        }
                        case 42: {
                            items.addItem(new OdfNumberItem("text:" + "sender-title", new FixedTextSpanD(reader)));
                            break;
                        }
                        case 43: {
                            items.addItem(new OdfNumberItem("text:" + "sender-position", new FixedTextItem(reader)));
                            break;
                        }
                        case 44: {
                            items.addItem(new OdfNumberItem("text:" + "sender-email", new FixedFieldElementD(reader)));
                            break;
                        }
                        case 45: {
                            items.addItem(new OdfNumberItem("text:" + "sender-phone-private", new FixedTextField(reader)));
                            break;
                        }
                        case 46: {
                            items.addItem(new OdfNumberItem("text:" + "sender-fax", new FixedFieldElementE(reader)));
                            break;
                        }
                        case 47: {
                            items.addItem(new OdfNumberItem("text:" + "sender-company", new FixedFieldElementB(reader)));
                            break;
                        }
                        case 48: {
                            items.addItem(new OdfNumberItem("text:" + "sender-phone-work", new FixedTextNode(reader)));
                            break;
                        }
                        case 49: {
                            items.addItem(new OdfNumberItem("text:" + "sender-street", new FixedTextSpanC(reader)));
                            break;
                        }
                        case 50: {
                            items.addItem(new OdfNumberItem("text:" + "sender-city", new FixedFieldElementA(reader)));
                            break;
                        }
                        case 51: {
                            items.addItem(new OdfNumberItem("text:" + "sender-postal-code", new FixedTextSpanA(reader)));
                            break;
                        }
                        case 52: {
                            items.addItem(new OdfNumberItem("text:" + "sender-country", new FixedFieldElementC(reader)));
                            break;
                        }
                        case 53: {
                            items.addItem(new OdfNumberItem("text:" + "sender-state-or-province", new FixedTextSpanB(reader)));
                            break;
                        }
                        case 54: {
                            items.addItem(new OdfNumberItem("text:" + "author-name", new TextFixedValue(reader)));
                            break;
                        }
                        case 55: {
                            items.addItem(new OdfNumberItem("text:" + "author-initials", new TextFixedElement(reader)));
                            break;
                        }
                        case 56: {
                            items.addItem(new OdfNumberItem("text:" + "chapter", new TableColumnInfo(reader)));
                            break;
                        }
                        case 57: {
                            items.addItem(new OdfNumberItem("text:" + "file-name", new TextDisplayElement2(reader)));
                            break;
                        }
                        case 58: {
                            items.addItem(new OdfNumberItem("text:" + "template-name", new DisplayElement(reader)));
                            break;
                        }
                        case 59: {
                            // Same string-valued handling as "text:number": the value of the node
                            // right after the start tag becomes the sheet name. An empty element
                            // keeps its own value, the empty string.
                            if (!reader.isEmptyElement())
                                reader.read();
                            items.addItem(new OdfNumberItem("text:" + "sheet-name", reader.getValue()));
                            break;
                        }
                        case 60: {
                            items.addItem(new OdfNumberItem("text:" + "variable-set", new CellValueElement(reader)));
                            break;
                        }
                        case 61: {
                            items.addItem(new OdfNumberItem("text:" + "variable-get", new NumberField(reader)));
                            break;
                        }
                        case 62: {
                            items.addItem(new OdfNumberItem("text:" + "variable-input", new UserFieldDecl2(reader)));
                            break;
                        }
                        case 63: {
                            items.addItem(new OdfNumberItem("text:" + "user-field-get", new DisplayField(reader)));
                            break;
                        }
                        case 64: {
                            items.addItem(new OdfNumberItem("text:" + "user-field-input", new DescribedField(reader)));
                            break;
                        }
                        case 65: {
                            items.addItem(new OdfNumberItem("text:" + "sequence", new SequenceDecl(reader)));
                            break;
                        }
                        case 66: {
                            items.addItem(new OdfNumberItem("text:" + "expression", new TableCellElement(reader)));
                            break;
                        }
                        case 67: {
                            items.addItem(new OdfNumberItem("text:" + "text-input", new DescriptionElement(reader)));
                            break;
                        }
                        case 68: {
                            items.addItem(new OdfNumberItem("text:" + "initial-creator", new FixedTextElement2(reader)));
                            break;
                        }
                        case 69: {
                            items.addItem(new OdfNumberItem("text:" + "creation-date", new DateFieldElement(reader)));
                            break;
                        }
                        case 70: {
                            items.addItem(new OdfNumberItem("text:" + "creation-time", new TimeFieldElement(reader)));
                            break;
                        }
                        case 71: {
                            items.addItem(new OdfNumberItem("text:" + "description", new FixedValueField(reader)));
                            break;
                        }
                        case 72: {
                            items.addItem(new OdfNumberItem("text:" + "user-defined", new UserDefinedField(reader)));
                            break;
                        }
                        case 73: {
                            items.addItem(new OdfNumberItem("text:" + "print-time", new TimeStyleElement(reader)));
                            break;
                        }
                        case 74: {
                            items.addItem(new OdfNumberItem("text:" + "print-date", new DateStyleElement2(reader)));
                            break;
                        }
                        case 75: {
                            items.addItem(new OdfNumberItem("text:" + "printed-by", new BooleanStyleElement2(reader)));
                            break;
                        }
                        case 76: {
                            items.addItem(new OdfNumberItem("text:" + "title", new FixedField(reader)));
                            break;
                        }
                        case 77: {
                            items.addItem(new OdfNumberItem("text:" + "subject", new TextFixedElement3(reader)));
                            break;
                        }
                        case 78: {
                            items.addItem(new OdfNumberItem("text:" + "keywords", new TextFixedElement2(reader)));
                            break;
                        }
                        case 79: {
                            items.addItem(new OdfNumberItem("text:" + "editing-cycles", new FixedValueFieldCopy(reader)));
                            break;
                        }
                        case 80: {
                            items.addItem(new OdfNumberItem("text:" + "editing-duration", new TextTimeElement(reader)));
                            break;
                        }
                        case 81: {
                            items.addItem(new OdfNumberItem("text:" + "modification-time", new ModificationTimeElement(reader)));
                            break;
                        }
                        case 82: {
                            items.addItem(new OdfNumberItem("text:" + "modification-date", new ModificationDateElement(reader)));
                            break;
                        }
                        case 83: {
                            items.addItem(new OdfNumberItem("text:" + "creator", new FixedTextElement(reader)));
                            break;
                        }
                        case 84: {
                            items.addItem(new OdfNumberItem("text:" + "page-count", new NumberFormat(reader)));
                            break;
                        }
                        case 85: {
                            items.addItem(new OdfNumberItem("text:" + "paragraph-count", new ParagraphCountElement(reader)));
                            break;
                        }
                        case 86: {
                            items.addItem(new OdfNumberItem("text:" + "word-count", new NumberStyleElement2(reader)));
                            break;
                        }
                        case 87: {
                            items.addItem(new OdfNumberItem("text:" + "character-count", new NumFormatElement(reader)));
                            break;
                        }
                        case 88: {
                            items.addItem(new OdfNumberItem("text:" + "table-count", new NumberFormatElement2(reader)));
                            break;
                        }
                        case 89: {
                            items.addItem(new OdfNumberItem("text:" + "image-count", new ImageCountElement(reader)));
                            break;
                        }
                        case 90: {
                            items.addItem(new OdfNumberItem("text:" + "object-count", new NumberStyle(reader)));
                            break;
                        }
                        case 91: {
                            items.addItem(new OdfNumberItem("text:" + "database-display", new TextDatabaseDisplayData(reader)));
                            break;
                        }
                        case 92: {
                            items.addItem(new OdfNumberItem("text:" + "database-next", new TextDatabaseNextData(reader)));
                            break;
                        }
                        case 93: {
                            items.addItem(new OdfNumberItem("text:" + "database-row-select", new TextDatabaseRowSelectData(reader)));
                            break;
                        }
                        case 94: {
                            items.addItem(new OdfNumberItem("text:" + "database-row-number", new DatabaseRowNumberElement(reader)));
                            break;
                        }
                        case 95: {
                            items.addItem(new OdfNumberItem("text:" + "database-name", new DatabaseNameElement(reader)));
                            break;
                        }
                        case 96: {
                            items.addItem(new OdfNumberItem("text:" + "page-variable-set", new ActivePageElement(reader)));
                            break;
                        }
                        case 97: {
                            items.addItem(new OdfNumberItem("text:" + "page-variable-get", new NumberFormatElement(reader)));
                            break;
                        }
                        case 98: {
                            items.addItem(new OdfNumberItem("text:" + "placeholder", new PlaceholderElement(reader)));
                            break;
                        }
                        case 99: {
                            items.addItem(new OdfNumberItem("text:" + "conditional-text", new ConditionalTextElement(reader)));
                            break;
                        }
                        case 100: {
                            items.addItem(new OdfNumberItem("text:" + "hidden-text", new TextConditionStringElement(reader)));
                            break;
                        }
                        case 101: {
                            items.addItem(new OdfNumberItem("text:" + "reference-ref", new ReferenceElement2(reader)));
                            break;
                        }
                        case 102: {
                            items.addItem(new OdfNumberItem("text:" + "bookmark-ref", new ReferenceElement(reader)));
                            break;
                        }
                        case 103: {
                            items.addItem(new OdfNumberItem("text:" + "note-ref", new ReferenceMark(reader)));
                            break;
                        }
                        case 104: {
                            items.addItem(new OdfNumberItem("text:" + "sequence-ref", new SequenceRef(reader)));
                            break;
                        }
                        case 105: {
                            items.addItem(new OdfNumberItem("text:" + "script", new HyperlinkElement(reader)));
                            break;
                        }
                        case 106: {
                            items.addItem(new OdfNumberItem("text:" + "execute-macro", new EventListenersElement2(reader)));
                            break;
                        }
                        case 107: {
                            items.addItem(new OdfNumberItem("text:" + "hidden-paragraph", new TextConditionElement(reader)));
                            break;
                        }
                        case 108: {
                            items.addItem(new OdfNumberItem("text:" + "dde-connection", new ConnectionNameElement(reader)));
                            break;
                        }
                        case 109: {
                            // This is text:measure, not draw:measure at index 28. The prefix in
                            // the key decides which of the two types is built.
                            items.addItem(new OdfNumberItem("text:" + "measure", new TextKindElement(reader)));
                            break;
                        }
                        case 110: {
                            items.addItem(new OdfNumberItem("text:" + "table-formula", new FormulaField(reader)));
                            break;
                        }
                        case 111: {
                            items.addItem(new OdfNumberItem("text:" + "toc-mark-start", new OutlineIdElement(reader)));
                            break;
                        }
                        case 112: {
                            items.addItem(new OdfNumberItem("text:" + "toc-mark-end", new ReferenceIdElement(reader)));
                            break;
                        }
                        case 113: {
                            items.addItem(new OdfNumberItem("text:" + "toc-mark", new OutlineStringElement(reader)));
                            break;
                        }
                        case 114: {
                            items.addItem(new OdfNumberItem("text:" + "user-index-mark-start", new UserIndexMarkStartElement(reader)));
                            break;
                        }
                        case 115: {
                            items.addItem(new OdfNumberItem("text:" + "user-index-mark-end", new UserIndexMarkEndElement(reader)));
                            break;
                        }
                        case 116: {
                            items.addItem(new OdfNumberItem("text:" + "user-index-mark", new UserIndexMarkElement(reader)));
                            break;
                        }
                        case 117: {
                            items.addItem(new OdfNumberItem("text:" + "alphabetical-index-mark-start", new AlphabeticalIndexMarkStart(reader)));
                            break;
                        }
                        case 118: {
                            items.addItem(new OdfNumberItem("text:" + "alphabetical-index-mark-end", new AlphabeticalIndexMarkEnd(reader)));
                            break;
                        }
                        case 119: {
                            items.addItem(new OdfNumberItem("text:" + "alphabetical-index-mark", new AlphabeticalIndexMark(reader)));
                            break;
                        }
                        case 120: {
                            items.addItem(new OdfNumberItem("text:" + "bibliography-mark", new BibliographyEntry(reader)));
                            break;
                        }
                        case 121: {
                            // The presentation fields at 121 to 123 follow the same
                            // reader-constructor pattern as every other element-valued child.
                            items.addItem(new OdfNumberItem("presentation:" + "header", new SkippedContentElement(reader)));
                            break;
                        }
                        case 122: {
                            items.addItem(new OdfNumberItem("presentation:" + "footer", new TextContentElement(reader)));
                            break;
                        }
                        case 123: {
                            items.addItem(new OdfNumberItem("presentation:" + "date-time", new DateTimeElement(reader)));
                            break;
                        }
                        default: {
                            // An element that is not in the table, or whose index belongs to an
                            // attribute, is skipped together with its whole subtree and is not
                            // kept. skip() leaves the reader on the node that follows it, and this
                            // loop has not examined that node yet.
                            reader.skip();
                            // At end of input there is nothing left to examine. Jumping to the
                            // outer loop makes read() report the end, and the method returns.
                            if (reader.isEof()) {
                                continue nodes;
                            }
                            // Re-examines the node that skip() landed on, without reading again.
                            // Example: in <t:e><x:y/>abc</t:e>, the skip lands on the text abc,
                            // and this pass stores it as a _TEXT item. If the outer read() ran
                            // instead, abc would be lost, and if skip had landed on </t:e> the
                            // method would miss its own end tag.
                            continue;
                        }
                    }
                    // A recognized child has been fully handled. Leaving the inner loop lets the
                    // outer read() move on to the next node.
                    break;
                }
                // Only text, whitespace and significant whitespace are kept as
                // content. Comments, processing instructions and CDATA sections have other
                // node types and are dropped, along with end tags of children.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                    break;
                }
                // Each text or whitespace node becomes its own _TEXT item. Whitespace between
                // children is kept too, so indentation around child elements is reproduced on
                // output.
                items.addItem(new OdfNumberItem("_TEXT", reader.getValue()));
                break;
            }
        }
    }

    /**
     * Writes the element under the prefix and local name that the caller passes, not the name it
     * was read from. Attributes come first, then every item in list order. Each item is dispatched
     * by its stored name through ELEMENT_LOOKUP, and an item whose name has no case produces no
     * output.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // The element name comes only from the arguments. Nothing recorded during reading, such as
        // the local name used for end-tag matching, affects it.
        writer.writeStartElement(prefix, name, null);

        // Attribute names are literal strings with the text: prefix regardless of the prefix
        // argument. A caller that chooses another element prefix still gets text:-prefixed
        // attributes, and outline-level is written even when it is 0.
        writer.writeAttributeString("text:outline-level", XmlConvert.toString(outlineLevel));
        // Inside this branch the flag is true, so the attribute value written is always true.
        // False is expressed by leaving the attribute out.
        if (restartNumbering)
            writer.writeAttributeString("text:restart-numbering", restartNumbering ? "true" : "false");

        // Omitted while startValue still holds the 4294967295 marker that resetAttributes sets.
        // Any other value, including 0, is written in decimal.
        if (startValue != 0xffffffffL)
            writer.writeAttributeString("text:start-value", XmlConvert.toString(startValue));
        // Same pattern as restart-numbering: written only when true, and then always with the
        // value true.
        if (isListHeader)
            writer.writeAttributeString("text:is-list-header", isListHeader ? "true" : "false");
        // String attributes are written in a fixed order, style-name, class-names, cond-style-name
        // and id, which need not match their order in the source document.
        if (styleName != null)
            writer.writeAttributeString("text:style-name", styleName);

        if (classNames != null)
            writer.writeAttributeString("text:class-names", classNames);
        if (condStyleName != null)
            writer.writeAttributeString("text:cond-style-name", condStyleName);
        // text:id may have been read under its written or its namespace-resolved name, but it is
        // always written with the text: prefix.
        if (id != null)
            writer.writeAttributeString("text:id", id);

        // Iteration follows insertion order. For parsed data that is document order; for content
        // built through createElement it is the order of the calls.
        Iterator<OdfNumberItem> iterator = items.iterator();
        try {
            while (iterator.hasNext()) {
                OdfNumberItem odfNumberItem = iterator.next();
                // The stored name is looked up again. To reach a case it must match a table entry
                // exactly, which holds for every item created in this class because the names are
                // built from the same literals as the table.
                switch (ELEMENT_LOOKUP.getIndex(odfNumberItem.getName())) {
                    case 0: {
                        // The String value goes to the inherited writeTextElement instead of a
                        // child object. This matches the String that createElement and readElement
                        // store for text:number.
                        writeTextElement("text", writer, "number", (String) odfNumberItem.getValue(), false);
                        break;
                    }
                    case 1: {
                        ((TextSpaceElement) odfNumberItem.getValue()).writeElement("text", writer, "s");
                        break;
                    }
                    case 2: {
                        ((TabRefElement) odfNumberItem.getValue()).writeElement("text", writer, "tab");
                        break;
                    }
                    case 3: {
                        ((TextElement2) odfNumberItem.getValue()).writeElement("text", writer, "line-break");
                        break;
                    }
                    case 4: {
                        ((ElementText) odfNumberItem.getValue()).writeElement("text", writer, "soft-page-break");
                        break;
                    }
                    case 5: {
                        ((SpanElement) odfNumberItem.getValue()).writeElement("text", writer, "span");
                        break;
                    }
                    case 6: {
                        ((AnchorElement) odfNumberItem.getValue()).writeElement("text", writer, "a");
                        break;
                    }
                    case 7: {
                        ((BibliographyName) odfNumberItem.getValue()).writeElement("text", writer, "bookmark");
                        break;
                    }
                    case 8: {
                        ((NamedReferenceElement) odfNumberItem.getValue()).writeElement("text", writer, "bookmark-start");
                        break;
                    }
                    case 9: {
                        ((TextNameElement) odfNumberItem.getValue()).writeElement("text", writer, "bookmark-end");
                        break;
                    }
                    case 10: {
                        ((TextNameElement2) odfNumberItem.getValue()).writeElement("text", writer, "reference-mark");
                        break;
                    }
                    case 11: {
                        ((TextNameRefElement) odfNumberItem.getValue()).writeElement("text", writer, "reference-mark-start");
                        break;
                    }
                    case 12: {
                        ((TextNameStyleElement) odfNumberItem.getValue()).writeElement("text", writer, "reference-mark-end");
                        break;
                    }
                    case 13: {
                        ((Note) odfNumberItem.getValue()).writeElement("text", writer, "note");
                        break;
                    }
                    case 14: {
                        ((RubyElement) odfNumberItem.getValue()).writeElement("text", writer, "ruby");
                        break;
                    }
                    case 15: {
                        ((AnnotationElement) odfNumberItem.getValue()).writeElement("office", writer, "annotation");
                        break;
                    }
                    case 16: {
                        ((ChangeIdElement) odfNumberItem.getValue()).writeElement("text", writer, "change-marks");
                        break;
                    }
                    case 17: {
                        ((OdfRectElement) odfNumberItem.getValue()).writeElement("draw", writer, "rect");
                        break;
                    }
                    case 18: {
                        ((LineElement) odfNumberItem.getValue()).writeElement("draw", writer, "line");
                        break;
                    }
                    case 19: {
                        ((PolylineElement) odfNumberItem.getValue()).writeElement("draw", writer, "polyline");
                        break;
                    }
                    case 20: {
                        ((PolygonElement2) odfNumberItem.getValue()).writeElement("draw", writer, "polygon");
                        break;
                    }
                    case 21: {
                        ((RegularPolygonElement) odfNumberItem.getValue()).writeElement("draw", writer, "regular-polygon");
                        break;
                    }
                    case 22: {
                        ((PathElement) odfNumberItem.getValue()).writeElement("draw", writer, "path");
                        break;
                    }
                    case 23: {
                        ((CircleElement) odfNumberItem.getValue()).writeElement("draw", writer, "circle");
                        break;
                    }
                    case 24: {
                        ((EllipseElement) odfNumberItem.getValue()).writeElement("draw", writer, "ellipse");
                        break;
                    }
                    case 25: {
                        ((GroupElement) odfNumberItem.getValue()).writeElement("draw", writer, "g");
                        break;
                    }
                    case 26: {
                        ((ShapeAttributes) odfNumberItem.getValue()).writeElement("draw", writer, "page-thumbnail");
                        break;
                    }
                    case 27: {
                        ((DrawFrameElementData) odfNumberItem.getValue()).writeElement("draw", writer, "frame");
                        break;
                    }
                    case 28: {
                        ((MeasureElementData) odfNumberItem.getValue()).writeElement("draw", writer, "measure");
                        break;
                    }
                    case 29: {
                        ((DrawCaptionElement) odfNumberItem.getValue()).writeElement("draw", writer, "caption");
                        break;
                    }
                    case 30: {
                        ((ConnectorElement) odfNumberItem.getValue()).writeElement("draw", writer, "connector");
                        break;
                    }
                    case 31: {
                        ((ControlElement) odfNumberItem.getValue()).writeElement("draw", writer, "control");
                        break;
                    }
                    case 32: {
                        ((SceneElement) odfNumberItem.getValue()).writeElement("dr3d", writer, "scene");
                        break;
                    }
                    case 33: {
                        ((CustomShapeElement) odfNumberItem.getValue()).writeElement("draw", writer, "custom-shape");
                        break;
                    }
                    case 34: {
                        ((FrameElement) odfNumberItem.getValue()).writeElement("draw", writer, "a");
                        break;
                    }
                    case 35: {
                        ((FixedDateElement) odfNumberItem.getValue()).writeElement("text", writer, "date");
                        break;
                    }
                    case 36: {
                        ((TimeField) odfNumberItem.getValue()).writeElement("text", writer, "time");
                        break;
                    }
                    case 37: {
                        ((PageNumberElement) odfNumberItem.getValue()).writeElement("text", writer, "page-number");
                        break;
                    }
                    case 38: {
                        ((SelectPageElement) odfNumberItem.getValue()).writeElement("text", writer, "page-continuation");
                        break;
                    }
                    case 39: {
                        ((FixedFieldElementF) odfNumberItem.getValue()).writeElement("text", writer, "sender-firstname");
                        break;
                    }
                    case 40: {
                        ((FixedTextContent) odfNumberItem.getValue()).writeElement("text", writer, "sender-lastname");
                        break;
                    }
                    case 41: {
                        ((FixedTextValue) odfNumberItem.getValue()).writeElement("text", writer, "sender-initials");
                        break;
                    }
                    case 42: {
                        ((FixedTextSpanD) odfNumberItem.getValue()).writeElement("text", writer, "sender-title");
                        break;
                    }
                    case 43: {
                        ((FixedTextItem) odfNumberItem.getValue()).writeElement("text", writer, "sender-position");
                        break;
                    }
                    case 44: {
                        ((FixedFieldElementD) odfNumberItem.getValue()).writeElement("text", writer, "sender-email");
                        break;
                    }
                    case 45: {
                        ((FixedTextField) odfNumberItem.getValue()).writeElement("text", writer, "sender-phone-private");
                        break;
                    }
                    case 46: {
                        ((FixedFieldElementE) odfNumberItem.getValue()).writeElement("text", writer, "sender-fax");
                        break;
                    }
                    case 47: {
                        ((FixedFieldElementB) odfNumberItem.getValue()).writeElement("text", writer, "sender-company");
                        break;
                    }
                    case 48: {
                        ((FixedTextNode) odfNumberItem.getValue()).writeElement("text", writer, "sender-phone-work");
                        break;
                    }
                    case 49: {
                        ((FixedTextSpanC) odfNumberItem.getValue()).writeElement("text", writer, "sender-street");
                        break;
                    }
                    case 50: {
                        ((FixedFieldElementA) odfNumberItem.getValue()).writeElement("text", writer, "sender-city");
                        break;
                    }
                    case 51: {
                        ((FixedTextSpanA) odfNumberItem.getValue()).writeElement("text", writer, "sender-postal-code");
                        break;
                    }
                    case 52: {
                        ((FixedFieldElementC) odfNumberItem.getValue()).writeElement("text", writer, "sender-country");
                        break;
                    }
                    case 53: {
                        ((FixedTextSpanB) odfNumberItem.getValue()).writeElement("text", writer, "sender-state-or-province");
                        break;
                    }
                    case 54: {
                        ((TextFixedValue) odfNumberItem.getValue()).writeElement("text", writer, "author-name");
                        break;
                    }
                    case 55: {
                        ((TextFixedElement) odfNumberItem.getValue()).writeElement("text", writer, "author-initials");
                        break;
                    }
                    case 56: {
                        ((TableColumnInfo) odfNumberItem.getValue()).writeElement("text", writer, "chapter");
                        break;
                    }
                    case 57: {
                        ((TextDisplayElement2) odfNumberItem.getValue()).writeElement("text", writer, "file-name");
                        break;
                    }
                    case 58: {
                        ((DisplayElement) odfNumberItem.getValue()).writeElement("text", writer, "template-name");
                        break;
                    }
                    case 59: {
                        // Mirrors text:number: a String value passed to writeTextElement. For an
                        // element read as <text:sheet-name/>, the stored value is the empty
                        // string.
                        writeTextElement("text", writer, "sheet-name", (String) odfNumberItem.getValue(), false);
                        break;
                    }
                    case 60: {
                        ((CellValueElement) odfNumberItem.getValue()).writeElement("text", writer, "variable-set");
                        break;
                    }
                    case 61: {
                        ((NumberField) odfNumberItem.getValue()).writeElement("text", writer, "variable-get");
                        break;
                    }
                    case 62: {
                        ((UserFieldDecl2) odfNumberItem.getValue()).writeElement("text", writer, "variable-input");
                        break;
                    }
                    case 63: {
                        ((DisplayField) odfNumberItem.getValue()).writeElement("text", writer, "user-field-get");
                        break;
                    }
                    case 64: {
                        ((DescribedField) odfNumberItem.getValue()).writeElement("text", writer, "user-field-input");
                        break;
                    }
                    case 65: {
                        ((SequenceDecl) odfNumberItem.getValue()).writeElement("text", writer, "sequence");
                        break;
                    }
                    case 66: {
                        ((TableCellElement) odfNumberItem.getValue()).writeElement("text", writer, "expression");
                        break;
                    }
                    case 67: {
                        ((DescriptionElement) odfNumberItem.getValue()).writeElement("text", writer, "text-input");
                        break;
                    }
                    case 68: {
                        ((FixedTextElement2) odfNumberItem.getValue()).writeElement("text", writer, "initial-creator");
                        break;
                    }
                    case 69: {
                        ((DateFieldElement) odfNumberItem.getValue()).writeElement("text", writer, "creation-date");
                        break;
                    }
                    case 70: {
                        ((TimeFieldElement) odfNumberItem.getValue()).writeElement("text", writer, "creation-time");
                        break;
                    }
                    case 71: {
                        ((FixedValueField) odfNumberItem.getValue()).writeElement("text", writer, "description");
                        break;
                    }
                    case 72: {
                        ((UserDefinedField) odfNumberItem.getValue()).writeElement("text", writer, "user-defined");
                        break;
                    }
                    case 73: {
                        ((TimeStyleElement) odfNumberItem.getValue()).writeElement("text", writer, "print-time");
                        break;
                    }
                    case 74: {
                        ((DateStyleElement2) odfNumberItem.getValue()).writeElement("text", writer, "print-date");
                        break;
                    }
                    case 75: {
                        ((BooleanStyleElement2) odfNumberItem.getValue()).writeElement("text", writer, "printed-by");
                        break;
                    }
                    case 76: {
                        ((FixedField) odfNumberItem.getValue()).writeElement("text", writer, "title");
                        break;
                    }
                    case 77: {
                        ((TextFixedElement3) odfNumberItem.getValue()).writeElement("text", writer, "subject");
                        break;
                    }
                    case 78: {
                        ((TextFixedElement2) odfNumberItem.getValue()).writeElement("text", writer, "keywords");
                        break;
                    }
                    case 79: {
                        ((FixedValueFieldCopy) odfNumberItem.getValue()).writeElement("text", writer, "editing-cycles");
                        break;
                    }
                    case 80: {
                        ((TextTimeElement) odfNumberItem.getValue()).writeElement("text", writer, "editing-duration");
                        break;
                    }
                    case 81: {
                        ((ModificationTimeElement) odfNumberItem.getValue()).writeElement("text", writer, "modification-time");
                        break;
                    }
                    case 82: {
                        ((ModificationDateElement) odfNumberItem.getValue()).writeElement("text", writer, "modification-date");
                        break;
                    }
                    case 83: {
                        ((FixedTextElement) odfNumberItem.getValue()).writeElement("text", writer, "creator");
                        break;
                    }
                    case 84: {
                        ((NumberFormat) odfNumberItem.getValue()).writeElement("text", writer, "page-count");
                        break;
                    }
                    case 85: {
                        ((ParagraphCountElement) odfNumberItem.getValue()).writeElement("text", writer, "paragraph-count");
                        break;
                    }
                    case 86: {
                        ((NumberStyleElement2) odfNumberItem.getValue()).writeElement("text", writer, "word-count");
                        break;
                    }
                    case 87: {
                        ((NumFormatElement) odfNumberItem.getValue()).writeElement("text", writer, "character-count");
                        break;
                    }
                    case 88: {
                        ((NumberFormatElement2) odfNumberItem.getValue()).writeElement("text", writer, "table-count");
                        break;
                    }
                    case 89: {
                        ((ImageCountElement) odfNumberItem.getValue()).writeElement("text", writer, "image-count");
                        break;
                    }
                    case 90: {
                        ((NumberStyle) odfNumberItem.getValue()).writeElement("text", writer, "object-count");
                        break;
                    }
                    case 91: {
                        ((TextDatabaseDisplayData) odfNumberItem.getValue()).writeElement("text", writer, "database-display");
                        break;
                    }
                    case 92: {
                        ((TextDatabaseNextData) odfNumberItem.getValue()).writeElement("text", writer, "database-next");
                        break;
                    }
                    case 93: {
                        ((TextDatabaseRowSelectData) odfNumberItem.getValue()).writeElement("text", writer, "database-row-select");
                        break;
                    }
                    case 94: {
                        ((DatabaseRowNumberElement) odfNumberItem.getValue()).writeElement("text", writer, "database-row-number");
                        break;
                    }
                    case 95: {
                        ((DatabaseNameElement) odfNumberItem.getValue()).writeElement("text", writer, "database-name");
                        break;
                    }
                    case 96: {
                        ((ActivePageElement) odfNumberItem.getValue()).writeElement("text", writer, "page-variable-set");
                        break;
                    }
                    case 97: {
                        ((NumberFormatElement) odfNumberItem.getValue()).writeElement("text", writer, "page-variable-get");
                        break;
                    }
                    case 98: {
                        ((PlaceholderElement) odfNumberItem.getValue()).writeElement("text", writer, "placeholder");
                        break;
                    }
                    case 99: {
                        ((ConditionalTextElement) odfNumberItem.getValue()).writeElement("text", writer, "conditional-text");
                        break;
                    }
                    case 100: {
                        ((TextConditionStringElement) odfNumberItem.getValue()).writeElement("text", writer, "hidden-text");
                        break;
                    }
                    case 101: {
                        ((ReferenceElement2) odfNumberItem.getValue()).writeElement("text", writer, "reference-ref");
                        break;
                    }
                    case 102: {
                        ((ReferenceElement) odfNumberItem.getValue()).writeElement("text", writer, "bookmark-ref");
                        break;
                    }
                    case 103: {
                        ((ReferenceMark) odfNumberItem.getValue()).writeElement("text", writer, "note-ref");
                        break;
                    }
                    case 104: {
                        ((SequenceRef) odfNumberItem.getValue()).writeElement("text", writer, "sequence-ref");
                        break;
                    }
                    case 105: {
                        ((HyperlinkElement) odfNumberItem.getValue()).writeElement("text", writer, "script");
                        break;
                    }
                    case 106: {
                        ((EventListenersElement2) odfNumberItem.getValue()).writeElement("text", writer, "execute-macro");
                        break;
                    }
                    case 107: {
                        ((TextConditionElement) odfNumberItem.getValue()).writeElement("text", writer, "hidden-paragraph");
                        break;
                    }
                    case 108: {
                        ((ConnectionNameElement) odfNumberItem.getValue()).writeElement("text", writer, "dde-connection");
                        break;
                    }
                    case 109: {
                        ((TextKindElement) odfNumberItem.getValue()).writeElement("text", writer, "measure");
                        break;
                    }
                    case 110: {
                        ((FormulaField) odfNumberItem.getValue()).writeElement("text", writer, "table-formula");
                        break;
                    }
                    case 111: {
                        ((OutlineIdElement) odfNumberItem.getValue()).writeElement("text", writer, "toc-mark-start");
                        break;
                    }
                    case 112: {
                        ((ReferenceIdElement) odfNumberItem.getValue()).writeElement("text", writer, "toc-mark-end");
                        break;
                    }
                    case 113: {
                        ((OutlineStringElement) odfNumberItem.getValue()).writeElement("text", writer, "toc-mark");
                        break;
                    }
                    case 114: {
                        ((UserIndexMarkStartElement) odfNumberItem.getValue()).writeElement("text", writer, "user-index-mark-start");
                        break;
                    }
                    case 115: {
                        ((UserIndexMarkEndElement) odfNumberItem.getValue()).writeElement("text", writer, "user-index-mark-end");
                        break;
                    }
                    case 116: {
                        ((UserIndexMarkElement) odfNumberItem.getValue()).writeElement("text", writer, "user-index-mark");
                        break;
                    }
                    case 117: {
                        ((AlphabeticalIndexMarkStart) odfNumberItem.getValue()).writeElement("text", writer, "alphabetical-index-mark-start");
                        break;
                    }
                    case 118: {
                        ((AlphabeticalIndexMarkEnd) odfNumberItem.getValue()).writeElement("text", writer, "alphabetical-index-mark-end");
                        break;
                    }
                    case 119: {
                        ((AlphabeticalIndexMark) odfNumberItem.getValue()).writeElement("text", writer, "alphabetical-index-mark");
                        break;
                    }
                    case 120: {
                        ((BibliographyEntry) odfNumberItem.getValue()).writeElement("text", writer, "bibliography-mark");
                        break;
                    }
                    case 121: {
                        ((SkippedContentElement) odfNumberItem.getValue()).writeElement("presentation", writer, "header");
                        break;
                    }
                    case 122: {
                        ((TextContentElement) odfNumberItem.getValue()).writeElement("presentation", writer, "footer");
                        break;
                    }
                    case 123: {
                        ((DateTimeElement) odfNumberItem.getValue()).writeElement("presentation", writer, "date-time");
                        break;
                    }
                    case 132: {
                        // Text runs are written as character data with writeString, so the order
                        // of text and children in items is exactly what appears in the output. No
                        // break follows because this is the last case.
                        writer.writeString((String) odfNumberItem.getValue());
                    }
                }
            }
        } finally {
            // Runs even when a child writer throws, releasing the iterator if it implements
            // IDisposable. In that case the end tag below is not written.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes the element opened at the start of this method. Each child's writeElement is
        // called to completion before this point, so no child element is left open around it.
        writer.writeEndElement();
    }

}

/*
 * Holds one hyperlink anchor of an ODF text document: its office, xlink and text attributes, plus
 * an ordered list of mixed child content, which it reads from an XmlReader and writes back to an
 * XmlWriter. Reading goes through readElement, which first pulls the attributes through
 * readAttributes and then walks the child nodes. Each known child element becomes a typed object
 * and each text or whitespace node becomes a "_TEXT" entry. createChild, reached through the
 * childFactory delegate, appends empty children by name, and writeElement emits the attributes and
 * then every stored child in list order. All three switches share the ELEMENT_NAMES index table,
 * so a name, its index and the object type stored under it must stay in step across them. The
 * children list exists only after resetAttributes has run, so that reset must come before any
 * read, create or write.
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

/**
 * Overrides resetAttributes, readElement, initChildren, initDelegates and writeElement from
 * OpenXmlElementBase. It also calls the inherited init, parseFrom, resolveQualifiedName and
 * writeTextElement, so the anchor's behaviour is split between these overrides and those inherited
 * members.
 */
public class AnchorElement extends OpenXmlElementBase
{
    /**
     * The int that SimpleConverter yields for the xlink:type value "simple". resetAttributes
     * starts type at this value, and writeElement leaves xlink:type out while type still equals
     * it. So a source that spells out xlink:type="simple" parses to DEFAULT_TYPE and is written
     * back with no xlink:type attribute at all, which reads the same way.
     */
    public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");
    /**
     * Lookup table shared by every switch in the class; a qualified name maps to its position in
     * the list built in the static block. Indices 0 to 123 are child element names, 124 to 132 are
     * the anchor's own attribute names and 133 is the "_TEXT" marker for plain text. The case
     * numbers below are those positions, so inserting, removing or reordering a name in that list
     * shifts every later case in all four switches.
     */
    private static final AttributeNameTable ELEMENT_NAMES;

    /**
     * Value of office:target-frame-name as read; null means it was never read, and writeElement
     * then leaves the attribute out.
     */
    private String targetFrameName;
    /**
     * Int form of xlink:show produced by NewReplaceConverter.parse. It is 0 after reset, and
     * writeElement writes xlink:show only when the value is non-zero, formatting it back with
     * NewReplaceConverter.format.
     */
    private int show;
    /**
     * Value of text:style-name, set by readAttributes or setStyleName and written back only when
     * non-null.
     */
    private String styleName;
    /**
     * Value of text:visited-style-name; a null value suppresses the attribute on write.
     */
    private String visitedStyleName;
    /**
     * Value of office:title; a null value suppresses the attribute on write.
     */
    private String title;
    /**
     * Ordered mixed content of the anchor. Each entry pairs a qualified name from ELEMENT_NAMES
     * with either a typed element object or, for "text:sheet-name" and "_TEXT", a String.
     * resetAttributes replaces it with a new empty list, and readElement and createChild only ever
     * append to it, so entries keep the order in which they were read or added.
     */
    private List<ChildElement> children;
    /**
     * Value of office:name. readElement declares a local variable with the same name for child
     * element names, and that variable shadows this field inside its block only.
     */
    private String name;
    /**
     * Value of xlink:href, set by readAttributes or setHref. Unlike the other string attributes,
     * writeElement passes it to writeAttribute without any null check.
     */
    private String href;
    /**
     * Delegate assigned in initDelegates that forwards names to createChild. It holds null until
     * initDelegates has run.
     */
    private ChildElement.ElementFactory childFactory;
    /**
     * Int form of xlink:type from SimpleConverter.parse, or a value given to setType. writeElement
     * compares it with DEFAULT_TYPE to decide whether the attribute is written at all.
     */
    private int type;
    /**
     * Int form of xlink:actuate from OnRequestConverter.parse. It is 0 after reset, and only a
     * non-zero value is written back.
     */
    private int actuate;

    /**
     * Builds an anchor with no reader through the inherited init. createChild uses this
     * constructor when it adds a nested text:a child by name.
     */
    public AnchorElement() {
        init();
    }

    /**
     * Builds the anchor from the reader's current element through the inherited parseFrom.
     * readElement uses this constructor for a nested text:a found among the children.
     */
    public AnchorElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Replaces the link target; writeElement passes whatever is stored here, null included, to
     * writeAttribute as xlink:href.
     */
    public final void setHref( String value )
    {
        href = value;
    }

    /**
     * Creates an empty child for the given qualified name, appends it to children and returns it,
     * so a caller such as childFactory gets back the entry that is now last in the list. The name
     * must be a child name at indices 0 to 123 or "_TEXT". For example, "draw:rect" looks up index
     * 17 and gets a fresh OdfRectElement, while "xlink:href" looks up index 126, falls to the
     * default branch and throws.
     */
    private ChildElement createChild( String name )
    {
        ChildElement currentChild;
        // Each branch rebuilds the stored name from its prefix and local part. The result equals
        // the table entry for that case, so writeElement later finds the same index and casts to
        // the same class.
        switch ( ELEMENT_NAMES.indexOf( name ) )
        {
            case 0:
                // Office-namespace children keep the "office:" prefix in their stored name,
                // matching table entries 0 and 15 and the "office" prefix that writeElement uses
                // for them.
                currentChild = new ChildElement( StringHelper.concat("office:", "event-listeners"), new EventListenersElement() );
                break;
            case 1:
                currentChild = new ChildElement( StringHelper.concat("text:", "s"), new TextSpaceElement() );
                break;
            case 2:
                currentChild = new ChildElement( StringHelper.concat("text:", "tab"), new TabRefElement() );
                break;
            case 3:
                currentChild = new ChildElement( StringHelper.concat("text:", "line-break"), new TextElement2() );
                break;
            case 4:
                currentChild = new ChildElement( StringHelper.concat("text:", "soft-page-break"), new ElementText() );
                break;
            case 5:
                currentChild = new ChildElement( StringHelper.concat("text:", "span"), new SpanElement() );
                break;
            case 6:
                // A nested text:a child is a new AnchorElement built without a reader.
                // writeElement casts index 6 back to AnchorElement and writes it through this same
                // class.
                currentChild = new ChildElement( StringHelper.concat("text:", "a"), new AnchorElement() );
                break;
            case 7:
                currentChild = new ChildElement( StringHelper.concat("text:", "bookmark"), new BibliographyName() );
                break;
            case 8:
                currentChild = new ChildElement( StringHelper.concat("text:", "bookmark-start"), new NamedReferenceElement() );
                break;
            case 9:
                currentChild = new ChildElement( StringHelper.concat("text:", "bookmark-end"), new TextNameElement() );
                break;
            case 10:
                currentChild = new ChildElement( StringHelper.concat("text:", "reference-mark"), new TextNameElement2() );
                break;
            case 11:
                currentChild = new ChildElement( StringHelper.concat("text:", "reference-mark-start"), new TextNameRefElement() );
                break;
            case 12:
                currentChild = new ChildElement( StringHelper.concat("text:", "reference-mark-end"), new TextNameStyleElement() );
                break;
            case 13:
                currentChild = new ChildElement( StringHelper.concat("text:", "note"), new Note() );
                break;
            case 14:
                currentChild = new ChildElement( StringHelper.concat("text:", "ruby"), new RubyElement() );
                break;
            case 15:
                currentChild = new ChildElement( StringHelper.concat("office:", "annotation"), new AnnotationElement() );
                break;
            case 16:
                currentChild = new ChildElement( StringHelper.concat("text:", "change-marks"), new ChangeIdElement() );
                break;
            case 17:
                currentChild = new ChildElement( StringHelper.concat("draw:", "rect"), new OdfRectElement() );
                break;
            case 18:
                currentChild = new ChildElement( StringHelper.concat("draw:", "line"), new LineElement() );
                break;
            case 19:
                currentChild = new ChildElement( StringHelper.concat("draw:", "polyline"), new PolylineElement() );
                break;
            case 20:
                currentChild = new ChildElement( StringHelper.concat("draw:", "polygon"), new PolygonElement2() );
                break;
            case 21:
                currentChild = new ChildElement( StringHelper.concat("draw:", "regular-polygon"), new RegularPolygonElement() );
                break;
            case 22:
                currentChild = new ChildElement( StringHelper.concat("draw:", "path"), new PathElement() );
                break;
            case 23:
                currentChild = new ChildElement( StringHelper.concat("draw:", "circle"), new CircleElement() );
                break;
            case 24:
                currentChild = new ChildElement( StringHelper.concat("draw:", "ellipse"), new EllipseElement() );
                break;
            case 25:
                currentChild = new ChildElement( StringHelper.concat("draw:", "g"), new GroupElement() );
                break;
            case 26:
                currentChild = new ChildElement( StringHelper.concat("draw:", "page-thumbnail"), new ShapeAttributes() );
                break;
            case 27:
                currentChild = new ChildElement( StringHelper.concat("draw:", "frame"), new DrawFrameElementData() );
                break;
            case 28:
                currentChild = new ChildElement( StringHelper.concat("draw:", "measure"), new MeasureElementData() );
                break;
            case 29:
                currentChild = new ChildElement( StringHelper.concat("draw:", "caption"), new DrawCaptionElement() );
                break;
            case 30:
                currentChild = new ChildElement( StringHelper.concat("draw:", "connector"), new ConnectorElement() );
                break;
            case 31:
                currentChild = new ChildElement( StringHelper.concat("draw:", "control"), new ControlElement() );
                break;
            case 32:
                // dr3d:scene is the only child with the dr3d prefix. Its stored name, its table
                // entry and the prefix writeElement uses all carry it.
                currentChild = new ChildElement( StringHelper.concat("dr3d:", "scene"), new SceneElement() );
                break;
            case 33:
                currentChild = new ChildElement( StringHelper.concat("draw:", "custom-shape"), new CustomShapeElement() );
                break;
            case 34:
                // draw:a (index 34) is a separate entry from text:a (index 6) because lookup uses
                // the full prefix:local name. It maps to FrameElement rather than to another
                // AnchorElement.
                currentChild = new ChildElement( StringHelper.concat("draw:", "a"), new FrameElement() );
                break;
            case 35:
                currentChild = new ChildElement( StringHelper.concat("text:", "date"), new FixedDateElement() );
                break;
            case 36:
                currentChild = new ChildElement( StringHelper.concat("text:", "time"), new TimeField() );
                break;
            case 37:
                currentChild = new ChildElement( StringHelper.concat("text:", "page-number"), new PageNumberElement() );
                break;
            case 38:
                currentChild = new ChildElement( StringHelper.concat("text:", "page-continuation"), new SelectPageElement() );
                break;
            case 39:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-firstname"), new FixedFieldElementF() );
                break;
            case 40:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-lastname"), new FixedTextContent() );
                break;
            case 41:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-initials"), new FixedTextValue() );
                break;
            case 42:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-title"), new FixedTextSpanD() );
                break;
            case 43:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-position"), new FixedTextItem() );
                break;
            case 44:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-email"), new FixedFieldElementD() );
                break;
            case 45:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-phone-private"), new FixedTextField() );
                break;
            case 46:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-fax"), new FixedFieldElementE() );
                break;
            case 47:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-company"), new FixedFieldElementB() );
                break;
            case 48:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-phone-work"), new FixedTextNode() );
                break;
            case 49:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-street"), new FixedTextSpanC() );
                break;
            case 50:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-city"), new FixedFieldElementA() );
                break;
            case 51:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-postal-code"), new FixedTextSpanA() );
                break;
            case 52:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-country"), new FixedFieldElementC() );
                break;
            case 53:
                currentChild = new ChildElement( StringHelper.concat("text:", "sender-state-or-province"), new FixedTextSpanB() );
                break;
            case 54:
                currentChild = new ChildElement( StringHelper.concat("text:", "author-name"), new TextFixedValue() );
                break;
            case 55:
                currentChild = new ChildElement( StringHelper.concat("text:", "author-initials"), new TextFixedElement() );
                break;
            case 56:
                currentChild = new ChildElement( StringHelper.concat("text:", "chapter"), new TableColumnInfo() );
                break;
            case 57:
                currentChild = new ChildElement( StringHelper.concat("text:", "file-name"), new TextDisplayElement2() );
                break;
            case 58:
                currentChild = new ChildElement( StringHelper.concat("text:", "template-name"), new DisplayElement() );
                break;
            case 59:
                // The sheet-name child is stored as the empty String rather than as an element
                // object, because writeElement casts index 59 to String for writeTextElement.
                // Storing an object here would make that cast fail on write.
                currentChild = new ChildElement( StringHelper.concat("text:", "sheet-name"), StringHelper.EMPTY_STRING );
                break;
            case 60:
                currentChild = new ChildElement( StringHelper.concat("text:", "variable-set"), new CellValueElement() );
                break;
            case 61:
                currentChild = new ChildElement( StringHelper.concat("text:", "variable-get"), new NumberField() );
                break;
            case 62:
                currentChild = new ChildElement( StringHelper.concat("text:", "variable-input"), new UserFieldDecl2() );
                break;
            case 63:
                currentChild = new ChildElement( StringHelper.concat("text:", "user-field-get"), new DisplayField() );
                break;
            case 64:
                currentChild = new ChildElement( StringHelper.concat("text:", "user-field-input"), new DescribedField() );
                break;
            case 65:
                currentChild = new ChildElement( StringHelper.concat("text:", "sequence"), new SequenceDecl() );
                break;
            case 66:
                currentChild = new ChildElement( StringHelper.concat("text:", "expression"), new TableCellElement() );
                break;
            case 67:
                currentChild = new ChildElement( StringHelper.concat("text:", "text-input"), new DescriptionElement() );
                break;
            case 68:
                currentChild = new ChildElement( StringHelper.concat("text:", "initial-creator"), new FixedTextElement2() );
                break;
            case 69:
                currentChild = new ChildElement( StringHelper.concat("text:", "creation-date"), new DateFieldElement() );
                break;
            case 70:
                currentChild = new ChildElement( StringHelper.concat("text:", "creation-time"), new TimeFieldElement() );
                break;
            case 71:
                currentChild = new ChildElement( StringHelper.concat("text:", "description"), new FixedValueField() );
                break;
            case 72:
                currentChild = new ChildElement( StringHelper.concat("text:", "user-defined"), new UserDefinedField() );
                break;
            case 73:
                currentChild = new ChildElement( StringHelper.concat("text:", "print-time"), new TimeStyleElement() );
                break;
            case 74:
                currentChild = new ChildElement( StringHelper.concat("text:", "print-date"), new DateStyleElement2() );
                break;
            case 75:
                currentChild = new ChildElement( StringHelper.concat("text:", "printed-by"), new BooleanStyleElement2() );
                break;
            case 76:
                currentChild = new ChildElement( StringHelper.concat("text:", "title"), new FixedField() );
                break;
            case 77:
                currentChild = new ChildElement( StringHelper.concat("text:", "subject"), new TextFixedElement3() );
                break;
            case 78:
                currentChild = new ChildElement( StringHelper.concat("text:", "keywords"), new TextFixedElement2() );
                break;
            case 79:
                currentChild = new ChildElement( StringHelper.concat("text:", "editing-cycles"), new FixedValueFieldCopy() );
                break;
            case 80:
                currentChild = new ChildElement( StringHelper.concat("text:", "editing-duration"), new TextTimeElement() );
                break;
            case 81:
                currentChild = new ChildElement( StringHelper.concat("text:", "modification-time"), new ModificationTimeElement() );
                break;
            case 82:
                currentChild = new ChildElement( StringHelper.concat("text:", "modification-date"), new ModificationDateElement() );
                break;
            case 83:
                currentChild = new ChildElement( StringHelper.concat("text:", "creator"), new FixedTextElement() );
                break;
            case 84:
                currentChild = new ChildElement( StringHelper.concat("text:", "page-count"), new NumberFormat() );
                break;
            case 85:
                currentChild = new ChildElement( StringHelper.concat("text:", "paragraph-count"), new ParagraphCountElement() );
                break;
            case 86:
                currentChild = new ChildElement( StringHelper.concat("text:", "word-count"), new NumberStyleElement2() );
                break;
            case 87:
                currentChild = new ChildElement( StringHelper.concat("text:", "character-count"), new NumFormatElement() );
                break;
            case 88:
                currentChild = new ChildElement( StringHelper.concat("text:", "table-count"), new NumberFormatElement2() );
                break;
            case 89:
                currentChild = new ChildElement( StringHelper.concat("text:", "image-count"), new ImageCountElement() );
                break;
            case 90:
                currentChild = new ChildElement( StringHelper.concat("text:", "object-count"), new NumberStyle() );
                break;
            case 91:
                currentChild = new ChildElement( StringHelper.concat("text:", "database-display"), new TextDatabaseDisplayData() );
                break;
            case 92:
                currentChild = new ChildElement( StringHelper.concat("text:", "database-next"), new TextDatabaseNextData() );
                break;
            case 93:
                currentChild = new ChildElement( StringHelper.concat("text:", "database-row-select"), new TextDatabaseRowSelectData() );
                break;
            case 94:
                currentChild = new ChildElement( StringHelper.concat("text:", "database-row-number"), new DatabaseRowNumberElement() );
                break;
            case 95:
                currentChild = new ChildElement( StringHelper.concat("text:", "database-name"), new DatabaseNameElement() );
                break;
            case 96:
                currentChild = new ChildElement( StringHelper.concat("text:", "page-variable-set"), new ActivePageElement() );
                break;
            case 97:
                currentChild = new ChildElement( StringHelper.concat("text:", "page-variable-get"), new NumberFormatElement() );
                break;
            case 98:
                currentChild = new ChildElement( StringHelper.concat("text:", "placeholder"), new PlaceholderElement() );
                break;
            case 99:
                currentChild = new ChildElement( StringHelper.concat("text:", "conditional-text"), new ConditionalTextElement() );
                break;
            case 100:
                currentChild = new ChildElement( StringHelper.concat("text:", "hidden-text"), new TextConditionStringElement() );
                break;
            case 101:
                currentChild = new ChildElement( StringHelper.concat("text:", "reference-ref"), new ReferenceElement2() );
                break;
            case 102:
                currentChild = new ChildElement( StringHelper.concat("text:", "bookmark-ref"), new ReferenceElement() );
                break;
            case 103:
                currentChild = new ChildElement( StringHelper.concat("text:", "note-ref"), new ReferenceMark() );
                break;
            case 104:
                currentChild = new ChildElement( StringHelper.concat("text:", "sequence-ref"), new SequenceRef() );
                break;
            case 105:
                currentChild = new ChildElement( StringHelper.concat("text:", "script"), new HyperlinkElement() );
                break;
            case 106:
                currentChild = new ChildElement( StringHelper.concat("text:", "execute-macro"), new EventListenersElement2() );
                break;
            case 107:
                currentChild = new ChildElement( StringHelper.concat("text:", "hidden-paragraph"), new TextConditionElement() );
                break;
            case 108:
                currentChild = new ChildElement( StringHelper.concat("text:", "dde-connection"), new ConnectionNameElement() );
                break;
            case 109:
                // text:measure (index 109) and draw:measure (index 28) share a local name but are
                // distinct table entries, each mapped to its own class.
                currentChild = new ChildElement( StringHelper.concat("text:", "measure"), new TextKindElement() );
                break;
            case 110:
                currentChild = new ChildElement( StringHelper.concat("text:", "table-formula"), new FormulaField() );
                break;
            case 111:
                currentChild = new ChildElement( StringHelper.concat("text:", "toc-mark-start"), new OutlineIdElement() );
                break;
            case 112:
                currentChild = new ChildElement( StringHelper.concat("text:", "toc-mark-end"), new ReferenceIdElement() );
                break;
            case 113:
                currentChild = new ChildElement( StringHelper.concat("text:", "toc-mark"), new OutlineStringElement() );
                break;
            case 114:
                currentChild = new ChildElement( StringHelper.concat("text:", "user-index-mark-start"), new UserIndexMarkStartElement() );
                break;
            case 115:
                currentChild = new ChildElement( StringHelper.concat("text:", "user-index-mark-end"), new UserIndexMarkEndElement() );
                break;
            case 116:
                currentChild = new ChildElement( StringHelper.concat("text:", "user-index-mark"), new UserIndexMarkElement() );
                break;
            case 117:
                currentChild = new ChildElement( StringHelper.concat("text:", "alphabetical-index-mark-start"), new AlphabeticalIndexMarkStart() );
                break;
            case 118:
                currentChild = new ChildElement( StringHelper.concat("text:", "alphabetical-index-mark-end"), new AlphabeticalIndexMarkEnd() );
                break;
            case 119:
                currentChild = new ChildElement( StringHelper.concat("text:", "alphabetical-index-mark"), new AlphabeticalIndexMark() );
                break;
            case 120:
                currentChild = new ChildElement( StringHelper.concat("text:", "bibliography-mark"), new BibliographyEntry() );
                break;
            case 121:
                // The last three child entries, 121 to 123, use the "presentation:" prefix and are
                // written back under "presentation" by the matching cases in writeElement.
                currentChild = new ChildElement( StringHelper.concat("presentation:", "header"), new SkippedContentElement() );
                break;
            case 122:
                currentChild = new ChildElement( StringHelper.concat("presentation:", "footer"), new TextContentElement() );
                break;
            case 123:
                currentChild = new ChildElement( StringHelper.concat("presentation:", "date-time"), new DateTimeElement() );
            break;
            case 133:
                // Index 133 is the "_TEXT" marker. An empty String is stored so that
                // writeElement's String cast and writeString both work on the new entry.
                currentChild = new ChildElement( "_TEXT", StringHelper.EMPTY_STRING );
                break;
            default:
                // Reached for any name outside the child range. That includes the attribute names
                // at 124 to 132 and whatever indexOf returns for a name not in the table. Nothing
                // has been appended at this point, so children is unchanged when the exception
                // leaves.
                throw new com.aspose.slides.exceptions.Exception( StringHelper.concat("Wrong element: ", name ) );
        }
        // Appended only after a branch has succeeded, so each call adds exactly one entry. Calling
        // twice with the same name adds two independent children.
        children.addItem( currentChild );

        // The same instance that is now in the list, so a caller filling it in changes what
        // writeElement will output.
        return currentChild;
    }

    /**
     * Copies the anchor's known attributes from the reader into fields, walking every attribute of
     * the current element. Each attribute is matched first by its qualified name as written, then,
     * on a miss, by the name resolveQualifiedName gives. Both lookups lead to the same nine
     * assignments. Attributes matching neither are dropped, and when two attributes reach the same
     * case, the later one overwrites the earlier.
     */
    private void readAttributes( XmlReader reader )
    {
        while (reader.moveToNextAttribute() )
        {
            // Namespace declarations carry the xmlns prefix and are not anchor attributes, so they
            // are passed over before any lookup.
            if ( !"xmlns".equals( reader.getPrefix() ) )
            {
                // Only indices 124 to 132, the positions of office:name through
                // text:visited-style-name in ELEMENT_NAMES, are handled. A child element name met
                // as an attribute name hits no case here and goes to the fallback lookup, where it
                // again matches nothing.
                switch ( ELEMENT_NAMES.indexOf( reader.getQualifiedName() ) )
                {
                    case 124:
                        name = reader.getValue();
                        break;
                    case 125:
                        title = reader.getValue();
                        break;
                    case 126:
                        href = reader.getValue();
                        break;
                    case 127:
                        // The raw string becomes an int at read time, and writeElement turns it
                        // back into text with SimpleConverter.format. A value equal to
                        // DEFAULT_TYPE is therefore not written again.
                        type = SimpleConverter.parse( reader.getValue() );
                        break;
                    case 128:
                        // actuate keeps the converter's int. If the parse yields 0, the attribute
                        // cannot be told apart from unset and is not written back.
                        actuate = OnRequestConverter.parse( reader.getValue() );
                        break;
                    case 129:
                        targetFrameName = reader.getValue();
                        break;
                    case 130:
                        // Same rule as for actuate: a parsed value of 0 equals the reset value,
                        // and xlink:show is later omitted.
                        show = NewReplaceConverter.parse( reader.getValue() );
                        break;
                    case 131:
                        styleName = reader.getValue();
                        break;
                    case 132:
                        visitedStyleName = reader.getValue();
                        break;
                    default:
                        // Second lookup, for attributes whose written name is not in the table.
                        // Its cases repeat the first switch one for one, so a change to any
                        // attribute case has to be made in both switches.
                        switch ( ELEMENT_NAMES.indexOf( resolveQualifiedName( reader ) ) )
                        {
                            case 124:
                                name = reader.getValue();
                                break;
                            case 125:
                                title = reader.getValue();
                                break;
                            case 126:
                                href = reader.getValue();
                                break;
                            case 127:
                                type = SimpleConverter.parse( reader.getValue() );
                                break;
                            case 128:
                                actuate = OnRequestConverter.parse( reader.getValue() );
                                break;
                            case 129:
                                targetFrameName = reader.getValue();
                                break;
                            case 130:
                                show = NewReplaceConverter.parse( reader.getValue() );
                                break;
                            case 131:
                                styleName = reader.getValue();
                                break;
                            case 132:
                                visitedStyleName = reader.getValue();
                                break;
                            // Attributes unknown under both names are ignored and do not survive a
                            // later write.
                            default:
                            break;
                        }
                    break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node. readElement then
        // calls isEmptyElement and read, which must start from the element rather than from an
        // attribute.
        reader.moveToElement();
    }

    /**
     * Restores the values that writeElement treats as "not set": type returns to DEFAULT_TYPE, and
     * actuate and show return to 0. It also gives the anchor a fresh, empty children list.
     */
    @Override
    protected void resetAttributes()
    {
        type = AnchorElement.DEFAULT_TYPE;
        actuate = 0;
        show = 0;
        // This is the only place children is created. createChild, readElement and writeElement
        // all use the list without a null check, so this method must run before any of them.
        children = new List<>();
    }

    /**
     * Sets the int type directly. Passing DEFAULT_TYPE makes writeElement leave xlink:type out,
     * and any other value is formatted with SimpleConverter.format.
     */
    public final void setType( int value )
    {
        type = value;
    }

    /**
     * Reads the anchor from a reader positioned on its start tag: attributes first, then, for a
     * non-empty element, every node up to the matching end tag. Known child elements become typed
     * objects, text and whitespace become "_TEXT" entries, unknown elements are skipped, and other
     * node kinds add nothing. For example, <text:a xlink:href="x">Go
     * <text:span>here</text:span></text:a> yields href "x" and two children, in this order: a
     * "_TEXT" entry holding "Go " and a "text:span" SpanElement.
     */
    @Override
    protected void readElement( XmlReader reader )
    {
        // Captured while the reader still sits on the anchor's start tag, so the end-tag test
        // below compares against the anchor's own local name, "a" for a text:a element.
        String startName = reader.getLocalName();
        // Attributes must be taken before the first read() call, because moving past the start tag
        // leaves them behind.
        readAttributes( reader );

        // An empty element such as <text:a xlink:href="x"/> has no content and no separate end
        // tag. No read happens, so only the attributes change and children keeps what it held.
        if ( !reader.isEmptyElement() )
        {
            // Set after skipping an unknown element: the node the reader stopped on is examined without reading on
            boolean examineCurrent = false;
            // read() runs only when examineCurrent is false. If read() returns false at the end of
            // input, the loop stops even though no end tag was seen.
            while ( examineCurrent || reader.read() )
            {
                // Cleared at once, so the node left behind by a skip is looked at only once
                // without a fresh read.
                examineCurrent = false;
                // The loop ends on an end tag whose local name equals the anchor's start tag. Only the local
                // name is compared, so the prefix plays no part. Every other node is treated as content.
                if ( reader.getNodeType() != XmlReader.END_ELEMENT || !StringHelper.equals( reader.getLocalName(), startName ) )
                {
                    // Element names are matched on the prefix as the source writes it, joined to
                    // the local name. A child is recognised only under the exact prefixes listed
                    // in ELEMENT_NAMES, and unlike the attributes it gets no second lookup.
                    if ( reader.getNodeType() == XmlReader.ELEMENT )
                    {
                        // This local variable shadows the name field, so nothing in this block
                        // alters the office:name value read by readAttributes.
                        String name = StringHelper.concat(reader.getPrefix(), ":", reader.getLocalName());

                        switch ( ELEMENT_NAMES.indexOf( name ) )
                        {
                            case 0:
                                // Each typed child is built by its own reader constructor from the
                                // current start tag. continue then returns to the loop head, where
                                // read() moves on from wherever that constructor left the reader.
                                children.addItem( new ChildElement( StringHelper.concat("office:", "event-listeners"), new EventListenersElement( reader ) ) );
                                continue;
                            case 1:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "s"), new TextSpaceElement( reader ) ) );
                                continue;
                            case 2:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "tab"), new TabRefElement( reader ) ) );
                                continue;
                            case 3:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "line-break"), new TextElement2( reader ) ) );
                                continue;
                            case 4:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "soft-page-break"), new ElementText( reader ) ) );
                                continue;
                            case 5:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "span"), new SpanElement( reader ) ) );
                                continue;
                            case 6:
                                // A nested text:a is read by another AnchorElement built from the
                                // same reader. The outer loop then continues with a fresh read
                                // after that constructor returns.
                                children.addItem( new ChildElement( StringHelper.concat("text:", "a"), new AnchorElement( reader ) ) );
                                continue;
                            case 7:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "bookmark"), new BibliographyName( reader ) ) );
                                continue;
                            case 8:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "bookmark-start"), new NamedReferenceElement( reader ) ) );
                                continue;
                            case 9:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "bookmark-end"), new TextNameElement( reader ) ) );
                                continue;
                            case 10:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "reference-mark"), new TextNameElement2( reader ) ) );
                                continue;
                            case 11:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "reference-mark-start"), new TextNameRefElement( reader ) ) );
                                continue;
                            case 12:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "reference-mark-end"), new TextNameStyleElement( reader ) ) );
                                continue;
                            case 13:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "note"), new Note( reader ) ) );
                                continue;
                            case 14:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "ruby"), new RubyElement( reader ) ) );
                                continue;
                            case 15:
                                children.addItem( new ChildElement( StringHelper.concat("office:", "annotation"), new AnnotationElement( reader ) ) );
                                continue;
                            case 16:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "change-marks"), new ChangeIdElement( reader ) ) );
                                continue;
                            case 17:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "rect"), new OdfRectElement( reader ) ) );
                                continue;
                            case 18:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "line"), new LineElement( reader ) ) );
                                continue;
                            case 19:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "polyline"), new PolylineElement( reader ) ) );
                                continue;
                            case 20:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "polygon"), new PolygonElement2( reader ) ) );
                                continue;
                            case 21:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "regular-polygon"), new RegularPolygonElement( reader ) ) );
                                continue;
                            case 22:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "path"), new PathElement( reader ) ) );
                                continue;
                            case 23:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "circle"), new CircleElement( reader ) ) );
                                continue;
                            case 24:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "ellipse"), new EllipseElement( reader ) ) );
                                continue;
                            case 25:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "g"), new GroupElement( reader ) ) );
                                continue;
                            case 26:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "page-thumbnail"), new ShapeAttributes( reader ) ) );
                                continue;
                            case 27:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "frame"), new DrawFrameElementData( reader ) ) );
                                continue;
                            case 28:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "measure"), new MeasureElementData( reader ) ) );
                                continue;
                            case 29:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "caption"), new DrawCaptionElement( reader ) ) );
                                continue;
                            case 30:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "connector"), new ConnectorElement( reader ) ) );
                                continue;
                            case 31:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "control"), new ControlElement( reader ) ) );
                                continue;
                            case 32:
                                children.addItem( new ChildElement( StringHelper.concat("dr3d:", "scene"), new SceneElement( reader ) ) );
                                continue;
                            case 33:
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "custom-shape"), new CustomShapeElement( reader ) ) );
                                continue;
                            case 34:
                                // draw:a is read as a FrameElement, not as a nested anchor. Only
                                // the exact name text:a at index 6 creates another AnchorElement.
                                children.addItem( new ChildElement( StringHelper.concat("draw:", "a"), new FrameElement( reader ) ) );
                                continue;
                            case 35:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "date"), new FixedDateElement( reader ) ) );
                                continue;
                            case 36:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "time"), new TimeField( reader ) ) );
                                continue;
                            case 37:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "page-number"), new PageNumberElement( reader ) ) );
                                continue;
                            case 38:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "page-continuation"), new SelectPageElement( reader ) ) );
                                continue;
                            case 39:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-firstname"), new FixedFieldElementF( reader ) ) );
                                continue;
                            case 40:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-lastname"), new FixedTextContent( reader ) ) );
                                continue;
                            case 41:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-initials"), new FixedTextValue( reader ) ) );
                                continue;
                            case 42:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-title"), new FixedTextSpanD( reader ) ) );
                                continue;
                            case 43:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-position"), new FixedTextItem( reader ) ) );
                                continue;
                            case 44:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-email"), new FixedFieldElementD( reader ) ) );
                                continue;
                            case 45:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-phone-private"), new FixedTextField( reader ) ) );
                                continue;
                            case 46:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-fax"), new FixedFieldElementE( reader ) ) );
                                continue;
                            case 47:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-company"), new FixedFieldElementB( reader ) ) );
                                continue;
                            case 48:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-phone-work"), new FixedTextNode( reader ) ) );
                                continue;
                            case 49:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-street"), new FixedTextSpanC( reader ) ) );
                                continue;
                            case 50:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-city"), new FixedFieldElementA( reader ) ) );
                                continue;
                            case 51:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-postal-code"), new FixedTextSpanA( reader ) ) );
                                continue;
                            case 52:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-country"), new FixedFieldElementC( reader ) ) );
                                continue;
                            case 53:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sender-state-or-province"), new FixedTextSpanB( reader ) ) );
                                continue;
                            case 54:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "author-name"), new TextFixedValue( reader ) ) );
                                continue;
                            case 55:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "author-initials"), new TextFixedElement( reader ) ) );
                                continue;
                            case 56:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "chapter"), new TableColumnInfo( reader ) ) );
                                continue;
                            case 57:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "file-name"), new TextDisplayElement2( reader ) ) );
                                continue;
                            case 58:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "template-name"), new DisplayElement( reader ) ) );
                                continue;
                            case 59:
                                // text:sheet-name is kept as a plain String rather than an element
                                // object. Unless the element is empty, the reader advances one node
                                // and stores that node's value; an empty one stores its own value,
                                // "". writeElement casts index 59 back to String, so this case
                                // and createChild must keep storing a String.
                                if ( !reader.isEmptyElement() )
                                    reader.read();
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sheet-name"), reader.getValue() ) );
                                continue;
                            case 60:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "variable-set"), new CellValueElement( reader ) ) );
                                continue;
                            case 61:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "variable-get"), new NumberField( reader ) ) );
                                continue;
                            case 62:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "variable-input"), new UserFieldDecl2( reader ) ) );
                                continue;
                            case 63:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "user-field-get"), new DisplayField( reader ) ) );
                                continue;
                            case 64:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "user-field-input"), new DescribedField( reader ) ) );
                                continue;
                            case 65:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sequence"), new SequenceDecl( reader ) ) );
                                continue;
                            case 66:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "expression"), new TableCellElement( reader ) ) );
                                continue;
                            case 67:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "text-input"), new DescriptionElement( reader ) ) );
                                continue;
                            case 68:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "initial-creator"), new FixedTextElement2( reader ) ) );
                                continue;
                            case 69:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "creation-date"), new DateFieldElement( reader ) ) );
                                continue;
                            case 70:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "creation-time"), new TimeFieldElement( reader ) ) );
                                continue;
                            case 71:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "description"), new FixedValueField( reader ) ) );
                                continue;
                            case 72:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "user-defined"), new UserDefinedField( reader ) ) );
                                continue;
                            case 73:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "print-time"), new TimeStyleElement( reader ) ) );
                                continue;
                            case 74:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "print-date"), new DateStyleElement2( reader ) ) );
                                continue;
                            case 75:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "printed-by"), new BooleanStyleElement2( reader ) ) );
                                continue;
                            case 76:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "title"), new FixedField( reader ) ) );
                                continue;
                            case 77:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "subject"), new TextFixedElement3( reader ) ) );
                                continue;
                            case 78:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "keywords"), new TextFixedElement2( reader ) ) );
                                continue;
                            case 79:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "editing-cycles"), new FixedValueFieldCopy( reader ) ) );
                                continue;
                            case 80:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "editing-duration"), new TextTimeElement( reader ) ) );
                                continue;
                            case 81:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "modification-time"), new ModificationTimeElement( reader ) ) );
                                continue;
                            case 82:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "modification-date"), new ModificationDateElement( reader ) ) );
                                continue;
                            case 83:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "creator"), new FixedTextElement( reader ) ) );
                                continue;
                            case 84:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "page-count"), new NumberFormat( reader ) ) );
                                continue;
                            case 85:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "paragraph-count"), new ParagraphCountElement( reader ) ) );
                                continue;
                            case 86:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "word-count"), new NumberStyleElement2( reader ) ) );
                                continue;
                            case 87:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "character-count"), new NumFormatElement( reader ) ) );
                                continue;
                            case 88:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "table-count"), new NumberFormatElement2( reader ) ) );
                                continue;
                            case 89:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "image-count"), new ImageCountElement( reader ) ) );
                                continue;
                            case 90:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "object-count"), new NumberStyle( reader ) ) );
                                continue;
                            case 91:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "database-display"), new TextDatabaseDisplayData( reader ) ) );
                                continue;
                            case 92:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "database-next"), new TextDatabaseNextData( reader ) ) );
                                continue;
                            case 93:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "database-row-select"), new TextDatabaseRowSelectData( reader ) ) );
                                continue;
                            case 94:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "database-row-number"), new DatabaseRowNumberElement( reader ) ) );
                                continue;
                            case 95:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "database-name"), new DatabaseNameElement( reader ) ) );
                                continue;
                            case 96:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "page-variable-set"), new ActivePageElement( reader ) ) );
                                continue;
                            case 97:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "page-variable-get"), new NumberFormatElement( reader ) ) );
                                continue;
                            case 98:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "placeholder"), new PlaceholderElement( reader ) ) );
                                continue;
                            case 99:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "conditional-text"), new ConditionalTextElement( reader ) ) );
                                continue;
                            case 100:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "hidden-text"), new TextConditionStringElement( reader ) ) );
                                continue;
                            case 101:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "reference-ref"), new ReferenceElement2( reader ) ) );
                                continue;
                            case 102:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "bookmark-ref"), new ReferenceElement( reader ) ) );
                                continue;
                            case 103:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "note-ref"), new ReferenceMark( reader ) ) );
                                continue;
                            case 104:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "sequence-ref"), new SequenceRef( reader ) ) );
                                continue;
                            case 105:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "script"), new HyperlinkElement( reader ) ) );
                                continue;
                            case 106:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "execute-macro"), new EventListenersElement2( reader ) ) );
                                continue;
                            case 107:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "hidden-paragraph"), new TextConditionElement( reader ) ) );
                                continue;
                            case 108:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "dde-connection"), new ConnectionNameElement( reader ) ) );
                                continue;
                            case 109:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "measure"), new TextKindElement( reader ) ) );
                                continue;
                            case 110:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "table-formula"), new FormulaField( reader ) ) );
                                continue;
                            case 111:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "toc-mark-start"), new OutlineIdElement( reader ) ) );
                                continue;
                            case 112:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "toc-mark-end"), new ReferenceIdElement( reader ) ) );
                                continue;
                            case 113:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "toc-mark"), new OutlineStringElement( reader ) ) );
                                continue;
                            case 114:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "user-index-mark-start"), new UserIndexMarkStartElement( reader ) ) );
                                continue;
                            case 115:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "user-index-mark-end"), new UserIndexMarkEndElement( reader ) ) );
                                continue;
                            case 116:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "user-index-mark"), new UserIndexMarkElement( reader ) ) );
                                continue;
                            case 117:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "alphabetical-index-mark-start"), new AlphabeticalIndexMarkStart( reader ) ) );
                                continue;
                            case 118:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "alphabetical-index-mark-end"), new AlphabeticalIndexMarkEnd( reader ) ) );
                                continue;
                            case 119:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "alphabetical-index-mark"), new AlphabeticalIndexMark( reader ) ) );
                                continue;
                            case 120:
                                children.addItem( new ChildElement( StringHelper.concat("text:", "bibliography-mark"), new BibliographyEntry( reader ) ) );
                                continue;
                            case 121:
                                // presentation:header is read into SkippedContentElement, and
                                // writeElement's case 121 casts to that same class. That matching
                                // pair is what lets the entry be written back.
                                children.addItem( new ChildElement( StringHelper.concat("presentation:", "header"), new SkippedContentElement( reader ) ) );
                                continue;
                            case 122:
                                children.addItem( new ChildElement( StringHelper.concat("presentation:", "footer"), new TextContentElement( reader ) ) );
                                continue;
                            case 123:
                                // Last known child index. An element that happens to carry one of
                                // the names at 124 and above, such as xlink:href, goes to the
                                // default branch like any unknown element.
                                children.addItem( new ChildElement( StringHelper.concat("presentation:", "date-time"), new DateTimeElement( reader ) ) );
                                continue;
                            default:
                                // Consumes the unknown element together with all its content,
                                // leaving the reader on the node after it, which has not yet been
                                // examined.
                                reader.skip();
                                // The following node may be text, another child or the anchor's
                                // own end tag, so the next pass must examine it without calling
                                // read() first, or it would be lost. For example, in
                                // <text:a><foo:x/>Hi</text:a>, skip lands on "Hi", and
                                // examineCurrent makes the loop store it as "_TEXT" instead of
                                // reading past it. At end of input there is nothing to examine,
                                // the flag stays false, and read() ends the loop.
                                examineCurrent = !reader.isEof();
                                continue;
                        }
                    }
                    else if ( reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE )
                    {
                        // Text and both kinds of whitespace are kept as they are, so the spacing
                        // between inline children survives a round trip.
                        String text = reader.getValue();
                        // Stored under the "_TEXT" marker (index 133), which writeElement writes
                        // back with writeString at the same position among the elements.
                        children.addItem( new ChildElement( "_TEXT", text ) );
                    }
                }
                else
                {
                    // Stops on the anchor's own end tag and leaves the reader on it for the
                    // caller.
                    break;
                }
            }
        }
    }

    /**
     * Nothing to prepare here: the anchor has no fixed child fields, only the children list that
     * resetAttributes creates.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Installs childFactory, the delegate through which outside code adds children by name without
     * calling the private createChild directly.
     */
    @Override
    protected void initDelegates()
    {
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                // Forwards to createChild, so an unknown or attribute name throws and a valid one
                // appends to this anchor's children and returns the new entry.
                return createChild(name);
            }

            @Override
            public String getDelegateId() {
                // A fixed identifier string returned for this delegate; it is the same for every
                // instance.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AElementData.AddMixedContentElementInternal(System.String)";
            }
        };
    }

    /**
     * Writes the anchor as an element named by prefix and elementName, so the caller chooses the
     * tag; case 6 below, for example, writes a nested anchor as "text" and "a". Attributes come
     * first in a fixed order, then every child in list order, then the end tag. Each child's
     * stored name is looked up in ELEMENT_NAMES again, and its object is cast to the type that the
     * reading branch stored. The name-to-type pairs must therefore match readElement and
     * createChild exactly, or the cast throws.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName )
    {
        // The namespace argument is null, so only the prefix and local name are passed here.
        writer.writeStartElement(prefix, elementName, null );
        // Optional string attributes are written only when non-null, and the order of these checks
        // fixes their order in the output.
        if ( name != null )
        {
            writer.writeAttribute( "office:name", name );
        }
        if ( title != null )
        {
            writer.writeAttribute( "office:title", title );
        }
        // href is written whatever value it holds, with no null check.
        writer.writeAttribute( "xlink:href", href );
        // Omitted while type still holds DEFAULT_TYPE; any other int is formatted back with
        // SimpleConverter.format.
        if ( type != AnchorElement.DEFAULT_TYPE )
        {
            writer.writeAttribute( "xlink:type", SimpleConverter.format( type ) );
        }
        // 0 is actuate's reset value and is treated as absent.
        if ( actuate != 0 )
        {
            writer.writeAttribute( "xlink:actuate", OnRequestConverter.format( actuate ) );
        }
        if ( targetFrameName != null )
        {
            writer.writeAttribute( "office:target-frame-name", targetFrameName );
        }
        // Same rule as for actuate: 0 is show's reset value, so xlink:show appears only for a
        // non-zero value.
        if ( show != 0 )
        {
            writer.writeAttribute( "xlink:show", NewReplaceConverter.format( show ) );
        }
        if ( styleName != null )
        {
            writer.writeAttribute( "text:style-name", styleName );
        }
        if ( visitedStyleName != null )
        {
            writer.writeAttribute( "text:visited-style-name", visitedStyleName );
        }
        // Plain iteration over the list. The finally block below releases the iterator even when a
        // child's write throws.
        Iterator<ChildElement> iterator = children.iterator();
        try {
            while ( iterator.hasNext() )
            {
                ChildElement currentChild = iterator.next();
                // Dispatch is by stored name rather than by object type, so an entry's name alone
                // decides how, and whether, it is written.
                switch ( ELEMENT_NAMES.indexOf( currentChild.getName() ) )
                {
                    // Each element case writes the child under the same prefix and local name that
                    // formed its stored name. Index 0, for example, writes an
                    // EventListenersElement as office:event-listeners.
                    case 0:
                        ( ( EventListenersElement ) currentChild.getElement() ).writeElement( "office", writer, "event-listeners" );
                        break;
                    case 1:
                        ( ( TextSpaceElement ) currentChild.getElement() ).writeElement( "text", writer, "s" );
                        break;
                    case 2:
                        ( ( TabRefElement ) currentChild.getElement() ).writeElement( "text", writer, "tab" );
                        break;
                    case 3:
                        ( ( TextElement2 ) currentChild.getElement() ).writeElement( "text", writer, "line-break" );
                        break;
                    case 4:
                        ( ( ElementText ) currentChild.getElement() ).writeElement( "text", writer, "soft-page-break" );
                        break;
                    case 5:
                        ( ( SpanElement ) currentChild.getElement() ).writeElement( "text", writer, "span" );
                        break;
                    // A nested AnchorElement is written by this same method, with "text" and "a"
                    // supplied as its tag.
                    case 6:
                        ( ( AnchorElement ) currentChild.getElement() ).writeElement( "text", writer, "a" );
                        break;
                    case 7:
                        ( ( BibliographyName ) currentChild.getElement() ).writeElement( "text", writer, "bookmark" );
                        break;
                    case 8:
                        ( ( NamedReferenceElement ) currentChild.getElement() ).writeElement( "text", writer, "bookmark-start" );
                        break;
                    case 9:
                        ( ( TextNameElement ) currentChild.getElement() ).writeElement( "text", writer, "bookmark-end" );
                        break;
                    case 10:
                        ( ( TextNameElement2 ) currentChild.getElement() ).writeElement( "text", writer, "reference-mark" );
                        break;
                    case 11:
                        ( ( TextNameRefElement ) currentChild.getElement() ).writeElement( "text", writer, "reference-mark-start" );
                        break;
                    case 12:
                        ( ( TextNameStyleElement ) currentChild.getElement() ).writeElement( "text", writer, "reference-mark-end" );
                        break;
                    case 13:
                        ( ( Note ) currentChild.getElement() ).writeElement( "text", writer, "note" );
                        break;
                    case 14:
                        ( ( RubyElement ) currentChild.getElement() ).writeElement( "text", writer, "ruby" );
                        break;
                    case 15:
                        ( ( AnnotationElement ) currentChild.getElement() ).writeElement( "office", writer, "annotation" );
                        break;
                    case 16:
                        ( ( ChangeIdElement ) currentChild.getElement() ).writeElement( "text", writer, "change-marks" );
                        break;
                    case 17:
                        ( ( OdfRectElement ) currentChild.getElement() ).writeElement( "draw", writer, "rect" );
                        break;
                    case 18:
                        ( ( LineElement ) currentChild.getElement() ).writeElement( "draw", writer, "line" );
                        break;
                    case 19:
                        ( ( PolylineElement ) currentChild.getElement() ).writeElement( "draw", writer, "polyline" );
                        break;
                    case 20:
                        ( ( PolygonElement2 ) currentChild.getElement() ).writeElement( "draw", writer, "polygon" );
                        break;
                    case 21:
                        ( ( RegularPolygonElement ) currentChild.getElement() ).writeElement( "draw", writer, "regular-polygon" );
                        break;
                    case 22:
                        ( ( PathElement ) currentChild.getElement() ).writeElement( "draw", writer, "path" );
                        break;
                    case 23:
                        ( ( CircleElement ) currentChild.getElement() ).writeElement( "draw", writer, "circle" );
                        break;
                    case 24:
                        ( ( EllipseElement ) currentChild.getElement() ).writeElement( "draw", writer, "ellipse" );
                        break;
                    case 25:
                        ( ( GroupElement ) currentChild.getElement() ).writeElement( "draw", writer, "g" );
                        break;
                    case 26:
                        ( ( ShapeAttributes ) currentChild.getElement() ).writeElement( "draw", writer, "page-thumbnail" );
                        break;
                    case 27:
                        ( ( DrawFrameElementData ) currentChild.getElement() ).writeElement( "draw", writer, "frame" );
                        break;
                    case 28:
                        ( ( MeasureElementData ) currentChild.getElement() ).writeElement( "draw", writer, "measure" );
                        break;
                    case 29:
                        ( ( DrawCaptionElement ) currentChild.getElement() ).writeElement( "draw", writer, "caption" );
                        break;
                    case 30:
                        ( ( ConnectorElement ) currentChild.getElement() ).writeElement( "draw", writer, "connector" );
                        break;
                    case 31:
                        ( ( ControlElement ) currentChild.getElement() ).writeElement( "draw", writer, "control" );
                        break;
                    case 32:
                        ( ( SceneElement ) currentChild.getElement() ).writeElement( "dr3d", writer, "scene" );
                        break;
                    case 33:
                        ( ( CustomShapeElement ) currentChild.getElement() ).writeElement( "draw", writer, "custom-shape" );
                        break;
                    // FrameElement entries are written as draw:a, which keeps them apart from
                    // text:a anchors.
                    case 34:
                        ( ( FrameElement ) currentChild.getElement() ).writeElement( "draw", writer, "a" );
                        break;
                    case 35:
                        ( ( FixedDateElement ) currentChild.getElement() ).writeElement( "text", writer, "date" );
                        break;
                    case 36:
                        ( ( TimeField ) currentChild.getElement() ).writeElement( "text", writer, "time" );
                        break;
                    case 37:
                        ( ( PageNumberElement ) currentChild.getElement() ).writeElement( "text", writer, "page-number" );
                        break;
                    case 38:
                        ( ( SelectPageElement ) currentChild.getElement() ).writeElement( "text", writer, "page-continuation" );
                        break;
                    case 39:
                        ( ( FixedFieldElementF ) currentChild.getElement() ).writeElement( "text", writer, "sender-firstname" );
                        break;
                    case 40:
                        ( ( FixedTextContent ) currentChild.getElement() ).writeElement( "text", writer, "sender-lastname" );
                        break;
                    case 41:
                        ( ( FixedTextValue ) currentChild.getElement() ).writeElement( "text", writer, "sender-initials" );
                        break;
                    case 42:
                        ( ( FixedTextSpanD ) currentChild.getElement() ).writeElement( "text", writer, "sender-title" );
                        break;
                    case 43:
                        ( ( FixedTextItem ) currentChild.getElement() ).writeElement( "text", writer, "sender-position" );
                        break;
                    case 44:
                        ( ( FixedFieldElementD ) currentChild.getElement() ).writeElement( "text", writer, "sender-email" );
                        break;
                    case 45:
                        ( ( FixedTextField ) currentChild.getElement() ).writeElement( "text", writer, "sender-phone-private" );
                        break;
                    case 46:
                        ( ( FixedFieldElementE ) currentChild.getElement() ).writeElement( "text", writer, "sender-fax" );
                        break;
                    case 47:
                        ( ( FixedFieldElementB ) currentChild.getElement() ).writeElement( "text", writer, "sender-company" );
                        break;
                    case 48:
                        ( ( FixedTextNode ) currentChild.getElement() ).writeElement( "text", writer, "sender-phone-work" );
                        break;
                    case 49:
                        ( ( FixedTextSpanC ) currentChild.getElement() ).writeElement( "text", writer, "sender-street" );
                        break;
                    case 50:
                        ( ( FixedFieldElementA ) currentChild.getElement() ).writeElement( "text", writer, "sender-city" );
                        break;
                    case 51:
                        ( ( FixedTextSpanA ) currentChild.getElement() ).writeElement( "text", writer, "sender-postal-code" );
                        break;
                    case 52:
                        ( ( FixedFieldElementC ) currentChild.getElement() ).writeElement( "text", writer, "sender-country" );
                        break;
                    case 53:
                        ( ( FixedTextSpanB ) currentChild.getElement() ).writeElement( "text", writer, "sender-state-or-province" );
                        break;
                    case 54:
                        ( ( TextFixedValue ) currentChild.getElement() ).writeElement( "text", writer, "author-name" );
                        break;
                    case 55:
                        ( ( TextFixedElement ) currentChild.getElement() ).writeElement( "text", writer, "author-initials" );
                        break;
                    case 56:
                        ( ( TableColumnInfo ) currentChild.getElement() ).writeElement( "text", writer, "chapter" );
                        break;
                    case 57:
                        ( ( TextDisplayElement2 ) currentChild.getElement() ).writeElement( "text", writer, "file-name" );
                        break;
                    case 58:
                        ( ( DisplayElement ) currentChild.getElement() ).writeElement( "text", writer, "template-name" );
                        break;
                    // The String stored for text:sheet-name goes to the inherited writeTextElement
                    // under prefix "text", with false as the last argument.
                    case 59:
                        writeTextElement( "text", writer, "sheet-name", ( String ) currentChild.getElement(), false );
                        break;
                    case 60:
                        ( ( CellValueElement ) currentChild.getElement() ).writeElement( "text", writer, "variable-set" );
                        break;
                    case 61:
                        ( ( NumberField ) currentChild.getElement() ).writeElement( "text", writer, "variable-get" );
                        break;
                    case 62:
                        ( ( UserFieldDecl2 ) currentChild.getElement() ).writeElement( "text", writer, "variable-input" );
                        break;
                    case 63:
                        ( ( DisplayField ) currentChild.getElement() ).writeElement( "text", writer, "user-field-get" );
                        break;
                    case 64:
                        ( ( DescribedField ) currentChild.getElement() ).writeElement( "text", writer, "user-field-input" );
                        break;
                    case 65:
                        ( ( SequenceDecl ) currentChild.getElement() ).writeElement( "text", writer, "sequence" );
                        break;
                    case 66:
                        ( ( TableCellElement ) currentChild.getElement() ).writeElement( "text", writer, "expression" );
                        break;
                    case 67:
                        ( ( DescriptionElement ) currentChild.getElement() ).writeElement( "text", writer, "text-input" );
                        break;
                    case 68:
                        ( ( FixedTextElement2 ) currentChild.getElement() ).writeElement( "text", writer, "initial-creator" );
                        break;
                    case 69:
                        ( ( DateFieldElement ) currentChild.getElement() ).writeElement( "text", writer, "creation-date" );
                        break;
                    case 70:
                        ( ( TimeFieldElement ) currentChild.getElement() ).writeElement( "text", writer, "creation-time" );
                        break;
                    case 71:
                        ( ( FixedValueField ) currentChild.getElement() ).writeElement( "text", writer, "description" );
                        break;
                    case 72:
                        ( ( UserDefinedField ) currentChild.getElement() ).writeElement( "text", writer, "user-defined" );
                        break;
                    case 73:
                        ( ( TimeStyleElement ) currentChild.getElement() ).writeElement( "text", writer, "print-time" );
                        break;
                    case 74:
                        ( ( DateStyleElement2 ) currentChild.getElement() ).writeElement( "text", writer, "print-date" );
                        break;
                    case 75:
                        ( ( BooleanStyleElement2 ) currentChild.getElement() ).writeElement( "text", writer, "printed-by" );
                        break;
                    case 76:
                        ( ( FixedField ) currentChild.getElement() ).writeElement( "text", writer, "title" );
                        break;
                    case 77:
                        ( ( TextFixedElement3 ) currentChild.getElement() ).writeElement( "text", writer, "subject" );
                        break;
                    case 78:
                        ( ( TextFixedElement2 ) currentChild.getElement() ).writeElement( "text", writer, "keywords" );
                        break;
                    case 79:
                        ( ( FixedValueFieldCopy ) currentChild.getElement() ).writeElement( "text", writer, "editing-cycles" );
                        break;
                    case 80:
                        ( ( TextTimeElement ) currentChild.getElement() ).writeElement( "text", writer, "editing-duration" );
                        break;
                    case 81:
                        ( ( ModificationTimeElement ) currentChild.getElement() ).writeElement( "text", writer, "modification-time" );
                        break;
                    case 82:
                        ( ( ModificationDateElement ) currentChild.getElement() ).writeElement( "text", writer, "modification-date" );
                        break;
                    case 83:
                        ( ( FixedTextElement ) currentChild.getElement() ).writeElement( "text", writer, "creator" );
                        break;
                    case 84:
                        ( ( NumberFormat ) currentChild.getElement() ).writeElement( "text", writer, "page-count" );
                        break;
                    case 85:
                        ( ( ParagraphCountElement ) currentChild.getElement() ).writeElement( "text", writer, "paragraph-count" );
                        break;
                    case 86:
                        ( ( NumberStyleElement2 ) currentChild.getElement() ).writeElement( "text", writer, "word-count" );
                        break;
                    case 87:
                        ( ( NumFormatElement ) currentChild.getElement() ).writeElement( "text", writer, "character-count" );
                        break;
                    case 88:
                        ( ( NumberFormatElement2 ) currentChild.getElement() ).writeElement( "text", writer, "table-count" );
                        break;
                    case 89:
                        ( ( ImageCountElement ) currentChild.getElement() ).writeElement( "text", writer, "image-count" );
                        break;
                    case 90:
                        ( ( NumberStyle ) currentChild.getElement() ).writeElement( "text", writer, "object-count" );
                        break;
                    case 91:
                        ( ( TextDatabaseDisplayData ) currentChild.getElement() ).writeElement( "text", writer, "database-display" );
                        break;
                    case 92:
                        ( ( TextDatabaseNextData ) currentChild.getElement() ).writeElement( "text", writer, "database-next" );
                        break;
                    case 93:
                        ( ( TextDatabaseRowSelectData ) currentChild.getElement() ).writeElement( "text", writer, "database-row-select" );
                        break;
                    case 94:
                        ( ( DatabaseRowNumberElement ) currentChild.getElement() ).writeElement( "text", writer, "database-row-number" );
                        break;
                    case 95:
                        ( ( DatabaseNameElement ) currentChild.getElement() ).writeElement( "text", writer, "database-name" );
                        break;
                    case 96:
                        ( ( ActivePageElement ) currentChild.getElement() ).writeElement( "text", writer, "page-variable-set" );
                        break;
                    case 97:
                        ( ( NumberFormatElement ) currentChild.getElement() ).writeElement( "text", writer, "page-variable-get" );
                        break;
                    case 98:
                        ( ( PlaceholderElement ) currentChild.getElement() ).writeElement( "text", writer, "placeholder" );
                        break;
                    case 99:
                        ( ( ConditionalTextElement ) currentChild.getElement() ).writeElement( "text", writer, "conditional-text" );
                        break;
                    case 100:
                        ( ( TextConditionStringElement ) currentChild.getElement() ).writeElement( "text", writer, "hidden-text" );
                        break;
                    case 101:
                        ( ( ReferenceElement2 ) currentChild.getElement() ).writeElement( "text", writer, "reference-ref" );
                        break;
                    case 102:
                        ( ( ReferenceElement ) currentChild.getElement() ).writeElement( "text", writer, "bookmark-ref" );
                        break;
                    case 103:
                        ( ( ReferenceMark ) currentChild.getElement() ).writeElement( "text", writer, "note-ref" );
                        break;
                    case 104:
                        ( ( SequenceRef ) currentChild.getElement() ).writeElement( "text", writer, "sequence-ref" );
                        break;
                    case 105:
                        ( ( HyperlinkElement ) currentChild.getElement() ).writeElement( "text", writer, "script" );
                        break;
                    case 106:
                        ( ( EventListenersElement2 ) currentChild.getElement() ).writeElement( "text", writer, "execute-macro" );
                        break;
                    case 107:
                        ( ( TextConditionElement ) currentChild.getElement() ).writeElement( "text", writer, "hidden-paragraph" );
                        break;
                    case 108:
                        ( ( ConnectionNameElement ) currentChild.getElement() ).writeElement( "text", writer, "dde-connection" );
                        break;
                    case 109:
                        ( ( TextKindElement ) currentChild.getElement() ).writeElement( "text", writer, "measure" );
                        break;
                    case 110:
                        ( ( FormulaField ) currentChild.getElement() ).writeElement( "text", writer, "table-formula" );
                        break;
                    case 111:
                        ( ( OutlineIdElement ) currentChild.getElement() ).writeElement( "text", writer, "toc-mark-start" );
                        break;
                    case 112:
                        ( ( ReferenceIdElement ) currentChild.getElement() ).writeElement( "text", writer, "toc-mark-end" );
                        break;
                    case 113:
                        ( ( OutlineStringElement ) currentChild.getElement() ).writeElement( "text", writer, "toc-mark" );
                        break;
                    case 114:
                        ( ( UserIndexMarkStartElement ) currentChild.getElement() ).writeElement( "text", writer, "user-index-mark-start" );
                        break;
                    case 115:
                        ( ( UserIndexMarkEndElement ) currentChild.getElement() ).writeElement( "text", writer, "user-index-mark-end" );
                        break;
                    case 116:
                        ( ( UserIndexMarkElement ) currentChild.getElement() ).writeElement( "text", writer, "user-index-mark" );
                        break;
                    case 117:
                        ( ( AlphabeticalIndexMarkStart ) currentChild.getElement() ).writeElement( "text", writer, "alphabetical-index-mark-start" );
                        break;
                    case 118:
                        ( ( AlphabeticalIndexMarkEnd ) currentChild.getElement() ).writeElement( "text", writer, "alphabetical-index-mark-end" );
                        break;
                    case 119:
                        ( ( AlphabeticalIndexMark ) currentChild.getElement() ).writeElement( "text", writer, "alphabetical-index-mark" );
                        break;
                    case 120:
                        ( ( BibliographyEntry ) currentChild.getElement() ).writeElement( "text", writer, "bibliography-mark" );
                        break;
                    // Uses the same class that readElement case 121 and createChild case 121
                    // store, under the "presentation" prefix.
                    case 121:
                        ( ( SkippedContentElement ) currentChild.getElement() ).writeElement( "presentation", writer, "header" );
                        break;
                    case 122:
                        ( ( TextContentElement ) currentChild.getElement() ).writeElement( "presentation", writer, "footer" );
                        break;
                    case 123:
                        ( ( DateTimeElement ) currentChild.getElement() ).writeElement( "presentation", writer, "date-time" );
                        break;
                    // Text entries are written as character data from the stored string, in their
                    // original place among the child elements.
                    case 133:
                        writer.writeString( ( String ) currentChild.getElement() );
                        break;
                    // Entries whose name is not in the table, or is one of the attribute names,
                    // produce no output.
                    default:
                        break;
                }
            }

        }
        finally {
            // Disposal runs only when the iterator implements IDisposable; any other iterator is
            // left as it is.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        // Closes the element opened at the top, after all of its children.
        writer.writeEndElement();
    }

    /**
     * Sets text:style-name; a null value makes writeElement omit the attribute.
     */
    public final void setStyleName( String value )
    {
        styleName = value;
    }

    /**
     * Returns the delegate built in initDelegates, or null if that has not yet run.
     */
    public final ChildElement.ElementFactory getChildFactory() {
        return childFactory;
    }

    /**
     * Current xlink:href value, whether it came from the source or from setHref.
     */
    public final String getHref()
    {
        return href;
    }

    /**
     * Returns the children as an array in list order. Each slot holds the same ChildElement object
     * that the list holds.
     */
    public final ChildElement[] getChildren()
    {
        return children.toArray( new ChildElement[] { } );
    }

    static {
        // Builds the shared name table once, when the class loads. Its order defines every case
        // number in the switches above: the first 124 names are child elements, the next nine are
        // attribute names and the last is "_TEXT", giving indices 0 to 133.
        ELEMENT_NAMES = new AttributeNameTable("office:event-listeners", "text:s", "text:tab", "text:line-break", "text:soft-page-break", "text:span", "text:a", "text:bookmark", "text:bookmark-start", "text:bookmark-end", "text:reference-mark", "text:reference-mark-start", "text:reference-mark-end", "text:note", "text:ruby", "office:annotation", "text:change-marks", "draw:rect", "draw:line", "draw:polyline", "draw:polygon", "draw:regular-polygon", "draw:path", "draw:circle", "draw:ellipse", "draw:g", "draw:page-thumbnail", "draw:frame" , "draw:measure", "draw:caption", "draw:connector", "draw:control", "dr3d:scene", "draw:custom-shape", "draw:a", "text:date", "text:time", "text:page-number" , "text:page-continuation", "text:sender-firstname", "text:sender-lastname", "text:sender-initials", "text:sender-title", "text:sender-position", "text:sender-email" , "text:sender-phone-private", "text:sender-fax", "text:sender-company", "text:sender-phone-work", "text:sender-street", "text:sender-city" , "text:sender-postal-code", "text:sender-country", "text:sender-state-or-province", "text:author-name", "text:author-initials", "text:chapter" , "text:file-name", "text:template-name", "text:sheet-name", "text:variable-set", "text:variable-get" , "text:variable-input", "text:user-field-get", "text:user-field-input", "text:sequence", "text:expression" , "text:text-input", "text:initial-creator", "text:creation-date", "text:creation-time", "text:description" , "text:user-defined", "text:print-time", "text:print-date", "text:printed-by", "text:title" , "text:subject", "text:keywords", "text:editing-cycles", "text:editing-duration", "text:modification-time" , "text:modification-date", "text:creator", "text:page-count", "text:paragraph-count", "text:word-count" , "text:character-count", "text:table-count", "text:image-count", "text:object-count", "text:database-display" , "text:database-next", "text:database-row-select", "text:database-row-number", "text:database-name", "text:page-variable-set" , "text:page-variable-get", "text:placeholder", "text:conditional-text", "text:hidden-text", "text:reference-ref" , "text:bookmark-ref", "text:note-ref", "text:sequence-ref", "text:script", "text:execute-macro" , "text:hidden-paragraph", "text:dde-connection", "text:measure", "text:table-formula", "text:toc-mark-start" , "text:toc-mark-end", "text:toc-mark", "text:user-index-mark-start", "text:user-index-mark-end", "text:user-index-mark" , "text:alphabetical-index-mark-start", "text:alphabetical-index-mark-end", "text:alphabetical-index-mark", "text:bibliography-mark", "presentation:header" , "presentation:footer", "presentation:date-time", "office:name", "office:title", "xlink:href" , "xlink:type", "xlink:actuate", "office:target-frame-name", "xlink:show", "text:style-name" , "text:visited-style-name", "_TEXT");
    }
}

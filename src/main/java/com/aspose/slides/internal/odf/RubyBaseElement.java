/*
 * Keeps the mixed content of one XML element as an ordered list of named children, and moves that
 * content between an XmlReader and an XmlWriter. A shared table of qualified names gives each name
 * an index. Three parallel switches branch on that index: readElement builds children from the
 * reader, createChild builds empty children on request through the factory set up in
 * initDelegates, and writeElement writes the children back in stored order. Text and whitespace
 * between elements are stored as children named "_TEXT", so their place among the elements
 * survives a read followed by a write. The children list is created in resetAttributes, which must
 * run before any child is added.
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
 * Content model for an element whose children can be any name in ELEMENT_NAMES, mixed with
 * character data. The element has no attributes of its own: readAttributes is empty, and
 * resetAttributes only creates the list. Its own prefix and local name are not stored.
 * writeElement takes them from its caller, so writing with different arguments gives the same
 * content a different tag name. The state is the children list plus the factory delegate, and the
 * overridden hooks create both rather than field initialisers.
 */
public class RubyBaseElement extends OpenXmlElementBase
{
    /**
     * Lookup table from qualified name to index. Each NODE_ constant below is the position of one
     * entry, and the three switches branch on that position. The order therefore matters:
     * inserting an entry in the middle shifts every later index, and every later constant would
     * have to move with it. Each key is one string made of prefix, colon and local name; for
     * example "text:span" is at index 4. The last entry, "_TEXT", has no colon and stands for
     * character data rather than an element.
     */
    private static final AttributeNameTable ELEMENT_NAMES = new AttributeNameTable("text:s", "text:tab", "text:line-break", "text:soft-page-break", "text:span", "text:a", "text:bookmark", "text:bookmark-start", "text:bookmark-end", "text:reference-mark", "text:reference-mark-start", "text:reference-mark-end", "text:note", "text:ruby", "office:annotation", "text:change-marks", "draw:rect", "draw:line", "draw:polyline", "draw:polygon", "draw:regular-polygon", "draw:path", "draw:circle", "draw:ellipse", "draw:g", "draw:page-thumbnail", "draw:frame", "draw:measure", "draw:caption", "draw:connector", "draw:control", "dr3d:scene", "draw:custom-shape", "draw:a", "text:date", "text:time", "text:page-number", "text:page-continuation", "text:sender-firstname", "text:sender-lastname", "text:sender-initials", "text:sender-title", "text:sender-position", "text:sender-email", "text:sender-phone-private", "text:sender-fax", "text:sender-company", "text:sender-phone-work", "text:sender-street", "text:sender-city", "text:sender-postal-code", "text:sender-country", "text:sender-state-or-province", "text:author-name", "text:author-initials", "text:chapter", "text:file-name", "text:template-name", "text:sheet-name", "text:variable-set", "text:variable-get", "text:variable-input", "text:user-field-get", "text:user-field-input", "text:sequence", "text:expression", "text:text-input", "text:initial-creator", "text:creation-date", "text:creation-time", "text:description", "text:user-defined", "text:print-time", "text:print-date", "text:printed-by", "text:title", "text:subject", "text:keywords", "text:editing-cycles", "text:editing-duration", "text:modification-time", "text:modification-date", "text:creator", "text:page-count", "text:paragraph-count", "text:word-count", "text:character-count", "text:table-count", "text:image-count", "text:object-count", "text:database-display", "text:database-next", "text:database-row-select", "text:database-row-number", "text:database-name", "text:page-variable-set", "text:page-variable-get", "text:placeholder", "text:conditional-text", "text:hidden-text", "text:reference-ref", "text:bookmark-ref", "text:note-ref", "text:sequence-ref", "text:script", "text:execute-macro", "text:hidden-paragraph", "text:dde-connection", "text:measure", "text:table-formula", "text:toc-mark-start", "text:toc-mark-end", "text:toc-mark", "text:user-index-mark-start", "text:user-index-mark-end", "text:user-index-mark", "text:alphabetical-index-mark-start", "text:alphabetical-index-mark-end", "text:alphabetical-index-mark", "text:bibliography-mark", "presentation:header", "presentation:footer", "presentation:date-time", "_TEXT");

    /**
     * Indices 0 to 15 are inline text content, such as "text:s" at 0, "text:tab" at 1 and
     * "text:span" at 4. Within this run, "office:annotation" at 14 is the one entry without the
     * text prefix. The constant names do not always describe the tag. For example,
     * NODE_BIBLIOGRAPHYNAME at 6 is the position of "text:bookmark", so check the table entry
     * rather than the constant name when editing a case.
     */
    private static final int NODE_TEXTSPACEELEMENT = 0;
    private static final int NODE_TABREFELEMENT = 1;
    private static final int NODE_TEXTELEMENT2 = 2;
    private static final int NODE_ELEMENTTEXT = 3;
    private static final int NODE_SPANELEMENT = 4;
    private static final int NODE_ANCHORELEMENT = 5;
    private static final int NODE_BIBLIOGRAPHYNAME = 6;
    private static final int NODE_NAMEDREFERENCEELEMENT = 7;
    private static final int NODE_TEXTNAMEELEMENT = 8;
    private static final int NODE_TEXTNAMEELEMENT2 = 9;
    private static final int NODE_TEXTNAMEREFELEMENT = 10;
    private static final int NODE_TEXTNAMESTYLEELEMENT = 11;
    private static final int NODE_NOTE = 12;
    private static final int NODE_RUBYELEMENT = 13;
    private static final int NODE_ANNOTATIONELEMENT = 14;
    private static final int NODE_CHANGEIDELEMENT = 15;
    /**
     * Indices 16 to 33 are drawing objects, from "draw:rect" at 16 to "draw:a" at 33. "dr3d:scene"
     * at 31 is the one entry in this run with the dr3d prefix. NODE_SHAPEATTRIBUTES at 25 is
     * "draw:page-thumbnail", and NODE_DRAWFRAMEELEMENTDATA at 26 is "draw:frame".
     */
    private static final int NODE_ODFRECTELEMENT = 16;
    private static final int NODE_LINEELEMENT = 17;
    private static final int NODE_POLYLINEELEMENT = 18;
    private static final int NODE_POLYGONELEMENT2 = 19;
    private static final int NODE_REGULARPOLYGONELEMENT = 20;
    private static final int NODE_PATHELEMENT = 21;
    private static final int NODE_CIRCLEELEMENT = 22;
    private static final int NODE_ELLIPSEELEMENT = 23;
    private static final int NODE_GROUPELEMENT = 24;
    private static final int NODE_SHAPEATTRIBUTES = 25;
    private static final int NODE_DRAWFRAMEELEMENTDATA = 26;
    private static final int NODE_MEASUREELEMENTDATA = 27;
    private static final int NODE_DRAWCAPTIONELEMENT = 28;
    private static final int NODE_CONNECTORELEMENT = 29;
    private static final int NODE_CONTROLELEMENT = 30;
    private static final int NODE_SCENEELEMENT = 31;
    private static final int NODE_CUSTOMSHAPEELEMENT = 32;
    /**
     * Index 33 is "draw:a", not "draw:frame", which is 26. Together with "text:a" at 5, it shows
     * why the keys include the prefix. Both tags have the local name "a", but they resolve to
     * different positions and so to different classes: FrameElement for 33 and AnchorElement for
     * 5.
     */
    private static final int NODE_FRAMEELEMENT = 33;
    /**
     * Indices 34 to 119 are text fields and marks, from "text:date" at 34 to
     * "text:bibliography-mark" at 119. Within this run, the sender fields run from 38
     * ("text:sender-firstname") to 52 ("text:sender-state-or-province"). The database fields run
     * from 90 ("text:database-display") to 94 ("text:database-name").
     */
    private static final int NODE_FIXEDDATEELEMENT = 34;
    private static final int NODE_TIMEFIELD = 35;
    private static final int NODE_PAGENUMBERELEMENT = 36;
    private static final int NODE_SELECTPAGEELEMENT = 37;
    private static final int NODE_FIXEDFIELDELEMENTF = 38;
    private static final int NODE_FIXEDTEXTCONTENT = 39;
    private static final int NODE_FIXEDTEXTVALUE = 40;
    private static final int NODE_FIXEDTEXTSPAND = 41;
    private static final int NODE_FIXEDTEXTITEM = 42;
    private static final int NODE_FIXEDFIELDELEMENTD = 43;
    private static final int NODE_FIXEDTEXTFIELD = 44;
    private static final int NODE_FIXEDFIELDELEMENTE = 45;
    private static final int NODE_FIXEDFIELDELEMENTB = 46;
    private static final int NODE_FIXEDTEXTNODE = 47;
    private static final int NODE_FIXEDTEXTSPANC = 48;
    private static final int NODE_FIXEDFIELDELEMENTA = 49;
    private static final int NODE_FIXEDTEXTSPANA = 50;
    private static final int NODE_FIXEDFIELDELEMENTC = 51;
    private static final int NODE_FIXEDTEXTSPANB = 52;
    private static final int NODE_TEXTFIXEDVALUE = 53;
    private static final int NODE_TEXTFIXEDELEMENT = 54;
    private static final int NODE_TABLECOLUMNINFO = 55;
    private static final int NODE_TEXTDISPLAYELEMENT2 = 56;
    private static final int NODE_DISPLAYELEMENT = 57;
    /**
     * Index 58 is "text:sheet-name". writeElement casts the value stored for this index to String.
     * createChild and readElement must therefore store a String under this name, not an element
     * object as the neighbouring indices do.
     */
    private static final int NODE_SHEETNAMEELEMENT = 58;
    private static final int NODE_CELLVALUEELEMENT = 59;
    private static final int NODE_NUMBERFIELD = 60;
    private static final int NODE_USERFIELDDECL2 = 61;
    private static final int NODE_DISPLAYFIELD = 62;
    private static final int NODE_DESCRIBEDFIELD = 63;
    private static final int NODE_SEQUENCEDECL = 64;
    private static final int NODE_TABLECELLELEMENT = 65;
    private static final int NODE_DESCRIPTIONELEMENT = 66;
    private static final int NODE_FIXEDTEXTELEMENT2 = 67;
    private static final int NODE_DATEFIELDELEMENT = 68;
    private static final int NODE_TIMEFIELDELEMENT = 69;
    private static final int NODE_FIXEDVALUEFIELD = 70;
    private static final int NODE_USERDEFINEDFIELD = 71;
    private static final int NODE_TIMESTYLEELEMENT = 72;
    private static final int NODE_DATESTYLEELEMENT2 = 73;
    private static final int NODE_BOOLEANSTYLEELEMENT2 = 74;
    private static final int NODE_FIXEDFIELD = 75;
    private static final int NODE_TEXTFIXEDELEMENT3 = 76;
    private static final int NODE_TEXTFIXEDELEMENT2 = 77;
    private static final int NODE_FIXEDVALUEFIELDCOPY = 78;
    private static final int NODE_TEXTTIMEELEMENT = 79;
    private static final int NODE_MODIFICATIONTIMEELEMENT = 80;
    private static final int NODE_MODIFICATIONDATEELEMENT = 81;
    /**
     * Index 82 is "text:creator". Its child class is FixedTextElement, which is not the
     * TextFixedElement used for "text:author-initials" at 54. writeElement casts to whatever class
     * the other two switches create for an index, so using the wrong one of these similar classes
     * ends in a ClassCastException on write.
     */
    private static final int NODE_CREATORELEMENT = 82;
    private static final int NODE_NUMBERFORMAT = 83;
    private static final int NODE_PARAGRAPHCOUNTELEMENT = 84;
    private static final int NODE_NUMBERSTYLEELEMENT2 = 85;
    private static final int NODE_NUMFORMATELEMENT = 86;
    private static final int NODE_NUMBERFORMATELEMENT2 = 87;
    private static final int NODE_IMAGECOUNTELEMENT = 88;
    private static final int NODE_NUMBERSTYLE = 89;
    private static final int NODE_TEXTDATABASEDISPLAYDATA = 90;
    private static final int NODE_TEXTDATABASENEXTDATA = 91;
    private static final int NODE_TEXTDATABASEROWSELECTDATA = 92;
    private static final int NODE_DATABASEROWNUMBERELEMENT = 93;
    private static final int NODE_DATABASENAMEELEMENT = 94;
    private static final int NODE_ACTIVEPAGEELEMENT = 95;
    private static final int NODE_NUMBERFORMATELEMENT = 96;
    private static final int NODE_PLACEHOLDERELEMENT = 97;
    private static final int NODE_CONDITIONALTEXTELEMENT = 98;
    private static final int NODE_TEXTCONDITIONSTRINGELEMENT = 99;
    private static final int NODE_REFERENCEELEMENT2 = 100;
    private static final int NODE_REFERENCEELEMENT = 101;
    private static final int NODE_REFERENCEMARK = 102;
    private static final int NODE_SEQUENCEREF = 103;
    private static final int NODE_HYPERLINKELEMENT = 104;
    private static final int NODE_EVENTLISTENERSELEMENT2 = 105;
    private static final int NODE_TEXTCONDITIONELEMENT = 106;
    private static final int NODE_CONNECTIONNAMEELEMENT = 107;
    /**
     * "text:measure" is index 108, and "draw:measure" is 27. Both have the local name "measure",
     * so the prefix in the key decides between them: 108 goes to TextKindElement and 27 goes to
     * MeasureElementData.
     */
    private static final int NODE_TEXTKINDELEMENT = 108;
    private static final int NODE_FORMULAFIELD = 109;
    private static final int NODE_OUTLINEIDELEMENT = 110;
    private static final int NODE_REFERENCEIDELEMENT = 111;
    private static final int NODE_OUTLINESTRINGELEMENT = 112;
    private static final int NODE_USERINDEXMARKSTARTELEMENT = 113;
    private static final int NODE_USERINDEXMARKENDELEMENT = 114;
    private static final int NODE_USERINDEXMARKELEMENT = 115;
    private static final int NODE_ALPHABETICALINDEXMARKSTART = 116;
    private static final int NODE_ALPHABETICALINDEXMARKEND = 117;
    private static final int NODE_ALPHABETICALINDEXMARK = 118;
    private static final int NODE_BIBLIOGRAPHYENTRY = 119;
    /**
     * Indices 120 to 122 are "presentation:header", "presentation:footer" and
     * "presentation:date-time". In all three switches they map to SkippedContentElement,
     * TextContentElement and DateTimeElement, in that order.
     */
    private static final int NODE_SKIPPEDCONTENTELEMENT = 120;
    private static final int NODE_TEXTCONTENTELEMENT = 121;
    private static final int NODE_DATETIMEELEMENT = 122;
    /**
     * Index 123 is the "_TEXT" pseudo-name for character data. readElement never reaches it
     * through its element switch, because the key it builds always contains a colon and "_TEXT"
     * does not. In readElement it comes only from the text-node branch, and otherwise only from
     * createChild when "_TEXT" is asked for by name.
     */
    private static final int NODE__TEXT = 123;
    /**
     * Ordered content of the element. Each entry pairs a qualified name from ELEMENT_NAMES with
     * either an element object or a String; the String form is used for "_TEXT" and
     * "text:sheet-name". After a read the order is document order, and writeElement emits entries
     * in list order. The field is null until resetAttributes assigns a new list, and no other
     * shown code assigns it. createChild, readElement and writeElement therefore depend on that
     * call having happened first.
     */
    private List<ChildElement> children;
    /**
     * Factory for adding children by qualified name. initDelegates assigns it, and each create
     * call ends in createChild. The new child is therefore appended to children as a side effect
     * as well as being returned to the caller.
     */
    private ChildElement.ElementFactory childFactory;

    /**
     * Builds an element with no content by calling init(). The reader constructor below calls
     * parseFrom instead, so the two ways of constructing an instance run different steps after
     * super().
     */
    public RubyBaseElement()
    {
        super();
        init();
    }

    /**
     * Builds the element by handing the reader to parseFrom. readElement below uses the same
     * pattern for its own children, each of which is constructed as new X(reader) from the
     * reader's current position.
     */
    public RubyBaseElement(XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    /**
     * Creates an empty child for a qualified name, appends it to children and returns it, so the
     * caller can fill in the returned object. The name is looked up in ELEMENT_NAMES. For example,
     * "text:note" resolves to 12 and yields a new Note stored under the name "text:note". A name
     * that matches no case, such as "text:p", throws an exception whose message is "Wrong element:
     * " followed by the name, and nothing is appended, because the throw happens before addItem.
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    private ChildElement createChild(String name)
    {
        // Every shown case assigns child before its break, and the default throws. addItem below
        // therefore never receives the initial null from this method.
        ChildElement child = null;
        // Branching on the table index rather than on the string keeps the three switches aligned,
        // because a name resolves to the same constant here, in readElement and in writeElement.
        // For "text:tab" the index is 1, and the NODE_TABREFELEMENT case runs.
        switch (ELEMENT_NAMES.indexOf(name))
        {
            // The stored name is built from prefix, colon and local name with a StringBuilder; for
            // this case, "text" + ":" + "s" gives "text:s", the same text as entry 0 of the table.
            // writeElement looks the stored name up again. If a rebuilt name differed from its
            // table entry, writeElement would find no case for it, and the child would be left out
            // of the output without any error.
            case NODE_TEXTSPACEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("s").toString(), new TextSpaceElement());
                break;
            case NODE_TABREFELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("tab").toString(), new TabRefElement());
                break;
            case NODE_TEXTELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("line-break").toString(), new TextElement2());
                break;
            case NODE_ELEMENTTEXT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("soft-page-break").toString(), new ElementText());
                break;
            case NODE_SPANELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("span").toString(), new SpanElement());
                break;
            // "text:a" creates an AnchorElement. "draw:a", further down under NODE_FRAMEELEMENT,
            // creates a FrameElement. The two names share a local name, and only the prefix in the
            // key decides which class is built.
            case NODE_ANCHORELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("a").toString(), new AnchorElement());
                break;
            case NODE_BIBLIOGRAPHYNAME:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("bookmark").toString(), new BibliographyName());
                break;
            case NODE_NAMEDREFERENCEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("bookmark-start").toString(), new NamedReferenceElement());
                break;
            case NODE_TEXTNAMEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("bookmark-end").toString(), new TextNameElement());
                break;
            case NODE_TEXTNAMEELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("reference-mark").toString(), new TextNameElement2());
                break;
            case NODE_TEXTNAMEREFELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("reference-mark-start").toString(), new TextNameRefElement());
                break;
            case NODE_TEXTNAMESTYLEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("reference-mark-end").toString(), new TextNameStyleElement());
                break;
            case NODE_NOTE:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("note").toString(), new Note());
                break;
            // A "text:ruby" child gets a new RubyElement. Like every other element case here, the
            // object is default-constructed and left for the caller to fill in through the
            // returned ChildElement.
            case NODE_RUBYELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("ruby").toString(), new RubyElement());
                break;
            case NODE_ANNOTATIONELEMENT:
                child = new ChildElement(new StringBuilder().append("office").append(":").append("annotation").toString(), new AnnotationElement());
                break;
            case NODE_CHANGEIDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("change-marks").toString(), new ChangeIdElement());
                break;
            case NODE_ODFRECTELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("rect").toString(), new OdfRectElement());
                break;
            case NODE_LINEELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("line").toString(), new LineElement());
                break;
            case NODE_POLYLINEELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("polyline").toString(), new PolylineElement());
                break;
            case NODE_POLYGONELEMENT2:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("polygon").toString(), new PolygonElement2());
                break;
            case NODE_REGULARPOLYGONELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("regular-polygon").toString(), new RegularPolygonElement());
                break;
            case NODE_PATHELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("path").toString(), new PathElement());
                break;
            case NODE_CIRCLEELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("circle").toString(), new CircleElement());
                break;
            case NODE_ELLIPSEELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("ellipse").toString(), new EllipseElement());
                break;
            case NODE_GROUPELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("g").toString(), new GroupElement());
                break;
            case NODE_SHAPEATTRIBUTES:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("page-thumbnail").toString(), new ShapeAttributes());
                break;
            case NODE_DRAWFRAMEELEMENTDATA:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("frame").toString(), new DrawFrameElementData());
                break;
            case NODE_MEASUREELEMENTDATA:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("measure").toString(), new MeasureElementData());
                break;
            case NODE_DRAWCAPTIONELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("caption").toString(), new DrawCaptionElement());
                break;
            case NODE_CONNECTORELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("connector").toString(), new ConnectorElement());
                break;
            case NODE_CONTROLELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("control").toString(), new ControlElement());
                break;
            case NODE_SCENEELEMENT:
                child = new ChildElement(new StringBuilder().append("dr3d").append(":").append("scene").toString(), new SceneElement());
                break;
            case NODE_CUSTOMSHAPEELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("custom-shape").toString(), new CustomShapeElement());
                break;
            // Despite the constant's name, this case is "draw:a" and builds a FrameElement.
            // "draw:frame" is handled above under NODE_DRAWFRAMEELEMENTDATA with a
            // DrawFrameElementData.
            case NODE_FRAMEELEMENT:
                child = new ChildElement(new StringBuilder().append("draw").append(":").append("a").toString(), new FrameElement());
                break;
            case NODE_FIXEDDATEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("date").toString(), new FixedDateElement());
                break;
            case NODE_TIMEFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("time").toString(), new TimeField());
                break;
            case NODE_PAGENUMBERELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("page-number").toString(), new PageNumberElement());
                break;
            case NODE_SELECTPAGEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("page-continuation").toString(), new SelectPageElement());
                break;
            case NODE_FIXEDFIELDELEMENTF:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-firstname").toString(), new FixedFieldElementF());
                break;
            case NODE_FIXEDTEXTCONTENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-lastname").toString(), new FixedTextContent());
                break;
            case NODE_FIXEDTEXTVALUE:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-initials").toString(), new FixedTextValue());
                break;
            case NODE_FIXEDTEXTSPAND:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-title").toString(), new FixedTextSpanD());
                break;
            case NODE_FIXEDTEXTITEM:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-position").toString(), new FixedTextItem());
                break;
            case NODE_FIXEDFIELDELEMENTD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-email").toString(), new FixedFieldElementD());
                break;
            case NODE_FIXEDTEXTFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-phone-private").toString(), new FixedTextField());
                break;
            case NODE_FIXEDFIELDELEMENTE:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-fax").toString(), new FixedFieldElementE());
                break;
            case NODE_FIXEDFIELDELEMENTB:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-company").toString(), new FixedFieldElementB());
                break;
            case NODE_FIXEDTEXTNODE:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-phone-work").toString(), new FixedTextNode());
                break;
            case NODE_FIXEDTEXTSPANC:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-street").toString(), new FixedTextSpanC());
                break;
            case NODE_FIXEDFIELDELEMENTA:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-city").toString(), new FixedFieldElementA());
                break;
            case NODE_FIXEDTEXTSPANA:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-postal-code").toString(), new FixedTextSpanA());
                break;
            case NODE_FIXEDFIELDELEMENTC:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-country").toString(), new FixedFieldElementC());
                break;
            case NODE_FIXEDTEXTSPANB:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sender-state-or-province").toString(), new FixedTextSpanB());
                break;
            case NODE_TEXTFIXEDVALUE:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("author-name").toString(), new TextFixedValue());
                break;
            case NODE_TEXTFIXEDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("author-initials").toString(), new TextFixedElement());
                break;
            case NODE_TABLECOLUMNINFO:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("chapter").toString(), new TableColumnInfo());
                break;
            case NODE_TEXTDISPLAYELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("file-name").toString(), new TextDisplayElement2());
                break;
            case NODE_DISPLAYELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("template-name").toString(), new DisplayElement());
                break;
            case NODE_SHEETNAMEELEMENT:
                // "text:sheet-name" is stored as a String rather than an element object. It starts
                // empty, and writeElement writes it back through writeTextElement rather than
                // through a child's writeElement.
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sheet-name").toString(), StringHelper.EMPTY);
                break;
            case NODE_CELLVALUEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("variable-set").toString(), new CellValueElement());
                break;
            case NODE_NUMBERFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("variable-get").toString(), new NumberField());
                break;
            case NODE_USERFIELDDECL2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("variable-input").toString(), new UserFieldDecl2());
                break;
            case NODE_DISPLAYFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("user-field-get").toString(), new DisplayField());
                break;
            case NODE_DESCRIBEDFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("user-field-input").toString(), new DescribedField());
                break;
            case NODE_SEQUENCEDECL:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sequence").toString(), new SequenceDecl());
                break;
            case NODE_TABLECELLELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("expression").toString(), new TableCellElement());
                break;
            case NODE_DESCRIPTIONELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("text-input").toString(), new DescriptionElement());
                break;
            case NODE_FIXEDTEXTELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("initial-creator").toString(), new FixedTextElement2());
                break;
            case NODE_DATEFIELDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("creation-date").toString(), new DateFieldElement());
                break;
            case NODE_TIMEFIELDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("creation-time").toString(), new TimeFieldElement());
                break;
            case NODE_FIXEDVALUEFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("description").toString(), new FixedValueField());
                break;
            case NODE_USERDEFINEDFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("user-defined").toString(), new UserDefinedField());
                break;
            case NODE_TIMESTYLEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("print-time").toString(), new TimeStyleElement());
                break;
            case NODE_DATESTYLEELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("print-date").toString(), new DateStyleElement2());
                break;
            case NODE_BOOLEANSTYLEELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("printed-by").toString(), new BooleanStyleElement2());
                break;
            case NODE_FIXEDFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("title").toString(), new FixedField());
                break;
            case NODE_TEXTFIXEDELEMENT3:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("subject").toString(), new TextFixedElement3());
                break;
            case NODE_TEXTFIXEDELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("keywords").toString(), new TextFixedElement2());
                break;
            case NODE_FIXEDVALUEFIELDCOPY:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("editing-cycles").toString(), new FixedValueFieldCopy());
                break;
            case NODE_TEXTTIMEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("editing-duration").toString(), new TextTimeElement());
                break;
            case NODE_MODIFICATIONTIMEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("modification-time").toString(), new ModificationTimeElement());
                break;
            case NODE_MODIFICATIONDATEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("modification-date").toString(), new ModificationDateElement());
                break;
            // "text:creator" builds a FixedTextElement, while "text:author-initials" builds a
            // TextFixedElement. writeElement casts to the class it expects for each index, so the
            // class chosen here must match the one in readElement and the cast in writeElement.
            case NODE_CREATORELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("creator").toString(), new FixedTextElement());
                break;
            case NODE_NUMBERFORMAT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("page-count").toString(), new NumberFormat());
                break;
            case NODE_PARAGRAPHCOUNTELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("paragraph-count").toString(), new ParagraphCountElement());
                break;
            case NODE_NUMBERSTYLEELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("word-count").toString(), new NumberStyleElement2());
                break;
            case NODE_NUMFORMATELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("character-count").toString(), new NumFormatElement());
                break;
            case NODE_NUMBERFORMATELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("table-count").toString(), new NumberFormatElement2());
                break;
            case NODE_IMAGECOUNTELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("image-count").toString(), new ImageCountElement());
                break;
            case NODE_NUMBERSTYLE:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("object-count").toString(), new NumberStyle());
                break;
            case NODE_TEXTDATABASEDISPLAYDATA:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("database-display").toString(), new TextDatabaseDisplayData());
                break;
            case NODE_TEXTDATABASENEXTDATA:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("database-next").toString(), new TextDatabaseNextData());
                break;
            case NODE_TEXTDATABASEROWSELECTDATA:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("database-row-select").toString(), new TextDatabaseRowSelectData());
                break;
            case NODE_DATABASEROWNUMBERELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("database-row-number").toString(), new DatabaseRowNumberElement());
                break;
            case NODE_DATABASENAMEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("database-name").toString(), new DatabaseNameElement());
                break;
            case NODE_ACTIVEPAGEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("page-variable-set").toString(), new ActivePageElement());
                break;
            case NODE_NUMBERFORMATELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("page-variable-get").toString(), new NumberFormatElement());
                break;
            case NODE_PLACEHOLDERELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("placeholder").toString(), new PlaceholderElement());
                break;
            case NODE_CONDITIONALTEXTELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("conditional-text").toString(), new ConditionalTextElement());
                break;
            case NODE_TEXTCONDITIONSTRINGELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("hidden-text").toString(), new TextConditionStringElement());
                break;
            case NODE_REFERENCEELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("reference-ref").toString(), new ReferenceElement2());
                break;
            case NODE_REFERENCEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("bookmark-ref").toString(), new ReferenceElement());
                break;
            case NODE_REFERENCEMARK:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("note-ref").toString(), new ReferenceMark());
                break;
            case NODE_SEQUENCEREF:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("sequence-ref").toString(), new SequenceRef());
                break;
            case NODE_HYPERLINKELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("script").toString(), new HyperlinkElement());
                break;
            case NODE_EVENTLISTENERSELEMENT2:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("execute-macro").toString(), new EventListenersElement2());
                break;
            case NODE_TEXTCONDITIONELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("hidden-paragraph").toString(), new TextConditionElement());
                break;
            case NODE_CONNECTIONNAMEELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("dde-connection").toString(), new ConnectionNameElement());
                break;
            // "text:measure" builds a TextKindElement. "draw:measure", under
            // NODE_MEASUREELEMENTDATA, builds a MeasureElementData. A change to one of these cases
            // does not carry over to the other.
            case NODE_TEXTKINDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("measure").toString(), new TextKindElement());
                break;
            case NODE_FORMULAFIELD:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("table-formula").toString(), new FormulaField());
                break;
            case NODE_OUTLINEIDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("toc-mark-start").toString(), new OutlineIdElement());
                break;
            case NODE_REFERENCEIDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("toc-mark-end").toString(), new ReferenceIdElement());
                break;
            case NODE_OUTLINESTRINGELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("toc-mark").toString(), new OutlineStringElement());
                break;
            case NODE_USERINDEXMARKSTARTELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("user-index-mark-start").toString(), new UserIndexMarkStartElement());
                break;
            case NODE_USERINDEXMARKENDELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("user-index-mark-end").toString(), new UserIndexMarkEndElement());
                break;
            case NODE_USERINDEXMARKELEMENT:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("user-index-mark").toString(), new UserIndexMarkElement());
                break;
            case NODE_ALPHABETICALINDEXMARKSTART:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("alphabetical-index-mark-start").toString(), new AlphabeticalIndexMarkStart());
                break;
            case NODE_ALPHABETICALINDEXMARKEND:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("alphabetical-index-mark-end").toString(), new AlphabeticalIndexMarkEnd());
                break;
            case NODE_ALPHABETICALINDEXMARK:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("alphabetical-index-mark").toString(), new AlphabeticalIndexMark());
                break;
            case NODE_BIBLIOGRAPHYENTRY:
                child = new ChildElement(new StringBuilder().append("text").append(":").append("bibliography-mark").toString(), new BibliographyEntry());
                break;
            // "presentation:header" builds a SkippedContentElement, whatever the class name
            // suggests. The next two cases build TextContentElement for the footer and
            // DateTimeElement for the date-time element.
            case NODE_SKIPPEDCONTENTELEMENT:
                child = new ChildElement(new StringBuilder().append("presentation").append(":").append("header").toString(), new SkippedContentElement());
                break;
            case NODE_TEXTCONTENTELEMENT:
                child = new ChildElement(new StringBuilder().append("presentation").append(":").append("footer").toString(), new TextContentElement());
                break;
            case NODE_DATETIMEELEMENT:
                child = new ChildElement(new StringBuilder().append("presentation").append(":").append("date-time").toString(), new DateTimeElement());
                break;
            // Asking for "_TEXT" yields a text child whose value is an empty String. writeElement
            // later passes that String to writeString, so a text child that is never filled in
            // writes an empty string at its position.
            case NODE__TEXT:
                child = new ChildElement("_TEXT", StringHelper.EMPTY);
                break;
            // Any name that reaches this branch throws before the list is touched, so a bad name
            // leaves children exactly as it was.
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        // Appending here rather than in the caller means each child made through the factory is
        // already part of the content when it is returned. Duplicates are not checked: calling
        // createChild twice with the same name adds two entries, and both are written.
        this.children.addItem(child);
        return child;
    }

    /**
     * Takes no action, because this element has no attributes to read. readElement calls it while
     * the reader is still on the start tag, before any read() moves the reader.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Replaces the children list with a new empty one and discards any earlier content. This is
     * the one place the list is created, so it must run before createChild, readElement or
     * writeElement touch children; otherwise those calls use a null list.
     */
    @Override
    protected void resetAttributes()
    {
        this.children = new List<ChildElement>();
    }

    /**
     * Consumes the content of the current element from the reader, appending one child per
     * recognised element or text node in document order. Precondition: the reader is on this
     * element's start tag, because the local name read first is the one the loop waits for in an
     * end tag. The method returns on that end tag, on an empty element, or when read() reports no
     * more input. An unrecognised element is skipped and not reported.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before any read() so that the loop can recognise this element's own end tag.
        // Only the local name is kept. For a start tag whose local name is "base", the loop stops
        // at the first end tag whose local name is "base", whatever its prefix.
        String string = reader.getLocalName();
        readAttributes(reader);
        // A self-closing tag has no end tag and no content, so returning here leaves children
        // unchanged. Entering the loop instead would read the nodes after the element and store
        // them as its children, until some end tag with a matching local name appeared.
        if (reader.isEmptyElement())
            return;
        // Labelled so that the default case can resume reading from inside the inner loop. Each
        // pass of the outer loop moves the reader one node forward. The loop ends when read()
        // returns false, and the method then returns normally without having seen the end tag.
        outer:
        while (reader.read())
        {
            // after an unknown element is skipped, the current node is examined again without reading
            while (true)
            {
                // Only an end tag with this element's local name ends the read. End tags with
                // other names fall through to the break below and are passed over. This test runs
                // first, so it also applies to the node that skip() leaves current.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.isEqual(reader.getLocalName(), string)))
                    return;
                // A start tag is dispatched on its qualified name, and the chosen case constructs
                // the child object directly from the reader. The switch's break then reaches the
                // break at the bottom of the inner loop, and the outer read() moves on from
                // wherever that constructor left the reader.
                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    // The key joins the prefix as written in the document with the local name. For
                    // example, prefix "draw" and local name "circle" give "draw:circle", which is
                    // index 22 and produces a CircleElement. The prefix is taken literally, so if
                    // the same namespace is bound to another prefix, the key matches no entry and
                    // the element goes to the default case.
                    switch (ELEMENT_NAMES.indexOf(StringHelper.concat(reader.getPrefix(), ":", reader.getLocalName())))
                    {
                        // Each case stores the child under a name rebuilt from literals rather
                        // than under the key just computed. For the shown cases the two strings
                        // are equal; for example, both are "text:s" for index 0. writeElement
                        // later looks up this stored name.
                        case NODE_TEXTSPACEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("s").toString(), new TextSpaceElement(reader)));
                            break;
                        case NODE_TABREFELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("tab").toString(), new TabRefElement(reader)));
                            break;
                        case NODE_TEXTELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("line-break").toString(), new TextElement2(reader)));
                            break;
                        case NODE_ELEMENTTEXT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("soft-page-break").toString(), new ElementText(reader)));
                            break;
                        case NODE_SPANELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("span").toString(), new SpanElement(reader)));
                            break;
                        // "text:a" is read into an AnchorElement. An element with the same local
                        // name under the draw prefix reaches NODE_FRAMEELEMENT instead and becomes
                        // a FrameElement.
                        case NODE_ANCHORELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("a").toString(), new AnchorElement(reader)));
                            break;
                        case NODE_BIBLIOGRAPHYNAME:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("bookmark").toString(), new BibliographyName(reader)));
                            break;
                        case NODE_NAMEDREFERENCEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("bookmark-start").toString(), new NamedReferenceElement(reader)));
                            break;
                        case NODE_TEXTNAMEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("bookmark-end").toString(), new TextNameElement(reader)));
                            break;
                        case NODE_TEXTNAMEELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("reference-mark").toString(), new TextNameElement2(reader)));
                            break;
                        case NODE_TEXTNAMEREFELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("reference-mark-start").toString(), new TextNameRefElement(reader)));
                            break;
                        case NODE_TEXTNAMESTYLEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("reference-mark-end").toString(), new TextNameStyleElement(reader)));
                            break;
                        case NODE_NOTE:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("note").toString(), new Note(reader)));
                            break;
                        case NODE_RUBYELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("ruby").toString(), new RubyElement(reader)));
                            break;
                        case NODE_ANNOTATIONELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("office").append(":").append("annotation").toString(), new AnnotationElement(reader)));
                            break;
                        case NODE_CHANGEIDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("change-marks").toString(), new ChangeIdElement(reader)));
                            break;
                        case NODE_ODFRECTELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("rect").toString(), new OdfRectElement(reader)));
                            break;
                        case NODE_LINEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("line").toString(), new LineElement(reader)));
                            break;
                        case NODE_POLYLINEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("polyline").toString(), new PolylineElement(reader)));
                            break;
                        case NODE_POLYGONELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("polygon").toString(), new PolygonElement2(reader)));
                            break;
                        case NODE_REGULARPOLYGONELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("regular-polygon").toString(), new RegularPolygonElement(reader)));
                            break;
                        case NODE_PATHELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("path").toString(), new PathElement(reader)));
                            break;
                        case NODE_CIRCLEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("circle").toString(), new CircleElement(reader)));
                            break;
                        case NODE_ELLIPSEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("ellipse").toString(), new EllipseElement(reader)));
                            break;
                        case NODE_GROUPELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("g").toString(), new GroupElement(reader)));
                            break;
                        case NODE_SHAPEATTRIBUTES:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("page-thumbnail").toString(), new ShapeAttributes(reader)));
                            break;
                        case NODE_DRAWFRAMEELEMENTDATA:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("frame").toString(), new DrawFrameElementData(reader)));
                            break;
                        // "draw:measure" is read into a MeasureElementData, while "text:measure"
                        // further down becomes a TextKindElement. Only the prefix separates them.
                        case NODE_MEASUREELEMENTDATA:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("measure").toString(), new MeasureElementData(reader)));
                            break;
                        case NODE_DRAWCAPTIONELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("caption").toString(), new DrawCaptionElement(reader)));
                            break;
                        case NODE_CONNECTORELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("connector").toString(), new ConnectorElement(reader)));
                            break;
                        case NODE_CONTROLELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("control").toString(), new ControlElement(reader)));
                            break;
                        case NODE_SCENEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("dr3d").append(":").append("scene").toString(), new SceneElement(reader)));
                            break;
                        case NODE_CUSTOMSHAPEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("custom-shape").toString(), new CustomShapeElement(reader)));
                            break;
                        // "draw:a" is read into a FrameElement. The writeElement case for this
                        // index casts to FrameElement and writes it back with prefix "draw" and
                        // local name "a".
                        case NODE_FRAMEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("draw").append(":").append("a").toString(), new FrameElement(reader)));
                            break;
                        case NODE_FIXEDDATEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("date").toString(), new FixedDateElement(reader)));
                            break;
                        case NODE_TIMEFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("time").toString(), new TimeField(reader)));
                            break;
                        case NODE_PAGENUMBERELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("page-number").toString(), new PageNumberElement(reader)));
                            break;
                        case NODE_SELECTPAGEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("page-continuation").toString(), new SelectPageElement(reader)));
                            break;
                        case NODE_FIXEDFIELDELEMENTF:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-firstname").toString(), new FixedFieldElementF(reader)));
                            break;
                        case NODE_FIXEDTEXTCONTENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-lastname").toString(), new FixedTextContent(reader)));
                            break;
                        case NODE_FIXEDTEXTVALUE:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-initials").toString(), new FixedTextValue(reader)));
                            break;
                        case NODE_FIXEDTEXTSPAND:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-title").toString(), new FixedTextSpanD(reader)));
                            break;
                        case NODE_FIXEDTEXTITEM:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-position").toString(), new FixedTextItem(reader)));
                            break;
                        case NODE_FIXEDFIELDELEMENTD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-email").toString(), new FixedFieldElementD(reader)));
                            break;
                        case NODE_FIXEDTEXTFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-phone-private").toString(), new FixedTextField(reader)));
                            break;
                        case NODE_FIXEDFIELDELEMENTE:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-fax").toString(), new FixedFieldElementE(reader)));
                            break;
                        case NODE_FIXEDFIELDELEMENTB:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-company").toString(), new FixedFieldElementB(reader)));
                            break;
                        case NODE_FIXEDTEXTNODE:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-phone-work").toString(), new FixedTextNode(reader)));
                            break;
                        case NODE_FIXEDTEXTSPANC:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-street").toString(), new FixedTextSpanC(reader)));
                            break;
                        case NODE_FIXEDFIELDELEMENTA:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-city").toString(), new FixedFieldElementA(reader)));
                            break;
                        case NODE_FIXEDTEXTSPANA:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-postal-code").toString(), new FixedTextSpanA(reader)));
                            break;
                        case NODE_FIXEDFIELDELEMENTC:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-country").toString(), new FixedFieldElementC(reader)));
                            break;
                        case NODE_FIXEDTEXTSPANB:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sender-state-or-province").toString(), new FixedTextSpanB(reader)));
                            break;
                        case NODE_TEXTFIXEDVALUE:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("author-name").toString(), new TextFixedValue(reader)));
                            break;
                        case NODE_TEXTFIXEDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("author-initials").toString(), new TextFixedElement(reader)));
                            break;
                        case NODE_TABLECOLUMNINFO:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("chapter").toString(), new TableColumnInfo(reader)));
                            break;
                        case NODE_TEXTDISPLAYELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("file-name").toString(), new TextDisplayElement2(reader)));
                            break;
                        case NODE_DISPLAYELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("template-name").toString(), new DisplayElement(reader)));
                            break;
                        // "text:sheet-name" is read inline rather than by a child class. Unless
                        // the element is empty, the reader moves one node forward and that node's
                        // value becomes the stored String.
                        case NODE_SHEETNAMEELEMENT:
                            // After this read the reader is on the node after the start tag, not
                            // on the start tag. The outer loop's next read() continues from that
                            // point. A self-closing element has no content and stores an empty
                            // String.
                            String sheetName = StringHelper.EMPTY;
                            if (!reader.isEmptyElement())
                            {
                                reader.read();
                                sheetName = reader.getValue();
                            }
                            // The String is stored as it is, so a later write emits the same value
                            // through writeTextElement.
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sheet-name").toString(), sheetName));
                            break;
                        case NODE_CELLVALUEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("variable-set").toString(), new CellValueElement(reader)));
                            break;
                        case NODE_NUMBERFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("variable-get").toString(), new NumberField(reader)));
                            break;
                        case NODE_USERFIELDDECL2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("variable-input").toString(), new UserFieldDecl2(reader)));
                            break;
                        case NODE_DISPLAYFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("user-field-get").toString(), new DisplayField(reader)));
                            break;
                        case NODE_DESCRIBEDFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("user-field-input").toString(), new DescribedField(reader)));
                            break;
                        case NODE_SEQUENCEDECL:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sequence").toString(), new SequenceDecl(reader)));
                            break;
                        case NODE_TABLECELLELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("expression").toString(), new TableCellElement(reader)));
                            break;
                        case NODE_DESCRIPTIONELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("text-input").toString(), new DescriptionElement(reader)));
                            break;
                        case NODE_FIXEDTEXTELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("initial-creator").toString(), new FixedTextElement2(reader)));
                            break;
                        case NODE_DATEFIELDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("creation-date").toString(), new DateFieldElement(reader)));
                            break;
                        case NODE_TIMEFIELDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("creation-time").toString(), new TimeFieldElement(reader)));
                            break;
                        case NODE_FIXEDVALUEFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("description").toString(), new FixedValueField(reader)));
                            break;
                        case NODE_USERDEFINEDFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("user-defined").toString(), new UserDefinedField(reader)));
                            break;
                        case NODE_TIMESTYLEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("print-time").toString(), new TimeStyleElement(reader)));
                            break;
                        case NODE_DATESTYLEELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("print-date").toString(), new DateStyleElement2(reader)));
                            break;
                        case NODE_BOOLEANSTYLEELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("printed-by").toString(), new BooleanStyleElement2(reader)));
                            break;
                        case NODE_FIXEDFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("title").toString(), new FixedField(reader)));
                            break;
                        case NODE_TEXTFIXEDELEMENT3:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("subject").toString(), new TextFixedElement3(reader)));
                            break;
                        case NODE_TEXTFIXEDELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("keywords").toString(), new TextFixedElement2(reader)));
                            break;
                        case NODE_FIXEDVALUEFIELDCOPY:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("editing-cycles").toString(), new FixedValueFieldCopy(reader)));
                            break;
                        case NODE_TEXTTIMEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("editing-duration").toString(), new TextTimeElement(reader)));
                            break;
                        case NODE_MODIFICATIONTIMEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("modification-time").toString(), new ModificationTimeElement(reader)));
                            break;
                        case NODE_MODIFICATIONDATEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("modification-date").toString(), new ModificationDateElement(reader)));
                            break;
                        // "text:creator" is read into a FixedTextElement, matching the class
                        // createChild builds and the class writeElement casts to for index 82.
                        case NODE_CREATORELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("creator").toString(), new FixedTextElement(reader)));
                            break;
                        case NODE_NUMBERFORMAT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("page-count").toString(), new NumberFormat(reader)));
                            break;
                        case NODE_PARAGRAPHCOUNTELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("paragraph-count").toString(), new ParagraphCountElement(reader)));
                            break;
                        case NODE_NUMBERSTYLEELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("word-count").toString(), new NumberStyleElement2(reader)));
                            break;
                        case NODE_NUMFORMATELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("character-count").toString(), new NumFormatElement(reader)));
                            break;
                        case NODE_NUMBERFORMATELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("table-count").toString(), new NumberFormatElement2(reader)));
                            break;
                        case NODE_IMAGECOUNTELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("image-count").toString(), new ImageCountElement(reader)));
                            break;
                        case NODE_NUMBERSTYLE:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("object-count").toString(), new NumberStyle(reader)));
                            break;
                        case NODE_TEXTDATABASEDISPLAYDATA:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("database-display").toString(), new TextDatabaseDisplayData(reader)));
                            break;
                        case NODE_TEXTDATABASENEXTDATA:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("database-next").toString(), new TextDatabaseNextData(reader)));
                            break;
                        case NODE_TEXTDATABASEROWSELECTDATA:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("database-row-select").toString(), new TextDatabaseRowSelectData(reader)));
                            break;
                        case NODE_DATABASEROWNUMBERELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("database-row-number").toString(), new DatabaseRowNumberElement(reader)));
                            break;
                        case NODE_DATABASENAMEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("database-name").toString(), new DatabaseNameElement(reader)));
                            break;
                        case NODE_ACTIVEPAGEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("page-variable-set").toString(), new ActivePageElement(reader)));
                            break;
                        case NODE_NUMBERFORMATELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("page-variable-get").toString(), new NumberFormatElement(reader)));
                            break;
                        case NODE_PLACEHOLDERELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("placeholder").toString(), new PlaceholderElement(reader)));
                            break;
                        case NODE_CONDITIONALTEXTELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("conditional-text").toString(), new ConditionalTextElement(reader)));
                            break;
                        case NODE_TEXTCONDITIONSTRINGELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("hidden-text").toString(), new TextConditionStringElement(reader)));
                            break;
                        case NODE_REFERENCEELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("reference-ref").toString(), new ReferenceElement2(reader)));
                            break;
                        case NODE_REFERENCEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("bookmark-ref").toString(), new ReferenceElement(reader)));
                            break;
                        case NODE_REFERENCEMARK:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("note-ref").toString(), new ReferenceMark(reader)));
                            break;
                        case NODE_SEQUENCEREF:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("sequence-ref").toString(), new SequenceRef(reader)));
                            break;
                        case NODE_HYPERLINKELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("script").toString(), new HyperlinkElement(reader)));
                            break;
                        case NODE_EVENTLISTENERSELEMENT2:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("execute-macro").toString(), new EventListenersElement2(reader)));
                            break;
                        case NODE_TEXTCONDITIONELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("hidden-paragraph").toString(), new TextConditionElement(reader)));
                            break;
                        case NODE_CONNECTIONNAMEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("dde-connection").toString(), new ConnectionNameElement(reader)));
                            break;
                        // "text:measure" is read into a TextKindElement, which writeElement writes
                        // back with prefix "text" and local name "measure".
                        case NODE_TEXTKINDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("measure").toString(), new TextKindElement(reader)));
                            break;
                        case NODE_FORMULAFIELD:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("table-formula").toString(), new FormulaField(reader)));
                            break;
                        case NODE_OUTLINEIDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("toc-mark-start").toString(), new OutlineIdElement(reader)));
                            break;
                        case NODE_REFERENCEIDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("toc-mark-end").toString(), new ReferenceIdElement(reader)));
                            break;
                        case NODE_OUTLINESTRINGELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("toc-mark").toString(), new OutlineStringElement(reader)));
                            break;
                        case NODE_USERINDEXMARKSTARTELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("user-index-mark-start").toString(), new UserIndexMarkStartElement(reader)));
                            break;
                        case NODE_USERINDEXMARKENDELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("user-index-mark-end").toString(), new UserIndexMarkEndElement(reader)));
                            break;
                        case NODE_USERINDEXMARKELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("user-index-mark").toString(), new UserIndexMarkElement(reader)));
                            break;
                        case NODE_ALPHABETICALINDEXMARKSTART:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("alphabetical-index-mark-start").toString(), new AlphabeticalIndexMarkStart(reader)));
                            break;
                        case NODE_ALPHABETICALINDEXMARKEND:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("alphabetical-index-mark-end").toString(), new AlphabeticalIndexMarkEnd(reader)));
                            break;
                        case NODE_ALPHABETICALINDEXMARK:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("alphabetical-index-mark").toString(), new AlphabeticalIndexMark(reader)));
                            break;
                        case NODE_BIBLIOGRAPHYENTRY:
                            this.children.addItem(new ChildElement(new StringBuilder().append("text").append(":").append("bibliography-mark").toString(), new BibliographyEntry(reader)));
                            break;
                        // The three presentation elements are read into SkippedContentElement,
                        // TextContentElement and DateTimeElement. They are the last element cases
                        // before the default.
                        case NODE_SKIPPEDCONTENTELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("presentation").append(":").append("header").toString(), new SkippedContentElement(reader)));
                            break;
                        case NODE_TEXTCONTENTELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("presentation").append(":").append("footer").toString(), new TextContentElement(reader)));
                            break;
                        case NODE_DATETIMEELEMENT:
                            this.children.addItem(new ChildElement(new StringBuilder().append("presentation").append(":").append("date-time").toString(), new DateTimeElement(reader)));
                            break;
                        default:
                            // skip moves the reader past the unknown element. The next step
                            // depends on whether the document ended there.
                            reader.skip();
                            // At the end of the document "continue outer" lets read() end the
                            // loop. Otherwise the plain "continue" below examines the node skip
                            // left current, without reading.
                            if (reader.isEof())
                                continue outer;
                            continue;
                    }
                }
                else if ((reader.getNodeType() == XmlReader.TEXT) || (reader.getNodeType() == XmlReader.WHITESPACE) || (reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE))
                {
                    // Character data and whitespace are stored as they arrive. Whitespace-only
                    // nodes are kept too, so the whitespace between child elements is written back
                    // by writeString. Node types that match neither branch, such as comments or
                    // processing instructions, are not stored.
                    String text = reader.getValue();
                    // The "_TEXT" name places the text in sequence with the element children.
                    // Input of the form "a", then an empty text:s element, then "b" is stored as
                    // "_TEXT" with "a", "text:s", and "_TEXT" with "b", in that order.
                    this.children.addItem(new ChildElement("_TEXT", text));
                }
                // Leaves the inner loop once a node has been handled, so that the outer read()
                // moves on. Only the default case goes around this break, by continuing the inner
                // loop on the node that skip() left current.
                break;
            }
        }
    }

    /**
     * Writes a start tag with the given prefix and local name, then the children in list order,
     * then the end tag. A child's index selects the cast and the literal prefix and local name for
     * that child's own writeElement call. "_TEXT" values are written with writeString, and
     * "text:sheet-name" with writeTextElement. A value of the wrong class for its name fails with
     * a ClassCastException.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // The caller chooses both names for the element, and the namespace argument is null. This
        // object does not remember the names it was read with, so a caller that passes different
        // arguments renames the element on output.
        writer.writeStartElement(prefix, localName, null);
        {
            // An explicit iterator is used so that the finally block can dispose it. An exception
            // from a child's write still reaches the caller after disposal, and the end tag is
            // then not written.
            Iterator<ChildElement> iterator = children.iterator();
            try {
                while (iterator.hasNext()) {
                    ChildElement child = iterator.next();
                    // The switch has no default. A stored name not found in ELEMENT_NAMES produces
                    // no output for that entry and no error; for example, an entry named "text:p"
                    // would simply be left out.
                    switch (ELEMENT_NAMES.indexOf(child.getName())) {
                        // Each element case casts the stored value to the class that readElement
                        // and createChild store for that index. For example, index 0 expects a
                        // TextSpaceElement and writes it with prefix "text" and local name "s",
                        // which together match the table entry "text:s".
                        case NODE_TEXTSPACEELEMENT:
                            ((TextSpaceElement) child.getValue()).writeElement("text", writer, "s");
                            break;
                        case NODE_TABREFELEMENT:
                            ((TabRefElement) child.getValue()).writeElement("text", writer, "tab");
                            break;
                        case NODE_TEXTELEMENT2:
                            ((TextElement2) child.getValue()).writeElement("text", writer, "line-break");
                            break;
                        case NODE_ELEMENTTEXT:
                            ((ElementText) child.getValue()).writeElement("text", writer, "soft-page-break");
                            break;
                        case NODE_SPANELEMENT:
                            ((SpanElement) child.getValue()).writeElement("text", writer, "span");
                            break;
                        // Index 5 writes its AnchorElement with prefix "text" and local name "a".
                        // Index 33 below writes a FrameElement under the same local name with
                        // prefix "draw".
                        case NODE_ANCHORELEMENT:
                            ((AnchorElement) child.getValue()).writeElement("text", writer, "a");
                            break;
                        case NODE_BIBLIOGRAPHYNAME:
                            ((BibliographyName) child.getValue()).writeElement("text", writer, "bookmark");
                            break;
                        case NODE_NAMEDREFERENCEELEMENT:
                            ((NamedReferenceElement) child.getValue()).writeElement("text", writer, "bookmark-start");
                            break;
                        case NODE_TEXTNAMEELEMENT:
                            ((TextNameElement) child.getValue()).writeElement("text", writer, "bookmark-end");
                            break;
                        case NODE_TEXTNAMEELEMENT2:
                            ((TextNameElement2) child.getValue()).writeElement("text", writer, "reference-mark");
                            break;
                        case NODE_TEXTNAMEREFELEMENT:
                            ((TextNameRefElement) child.getValue()).writeElement("text", writer, "reference-mark-start");
                            break;
                        case NODE_TEXTNAMESTYLEELEMENT:
                            ((TextNameStyleElement) child.getValue()).writeElement("text", writer, "reference-mark-end");
                            break;
                        case NODE_NOTE:
                            ((Note) child.getValue()).writeElement("text", writer, "note");
                            break;
                        case NODE_RUBYELEMENT:
                            ((RubyElement) child.getValue()).writeElement("text", writer, "ruby");
                            break;
                        case NODE_ANNOTATIONELEMENT:
                            ((AnnotationElement) child.getValue()).writeElement("office", writer, "annotation");
                            break;
                        case NODE_CHANGEIDELEMENT:
                            ((ChangeIdElement) child.getValue()).writeElement("text", writer, "change-marks");
                            break;
                        case NODE_ODFRECTELEMENT:
                            ((OdfRectElement) child.getValue()).writeElement("draw", writer, "rect");
                            break;
                        case NODE_LINEELEMENT:
                            ((LineElement) child.getValue()).writeElement("draw", writer, "line");
                            break;
                        case NODE_POLYLINEELEMENT:
                            ((PolylineElement) child.getValue()).writeElement("draw", writer, "polyline");
                            break;
                        case NODE_POLYGONELEMENT2:
                            ((PolygonElement2) child.getValue()).writeElement("draw", writer, "polygon");
                            break;
                        case NODE_REGULARPOLYGONELEMENT:
                            ((RegularPolygonElement) child.getValue()).writeElement("draw", writer, "regular-polygon");
                            break;
                        case NODE_PATHELEMENT:
                            ((PathElement) child.getValue()).writeElement("draw", writer, "path");
                            break;
                        case NODE_CIRCLEELEMENT:
                            ((CircleElement) child.getValue()).writeElement("draw", writer, "circle");
                            break;
                        case NODE_ELLIPSEELEMENT:
                            ((EllipseElement) child.getValue()).writeElement("draw", writer, "ellipse");
                            break;
                        case NODE_GROUPELEMENT:
                            ((GroupElement) child.getValue()).writeElement("draw", writer, "g");
                            break;
                        case NODE_SHAPEATTRIBUTES:
                            ((ShapeAttributes) child.getValue()).writeElement("draw", writer, "page-thumbnail");
                            break;
                        case NODE_DRAWFRAMEELEMENTDATA:
                            ((DrawFrameElementData) child.getValue()).writeElement("draw", writer, "frame");
                            break;
                        case NODE_MEASUREELEMENTDATA:
                            ((MeasureElementData) child.getValue()).writeElement("draw", writer, "measure");
                            break;
                        case NODE_DRAWCAPTIONELEMENT:
                            ((DrawCaptionElement) child.getValue()).writeElement("draw", writer, "caption");
                            break;
                        case NODE_CONNECTORELEMENT:
                            ((ConnectorElement) child.getValue()).writeElement("draw", writer, "connector");
                            break;
                        case NODE_CONTROLELEMENT:
                            ((ControlElement) child.getValue()).writeElement("draw", writer, "control");
                            break;
                        case NODE_SCENEELEMENT:
                            ((SceneElement) child.getValue()).writeElement("dr3d", writer, "scene");
                            break;
                        case NODE_CUSTOMSHAPEELEMENT:
                            ((CustomShapeElement) child.getValue()).writeElement("draw", writer, "custom-shape");
                            break;
                        // Index 33 writes its FrameElement with prefix "draw" and local name "a".
                        // The class must be the FrameElement that both readElement and createChild
                        // store here.
                        case NODE_FRAMEELEMENT:
                            ((FrameElement) child.getValue()).writeElement("draw", writer, "a");
                            break;
                        case NODE_FIXEDDATEELEMENT:
                            ((FixedDateElement) child.getValue()).writeElement("text", writer, "date");
                            break;
                        case NODE_TIMEFIELD:
                            ((TimeField) child.getValue()).writeElement("text", writer, "time");
                            break;
                        case NODE_PAGENUMBERELEMENT:
                            ((PageNumberElement) child.getValue()).writeElement("text", writer, "page-number");
                            break;
                        case NODE_SELECTPAGEELEMENT:
                            ((SelectPageElement) child.getValue()).writeElement("text", writer, "page-continuation");
                            break;
                        case NODE_FIXEDFIELDELEMENTF:
                            ((FixedFieldElementF) child.getValue()).writeElement("text", writer, "sender-firstname");
                            break;
                        case NODE_FIXEDTEXTCONTENT:
                            ((FixedTextContent) child.getValue()).writeElement("text", writer, "sender-lastname");
                            break;
                        case NODE_FIXEDTEXTVALUE:
                            ((FixedTextValue) child.getValue()).writeElement("text", writer, "sender-initials");
                            break;
                        case NODE_FIXEDTEXTSPAND:
                            ((FixedTextSpanD) child.getValue()).writeElement("text", writer, "sender-title");
                            break;
                        case NODE_FIXEDTEXTITEM:
                            ((FixedTextItem) child.getValue()).writeElement("text", writer, "sender-position");
                            break;
                        case NODE_FIXEDFIELDELEMENTD:
                            ((FixedFieldElementD) child.getValue()).writeElement("text", writer, "sender-email");
                            break;
                        case NODE_FIXEDTEXTFIELD:
                            ((FixedTextField) child.getValue()).writeElement("text", writer, "sender-phone-private");
                            break;
                        case NODE_FIXEDFIELDELEMENTE:
                            ((FixedFieldElementE) child.getValue()).writeElement("text", writer, "sender-fax");
                            break;
                        case NODE_FIXEDFIELDELEMENTB:
                            ((FixedFieldElementB) child.getValue()).writeElement("text", writer, "sender-company");
                            break;
                        case NODE_FIXEDTEXTNODE:
                            ((FixedTextNode) child.getValue()).writeElement("text", writer, "sender-phone-work");
                            break;
                        case NODE_FIXEDTEXTSPANC:
                            ((FixedTextSpanC) child.getValue()).writeElement("text", writer, "sender-street");
                            break;
                        case NODE_FIXEDFIELDELEMENTA:
                            ((FixedFieldElementA) child.getValue()).writeElement("text", writer, "sender-city");
                            break;
                        case NODE_FIXEDTEXTSPANA:
                            ((FixedTextSpanA) child.getValue()).writeElement("text", writer, "sender-postal-code");
                            break;
                        case NODE_FIXEDFIELDELEMENTC:
                            ((FixedFieldElementC) child.getValue()).writeElement("text", writer, "sender-country");
                            break;
                        case NODE_FIXEDTEXTSPANB:
                            ((FixedTextSpanB) child.getValue()).writeElement("text", writer, "sender-state-or-province");
                            break;
                        case NODE_TEXTFIXEDVALUE:
                            ((TextFixedValue) child.getValue()).writeElement("text", writer, "author-name");
                            break;
                        case NODE_TEXTFIXEDELEMENT:
                            ((TextFixedElement) child.getValue()).writeElement("text", writer, "author-initials");
                            break;
                        case NODE_TABLECOLUMNINFO:
                            ((TableColumnInfo) child.getValue()).writeElement("text", writer, "chapter");
                            break;
                        case NODE_TEXTDISPLAYELEMENT2:
                            ((TextDisplayElement2) child.getValue()).writeElement("text", writer, "file-name");
                            break;
                        case NODE_DISPLAYELEMENT:
                            ((DisplayElement) child.getValue()).writeElement("text", writer, "template-name");
                            break;
                        // "text:sheet-name" is the one element whose value is a String. It is
                        // written as a complete element through writeTextElement instead of
                        // through an element object.
                        case NODE_SHEETNAMEELEMENT:
                            writeTextElement("text", writer, "sheet-name", (String) child.getValue(), false);
                            break;
                        case NODE_CELLVALUEELEMENT:
                            ((CellValueElement) child.getValue()).writeElement("text", writer, "variable-set");
                            break;
                        case NODE_NUMBERFIELD:
                            ((NumberField) child.getValue()).writeElement("text", writer, "variable-get");
                            break;
                        case NODE_USERFIELDDECL2:
                            ((UserFieldDecl2) child.getValue()).writeElement("text", writer, "variable-input");
                            break;
                        case NODE_DISPLAYFIELD:
                            ((DisplayField) child.getValue()).writeElement("text", writer, "user-field-get");
                            break;
                        case NODE_DESCRIBEDFIELD:
                            ((DescribedField) child.getValue()).writeElement("text", writer, "user-field-input");
                            break;
                        case NODE_SEQUENCEDECL:
                            ((SequenceDecl) child.getValue()).writeElement("text", writer, "sequence");
                            break;
                        case NODE_TABLECELLELEMENT:
                            ((TableCellElement) child.getValue()).writeElement("text", writer, "expression");
                            break;
                        case NODE_DESCRIPTIONELEMENT:
                            ((DescriptionElement) child.getValue()).writeElement("text", writer, "text-input");
                            break;
                        case NODE_FIXEDTEXTELEMENT2:
                            ((FixedTextElement2) child.getValue()).writeElement("text", writer, "initial-creator");
                            break;
                        case NODE_DATEFIELDELEMENT:
                            ((DateFieldElement) child.getValue()).writeElement("text", writer, "creation-date");
                            break;
                        case NODE_TIMEFIELDELEMENT:
                            ((TimeFieldElement) child.getValue()).writeElement("text", writer, "creation-time");
                            break;
                        case NODE_FIXEDVALUEFIELD:
                            ((FixedValueField) child.getValue()).writeElement("text", writer, "description");
                            break;
                        case NODE_USERDEFINEDFIELD:
                            ((UserDefinedField) child.getValue()).writeElement("text", writer, "user-defined");
                            break;
                        case NODE_TIMESTYLEELEMENT:
                            ((TimeStyleElement) child.getValue()).writeElement("text", writer, "print-time");
                            break;
                        case NODE_DATESTYLEELEMENT2:
                            ((DateStyleElement2) child.getValue()).writeElement("text", writer, "print-date");
                            break;
                        case NODE_BOOLEANSTYLEELEMENT2:
                            ((BooleanStyleElement2) child.getValue()).writeElement("text", writer, "printed-by");
                            break;
                        case NODE_FIXEDFIELD:
                            ((FixedField) child.getValue()).writeElement("text", writer, "title");
                            break;
                        case NODE_TEXTFIXEDELEMENT3:
                            ((TextFixedElement3) child.getValue()).writeElement("text", writer, "subject");
                            break;
                        case NODE_TEXTFIXEDELEMENT2:
                            ((TextFixedElement2) child.getValue()).writeElement("text", writer, "keywords");
                            break;
                        case NODE_FIXEDVALUEFIELDCOPY:
                            ((FixedValueFieldCopy) child.getValue()).writeElement("text", writer, "editing-cycles");
                            break;
                        case NODE_TEXTTIMEELEMENT:
                            ((TextTimeElement) child.getValue()).writeElement("text", writer, "editing-duration");
                            break;
                        case NODE_MODIFICATIONTIMEELEMENT:
                            ((ModificationTimeElement) child.getValue()).writeElement("text", writer, "modification-time");
                            break;
                        case NODE_MODIFICATIONDATEELEMENT:
                            ((ModificationDateElement) child.getValue()).writeElement("text", writer, "modification-date");
                            break;
                        // Index 82 writes a FixedTextElement as "text:creator". The cast matches
                        // the class the other two switches create, which differs from the
                        // TextFixedElement used for index 54.
                        case NODE_CREATORELEMENT:
                            ((FixedTextElement) child.getValue()).writeElement("text", writer, "creator");
                            break;
                        case NODE_NUMBERFORMAT:
                            ((NumberFormat) child.getValue()).writeElement("text", writer, "page-count");
                            break;
                        case NODE_PARAGRAPHCOUNTELEMENT:
                            ((ParagraphCountElement) child.getValue()).writeElement("text", writer, "paragraph-count");
                            break;
                        case NODE_NUMBERSTYLEELEMENT2:
                            ((NumberStyleElement2) child.getValue()).writeElement("text", writer, "word-count");
                            break;
                        case NODE_NUMFORMATELEMENT:
                            ((NumFormatElement) child.getValue()).writeElement("text", writer, "character-count");
                            break;
                        case NODE_NUMBERFORMATELEMENT2:
                            ((NumberFormatElement2) child.getValue()).writeElement("text", writer, "table-count");
                            break;
                        case NODE_IMAGECOUNTELEMENT:
                            ((ImageCountElement) child.getValue()).writeElement("text", writer, "image-count");
                            break;
                        case NODE_NUMBERSTYLE:
                            ((NumberStyle) child.getValue()).writeElement("text", writer, "object-count");
                            break;
                        case NODE_TEXTDATABASEDISPLAYDATA:
                            ((TextDatabaseDisplayData) child.getValue()).writeElement("text", writer, "database-display");
                            break;
                        case NODE_TEXTDATABASENEXTDATA:
                            ((TextDatabaseNextData) child.getValue()).writeElement("text", writer, "database-next");
                            break;
                        case NODE_TEXTDATABASEROWSELECTDATA:
                            ((TextDatabaseRowSelectData) child.getValue()).writeElement("text", writer, "database-row-select");
                            break;
                        case NODE_DATABASEROWNUMBERELEMENT:
                            ((DatabaseRowNumberElement) child.getValue()).writeElement("text", writer, "database-row-number");
                            break;
                        case NODE_DATABASENAMEELEMENT:
                            ((DatabaseNameElement) child.getValue()).writeElement("text", writer, "database-name");
                            break;
                        case NODE_ACTIVEPAGEELEMENT:
                            ((ActivePageElement) child.getValue()).writeElement("text", writer, "page-variable-set");
                            break;
                        case NODE_NUMBERFORMATELEMENT:
                            ((NumberFormatElement) child.getValue()).writeElement("text", writer, "page-variable-get");
                            break;
                        case NODE_PLACEHOLDERELEMENT:
                            ((PlaceholderElement) child.getValue()).writeElement("text", writer, "placeholder");
                            break;
                        case NODE_CONDITIONALTEXTELEMENT:
                            ((ConditionalTextElement) child.getValue()).writeElement("text", writer, "conditional-text");
                            break;
                        case NODE_TEXTCONDITIONSTRINGELEMENT:
                            ((TextConditionStringElement) child.getValue()).writeElement("text", writer, "hidden-text");
                            break;
                        case NODE_REFERENCEELEMENT2:
                            ((ReferenceElement2) child.getValue()).writeElement("text", writer, "reference-ref");
                            break;
                        case NODE_REFERENCEELEMENT:
                            ((ReferenceElement) child.getValue()).writeElement("text", writer, "bookmark-ref");
                            break;
                        case NODE_REFERENCEMARK:
                            ((ReferenceMark) child.getValue()).writeElement("text", writer, "note-ref");
                            break;
                        case NODE_SEQUENCEREF:
                            ((SequenceRef) child.getValue()).writeElement("text", writer, "sequence-ref");
                            break;
                        case NODE_HYPERLINKELEMENT:
                            ((HyperlinkElement) child.getValue()).writeElement("text", writer, "script");
                            break;
                        case NODE_EVENTLISTENERSELEMENT2:
                            ((EventListenersElement2) child.getValue()).writeElement("text", writer, "execute-macro");
                            break;
                        case NODE_TEXTCONDITIONELEMENT:
                            ((TextConditionElement) child.getValue()).writeElement("text", writer, "hidden-paragraph");
                            break;
                        case NODE_CONNECTIONNAMEELEMENT:
                            ((ConnectionNameElement) child.getValue()).writeElement("text", writer, "dde-connection");
                            break;
                        // Index 108 writes its TextKindElement as "text:measure". The drawing
                        // measure at 27 is written from a MeasureElementData under the "draw"
                        // prefix.
                        case NODE_TEXTKINDELEMENT:
                            ((TextKindElement) child.getValue()).writeElement("text", writer, "measure");
                            break;
                        case NODE_FORMULAFIELD:
                            ((FormulaField) child.getValue()).writeElement("text", writer, "table-formula");
                            break;
                        case NODE_OUTLINEIDELEMENT:
                            ((OutlineIdElement) child.getValue()).writeElement("text", writer, "toc-mark-start");
                            break;
                        case NODE_REFERENCEIDELEMENT:
                            ((ReferenceIdElement) child.getValue()).writeElement("text", writer, "toc-mark-end");
                            break;
                        case NODE_OUTLINESTRINGELEMENT:
                            ((OutlineStringElement) child.getValue()).writeElement("text", writer, "toc-mark");
                            break;
                        case NODE_USERINDEXMARKSTARTELEMENT:
                            ((UserIndexMarkStartElement) child.getValue()).writeElement("text", writer, "user-index-mark-start");
                            break;
                        case NODE_USERINDEXMARKENDELEMENT:
                            ((UserIndexMarkEndElement) child.getValue()).writeElement("text", writer, "user-index-mark-end");
                            break;
                        case NODE_USERINDEXMARKELEMENT:
                            ((UserIndexMarkElement) child.getValue()).writeElement("text", writer, "user-index-mark");
                            break;
                        case NODE_ALPHABETICALINDEXMARKSTART:
                            ((AlphabeticalIndexMarkStart) child.getValue()).writeElement("text", writer, "alphabetical-index-mark-start");
                            break;
                        case NODE_ALPHABETICALINDEXMARKEND:
                            ((AlphabeticalIndexMarkEnd) child.getValue()).writeElement("text", writer, "alphabetical-index-mark-end");
                            break;
                        case NODE_ALPHABETICALINDEXMARK:
                            ((AlphabeticalIndexMark) child.getValue()).writeElement("text", writer, "alphabetical-index-mark");
                            break;
                        case NODE_BIBLIOGRAPHYENTRY:
                            ((BibliographyEntry) child.getValue()).writeElement("text", writer, "bibliography-mark");
                            break;
                        // The presentation header, footer and date-time children are written with
                        // the literal prefix "presentation" and their local names, from the same
                        // three classes readElement creates.
                        case NODE_SKIPPEDCONTENTELEMENT:
                            ((SkippedContentElement) child.getValue()).writeElement("presentation", writer, "header");
                            break;
                        case NODE_TEXTCONTENTELEMENT:
                            ((TextContentElement) child.getValue()).writeElement("presentation", writer, "footer");
                            break;
                        case NODE_DATETIMEELEMENT:
                            ((DateTimeElement) child.getValue()).writeElement("presentation", writer, "date-time");
                            break;
                        // Text children are written as character data with writeString at their
                        // position among the elements. This reproduces the text and whitespace
                        // readElement captured. The cast requires a String, which both readElement
                        // and createChild store for "_TEXT".
                        case NODE__TEXT:
                            writer.writeString((String) child.getValue());
                            break;
                    }
                }
            }
            finally {
                // Disposal runs whether or not a write failed. The type check means it happens
                // only when the iterator implements IDisposable.
                if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                    ((IDisposable)iterator).dispose();
                }
            }
        }
        // Closes the element opened above after all children are written. It is not reached when a
        // child's write throws, because the exception leaves the method through the finally block.
        writer.writeEndElement();
    }

    /**
     * Creates no child objects in advance. Content exists only after readElement or after
     * createChild calls through the factory; with neither, writeElement writes just the start and
     * end tags.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Installs the factory that lets callers add children by qualified name. The anonymous class
     * holds this instance through RubyBaseElement.this, so the factory adds to this object's list
     * and to no other.
     */
    @Override
    protected void initDelegates()
    {
        // A new factory is created on each call and replaces the field's earlier value. A factory
        // obtained before the replacement still adds to this same instance, because it captures
        // the instance rather than the field.
        this.childFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                // Calls createChild directly. A name outside ELEMENT_NAMES throws the same "Wrong
                // element: " exception, and a valid name appends the new child to children before
                // it is returned.
                return RubyBaseElement.this.createChild(name);
            }

            @Override
            public String getDelegateId()
            {
                // Returns a fixed identifier string for this delegate. The value is a constant and
                // depends on neither the instance nor its content.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_RubyBaseElementData.AddMixedContentElementInternal(System.String)";
            }
        };
    }
}

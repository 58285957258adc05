/*
 * Reads one XML element's child elements into an ordered list of named child handlers and writes
 * them back out in the same order. readElement builds each child's prefixed name, looks it up in
 * elementNames, builds the handler class for that index from the reader and appends it to
 * children; children it does not know are skipped and dropped. writeElement walks children and
 * uses each stored name to pick both the cast and the tag written. createElement, reached through
 * the factory set in initDelegates, adds an empty child by name instead of from XML. The w:ins,
 * w:del, w:moveFrom and w:moveTo children are parsed by this same class, so nested changes
 * recurse.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;

import java.util.Iterator;

/**
 * Reads no attributes of its own; its only parsed state is the children list, whose order is kept
 * when writing.
 */
public class RunTrackChangeParser extends ElementBase {

    /**
     * Indexes 0 to 48 are the case labels used by createElement, readElement and writeElement, so
     * inserting, removing or reordering an entry shifts every later index and would pair names
     * with the wrong handler in all three switches. Lookups compare the full prefixed string, so
     * 'w:r' (index 3) and 'm:r' (index 48) are distinct entries.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("w:customXml",
            "w:smartTag",
            "w:sdt",
            "w:r",
            "w:proofErr",
            "w:permStart",
            "w:permEnd",
            "w:bookmarkStart",
            "w:bookmarkEnd",
            "w:moveFromRangeStart",
            "w:moveFromRangeEnd",
            "w:moveToRangeStart",
            "w:moveToRangeEnd",
            "w:commentRangeStart",
            "w:commentRangeEnd",
            "w:customXmlInsRangeStart",
            "w:customXmlInsRangeEnd",
            "w:customXmlDelRangeStart",
            "w:customXmlDelRangeEnd",
            "w:customXmlMoveFromRangeStart",
            "w:customXmlMoveFromRangeEnd",
            "w:customXmlMoveToRangeStart",
            "w:customXmlMoveToRangeEnd",
            "w:ins",
            "w:del",
            "w:moveFrom",
            "w:moveTo",
            "m:oMathPara",
            "m:oMath",
            "m:acc",
            "m:bar",
            "m:box",
            "m:borderBox",
            "m:d",
            "m:eqArr",
            "m:f",
            "m:func",
            "m:groupChr",
            "m:limLow",
            "m:limUpp",
            "m:m",
            "m:nary",
            "m:phant",
            "m:rad",
            "m:sPre",
            "m:sSub",
            "m:sSubSup",
            "m:sSup",
            "m:r");

    /**
     * Children in the order they were read or created. It is assigned only in resetAttributes, so
     * createElement and readElement depend on that having run first. Every entry's name is one of
     * the elementNames strings, which writeElement's lookup relies on.
     */
    private List<ChildElement> children;
    /**
     * Factory assigned in initDelegates; its create method forwards to createElement on this
     * instance.
     */
    private ChildElement.ElementFactory factory;

    /**
     * Takes the ElementBase init path rather than reading from XML.
     */
    public RunTrackChangeParser() {
        this.init();
    }

    /**
     * Parses through ElementBase.parseFrom; readElement below holds this class's logic for
     * consuming the child elements.
     */
    public RunTrackChangeParser(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * Creates an empty handler for a prefixed tag name, appends it to children and returns it, so
     * callers receive a child that is already attached. Example: 'w:del' hits index 24 and yields
     * a fresh RunTrackChangeParser stored under 'w:del'. Any name outside elementNames, including
     * an unprefixed 'del', throws with the name in the message and adds nothing.
     */
    private ChildElement createElement(String name) {
        ChildElement childElement = null;
        // The stored name is rebuilt from prefix and local part rather than reusing name; it
        // equals the table entry for the matched index, which is what keeps writeElement's later
        // lookup matching.
        switch (elementNames.indexOf(name)) {
            case 0:
                childElement = new ChildElement(StringHelper.concat("w:", "customXml"), new CustomXmlParser());
                break;
            case 1:
                childElement = new ChildElement(StringHelper.concat("w:", "smartTag"), new SmartTagParser());
                break;
            case 2:
                childElement = new ChildElement(StringHelper.concat("w:", "sdt"), new SdtRun());
                break;
            case 3:
                childElement = new ChildElement(StringHelper.concat("w:", "r"), new RunElement());
                break;
            case 4:
                childElement = new ChildElement(StringHelper.concat("w:", "proofErr"), new TypeAttributeElement());
                break;
            case 5:
                childElement = new ChildElement(StringHelper.concat("w:", "permStart"), new PermissionRangeElement());
                break;
            case 6:
                // w:permEnd uses BookmarkRangeElement, not the PermissionRangeElement of
                // w:permStart; readElement and writeElement use the same pairing, and the cast in
                // writeElement requires all three switches to agree.
                childElement = new ChildElement(StringHelper.concat("w:", "permEnd"), new BookmarkRangeElement());
                break;
            case 7:
                // w:bookmarkStart gets NameElement while w:bookmarkEnd gets DisplacedIdElement, so
                // a start and its end are different handler types.
                childElement = new ChildElement(StringHelper.concat("w:", "bookmarkStart"), new NameElement());
                break;
            case 8:
                // DisplacedIdElement serves five different tags in this table. The handler alone
                // cannot tell them apart; the stored name decides which tag is written back.
                childElement = new ChildElement(StringHelper.concat("w:", "bookmarkEnd"), new DisplacedIdElement());
                break;
            case 9:
                // Both move range starts, indexes 9 and 11, use TrackChangeInfo; their ends, 10
                // and 12, use DisplacedIdElement.
                childElement = new ChildElement(StringHelper.concat("w:", "moveFromRangeStart"), new TrackChangeInfo());
                break;
            case 10:
                childElement = new ChildElement(StringHelper.concat("w:", "moveFromRangeEnd"), new DisplacedIdElement());
                break;
            case 11:
                childElement = new ChildElement(StringHelper.concat("w:", "moveToRangeStart"), new TrackChangeInfo());
                break;
            case 12:
                childElement = new ChildElement(StringHelper.concat("w:", "moveToRangeEnd"), new DisplacedIdElement());
                break;
            case 13:
                childElement = new ChildElement(StringHelper.concat("w:", "commentRangeStart"), new DisplacedIdElement());
                break;
            case 14:
                childElement = new ChildElement(StringHelper.concat("w:", "commentRangeEnd"), new DisplacedIdElement());
                break;
            case 15:
                // The four custom XML range pairs, indexes 15 to 22, alternate: each start is a
                // RevisionInfoElement and each end an IdElement.
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlInsRangeStart"), new RevisionInfoElement());
                break;
            case 16:
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlInsRangeEnd"), new IdElement());
                break;
            case 17:
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlDelRangeStart"), new RevisionInfoElement());
                break;
            case 18:
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlDelRangeEnd"), new IdElement());
                break;
            case 19:
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlMoveFromRangeStart"), new RevisionInfoElement());
                break;
            case 20:
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlMoveFromRangeEnd"), new IdElement());
                break;
            case 21:
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlMoveToRangeStart"), new RevisionInfoElement());
                break;
            case 22:
                childElement = new ChildElement(StringHelper.concat("w:", "customXmlMoveToRangeEnd"), new IdElement());
                break;
            case 23:
                // The four change containers at indexes 23 to 26 nest a new instance of this
                // class, so a change inside a change becomes a child handler of the same kind.
                childElement = new ChildElement(StringHelper.concat("w:", "ins"), new RunTrackChangeParser());
                break;
            case 24:
                childElement = new ChildElement(StringHelper.concat("w:", "del"), new RunTrackChangeParser());
                break;
            case 25:
                childElement = new ChildElement(StringHelper.concat("w:", "moveFrom"), new RunTrackChangeParser());
                break;
            case 26:
                childElement = new ChildElement(StringHelper.concat("w:", "moveTo"), new RunTrackChangeParser());
                break;
            case 27:
                // Indexes 27 to 48 carry the 'm:' prefix; every name from here on is built with
                // it, and writeElement passes 'm' for the same indexes.
                childElement = new ChildElement(StringHelper.concat("m:", "oMathPara"), new MathPara());
                break;
            case 28:
                childElement = new ChildElement(StringHelper.concat("m:", "oMath"), new MathOMath());
                break;
            case 29:
                childElement = new ChildElement(StringHelper.concat("m:", "acc"), new AccElementData());
                break;
            case 30:
                childElement = new ChildElement(StringHelper.concat("m:", "bar"), new MathBarParser());
                break;
            case 31:
                childElement = new ChildElement(StringHelper.concat("m:", "box"), new MathBoxParser());
                break;
            case 32:
                childElement = new ChildElement(StringHelper.concat("m:", "borderBox"), new MathBorderBoxParser());
                break;
            case 33:
                childElement = new ChildElement(StringHelper.concat("m:", "d"), new MathDelimiterParser());
                break;
            case 34:
                childElement = new ChildElement(StringHelper.concat("m:", "eqArr"), new MathEqArrayParser());
                break;
            case 35:
                childElement = new ChildElement(StringHelper.concat("m:", "f"), new FractionElement());
                break;
            case 36:
                childElement = new ChildElement(StringHelper.concat("m:", "func"), new FunctionElement());
                break;
            case 37:
                childElement = new ChildElement(StringHelper.concat("m:", "groupChr"), new GroupChrElement());
                break;
            case 38:
                childElement = new ChildElement(StringHelper.concat("m:", "limLow"), new LimLow());
                break;
            case 39:
                childElement = new ChildElement(StringHelper.concat("m:", "limUpp"), new LimUpp());
                break;
            case 40:
                childElement = new ChildElement(StringHelper.concat("m:", "m"), new MathMatrixParser());
                break;
            case 41:
                childElement = new ChildElement(StringHelper.concat("m:", "nary"), new MathNaryParser());
                break;
            case 42:
                childElement = new ChildElement(StringHelper.concat("m:", "phant"), new MathPhant());
                break;
            case 43:
                childElement = new ChildElement(StringHelper.concat("m:", "rad"), new MathRadicalParser());
                break;
            case 44:
                childElement = new ChildElement(StringHelper.concat("m:", "sPre"), new MathPreScriptParser());
                break;
            case 45:
                childElement = new ChildElement(StringHelper.concat("m:", "sSub"), new MathSubScriptParser());
                break;
            case 46:
                childElement = new ChildElement(StringHelper.concat("m:", "sSubSup"), new MathSubSupParser());
                break;
            case 47:
                childElement = new ChildElement(StringHelper.concat("m:", "sSup"), new SSupElement());
                break;
            case 48:
                // m:r, the last entry, uses MathRunParser; it shares the local name r with index
                // 3, and only the prefix tells the two apart.
                childElement = new ChildElement(StringHelper.concat("m:", "r"), new MathRunParser());
                break;
            default:
                // Unknown names throw here, whereas readElement skips unknown tags without error.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        // Appended before returning so the new child comes after any earlier ones.
        this.children.addItem(childElement);
        // The returned child is the same object now held in the list, so whatever the caller sets
        // on it is written out by writeElement.
        return childElement;
    }

    /**
     * Reads nothing: this element keeps no attributes, and writeElement writes its start tag
     * without any.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Replacing the list discards children from any previous parse or creation, so each parse
        // starts from an empty list.
        this.children = new List<ChildElement>();
    }

    /**
     * Fills children from the element the reader is on. Trace for
     * <w:ins><w:r/>text<w:x/><m:f/></w:ins>: the key 'w:r' gives 3 and is appended; the text node
     * is passed over; 'w:x' is not in the table and is skipped; 'm:f' gives 35 and is appended;
     * the end tag whose name equals the opening one returns, leaving two children in that order.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // Taken before any read, because the loop below moves the reader and the end check
        // compares against this value. It is the reader's name alone, not the prefixed string used
        // for table lookups.
        String name = reader.getName();
        this.readAttributes(reader);
        // A self-closing element such as <w:ins/> has no end tag to wait for; reading on would run
        // into the parent's following content, so it returns with children empty.
        if (reader.isEmptyElement()) {
            // Nothing inside the tag was read, so the reader is left on the empty element.
            return;
        }
        // Each outer pass advances to the next node; the inner loop examines the current node, and
        // it repeats without reading only after an unknown child has been skipped.
        readLoop:
        while (reader.read()) {
            while (true) {
                // Parsing stops at the first end tag whose name equals this element's own name. A
                // nested element of the same name, such as w:ins inside w:ins, never triggers
                // this, because each child parser reads its own subtree before control returns
                // here.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name)) {
                    return;
                }

                // Text, whitespace, comments and end tags of other elements are passed over by
                // breaking out to read the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Most cases set these two locals and reach the shared append after the switch.
                List<ChildElement> children;
                ChildElement newElem;
                // The key is prefix, colon, name. An element with another prefix, or with none
                // (giving a key that starts with a colon), matches no entry and is skipped even if
                // its namespace is the same.
                switch (elementNames.indexOf(StringHelper.concat(reader.getPrefix(), ":", reader.getName()))) {
                    case 0:
                        // The handler reads the child starting at the reader's current position,
                        // and the child is appended only after that read returns, so list order
                        // follows document order.
                        CustomXmlParser customXmlParser = new CustomXmlParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXml"), customXmlParser);
                        break;
                    case 1:
                        SmartTagParser smartTagParser = new SmartTagParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "smartTag"), smartTagParser);
                        break;
                    case 2:
                        SdtRun sdtRun = new SdtRun(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "sdt"), sdtRun);
                        break;
                    case 3:
                        RunElement runElement = new RunElement(reader);
                        // w:r appends and goes straight to the next outer read; the effect is the
                        // same as the break path the other cases take.
                        this.children.addItem(new ChildElement(StringHelper.concat("w:", "r"), runElement));
                        continue readLoop;
                    case 4:
                        // w:proofErr is read into a TypeAttributeElement; the tag's name is kept
                        // only in the ChildElement.
                        TypeAttributeElement proofErr = new TypeAttributeElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "proofErr"), proofErr);
                        break;
                    case 5:
                        PermissionRangeElement permStart = new PermissionRangeElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "permStart"), permStart);
                        break;
                    case 6:
                        // Same pairing as createElement: w:permEnd is read into
                        // BookmarkRangeElement.
                        BookmarkRangeElement permEnd = new BookmarkRangeElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "permEnd"), permEnd);
                        break;
                    case 7:
                        NameElement bookmarkStart = new NameElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "bookmarkStart"), bookmarkStart);
                        break;
                    case 8:
                        DisplacedIdElement bookmarkEnd = new DisplacedIdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "bookmarkEnd"), bookmarkEnd);
                        break;
                    case 9:
                        // A w:moveFromRangeStart and a w:moveToRangeStart produce handlers of one
                        // type, TrackChangeInfo; which tag each came from is known only from the
                        // stored name.
                        TrackChangeInfo moveFromRangeStart = new TrackChangeInfo(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "moveFromRangeStart"), moveFromRangeStart);
                        break;
                    case 10:
                        DisplacedIdElement moveFromRangeEnd = new DisplacedIdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "moveFromRangeEnd"), moveFromRangeEnd);
                        break;
                    case 11:
                        TrackChangeInfo moveToRangeStart = new TrackChangeInfo(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "moveToRangeStart"), moveToRangeStart);
                        break;
                    case 12:
                        DisplacedIdElement moveToRangeEnd = new DisplacedIdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "moveToRangeEnd"), moveToRangeEnd);
                        break;
                    case 13:
                        DisplacedIdElement commentRangeStart = new DisplacedIdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "commentRangeStart"), commentRangeStart);
                        break;
                    case 14:
                        DisplacedIdElement commentRangeEnd = new DisplacedIdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "commentRangeEnd"), commentRangeEnd);
                        break;
                    case 15:
                        // The custom XML range cases 15 to 22 mirror createElement: starts become
                        // RevisionInfoElement, ends IdElement.
                        RevisionInfoElement customXmlInsRangeStart = new RevisionInfoElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlInsRangeStart"), customXmlInsRangeStart);
                        break;
                    case 16:
                        IdElement customXmlInsRangeEnd = new IdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlInsRangeEnd"), customXmlInsRangeEnd);
                        break;
                    case 17:
                        RevisionInfoElement customXmlDelRangeStart = new RevisionInfoElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlDelRangeStart"), customXmlDelRangeStart);
                        break;
                    case 18:
                        IdElement customXmlDelRangeEnd = new IdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlDelRangeEnd"), customXmlDelRangeEnd);
                        break;
                    case 19:
                        RevisionInfoElement customXmlMoveFromRangeStart = new RevisionInfoElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlMoveFromRangeStart"), customXmlMoveFromRangeStart);
                        break;
                    case 20:
                        IdElement customXmlMoveFromRangeEnd = new IdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlMoveFromRangeEnd"), customXmlMoveFromRangeEnd);
                        break;
                    case 21:
                        RevisionInfoElement customXmlMoveToRangeStart = new RevisionInfoElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlMoveToRangeStart"), customXmlMoveToRangeStart);
                        break;
                    case 22:
                        IdElement customXmlMoveToRangeEnd = new IdElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "customXmlMoveToRangeEnd"), customXmlMoveToRangeEnd);
                        break;
                    case 23:
                        // Recursion: the nested instance reads its own element, so its children go
                        // into its own list, not this one. Example:
                        // <w:ins><w:del><w:r/></w:del></w:ins> gives this list one w:del child
                        // whose list holds the w:r.
                        RunTrackChangeParser ins = new RunTrackChangeParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "ins"), ins);
                        break;
                    case 24:
                        RunTrackChangeParser del = new RunTrackChangeParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "del"), del);
                        break;
                    case 25:
                        RunTrackChangeParser moveFrom = new RunTrackChangeParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "moveFrom"), moveFrom);
                        break;
                    case 26:
                        RunTrackChangeParser moveTo = new RunTrackChangeParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("w:", "moveTo"), moveTo);
                        break;
                    case 27:
                        // From index 27 on, handlers are math elements stored under the 'm:'
                        // prefix; they sit directly in this list next to runs and ranges.
                        MathPara oMathPara = new MathPara(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "oMathPara"), oMathPara);
                        break;
                    case 28:
                        MathOMath oMath = new MathOMath(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "oMath"), oMath);
                        break;
                    case 29:
                        AccElementData acc = new AccElementData(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "acc"), acc);
                        break;
                    case 30:
                        MathBarParser bar = new MathBarParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "bar"), bar);
                        break;
                    case 31:
                        MathBoxParser box = new MathBoxParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "box"), box);
                        break;
                    case 32:
                        MathBorderBoxParser borderBox = new MathBorderBoxParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "borderBox"), borderBox);
                        break;
                    case 33:
                        MathDelimiterParser d = new MathDelimiterParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "d"), d);
                        break;
                    case 34:
                        MathEqArrayParser eqArr = new MathEqArrayParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "eqArr"), eqArr);
                        break;
                    case 35:
                        // m:f reads into FractionElement; one-letter local names such as f, d and
                        // m match only when written with the m prefix.
                        FractionElement f = new FractionElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "f"), f);
                        break;
                    case 36:
                        FunctionElement func = new FunctionElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "func"), func);
                        break;
                    case 37:
                        GroupChrElement groupChr = new GroupChrElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "groupChr"), groupChr);
                        break;
                    case 38:
                        LimLow limLow = new LimLow(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "limLow"), limLow);
                        break;
                    case 39:
                        LimUpp limUpp = new LimUpp(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "limUpp"), limUpp);
                        break;
                    case 40:
                        MathMatrixParser m = new MathMatrixParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "m"), m);
                        break;
                    case 41:
                        MathNaryParser nary = new MathNaryParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "nary"), nary);
                        break;
                    case 42:
                        MathPhant phant = new MathPhant(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "phant"), phant);
                        break;
                    case 43:
                        MathRadicalParser rad = new MathRadicalParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "rad"), rad);
                        break;
                    case 44:
                        MathPreScriptParser sPre = new MathPreScriptParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "sPre"), sPre);
                        break;
                    case 45:
                        MathSubScriptParser sSub = new MathSubScriptParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "sSub"), sSub);
                        break;
                    case 46:
                        MathSubSupParser sSubSup = new MathSubSupParser(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "sSubSup"), sSubSup);
                        break;
                    case 47:
                        SSupElement sSup = new SSupElement(reader);
                        children = this.children;
                        newElem = new ChildElement(StringHelper.concat("m:", "sSup"), sSup);
                        break;
                    case 48:
                        MathRunParser r = new MathRunParser(reader);
                        // Same direct append and jump to the next read as the w:r case at index 3.
                        this.children.addItem(new ChildElement(StringHelper.concat("m:", "r"), r));
                        continue readLoop;
                    // Reached for any key not in elementNames, for example 'w:foo' or a run under
                    // another prefix; nothing is recorded, so such content is absent when
                    // writeElement runs.
                    default:
                        // Unknown child: skip it, then examine the node the reader stopped on
                        reader.skip();
                        // At end of input the outer read returns false and the loop ends without
                        // having seen this element's end tag.
                        if (reader.isEof()) {
                            continue readLoop;
                        }
                        // Unless the input has ended, the inner loop examines the current node
                        // again instead of reading a new one. If the reader has reached this
                        // element's end tag, the end check above returns.
                        continue;
                }
                // Shared append for the cases that set both locals; children here always refers to
                // this.children.
                children.addItem(newElem);
                // Leaves the inner loop so the outer loop reads the node after the child.
                break;
            }
        }
    }

    /**
     * Writes a start tag, then each child in list order, then the end tag. Child tags get the
     * prefix 'w' or 'm' from the same table index that chose the cast, so a child read as 'm:r' is
     * written as 'm:r', not 'w:r'.
     */
    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        // The caller's first argument goes into the first slot with null in the last; when this
        // class writes nested change containers it passes 'w' there.
        writer.writeStartElement(namespace, name, null);
        // Children are written in stored order, which for parsed input is document order; skipped
        // unknown tags were never stored and so are not written.
        Iterator iterator = this.children.iterator();

        try {
            while (iterator.hasNext()) {
                ChildElement childElement = (ChildElement) iterator.next();
                // Every stored name came from elementNames through createElement or readElement,
                // so each matches one case. The cast relies on the type each index was created
                // with; if a case here named a different class than the creating switches, writing
                // would throw ClassCastException.
                switch (elementNames.indexOf(childElement.getName())) {
                    // Each case passes the prefix and local name of its table entry rather than
                    // the stored string, so both must describe the same tag.
                    case 0:
                        ((CustomXmlParser) childElement.getElement()).writeElement("w", writer, "customXml");
                        break;
                    case 1:
                        ((SmartTagParser) childElement.getElement()).writeElement("w", writer, "smartTag");
                        break;
                    case 2:
                        ((SdtRun) childElement.getElement()).writeElement("w", writer, "sdt");
                        break;
                    case 3:
                        ((RunElement) childElement.getElement()).writeElement("w", writer, "r");
                        break;
                    case 4:
                        ((TypeAttributeElement) childElement.getElement()).writeElement("w", writer, "proofErr");
                        break;
                    case 5:
                        ((PermissionRangeElement) childElement.getElement()).writeElement("w", writer, "permStart");
                        break;
                    case 6:
                        ((BookmarkRangeElement) childElement.getElement()).writeElement("w", writer, "permEnd");
                        break;
                    case 7:
                        ((NameElement) childElement.getElement()).writeElement("w", writer, "bookmarkStart");
                        break;
                    case 8:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", writer, "bookmarkEnd");
                        break;
                    // Both move range starts write through TrackChangeInfo; only the local name
                    // passed differs.
                    case 9:
                        ((TrackChangeInfo) childElement.getElement()).writeElement("w", writer, "moveFromRangeStart");
                        break;
                    case 10:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", writer, "moveFromRangeEnd");
                        break;
                    case 11:
                        ((TrackChangeInfo) childElement.getElement()).writeElement("w", writer, "moveToRangeStart");
                        break;
                    case 12:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", writer, "moveToRangeEnd");
                        break;
                    case 13:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", writer, "commentRangeStart");
                        break;
                    case 14:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", writer, "commentRangeEnd");
                        break;
                    case 15:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", writer, "customXmlInsRangeStart");
                        break;
                    case 16:
                        ((IdElement) childElement.getElement()).writeElement("w", writer, "customXmlInsRangeEnd");
                        break;
                    case 17:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", writer, "customXmlDelRangeStart");
                        break;
                    case 18:
                        ((IdElement) childElement.getElement()).writeElement("w", writer, "customXmlDelRangeEnd");
                        break;
                    case 19:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", writer, "customXmlMoveFromRangeStart");
                        break;
                    case 20:
                        ((IdElement) childElement.getElement()).writeElement("w", writer, "customXmlMoveFromRangeEnd");
                        break;
                    case 21:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", writer, "customXmlMoveToRangeStart");
                        break;
                    case 22:
                        ((IdElement) childElement.getElement()).writeElement("w", writer, "customXmlMoveToRangeEnd");
                        break;
                    // Nested change containers write themselves by calling this method again,
                    // producing their own start tag, children and end tag inside this one.
                    case 23:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", writer, "ins");
                        break;
                    case 24:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", writer, "del");
                        break;
                    case 25:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", writer, "moveFrom");
                        break;
                    case 26:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", writer, "moveTo");
                        break;
                    // From index 27 the prefix passed is 'm'.
                    case 27:
                        ((MathPara) childElement.getElement()).writeElement("m", writer, "oMathPara");
                        break;
                    case 28:
                        ((MathOMath) childElement.getElement()).writeElement("m", writer, "oMath");
                        break;
                    case 29:
                        ((AccElementData) childElement.getElement()).writeElement("m", writer, "acc");
                        break;
                    case 30:
                        ((MathBarParser) childElement.getElement()).writeElement("m", writer, "bar");
                        break;
                    case 31:
                        ((MathBoxParser) childElement.getElement()).writeElement("m", writer, "box");
                        break;
                    case 32:
                        ((MathBorderBoxParser) childElement.getElement()).writeElement("m", writer, "borderBox");
                        break;
                    case 33:
                        ((MathDelimiterParser) childElement.getElement()).writeElement("m", writer, "d");
                        break;
                    case 34:
                        ((MathEqArrayParser) childElement.getElement()).writeElement("m", writer, "eqArr");
                        break;
                    case 35:
                        ((FractionElement) childElement.getElement()).writeElement("m", writer, "f");
                        break;
                    case 36:
                        ((FunctionElement) childElement.getElement()).writeElement("m", writer, "func");
                        break;
                    case 37:
                        ((GroupChrElement) childElement.getElement()).writeElement("m", writer, "groupChr");
                        break;
                    case 38:
                        ((LimLow) childElement.getElement()).writeElement("m", writer, "limLow");
                        break;
                    case 39:
                        ((LimUpp) childElement.getElement()).writeElement("m", writer, "limUpp");
                        break;
                    case 40:
                        ((MathMatrixParser) childElement.getElement()).writeElement("m", writer, "m");
                        break;
                    case 41:
                        ((MathNaryParser) childElement.getElement()).writeElement("m", writer, "nary");
                        break;
                    case 42:
                        ((MathPhant) childElement.getElement()).writeElement("m", writer, "phant");
                        break;
                    case 43:
                        ((MathRadicalParser) childElement.getElement()).writeElement("m", writer, "rad");
                        break;
                    case 44:
                        ((MathPreScriptParser) childElement.getElement()).writeElement("m", writer, "sPre");
                        break;
                    case 45:
                        ((MathSubScriptParser) childElement.getElement()).writeElement("m", writer, "sSub");
                        break;
                    case 46:
                        ((MathSubSupParser) childElement.getElement()).writeElement("m", writer, "sSubSup");
                        break;
                    case 47:
                        ((SSupElement) childElement.getElement()).writeElement("m", writer, "sSup");
                        break;
                    // The last case needs no break, since nothing follows it in the switch.
                    case 48:
                        ((MathRunParser) childElement.getElement()).writeElement("m", writer, "r");
                }
            }
        } finally {
            // Runs even if a child's write throws, so a disposable iterator is released; the
            // exception still propagates and writeEndElement is then not reached.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }
        // Closes the start tag written at the top of this method; each child has closed its own
        // tag before this point.
        writer.writeEndElement();
    }

    /**
     * No fixed children to set up: all children are added on demand, from XML or by name.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Sets the factory through which outside code can add children by name; each create call
     * appends to children exactly as createElement does.
     */
    @Override
    protected void initDelegates() {
        this.factory = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                // A fixed identifier string; nothing in this class reads it.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RunTrackChangeElementData.AddRunTrackChangeInternal(System.String)";
            }

            @Override
            public ChildElement create(String name) {
                // Bound to the enclosing instance, so created children go into this parser's list,
                // and unknown names throw from createElement.
                return RunTrackChangeParser.this.createElement(name);
            }
        };
    }
}

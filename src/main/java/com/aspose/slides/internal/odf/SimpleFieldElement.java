/*
 * Parses and writes a field element: its instr, fldLock and dirty attributes, an optional fldData
 * child and an ordered list of mixed content children, each stored as a ChildElement that pairs
 * its tag name with the parsed object. One name table drives every step, its index choosing the
 * attribute to set, the child type to build on read and the type and prefix used on write.
 * readElement appends children in document order, and writeElement emits them in that order after
 * the attributes and fldData. createElement, reached through contentFactory, adds an empty child
 * by name. The children list is created only in resetAttributes, which therefore must run before
 * any child is added or written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SimpleFieldElement extends OpenXmlElementBase {
    /**
     * Field instruction text from the instr attribute; writeElement always writes it and asserts
     * that it is set.
     */
    private String instruction;
    /**
     * On/off flag in the form MultiLineMapper.parseOnOff returns; 0 counts as absent, so the
     * attribute is written only when nonzero.
     */
    private int fldLock;
    /**
     * Same on/off encoding as fldLock, written as w:dirty only when nonzero.
     */
    private int dirty;
    /**
     * Null unless a fldData child was read; a later fldData replaces an earlier one, and it is
     * written before every other child.
     */
    private XmlSpaceElement fldData;
    /**
     * Content children in document or insertion order; the stored name decides the cast and prefix
     * used when writing, so it must match the wrapped object's type.
     */
    private List<ChildElement> children;
    /**
     * Set in initDelegates; its create forwards to createElement, so children built through it
     * land in this instance's list.
     */
    private ChildElement.ElementFactory contentFactory;
    /**
     * Like setFldDataDelegate below, assigned in initDelegates to an object whose only behaviour
     * shown here is reporting a fixed delegate id.
     */
    private XmlSpaceElement.AllGroup addFldDataDelegate;
    private XmlSpaceElement.ChoiceGroup setFldDataDelegate;
    /**
     * Index positions are the contract for every switch in this class: 0 is fldData, 1 to 32 are
     * content child tags, and 33 to 35 are the instr, fldLock and dirty attributes. For example
     * "r" is 4 and "dirty" is 35. Inserting or reordering a name shifts every later index and
     * breaks all four switches at once.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("fldData", "customXml", "smartTag", "sdt", "r", "proofErr", "permStart", "permEnd", "bookmarkStart", "bookmarkEnd", "moveFromRangeStart", "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd", "commentRangeStart", "commentRangeEnd", "customXmlInsRangeStart", "customXmlInsRangeEnd", "customXmlDelRangeStart", "customXmlDelRangeEnd", "customXmlMoveFromRangeStart", "customXmlMoveFromRangeEnd", "customXmlMoveToRangeStart", "customXmlMoveToRangeEnd", "ins", "del", "moveFrom", "moveTo", "oMathPara", "oMath", "fldSimple", "hyperlink", "subDoc", "instr", "fldLock", "dirty");

    public SimpleFieldElement() {
        init();
    }

    /**
     * Builds the field from the reader's current element through the inherited parseFrom.
     */
    public SimpleFieldElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Builds a default-constructed child for the tag name, appends it to children and returns the
     * same wrapper. Only names at indexes 1 to 32 are accepted; fldData, the attribute names and
     * unknown tags throw. For example "hyperlink" is index 31 and yields a HyperlinkElement. The
     * name-to-type pairing must match readElement and writeElement, since writeElement casts by
     * name.
     */
    private ChildElement createElement(String text) {
        ChildElement imageWrap;
        switch (elementNames.indexOf(text)) {
            case 1:
                imageWrap = new ChildElement("customXml", new CustomXmlParser());
                break;
            case 2:
                imageWrap = new ChildElement("smartTag", new SmartTagParser());
                break;
            case 3:
                imageWrap = new ChildElement("sdt", new SdtRun());
                break;
            case 4:
                imageWrap = new ChildElement("r", new RunElement());
                break;
            case 5:
                imageWrap = new ChildElement("proofErr", new TypeAttributeElement());
                break;
            case 6:
                imageWrap = new ChildElement("permStart", new PermissionRangeElement());
                break;
            case 7:
                // permEnd maps to BookmarkRangeElement here and in both other switches; changing
                // one of them alone makes the cast in writeElement throw ClassCastException.
                imageWrap = new ChildElement("permEnd", new BookmarkRangeElement());
                break;
            case 8:
                imageWrap = new ChildElement("bookmarkStart", new NameElement());
                break;
            case 9:
                imageWrap = new ChildElement("bookmarkEnd", new DisplacedIdElement());
                break;
            case 10:
                imageWrap = new ChildElement("moveFromRangeStart", new TrackChangeInfo());
                break;
            case 11:
                imageWrap = new ChildElement("moveFromRangeEnd", new DisplacedIdElement());
                break;
            case 12:
                imageWrap = new ChildElement("moveToRangeStart", new TrackChangeInfo());
                break;
            case 13:
                imageWrap = new ChildElement("moveToRangeEnd", new DisplacedIdElement());
                break;
            case 14:
                imageWrap = new ChildElement("commentRangeStart", new DisplacedIdElement());
                break;
            case 15:
                imageWrap = new ChildElement("commentRangeEnd", new DisplacedIdElement());
                break;
            case 16:
                imageWrap = new ChildElement("customXmlInsRangeStart", new RevisionInfoElement());
                break;
            case 17:
                imageWrap = new ChildElement("customXmlInsRangeEnd", new IdElement());
                break;
            case 18:
                imageWrap = new ChildElement("customXmlDelRangeStart", new RevisionInfoElement());
                break;
            case 19:
                imageWrap = new ChildElement("customXmlDelRangeEnd", new IdElement());
                break;
            case 20:
                imageWrap = new ChildElement("customXmlMoveFromRangeStart", new RevisionInfoElement());
                break;
            case 21:
                imageWrap = new ChildElement("customXmlMoveFromRangeEnd", new IdElement());
                break;
            case 22:
                imageWrap = new ChildElement("customXmlMoveToRangeStart", new RevisionInfoElement());
                break;
            case 23:
                imageWrap = new ChildElement("customXmlMoveToRangeEnd", new IdElement());
                break;
            case 24:
                imageWrap = new ChildElement("ins", new RunTrackChangeParser());
                break;
            case 25:
                imageWrap = new ChildElement("del", new RunTrackChangeParser());
                break;
            case 26:
                imageWrap = new ChildElement("moveFrom", new RunTrackChangeParser());
                break;
            case 27:
                imageWrap = new ChildElement("moveTo", new RunTrackChangeParser());
                break;
            case 28:
                imageWrap = new ChildElement("oMathPara", new MathPara());
                break;
            case 29:
                imageWrap = new ChildElement("oMath", new MathOMath());
                break;
            case 30:
                imageWrap = new ChildElement("fldSimple", new SimpleFieldElement());
                break;
            case 31:
                imageWrap = new ChildElement("hyperlink", new HyperlinkElement());
                break;
            case 32:
                imageWrap = new ChildElement("subDoc", new RelationshipIdElement2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(Strings.concat("Wrong element: ", text));
        }
        // Appending before returning means the caller edits the same instance that writeElement
        // will later emit.
        this.children.addItem(imageWrap);
        return imageWrap;
    }

    /**
     * Each attribute is matched first by its raw name from getName, which includes any prefix, and
     * when that gives none of indexes 33 to 35, by the name resolveQualifiedName gives for it, so
     * both spellings set the same field. Namespace declarations are passed over, and if an
     * attribute repeats, the last value wins.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            switch (elementNames.indexOf(xmlReader.getName())) {
                case 33:
                    this.instruction = xmlReader.getValue();
                    break;
                case 34:
                    // Stores the integer parseOnOff returns for the text; writeElement turns it
                    // back into text with formatOnOff.
                    this.fldLock = MultiLineMapper.parseOnOff(xmlReader.getValue());
                    break;
                case 35:
                    this.dirty = MultiLineMapper.parseOnOff(xmlReader.getValue());
                    break;
                default:
                    // Second chance for attributes whose raw name is not one of the three; names
                    // that match neither way are ignored.
                    switch (elementNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 33:
                            this.instruction = xmlReader.getValue();
                            break;
                        case 34:
                            this.fldLock = MultiLineMapper.parseOnOff(xmlReader.getValue());
                            break;
                        case 35:
                            this.dirty = MultiLineMapper.parseOnOff(xmlReader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Puts the reader back on the element node, so the isEmptyElement check and the child loop
        // in readElement start from the element itself.
        xmlReader.moveToElement();
    }

    /**
     * Clears both flags and gives a fresh empty children list; this is the only place the list is
     * created.
     */
    @Override
    protected void resetAttributes() {
        this.fldLock = 0;
        this.dirty = 0;
        this.children = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Taken while the reader still sits on the element; it is the name the loop waits for as
        // the closing tag.
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing field has no content and no end tag, so reading on would consume the
        // following siblings.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // The outer loop reads one node per pass; the inner loop examines the current node, and
        // loops again without reading only after skip has already moved the reader on.
        elementLoop:
        while (xmlReader.read()) {
            while (true) {
                // Matched by local name only, whatever the prefix.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(xmlReader.getLocalName(), elementName)) {
                    return;
                }
                // Any node that is neither this element's closing tag nor an element is passed over
                // by the outer read.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (elementNames.indexOf(xmlReader.getLocalName())) {
                    // A repeated fldData replaces the earlier one. continue elementLoop has the
                    // same effect as the break after the other cases: the next outer read moves
                    // past the node the child parser stopped on.
                    case 0:
                        this.fldData = new XmlSpaceElement(xmlReader);
                        continue elementLoop;
                    // Each known child is parsed by its own constructor from the current reader
                    // position and appended, keeping document order; repeated tags are all kept.
                    case 1:
                        this.children.addItem(new ChildElement("customXml", new CustomXmlParser(xmlReader)));
                        break;
                    case 2:
                        this.children.addItem(new ChildElement("smartTag", new SmartTagParser(xmlReader)));
                        break;
                    case 3:
                        this.children.addItem(new ChildElement("sdt", new SdtRun(xmlReader)));
                        break;
                    case 4:
                        this.children.addItem(new ChildElement("r", new RunElement(xmlReader)));
                        break;
                    case 5:
                        this.children.addItem(new ChildElement("proofErr", new TypeAttributeElement(xmlReader)));
                        break;
                    case 6:
                        this.children.addItem(new ChildElement("permStart", new PermissionRangeElement(xmlReader)));
                        break;
                    case 7:
                        this.children.addItem(new ChildElement("permEnd", new BookmarkRangeElement(xmlReader)));
                        break;
                    case 8:
                        this.children.addItem(new ChildElement("bookmarkStart", new NameElement(xmlReader)));
                        break;
                    case 9:
                        this.children.addItem(new ChildElement("bookmarkEnd", new DisplacedIdElement(xmlReader)));
                        break;
                    case 10:
                        this.children.addItem(new ChildElement("moveFromRangeStart", new TrackChangeInfo(xmlReader)));
                        break;
                    case 11:
                        this.children.addItem(new ChildElement("moveFromRangeEnd", new DisplacedIdElement(xmlReader)));
                        break;
                    case 12:
                        this.children.addItem(new ChildElement("moveToRangeStart", new TrackChangeInfo(xmlReader)));
                        break;
                    case 13:
                        this.children.addItem(new ChildElement("moveToRangeEnd", new DisplacedIdElement(xmlReader)));
                        break;
                    case 14:
                        this.children.addItem(new ChildElement("commentRangeStart", new DisplacedIdElement(xmlReader)));
                        break;
                    case 15:
                        this.children.addItem(new ChildElement("commentRangeEnd", new DisplacedIdElement(xmlReader)));
                        break;
                    case 16:
                        this.children.addItem(new ChildElement("customXmlInsRangeStart", new RevisionInfoElement(xmlReader)));
                        break;
                    case 17:
                        this.children.addItem(new ChildElement("customXmlInsRangeEnd", new IdElement(xmlReader)));
                        break;
                    case 18:
                        this.children.addItem(new ChildElement("customXmlDelRangeStart", new RevisionInfoElement(xmlReader)));
                        break;
                    case 19:
                        this.children.addItem(new ChildElement("customXmlDelRangeEnd", new IdElement(xmlReader)));
                        break;
                    case 20:
                        this.children.addItem(new ChildElement("customXmlMoveFromRangeStart", new RevisionInfoElement(xmlReader)));
                        break;
                    case 21:
                        this.children.addItem(new ChildElement("customXmlMoveFromRangeEnd", new IdElement(xmlReader)));
                        break;
                    case 22:
                        this.children.addItem(new ChildElement("customXmlMoveToRangeStart", new RevisionInfoElement(xmlReader)));
                        break;
                    case 23:
                        this.children.addItem(new ChildElement("customXmlMoveToRangeEnd", new IdElement(xmlReader)));
                        break;
                    case 24:
                        this.children.addItem(new ChildElement("ins", new RunTrackChangeParser(xmlReader)));
                        break;
                    case 25:
                        this.children.addItem(new ChildElement("del", new RunTrackChangeParser(xmlReader)));
                        break;
                    case 26:
                        this.children.addItem(new ChildElement("moveFrom", new RunTrackChangeParser(xmlReader)));
                        break;
                    case 27:
                        this.children.addItem(new ChildElement("moveTo", new RunTrackChangeParser(xmlReader)));
                        break;
                    case 28:
                        this.children.addItem(new ChildElement("oMathPara", new MathPara(xmlReader)));
                        break;
                    case 29:
                        this.children.addItem(new ChildElement("oMath", new MathOMath(xmlReader)));
                        break;
                    case 30:
                        this.children.addItem(new ChildElement("fldSimple", new SimpleFieldElement(xmlReader)));
                        break;
                    case 31:
                        this.children.addItem(new ChildElement("hyperlink", new HyperlinkElement(xmlReader)));
                        break;
                    case 32:
                        this.children.addItem(new ChildElement("subDoc", new RelationshipIdElement2(xmlReader)));
                        break;
                    default:
                        // unknown child: skip it and examine the node that follows without reading again
                        xmlReader.skip();
                        // At end of input there is no next node to examine, so control goes to the
                        // outer read, which then ends the loop.
                        if (xmlReader.isEOF()) {
                            continue elementLoop;
                        }
                        continue;
                }
                // Reached after every known child except fldData; it leaves the inner loop so the
                // outer loop reads on.
                break;
            }
        }
    }

    /**
     * Emits the start tag, the instr attribute, fldLock and dirty only when nonzero, then fldData,
     * then the children in list order, then the end tag. For example, with fldLock 0 and dirty
     * nonzero, the start tag carries w:instr and w:dirty but no w:fldLock. This element's prefix
     * and localName come from the caller, while each child gets a fixed prefix.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The assertion marks instr as required, so instruction must be set before writing, even
        // on a field built with the no-argument constructor.
        Debug.assertTrue(this.instruction != null, "Required property \"W_Instr\" is uninitialized.");
        xmlWriter.writeAttributeString("w:instr", this.instruction);
        if (this.fldLock != 0) {
            xmlWriter.writeAttributeString("w:fldLock", MultiLineMapper.formatOnOff(this.fldLock));
        }
        if (this.dirty != 0) {
            xmlWriter.writeAttributeString("w:dirty", MultiLineMapper.formatOnOff(this.dirty));
        }
        if (this.fldData != null) {
            this.fldData.writeElement("w", xmlWriter, "fldData");
        }
        // The iterator is disposed in finally, only when it implements IDisposable, and also when
        // a child's write throws.
        Iterator<ChildElement> iterator = this.children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement childElement = iterator.next();
                // Dispatch uses the stored name, so a name outside indexes 1 to 32 writes nothing
                // for that child and the loop goes on. Each cast must match the type built for
                // that name in createElement or readElement.
                switch (elementNames.indexOf(childElement.getName())) {
                    case 1:
                        ((CustomXmlParser) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 2:
                        ((SmartTagParser) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 3:
                        ((SdtRun) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 4:
                        ((RunElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 5:
                        ((TypeAttributeElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 6:
                        ((PermissionRangeElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 7:
                        ((BookmarkRangeElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 8:
                        ((NameElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 9:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 10:
                        ((TrackChangeInfo) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 11:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 12:
                        ((TrackChangeInfo) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 13:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 14:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 15:
                        ((DisplacedIdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 16:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 17:
                        ((IdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 18:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 19:
                        ((IdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 20:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 21:
                        ((IdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 22:
                        ((RevisionInfoElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 23:
                        ((IdElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 24:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 25:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 26:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 27:
                        ((RunTrackChangeParser) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    // Math children are written with prefix m; every other child uses w.
                    case 28:
                        ((MathPara) childElement.getElement()).writeElement("m", xmlWriter, childElement.getName());
                        break;
                    case 29:
                        ((MathOMath) childElement.getElement()).writeElement("m", xmlWriter, childElement.getName());
                        break;
                    // A nested field writes itself through this same method.
                    case 30:
                        ((SimpleFieldElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 31:
                        ((HyperlinkElement) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                    case 32:
                        ((RelationshipIdElement2) childElement.getElement()).writeElement("w", xmlWriter, childElement.getName());
                        break;
                }

            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes the start tag opened at the top, after all children.
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Creates the three delegate objects. Only contentFactory does work, forwarding create to
     * createElement on this instance; the other two only report fixed id strings.
     */
    @Override
    protected void initDelegates() {
        this.addFldDataDelegate = new XmlSpaceElement.AllGroup() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SimpleFieldElementData.AddFldDataInternal()";
            }
        };
        this.setFldDataDelegate = new XmlSpaceElement.ChoiceGroup() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SimpleFieldElementData.SetFldDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_TextElementData)";
            }
        };
        this.contentFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String str) {
                // SimpleFieldElement.this is the enclosing element, so the new child is appended
                // to its children list.
                return SimpleFieldElement.this.createElement(str);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SimpleFieldElementData.AddPContentInternal(System.String)";
            }
        };
    }
}

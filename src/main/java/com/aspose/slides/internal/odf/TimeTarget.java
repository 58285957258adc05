/*
 * Models the target of a timing condition as exactly one of five child kinds, named sldTgt,
 * sndTgt, spTgt, inkTgt and bmkTgt. It has no attributes. Reading stores whichever known child
 * appears and skips the others. Writing dispatches on the stored child's name to cast its element
 * and write it. The factory from getTargetFactory builds an empty child and refuses a second one,
 * while setTarget replaces the target with no check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeTarget extends OpenXmlElementBase {
    /**
     * This index order fixes the case numbers in createTarget, readElement and writeElement, so
     * all three must change together.
     */
    private static final AttributeNameTable targetNames = new AttributeNameTable(
            "sldTgt", "sndTgt", "spTgt", "inkTgt", "bmkTgt");
    private ChildElement target;
    private ChildElement.ElementFactory targetFactory;

    public TimeTarget() {
        init();
    }

    public TimeTarget(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Throws if a target is already set, or if localName is not one of the five names. Otherwise
     * it stores and returns an empty child of the matching class.
     */
    private ChildElement createTarget(String localName) {
        if (target != null)
            throw new Exception("Target already is initialized.");

        switch (targetNames.indexOf(localName)) {
            case 0: target = new ChildElement("sldTgt", new UnnamedElement()); break;
            case 1: target = new ChildElement("sndTgt", new EmbedReferenceElement()); break;
            case 2: target = new ChildElement("spTgt", new TargetShapeElement()); break;
            case 3: target = new ChildElement("inkTgt", new SpidElement()); break;
            case 4: target = new ChildElement("bmkTgt", new BookmarkRefElement()); break;
            default: throw new Exception(StringExtensions.concat("Wrong element: ", localName));
        }

        return target;
    }

    private void readAttributes(XmlReader reader) {
    }

    protected void resetAttributes() {
    }

    @Override
    protected void initDelegates() {
        // Forwards to createTarget, so the one-target check applies. getDelegateId returns a fixed
        // identifier string.
        targetFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return createTarget(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeTargetElementElementData.AddTargetInternal(System.String)";
            }

        };
    }

    protected void initChildren() {
    }

    protected void readElement(XmlReader reader) {
        String startName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild()) {
            // Returns at the end tag named like the start element. Non-element nodes break to
            // moveToNextChild, and after an unknown element is skipped, continue re-checks the
            // current node.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), startName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String localName = reader.getName();

                switch (targetNames.indexOf(localName)) {
                    case 0:
                        // Each match replaces any earlier target, so with two target children the
                        // second is kept.
                        target = new ChildElement("sldTgt", new UnnamedElement(reader));
                        break;

                    case 1:
                        target = new ChildElement("sndTgt", new EmbedReferenceElement(reader));
                        break;

                    case 2:
                        target = new ChildElement("spTgt", new TargetShapeElement(reader));
                        break;

                    case 3:
                        target = new ChildElement("inkTgt", new SpidElement(reader));
                        break;

                    case 4:
                        target = new ChildElement("bmkTgt", new BookmarkRefElement(reader));
                        break;

                    default:
                        reader.skip();
                        if (reader.isEndOfChildren())
                            break;

                        continue;
                }

                break;
            }
        }
    }

    public void writeElement(String nsPrefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(nsPrefix, elemName, null);
        // A null target yields an empty wrapper element. A name whose index falls outside 0 to 4
        // writes no child either.
        if (target != null)
            switch (targetNames.indexOf(target.getName())) {
                // The element must be of the class that matches its name. For example, a child
                // named inkTgt must hold a SpidElement, or the cast throws.
                case 0:
                    ((UnnamedElement) target.getElement()).writeElement("p", writer, target.getName());
                    break;

                case 1:
                    ((EmbedReferenceElement) target.getElement()).writeElement("p", writer, target.getName());
                    break;

                case 2:
                    ((TargetShapeElement) target.getElement()).writeElement("p", writer, target.getName());
                    break;

                case 3:
                    ((SpidElement) target.getElement()).writeElement("p", writer, target.getName());
                    break;

                // bmkTgt is written with the p14 prefix, while the other four kinds use p.
                case 4:
                    ((BookmarkRefElement) target.getElement()).writeElement("p14", writer, target.getName());
                    break;
            }

        writer.writeEndElement();
    }

    public final ChildElement.ElementFactory getTargetFactory() {
        return targetFactory;
    }

    public final ChildElement getTarget() {
        return target;
    }

    /**
     * Replaces the target directly, bypassing the already-initialized check in createTarget.
     * Passing null clears it, so writeElement emits an empty wrapper.
     */
    public final void setTarget(ChildElement value) {
        target = value;
    }


}

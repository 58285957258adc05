/*
 * Holds an element that points at content through xlink:href and may carry one child, either a
 * "document" or a "math" element. readElement reads the attributes through readAttributes and then
 * takes the child from the input. createChild, reached through the addObjectDelegate factory,
 * builds an empty child and refuses to replace an existing one. writeElement writes back only
 * attributes that differ from their defaults, then the child under the office or math prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ObjectElementData extends OpenXmlElementBase {
    /**
     * type starts at this value, and writeElement omits xlink:type while type still equals it, so
     * only a differing link type is written out.
     */
    public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");
    /**
     * Entries 0-1 are child names and 2-6 are attribute names; the switches below depend on these
     * positions.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("document", "math", "draw:notify-on-update-of-ranges",
                    "xlink:href", "xlink:type", "xlink:show", "xlink:actuate");
    private ChildElement child;
    private ChildElement.ElementFactory addObjectDelegate;
    private String href;
    private String notifyOnUpdateOfRanges;
    private int type;
    private int show;
    private int actuate;

    public ObjectElementData() {
        init();
    }

    public ObjectElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Throws if a child is already present, so at most one child can be created this way. Names
     * other than "document" (0) or "math" (1) also throw.
     */
    private ChildElement createChild(String str) {
        ChildElement childElement;
        if (this.child != null) {
            throw new Exception("Object already is initialized.");
        }
        switch (attributeNames.indexOf(str)) {
            case 0:
                childElement = new ChildElement("document", new DocumentElement());
                break;
            case 1:
                childElement = new ChildElement("math", new MixedContentElement());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", str));
        }
        this.child = childElement;
        return this.child;
    }

    /**
     * Fields for attributes that are absent keep their previous values. xlink:actuate is stored as
     * its EventNameTable index and written back with nameOf.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                int index = attributeNames.indexOf(xmlReader.getName());
                // Only 2-6 are attribute entries. A child name or an unknown name (-1) falls
                // back to the resolved lookup.
                if (index < 2 || index > 6) {
                    // Not an attribute by its name as written; retry the lookup with the resolved name.
                    index = attributeNames.indexOf(resolveQualifiedName(xmlReader));
                }
                switch (index) {
                    case 2:
                        notifyOnUpdateOfRanges = xmlReader.getValue();
                        break;
                    case 3:
                        href = xmlReader.getValue();
                        break;
                    case 4:
                        type = SimpleConverter.parse(xmlReader.getValue());
                        break;
                    case 5:
                        show = EmbedConverter.parse(xmlReader.getValue());
                        break;
                    case 6:
                        actuate = EventNameTable.indexOfName(xmlReader.getValue());
                        break;
                }
            }
        }
        // Returns the reader to the element, so that isEmptyElement and read() in readElement act
        // on the element itself.
        xmlReader.moveToElement();
    }

    /**
     * type at DEFAULT_TYPE, and show and actuate at 0, are the values that writeElement leaves
     * out. href, notifyOnUpdateOfRanges and child are not reset here.
     */
    @Override
    protected void resetAttributes() {
        type = DEFAULT_TYPE;
        show = 0;
        actuate = 0;
    }

    /**
     * Parsing assigns the child directly, without createChild's check, so if the input holds
     * several document or math children the last one read is kept. Other elements are skipped
     * together with their subtrees.
     */
    @Override
    protected void readElement(XmlReader xmlReader) {
        String name = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), name)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    case 0:
                        this.child = new ChildElement("document", new DocumentElement(xmlReader));
                        break;
                    case 1:
                        this.child = new ChildElement("math", new MixedContentElement(xmlReader));
                        break;
                    default:
                        xmlReader.skip();
                        if (xmlReader.isEof()) {
                            break;
                        }
                        // Skipping already moved to the next node; examine it without reading.
                        continue;
                }
                break;
            }
        }
    }

    /**
     * Attributes are written only when set: the strings when non-null, type when it differs from
     * DEFAULT_TYPE, and show and actuate when not 0. The child's stored name picks the cast and
     * the prefix: a document goes under office and math under math.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        if (this.notifyOnUpdateOfRanges != null) {
            xmlWriter.writeAttribute("draw:notify-on-update-of-ranges", this.notifyOnUpdateOfRanges);
        }
        if (this.href != null) {
            xmlWriter.writeAttribute("xlink:href", this.href);
        }
        if (this.type != DEFAULT_TYPE) {
            xmlWriter.writeAttribute("xlink:type", SimpleConverter.format(this.type));
        }
        if (this.show != 0) {
            xmlWriter.writeAttribute("xlink:show", EmbedConverter.format(this.show));
        }
        if (this.actuate != 0) {
            xmlWriter.writeAttribute("xlink:actuate", EventNameTable.nameOf(this.actuate));
        }
        if (this.child != null) {
            switch (attributeNames.indexOf(this.child.getName())) {
                case 0:
                    ((DocumentElement) this.child.getElement()).writeElement("office", xmlWriter, this.child.getName());
                    break;
                case 1:
                    ((MixedContentElement) this.child.getElement()).writeElement("math", xmlWriter, this.child.getName());
                    break;
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.addObjectDelegate = new ChildElement.ElementFactory() {

            @Override
            public ChildElement create(String str) {
                return createChild(str);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ObjectElementData.AddObjectInternal(System.String)";
            }
        };
    }

    /**
     * Returns the xlink:href value as read, or null if no such attribute was read.
     */
    public final String getHref() {
        return this.href;
    }
}

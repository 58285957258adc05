/*
 * Converts one circle area element between XML and fields: it is a circle given by centre and
 * radius attributes, plus link attributes. readAttributes fills the attribute fields, readElement
 * walks the child elements, and writeElement writes everything back out. A single name table
 * serves both passes. Indices 0 to 2 name the child elements title, desc and event-listeners, and
 * indices 3 to 11 name attributes. resetAttributes sets each int field to the value writeElement
 * treats as absent, so those defaults are never written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AreaCircleElementData extends ElementBase {
    /**
     * Built by parsing "simple" with the same converter that reads xlink:type, so comparisons with
     * type never depend on what number the converter uses.
     */
    public static final int SIMPLE_TYPE = SimpleConverter.parse("simple");
    /**
     * Maps a name to its position, and the switches in readAttributes and readElement test that
     * position. Reordering the entries would change which field each name fills.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    private String title;
    private String desc;
    private EventListenersElement eventListeners;
    private String href;
    /**
     * Converter code from xlink:type; writeElement emits it only when it differs from SIMPLE_TYPE.
     */
    private int type;
    private String targetFrame;
    /**
     * Converter code from xlink:show; zero counts as unset and is not written.
     */
    private int show;
    private String name;
    /**
     * HrefMode code from draw:nohref; zero counts as unset and is not written.
     */
    private int noHref;
    private String cx;
    private String cy;
    private String r;

    static {
        ATTRIBUTE_NAMES = new AttributeNameTable("title", "desc", "event-listeners", "xlink:href", "xlink:type",
                "office:target-frame-name", "xlink:show", "office:name", "draw:nohref", "svg:cx", "svg:cy", "svg:r");
    }

    public AreaCircleElementData() {
        init();
    }

    public AreaCircleElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Walks every attribute of the current element. It first matches the name as written, prefix
     * included; on a miss it matches again after resolveQualifiedName, so an attribute with
     * another prefix for the same namespace still reaches its field. Names matching nothing, or
     * matching the child indices 0 to 2, are ignored, and a repeated attribute keeps its last
     * value.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            // Namespace declarations carry no area data and are passed over.
            if (("xmlns").equals(xmlReader.getPrefix()))
                continue;
            switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getName())) {
            case 3:
                href = xmlReader.getValue();
                break;
            case 4:
                type = SimpleConverter.parse(xmlReader.getValue());
                break;
            case 5:
                targetFrame = xmlReader.getValue();
                break;
            case 6:
                show = NewReplaceConverter.parse(xmlReader.getValue());
                break;
            case 7:
                name = xmlReader.getValue();
                break;
            case 8:
                noHref = HrefMode.parse(xmlReader.getValue());
                break;
            case 9:
                cx = xmlReader.getValue();
                break;
            case 10:
                cy = xmlReader.getValue();
                break;
            case 11:
                r = xmlReader.getValue();
                break;
            default:
                // retry with the name resolved through the attribute's namespace
                switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader))) {
                case 3:
                    href = xmlReader.getValue();
                    break;
                case 4:
                    type = SimpleConverter.parse(xmlReader.getValue());
                    break;
                case 5:
                    targetFrame = xmlReader.getValue();
                    break;
                case 6:
                    show = NewReplaceConverter.parse(xmlReader.getValue());
                    break;
                case 7:
                    name = xmlReader.getValue();
                    break;
                case 8:
                    noHref = HrefMode.parse(xmlReader.getValue());
                    break;
                case 9:
                    cx = xmlReader.getValue();
                    break;
                case 10:
                    cy = xmlReader.getValue();
                    break;
                case 11:
                    r = xmlReader.getValue();
                    break;
                }
                break;
            }
        }
        // Returns the reader from the last attribute to the element itself, which readElement
        // needs before it asks isEmptyElement.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These match the values writeElement omits, so an element read without these attributes
        // is written back without them.
        type = SIMPLE_TYPE;
        show = 0;
        noHref = 0;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Taken before the attribute walk moves the reader, so the element's own closing tag can
        // be recognised later by local name.
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no children and no end tag to wait for.
        if (xmlReader.isEmptyElement())
            return;
        // Each outer pass reads one node. The inner loop lets a node already reached by skip be
        // examined without reading again.
        while (xmlReader.read()) {
            nodeLoop:
            while (true) {
                // Only the closing tag with this element's local name ends the method; if input
                // runs out first, read returns false and the method simply returns.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName))
                    return;
                // Text, whitespace and other non-element nodes are passed over by breaking out to
                // the next read.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Children are looked up by local name, so only the unprefixed entries title, desc
                // and event-listeners select a case, and every other child goes to default.
                switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getLocalName())) {
                case 1:
                    // readString takes the text content. If the reader is not yet at an end tag,
                    // the loop keeps reading and appending text until it reaches one. A second
                    // desc element replaces the first.
                    desc = xmlReader.readString();
                    if (xmlReader.isEmptyElement())
                        break nodeLoop;
                    while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                        xmlReader.read();
                        desc = StringHelper.concat(desc, xmlReader.readString());
                    }
                    break nodeLoop;
                case 0:
                    // Same text gathering as desc; a repeated title keeps only the last one read.
                    title = xmlReader.readString();
                    if (xmlReader.isEmptyElement())
                        break nodeLoop;
                    while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                        xmlReader.read();
                        title = StringHelper.concat(title, xmlReader.readString());
                    }
                    break nodeLoop;
                case 2:
                    // The reader is handed to EventListenersElement; breaking out lets the outer
                    // read move on to the following node.
                    eventListeners = new EventListenersElement(xmlReader);
                    break nodeLoop;
                default:
                    // Unknown children are skipped along with their subtree. At end of input,
                    // breaking out makes the outer read fail and the method end.
                    xmlReader.skip();
                    if (xmlReader.isEof())
                        break nodeLoop;
                    // skip() already moved to the next node, so examine it without reading
                    continue;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        // Attributes are written in a fixed order, and the optional ones appear only when set, so
        // a freshly reset instance writes just svg:cx, svg:cy and svg:r.
        xmlWriter.writeStartElement(prefix, localName, null);
        if (href != null)
            xmlWriter.writeAttributeString("xlink:href", href);
        if (type != SIMPLE_TYPE)
            xmlWriter.writeAttributeString("xlink:type", SimpleConverter.format(type));
        if (targetFrame != null)
            xmlWriter.writeAttributeString("office:target-frame-name", targetFrame);
        if (show != 0)
            xmlWriter.writeAttributeString("xlink:show", NewReplaceConverter.format(show));
        if (name != null)
            xmlWriter.writeAttributeString("office:name", name);
        if (noHref != 0)
            xmlWriter.writeAttributeString("draw:nohref", HrefMode.format(noHref));
        // Centre and radius are written unconditionally, unlike every other attribute here.
        xmlWriter.writeAttributeString("svg:cx", cx);
        xmlWriter.writeAttributeString("svg:cy", cy);
        xmlWriter.writeAttributeString("svg:r", r);
        // Children are written as title, desc, then event-listeners, whatever order they had in
        // the input.
        if (title != null)
            writeTextElement("svg", xmlWriter, "title", title, false);
        if (desc != null)
            writeTextElement("svg", xmlWriter, "desc", desc, false);
        if (eventListeners != null)
            eventListeners.writeElement("office", xmlWriter, "event-listeners");
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_AreaCircleElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_AreaCircleElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }
}

/*
 * Converts one rectangle area element between XML and fields: an optional x, y, width and height
 * box with link attributes. readAttributes fills the attribute fields, readElement walks the
 * children title, desc and event-listeners, and writeElement writes everything back. One name
 * table drives both passes, with indices 0 to 2 for child elements and 3 to 12 for attributes.
 * Every attribute is optional on output: strings are skipped when null, and the int codes are
 * skipped at the defaults set by resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AreaRectangleElementData extends ElementBase {
    /**
     * Obtained by parsing "simple" with the xlink:type converter, so the default comparison in
     * writeElement never relies on a fixed number.
     */
    public static final int SIMPLE_TYPE = SimpleConverter.parse("simple");
    /**
     * The switches depend on each name's position here, so reordering entries would send values to
     * the wrong fields.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES;
    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    private String x;
    private String y;
    private String width;
    /**
     * xlink:type code; written back only when it is not SIMPLE_TYPE.
     */
    private int type;
    private String height;
    private String href;
    private String targetFrame;
    private String title;
    /**
     * xlink:show code; zero means unset and is left out on output.
     */
    private int show;
    private String desc;
    private String name;
    /**
     * draw:nohref code from HrefMode; zero means unset and is left out on output.
     */
    private int noHref;
    private EventListenersElement eventListeners;

    static {
        ATTRIBUTE_NAMES = new AttributeNameTable("title", "desc", "event-listeners", "xlink:href", "xlink:type",
                "office:target-frame-name", "xlink:show", "office:name", "draw:nohref", "svg:x", "svg:y", "svg:width",
                "svg:height");
    }

    public AreaRectangleElementData() {
        init();
    }

    public AreaRectangleElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Goes through each attribute of the current element. A name is matched as written, then
     * rematched after resolveQualifiedName, so a prefix other than the expected one still works
     * when it maps to the same namespace. Names that match nothing, or that match a child entry 0
     * to 2, are ignored. A duplicate attribute overwrites the earlier value.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            // Namespace declarations are not attributes of the area and are skipped.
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
                x = xmlReader.getValue();
                break;
            case 10:
                y = xmlReader.getValue();
                break;
            case 11:
                width = xmlReader.getValue();
                break;
            case 12:
                height = xmlReader.getValue();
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
                    x = xmlReader.getValue();
                    break;
                case 10:
                    y = xmlReader.getValue();
                    break;
                case 11:
                    width = xmlReader.getValue();
                    break;
                case 12:
                    height = xmlReader.getValue();
                    break;
                }
                break;
            }
        }
        // Puts the reader back on the element after the attribute loop, which readElement relies
        // on for its isEmptyElement check.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These equal the values writeElement omits, so absent attributes are not written back.
        type = SIMPLE_TYPE;
        show = 0;
        noHref = 0;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Saved before the attribute loop repositions the reader, so the closing tag can be
        // recognised by local name.
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing rectangle has no children and no end tag to wait for.
        if (xmlReader.isEmptyElement())
            return;
        // Every outer pass reads one node. The inner loop handles a node already reached by skip
        // without reading past it.
        while (xmlReader.read()) {
            nodeLoop:
            while (true) {
                // Returns only on the end tag that carries the saved local name; at end of input,
                // read returns false and the method ends anyway.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName))
                    return;
                // Anything other than a start element, such as text, whitespace or an unrelated
                // end tag, is passed over by breaking out to the next read.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Matched by local name, so only the unprefixed entries title, desc and
                // event-listeners can hit a case; other children fall to default.
                switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getLocalName())) {
                case 1:
                    // The text content comes from readString. While the reader is not at an end
                    // tag, more nodes are read and their text appended. A second desc element
                    // replaces the first.
                    desc = xmlReader.readString();
                    if (xmlReader.isEmptyElement())
                        break nodeLoop;
                    while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                        xmlReader.read();
                        desc = StringHelper.concat(desc, xmlReader.readString());
                    }
                    break nodeLoop;
                case 0:
                    // Title text is gathered the same way as desc; the last title element wins.
                    title = xmlReader.readString();
                    if (xmlReader.isEmptyElement())
                        break nodeLoop;
                    while (xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                        xmlReader.read();
                        title = StringHelper.concat(title, xmlReader.readString());
                    }
                    break nodeLoop;
                case 2:
                    // EventListenersElement reads its subtree from the reader; breaking out lets
                    // the outer read continue past it.
                    eventListeners = new EventListenersElement(xmlReader);
                    break nodeLoop;
                default:
                    // Unknown children are skipped with their subtree. If that reaches end of
                    // input, breaking out makes the outer read fail and the method end.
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
        // Attributes are written in a fixed order, each only when set, so a freshly reset instance
        // writes an element with no attributes.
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
        // Position and size are each written only when present.
        if (x != null)
            xmlWriter.writeAttributeString("svg:x", x);
        if (y != null)
            xmlWriter.writeAttributeString("svg:y", y);
        if (width != null)
            xmlWriter.writeAttributeString("svg:width", width);
        if (height != null)
            xmlWriter.writeAttributeString("svg:height", height);
        // Children are written as title, desc, then event-listeners, whatever order they were read
        // in.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_AreaRectangleElementData.AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_AreaRectangleElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }
}

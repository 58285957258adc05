/*
 * Reads and writes one ODF draw polyline element: its `draw:points` and SVG geometry, placement
 * and style attributes, plus child elements for title, description, event listeners, glue points
 * and mixed paragraph and list text content. One shared name table gives each element or attribute
 * name an index, and every switch in the class dispatches on those indices. `resetAttributes` puts
 * the numeric fields into their "absent" sentinel values and creates the child lists.
 * `readAttributes` and `readElement` fill the fields from an `XmlReader`, and `writeElement` emits
 * only the fields that differ from those sentinels or are non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class PolylineElement extends OpenXmlElementBase {
    /**
     * Positions matter: indices 0 to 5 are child element names (title, desc, event-listeners,
     * glue-point, p, list) and 6 to 28 are attribute names, for example "draw:points" is 6 and
     * "draw:caption-id" is 28. Every switch in this class uses these numbers, so inserting or
     * reordering a name shifts each case after it.
     */
    private static final AttributeNameTable attributeNameTable = new AttributeNameTable("title", "desc", "event-listeners", "glue-point", "p", "list", "draw:points", "svg:x", "svg:y", "svg:width", "svg:height", "svg:viewBox", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name", "draw:caption-id");

    private String drawName;
    /**
     * Held as a long so the full unsigned 32-bit range fits; 0xFFFFFFFF is the "not set" value
     * from `resetAttributes`, and `writeElement` omits the attribute when it holds that value.
     */
    private long zIndex;
    private String drawId;
    private String layer;
    private String styleName;
    private String classNames;
    private String presentationStyleName;
    private String presentationClassNames;
    private String transform;
    private String endCellAddress;
    private String endX;
    private String endY;
    /**
     * Three states as seen by `writeElement`: -1 means the attribute is omitted, 1 writes "true",
     * and any other value writes "false".
     */
    private byte tableBackground;
    /**
     * Zero means no anchor type is written; any other value is turned back into text by
     * `AnchorType2.format`.
     */
    private int anchorType;
    /**
     * Uses the same 0xFFFFFFFF "not set" sentinel as `zIndex`.
     */
    private long anchorPageNumber;
    private String textStyleName;
    private String captionId;
    private String points;
    private String svgX;
    private String svgY;
    private String svgWidth;
    private String svgHeight;
    private String viewBox;

    private String title;
    private String desc;
    private EventListenersElement eventListeners;
    private List<GluePointElement> gluePoints;
    /**
     * Paragraph and list children share one list in document order, each wrapped with its local
     * name, so they are written back interleaved exactly as they were read or added.
     */
    private List<ChildElement> items;

    private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
    private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

    private GluePointElement.AddGluePointDelegate addGluePointDelegate;
    private GluePointElement.AppendGluePointDelegate appendGluePointDelegate;

    public PolylineElement(){
        init();
    }

    /**
     * Fills the element from the reader's current position through the base class `parseFrom`.
     */
    public PolylineElement(XmlReader reader){
        parseFrom(reader);
    }

    /**
     * Looks up `localName` in the shared table: "p" gives index 4 and creates an empty
     * `OdfTextContainer`, "list" gives 5 and creates a `ListElement`, and any other name throws.
     * The new child is appended to `items`, so `writeElement` emits it after the text children
     * already present.
     */
    private ChildElement createItem(String localName) {

        ChildElement result;
        switch (attributeNameTable.indexOf(localName))
        {
            case 4:
                result = new ChildElement("p", new OdfTextContainer());
                break;
            case 5:
                result = new ChildElement("list", new ListElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatenate("Wrong element: ", localName));
        }

        items.addItem(result);
        return result;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are reported as attributes too; they are skipped so they
            // never reach the table lookup.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // A name already written with its usual prefix, such as "svg:x", matches here directly
            // and yields 7.
            int index = attributeNameTable.indexOf(reader.getName());
            // not a known attribute under its own name: retry with the name derived by the base class
            if (index < 6 || index > 28)
                index = attributeNameTable.indexOf(resolveQualifiedName(reader));

            // An index still outside 6 to 28 after the retry matches no case, so an unknown
            // attribute is ignored and leaves its field unchanged.
            switch (index)
            {
                case 6:
                    points = reader.getValue();
                    break;
                case 7:
                    svgX = reader.getValue();
                    break;
                case 8:
                    svgY = reader.getValue();
                    break;
                case 9:
                    svgWidth = reader.getValue();
                    break;
                case 10:
                    svgHeight = reader.getValue();
                    break;
                case 11:
                    viewBox = reader.getValue();
                    break;
                case 12:
                    // The mask keeps the low 32 bits as an unsigned long, so a value that comes
                    // back as the int -1 becomes 4294967295; reading "4294967295" therefore equals
                    // the sentinel, and the attribute is not written back.
                    zIndex = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 13:
                    drawId = reader.getValue();
                    break;
                case 14:
                    layer = reader.getValue();
                    break;
                case 15:
                    styleName = reader.getValue();
                    break;
                case 16:
                    classNames = reader.getValue();
                    break;
                case 17:
                    presentationStyleName = reader.getValue();
                    break;
                case 18:
                    presentationClassNames = reader.getValue();
                    break;
                case 19:
                    transform = reader.getValue();
                    break;
                case 20:
                    drawName = reader.getValue();
                    break;
                case 21:
                    endCellAddress = reader.getValue();
                    break;
                case 22:
                    endX = reader.getValue();
                    break;
                case 23:
                    endY = reader.getValue();
                    break;
                case 24:
                    tableBackground = parseBoolean(reader.getValue());
                    break;
                case 25:
                    anchorType = AnchorType2.parse(reader.getValue());
                    break;
                case 26:
                    anchorPageNumber = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 27:
                    textStyleName = reader.getValue();
                    break;
                case 28:
                    captionId = reader.getValue();
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, because `readElement`
        // calls `isEmptyElement` and `read` next and both need the reader on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Sentinels that `writeElement` tests to decide whether an attribute was present:
        // 0xFFFFFFFF for both unsigned numbers, -1 for the table background and 0 for the anchor
        // type.
        zIndex = 0xFFFFFFFFL;
        tableBackground = -1;
        anchorType = 0;
        anchorPageNumber = 0xFFFFFFFFL;

        // The child lists are created here rather than in `initChildren`, so the `add` calls in
        // `readElement` and `createItem` find them ready.
        gluePoints = new List<>();
        items = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is kept so the loop can stop at the matching end tag; nested children are
        // consumed by their own parsers and never reach that test.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading further would consume
        // the siblings that follow it.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop advances one node at a time; the inner loop re-examines the current node
        // without reading, which the skip path in the default case relies on.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                    return;

                // Text, whitespace and comments between children are passed over by breaking out
                // to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (attributeNameTable.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // `readString` collects the text, and the loop below keeps reading and
                        // appending any further text pieces until the reader stands on an end tag;
                        // the description below is read the same way.
                        title = reader.readString();
                        if (reader.isEmptyElement())
                            break;

                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            title = StringHelper.concat(title, reader.readString());
                        }
                        break;

                    case 1:
                        desc = reader.readString();
                        if (reader.isEmptyElement())
                            break;

                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            desc = StringHelper.concat(desc, reader.readString());
                        }
                        break;

                    case 2:
                        // Each child constructor takes the reader and consumes that child's
                        // subtree, leaving the reader for the outer loop to advance.
                        eventListeners = new EventListenersElement(reader);

                        break;
                    case 3:
                        GluePointElement glue_point = new GluePointElement(reader);
                        gluePoints.addItem(glue_point);
                        break;
                    case 4:
                        OdfTextContainer p = new OdfTextContainer(reader);

                        items.addItem(new ChildElement("p", p));
                        break;
                    case 5:
                        ListElement list = new ListElement(reader);

                        items.addItem(new ChildElement("list", list));
                        break;

                    default:
                        // Unknown child elements are skipped together with their whole subtree; at
                        // end of file the break ends the inner loop and the outer read then
                        // returns false.
                        reader.skip();

                        if (reader.isEof())
                            break;

                        // skipping already moved to the next node, so examine it without reading
                        continue;
                }
                // Leaves the inner loop after a recognised child so the outer loop reads the next
                // node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // The caller supplies both the prefix and the local name, and no namespace URI is passed.
        writer.writeStartElement(prefix, localName, null);

        // `points` here and `viewBox` below are written with no null check, unlike the optional
        // attributes around them.
        writer.writeAttributeString("draw:points", points);

        if (svgX != null)
            writer.writeAttributeString("svg:x", svgX);

        if (svgY != null)
            writer.writeAttributeString("svg:y", svgY);

        if (svgWidth != null)
            writer.writeAttributeString("svg:width", svgWidth);

        if (svgHeight != null)
            writer.writeAttributeString("svg:height", svgHeight);

        writer.writeAttributeString("svg:viewBox", viewBox);

        // Written only when a value was read or set, that is, when the field differs from the
        // sentinel set in `resetAttributes`.
        if (zIndex != 0xFFFFFFFFL)
            writer.writeAttributeString("draw:z-index", XmlConvert.toString(zIndex));

        if (drawId != null)
            writer.writeAttributeString("draw:id", drawId);

        if (layer != null)
            writer.writeAttributeString("draw:layer", layer);

        if (styleName != null)
            writer.writeAttributeString("draw:style-name", styleName);

        if (classNames != null)
            writer.writeAttributeString("draw:class-names", classNames);

        if (presentationStyleName != null)
            writer.writeAttributeString("presentation:style-name", presentationStyleName);

        if (presentationClassNames != null)
            writer.writeAttributeString("presentation:class-names", presentationClassNames);

        if (transform != null)
            writer.writeAttributeString("draw:transform", transform);

        if (drawName != null)
            writer.writeAttributeString("draw:name", drawName);

        if (endCellAddress != null)
            writer.writeAttributeString("table:end-cell-address", endCellAddress);

        if (endX != null)
            writer.writeAttributeString("table:end-x", endX);

        if (endY != null)
            writer.writeAttributeString("table:end-y", endY);

        // For example, a read value stored as 1 is written as "true", and the reset value -1
        // writes nothing.
        if (tableBackground != -1)
            writer.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");

        if (anchorType != 0)
            writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));

        if (anchorPageNumber != 0xFFFFFFFFL)
            writer.writeAttributeString("text:anchor-page-number", XmlConvert.toString(anchorPageNumber));

        if (textStyleName != null)
            writer.writeAttributeString("draw:text-style-name", textStyleName);

        if (captionId != null)
            writer.writeAttributeString("draw:caption-id", captionId);

        // Children are written in a fixed order: title and description with the svg prefix, then
        // event listeners, glue points, and finally the paragraph and list items.
        if (title != null)
            writeTextElement("svg", writer, "title", title, false);

        if (desc != null)
            writeTextElement("svg", writer, "desc", desc, false);

        if (eventListeners != null)
            eventListeners.writeElement("office", writer, "event-listeners");

        // If the iterator implements `IDisposable` it is disposed in the finally block, even when
        // writing a glue point throws.
        Iterator gluePointIterator = gluePoints.iterator();
        try {
            while (gluePointIterator.hasNext()) {
                ((GluePointElement) gluePointIterator.next()).writeElement("draw", writer, "glue-point");
            }
        } finally {
            if (TypeCheck.isInstance(gluePointIterator, IDisposable.class)) {
                ((IDisposable) gluePointIterator).dispose();
            }
        }

        Iterator itemIterator = items.iterator();
        try {
            while (itemIterator.hasNext()) {
                ChildElement justNamedChild = (ChildElement) itemIterator.next();
                // The stored name decides the cast: index 4 is written as a paragraph and 5 as a
                // list, both with the "text" prefix and their stored name. Names other than these
                // two match no case and are not written.
                switch (attributeNameTable.indexOf(justNamedChild.getName()))
                {
                    case 4:
                        ((OdfTextContainer)justNamedChild.getElement()).writeElement("text", writer, justNamedChild.getName());
                        break;
                    case 5:
                        ((ListElement)justNamedChild.getElement()).writeElement("text", writer, justNamedChild.getName());
                        break;
                }
            }
        } finally {
            if (TypeCheck.isInstance(itemIterator, IDisposable.class)) {
                ((IDisposable) itemIterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {

        addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolylineElementData.AddEventListenersInternal()";
            }
        };

        setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolylineElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };


        addGluePointDelegate = new GluePointElement.AddGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolylineElementData.AddGluePointInternal()";
            }
        };
        appendGluePointDelegate = new GluePointElement.AppendGluePointDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolylineElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };

        elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return createItem(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PolylineElementData.AddTextElementsInternal(System.String)";
            }
        };

    }

    // textElemensts
    private ChildElement.ElementFactory elementFactory;
}

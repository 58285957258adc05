/*
 * Models one ODF drawing element. It reads prefixed attributes into fields, gathers creator, date
 * and date-string metadata text from child elements, and keeps p and list children as ChildElement
 * wrappers, then writes all of it back. A single name table serves as the child lookup (indices 0
 * to 4) and as the attribute lookup (indices 5 to 28). readElement calls readAttributes first,
 * which ends by returning the reader to the element node, and then walks the children until this
 * element's end tag. Unset values stay null or hold sentinels from resetAttributes, and
 * writeElement emits only values that differ from them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawElement extends OpenXmlElementBase
{

    /**
     * Indices 0 to 4 are child tags matched by local name (creator, date, date-string, p, list).
     * Indices 5 to 28 are attribute names that include their prefix, so the prefix is part of the
     * key. readAttributes, readElement, createElement and writeElement all switch on these
     * positions.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable("creator",
            "date", "date-string", "p", "list", "office:display", "draw:caption-point-x", "draw:caption-point-y",
            "draw:corner-radius", "svg:x", "svg:y", "svg:width", "svg:height", "draw:z-index", "draw:id", "draw:layer",
            "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names",
            "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y",
            "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name");

    /**
     * Each String attribute field stays null when its attribute is absent, and writeElement writes
     * it only when it is non-null.
     */
    private String presentationClassNames;
    private String svgWidth;
    private String svgHeight;
    private String transform;
    /**
     * Unsigned 32-bit value held in a long; the all-ones value 0xFFFFFFFF means not given, and
     * writeElement omits the attribute for it.
     */
    private long zIndex;
    private String drawName;
    private String endCellAddress;
    /**
     * Tri-state flag: -1 means not given, 1 means true, and any other value is written as false.
     */
    private byte officeDisplay;
    /**
     * Filled from a child element rather than an attribute; null means that child was absent.
     */
    private String creator;
    private String drawId;
    private String endX;
    private String endY;
    private String captionPointY;
    private String layer;
    private String captionPointX;
    private String date;
    private String cornerRadius;
    private String styleName;
    private String dateString;
    private String svgX;
    /**
     * The p and list children in document order.
     */
    private com.aspose.slides.Collections.Generic.List<ChildElement> items;
    private ChildElement.ElementFactory itemFactory;
    /**
     * Same tri-state encoding as officeDisplay.
     */
    private byte tableBackground;
    /**
     * AnchorType2 code; 0 means not given and is not written.
     */
    private int anchorType;
    private String classNames;
    /**
     * Unsigned 32-bit like zIndex, with 0xFFFFFFFF meaning not given.
     */
    private long anchorPageNumber;
    private String svgY;
    private String presentationStyleName;
    private String textStyleName;

    public DrawElement()
    {
        init();
    }

    public DrawElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Only p (index 3) and list (index 4) can be created by name. Every other name, including the
     * metadata tags creator, date and date-string, throws and leaves items unchanged. The new
     * child is appended to items and returned empty for the caller to fill.
     */
    private ChildElement createElement(String name)
    {
        ChildElement element;
        switch (attributeNames.indexOf(name))
        {
            case 3:
                element = new ChildElement("p", new OdfTextContainer());
                break;
            case 4:
                element = new ChildElement("list", new ListElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                    com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }
        items.addItem(element);
        return element;
    }

    /**
     * Walks every attribute once and stores the known ones. Each recognised case continues
     * straight to the next attribute, so only unmatched names reach the second lookup, and names
     * unmatched by both lookups are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Attributes whose attribute name reports xmlns are dropped before any lookup.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            // The first lookup uses the name as the reader reports it, which matches when the
            // document uses the same prefixes as the table; for example, svg:width gives 11.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 5:
                    officeDisplay = parseBoolean(reader.getValue());
                    continue;
                case 6:
                    captionPointX = reader.getValue();
                    continue;
                case 7:
                    captionPointY = reader.getValue();
                    continue;
                case 8:
                    cornerRadius = reader.getValue();
                    continue;
                case 9:
                    svgX = reader.getValue();
                    continue;
                case 10:
                    svgY = reader.getValue();
                    continue;
                case 11:
                    svgWidth = reader.getValue();
                    continue;
                case 12:
                    svgHeight = reader.getValue();
                    continue;
                case 13:
                    // The mask keeps only the low 32 bits, so the stored long lies in 0 to
                    // 4294967295, the range writeElement formats as unsigned.
                    zIndex = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) &
                             0xFFFFFFFFL;
                    continue;
                case 14:
                    drawId = reader.getValue();
                    continue;
                case 15:
                    layer = reader.getValue();
                    continue;
                case 16:
                    styleName = reader.getValue();
                    continue;
                case 17:
                    classNames = reader.getValue();
                    continue;
                case 18:
                    presentationStyleName = reader.getValue();
                    continue;
                case 19:
                    presentationClassNames = reader.getValue();
                    continue;
                case 20:
                    transform = reader.getValue();
                    continue;
                case 21:
                    drawName = reader.getValue();
                    continue;
                case 22:
                    endCellAddress = reader.getValue();
                    continue;
                case 23:
                    endX = reader.getValue();
                    continue;
                case 24:
                    endY = reader.getValue();
                    continue;
                case 25:
                    tableBackground = parseBoolean(reader.getValue());
                    continue;
                case 26:
                    anchorType = AnchorType2.parse(reader.getValue());
                    continue;
                case 27:
                    anchorPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(
                        reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 28:
                    textStyleName = reader.getValue();
                    continue;
            }

            // Not found by local name: retry with the prefixed name
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                // These cases mirror the first switch one for one, so a new attribute must be
                // added to both switches to be recognised either way.
                case 5:
                    officeDisplay = parseBoolean(reader.getValue());
                    continue;
                case 6:
                    captionPointX = reader.getValue();
                    continue;
                case 7:
                    captionPointY = reader.getValue();
                    continue;
                case 8:
                    cornerRadius = reader.getValue();
                    continue;
                case 9:
                    svgX = reader.getValue();
                    continue;
                case 10:
                    svgY = reader.getValue();
                    continue;
                case 11:
                    svgWidth = reader.getValue();
                    continue;
                case 12:
                    svgHeight = reader.getValue();
                    continue;
                case 13:
                    zIndex = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.getValue()) &
                             0xFFFFFFFFL;
                    continue;
                case 14:
                    drawId = reader.getValue();
                    continue;
                case 15:
                    layer = reader.getValue();
                    continue;
                case 16:
                    styleName = reader.getValue();
                    continue;
                case 17:
                    classNames = reader.getValue();
                    continue;
                case 18:
                    presentationStyleName = reader.getValue();
                    continue;
                case 19:
                    presentationClassNames = reader.getValue();
                    continue;
                case 20:
                    transform = reader.getValue();
                    continue;
                case 21:
                    drawName = reader.getValue();
                    continue;
                case 22:
                    endCellAddress = reader.getValue();
                    continue;
                case 23:
                    endX = reader.getValue();
                    continue;
                case 24:
                    endY = reader.getValue();
                    continue;
                case 25:
                    tableBackground = parseBoolean(reader.getValue());
                    continue;
                case 26:
                    anchorType = AnchorType2.parse(reader.getValue());
                    continue;
                case 27:
                    anchorPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(
                        reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 28:
                    textStyleName = reader.getValue();
                    continue;
            }
        }

        // Returns the reader from the last attribute to the element node, so readElement's
        // isEmptyElement test and its child reads start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These are the exact values writeElement tests to decide omission: -1 for the two flags,
        // 0xFFFFFFFF for the two unsigned numbers, and 0 for anchorType.
        officeDisplay = -1;
        zIndex = 0xFFFFFFFFL;
        tableBackground = -1;
        anchorType = 0;
        anchorPageNumber = 0xFFFFFFFFL;
        items = new com.aspose.slides.Collections.Generic.List<ChildElement>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Name taken before the attribute walk and later used to recognise this element's closing
        // tag.
        String elemName = reader.getName();
        readAttributes(reader);

        // A self-closing element carries only attributes, so no children or metadata text are
        // read.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // Re-examines the current node after a skipped element without reading further
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elemName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Children are matched by local name, so dc:creator maps to 0 and text:p maps to 3
                // whatever prefix the document uses; any other child goes to default and is
                // skipped.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // readString supplies the first text. Unless the element is empty, the
                        // loop below keeps reading and appends each later readString result onto
                        // creator in order until the reader stands on an end element.
                        creator = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            break;
                        }

                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            creator = com.aspose.slides.ms.System.StringHelper.append(
                                creator, reader.readString());
                        }
                        break;
                    case 1:
                        // date is gathered the same way as creator.
                        date = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            break;
                        }

                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            date = com.aspose.slides.ms.System.StringHelper.append(
                                date, reader.readString());
                        }
                        break;
                    case 3:
                        // The reader constructor consumes the whole p subtree; the child is stored
                        // under the short name p, which writeElement pairs with the text prefix.
                        OdfTextContainer pElement = new OdfTextContainer(reader);
                        items.addItem(new ChildElement("p", pElement));
                        break;
                    case 4:
                        ListElement odfListElement = new ListElement(reader);
                        items.addItem(new ChildElement("list", odfListElement));
                        break;
                    case 2:
                        // dateString is gathered the same way as creator.
                        dateString = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            break;
                        }

                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            dateString = com.aspose.slides.ms.System.StringHelper.append(
                                dateString, reader.readString());
                        }
                        break;
                    default:
                        // skip leaves the reader on the following node, so continue re-tests it
                        // here rather than passing over it with another read; at end of file the
                        // break returns control to the outer read.
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        // Attributes are written before any child element, as an XML writer requires, in a fixed
        // order regardless of input order; each one is written only when it differs from its unset
        // value.
        if (officeDisplay != -1)
        {
            writer.writeAttributeString("office:display", officeDisplay == 1 ? "true" : "false");
        }

        if (captionPointX != null)
        {
            writer.writeAttributeString("draw:caption-point-x", captionPointX);
        }

        if (captionPointY != null)
        {
            writer.writeAttributeString("draw:caption-point-y", captionPointY);
        }

        if (cornerRadius != null)
        {
            writer.writeAttributeString("draw:corner-radius", cornerRadius);
        }

        if (svgX != null)
        {
            writer.writeAttributeString("svg:x", svgX);
        }

        if (svgY != null)
        {
            writer.writeAttributeString("svg:y", svgY);
        }

        if (svgWidth != null)
        {
            writer.writeAttributeString("svg:width", svgWidth);
        }

        if (svgHeight != null)
        {
            writer.writeAttributeString("svg:height", svgHeight);
        }

        // Only the low 32 bits are compared with the sentinel. For example, zIndex 3 writes
        // draw:z-index="3", while the reset value writes nothing.
        if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("draw:z-index", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(zIndex));
        }

        if (drawId != null)
        {
            writer.writeAttributeString("draw:id", drawId);
        }

        if (layer != null)
        {
            writer.writeAttributeString("draw:layer", layer);
        }

        if (styleName != null)
        {
            writer.writeAttributeString("draw:style-name", styleName);
        }

        if (classNames != null)
        {
            writer.writeAttributeString("draw:class-names", classNames);
        }

        if (presentationStyleName != null)
        {
            writer.writeAttributeString("presentation:style-name", presentationStyleName);
        }

        if (presentationClassNames != null)
        {
            writer.writeAttributeString("presentation:class-names", presentationClassNames);
        }

        if (transform != null)
        {
            writer.writeAttributeString("draw:transform", transform);
        }

        if (drawName != null)
        {
            writer.writeAttributeString("draw:name", drawName);
        }

        if (endCellAddress != null)
        {
            writer.writeAttributeString("table:end-cell-address", endCellAddress);
        }

        if (endX != null)
        {
            writer.writeAttributeString("table:end-x", endX);
        }

        if (endY != null)
        {
            writer.writeAttributeString("table:end-y", endY);
        }

        if (tableBackground != -1)
        {
            writer.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");
        }

        if (anchorType != 0)
        {
            // AnchorType2.format turns the stored code back into attribute text.
            writer.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
        }

        if ((anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString(
                "text:anchor-page-number", com.aspose.slides.ms.System.Xml.XmlConvert.formatUnsigned(anchorPageNumber));
        }

        if (textStyleName != null)
        {
            writer.writeAttributeString("draw:text-style-name", textStyleName);
        }

        // Metadata is written as child elements after all attributes: creator and date under the
        // dc prefix, and date-string under meta.
        if (creator != null)
        {
            writeTextElement("dc", writer, "creator", creator, false);
        }

        if (date != null)
        {
            writeTextElement("dc", writer, "date", date, false);
        }

        if (dateString != null)
        {
            writeTextElement("meta", writer, "date-string", dateString, false);
        }

        Iterator iterator = items.iterator();
        try
        {
            while (iterator.hasNext())
            {
                final ChildElement child = (ChildElement)iterator.next();
                // Only p and list children reach items, and both are written under the text prefix
                // with their stored name as the local name.
                switch (attributeNames.indexOf(child.getName()))
                {
                    case 3:
                        ((OdfTextContainer)child.getElement()).writeElement("text", writer, child.getName());
                        break;
                    case 4:
                        ((ListElement)child.getElement()).writeElement("text", writer, child.getName());
                        break;
                }
            }
        }
        finally
        {
            // The list's iterator may need disposing
            if (com.aspose.slides.internal.util.TypeHelper.isOfType(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {
        // The factory lets outside code add p or list children by name through createElement, so
        // they land in this instance's items list; getDelegateId returns a fixed identifier
        // string.
        itemFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createElement(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_AnnotationElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    public abstract static class AttributeReader extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    public abstract static class ElementCreator extends com.aspose.slides.ms.System.DelegateBase
    {
    }
}

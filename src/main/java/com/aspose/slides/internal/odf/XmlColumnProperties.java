/*
 * Holds the XML mapping properties of one column and reads and writes them as XML: a map id, an
 * xpath string, a denormalized flag, a data type code and an optional extension list child.
 * readElement runs readAttributes, which matches attribute names by their position in
 * attributeNames, then reads an extLst child if one appears and skips every other child.
 * writeElement always writes mapId, xpath and xmlDataType, writes denormalized only when true, and
 * then writes any extLst. initDelegates creates an extLst setter delegate that routes back into
 * the private setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XmlColumnProperties
    extends ElementBase
{
    /**
     * Position 0 is the child element name and positions 1 to 4 are attribute names; the switch
     * cases and the child check in readElement depend on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable(
            "extLst",
            "mapId",
            "xpath",
            "denormalized",
            "xmlDataType");
    private ExtensionListElement2 extLst;
    /**
     * An unsigned 32-bit value widened to long, so values above 2147483647 stay positive.
     */
    private long mapId;
    private String xpath;
    private boolean denormalized;
    /**
     * An integer code that XmlDataTypeCodec reads from the attribute and turns back into text.
     */
    private int xmlDataType;
    private ExtensionListElement2.ExtLstAdder extLstFactory;
    private ExtensionListElement2.ExtLstSetter extLstSetter;

    public XmlColumnProperties()
    {
        init();
    }


    public XmlColumnProperties(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * Called only through extLstSetter, which initDelegates creates.
     */
    private void setExtLst(ExtensionListElement2 value)
    {
        extLst = value;
    }


    private void readAttributes(XmlReader reader)
    {
        // Namespace declarations are skipped, and a continue inside a case moves on to the next
        // attribute without trying the second switch.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (attributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 1:
                    // The mask keeps the parsed 32-bit value as an unsigned long; for example,
                    // "4294967295" becomes 4294967295L instead of a negative number.
                    this.mapId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 2:
                    this.xpath = reader.getAttributeValue();
                    continue;


                case 3:
                    this.denormalized = XmlConvert.parseBoolean(reader.getAttributeValue());
                    continue;


                case 4:
                    // The data type text is turned into an int code by XmlDataTypeCodec.
                    this.xmlDataType = XmlDataTypeCodec.parseNonNullableForXlsx(reader.getAttributeValue());
                    continue;
            }

            // Unmatched local names are retried with the resolved qualified name.
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 1:
                    this.mapId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 2:
                    this.xpath = reader.getAttributeValue();
                    continue;


                case 3:
                    this.denormalized = XmlConvert.parseBoolean(reader.getAttributeValue());
                    continue;


                case 4:
                    this.xmlDataType = XmlDataTypeCodec.parseNonNullableForXlsx(reader.getAttributeValue());
            }
        }

        // Returns the reader from the last attribute to the element, so readElement can check
        // isEmptyElement and read children from there.
        reader.moveToElement();
    }


    @Override
    protected void resetAttributes()
    {
        // mapId and xpath are not reset here, yet writeElement writes both every time.
        denormalized = false;
        xmlDataType = 0;
    }


    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before the attributes are read, so the loop can stop at this element's own end
        // tag.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no end tag of its own, so the child loop must not run.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.hasNextChild())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Only extLst is recognized; a repeated extLst replaces the earlier one.
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    extLst = new ExtensionListElement2(reader);
                    break;
                }

                // Any other child element is skipped with its whole subtree and is not kept.
                reader.skip();
            }
            while (!reader.isEndOfContent());
        }
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // These attributes are written on every call, while denormalized appears only when true,
        // and then always as "1".
        writer.writeAttributeString("mapId", XmlConvert.formatUnsigned(mapId));
        writer.writeAttributeString("xpath", xpath);
        if (denormalized)
        {
            writer.writeAttributeString("denormalized", denormalized ? "1" : "0");
        }

        writer.writeAttributeString("xmlDataType", XmlDataTypeCodec.format(xmlDataType));
        if (extLst != null)
        {
            // The child always uses the "ssml" prefix, whatever prefix was passed in.
            extLst.writeElement("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }


    @Override
    protected void initChildren()
    {
    }


    /**
     * The factory delegate only reports an identifier, while the setter delegate replaces extLst
     * through setExtLst.
     */
    @Override
    protected void initDelegates()
    {
        extLstFactory = new ExtensionListElement2.ExtLstAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XmlColumnPrElementData."
                    + "AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensionListElement2.ExtLstSetter()
        {
            @Override
            public void appendTo(ExtensionListElement2 newValue)
            {
                setExtLst(newValue);
            }


            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XmlColumnPrElementData."
                    + "SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                    + "sml_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Delegate types with no members of their own.
     */
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {}


    public static abstract class Factory extends com.aspose.slides.ms.System.Delegate {}
}

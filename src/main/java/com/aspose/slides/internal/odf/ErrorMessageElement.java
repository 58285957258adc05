/*
 * Models an error-message element with a title, a display flag, a severity and an ordered list of
 * text paragraphs, and converts it between XML and fields. The no-argument constructor goes
 * through init, and the reader constructor goes through parseFrom. The readElement override reads
 * the attributes first, then turns each "p" child into an OdfTextContainer and skips every other
 * child. writeElement writes the title only when it is set, display only when it is true and the
 * severity only when it is not "stop". It then writes each paragraph as text:p in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ErrorMessageElement extends ElementBase {
    /**
     * Default severity: resetAttributes assigns it, and writeElement leaves out table:message-type
     * whenever the stored value equals it.
     */
    public static final int messageTypeStop = MessageSeverityType.parse("stop");
    /**
     * Index 0 ("p") is compared with child element local names and indexes 1 to 3 with attribute
     * names, so reordering this array changes which switch case fires in readAttributes and
     * readElement.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]{"p","table:title","table:display","table:message-type"});
    

    private boolean display;
    private String title;
    private int messageType;
    private List<OdfTextContainer> paragraphs;

    public ErrorMessageElement()
    {
        init();
    }
    public ErrorMessageElement(XmlReader reader)
    {
        parseFrom(reader);
    }
    private void readAttributes(XmlReader reader)
    {
        // Each attribute is looked up first by its raw name and then by resolveQualifiedName; an
        // attribute that matches neither is ignored, and a repeated attribute keeps the last value
        // read.
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no element data and are passed over before any lookup.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (attributeNames.indexOf(reader.getName()))
            {
                case 1:
                {
                    title = reader.getValue();
                    continue;
                }
                case 2:
                {
                    display = XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
                case 3:
                {
                    messageType = MessageSeverityType.parse(reader.getValue());
                    continue;
                }
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 1:
                {
                    title = reader.getValue();
                    continue;
                }
                case 2:
                {
                    display = XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
                case 3:
                {
                    messageType = MessageSeverityType.parse(reader.getValue());
                    continue;
                }
            }
        }
        // Returns the reader from the attribute list to the element node, so the isEmptyElement
        // check and child navigation in readElement start from the element itself.
        reader.moveToElement();
    }
    @Override
    protected void resetAttributes()
    {
        // Display defaults to false and severity to "stop", matching the values writeElement
        // omits. Each call also replaces the paragraph list with a new empty one.
        display = false;
        messageType = messageTypeStop;

        paragraphs = new List<OdfTextContainer>();
    }
    @Override
    protected void initChildren() {  
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is taken before the attributes are read because it is the only way the loop
        // below recognizes this element's matching end tag.
        String elementName = reader.getName();

        readAttributes(reader);

        // A self-closing element has neither children nor an end tag to wait for.
        if (reader.isEmptyElement()) 
            return;

        while (reader.moveToNextChild())
        {
            do
            {
                // Reaching this element's own end tag finishes the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(reader.getName(), elementName))
                    return;

                // Text, whitespace and other non-element nodes leave the inner loop so that
                // moveToNextChild advances past them.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Matching on the local name accepts a "p" child whatever prefix it carries.
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    // The OdfTextContainer constructor consumes the child subtree from the reader,
                    // and the container is appended in document order.
                    paragraphs.addItem(new OdfTextContainer(reader));
                    break;
                }

                // Any other child element is skipped as a whole subtree.
                reader.skipElement();
            } while (!reader.isEndOfElement());
        }
    }
  
    /**
     * Assigned in initDelegates; the object only reports a fixed delegate id string.
     */
    private OdfTextContainer.ElementFactory addPDelegate;

    private OdfTextContainer.WriterBase appendPDelegate;

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(nsPrefix, localName, null);

        if (title != null)
            writer.writeAttributeString("table:title", title);

        // Only true is written, so false is represented by the attribute being absent and reads
        // back as false through resetAttributes.
        if (display != false)
            writer.writeAttributeString("table:display", display ? "true" : "false");

        if (messageType != messageTypeStop)
            writer.writeAttributeString("table:message-type", MessageSeverityType.format(messageType));


        Iterator iterator = paragraphs.iterator();
        try
        {
            while (iterator.hasNext())
            {
                OdfTextContainer node = (OdfTextContainer) iterator.next();
                // Every paragraph is written under prefix "text" with local name "p", whatever
                // prefix it was read with.
                node.writeElement("text", writer, "p");
            }
        }
        finally
        {
            // release the iterator if it holds resources
            if (Operators.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }
    
    @Override
    protected void initDelegates()
    {

        addPDelegate = new OdfTextContainer.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ErrorMessageElementData.AddPInternal()";
            }
        };

        appendPDelegate = new OdfTextContainer.WriterBase()  {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ErrorMessageElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";

            }
        };
    }

    
}

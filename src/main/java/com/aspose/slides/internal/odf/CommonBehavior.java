/*
 * Reads and writes an XML element: its type and cmd attributes go into behaviorType and command,
 * and its cBhvr child becomes a TimeNode. Parsing runs readElement, which calls readAttributes and
 * then loops over the children, passing each cBhvr start tag to the TimeNode reader constructor
 * and skipping any other element. writeElement emits each attribute only when it is set, where -1
 * and null mean unset. It then always writes the TimeNode with prefix p and name cBhvr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//
// Represents an element with a cBhvr child and type and cmd attributes.
//
public class CommonBehavior extends ElementBase
{
    public CommonBehavior()
    {
        init();
    }

    public CommonBehavior(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 0 is the child element name and indexes 1 and 2 are attribute names, so readAttributes
     * handles only 1 and 2 and readElement looks only for 0.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("cBhvr",
    
        "type",
    
        "cmd"
    
    );


    

    /**
     * BehaviorType code, or -1 when absent; resetAttributes sets -1, and writeElement then omits
     * the type attribute.
     */
    private byte behaviorType;

    private String command;

    private TimeNode timeNode;

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Only an attribute named exactly xmlns is skipped here; any other attribute that
            // matches no handled index is ignored after both lookups.
            if ("xmlns".equals(reader.getName()))
                continue;
            switch (ATTRIBUTE_NAMES.getIndex(reader.getLocalName()))
            {
                case 1:
                    
                    this.behaviorType = BehaviorType.Parse(reader.readValue());
                    continue;
                case 2:
                    
                    this.command = reader.readValue();
                    continue;
                default:
                    break;
            }
            
            // Reached only when the local name did not hit case 1 or 2, so the name from
            // resolveQualifiedName gets a second chance to match.
            switch (ATTRIBUTE_NAMES.getIndex(resolveQualifiedName(reader)))
            {
                case 1:
                    this.behaviorType = BehaviorType.Parse(reader.readValue());
                    break;
                case 2:
                    this.command = reader.readValue();
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so readElement can
        // test isEmptyElement and walk the children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.behaviorType = -1;
    }

    public final void setBehaviorType(byte value)
    {
        this.behaviorType = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getElementName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.hasMoreNodes())
        {
            // After a skipped element the current node is examined again without reading further
            do
            {
                // Only the end tag with this element's name stops the loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A repeated cBhvr child replaces the earlier TimeNode, so the last one read wins.
                if (ATTRIBUTE_NAMES.getIndex(reader.getElementName()) == 0)
                {
                    timeNode = new TimeNode(reader);
                    break;
                }

                reader.skipElement();
            }
            while (!reader.isAtEnd());
        }
    }

    public final void setCommand(String value)
    {
        this.command = value;
    }

    /**
     Writes xml properties of this object.
    */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        if (behaviorType != -1)
            writer.writeAttributeString("type", BehaviorType.ToString(behaviorType));

        if (command != null)
            writer.writeAttributeString("cmd", command);

        // Written unconditionally, so timeNode must have been set by initChildren or by parsing a
        // cBhvr child.
        timeNode.writeElement("p", writer, "cBhvr");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        timeNode = new TimeNode();
    }

    @Override
    protected void initDelegates()
    {
    }

    public final byte getBehaviorType()
    {
        return behaviorType;
    }

    public final String getCommand()
    {
        return command;
    }

    public final TimeNode getTimeNode()
    {
        return timeNode;
    }

}

/*
 * Represents a commitment type element with a CommitmentTypeIdElement child and an
 * AllSignedDataObjects text child. readElement ignores attributes, builds the identifier child
 * through its reader constructor and gathers the text child's content as a string. writeElement
 * writes both children under the xd prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommitmentTypeElement extends OpenXmlElementBase
{
    public static abstract class CommitmentTypeDelegate extends Delegate
    {
    }

    public static abstract class CommitmentTypeFactory extends Delegate
    {
        public abstract CommitmentTypeElement create();
    }

    /**
     * Names of the two child elements; the lookup index picks the branch in readElement (0
     * identifier child, 1 text child).
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "CommitmentTypeId",
            "AllSignedDataObjects"
            );
    
    
    private CommitmentTypeIdElement _CommitmentTypeId;

    public final CommitmentTypeIdElement getCommitmentTypeId()
    {
        return this._CommitmentTypeId;
    }

    
    /**
     * Text of AllSignedDataObjects, null until it is read or set through setAllSignedDataObjects.
     */
    private String _AllSignedDataObjects;
    
    
    public CommitmentTypeElement()
    {
        this.init();
    }
    
    
    public CommitmentTypeElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }
    
    
    private void readAttributes(XmlReader reader)
    {
    }
    
    
    @Override
    protected void resetAttributes()
    {
    }
    
    
    @Override
    protected void readElement(XmlReader reader)
    {
        String localName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        { return; }
        while (reader.moveToNextNode())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), localName))
                { return; }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                { break; }
                int attr = ATTRIBUTE_NAMES.indexOf(reader.getName());
                // A CommitmentTypeId child is parsed by CommitmentTypeIdElement's reader
                // constructor, replacing any earlier instance; break then returns to the outer
                // loop to move past it.
                if (attr == 0)
                {
                    this._CommitmentTypeId = new CommitmentTypeIdElement(reader);
                    break;
                }
                if (attr == 1)
                {
                    // Content is read with readContentString. When the element has a body, the
                    // reader advances node by node and appends each further piece of content until
                    // it stands on an end element, so text split across nodes is joined into one
                    // string.
                    this._AllSignedDataObjects = reader.readContentString();
                    if (!reader.isEmptyElement())
                    {
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.moveToNextNode();
                            this._AllSignedDataObjects = StringHelper.concat(this._AllSignedDataObjects, reader.readContentString());
                        }
                    }
                    break;
                }
                // Unrecognised children are stepped over with read(); an end of element there
                // hands control back to the outer loop.
                reader.read();
                if (reader.isEndOfElement())
                { break; }
            }
        }
    }
    
    public final void setAllSignedDataObjects(String value)
    {
        this._AllSignedDataObjects = value;
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        this._CommitmentTypeId.writeElement("xd", writer, "CommitmentTypeId");
        // The text child is passed to writeTextElement even when its value is null.
        this.writeTextElement("xd", writer, "AllSignedDataObjects", this._AllSignedDataObjects, false);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        this._CommitmentTypeId = new CommitmentTypeIdElement();
    }
    
    @Override
    protected void initDelegates()
    {
    }
    
}

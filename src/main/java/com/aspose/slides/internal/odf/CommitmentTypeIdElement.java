/*
 * Holds an Identifier and an optional Description, both read from child text elements and written
 * back as child text elements under the xd prefix. Attributes are not read, and resetAttributes
 * and initChildren do nothing, so a new instance starts with both strings null. Each text value is
 * built by concatenating readContentString results until the reader reaches an end element. The
 * setters overwrite the stored values directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommitmentTypeIdElement extends OpenXmlElementBase
{
    /**
     * Child element names; lookup index 0 selects Identifier and 1 selects Description in
     * readElement.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "Identifier",
            "Description"
            );
    
    
    private String _Identifier;
    
    private String _Description;
    
    
    public CommitmentTypeIdElement()
    {
        this.init();
    }
    
    
    public CommitmentTypeIdElement(XmlReader reader)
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
                if (attr == 0)
                {
                    // If the Identifier body is split over several content nodes, each
                    // readContentString result is appended in turn. A repeated Identifier child
                    // overwrites the earlier text.
                    this._Identifier = reader.readContentString();
                    if (!reader.isEmptyElement())
                    {
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.moveToNextNode();
                            this._Identifier = StringHelper.concat(this._Identifier, reader.readContentString());
                        }
                    }
                    break;
                }
                if (attr == 1)
                {
                    this._Description = reader.readContentString();
                    if (!reader.isEmptyElement())
                    {
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.moveToNextNode();
                            this._Description = StringHelper.concat(this._Description, reader.readContentString());
                        }
                    }
                    break;
                }
                // Other children are skipped with read(); an end of element ends this inner pass.
                reader.read();
                if (reader.isEndOfElement())
                { break; }
            }
        }
    }
    
    public final void setIdentifier(String value)
    {
        this._Identifier = value;
    }
    
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Identifier is passed to writeTextElement even when null, whereas Description is written
        // only when non-null.
        this.writeTextElement("xd", writer, "Identifier", this._Identifier, false);
        if (this._Description != null)
        {
            this.writeTextElement("xd", writer, "Description", this._Description, false);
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
    }
    
    public final void setDescription(String value)
    {
        this._Description = value;
    }
    
}

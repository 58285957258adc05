/*
 * Holds a SourceId attribute and one text value for a digital-signature source element, reading
 * both from XML and writing them back with prefix "mdssi" in the package digital-signature
 * namespace.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureSourceElement extends ElementBase
{
    private static final AttributeNameTable signatureIdNames = new AttributeNameTable("SourceId");
    private String sourceId;
    private String content;
    public abstract static class ElementHandler extends DelegateBase
    {
    }
    public abstract static class ElementFactory extends DelegateBase
    {
        public abstract SignatureSourceElement create();
    }

    public SignatureSourceElement()
    {
        init();
    }
    public SignatureSourceElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
    }
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName()))
            {
                continue;
            }
            // An attribute counts only when its local name or its resolved qualified name is
            // "SourceId"; every other attribute is passed over.
            if (signatureIdNames.indexOf(reader.getLocalName()) != 0 && signatureIdNames.indexOf(resolveQualifiedName(reader)) != 0)
            {
                //unknown schema
                continue;
            }
            sourceId = reader.getValue();
        }
        // Returns the reader to the element node before the emptiness check.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // For a non-empty element, a single read() moves to the first node after the start tag,
        // and that node's value becomes content. A self-closing element leaves content unset.
        reader.read();
        content = reader.getValue();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // Ignores the prefix argument. The attribute is written before the text because attributes
        // must precede element content.
        writer.writeStartElement("mdssi", name, "http://schemas.openxmlformats.org/package/2006/digital-signature");
        writer.writeAttributeString("SourceId", sourceId);
        writer.writeString(content);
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

    /**
     * There is no setter for content, so the text comes only from parsing.
     */
    public final void setSourceId(String value)
    {
        this.sourceId = value;

    }

    public final String getSourceId()
    {
        return this.sourceId;

    }
}

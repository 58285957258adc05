/*
 * Holds a chart reference element whose only data is a relationship id. Reading keeps the id
 * attribute from the relationships namespace and skips every child element. Writing emits
 * c:localName in the chart namespace with an r:id attribute. ChartReferenceCreator is an abstract
 * delegate type whose create method returns an instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartReferenceProperties extends OpenXmlElementBase
{
    
    private String relId;
    
    private static final com.aspose.slides.internal.util.AttributeNameTable idNames = new com.aspose.slides.internal
            .util.AttributeNameTable("id");

    public ChartReferenceProperties()
    {
        init();
    }

    public ChartReferenceProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    protected void initDelegates()
    {
    }

    protected void resetAttributes()
    {
    }

    protected void initChildren()
    {
    }

    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing element has no children to skip.
        if ( reader.isEmptyElement() )
        {
            return;
        }
        while ( reader.read() )
        {
            do
            {
                if ( reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual
                        (reader.getLocalName(), elementName) )
                {
                    return;
                }
                if ( reader.getNodeType() != XmlReader.ELEMENT )
                {
                    break;
                }
                idNames.indexOf(reader.getLocalName());
                // Child elements carry no data here and are skipped whole; skip() leaves the
                // reader on the next node, which the inner loop checks without reading again.
                reader.skip();
            }
            while ( !reader.isEof() );
        }
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while ( reader.moveToNextAttribute() )
        {
            // An attribute is kept only when its local name is "id" and its namespace is the
            // relationships namespace; an id in any other namespace, and every other attribute, is
            // ignored.
            if ( ("xmlns").equals(reader.getPrefix()) || idNames.indexOf(reader.getLocalName()) != 0
                    || !("http://schemas.openxmlformats.org/officeDocument/2006/relationships").equals(reader.getNamespaceURI()) )
            {
                continue;
            }
            relId = reader.getValue();
        }
        reader.moveToElement();
    }

    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        // The prefix argument is not used; the prefix is always "c".
        writer.writeStartElement("c", localName, "http://schemas.openxmlformats.org/drawingml/2006/chart");

        // Declares xmlns:r only when no prefix is in scope yet for the relationships namespace, so
        // that r:id resolves.
        if ( writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships")
                == null )
        {
            writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttributeString("r:id", relId);
        writer.writeEndElement();
    }

    public final String getRelId()
    {
        return relId;
    }

    public final void setRelId(String value)
    {
        relId = value;
    }

    public abstract static class ChartReferenceCreator extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract ChartReferenceProperties create();
    }
}

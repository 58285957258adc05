/*
 * Models an element whose only data is a relationship id held in the r:id attribute. Reading
 * copies the attribute text into relId and passes over any child content up to the element's end
 * tag. Writing emits an empty element that carries r:id and, when the writer needs it, the
 * declaration for the r prefix. The nested Factory declares create() returning a RelIdElement,
 * while ValueHandler declares no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelIdElement extends ElementBase
{
    private static final AttributeNameTable REL_ID_NAME = new AttributeNameTable("r:id");

    private String relId;

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            // The table holds the qualified name r:id, so a match needs either the raw attribute
            // name or the result of resolveQualifiedName to equal r:id.
            if (0 != REL_ID_NAME.indexOf(xmlReader.getName()) &&
                0 != REL_ID_NAME.indexOf(resolveQualifiedName(xmlReader)))
                continue;

            relId = xmlReader.getValue();
        }
        xmlReader.moveToElement();
    }

    /**
     * Nothing is reset here, so relId keeps whatever was last read or set.
     */
    @Override
    protected void resetAttributes()
    {

    }

    public final void setRelId(String relId)
    {
        this.relId = relId;
    }

    public final String getRelId()
    {
        return relId;
    }

    public RelIdElement()
    {
        init();
    }

    public RelIdElement(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        while (xmlReader.read())
        {
            do
            {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // no child elements are expected, so any found is skipped
                REL_ID_NAME.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        String nameSpace = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
        // Declares xmlns:r only when the writer has no prefix in scope for the relationships
        // namespace. This keeps r:id bound without repeating the declaration on every element that
        // is already inside a declaring scope.
        if (null == xmlWriter.lookupPrefix(nameSpace))
            xmlWriter.writeAttributeString("xmlns", "r", null, nameSpace);

        xmlWriter.writeAttributeString("r:id", relId);
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public abstract static class Factory extends Delegate
    {
        public abstract RelIdElement create();
        
    }
    public abstract static class ValueHandler extends Delegate
    {
        
    }

}

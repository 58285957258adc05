/*
 * Represents one slide reference in the outline-view slide list, carrying a relationship id (r:id)
 * and a collapse flag. readElement takes both values from the element's attributes and skips any
 * children. writeElement writes r:id, declaring the relationships namespace prefix first when the
 * writer has none for it, and writes collapse only when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Ссылка на слайд в режиме структуры.
*/
public class OutlineViewSlideEntry extends com.aspose.slides.internal.odf.ElementBase
{
    public OutlineViewSlideEntry()
    {
        init();
    }
    public OutlineViewSlideEntry(XmlReader xmlNode)
    {
        parseFrom(xmlNode);
    }

    /**
     Идентификатор связи слайда (атрибут r:id).
    */
    private String slideId;
    public final String getSlideId()
    {
        return slideId;
    }
    public final void setSlideId(String value)
    {
        slideId = value;
    }

    /**
     Атрибут collapse.
    */
    private boolean collapse;
    public final boolean getCollapse()
    {
        return collapse;
    }
    public final void setCollapse(boolean value)
    {
        collapse = value;
    }

    private void readAttributes(XmlReader xmlNode)
    {
        while (xmlNode.moveToNextAttribute())
        {
            // Namespace declarations are not data attributes and are ignored.
            if ("xmlns".equals(xmlNode.getPrefix()))
            {
                continue;
            }
            // Each attribute is matched first by its name as written, such as r:id; when that
            // finds no case, the second switch retries with the name returned by
            // resolveQualifiedName. continue skips the retry once a match is made.
            switch (attributeNames.indexOf(xmlNode.getName()))
            {
                case 0:
                    slideId = xmlNode.getValue();
                    continue;
                case 1:
                    // XmlConvert.toBoolean converts the text, so collapse="1" gives true.
                    collapse = XmlConvert.toBoolean(xmlNode.getValue());
                    continue;
                default:
            }

            switch (attributeNames.indexOf(resolveQualifiedName(xmlNode)))
            {
                case 0:
                    slideId = xmlNode.getValue();
                    break;
                case 1:
                    collapse = XmlConvert.toBoolean(xmlNode.getValue());
                    break;
                default:
            }
        }
        // Moves the reader from the last attribute back to the element node, which readElement
        // needs before it checks isEmptyElement and reads children.
        xmlNode.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only collapse is reset; slideId keeps its value, which is null on a new object.
        collapse = false;
    }

    public abstract static class OutlineSlideEntrySetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class SlideEntryFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract OutlineViewSlideEntry invoke();
    }

    @Override
    protected void readElement(XmlReader xmlNode)
    {
        String elementName = xmlNode.getLocalName();
        readAttributes(xmlNode);
        if (xmlNode.isEmptyElement())
        {
            return;
        }
        while (xmlNode.read())
        {
            do
            {
                if (xmlNode.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlNode.getLocalName(), elementName))
                {
                    return;
                }
                if (xmlNode.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // дочерние элементы не поддерживаются и пропускаются
                attributeNames.indexOf(xmlNode.getLocalName());
                xmlNode.skip();
            }
            while (!xmlNode.isEOF());
        }
    }

    /**
     * Position 0 is r:id and position 1 is collapse, as the cases in readAttributes expect.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("r:id", "collapse");
    @Override
    public void writeElement(String prefix, XmlWriter writer, String messageName)
    {
        writer.writeStartElement(prefix, messageName, null);
        {
            // Declares the r prefix only when it is not already in scope, so an entry written
            // inside an element where r is bound does not repeat the declaration.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            {
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }
            writer.writeAttributeString("r:id", slideId);
        }
        // collapse is written only when true, so the false default produces no attribute and
        // reading collapse="0" then writing drops it.
        if (collapse)
        {
            writer.writeAttributeString("collapse", collapse ? "1" : "0");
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
}

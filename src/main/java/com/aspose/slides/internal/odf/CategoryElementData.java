/*
 * Holds a single category entry with a type string and an unsigned priority, both taken from
 * attributes. readElement reads the two attributes and then skips every child element without
 * keeping anything. writeElement writes both attributes back on an element with no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CategoryElementData extends OpenXmlElementBase
{
    public static abstract class CategoryHandler extends Delegate
    {
    }

    public static abstract class CategoryFactory extends Delegate
    {
    }

    /**
     * Index 0 is type and index 1 is pri. The same table also drives the child-element switch in
     * readElement, which has no matching case.
     */
    private static final AttributeNameTable attrKeys = new AttributeNameTable("type", "pri");

    public CategoryElementData()
    {
        init();
    }

    public CategoryElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // Namespace declarations are ignored. A name is matched first as written; only when that
        // misses is it matched again after resolveQualifiedName. A repeated attribute overwrites
        // the earlier value.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()) )
                continue;

            switch (attrKeys.indexOf(reader.getName()))
            {
                case 0:
                    this.type = reader.getValue();
                    continue;

                case 1:
                    // The mask keeps the low 32 bits inside a long, so unsigned values above the
                    // int range stay positive. For example, "3000000000" is stored as 3000000000
                    // and not as a negative number.
                    this.priority = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
            }

            switch (attrKeys.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    this.type = reader.getValue();
                    break;

                case 1:
                    this.priority = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    break;
            }
        }

        // Moves back from the last attribute to the element node so that readElement's
        // isEmptyElement check and its child loop see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {

    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elemName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Children are never stored here; whatever its name, each child goes to the
                // default branch and is skipped.
                switch (attrKeys.indexOf(reader.getLocalName()))
                {
                    default:
                        // skip() already moves to the next node, which is checked without reading again
                        reader.skip();
                        if (!reader.isEof())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        // type and pri are always written, whether or not they were read. pri is written back as
        // an unsigned decimal string.
        xmlWriter.writeAttribute("type", this.type);
        xmlWriter.writeAttribute("pri", XmlConvert.fromUInt32(this.priority));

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

    private String type;
    public final String getType()
    {
        return this.type;
    }

    /**
     * Holds an unsigned 32-bit value, widened to long by the mask in readAttributes.
     */
    private long priority;
}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A manual line break in math run properties (m:brk). Its m:alnAt is the number of the operator
 * the next line aligns at; 0 stands for not set and is left out. Child elements are skipped.
 */
public class LineBreakElement extends ElementBase
{
    /**
     * Adds a new line break to the run properties that own the delegate.
     */
    public abstract static class LineBreakAdder extends Delegate
    {
    }

    /**
     * Sets a line break that was read on the run properties that own the delegate.
     */
    public abstract static class LineBreakSetter extends Delegate
    {
        public abstract void apply(LineBreakElement value);
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("alnAt");

    private int alignAt;

    public LineBreakElement()
    {
        init();
    }

    public LineBreakElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            if (attributeNames.indexOf(reader.getLocalName()) == 0 || attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
                alignAt = XmlConvert.toInt32(reader.getValue());
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        alignAt = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            // after a skipped child the current node is examined again without reading on
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (alignAt != 0)
            writer.writeAttributeString("m:alnAt", XmlConvert.toString(alignAt));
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

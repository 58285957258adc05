/*
 * Reads and writes an element whose only data is the boolean table:execute attribute, which
 * defaults to true. parseAttributes converts the attribute with XmlConvert.toBoolean, readElement
 * skips any child content, and writeElement writes the attribute only when it is false. Both a
 * true value and an absent attribute therefore come out as a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableExecute extends OpenXmlElementBase
{
    /**
     * Holds true after resetAttributes; only a table:execute attribute changes it.
     */
    private boolean execute;
    private static final AttributeNameTable executeName = new AttributeNameTable("table:execute");

    public TableExecute()
    {
        init();
    }

    public TableExecute(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            // The name is matched as written, then through resolveQualifiedName. Other attributes
            // are ignored, and a repeated table:execute keeps its last value.
            switch (executeName.indexOf(reader.getName()))
            {
                case 0:
                    // Text that XmlConvert.toBoolean does not accept makes that call fail, and the
                    // failure is not caught here.
                    execute = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    // Fall back to the prefixed attribute name
                    switch (executeName.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            execute = XmlConvert.toBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // The default is true, the value for which writeElement leaves the attribute out.
        execute = true;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // Every element child is skipped. Only this element's end tag or the end of input stops
        // the loop.
        while (reader.readNext())
        {
            do
            {
                // Stop at the end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), nodeName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                executeName.indexOf(reader.getLocalName());
                reader.skipCurrent();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(namespacePrefix, name, null);

        // Only the non-default value is written
        if (!execute)
        {
            writer.writeAttributeString("table:execute", execute ? "true" : "false");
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

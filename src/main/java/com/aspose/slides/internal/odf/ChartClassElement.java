/*
 * Maps an element with a chart:class attribute, held as an int code through VersionPartEnum, and
 * an optional chart:style-name string. Parsing reads the attributes and discards every child
 * element. Writing always emits chart:class, and emits chart:style-name only when it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartClassElement extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }


    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "chart:class",
        "chart:style-name"
    );

    /**
     * Integer code produced by VersionPartEnum.parse and turned back into text by
     * VersionPartEnum.format. resetAttributes sets it to 0.
     */
    private int chartClass;

    private String styleName;


    public ChartClassElement()
    {
        init();
    }

    public ChartClassElement(XmlReader reader)
    {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader)
    {
        for (;reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Match the qualified name first, then the namespace-resolved one
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    // The text is converted to its code at read time, so the stored value is
                    // whatever VersionPartEnum.parse returns for it.
                    chartClass = VersionPartEnum.parse(reader.getValue());
                    continue;
                case 1:
                    styleName = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    chartClass = VersionPartEnum.parse(reader.getValue());
                    continue;
                case 1:
                    styleName = reader.getValue();
                    continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only chartClass is reset here; styleName keeps whatever it held.
        chartClass = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children or end tag, so its attributes are all there is to
        // read.
        if (reader.isEmptyElement())
            return;
        for (;reader.read(); ) {
            do
            {
                // The read ends at the end tag matching this element's local name.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // Child elements carry no data this class keeps, so each one is skipped whole,
                // descendants included.
                reader.skip();
            } while (!reader.isEof());
        }
    }



    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // Unlike styleName, this attribute is written unconditionally, so a chartClass still at 0
        // is formatted and written as well.
        writer.writeAttributeString("chart:class", VersionPartEnum.format(chartClass));
        if (styleName != null)
            writer.writeAttributeString("chart:style-name", styleName);
        writer.writeEndElement();
    }

}

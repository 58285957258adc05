/*
 * Reads and writes an element with an svg:width attribute and a chart:style-name attribute, both
 * kept as the raw strings from the XML. Reading fills those two fields and then steps over every
 * child element to the matching end tag. Writing emits the non-null attributes and closes the
 * element with no content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SvgWidthStyleElement extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }


    /**
     * Index 0 is svg:width and index 1 is chart:style-name, matching the cases in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "svg:width",
        "chart:style-name"
    );

    /**
     * The width is not parsed, so any length unit stays part of the string and is written back
     * unchanged.
     */
    private String width;

    private String styleName;


    public SvgWidthStyleElement()
    {
        init();
    }

    public SvgWidthStyleElement(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * Namespace declarations are skipped, and names outside the table fall through both switches
     * and are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        for (;reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Match the qualified name first, then the namespace-resolved one
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    width = reader.getValue();
                    continue;
                case 1:
                    styleName = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    width = reader.getValue();
                    continue;
                case 1:
                    styleName = reader.getValue();
                    continue;
            }
        }
        // Returns the reader from the attributes to the element node before readElement checks
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children or end tag, so reading ends here.
        if (reader.isEmptyElement())
            return;
        for (;reader.read(); ) {
            do
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                // Any node other than a start tag leaves the do-while so the outer loop reads onward.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // skip moves past the child and its descendants and leaves the reader on the
                // following node, so no read is needed before the next test.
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
        // Width always comes before the style name in the output, whatever order the input used.
        if (width != null)
            writer.writeAttributeString("svg:width", width);
        if (styleName != null)
            writer.writeAttributeString("chart:style-name", styleName);
        writer.writeEndElement();
    }

}

/*
 * Reads and writes an XML element that has an optional display attribute and free text content.
 * readAttributes takes the attribute from the element's start tag. readElement then gathers the
 * text nodes until the element's own end tag. writeElement writes the attribute only when it
 * differs from 0, the value resetAttributes sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DisplayElement extends ElementBase {

    private int display;
    private String textContent;

    public DisplayElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    public DisplayElement()
    {
        init();
    }

    /**
     * Namespace declarations are skipped. When an attribute's raw name does not match the table,
     * it is tried again with the name that resolveQualifiedName returns, so a prefix other than
     * "text" can still match.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (displayNames.indexOf(reader.getName()))
            {
                case 0://display
                    display = FileNameFormat.parse(reader.getValue());
                    break;
                default://all qualified attributes
                {
                    switch (displayNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0://display
                            display = FileNameFormat.parse(reader.getValue());
                            break;
                    }
                }
                break;
            }
        }

        // Moves the reader from the last attribute back to the element, so readElement can test
        // isEmptyElement and read the element's content.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // 0 means the attribute is absent, and writeElement then leaves it out.
        display = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // the current node is examined again after a skipped child
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.equals(reader.getLocalName(), elementName))//end of this element
                    return;

                if (reader.getNodeType() == XmlReader.ELEMENT)//unknown child
                {
                    displayNames.indexOf(reader.getLocalName());
                    // skip() reads past the whole child subtree and stops on the next node. The
                    // inner loop then checks that node again without calling read(). Because the
                    // subtree is consumed, a nested end tag with the same local name is never
                    // taken for this element's end.
                    reader.skip();
                    if (reader.isEof())
                        break;
                    continue;
                }

                //only text, whitespace and significant whitespace are collected
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE)
                    break;

                // Text, whitespace and significant whitespace nodes are joined in order; for
                // example "a", " " and "b" give "a b". Comments and other node types add nothing.
                textContent = StringExt.concat(textContent, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        if (display != 0)
            writer.writeAttributeString("text:display", FileNameFormat.format(display));

        // When no text was collected, the element is written with no content.
        if (textContent != null)
            writer.writeString(textContent);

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

    private static final AttributeNameTable displayNames = new AttributeNameTable("text:display");
}

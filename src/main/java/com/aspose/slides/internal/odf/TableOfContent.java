/*
 * Reads and writes a table-of-content element. It has four attributes (style name, name, protected
 * flag and protection key) and two children, a TableOfContentSource and an IndexBody. The
 * attributeNames table lists the child names at indexes 0 and 1 and the attribute names at 2 to 5.
 * writeElement writes the attributes, leaving out any still at its unset value, and then the
 * source and the index body, always in that order and always with the "text" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableOfContent extends ElementBase {

    private String styleName;
    /**
     * Three states: -1 means the attribute was absent, 1 writes "true", and any other value writes
     * "false".
     */
    private byte protectedFlag;
    private String name;
    private String protectionKey;
    private TableOfContentSource sourceElement;
    private IndexBody indexBody;

    public TableOfContent(XmlReader reader)
    {
        parseFrom(reader);
    }

    public TableOfContent()
    {
        init();
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // Namespace declarations are skipped. A name that does not match is tried again with
            // the name from resolveQualifiedName.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 2://styleName
                    styleName = reader.getValue();
                    break;
                case 3://name
                    name = reader.getValue();
                    break;
                case 4://protected
                    // The result of parseBoolean is stored unchanged; writeElement turns only 1
                    // into "true".
                    protectedFlag = parseBoolean(reader.getValue());
                    break;
                case 5://protectionKey
                    protectionKey = reader.getValue();
                    break;
                default://all qualified attributes
                {
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 2://styleName
                            styleName = reader.getValue();
                            break;
                        case 3://name
                            name = reader.getValue();
                            break;
                        case 4://protected
                            protectedFlag = parseBoolean(reader.getValue());
                            break;
                        case 5://protectionKey
                            protectionKey = reader.getValue();
                            break;
                    }
                    break;
                }        
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Starts at -1, so a table that has no protected attribute writes none back.
        protectedFlag = -1;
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

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A repeated source or index-body child replaces the earlier one, so only the last
                // one is kept and written.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0://source
                        sourceElement = new TableOfContentSource(reader);
                        break;
                    case 1://indexBody
                        indexBody = new IndexBody(reader);
                        break;
                    default://unknown child
                        // After skip() the reader is already on the next node, so continue checks
                        // it again instead of calling read(). At end of file the loops end.
                        reader.skip();
                        if (reader.isEof())
                            break;
                        else
                            continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        if (styleName != null)
            writer.writeAttributeString("text:style-name", styleName);

        // The name is written on every call, unlike the three optional attributes around it.
        writer.writeAttributeString("text:name", name);

        if (protectedFlag != -1)
            writer.writeAttributeString("text:protected", protectedFlag == 1 ? "true" : "false");

        if (protectionKey != null)
            writer.writeAttributeString("text:protection-key", protectionKey);

        // The source is written before the index body, whatever their order in the input.
        sourceElement.writeElement("text", writer, "table-of-content-source");
        indexBody.writeElement("text", writer, "index-body");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Default children, so a table built with the no-argument constructor still has a source
        // and an index body for writeElement to write.
        sourceElement = new TableOfContentSource();
        indexBody = new IndexBody();
    }

    @Override
    protected void initDelegates()
    {
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("table-of-content-source",
        "index-body", "text:style-name", "text:name",
        "text:protected", "text:protection-key");
}

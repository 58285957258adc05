package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.ArrayList;

/**
 * Base of the elements whose content is not modelled and is kept as raw XML text. Unlike
 * {@link UnsupportedOuterXmlElementData}, reading leaves the reader on the element's last node (its
 * end tag, or the element itself when it has no content), as the element classes do, so the
 * containers that read it as a child go on with the node after it. An element read is written back
 * unchanged; a new one, not read, is written as an empty element under the name it is written
 * with.
 */
public class RawElementData extends UnsupportedOuterXmlElementData
{
    public RawElementData()
    {
    }

    public RawElementData(XmlReader reader)
    {
        super(reader);
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        setInnerXml(readXml(reader));
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        if (getInnerXml() == null)
        {
            writer.writeStartElement(prefix, name, null);
            writer.writeEndElement();
            return;
        }
        super.writeElement(prefix, writer, name);
    }

    /**
     * The XML text of the element the reader stands on, with its content; the declarations of the
     * prefixes it uses that are made outside it are added to its start tag. The reader is left on
     * the element's last node.
     */
    private static String readXml(XmlReader reader)
    {
        StringBuilder text = new StringBuilder();
        ArrayList<String> used = new ArrayList<String>();
        ArrayList<String> declared = new ArrayList<String>();
        int depth = reader.getDepth();
        int insertAt = -1;
        while (true)
        {
            int nodeType = reader.getNodeType();
            if (nodeType == XmlReader.ELEMENT)
            {
                text.append('<').append(reader.getName());
                if (insertAt < 0)
                {
                    insertAt = text.length();
                }
                addOnce(used, reader.getPrefix());
                while (reader.moveToNextAttribute())
                {
                    String name = reader.getName();
                    if ("xmlns".equals(name))
                    {
                        addOnce(declared, "");
                    }
                    else if ("xmlns".equals(reader.getPrefix()))
                    {
                        addOnce(declared, reader.getLocalName());
                    }
                    else if (reader.getPrefix().length() != 0)
                    {
                        addOnce(used, reader.getPrefix());
                    }
                    text.append(' ').append(name).append("=\"").append(escape(reader.getValue(), true)).append('"');
                }
                reader.moveToElement();
                if (reader.isEmptyElement())
                {
                    text.append(" />");
                    if (reader.getDepth() == depth)
                    {
                        break;
                    }
                }
                else
                {
                    text.append('>');
                }
            }
            else if (nodeType == XmlReader.END_ELEMENT)
            {
                text.append("</").append(reader.getName()).append('>');
                if (reader.getDepth() == depth)
                {
                    break;
                }
            }
            else if (nodeType == XmlReader.TEXT || nodeType == XmlReader.WHITESPACE)
            {
                text.append(escape(reader.getValue(), false));
            }
            else if (nodeType == XmlReader.CDATA)
            {
                text.append("<![CDATA[").append(reader.getValue()).append("]]>");
            }
            else if (nodeType == XmlReader.COMMENT)
            {
                text.append("<!--").append(reader.getValue()).append("-->");
            }
            if (!reader.read())
            {
                break;
            }
        }
        StringBuilder declarations = new StringBuilder();
        for (String prefix : used)
        {
            if (declared.contains(prefix) || "xml".equals(prefix))
            {
                continue;
            }
            String uri = reader.lookupNamespace(prefix);
            if (uri != null && !(prefix.length() == 0 && uri.length() == 0))
            {
                declarations.append(' ').append(prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix)
                        .append("=\"").append(escape(uri, true)).append('"');
            }
        }
        if (insertAt >= 0)
        {
            text.insert(insertAt, declarations);
        }
        return text.toString();
    }

    private static void addOnce(ArrayList<String> list, String value)
    {
        if (!list.contains(value))
        {
            list.add(value);
        }
    }

    private static String escape(String text, boolean attribute)
    {
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append(attribute ? "&quot;" : "\"");
                    break;
                default:
                    escaped.append(c);
                    break;
            }
        }
        return escaped.toString();
    }
}

/*
 * Reads and writes a hyperlink-style XML element that carries an href, a link type, a script
 * language and text content. Parsing goes through readElement: it first pulls the attributes with
 * readAttributes, then collects text nodes and skips child elements until it reaches its own end
 * tag. writeElement writes the element back and includes each attribute only when it holds a set
 * or non-default value. The link type is kept as an int code from SimpleConverter and is compared
 * with DEFAULT_TYPE both on reset and on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HyperlinkElement extends OpenXmlElementBase
{
    public HyperlinkElement()
    {
        init();
    }

    public HyperlinkElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Table order sets the indexes: 0 is href, 1 is type and 2 is script language, matching the
     * case labels in readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTR_NAMES = new com.aspose.slides.internal.util.AttributeNameTable("xlink:href", "xlink:type", "script:language");
    /**
     * resetAttributes sets _type to this code, and writeElement omits xlink:type while _type still
     * equals it.
     */
    public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");

    private int _type;

    private String href;

    private String _scriptLanguage;

    /**
     * Holds the collected character data and stays null until the first text node is read, so an
     * element without text writes no content.
     */
    private String text;

    /**
     * Walks each attribute of the current element, matching first on the name as written and then
     * on the name resolved from its namespace; an attribute that matches neither is ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            // Namespace declarations are not data attributes, so they never reach the name table.
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }
            switch (ATTR_NAMES.indexOf(r.getName()))
            {
                case 0:
                {
                    href = r.getValue();
                    // A direct match skips the resolved-name lookup below.
                    continue;
                }
                case 1:
                {
                    _type = SimpleConverter.parse(r.getValue());
                    continue;
                }
                case 2:
                {
                    _scriptLanguage = r.getValue();
                    continue;
                }
                default:
                {
                    break;
                }

            }
            // Fall back to the name with its prefix resolved from the namespace
            switch (ATTR_NAMES.indexOf(resolveQualifiedName(r)))
            {
                case 0:
                {
                    switch (0)
                    {
                        case 0:
                        {
                            href = r.getValue();
                            break;
                        }

                    }
                    break;
                }
                case 1:
                {
                    switch (0)
                    {
                        case 0:
                        {
                            _type = SimpleConverter.parse(r.getValue());
                            break;
                        }

                    }
                    break;
                }
                case 2:
                {
                    switch (0)
                    {
                        case 0:
                        {
                            _scriptLanguage = r.getValue();
                            break;
                        }

                    }

                    break;
                }
                default:
                    continue;

            }
        }
        // Moves the reader from the last attribute back to the element node, so readElement can
        // test isEmptyElement and read on from there.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        _type = DEFAULT_TYPE;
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
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader r)
    {
        // Kept so the loop can recognise this element's own end tag.
        String elementName = r.getLocalName();

        readAttributes(r);
        // A self-closing element has no content and no end tag, so reading further would consume
        // nodes that lie beyond it.
        if (r.isEmptyElement())
        {
            return;
        }

        while (r.read())
        {
            while (true)
            {
                // An end tag with a different local name is not this element's end; it falls
                // through to the final else and is passed over.
                if (r.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.areEqual(r.getLocalName(), elementName))
                    {
                        return;
                    }

                }

                if (r.getNodeType() == XmlReader.ELEMENT)
                {
                    ATTR_NAMES.indexOf(r.getLocalName());
                    // skip leaves the reader on the node after the child, so the inner loop
                    // examines that node without another read.
                    r.skip();

                    // At end of input this breaks to the outer loop, whose read then fails and
                    // ends parsing.
                    if (r.isEOF())
                    {
                        break;
                    }

                }
                else if ((r.getNodeType() == XmlReader.TEXT) || (r.getNodeType() == XmlReader.WHITESPACE) || (r.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE))
                {
                    switch (0)
                    {
                        case 0:
                        {
                            // Text pieces join in document order, e.g. <a>foo<b/>bar</a> gives
                            // "foobar" because the child b is skipped between the two pieces.
                            text = StringHelper.concat(text, r.getValue());
                            break;
                        }

                    }
                    break;
                }
                else
                {
                    // Comments, processing instructions and other node kinds are passed over by
                    // the next outer read.
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String localName)
    {
        w.writeStartElement(prefix, localName, null);

        if (href != null)
        {
            w.writeAttributeString("xlink:href", href);
        }

        // A type equal to DEFAULT_TYPE is left implicit, so a parsed xlink:type="simple" is not
        // written back.
        if (_type != DEFAULT_TYPE)
        {
            w.writeAttributeString("xlink:type", SimpleConverter.format(_type));
        }

        if (_scriptLanguage != null)
        {
            w.writeAttributeString("script:language", _scriptLanguage);
        }

        if (text != null)
        {
            w.writeString(text);
        }
        w.writeEndElement();
    }
}

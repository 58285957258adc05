/*
 * Holds a single boolean flag, showScrollbar, which defaults to true. parseAttributes sets it from
 * an attribute matched by local or qualified name, and readElement skips every child element.
 * writeElement writes the attribute only when the flag is false.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowScrollbarElement extends ElementBase {
private static final AttributeNameTable attributeNames = new AttributeNameTable("showScrollbar");

   private boolean showScrollbar;

public ShowScrollbarElement()
{
    init();
}

public ShowScrollbarElement(XmlReader reader)
{
    parseFrom(reader);
}

private void parseAttributes(XmlReader reader)
{
    while (reader.moveToNextAttribute()) {
    if ("xmlns".equals(reader.getPrefix())) {
    continue;
}

// An attribute is skipped when both its local name and its resolved qualified name miss index 0; a
// match on either one sets the flag.
if (attributeNames.indexOf(reader.getLocalName()) != 0) {
    if (attributeNames.indexOf(resolveQualifiedName(reader)) != 0) {
    continue;
}
}
showScrollbar = XmlConvert.toBoolean(reader.getValue());
}

reader.moveToElement();
}

@Override
protected void resetAttributes()
    {
        // True is the default, which is why writeElement omits the attribute unless the flag is
        // false.
        showScrollbar = true;
    }

@Override
protected void readElement(XmlReader reader)
{
    String parentName = reader.getName();

    parseAttributes(reader);

    if (reader.isEmptyElement())
    {
        return;
    }

    while (reader.hasMoreChildren())
    {
        while(true
    )
    {
        if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentName))
        {
            return;
        }

        if (reader.getNodeType() != XmlReader.ELEMENT)
        {
            break;
        }

        attributeNames.indexOf(reader.getName());

        // No children are recognized, so every child element is skipped.
        reader.skip();
    if (reader.isEndElement()) break;
    }
    }
        }

        @Override
        public void writeElement(String ns, XmlWriter writer, String name)
        {
        writer.writeStartElement(ns, name, null);

if (!showScrollbar)
{
        // This line is reached only when the flag is false, so the written value is always 0.
        writer.writeAttribute("showScrollbar", (showScrollbar ? "1" : "0"));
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

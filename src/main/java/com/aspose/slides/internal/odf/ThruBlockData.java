package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Model of an element with one boolean thruBlk attribute and no child content. Any child elements
 * are skipped while reading.
 */
public class ThruBlockData extends ElementBase {
    private static final AttributeNameTable ELEMENT_NAME = new AttributeNameTable("thruBlk");
    private boolean thruBlk;

    public ThruBlockData()
        {
            init();
        }

    public ThruBlockData(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void resetAttributes()
    {
        // An absent attribute means false.
        thruBlk = false;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Reading stops at this element's own end tag. skip leaves the reader on the next node,
        // which the do-while examines without another read unless input has ended.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ELEMENT_NAME.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (ELEMENT_NAME.indexOf(reader.getName()) ) {
                case 0:
                    thruBlk = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    switch (ELEMENT_NAME.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            thruBlk = XmlConvert.toBoolean(reader.getValue());
                            break;
                    }
            }
        }
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // Written only when true; false and absent both read back as false, so a false value is
        // dropped on round trip.
        if (thruBlk) {
            writer.writeAttribute("thruBlk", thruBlk ? "1" : "0");
        }
        writer.writeEndElement();
    }

    public final boolean getThruBlk() {
        return thruBlk;
    }

    public final void setThruBlk(boolean value) {
        thruBlk = value;
    }

}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Model of an element with one dir attribute and no child content. Any child elements are skipped
 * while reading.
 */
public class DirectionData extends ElementBase {
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("dir");
    /**
     * Default direction. dir is reset to this, and the attribute is omitted on write when dir
     * equals it, so an explicit "horz" is not written back.
     */
    public static final byte HORZ = com.aspose.slides.internal.odf.DirectionConverter.parse("horz");
    private byte dir;

    public DirectionData()
        {
            init();
        }

    public DirectionData(XmlReader reader)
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
        dir = HORZ;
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
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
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

            switch (ATTRIBUTE_NAMES.indexOf(reader.getName()) ) {
                case 0:
                    dir = com.aspose.slides.internal.odf.DirectionConverter.parse(reader.getValue());
                    break;
                default:
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            dir = com.aspose.slides.internal.odf.DirectionConverter.parse(reader.getValue());
                            break;
                    }
            }
        }
        // Returns the reader to the element so the empty-element check and child reading start
        // from it.
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (dir != HORZ) {
            writer.writeAttribute("dir", com.aspose.slides.internal.odf.DirectionConverter.format(dir));
        }
        writer.writeEndElement();
    }

    public final byte getDir() {
        return dir;
    }

    public final void setDir(byte value) {
        dir = value;
    }

}

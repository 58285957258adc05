/*
 * Holds a text value with an optional dir attribute that is parsed through GroupDirection, where
 * the value for "col" is the default. Reading takes the attributes and then the single node after
 * the start tag as the text. Writing emits dir only when it differs from the default, followed by
 * the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColumnDirectionElement extends OpenXmlElementBase {

    /**
     * Default direction: resetAttributes sets it, and writeElement omits dir while direction still
     * equals it.
     */
    public static final int COLUMN = GroupDirection.parseValue("col");
    private static final AttributeNameTable dirKeys = new AttributeNameTable("dir");
    private String text;
    private int direction;

    public ColumnDirectionElement() {
        init();
    }

    public ColumnDirectionElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Only dir is recognized, tried first under its written name and then under the name from
     * resolveQualifiedName. Other attributes and xmlns declarations are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String name = reader.getPrefix();

            if ("xmlns".equals(name))
                continue;

            switch (dirKeys.indexOf(reader.getName())) {
                case 0:
                    direction = GroupDirection.parseValue(reader.getValue());
                    break;
                default:
                    switch (dirKeys.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            direction = GroupDirection.parseValue(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        direction = COLUMN;
    }

    @Override
    protected void readElement(XmlReader reader) {

        reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // For example, for <e>abc</e> this read moves onto the text node and text becomes "abc";
        // the reader is left on that node rather than on the end tag.
        reader.read();
        text = reader.getValue();
    }

    public final void setText(String value) {
        text = value;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final String getText() {
        return text;
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        // A direction equal to COLUMN produces no dir attribute, so reading the output back
        // restores COLUMN through resetAttributes.
        if (direction != COLUMN)
            writer.writeAttribute("dir", GroupDirection.nameOf(direction));

        writer.writeString(text);

        writer.writeEndElement();
    }

    public abstract static class DirectionSetter extends Delegate {
        public abstract void apply(ColumnDirectionElement element);
    }

    public abstract static class DirectionGetter extends Delegate {
    }
}

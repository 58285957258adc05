/*
 * Reads and writes an XML element that carries two int attributes, customMarkFollows and id.
 * readElement first parses the attributes, then skips every child element until it reaches the end
 * tag with the same local name. writeElement writes the start tag. It adds customMarkFollows only
 * when that value is nonzero, always adds id, and then closes the element. The reader constructor
 * passes the reader to the inherited parseFrom, while the no-argument constructor calls init
 * instead.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomMarkFollowsElement extends OpenXmlElementBase {
    /**
     * The position in this table is the key: index 0 means customMarkFollows and index 1 means id
     * in parseAttributes's switches. Reordering these names would send values to the wrong field.
     */
    private static final AttributeNameTable customMarkNames =
            new AttributeNameTable("customMarkFollows", "id");
    private int customMarkFollows;
    private int idValue;


    public CustomMarkFollowsElement() {
        init();
    }

    public CustomMarkFollowsElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * A prefixed name such as "w:id" from getName matches no entry here, so it reaches the default
     * branch and is retried with resolveQualifiedName. Breaking out of the labeled switch falls
     * through to the customMarkFollows parse, while continue moves on to the next attribute. Names
     * that match neither lookup, and xmlns declarations, are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            label:
            switch (customMarkNames.indexOf(reader.getName())) {
                case 0: // w_CustomMarkFollows
                    break label;
                case 1: // w_Id
                    idValue = XmlConvert.toInt32(reader.getValue());
                    continue;
                default:
                    switch (customMarkNames.indexOf(resolveQualifiedName(reader))) {
                        case 0: // w_CustomMarkFollows
                            break label;
                        case 1: // w_Id
                            idValue = XmlConvert.toInt32(reader.getValue());
                            continue;
                        default:
                            continue;
                    }
            }

            // w_CustomMarkFollows
            customMarkFollows = MultiLineMapper.parse(reader.getValue());
        }

        // Moving back to the element lets readElement test isEmptyElement on the element itself
        // rather than on its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only customMarkFollows is cleared here, so idValue keeps its previous value.
        customMarkFollows = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // The outer read advances to a new node. After skip, the inner do-while rechecks the
        // current node without another read. A non-element node breaks out to the outer read, and
        // the matching end tag returns.
        while (reader.read())
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                customMarkNames.indexOf(reader.getLocalName());
                // Every child element is passed over; skip leaves the reader on the node that
                // follows the child's subtree.
                reader.skip();

            } while (!reader.isEof());
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // A value of 0 writes no attribute, so a reset element omits customMarkFollows, while id
        // is written even when it is 0.
        if (customMarkFollows != 0)
            writer.writeAttributeString("w:customMarkFollows", MultiLineMapper.format(customMarkFollows));

        writer.writeAttributeString("w:id", XmlConvert.int32ToString(idValue));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

/*
 * Reads and writes an XML element whose only kept content is an optional id attribute. readElement
 * keeps the id, ignores every other attribute and skips all child elements up to the matching end
 * tag. writeElement emits the id only when it is non-null, so reading and then writing drops any
 * children and other attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class IdentifiedElement extends ElementBase {

    final private static AttributeNameTable idKeys = new AttributeNameTable("id");

    private String id;

    public IdentifiedElement() {

        init();


    }

    public IdentifiedElement(XmlReader reader) {

        parseFrom(reader);


    }

    /**
     * Skips only an attribute named exactly xmlns. Each other attribute is looked up by local
     * name, then by resolveQualifiedName's result. Only index 0 is kept, so id="a1" sets id to a1
     * and everything else is ignored.
     */
    private void parseAttributes(XmlReader reader) {

        while (reader.moveToNextAttribute()) {


            if (!("xmlns".equals(reader.getAttributeName()))) {

                switch (idKeys.indexOf(reader.getAttributeLocalName())) {
                    case 0:
                        id = reader.getAttributeValue();
                        break;
                    default:
                        switch (idKeys.indexOf(resolveQualifiedName(reader))) {
                            case 0:
                                id = reader.getAttributeValue();
                                break;
                            default:
                                break;
                        }

                        break;
                }


            }


        }

        // Moves back onto the element before the empty-element check in readElement.
        reader.moveToElement();


    }

    @Override
    protected void resetAttributes() {


    }


    @Override
    protected void readElement(XmlReader reader) {

        final String endName = reader.getName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // No child is recognised, so each element is skipped. The inner loop re-checks whatever
        // node skip left unless the reader is at the end, and other nodes are stepped past until
        // the end tag named endName.
        outer:
        while (reader.readNext()) {
            while (reader.getNodeType() != XmlReader.END_ELEMENT || !(StringHelper.equals(reader.getName(), endName))) {
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (idKeys.indexOf(reader.getName())) {
                        default:
                            reader.skip();
                            if (reader.atEnd())
                                continue outer;
                            else
                                continue;
                    }

                } else
                    continue outer;
            }

            return;
        }

    }

    public final void setId(String value) {
        id = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // A null id writes no attribute, which leaves an empty element.
        if (id != null)
            writer.writeAttribute("id", id);

        writer.writeEndElement();

    }

    @Override
    protected void initChildren() {


    }

    @Override
    protected void initDelegates() {


    }

    public final String getId() {
        return id;
    }


}

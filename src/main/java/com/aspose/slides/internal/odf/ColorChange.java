/*
 * Reads and writes an XML element that carries a tocolor and a fromcolor attribute. readElement
 * collects the two attributes and then skips every child element up to the matching end tag.
 * writeElement emits both attributes on an element with no children, and plain setters and getters
 * expose the two strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorChange extends ElementBase {

    /**
     * tocolor is index 0 and fromcolor is index 1. readElement's child switch also uses this table
     * but has no cases, so all children are skipped.
     */
    final private static AttributeNameTable colorKeys = new AttributeNameTable("tocolor", "fromcolor");

    private String toColor;
    private String fromColor;

    public ColorChange() {

        init();


    }

    public ColorChange(XmlReader reader) {

        parseFrom(reader);


    }

    /**
     * Skips only an attribute named exactly xmlns. Each other attribute is matched by local name
     * first, then by the name resolveQualifiedName returns, and unmatched ones are dropped. For
     * example, tocolor resolves to index 0 and its value lands in toColor.
     */
    private void parseAttributes(XmlReader reader) {

        while (reader.moveToNextAttribute()) {


            if (!("xmlns".equals(reader.getAttributeName()))) {

                switch (colorKeys.indexOf(reader.getAttributeLocalName())) {

                    case 0:
                        toColor = reader.getAttributeValue();
                        break;

                    case 1:
                        fromColor = reader.getAttributeValue();
                        break;

                    default:
                        switch (colorKeys.indexOf(resolveQualifiedName(reader))) {

                            case 0:
                                toColor = reader.getAttributeValue();
                                break;

                            case 1:
                                fromColor = reader.getAttributeValue();
                                break;

                            default:
                                break;
                        }

                        break;
                }


            }


        }

        // Moves back from the attributes to the element, so the empty-element test that follows
        // reads the element.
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

        // Every child element is skipped. When skip leaves the reader on a new node, the inner
        // loop re-checks it; non-element nodes are stepped over until the end tag named endName
        // ends the read.
        outer:
        while (reader.readNext()) {
            while (reader.getNodeType() != XmlReader.END_ELEMENT || !(com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), endName))) {
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (colorKeys.indexOf(reader.getName())) {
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

    public final void setToColor(String value) {
        toColor = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Both attributes are emitted with no null check, tocolor first.
        writer.writeAttribute("tocolor", toColor);
        writer.writeAttribute("fromcolor", fromColor);

        writer.writeEndElement();

    }

    @Override
    protected void initChildren() {


    }

    @Override
    protected void initDelegates() {


    }

    public final void setFromColor(String value) {
        fromColor = value;
    }


    public final String getToColor() {
        return toColor;
    }

    public final String getFromColor() {
        return fromColor;
    }


    public static abstract class ColorChangeLoader extends Delegate {

    }

    /**
     * A delegate type whose create method returns a ColorChange.
     */
    public static abstract class ColorChangeCreator extends Delegate {

        public abstract ColorChange create();

    }
}

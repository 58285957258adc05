/*
 * Stores an embed flag and a show mode read from an element's attributes and writes them back,
 * leaving out any attribute still at its default. The show mode is kept as an int, converted from
 * and to its attribute text through ShowMode. resetAttributes sets the defaults, readAttributes
 * overrides them from the XML, and writeElement compares against them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmbedShow extends OpenXmlElementBase {

    /**
     * The int ShowMode assigns to "all". It is the reset value and also the value writeElement
     * treats as not worth writing.
     */
    public static final int DEFAULT_SHOW = ShowMode.fromName("all");

    private static final AttributeNameTable ATTR_NAMES = new AttributeNameTable("embed", "show");

    public EmbedShow() {
        init();
    }

    public EmbedShow(XmlReader r) {
        parseFrom(r);
    }

    private int show;

    private boolean embed;

    public static abstract class Attacher extends Delegate {
        public abstract void invoke(EmbedShow value);
    }

    public static abstract class Adder extends Delegate {
    }

    /**
     * Name lookup first tries the attribute name as written and then the namespace-resolved name,
     * with case 0 for embed and case 1 for show. Namespace declarations are skipped.
     */
    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix())) {
                continue;
            }
            switch (ATTR_NAMES.indexOf(r.getName())) {
            case 0: {
                embed = XmlConvert.toBoolean(r.getValue());
                break;
            }
            case 1: {
                // The attribute text goes through ShowMode.fromName, so the field holds whatever
                // int that lookup returns for the text.
                show = ShowMode.fromName(r.getValue());
                break;
            }
            default: {
                // fall back to the namespace-resolved attribute name
                switch (ATTR_NAMES.indexOf(resolveQualifiedName(r))) {
                case 0: {
                    embed = XmlConvert.toBoolean(r.getValue());
                    break;
                }
                case 1: {
                    show = ShowMode.fromName(r.getValue());
                    break;
                }
                }
                break;
            }
            }
        }
        // Moves back to the element node so that readElement's empty-element test applies to the
        // element, not to its last attribute.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        embed = false;
        show = DEFAULT_SHOW;
    }

    @Override
    protected void readElement(XmlReader r) {
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;
        // Child elements are skipped entirely; only the end tag with this element's name stops the
        // loop.
        while (r.read()) {
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), name)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTR_NAMES.indexOf(r.getLocalName());
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String name) {
        w.writeStartElement(prefix, name, null);
        if (embed) {
            w.writeAttribute("embed", embed ? "1" : "0");
        }
        if (show != DEFAULT_SHOW) {
            w.writeAttribute("show", ShowMode.toName(show));
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}

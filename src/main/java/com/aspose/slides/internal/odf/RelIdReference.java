/*
 * Holds the relationship id from an element's r:id attribute and writes it back. On output the
 * relationships namespace is declared with prefix r only when the writer has no prefix bound to
 * that namespace yet. Parsing reads only this attribute and skips any children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelIdReference extends OpenXmlElementBase {

    /**
     * The entry includes the r prefix, so the first lookup matches only an attribute written
     * exactly as r:id. An attribute under a different prefix can still match through the
     * resolveQualifiedName fallback.
     */
    private static final AttributeNameTable ATTR_NAMES = new AttributeNameTable("r:id");

    public RelIdReference() {
        init();
    }

    public RelIdReference(XmlReader r) {
        parseFrom(r);
    }

    private String relId;

    public static abstract class Adder extends Delegate {
    }

    public static abstract class Attacher extends Delegate {
        public abstract void invoke(RelIdReference value);
    }

    /**
     * Namespace declarations such as xmlns:r are skipped, so they never reach the id lookup.
     */
    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix())) {
                continue;
            }
            switch (ATTR_NAMES.indexOf(r.getName())) {
            case 0: {
                relId = r.getValue();
                break;
            }
            default: {
                // fall back to the namespace-resolved attribute name
                switch (ATTR_NAMES.indexOf(resolveQualifiedName(r))) {
                case 0: {
                    relId = r.getValue();
                    break;
                }
                }
                break;
            }
            }
        }
        // Returns to the element node so that readElement's empty-element check applies to the
        // element.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader r) {
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;
        // Child elements are skipped; the loop ends at this element's own end tag.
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
        // declare the relationships namespace if no prefix is bound to it yet
        if (w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            String nsPrefix = "r";
            w.writeAttributeWithNamespace("xmlns", nsPrefix, null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        w.writeAttribute("r:id", relId);
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}

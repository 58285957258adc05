/*
 * Reads and writes an XML element whose only kept data is one string attribute, val. Reading
 * copies that attribute into a field and consumes all child content, up to the element's own end
 * tag, without keeping any of it. Writing emits the start tag, adds val only when a value was
 * read, and closes the element. The two empty delegate types declared here are instantiated by
 * FiltersElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
* A filter element holding a single value attribute.
*/
public class FilterValueElement extends ElementBase {
    /**
     * Names accepted by the lookups below; index 0 is "val", the only index any case tests.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    public FilterValueElement() {
        this.init();
    }

    /**
     * Unlike the no-argument constructor, this one does not call init; all state comes from
     * parseFrom reading the reader's current element.
     */
    public FilterValueElement(XmlReader reader) {
        this.parseFrom(reader);
    }

    /**
     * Text of the val attribute; stays null when the attribute is absent, and writeElement then
     * leaves it out.
     */
    private String value;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Namespace declarations (prefix xmlns) are passed over. A name is matched first as written,
     * then again after resolveQualifiedName, so a prefixed form can still hit "val". Any other
     * name reaches the inner default and continues, never reaching the assignment. Example:
     * val="x" sets value to "x"; foo="y" changes nothing.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String namespace = reader.getPrefix();
            if ("xmlns".equals(namespace)) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:

                    break;
                default:
                    switch (attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                        case 0:

                            break;
                        default:
                            continue;
                    }
            }
            this.value = reader.getValue();
        }
        // Moves the reader off the attribute list back to the element node, so isEmptyElement and
        // read in readElement act on the element itself.
        reader.moveToElement();
    }

    /**
     * No children are kept: every child element is skipped whole, and reading stops at the end tag
     * whose local name equals this element's tag.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // Captured before the attributes are walked, so the loop can spot this element's own end
        // tag.
        String tagName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing tag has no content and no end tag; reading on would consume the following
        // siblings.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {

            boolean restart;
            do {
                restart = false;

                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tagName)) {

                    return;
                }

                switch (reader.getNodeType()) {
                    case XmlReader.ELEMENT: {


                        String eltName = reader.getLocalName();
                        switch (attributeNames.indexOf(eltName)) {

                        }
                        // Every child, whatever its name, is consumed along with its subtree.
                        reader.skip();
                        // the skip already moved to the next node, so look at it without reading
                        if (!reader.isEof()) {
                            // Without this flag the outer read would step over the node that skip
                            // landed on; if that node were this element's end tag, the loop would
                            // miss it and run on into the parent.
                            restart = true;
                        }
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }

            while (restart);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String tagName) {
        // No namespace URI is passed, only the prefix and tag name the caller supplies.
        writer.writeStartElement(nsPrefix, tagName, null);
        String str;


        str = this.value;
        if (str != null)
            writer.writeAttributeString("val", str);

        writer.writeEndElement();
    }

    public static abstract class AddFilterDelegate extends Delegate {
    }

    public static abstract class AppendFilterDelegate extends Delegate {
    }
}

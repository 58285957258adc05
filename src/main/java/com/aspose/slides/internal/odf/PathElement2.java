/*
 * Holds a named path definition made of a name, an optional display name, a view box and path
 * data, all kept as raw strings. readElement reads the attributes through readAttributes and
 * discards any child elements. writeElement emits the four values again as attributes of an
 * element with no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PathElement2 extends ElementBase {

    /**
     * Table positions 0–3 are the case numbers in readAttributes, so their order must match those
     * cases.
     */
    private static final AttributeNameTable KNOWN_ATTRIBUTES = new AttributeNameTable(
            "draw:name", "draw:display-name", "svg:viewBox",
            "svg:d");

    private String name;
    private String displayName;
    private String viewBox;
    private String d;

    public PathElement2() {
        init();
    }

    public PathElement2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Nothing needs resetting here: the four string fields default to null, which writeElement
     * treats as absent only for the display name.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            // After skip the reader already stands on the following node, so the do-while examines
            // that node again without a new read, and stops at end of file.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;


                // this element has no known children
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Every child element goes to the default branch and is skipped with its whole
                // subtree.
                switch (KNOWN_ATTRIBUTES.indexOf(reader.getLocalName())) {
                    default:
                        reader.skip();
                        break;
                }

            } while (!reader.isEof());
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
            } else {
                // The written attribute name is tried first. Names that do not match fall back to
                // the name from resolveQualifiedName, and attributes matching neither are ignored.
                switch (KNOWN_ATTRIBUTES.indexOf(reader.getName())) {
                    case 0:
                        name = reader.getValue();
                        break;
                    case 1:
                        displayName = reader.getValue();
                        break;
                    case 2:
                        viewBox = reader.getValue();
                        break;
                    case 3:
                        d = reader.getValue();
                        break;
                    default:
                        switch (KNOWN_ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                            case 0:
                                name = reader.getValue();
                                break;
                            case 1:
                                displayName = reader.getValue();
                                break;
                            case 2:
                                viewBox = reader.getValue();
                                break;
                            case 3:
                                d = reader.getValue();
                                break;
                        }
                        break;
                }
            }
        }

        // Puts the reader back on the element node before readElement checks whether the element
        // is empty.
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Name, view box and path data are written without a null check. Only the display name is
        // left out when unset.
        writer.writeAttributeString("draw:name", this.name);
        if (displayName != null)
            writer.writeAttributeString("draw:display-name", displayName);
        writer.writeAttributeString("svg:viewBox", viewBox);
        writer.writeAttributeString("svg:d", d);
        writer.writeEndElement();
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final String getViewBox() {
        return viewBox;
    }

    public final void setViewBox(String value) {
        viewBox = value;
    }

    public final String getD() {
        return d;
    }

    public final void setD(String value) {
        d = value;
    }
}

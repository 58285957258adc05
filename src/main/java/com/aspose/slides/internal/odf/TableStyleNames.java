/*
 * Reads the four style-name attributes of one element and writes them back. Child elements are
 * skipped during reading. On writing, each name is required: Debug.assertTrue checks it is
 * non-null, then it is emitted in a fixed order. Only the table style name and the text style name
 * are readable through getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleNames extends ElementBase {
    public abstract static class Callback extends Delegate {
    }

    public abstract static class Handler extends Delegate {
    }

    public TableStyleNames() {
        init();
    }

    public TableStyleNames(XmlReader r) {
        parseFrom(r);
    }

    /**
     * Case indices in readAttributes follow this list: 0 and 1 are the table style and table
     * paragraph style, 2 and 3 the text style and text paragraph style. The fields below are
     * declared in a different order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "table:style-name",
            "table:paragraph-style-name",
            "text:style-name",
            "text:paragraph-style-name");
    /**
     * Null until the matching attribute is read. resetAttributes leaves all four fields alone.
     */
    private String tableStyleName;
    private String textStyleName;
    private String tableParagraphStyleName;
    private String textParagraphStyleName;

    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix()))
                continue;

            // The name as read is tried first, then the name from resolveQualifiedName. xmlns
            // declarations are skipped, and unknown attributes are ignored.
            switch (attributeNames.indexOf(r.getName())) {
                case 0:
                    tableStyleName = r.getValue();
                    break;
                case 1:
                    tableParagraphStyleName = r.getValue();
                    break;
                case 2:
                    textStyleName = r.getValue();
                    break;
                case 3:
                    textParagraphStyleName = r.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(r))) {
                        case 0:
                            tableStyleName = r.getValue();
                            break;
                        case 1:
                            tableParagraphStyleName = r.getValue();
                            break;
                        case 2:
                            textStyleName = r.getValue();
                            break;
                        case 3:
                            textParagraphStyleName = r.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns the reader to the element node after the last attribute.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader r) {
        // Stored so the loop below stops only at this element's own end tag.
        String parentNestingPrefix = r.getLocalName();

        readAttributes(r);

        if (r.isEmptyElement())
            return;

        while (r.read()) {
            do {
                // Stops at the matching end tag. A child element is skipped with everything inside
                // it, and non-element nodes go back to the outer read.
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), parentNestingPrefix))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(r.getLocalName());
                // skip() already moves to the next node, which is examined before reading again
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter w, String tag) {
        w.writeStartElement(ns, tag, null);
        // Every attribute is preceded by a non-null check on its field, giving a fixed order:
        // table:style-name, table:paragraph-style-name, text:style-name,
        // text:paragraph-style-name.
        Debug.assertTrue(this.tableStyleName != null,
                "Required property \"Table_StyleName\" is uninitialized.");
        w.writeAttributeString("table:style-name", this.tableStyleName);
        Debug.assertTrue(this.tableParagraphStyleName != null,
                "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        w.writeAttributeString("table:paragraph-style-name", this.tableParagraphStyleName);
        Debug.assertTrue(this.textStyleName != null,
                "Required property \"Text_StyleName\" is uninitialized.");
        w.writeAttributeString("text:style-name", this.textStyleName);
        Debug.assertTrue(this.textParagraphStyleName != null,
                "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        w.writeAttributeString("text:paragraph-style-name", this.textParagraphStyleName);
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Gives the value read from table:style-name, or null if absent.
     */
    public final String getTableStyleName() {
        return this.tableStyleName;
    }

    /**
     * Gives the value read from text:style-name, or null if absent.
     */
    public final String getTextStyleName() {
        return this.textStyleName;
    }
}

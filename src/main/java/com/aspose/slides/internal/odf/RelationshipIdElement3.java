/*
 * Holds one relationship id that is read from, and written as, an r:id attribute. Parsing finds
 * the attribute by its raw name or by its resolved qualified name and ignores child elements.
 * Before emitting r:id, writing makes sure the relationships namespace has a prefix in scope,
 * declaring xmlns:r on this element when the writer has none yet.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipIdElement3 extends ElementBase {
    private static final AttributeNameTable attrNames;
    private String relId;

    static {
        // The key is the prefixed form r:id, so a raw attribute name matches only when the
        // document uses the r prefix; any other spelling matches only if resolveQualifiedName
        // yields r:id.
        attrNames = new AttributeNameTable("r:id");
    }

    public RelationshipIdElement3() {
        init();
    }

    public RelationshipIdElement3(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void initChildren() {

    }

    public final void setRelId(String value) {
        relId = value;
    }

    public final String getRelId() {
        // Stays null until it is set or an r:id attribute is parsed.
        return relId;
    }

    public abstract static class Factory extends Delegate {
        public abstract RelationshipIdElement3 create();
    }

    public abstract static class Appender extends Delegate {
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // A later r:id attribute on the same element would overwrite an earlier one, since
            // each match assigns relId.
            if (attrNames.indexOf(reader.getName()) == 0 || attrNames.indexOf(resolveQualifiedName(reader)) == 0)
                relId = reader.getValue();
        }
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                return;
            if (reader.getNodeType() != XmlReader.ELEMENT)
                break;
            // Child elements carry no data here and are skipped whole.
            attrNames.indexOf(reader.getLocalName());
            reader.skip();
        } while (!reader.isEOF());
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Asks the writer whether any prefix is already bound to the relationships namespace in
        // the current scope.
        String p = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (p == null)
            writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        writer.writeAttributeString("r:id", relId);
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {

    }


}

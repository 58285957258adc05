/*
 * Parses and writes a connection-site element. The element carries an `ang` attribute kept as raw
 * text and a single `pos` child held as a `PointElement`. `readAttributes` fills `ang` first, then
 * `readElement` walks the children and builds `pos` from the reader. `writeElement` emits `ang`
 * followed by `pos` under the "a" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectionSite extends OpenXmlElementBase {
    /**
     * Index 0 is matched against child element names (`pos`), and index 1 against attribute names
     * (`ang`).
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable posAngNames =
            new com.aspose.slides.internal.util.AttributeNameTable("pos", "ang");

    public ConnectionSite() {
        init();
    }

    public ConnectionSite(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes, so they are skipped before lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The attribute is looked up by local name first; only when that fails is the name
            // produced by `resolveQualifiedName` tried.
            int idx = posAngNames.indexOf(reader.getLocalName());
            switch (idx) {
                case 1:
                    // The angle is kept as the raw attribute text, with no numeric parsing, and
                    // written back unchanged.
                    ang = reader.getValue();
                    continue;
                default:
                    break;
            }

            switch (posAngNames.indexOf(resolveQualifiedName(reader))) {
                case 1:
                    ang = reader.getValue();
                    break;
                default:
                    break;
            }
        }
        // Returning to the element node lets `readElement` test `isEmptyElement` and walk children
        // from the element rather than from the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) return;

        for (; reader.hasMoreChildren(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    if (posAngNames.indexOf(reader.getName()) == 0) {
                        // A `pos` child is built directly from the reader; if there are several,
                        // only the last one is kept.
                        pos = new PointElement(reader);
                        break;
                    }

                    // Unknown children are skipped; the inner loop then re-checks the current node
                    // unless the children are exhausted.
                    reader.skip();
                    if (reader.isEndOfChildren()) break;
                    else continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        writer.writeAttributeString("ang", ang);
        // `pos` is dereferenced without a check; `initChildren` supplies a default `PointElement`
        // when the object is built without a reader.
        pos.writeElement("a", writer, "pos");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        pos = new PointElement();
    }

    @Override
    protected void initDelegates() {
    }

    private String ang;
    private PointElement pos;

    public final String getAng() {
        return ang;
    }

    public final void setAng(String value) {
        ang = value;
    }

    public final PointElement getPos() {
        return pos;
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract ConnectionSite createInstance();
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }

}

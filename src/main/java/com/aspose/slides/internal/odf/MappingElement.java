/*
 * Holds a mapping element with optional xml:id and invertible attributes and one mapping child
 * kept as MappingData. readElement parses the attributes and a mapping child, skipping any other
 * children. writeElement writes the attributes and always writes the child. initChildren supplies
 * an empty MappingData for elements built without XML.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MappingElement extends OpenXmlElementBase {

    public abstract static class MappingGetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class MappingSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(MappingElement element);
    }

    private String xmlId;

    /**
     * False by default and after resetAttributes; on output a false value and an absent attribute
     * look the same.
     */
    private boolean invertible;

    private MappingData mapping;

    private static final AttributeNameTable attributeNames = new AttributeNameTable(

            "mapping", "xml:id", "invertible"

    );

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            {
                // invertible is converted with XmlConvert.toBoolean; the xml:id entry carries a
                // prefix, so it can only match in the fallback on resolveQualifiedName.
                switch (MappingElement.attributeNames.indexOf(reader.getLocalName())) {
                    case 1: {
                        this.xmlId = reader.getValue();
                        break;
                    }
                    case 2: {
                        this.invertible = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    default: {
                        switch (MappingElement.attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                            case 1: {
                                this.xmlId = reader.getValue();
                                break;
                            }
                            case 2: {
                                this.invertible = XmlConvert.toBoolean(reader.getValue());
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Puts the reader back on the element so readElement's isEmptyElement check sees the
        // element rather than an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.invertible = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        readLoop:
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (MappingElement.attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // A repeated mapping child replaces the earlier one; the MappingData
                        // constructor reads through the child's end tag, so the loop continues
                        // with a fresh read.
                        this.mapping = new MappingData(reader);
                        continue readLoop;
                    }
                }

                reader.skip();
            } while (!reader.atEnd());
        }
    }

    public MappingElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (this.xmlId != null) {
            writer.writeAttributeString("xml:id", this.xmlId);
        }

        // Only a true value is written, as "1"; a parsed "false" or "0" comes back with no
        // invertible attribute.
        if (this.invertible) {
            writer.writeAttributeString("invertible", this.invertible ? "1" : "0");
        }

        // There is no null check: writing needs mapping to be set, either by initChildren or by a
        // parsed mapping child.
        mapping.writeElement("inkml", writer, "mapping");

        writer.writeEndElement();
    }

    public MappingElement() {
        init();
    }

    @Override
    protected void initChildren() {
        // Gives an element built without XML a mapping child, since writeElement always writes
        // one.
        this.mapping = new MappingData();
    }

    @Override
    protected void initDelegates() {
    }
}

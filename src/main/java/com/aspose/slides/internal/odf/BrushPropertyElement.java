/*
 * Holds one brushProperty element whose name, value and units attributes are read by
 * readAttributes and written back by writeElement. It keeps no children: readElement only consumes
 * and skips whatever lies inside until its own end tag. BrushElement creates instances while
 * parsing, and callers can add them through BrushElement's brushPropertySetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BrushPropertyElement extends OpenXmlElementBase {

    public abstract static class BrushPropertyGetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class BrushPropertySetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(BrushPropertyElement element);
    }

    private String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    private String value;

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    private String units;

    public final String getUnits() {
        return this.units;
    }

    public final void setUnits(String value) {
        this.units = value;
    }

    /**
     * Looked up first by local name, which carries no prefix, so a prefixed name, value or units
     * attribute still matches; the resolved qualified name is tried only when that lookup fails.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(

            "name", "value", "units"

    );

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            {
                switch (BrushPropertyElement.attributeNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        this.name = reader.getValue();
                        break;
                    }
                    case 1: {
                        this.value = reader.getValue();
                        break;
                    }
                    case 2: {
                        this.units = reader.getValue();
                        break;
                    }
                    default: {
                        switch (BrushPropertyElement.attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                            case 0: {
                                this.name = reader.getValue();
                                break;
                            }
                            case 2: {
                                this.units = reader.getValue();
                                break;
                            }
                            case 1: {
                                this.value = reader.getValue();
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Puts the reader back on the element node so readElement's isEmptyElement check refers to
        // the element, not to its last attribute.
        reader.moveToElement();
    }

    /**
     * Nothing is reset here, so the three fields stay null until matching attributes are read or
     * the setters are called.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Every child element is skipped with its content, and skip leaves the reader on the next
        // node, which the inner loop examines next. Non-element nodes are passed by the outer
        // read. The loop returns on the end tag named like this element.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                switch (BrushPropertyElement.attributeNames.indexOf(reader.getName())) {
                }

                reader.skip();
            } while (!reader.atEnd());
        }
    }

    public BrushPropertyElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // name and value are written on every call, unlike units, which is left out when null.
        writer.writeAttributeString("name", this.name);

        writer.writeAttributeString("value", this.value);

        if (this.units != null) {
            writer.writeAttributeString("units", this.units);
        }

        writer.writeEndElement();
    }

    public BrushPropertyElement() {
        init();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

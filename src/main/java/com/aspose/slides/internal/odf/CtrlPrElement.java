/*
 * Holds a control-properties element whose only kept content is an optional rPr child, parsed into
 * TextCharacterProperties and written back with the a prefix. Attributes on the element itself are
 * not read. Callers can get a new rPr through the factory returned by getRunPropertiesGetter,
 * which creates one only while none exists, or replace it through the setter delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CtrlPrElement extends OpenXmlElementBase {

    public abstract static class RunPropertiesGetterBase extends com.aspose.slides.ms.System.Delegate {
        public abstract CtrlPrElement invoke();
    }

    public abstract static class RunPropertiesSetterBase extends com.aspose.slides.ms.System.Delegate {
    }

    private TextCharacterProperties.ChildFactory runPropertiesGetter;

    public final TextCharacterProperties.ChildFactory getRunPropertiesGetter() {
        return runPropertiesGetter;
    }

    private TextCharacterProperties runProperties;
    private TextCharacterProperties.ChildSetter runPropertiesSetter;

    public final TextCharacterProperties getRunProperties() {
        return runProperties;
    }

    /**
     * A single entry at index 0, matched against the qualified names of child elements.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(

            "rPr"

    );

    private void setRunProperties(TextCharacterProperties runProperties) {
        this.runProperties = runProperties;
    }

    /**
     * Empty: no attribute is read or kept, and the reader never leaves the element node, so
     * readElement's isEmptyElement check needs no moveToElement.
     */
    private void readAttributes(XmlReader reader) {
    }

    /**
     * Throws when runProperties is already set. Otherwise it creates an empty
     * TextCharacterProperties, stores it and returns that same instance, so the caller fills the
     * stored object in place.
     */
    private TextCharacterProperties createRunProperties() {
        if (this.runProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <rPr> element can be added.");
        }

        this.runProperties = new TextCharacterProperties();
        return this.runProperties;
    }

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

                switch (CtrlPrElement.elementNames.indexOf(reader.getName())) {
                    case 0: {
                        // Assigns the field directly rather than through createRunProperties, so a
                        // second rPr met while reading replaces the first instead of throwing.
                        this.runProperties = new TextCharacterProperties(reader);
                        // the child has consumed its element, go on reading
                        continue readLoop;
                    }
                }

                reader.skip();
            } while (!reader.atEnd());
        }
    }

    public CtrlPrElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (this.runProperties != null) {
            // Written with the fixed prefix a, independent of the prefix given for this element;
            // without run properties the element is written empty.
            runProperties.writeElement("a", writer, "rPr");
        }

        writer.writeEndElement();
    }

    public CtrlPrElement() {
        init();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create goes through createRunProperties, so a second call on the same element throws.
        this.runPropertiesGetter = new TextCharacterProperties.ChildFactory() {
            @Override
            public TextCharacterProperties create() {
                return createRunProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData.AddRPrInternal()";
            }
        };

        // apply replaces the stored properties with no one-only check, unlike the factory above.
        this.runPropertiesSetter = new TextCharacterProperties.ChildSetter() {
            @Override
            public void apply(TextCharacterProperties runProperties) {
                setRunProperties(runProperties);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };
    }
}

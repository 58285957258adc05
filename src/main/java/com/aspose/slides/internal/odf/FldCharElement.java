/*
 * Reads and writes a field-character element. It holds three int attributes (fldCharType, fldLock,
 * dirty) and at most one child, named fldData, ffData or numberingChange, wrapped in a
 * ChildElement. readElement parses the attributes, builds the child straight from the reader when
 * it meets one of those three names, and skips other elements. addFieldProperty builds an empty
 * child by name and is reached through the factory that initDelegates creates; it refuses a second
 * child. writeElement always writes fldCharType, writes the other two attributes only when they
 * are nonzero, and then writes the child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FldCharElement extends OpenXmlElementBase {
    /**
     * Positions 0 to 2 are child names, matched against local names in readElement and
     * writeElement. Positions 3 to 5 are attribute names that include the "w:" prefix, matched in
     * parseAttributes. Reordering the names breaks every switch in the class.
     */
    private static final AttributeNameTable fieldNames =
            new AttributeNameTable("fldData", "ffData", "numberingChange", "w:fldCharType", "w:fldLock", "w:dirty");
    private int charType;
    private int dirty;
    private int fldLock;

    /**
     * Holds the single optional child; it stays null until readElement or addFieldProperty sets
     * it.
     */
    private ChildElement property;
    private ChildElement.ElementFactory propertyFactory;


    public FldCharElement() {
        init();
    }

    public FldCharElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Stores a new empty child and returns it. The already-initialized check runs before the name
     * is examined. A name outside positions 0 to 2 throws; for example "w:fldLock" (index 4)
     * reaches default, while "ffData" yields a FormFieldDataParser holder.
     */
    private ChildElement addFieldProperty(String name) {
        if (property != null) {
            throw new com.aspose.slides.exceptions.Exception("FieldProperty already is initialized.");
        }

        ChildElement property;
        switch (fieldNames.indexOf(name)) {
            case 0: // fldData
                property = new ChildElement("fldData", new XmlSpaceElement());
                break;
            case 1: // ffData
                property = new ChildElement("ffData", new FormFieldDataParser());
                break;
            case 2: // numberingChange
                property = new ChildElement("numberingChange", new OriginalElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        this.property = property;

        return this.property;
    }

    /**
     * The raw qualified name is looked up first, then the resolved one. Breaking label3, or the
     * inner switch's break on case 3, reaches the fldCharType parse; continue moves on to the next
     * attribute.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            label3:
            {
                switch (fieldNames.indexOf(reader.getName())) {
                    case 3: // w_FldCharType
                        break label3;
                    case 4: // w_FldLock
                        fldLock = MultiLineMapper.parse(reader.getValue());
                        continue;
                    case 5: // w_Dirty
                        dirty = MultiLineMapper.parse(reader.getValue());
                        continue;
                }

                // The first switch has no default, so a raw name that matches no case drops out of
                // it and is retried here.
                switch (fieldNames.indexOf(resolveQualifiedName(reader))) {
                    case 3: // w_FldCharType
                        break;
                    case 4: // w_FldLock
                        fldLock = MultiLineMapper.parse(reader.getValue());
                        continue;
                    case 5: // w_Dirty
                        dirty = MultiLineMapper.parse(reader.getValue());
                        continue;
                    default:
                        continue;
                }
            }

            // w_FldCharType
            charType = CharTypeMapper.parse(reader.getValue());
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // property is not cleared here; only the three attributes are reset.
        charType = 0;
        fldLock = 0;
        dirty = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // After a recognised child is built, break leaves the do-while so the outer read moves on.
        // An unknown element is skipped and the current node is rechecked, unless the reader is at
        // end of file.
        while (reader.read())
            label:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                ChildElement property;
                switch (fieldNames.indexOf(reader.getLocalName())) {
                    case 0: // fldData
                        // Each child constructor receives the reader and reads the child's content
                        // from it.
                        property = new ChildElement("fldData", new XmlSpaceElement(reader));
                        break;
                    case 1: // ffData
                        property = new ChildElement("ffData", new FormFieldDataParser(reader));
                        break;
                    case 2: // numberingChange
                        property = new ChildElement("numberingChange", new OriginalElement(reader));
                        break;
                    default:
                        reader.skip();
                        if (reader.isEof())
                            break label;
                        continue;
                }
                // A later recognised child replaces an earlier one here without the
                // already-initialized check that addFieldProperty makes.
                this.property = property;
                break;
            } while (true);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // fldCharType is written unconditionally, so a reset element still writes
        // CharTypeMapper.format(0).
        writer.writeAttributeString("w:fldCharType", CharTypeMapper.format(charType));
        if (fldLock != 0)
            writer.writeAttributeString("w:fldLock", MultiLineMapper.format(fldLock));

        if (dirty != 0)
            writer.writeAttributeString("w:dirty", MultiLineMapper.format(dirty));

        if (property != null) {
            // Each cast matches the type created for that name in addFieldProperty and
            // readElement. The child is written with prefix "w" whatever the prefix argument is.
            switch (fieldNames.indexOf(property.getName())) {
                case 0: // fldData
                    ((XmlSpaceElement) property.getElement()).writeElement("w", writer, property.getName());
                    break;
                case 1: // ffData
                    ((FormFieldDataParser) property.getElement()).writeElement("w", writer, property.getName());
                    break;
                case 2: // numberingChange
                    ((OriginalElement) property.getElement()).writeElement("w", writer, property.getName());
                    break;
                default:
                    break;
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Wraps addFieldProperty so that code holding only a ChildElement.ElementFactory can
        // create the child by element name; getDelegateId returns a fixed identifier string.
        propertyFactory = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FldCharElementData.AddFieldPropertyInternal(System.String)";
            }

            @Override
            public ChildElement create(String elementName) {
                return FldCharElement.this.addFieldProperty(elementName);
            }
        };
    }
}

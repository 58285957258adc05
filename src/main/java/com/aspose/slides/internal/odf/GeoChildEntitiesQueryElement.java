/*
 * Holds an entityId attribute and at most one geoChildTypes child. Reading takes entityId from the
 * attributes and parses a geoChildTypes child into an EntityTypeListElement, skipping other
 * children until the element's own end tag. Writing emits entityId and then, when present, the
 * child under the "cx" prefix. The two delegates carry only identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoChildEntitiesQueryElement extends OpenXmlElementBase {

    /**
     * Index 0 names the child element and index 1 names the attribute, so readElement tests for 0
     * and parseAttributes tests for 1.
     */
    private static final AttributeNameTable typeKeys = new AttributeNameTable("geoChildTypes", "entityId");

    private String entityId;
    private EntityTypeListElement.AddDelegate addTypesDelegate;
    private EntityTypeListElement childTypes;
    private EntityTypeListElement.SetDelegate setTypesDelegate;

    public GeoChildEntitiesQueryElement() {
        init();
    }

    public GeoChildEntitiesQueryElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String name = reader.getPrefix();

            if ("xmlns".equals(name))
                continue;

            // An attribute named geoChildTypes would get index 0 and is ignored, as are unmatched
            // names and xmlns declarations.
            switch (typeKeys.indexOf(reader.getName())) {
                case 1:
                    entityId = reader.getValue();
                    break;
                default:
                    switch (typeKeys.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            entityId = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    /**
     * There is nothing to reset: entityId and childTypes stay null until they are read.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {

        String elementName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // skip() already leaves the reader on the next node, so it is examined without another read
            do {
                // Only this element's own end tag ends the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A repeated geoChildTypes child replaces the one read before it, so only the last
                // is kept.
                if (typeKeys.indexOf(reader.getLocalName()) == 0) {
                    childTypes = new EntityTypeListElement(reader);
                    break;
                }

                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addTypesDelegate = new EntityTypeListElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryElementData.AddGeoChildTypesInternal()";
            }
        };
        setTypesDelegate = new EntityTypeListElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryElementData.SetGeoChildTypesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildTypesElementData)";
            }
        };
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        // entityId is written unconditionally, whether or not a value was read.
        writer.writeAttribute("entityId", entityId);

        // A missing child is left out rather than written as an empty element.
        if (childTypes != null) {
            childTypes.writeElement("cx", writer, "geoChildTypes");
        }

        writer.writeEndElement();
    }

    public abstract static class GeoChildTypesSetter extends Delegate {

    }

    public abstract static class GeoChildTypesAdder extends Delegate {

    }
}

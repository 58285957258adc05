/*
 * Keeps an ordered list of geoHierarchyEntity children as EntityReference objects. resetAttributes
 * creates the list, and readElement appends one entry per matching child in document order,
 * skipping other children up to this element's end tag. writeElement writes the entries back under
 * the "cx" prefix in the same order. The element has no attributes, and the two delegates carry
 * only identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class GeoChildEntitiesElement extends OpenXmlElementBase {
    private static final AttributeNameTable entityKeys = new AttributeNameTable("geoHierarchyEntity");
    /**
     * Must be created by resetAttributes before reading or writing, because neither path checks it
     * for null.
     */
    private List<EntityReference> entities;
    private EntityReference.SetHandler appendDelegate;
    private EntityReference.AddHandler addDelegate;

    public GeoChildEntitiesElement() {
        init();
    }

    public GeoChildEntitiesElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        entities = new List<>();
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

                // For example, three geoHierarchyEntity children separated by an unknown element
                // give three entries in their original order, and the unknown element is skipped.
                if (entityKeys.indexOf(reader.getLocalName()) == 0) {
                    EntityReference entity = new EntityReference(reader);
                    entities.addItem(entity);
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
        addDelegate = new EntityReference.AddHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesElementData.AddGeoHierarchyEntityInternal()";
            }
        };
        appendDelegate = new EntityReference.SetHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesElementData.AppendGeoHierarchyEntityInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoHierarchyEntityElementData)";
            }
        };
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        Iterator<EntityReference> iterator = entities.iterator();

        try {
            while (iterator.hasNext()) {
                EntityReference entity = iterator.next();
                entity.writeElement("cx", writer, "geoHierarchyEntity");
            }
        } finally {
            // Disposal runs in finally, so an IDisposable iterator is released even when writing
            // an entity throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    /**
     * Delegate types that add no members to Delegate; nothing in this class creates them.
     */
    public abstract static class GeoHierarchyAppender extends Delegate {

    }

    public abstract static class GeoHierarchyAdder extends Delegate {

    }
}

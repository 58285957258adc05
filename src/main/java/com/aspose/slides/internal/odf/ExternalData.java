/*
 * Models an element that carries a relationship id in an "r:id" attribute and an optional
 * "autoUpdate" child of type BooleanElement3. Parsing reads the id from the attributes and the
 * child from the content. Writing declares the relationships namespace under prefix "r" when the
 * writer has no prefix for it, then writes the id and, if present, the child as "c:autoUpdate".
 * The child can also be created through the factory from getAutoUpdateFactory, which allows only
 * one, or replaced through the setter delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExternalData extends ElementBase {
    /**
     * Index 0 is the child element name and index 1 is the attribute name.
     */
    private final static AttributeNameTable keys = new AttributeNameTable("autoUpdate", "r:id");
    private String relationshipId;
    private BooleanElement3 autoUpdate;
    private BooleanElement3.OverlayFactory autoUpdateFactory;
    private BooleanElement3.OverlaySetter autoUpdateSetter;

    public ExternalData() {
        init();
    }

    public ExternalData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Throws when a child already exists, so the factory path creates at most one autoUpdate
     * child.
     */
    private BooleanElement3 createAutoUpdate() {
        if (autoUpdate != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <autoUpdate> element can be added.");
        }

        autoUpdate = new BooleanElement3();
        return autoUpdate;
    }

    /**
     * Replaces the child without any check; the setter delegate uses this.
     */
    private void setAutoUpdate(BooleanElement3 autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            // index 1 is "r:id"
            if (keys.indexOf(xmlReader.getLocalName()) == 1 ||
                keys.indexOf(resolveQualifiedName(xmlReader)) == 1) {
                relationshipId = xmlReader.getValue();
            }
        }
        xmlReader.moveToElement();
    }

    /**
     * Leaves relationshipId and autoUpdate untouched.
     */
    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementBaseName = xmlReader.getName();

        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(xmlReader.getName(), elementBaseName)) {
                    return;
                }

                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // index 0 is "autoUpdate"
                if (keys.indexOf(xmlReader.getLocalName()) == 0) {
                    autoUpdate = new BooleanElement3(xmlReader);
                    break;
                }
                // Any other child element is skipped together with its subtree.
                xmlReader.skip();
            } while (!xmlReader.isEndOfContent());
        }
    }

    public final void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public final String getRelationshipId() {
        return relationshipId;
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // The namespace is declared only when the writer has no prefix bound to it in scope, which
        // avoids declaring it twice when an ancestor already did.
        if (xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            xmlWriter.writeAttributeString("xmlns", "r", null,
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        // The id attribute is written on every call, before any child.
        xmlWriter.writeAttributeString("r:id", relationshipId);

        if (autoUpdate != null) {
            autoUpdate.writeElement("c", xmlWriter, "autoUpdate");
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // create forwards to createAutoUpdate, so a second call through this factory throws.
        autoUpdateFactory = new BooleanElement3.OverlayFactory() {
            @Override
            public BooleanElement3 create() {
                return createAutoUpdate();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ExternalDataElementData.AddAutoUpdateInternal()";
            }
        };

        // apply replaces the current child through setAutoUpdate, whether or not one exists.
        autoUpdateSetter = new BooleanElement3.OverlaySetter() {
            @Override
            public void apply(BooleanElement3 booleanElement) {
                setAutoUpdate(booleanElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ExternalDataElementData.SetAutoUpdateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
    }

    public static abstract class ExternalDataFactory extends DelegateBase {
        public abstract ExternalData create();
    }

    public static abstract class AutoUpdateSetter extends DelegateBase {
        public abstract void set(ExternalData externalData);
    }

    public final BooleanElement3.OverlayFactory getAutoUpdateFactory() {
        return autoUpdateFactory;
    }

    public final BooleanElement3 getAutoUpdate() {
        return autoUpdate;
    }
}

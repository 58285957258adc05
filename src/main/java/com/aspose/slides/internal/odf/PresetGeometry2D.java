/*
 * Models a preset-geometry element made of a "prst" attribute, which names the preset shape and is
 * stored as an int through PresetShapeConverter, and at most one optional "avLst" guide-list
 * child. readElement fills both from XML, and the factory delegate creates the guide list for code
 * that builds the object directly. writeElement always writes "prst" and writes the guide list
 * only when one exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresetGeometry2D extends ElementBase {
    /**
     * Index 0 is the avLst child element and index 1 is the prst attribute; readAttributes and
     * readElement compare against these indices.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "avLst", "prst");

    private int preset;
    private GeomGuideList.GeomGuideListAddDelegate factory;
    private GeomGuideList.GeomGuideListAppendDelegate avLstSetter;

    private GeomGuideList avLst;

    public PresetGeometry2D() {
        init();
    }

    public PresetGeometry2D(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Allows only one guide list for callers of the factory: a second call throws instead of
     * replacing the first. readElement assigns avLst directly and does not go through this check.
     */
    private GeomGuideList addAvLst() {
        if (avLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <avLst> element can be added.");
        }

        return avLst = new GeomGuideList();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            // Accepts prst by local name or by resolved qualified name; if more than one attribute
            // matches, the last one read wins.
            if ((elementNames.indexOf(reader.getAttributeLocalName()) == 1)
                || (elementNames.indexOf(resolveQualifiedName(reader)) == 1)) {
                preset = PresetShapeConverter.parse(reader.getValue());
            }
        }
        reader.moveToElement();
    }


    /**
     * Nothing is reset here, so preset and avLst keep their current values, which on a new object
     * are 0 and null.
     */
    @Override
    protected void resetAttributes() {
    }

    public final void setPreset(int value) {
        preset = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);

        if(reader.isEmptyElement())
            return;

        while (reader.hasMoreNodes()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringHelper.equals(reader.getElementName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Only an avLst child is kept, and a later avLst child replaces an earlier one.
                // The break hands control back to the outer loop.
                if (elementNames.indexOf(reader.getElementName()) == 0) {
                    avLst = new GeomGuideList(reader);
                    break;
                }
                // Any other child element is skipped whole.
                reader.skip();
            } while (!reader.atEndOfElement());
        }
    }


    @Override
    public void writeElement(String ns, XmlWriter w, String name) {
        // Passes null as the namespace when the writer already maps the "a" prefix to the
        // DrawingML main namespace; otherwise it passes that namespace explicitly.
        w.writeStartElement(ns, name,
                "a".equals(w.getPrefixOfNamespace("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null
                : "http://schemas.openxmlformats.org/drawingml/2006/main");

        // prst is written even when no preset was ever set, in which case the value 0 is
        // converted.
        w.writeAttributeString("prst", PresetShapeConverter.toName(preset));

        if (this.avLst != null) {
            this.avLst.writeElement("a", w, "avLst");
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        factory = new GeomGuideList.GeomGuideListAddDelegate() {

            @Override
            public GeomGuideList create() {
                return addAvLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetGeometry2DElementData.AddAvLstInternal()";
            }
        };

        // Supplies only its identifier and holds no reference to avLst.
        avLstSetter = new GeomGuideList.GeomGuideListAppendDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetGeometry2DElementData.SetAvLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData)";
            }
        };
    }

    public final GeomGuideList.GeomGuideListAddDelegate getFactory() {
        return factory;
    }

    public final int getPreset() {
        return preset;
    }

    public final GeomGuideList getAvLst() {
        return avLst;
    }
}

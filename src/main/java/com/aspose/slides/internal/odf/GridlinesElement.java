/*
 * Holds the optional spPr and extLst children of a gridlines element, which has no attributes of
 * its own. Parsing creates a ShapePropertiesElement or an ExtensionListElement3 for each matching
 * child and skips the rest. Writing emits spPr, then extLst, under the cx prefix when present. The
 * delegates built in initDelegates create spPr through addSpPr, which allows only one, and assign
 * spPr or extLst directly; getSpPrFactory exposes that factory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GridlinesElement extends ElementBase {
    /**
     * Child element names: index 0 is spPr and 1 is extLst, as the readElement switch expects.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("spPr", "extLst");
    private ShapePropertiesElement spPr;
    private ShapePropertiesElement.ShapePropertiesFactory spPrFactory;
    private ExtensionListElement3 extLst;
    private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
    private ExtensionListElement3.ExtensionListFactory extLstFactory;
    private ExtensionListElement3.ExtensionListSetter extLstSetter;

    public GridlinesElement() {
        init();
    }

    public GridlinesElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void setSpPr(ShapePropertiesElement spPr) {
        this.spPr = spPr;
    }

    private void setExtLst(ExtensionListElement3 extLst) {
        this.extLst = extLst;
    }

    private void readAttributes(XmlReader reader) {
    }

    private ShapePropertiesElement addSpPr() {
        // A second add fails with an exception instead of replacing the existing shape properties;
        // setSpPr and parsing assign without this check.
        if (spPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        }
        spPr = new ShapePropertiesElement();
        return spPr;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextChild()) {
            // The label lets a parsed child leave the inner loop without skipNode, since its
            // constructor was given the same reader to parse from.
            children:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.isEqual(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // Assigned directly, so a later spPr child in the input replaces an
                        // earlier one without the exception that addSpPr throws.
                        spPr = new ShapePropertiesElement(reader);
                        break children;
                    case 1:
                        extLst = new ExtensionListElement3(reader);
                        break children;
                }
                reader.skipNode();
            } while ((reader.isAtEndElement() != true));
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Output order is fixed, spPr before extLst, whatever order the children had in the input.
        if (spPr != null) {
            spPr.writeElement("cx", writer, "spPr");
        }
        if (extLst != null) {
            extLst.writeElement("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Calling create on this factory goes through addSpPr, so it throws once spPr is set, for
        // example after parsing has read an spPr child.
        spPrFactory = new ShapePropertiesElement.ShapePropertiesFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.AddSpPrInternal()";
            }

            @Override
            public ShapePropertiesElement create() {
                return addSpPr();
            }
        };
        // apply replaces spPr unconditionally, with no one-only check.
        spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }

            @Override
            public void apply(ShapePropertiesElement shapeProperties) {
                setSpPr(shapeProperties);
            }
        };
        // This factory overrides only getDelegateId.
        extLstFactory = new ExtensionListElement3.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.AddExtLstInternal()";
            }
        };
        // accept stores the given list through setExtLst, replacing any existing one.
        extLstSetter = new ExtensionListElement3.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GridlinesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }

            @Override
            public void accept(ExtensionListElement3 t) {
                setExtLst(t);
            }
        };
    }

    public final ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory() {
        return spPrFactory;
    }

    public final ShapePropertiesElement getSpPr() {
        return spPr;
    }

    public abstract static class GridlinesSetter extends Delegate {
    }

    public abstract static class GridlinesFactory extends Delegate {
        public abstract GridlinesElement create();
    }
}

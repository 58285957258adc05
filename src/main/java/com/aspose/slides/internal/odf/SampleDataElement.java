/*
 * Reads and writes an element that has an optional "useDef" boolean attribute and an optional
 * "dataModel" child. One table serves both lookups: index 0, "dataModel", matches the child
 * element, and index 1, "useDef", matches the attribute. Reading stores the child as a
 * DataModelElement2 and skips every other element. Writing puts "useDef" out only when it is true,
 * and puts out the child only when one is held.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class SampleDataElement extends ElementBase
{
    ///
    /// PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData
    ///

    private boolean useDef;
    /**
     * Index 0 is "dataModel", used for child names. Index 1 is "useDef", used for attribute names.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable dataModelKey =
            new com.aspose.slides.internal.util.AttributeNameTable("dataModel", "useDef");

    @Override
    protected void resetAttributes()
    {
        // False is the default, and writeElement leaves the attribute out while it holds.
        useDef = false;
    }

    private void readAttributes(XmlReader reader)
    {

        // Goes through each attribute until moveToNextAttribute finds none.
        do {
            if (reader.moveToNextAttribute()) {
                // Namespace declarations hold no data here and are passed over.
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
            }
            else {
                break;
            }
            // Only index 1, "useDef", is an attribute. A "dataModel" attribute hits the default
            // branch and is ignored after the second lookup.
            switch (dataModelKey.indexOf(reader.getName()))
            {
                case 1:
                {
                    // Parsed by XmlConvert.toBoolean, so the XML forms "true", "false", "1" and
                    // "0" are accepted.
                    useDef = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                default:
                {
                    // Retries with the resolved qualified name for a prefixed or otherwise
                    // unmatched name. A second miss drops the attribute.
                    switch (dataModelKey.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:
                        {
                            useDef =
                                    XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        default:
                        {

                            break;
                        }
                    }
                    break;
                }
            }

        } while (true);
        // Moves back to the element, which readElement needs before it checks for emptiness and
        // reads children.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no dataModel child, so reading ends after the attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elName)) {
                    return;
                }
                // Text and other non-element nodes are passed to the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A "dataModel" child replaces any earlier one, so with several of them the last
                // one read is kept.
                if (dataModelKey.indexOf(reader.getLocalName()) == 0) {
                    dataModel = new DataModelElement2(reader);
                    break;
                }
                // Other elements are skipped with their content. skip() leaves the reader on the
                // next node, so the do-while re-examines it without read().
                reader.skip();
            } while (!(reader.isEof()));
        }
    }

    @Override
    public void writeElement(java.lang.String prfx, XmlWriter writer, java.lang.String elName)
    {
        writer.writeStartElement(prfx, elName, null);
        // The attribute is written only when true, so the inner test always yields "1". A false
        // value is expressed by omitting the attribute.
        if (useDef) {
            writer.writeAttributeString("useDef", useDef ? "1" : "0");
        }
        // With no dataModel child held, the element is written with no content.
        if (dataModel != null) {
            // Written with the fixed "dgm" prefix and the name "dataModel".
            dataModel.writeElement("dgm", writer, "dataModel");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public SampleDataElement()
    {
        init();
    }

    public SampleDataElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    ///
    // PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData
    ///
    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate
    {
    }

    ///
    // PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData
    ///
    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate
    {
    }

    private DataModelElement2.Factory addDataModelDelegate;
    /**
     * The dataModel child, or null when none has been read.
     */
    private DataModelElement2 dataModel;
    private DataModelElement2.Setter setDataModelDelegate;

    // PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData
    @Override
    protected void initDelegates()
    {

        // The two delegates built here each only report an identifying string through
        // getDelegateId.
        addDataModelDelegate = new DataModelElement2.Factory()
        {
            @Override
            public java.lang.String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData.AddDataModelInternal()";
            }
        };
        setDataModelDelegate = new DataModelElement2.Setter()
        {
            @Override
            public java.lang.String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SampleDataElementData.SetDataModelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData)";
            }
        };

    }
}

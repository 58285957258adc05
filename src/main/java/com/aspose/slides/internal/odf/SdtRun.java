/*
 * Reads and writes an element made of up to three optional children: a properties part parsed as
 * SdtProperties, an end-properties part parsed as SdtEndPrParser and a content part parsed as
 * SdtContent. readElement stores each recognized child in its own field and skips anything else.
 * writeElement emits whichever fields are non-null, in a fixed order. initDelegates builds six
 * delegate objects whose only behavior here is returning fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtRun extends ElementBase {
    //
    // Static Fields
    //
    private static final AttributeNameTable childNames = new AttributeNameTable(
            "sdtPr",
            "sdtEndPr",
            "sdtContent");

    //
    // Instance Fields
    //
    private SdtProperties sdtPr;
    /**
     * Null until a sdtEndPr child is read; a null field is left out on write, as are the other
     * two.
     */
    private SdtEndPrParser sdtEndPr;
    private SdtContent sdtContent;

    //
    // Instance Delegates
    //
    private SdtProperties.SdtPrSetter sdtPrSetter;
    private SdtProperties.SdtPrFactory sdtPrFactory;
    private SdtEndPrParser.SetRPrDelegate endPrSetter;
    private SdtEndPrParser.AddRPrDelegate endPrFactory;
    private SdtContent.SdtContentSetter contentSetter;
    private SdtContent.SdtContentFactory contentFactory;

    //
    // Constructors
    //

    public SdtRun() {
        init();
    }

    public SdtRun(XmlReader reader) {
        parseFrom(reader);
    }

    //
    // Instance Methods
    //

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String parentName = reader.getLocalName();

        // No attributes are read from this element.
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // Same walk as in SdtProperties: the outer read() advances, and the inner loop re-examines
        // nodes that skip() has already moved to.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(
                        reader.getLocalName(),
                        parentName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A repeated child name replaces the earlier instance, so the last occurrence
                // wins; two sdtContent children keep only the second.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        sdtPr = new SdtProperties(reader);
                        break;
                    case 1:
                        sdtEndPr = new SdtEndPrParser(reader);
                        break;
                    case 2:
                        sdtContent = new SdtContent(reader);
                        break;
                    default:
                        // Unknown children are skipped with their subtree; at end of input the
                        // break below exits and the outer read() stops.
                        reader.skip();
                        if (reader.isEof())
                            break;
                        // skip already moved to the next node
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        // Output order is always sdtPr, sdtEndPr, sdtContent whatever the input order was, each
        // with prefix w and a fixed element name.
        writer.writeStartElement(prefix, name, null);

        if (sdtPr != null)
            sdtPr.writeElement("w", writer, "sdtPr");
        if (sdtEndPr != null)
            sdtEndPr.writeElement("w", writer, "sdtEndPr");
        if (sdtContent != null)
            sdtContent.writeElement("w", writer, "sdtContent");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Each anonymous delegate overrides only getDelegateId, returning a fixed identifier
        // string; no other behavior is defined for them here.
        sdtPrFactory = new SdtProperties.SdtPrFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtRunElementData.AddSdtPrInternal()";
            }
        };

        sdtPrSetter = new SdtProperties.SdtPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtRunElementData.SetSdtPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtPrElementData)";
            }
        };

        endPrFactory = new SdtEndPrParser.AddRPrDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtRunElementData.AddSdtEndPrInternal()";
            }
        };

        endPrSetter = new SdtEndPrParser.SetRPrDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtRunElementData.SetSdtEndPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtEndPrElementData)";
            }
        };

        contentFactory = new SdtContent.SdtContentFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtRunElementData.AddSdtContentInternal()";
            }
        };

        contentSetter = new SdtContent.SdtContentSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtRunElementData.SetSdtContentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtContentRunElementData)";
            }
        };
    }
}

/*
 * Holds up to four optional children of a text-input element (type, default, maxLength and
 * format), each in its own field and parsed by the child's reader constructor. readElement assigns
 * a field for each recognised child and skips anything else. writeElement writes the non-null
 * fields in that fixed order, so the input order is not kept. initDelegates fills eight delegate
 * fields with anonymous instances that override only getDelegateId.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextInputElement extends OpenXmlElementBase {
    /**
     * The index order is 0 type, 1 default, 2 maxLength and 3 format, and the switch in
     * readElement depends on it.
     */
    private static final AttributeNameTable childNames =
            new AttributeNameTable("type", "default", "maxLength", "format");

    /**
     * Add and set delegate pairs, two for each child, all assigned in initDelegates.
     */
    private TextTypeElement.AddDelegate addType;
    private TextTypeElement.SetDelegate setType;
    private ValStringElement.AllGroup addDefault;
    private ValStringElement.SequenceGroup setDefault;
    private IntValueElement.AddDelegate addMaxLength;
    private IntValueElement.SetDelegate setMaxLength;
    private ValStringElement.AllGroup addFormat;
    private ValStringElement.SequenceGroup setFormat;
    /**
     * Parsed children; null means the child was absent, and it is then left out on write.
     */
    private TextTypeElement typeElement;
    private ValStringElement defaultElement;
    private IntValueElement maxLengthElement;
    private ValStringElement formatElement;

    public TextInputElement() {
        init();
    }

    public TextInputElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured on the element node so that the loop can recognise this element's own end tag.
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after a skipped element the current node is examined again without reading
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A child seen twice overwrites its field, so only the last occurrence of each
                // name is kept and written.
                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        typeElement =
                                new TextTypeElement(reader);
                        break;
                    case 1:
                        defaultElement = new ValStringElement(reader);
                        break;
                    case 2:
                        maxLengthElement = new IntValueElement(reader);
                        break;
                    case 3:
                        formatElement = new ValStringElement(reader);
                        break;
                    default:
                        // After an unknown child is skipped, an end tag breaks out of the switch
                        // and then out of the inner loop at the break that follows, so the next
                        // node is read. Any other node is examined again in place.
                        reader.skip();
                        if (reader.isEndElement()) {
                            break;
                        }

                        continue;
                }
                // Reached after a recognised child, or after an end tag that follows a skip;
                // control returns to the outer read.
                break;
            }
        }

    }

    /**
     * No attributes are read and the reader is not moved, so no moveToElement is needed.
     */
    private void readAttributes(XmlReader reader) {
    }


    @Override
    protected void initChildren() {
    }


    @Override
    protected void initDelegates() {
        // Each anonymous delegate only returns a fixed identifier string. The add and set pair for
        // a child differ only in that string and in their base type.
        addType = new TextTypeElement.AddDelegate() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.AddTypeInternal()";
            }
        };

        setType = new TextTypeElement.SetDelegate() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.SetTypeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextTypeElementData)";
            }
        };

        addDefault = new ValStringElement.AllGroup() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.AddDefaultInternal()";
            }
        };

        setDefault = new ValStringElement.SequenceGroup() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.SetDefaultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
            }
        };

        addMaxLength = new IntValueElement.AddDelegate() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.AddMaxLengthInternal()";
            }
        };

        setMaxLength = new IntValueElement.SetDelegate() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.SetMaxLengthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_DecimalNumberElementData)";
            }
        };

        addFormat = new ValStringElement.AllGroup() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.AddFormatInternal()";
            }
        };

        setFormat = new ValStringElement.SequenceGroup() {
            @Override
            public String getDelegateId(){
                return
                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_FFTextInputElementData.SetFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
            }
        };
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        // The first argument is used as the prefix of this element's start tag. The children are
        // always written with the w prefix under fixed local names.
        writer.writeStartElement(namespace, name, null);


        if (typeElement != null) {
            typeElement.writeElement("w", writer, "type");
        }


        if (defaultElement != null) {
            defaultElement.writeElement("w", writer, "default");
        }


        if (maxLengthElement != null) {
            maxLengthElement.writeElement("w", writer, "maxLength");
        }


        if (formatElement != null) {
            formatElement.writeElement("w", writer, "format");
        }


        writer.writeEndElement();
    }
}

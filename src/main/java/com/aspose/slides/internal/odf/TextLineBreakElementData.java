/*
 * Represents a line-break element whose only content is an optional rPr child holding character
 * properties; it has no attributes. readElement builds rPr from the reader when that child appears
 * and skips all other content up to the end tag. writeElement writes the element with rPr inside
 * when present. initDelegates wraps the private add and set methods for rPr in delegate objects,
 * and the add delegate is exposed by a getter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextLineBreakElementData extends OpenXmlElementBase {

    private static final AttributeNameTable childNames = new AttributeNameTable(new String[] {"rPr"});

    private TextCharacterProperties rPr;

    private TextCharacterProperties.ChildFactory addRPrDelegate;

    private TextCharacterProperties.ChildSetter setRPrDelegate;

    public TextLineBreakElementData() {
        super();
        init();
    }

    public TextLineBreakElementData(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    private void parseAttributes(XmlReader reader) {
    }

    public final TextCharacterProperties getRPr() {
        return rPr;
    }

    /**
     * Throws if rPr is already set, so the add delegate can create only one. setRPr and a parsed
     * child both replace rPr without this check.
     */
    private TextCharacterProperties addRPr() {
        if (rPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <rPr> element can be added.");
        }

        return rPr = new TextCharacterProperties();
    }

    private void setRPr(TextCharacterProperties value) {
        rPr = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startEl = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // After an rPr child is parsed, the inner loop breaks so that moveToNextNode advances.
        // Other elements are passed over by reader.read(), and the element's own end tag, found by
        // name, ends reading.
        while (reader.moveToNextNode()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startEl)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Id 0 is rPr, the only name in the table. A second rPr in the input replaces the
                // first.
                if (childNames.getId(reader.getName()) == 0) {
                    rPr = new TextCharacterProperties(reader);
                    break;
                }

                reader.read();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        // The child is written under the "a" namespace argument, not the prefix passed in.
        if (rPr != null) rPr.writeElement("a", writer, "rPr");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The delegates call back into this instance. getAddRPrDelegate returns null until this
        // method has run, because the field starts unset.
        addRPrDelegate = new TextCharacterProperties.ChildFactory() {
            @Override
            public TextCharacterProperties create() {
                return addRPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextLineBreakElementData.AddRPrInternal()";
            }
        };

        setRPrDelegate = new TextCharacterProperties.ChildSetter() {
            @Override
            public void apply(TextCharacterProperties value) {
                setRPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextLineBreakElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };
    }

    public final TextCharacterProperties.ChildFactory getAddRPrDelegate() {
        return addRPrDelegate;
    }

}

/*
 * Represents a text field element with an id attribute held as a Guid, an optional type attribute,
 * optional rPr and pPr property children and an optional t text child. readElement fills the
 * attributes through parseAttributes, then dispatches child elements by name to the property
 * constructors or to text reading, and skips all others. writeElement writes them back in the
 * fixed order id, type, rPr, pPr, t. initDelegates builds delegate objects that wrap the private
 * add and set methods, and getters expose the add delegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextFieldElementData extends OpenXmlElementBase {

    /**
     * One table serves two purposes: ids 0 to 2 name child elements, and ids 3 and 4 name
     * attributes.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[] {"rPr","pPr","t","id","type"});

    /**
     * Starts as a new Guid. resetAttributes and copyElementId overwrite this object through
     * copyTo, while parseAttributes replaces the reference with a newly parsed Guid.
     */
    private Guid elementId = new Guid();

    private String type;

    private TextCharacterProperties rPr;

    private TextParagraphProperties pPr;

    private TextCharacterProperties.ChildFactory addRPrDelegate;

    private TextCharacterProperties.ChildSetter setRPrDelegate;

    private TextParagraphProperties.ElementProducer addPPrDelegate;

    private TextParagraphProperties.ElementSetter setPPrDelegate;

    private String text;

    public TextFieldElementData() {
        super();
        init();
    }

    public TextFieldElementData(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        Guid.EMPTY.copyTo(elementId);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            // Only ids 3 and 4 are handled. A local-name match continues the outer loop, so the
            // qualified name is resolved only when the local name matched neither.
            switch (childNames.getId(reader.getAttributeLocalName())) {
                case 3:
                    elementId = (new Guid(reader.getAttributeValue()));
                    continue;
                case 4:
                    type = reader.getAttributeValue();
                    continue;
            }

            switch (childNames.getId(resolveQualifiedName(reader))) {
                case 3:
                    elementId = (new Guid(reader.getAttributeValue()));
                    break;
                case 4:
                    type = reader.getAttributeValue();
                    break;
            }
        }

        reader.moveToElement();
    }

    public final Guid getElementId() {
        return elementId;
    }

    /**
     * Copies into the existing elementId object instead of replacing the field's reference.
     */
    public final void copyElementId(Guid source) {
        source.copyTo(elementId);
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final TextCharacterProperties getRPr() {
        return rPr;
    }

    /**
     * Throws when rPr is already set, so this path can create at most one rPr. readElement assigns
     * rPr directly and does not pass through this check.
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

    public final TextParagraphProperties getPPr() {
        return pPr;
    }

    /**
     * Same one-instance rule as addRPr, applied to pPr.
     */
    private TextParagraphProperties addPPr() {
        if (pPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <pPr> element can be added.");
        }

        return pPr = new TextParagraphProperties();
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startEl = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextNode()) {
            // The inner loop examines the current node, and breaking out hands control back to
            // moveToNextNode. For an unrecognised element, reader.read() steps forward, and the
            // loop runs again on the new node unless that node is an end of element.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startEl)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Ids 0, 1 and 2 select rPr, pPr and t. A repeated rPr or pPr in the input
                // replaces the earlier one without the exception that addRPr or addPPr would
                // raise.
                int index = childNames.getId(reader.getName());
                if (index == 0) {
                    rPr = new TextCharacterProperties(reader);
                    break;
                }
                if (index == 1) {
                    pPr = new TextParagraphProperties(reader);
                    break;
                }
                if (index == 2) {
                    // The first piece of content is read here. For a non-empty t, the loop then
                    // moves node by node and appends each node's content until it reaches an end
                    // element, so text split across several nodes is joined into one string.
                    text = reader.readContentAsString();
                    if (reader.isEmptyElement()) {
                        break;
                    }

                    while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                        reader.moveToNextNode();
                        text = StringHelper.append(text, reader.readContentAsString());
                    }
                    break;
                }

                reader.read();
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        // The id is upper-cased and wrapped in braces, so any lower-case hex letters in the Guid's
        // string form come out as capitals between { and }. It is written even when it holds the
        // empty Guid.
        writer.writeAttributeString("id", StringHelper.concat("{", StringHelper.toUpperCase(XmlConvert.toStringGuid(elementId)), "}"));
        if (type != null) writer.writeAttributeString("type", type);
        // Children are written with the "a" prefix whatever prefix this element itself uses.
        if (rPr != null) rPr.writeElement("a", writer, "rPr");
        if (pPr != null) pPr.writeElement("a", writer, "pPr");
        if (text != null) writeTextElement("a", writer, "t", text, false);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate calls back into this instance's private methods, so the add delegate keeps
        // the one-rPr rule of addRPr. getDelegateId returns a fixed identifying string.
        addRPrDelegate = new TextCharacterProperties.ChildFactory() {
            @Override
            public TextCharacterProperties create() {
                return addRPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.AddRPrInternal()";
            }
        };

        setRPrDelegate = new TextCharacterProperties.ChildSetter() {
            @Override
            public void apply(TextCharacterProperties value) {
                setRPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };

        addPPrDelegate = new TextParagraphProperties.ElementProducer() {
            @Override
            public TextParagraphProperties create() {
                return addPPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.AddPPrInternal()";
            }
        };

        setPPrDelegate = new TextParagraphProperties.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextFieldElementData.SetPPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
            }
        };
    }

    public final TextCharacterProperties.ChildFactory getAddRPrDelegate() {
        return addRPrDelegate;
    }

    public final TextParagraphProperties.ElementProducer getAddPPrDelegate() {
        return addPPrDelegate;
    }

}

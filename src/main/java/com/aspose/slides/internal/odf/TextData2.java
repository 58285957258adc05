package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextData2 extends OpenXmlElementBase {
    public TextData2() {
        init();
    }

    public TextData2(XmlReader reader) {
        parseFrom(reader);
    }

    private ColumnDirectionElement formula;
    private String value;

    /**
     * Index 0 is the formula child and index 1 the value child.
     */
    private static final AttributeNameTable fvKeys = new AttributeNameTable("f", "v");

    private void setFormula(ColumnDirectionElement value) {
        formula = value;
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        nextNode:
        while (reader.read()) {
            // skip() leaves the reader on the next node, which is checked without another read
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                {
                    switch (fvKeys.indexOf(reader.getName())) {
                        case 0: {
                            // A later "f" child replaces an earlier one.
                            formula = new ColumnDirectionElement(reader);
                            continue nextNode;
                        }
                        case 1: {
                            // Starts the text from readValue on the current node; a self-closing
                            // "v" stops here with that single value.
                            value = reader.readValue();
                            if (reader.isEmptyElement()) {
                                continue nextNode;
                            }
                            // Each pass reads one node forward and appends its readValue. The loop
                            // stops on the first end element it reaches, and the outer read then
                            // moves past it.
                            while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                reader.read();
                                value = StringHelper.concat(value, reader.readValue());
                            }
                            continue nextNode;
                        }
                        default: {
                            reader.skip();
                            break;
                        }
                    }
                }
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // Formula first, then value: the same order in which the children are recognised when
        // read.
        if (formula != null) {
            formula.writeElement("cx", writer, "f");
        }

        if (value != null) {
            // The value becomes the content of a "cx:v" child.
            writeTextElement("cx", writer, "v", value, false);
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        fAdder = new ColumnDirectionElement.DirectionGetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextDataElementData.AddFInternal()";
            }

        };
        fSetter = new ColumnDirectionElement.DirectionSetter() {
            @Override
            public void apply(ColumnDirectionElement direction) {
                // apply replaces the formula outright; passing null removes the f child from later
                // output.
                setFormula(direction);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextDataElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }

        };
    }

    /**
     * Both are created in initDelegates; only fSetter is exposed, through getFSetter.
     */
    private ColumnDirectionElement.DirectionGetter fAdder;
    private ColumnDirectionElement.DirectionSetter fSetter;

    public final ColumnDirectionElement.DirectionSetter getFSetter() {
        return fSetter;
    }

    public final ColumnDirectionElement getFormula() {
        return formula;
    }

    public final String getValue() {
        return value;
    }
}

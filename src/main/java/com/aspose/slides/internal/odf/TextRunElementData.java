package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A DrawingML text run (a:r): optional run properties (rPr) and its text (t). Both are written in
 * that order, whatever order they were read in; the text is always written, empty when none was
 * read.
 */
public class TextRunElementData extends OpenXmlElementBase {

    /**
     * Index 0 is the run properties, index 1 the text.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("rPr", "t");

    private TextCharacterProperties rPr;

    private String text;

    public TextRunElementData() {
        init();
    }

    public TextRunElementData(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        text = "";
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startEl = reader.getName();
        if (reader.isEmptyElement()) {
            return;
        }

        // node types: 1 = element, 15 = end element
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), startEl)) {
                    return;
                }
                if (reader.getNodeType() != 1) {
                    break;
                }
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        rPr = new TextCharacterProperties(reader);
                        break;
                    case 1:
                        // readString stops on the end of t, so the next read moves past it
                        text = reader.readString();
                        break;
                    default:
                        // skip already leaves the reader on the next node
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (rPr != null) {
            rPr.writeElement("a", writer, "rPr");
        }
        writeTextElement("a", writer, "t", text, true);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}

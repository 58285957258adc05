/*
 * Holds paragraph-level math properties, of which only justification is modelled, as a single
 * MathJc child named jc. readElement parses a jc child into a MathJc and skips every other child;
 * writeElement emits jc under the m prefix only when it is set. The jcSetter delegate built in
 * initDelegates lets outside code replace jc through the private setJc.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathParaPr extends OpenXmlElementBase {

    public abstract static class MathParaPrAdder extends DelegateBase {
    }

    public abstract static class MathParaPrSetter extends DelegateBase {
        public abstract void apply(MathParaPr value);
    }

    /**
     * Null until a jc child is read or set; while null, writeElement writes no jc tag at all.
     */
    private MathJc jc;
    private MathJc.JcAdder jcAdder;
    private MathJc.JcSetter jcSetter;

    public MathParaPr() {
        init();
    }

    public MathParaPr(XmlReader reader) {
        parseFrom(reader);
    }

    public final MathJc getJc() {
        return jc;
    }

    private void setJc(MathJc child) {
        this.jc = child;
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String xmlName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            returnPoint:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), xmlName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break returnPoint;
                }
                // The child name is looked up in a one-entry table, so index 0 means jc; a
                // repeated jc replaces the earlier one.
                if (jcAttrName.indexOf(reader.getName()) == 0) {
                    jc = new MathJc(reader);
                    break returnPoint;
                }
                // Any other child is skipped; if the reader is not then at an element end, the
                // inner loop re-checks the current node without reading again.
                reader.skipNode();
                if (reader.isEndOfElement()) break returnPoint;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String xmlName) {

        writer.writeStartElement(prefix, xmlName, null);
        if (jc != null) jc.writeElement("m", writer, "jc");
        writer.writeEndElement();
    }


    /**
     * Despite the field name, this table is matched against child element names, not attributes.
     */
    private static final AttributeNameTable jcAttrName = new AttributeNameTable
            (
                    "jc"
            );


    @Override
    protected void initChildren() {


    }

    @Override
    protected void initDelegates() {
        jcAdder = new MathJc.JcAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaPrElementData.AddJcInternal()";
            }
        };
        jcSetter = new MathJc.JcSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaPrElementData.SetJcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathJcElementData)";
            }

            @Override
            public void apply(MathJc value) {
                setJc(value);
            }
        };
    }
    
    /**
     * Returns the delegate whose apply calls setJc; it stays null until initDelegates has run.
     */
    public final MathJc.JcSetter getJcSetter() {
        return jcSetter;
    }

}

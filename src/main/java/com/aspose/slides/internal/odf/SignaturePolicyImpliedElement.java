package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds only the text of a nested SignaturePolicyImplied element; attributes of the outer element
 * are not kept.
 */
public class SignaturePolicyImpliedElement extends ElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("SignaturePolicyImplied");
    private String content;

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public SignaturePolicyImpliedElement() {
        super();
        this.init();
    }

    public SignaturePolicyImpliedElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {

    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {

    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        this.readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            children:
            do {
                // The end tag closes this element; only child elements are handled.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        // The text may arrive in several pieces. Reading continues until an
                        // end-element node, and each piece is appended, so the split
                        // text is joined into one string.
                        content = reader.readString();
                        if (reader.isEmptyElement())
                            break children;
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            content = com.aspose.slides.ms.System.StringHelper.concat(content, reader.readString());
                        }
                        break children;
                    default:
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndOfElement());
        }
    }

    public final void setContent(String value) {
        this.content = value;
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elementName) {
        // The outer element uses the caller's prefix and name. The stored text goes into a nested
        // xd:SignaturePolicyImplied, so the caller's name wraps it.
        writer.writeStartElement(nsPrefix, elementName, null);
        writeTextElement("xd", writer, "SignaturePolicyImplied", this.content, false);

        writer.writeEndElement();
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract SignaturePolicyImpliedElement create();
    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }

}

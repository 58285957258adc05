/*
 * Holds the settings of a percentage number style, kept as a list of embedded-text children in
 * PositionedTextElement objects beside its decimal places, integer digits, grouping, display
 * factor and decimal replacement text. It reads from an XmlReader and writes through an XmlWriter
 * via the ElementBase hooks it overrides. readElement fills the attributes and the list, and
 * writeElement emits each attribute whose value differs from its reset value, then each embedded
 * text in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class OdfPercentageStyle extends ElementBase {
    /**
     * Entry 0 names the embedded-text child and is looked up only in readElement; entries 1 to 5
     * are the attributes that readAttributes handles.
     */
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("embedded-text", "number:decimal-replacement", "number:display-factor", "number:decimal-places", "number:min-integer-digits", "number:grouping");
    private PositionedTextElement.OdfDelegateIdProvider delegateIdProvider;
    private PositionedTextElement.OdfEmbeddedTextDelegate embeddedTextDelegate;
    private String decimalReplacement;
    private int decimalPlaces;
    private double displayFactor;
    private int minIntegerDigits;
    private boolean grouping;
    private List<PositionedTextElement> embeddedTexts;

    public OdfPercentageStyle() {
        init();
    }

    public OdfPercentageStyle(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Index 0 has no case here, so an attribute carrying the child's name is ignored. Other names
     * are tried by local name, then in resolveQualifiedName form, and displayFactor is read
     * through parseDouble.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 1:
                    decimalReplacement = reader.getValue();
                    continue;
                case 2:
                    displayFactor = parseDouble(reader.getValue());
                    continue;
                case 3:
                    decimalPlaces = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 4:
                    minIntegerDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 5:
                    grouping = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }

            switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                case 1:
                    decimalReplacement = reader.getValue();
                    continue;
                case 2:
                    displayFactor = parseDouble(reader.getValue());
                    continue;
                case 3:
                    decimalPlaces = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 4:
                    minIntegerDigits = XmlConvert.toInt32(reader.getValue());
                    continue;
                case 5:
                    grouping = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // displayFactor resets to 1.0, the value writeElement treats as absent, while
        // decimalReplacement is not reset and stays null until read. A fresh list replaces
        // embeddedTexts, which writeElement iterates and so needs to be non-null.
        displayFactor = 1.0;
        decimalPlaces = 0;
        minIntegerDigits = 0;
        grouping = false;
        embeddedTexts = new List<>();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegate objects do nothing but report fixed identifier strings from getDelegateId.
        delegateIdProvider = new PositionedTextElement.OdfDelegateIdProvider() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberElementData.AddEmbeddedTextInternal()";
            }
        };
        embeddedTextDelegate = new PositionedTextElement.OdfEmbeddedTextDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberElementData.AppendEmbeddedTextInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_EmbeddedTextElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Only a child whose full name equals entry 0 becomes a PositionedTextElement,
                // built from the reader and appended, after which break returns to the outer read.
                // Other children are passed over with moveNext and re-examined without a new read.
                if (ATTRIBUTES.indexOf(reader.getName()) == 0) {
                    PositionedTextElement child = new PositionedTextElement(reader);
                    embeddedTexts.addItem(child);
                    break;
                }

                reader.moveNext();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (decimalReplacement != null) {
            // A decimal replacement is written only when non-null. Before it, the XML Schema
            // namespace is declared under xs if lookupPrefix finds no prefix for it.
            if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null) {
                writer.writeNamespace("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
            }

            writer.writeAttribute("number:decimal-replacement", decimalReplacement);
        }

        // The comparison with 1.0 is exact: a factor of 1.0 is left out, while 100.0 is written
        // through XmlConvert.toString.
        if (displayFactor != 1.0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:display-factor", XmlConvert.toString(displayFactor));
        }

        // decimalPlaces, minIntegerDigits and grouping use 0 and false as absent, matching the
        // values resetAttributes gives them.
        if (decimalPlaces != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:decimal-places", XmlConvert.toString(decimalPlaces));
        }

        if (minIntegerDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:min-integer-digits", XmlConvert.toString(minIntegerDigits));
        }

        if (grouping) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeNamespace("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }

            writer.writeAttribute("number:grouping", grouping ? "true" : "false");
        }

        // Embedded texts are written in the order they were read, each as a number:embedded-text
        // child after all attributes. The finally block disposes the iterator only if it
        // implements IDisposable.
        Iterator<PositionedTextElement> iterator = embeddedTexts.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeElement("number", writer, "embedded-text");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
}

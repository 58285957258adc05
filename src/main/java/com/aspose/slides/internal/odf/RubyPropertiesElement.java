/*
 * Reads and writes an ODF ruby-properties style element. Parsing stores two enum-coded attributes,
 * ruby position and ruby alignment, as int codes, keeps every other attribute as a name/value
 * pair, and keeps every child element as opaque AnyElementData. writeElement emits the two known
 * attributes, then the kept attributes, then the kept children. The two lists are created in
 * resetAttributes, and readAttributes, readElement and writeElement all add to or walk them, so it
 * must have run first. A zero in either enum field means the attribute is absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class RubyPropertiesElement extends ElementBase {

    /**
     * RelativePosition code from style:ruby-position; 0 means unset, and writeElement then omits
     * the attribute.
     */
    private int rubyPosition;
    /**
     * TextHorizontalAlignment code from style:ruby-align; 0 means unset and suppresses the
     * attribute on write.
     */
    private int rubyAlign;
    /**
     * Attributes that match neither rubyAttributes entry, kept as raw name and String value so
     * writeElement can emit them again.
     */
    private List<OdfNumberItem> properties;
    /**
     * Every child element of this element, whatever its name, stored in read order and written
     * after all attributes.
     */
    private List<AnyElementData> anyElements;
    private AnyElementData.AdderBase anyElementDelegate;
    /**
     * Index 0 is style:ruby-position and index 1 is style:ruby-align; any other name takes the
     * default branch of the switches below.
     */
    private static final AttributeNameTable rubyAttributes = new AttributeNameTable("style:ruby-position",
            "style:ruby-align");
    private UnsupportedOuterXmlElementData.Adder anyElementDelegateId;

    public RubyPropertiesElement() {
        init();
    }

    public RubyPropertiesElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void appendAnyElement(AnyElementData ed) {
        anyElements.addItem(ed);
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped, so they are neither parsed nor copied into
        // properties.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            String key = resolveQualifiedName(reader);
            switch (rubyAttributes.indexOf(key)) {

            case 0: {
                rubyPosition = RelativePosition.parse(reader.getValue());
                continue;
            }

            case 1: {
                rubyAlign = TextHorizontalAlignment.parse(reader.getValue());
                continue;
            }

            default: {
                // Unknown attributes are kept as name/value pairs and written back unchanged
                properties.addItem(new OdfNumberItem(reader.getName(), reader.getValue()));
                continue;
            }
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and the child loop in readElement start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        rubyPosition = 0;
        rubyAlign = 0;
        properties = new List<OdfNumberItem>();
        anyElements = new List<AnyElementData>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The local name is captured before attributes are read, because the loop below stops on
        // the end tag carrying this same name.
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The loop stops at the end tag carrying this element's local name. Only element nodes are
            // collected; every other node is passed over.
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                break;
            }
            if (reader.getNodeType() != XmlReader.ELEMENT) {
                continue;
            }
            // The default and case 1 bodies are empty and have no break, so both fall through to
            // case 0: each child element, known name or not, becomes an AnyElementData.
            switch (rubyAttributes.indexOf(reader.getLocalName())) {

            default: {
            }

            case 1: {
            }

            case 0: {
                anyElements.addItem(new AnyElementData(reader));
                continue;
            }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        int initializedRubyPosition = rubyPosition, initializedRubyAlign = rubyAlign;
        writer.writeStartElement(prefix, name, null);
        if (initializedRubyPosition != 0) {
            writer.writeAttributeString("style:ruby-position", RelativePosition.format(initializedRubyPosition));
        }
        if (initializedRubyAlign != 0) {
            writer.writeAttributeString("style:ruby-align", TextHorizontalAlignment.format(initializedRubyAlign));
        }
        // Kept attributes go after the two known ones and before any child, since attributes must
        // precede element content; the String cast holds because readAttributes stores only String
        // values.
        Iterator<OdfNumberItem> propertyIterator = properties.iterator();
        try {
            while (propertyIterator.hasNext()) {
                OdfNumberItem property = propertyIterator.next();
                writer.writeAttributeString(property.getName(), (String) property.getValue());
            }
        }

        finally {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // runs even if a write throws.
            if (TypeCheck.isInstanceOf(propertyIterator, IDisposable.class)) {
                ((IDisposable) propertyIterator).dispose();
            }
        }
        Iterator<AnyElementData> anyElementIterator = anyElements.iterator();
        try {
            while (anyElementIterator.hasNext()) {
                AnyElementData anyElement = anyElementIterator.next();
                anyElement.writeElement("", writer, "");
            }
        }

        finally {
            if (TypeCheck.isInstanceOf(anyElementIterator, IDisposable.class)) {
                ((IDisposable) anyElementIterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        anyElementDelegateId = new UnsupportedOuterXmlElementData.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleRubyPropertiesContentElementData.AddAnyElementInternal()";
            }
        };
        // The handler appends to anyElements, so it relies on resetAttributes having created that
        // list.
        anyElementDelegate = new AnyElementData.AdderBase() {
            @Override
            public void handle(AnyElementData anyElement) {
                appendAnyElement(anyElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleRubyPropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }

}

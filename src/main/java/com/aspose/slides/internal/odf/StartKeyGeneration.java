/*
 * Keeps the start-key-generation child of an encryption-data element: a required generation name
 * and an optional key size. readAttributes matches attributes by name into the two fields, and
 * child elements are skipped. writeElement writes the name, and writes the key size unless it
 * still holds the 0xffffffff absent marker set by resetAttributes. Manifest uses the nested
 * Factory to add at most one instance and writes it only when present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * StartKeyGeneration class.
 */
public class StartKeyGeneration extends ElementBase {
    /**
     * Index 0 is the generation name and 1 the key size; these indexes are the case numbers in
     * readAttributes.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("manifest:start-key-generation-name",
                    "manifest:key-size");
    private String startKeyGenerationName;
    /**
     * start-key-generation-name attribute setter and getter.
     */
    public final String getStartKeyGenerationName() {
        return startKeyGenerationName;
    }

    public final void setStartKeyGenerationName(String value) {
        startKeyGenerationName = value;
    }

    /**
     * Unsigned 32-bit value in a long; it can only be set from outside and is read back only by
     * writeElement.
     */
    private long keySize;

    /**
     * key-size attribute setter.
     */
    public final void setKeySize(long value) {
        keySize = value;
    }

    public StartKeyGeneration() {
        init();
    }

    public StartKeyGeneration(XmlReader input) {
        parseFrom(input);
    }

    private void readAttributes(XmlReader input) {
        while (input.moveToNextAttribute()) {
            if (("xmlns").equals(input.getPrefix())) {
                continue;
            }
            int newAttribute = 0;
            // Tries the raw name, then resolveQualifiedName; for example manifest:key-size gives 1
            // on either route and sets keySize, and anything else gives -1 and is ignored.
            if (StartKeyGeneration.attributeNames.indexOf(input.getName()) != 0) {
                if (StartKeyGeneration.attributeNames.indexOf(input.getName()) != 1) {
                    if (StartKeyGeneration.attributeNames.indexOf(resolveQualifiedName(input)) != 0) {
                        if (StartKeyGeneration.attributeNames.indexOf(resolveQualifiedName(input)) != 1) {
                            newAttribute = -1;
                        } else {
                            newAttribute = 1;
                        }
                    } else {
                        newAttribute = 0;
                    }
                } else {
                    newAttribute = 1;
                }
            } else {
                newAttribute = 0;
            }
            switch (newAttribute) {
                case 0:
                    startKeyGenerationName = input.getValue();
                    break;
                case 1:
                    // The mask keeps the value within 0 to 4294967295.
                    keySize = XmlConvert.toUInt32(input.getValue()) & 0xffffffffl;
                    break;
            }
        }
        input.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Absent marker, so an element read without key-size writes none back.
        keySize = 0xffffffffl;
    }

    @Override
    protected void readElement(XmlReader input) {
        String elementName = input.getLocalName();
        readAttributes(input);
        if (input.isEmptyElement()) {
            return;
        }
        // No child element is recognised; each one is skipped, and reading ends at the end tag
        // with this element's local name.
        while (input.read()) {
            do {
                if (input.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(input.getLocalName(), elementName)) {
                    return;
                }
                if (input.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                StartKeyGeneration.attributeNames.indexOf(input.getLocalName());
                input.skip();
            }
            while (!input.isEof());
        }
    }

    /**
     * Write the StartKeyGenerationElementData into the stream.
     
     @param prefix The prefix.
     
     @param writer The XmlWriter.
     
     @param fallbackName The element's local name.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String fallbackName) {
        writer.writeStartElement(prefix, fallbackName, null);
        com.aspose.slides.internal.diagnostics.Debug.assertCondition(startKeyGenerationName != null, "Required property \"Manifest_StartKeyGenerationName\" is uninitialized.");
        writer.writeAttribute("manifest:start-key-generation-name", startKeyGenerationName);
        // A key size of 128 is written as "128"; 4294967295 in the low 32 bits writes no key-size
        // attribute.
        if ((keySize & 0xffffffffl) != 0xffffffffl) {
            writer.writeAttribute("manifest:key-size", XmlConvert.toString(keySize));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Delegate that returns a StartKeyGeneration; the factory in Manifest returns one through
     * addStartKeyGeneration, which throws if one already exists.
     */
    public abstract static class Factory extends Delegate {
        public abstract StartKeyGeneration create();
    }

    /**
     * Delegate type with no abstract members; its instances only carry an identifier.
     */
    public abstract static class Setter extends Delegate {
    }
}

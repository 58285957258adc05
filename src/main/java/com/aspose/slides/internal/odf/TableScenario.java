/*
 * Reads and writes a table scenario element made only of attributes: the scenario ranges, the
 * active flag, border display and colour, three copy flags, a comment and a protected flag.
 * Parsing stores each recognised attribute, trying the qualified name first and then the resolved
 * name, and skips any child elements. Writing emits the ranges and active flag on every call, and
 * the other attributes only when they differ from their defaults or are set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableScenario extends ElementBase {
    /**
     * Index order fixes the case numbers in both switches of readAttributes, from 0 for
     * scenario-ranges through 8 for protected.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable SCENARIO_ATTRIBUTES;
    private boolean copyFormulas;
    private String comment;
    /**
     * Three-state flag: -1 means the attribute was absent and is then not written; 1 is written as
     * true and any other value as false.
     */
    private byte protectedFlag;
    private String scenarioRanges;
    private boolean displayBorder;
    private boolean isActive;
    private String borderColor;
    private boolean copyBack;
    private boolean copyStyles;

    static {
        SCENARIO_ATTRIBUTES = new com.aspose.slides.internal.util.AttributeNameTable("table:scenario-ranges", "table:is-active", "table:display-border", "table:border-color", "table:copy-back", "table:copy-styles", "table:copy-formulas", "table:comment", "table:protected");
    }

    public TableScenario() {
        init();
    }

    public TableScenario(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }
            // Boolean values go through XmlConvert.toBoolean; an attribute not in the table falls
            // out of this switch to the second lookup.
            switch (SCENARIO_ATTRIBUTES.indexOf(reader.getName())) {
            case 0: {
                scenarioRanges = reader.getValue();
                continue;
            }
            case 1: {
                isActive = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 2: {
                displayBorder = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 3: {
                borderColor = reader.getValue();
                continue;
            }
            case 4: {
                copyBack = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 5: {
                copyStyles = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 6: {
                copyFormulas = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 7: {
                comment = reader.getValue();
                continue;
            }
            case 8: {
                // Parsed with parseBoolean into the byte flag, unlike the other flags, which use
                // XmlConvert.toBoolean.
                protectedFlag = parseBoolean(reader.getValue());
                continue;
            }
            }
            // Second attempt with the name resolved through its namespace; an attribute that
            // matches neither lookup is ignored.
            switch (SCENARIO_ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
            case 0: {
                scenarioRanges = reader.getValue();
                continue;
            }
            case 1: {
                isActive = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 2: {
                displayBorder = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 3: {
                borderColor = reader.getValue();
                continue;
            }
            case 4: {
                copyBack = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 5: {
                copyStyles = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 6: {
                copyFormulas = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                continue;
            }
            case 7: {
                comment = reader.getValue();
                continue;
            }
            case 8: {
                protectedFlag = parseBoolean(reader.getValue());
                continue;
            }
            }
        }
        // Moves the reader back from the attributes to the element before readElement checks for
        // emptiness.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These four defaults are true to match the writer, which emits each of them only when it
        // is false; isActive is not set here.
        displayBorder = true;
        copyBack = true;
        copyStyles = true;
        copyFormulas = true;
        // -1 marks the protected flag as absent, so the writer omits it.
        protectedFlag = -1;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end element
        while (reader.read()) {
            // Children carry nothing that is kept; each one is skipped, and the inner loop checks
            // the node that skip lands on without reading again.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                SCENARIO_ATTRIBUTES.indexOf(reader.getElementName());
                reader.skip();
            } while (!reader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String ns, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // Written on every call, as is table:is-active, which comes out as "true" or "false".
        writer.writeAttributeString("table:scenario-ranges", scenarioRanges);
        writer.writeAttributeString("table:is-active", isActive ? "true" : "false");
        // Only reached when the flag is false, so the attribute appears as "false" and the default
        // true stays implicit; the copy flags below follow the same rule.
        if (!displayBorder) {
            writer.writeAttributeString("table:display-border", displayBorder ? "true" : "false");
        }
        if(borderColor != null) {
            writer.writeAttributeString("table:border-color", borderColor);
        }
        if (!copyBack) {
            writer.writeAttributeString("table:copy-back", copyBack ? "true" : "false");
        }
        if (!copyStyles) {
            writer.writeAttributeString("table:copy-styles", copyStyles ? "true" : "false");
        }
        if (!copyFormulas) {
            writer.writeAttributeString("table:copy-formulas", copyFormulas ? "true" : "false");
        }
        if(comment != null) {
            writer.writeAttributeString("table:comment", comment);
        }
        // For example, a flag of 1 writes "true", 0 writes "false", and -1 writes nothing.
        if (protectedFlag != -1) {
            writer.writeAttributeString("table:protected", protectedFlag == 1 ? "true" : "false");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class ScenarioRangeKind extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ScenarioRangeSource extends com.aspose.slides.ms.System.Delegate {
    }
}

/*
 * Holds one named definition: a name, fourteen further attributes (text fields, flags and two
 * 32-bit numbers) and a formula taken from the element's text. readAttributes fills the fields and
 * readElement adds the formula. writeElement writes back the name, each optional attribute that is
 * set, then the formula as text. getName and getFormula expose the two values other code reads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DefinedName extends OpenXmlElementBase {
    public static abstract class AppendDefinedNameDelegate extends Delegate {
    }

    public static abstract class AddDefinedNameDelegate extends Delegate {
    }

    public DefinedName() {
        init();
    }

    public DefinedName(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The case number is the attribute's position in attributeKeys. Positions 0 to 5 and 12 are
     * kept as raw strings, 6 and 11 as unsigned 32-bit numbers, and the rest as booleans via
     * XmlConvert.toBoolean. A name that misses is tried again under resolveQualifiedName; if that
     * also misses, the attribute is dropped.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (attributeKeys.indexOf(reader.getName())) {
                case 0:
                    name = reader.getValue();
                    break;
                case 1:
                    comment = reader.getValue();
                    break;
                case 2:
                    customMenu = reader.getValue();
                    break;
                case 3:
                    description = reader.getValue();
                    break;
                case 4:
                    help = reader.getValue();
                    break;
                case 5:
                    statusBar = reader.getValue();
                    break;
                case 6:
                    // Masking keeps only the low 32 bits, so localSheetId stays in 0..4294967295
                    // and can be compared with the 0xFFFFFFFF sentinel.
                    localSheetId = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 7:
                    hidden = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 8:
                    function = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 9:
                    vbProcedure = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 10:
                    xlm = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 11:
                    functionGroupId = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 12:
                    shortcutKey = reader.getValue();
                    break;
                case 13:
                    publishToServer = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 14:
                    workbookParameter = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
                    // retry with the namespace-qualified attribute name
                    switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            name = reader.getValue();
                            break;
                        case 1:
                            comment = reader.getValue();
                            break;
                        case 2:
                            customMenu = reader.getValue();
                            break;
                        case 3:
                            description = reader.getValue();
                            break;
                        case 4:
                            help = reader.getValue();
                            break;
                        case 5:
                            statusBar = reader.getValue();
                            break;
                        case 6:
                            localSheetId = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 7:
                            hidden = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 8:
                            function = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 9:
                            vbProcedure = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 10:
                            xlm = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 11:
                            functionGroupId = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 12:
                            shortcutKey = reader.getValue();
                            break;
                        case 13:
                            publishToServer = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 14:
                            workbookParameter = XmlConvert.toBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    /**
     * Only the numeric and boolean fields get defaults here: the two numbers take the sentinel
     * 0xFFFFFFFF and the flags take false. The string fields are not touched; on a new object they
     * start as null, which writeElement reads as absent.
     */
    @Override
    protected void resetAttributes() {
        localSheetId = 0xFFFFFFFFL;
        hidden = false;
        function = false;
        vbProcedure = false;
        xlm = false;
        functionGroupId = 0xFFFFFFFFL;
        publishToServer = false;
        workbookParameter = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The local name is fetched but its result is not used.
        reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) //isEmpty
        {
            return;
        }
        // the element's text content is the formula
        reader.read();
        // One read() moves to the first node after the start tag, and that node's value becomes
        // formula. For example, <definedName name="x">Sheet1!$A$1</definedName> gives the formula
        // "Sheet1!$A$1". The reader is left on that node, not on the end tag.
        formula = reader.getValue();
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);

        // name is always written first, so the attribute order on output is set by this method,
        // not by the input.
        writer.writeAttribute("name", name);
        // Each optional string attribute is written only when its field is non-null.
        if (comment != null) {
            writer.writeAttribute("comment", comment);
        }

        if (customMenu != null) {
            writer.writeAttribute("customMenu", customMenu);
        }

        if (description != null) {
            writer.writeAttribute("description", description);
        }

        if (help != null) {
            writer.writeAttribute("help", help);
        }

        if (statusBar != null) {
            writer.writeAttribute("statusBar", statusBar);
        }

        // 0xFFFFFFFF marks an unset value
        if ((localSheetId & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            // For example, localSheetId 0 is written as "0", while the sentinel 4294967295 is left
            // out.
            writer.writeAttribute("localSheetId", XmlConvert.formatUInt32(localSheetId));
        }

        // Each flag is written only when true, so it always appears as "1" and false is shown by
        // its absence.
        if (hidden) {
            writer.writeAttribute("hidden", hidden ? "1" : "0");
        }

        if (function) {
            writer.writeAttribute("function", function ? "1" : "0");
        }

        if (vbProcedure) {
            writer.writeAttribute("vbProcedure", vbProcedure ? "1" : "0");
        }

        if (xlm) {
            writer.writeAttribute("xlm", xlm ? "1" : "0");
        }

        if ((functionGroupId & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("functionGroupId", XmlConvert.formatUInt32(functionGroupId));
        }

        if (shortcutKey != null) {
            writer.writeAttribute("shortcutKey", shortcutKey);
        }

        if (publishToServer) {
            writer.writeAttribute("publishToServer", publishToServer ? "1" : "0");
        }

        if (workbookParameter) {
            // Inside this guard the inverted test still yields "1", matching the other flags.
            writer.writeAttribute("workbookParameter", !workbookParameter ? "0" : "1");
        }

        // The formula is written as text after all attributes, since XML allows attributes only in
        // the start tag.
        writer.writeString(formula);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Positions here are the case labels in readAttributes, from name at 0 to workbookParameter at
     * 14, so reordering sends values to the wrong fields.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable(
            "name", "comment", "customMenu", "description", "help", "statusBar", "localSheetId", "hidden", "function",
            "vbProcedure", "xlm", "functionGroupId", "shortcutKey", "publishToServer", "workbookParameter");

    // property name
    private String name;

    // property formula
    private String formula;

    // property comment
    private String comment;

    // property customMenu
    private String customMenu;

    // property description
    private String description;

    // property help
    private String help;

    // property statusBar
    private String statusBar;

    // property localSheetId
    private long localSheetId;

    // property hidden
    private boolean hidden;

    // property function
    private boolean function;

    // property vbProcedure
    private boolean vbProcedure;

    // property xlm
    private boolean xlm;

    // property functionGroupId
    private long functionGroupId;

    // property shortcutKey
    private String shortcutKey;

    // property publishToServer
    private boolean publishToServer;

    // property workbookParameter
    private boolean workbookParameter;

    /**
     * Returns the name exactly as read, or null on an object that read no name attribute.
     */
    public final String getName() {
        return name;
    }

    /**
     * Returns the formula text, or null when the element was empty or never parsed.
     */
    public final String getFormula() {
        return formula;
    }

}

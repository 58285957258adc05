/*
 * Reads and writes a run-fonts element with nine attributes. Four font names are kept as raw
 * strings, and a hint plus four theme slots are kept as ints converted through HintMapper and
 * ThemeMapper. readElement parses the attributes, then skips every child element up to the end tag
 * with the same local name. writeElement emits a string attribute only when it is non-null and an
 * int attribute only when it is nonzero. The three nested abstract classes declare no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RunFontsElement extends OpenXmlElementBase {
    /**
     * Indexes 0 to 8 drive both switches in parseAttributes. The last name is all lowercase,
     * matching the "w:cstheme" attribute that writeElement emits. Prefixed names from getName miss
     * this table and are retried through resolveQualifiedName.
     */
    private static final AttributeNameTable valueNames =
            new AttributeNameTable("hint", "ascii", "hAnsi", "eastAsia", "cs", "asciiTheme", "hAnsiTheme",
                    "eastAsiaTheme", "cstheme");
    private int hAnsiTheme;
    private int eastAsiaTheme;
    private int csTheme;
    private int hint;
    private String ascii;
    private String hAnsi;
    private String eastAsia;
    private String cs;
    private int asciiTheme;


    public RunFontsElement() {
        init();
    }

    public RunFontsElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The four font names are stored as given, and the theme values are parsed with ThemeMapper.
     * Index 8 leaves the switch and reaches the csTheme parse, while index 0 breaks beforeHint,
     * jumping past the csTheme code to the hint parse.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            beforeHint:
            {
                switch (valueNames.indexOf(reader.getName())) {
                    case 0: // w_Hint
                        break beforeHint;
                    case 1: // w_Ascii
                        ascii = reader.getValue();
                        continue;
                    case 2: // w_HAnsi
                        hAnsi = reader.getValue();
                        continue;
                    case 3: // w_EastAsia
                        eastAsia = reader.getValue();
                        continue;
                    case 4: // w_Cs
                        cs = reader.getValue();
                        continue;
                    case 5: // w_AsciiTheme
                        asciiTheme = ThemeMapper.parse(reader.getValue());
                        continue;
                    case 6: // w_HAnsiTheme
                        hAnsiTheme = ThemeMapper.parse(reader.getValue());
                        continue;
                    case 7: // w_EastAsiaTheme
                        eastAsiaTheme = ThemeMapper.parse(reader.getValue());
                        continue;
                    case 8: // w_Cstheme
                        break;
                    default:
                        switch (valueNames.indexOf(resolveQualifiedName(reader))) {
                            case 0: // w_Hint
                                break beforeHint;
                            case 1: // w_Ascii
                                ascii = reader.getValue();
                                continue;
                            case 2: // w_HAnsi
                                hAnsi = reader.getValue();
                                continue;
                            case 3: // w_EastAsia
                                eastAsia = reader.getValue();
                                continue;
                            case 4: // w_Cs
                                cs = reader.getValue();
                                continue;
                            case 5: // w_AsciiTheme
                                asciiTheme = ThemeMapper.parse(reader.getValue());
                                continue;
                            case 6: // w_HAnsiTheme
                                hAnsiTheme = ThemeMapper.parse(reader.getValue());
                                continue;
                            case 7: // w_EastAsiaTheme
                                eastAsiaTheme = ThemeMapper.parse(reader.getValue());
                                continue;
                            case 8: // w_Cstheme
                                break;
                            default:
                                continue;
                        }
                        // Reached only from the inner case 8, this break leaves the outer switch
                        // so that control reaches the csTheme parse.
                        break;
                }

                // w_Cstheme
                csTheme = ThemeMapper.parse(reader.getValue());
                // This continue keeps the csTheme path from also running the hint parse below.
                continue;
            }

            // w_Hint
            hint = HintMapper.parse(reader.getValue());
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the int attributes are zeroed; ascii, hAnsi, eastAsia and cs keep their previous
        // strings.
        hint = 0;
        asciiTheme = 0;
        hAnsiTheme = 0;
        eastAsiaTheme = 0;
        csTheme = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Skipped children leave the reader on the following node, which the do-while rechecks
        // without another read. Text and other non-element nodes fall back to the outer read.
        while (reader.read())
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                valueNames.indexOf(reader.getLocalName());
                reader.skip();

            } while (!reader.isEof());
    }

    @Override
    public void writeElement(String p, XmlWriter writer, String elementName) {
        writer.writeStartElement(p, elementName, null);
        // A hint or theme of 0 is treated as absent and not written. The strings are tested only
        // for null, so an empty string such as ascii="" is still written.
        if (hint != 0)
            writer.writeAttributeString("w:hint", HintMapper.format(hint));

        if (ascii != null)
            writer.writeAttributeString("w:ascii", ascii);

        if (hAnsi != null)
            writer.writeAttributeString("w:hAnsi", hAnsi);

        if (eastAsia != null)
            writer.writeAttributeString("w:eastAsia", eastAsia);

        if (cs != null)
            writer.writeAttributeString("w:cs", cs);

        if (asciiTheme != 0)
            writer.writeAttributeString("w:asciiTheme", ThemeMapper.format(asciiTheme));

        if (hAnsiTheme != 0)
            writer.writeAttributeString("w:hAnsiTheme", ThemeMapper.format(hAnsiTheme));

        if (eastAsiaTheme != 0)
            writer.writeAttributeString("w:eastAsiaTheme", ThemeMapper.format(eastAsiaTheme));

        if (csTheme != 0)
            writer.writeAttributeString("w:cstheme", ThemeMapper.format(csTheme));

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class FontSlotBase extends DelegateBase {
    }

    public static abstract class FontSlotTag extends DelegateBase {
    }

    public static abstract class FontSlotMarker extends DelegateBase {
    }
}

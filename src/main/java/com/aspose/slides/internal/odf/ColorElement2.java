/*
 * Reads and writes a color element with up to five attributes: a value converted by
 * ShadeConverter, a raw color string, a theme color converted by ThemeColorConverter, and raw
 * theme tint and theme shade strings. readAttributes walks the attributes once and matches each by
 * local name, then through resolveQualifiedName. readElement then skips any child elements up to
 * this element's own end tag. writeElement emits each attribute with a "w:" prefix only when it is
 * set, treating 0 as unset for the two ints and null for the three strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorElement2 extends OpenXmlElementBase {
    /**
     * The position of each name is the case index in both switches of readAttributes (0 val, 1
     * color, 2 themeColor, 3 themeTint, 4 themeShade), so reordering this array means reordering
     * both switches.
     */
    private static final AttributeNameTable attrNames = new AttributeNameTable(
            new String[] { "val", "color", "themeColor", "themeTint", "themeShade" });

    private int value;
    private int themeColor;
    private String color;
    private String themeTint;
    private String themeShade;

    public ColorElement2() {
        init();
    }

    public ColorElement2(XmlReader source) {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source) {
        while (source.moveToNextAttribute()) {
            // Namespace declarations arrive as attributes with the xmlns prefix and are passed
            // over, so they never reach the name table.
            if ("xmlns".equals(source.getPrefix())) {
                continue;
            }

            switch (attrNames.indexOf(source.getLocalName())) {
                case 0:
                    value = ShadeConverter.parse(source.getValue());
                    break;
                case 1:
                    color = source.getValue();
                    break;
                case 2:
                    themeColor = ThemeColorConverter.parse(source.getValue());
                    break;
                case 3:
                    themeTint = source.getValue();
                    break;
                case 4:
                    themeShade = source.getValue();
                    break;
                default:
                    // Names that don't match as bare local names are tried again through
                    // resolveQualifiedName; an attribute that matches neither form is ignored.
                    switch (attrNames.indexOf(resolveQualifiedName(source))) {
                        case 0:
                            value = ShadeConverter.parse(source.getValue());
                            break;
                        case 1:
                            color = source.getValue();
                            break;
                        case 2:
                            themeColor = ThemeColorConverter.parse(source.getValue());
                            break;
                        case 3:
                            themeTint = source.getValue();
                            break;
                        case 4:
                            themeShade = source.getValue();
                            break;
                    }
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element node, so isEmptyElement and
        // the read loop in readElement start from the element itself.
        source.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the two int fields are reset, and 0 is also the value writeElement treats as
        // absent; the string fields are null on a new object.
        value = 0;
        themeColor = 0;
    }

    @Override
    protected void readElement(XmlReader source) {
        // The full name is kept so that only this element's matching end tag returns; a nested
        // child with the same name is consumed whole by skip() and can't end the loop early.
        String base = source.getName();
        readAttributes(source);
        // A self-closing element has no end tag to wait for, so looping here would read on into
        // the following sibling nodes.
        if (source.isEmptyElement()) {
            return;
        }

        while (source.read()) {
            // This element's end tag ends the loop and each child element is skipped. skip() leaves the
            // reader on the next node, so no read() is needed.
            do {
                if (source.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(source.getName(), base)) {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attrNames.indexOf(source.getName());
                source.skip();

            } while (!source.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // For example, a val that ShadeConverter parses to 0 is written back with no w:val at all.
        if (value != 0) {
            writer.writeAttributeString("w:val", ShadeConverter.format(value));
        }

        if (color != null) {
            writer.writeAttributeString("w:color", color);
        }

        if (themeColor != 0) {
            writer.writeAttributeString("w:themeColor", ThemeColorConverter.format(themeColor));
        }

        if (themeTint != null) {
            writer.writeAttributeString("w:themeTint", themeTint);
        }

        if (themeShade != null) {
            writer.writeAttributeString("w:themeShade", themeShade);
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public abstract static class SequenceGroup extends DelegateBase {
    }
    
    public abstract static class ChoiceGroup extends DelegateBase {
    }
    
    public abstract static class AllGroup extends DelegateBase {
    }
}

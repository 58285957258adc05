/*
 * Holds one column record with ten attributes, which it reads from an XmlReader and writes back to
 * an XmlWriter. readAttributes parses each attribute into a typed field. readElement reads the
 * attributes and passes over every child element. writeElement always writes min and max, and
 * writes each of the others only when its value differs from the one resetAttributes gives it.
 * Reading and then writing an element whose attributes all hold defaults therefore produces no
 * extra attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColumnElement extends ElementBase {
    public ColumnElement() {
        init();
    }

    public ColumnElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "min",
                "max",
                "width",
                "style",
                "hidden",
                "bestFit",
                "customWidth",
                "phonetic",
                "outlineLevel",
                "collapsed"
        );
    /**
     * min, max and style hold unsigned 32-bit values. A long keeps values above Integer.MAX_VALUE
     * positive.
     */
    private long min;
    private long max;
    private double width;
    private long style;
    private boolean hidden;
    private boolean bestFit;
    private boolean customWidth;
    private boolean phonetic;
    private byte outlineLevel;
    private boolean collapsed;

    /**
     * Each attribute is matched first by local name and then, if that fails, by the name
     * resolveQualifiedName gives. Both switches assign the same fields. A repeated attribute
     * overwrites the earlier value.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0:
                    // The mask keeps the unsigned reading. For "4294967295" the stored value is
                    // 4294967295, not -1.
                    min = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                    break;
                case 1:
                    max = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                    break;
                case 2:
                    // width is parsed with the inherited parseDouble rather than XmlConvert.
                    width = parseDouble(xmlReader.getValue());
                    break;
                case 3:
                    style = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                    break;
                case 4:
                    hidden = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 5:
                    bestFit = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 6:
                    customWidth = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 7:
                    phonetic = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 8:
                    outlineLevel = XmlConvert.toByte(xmlReader.getValue());
                    break;
                case 9:
                    collapsed = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 0:
                            min = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                            break;
                        case 1:
                            max = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                            break;
                        case 2:
                            width = parseDouble(xmlReader.getValue());
                            break;
                        case 3:
                            style = XmlConvert.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                            break;
                        case 4:
                            hidden = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 5:
                            bestFit = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 6:
                            customWidth = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 7:
                            phonetic = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                        case 8:
                            outlineLevel = XmlConvert.toByte(xmlReader.getValue());
                            break;
                        case 9:
                            collapsed = XmlConvert.toBoolean(xmlReader.getValue());
                            break;
                    }
                    break;
            }
        }

        // Returns the reader to the element node so that readElement's isEmptyElement test applies
        // to the element.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // NaN marks width as absent, and writeElement leaves width out while it is NaN. min and
        // max get no reset value here and are written unconditionally.
        width = Double.NaN;
        style = 0;
        hidden = false;
        bestFit = false;
        customWidth = false;
        phonetic = false;
        outlineLevel = 0;
        collapsed = false;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String name = xmlReader.getName();
        readAttributes(xmlReader);
        // A self-closing column has no children to pass over.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // after a skipped child the reader already stands on the next node, which is examined without reading again
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xmlReader.getName(), name)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Every child element is skipped whatever its name. Only the attributes carry
                // data.
                attributeNames.indexOf(xmlReader.getName());
                xmlReader.skip();
            } while (!xmlReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        xmlWriter.writeAttribute("min", XmlConvert
                .toString(min));
        xmlWriter.writeAttribute("max", XmlConvert
                .toString(max));
        // width is written only once it has been set to a number, since its reset value is NaN.
        if (!DoubleHelper.isNaN(width)) {
            xmlWriter.writeAttribute("width", XmlConvert.toString(width));
        }

        if (style != 0) {
            xmlWriter.writeAttribute("style", XmlConvert
                    .toString(style));
        }

        // Inside this test hidden is true, so the value written is always "1". The same holds for
        // bestFit, customWidth, phonetic and collapsed below.
        if (hidden != false) {
            xmlWriter.writeAttribute("hidden", hidden
                    ? "1" : "0");
        }

        if (bestFit != false) {
            xmlWriter.writeAttribute("bestFit", bestFit
                    ? "1" : "0");
        }

        if (customWidth != false) {
            xmlWriter.writeAttribute("customWidth", customWidth
                    ? "1" : "0");
        }

        if (phonetic != false) {
            xmlWriter.writeAttribute("phonetic", phonetic
                    ? "1" : "0");
        }

        // outlineLevel is written only when it is nonzero, which is its reset value.
        if (outlineLevel != 0) {
            xmlWriter.writeAttribute("outlineLevel", XmlConvert
                    .toString(outlineLevel));
        }

        if (collapsed != false) {
            xmlWriter.writeAttribute("collapsed", collapsed
                    ? "1" : "0");
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * The unsigned 32-bit min, returned in a long.
     */
    public final long getMin() {
        return min;
    }

    public final long getMax() {
        return max;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public abstract static class ColumnSetDelegate extends Delegate {
    }

    public abstract static class ColumnAddDelegate extends Delegate {
    }
}

/*
 * Holds a start and an end number, read from the st and end attributes of one element and written
 * back to them, while child elements are skipped. Both are unsigned 32-bit values kept in longs,
 * and both are always written; for example st="5" end="12" is stored as 5 and 12 and written out
 * again as st="5" end="12".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeRangeElementData extends ElementBase {
    /**
     * Index 0 is st, stored in start, and 1 is end, stored in end.
     */
    private static final AttributeNameTable attrNames;

    private long start;
    private long end;

    static {
        attrNames = new AttributeNameTable(
        "st", "end");
    }

    public TimeRangeElementData () {
        init();
        return;
    }

    public TimeRangeElementData(XmlReader xReader) {
        parseFrom(xReader);
        return;
    }

    /**
     * Each attribute is matched by local name, then by resolved qualified name; a name found by
     * neither is ignored, and moveToElement returns the reader to the element so readElement's
     * isEmptyElement check sees the element.
     */
    private void readAttributes(XmlReader xReader) {
        while (xReader.moveToNextAttribute()) {
            if ("xmlns".equals(xReader.getPrefix())) {
                continue;
            }
            else switch (attrNames.indexOf(xReader.getLocalName()))
            {
                case 0:

                    // The mask keeps the stored value within 0 to 4294967295.
                    start = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                    break;
                case 1:

                    end = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                    break;
                default:

                    // Fall back to the resolved qualified name
                    switch (attrNames.indexOf(resolveQualifiedName(xReader)))
                    {
                        case 0:

                            start = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                            break;
                        case 1:

                            end = XmlConvert.toUInt32(xReader.getValue()) & 0xffffffffL;
                            break;
                    }
                    break;
            }

            continue;
        }

        xReader.moveToElement();
        return;
    }

    /**
     * Nothing is reset, so start and end begin at Java's default of 0 on a new instance, and an
     * absent attribute leaves its field as it was.
     */
    @Override
    protected void resetAttributes() {
        return;
    }

    /**
     * Setters store the value as given, without the mask that reading applies.
     */
    public final void setStart(long value) {
        start = value;
        return;
    }

    /**
     * Keeps no child content: children are skipped until this element's end tag or end of input.
     */
    @Override
    protected void readElement(XmlReader xReader) {
        String qualifiedName;
        qualifiedName = xReader.getName();
        readAttributes(xReader);
        if (xReader.isEmptyElement()) {
            return;
        }

        while (xReader.read()) {
            while (true) {
                // Stop at the end tag of this element
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(xReader.getName(), qualifiedName)) {
                    return;
                }
                if (xReader.getNodeType() == XmlReader.ELEMENT) {
                    attrNames.indexOf(xReader.getName());
                    xReader.skip();
                    if (xReader.isEOF()) {
                        break;
                    }
                }
                else {
                    break;
                }
            }
        }

        return;
    }

    /**
     * No value counts as a default here, so st and end are written even when 0.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String nodeName) {
        xWriter.writeStartElement(prefix, nodeName, null);
        xWriter.writeAttributeString("st", XmlConvert.toString(start));
        xWriter.writeAttributeString("end", XmlConvert.toString(end));
        xWriter.writeEndElement();
        return;
    }

    @Override
    protected void initChildren() {
        return;
    }

    @Override
    protected void initDelegates() {
        return;
    }

    public final void setEnd(long value) {
        end = value;
        return;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }


}

/*
 * Parses and serializes an element with three unsigned 32-bit attributes, "id", "min" and "max",
 * and two boolean attributes, "man" and "pt". readAttributes maps each attribute by local name or,
 * failing that, by resolved qualified name. readElement then skips every child element up to the
 * matching end tag. resetAttributes sets all five fields to zero or false, and writeElement leaves
 * out any attribute still at that default. The no-argument constructor calls the inherited init,
 * and the reader constructor calls the inherited parseFrom.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RangeAttributes extends ElementBase {
    /**
     * Table positions are the case labels in readAttributes: 0 "id", 1 "min", 2 "max", 3 "man", 4
     * "pt".
     */
    private static final AttributeNameTable ATTRIBUTES =
            new AttributeNameTable("id", "min", "max", "man", "pt");

    /**
     * The unsigned values are held in longs, so values above 2147483647 stay non-negative.
     */
    private long id;
    private long min;
    private long max;
    private boolean man;
    private boolean pt;

    public RangeAttributes() {
        init();
    }

    public RangeAttributes(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader xReader) {
        while (xReader.moveToNextAttribute()) {
            // Namespace declarations carry no element data and are ignored.
            if ("xmlns".equals(xReader.getPrefix())) continue;

            switch (ATTRIBUTES.indexOf(xReader.getLocalName())) {
                case 0: {
                    // The mask keeps the low 32 bits, so a parsed -1 becomes 4294967295 rather
                    // than a negative long.
                    id = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                    break;
                }
                case 1: {
                    min = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                    break;
                }
                case 2: {
                    max = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                    break;
                }
                case 3: {
                    man = XmlConvert.parseBoolean((xReader.getValue()));
                    break;
                }
                case 4: {
                    pt = XmlConvert.parseBoolean((xReader.getValue()));
                    break;
                }
                default:
                    // Fallback for attributes whose local name is not in the table; the same index
                    // mapping applies, and unmatched names are dropped.
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(xReader))) {
                        case 0: {
                            id = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                            break;
                        }
                        case 1: {
                            min = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                            break;
                        }
                        case 2: {
                            max = XmlConvert.parseUnsignedInt((xReader.getValue())) & 0xFFFFFFFFL;
                            break;
                        }
                        case 3: {
                            man = XmlConvert.parseBoolean((xReader.getValue()));
                            break;
                        }
                        case 4: {
                            pt = XmlConvert.parseBoolean((xReader.getValue()));
                            break;
                        }
                        default:
                            break;
                    }
                    break;
            }
        }

        // Returns from the last attribute to the element, so isEmptyElement and getName in
        // readElement refer to the element.
        xReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These defaults double as "absent": writeElement emits nothing for a zero number or a
        // false flag.
        id = 0L;
        min = 0L;
        max = 0L;
        man = false;
        pt = false;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader xReader) {
        final String elementName = xReader.getName();
        readAttributes(xReader);
        if (xReader.isEmptyElement()) return;

        while (xReader.hasMoreNodes()) {
            // after a skip the current node is examined again
            do {
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(xReader.getName(), elementName)) {
                    return;
                }
                // A non-element node ends the inner loop, and the outer hasMoreNodes call decides
                // whether another node follows.
                if (xReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTRIBUTES.indexOf(xReader.getName());
                // No child name leads to a stored value, so every child element is skipped whole.
                xReader.skip();
            } while (!xReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String name) {
        xWriter.writeStartElement(prefix, name, null);
        // The comparison uses the low 32 bits. For example, min parsed from "0" is omitted, while
        // "7" writes min="7".
        if ((this.id & 0xFFFFFFFFL) != 0)
            xWriter.writeAttributeString("id", XmlConvert.formatUnsignedInt(this.id));
        if ((this.min & 0xFFFFFFFFL) != 0)
            xWriter.writeAttributeString("min", XmlConvert.formatUnsignedInt(this.min));
        if ((this.max & 0xFFFFFFFFL) != 0)
            xWriter.writeAttributeString("max", XmlConvert.formatUnsignedInt(this.max));
        if (this.man)
            xWriter.writeAttributeString("man", (this.man) ? "1" : "0");
        if (this.pt)
            xWriter.writeAttributeString("pt", (this.pt) ? "1" : "0");
        xWriter.writeEndElement();
    }

    /**
     * Empty Delegate subtypes with no members of their own.
     */
    public static abstract class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

}

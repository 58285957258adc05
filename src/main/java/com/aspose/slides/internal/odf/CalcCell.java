/*
 * Parses and serializes a leaf element with a string "r" attribute, an integer "i" attribute and
 * four boolean flags "s", "l", "t" and "a". readAttributes fills the fields from either local or
 * resolved qualified names. readElement then skips every child element up to the matching end tag,
 * so nothing below the element is kept. writeElement always emits "r" and adds the others only
 * when they differ from the values set in resetAttributes: zero for "i" and false for each flag.
 * The no-argument constructor calls the inherited init, and the reader constructor calls the
 * inherited parseFrom.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CalcCell extends ElementBase {
    /**
     * Positions in this table are the case labels in readAttributes: 0 "r", 1 "i", 2 "s", 3 "l", 4
     * "t", 5 "a".
     */
    private static final AttributeNameTable ATTRIBUTES =
            new AttributeNameTable("r", "i", "s", "l", "t", "a");

    private String ref;
    private int sheetId;
    private boolean sFlag;
    private boolean lFlag;
    private boolean tFlag;
    private boolean aFlag;

    public CalcCell() {
        init();
    }

    public CalcCell(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader xReader) {
        while (xReader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations and are passed over.
            if ("xmlns".equals(xReader.getPrefix())) continue;

            switch (ATTRIBUTES.indexOf(xReader.getLocalName())) {
                case 0: {
                    // The raw text is kept as-is, with no parsing or validation.
                    ref = xReader.getValue();
                    break;
                }
                case 1: {
                    // Parsed as a signed int. An explicit "0" ends up identical to an absent
                    // attribute, because writeElement omits zero.
                    sheetId = XmlConvert.parseInt((xReader.getValue()));
                    break;
                }
                case 2: {
                    sFlag = XmlConvert.parseBoolean((xReader.getValue()));
                    break;
                }
                case 3: {
                    lFlag = XmlConvert.parseBoolean((xReader.getValue()));
                    break;
                }
                case 4: {
                    tFlag = XmlConvert.parseBoolean((xReader.getValue()));
                    break;
                }
                case 5: {
                    aFlag = XmlConvert.parseBoolean((xReader.getValue()));
                    break;
                }
                default:
                    // Second lookup through resolveQualifiedName, for attributes whose local name
                    // is not in the table. It uses the same index-to-field mapping, and unmatched
                    // attributes are dropped.
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(xReader))) {
                        case 0: {
                            ref = xReader.getValue();
                            break;
                        }
                        case 1: {
                            sheetId = XmlConvert.parseInt((xReader.getValue()));
                            break;
                        }
                        case 2: {
                            sFlag = XmlConvert.parseBoolean((xReader.getValue()));
                            break;
                        }
                        case 3: {
                            lFlag = XmlConvert.parseBoolean((xReader.getValue()));
                            break;
                        }
                        case 4: {
                            tFlag = XmlConvert.parseBoolean((xReader.getValue()));
                            break;
                        }
                        case 5: {
                            aFlag = XmlConvert.parseBoolean((xReader.getValue()));
                            break;
                        }
                        default:
                            break;
                    }
                    break;
            }
        }

        // Puts the reader back on the element after the attribute scan, so readElement's
        // isEmptyElement and end-tag matching work on the element.
        xReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Any field still at one of these values is left out by writeElement.
        sheetId = 0;
        sFlag = false;
        lFlag = false;
        tFlag = false;
        aFlag = false;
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
                // whether more nodes follow.
                if (xReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTRIBUTES.indexOf(xReader.getName());
                // No child carries data for this class, so every child element is skipped whole.
                xReader.skip();
            } while (!xReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String name) {
        xWriter.writeStartElement(prefix, name, null);
        // "r" is written unconditionally, unlike every other attribute here.
        xWriter.writeAttributeString("r", this.ref);
        if (this.sheetId != 0)
            xWriter.writeAttributeString("i", XmlConvert.formatInt(this.sheetId));
        if (this.sFlag)
            xWriter.writeAttributeString("s", (this.sFlag) ? "1" : "0");
        if (this.lFlag)
            xWriter.writeAttributeString("l", (this.lFlag) ? "1" : "0");
        if (this.tFlag)
            xWriter.writeAttributeString("t", (this.tFlag) ? "1" : "0");
        if (this.aFlag)
            xWriter.writeAttributeString("a", (this.aFlag) ? "1" : "0");
        xWriter.writeEndElement();
    }

    /**
     * Empty Delegate subtypes. CalcChain creates anonymous instances of them that override only
     * getDelegateId.
     */
    public static abstract class AppendDelegate extends Delegate {
    }

    public static abstract class AddDelegate extends Delegate {
    }

}

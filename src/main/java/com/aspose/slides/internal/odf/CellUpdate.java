/*
 * Holds one cell-change record with a cell reference, deleted and undone flags, a value string and
 * an optional number-format id, and round-trips it between XML and these fields. readElement fills
 * the fields from attributes through readAttributes and skips any child content, and writeElement
 * writes them back as attributes. resetAttributes sets the flag and format-id defaults, and
 * writeElement relies on those defaults to decide which attributes to omit.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellUpdate extends OpenXmlElementBase {

    /**
     * Position in this table is the case number in readAttributes: 0 r, 1 deleted, 2 undone, 3
     * val, 4 numFmtId.
     */
    private static final AttributeNameTable ATTR_NAMES = new AttributeNameTable("r", "deleted", "undone", "val", "numFmtId");

    public CellUpdate() {
        init();
    }

    public CellUpdate(XmlReader r) {
        parseFrom(r);
    }

    private String ref;

    private boolean deleted;

    private boolean undone;

    private String value;

    private long numFmtId;

    public static abstract class Appender extends Delegate {
    }

    public static abstract class Adder extends Delegate {
    }

    /**
     * Walks every attribute, matching first on the name as written and then on the name resolved
     * by resolveQualifiedName, so a prefixed attribute still reaches the right field. Namespace
     * declarations are skipped, and an attribute matching neither lookup is ignored.
     */
    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix())) {
                continue;
            }
            switch (ATTR_NAMES.indexOf(r.getName())) {
            case 0: {
                ref = r.getValue();
                break;
            }
            case 1: {
                deleted = XmlConvert.toBoolean(r.getValue());
                break;
            }
            case 2: {
                undone = XmlConvert.toBoolean(r.getValue());
                break;
            }
            case 3: {
                value = r.getValue();
                break;
            }
            case 4: {
                // The mask keeps only the low 32 bits as a non-negative long, so a bit pattern
                // held as int -1 becomes 4294967295.
                numFmtId = XmlConvert.toUInt32(r.getValue()) & 0xFFFFFFFFL;
                break;
            }
            default: {
                // fall back to the namespace-resolved attribute name
                switch (ATTR_NAMES.indexOf(resolveQualifiedName(r))) {
                case 0: {
                    ref = r.getValue();
                    break;
                }
                case 1: {
                    deleted = XmlConvert.toBoolean(r.getValue());
                    break;
                }
                case 2: {
                    undone = XmlConvert.toBoolean(r.getValue());
                    break;
                }
                case 3: {
                    value = r.getValue();
                    break;
                }
                case 4: {
                    numFmtId = XmlConvert.toUInt32(r.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                }
                break;
            }
            }
        }
        // Returns the reader from the last attribute to the element itself, so readElement's
        // isEmptyElement check and later reads start from the element node.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        deleted = false;
        undone = false;
        // 0xFFFFFFFF marks "no number format": writeElement writes numFmtId only when the value
        // differs from it. ref and value are not reset here.
        numFmtId = 0xFFFFFFFFL;
    }

    @Override
    protected void readElement(XmlReader r) {
        // The name is captured before attributes move the reader, so the loop can recognise this
        // element's own end tag.
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;
        // Any child element is skipped whole; only text, whitespace and similar nodes fall through
        // to the next read. Parsing ends at the end tag that carries this element's name.
        while (r.read()) {
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), name)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ATTR_NAMES.indexOf(r.getLocalName());
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String name) {
        w.writeStartElement(prefix, name, null);
        w.writeAttribute("r", ref);
        if (deleted) {
            w.writeAttribute("deleted", deleted ? "1" : "0");
        }
        if (undone) {
            w.writeAttribute("undone", undone ? "1" : "0");
        }
        w.writeAttribute("val", value);
        if ((numFmtId & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            w.writeAttribute("numFmtId", XmlConvert.formatUInt32(numFmtId));
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

}

package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.CommonUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class LongListData extends OpenXmlElementBase {
    public LongListData() {
        init();
    }

    public LongListData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Boxed values, kept in insertion order with duplicates allowed.
     */
    private List<Long> values;

    private static final AttributeNameTable idxKey = new AttributeNameTable("idx");

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {

        values = new List<Long>();
    }

    /**
     * Appends the value as given; writeElement formats whatever long is stored.
     */
    public final void addValue(long value) {
        values.addItem(value);
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        nextNode:
        while (reader.read()) {
            // skip() leaves the reader on the next node, which is checked without another read
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                {
                    switch (idxKey.indexOf(reader.getName())) {
                        case 0: {
                            // The mask keeps the low 32 bits as a non-negative long. For example,
                            // if the parse yields the int -1, the stored value is 4294967295
                            // rather than -1.
                            long value = 0xFFFFFFFFL & XmlConvert.parseUnsignedInt(reader.getAttribute("val"));
                            values.addItem(value);
                            continue nextNode;
                        }
                        default: {
                            reader.skip();
                            break;
                        }
                    }
                }
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        // The outer element uses the caller's prefix, while each value element below is written
        // with prefix "cx".
        writer.writeStartElement(ns, name, null);

        {
            Iterator<Long> enumerator = values.iterator();
            try {
                while (enumerator.hasNext()) {
                    // Unboxes the list entry to a primitive long before it is formatted.
                    long col = TypeCheck.cast(enumerator.next(), long.class);
                    writer.writeStartElement("cx", "idx", null);
                    writer.writeAttribute("val", XmlConvert.formatUnsignedLong(col));
                    writer.writeEndElement();
                }
            } finally {
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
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
     * Delegate types declared on this element; this class creates no instance of either.
     */
    public abstract static class ValuesBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ValuesSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(LongListData newChild);
    }

    /**
     * Returns the values as primitives in list order.
     */
    public final long[] getValueArray() {
        return CommonUtils.toLongArray(values);
    }
}

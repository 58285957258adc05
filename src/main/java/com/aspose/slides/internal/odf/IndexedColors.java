/*
 * Holds the rgbColor children of a color-list element as RgbColor objects and writes them back in
 * the same order. readElement builds each RgbColor from the reader positioned on its start tag and
 * skips any other child element. resetAttributes creates the list that readElement fills and
 * writeElement reads. The two delegates created in initDelegates carry only identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IndexedColors extends OpenXmlElementBase {

    /**
     * Only index 0, rgbColor, is recognised; every other child element is skipped.
     */
    private static final AttributeNameTable ATTR_NAMES = new AttributeNameTable("rgbColor");

    public IndexedColors() {
        init();
    }

    public IndexedColors(XmlReader r) {
        parseFrom(r);
    }

    /**
     * Document order is preserved here, so the position of each RgbColor in the list matches its
     * order in the source XML.
     */
    private List<RgbColor> rgbColors;

    public static abstract class Appender extends Delegate {
    }

    public static abstract class Adder extends Delegate {
    }

    private RgbColor.ColorHandler rgbColorAppender;

    private RgbColor.ColorCallback rgbColorAdder;

    private void readAttributes(XmlReader r) {
    }

    @Override
    protected void resetAttributes() {
        // readElement and writeElement both use this list without a null check, so it must exist
        // before either runs.
        rgbColors = new List<RgbColor>();
    }

    @Override
    protected void readElement(XmlReader r) {
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;
        // After an RgbColor consumes its subtree, the inner loop breaks so the outer read
        // advances. After a skip, the inner loop re-examines the node the reader has already moved
        // to.
        while (r.read()) {
            do {
                // Only the end tag named like this element stops the loop.
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), name)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                if (ATTR_NAMES.indexOf(r.getLocalName()) == 0) {
                    RgbColor element = new RgbColor(r);
                    rgbColors.addItem(element);
                    break;
                }
                // skip() already moves to the next node, so examine it before reading again
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String name) {
        // Each color is written as an ssml-prefixed rgbColor in list order, so reading then
        // writing keeps the sequence of colors.
        w.writeStartElement(prefix, name, null);
        Iterator iterator = rgbColors.iterator();
        try {
            while (iterator.hasNext()) {
                ((RgbColor) iterator.next()).writeElement("ssml", w, "rgbColor");
            }
        } finally {
            // The finally block disposes the iterator only if it implements IDisposable, even when
            // writing a color throws.
            if (Operators.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        rgbColorAdder = new RgbColor.ColorCallback() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IndexedColorsElementData.AddRgbColorInternal()";
            }
        };

        rgbColorAppender = new RgbColor.ColorHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IndexedColorsElementData.AppendRgbColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RgbColorElementData)";
            }
        };
    }

}

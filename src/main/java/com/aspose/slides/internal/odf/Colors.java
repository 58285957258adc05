/*
 * Holds a colors element with at most one indexedColors and one mruColors child, each read into
 * its own field and written back in a fixed order. readElement builds an IndexedColors or
 * MruColors from the reader when their names appear and skips any other child. writeElement writes
 * indexedColors then mruColors under the "ssml" prefix, leaving out a child whose field is null.
 * The element has no attributes, and initDelegates only creates delegate objects that return
 * identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Colors extends OpenXmlElementBase {
    /**
     * Index 0 maps to indexedColors and 1 to mruColors in readElement's switch.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("indexedColors", "mruColors");

    /**
     * Null until an indexedColors child is read; null means it is left out of the output.
     */
    private IndexedColors indexedColors;

    private IndexedColors.Appender indexedColorsSetter;

    private IndexedColors.Adder indexedColorsAdder;

    private MruColors mruColors;

    private MruColors.AppendDelegate mruColorsSetter;

    private MruColors.AddDelegate mruColorsAdder;

    public Colors() {
        init();
    }

    public Colors(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Nothing to reset: there are no attributes, and the child fields are not cleared here.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        indexedColorsAdder = new IndexedColors.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.AddIndexedColorsInternal()";
            }
        };
        indexedColorsSetter = new IndexedColors.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.SetIndexedColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IndexedColorsElementData)";
            }
        };
        mruColorsAdder = new MruColors.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.AddMruColorsInternal()";
            }
        };
        mruColorsSetter = new MruColors.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorsElementData.SetMruColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_MRUColorsElementData)";
            }
        };

    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // Loops in place only after an unknown child is skipped; a parsed child or a
            // non-element node breaks to the outer read().
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        // A repeated indexedColors child replaces the earlier one, so only the
                        // last is kept; the same holds for mruColors.
                        this.indexedColors = new IndexedColors(reader);
                        break;
                    case 1:
                        this.mruColors = new MruColors(reader);
                        break;
                    default:
                        // unknown child: skip it and look at the following node without reading on
                        reader.skip();
                        // At end of input the fall-through break hands control back to the outer
                        // read(), which then stops.
                        if (!reader.atEnd())
                            continue;
                }
                break;
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Output order is fixed: indexedColors comes before mruColors whatever their order in the
        // input.
        if (this.indexedColors != null) {
            this.indexedColors.writeElement("ssml", writer, "indexedColors");
        }

        if (this.mruColors != null) {
            this.mruColors.writeElement("ssml", writer, "mruColors");
        }

        writer.writeEndElement();
    }

    public static abstract class ColorsHandler extends DelegateBase {

    }

    public static abstract class ColorsApplier extends DelegateBase {

        /**
         * Subclasses supply the action performed on the given Colors instance.
         */
        public abstract void applyTo(Colors target);

    }

}

/*
 * Holds an ordered list of custom sheet view children and moves it between XML and objects.
 * readElement walks the children of the element the reader stands on, builds a CustomSheetView
 * from the reader for each customSheetView start tag, and skips any other element. writeElement
 * writes the start tag, then each stored view in list order under the ssml prefix, then the end
 * tag. The list is created in resetAttributes, and both readElement and writeElement use it
 * without a null check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CustomSheetViews extends OpenXmlElementBase {
    public abstract static class AddCustomSheetViewDelegate extends Delegate {
    }


    public abstract static class AppendCustomSheetViewDelegate extends Delegate {
        public abstract void appendTo(CustomSheetViews owner);
    }


    private static final AttributeNameTable customSheetViewTag =
            new AttributeNameTable("customSheetView");
    /**
     * Views in the order they were read or added, with duplicates kept; writeElement emits them in
     * this same order.
     */
    private List<CustomSheetView> customSheetViews;
    private CustomSheetView.AddDelegate addCustomSheetViewDelegate;
    private CustomSheetView.SetDelegate appendCustomSheetViewDelegate;


    public CustomSheetViews() {
        init();
    }

    public CustomSheetViews(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The element has no attributes of its own, so nothing is read here and the reader is not
     * moved.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        this.customSheetViews = new List<CustomSheetView>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String sElemName = reader.getName();
        this.readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for, so the list is left
        // as it was.
        if (reader.isEmptyElement()) { return; }
        while (reader.read()) {
            // after a skip the reader already stands on the next node, so it is examined without reading
            do {
                // An end tag with this element's own name ends the read. Nested end tags with other names
                // do not end it.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                            Strings.equals(reader.getName(), sElemName)) { return; }
                if (reader.getNodeType() != XmlReader.ELEMENT) { break; }
                // The table holds the single name customSheetView at index 0, so a 0 result means
                // this start tag is a view. The CustomSheetView constructor parses from the
                // reader, and the break hands control back to the outer read.
                if (customSheetViewTag.indexOf(reader.getName()) == 0) {
                    CustomSheetView o = new CustomSheetView(reader);
                    this.customSheetViews.addItem(o);
                    break;
                }
                // Any other element is passed over together with its whole subtree.
                reader.skip();
            } while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String sNSPrefix, XmlWriter writer,
            String sNodeName) {
        writer.writeStartElement(sNSPrefix, sNodeName, null);
        Iterator iterator = this.customSheetViews.iterator();
        try {
            while (iterator.hasNext()) {
                ((CustomSheetView) iterator.next()).writeElement("ssml", writer, "customSheetView");
            }
        } finally {
            // Because this runs in finally, a disposable iterator is released even when writing a
            // child view throws.
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only returns a fixed identifier string, and neither of them touches the
        // list.
        this.addCustomSheetViewDelegate = new CustomSheetView.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                       ".sml_CT_CustomSheetViewsElementData." +
                       "AddCustomSheetViewInternal()";
            }

        };
        this.appendCustomSheetViewDelegate = new CustomSheetView.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                       ".sml_CT_CustomSheetViewsElementData." +
                       "AppendCustomSheetViewInternal(Aspose.Slides.PptxSerializ" +
                       "ation.PartParser.XmlParser.sml_CT_CustomSheetViewElement" +
                       "Data)";
            }

        };
    }
}

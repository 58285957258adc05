/*
 * Holds an ordered list of custom workbook view children and moves it between XML and objects.
 * readElement walks the children of the current element, builds a CustomWorkbookView from the
 * reader for each customWorkbookView start tag, and skips any other element. writeElement writes
 * the start tag, then each view in list order under the ssml prefix, then the end tag. The list is
 * created in resetAttributes and is used without null checks, so that method must have run before
 * either read or write.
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

public class CustomWorkbookViews extends OpenXmlElementBase {
    public abstract static class AppendCustomWorkbookViewsDelegate
            extends Delegate {
        public abstract void appendTo(CustomWorkbookViews owner);
    }


    public abstract static class AddCustomWorkbookViewsDelegate
            extends Delegate {
    }


    private static final AttributeNameTable customWorkbookViewTag =
            new AttributeNameTable("customWorkbookView");
    /**
     * Views in reading or insertion order, with duplicates included; each one is written back in
     * this order.
     */
    private List<CustomWorkbookView> customWorkbookViews;
    private CustomWorkbookView.AppendCustomWorkbookViewDelegate
            appendCustomWorkbookViewDelegate;
    private CustomWorkbookView.AddCustomWorkbookViewDelegate
            addCustomWorkbookViewDelegate;


    public CustomWorkbookViews() {
        init();
    }

    public CustomWorkbookViews(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * This element has no attributes, so the reader is left on the element node.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        this.customWorkbookViews = new List<CustomWorkbookView>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String sElemName = reader.getName();
        this.readAttributes(reader);
        // A self-closing element ends the read here and leaves the list as resetAttributes created
        // it.
        if (reader.isEmptyElement()) { return; }
        while (reader.read()) {
            // after a skip the reader already stands on the next node, so it is examined without reading
            do {
                // Only an end tag with this element's own name stops the read. Other end tags do not.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                            Strings.equals(reader.getName(), sElemName)) { return; }
                if (reader.getNodeType() != XmlReader.ELEMENT) { break; }
                // The single table entry sits at index 0, so a 0 result means a customWorkbookView
                // start tag. The child constructor parses from the reader before the break returns
                // to the outer read.
                if (customWorkbookViewTag.indexOf(reader.getName()) == 0) {
                    CustomWorkbookView o = new CustomWorkbookView(reader);
                    this.
                            customWorkbookViews.addItem(
                                                o);
                    break;
                }
                // Unrecognised elements are skipped whole, with all of their children.
                reader.skip();
            } while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String sNSPrefix, XmlWriter writer,
            String sNodeName) {
        writer.writeStartElement(sNSPrefix, sNodeName, null);
        Iterator iterator = this.customWorkbookViews.iterator();
        try {
            while (iterator.hasNext()) {
                ((CustomWorkbookView) iterator.next()).writeElement("ssml", writer, "customWorkbookView");
            }
        } finally {
            // Disposal sits in finally, so it runs even if writing one of the child views throws.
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
        // Both delegates only return fixed identifier strings and do not touch the list.
        this.addCustomWorkbookViewDelegate =
                new CustomWorkbookView.AddCustomWorkbookViewDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser" +
                               ".XmlParser" +
                               ".sml_CT_CustomWorkbookViewsElementData." +
                               "AddCustomWorkbookViewInternal()";
                    }

                };
        this.appendCustomWorkbookViewDelegate =
                new CustomWorkbookView.AppendCustomWorkbookViewDelegate() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser" +
                               ".XmlParser" +
                               ".sml_CT_CustomWorkbookViewsElementData." +
                               "AppendCustomWorkbookViewInternal(Aspose.Slides.PptxSerial" +
                               "ization.PartParser.XmlParser.sml_CT_CustomWorkbookViewEle" +
                               "mentData)";
                    }

                };
    }
}

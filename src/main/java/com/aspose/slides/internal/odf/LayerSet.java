/*
 * Holds the layer set of a drawing as a list of LayerElement objects. readElement builds one
 * LayerElement from the reader for each layer child and skips any other child. writeElement writes
 * every layer as draw:layer between this element's start and end tags, in list order, and
 * getLayers returns the current list as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class LayerSet extends OpenXmlElementBase {
    /**
     * A single-entry table: index 0 means the child's local name is layer.
     */
    private static final AttributeNameTable LAYER_TAG = new AttributeNameTable("layer");

    private List<LayerElement> layers;

    public LayerSet() {
        init();
    }

    public LayerSet(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void resetAttributes() {
        // This is the only assignment of layers, and readElement and writeElement rely on it
        // having run.
        layers = new List<LayerElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementTag = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // Unlike the sibling readers, this is a do-while. After an unknown child is skipped,
            // the node after it is examined without another read, until the end of input.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementTag))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                if (LAYER_TAG.indexOf(reader.getLocalName()) == 0) {
                    // The LayerElement constructor parses the whole layer element from the reader,
                    // and the break then lets the outer read move past it.
                    layers.addItem(new LayerElement(reader));
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initDelegates() {
        layerCreator =
            new LayerElement.LayerCreator() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LayerSetElementData.AddLayerInternal()";
                }
            };

        layerAppender =
            new LayerElement.LayerAppender() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LayerSetElementData.AppendLayerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LayerElementData)";
                }
            };

    }

    private LayerElement.LayerCreator layerCreator;
    private LayerElement.LayerAppender layerAppender;

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementTag) {
        writer.writeStartElement(prefix, elementTag, null);
        Iterator iterator = layers.iterator();
        try {
            while (iterator.hasNext()) {
                ((LayerElement) iterator.next()).writeElement("draw", writer, "layer");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    public final LayerElement[] getLayers() {
        return layers.toArray(new LayerElement[0]);
    }
}

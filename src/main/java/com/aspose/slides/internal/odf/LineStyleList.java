/*
 * Holds an ordered list of LineProperties parsed from ln children and writes them back as a:ln
 * elements in the same order. The list is created in resetAttributes. readElement, addLn and the
 * addLnFactory delegate all append to it, so it must exist before any of them runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineStyleList extends OpenXmlElementBase
{
    private static final com.aspose.slides.internal.util.AttributeNameTable lnNames = new com.aspose.slides.internal.util.AttributeNameTable("ln");
    /**
     * On read, the order is document order; otherwise it is append order. writeElement keeps that
     * order.
     */
    private List<LineProperties> lines;
    private LineProperties.LinePropertiesFactory addLnFactory;
    private LineProperties.LinePropertiesSetter appendLnSetter;

    /**
     * Appends a new LineProperties in its default state and returns it so the caller can fill it
     * in; the number of lines has no limit.
     */
    private LineProperties addLn() {
        LineProperties t = new LineProperties();
        lines.addItem(t);
        return t;
    }

    public LineStyleList() {
        init();
    }

    public LineStyleList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        super();
        parseFrom(reader);
    }

    /**
     * Returns a new array on each call, so changing the array leaves the list as it was, though
     * the LineProperties objects themselves are shared.
     */
    public final LineProperties[] getLines() {
        return lines.toArray(new LineProperties[0]);
    }

    public final LineProperties.LinePropertiesFactory getAddLnFactory() {
        return addLnFactory;
    }

    /**
     * Reads no attribute and leaves the reader where it is, so isEmptyElement is tested on the
     * element itself.
     */
    private void skipAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        //Skip attributes
    }

    @Override
    protected void resetAttributes() {
        lines = new List<>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();
        skipAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read())
        {
            // after a skip the reader already stands on the next node
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Each ln child is parsed whole by LineProperties and appended; break then hands
                // control back to the outer read().
                if (lnNames.indexOf(reader.getLocalName()) == 0)
                {
                    LineProperties t = new LineProperties(reader);
                    lines.addItem(t);
                    break;
                }
                // Any other child is skipped, and the loop examines the node after it, until end
                // of input.
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        // The list element's start tag passes no namespace URI, while each line declares the
        // drawingml namespace when the writer has no a prefix bound to it.
        writer.writeStartElement(prefix, localName, null);
        Iterator iterator = lines.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((LineProperties)iterator.next()).writeElement("a", writer, "ln");
            }
        }
        finally
        {
            // Runs in finally, so the iterator is disposed even if writing a line throws, but only
            // when it implements IDisposable.
            if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // Wraps addLn so outside code can append a line; getDelegateId returns a fixed identifier
        // string.
        addLnFactory = new LineProperties.LinePropertiesFactory()
        {
            @Override
            public LineProperties create()
            {
                return addLn();
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineStyleListElementData.AddLnInternal()";
            }
        }
        ;
        appendLnSetter = new LineProperties.LinePropertiesSetter()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineStyleListElementData.AppendLnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
            }
        }
        ;
    }

    @Override
    protected void initChildren() {
    }
}

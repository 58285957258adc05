/*
 * Collects point children from one XML element into an ordered list and writes them back out.
 * Reading keeps only child elements named "pt", building a PointData from each. Every other
 * element is skipped with its content. Points enter the list only through addPoint, which is used
 * both by readElement and by the visitor delegate exposed through getAppendPtDelegate. Writing
 * emits each point as "dgm:pt" between this element's start and end tags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

import java.util.Iterator;

public class PointListElement extends ElementBase
{
    ///
    /// PptxSerialization.PartParser.XmlParser.dgm_CT_PtListElementData
    ///

    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "pt");
    /**
     * Points in the order they were added. A new empty list replaces it on each resetAttributes
     * call.
     */
    private List<PointData> points;

    @Override
    protected void resetAttributes()
    {
        points = new List<PointData>();
    }

    /**
     * Reads nothing, because no attribute of this element is kept.
     */
    private void readAttributes(XmlReader reader)
    {
        ;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved so the loop stops at this element's own end tag.
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no points, so the list stays empty.
        if (reader.isEmptyElement()) {
            return;
        }
        for (; reader.read(); ) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elName)) {
                    return;
                }
                // Text and other non-element nodes are passed to the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A "pt" child is parsed by PointData's reader constructor and appended. The break
                // lets the outer read() continue from where that constructor stopped.
                if (elementNames.indexOf(reader.getLocalName()) == 0) {
                    PointData p = new PointData(reader);
                    addPoint(p);
                    break;
                }
                // Other elements are skipped whole. skip() leaves the reader on the next node, so
                // the do-while checks it again without read(), until end of file.
                reader.skip();
            } while (!(reader.isEof()));
        }
    }

    @Override
    public void writeElement(java.lang.String prfx, XmlWriter writer, java.lang.String elName)
    {
        writer.writeStartElement(prfx, elName, null);
        Iterator iterator = points.iterator();
        try {
            // Each point is written with the "dgm" prefix and the name "pt", whatever prefix was
            // given for this element.
            while (iterator.hasNext()) {
                ((PointData) iterator.next()).writeElement("dgm", writer, "pt");
            }
        } finally {
            // release the iterator if it holds resources
            if (com.aspose.slides.internal.util.TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public PointListElement()
    {
        init();
    }

    public PointListElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private PointData.PointVisitor appendPtDelegate;

    /**
     * Returns the visitor built in initDelegates. Its visit appends a point to this element's
     * list, so it is null until initDelegates has run.
     */
    public final PointData.PointVisitor getAppendPtDelegate()
    {
        return appendPtDelegate;
    }

    private PointData.PointBuilder addPtDelegate;

    /**
     * The single point of entry to the list, shared by readElement and the visitor's visit.
     */
    private void addPoint(PointData p)
    {
        ((List) points).addItem(p);
    }

    // PptxSerialization.PartParser.XmlParser.dgm_CT_PtListElementData
    @Override
    protected void initDelegates()
    {
        addPtDelegate = new PointData.PointBuilder()
        {
            @Override
            public java.lang.String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtListElementData.AddPtInternal()";
            }
        };
        // Of the two delegates, only this one does work beyond naming itself: visit forwards to
        // addPoint.
        appendPtDelegate = new PointData.PointVisitor()
        {
            @Override
            public java.lang.String getDelegateId()

            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtListElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData)";
            }

            @Override
            public void visit(PointData p)
            {

                addPoint(p);
            }
        };
    }

    /**
     * Returns the points as an array in list order. It is empty when nothing was added.
     */
    public final PointData[] getPointArray()
    {
        return points.toArray(new PointData[0]);
    }
}

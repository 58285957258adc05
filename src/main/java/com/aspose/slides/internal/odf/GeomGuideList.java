/*
 * Holds an ordered list of GeomGuide children read from gd elements and writes them back as a:gd
 * elements inside one wrapper element. readElement builds a guide from each gd child through the
 * GeomGuide reader constructor and appends it; other children are skipped. The list itself is
 * created in resetAttributes, and addGuide, readElement and writeElement all depend on it.
 * initDelegates publishes an add factory, returned by getAddDelegate, that appends a new empty
 * guide.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class GeomGuideList extends ElementBase {
    private List<GeomGuide> guides;

    public GeomGuideList() {
        init();
    }

    public GeomGuideList(XmlReader xr) {
        parseFrom(xr);
    }

    private static final AttributeNameTable childNames = new AttributeNameTable("gd");

    private void readAttributes(XmlReader xr) {
    }

    /**
     * Creates an empty guide, appends it to the end of the list and returns it, so the caller can
     * fill in its name and fmla.
     */
    private GeomGuide addGuide() {
        GeomGuide res = new GeomGuide();
        guides.addItem(res);
        return res;
    }

    @Override
    protected void resetAttributes() {
        // A new empty list replaces any earlier one, so guides added before this call are no
        // longer reachable through this object.
        guides = new List<GeomGuide>();
    }

    @Override
    protected void readElement(XmlReader xr) {
        String localName = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement())
            return;

        while (xr.readNext()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.equals(xr.getLocalName(), localName))
                        return;
                }
                if (!(xr.getNodeType() == XmlReader.ELEMENT))
                    break;
                // Index 0 is gd. After the guide has read its own subtree, break returns control
                // to readNext for the following node.
                if (childNames.indexOf(xr.getLocalName()) == 0) {
                    GeomGuide tmpItem = new GeomGuide(xr);
                    guides.addItem(tmpItem);
                    break;
                }
                // skip the unhandled child element
                xr.skip();
            } while (!xr.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xw, String name) {
        xw.writeStartElement(prefix, name, null);

        // Guides are written in list order. The finally block disposes the iterator when it
        // implements IDisposable, even if a write throws.
        Iterator iterator = guides.iterator();
        try {
            while (iterator.hasNext()) {
                ((GeomGuide) iterator.next()).writeElement("a", xw, "gd");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        xw.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create delegates to addGuide, so each call appends one more empty guide to this list.
        this.guideAddDelegate = new GeomGuide.GeomGuideAddDelegate() {
            @Override
            public GeomGuide create() {
                return GeomGuideList.this.addGuide();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData.AddGdInternal()";
            }

        };
        // This delegate only overrides getDelegateId and adds no method of its own.
        this.guideAppendDelegate = new GeomGuide.GeomGuideAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData.AppendGdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideElementData)";
            }

        };
    }

    private GeomGuide.GeomGuideAddDelegate guideAddDelegate;

    public final GeomGuide.GeomGuideAddDelegate getAddDelegate() {
        return guideAddDelegate;
    }

    private GeomGuide.GeomGuideAppendDelegate guideAppendDelegate;

    public final GeomGuide[] getGuides() {
        return guides.toArray(new GeomGuide[0]);
    }

    public abstract static class GeomGuideListAppendDelegate extends Delegate {
    }

    public abstract static class GeomGuideListAddDelegate extends Delegate {
        public abstract GeomGuideList create();
    }
}

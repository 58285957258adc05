/*
 * Reads and writes a connector's non-visual properties element, which has no attributes and three
 * children: drawing properties, connector properties and application non-visual properties.
 * readElement parses any of the three it meets and skips the rest. writeElement writes all three
 * unconditionally in a fixed order, and initChildren creates empty defaults for each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorNonVisual extends NonVisualElementBase
{
    /**
     * Indices 0, 1 and 2 select the case in readElement; other names fall to the skip branch.
     */
    private static final AttributeNameTable childNames =
            new AttributeNameTable("cNvPr", "cNvCxnSpPr", "nvPr");

    private NonVisualDrawingProps cNvPr;
    private ConnectorProperties cNvCxnSpPr;
    private ApplicationNonVisualDrawingProps nvPr;

        public NonVisualDrawingProps getCNvPr()
    {
        return cNvPr;
    }

        public ConnectorProperties getCNvCxnSpPr()
    {
        return cNvCxnSpPr;
    }

        public ApplicationNonVisualDrawingProps getNvPr()
    {
        return nvPr;
    }

    public ConnectorNonVisual()
    {
         init();
    }
    public ConnectorNonVisual(XmlReader r)
    {
        parseFrom(r);
    }

    private void readAttributes(XmlReader r)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader r)
    {
        String localName = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement()) return;

        while (r.read())
        {
            do
            {
                // Stops at this element's own end tag. For unknown children, the do-loop re-checks
                // the node left by skip() instead of reading past it.
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), localName))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT) break;

                int id = childNames.indexOf(r.getLocalName());
                switch (id)
                {
                    case 0:
                        cNvPr = new NonVisualDrawingProps(r);
                        break;
                    case 1:
                        cNvCxnSpPr = new ConnectorProperties(r);
                        break;
                    case 2:
                        nvPr = new ApplicationNonVisualDrawingProps(r);
                        break;
                    default:
                        r.skip();
                        if (r.isEOF()) break;
                        continue;
                }

                break;
            }
            while (true);
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter w, String tag)
    {
        // No null checks here: all three children must be non-null when this runs, and they are
        // always written in the order cNvPr, cNvCxnSpPr, nvPr.
        w.writeStartElement(ns, tag, null);
        cNvPr.writeElement("p", w, "cNvPr");
        cNvCxnSpPr.writeElement("p", w, "cNvCxnSpPr");
        nvPr.writeElement("p", w, "nvPr");
        w.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        cNvPr = new NonVisualDrawingProps();
        cNvCxnSpPr = new ConnectorProperties();
        nvPr = new ApplicationNonVisualDrawingProps();
    }

    @Override
    protected void initDelegates()
    {
    }
}

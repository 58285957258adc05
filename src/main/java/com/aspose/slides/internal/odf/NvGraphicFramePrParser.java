/*
 * Reads and writes the non-visual property block of a graphic frame, made of three children:
 * drawing properties, graphic-frame properties and application properties. readElement accepts the
 * children in any order, builds each from the reader and skips unknown ones. writeElement emits
 * all three in a fixed order with prefix "p". initChildren supplies empty defaults when the object
 * is built without a reader.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NvGraphicFramePrParser extends NvGraphicFramePrBase
{
    /**
     * The position of each name is the case number in readElement, so the order here must match
     * the switch.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("cNvPr", "cNvGraphicFramePr", "nvPr");
    private NonVisualDrawingProps cNvPr;
    private ApplicationNonVisualDrawingProps nvPr;
    private NonVisualGraphicFrameProps cNvGraphicFramePr;

    public NvGraphicFramePrParser()
    {
        init();
    }

    public NvGraphicFramePrParser(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseFrom(xr);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // Kept so the loop can recognise this element's closing tag by local name.
        String tagName = xr.getLocalName();

        readAttributes(xr);

        // A self-closing element has no children, and reading on would walk into the parent's
        // content.
        if (xr.isEmptyElement())
        {
            return;
        }

        while (xr.read())
        {
            // After skipping an unknown child the reader already stands on the next node
            while (true)
            {
                if (xr.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(xr.getLocalName(), tagName))
                {
                    return;
                }
                if (xr.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // A repeated child overwrites the earlier field, so the last occurrence wins.
                switch (childNames.indexOf(xr.getLocalName()))
                {

                    case 0:
                    {
                        cNvPr = new NonVisualDrawingProps(xr);
                        break;

                    }
                    case 1:
                    {
                        cNvGraphicFramePr = new NonVisualGraphicFrameProps(xr);
                        break;

                    }
                    case 2:
                    {
                        nvPr = new ApplicationNonVisualDrawingProps(xr);
                        break;

                    }
                    // skip moves past the unknown element, so continue inspects the node it lands
                    // on rather than reading again; at end of file the loop breaks.
                    default:
                    {
                        xr.skip();
                        if (xr.isEOF())
                        {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsId, com.aspose.slides.internal.paths.XmlWriter xw, String tagName)
    {
        // No namespace URI is passed; this element uses the caller's prefix while its children use
        // "p".
        xw.writeStartElement(nsId, tagName, null);

        // The order is fixed as cNvPr, cNvGraphicFramePr, nvPr, whatever the read order; each
        // field is dereferenced without a null check.
        cNvPr.writeElement("p", xw, "cNvPr");
        cNvGraphicFramePr.writeElement("p", xw, "cNvGraphicFramePr");
        nvPr.writeElement("p", xw, "nvPr");

        xw.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Empty defaults so writeElement has all three children when nothing was parsed.
        cNvPr = new NonVisualDrawingProps();
        cNvGraphicFramePr = new NonVisualGraphicFrameProps();
        nvPr = new ApplicationNonVisualDrawingProps();
    }

    @Override
    protected void initDelegates()
    {
    }

    public NonVisualDrawingProps getCNvPr()
    {
        return cNvPr;
    }

    public NonVisualGraphicFrameProps getCNvGraphicFramePr()
    {
        return cNvGraphicFramePr;
    }

    public ApplicationNonVisualDrawingProps getNvPr()
    {
        return nvPr;
    }
}

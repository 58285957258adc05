/*
 * Reads and writes the non-visual property block of a group shape: drawing properties, group
 * properties and application properties. readElement takes these children from the reader in any
 * order, building a parser object for each and skipping unknown elements. writeElement always
 * emits all three in one fixed order with prefix "p". GroupShapeParser holds one instance and
 * exposes it through getItem.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NvGrpSpPrParser extends ElementItem
{
    /**
     * The case numbers in readElement are positions in this table, so the name order and the
     * switch must agree.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("cNvPr", "cNvGrpSpPr", "nvPr");
    private NonVisualDrawingProps cNvPr;
    private ApplicationNonVisualDrawingProps nvPr;
    private NonVisualGroupProps cNvGrpSpPr;

    public NvGrpSpPrParser()
    {
        init();
    }

    public NvGrpSpPrParser(com.aspose.slides.ms.System.Xml.XmlReader xr)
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
        // Saved to match this element's own end tag by local name.
        String tagName = xr.getLocalName();

        readAttributes(xr);

        // An empty element has no children, and reading on would walk into the parent's content.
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
                // Each known child is built from the reader and replaces any earlier value, so a
                // duplicate keeps only the last one.
                switch (childNames.indexOf(xr.getLocalName()))
                {

                    case 0:
                    {
                        cNvPr = new NonVisualDrawingProps(xr);
                        break;

                    }
                    case 1:
                    {
                        cNvGrpSpPr = new NonVisualGroupProps(xr);
                        break;

                    }
                    case 2:
                    {
                        nvPr = new ApplicationNonVisualDrawingProps(xr);
                        break;

                    }
                    default:
                    {
                        // skip already advances past the unknown element, so continue checks the
                        // node it lands on; at end of file the loop breaks and the outer read
                        // ends.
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
        // The caller's prefix is used for this element and no namespace URI is passed; the
        // children below always use "p".
        xw.writeStartElement(nsId, tagName, null);

        // Written in the fixed order cNvPr, cNvGrpSpPr, nvPr, whatever the read order, with no
        // null checks on the fields.
        cNvPr.writeElement("p", xw, "cNvPr");
        cNvGrpSpPr.writeElement("p", xw, "cNvGrpSpPr");
        nvPr.writeElement("p", xw, "nvPr");

        xw.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Defaults for an instance built without a reader, giving writeElement three non-null
        // children.
        cNvPr = new NonVisualDrawingProps();
        cNvGrpSpPr = new NonVisualGroupProps();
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

    public NonVisualGroupProps getCNvGrpSpPr()
    {
        return cNvGrpSpPr;
    }

    public ApplicationNonVisualDrawingProps getNvPr()
    {
        return nvPr;
    }
}

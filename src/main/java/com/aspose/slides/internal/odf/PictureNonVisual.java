/*
 * Groups the three non-visual parts of a picture: drawing properties (cNvPr), picture properties
 * (cNvPicPr) and application properties (nvPr). initChildren gives each part a default,
 * readElement replaces whichever parts the input contains, and writeElement always writes all
 * three in that order. getCustomInfo returns cNvPr, getApplicationProps returns cNvPicPr and
 * getPlaceholderShape returns nvPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Невизуальные свойства рисунка.
<p:nvPicPr>
*/
public class PictureNonVisual extends com.aspose.slides.internal.odf.NonVisualPropsData
{
    /**
     * Index 0, 1 and 2 select cNvPr, cNvPicPr and nvPr in readElement.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("cNvPr", "cNvPicPr", "nvPr");
    public PictureNonVisual()
    {
        init();
    }
    public PictureNonVisual(XmlReader reader)
    {
        parseFrom(reader);
    }
    /**
     <p:cNvPr>
    */
    private NonVisualDrawingProps nonVisualDrawingProps;
    public NonVisualDrawingProps getCustomInfo()
    {
        return nonVisualDrawingProps;
    }

    /**
     <p:cNvPicPr />
    */
    private CNvPicPr pictureProps;
    public CNvPicPr getApplicationProps()
    {
        return pictureProps;
    }

    /**
     <p:nvPr />
    */
    private ApplicationNonVisualDrawingProps applicationProps;
    public ApplicationNonVisualDrawingProps getPlaceholderShape()
    {
        return applicationProps;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Children are recognized in any order and a repeated one replaces the earlier;
                // parts absent from the input are not touched by this loop.
                int index = childNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    nonVisualDrawingProps = new NonVisualDrawingProps(reader);
                    break;
                }
                if (index == 1)
                {
                    pictureProps = new CNvPicPr(reader);
                    break;
                }
                if (index == 2)
                {
                    applicationProps = new ApplicationNonVisualDrawingProps(reader);
                    break;
                }
                // Unrecognized children are skipped whole, and the inner loop then examines the
                // node skip() moves to.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        {
            // All three parts are written on every call and in this fixed order, whatever order
            // they were read in.
            nonVisualDrawingProps.writeElement("p", writer, "cNvPr");
            pictureProps.writeElement("p", writer, "cNvPicPr");
            applicationProps.writeElement("p", writer, "nvPr");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        nonVisualDrawingProps = new NonVisualDrawingProps();
        pictureProps = new CNvPicPr();
        applicationProps = new ApplicationNonVisualDrawingProps();
    }

    @Override
    protected void initDelegates()
    {
    }
}

/*
 * Reads and writes a path made of one start point, any number of lineTo points and an optional
 * edited flag. readAttributes sets edited, then readElement parses start into its own field and
 * appends each lineTo to lineTos in document order; writeElement emits start and then the lineTo
 * points in that same order. addLineTo, reached through pointAdder's create, appends a default
 * Point and returns it so the caller can fill it in.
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

public class WrapPathElement extends ElementBase
{
    /**
     * Flag from parseBoolean; -1, set by resetAttributes, stands for no edited attribute.
     */
    private byte edited;
    private Point start;
    private List<Point> lineTos;
    /**
     * Indexes 0 and 1 are the child element names and 2 the edited attribute.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("start", "lineTo", "edited");
    private Point.PointAdder pointAdder;
    private Point.PointSetter pointSetter;

    public WrapPathElement()
    {
        init();
    }

    public WrapPathElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
        edited = -1;
        // A new empty list, so points appended by readElement or addLineTo start from nothing.
        lineTos = new List<Point>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String fullName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // after skip() the reader already stands on the next node, which is examined without reading again
            while (true)
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), fullName)))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                switch (childNames.getIndex(reader.getName()))
                {
                    case 0:
                        // A second start child replaces the first.
                        start = new Point(reader);
                        break;

                    case 1:
                        // Each lineTo is kept and appended after those already read; repeated
                        // points are not merged.
                        Point item = new Point(reader);
                        lineTos.addItem(item);
                        break;

                    default:
                        reader.skip();
                        if (reader.isEndOfElement())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren()
    {
        start = new Point();
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name)
    {
        xmlWriter.writeStartElement(prefix, name, null);
        // Written only when an edited attribute was read; a stored 1 gives "1" and every other
        // value "0".
        if (edited != ((byte) -1))
        {
            xmlWriter.writeAttributeString("edited", edited == 1 ? "1" : "0");
        }

        // Written without a null check, so start must be set; initChildren gives a built element a
        // default Point.
        this.start.writeElement("wp", xmlWriter, "start");

        Iterator<Point> iterator = this.lineTos.iterator();
        try
        {
            while (iterator.hasNext())
            {
                iterator.next().writeElement("wp", xmlWriter, "lineTo");
            }
        }
        finally
        {
            // Runs even if writing a point throws, disposing the iterator when it implements
            // IDisposable.
            if (TypeCheck.isInstance(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        xmlWriter.writeEndElement();
    }

    private Point addLineTo()
    {
        // A default Point goes on the end of lineTos and is returned so the caller can fill it.
        Point item = new Point();
        lineTos.addItem(item);
        return item;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            // Namespace declarations are skipped; edited is matched by local name, then by the
            // name from resolveQualifiedName, and other attributes are ignored.
            switch (childNames.getIndex(reader.getLocalName()))
            {
                case 2:
                    edited = parseBoolean(reader.getValue());
                    break;
                default:
                    switch (childNames.getIndex(this.resolveQualifiedName(reader)))
                    {
                        case 2:
                            edited = parseBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Back on the element node before readElement tests isEmptyElement and reads the children.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates()
    {
        // pointAdder's create forwards to addLineTo; pointSetter overrides only getDelegateId.
        pointAdder = new Point.PointAdder()
        {
            @Override
            public Point create()
            {
                return addLineTo();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_WrapPathElementData.AddLineToInternal()";
            }
        };

        pointSetter = new Point.PointSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_WrapPathElementData.AppendLineToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
            }
        };
    }
}

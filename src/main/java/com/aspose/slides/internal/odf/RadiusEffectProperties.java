/*
 * Holds an effect defined by a radius and a grow flag. Reading converts the rad attribute from
 * EMUs to points, reads grow as an XML boolean and skips any child elements. Writing converts the
 * radius back to EMUs and emits each attribute only when it differs from its default. The two
 * nested abstract classes are delegate types, and one of them has a create method that returns an
 * instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class RadiusEffectProperties extends OpenXmlElementBase
{
    
    private double radius;
    private boolean grow;
    
    private static final com.aspose.slides.internal.util.AttributeNameTable radGrowNames = new com.aspose
            .slides.internal.util.AttributeNameTable("rad","grow");

    public RadiusEffectProperties()
    {
        init();
    }

    public RadiusEffectProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    protected void initDelegates()
    {
    }

    protected void resetAttributes()
    {
        // Defaults are radius 0 and grow true; writeElement leaves out any attribute that still
        // holds its default.
        radius = 0.0;
        grow = true;
    }

    protected void initChildren()
    {
    }

    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if ( reader.isEmptyElement() )
        {
            return;
        }
        // Child elements are skipped whole; after skip(), the inner loop checks the node it landed
        // on without reading again.
        while ( reader.read() )
        {
            do
            {
                if ( reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual
                        (reader.getLocalName(), elementName) )
                {
                    return;
                }
                if ( reader.getNodeType() != XmlReader.ELEMENT )
                {
                    break;
                }
                radGrowNames.indexOf(reader.getLocalName());
                reader.skip();
            }
            while ( !reader.isEof() );
        }
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while ( reader.moveToNextAttribute() )
        {
            if ( ("xmlns").equals(reader.getPrefix()) )
            {
                continue;
            }
            // The raw name is tried first, then the name from resolveQualifiedName; names that
            // match neither are ignored.
            switch ( radGrowNames.indexOf(reader.getName()) )
            {
                case 0:
                {
                    // Converts EMUs to points at 12700 EMUs per point, so rad="25400" gives 2.0.
                    radius = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;

                    continue;
                }
                case 1:
                {
                    grow = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    continue;
                }
                default:
                {
                    switch ( radGrowNames.indexOf(resolveQualifiedName(reader)) )
                    {
                        case 0:
                        {
                            radius = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                            break;
                        }
                        case 1:
                        {
                            grow = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader back to the element node before isEmptyElement is checked.
        reader.moveToElement();
    }

    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // A zero radius is not written, so it reads back as the default 0. Otherwise the radius is
        // rounded after scaling; for example, 2.5 points is written as rad="31750".
        if ( radius != 0.0 )
        {
            // points back to EMUs
            writer.writeAttributeString("rad", com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                    com.aspose.slides.internal.common.Operators.castToInt64(
                            com.aspose.slides.ms.System.MathHelper.round(radius * 12700.0), 14)));
        }
        // grow is written only when it is false, and then always as "0".
        if ( grow != true )
        {
            writer.writeAttributeString("grow", grow ? "1" : "0");
        }
        writer.writeEndElement();
    }

    public final double getRadius()
    {
        return radius;
    }

    public final void setRadius(double value)
    {
        radius = value;
    }

    public final boolean getGrow()
    {
        return grow;
    }

    public final void setGrow(boolean value)
    {
        grow = value;
    }

    public abstract static class RadiusEffectCreator extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract RadiusEffectProperties create();
    }

    public abstract static class RadiusEffectDelegate extends com.aspose.slides.ms.System.DelegateBase
    {
    }
}

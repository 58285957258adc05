/*
 * Reads and writes a view scale element holding a Scale2D, an origin Point and a varScale boolean
 * attribute that defaults to false. readElement parses the attribute and whichever of the two
 * children appear, skipping others. writeElement writes varScale only when true, then both
 * children unconditionally, scale before origin.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ViewScale extends ElementBase
{
    /**
     * Indices 0 and 1 are child element names used in readElement; index 2 is the varScale
     * attribute.
     */
    private static final AttributeNameTable childNames =
            new AttributeNameTable("scale", "origin", "varScale");

    private Scale2D scale;
    private Point origin;
    private boolean varScale;

    public final boolean isVarScale()
    {
        return varScale;
    }
    public final void setVarScale(boolean value)
    {
         varScale = value;
    }

    public final Scale2D getScale()
    {
        return scale;
    }
    public final Point getOrigin()
    {
        return origin;
    }

    public ViewScale()
    {
        init();
    }
    public ViewScale(XmlReader r)
    {
         parseFrom(r);
    }

    private void readAttributes(XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            String ns = r.getPrefix();

            if ("xmlns".equals(ns)) continue;


            int id = childNames.indexOf(r.getName());
            // Matches the raw name first and falls back to the resolved qualified name; a match at
            // index 2 either way sets varScale.
            if (id == 2 || childNames.indexOf(resolveQualifiedName(r)) == 2)
            {
                varScale = XmlConvert.toBoolean(r.getValue());
            }
        }

        r.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        varScale = false;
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
                // The do-loop lets the skip branch re-check the node that skip() stopped on,
                // instead of consuming it with another read().
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), localName))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT) break;

                int id = childNames.indexOf(r.getLocalName());
                switch (id)
                {
                    case 0:
                        scale = new Scale2D(r);
                        break;
                    case 1:
                        origin = new Point(r);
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
        w.writeStartElement(ns, tag, null);

        // False is the default set in resetAttributes, so only true is written, as "1".
        if (varScale)
        {
            w.writeAttributeString("varScale", varScale ? "1" : "0");
        }

        // No null checks: scale and origin must exist, and initChildren provides both for a
        // default-built instance.
        scale.writeElement("p", w, "scale");
        origin.writeElement("p", w, "origin");

        w.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        scale = new Scale2D();
        origin = new Point();
    }

    @Override
    protected void initDelegates()
    {
    }
}

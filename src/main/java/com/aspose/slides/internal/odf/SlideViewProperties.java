/*
 * Reads and writes slide view properties: three boolean attributes (snapToGrid, snapToObjects,
 * showGuides) and two children, a ViewScale and an optional guide list. resetAttributes sets the
 * defaults and readAttributes overrides them from the element. writeElement writes back only
 * values that differ from those defaults, so a default element produces no attributes. The view
 * scale child is always written and gets a default instance in initChildren; the guide list is
 * written only when one was parsed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideViewProperties extends ElementBase
{
    /**
     * One table serves both passes: indices 0 and 1 are child element names, and 2 to 4 are
     * attribute names.
     */
    private static final AttributeNameTable childNames =
            new AttributeNameTable("cViewPr", "guideLst", "snapToGrid", "snapToObjects", "showGuides");

    private ViewScale viewProperties;
    private GuideListParser guideList;
    private boolean snapToGrid;
    private boolean snapToObjects;
    private boolean showGuides;

    private GuideListParser.GuideListAddDelegate guideListAdder;
    private GuideListParser.GuideListAppendDelegate guideListSetter;

    public final ViewScale getViewProperties()
    {
        return viewProperties;
    }



    public SlideViewProperties()
    {
        init();
    }

    public SlideViewProperties(XmlReader r)
    {
         parseFrom(r);
    }

    private void readAttributes(XmlReader r)
    {
        while(r.moveToNextAttribute())
        {
            String ns = r.getPrefix();
            if ("xmlns".equals(ns)) continue;

            // Tries the raw attribute name first and moves on to the next attribute on a match.
            // Only when that fails does it try the name from resolveQualifiedName, so each
            // attribute sets at most one field.
            int id = childNames.indexOf(r.getName());
            switch (id)
            {
                case 2:
                    snapToGrid = XmlConvert.toBoolean(r.getValue());
                    continue;
                case 3:
                    snapToObjects = XmlConvert.toBoolean(r.getValue());
                    continue;
                case 4:
                    showGuides = XmlConvert.toBoolean(r.getValue());
                    continue;
            }

            id = childNames.indexOf(resolveQualifiedName(r));
            switch (id)
            {
                case 2:
                    snapToGrid = XmlConvert.toBoolean(r.getValue());
                    break;
                case 3:
                    snapToObjects = XmlConvert.toBoolean(r.getValue());
                    break;
                case 4:
                    showGuides = XmlConvert.toBoolean(r.getValue());
                    break;
            }
        }

        // Returns to the element node, so readElement's empty-element test and child loop see the
        // element rather than its last attribute.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These are the defaults that writeElement omits: snapToGrid is on, and the other two are
        // off.
        snapToGrid = true;
        snapToObjects = false;
        showGuides = false;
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
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), localName))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT) break;

                int id = childNames.indexOf(r.getLocalName());
                switch (id)
                {
                    case 0:
                        viewProperties = new ViewScale(r);
                        break;
                    case 1:
                        guideList = new GuideListParser(r);
                        break;
                    default:
                        // Skips an unknown child with its subtree. Unless input ended, continue
                        // re-examines the node that skip() moved to rather than reading past it.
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
    protected void initChildren()
    {
        viewProperties = new ViewScale();
    }

    @Override
    protected void initDelegates()
    {
        guideListAdder = new GuideListParser.GuideListAddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideViewPropertiesElementData.AddGuideLstInternal()";
            }
        };

        guideListSetter = new GuideListParser.GuideListAppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_CommonSlideViewPropertiesElementData." +
                        "SetGuideLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                        "p_CT_GuideListElementData)";
            }
        };
    }

    @Override
    public void writeElement(String ns, XmlWriter w, String tag)
    {
        w.writeStartElement(ns, tag, null);

        // Only the non-default false is written, so the conditional always yields "0" here. For
        // example, snapToGrid=false produces snapToGrid="0", while true writes nothing.
        if (!snapToGrid)
        {
            w.writeAttributeString("snapToGrid", snapToGrid ? "1" : "0");
        }

        // These two default to false, so each is written only as "1".
        if (snapToObjects)
        {
            w.writeAttributeString("snapToObjects", snapToObjects ? "1" : "0");
        }

        if (showGuides)
        {
            w.writeAttributeString("showGuides", showGuides ? "1" : "0");
        }

        // cViewPr has no null check and is written before guideLst; it relies on viewProperties
        // being set, as initChildren does.
        viewProperties.writeElement("p", w, "cViewPr");

        if (guideList != null)
        {
            guideList.writeElement("p", w, "guideLst");
        }

        w.writeEndElement();
    }
}

/*
 * Reads and writes a list of guide elements, keeping each as a GuideParser in the order it
 * appears. readElement builds one GuideParser from the reader for every guide child and skips any
 * other child element. writeElement writes the guides back in that same order inside the list's
 * own start and end tags. The list is created in resetAttributes, and initChildren has nothing to
 * set up.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GuideListParser extends OpenXmlElementBase
{
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("guide");
    /**
     * Guides in document order; duplicates are kept as separate entries.
     */
    private List<GuideParser> guides;
    private GuideParser.GuideAppendDelegate appendGuideDelegate;
    private GuideParser.GuideAddDelegate addGuideDelegate;

    public GuideListParser()
    {
        init();
    }

    public GuideListParser(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseFrom(xr);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
    }

    @Override
    protected void resetAttributes()
    {
        // A new list on each reset drops any guides read before it.
        guides = new List<GuideParser>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        String tagName = xr.getLocalName();

        readAttributes(xr);

        // An empty list element has no children, and reading on would walk into the parent's
        // content.
        if (xr.isEmptyElement())
        {
            return;
        }

        // Each outer pass reads one node. The do-while exists because skip already advances the
        // reader: after an unknown element is skipped, the condition checks for end of file and,
        // if not there, runs the same checks on the node skip landed on.
        while (xr.read())
        {
            // After skipping an unknown child the reader already stands on the next node
            do
            {
                if (xr.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(xr.getLocalName(), tagName))
                {
                    return;
                }
                if (xr.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Only guide children are kept; after one is handed to GuideParser the inner loop
                // exits so the next outer read moves on.
                if (childNames.indexOf(xr.getLocalName()) == 0)
                {
                    guides.addItem(new GuideParser(xr));
                    break;
                }
                xr.skip();
            }
            while (!xr.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter xw, String tagName)
    {
        xw.writeStartElement(prefix, tagName, null);

        Iterator iterator = guides.iterator();
        try
        {
            while (iterator.hasNext())
            {
                GuideParser guide = (GuideParser)iterator.next();
                // Each guide is written with prefix "p" and tag "guide", whatever prefix it was
                // read with.
                guide.writeElement("p", xw, "guide");
            }
        }
        finally
        {
            // The iterator is disposed even when a guide's write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
        }

        xw.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        addGuideDelegate = new GuideParser.GuideAddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GuideListElementData.AddGuideInternal()";
            }
        };
        appendGuideDelegate = new GuideParser.GuideAppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GuideListElementData.AppendGuideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GuideElementData)";
            }
        };
    }

    public abstract static class GuideListAppendDelegate extends Delegate
    {
    }

    public abstract static class GuideListAddDelegate extends Delegate
    {
    }
}

/*
 * Holds an ordered list of text tab stops, reading each tab child into a TextTabStopParser and
 * writing them back as a:tab elements in the same order. The list is created in resetAttributes,
 * and both readElement and the tab factory delegate append to it, so a reset must come before
 * either. getTabs hands the stops out as an array, and the nested abstract delegate types let
 * other parsers create a tab list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TextTabStopListParser extends OpenXmlElementBase {
    private static final AttributeNameTable tabElementName;
    /**
     * Tab stops in document or creation order; duplicates are kept.
     */
    private List<TextTabStopParser> tabs;
    private TextTabStopParser.TabFactory tabFactory;
    private TextTabStopParser.TabAppender tabAppender;

    public TextTabStopListParser()
    {
        init();
    }

    public TextTabStopListParser(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
    }

    /**
     * Creates an empty tab, appends it and returns it so the caller can then set its position and
     * alignment; the tabFactory delegate calls this.
     */
    private TextTabStopParser addTab()
    {
        TextTabStopParser tab = new TextTabStopParser();
        tabs.addItem(tab);
        return tab;
    }

    @Override
    protected void resetAttributes()
    {
        // Each reset starts a new empty list, so earlier tabs are dropped.
        tabs = new List<TextTabStopParser>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            // the inner loop re-examines the node that skip() moved to without reading again
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), nodeName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Only tab children count, and each one is appended in the order it appears; for
                // example, three tab elements give a three-item list.
                if (tabElementName.indexOf(reader.getLocalName()) == 0)
                {
                    TextTabStopParser tab = new TextTabStopParser(reader);
                    tabs.addItem(tab);
                    // Leaving the do-while lets the outer read move past the parsed tab.
                    break;
                }
                // Any other child is skipped with its subtree.
                reader.skip();
            }
            while (!reader.isEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        // The iterator is disposed in finally when it implements IDisposable, so it is released
        // even if writing a tab throws.
        Iterator iterator = tabs.iterator();
        try
        {
            while (iterator.hasNext())
            {
                TextTabStopParser t = (TextTabStopParser) iterator.next();
                // Each tab is written under a as "tab", whatever prefix the list itself uses.
                t.writeElement("a", writer, "tab");
            }
        }
        finally
        {
            if (Operators.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        writer.writeEndElement();

    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {
        tabFactory = new TextTabStopParser.TabFactory()
        {
            @Override
            public TextTabStopParser create()
            {
                return addTab();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopListElementData.AddTabInternal()";
            }

        };
        // This delegate only carries its id and appends nothing.
        tabAppender = new TextTabStopParser.TabAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopListElementData.AppendTabInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopElementData)";
            }
        };
    }

    static
    {
        tabElementName = new AttributeNameTable("tab");
    }

    public final TextTabStopParser.TabFactory getTabFactory() {
        return tabFactory;
    }

    /**
     * Returns the tabs as an array in list order; an empty list gives an empty array.
     */
    public final TextTabStopParser[] getTabs()
    {
        return tabs.toArray(new TextTabStopParser[0]);
    }

    public abstract static class TabListAppender extends DelegateBase {
    }

    public abstract static class TabListFactory extends DelegateBase {
        public abstract TextTabStopListParser create();
    }
}

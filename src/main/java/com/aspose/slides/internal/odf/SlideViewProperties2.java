/*
 * Wraps a `cSldViewPr` child, held as a `SlideViewProperties`, and an optional `extLst`. It reads
 * both from an XmlReader and writes them back in that order. `initChildren` supplies a default
 * `SlideViewProperties`, and `writeElement` writes `cSldViewPr` without a null check, so the view
 * properties must exist before writing. The extension list is created once through the add
 * delegate or replaced through the set delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideViewProperties2 extends OpenXmlElementBase
{
    /**
     * Both entries are child elements, and this class reads no attributes at all.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable( "cSldViewPr", "extLst" );

    private SlideViewProperties viewProperties;
    private ExtensionListElement extensionList;

    public SlideViewProperties2()
    {
        init();
    }

    public SlideViewProperties2(XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    private void setExtensionList(EffectNode extLst)
    {
        // The cast needs an `ExtensionListElement` or null; other `EffectNode` subtypes throw
        // `ClassCastException`.
        extensionList = (ExtensionListElement)extLst;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    private EffectNode addExtensionList()
    {
        // A second programmatic add throws, while parsing a repeated `extLst` replaces the earlier
        // list.
        if ( extensionList != null )
            throw new com.aspose.slides.exceptions.Exception( "Only one <extLst> element can be added." );

        extensionList = new ExtensionListElement();
        return extensionList;
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        // `readAttributes` is empty, so the reader stays on the element node and no
        // `moveToElement` call is needed here.
        if (reader.isEmptyElement())
            return;

        while (reader.hasNext())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Matching uses `reader.getName()`, the name as reported with any prefix, rather
                // than the local name. A child tag is recognized only when that name equals a
                // table entry exactly.
                switch (childNames.indexOf(reader.getName()))
                {
                    case 0:
                        // A repeated `cSldViewPr` or `extLst` child replaces the one read earlier.
                        viewProperties = new SlideViewProperties(reader);
                        break;
                    case 1:
                        extensionList = new ExtensionListElement(reader);
                        break;
                    default:
                        // An unrecognized child is skipped whole, and the loop rechecks
                        // `atEndOfElement` before continuing.
                        reader.skip();
                        continue;
                }
                break;
            }
            while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Written without a null check, so `viewProperties` must have been set by `initChildren`
        // or by a parsed `cSldViewPr` child.
        viewProperties.writeElement("p", writer, "cSldViewPr");

        if (extensionList != null)
            extensionList.writeElement("p", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Gives the instance the `cSldViewPr` child that `writeElement` always writes.
        viewProperties = new SlideViewProperties();
    }

    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    @Override
    protected void initDelegates()
    {
        // Wraps the private add and set methods for outside code: the add path throws when a list
        // already exists, and the set path replaces it.
        addExtLstDelegate = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtensionList();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideViewPropertiesElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode arg)
            {
                setExtensionList(arg);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final SlideViewProperties getViewProperties()
    {
        return viewProperties;
    }

    public static abstract class AddExtLstDelegate extends Delegate
    {
        public abstract SlideViewProperties2 invoke();
    }

    public static abstract class SetExtLstDelegate extends Delegate
    {
    }
}

/*
 * Holds the header/footer visibility flags for slide number, header, footer and date, together
 * with an optional `extLst` child. `resetAttributes` sets all four flags to true; the `sldNum`,
 * `hdr`, `ftr` and `dt` attributes overwrite them, and the setters can change them. `writeElement`
 * emits an attribute only for a flag that is false, so an all-true object writes no flag
 * attributes at all. The extension list is filled by `readElement`, created once by the add
 * delegate, or replaced by the set delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HeaderFooter extends OpenXmlElementBase
{
    /**
     * One table serves two roles. Index 0 names the only child element, and indexes 1 to 4 name
     * the flag attributes, so `readAttributes` handles 1 to 4 and `readElement` handles only 0.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable( "extLst", "sldNum", "hdr", "ftr", "dt" );

    private boolean showSlideNumber;
    private boolean showHeader;
    private boolean showFooter;
    private boolean showDate;
    private ExtensionListModifyElement extensionList;

    public HeaderFooter()
    {
        init();
    }

    public HeaderFooter(XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    private void setExtensionList(EffectNode extLst)
    {
        // The cast needs an `ExtensionListModifyElement` or null; any other `EffectNode` subtype
        // throws `ClassCastException`.
        extensionList = (ExtensionListModifyElement)extLst;
    }

    private EffectNode addExtensionList()
    {
        // A second programmatic add throws, whereas a repeated `extLst` child during parsing
        // replaces the earlier list.
        if ( extensionList != null )
            throw new com.aspose.slides.exceptions.Exception( "Only one <extLst> element can be added." );

        extensionList = new ExtensionListModifyElement();
        return extensionList;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // The attribute's local name is tried first; for example, `hdr` maps to index 2 and
            // sets `showHeader`. If that lookup misses cases 1 to 4, the name from
            // `resolveQualifiedName` is tried. Attributes matching neither, including one named
            // `extLst`, are ignored.
            switch (childNames.indexOf(reader.getAttributeLocalName()))
            {
                case 1:
                    {
                        // Attribute text goes through `XmlConvert.toBoolean`, which follows the
                        // XML Schema boolean forms `true`, `false`, `1` and `0`.
                        showSlideNumber = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                case 2:
                    {
                        showHeader = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                case 3:
                    {
                        showFooter = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                case 4:
                    {
                        showDate = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                default:
                    {
                        switch (childNames.indexOf(resolveQualifiedName(reader)))
                        {
                            case 1:
                                {
                                    showSlideNumber = XmlConvert.toBoolean(reader.getValue());
                                    break;
                                }
                            case 2:
                                {
                                    showHeader = XmlConvert.toBoolean(reader.getValue());
                                    break;
                                }
                            case 3:
                                {
                                    showFooter = XmlConvert.toBoolean(reader.getValue());
                                    break;
                                }
                            case 4:
                                {
                                    showDate = XmlConvert.toBoolean(reader.getValue());
                                    break;
                                }
                        }
                        break;
                    }
            }
        }
        reader.close();
    }

    @Override
    protected void resetAttributes()
    {
        // All four flags default to true, and `writeElement` omits a flag's attribute while it is
        // true. A flag left at this default therefore round-trips as an absent attribute.
        showSlideNumber = true;
        showHeader = true;
        showFooter = true;
        showDate = true;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        // Attribute iteration leaves the reader on an attribute node. Moving back to the element
        // is needed before `isEmptyElement` and the child loop.
        reader.moveToElement();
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

                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // A repeated `extLst` child replaces the earlier one here, unlike
                        // `addExtensionList`, which throws.
                        extensionList = new ExtensionListModifyElement(reader);
                        break;
                    default:
                        // An unknown child is skipped entirely, and the inner loop rechecks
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
    public void writeElement(String prefix, XmlWriter writer, String qname)
    {
        writer.writeStartElement(prefix, qname, null);
        // Inside this branch the flag is false, so the conditional always yields 0. For example,
        // `setShowHeader(false)` produces `hdr="0"`, while `true` writes nothing; the same holds
        // for the three lines below.
        if (!showSlideNumber)
            writer.writeAttributeString("sldNum", showSlideNumber ? "1" : "0");
        if (!showHeader)
            writer.writeAttributeString("hdr", showHeader ? "1" : "0");
        if (!showFooter)
            writer.writeAttributeString("ftr", showFooter ? "1" : "0");
        if (!showDate)
            writer.writeAttributeString("dt", showDate ? "1" : "0");

        // The extension list is written last and always with the p prefix.
        if (extensionList != null)
            extensionList.writeElement("p", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    @Override
    protected void initDelegates()
    {
        // Wraps `addExtensionList` and `setExtensionList` so outside code can create the list once
        // or replace it. Each wrapper also carries an identifier string from `getDelegateId`.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final EffectNode.EffectNodeSetter getSetExtLstDelegate()
    {
        return setExtLstDelegate;
    }

    public final EffectNode getExtensionList()
    {
        return extensionList;
    }

    public final boolean getShowSlideNumber()
    {
        return showSlideNumber;
    }

    public final void setShowSlideNumber(boolean value)
    {
        showSlideNumber = value;
    }

    public final boolean getShowHeader()
    {
        return showHeader;
    }

    public final void setShowHeader(boolean value)
    {
        showHeader = value;
    }

    public final boolean getShowFooter()
    {
        return showFooter;
    }

    public final void setShowFooter(boolean value)
    {
        showFooter = value;
    }

    public final boolean getShowDate()
    {
        return showDate;
    }

    public final void setShowDate(boolean value)
    {
        showDate = value;
    }

    public static abstract class AddExtLstDelegate extends Delegate
    {
        public abstract HeaderFooter invoke();
    }

    public static abstract class SetExtLstDelegate extends Delegate
    {
        public abstract void apply(HeaderFooter arg);
    }
}

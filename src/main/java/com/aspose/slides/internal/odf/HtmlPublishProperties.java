/*
 * Represents HTML publishing settings: whether speaker notes are shown, a browser value, a title,
 * a required relationship id, one slide-selection child (`sldAll`, `sldRg` or `custShow`) and an
 * optional `extLst`. These are read from an XmlReader, or a blank instance is filled through
 * delegates that create the selection by name and create or replace the extension list.
 * `writeElement` omits each optional attribute still at its default and always writes `r:id`. It
 * then writes the selection, cast to the type implied by its stored name, followed by the
 * extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HtmlPublishProperties extends OpenXmlElementBase
{
    /**
     * Indexes 0 to 2 are the selection child names, 3 is `extLst`, and 4 to 7 are attributes.
     * `addSelection`, `readElement`, `readAttributes` and `writeElement` all branch on these
     * positions, so reordering the table affects all four together.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable( "sldAll", "sldRg", "custShow", "extLst", "showSpeakerNotes", "pubBrowser", "title", "r:id" );
    /**
     * The default browser value, assigned in `resetAttributes` and compared in `writeElement` so
     * that `pubBrowser` is written only for a different value. The same parse call converts
     * attribute text when reading.
     */
    public static final int DEFAULT_BROWSER = CryptoVersionConverter.parse("v3v4");

    private int browser;
    private boolean showSpeakerNotes;
    private String title;
    private String relId;
    /**
     * The selection stores its element name alongside its value, and `writeElement` relies on that
     * name to choose the cast for the value.
     */
    private ChildElement selection;
    private ExtensionListElement extensionList;

    public HtmlPublishProperties()
    {
        init();
    }

    public HtmlPublishProperties(XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    /**
     * Creates the empty selection matching the given element name. Only the first call succeeds: a
     * second one throws regardless of the name. A name outside the first three table entries, such
     * as `extLst`, throws "Wrong element".
     */
    private ChildElement addSelection(String name)
    {
        if ( selection != null )
            throw new com.aspose.slides.exceptions.Exception( "sldAll already is initialized." );

        switch (childNames.indexOf(name))
        {
            case 0:
                selection = new ChildElement("sldAll", new UnnamedElement());
                break;
            case 1:
                selection = new ChildElement("sldRg", new TimeRangeElementData());
                break;
            case 2:
                selection = new ChildElement("custShow", new IdElement2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception( StringHelper.concat( "Wrong element: ", name ) );
        }
        return selection;
    }

    private void setExtensionList(EffectNode extLst)
    {
        // The cast needs an `ExtensionListElement` or null; other `EffectNode` subtypes throw
        // `ClassCastException`.
        extensionList = (ExtensionListElement)extLst;
    }

    private EffectNode addExtensionList()
    {
        if ( extensionList != null )
            throw new com.aspose.slides.exceptions.Exception( "Only one <extLst> element can be added." );

        extensionList = new ExtensionListElement();
        return extensionList;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // The local name is tried first, then the name from `resolveQualifiedName`. An `r:id`
            // attribute reaches index 7 only through the second lookup, because its local name
            // `id` is not in the table. Attributes matching neither lookup are ignored.
            switch (childNames.indexOf(reader.getAttributeLocalName()))
            {
                case 4:
                    {
                        showSpeakerNotes = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                case 5:
                    {
                        // `pubBrowser` text is parsed with the same converter that produced
                        // `DEFAULT_BROWSER`, so the comparison in `writeElement` works on like
                        // values.
                        browser = CryptoVersionConverter.parse(reader.getValue());
                        break;
                    }
                case 6:
                    {
                        title = reader.getValue();
                        break;
                    }
                case 7:
                    {
                        relId = reader.getValue();
                        break;
                    }
                default:
                    {
                        switch (childNames.indexOf(resolveQualifiedName(reader)))
                        {
                            case 4:
                                {
                                    showSpeakerNotes = XmlConvert.toBoolean(reader.getValue());
                                    break;
                                }
                            case 5:
                                {
                                    browser = CryptoVersionConverter.parse(reader.getValue());
                                    break;
                                }
                            case 6:
                                {
                                    title = reader.getValue();
                                    break;
                                }
                            case 7:
                                {
                                    relId = reader.getValue();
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
        // Defaults are notes shown, the default browser and an empty title. `relId` gets no
        // default here and must come from an `r:id` attribute or elsewhere.
        showSpeakerNotes = true;
        browser = DEFAULT_BROWSER;
        title = "";
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        // Returning from the attributes to the element node is required before `isEmptyElement`
        // and the child loop.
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
                        // Each of the three selection children overwrites any earlier one, so when
                        // several appear the last one read is kept. `addSelection`, by contrast,
                        // throws on a second selection.
                        selection = new ChildElement("sldAll", new UnnamedElement(reader));
                        break;
                    case 1:
                        selection = new ChildElement("sldRg", new TimeRangeElementData(reader));
                        break;
                    case 2:
                        selection = new ChildElement("custShow", new IdElement2(reader));
                        break;
                    case 3:
                        // A repeated `extLst` replaces the earlier list here, whereas
                        // `addExtensionList` throws.
                        extensionList = new ExtensionListElement(reader);
                        break;
                    default:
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
        // The attribute is written only when notes are hidden, so its value is always 0.
        if (!showSpeakerNotes)
            writer.writeAttributeString("showSpeakerNotes", showSpeakerNotes ? "1" : "0");
        if (browser != DEFAULT_BROWSER)
            writer.writeAttributeString("pubBrowser", CryptoVersionConverter.format(browser));
        // An empty title is the default and is left out of the output.
        if (!"".equals(title))
            writer.writeAttributeString("title", title);
        // `relId` is required for output, and this check flags a null id before `r:id` is written.
        Debug.assert_(relId != null, "Required property \"R_Id\" is uninitialized.");
        // The relationships namespace is declared only when the writer has no prefix bound to it
        // yet.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        writer.writeAttributeString("r:id", relId);

        if (selection != null)
        {
            // The stored name selects the concrete type for the cast; a name outside the three
            // selection entries writes nothing.
            switch (childNames.indexOf(selection.getName()))
            {
                case 0:
                    ((UnnamedElement)selection.getValue()).writeElement("p", writer, selection.getName());
                    break;
                case 1:
                    ((TimeRangeElementData)selection.getValue()).writeElement("p", writer, selection.getName());
                    break;
                case 2:
                    ((IdElement2)selection.getValue()).writeElement("p", writer, selection.getName());
                    break;
            }
        }

        if (extensionList != null)
            extensionList.writeElement("p", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    private ChildElement.ElementFactory addShowDelegate;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    @Override
    protected void initDelegates()
    {
        // Takes an element name so one delegate can create any of `sldAll`, `sldRg` or `custShow`.
        // It passes through `addSelection`'s rule of a single selection.
        addShowDelegate = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return addSelection(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData.AddsldAllInternal(System.String)";
            }
        };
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public static abstract class SelectionAdderBase extends Delegate
    {
    }

    public static abstract class ExtLstSetterBase extends Delegate
    {
    }
}

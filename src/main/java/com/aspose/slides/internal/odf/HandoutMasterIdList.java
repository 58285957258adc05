/*
 * Models the list that holds a single handout master entry. The `entry` field is its only state.
 * `readElement` fills it from a reader, and `addEntry` creates it on request. `writeElement`
 * writes it under a p-prefixed `handoutMasterId` element when it is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandoutMasterIdList extends OpenXmlElementBase
{
    /**
     * Index 0 is the only child name the parser recognizes. Any other local name falls to the
     * default branch and is skipped.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable( "handoutMasterId" );

    private HandoutMasterIdListEntry entry;

    public HandoutMasterIdList()
    {
        init();
    }

    public HandoutMasterIdList(XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Enforces one entry for programmatic adds: a second call throws instead of replacing the
     * existing entry. In `readElement`, by contrast, a later `handoutMasterId` child simply
     * overwrites an earlier one.
     */
    private HandoutMasterIdListEntry addEntry()
    {
        if ( entry != null )
            throw new com.aspose.slides.exceptions.Exception( "Only one <handoutMasterId> element can be added." );

        entry = new HandoutMasterIdListEntry();
        return entry;
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        // `readAttributes` is empty here, so the reader never leaves the element node and no
        // `moveToElement` call is needed before `isEmptyElement`.
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.hasNext())
        {
            do
            {
                // Parsing ends only at a closing tag carrying this element's own name. End tags of
                // nested children with other names do not stop the loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (elementNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        entry = new HandoutMasterIdListEntry(reader);
                        break;
                    default:
                        // An unrecognized child is skipped whole, and the inner loop goes on to
                        // recheck `atEndOfElement` before looking at the next node.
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
        // Without an entry, the list is written as an empty element. The entry always uses the p
        // prefix, whatever prefix was passed for the list itself.
        if (entry != null)
            entry.writeElement("p", writer, "handoutMasterId");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    private HandoutMasterIdListEntry.AddExtLstDelegate addEntryDelegate;
    private HandoutMasterIdListEntry.SetExtLstDelegate setEntryDelegate;

    @Override
    protected void initDelegates()
    {
        // Exposes `addEntry` to holders of the delegate, so they inherit its throw-on-second-call
        // rule. `getDelegateId` returns the identifier string for this operation.
        addEntryDelegate = new HandoutMasterIdListEntry.AddExtLstDelegate()
        {
            @Override
            public HandoutMasterIdListEntry invoke()
            {
                return addEntry();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListElementData.AddHandoutMasterIdInternal()";
            }
        };
        setEntryDelegate = new HandoutMasterIdListEntry.SetExtLstDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListElementData.SetHandoutMasterIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListEntryElementData)";
            }
        };
    }

    public final HandoutMasterIdListEntry getEntry()
    {
        return entry;
    }

    public final HandoutMasterIdListEntry.AddExtLstDelegate getAddEntryDelegate()
    {
        return addEntryDelegate;
    }

    public static abstract class AddEntryDelegate extends Delegate
    {
        public abstract HandoutMasterIdList invoke();
    }

    public static abstract class SetEntryDelegate extends Delegate
    {
    }
}

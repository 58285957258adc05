/*
 * Models one handout master id entry: a relationship id taken from its `r:id` attribute, plus an
 * optional `extLst` child. `readElement` reads the attributes first, moves back to the element
 * node, then walks the child elements. `writeElement` writes `r:id`, declaring the relationships
 * namespace only when the writer has no prefix for it, and then the extension list. The list can
 * also be built through the add delegate, which refuses a second list, or replaced through the set
 * delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandoutMasterIdListEntry extends OpenXmlElementBase
{
    /**
     * Index 0 is the only child element and index 1 the only attribute this class recognizes.
     * `readElement` branches on 0 and `readAttributes` checks for 1.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable( "extLst", "r:id" );

    private ExtensionListElement extensionList;
    private String relId;

    public HandoutMasterIdListEntry()
    {
        init();
    }

    public HandoutMasterIdListEntry(XmlReader reader)
    {
        super();
        parseFrom(reader);
    }

    /**
     * Creating a second list through this path throws. `readElement` instead overwrites any
     * earlier `extLst` without complaint.
     */
    private EffectNode addExtensionList()
    {
        if ( extensionList != null )
            throw new com.aspose.slides.exceptions.Exception( "Only one <extLst> element can be added." );

        extensionList = new ExtensionListElement();
        return extensionList;
    }

    private void setExtensionList(EffectNode extLst)
    {
        // The cast needs an `ExtensionListElement` or null; any other `EffectNode` subtype fails
        // with `ClassCastException`.
        extensionList = (ExtensionListElement)extLst;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // An `r:id` attribute has the local name `id`, which does not equal the table entry
            // `r:id`. The check therefore falls back to the name from `resolveQualifiedName`, and
            // the value is kept only when either lookup yields index 1.
            if (childNames.indexOf(reader.getAttributeLocalName()) != 1 && childNames.indexOf(resolveQualifiedName(reader)) != 1)
                continue;

            // If several attributes match, the last one read wins.
            relId = reader.getValue();
        }
        reader.close();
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
        // Walking the attributes leaves the reader on an attribute node. Moving back to the
        // element is required before testing `isEmptyElement` and starting the child loop.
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
                        extensionList = new ExtensionListElement(reader);
                        break;
                    default:
                        // An unknown child is skipped in full, and the loop condition is rechecked
                        // before the next sibling is examined.
                        reader.skip();
                        continue;
                }
                break;
            }
            while (!reader.atEndOfElement());
        }
    }

    public final void setRelId(String value)
    {
        relId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String qname)
    {
        writer.writeStartElement(prefix, qname, null);
        // The `xmlns:r` declaration is written only when the writer has no prefix bound to the
        // relationships namespace. An entry inside an element that already declares it therefore
        // does not repeat it.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        writer.writeAttributeString("r:id", relId);

        if (extensionList != null)
            extensionList.writeElement("p", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    private EffectNode.EffectNodeSetter setExtLstDelegate;
    private EffectNode.EffectNodeFactory addExtLstDelegate;

    @Override
    protected void initDelegates()
    {
        // These delegates hand outside code access to the private add and set methods. The add
        // path throws when a list exists; the set path replaces it.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListEntryElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HandoutMasterIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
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

    public final String getRelId()
    {
        return relId;
    }

    public static abstract class AddExtLstDelegate extends Delegate
    {
        public abstract HandoutMasterIdListEntry invoke();
    }

    public static abstract class SetExtLstDelegate extends Delegate
    {
    }
}

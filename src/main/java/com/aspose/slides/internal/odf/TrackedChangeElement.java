package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrackedChangeElement extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * The integer form of the "pending" state, computed once. It is the default set in
     * resetAttributes and the one value writeElement leaves out.
     */
    public final static int pendingState = AcceptanceState.parseAcceptanceState("pending");

    /**
     * One table serves two purposes: indices 0 to 4 are child element names used by readElement,
     * and indices 5 to 7 are attribute names used by readAttributes. Each switch handles only its
     * own range of indices.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable
            (
                "source-range-address",
                "target-range-address",
                "change-info",
                "dependencies",
                "deletions",
                "table:id",
                "table:acceptance-state",
                "table:rejecting-change-id"
            );

    private DocumentMetadata changeInfo;
    private Dependencies dependencies;
    private Deletions deletions;
    private Dependencies.DependenciesAdder addDependenciesDelegate;
    private int acceptanceState;
    private Dependencies.DependenciesSetter setDependenciesDelegate;
    private java.lang.String id;
    private java.lang.String rejectingChangeId;
    private Deletions.DeletionsAdder addDeletionsDelegate;
    private CellRangeElement sourceRange;
    private Deletions.DeletionsSetter setDeletionsDelegate;
    private TableRange targetRange;

    public TrackedChangeElement()
    {
        init();
    }

    public TrackedChangeElement(XmlReader source)
    {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source)
    {
        while (source.moveToNextAttribute())
        {
            if ("xmlns".equals(source.getPrefix()))
            {
                continue;
            }

            // The full name is looked up first, and the resolveQualifiedName form is tried when no
            // case matches. Only indices 5 to 7 assign a field here.
            switch (attributeNames.indexOf(source.getName()))
            {
                case 5:
                    id = source.getValue();
                    break;
                case 6:
                    // parseAcceptanceState turns the attribute text into the int stored here, and
                    // formatAcceptanceState turns it back into text when writing.
                    acceptanceState = AcceptanceState.parseAcceptanceState(source.getValue());
                    break;
                case 7:
                    rejectingChangeId = source.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(source)))
                    {
                        case 5:
                            id = source.getValue();
                            break;
                        case 6:
                            acceptanceState = AcceptanceState.parseAcceptanceState(source.getValue());
                            break;
                        case 7:
                            rejectingChangeId = source.getValue();
                            break;
                    }
                    break;
            }
        }

        source.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Starts each change as pending. An element without table:acceptance-state, or with an
        // explicit pending value, is therefore written back without that attribute.
        acceptanceState = pendingState;
    }

    @Override
    protected void readElement(XmlReader source)
    {
        java.lang.String name = source.getName();
        readAttributes(source);

        if (source.isEmptyElement())
        {
             return;
        }

        while (source.read())
        {
            children:
            for (; ; )
            {
                if (source.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(source.getName(), name))
                {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Each recognised child is parsed by its own constructor and stored, and break
                // children then leaves the inner loop so the outer read() moves on. A second child
                // with the same name replaces the first. Unknown children are skipped, and the
                // node after them is examined without another read.
                switch (attributeNames.indexOf(source.getName()))
                {
                    case 0:
                        sourceRange = new CellRangeElement(source);
                        break children;
                    case 1:
                        targetRange = new TableRange(source);
                        break children;
                    case 2:
                        changeInfo = new DocumentMetadata(source);
                        break children;
                    case 3:
                        dependencies = new Dependencies(source);
                        break children;
                    case 4:
                        deletions = new Deletions(source);
                        break children;
                    default:
                        source.skip();
                        break;
                }

                if (source.isEndOfElement())
                {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(java.lang.String namespaceId, XmlWriter dest, java.lang.String name)
    {
        dest.writeStartElement(namespaceId, name, null);
        // table:id is written whether or not a value was ever read for it.
        dest.writeAttributeString("table:id", id);
        if (acceptanceState != pendingState)
        {
            dest.writeAttributeString("table:acceptance-state", AcceptanceState.formatAcceptanceState(acceptanceState));
        }
        if (rejectingChangeId != null)
        {
            dest.writeAttributeString("table:rejecting-change-id", rejectingChangeId);
        }
        // These three children are written without a null check, so their fields must hold objects
        // at this point, or the call fails with a NullPointerException.
        sourceRange.writeElement("table", dest, "source-range-address");
        targetRange.writeElement("table", dest, "target-range-address");
        changeInfo.writeElement("office", dest, "change-info");
        // Dependencies and deletions are written only when present; for example, a change read
        // without a deletions child is written back without one.
        if (dependencies != null)
        {
            dependencies.writeElement("table", dest, "dependencies");
        }
        if (deletions != null)
        {
            deletions.writeElement("table", dest, "deletions");
        }
        dest.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Gives writeElement objects for the three children it always writes. Dependencies and
        // deletions stay null here, which makes them optional on output.
        sourceRange = new CellRangeElement();
        targetRange = new TableRange();
        changeInfo = new DocumentMetadata();
    }

    @Override
    protected void initDelegates()
    {
        // Each anonymous delegate overrides only getDelegateId and returns a fixed identifier
        // string. Nothing in this class invokes these delegates.
        addDependenciesDelegate = new Dependencies.DependenciesAdder()
            {
                @Override
                public java.lang.String getDelegateId()
                {
                     return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.AddDependenciesInternal()";
                }
            };

        setDependenciesDelegate = new Dependencies.DependenciesSetter()
            {
                @Override
                public java.lang.String getDelegateId()
                {
                     return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
                }
            };

        addDeletionsDelegate = new Deletions.DeletionsAdder()
            {
                @Override
                public java.lang.String getDelegateId()
                {
                     return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.AddDeletionsInternal()";
                }
            };

        setDeletionsDelegate = new Deletions.DeletionsSetter()
            {
                @Override
                public java.lang.String getDelegateId()
                {
                     return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
                }
            };
    }
}

/*
 * Models a choice element: an optional name attribute, any number of "if" branches held as
 * WhenElementData, and at most one "else" branch held as LayoutNodeData. readElement reads the
 * name attribute, collects the if branches in document order, keeps the last else it meets and
 * skips any other child. writeElement outputs the name only when it is non-empty, then every if
 * branch as dgm:if, then the else as dgm:else when one exists. The four delegates built in
 * initDelegates carry identifier strings only and are not called here.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SlideDataOwner extends OpenXmlElementBase
{
    /**
     * One table serves both roles. Child names map to 0 (if) and 1 (else), and the attribute name
     * maps to 2. An attribute named if or else finds no case and is ignored, and a child named
     * name has no case either, so it is skipped.
     */
    private static final AttributeNameTable keyNames = new AttributeNameTable("if", "else", "name");

    public SlideDataOwner()
    {
        init();
    }

    public SlideDataOwner(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // Namespace declarations are skipped. Each attribute is matched as written first and by
        // its resolved qualified name only if that misses; a repeated name attribute keeps the
        // last value.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()) )
                continue;

            switch (keyNames.indexOf(reader.getName()))
            {
                case 2:
                    this.name = reader.getValue();
                    continue;
            }

            switch (keyNames.indexOf(resolveQualifiedName(reader)))
            {
                case 2:
                    this.name = reader.getValue();
                    break;
            }
        }

        // Returns from the attributes to the element so that readElement's empty check and child
        // loop work on the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // The empty string stands for "no name". writeElement leaves the attribute out in that
        // case, so name="" read from input is not written back.
        this.name = "";
        // Fresh list for the if branches; readElement, writeElement and getIfBranches use it
        // without a null check.
        this.ifBranches = new List<WhenElementData>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no end tag to wait for, so returning here keeps the loop from
        // consuming the parent's nodes.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elemName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (keyNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // Every if child is appended in document order; duplicates are all kept.
                        WhenElementData branch = new WhenElementData(reader);
                        this.ifBranches.addItem(branch);
                        break;

                    case 1:
                        // Only one else is held: a second else child replaces the first, so the
                        // last one wins.
                        this.elseBranch = new LayoutNodeData(reader);
                        break;

                    default:
                        // skip() already moves to the next node, which is checked without reading again
                        reader.skip();
                        if (!reader.isEof())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        // Skipped for the empty default. For example, name "x" produces name="x", while ""
        // produces no attribute.
        if (!"".equals(this.name))
            xmlWriter.writeAttribute("name", this.name);

        // The iterator is disposed in finally only when it implements IDisposable.
        Iterator iterator = this.ifBranches.iterator();
        try
        {
            while (iterator.hasNext())
                ((WhenElementData) iterator.next()).writeElement("dgm", xmlWriter, "if");
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        // else is written after all if branches; when none was read, no else element appears.
        if (this.elseBranch != null)
            this.elseBranch.writeElement("dgm", xmlWriter, "else");

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {
        // Carries an identifier only; nothing in this class calls it.
        ifFactory = new WhenElementData.WhenFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.AddIfInternal()";
            }
        };

        ifAppender = new WhenElementData.WhenAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.AppendIfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_WhenElementData)";
            }
        };

        elseFactory = new LayoutNodeData.ChildFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.AddElseInternal()";
            }
        };


        elseSetter = new LayoutNodeData.ChildSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.SetElseInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_OtherwiseElementData)";
            }
        };
    }

    private WhenElementData.WhenFactory ifFactory;

    private WhenElementData.WhenAppender ifAppender;

    private LayoutNodeData.ChildFactory elseFactory;

    private LayoutNodeData.ChildSetter elseSetter;

    private String name;
    public final String getName()
    {
        return this.name;
    }

    private List<WhenElementData> ifBranches;
    public final WhenElementData[] getIfBranches()
    {
        return ifBranches.toArray(new WhenElementData[0]);
    }

    private LayoutNodeData elseBranch;
    /**
     * Returns null when no else child was read.
     */
    public final LayoutNodeData getElseBranch()
    {
        return this.elseBranch;
    }

}

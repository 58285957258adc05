/*
 * Keeps an ordered list of OleObject children and has no attributes of its own. readElement
 * appends one OleObject per matching child in document order. writeElement writes each one back
 * under the "ssml" prefix with the local name "oleObject", keeping that order. The list is created
 * in resetAttributes, which must have run before either method touches it.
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

/** 
 <summary>
 Complex type "sml_CT_OleObjectsElementData".
 
 </summary>
*/
public class OleObjectsElement extends ElementBase
{
    /** 
     <summary>
     Appends existing child element.
     
     </summary>
    */
    public abstract static class AppendOleObjectHandler extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract void append(OleObjectsElement owner);
    }

    /** 
     <summary>
     Creates and adds new child.
     
     </summary>
    */
    public abstract static class AddOleObjectHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /**
     * Index 0 is the only entry, so a child counts as an OLE object only when getIndex returns 0
     * for it.
     */
    private static final AttributeNameTable oleObjectName = new AttributeNameTable("oleObject");
    private List<OleObject> oleObjects;
    private OleObject.AppendDelegate appendHandler;
    private OleObject.AddDelegate addHandler;

    // Sequence.

    public OleObjectsElement()
    {
        init();
    }

    public OleObjectsElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        // Creates a fresh empty list on each reset, so a reset drops every child read before.
        oleObjects = new List<OleObject>();
    }

    /**
     * Children are matched by reader.getName(), the name as read, rather than the local name. Each
     * match is parsed by the OleObject reader constructor and appended. Anything else is skipped,
     * with the do-while re-checking the node that skip stops on until it is an end element.
     * Reading ends at the end tag matching the name captured at entry.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.readNext())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                if (oleObjectName.getIndex(reader.getName()) == 0)
                {
                    OleObject internalChild = new OleObject(reader);
                    oleObjects.addItem(internalChild);
                    break;
                }
                // Unknown element.
                reader.skip();
            }
            while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prfx, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prfx, localName, null);

        // Disposal in finally runs whether or not a child write throws, and only when the iterator
        // implements IDisposable.
        Iterator iterator = oleObjects.iterator();
        try
        {
            while (iterator.hasNext())
                ((OleObject) iterator.next()).writeElement("ssml", writer, "oleObject");
        }
        finally
        {
            if (TypeCheck.is(iterator, IDisposable.class))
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
        // Both handlers expose only a fixed identifier string through getDelegateId.
        addHandler = new OleObject.AddDelegate() 
        {
            @Override
            public String getDelegateId() 
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OleObjectsElementData.AddOleObjectInternal()";
            }
        };

        appendHandler = new OleObject.AppendDelegate() 
        {
            @Override
            public String getDelegateId() 
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OleObjectsElementData.AppendOleObjectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OleObjectElementData)";
            }
        };
    }
}

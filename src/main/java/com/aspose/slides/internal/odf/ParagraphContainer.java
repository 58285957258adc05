/*
 * Collects the p children of an ODF text element as OdfTextContainer objects and writes them back
 * in the order read. readElement hands the reader to a new OdfTextContainer for each child whose
 * local name is p, skips every other child element and ignores text; writeElement emits one text:p
 * per stored paragraph between the container's own tags. No attributes of the container are read
 * or written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ParagraphContainer extends ElementBase 
{
    private static final AttributeNameTable paragraphTag = new AttributeNameTable("p"); //$NON-NLS-1$

    private List<OdfTextContainer> paragraphs;

    /// <summary>
    /// Creates object.
    /// </summary>
    public ParagraphContainer() 
    {
        init();
    }

    public ParagraphContainer(XmlReader reader) 
    {
        parseFrom(reader);
    }

    /// <summary>
    /// Reads attributes.
    /// </summary>
    /// <param name="reader">XML reader</param>
    private void readAttributes(XmlReader reader) 
    {
    }

    @Override
    protected void resetAttributes() 
    {
        // The list is allocated in this reset hook rather than at its declaration, so readElement
        // and writeElement need this hook to have run first.
        paragraphs = new List<OdfTextContainer>();
    }

    @Override
    protected void initDelegates() 
    {
        // Both delegates only override getDelegateId, each returning a fixed identifier string.
        addDelegate = new OdfTextContainer.AddParagraphDelegate() 
        {
            @Override
            public String getDelegateId() 
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." + //$NON-NLS-1$
                    "odftext_CT_RegionContentElementData.AddPInternal()"; //$NON-NLS-1$
            }
        }; 

        appendDelegate = new OdfTextContainer.AppendParagraphDelegate() 
        {
            @Override
            public String getDelegateId() 
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." + //$NON-NLS-1$
                    "odftext_CT_RegionContentElementData." + //$NON-NLS-1$
                    "AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)"; //$NON-NLS-1$
            }
        }; 
    }

    @Override
    protected void initChildren() 
    {
    }

    @Override
    protected void readElement(XmlReader reader) 
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) 
        {
            return;
        }
        while (reader.read()) 
        {
            // after skipping a child element the reader already stands on the next node
            do 
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(
                    reader.getLocalName(), elementName))
                {
                    return;
                }
                // Text and every other non-element node end the inner loop, and the outer read
                // moves past them without storing anything.
                if (reader.getNodeType() != XmlReader.ELEMENT) 
                {
                    break;
                }
                // Only the local name is compared, so a p element with any prefix is read as a
                // paragraph.
                if (paragraphTag.indexOf(reader.getLocalName()) == 0) 
                {
                    // The paragraph is built from the reader while it stands on the child; break
                    // then lets the outer read move to the next node.
                    OdfTextContainer paragraph = new OdfTextContainer(reader);
                    paragraphs.addItem(paragraph); 
                    break;
                }
                // Other elements are skipped with their subtree, and the do-while looks again at
                // the node skip left the reader on, unless the document has ended.
                reader.skip();
            } 
            while (!reader.isEOF());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) 
    {
        writer.writeStartElement(prefix, tagName, null);
        Iterator iterator = paragraphs.iterator();
        try 
        {
            while (iterator.hasNext()) 
            {
                ((OdfTextContainer) iterator.next()).writeElement("text", writer, "p");  //$NON-NLS-1$//$NON-NLS-2$
            }
        } 
        finally 
        {
            // The iterator is disposed only when it implements IDisposable, and this runs even if
            // writing a paragraph throws.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class)) 
            {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    public abstract static class AppendDelegate extends Delegate {}

    public abstract static class AddDelegate extends Delegate {}

    private OdfTextContainer.AddParagraphDelegate addDelegate;
    private OdfTextContainer.AppendParagraphDelegate appendDelegate;
}

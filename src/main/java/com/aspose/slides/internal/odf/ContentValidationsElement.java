/*
 * Collects a list of content-validation children and writes them back. The element has no
 * attributes of its own, so readAttributes does nothing. readElement only gathers each
 * content-validation child as a ContentValidationElement and skips any other child.
 * resetAttributes creates the list, and writeElement writes the children in read order as
 * table:content-validation.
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

public class ContentValidationsElement extends OpenXmlElementBase
{
	public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {};

	public abstract static class SetDelegate  extends com.aspose.slides.ms.System.Delegate {};

	public abstract static class AddContentValidationsDelegate extends com.aspose.slides.ms.System.Delegate {}

	public abstract static class SetContentValidationsDelegate extends com.aspose.slides.ms.System.Delegate {}
	
    /**
     * Holds a single child name at index 0, matched against local names in readElement.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "content-validation");

    
    private ContentValidationElement.AddDelegate addContentValidationDelegate;
    
    private ContentValidationElement.SetDelegate appendContentValidationDelegate;
    
    /**
     * Created in resetAttributes; readElement appends to it and writeElement iterates over it, so
     * both need it to exist.
     */
    private List<ContentValidationElement> contentValidations;
    
    public ContentValidationsElement() {
        init();
    }
    
    public ContentValidationsElement(XmlReader reader) {
        parseFrom(reader);
    }
    
    /**
     * The element has no attributes, and unlike the other readers this one does not move through
     * the attributes or back from them.
     */
    private void readAttributes(XmlReader reader) {
    }
    
    @Override
    protected void resetAttributes() {
        // A fresh list on each reset drops any earlier children.
        contentValidations = new List<ContentValidationElement>();

    }
    
    @Override
    protected void readElement(XmlReader reader) {
    	String str = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no end tag, so returning here keeps the loop from consuming the
        // parent's nodes.
        if (reader.isEmptyElement())
        {
            return;
        }

        // The outer loop advances one node per pass; after a skip, the inner loop re-checks the
        // current node without reading again.
        while (reader.read())
        {
            elementLoop:
            do
            {
                // Stops at the end tag that matches this element's remembered local name.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), str))
                {
                    return;
                }

                // Non-element nodes such as whitespace end the inner pass, so the outer read()
                // moves past them.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:

                        // The child's constructor consumes the whole content-validation subtree
                        // before it is appended, and breaking to the outer loop then reads the
                        // next node.
                        ContentValidationElement element = new ContentValidationElement(reader);
                        contentValidations.addItem(element);
                        break elementLoop;

                    default:

                        // Any child other than content-validation is skipped with its subtree.
                        reader.skip();
                        break;
                }

            }
            while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier through getDelegateId.
        addContentValidationDelegate = new ContentValidationElement.AddDelegate() {  
        	 public String getDelegateId()
             {
                 return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationsElementData.AddContentValidationInternal()";
             }

        };

        appendContentValidationDelegate = new ContentValidationElement.SetDelegate() {  
        	public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationsElementData.AppendContentValidationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationElementData)";
            }
           
        };

    }

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Children are written in the order they were appended; the finally block disposes the
        // iterator when it implements IDisposable, even if writing a child throws.
        Iterator iterator = contentValidations.iterator();
        try {
            while (iterator.hasNext()) {
                ((ContentValidationElement) iterator.next()).writeElement("table", writer, "content-validation");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        
        // Closes the element that was opened at the top of writeElement.
        writer.writeEndElement();		
	}
}

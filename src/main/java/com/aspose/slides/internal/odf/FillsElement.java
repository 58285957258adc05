/*
 * Holds an ordered list of fill children plus an optional unsigned 32-bit count attribute.
 * readAttributes picks up count, and readElement appends one FillProperties per "fill" child in
 * document order. writeElement emits count and then every fill under the "ssml" prefix in that
 * same order. resetAttributes creates the list and sets count to its unset value, so it must have
 * run before readElement or writeElement touches fills.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/** 
 <summary>
 Complex type "sml_CT_FillsElementData".
 
 </summary>
*/
public class FillsElement extends ElementBase
{
    /** 
     <summary>
     Appends existing child element.
     
     </summary>
    */
    public abstract static class AppendFillHandler extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract void append(FillsElement owner);
    }

    /** 
     <summary>
     Creates and adds new child.
     
     </summary>
    */
    public abstract static class AddFillHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /**
     * One table serves both roles: index 0, "fill", matches child elements, and index 1, "count",
     * matches attributes.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("fill", "count");
    /**
     * Held as a long so the full unsigned 32-bit range fits. The value 4294967295 (0xFFFFFFFF)
     * marks it as unset.
     */
    private long count;
    private List<FillProperties> fills;
    private FillProperties.FillAppendHandler appendHandler;
    private FillProperties.FillFactory addHandler;

    // Sequence.

    public FillsElement()
    {
        init();
    }

    public FillsElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Matches "count" by local name first and then by the name from resolveQualifiedName; any
     * other attribute is passed over. moveToElement returns the reader to the element so
     * readElement can go on to its children.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
            if ("xmlns".equals(reader.getAttributeName())) {
                // Skip xmlns attributes.
                continue;
            }
            else if (childNames.getIndex(reader.getLocalName()) == 1 || childNames.getIndex(resolveQualifiedName(reader)) == 1)
            {
                // The mask keeps the result within 0 to 4294967295; for example, "7" gives 7.
                count = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
            }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Equal to the mask's maximum, so writeElement treats an untouched count as absent.
        count = 4294967295L;
        fills = new List<FillProperties>();
    }

    /**
     * Each "fill" child is parsed by the FillProperties reader constructor and appended. An
     * unknown child is skipped, and the do-while re-checks the node that skip lands on until that
     * node is an end element, then returns to readNext. Reading stops at the end tag matching the
     * name captured at entry.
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

                if (childNames.getIndex(reader.getLocalName()) == 0)
                {
                    FillProperties internalChild = new FillProperties(reader);
                    fills.addItem(internalChild);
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
        // The count attribute is omitted while it holds its default.
        if ((count & 0xFFFFFFFFL) != 4294967295L)
            writer.writeAttributeString("count", XmlConvert.toString(count));

        Iterator iterator = fills.iterator();
        try
        {
            while (iterator.hasNext())
                ((FillProperties) iterator.next()).writeElement("ssml", writer, "fill");
        }
        finally
        {
            // The iterator is disposed in finally only when it implements IDisposable, so an
            // exception from a child write still releases it.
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
        // Both handlers carry only fixed identifier strings, returned by getDelegateId.
        addHandler = new FillProperties.FillFactory()
            {
                @Override
                public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FillsElementData.AddFillInternal()";
            }
            };

        appendHandler = new FillProperties.FillAppendHandler()
            {
                @Override
                public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FillsElementData.AppendFillInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FillElementData)";
            }
            };
    }
}

/*
 * Holds an ordered list of category children read from one XML element and writes them back out.
 * Reading keeps only child elements named "cat", builds a CategoryElement from each and appends it
 * to the list, and skips every other element with its content. Writing emits this element's start
 * tag with the caller's prefix and name, then each category as "dgm:cat", then the end tag. The
 * list is only assigned in resetAttributes, so reading, writing and getCategoryArray depend on
 * that having run first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

import java.util.Iterator;

public class CategoriesElement extends ElementBase
{
    ///
    /// PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData
    ///

    private static final com.aspose.slides.internal.util.AttributeNameTable catKey = new com.aspose.slides.internal.util.AttributeNameTable(
            "cat");
    /**
     * Categories in the order they were read or added; replaced by a new empty list on each
     * resetAttributes call.
     */
    private List<CategoryElement> categories;

    @Override
    protected void resetAttributes()
    {
        categories = new List<CategoryElement>();
    }

    /**
     * Reads nothing, because no attribute of this element is kept.
     */
    private void readAttributes(XmlReader reader)
    {
        ;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved before any reading so the loop can stop at the end tag that carries this same
        // local name.
        java.lang.String elName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for, so the list stays
        // empty.
        if (reader.isEmptyElement()) {
            return;
        }
        // The outer read() advances one node at a time, and the inner do-while classifies the
        // current node.
        for (; reader.read(); ) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes are passed over by breaking out to
                // the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Index 0 of the table is "cat". The child is parsed by CategoryElement's reader
                // constructor, and the break lets the outer read() move on from where that
                // constructor left the reader.
                if (catKey.indexOf(reader.getLocalName()) == 0) {
                    CategoryElement c = new CategoryElement(reader);
                    ((List) categories).addItem(c);
                    break;
                }
                // Any other element is skipped with its content. skip() already leaves the reader
                // on the following node, so the do-while checks that node again without another
                // read(), stopping at end of file.
                reader.skip();
            } while (!(reader.isEof()));
        }
    }

    @Override
    public void writeElement(java.lang.String prfx, XmlWriter writer, java.lang.String elName)
    {
        writer.writeStartElement(prfx, elName, null);
        Iterator iterator = categories.iterator();
        try {
            // Each child is written with the "dgm" prefix and the name "cat", whatever prefix and
            // name were passed for this element.
            while (iterator.hasNext()) {
                ((CategoryElement) iterator.next()).writeElement("dgm", writer, "cat");
            }
        } finally {
            // release the iterator if it holds resources
            if (com.aspose.slides.internal.util.TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Runs after the finally block, so the end tag is written only if every child was written
        // without an exception.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        ;
    }

    public CategoriesElement()
    {
        init();
    }

    public CategoriesElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    ///
    // PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData
    ///
    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    ///
    // PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData
    ///
    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Assigned in initDelegates. Each one reports only an identifying string through
     * getDelegateId.
     */
    private CategoryElement.AppendDelegate appendCatDelegate;
    private CategoryElement.AddDelegate addCatDelegate;

    // PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData
    @Override
    protected void initDelegates()
    {

        addCatDelegate = new CategoryElement.AddDelegate()
        {
            @Override
            public java.lang.String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData.AddCatInternal()";
            }
        };
        appendCatDelegate = new CategoryElement.AppendDelegate()
        {
            @Override
            public java.lang.String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData.AppendCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoryElementData)";
            }
        };

    }

    /**
     * Returns the categories as an array in list order. With no "cat" children the array is empty.
     */
    public final CategoryElement[] getCategoryArray()
    {
        return categories.toArray(new CategoryElement[0]);
    }
}

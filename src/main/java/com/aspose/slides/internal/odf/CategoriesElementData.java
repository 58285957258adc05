/*
 * Reads and writes a list of category entries. readElement turns each "cat" child into a
 * CategoryElementData, keeps them in document order and skips every other child. writeElement
 * emits the element under the prefix and name it is given, then writes each stored category as a
 * dgm:cat child. The delegate objects built in initDelegates carry identifier strings only, and
 * nothing in this class calls them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CategoriesElementData extends OpenXmlElementBase
{
    public static abstract class CatAppender extends Delegate
    {
    }

    public static abstract class CatFactory extends Delegate
    {
    }

    /**
     * One-name lookup: indexOf gives 0 for "cat", and any other child name goes to the skip
     * branch.
     */
    private static final AttributeNameTable catKey = new AttributeNameTable("cat");

    public CategoriesElementData()
    {
        init();
    }

    public CategoriesElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        // Creates the empty list that readElement appends to and writeElement walks; both use cats
        // with no null check.
        this.cats = new List<CategoryElementData>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end-tag node, so entering the loop would
        // read on into the parent's content.
        if (reader.isEmptyElement())
            return;

        // Each outer read() advances one node. The inner loop lets a node reached through skip()
        // be examined without reading again. Reading stops at the matching end tag or when the
        // input runs out.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elemName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (catKey.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // The child is built from the reader positioned on its start tag. Every
                        // cat is appended, duplicates included, so list order matches document
                        // order.
                        CategoryElementData cat = new CategoryElementData(reader);
                        this.cats.addItem(cat);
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

        Iterator iterator = this.cats.iterator();
        // The finally block disposes the iterator only when it implements IDisposable, and it does
        // so even if a child's write throws.
        try
        {
            while (iterator.hasNext())
                ((CategoryElementData) iterator.next()).writeElement("dgm", xmlWriter, "cat");
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {
        catFactory = new CategoryElementData.CategoryFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CategoriesElementData.AddCatInternal()";
            }
        };

        catAppender = new CategoryElementData.CategoryHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CategoriesElementData.AppendCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CategoryElementData)";
            }
        };
    }

    private CategoryElementData.CategoryHandler catAppender;

    private List<CategoryElementData> cats;
    /**
     * Returns the categories as an array in the order they were stored.
     */
    public final CategoryElementData[] getCatArray()
    {
        return cats.toArray(new CategoryElementData[0]);
    }

    private CategoryElementData.CategoryFactory catFactory;
}

/*
 * Holds an ordered list of category entries read from <cat> children and writes them back under
 * that name. The element has no attributes of its own, so parseAttributes does nothing.
 * readElement builds a CategoryElementData2 from each <cat> child in document order and skips all
 * other children. writeElement writes the categories in list order, each as dgm:cat, and
 * getCategories returns them as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CategoriesElementData2 extends ElementBase
{
    /**
     * "cat" at index 0 is the only child element this class recognizes.
     */
    private static final AttributeNameTable categoryElementName = new AttributeNameTable("cat");
    /**
     * Created by resetAttributes; writeElement and getCategories need it to be non-null.
     */
    private List<CategoryElementData2> categories;
    private CategoryElementData2.SetterDelegate appendCategorySetter;
    private CategoryElementData2.GetterDelegate addCategoryFactory;

    public CategoriesElementData2()
    {
        init();
    }
    public CategoriesElementData2(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Empty, so the reader never leaves the element and readElement's isEmptyElement check applies
     * to it directly.
     */
    private void parseAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        // A reset discards earlier categories instead of appending to them.
        categories = new List<CategoryElementData2>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The element's own name is kept so that only its matching end tag ends the read.
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreContent())
        {
children:
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), name))
                    return;
                // A non-element node leaves the inner loop, and the outer hasMoreContent check
                // decides whether reading continues.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (categoryElementName.indexOf(reader.getName()))
                {
                    case 0:
                        // The constructor reads the whole <cat> subtree; break children resumes at
                        // the outer loop without calling skip.
                        CategoryElementData2 category = new CategoryElementData2(reader);
                        categories.addItem(category);
                        break children;

                }
                // Any other child element is skipped together with its contents.
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String tag)
    {
        writer.writeStartElement(ns, tag, null);
        Iterator iterator = categories.iterator();
        try
        {
            while (iterator.hasNext())
            {
                CategoryElementData2 item = (CategoryElementData2)iterator.next();
                // Each category is written under the fixed "dgm" prefix, independent of the ns
                // passed in.
                item.writeElement("dgm", writer, "cat");
            }
        }
        finally
        {
            // Disposal runs in finally, so it also happens when writing a category throws.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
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
        // Both delegates override only getDelegateId; they use the delegate types nested in
        // CategoryElementData2.
        addCategoryFactory = new CategoryElementData2.GetterDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoriesElementData.AddCatInternal()";
            }
        }
;
        appendCategorySetter = new CategoryElementData2.SetterDelegate() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoriesElementData.AppendCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoryElementData)";
            }
        }
;
    }

    public final CategoryElementData2[] getCategories()
    {
        // Returns the categories in list order; an empty list gives a zero-length array.
        return categories.toArray(new CategoryElementData2[0]);
    }

    /**
     * This and AppendDelegate are empty abstract types; the fields above use
     * CategoryElementData2's delegate types instead.
     */
    public static abstract class AddDelegate extends Delegate
    {
    }
    public static abstract class AppendDelegate extends Delegate
    {
    }

}

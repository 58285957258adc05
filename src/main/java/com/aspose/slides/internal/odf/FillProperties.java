/*
 * Holds one fill choice, either a pattern fill or a gradient fill, wrapped in an OdfNumberItem
 * that pairs the child's element name with the child object. Reading goes through readElement,
 * which builds the matching child straight from the reader. Writing goes through writeElement,
 * which uses the stored name to pick the cast and emits the child under the "ssml" prefix. The
 * fillFactory delegate, set up in initDelegates, is the other way in: it calls createFill to build
 * an empty child by name, and createFill refuses to run once a fill is already held.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 <summary>
 Complex type "sml_CT_FillElementData".
 
 </summary>
*/
public class FillProperties extends ElementBase
{
    public abstract static class FillTypeHolder extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /** 
     <summary>
     Factory method for fill generation.
     
     </summary>
    */
    public abstract static class FillFactory extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /** 
     <summary>
     Appends existing fill.
     
     </summary>
    */
    public abstract static class FillAppendHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    /**
     * Indexes 0 and 1 drive every switch in this class: 0 is "patternFill" and 1 is
     * "gradientFill". A name the table does not map to 0 or 1 lands in the default branch.
     */
    private static final AttributeNameTable fillTypes = new AttributeNameTable("patternFill", "gradientFill");
    /**
     * The single chosen child, stored with its element name. While it is null, writeElement emits
     * an empty element.
     */
    private OdfNumberItem fill;
    private OdfNumberItem.AddNumberAndTextDelegate fillFactory;

    // Choice.

    public FillProperties()
    {
        init();
    }

    public FillProperties(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty child for the given name. For example, "gradientFill" maps to index 1 and
     * yields a GradientFillElement. A name outside the table throws, and so does a call made when
     * fill is already set, so an existing child is never replaced here.
     */
    private OdfNumberItem createFill(String name)
    {
        if (fill != null)
        {
            throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
        }
        switch (fillTypes.getIndex(name))
        {
            case 0:
                fill = new OdfNumberItem("patternFill", new PatternFill());
                break;
            case 1:
                fill = new OdfNumberItem("gradientFill", new GradientFillElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        return fill;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    /**
     * Reads children until the end tag whose name matches the one captured at entry. A recognised
     * child is parsed by its own reader constructor and overwrites fill, so if several fill
     * children appear the last one wins. An unknown child is skipped; when skip leaves the reader
     * on a node that is not an end element, the inner loop re-examines that node without calling
     * readNext, so it is not passed over.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so there is nothing more to consume.
        if (reader.isEmptyElement())
            return;
        while (reader.readNext())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (fillTypes.getIndex(reader.getLocalName()))
                {
                    case 0:
                        fill = new OdfNumberItem("patternFill", new PatternFill(reader));
                        break;
                    case 1:
                        fill = new OdfNumberItem("gradientFill", new GradientFillElement(reader));
                        break;
                    default:
                        // Choice unknown element.
                        reader.skip();
                        if (!reader.isEndElement())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prfx, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prfx, localName, null);

        if (fill != null)
        {
            // The cast must agree with the stored name, because the name chosen at read or create
            // time is the only record of which child type the item holds.
            switch (fillTypes.getIndex(fill.getName()))
            {
                case 0:
                    ((PatternFill)fill.getValue()).writeElement("ssml", writer, fill.getName());
                    break;
                case 1:
                    ((GradientFillElement)fill.getValue()).writeElement("ssml", writer, fill.getName());
                    break;
                default:
                    break;
            }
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
        // Wraps createFill so a caller holding only the delegate can add a fill by element name.
        // getDelegateId returns a fixed identifier string.
        fillFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String name)
            {
                return createFill(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FillElementData.AddFillPropertiesInternal(System.String)";
            }
        };
    }
}

/*
 * Models an element with an optional limUppPr child and two further children, e and lim, both kept
 * as AccExtensionData. Reading stores each known child as it appears and skips unknown ones.
 * Writing emits limUppPr only when present, then e and lim with no null check, always in that
 * order. initChildren supplies empty e and lim, and initDelegates builds the adder delegate that
 * calls addLimUpp.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LimUpp extends OpenXmlElementBase
{
    /**
     * readElement's cases 0, 1 and 2 depend on this order: limUppPr, e, lim.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[]{
            "limUppPr", "e", "lim"
        });
    private AccExtensionData lim;
    private AccExtensionData e;
    private LimUppPr limUppPr;
    private com.aspose.slides.internal.odf.LimUppPr.LimUppPrAdder addLimUppPrHandler;
    private com.aspose.slides.internal.odf.LimUppPr.LimUppPrSetter setLimUppPrHandler;

    public LimUpp()
    {
        init();
    }

    public LimUpp(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates a LimUppPr, stores it and returns it for the caller to fill; throws if limUppPr is
     * already set, whether by an earlier add or by parsing.
     */
    private LimUppPr addLimUpp()
    {
        if(limUppPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <limUppPr> element can be added.");
        else
            return limUppPr = new LimUppPr();
    }

    private void readAttributes(XmlReader reader)
    {
    }

    public final AccExtensionData getLim()
    {
        return lim;
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved first, because the reader's local name changes as children are read.
        String s = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag.
        if(reader.isEmptyElement())
            return;
        while(reader.read())
        {
childLoop:
            while(true)
            {
                // Parsing ends at the end tag that carries this element's own local name.
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), s))
                    return;
                if(reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch(childNames.indexOf(reader.getLocalName()))
                {
                case 0:
                    limUppPr = new LimUppPr(reader);
                    break childLoop;

                case 1:
                    // A parsed e or lim replaces whatever the field held, such as an empty
                    // instance from initChildren; with repeats the last one wins.
                    e = new AccExtensionData(reader);
                    break childLoop;

                case 2:
                    lim = new AccExtensionData(reader);
                    break childLoop;

                default:
                    // skip moves the reader past the unknown child, so the inner loop re-examines
                    // the node it lands on rather than reading again; at end of file control
                    // returns to the outer read, which then returns false.
                    reader.skip();
                    if(reader.isEof())
                        break childLoop;
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName)
    {
        writer.writeStartElement(prefix, elName, null);
        if(limUppPr != null)
            limUppPr.writeElement("m", writer, "limUppPr");
        // e and lim are written without a null check; initChildren gives them empty instances.
        e.writeElement("m", writer, "e");
        lim.writeElement("m", writer, "lim");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        e = new AccExtensionData();
        lim = new AccExtensionData();
    }

    @Override
    protected void initDelegates()
    {
        addLimUppPrHandler = new com.aspose.slides.internal.odf.LimUppPr.LimUppPrAdder() {

            @Override
            public final LimUppPr invoke()
            {
                // Routes through addLimUpp, so the single-limUppPr rule and its exception apply.
                return addLimUpp();
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppElementData.AddLimUppPrInternal()";
            }

        }
;
        setLimUppPrHandler = new com.aspose.slides.internal.odf.LimUppPr.LimUppPrSetter() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppElementData.SetLimUppPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppPrElementData)";
            }

        }
;
    }

    public final com.aspose.slides.internal.odf.LimUppPr.LimUppPrAdder getAddLimUppPrHandler()
    {
        return addLimUppPrHandler;
    }

    public final LimUppPr getLimUppPr()
    {
        return limUppPr;
    }

    public final AccExtensionData getE()
    {
        return e;
    }


}

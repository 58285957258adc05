/*
 * Models an element with an optional limLowPr child and two further children, e and lim, each kept
 * as AccExtensionData. Reading fills the fields as the children appear and skips anything else.
 * Writing emits limLowPr only when set, then e and lim without a null check, in that fixed order.
 * initChildren supplies empty e and lim, and initDelegates creates the adder delegate that backs
 * addLimLowPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LimLow extends OpenXmlElementBase
{
    /**
     * Order matters: readElement's cases 0, 1 and 2 map limLowPr, e and lim in this order.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[]{
            "limLowPr", "e", "lim"
        });
    private AccExtensionData lim;
    private AccExtensionData e;
    private LimLowPr limLowPr;
    private com.aspose.slides.internal.odf.LimLowPr.LimLowPrAdder addLimLowPrHandler;
    private com.aspose.slides.internal.odf.LimLowPr.LimLowPrSetter setLimLowPrHandler;

    public LimLow()
    {
        init();
    }

    public LimLow(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Creates, stores and returns a new LimLowPr so the caller fills the instance that
     * writeElement emits; throws if one is already present, whether added or parsed.
     */
    private LimLowPr addLimLowPr()
    {
        if(limLowPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <limLowPr> element can be added.");
        else
            return limLowPr = new LimLowPr();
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
        // Saved before reading children, since the reader's local name changes as it advances.
        String s = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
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
                    limLowPr = new LimLowPr(reader);
                    break childLoop;

                case 1:
                    // A parsed e or lim replaces the field's current value, such as an empty
                    // instance from initChildren; a repeated child keeps the last one.
                    e = new AccExtensionData(reader);
                    break childLoop;

                case 2:
                    lim = new AccExtensionData(reader);
                    break childLoop;

                default:
                    // skip already advances past the unknown child, so the inner loop re-examines
                    // the new current node; at end of file it falls back to the outer read, which
                    // then returns false.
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
        if(limLowPr != null)
            limLowPr.writeElement("m", writer, "limLowPr");
        // e and lim are written unconditionally, so they must be non-null here; initChildren gives
        // them empty instances.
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
        addLimLowPrHandler = new com.aspose.slides.internal.odf.LimLowPr.LimLowPrAdder() {

            @Override
            public final LimLowPr invoke()
            {
                // Forwards to addLimLowPr and so shares its one-limLowPr rule and exception.
                return addLimLowPr();
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowElementData.AddLimLowPrInternal()";
            }

        }
;
        setLimLowPrHandler = new com.aspose.slides.internal.odf.LimLowPr.LimLowPrSetter() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowElementData.SetLimLowPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowPrElementData)";
            }

        }
;
    }

    public final com.aspose.slides.internal.odf.LimLowPr.LimLowPrAdder getAddLimLowPrHandler()
    {
        return addLimLowPrHandler;
    }

    public final LimLowPr getLimLowPr()
    {
        return limLowPr;
    }

    public final AccExtensionData getE()
    {
        return e;
    }


}

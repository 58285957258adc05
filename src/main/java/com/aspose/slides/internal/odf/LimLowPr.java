/*
 * Models a property element whose only kept child is an optional ctrlPr, read from an XmlReader
 * and written back with the m prefix. Parsing stores ctrlPr when it appears and skips every other
 * child. Writing emits an empty element when ctrlPr is null. The nested LimLowPrAdder and
 * LimLowPrSetter delegate types are the ones LimLow uses for its limLowPr child, and addCtrlPr
 * backs the adder delegate created in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LimLowPr extends OpenXmlElementBase
{
    public static abstract class LimLowPrSetter extends Delegate
    {
    }


    public static abstract class LimLowPrAdder extends Delegate
    {
        public abstract LimLowPr invoke();

    }


    /**
     * Single-entry table: index 0 means the child is ctrlPr, any other result means it is skipped.
     */
    private static final AttributeNameTable ctrlPrNames = new AttributeNameTable(new String[] {
        "ctrlPr"
    });
    private CtrlPrElement ctrlPr;
    private CtrlPrElement.RunPropertiesSetterBase setCtrlPrHandler;
    private CtrlPrElement.RunPropertiesGetterBase addCtrlPrHandler;

    public LimLowPr()
    {
        init();
    }

    public LimLowPr(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Returns the newly stored CtrlPrElement for the caller to fill; throws when ctrlPr already
     * exists, whether parsed or added.
     */
    private CtrlPrElement addCtrlPr()
    {
        if(ctrlPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        else
            return ctrlPr = new CtrlPrElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so only the end tag with this element's own name stops the loop.
        String s = reader.getLocalName();
        readAttributes(reader);
        // Self-closing: no children and no end tag to look for.
        if(reader.isEmptyElement())
            return;
        while(reader.read())
        {
            // The do-while re-checks the current node after skip, which has already moved the
            // reader; when skip reaches end of file the loop exits and the outer read returns
            // false.
            do
            {
                // The end tag with this element's own local name ends parsing.
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), s))
                    return;
                if(reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                if(ctrlPrNames.indexOf(reader.getLocalName()) == 0)
                {
                    // After the ctrlPr constructor consumes the child, break leaves the do-while
                    // so the outer read moves past it; a second ctrlPr replaces the first.
                    ctrlPr = new CtrlPrElement(reader);
                    break;
                }
                reader.skip();
            } while(!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName)
    {
        // With ctrlPr null this writes just the start and end of the element.
        writer.writeStartElement(prefix, elName, null);
        if(ctrlPr != null)
            ctrlPr.writeElement("m", writer, "ctrlPr");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        addCtrlPrHandler = new CtrlPrElement.RunPropertiesGetterBase() {

            @Override
            public final CtrlPrElement invoke()
            {
                // Goes through addCtrlPr, so a second add throws.
                return addCtrlPr();
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowPrElementData.AddCtrlPrInternal()";
            }

        }
;
        setCtrlPrHandler = new CtrlPrElement.RunPropertiesSetterBase() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }

        }
;
    }

    public final CtrlPrElement.RunPropertiesGetterBase getAddCtrlPrHandler()
    {
        return addCtrlPrHandler;
    }

    public final CtrlPrElement getCtrlPr()
    {
        return ctrlPr;
    }


}

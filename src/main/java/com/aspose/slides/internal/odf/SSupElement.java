/*
 * Models an element with an optional sSupPr child followed by e and sup children. readElement
 * dispatches each child by its position in elementNames and builds the matching object from the
 * reader; unknown children are skipped. initChildren supplies empty e and sup objects, and
 * writeElement writes them unconditionally after sSupPr, in that fixed order whatever order they
 * were read in. sSupPr can also be created through the adder delegate, which refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SSupElement extends ElementBase
{
    /**
     * Index order matters: 0 is sSupPr, 1 is e and 2 is sup, matching the branches in readElement.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("sSupPr", "e", "sup");

    private SSupPrElement.CtrlPrAdderBase sSupPrAdder;
    private SSupPrElement.CtrlPrSetterBase sSupPrSetter;
    private SSupPrElement sSupPr;
    private AccExtensionData supElement;
    private AccExtensionData baseElement;

    public SSupElement()
    {
        init();
    }

    public SSupElement(XmlReader reader)
    {
        parseFrom(reader);
    }

	public final SSupPrElement.CtrlPrAdderBase getSSupPrAdder()
	{
		return sSupPrAdder;
	}
	
	/**
	 * Enforces at most one sSupPr; calling it when one was already parsed or added throws instead
	 * of replacing it.
	 */
	private SSupPrElement addSSupPr()
	{
		if (sSupPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <sSupPr> element can be added.");
		
		return sSupPr = new SSupPrElement();
	}
	
	public final SSupPrElement getSSupPr()
	{
		return sSupPr;
	}
	
	public final AccExtensionData getSup()
	{
		return supElement;
	}
	
	public final AccExtensionData getE()
	{
		return baseElement;
	}
	
    @Override
    protected void resetAttributes()
    {
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) return;

                // Non-element nodes exit the inner loop so the outer read advances past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                int index = elementNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    // A child built from the reader parses up to its own end tag and stays there,
                    // so break lets the outer read step past it; a repeated child replaces the
                    // earlier one.
                    sSupPr = new SSupPrElement(reader);
                    break;
                }

                if (index == 1)
                {
                    baseElement = new AccExtensionData(reader);
                    break;
                }

                if (index == 2)
                {
                    supElement = new AccExtensionData(reader);
                    break;
                }

                // Unlike the branches above, skip already moves to the next node, so the do-while
                // checks it without reading.
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    protected void initDelegates()
    {
        // The adder creates and stores the sSupPr child through addSSupPr and carries a fixed
        // identifier string from getDelegateId.
        sSupPrAdder = new SSupPrElement.CtrlPrAdderBase()
        {
			@Override
			public SSupPrElement invoke()
            {
                return addSSupPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                       + "m_CT_SSupElementData.AddSSupPrInternal()";
            }
        };

        sSupPrSetter = new SSupPrElement.CtrlPrSetterBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                       + "m_CT_SSupElementData.SetSSupPrInternal(Aspose."
                       + "Slides.PptxSerialization.PartParser.XmlParser.m_CT_"
                       + "SSupPrElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
        // Ensures e and sup are non-null, because writeElement calls them without a null check.
        baseElement = new AccExtensionData();
        supElement = new AccExtensionData();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // sSupPr is optional and written only when present, always under the "m" prefix.
        if (sSupPr != null)
        	sSupPr.writeElement("m", writer, "sSupPr");
        
        baseElement.writeElement("m", writer, "e");
        supElement.writeElement("m", writer, "sup");

        writer.writeEndElement();
    }
}

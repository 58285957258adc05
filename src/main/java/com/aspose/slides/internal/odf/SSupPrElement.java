/*
 * Models a properties element whose only recognized child is ctrlPr, stored as a CtrlPrElement.
 * readElement builds that child from the reader when a ctrlPr tag appears and skips any other
 * child. Alternatively, ctrlPrAdder creates it through addCtrlPr, which allows only one.
 * writeElement emits ctrlPr only when it exists. CtrlPrAdderBase, declared here with an invoke
 * that returns this type, is the delegate type that SSupElement uses to add its sSupPr child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SSupPrElement extends ElementBase
{
	private static final AttributeNameTable elementNames = new AttributeNameTable("ctrlPr");

	private CtrlPrElement.RunPropertiesGetterBase ctrlPrAdder;
	private CtrlPrElement ctrlPr;
	private CtrlPrElement.RunPropertiesSetterBase ctrlPrSetter;

	public SSupPrElement()
	{
		init();
	}

	public SSupPrElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	public final CtrlPrElement.RunPropertiesGetterBase getCtrlPrAdder()
	{
		return ctrlPrAdder;
	}
	
	/**
	 * Throws if ctrlPr already exists, whether it was parsed or added earlier, so at most one
	 * instance is ever held.
	 */
	private CtrlPrElement addCtrlPr()
	{
		if (ctrlPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
		
		return ctrlPr = new CtrlPrElement();
	}
	
	public final CtrlPrElement getCtrlPr()
	{
		return ctrlPr;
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
				// Local-name match only: nested ctrlPr content is consumed by the child's own
				// parsing, so the first end tag with this name seen here is this element's own.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) return;
				
				if (reader.getNodeType() != XmlReader.ELEMENT) break;

				if (elementNames.indexOf(reader.getLocalName()) == 0)
				{
					// The child reads up to its own end tag; break then lets the outer read
					// advance. A second ctrlPr tag replaces the first without the duplicate check
					// in addCtrlPr.
					ctrlPr = new CtrlPrElement(reader);
					break;
				}

				// Children other than ctrlPr are discarded; skip leaves the reader on the next
				// node for the do-while.
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	protected void initDelegates()
	{
		// The adder routes to addCtrlPr, so the one-instance rule applies to callers using the
		// delegate.
		ctrlPrAdder = new CtrlPrElement.RunPropertiesGetterBase()
		{
			@Override
			public CtrlPrElement invoke()
			{
				return addCtrlPr();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
				+ "m_CT_SSupPrElementData.AddCtrlPrInternal()";
			}
		};

		ctrlPrSetter = new CtrlPrElement.RunPropertiesSetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
				+ "m_CT_SSupPrElementData.SetCtrlPrInternal(Aspose."
				+ "Slides.PptxSerialization.PartParser.XmlParser.m_CT_"
				+ "CtrlPrElementData)";
			}
		};
	}
	
	@Override
	protected void initChildren()
	{
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// An absent ctrlPr produces an element with no children.
		if (ctrlPr != null)
			ctrlPr.writeElement("m", writer, "ctrlPr");

		writer.writeEndElement();
	}

	/**
	 * Delegate whose invoke returns a new SSupPrElement.
	 */
	public static abstract class CtrlPrAdderBase
		extends Delegate
	{
		public abstract SSupPrElement invoke();
	}
	
	public static abstract class CtrlPrSetterBase
		extends Delegate
	{
	}
}

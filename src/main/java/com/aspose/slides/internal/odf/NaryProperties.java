/*
 * Holds the optional property children of an n-ary math element and reads and writes them as
 * m-prefixed elements. readElement fills one field for each recognised child name, a repeated name
 * replacing the earlier value, and skips other elements. writeElement emits the fields that are
 * present in a fixed order: chr, limLoc, grow, subHide, supHide, ctrlPr. initDelegates builds
 * delegate objects that share these fields: setters that store a given chr, limLoc, grow, subHide
 * or supHide child, and an adder that creates the single ctrlPr child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Properties of an n-ary math element: the chr, limLoc, grow, subHide, supHide and ctrlPr children.
 */
public class NaryProperties extends OpenXmlElementBase
{
	/**
	 * The index of each name selects the field filled in readElement, so the order here must match
	 * switch cases 0 to 5.
	 */
	private static final AttributeNameTable propertyNames =
		new AttributeNameTable("chr", "limLoc", "grow", "subHide", "supHide", "ctrlPr");

	private CharValueElement chr;
	private MathIntValue limLoc;
	private MathOnOff grow;
	private MathOnOff subHide;
	private MathOnOff supHide;
	private CtrlPrElement ctrlPr;
	private CharValueElement.CharGetter chrAdder;
	private MathIntValue.MathIntValueAdder limLocAdder;
	private MathOnOff.OnOffAdder growAdder;
	private MathOnOff.OnOffAdder subHideAdder;
	private MathOnOff.OnOffAdder supHideAdder;
	private CtrlPrElement.RunPropertiesGetterBase ctrlPrAdder;
	private MathIntValue.MathIntValueSetter limLocSetter;
	private CharValueElement.CharSetter chrSetter;
	private MathOnOff.OnOffSetter growSetter;
	private MathOnOff.OnOffSetter subHideSetter;
	private MathOnOff.OnOffSetter supHideSetter;
	private CtrlPrElement.RunPropertiesSetterBase ctrlPrSetter;

	public static abstract class NaryPrAdder extends Delegate
	{
	}

	/**
	 * Abstract delegate type whose invoke receives a NaryProperties instance.
	 */
	public static abstract class NaryPrSetter extends Delegate
	{
		public abstract void invoke(NaryProperties component);
	}

	/**
	 * Reached through ctrlPrAdder; the first call creates and stores the ctrlPr child, and any
	 * later call throws instead of replacing it.
	 */
	private CtrlPrElement createCtrlPr()
	{
		if (ctrlPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");

		return ctrlPr = new CtrlPrElement();
	}

	/**
	 * Each of these private setters is reached only through the matching setter delegate built in
	 * initDelegates.
	 */
	private void setChr(CharValueElement value)
	{
		chr = value;
	}

	private void setLimLoc(MathIntValue value)
	{
		limLoc = value;
	}

	private void setGrow(MathOnOff value)
	{
		grow = value;
	}

	private void setSubHide(MathOnOff value)
	{
		subHide = value;
	}

	private void setSupHide(MathOnOff value)
	{
		supHide = value;
	}

	public NaryProperties()
	{
		init();
	}

	public NaryProperties(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * This element reads no attributes, so the reader stays on the element node for the
	 * isEmptyElement check.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Because the loop stops at the first end tag carrying this name, a nested element of the
		// same name with an unrecognised name is consumed whole by skip and its end tag is never
		// seen here.
		String startElementName = reader.getName();
		readAttributes(reader);

		// An empty element has no children to read, so every field stays as it was.
		if (reader.isEmptyElement())
			return;

		nodes:
		while (reader.read())
		{
			while (true)
			{
				// the end tag with the start name closes this element; only element nodes are handled
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					StringHelper.equals(reader.getName(), startElementName))
					return;

				// Text, whitespace and other non-element nodes go straight to the next read.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					continue nodes;

				// A repeated child name replaces the earlier value; ctrlPr is also replaced here,
				// unlike createCtrlPr, which throws on a second one.
				switch (propertyNames.lookup(reader.getName()))
				{
					case 0:
						chr = new CharValueElement(reader);
						continue nodes;
					case 1:
						limLoc = new MathIntValue(reader);
						continue nodes;
					case 2:
						grow = new MathOnOff(reader);
						continue nodes;
					case 3:
						subHide = new MathOnOff(reader);
						continue nodes;
					case 4:
						supHide = new MathOnOff(reader);
						continue nodes;
					case 5:
						ctrlPr = new CtrlPrElement(reader);
						continue nodes;
				}

				// skip() leaves the reader on the following node, which is examined without another read
				reader.skip();
				// At end of input, the outer loop's read returns false and the method ends.
				if (reader.isEof())
					continue nodes;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		// Fields left null are omitted, so an instance with no children writes an empty element.
		writer.writeStartElement(prefix, localName, null);

		if (chr != null)
			chr.writeElement("m", writer, "chr");
		if (limLoc != null)
			limLoc.writeElement("m", writer, "limLoc");
		if (grow != null)
			grow.writeElement("m", writer, "grow");
		if (subHide != null)
			subHide.writeElement("m", writer, "subHide");
		if (supHide != null)
			supHide.writeElement("m", writer, "supHide");
		if (ctrlPr != null)
			ctrlPr.writeElement("m", writer, "ctrlPr");

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
		// The adders for chr, limLoc, grow, subHide and supHide and the ctrlPr setter carry only a
		// delegate id; only ctrlPrAdder creates a child.
		chrAdder = new CharValueElement.CharGetter()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddChrInternal()";
			}
		};

		chrSetter = new CharValueElement.CharSetter()
		{
			@Override
			public void invoke(CharValueElement value)
			{
				setChr(value);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
			}
		};

		limLocAdder = new MathIntValue.MathIntValueAdder()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddLimLocInternal()";
			}
		};

		limLocSetter = new MathIntValue.MathIntValueSetter()
		{
			@Override
			public void invoke(MathIntValue value)
			{
				setLimLoc(value);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetLimLocInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLocElementData)";
			}
		};

		growAdder = new MathOnOff.OnOffAdder()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddGrowInternal()";
			}
		};

		growSetter = new MathOnOff.OnOffSetter()
		{
			@Override
			public void apply(MathOnOff value)
			{
				setGrow(value);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetGrowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
			}
		};

		subHideAdder = new MathOnOff.OnOffAdder()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddSubHideInternal()";
			}
		};

		subHideSetter = new MathOnOff.OnOffSetter()
		{
			@Override
			public void apply(MathOnOff value)
			{
				setSubHide(value);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetSubHideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
			}
		};

		supHideAdder = new MathOnOff.OnOffAdder()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddSupHideInternal()";
			}
		};

		supHideSetter = new MathOnOff.OnOffSetter()
		{
			@Override
			public void apply(MathOnOff value)
			{
				setSupHide(value);
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetSupHideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
			}
		};

		ctrlPrAdder = new CtrlPrElement.RunPropertiesGetterBase()
		{
			@Override
			public CtrlPrElement invoke()
			{
				// Returns the newly stored child, so anything set on it afterwards shows up
				// through getCtrlPr and in writeElement.
				return createCtrlPr();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddCtrlPrInternal()";
			}
		};

		ctrlPrSetter = new CtrlPrElement.RunPropertiesSetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};
	}

	public final CharValueElement getChr()
	{
		return chr;
	}

	/**
	 * Only setter delegates are exposed for chr, limLoc, grow, subHide and supHide, and only the
	 * adder for ctrlPr, matching which delegates do work.
	 */
	public final CharValueElement.CharSetter getChrSetter()
	{
		return chrSetter;
	}

	public final MathIntValue getLimLoc()
	{
		return limLoc;
	}

	public final MathIntValue.MathIntValueSetter getLimLocSetter()
	{
		return limLocSetter;
	}

	public final MathOnOff getGrow()
	{
		return grow;
	}

	public final MathOnOff.OnOffSetter getGrowSetter()
	{
		return growSetter;
	}

	public final MathOnOff getSubHide()
	{
		return subHide;
	}

	public final MathOnOff.OnOffSetter getSubHideSetter()
	{
		return subHideSetter;
	}

	public final MathOnOff getSupHide()
	{
		return supHide;
	}

	public final MathOnOff.OnOffSetter getSupHideSetter()
	{
		return supHideSetter;
	}

	public final CtrlPrElement getCtrlPr()
	{
		return ctrlPr;
	}

	public final CtrlPrElement.RunPropertiesGetterBase getCtrlPrAdder()
	{
		return ctrlPrAdder;
	}
}

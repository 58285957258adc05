/*
 * Holds the two alternatives of a markup-compatibility block for a chart style: a choice side
 * written under the c14 prefix and a fallback side written with the caller's prefix. Parsing
 * assigns whichever side the current element belongs to. The factories set up in initDelegates
 * instead create empty sides one at a time and refuse a second of either. On write, the pair is
 * wrapped in mc:AlternateContent when a choice exists, and a lone fallback is written bare.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.NamespaceUris;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

// mc:AlternateContent wrapper for the chart <style> element

public class StyleElement3 extends ElementBase 
{

	private BooleanElementData fallback; // Fallback
	private ValueElement5 choice; // Choice

	StyleElement3()
	{
		init();
	}

	StyleElement3(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Delegate type whose create returns a new StyleElement3; this class does not implement it.
	 */
	public static abstract class StyleFactory extends Delegate
	{
		public abstract StyleElement3 create();
	}
	public static abstract class StyleSetter extends Delegate
	{
	}

	/**
	 * Public delegate fields filled in by initDelegates. The two factories route to addFallback
	 * and addChoice, while the two setters supply only an identifier.
	 */
	public BooleanElementData.BooleanElementFactory fallbackFactory;
	public ValueElement5.Factory choiceFactory;
	public BooleanElementData.BooleanElementReader fallbackSetter;
	public ValueElement5.ValueSetter choiceSetter;

	/**
	 * Creates the choice side; a second call throws, so only one choice can exist through this
	 * path.
	 */
	private ValueElement5 addChoice()
	{
		if (choice != null)
			throw new Exception("Only one <style> element can be added.");
		choice = new ValueElement5();
		return choice;
	}
	/**
	 * Same one-only rule as addChoice, applied to the fallback side.
	 */
	private BooleanElementData addFallback()
	{
		if (fallback != null)
			throw new Exception("Only one <style> element can be added.");

		fallback = new BooleanElementData();
		return fallback;
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xr)
	{
		// Reads only the current element: it becomes the choice when it has the c14 prefix and the
		// chart namespace is listed in NamespaceUris.supported, otherwise the fallback. Either field is
		// replaced without the one-only check.
		if (NamespaceUris.supported.contains("http://schemas.microsoft.com/office/drawing/2007/8/2/chart") && "c14".equals(xr.getPrefix()))
			choice = new ValueElement5(xr);
		else
			fallback = new BooleanElementData(xr);
	}

	@Override
	public void writeElement(String prefix, XmlWriter xw, String tagName)
	{
		// With a choice, the output is mc:AlternateContent holding mc:Choice, which declares the
		// c14 namespace and requires it, followed by mc:Fallback when one is set. A consumer that
		// does not understand c14 reads the fallback instead. Both sides use the tag "style", not
		// tagName. When neither side is set, nothing is written.
		if (choice != null)
		{
			xw.writeStartElement("mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");
			if (choice != null)
			{
				xw.writeStartElement("mc", "Choice", null);
				xw.writeAttributeString("xmlns", "c14", null, "http://schemas.microsoft.com/office/drawing/2007/8/2/chart");
				xw.writeAttributeString("Requires", "c14");
				choice.writeElement("cht14", xw, "style");
				xw.writeEndElement();
			}
			if (fallback != null)
			{
				xw.writeStartElement("mc", "Fallback", null);
				fallback.writeElement(prefix, xw, "style");
				xw.writeEndElement();
			}
			xw.writeEndElement();
		}
		else if (fallback != null)
			fallback.writeElement(prefix, xw, "style");
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		fallbackFactory = new BooleanElementData.BooleanElementFactory()
		{
			@Override
			public BooleanElementData create()
			{
				return addFallback();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.AddFallbackInternal()";
			}
		};
		fallbackSetter = new BooleanElementData.BooleanElementReader()
		{
		
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StyleElementData)";
			}
		};

		choiceFactory = new ValueElement5.Factory()
		{
		
			@Override
			public ValueElement5 create()
			{
				return addChoice();
			}
		
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.AddChoice_c14Internal()";
			}
		};

		choiceSetter = new ValueElement5.ValueSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_cht_CT_StyleElementData.SetChoice_c14Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht14_CT_StyleElementData)";
			}
		};
	}

	public final BooleanElementData getFallback()
	{
		return fallback;
	}

	public final ValueElement5 getChoice()
	{
		return choice;
	}
}

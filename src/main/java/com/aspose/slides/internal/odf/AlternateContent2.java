/*
 * Reads and writes a markup-compatibility AlternateContent element: its Ignorable, MustUnderstand
 * and ProcessContent attributes, an ordered list of Choice children and one kept Fallback child.
 * readElement reads the attributes first. It then builds a ChoiceElementData or
 * FallbackElementData for each matching child and skips any other element. The choices list and
 * the fallback field are shared by parsing, by the factory delegates built in initDelegates and by
 * writeElement. writeElement emits the attributes, then every choice in list order, then the
 * fallback.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Markup-compatibility AlternateContent element with its Choice and Fallback children.
 */
public class AlternateContent2 extends OpenXmlElementBase
{
	/**
	 * Indexes 0 and 1 name child elements and indexes 2 to 4 name attributes; the switches in
	 * readAttributes and readElement depend on this order.
	 */
	private static final AttributeNameTable childNames =
		new AttributeNameTable("Choice", "Fallback", "Ignorable", "MustUnderstand", "ProcessContent");

	private String ignorable;
	private String mustUnderstand;
	private String processContent;
	private FallbackElementData fallback;
	private List<ChoiceElementData> choices;
	private ChoiceElementData.ElementFactory choiceAdder;
	private ChoiceElementData.ElementHandler choiceAppender;
	private FallbackElementData.ElementFactory fallbackAdder;
	private FallbackElementData.ElementHandler fallbackSetter;

	/**
	 * Reached through choiceAdder: appends a new empty choice after any parsed or previously added
	 * ones and returns it for the caller to fill.
	 */
	private ChoiceElementData createChoice()
	{
		ChoiceElementData child = new ChoiceElementData();
		choices.addItem(child);

		return child;
	}

	private FallbackElementData createFallback()
	{
		// A second Fallback through this path throws, while readElement simply replaces the field
		// with each Fallback it parses.
		if (fallback != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <fallback> element can be added.");

		return fallback = new FallbackElementData();
	}

	public AlternateContent2()
	{
		init();
	}

	public AlternateContent2(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		// An attribute matching index 0 or 1 names an element, not an attribute, so it falls
		// through both switches and is dropped.
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over.
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			switch (childNames.lookup(reader.getLocalName()))
			{
				case 2:
					ignorable = reader.getAttributeValue();
					continue;
				case 3:
					mustUnderstand = reader.getAttributeValue();
					continue;
				case 4:
					processContent = reader.getAttributeValue();
					continue;
			}

			// A local name with no match gets a second lookup by the name resolveQualifiedName
			// returns.
			switch (childNames.lookup(resolveQualifiedName(reader)))
			{
				case 2:
					ignorable = reader.getAttributeValue();
					continue;
				case 3:
					mustUnderstand = reader.getAttributeValue();
					continue;
				case 4:
					processContent = reader.getAttributeValue();
					continue;
			}
		}

		// Returns the reader from the last attribute to the element node, so readElement's
		// isEmptyElement check and reads start from the element.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// The choices list is created only here, and createChoice, readElement and writeElement
		// all use it without a null check.
		choices = new List<ChoiceElementData>();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startElementName = reader.getName();
		readAttributes(reader);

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

				if (reader.getNodeType() != XmlReader.ELEMENT)
					continue nodes;

				switch (childNames.lookup(reader.getName()))
				{
					case 0:
						choices.addItem(new ChoiceElementData(reader));
						continue nodes;
					case 1:
						fallback = new FallbackElementData(reader);
						continue nodes;
				}

				// skip() leaves the reader on the following node, which is examined without another read
				reader.skip();
				// At end of input, continuing the outer loop calls read, which then returns false
				// and ends the method.
				if (reader.isEof())
					continue nodes;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		if (ignorable != null)
			writer.writeAttributeString("mc:Ignorable", ignorable);
		if (mustUnderstand != null)
			writer.writeAttributeString("mc:MustUnderstand", mustUnderstand);
		if (processContent != null)
			writer.writeAttributeString("mc:ProcessContent", processContent);

		Iterator iterator = choices.iterator();
		try
		{
			while (iterator.hasNext())
				((ChoiceElementData) iterator.next()).writeElement("mc", writer, "Choice");
		}
		finally
		{
			// The iterator is disposed only when it implements IDisposable, and this happens even
			// if writing a choice throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		if (fallback != null)
			fallback.writeElement("mc", writer, "Fallback");

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
		// Only the two factories create children; choiceAppender and fallbackSetter carry just a
		// delegate id.
		choiceAdder = new ChoiceElementData.ElementFactory()
		{
			@Override
			public ChoiceElementData create()
			{
				return createChoice();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.AddChoiceInternal()";
			}
		};

		choiceAppender = new ChoiceElementData.ElementHandler()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.AppendChoiceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_ChoiceElementData)";
			}
		};

		fallbackAdder = new FallbackElementData.ElementFactory()
		{
			@Override
			public FallbackElementData create()
			{
				return createFallback();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.AddFallbackInternal()";
			}
		};

		fallbackSetter = new FallbackElementData.ElementHandler()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_FallbackElementData)";
			}
		};
	}

	public final ChoiceElementData.ElementFactory getChoiceAdder()
	{
		return choiceAdder;
	}

	public final FallbackElementData.ElementFactory getFallbackAdder()
	{
		return fallbackAdder;
	}

	public final ChoiceElementData[] getChoices()
	{
		return choices.toArray(new ChoiceElementData[0]);
	}

	public final FallbackElementData getFallback()
	{
		return fallback;
	}
}

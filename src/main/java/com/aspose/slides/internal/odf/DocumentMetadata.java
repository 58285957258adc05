/*
 * Reads and writes an element that holds a creator string, a date string and any number of
 * paragraph children. readElement collects the text of creator and date and builds one
 * OdfTextContainer per p element into the paragraphs list that resetAttributes creates.
 * writeElement writes dc:creator, dc:date and then each paragraph as text:p, in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DocumentMetadata extends ElementBase
{
	/**
	 * Positions are the case numbers in readElement: creator 0, date 1, p 2.
	 */
	private static final AttributeNameTable knownElements = new AttributeNameTable("creator", "date", "p");
	
	private String creator;
	/**
	 * Created in resetAttributes. Both addItem in readElement and the iteration in writeElement
	 * rely on it being non-null.
	 */
	private List<OdfTextContainer> paragraphs;
	private String date;
	
	private OdfTextContainer.ElementFactory addParagraphDelegate;
	private OdfTextContainer.WriterBase appendParagraphDelegate;
	
	public DocumentMetadata()
	{
		init();
	}
	
	public DocumentMetadata(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		
	}
	
	@Override
	protected void resetAttributes()
	{
		this.paragraphs = new List<OdfTextContainer>();
	}

	@Override
	@SuppressWarnings("unused")
	protected void readElement(XmlReader reader)
	{
		String beginTag = reader.getLocalName();
		String tag;
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), beginTag))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				tag = reader.getLocalName();
				// Matching uses the local name only, so any prefix on creator, date or p is
				// accepted.
				switch (knownElements.indexOf(tag))
				{
					case 0 :
						// The initial readString takes the first run of text. The loop below
						// appends further runs read after each read(), until the reader stands on
						// an end element.
						this.creator = reader.readString();
						if (reader.isEmptyElement())
							break;

						while (true)
						{
							// The loop stops at any end element, not only the creator's own end
							// tag.
							if (reader.getNodeType() == XmlReader.END_ELEMENT)
								break;
							reader.read();
							this.creator = StringExtensions.concat(this.creator, reader.readString());
						}

						break;
					case 1 :
						this.date = reader.readString();
						if (reader.isEmptyElement())
							break;

						while (true)
						{
							if (reader.getNodeType() == XmlReader.END_ELEMENT)
								break;
							reader.read();
							this.date = StringExtensions.concat(this.date, reader.readString());
						}

						break;
					// Every p child is kept, in document order, and written back in that same
					// order.
					case 2 :
						OdfTextContainer paragraph;
						paragraph = new OdfTextContainer(reader);
						paragraphs.addItem(paragraph);
						break;
					default :

						// Unknown children are dropped. continue re-examines the node that skip()
						// left the reader on rather than reading past it.
						reader.skip();
						if (reader.isEof())
						{
							break;
						}
						else
						{
							continue;
						}
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		
	    // Creator and date are always written first, before the paragraphs, whatever order they
	    // had in the input.
	    writeTextElement("dc", writer, "creator", creator, false);
		writeTextElement("dc", writer, "date", date, false);
		
		Iterator iterator = paragraphs.iterator();
		try
		{
			while (iterator.hasNext())
				((OdfTextContainer) iterator.next()).writeElement("text", writer, "p");
		}
		finally
		{
			// Disposes the iterator only if it implements IDisposable, and does so in finally so
			// it also happens when writing a paragraph throws.
			if (Operators.is(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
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
	// Both delegates only return fixed identifier strings, naming an add and an append operation
	// for the p child.
	addParagraphDelegate = new OdfTextContainer.ElementFactory() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChangeInfoElementData.AddPInternal()";}
};
appendParagraphDelegate = new OdfTextContainer.WriterBase() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChangeInfoElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";}
};
	}
}

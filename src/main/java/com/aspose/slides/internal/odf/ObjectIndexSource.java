/*
 * Represents an object index source: an index scope, a relative tab stop flag, five use-objects
 * flags, and two optional child templates for the index title and the index entries.
 * readAttributes fills the fields, while readElement builds the two children from the reader and
 * skips any other element. writeElement writes back only the attributes that differ from the
 * defaults set in resetAttributes, followed by whichever children exist. initDelegates creates
 * four delegate objects that carry identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ObjectIndexSource extends OpenXmlElementBase
{
	/**
	 * Int form of the scope "document", computed once in the static block; it is both the reset
	 * value of indexScope and the value writeElement leaves out.
	 */
	public static final int documentToken;
	
	/**
	 * Entries 0 and 1 are child element names and entries 2 to 8 are attribute names; the switch
	 * cases in readAttributes and readElement depend on these positions.
	 */
	private static final AttributeNameTable attributeNames;
	
	private boolean useChartObjects;
	private boolean useOtherObjects;
	private boolean useMathObjects;
	private boolean useSpreadsheetObjects;
	private boolean useDrawObjects;
	private int indexScope;
	private StyledTextElement indexTitleTemplate;
	private TextIllustrationIndexEntryContentData objectIndexEntryTemplate;
	private boolean relativeTabStopPosition;
	private StyledTextElement.AttributeWriter indexTitleTemplateAdder;
	private StyledTextElement.AttributeReader indexTitleTemplateSetter;
	private TextIllustrationIndexEntryContentData.AdderDelegate entryTemplateAdder;
	private TextIllustrationIndexEntryContentData.SetterDelegate entryTemplateSetter;
	
	public ObjectIndexSource()
	{
		init();
	}
	
	public ObjectIndexSource(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}
	
	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getQualifiedName()))
			{
				continue;
			}
			// Only indices 2 to 8 are attributes. A name matching entry 0 or 1 falls to the
			// default branch, and the second lookup then ignores it.
			switch (attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 2:
					this.indexScope = DocumentOrChapter.parse(xmlReader.getValue());
					continue;
				
				case 3:
					this.relativeTabStopPosition = XmlConvert.parseBoolean(xmlReader.getValue());
					continue;
				
				case 4:
					this.useSpreadsheetObjects = XmlConvert.parseBoolean(xmlReader.getValue());
					continue;
				
				case 5:
					this.useMathObjects = XmlConvert.parseBoolean(xmlReader.getValue());
					continue;
				
				case 6:
					this.useDrawObjects = XmlConvert.parseBoolean(xmlReader.getValue());
					continue;
				
				case 7:
					this.useChartObjects = XmlConvert.parseBoolean(xmlReader.getValue());
					continue;
				
				case 8:
					this.useOtherObjects = XmlConvert.parseBoolean(xmlReader.getValue());
					continue;
				
				default:
					// The second lookup uses resolveQualifiedName and runs when the local name is
					// not in the table; names that still do not match are dropped.
					switch (attributeNames.indexOf(this.resolveQualifiedName(xmlReader)))
					{
						case 2:
							this.indexScope = DocumentOrChapter.parse(xmlReader.getValue());
							continue;
						
						case 3:
							this.relativeTabStopPosition = XmlConvert.parseBoolean(xmlReader.getValue());
							continue;
						
						case 4:
							this.useSpreadsheetObjects = XmlConvert.parseBoolean(xmlReader.getValue());
							continue;
						
						case 5:
							this.useMathObjects = XmlConvert.parseBoolean(xmlReader.getValue());
							continue;
						
						case 6:
							this.useDrawObjects = XmlConvert.parseBoolean(xmlReader.getValue());
							continue;
						
						case 7:
							this.useChartObjects = XmlConvert.parseBoolean(xmlReader.getValue());
							continue;
						
						case 8:
							this.useOtherObjects = XmlConvert.parseBoolean(xmlReader.getValue());
							continue;
						
						default:
							continue;
					}
				
			}
		}
		xmlReader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		// These defaults are exactly the values writeElement omits, so an attribute read with its
		// default value, such as relative-tab-stop-position="true", is not written back.
		this.indexScope = documentToken;
		this.relativeTabStopPosition = true;
		this.useSpreadsheetObjects = false;
		this.useMathObjects = false;
		this.useDrawObjects = false;
		this.useChartObjects = false;
		this.useOtherObjects = false;
	}
	
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String name = xmlReader.getName();
		this.readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		while (xmlReader.read())
		{
			elementLoop:
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(xmlReader.getName(), name))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Child elements are matched by getName against table entries 0 and 1; a second
				// child of the same kind replaces the first.
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
					case 0:
						this.indexTitleTemplate = new StyledTextElement(xmlReader);
						// Leaving the inner loop here makes the outer read() run before the next
						// node is examined. The skip path instead re-checks the node that skipNode
						// leaves the reader on.
						break elementLoop;
					
					case 1:
						this.objectIndexEntryTemplate = new TextIllustrationIndexEntryContentData(xmlReader);
						break elementLoop;
					
					default:
						xmlReader.skipNode();
						break;
				}
				if (xmlReader.atEnd())
				{
					break;
				}
			}
			while (!xmlReader.atEnd());
		}
	}
	
	@Override
	public void writeElement(String namespacePrefix, XmlWriter xmlWriter, String localName)
	{
		xmlWriter.writeStartElement(namespacePrefix, localName, null);
		// Each attribute is written only when it differs from its reset default, so the relative
		// tab stop can only be written as "false" and the use flags only as "true".
		if (this.indexScope != documentToken)
		{
			xmlWriter.writeAttribute("text:index-scope", DocumentOrChapter.format(this.indexScope));
		}
		if (!this.relativeTabStopPosition)
		{
			xmlWriter.writeAttribute("text:relative-tab-stop-position", this.relativeTabStopPosition ? "true" : "false");
		}
		if (this.useSpreadsheetObjects)
		{
			xmlWriter.writeAttribute("text:use-spreadsheet-objects", this.useSpreadsheetObjects ? "true" : "false");
		}
		if (this.useMathObjects)
		{
			xmlWriter.writeAttribute("text:use-math-objects", this.useMathObjects ? "true" : "false");
		}
		if (this.useDrawObjects)
		{
			xmlWriter.writeAttribute("text:use-draw-objects", this.useDrawObjects ? "true" : "false");
		}
		if (this.useChartObjects)
		{
			xmlWriter.writeAttribute("text:use-chart-objects", this.useChartObjects ? "true" : "false");
		}
		if (this.useOtherObjects)
		{
			xmlWriter.writeAttribute("text:use-other-objects", this.useOtherObjects ? "true" : "false");
		}
		// Children follow the attributes, with the prefix "text" and fixed local names, the title
		// template before the entry template.
		if (this.indexTitleTemplate != null)
		{
			this.indexTitleTemplate.writeElement("text", xmlWriter, "index-title-template");
		}
		if (this.objectIndexEntryTemplate != null)
		{
			this.objectIndexEntryTemplate.writeElement("text", xmlWriter, "object-index-entry-template");
		}
		xmlWriter.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// Each anonymous delegate only overrides getDelegateId, returning a fixed identifier
		// string.
		this.indexTitleTemplateAdder = new StyledTextElement.AttributeWriter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ObjectIndexSourceElementData.AddIndexTitleTemplateInternal()";
			}
		};
		this.indexTitleTemplateSetter = new StyledTextElement.AttributeReader()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ObjectIndexSourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
			}
		};
		this.entryTemplateAdder = new TextIllustrationIndexEntryContentData.AdderDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ObjectIndexSourceElementData.AddObjectIndexEntryTemplateInternal()";
			}
		};
		this.entryTemplateSetter = new TextIllustrationIndexEntryContentData.SetterDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ObjectIndexSourceElementData.SetObjectIndexEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextIllustrationIndexEntryContentElementData)";
			}
		};
	}
	
	static
	{
		// Assigned before any instance can exist, so resetAttributes and writeElement always
		// compare against the parsed "document" value.
		documentToken = DocumentOrChapter.parse("document");
		final AttributeNameTable attributeNameTable = new AttributeNameTable("index-title-template", "object-index-entry-template", "text:index-scope", "text:relative-tab-stop-position", "text:use-spreadsheet-objects", "text:use-math-objects", "text:use-draw-objects", "text:use-chart-objects", "text:use-other-objects");
		attributeNames = attributeNameTable;
	}
}

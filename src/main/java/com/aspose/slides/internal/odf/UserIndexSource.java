/*
 * Holds and writes the source settings of a user index. From attributes it reads the scope, the
 * tab stop mode, the index name and a set of boolean inclusion flags; from child elements it reads
 * an optional title template and lists of entry templates and source style elements.
 * resetAttributes sets the defaults and creates the two lists, readAttributes and readElement fill
 * the state from an XmlReader, and writeElement writes it out again. Each attribute that has a
 * default is left out on write when it equals that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

import java.util.Iterator;

public class UserIndexSource extends OpenXmlElementBase
{
	/**
	 * Scope used when text:index-scope is absent. writeElement omits the attribute while
	 * indexScope equals this value.
	 */
	public static final int Default = DocumentOrChapter.parse("document");

	/**
	 * Indices 0 to 2 are child element local names, matched in readElement. Indices 3 to 11 are
	 * qualified attribute names, matched in readAttributes.
	 */
	private static final AttributeNameTable attributeNames
		= new AttributeNameTable("index-title-template", "user-index-entry-template",
			"index-source-styles", "text:index-scope", "text:relative-tab-stop-position", "text:index-name",
			"text:use-index-marks", "text:use-graphics", "text:use-tables", "text:use-floating-frames",
			"text:use-objects", "text:copy-outline-levels");

	private StyledTextElement indexTitleTemplate;
	/**
	 * Entry templates and source style elements are kept in the order they are read and written
	 * back in that order.
	 */
	private List<UserIndexEntryTemplate> userEntryTemplates;
	private List<IndexSourceStylesElement> indexSourceStyles;
	private int indexScope;
	private boolean relativeTabStopPosition;
	private String indexName;
	private boolean useIndexMarks;
	private boolean useGraphics;
	private boolean useTables;
	private boolean useFloatingFrames;
	private boolean useObjects;
	private boolean copyOutlineLevels;

	public UserIndexSource()
	{
		init();
	}

	public UserIndexSource(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String attributeName = reader.getPrefix();
			if ("xmlns".equals(attributeName)) continue;

			// A match by qualified name sets its field, and break then moves on to the next
			// attribute. Any other result falls to the default branch, which retries with
			// resolveQualifiedName and ignores the attribute if that also finds no entry.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 3:
					indexScope = DocumentOrChapter
						.parse(reader.getValue());
					break;
				case 4:
					relativeTabStopPosition = XmlConvert.toBoolean(reader.getValue());
					break;
				case 5:
					indexName = reader.getValue();
					break;
				case 6:
					useIndexMarks = XmlConvert.toBoolean(reader.getValue());
					break;
				case 7:
					useGraphics = XmlConvert.toBoolean(reader.getValue());
					break;
				case 8:
					useTables = XmlConvert.toBoolean(reader.getValue());
					break;
				case 9:
					useFloatingFrames = XmlConvert.toBoolean(reader.getValue());
					break;
				case 10:
					useObjects = XmlConvert.toBoolean(reader.getValue());
					break;
				case 11:
					copyOutlineLevels = XmlConvert.toBoolean(reader.getValue());
					break;
				default:
					// fall back to the normalized attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 3:
							indexScope = DocumentOrChapter
								.parse(reader.getValue());
							break;
						case 4:
							relativeTabStopPosition = XmlConvert
								.toBoolean(reader.getValue());
							break;
						case 5:
							indexName = reader.getValue();
							break;
						case 6:
							useIndexMarks = XmlConvert.toBoolean(reader.getValue());
							break;
						case 7:
							useGraphics = XmlConvert.toBoolean(reader.getValue());
							break;
						case 8:
							useTables = XmlConvert.toBoolean(reader.getValue());
							break;
						case 9:
							useFloatingFrames = XmlConvert
								.toBoolean(reader.getValue());
							break;
						case 10:
							useObjects = XmlConvert.toBoolean(reader.getValue());
							break;
						case 11:
							copyOutlineLevels = XmlConvert
								.toBoolean(reader.getValue());
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// relativeTabStopPosition starts true and every use flag starts false. writeElement relies
		// on these defaults to decide which attributes to omit.
		indexScope = Default;
		relativeTabStopPosition = true;
		useIndexMarks = false;
		useGraphics = false;
		useTables = false;
		useFloatingFrames = false;
		useObjects = false;
		copyOutlineLevels = false;
		// The lists are created here because readElement adds to them and writeElement iterates
		// them without a null check.
		userEntryTemplates = new List<UserIndexEntryTemplate>();
		indexSourceStyles = new List<IndexSourceStylesElement>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement()) return;

		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) return;

				// nodes that are not elements are read past
				if (reader.getNodeType() != XmlReader.ELEMENT) break;

				// Each known child is built by its own reader constructor, and the break then lets
				// the outer read move on from where that constructor leaves the reader. A second
				// index-title-template replaces the first.
				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						indexTitleTemplate = new StyledTextElement(reader);
						break;
					case 1:
						userEntryTemplates.addItem(new UserIndexEntryTemplate(reader));
						break;
					case 2:
						indexSourceStyles.addItem(new IndexSourceStylesElement(reader));
						break;
					default:
						// after skipping, the reader may already stand on the next node
						reader.skip();
						if (reader.isEof()) break;
						// For an unknown child, continue re-examines the node that skip moved to,
						// rather than calling read and passing over it.
						continue;
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Omitted when equal to Default, so a source read without the attribute is written without
		// one.
		if (indexScope != Default)
		{
			writer.writeAttribute("text:index-scope", DocumentOrChapter
				.format(indexScope));
		}

		// Written only when false, the non-default value, so the value written here is always
		// false.
		if (!relativeTabStopPosition)
		{
			writer.writeAttribute("text:relative-tab-stop-position", relativeTabStopPosition ? "true" : "false");
		}

		// The index name is written unconditionally, even when no text:index-name was read.
		writer.writeAttribute("text:index-name", indexName);

		// Each use flag and copyOutlineLevels is written only when true, so these blocks always
		// write true.
		if (useIndexMarks)
		{
			writer.writeAttribute("text:use-index-marks", useIndexMarks ? "true" : "false");
		}

		if (useGraphics)
		{
			writer.writeAttribute("text:use-graphics", useGraphics ? "true" : "false");
		}

		if (useTables)
		{
			writer.writeAttribute("text:use-tables", useTables ? "true" : "false");
		}

		if (useFloatingFrames)
		{
			writer.writeAttribute("text:use-floating-frames", useFloatingFrames ? "true" : "false");
		}

		if (useObjects)
		{
			writer.writeAttribute("text:use-objects", useObjects ? "true" : "false");
		}

		if (copyOutlineLevels)
		{
			writer.writeAttribute("text:copy-outline-levels", copyOutlineLevels ? "true" : "false");
		}

		// Children follow the attributes: first the title template, then every entry template,
		// then every source style element. Each is written under the text prefix with a fixed
		// element name, whatever prefix it was read with.
		if (indexTitleTemplate != null)
		{
			indexTitleTemplate.writeElement("text", writer, "index-title-template");
		}

		Iterator iterator = userEntryTemplates.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((UserIndexEntryTemplate) iterator.next()).writeElement("text", writer, "user-index-entry-template");
			}
		}
		finally
		{
			// The iterator is disposed only when it implements IDisposable, and the finally block
			// runs even if a child's writeElement throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		Iterator styleIterator = indexSourceStyles.iterator();
		try
		{
			while (styleIterator.hasNext())
			{
				((IndexSourceStylesElement) styleIterator.next()).writeElement("text", writer, "index-source-styles");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(styleIterator, IDisposable.class))
			{
				((IDisposable) styleIterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	private StyledTextElement.AttributeWriter indexTitleTemplateAdder;
	private StyledTextElement.AttributeReader indexTitleTemplateSetter;
	private UserIndexEntryTemplate.EntryFactory userEntryTemplateAdder;
	private UserIndexEntryTemplate.EntryDelegate userEntryTemplateAppender;
	private IndexSourceStylesElement.AddIndexSourceStyleDelegate sourceStylesAdder;
	private IndexSourceStylesElement.AppendIndexSourceStyleDelegate sourceStylesAppender;

	@Override
	protected void initDelegates()
	{
		// Builds six delegate objects, an adder and a setter or appender for each kind of child.
		// Each one overrides only getDelegateId, which returns a fixed identifier string.
		indexTitleTemplateAdder = new StyledTextElement.AttributeWriter()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexSourceElementData.AddIndexTitleTemplateInternal()";
			}
		};

		indexTitleTemplateSetter = new StyledTextElement.AttributeReader()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexSourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
			}
		};

		userEntryTemplateAdder = new UserIndexEntryTemplate.EntryFactory()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexSourceElementData.AddUserIndexEntryTemplateInternal()";
			}
		};

		userEntryTemplateAppender = new UserIndexEntryTemplate.EntryDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexSourceElementData.AppendUserIndexEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexEntryTemplateElementData)";
			}
		};

		sourceStylesAdder = new IndexSourceStylesElement.AddIndexSourceStyleDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexSourceElementData.AddIndexSourceStylesInternal()";
			}
		};

		sourceStylesAppender = new IndexSourceStylesElement.AppendIndexSourceStyleDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexSourceElementData.AppendIndexSourceStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStylesElementData)";
			}
		};
	}
}

/*
 * Models a bibliography source element, which reads no attributes of its own and holds at most one
 * index title template plus a list of bibliography entry templates. readElement sorts each child
 * by name into those two slots. writeElement emits the title template first and then the entry
 * templates in stored order, so the output order can differ from the input order. The list comes
 * from resetAttributes and must exist before reading or writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class BibliographySource extends ElementBase {
	/**
	 * Index 0 fills indexTitleTemplate and index 1 adds to entries. writeElement uses the same
	 * strings as tag names.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("index-title-template", "bibliography-entry-template"); // 2 items
	private StyledTextElement indexTitleTemplate;
	private List<BibliographyEntryTemplate> entries;
	private StyledTextElement.AttributeWriter titleTemplateAdder;
	private StyledTextElement.AttributeReader titleTemplateSetter;
	private BibliographyEntryTemplate.BibliographyEntryTemplateAdder entryTemplateAdder;
	private BibliographyEntryTemplate.BibliographyEntryTemplateAppender entryTemplateAppender;
	
	public BibliographySource() {
		init();
	}
	public BibliographySource(XmlReader reader) {
		parseFrom(reader);
	}
	
	/**
	 * No attribute of this element is read, so any attributes it carries are ignored.
	 */
	private void parseAttributes(XmlReader reader) {
	}
	
	@Override
	protected void resetAttributes() {
		entries = new List<BibliographyEntryTemplate>();
	}

	@Override
	protected void readElement(XmlReader reader) {		
		String name = reader.getElementName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		
		while (reader.moveToNextChild()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), name)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				switch (childNames.indexOf(reader.getElementName())) {
					case 0:
						// A second index-title-template replaces the first, so only the last one
						// read survives.
						indexTitleTemplate = new StyledTextElement(reader);
						break;
						
					case 1:
						BibliographyEntryTemplate entryTemplate = new BibliographyEntryTemplate(reader);
						entries.addItem(entryTemplate);
						break;
						
					// Unknown elements are stepped over one node at a time and re-checked.
					// Non-element nodes break out to moveToNextChild.
					default:
						reader.read();
						if (reader.isAtEnd()) {
							break;
						} else {
							continue;
						}
				}

				// next child
				break;
			}
		}
	}

	@Override
	public void writeElement(String ns, XmlWriter writer, String name) {
		writer.writeStartElement(ns, name, null);	
	
		// write children "index-title-template"
		if (indexTitleTemplate != null) {
			// Written only when a title template was read.
			indexTitleTemplate.writeElement("text", writer, "index-title-template");
		}
	
		// Each entry template is written with ns "text" under the tag bibliography-entry-template.
		// Afterwards the iterator is disposed if it implements IDisposable.
		Iterator iterator = entries.iterator();
		try {
			while (iterator.hasNext()) {
				((BibliographyEntryTemplate) iterator.next()).writeElement("text", writer, "bibliography-entry-template");
			}
		} finally {
			if (Operators.is(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
		
	}
	
	/**
	 * Each of the four delegate objects only reports a fixed id string through getDelegateId;
	 * nothing else is overridden here.
	 */
	@Override
	protected void initDelegates() {
		titleTemplateAdder = new StyledTextElement.AttributeWriter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographySourceElementData.AddIndexTitleTemplateInternal()";
			}
		};
		
		titleTemplateSetter = new StyledTextElement.AttributeReader() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographySourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
			}
		};
		
		entryTemplateAdder = new BibliographyEntryTemplate.BibliographyEntryTemplateAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographySourceElementData.AddBibliographyEntryTemplateInternal()";
			}
		};
		
		entryTemplateAppender = new BibliographyEntryTemplate.BibliographyEntryTemplateAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographySourceElementData.AppendBibliographyEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographyEntryTemplateElementData)";
			}
		};
	}
}

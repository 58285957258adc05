/*
 * Models a bibliography entry template: a type attribute, a style-name attribute and an ordered
 * list of index-entry-span, index-entry-tab-stop and index-entry-bibliography children. Each child
 * is kept as an OdfNumberItem that pairs its element name with the element object, and writing
 * later uses that name to decide how to cast the value. readElement fills the list in document
 * order, addEntry (reached through the entryAdder delegate) appends fresh empty children, and
 * writeElement replays the list. All three rely on resetAttributes having created the list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class BibliographyEntryTemplate extends ElementBase {
	/**
	 * Indexes 0 to 2 are child element names and 3 to 4 are attribute names. The same table serves
	 * parsing, addEntry and writing.
	 */
	private static final AttributeNameTable entryElements = new AttributeNameTable("index-entry-span", "index-entry-tab-stop", "index-entry-bibliography", "text:bibliography-type", "text:style-name"); // 5 items
	private int bibliographyType;
	private List<OdfNumberItem> entries;
	private String styleName;
	private OdfNumberItem.AddNumberAndTextDelegate entryAdder;
	
	public abstract static class BibliographyEntryTemplateAppender extends DelegateBase {
	}
	
	public abstract static class BibliographyEntryTemplateAdder extends DelegateBase {
	}
	
	public BibliographyEntryTemplate() {
		init();
	}
	public BibliographyEntryTemplate(XmlReader reader) {
		parseFrom(reader);
	}
	
	/**
	 * Appends a new, empty child for the given element name and returns it so the caller can fill
	 * it. Any other name throws; for example, "index-entry-text" raises "Wrong element:
	 * index-entry-text".
	 */
	private OdfNumberItem addEntry(String lname) {
		OdfNumberItem entry = null;
		switch (entryElements.indexOf(lname)) {
			case 0:
				entry = new OdfNumberItem("index-entry-span", new StyleNameTextElement());
				break;
			case 1:
				entry = new OdfNumberItem("index-entry-tab-stop", new TabStopElement());
				break;
			case 2:
				entry = new OdfNumberItem("index-entry-bibliography", new BibliographyDataFieldElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", lname));
		}
		entries.addItem(entry);
		return entry;
	}
	
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getName())) {
				continue;
			}
	
			int index = entryElements.indexOf(reader.getLocalName());
			// Only the two attribute slots count here. A local name that hits a child element slot
			// (0 to 2) is treated as unmatched and resolved again, and if it still lands there the
			// switch ignores it.
			if (index != 3 && index != 4) {
				// unknown local name: look up the resolved attribute name
				index = entryElements.indexOf(resolveQualifiedName(reader));
			}
			switch (index) {
				case 3:
					bibliographyType = BibliographyEntryType.parse(reader.getValue());
					break;
				case 4:
					styleName = reader.getValue();
					break;
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes() {
		// entries is null until this runs, and addEntry, readElement and writeElement all
		// dereference it.
		bibliographyType = 0;
		entries = new List<OdfNumberItem>();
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
				// An end tag carrying this element's own name closes the element and ends the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), name)) {
					return;
				}
				// Text and other non-element nodes are not kept; control returns to
				// moveToNextChild.
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
	
				// A known child is parsed by its own reader constructor and stored under its
				// element name. An unknown element is stepped over one node at a time and
				// re-checked.
				switch (entryElements.indexOf(reader.getElementName())) {
					case 0:
						StyleNameTextElement text = new StyleNameTextElement(reader);
						entries.addItem(new OdfNumberItem("index-entry-span", text));
						break;
	
					case 1:
						TabStopElement stop = new TabStopElement(reader);
						entries.addItem(new OdfNumberItem("index-entry-tab-stop", stop));
						break;
	
					case 2:
						BibliographyDataFieldElement field = new BibliographyDataFieldElement(reader);
						entries.addItem(new OdfNumberItem("index-entry-bibliography", field));
						break;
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
		// text:bibliography-type
		writer.writeAttributeString("text:bibliography-type", BibliographyEntryType.format(bibliographyType));
		// text:style-name
		writer.writeAttributeString("text:style-name", styleName);
		// Children are written in list order, each with ns "text" and its stored name. An item
		// whose name is none of the three child names is skipped.
		Iterator iterator = entries.iterator();
		try {
			while (iterator.hasNext()) {
				OdfNumberItem item = (OdfNumberItem) iterator.next();
				switch (entryElements.indexOf(item.getName())) {
					case 0:
						StyleNameTextElement text = (StyleNameTextElement)item.getValue();
						text.writeElement("text", writer, item.getName());
						break;
					case 1:
						TabStopElement stop = (TabStopElement)item.getValue();
						stop.writeElement("text", writer, item.getName());
						break;
					case 2:
						BibliographyDataFieldElement field = (BibliographyDataFieldElement)item.getValue();
						field.writeElement("text", writer, item.getName());
						break;
					default:
						break;
				}
			}
		} finally {
			// The iterator is disposed only when it implements IDisposable, even if a write
			// throws.
			if (Operators.is(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
		
	}

	@Override
	protected void initDelegates() {
		// Routes the delegate's create call to addEntry, so each new child is both created and
		// appended to entries.
		entryAdder = new OdfNumberItem.AddNumberAndTextDelegate() {
			@Override
			public OdfNumberItem create(String name) {
				return addEntry(name);
			}
			@Override
			public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_BibliographyEntryTemplateElementData.AddIndexEntriesInternal(System.String)"; }
		};
	}
}

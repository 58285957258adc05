/*
 * Models one ODF bibliography entry mark: 32 possible attributes, each kept in its own field, plus
 * the element's text content. readElement hands the attributes to parseAttributes and then gathers
 * text nodes into text, and writeElement sends the same data back out in the table's order. The
 * position of each name in attributeNames is the case number that picks its field, so the table,
 * the switch and the write sequence must stay aligned. Only bibliographyType is converted to a
 * number; every other value is kept as the raw string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BibliographyEntry extends ElementBase {
	/**
	 * Positions are fixed: index 0 is the bibliography type and indexes 1 to 31 are the string
	 * fields in declaration order, so index 23 is text:year, for example. Inserting or reordering
	 * a name shifts every later case in parseAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:bibliography-type", "text:identifier", "text:address", "text:annote", "text:author", "text:booktitle", "text:chapter", "text:edition", "text:editor", "text:howpublished", "text:institution", "text:journal", "text:month", "text:note", "text:number", "text:organizations", "text:pages", "text:publisher", "text:school", "text:series", "text:title", "text:report-type", "text:volume", "text:year", "text:url", "text:custom1", "text:custom2", "text:custom3", "text:custom4", "text:custom5", "text:isbn", "text:issn"); // 32 items
	/**
	 * Numeric code from BibliographyEntryType.parse. Unlike the string fields it is always
	 * written, so a value never set stays 0 and still goes out through format(0).
	 */
	private int bibliographyType;
	private String identifier;
	private String address;
	private String annote;
	private String author;
	private String booktitle;
	private String chapter;
	private String edition;
	private String editor;
	private String howPublished;
	private String institution;
	private String journal;
	private String month;
	private String note;
	private String number;
	private String organizations;
	private String pages;
	private String publisher;
	private String school;
	private String series;
	private String title;
	private String reportType;
	private String volume;
	private String year;
	private String url;
	private String custom1;
	private String custom2;
	private String custom3;
	private String custom4;
	private String custom5;
	private String isbn;
	private String issn;
	/**
	 * Character content from text and whitespace child nodes. It stays null until such a node is
	 * read, and while null no content is written.
	 */
	private String text;	
	
	public BibliographyEntry() {
		init();
	}
	public BibliographyEntry(XmlReader reader) {
		parseFrom(reader);
	}
	
	/**
	 * Walks every attribute of the current element and stores the value of each recognised name,
	 * leaving other fields untouched. Only an attribute named exactly xmlns is skipped.
	 */
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getName())) {
				continue;
			}
			
			int index = attributeNames.indexOf(reader.getLocalName());
			// Any result outside 0..31, including a negative not-found value, sends the name
			// through resolveQualifiedName for a second lookup in the same table.
			if (index < 0 || index > 31) {
				// unknown local name: look up the resolved attribute name
				index = attributeNames.indexOf(resolveQualifiedName(reader));
			}
			// A name that is still unmatched has no case here, so the attribute is dropped, and a
			// repeated attribute overwrites the earlier value. For example, a resolved name
			// text:year gives index 23 and its value lands in year.
			switch (index) {
				case 0:
					bibliographyType = BibliographyEntryType.parse(reader.getValue());
					break;
				case 1:
					identifier = reader.getValue();
					break;
				case 2:
					address = reader.getValue();
					break;
				case 3:
					annote = reader.getValue();
					break;
				case 4:
					author = reader.getValue();
					break;
				case 5:
					booktitle = reader.getValue();
					break;
				case 6:
					chapter = reader.getValue();
					break;
				case 7:
					edition = reader.getValue();
					break;
				case 8:
					editor = reader.getValue();
					break;
				case 9:
					howPublished = reader.getValue();
					break;
				case 10:
					institution = reader.getValue();
					break;
				case 11:
					journal = reader.getValue();
					break;
				case 12:
					month = reader.getValue();
					break;
				case 13:
					note = reader.getValue();
					break;
				case 14:
					number = reader.getValue();
					break;
				case 15:
					organizations = reader.getValue();
					break;
				case 16:
					pages = reader.getValue();
					break;
				case 17:
					publisher = reader.getValue();
					break;
				case 18:
					school = reader.getValue();
					break;
				case 19:
					series = reader.getValue();
					break;
				case 20:
					title = reader.getValue();
					break;
				case 21:
					reportType = reader.getValue();
					break;
				case 22:
					volume = reader.getValue();
					break;
				case 23:
					year = reader.getValue();
					break;
				case 24:
					url = reader.getValue();
					break;
				case 25:
					custom1 = reader.getValue();
					break;
				case 26:
					custom2 = reader.getValue();
					break;
				case 27:
					custom3 = reader.getValue();
					break;
				case 28:
					custom4 = reader.getValue();
					break;
				case 29:
					custom5 = reader.getValue();
					break;
				case 30:
					isbn = reader.getValue();
					break;
				case 31:
					issn = reader.getValue();
					break;
			}
		}
		// Returns the reader from the last attribute to the element node. readElement needs this
		// before it asks isEmptyElement and walks the children.
		reader.moveToElement();
	}
	
	/**
	 * Only the type is cleared; the string fields and text keep any earlier value.
	 */
	@Override
	protected void resetAttributes() {
		bibliographyType = 0;
	}
	
	@Override
	protected void readElement(XmlReader reader) {		
		// Kept so the loop below can tell this element's own end tag from other end tags.
		String name = reader.getElementName();
		parseAttributes(reader);
		// A self-closing element has no children and no end tag, so reading stops right after the
		// attributes.
		if (reader.isEmptyElement()) {
			return;
		}
		
		// The outer loop moves between children. The inner loop lets the current node be examined
		// again after a read, and it ends at the matching end tag or when a child is done.
		while (reader.moveToNextChild()) {				
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), name)) {
					return;
				}
				// Element children are stepped over one read at a time and the next node
				// re-checked. Text and whitespace nodes are appended to text, and any other node
				// moves on to the next child.
				if (reader.getNodeType() == XmlReader.ELEMENT) {
					attributeNames.indexOf(reader.getElementName());
				} else if (reader.getNodeType() != XmlReader.TEXT
						&& reader.getNodeType() != XmlReader.WHITESPACE 
						&& reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
					break;
				} else {
					// After storing, the break skips the read below, which leaves moveToNextChild
					// to advance past this node.
					text = StringHelper.append(text, reader.getValue());
					break;
				}
				
				
				// Steps one node past an element child. At end of input the inner loop stops and
				// the outer moveToNextChild decides whether anything is left.
				reader.read();
				if (reader.isAtEnd())
					break;
			}
		}
	}
	
	@Override
	public void writeElement(String ns, XmlWriter writer, String name) {
		// Output order is the start tag with a null third argument, then the type attribute
		// unconditionally, then each non-null string attribute in attributeNames order, then text
		// as content, and finally the end tag.
		writer.writeStartElement(ns, name, null);		
	
		// text:bibliography-type
		writer.writeAttributeString("text:bibliography-type", BibliographyEntryType.format(bibliographyType));
		// text:identifier
		if (identifier != null)
			writer.writeAttributeString("text:identifier", identifier);
		// text:address
		if (address != null)
			writer.writeAttributeString("text:address", address);
		// text:annote
		if (annote != null)
			writer.writeAttributeString("text:annote", annote);
		// text:author
		if (author != null)
			writer.writeAttributeString("text:author", author);
		// text:booktitle
		if (booktitle != null)
			writer.writeAttributeString("text:booktitle", booktitle);
		// text:chapter
		if (chapter != null)
			writer.writeAttributeString("text:chapter", chapter);
		// text:edition
		if (edition != null)
			writer.writeAttributeString("text:edition", edition);
		// text:editor
		if (editor != null)
			writer.writeAttributeString("text:editor", editor);
		// text:howpublished
		if (howPublished != null)
			writer.writeAttributeString("text:howpublished", howPublished);
		// text:institution
		if (institution != null)
			writer.writeAttributeString("text:institution", institution);
		// text:journal
		if (journal != null)
			writer.writeAttributeString("text:journal", journal);
		// text:month
		if (month != null)
			writer.writeAttributeString("text:month", month);
		// text:note
		if (note != null)
			writer.writeAttributeString("text:note", note);
		// text:number
		if (number != null)
			writer.writeAttributeString("text:number", number);
		// text:organizations
		if (organizations != null)
			writer.writeAttributeString("text:organizations", organizations);
		// text:pages
		if (pages != null)
			writer.writeAttributeString("text:pages", pages);
		// text:publisher
		if (publisher != null)
			writer.writeAttributeString("text:publisher", publisher);
		// text:school
		if (school != null)
			writer.writeAttributeString("text:school", school);
		// text:series
		if (series != null)
			writer.writeAttributeString("text:series", series);
		// text:title
		if (title != null)
			writer.writeAttributeString("text:title", title);
		// text:report-type
		if (reportType != null)
			writer.writeAttributeString("text:report-type", reportType);
		// text:volume
		if (volume != null)
			writer.writeAttributeString("text:volume", volume);
		// text:year
		if (year != null)
			writer.writeAttributeString("text:year", year);
		// text:url
		if (url != null)
			writer.writeAttributeString("text:url", url);
		// text:custom1
		if (custom1 != null)
			writer.writeAttributeString("text:custom1", custom1);
		// text:custom2
		if (custom2 != null)
			writer.writeAttributeString("text:custom2", custom2);
		// text:custom3
		if (custom3 != null)
			writer.writeAttributeString("text:custom3", custom3);
		// text:custom4
		if (custom4 != null)
			writer.writeAttributeString("text:custom4", custom4);
		// text:custom5
		if (custom5 != null)
			writer.writeAttributeString("text:custom5", custom5);
		// text:isbn
		if (isbn != null)
			writer.writeAttributeString("text:isbn", isbn);
		// text:issn
		if (issn != null)
			writer.writeAttributeString("text:issn", issn);
		// text content
		if (text != null)
			writer.writeString(text);
		// Closes the element opened by writeStartElement above, once per call.
		writer.writeEndElement();
	}

	/**
	 * This element has no child elements or delegates, so both setup hooks are empty.
	 */
	@Override
	protected void initChildren() {
		
	}

	@Override
	protected void initDelegates() {
		
	}
}

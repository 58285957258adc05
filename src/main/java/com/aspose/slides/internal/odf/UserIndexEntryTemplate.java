/*
 * Maps an index-entry template made of an outline level, a style name and an ordered list of entry
 * items. Each item is an OdfNumberItem that pairs a tag name with a typed element for a chapter,
 * page number, text, span or tab stop. readElement appends one item per recognised child in
 * document order. writeElement replays the list in that order, casting each element back to the
 * type its name implies. addEntry, reachable through entryFactory, builds an empty item of the
 * right type from a name and appends it to the same list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class UserIndexEntryTemplate extends ElementBase {
	
	/**
	 * Indices 0 to 4 are child tag names and indices 5 and 6 are attribute names. The switches in
	 * addEntry, readElement and writeElement all depend on these positions.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("index-entry-chapter",
			"index-entry-page-number", "index-entry-text", "index-entry-span", "index-entry-tab-stop",
			"text:outline-level", "text:style-name");
	
	private long level;
	
	/**
	 * resetAttributes replaces this with an empty list. readElement and addEntry only ever append
	 * to it, and the order of the list is the order writeElement writes.
	 */
	private List<OdfNumberItem> entries;
	
	private String styleName;
	
	/**
	 * Assigned in initDelegates. Its invoke forwards to addEntry, so items created through it land
	 * in entries.
	 */
	private OdfNumberItem.ElementFactory entryFactory;
	
	public abstract static class EntryFactory extends Delegate {
	}
	
	
	public UserIndexEntryTemplate() {
		init();
	}
	
	public UserIndexEntryTemplate(XmlReader xmlreader) {
		parseFrom(xmlreader);
	}
	
	/**
	 * For example, "index-entry-span" gives index 3 and yields an item holding a
	 * StyleNameTextElement. "text:style-name" (index 6), or any name not in the table, reaches
	 * default and throws, and nothing is appended.
	 */
	private OdfNumberItem addEntry(String name) {
		OdfNumberItem entry;
		switch (attributeNames.indexOf(name)) {
			case 0:
				{
					/**
					 @xmlname index-entry-chapter
					*/
					entry = new OdfNumberItem("index-entry-chapter", new TextDisplayElement());
					break;
				}
			
			case 1:
				{
					/**
					 @xmlname index-entry-page-number
					*/
					entry = new OdfNumberItem("index-entry-page-number", new StyleTargetElement());
					break;
				}
			
			case 2:
				{
					/**
					 @xmlname index-entry-text
					*/
					entry = new OdfNumberItem("index-entry-text", new StyleLinkElement());
					break;
				}
			
			case 3:
				{
					/**
					 @xmlname index-entry-span
					*/
					entry = new OdfNumberItem("index-entry-span", new StyleNameTextElement());
					break;
				}
			
			case 4:
				{
					/**
					 @xmlname index-entry-tab-stop
					*/
					entry = new OdfNumberItem("index-entry-tab-stop", new TabStopElement());
					break;
				}
			
			default:
				{
					throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
				}
		}
		// The list holds the same object that is returned, so later changes the caller makes to
		// the item are what writeElement emits.
		entries.addItem(entry);
		return entry;
	}
	
	private void readAttributes(XmlReader xmlreader) {
		while (xmlreader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlreader.getPrefix())) {
				continue;
			}
			
			int atIndex;
			atIndex = attributeNames.indexOf(xmlreader.getName());
			// The 0xFFFFFFFFL mask keeps only the low 32 bits of the parsed value, so level always
			// ends up as a non-negative long from 0 to 4294967295.
			if (atIndex == 5) {
				/**
				 @xmlname text:outline-level
				*/
				level = (XmlConvert.parseUnsignedInt(xmlreader.getValue()) & 0xFFFFFFFFL);
			} else if (atIndex == 6) {
				/**
				 @xmlname text:style-name
				*/
				styleName = xmlreader.getValue();
			} else {
				// retry with the name resolved by the base class
				atIndex = attributeNames.indexOf(resolveQualifiedName(xmlreader));
				if (atIndex == 5) {
					/**
					 @xmlname text:outline-level
					*/
					level = (XmlConvert.parseUnsignedInt(xmlreader.getValue()) & 0xFFFFFFFFL);
				} else if (atIndex == 6) {
					/**
					 @xmlname text:style-name
					*/
					styleName = xmlreader.getValue();
				}
			}
		}
		// Returns the reader from the attribute list to the element so that readElement can test
		// for an empty element and walk the children.
		xmlreader.moveToElement();
	}
	
	@Override
	protected void resetAttributes() {
		entries = new List<OdfNumberItem>();
	}
	
	@Override
	protected void readElement(XmlReader xmlreader) {
		String elementName = xmlreader.getName();
		readAttributes(xmlreader);
		if (xmlreader.isEmptyElement()) {
			return;
		}
		while (xmlreader.hasNextElement()) {
			while (true) {
				if (xmlreader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlreader.getName(), elementName)) {
					return;
				}
				if (xmlreader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Each recognised child is parsed by the reader constructor of its element type
				// and appended in document order. This keeps an interleaving such as text, tab
				// stop, page number in sequence.
				switch (attributeNames.indexOf(xmlreader.getName())) {
					case 0:
						{
							/**
							 @xmlname index-entry-chapter
							*/
							entries.addItem(new OdfNumberItem("index-entry-chapter", new TextDisplayElement(xmlreader)));
							break;
						}
					
					case 1:
						{
							/**
							 @xmlname index-entry-page-number
							*/
							entries.addItem(new OdfNumberItem("index-entry-page-number", new StyleTargetElement(xmlreader)));
							break;
						}
					
					case 2:
						{
							/**
							 @xmlname index-entry-text
							*/
							entries.addItem(new OdfNumberItem("index-entry-text", new StyleLinkElement(xmlreader)));
							break;
						}
					
					case 3:
						{
							/**
							 @xmlname index-entry-span
							*/
							entries.addItem(new OdfNumberItem("index-entry-span", new StyleNameTextElement(xmlreader)));
							break;
						}
					
					case 4:
						{
							/**
							 @xmlname index-entry-tab-stop
							*/
							entries.addItem(new OdfNumberItem("index-entry-tab-stop", new TabStopElement(xmlreader)));
							break;
						}
					
					default:
						{
							// skip unknown children; the reader already stands on the next node
							xmlreader.skip();
							// When the skip lands on the end of the element, break hands control
							// back to hasNextElement. Otherwise, continue examines the new node
							// directly so that it is not skipped over.
							if (xmlreader.isEndOfElement()) {
								break;
							}
							continue;
						}
				}
				break;
			}
		}
	}
	
	@Override
	public void writeElement(String xmlnsPrefix, XmlWriter xmlwriter, String tagName) {
		xmlwriter.writeStartElement(xmlnsPrefix, tagName, null);
		// Here the level has no unset marker and is always written. When no attribute was read,
		// the field keeps Java's default of 0.
		xmlwriter.writeAttribute("text:outline-level", XmlConvert.toString(level));
		xmlwriter.writeAttribute("text:style-name", styleName);
		{
			Iterator<OdfNumberItem> en = entries.iterator();
			try {
				while (en.hasNext()) {
					OdfNumberItem entry = en.next();
					// Names outside indices 0 to 4 match no case and are written as nothing. Each
					// cast assumes the element was created with the type this name maps to in
					// addEntry and readElement.
					switch (attributeNames.indexOf(entry.getName())) {
						case 0:
							{
								/**
								 @xmlname index-entry-chapter
								*/
								((TextDisplayElement) entry.getElement()).writeElement("text", xmlwriter, entry.getName());
								break;
							}
						
						case 1:
							{
								/**
								 @xmlname index-entry-page-number
								*/
								((StyleTargetElement) entry.getElement()).writeElement("text", xmlwriter, entry.getName());
								break;
							}
						
						case 2:
							{
								/**
								 @xmlname index-entry-text
								*/
								((StyleLinkElement) entry.getElement()).writeElement("text", xmlwriter, entry.getName());
								break;
							}
						
						case 3:
							{
								/**
								 @xmlname index-entry-span
								*/
								((StyleNameTextElement) entry.getElement()).writeElement("text", xmlwriter, entry.getName());
								break;
							}
						
						case 4:
							{
								/**
								 @xmlname index-entry-tab-stop
								*/
								((TabStopElement) entry.getElement()).writeElement("text", xmlwriter, entry.getName());
								break;
							}
					}
				}
			}
			finally {
				// The iterator is disposed only when it implements IDisposable. The finally block
				// does this even when a write throws.
				if (TypeCheck.isInstance(en, IDisposable.class)) {
					((IDisposable) en).dispose();
				}
			}
		}
		xmlwriter.writeEndElement();
	}
	
	
	@Override
	protected void initChildren() {
	}
	
	@Override
	protected void initDelegates() {
		// An anonymous delegate. Its identifier string is fixed, and its only work is the call to
		// addEntry.
		entryFactory = new OdfNumberItem.ElementFactory() {
					
					@Override
					public final OdfNumberItem invoke(String name) {
						return addEntry(name);
					}
					
					@Override
					public final String getDelegateId() {
						return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserIndexEntryTemplateElementData.AddIndexEntriesInternal(System.String)";
					}
				};
	}
	
	
	public abstract static class EntryDelegate extends Delegate {
	}
}

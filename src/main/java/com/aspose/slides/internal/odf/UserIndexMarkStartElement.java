/*
 * Reads and writes an element holding a text:id, a text:index-name and an optional outline level.
 * readAttributes fills all three fields, trying the raw name first and then the base-class
 * resolved name. readElement skips any child elements. writeElement always writes id and
 * index-name, and writes the level only when it is not the unset marker.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserIndexMarkStartElement extends ElementBase {
	
	/**
	 * These are attribute names only. Indices 0 to 2 select id, outline level and index name in
	 * both lookup passes of readAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:id",
			"text:outline-level", "text:index-name");
	
	private String id;
	
	private String indexName;
	
	/**
	 * Starts at 0xFFFFFFFFL from resetAttributes, which writeElement treats as absent. Parsed
	 * values are masked to their low 32 bits.
	 */
	private long outlineLevel;
	
	public UserIndexMarkStartElement() {
		init();
	}
	
	public UserIndexMarkStartElement(XmlReader xmlreader) {
		parseFrom(xmlreader);
	}
	
	private void readAttributes(XmlReader xmlreader) {
		while (xmlreader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlreader.getPrefix())) {
				continue;
			}
			
			int atIndex;
			atIndex = attributeNames.indexOf(xmlreader.getName());
			if (atIndex == 0) {
				/**
				 @xmlname text:id
				*/
				id = xmlreader.getValue();
			} else if (atIndex == 1) {
				/**
				 @xmlname text:outline-level
				*/
				outlineLevel = (XmlConvert.parseUnsignedInt(xmlreader.getValue()) & 0xFFFFFFFFL);
			} else if (atIndex == 2) {
				/**
				 @xmlname text:index-name
				*/
				indexName = xmlreader.getValue();
			} else {
				// retry with the name resolved by the base class
				atIndex = attributeNames.indexOf(resolveQualifiedName(xmlreader));
				if (atIndex == 0) {
					/**
					 @xmlname text:id
					*/
					id = xmlreader.getValue();
				} else if (atIndex == 1) {
					/**
					 @xmlname text:outline-level
					*/
					outlineLevel = (XmlConvert.parseUnsignedInt(xmlreader.getValue()) & 0xFFFFFFFFL);
				} else if (atIndex == 2) {
					/**
					 @xmlname text:index-name
					*/
					indexName = xmlreader.getValue();
				}
			}
		}
		// Moves the reader back onto the element after the attribute scan, as readElement needs
		// the element node for its empty and end-tag checks.
		xmlreader.moveToElement();
	}
	
	@Override
	protected void resetAttributes() {
		// With no outline level in the input, writeElement finds 4294967295 here and omits the
		// attribute. A literal input of 4294967295 gives the same result.
		outlineLevel = 0xFFFFFFFFL;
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
				// No case besides default, so each child is skipped. When the skip does not reach
				// the end of the element, continue tests the node it landed on.
				switch (attributeNames.indexOf(xmlreader.getName())) {
					default:
						{
							// skip unknown children; the reader already stands on the next node
							xmlreader.skip();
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
		xmlwriter.writeAttribute("text:id", id);
		// The level is written between id and index-name. It is left out only when its low 32 bits
		// equal the marker.
		if ((outlineLevel & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
			xmlwriter.writeAttribute("text:outline-level", XmlConvert.toString(outlineLevel));
		}
		xmlwriter.writeAttribute("text:index-name", indexName);
		xmlwriter.writeEndElement();
	}
	
	
	@Override
	protected void initChildren() {
	}
	
	@Override
	protected void initDelegates() {
	}
}

/*
 * Reads and writes an element holding a text:string-value, a text:index-name and an optional
 * outline level. readAttributes fills the fields from either the raw or the resolved attribute
 * name, and readElement discards any child elements. writeElement always emits string-value and
 * index-name, and includes the outline level only when it was set to something other than the
 * marker value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserIndexStringValue extends ElementBase {
	
	/**
	 * Attribute names only. Index 0 is string-value, 1 is outline-level and 2 is index-name in
	 * both lookup passes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("text:string-value",
			"text:outline-level", "text:index-name");
	
	private String stringValue;
	
	private String indexName;
	
	/**
	 * resetAttributes sets this to 0xFFFFFFFFL to mean absent. A parsed value is masked so that it
	 * stays between 0 and 4294967295.
	 */
	private long outlineLevel;
	
	public UserIndexStringValue() {
		init();
	}
	
	public UserIndexStringValue(XmlReader xmlreader) {
		parseFrom(xmlreader);
	}
	
	private void readAttributes(XmlReader xmlreader) {
		while (xmlreader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlreader.getPrefix())) {
				continue;
			}
			
			int atIndex;
			// The else branch runs only when the raw name is not in the table. It repeats the same
			// three checks against resolveQualifiedName's result.
			atIndex = attributeNames.indexOf(xmlreader.getName());
			if (atIndex == 0) {
				/**
				 @xmlname text:string-value
				*/
				stringValue = xmlreader.getValue();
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
					 @xmlname text:string-value
					*/
					stringValue = xmlreader.getValue();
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
		xmlreader.moveToElement();
	}
	
	@Override
	protected void resetAttributes() {
		// Example: an element without text:outline-level keeps 4294967295 here, and writeElement
		// writes no outline-level attribute for it.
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
				// Every child hits default and is skipped. The loop returns once the node is this
				// element's own end tag.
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
		xmlwriter.writeAttribute("text:string-value", stringValue);
		// The same 32-bit mask as on read, so the comparison ignores any bits above 32.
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

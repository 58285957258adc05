/*
 * Maps a user-index element to fields and back. readElement first reads the attributes (style
 * name, name, protected flag, protection key), then walks the children. It builds a
 * UserIndexSource and an IndexBody from the matching child elements and skips any other child.
 * writeElement emits the attributes and then both children in that fixed order. One name table
 * serves both lookups: indices 0 and 1 are child element names, and indices 2 to 5 are attribute
 * names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserIndex extends ElementBase {
	
	/**
	 * Position in this table is meaningful, because readAttributes and readElement compare the
	 * numeric index that indexOf returns. Inserting or reordering a name shifts every index check
	 * below.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("user-index-source",
			"index-body", "text:style-name", "text:name", "text:protected", "text:protection-key");
	
	private String styleName;
	
	/**
	 * resetAttributes sets this to 0xFF to mean unset. writeElement writes text:protected only
	 * when the value differs from 0xFF.
	 */
	private byte protection;
	
	private String name;
	
	private String protectionKey;
	
	private UserIndexSource indexSource;
	
	private IndexBody indexBody;
	
	public UserIndex() {
		init();
	}
	
	public UserIndex(XmlReader xmlreader) {
		parseFrom(xmlreader);
	}
	
	private void readAttributes(XmlReader xmlreader) {
		while (xmlreader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlreader.getPrefix())) {
				continue;
			}
			
			int atIndex;
			// The raw attribute name is tried first. Only on a miss does the else branch look up
			// the name returned by resolveQualifiedName, so either spelling fills the same field.
			atIndex = attributeNames.indexOf(xmlreader.getName());
			if (atIndex == 2) {
				/**
				 @xmlname text:style-name
				*/
				styleName = xmlreader.getValue();
			} else if (atIndex == 3) {
				/**
				 @xmlname text:name
				*/
				name = xmlreader.getValue();
			} else if (atIndex == 4) {
				/**
				 @xmlname text:protected
				*/
				protection = parseBoolean(xmlreader.getValue());
			} else if (atIndex == 5) {
				/**
				 @xmlname text:protection-key
				*/
				protectionKey = xmlreader.getValue();
			} else {
				// retry with the name resolved by the base class
				atIndex = attributeNames.indexOf(resolveQualifiedName(xmlreader));
				if (atIndex == 2) {
					/**
					 @xmlname text:style-name
					*/
					styleName = xmlreader.getValue();
				} else if (atIndex == 3) {
					/**
					 @xmlname text:name
					*/
					name = xmlreader.getValue();
				} else if (atIndex == 4) {
					/**
					 @xmlname text:protected
					*/
					protection = parseBoolean(xmlreader.getValue());
				} else if (atIndex == 5) {
					/**
					 @xmlname text:protection-key
					*/
					protectionKey = xmlreader.getValue();
				}
			}
		}
		// Moves the reader back from the last attribute to the element node, so that
		// isEmptyElement and the child walk in readElement see the element itself.
		xmlreader.moveToElement();
	}
	
	@Override
	protected void resetAttributes() {
		protection = (byte) 0xFF;
	}
	
	@Override
	protected void readElement(XmlReader xmlreader) {
		// Captured before the walk so the loop can recognise this element's own end tag and return
		// there.
		String elementName = xmlreader.getName();
		readAttributes(xmlreader);
		if (xmlreader.isEmptyElement()) {
			return;
		}
		while (xmlreader.hasNextElement()) {
			while (true) {
				// Matching the name stops only at this element's own closing tag.
				if (xmlreader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlreader.getName(), elementName)) {
					return;
				}
				if (xmlreader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Index 0 or 1 builds a child from the reader. Any other index, including an
				// attribute name that happens to match, falls to default and the child is skipped.
				switch (attributeNames.indexOf(xmlreader.getName())) {
					case 0:
						{
							/**
							 @xmlname user-index-source
							*/
							indexSource = new UserIndexSource(xmlreader);
							break;
						}
					
					case 1:
						{
							/**
							 @xmlname index-body
							*/
							indexBody = new IndexBody(xmlreader);
							break;
						}
					
					default:
						{
							// skip unknown children; the reader already stands on the next node
							xmlreader.skip();
							// At the end of the element, break leaves the inner loop for
							// hasNextElement. Otherwise, continue re-checks the node the skip
							// landed on without advancing, so a sibling right after a skipped
							// element is not passed over.
							if (xmlreader.isEndOfElement()) {
								break;
							}
							continue;
						}
				}
				// After a known child has been read, leaving the inner loop lets hasNextElement
				// move on to the next node.
				break;
			}
		}
	}
	
	@Override
	public void writeElement(String xmlnsPrefix, XmlWriter xmlwriter, String tagName) {
		xmlwriter.writeStartElement(xmlnsPrefix, tagName, null);
		if (styleName != null) {
			xmlwriter.writeAttribute("text:style-name", styleName);
		}
		xmlwriter.writeAttribute("text:name", name);
		// A stored 1 writes "true", any other value except 0xFF writes "false", and 0xFF omits the
		// attribute entirely.
		if (protection != (byte) 0xFF) {
			xmlwriter.writeAttribute("text:protected", protection == (byte) 0x1 ? "true" : "false");
		}
		if (protectionKey != null) {
			xmlwriter.writeAttribute("text:protection-key", protectionKey);
		}
		// Both children are written every time. initChildren creates empty instances of each, and
		// readElement replaces them when the matching child is found.
		indexSource.writeElement("text", xmlwriter, "user-index-source");
		indexBody.writeElement("text", xmlwriter, "index-body");
		xmlwriter.writeEndElement();
	}
	
	
	@Override
	protected void initChildren() {
		indexSource = new UserIndexSource();
		indexBody = new IndexBody();
	}
	
	@Override
	protected void initDelegates() {
	}
}

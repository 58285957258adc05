/*
 * Holds one ODF dash style as eight draw attributes, which it reads from an XmlReader and writes
 * back through an XmlWriter. readElement parses the attributes with parseAttributes and then skips
 * every child, so only attributes carry data. Setters and getters expose the values between
 * reading and writing. resetAttributes zeroes the three integer fields. writeElement treats zero
 * dots counts and null strings as absent and leaves those attributes out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

// 
/// ODF dash style element.
/// 
public class DashStyleElement extends ElementBase
{
	/**
	 * Attribute names in a fixed order that parseAttributes depends on; for example, index 3 is
	 * draw:dots1, so inserting a name shifts every case label in both switches.
	 */
	private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("draw:name", "draw:display-name", "draw:style", "draw:dots1", "draw:dots1-length", "draw:dots2", "draw:dots2-length", "draw:distance");
	private String dots2Length;
	private String distance;
	private String name;
	/**
	 * Coded value that goes through CornerShape.parse on read and CornerShape.format on write; it
	 * is written on every output, even when it is 0.
	 */
	private int style;
	private String displayName;
	private int dots1;
	private String dots1Length;
	private int dots2;
	
	public DashStyleElement() {
		init();
	}
	
	public DashStyleElement(XmlReader reader) {
		parseFrom(reader);
	}
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Namespace declaration attributes carry no element data, so they are passed over
			// before the table lookup.
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			switch (ATTRIBUTES.indexOf(reader.getName())) {
				case 0:
				{
					name = reader.getValue();
				}
				break;
				case 1:
				{
					displayName = reader.getValue();
				}
				break;
				case 2:
				{
					style = CornerShape.parse(reader.getValue());
				}
				break;
				case 3:
				{
					// Dots counts are parsed as 32-bit integers. writeElement omits them when they
					// are 0, so an explicit 0 read here is not written back out.
					dots1 = XmlConvert.parseInt32(reader.getValue());
				}
				break;
				case 4:
				{
					dots1Length = reader.getValue();
				}
				break;
				case 5:
				{
					dots2 = XmlConvert.parseInt32(reader.getValue());
				}
				break;
				case 6:
				{
					dots2Length = reader.getValue();
				}
				break;
				case 7:
				{
					distance = reader.getValue();
				}
				break;
				default:
				{
					// retry with the namespace-resolved attribute name
					switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
					case 0:
						name = reader.getValue();
						break;
					case 1:
						displayName = reader.getValue();
						break;
					case 2:
						style = CornerShape.parse(reader.getValue());
						break;
					case 3:
						dots1 = XmlConvert.parseInt32(reader.getValue());
						break;
					case 4:
						dots1Length = reader.getValue();
						break;
					case 5:
						dots2 = XmlConvert.parseInt32(reader.getValue());
						break;
					case 6:
						dots2Length = reader.getValue();
						break;
					case 7:
						distance = reader.getValue();
						break;
				}
				}
				break;
			}
		}
		// Moves the reader from its last attribute back to the element node, so readElement can
		// test isEmptyElement and walk the content.
		reader.moveToElement();
	}
	public final int getDots2() {
		return dots2;
	}
	public final String getDots2Length() {
		return dots2Length;
	}
	public final String getDistance() {
		return distance;
	}
	@Override
	protected void resetAttributes() {
		// Only the integer fields are reset. Zero is the value writeElement reads as absent for
		// the two dots counts, and style is formatted as 0.
		dots1 = 0;
		dots2 = 0;
		style = 0;
	}
	public final void setStyle(int value) {
		this.style = value;
	}
	@Override
	protected void readElement(XmlReader reader) {
		// Kept so the loop can recognise the matching end tag, because a skipped child may contain
		// nested elements of other names.
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		while (reader.read()) {
			// this element has no known children; skip every child element
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				ATTRIBUTES.indexOf(reader.getLocalName());
				// skip moves past the whole child subtree and lands on the following node, which
				// the do-while then tests again without another read.
				reader.skip();
			} while (!reader.isEof());
		}
	}
	public final void setName(String value) {
		this.name = value;
	}
	/// 
	/// Writes this element with its attributes.
	/// 
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// draw:name and draw:style are always emitted, even when name is null or style is 0; every
		// other attribute is written only when it is set.
		writer.writeAttributeString("draw:name", name);
		if (this.displayName != null) {
			writer.writeAttributeString("draw:display-name", displayName);
		}
		writer.writeAttributeString("draw:style", CornerShape.format(style));
		if (this.dots1 != 0) {
			writer.writeAttributeString("draw:dots1", XmlConvert.formatInt32(dots1));
		}
		if (this.dots1Length != null) {
			writer.writeAttributeString("draw:dots1-length", dots1Length);
		}
		if (this.dots2 != 0) {
			writer.writeAttributeString("draw:dots2", XmlConvert.formatInt32(dots2));
		}
		if (this.dots2Length != null) {
			writer.writeAttributeString("draw:dots2-length", dots2Length);
		}
		if (this.distance != null) {
			writer.writeAttributeString("draw:distance", distance);
		}
		writer.writeEndElement();
	}
	@Override
	protected void initChildren() {
	}
	@Override
	protected void initDelegates() {
	}
	public final void setDots2(int value) {
		this.dots2 = value;
	}
	public final void setDots2Length(String value) {
		this.dots2Length = value;
	}
	public final void setDots1(int value) {
		this.dots1 = value;
	}
	public final void setDots1Length(String value) {
		this.dots1Length = value;
	}
	public final String getName() {
		return name;
	}
	public final void setDistance(String value) {
		this.distance = value;
	}
	public final int getDots1() {
		return dots1;
	}
	public final String getDots1Length() {
		return dots1Length;
	}
}

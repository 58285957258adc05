/*
 * Holds a color change element: a from color, a to color and a useA flag that defaults to true.
 * readElement reads useA from the attributes, builds the clrFrom and clrTo children from the
 * reader and skips any other child. writeElement emits useA only when it is false, then writes
 * both colors in from-then-to order whatever order they were read in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorChangeData extends ElementBase {
	private boolean useAlpha;
	private ColorChoiceData colorTo;
	private ColorChoiceData colorFrom;
	
	public ColorChangeData() {
		init();
	}
	
	public ColorChangeData(XmlReader reader) {
		parseFrom(reader);
	}
	
	/**
	 * Indices 0 and 1 name child elements and index 2 the useA attribute, so readAttributes only
	 * acts on index 2.
	 */
	private final static AttributeNameTable attributeNames = new AttributeNameTable(new String[] {
			"clrFrom", "clrTo", "useA"
	});
	
	@Override
	protected void resetAttributes() {
		useAlpha = true;
	}
	
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) continue;			
			switch (attributeNames.indexOf(reader.getName())) {
			case 2:
				useAlpha = XmlConvert.toBoolean(reader.getValue());
				break;
			default:
				// retry with the namespace-resolved name
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 2:
					useAlpha = XmlConvert.toBoolean(reader.getValue());
				}							
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) return;
		while (reader.read()) {
			children:
			do {
				// Stops at this element's own end tag; an unknown child is skipped and the node
				// after it is checked without a further read.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getLocalName(), elementName)))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT) break;
				switch (attributeNames.indexOf(reader.getLocalName())) {
				case 0:
					// If a color child appears twice in the input, the last one read is kept.
					colorFrom = new ColorChoiceData(reader);
					break children;
				case 1: 
					colorTo = new ColorChoiceData(reader);
					break children;
				default:
					reader.skip();
					break;
				}
				if (reader.isEof()) break;
			} while(true);
		}
	}  
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Inside this branch useAlpha is false, so the value written is always 0.
		if (!useAlpha)
			writer.writeAttributeString("useA", useAlpha ? "1" : "0");
		colorFrom.writeElement("a", writer, "clrFrom");
		colorTo.writeElement("a", writer, "clrTo");
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates() { }

	@Override
	protected void initChildren() {
		// Empty color choices, so both children exist to be written.
		colorFrom = new ColorChoiceData();
		colorTo = new ColorChoiceData();
	}
	public final boolean isUseAlpha() {
		return useAlpha;
	}
	public final void setUseAlpha(boolean value) {
		useAlpha = value;
	}
	public final ColorChoiceData getColorFrom() {
		return colorFrom;
	}
	public final ColorChoiceData getColorTo() {
		return colorTo;
	}
}

/*
 * Models a chart subtitle: four attributes and at most one text paragraph child, read from an
 * XmlReader and written back through an XmlWriter. Parsing reads the attributes, then walks the
 * child nodes; a p element is handed to the OdfTextContainer reader constructor, and every other
 * child element is skipped. Writing emits the non-null attributes in table order, then the
 * paragraph as text:p, then the end tag. The two delegate handles only return fixed id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SubtitleElement extends ElementBase {
	private static final AttributeNameTable attributeNames;
	/**
	 * Only one paragraph is kept, so a later p child replaces an earlier one.
	 */
	private OdfTextContainer paragraph;
	private OdfTextContainer.ElementFactory paragraphAdder;
	private OdfTextContainer.ReaderBase paragraphSetter;
	/**
	 * These four attribute values stay null unless read, and writeElement leaves out any that are
	 * null.
	 */
	private String cellRange;
	private String x;
	private String y;
	private String styleName;

	public SubtitleElement() {
		init();
	}

	public SubtitleElement(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			String qualifiedName = reader.getQualifiedName();
			if ("xmlns".equals(qualifiedName)) {
				continue;
			}

			// Indices 1 to 4 are attributes; index 0 is the paragraph child and is ignored here.
			// The qualified name is tried first, then the resolved qualified name, and the last
			// occurrence wins.
			switch (attributeNames.indexOf(reader.getQualifiedName())) {
				case 1:
					this.cellRange = reader.getValue();
					break;
				case 2:
					this.x = reader.getValue();
					break;
				case 3:
					this.y = reader.getValue();
					break;
				case 4:
					this.styleName = reader.getValue();
						break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
						case 1:
							this.cellRange = reader.getValue();
							break;
						case 2:
							this.x = reader.getValue();
							break;
						case 3:
							this.y = reader.getValue();
							break;
						case 4:
							this.styleName = reader.getValue();
					}
			}
		}

		// Returns the reader from the last attribute to the element node before the child walk
		// starts.
		reader.moveToElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Both handles only report fixed id strings; reading and writing in this class never call
		// them.
		this.paragraphAdder = new OdfTextContainer.ElementFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SubtitleElementData.AddPInternal()";
			}
		};
		this.paragraphSetter = new OdfTextContainer.ReaderBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SubtitleElementData.SetPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
			}
		};
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);

		// An empty subtitle has neither children nor an end tag, so the child loop must not run.
		if (reader.isEmptyElement()) return;

		// Reads child nodes up to this element's end tag.
		while (reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Index 0 is the p entry, so only a child whose reader name is exactly p is parsed
				// as the paragraph.
				if (attributeNames.indexOf(reader.getName()) == 0) {
					// The container constructor consumes the paragraph, and the break then hands
					// control to the outer read, which moves past it.
					this.paragraph = new OdfTextContainer(reader);
					break;
				}
				// Any other child, including one whose name matches an attribute entry, is skipped
				// whole.
				reader.skip();
			} while (!reader.atEnd());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		if (cellRange != null) {
			writer.writeAttributeString("table:cell-range", cellRange);
		}

		if (x != null) {
			writer.writeAttributeString("svg:x", x);
		}

		if (y != null) {
			writer.writeAttributeString("svg:y", y);
		}

		if (styleName != null) {
			writer.writeAttributeString("chart:style-name", styleName);
		}

		// The paragraph goes after all attributes so that they land on the still-open start tag,
		// and it is always written as text:p, whatever prefix it was read with.
		if (paragraph != null) {
			paragraph.writeElement("text", writer, "p");
		}
		writer.writeEndElement();
	}

	static {
		// Entry order sets the indices: 0 is the p child, and 1 to 4 are table:cell-range, svg:x,
		// svg:y and chart:style-name.
		attributeNames = new AttributeNameTable(new String[]{"p", "table:cell-range", "svg:x", "svg:y", "chart:style-name"});
	}

	public abstract static class Setter extends Delegate {
	}

	public abstract static class Adder extends Delegate {
	}
}

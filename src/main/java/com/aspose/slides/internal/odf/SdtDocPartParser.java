/*
 * Reads and writes a document-part content-control settings element that keeps no attributes and
 * has up to three children: docPartGallery and docPartCategory as ValStringElement, and
 * docPartUnique as ValueElement3. readElement walks the children, passes each known one to its
 * parser's reader constructor and skips the rest. writeElement writes back whichever children are
 * set, under the "w" prefix. The delegate fields only hold objects that return fixed id strings,
 * built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtDocPartParser extends ElementBase {
	/**
	 * The indexes drive the readElement switch: gallery is 0, category is 1 and unique is 2. Any
	 * other name falls to the default case.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"docPartGallery", "docPartCategory", "docPartUnique");

	public SdtDocPartParser() {
		super();
		init();
	}

	public SdtDocPartParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseFrom(reader);
	}

	/**
	 * No attributes are kept here, so nothing is read and resetAttributes has nothing to clear.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		String elementName = reader.getName();
		readAttributes(reader);
		// An empty element leaves all three children null, so writeElement writes only the start
		// and end tags.
		if (reader.isEmptyElement()) {
			return;
		}
		while (reader.isContentAvailable()) {

			// after a skipped child the current node is examined again unless the reader says to read on
			while (true) {

				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				switch (childNames.indexOf(reader.getName())) {

					case 0:

						docPartGallery = new ValStringElement(reader);

						break;

					case 1:

						// A repeated child replaces the earlier one, so only the last
						// docPartCategory (or gallery, or unique) survives.
						docPartCategory = new ValStringElement(reader);

						break;

					case 2:

						docPartUnique = new ValueElement3(reader);

						break;

					default:

						// skip moves past the unknown child's whole subtree. If that lands on an
						// end-of-element node, both the switch and the inner loop are left, and
						// the outer loop decides whether to go on.
						reader.skip();
						if (reader.isEndOfElement()) {
							break;
						}

						continue;

				}
				break;

			}

		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {

		// Children are written in a fixed order (gallery, category, unique), and null ones are
		// left out.
		writer.writeStartElement(prefix, localName, null);
		if (docPartGallery != null) {
			docPartGallery.writeElement("w", writer, "docPartGallery");
		}
		if (docPartCategory != null) {
			docPartCategory.writeElement("w", writer, "docPartCategory");
		}
		if (docPartUnique != null) {
			docPartUnique.writeElement("w", writer, "docPartUnique");
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {

		{
			// Each delegate object overrides only getDelegateId, which returns a fixed id string.
			addDocPartGallery = new ValStringElement.AllGroup() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.AddDocPartGalleryInternal()";
				}
			};
			setDocPartGallery = new ValStringElement.SequenceGroup() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.SetDocPartGalleryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
				}
			};
			addDocPartCategory = new ValStringElement.AllGroup() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.AddDocPartCategoryInternal()";
				}
			};
			setDocPartCategory = new ValStringElement.SequenceGroup() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.SetDocPartCategoryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
				}
			};
			addDocPartUnique = new ValueElement3.ValueKindC() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.AddDocPartUniqueInternal()";
				}
			};
			setDocPartUnique = new ValueElement3.ValueKindA() {
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDocPartElementData.SetDocPartUniqueInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_OnOffElementData)";
				}
			};

		}
	}

	private ValStringElement.AllGroup addDocPartGallery;
	private ValStringElement.SequenceGroup setDocPartGallery;
	private ValStringElement.AllGroup addDocPartCategory;
	private ValStringElement.SequenceGroup setDocPartCategory;
	private ValueElement3.ValueKindC addDocPartUnique;
	private ValueElement3.ValueKindA setDocPartUnique;
	private ValStringElement docPartGallery;
	private ValStringElement docPartCategory;
	private ValueElement3 docPartUnique;
}

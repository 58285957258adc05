/*
 * Holds the fifteen count attributes of a document-statistics element, reads them from an
 * XmlReader and writes them back as an element. Each count is a long in 0..4294967295, and
 * 4294967295 is the unset marker that resetAttributes assigns. readAttributes overwrites only the
 * counts present in the input, and writeElement emits only those that differ from the marker. The
 * position of a name in COUNT_ATTRIBUTES selects the field in both switch blocks, and the writer
 * uses the same literal names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentStatistics extends OpenXmlElementBase
{
	/**
	 * The index of each name is the case number used in readAttributes, so reordering entries
	 * means reordering both switch blocks to match. A value read under a name is written back
	 * under that same name.
	 */
	private final static AttributeNameTable COUNT_ATTRIBUTES = new AttributeNameTable(
		"meta:page-count",
		"meta:table-count",
		"meta:draw-count",
		"meta:image-count",
		"meta:ole-object-count",
		"meta:object-count",
		"meta:paragraph-count",
		"meta:word-count",
		"meta:character-count",
		"frame-count",
		"sentence-count",
		"syllable-count",
		"non-whitespace-character-count",
		"meta:row-count",
		"meta:cell-count"
	);

	/**
	 * Each count holds either a parsed value or 0xFFFFFFFFL. A count that really is 4294967295
	 * therefore cannot be told apart from unset and is not written.
	 */
	private long pageCount;
	private long tableCount;
	private long drawCount;
	private long imageCount;
	private long oleObjectCount;
	private long objectCount;
	private long paragraphCount;
	private long wordCount;
	private long characterCount;
	private long frameCount;
	private long sentenceCount;
	private long syllableCount;
	private long nonWhitespaceCharacterCount;
	private long rowCount;
	private long cellCount;

	/**
	 * Builds an instance through the base class init rather than from a reader.
	 */
	public DocumentStatistics()
	{
		init();
	}

	/**
	 * Builds an instance from the element at the reader's current position via the base parseFrom.
	 */
	public DocumentStatistics(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Walks every attribute of the current element and skips those in the xmlns namespace. Each
	 * recognised count is stored, and all other attributes are ignored, so counts absent from the
	 * input keep their prior values.
	 */
	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getNamespaceURI()))
			{
				continue;
			}

			// Counts are unsigned 32-bit values held in a long
			switch (COUNT_ATTRIBUTES.indexOf(xmlReader.getName()))
			{
				case 0:
					// The mask keeps only the low 32 bits, so the stored value stays in
					// 0..4294967295 and is never sign-extended to a negative long; every count
					// uses the same expression.
					pageCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 1:
					tableCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 2:
					drawCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 3:
					imageCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 4:
					oleObjectCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 5:
					objectCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 6:
					paragraphCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 7:
					wordCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 8:
					characterCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 9:
					frameCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 10:
					sentenceCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 11:
					syllableCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 12:
					nonWhitespaceCharacterCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 13:
					rowCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				case 14:
					cellCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
					break;
				// An attribute that misses this second lookup too falls out of the inner switch,
				// which has no default, and is dropped.
				default:
					// Retry the lookup with the resolved qualified name
					switch (COUNT_ATTRIBUTES.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
							pageCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 1:
							tableCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 2:
							drawCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 3:
							imageCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 4:
							oleObjectCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 5:
							objectCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 6:
							paragraphCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 7:
							wordCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 8:
							characterCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 9:
							frameCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 10:
							sentenceCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 11:
							syllableCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 12:
							nonWhitespaceCharacterCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 13:
							rowCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
						case 14:
							cellCount = XmlConvert.toUInt32(xmlReader.getValue()) & 0xFFFFFFFFL;
							break;
					}
					break;
			}
		}
		// Returns the reader from the last attribute to the element node, which readElement needs
		// before it tests isEmptyElement and reads the content.
		xmlReader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
		// 0xFFFFFFFF marks a count as unset
		pageCount = 0xFFFFFFFFL;
		tableCount = 0xFFFFFFFFL;
		drawCount = 0xFFFFFFFFL;
		imageCount = 0xFFFFFFFFL;
		oleObjectCount = 0xFFFFFFFFL;
		objectCount = 0xFFFFFFFFL;
		paragraphCount = 0xFFFFFFFFL;
		wordCount = 0xFFFFFFFFL;
		characterCount = 0xFFFFFFFFL;
		frameCount = 0xFFFFFFFFL;
		sentenceCount = 0xFFFFFFFFL;
		syllableCount = 0xFFFFFFFFL;
		nonWhitespaceCharacterCount = 0xFFFFFFFFL;
		rowCount = 0xFFFFFFFFL;
		cellCount = 0xFFFFFFFFL;
	}


	/**
	 * Captures the element's local name before the attributes are read, then, unless the element
	 * is self-closing, consumes its content up to the matching end tag. Child elements are passed
	 * over with skip, so nothing below this element is kept.
	 */
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final String elementName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement())
		{
			return;
		}

		// The outer read steps past non-element nodes. The inner loop handles runs of child
		// elements, because skip already leaves the reader on the following node and a further
		// read would pass over it unchecked.
		for (; xmlReader.read(); )
		{
			do
			{
				// Any node that is not an element falls through to the next read.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName))
				{
					return;
				}

				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				COUNT_ATTRIBUTES.indexOf(xmlReader.getLocalName());
				xmlReader.skip();
			}
			while (!xmlReader.isEOF());
		}

	}

	/**
	 * Writes the start tag with the given prefix and local name, then each count that differs from
	 * the unset marker in table order, then closes the element. Example: if only pageCount is 12
	 * and every other count holds the marker, the output carries just meta:page-count="12".
	 */
	@Override
	public void writeElement(final String prefix, final XmlWriter writer, final String localName)
	{
		long tmp;

		writer.writeStartElement(prefix, localName, null);

		if ((tmp = pageCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:page-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = tableCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:table-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = drawCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:draw-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = imageCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:image-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = oleObjectCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:ole-object-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = objectCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:object-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = paragraphCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:paragraph-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = wordCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:word-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = characterCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:character-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = frameCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("frame-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = sentenceCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("sentence-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = syllableCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("syllable-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = nonWhitespaceCharacterCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("non-whitespace-character-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = rowCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:row-count", XmlConvert.formatUInt32(tmp));
		}
		if ((tmp = cellCount) != 0xFFFFFFFFL)
		{
			writer.writeAttribute("meta:cell-count", XmlConvert.formatUInt32(tmp));
		}
		writer.writeEndElement();
	}

	/**
	 * This element keeps no children or delegates, so both hooks do nothing.
	 */
	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
}

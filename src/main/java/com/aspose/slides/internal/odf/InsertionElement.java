/*
 * Reads and writes a table insertion record: attributes for row or column type, position, count,
 * table number, id, acceptance state and rejecting change id, plus change-info, dependencies and
 * deletions child elements. readElement first fills the attributes through readAttributes, then
 * builds each known child from the same reader until the matching end tag. resetAttributes and
 * writeElement share the defaults, so writing leaves out count, table number and acceptance state
 * while they still hold them. One name table serves both lookups, with child element names at 0..2
 * and attributes at 3..9.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * таблица вставки.
 */
public class InsertionElement extends ElementBase
{
	public InsertionElement()
	{
		init();
	}

	public InsertionElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			// attributes occupy indexes 3..9; any other hit is looked up again by the resolved name
			int index = attributeNames.indexOf(reader.getName());
			if (index < 3 || index > 9)
				index = attributeNames.indexOf(resolveQualifiedName(reader));

			switch (index)
			{
				case 3:
				{
					type = RowColumnTableType.parse(reader.readValue());
					continue;
				}
				case 4:
				{
					position = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.readValue());
					continue;
				}
				case 5:
				{
					// The mask keeps the count in the unsigned 32-bit range: if the parser hands
					// back an int of -1 for "4294967295", widening and masking turn it into
					// 4294967295L instead of -1L.
					count = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					continue;
				}
				case 6:
				{
					tableNumber = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.readValue());
					continue;
				}
				case 7:
				{
					tableId = reader.readValue();
					continue;
				}
				case 8:
				{
					acceptanceState = AcceptanceState.parseAcceptanceState(reader.readValue());
					continue;
				}
				case 9:
				{
					rejectingChangeId = reader.readValue();
					continue;
				}
				default:
				{
					continue;
				}
			}
		}

		// The reader is returned from its last attribute to the element before readElement asks
		// isEmptyElement and walks the children.
		reader.moveToElement();
	}

	/**
	 * Reset attributes.
	 return: void
	 */
	@Override
	protected void resetAttributes()
	{
		// These defaults mirror the comparisons in writeElement; changing one here without the
		// other makes a default value appear in, or vanish from, the output.
		type = 0;
		count = 1L;
		tableNumber = 0;
		acceptanceState = InsertionElement.pendingState;
	}

	/**
	 * Parse attributes and nodes.
	 param reader: An instance of the XmlReader object
	 return: void
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		final String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.hasMoreContent())
		{
			while (true)
			{
				// Only the end tag carrying this element's own name ends parsing; other end tags
				// and non-element nodes break out to the outer hasMoreContent loop.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Child elements are matched by their full name against entries 0..2, and a
				// repeated child replaces the one read before it.
				switch (attributeNames.indexOf(reader.getName()))
				{
					case 0:
						changeInfo = new DocumentMetadata(reader);
						break;
					case 1:
						dependencies = new Dependencies(reader);
						break;
					case 2:
						deletions = new Deletions(reader);
						break;
					default:
						// UNKNOWN ELEMENT
						reader.skip();
						if (reader.isEof())
							break;

						continue;
				}
				break;
			}
		}
	}

	/**
	 * The method writes the xml element to stream.
	 param prefix: Prefix namespaces.
	 param writer: An instance of the xmlWriter class.
	 param name: Element name.
	 return: void
	 */
	@Override
	public void writeElement(final String prefix, XmlWriter writer, final String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeAttribute("table:type", RowColumnTableType.format(type));
		writer.writeAttribute("table:position", com.aspose.slides.ms.System.Xml.XmlConvert.toString(position));
		long count = this.count;
		if ((0xffffffffL & count) != 1L)
			writer.writeAttribute("table:count", com.aspose.slides.ms.System.Xml.XmlConvert.toString(count));

		int tableNumber = this.tableNumber;
		// A table number of 0 counts as the default and is never written.
		if (tableNumber != 0)
			writer.writeAttribute("table:table", com.aspose.slides.ms.System.Xml.XmlConvert.toString(tableNumber));

		writer.writeAttribute("table:id", tableId);
		int acceptanceState = this.acceptanceState;
		if (acceptanceState != InsertionElement.pendingState)
			writer.writeAttribute("table:acceptance-state", AcceptanceState.formatAcceptanceState(acceptanceState));

		String rejectingChangeId = this.rejectingChangeId;
		// Only readAttributes assigns this field, so without a table:rejecting-change-id in the
		// input it stays null and the attribute is omitted.
		if (rejectingChangeId != null)
			writer.writeAttribute("table:rejecting-change-id", rejectingChangeId);

		// changeInfo is written without a null check, unlike the optional dependencies and
		// deletions children below.
		changeInfo.writeElement("office", writer, "change-info");
		Dependencies dependencies = this.dependencies;
		if (dependencies != null)
			dependencies.writeElement("table", writer, "dependencies");

		Deletions deletions = this.deletions;
		if (deletions != null)
			deletions.writeElement("table", writer, "deletions");

		writer.writeEndElement();
	}

	/**
	 * Initialize child elements.
	 return: void
	 */
	@Override
	protected void initChildren()
	{
		changeInfo = new DocumentMetadata();
	}

	/**
	 * Initialize delegates.
	 return: void
	 */
	@Override
	protected void initDelegates()
	{
		dependenciesAdder = new Dependencies.DependenciesAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.AddDependenciesInternal()";
			}
		};
		dependenciesSetter = new Dependencies.DependenciesSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
			}
		};
		deletionsAdder = new Deletions.DeletionsAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.AddDeletionsInternal()";
			}
		};
		deletionsSetter = new Deletions.DeletionsSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
			}
		};
	}

	private Dependencies.DependenciesAdder dependenciesAdder;
	private Dependencies.DependenciesSetter dependenciesSetter;
	private Deletions.DeletionsAdder deletionsAdder;
	private Deletions.DeletionsSetter deletionsSetter;

	private DocumentMetadata changeInfo;
	private Dependencies dependencies;
	private int position;
	private int type;
	private long count;
	private int tableNumber;
	private String tableId;
	private int acceptanceState;
	private String rejectingChangeId;
	private Deletions deletions;

	/**
	 * Computed once at class load by parsing "pending", so it always matches what AcceptanceState
	 * returns for that name.
	 */
	public static final int pendingState = AcceptanceState.parseAcceptanceState("pending");
	private static final AttributeNameTable attributeNames = new AttributeNameTable	("change-info", "dependencies", "deletions", "table:type", "table:position", "table:count", "table:table", "table:id", "table:acceptance-state", "table:rejecting-change-id");
}

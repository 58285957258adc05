/*
 * Reads and writes the deletion of a table cell's content as an XML element with one attribute,
 * table:id, and two optional children, a cell address and a change-track table cell.
 * readAttributes takes the id, readElement builds a typed object for each known child and skips
 * the rest, and writeElement emits only the parts that are non-null. resetAttributes and
 * initChildren set nothing, so every field stays null until the input supplies it, and an element
 * read with no attributes or content is written back with neither.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellContentDeletionData extends ElementBase
{
	
	public CellContentDeletionData()
	{
		init();
	}
	
	public CellContentDeletionData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private final void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			
			// The name as written first, then the name from resolveQualifiedName. An attribute that matches
			// neither is ignored.
			switch (knownAttributes.indexOf(reader.getName()))
			{
				// table:id sits at index 2 of knownAttributes, after the two child element names.
				case 2:
					tableId = reader.readValue();
					break;
				default:
					switch (knownAttributes.indexOf(resolveQualifiedName(reader)))
					{
						case 2:
							tableId = reader.readValue();
							break;
					}
					break;
			}
		}
		
		// Moves back from the attributes to the element before its content is read.
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		// Compared against each end tag so parsing stops only at this element's own close.
		String rootName = reader.getName();
		
		readAttributes(reader);
		
		if (!reader.isEmptyElement())
		{
			while (reader.readNext())
			{
				// skip() leaves the reader on the next node, which is handled without reading again
				processNode:
				while (true)
				{
					if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName))
					{
						return;
					}
					
					if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						break;
					}
					
					// Indexes 0 and 1 are the child names; a second occurrence of either child
					// replaces the first.
					switch (knownAttributes.indexOf(reader.getName()))
					{
						case 0:
							cellAddress = new CellReference(reader);
							break processNode;
						case 1:
							changeTrackTableCell = new ChangeTrackTableCellData(reader);
							break processNode;
						default:
							// Unknown children, and an element that happens to be named table:id,
							// fall here and are skipped whole; unless input has ended, the node
							// after them is examined at once.
							reader.skip();
							if (reader.isEOF())
							{
								break processNode;
							}
							continue processNode;
					}
				}
			}
		}
	}
	
	@Override
	public void writeElement(
		String prefix,
		XmlWriter writer,
		String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Each part is optional here because initChildren creates no default children and
		// resetAttributes sets no id.
		if (tableId != null)
		{
			writer.writeAttributeString("table:id", tableId);
		}
		
		if (cellAddress != null)
		{
			cellAddress.writeElement("table", writer, "cell-address");
		}
		
		if (changeTrackTableCell != null)
		{
			changeTrackTableCell.writeElement("table", writer, "change-track-table-cell");
		}
		
		writer.writeEndElement();
	}
	
	private String tableId;
	private CellReference cellAddress;
	private ChangeTrackTableCellData changeTrackTableCell;
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// Each delegate is an anonymous subclass whose getDelegateId returns a fixed identifier
		// string.
		addCellAddressDelegate = new CellReference.CellReferenceAddDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.AddCellAddressInternal()";
			}
		};
		
		setCellAddressDelegate = new CellReference.CellReferenceSetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.SetCellAddressInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellAddressElementData)";
			}
		};
		
		addChangeTrackTableCellDelegate = new ChangeTrackTableCellData.AddDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.AddChangeTrackTableCellInternal()";
			}
		};
		
		changeTrackTableCellSetter = new ChangeTrackTableCellData.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.SetChangeTrackTableCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ChangeTrackTableCellElementData)";
			}
		};
	}
	
	private CellReference.CellReferenceAddDelegate addCellAddressDelegate;
	
	private CellReference.CellReferenceSetDelegate setCellAddressDelegate;
	
	private ChangeTrackTableCellData.AddDelegate addChangeTrackTableCellDelegate;
	
	private ChangeTrackTableCellData.SetDelegate changeTrackTableCellSetter;
	
	private static final AttributeNameTable knownAttributes = new AttributeNameTable(
		new String[] {
			"cell-address",
			"change-track-table-cell",
			"table:id"
		});
}

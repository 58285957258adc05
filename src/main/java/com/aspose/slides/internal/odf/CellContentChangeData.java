/*
 * Reads and writes one tracked change to a table cell's content as an XML element with three
 * attributes and up to five child elements. readAttributes fills the id, state and
 * rejecting-change fields, then readElement walks the children and builds a typed object for each
 * known one, skipping the rest. writeElement emits the attributes and then the children in a fixed
 * order, whatever order they were read in. Defaults come from resetAttributes and initChildren;
 * cell address, change info and previous are dereferenced on write without a null check, so they
 * must hold objects, while dependencies and deletions are written only when present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellContentChangeData extends ElementBase
{
	/**
	 * Parsed once when the class loads; it is both the default set by resetAttributes and the
	 * value writeElement leaves out, so an explicit "pending" in the input is not written back.
	 */
	public static final int pendingState = AcceptanceState.parseAcceptanceState("pending");
	
	public CellContentChangeData()
	{
		init();
	}
	
	public CellContentChangeData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private final void readAttributes(XmlReader reader)
	{
		// Each attribute is matched against knownAttributes, which holds child element names at
		// indexes 0 to 4 and attribute names at 5 to 7; for example table:acceptance-state is
		// found at 6 and is converted by parseAcceptanceState.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			
			// The name as written first; any other attribute is retried with the name from
			// resolveQualifiedName against the same table.
			switch (knownAttributes.indexOf(reader.getName()))
			{
				case 5:
					tableId = reader.readValue();
					break;
				case 6:
					acceptanceState = AcceptanceState.parseAcceptanceState(reader.readValue());
					break;
				case 7:
					rejectingChangeId = reader.readValue();
					break;
				default:
					switch (knownAttributes.indexOf(resolveQualifiedName(reader)))
					{
						case 5:
							tableId = reader.readValue();
							break;
						case 6:
							acceptanceState = AcceptanceState.parseAcceptanceState(reader.readValue());
							break;
						case 7:
							rejectingChangeId = reader.readValue();
							break;
					}
					break;
			}
		}
		
		// Returns the reader from the last attribute to the element itself, so the isEmptyElement
		// check and readNext in readElement act on the element.
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		acceptanceState = pendingState;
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
					
					// Any node that is not a start element, such as text or another end tag, goes
					// back to the outer loop to read the next node.
					if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						break;
					}
					
					// Indexes 0 to 4 build the matching child from the reader; a repeated child
					// replaces the one read before it.
					switch (knownAttributes.indexOf(reader.getName()))
					{
						case 0:
							cellAddress = new CellReference(reader);
							break processNode;
						case 1:
							changeInfo = new DocumentMetadata(reader);
							break processNode;
						case 2:
							dependencies = new Dependencies(reader);
							break processNode;
						case 3:
							deletions = new Deletions(reader);
							break processNode;
						case 4:
							previous = new ChangeTrackTableCell(reader);
							break processNode;
						default:
							// Unknown children are skipped whole; at end of input the inner loop
							// ends instead of checking a node that is not there.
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
		writer.writeAttributeString("table:id", tableId);
		if (acceptanceState != pendingState)
		{
			writer.writeAttributeString("table:acceptance-state", AcceptanceState.formatAcceptanceState(acceptanceState));
		}
		
		if (rejectingChangeId != null)
		{
			writer.writeAttributeString("table:rejecting-change-id", rejectingChangeId);
		}
		
		// Children go out in a fixed order: cell-address, change-info, the optional dependencies
		// and deletions, then previous.
		cellAddress.writeElement("table", writer, "cell-address");
		changeInfo.writeElement("office", writer, "change-info");
		if (dependencies != null)
		{
			dependencies.writeElement("table", writer, "dependencies");
		}
		
		if (deletions != null)
		{
			deletions.writeElement("table", writer, "deletions");
		}
		
		previous.writeElement("table", writer, "previous");
		writer.writeEndElement();
	}
	
	private String tableId;
	private int acceptanceState;
	private String rejectingChangeId;
	private CellReference cellAddress;
	private DocumentMetadata changeInfo;
	private Dependencies dependencies;
	private Deletions deletions;
	private ChangeTrackTableCell previous;
	
	@Override
	protected void initChildren()
	{
		// Only the three children that writeElement uses without a null check get defaults here;
		// dependencies and deletions stay null until read.
		cellAddress = new CellReference();
		changeInfo = new DocumentMetadata();
		previous = new ChangeTrackTableCell();
	}
	
	@Override
	protected void initDelegates()
	{
		// Each delegate is an anonymous subclass whose getDelegateId returns a fixed identifier
		// string.
		addDependenciesDelegate = new Dependencies.DependenciesAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.AddDependenciesInternal()";
			}
		};
		
		setDependenciesDelegate = new Dependencies.DependenciesSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
			}
		};
		
		addDeletionsDelegate = new Deletions.DeletionsAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.AddDeletionsInternal()";
			}
		};
		
		setDeletionsDelegate = new Deletions.DeletionsSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
			}
		};
	}
	
	private Dependencies.DependenciesAdder addDependenciesDelegate;
	
	private Dependencies.DependenciesSetter setDependenciesDelegate;
	
	private Deletions.DeletionsAdder addDeletionsDelegate;
	
	private Deletions.DeletionsSetter setDeletionsDelegate;
	
	private static final AttributeNameTable knownAttributes = new AttributeNameTable(
		new String[] {
			"cell-address",
			"change-info",
			"dependencies",
			"deletions",
			"previous",
			"table:id",
			"table:acceptance-state",
			"table:rejecting-change-id"
		});
}

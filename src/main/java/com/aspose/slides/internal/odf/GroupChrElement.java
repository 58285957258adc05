package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// 
/// <summary>
/// Group Character Object </summary>
/// <remarks>Grouping character with its properties and the argument it applies to</remarks>
/// 
public class GroupChrElement extends OpenXmlElementBase
{
	/**
	 * Positions are the switch cases in readElement: 0 groupChrPr, 1 e. Reordering the names
	 * changes which field a child fills.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("groupChrPr", "e");
	private GroupChrPr groupChrPr;
	private GroupChrPr.GroupChrAdder groupChrPrAdder;
	private AccExtensionData e;
	private GroupChrPr.GroupChrSetter groupChrPrSetter;
	
	/// Create GroupChrElement object
	public GroupChrElement()
	{
		this.init();
	}
	
	/// Create GroupChrElement object with reading data from the XmlReader object.
	/// <param name="reader">Xml Reader </param>
	public GroupChrElement(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private void setGroupChrPr(GroupChrPr value)
	{
		groupChrPr = value;
	}
	
	private void readAttributes(XmlReader reader)
	{
		
	}	
	
	@Override
	protected void resetAttributes()
	{
		
	}	
	
	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is kept so that this element's own end tag can be recognised and the loop
		// stopped there.
		String elementName = reader.getName();
		int childIndex;
		readAttributes(reader);
		// A self-closing element has no end tag, so reading on would consume the elements that
		// follow it.
		if (reader.isEmptyElement())
			return;
		
		while (reader.read())
		{
			// after skip() the reader already stands on the next node, so it is checked without reading again
			checkNode:
			while (true)
			{
				// end tag of this element
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getName(), elementName))
					return;
				// Whitespace, text and comments between children are passed over.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// Children may come in any order. A repeated child replaces the one read before
				// it.
				childIndex = childNames.indexOf(reader.getLocalName());
				switch (childIndex)
				{
					case 0:
						this.groupChrPr = new GroupChrPr(reader);
						break checkNode;
					case 1:
						this.e = new AccExtensionData(reader);
						break checkNode;
					default:
						// skip() passes the whole unknown subtree. At end of input the outer
						// read() then fails and parsing stops.
						reader.skip();
						if (reader.isEof())
							break checkNode;
						break;
				}
			}
		}
	}	
	
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) 
	{
		writer.writeStartElement(prefix, elementName, null);
		if (groupChrPr != null)
			groupChrPr.writeElement("m", writer, "groupChrPr");
		// e is always written, even when empty. Only groupChrPr is optional.
		e.writeElement("m", writer, "e");
		writer.writeEndElement();
	}
		
	@Override
	protected void initChildren()
	{
		// An empty argument lets an object built in code be written. groupChrPr stays null.
		this.e = new AccExtensionData();
	}	

	@Override
	protected void initDelegates()
	{
		this.groupChrPrAdder = new GroupChrPr.GroupChrAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrElementData.AddGroupChrPrInternal()";
			}
		};		
		
		this.groupChrPrSetter = new GroupChrPr.GroupChrSetter()
		{
			@Override
			public void invoke(GroupChrPr value)
			{
				// This replaces any existing properties, and a null value clears them.
				setGroupChrPr(value);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrElementData.SetGroupChrPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData)";
			}
		};		
	}	
	
	/// Get GroupChrPrSetter delegate
	public final GroupChrPr.GroupChrSetter getGroupChrPrSetter()
	{
		return this.groupChrPrSetter;
	}	
	
	/// Properties of the group character object
	public final GroupChrPr getGroupChrPr()
	{
		return groupChrPr;
	}	
	
	/// Argument the grouping character applies to
	public final AccExtensionData getE()
	{
		return e;
	}
}

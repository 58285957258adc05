/*
 * Holds the attribute values of one workbook-properties XML element and moves them between XML and
 * fields. Parsing goes through readElement, which passes the attributes to readAttributes.
 * readAttributes looks up each name in attributeNames and converts the value into the matching
 * field. readElement then skips every child element up to the element's own end tag.
 * resetAttributes sets the defaults, and writeElement emits only attributes whose values differ
 * from them, so a default-valued instance with a null codeName writes an empty element. The two
 * static constants are shared defaults computed once when the class loads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WorkbookPr extends ElementBase
{
	/**
	 * Positions in this table are the case labels in readAttributes: date1904 is 0 and
	 * defaultThemeVersion is 17, so inserting or reordering a name shifts every case after it.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("date1904", "showObjects", "showBorderUnselectedTables",
					"filterPrivacy", "promptedSolutions", "showInkAnnotation", "backupFile", "saveExternalLinkValues",
					"updateLinks", "codeName", "hidePivotFieldList", "showPivotChartFilter", "allowRefreshQuery",
					"publishItems", "checkCompatibility", "autoCompressPictures", "refreshAllConnections", "defaultThemeVersion");
	/**
	 * Parsed values of "all" and "userSet", set by the static block at the end of the class; they
	 * serve as the reset defaults for showObjects and updateLinks and as the values writeElement
	 * leaves out.
	 */
	public static final int showObjectsAll;	public static final int updateLinksUserSet;
	private boolean date1904;
	private int showObjects;
	private boolean showBorderUnselectedTables;
	private boolean filterPrivacy;
	private boolean promptedSolutions;
	private boolean showInkAnnotation;
	private boolean backupFile;
	private boolean saveExternalLinkValues;
	private int updateLinks;
	/**
	 * Not touched by resetAttributes; written whenever it is non-null.
	 */
	private String codeName;
	private boolean hidePivotFieldList;
	private boolean showPivotChartFilter;
	private boolean allowRefreshQuery;
	private boolean publishItems;
	private boolean checkCompatibility;
	private boolean autoCompressPictures;
	private boolean refreshAllConnections;
	/**
	 * Held as a long carrying an unsigned 32-bit value; 4294967295 is the default and the one
	 * value that is not written.
	 */
	private long defaultThemeVersion;

	
	/**
	 * Builds an instance without parsing; setup is done by the inherited init.
	 */
	public WorkbookPr()
	{
		super();
		init();
	}
	
	/**
	 * Builds an instance straight from the element the reader is on, through the inherited
	 * parseFrom.
	 */
	public WorkbookPr(XmlReader reader)
	{
		super();
		parseFrom(reader);
	}

	
	/**
	 * Walks every attribute of the current element and stores each recognised one in its field;
	 * names matched by neither switch fall through and are ignored, and a repeated name overwrites
	 * the earlier value.
	 */
	private void readAttributes(XmlReader reader)
	{
		for (;reader.moveToNextAttribute();)
		{
			// Namespace declarations carry the xmlns prefix and are not properties, so they are
			// passed over.
			if (("xmlns").equals(reader.getPrefix()))
			{
				continue;
			}
			// The local name is tried first, so an attribute written as x:date1904 still matches
			// case 0 whatever its prefix.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					this.date1904 = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 1:
				{
					this.showObjects = ShowObjectsType.parse(reader.getValue());
					break;
				}
					
				case 2:
				{
					this.showBorderUnselectedTables = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 3:
				{
					this.filterPrivacy = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 4:
				{
					this.promptedSolutions = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 5:
				{
					this.showInkAnnotation = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 6:
				{
					this.backupFile = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 7:
				{
					this.saveExternalLinkValues = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 8:
				{
					this.updateLinks = UpdateLinksConverter.parse(reader.getValue());
					break;
				}
					
				case 9:
				{
					this.codeName = reader.getValue();
					break;
				}
					
				case 10:
				{
					this.hidePivotFieldList = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 11:
				{
					this.showPivotChartFilter = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 12:
				{
					this.allowRefreshQuery = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 13:
				{
					this.publishItems = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 14:
				{
					this.checkCompatibility = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 15:
				{
					this.autoCompressPictures = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 16:
				{
					this.refreshAllConnections = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 17:
				{
					// Masking with 4294967295 keeps only the low 32 bits, so the field stays a
					// non-negative long in the range 0 to 4294967295.
					this.defaultThemeVersion = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
					break;
				}
					
				default:
				{
					// retry the lookup with the name resolved by the base class
					switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
						{
							this.date1904 = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 1:
						{
							this.showObjects = ShowObjectsType.parse(reader.getValue());
							break;
						}
							
						case 2:
						{
							this.showBorderUnselectedTables = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 3:
						{
							this.filterPrivacy = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 4:
						{
							this.promptedSolutions = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 5:
						{
							this.showInkAnnotation = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 6:
						{
							this.backupFile = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 7:
						{
							this.saveExternalLinkValues = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 8:
						{
							this.updateLinks = UpdateLinksConverter.parse(reader.getValue());
							break;
						}
							
						case 9:
						{
							this.codeName = reader.getValue();
							break;
						}
							
						case 10:
						{
							this.hidePivotFieldList = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 11:
						{
							this.showPivotChartFilter = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 12:
						{
							this.allowRefreshQuery = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 13:
						{
							this.publishItems = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 14:
						{
							this.checkCompatibility = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 15:
						{
							this.autoCompressPictures = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 16:
						{
							this.refreshAllConnections = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 17:
						{
							this.defaultThemeVersion = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
							break;
						}
							}
					break;
				}
				
			}
		}
		// Returns the reader from the last attribute to the element node; readElement calls
		// isEmptyElement right after this, and that check needs the reader on the element.
		reader.moveToElement();
	
	}
	
	
	/**
	 * Defaults that writeElement compares against: a field left at its value here produces no
	 * attribute on output.
	 */
	@Override
	protected void resetAttributes()
	{
		this.date1904 = false;
		this.showObjects = showObjectsAll;
		this.showBorderUnselectedTables = true;
		this.filterPrivacy = false;
		this.promptedSolutions = false;
		this.showInkAnnotation = true;
		this.backupFile = false;
		this.saveExternalLinkValues = true;
		this.updateLinks = updateLinksUserSet;
		this.hidePivotFieldList = false;
		this.showPivotChartFilter = false;
		this.allowRefreshQuery = false;
		this.publishItems = false;
		this.checkCompatibility = false;
		this.autoCompressPictures = true;
		this.refreshAllConnections = false;
		// The all-ones 32-bit value is the one writeElement leaves out.
		this.defaultThemeVersion = 4294967295L;
	
	}
	
	/**
	 * Reads the element the reader is on: first its attributes, then, unless the element is
	 * self-closing, every following node until the end tag whose name equals the start tag's name.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		// The name is captured before readAttributes moves the reader, so the closing tag can be
		// matched against it.
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		for (;reader.read();)
		{
			{
				// The inner loop re-examines the current node without calling read, because skip
				// already leaves the reader on the node after the skipped child; reading again
				// there would step over that node, which could be the closing tag.
				for (;;)
				{
					if (reader.getNodeType() == XmlReader.END_ELEMENT)
					{
						if (StringHelper.areEqual(reader.getName(), elementName))
						{
							return;
						}
						// An end tag with another name is passed by breaking out, so the outer
						// loop reads the next node.
						break;
					}
					else if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						// Text, whitespace and other non-element nodes are stepped over the same
						// way.
						break;
					}
					else
					{
						// The lookup result is discarded, and the element is skipped together
						// with its content.
						attributeNames.indexOf(reader.getName());
						reader.skip();
					}
					// At end of input the outer read returns false, and the method ends without
					// having seen the closing tag.
					if (reader.isEof())
					{
						break;
					}
					else
					{
						continue;
					}
				}
			}
		}
	
	}
	
	/**
	 * No child elements are kept, so there is nothing to set up.
	 */
	@Override
	protected void initChildren()
	{
	}
	
	/**
	 * No delegates are kept, so there is nothing to set up.
	 */
	@Override
	protected void initDelegates()
	{
	}
	
	/**
	 * Writes the start tag under the given prefix and local name, then each attribute in table
	 * order where its field differs from its reset default, then the end tag. Because of that
	 * test, each boolean is only ever written with one fixed text: date1904 only as "1", and
	 * showBorderUnselectedTables only as "0".
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (this.date1904)
		{
			writer.writeAttribute("date1904", this.date1904 ? "1" : "0");
		}
		if (this.showObjects != showObjectsAll)
		{
			writer.writeAttribute("showObjects", ShowObjectsType.toXmlValue(this.showObjects));
		}
		if (!this.showBorderUnselectedTables)
		{
			writer.writeAttribute("showBorderUnselectedTables", this.showBorderUnselectedTables ? "1" : "0");
		}
		if (this.filterPrivacy)
		{
			writer.writeAttribute("filterPrivacy", this.filterPrivacy ? "1" : "0");
		}
		if (this.promptedSolutions)
		{
			writer.writeAttribute("promptedSolutions", this.promptedSolutions ? "1" : "0");
		}
		if (!this.showInkAnnotation)
		{
			writer.writeAttribute("showInkAnnotation", this.showInkAnnotation ? "1" : "0");
		}
		if (this.backupFile)
		{
			writer.writeAttribute("backupFile", this.backupFile ? "1" : "0");
		}
		if (!this.saveExternalLinkValues)
		{
			writer.writeAttribute("saveExternalLinkValues", this.saveExternalLinkValues ? "1" : "0");
		}
		if (this.updateLinks != updateLinksUserSet)
		{
			writer.writeAttribute("updateLinks", UpdateLinksConverter.format(this.updateLinks));
		}
		if (this.codeName != null)
		{
			writer.writeAttribute("codeName", this.codeName);
		}
		if (this.hidePivotFieldList)
		{
			writer.writeAttribute("hidePivotFieldList", this.hidePivotFieldList ? "1" : "0");
		}
		if (this.showPivotChartFilter)
		{
			writer.writeAttribute("showPivotChartFilter", this.showPivotChartFilter ? "1" : "0");
		}
		if (this.allowRefreshQuery)
		{
			writer.writeAttribute("allowRefreshQuery", this.allowRefreshQuery ? "1" : "0");
		}
		if (this.publishItems)
		{
			writer.writeAttribute("publishItems", this.publishItems ? "1" : "0");
		}
		if (this.checkCompatibility)
		{
			writer.writeAttribute("checkCompatibility", this.checkCompatibility ? "1" : "0");
		}
		if (!this.autoCompressPictures)
		{
			writer.writeAttribute("autoCompressPictures", this.autoCompressPictures ? "1" : "0");
		}
		if (this.refreshAllConnections)
		{
			writer.writeAttribute("refreshAllConnections", this.refreshAllConnections ? "1" : "0");
		}
		// The mask mirrors the one applied on reading; a value such as 124226 is written as
		// "124226", while 4294967295 is omitted.
		if ((this.defaultThemeVersion & 4294967295L) != 4294967295L)
		{
			writer.writeAttribute("defaultThemeVersion", XmlConvert.toString(this.defaultThemeVersion));
		}
		writer.writeEndElement();
	
	}
	
	/**
	 * Runs after attributeNames is built and fills the two shared defaults by parsing their XML
	 * texts, once per class load.
	 */
	static
	{
		showObjectsAll = ShowObjectsType.parse("all");
		updateLinksUserSet = UpdateLinksConverter.parse("userSet");
	}
	
	/**
	 * Delegate type with no members of its own.
	 */
	public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
	{
	
		
	}
	
	/**
	 * Delegate type whose invoke receives a WorkbookPr instance.
	 */
	public static abstract class Loader2 extends com.aspose.slides.ms.System.Delegate
	{
	
		
		public abstract void invoke(WorkbookPr newMember);
	}

}

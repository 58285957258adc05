/*
 * Holds the attribute values of one workbook-protection XML element: two password values written
 * as hexadecimal text, plus three lock flags. readElement passes the attributes to readAttributes,
 * which matches each name against attributeNames and converts it into its field, then skips all
 * child content up to the element's own end tag. resetAttributes sets 65535 for both passwords and
 * false for the flags. writeElement writes only values that differ from these defaults.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WorkbookProtection extends ElementBase
{
	/**
	 * Table positions match the case labels in readAttributes, from workbookPassword at 0 to
	 * lockRevision at 4.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("workbookPassword", "revisionsPassword",
					"lockStructure", "lockWindows", "lockRevision");
	/**
	 * Only the low 16 bits count when writing; 65535 there means the attribute is left out.
	 */
	private int workbookPassword;
	private int revisionsPassword;
	private boolean lockStructure;
	private boolean lockWindows;
	private boolean lockRevision;

	
	public WorkbookProtection()
	{
		super();
		init();
	}
	
	public WorkbookProtection(XmlReader reader)
	{
		super();
		parseFrom(reader);
	}

	
	/**
	 * Walks every attribute and skips namespace declarations. It tries the local name first, then
	 * the name resolved by the base class, and ignores names matched by neither.
	 */
	private void readAttributes(XmlReader reader)
	{
		for (;reader.moveToNextAttribute();)
		{
			if (("xmlns").equals(reader.getPrefix()))
			{
				continue;
			}
			// password hashes are hexadecimal (number style 515)
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					// The parsed long is narrowed to int, keeping its low 32 bits.
					this.workbookPassword = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
					break;
				}
					
				case 1:
				{
					this.revisionsPassword = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
					break;
				}
					
				case 2:
				{
					this.lockStructure = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 3:
				{
					this.lockWindows = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				case 4:
				{
					this.lockRevision = XmlConvert.toBoolean(reader.getValue());
					break;
				}
					
				default:
				{
					// retry the lookup with the name resolved by the base class
					switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
						{
							this.workbookPassword = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
							break;
						}
							
						case 1:
						{
							this.revisionsPassword = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
							break;
						}
							
						case 2:
						{
							this.lockStructure = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 3:
						{
							this.lockWindows = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							
						case 4:
						{
							this.lockRevision = XmlConvert.toBoolean(reader.getValue());
							break;
						}
							}
					break;
				}
				
			}
		}
		// Puts the reader back on the element, so the isEmptyElement check in readElement that
		// follows sees the element itself.
		reader.moveToElement();
	
	}
	
	
	@Override
	protected void resetAttributes()
	{
		this.workbookPassword = 65535;
		this.revisionsPassword = 65535;
		this.lockStructure = false;
		this.lockWindows = false;
		this.lockRevision = false;
	
	}
	
	/**
	 * Reads the attributes, then skips every child element until the end tag named like the start
	 * tag. skip leaves the reader on the next node, which the inner loop inspects before the outer
	 * loop reads again.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		for (;reader.read();)
		{
			{
				for (;;)
				{
					if (reader.getNodeType() == XmlReader.END_ELEMENT)
					{
						if (StringHelper.areEqual(reader.getName(), elementName))
						{
							return;
						}
						break;
					}
					else if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						break;
					}
					else
					{
						attributeNames.indexOf(reader.getName());
						reader.skip();
					}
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
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	/**
	 * Passwords are written as four upper-case hexadecimal digits of their low 16 bits, so 255
	 * becomes "00FF". Flags appear only when true, always as "1".
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if ((this.workbookPassword & 65535) != 65535)
		{
			writer.writeAttribute("workbookPassword", String.format("%04X", this.workbookPassword & 65535));
		}
		if ((this.revisionsPassword & 65535) != 65535)
		{
			writer.writeAttribute("revisionsPassword", String.format("%04X", this.revisionsPassword & 65535));
		}
		if (this.lockStructure)
		{
			writer.writeAttribute("lockStructure", this.lockStructure ? "1" : "0");
		}
		if (this.lockWindows)
		{
			writer.writeAttribute("lockWindows", this.lockWindows ? "1" : "0");
		}
		if (this.lockRevision)
		{
			writer.writeAttribute("lockRevision", this.lockRevision ? "1" : "0");
		}
		writer.writeEndElement();
	
	}
	
	/**
	 * Delegate type with no members of its own.
	 */
	public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
	{
	
		
	}
	
	/**
	 * Delegate type whose invoke receives a WorkbookProtection instance.
	 */
	public static abstract class Loader2 extends com.aspose.slides.ms.System.Delegate
	{
	
		
		public abstract void invoke(WorkbookProtection newMember);
	}

}

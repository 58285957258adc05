/*
 * Reads and writes a worksheet protection element whose attributes hold a password hash and
 * sixteen lock flags. Attributes are matched by local name through a fixed name table, falling
 * back to the qualified name, and stored in private fields. Child elements are read past and
 * dropped. resetAttributes sets the defaults, and writeElement writes only the attributes whose
 * values differ from those defaults, so a freshly reset instance writes a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WorksheetProtection extends ElementBase
{
	abstract static public class ProtectionVisitor extends Delegate
	{
		/**
		 * Callback that receives the protection instance it is invoked for.
		 */
		public abstract void visit(WorksheetProtection protection);
	}
	
	abstract static public class ProtectionBase extends Delegate
	{
	}
	
	/**
	 * The position of each name is the case number used in readAttributes, from 0 for "password"
	 * to 16 for "selectUnlockedCells", so reordering or inserting names changes which field each
	 * attribute sets.
	 */
	private static final AttributeNameTable protectionKeys = new AttributeNameTable(new String[]
		{
			"password",
			"sheet",
			"objects",
			"scenarios",
			"formatCells",
			"formatColumns",
			"formatRows",
			"insertColumns",
			"insertRows",
			"insertHyperlinks",
			"deleteColumns",
			"deleteRows",
			"selectLockedCells",
			"sort",
			"autoFilter",
			"pivotTables",
			"selectUnlockedCells"
		});
		
		/**
		 * Only the low 16 bits are written back out; the rest are masked off in writeElement.
		 */
		private int __passwordHash;
		private boolean __lockSheet;
		private boolean __lockObjects;
		private boolean __lockScenarios;
		private boolean __lockFormatCells;
		private boolean __lockFormatColumns;
		private boolean __lockFormatRows;
		private boolean __lockInsertColumns;
		private boolean __lockInsertRows;
		private boolean __lockInsertHyperlinks;
		private boolean __lockDeleteColumns;
		private boolean __lockDeleteRows;
		private boolean __lockSelectLockedCells;
		private boolean __lockSort;
		private boolean __lockAutoFilter;
		private boolean __lockPivotTables;
		private boolean __lockSelectUnlockedCells;
		
		public WorksheetProtection()
		{
			init();
		}
		
		public WorksheetProtection(com.aspose.slides.ms.System.Xml.XmlReader reader)
		{
			parseFrom(reader);
		}
		
		/**
		 * A repeated attribute overwrites the earlier value, because each match simply assigns its
		 * field. Attributes matching neither the local name nor the resolved qualified name are
		 * ignored.
		 */
		private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
		{
			while (reader.moveToNextAttribute())
			{
				// Namespace declarations are never looked up in the table, so an "xmlns:x"
				// attribute cannot be taken for a protection setting.
				if ("xmlns".equals(reader.getPrefix()))
				{
					continue;
				}
				{
					switch (protectionKeys.indexOf(reader.getLocalName()))
					{
						case 0:
							// 515: hexadecimal number style
							__passwordHash = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
							break;
						case 1:
							// XmlConvert.toBoolean accepts "true", "false", "1" and "0", so both
							// spellings that writeElement could produce read back the same.
							__lockSheet = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 2:
							__lockObjects = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 3:
							__lockScenarios = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 4:
							__lockFormatCells = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 5:
							__lockFormatColumns = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 6:
							__lockFormatRows = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 7:
							__lockInsertColumns = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 8:
							__lockInsertRows = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 9:
							__lockInsertHyperlinks = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 10:
							__lockDeleteColumns = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 11:
							__lockDeleteRows = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 12:
							__lockSelectLockedCells = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 13:
							__lockSort = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 14:
							__lockAutoFilter = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 15:
							__lockPivotTables = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						case 16:
							__lockSelectUnlockedCells = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
							break;
						default:
							// Reached when the local name is not in the table (indexOf yields no
							// case); the same assignments are tried again with the resolved
							// qualified name, and a second miss leaves every field unchanged.
							switch (protectionKeys.indexOf(resolveQualifiedName(reader)))
							{
								case 0:
									__passwordHash = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
									break;
								case 1:
									__lockSheet = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 2:
									__lockObjects = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 3:
									__lockScenarios = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 4:
									__lockFormatCells = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 5:
									__lockFormatColumns = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 6:
									__lockFormatRows = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 7:
									__lockInsertColumns = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 8:
									__lockInsertRows = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 9:
									__lockInsertHyperlinks = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 10:
									__lockDeleteColumns = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 11:
									__lockDeleteRows = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 12:
									__lockSelectLockedCells = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 13:
									__lockSort = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 14:
									__lockAutoFilter = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 15:
									__lockPivotTables = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
								case 16:
									__lockSelectUnlockedCells = (( XmlConvert.toBoolean(reader.getValue()))?(true):(false));
									break;
							}
							break;
					}
				}
			}
			// Returns the reader from the last attribute to the element node, which readElement
			// needs before it calls isEmptyElement and read.
			reader.moveToElement();
		}
		
		@Override
		protected void resetAttributes()
		{
			// Each default here is the value that writeElement leaves out, so a value set here
			// produces no attribute. 65535 is the one password value that is never written.
			__passwordHash = 65535;
			__lockSheet = false;
			__lockObjects = false;
			__lockScenarios = false;
			__lockFormatCells = true;
			__lockFormatColumns = true;
			__lockFormatRows = true;
			__lockInsertColumns = true;
			__lockInsertRows = true;
			__lockInsertHyperlinks = true;
			__lockDeleteColumns = true;
			__lockDeleteRows = true;
			__lockSelectLockedCells = false;
			__lockSort = true;
			__lockAutoFilter = true;
			__lockPivotTables = true;
			__lockSelectUnlockedCells = false;
		}
		
		@Override
		protected void initDelegates()
		{
		}
		
		@Override
		protected void initChildren()
		{
		}
		
		/**
		 * Attributes are the only data kept; the loop just walks forward to this element's
		 * matching end tag.
		 */
		@Override
		protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
		{
			// The name is taken before readAttributes moves the reader, and it is what the loop
			// uses to recognise the closing tag.
			String elemName = reader.getName();
			readAttributes(reader);
			// A self-closing element has no end tag, so reading on would consume nodes that belong
			// to the parent.
			if (reader.isEmptyElement())
			{
				return;
			}
			while (reader.read())
			{
				// skip leaves the reader on the node after the skipped subtree. The inner loop
				// checks that node again without calling read, so a following sibling or the
				// closing tag is not passed over.
				do
				{
					// Nested elements with the same name are consumed whole by skip, so the first
					// matching end tag met here is this element's own.
					if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getName(), elemName))
					{
						return;
					}
					if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						// Text, whitespace and other non-element nodes fall back to the outer read
						// to advance.
						break;
					}
					{
						// Both branches skip, so a child element is discarded whatever its name.
						switch (protectionKeys.indexOf(reader.getName()))
						{
							case 0:
								reader.skip();
								break;
							default:
								reader.skip();
								break;
						}
					}
				}
				while (!reader.isEOF());
			}
		}
		
		@Override
		public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
		{
			writer.writeStartElement(prefix, name, null);
			// Masking to 16 bits means 0x1CC3D and 0xCC3D both count as set and are written as
			// "CC3D", while a hash whose low bits are 0xFFFF writes no password.
			if ((__passwordHash & 65535) != 65535)
			{
				writer.writeAttributeString("password", String.format("%04X", __passwordHash & 65535));
			}
			// Each flag defaulting to false is written only when true, so its ternary always
			// yields "1".
			if (__lockSheet)
			{
				writer.writeAttributeString("sheet", (__lockSheet)?"1":"0");
			}
			if (__lockObjects)
			{
				writer.writeAttributeString("objects", (__lockObjects)?"1":"0");
			}
			if (__lockScenarios)
			{
				writer.writeAttributeString("scenarios", (__lockScenarios)?"1":"0");
			}
			// Each flag defaulting to true is written only when false, so its ternary always
			// yields "0".
			if (!__lockFormatCells)
			{
				writer.writeAttributeString("formatCells", (__lockFormatCells)?"1":"0");
			}
			if (!__lockFormatColumns)
			{
				writer.writeAttributeString("formatColumns", (__lockFormatColumns)?"1":"0");
			}
			if (!__lockFormatRows)
			{
				writer.writeAttributeString("formatRows", (__lockFormatRows)?"1":"0");
			}
			if (!__lockInsertColumns)
			{
				writer.writeAttributeString("insertColumns", (__lockInsertColumns)?"1":"0");
			}
			if (!__lockInsertRows)
			{
				writer.writeAttributeString("insertRows", (__lockInsertRows)?"1":"0");
			}
			if (!__lockInsertHyperlinks)
			{
				writer.writeAttributeString("insertHyperlinks", (__lockInsertHyperlinks)?"1":"0");
			}
			if (!__lockDeleteColumns)
			{
				writer.writeAttributeString("deleteColumns", (__lockDeleteColumns)?"1":"0");
			}
			if (!__lockDeleteRows)
			{
				writer.writeAttributeString("deleteRows", (__lockDeleteRows)?"1":"0");
			}
			// Like sheet, objects and scenarios, this flag defaults to false and so appears only
			// as "1".
			if (__lockSelectLockedCells)
			{
				writer.writeAttributeString("selectLockedCells", (__lockSelectLockedCells)?"1":"0");
			}
			if (!__lockSort)
			{
				writer.writeAttributeString("sort", (__lockSort)?"1":"0");
			}
			if (!__lockAutoFilter)
			{
				writer.writeAttributeString("autoFilter", (__lockAutoFilter)?"1":"0");
			}
			if (!__lockPivotTables)
			{
				writer.writeAttributeString("pivotTables", (__lockPivotTables)?"1":"0");
			}
			// The last flag follows the false-default rule; after it the element is closed with no
			// children, matching readElement, which discards any it finds.
			if (__lockSelectUnlockedCells)
			{
				writer.writeAttributeString("selectUnlockedCells", (__lockSelectUnlockedCells)?"1":"0");
			}
			writer.writeEndElement();
		}
		
	}

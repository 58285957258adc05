/*
 * Reads and writes an element holding a cell-range string, sqref, and nine boolean flags, and
 * skips any child elements. parseAttributes looks up each attribute's local name in
 * attributeNames, where the table position selects the switch case, and falls back to the
 * qualified name when the local name has no match. resetAttributes sets every flag to false before
 * parsing. writeElement always writes sqref but writes a flag only when it is true, so a false
 * flag read from input is dropped and reads back as false through the reset default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataValidation2 extends OpenXmlElementBase
{
	public abstract static class AppendDataValidationDelegate extends Delegate {
	}
	public abstract static class AddDataValidationDelegate extends Delegate {
	}

	public DataValidation2()
	{
		init();
	}
	public DataValidation2(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private boolean calculatedColumn;
	private boolean emptyCellReference;
	private boolean evalError;
	private boolean formula;
	private boolean formulaRange;
	private boolean listDataValidation;
	private boolean numberStoredAsText;
	/**
	 * Stored as the raw attribute text, with no parsing or checking.
	 */
	private java.lang.String sqref;
	private boolean twoDigitTextYear;
	private boolean unlockedFormula;

	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
				continue;
			}
			// Case numbers are positions in attributeNames: 0 is sqref, and 1 to 9 are the flags
			// in table order. Reordering the table therefore changes which field each case fills.
			switch (attributeNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
				{
					sqref = xmlReader.getValue();
					break;
				}

				case 1:
				{
					evalError = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 2:
				{
					twoDigitTextYear = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 3:
				{
					numberStoredAsText = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 4:
				{
					formula = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 5:
				{
					formulaRange = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 6:
				{
					unlockedFormula = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 7:
				{
					emptyCellReference = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 8:
				{
					listDataValidation = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				case 9:
				{
					calculatedColumn = XmlConvert.parseBoolean(xmlReader.getValue());
					break;
				}

				// An attribute that matches neither its local name nor its qualified name is
				// ignored without error.
				default:
				{
					// Retry with the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
					{
						case 0:
						{
							sqref = xmlReader.getValue();
							break;
						}

						case 1:
						{
							evalError = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 2:
						{
							twoDigitTextYear = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 3:
						{
							numberStoredAsText = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 4:
						{
							formula = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 5:
						{
							formulaRange = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 6:
						{
							unlockedFormula = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 7:
						{
							emptyCellReference = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 8:
						{
							listDataValidation = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}

						case 9:
						{
							calculatedColumn = XmlConvert.parseBoolean(xmlReader.getValue());
							break;
						}
					}
					break;
				}
			}
		}
		// Returns the reader from the last attribute to the element node, so that readElement's
		// empty-element check and child loop work on the element.
		xmlReader.moveToElement();
	}
	@Override
	protected void initChildren()
	{
	}
	@Override
	protected void initDelegates()
	{
	}
	@Override
	protected void resetAttributes()
	{
		// Every flag defaults to false, which matches writeElement leaving out false flags.
		evalError = false;
		twoDigitTextYear = false;
		numberStoredAsText = false;
		formula = false;
		formulaRange = false;
		unlockedFormula = false;
		emptyCellReference = false;
		listDataValidation = false;
		calculatedColumn = false;
	}
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final java.lang.String declaredElementName = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		while (xmlReader.hasNextChild())
		{
			for (; ; )
			{
				// Reading stops at the end element whose name matches the name captured before the
				// attributes were parsed.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), declaredElementName))
				{
					return;
				}
				// A node that is not an element, such as text or whitespace, ends the inner loop
				// and hands control back to hasNextChild.
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Nothing is handled by index here, so each child element is skipped along with
				// its content.
				switch (attributeNames.indexOf(xmlReader.getLocalName()))
				{
					default:
					{
						xmlReader.skip();
						break;
					}
				}
				// At end of input the inner loop ends instead of testing node types again.
				if (xmlReader.isEof())
				{
					break;
				}
			}
		}
	}
	@Override
	public void writeElement(java.lang.String prefix, XmlWriter xmlWriter, java.lang.String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		// sqref is written without any condition, unlike the flags below.
		xmlWriter.writeAttribute("sqref", sqref);
		if (evalError != false)
		{
			// Inside this branch the flag is true, so the value written is always "1". The same
			// holds for each flag below.
			xmlWriter.writeAttribute("evalError", evalError ? "1" : "0");
		}
		if (twoDigitTextYear != false)
		{
			xmlWriter.writeAttribute("twoDigitTextYear", twoDigitTextYear ? "1" : "0");
		}
		if (numberStoredAsText != false)
		{
			xmlWriter.writeAttribute("numberStoredAsText", numberStoredAsText ? "1" : "0");
		}
		if (formula != false)
		{
			xmlWriter.writeAttribute("formula", formula ? "1" : "0");
		}
		if (formulaRange != false)
		{
			xmlWriter.writeAttribute("formulaRange", formulaRange ? "1" : "0");
		}
		if (unlockedFormula != false)
		{
			xmlWriter.writeAttribute("unlockedFormula", unlockedFormula ? "1" : "0");
		}
		if (emptyCellReference != false)
		{
			xmlWriter.writeAttribute("emptyCellReference", emptyCellReference ? "1" : "0");
		}
		if (listDataValidation != false)
		{
			xmlWriter.writeAttribute("listDataValidation", listDataValidation ? "1" : "0");
		}
		if (calculatedColumn != false)
		{
			xmlWriter.writeAttribute("calculatedColumn", calculatedColumn ? "1" : "0");
		}
		xmlWriter.writeEndElement();
	}
	static final AttributeNameTable attributeNames = new AttributeNameTable(
			"sqref",
			"evalError",
			"twoDigitTextYear",
			"numberStoredAsText",
			"formula",
			"formulaRange",
			"unlockedFormula",
			"emptyCellReference",
			"listDataValidation",
			"calculatedColumn");
}

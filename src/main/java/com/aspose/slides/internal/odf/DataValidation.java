/*
 * Reads and writes a data-validation element: enumerated attributes, four flags, six string
 * attributes and the formula1 and formula2 child elements. readAttributes turns enumerated values
 * into int codes through their parse helpers, turns flags into booleans and stores strings as
 * read. readElement then gathers the text of each formula child. writeElement writes the
 * enumerations and flags only when they differ from the resetAttributes defaults and the strings
 * only when non-null, except sqref, which it always writes. It then writes the formulas as child
 * elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataValidation extends OpenXmlElementBase
{
	public static abstract class DataValidationHandler extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	public static abstract class DataValidationOwner extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	/**
	 * Each default is parsed once from its text form; resetAttributes assigns it and writeElement
	 * compares against it.
	 */
	public static final int defaultType = DataValidationType.parse("none");
	public static final int defaultErrorStyle = DataValidationErrorStyle.parse("stop");
	public static final int defaultImeMode = DataValidationImeMode.parse("noControl");
	public static final int defaultOperator = DataValidationOperator.parse("between");
	/**
	 * Indices 0 and 1 name the formula1 and formula2 child elements and indices 2 to 14 name
	 * attributes, so the attribute switch starts at case 2.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("formula1", "formula2", "type", "errorStyle", "imeMode", "operator", "allowBlank", "showDropDown", "showInputMessage", "showErrorMessage", "errorTitle", "error", "promptTitle", "prompt", "sqref");
	private String promptTitle;
	private int imeMode;
	private int operator;
	private String prompt;
	private boolean allowBlank;
	private String sqref;
	private String formula1;
	private boolean showDropDown;
	private String formula2;
	private boolean showInputMessage;
	private boolean showErrorMessage;
	private int type;
	private String errorTitle;
	private int errorStyle;
	private String error;
	public DataValidation()
	{
		init();
		return;
	}
	public DataValidation(XmlReader reader)
	{
		parseFrom(reader);
		return;
	}
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// The name is matched as written first, then in the form from
				// resolveQualifiedName; names missing from both are ignored.
				int tag = attributeNames.indexOf(reader.getName());
				switch (tag)
				{
					case 2:
					{
						// Enumerated values are kept as int codes; the matching format helper
						// turns them back into text in writeElement.
						this.type = DataValidationType.parse(reader.getValue());
						break;
					}
					case 3:
					{
						this.errorStyle = DataValidationErrorStyle.parse(reader.getValue());
						break;
					}
					case 4:
					{
						this.imeMode = DataValidationImeMode.parse(reader.getValue());
						break;
					}
					case 5:
					{
						this.operator = DataValidationOperator.parse(reader.getValue());
						break;
					}
					case 6:
					{
						this.allowBlank = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					case 7:
					{
						this.showDropDown = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					case 8:
					{
						this.showInputMessage = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					case 9:
					{
						this.showErrorMessage = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					case 10:
					{
						// String attributes are stored as read; any that are absent stay null and
						// are left out on write.
						this.errorTitle = reader.getValue();
						break;
					}
					case 11:
					{
						this.error = reader.getValue();
						break;
					}
					case 12:
					{
						this.promptTitle = reader.getValue();
						break;
					}
					case 13:
					{
						this.prompt = reader.getValue();
						break;
					}
					case 14:
					{
						this.sqref = reader.getValue();
						break;
					}
					default:
					{
						tag = attributeNames.indexOf(resolveQualifiedName(reader));
						switch (tag)
						{
							case 2:
							{
								this.type = DataValidationType.parse(reader.getValue());
								break;
							}
							case 3:
							{
								this.errorStyle = DataValidationErrorStyle.parse(reader.getValue());
								break;
							}
							case 4:
							{
								this.imeMode = DataValidationImeMode.parse(reader.getValue());
								break;
							}
							case 5:
							{
								this.operator = DataValidationOperator.parse(reader.getValue());
								break;
							}
							case 6:
							{
								this.allowBlank = XmlConvert.toBoolean(reader.getValue());
								break;
							}
							case 7:
							{
								this.showDropDown = XmlConvert.toBoolean(reader.getValue());
								break;
							}
							case 8:
							{
								this.showInputMessage = XmlConvert.toBoolean(reader.getValue());
								break;
							}
							case 9:
							{
								this.showErrorMessage = XmlConvert.toBoolean(reader.getValue());
								break;
							}
							case 10:
							{
								this.errorTitle = reader.getValue();
								break;
							}
							case 11:
							{
								this.error = reader.getValue();
								break;
							}
							case 12:
							{
								this.promptTitle = reader.getValue();
								break;
							}
							case 13:
							{
								this.prompt = reader.getValue();
								break;
							}
							case 14:
							{
								this.sqref = reader.getValue();
								break;
							}
							default:

							{
								break;
							}
						}
						break;
					}
				}
			}
		}
		reader.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		// Only the enumerations and flags get defaults here; the string fields and formulas are
		// not touched.
		this.type = defaultType;
		this.errorStyle = defaultErrorStyle;
		this.imeMode = defaultImeMode;
		this.operator = defaultOperator;
		this.allowBlank = false;
		this.showDropDown = false;
		this.showInputMessage = false;
		this.showErrorMessage = false;
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elmName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// The outer read advances one node. The inner loop re-checks the current node after skip,
		// and leaves after a formula is gathered or at a non-element node so the outer loop reads
		// again.
		while (reader.read())
		{
			boolean stop = false;
			while (true)
			{
				int nodeType = reader.getNodeType();
				if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elmName))
				{
					return;
				}
				if (nodeType == XmlReader.ELEMENT)
				{
					String name = reader.getLocalName();
					int idx = attributeNames.indexOf(name);
					switch (idx)
					{
						case 0:
						{
							// Text comes from readString. Unless the reader now sits on an empty
							// element, the loop reads further nodes and appends their text until
							// an end element is current. Text spread over several nodes is
							// therefore joined into one formula1 string.
							this.formula1 = reader.readString();
							if (reader.isEmptyElement())
							{
								stop = true;
								break;
							}
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								this.formula1 = StringHelper.concat(this.formula1, reader.readString());
							}
							stop = true;
							break;
						}
						case 1:
						{
							// The text is gathered the same way as formula1 and joined into
							// formula2.
							this.formula2 = reader.readString();
							if (reader.isEmptyElement())
							{
								stop = true;
								break;
							}
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								this.formula2 = StringHelper.concat(this.formula2, reader.readString());
							}
							stop = true;
							break;
						}
						default:

						{
							// Unknown children are skipped whole; at end of input, stop hands
							// control back to the outer read, which ends the loop.
							reader.skip();
							if (reader.isEof())
							{
								stop = true;
							}
							break;
						}
					}
				}
				else
				{
					break;
				}
				if ((stop == true))
				{
					break;
				}
			}
		}
		return;
	}
	@Override
	public void writeElement(String nsAlias, XmlWriter writer, String elmName)
	{
		writer.writeStartElement(nsAlias, elmName, null);
		if (this.type != defaultType)
		{
			// format turns the stored code back into the text that parse accepted.
			writer.writeAttributeString("type", DataValidationType.format(this.type));
		}
		if (this.errorStyle != defaultErrorStyle)
		{
			writer.writeAttributeString("errorStyle", DataValidationErrorStyle.format(this.errorStyle));
		}
		if (this.imeMode != defaultImeMode)
		{
			writer.writeAttributeString("imeMode", DataValidationImeMode.format(this.imeMode));
		}
		if (this.operator != defaultOperator)
		{
			writer.writeAttributeString("operator", DataValidationOperator.format(this.operator));
		}
		if (this.allowBlank != false)
		{
			// Only true flags reach these branches, so each flag attribute is written as 1.
			writer.writeAttributeString("allowBlank", (((this.allowBlank == false)) ? ("0") : ("1")));
		}
		if (this.showDropDown != false)
		{
			writer.writeAttributeString("showDropDown", (((this.showDropDown == false)) ? ("0") : ("1")));
		}
		if (this.showInputMessage != false)
		{
			writer.writeAttributeString("showInputMessage", (((this.showInputMessage == false)) ? ("0") : ("1")));
		}
		if (this.showErrorMessage != false)
		{
			writer.writeAttributeString("showErrorMessage", (((this.showErrorMessage == false)) ? ("0") : ("1")));
		}
		if (this.errorTitle != null)
		{
			writer.writeAttributeString("errorTitle", this.errorTitle);
		}
		if (this.error != null)
		{
			writer.writeAttributeString("error", this.error);
		}
		if (this.promptTitle != null)
		{
			writer.writeAttributeString("promptTitle", this.promptTitle);
		}
		if (this.prompt != null)
		{
			writer.writeAttributeString("prompt", this.prompt);
		}
		// Unlike the other string attributes, sqref is written without a null check.
		writer.writeAttributeString("sqref", this.sqref);
		// Formulas go after all attributes as text child elements, formula1 before formula2, each
		// only when non-null.
		if (this.formula1 != null)
		{
			writeTextElement("ssml", writer, "formula1", this.formula1, true);
		}
		if (this.formula2 != null)
		{
			writeTextElement("ssml", writer, "formula2", this.formula2, true);
		}
		writer.writeEndElement();
		return;
	}
	@Override
	protected void initChildren()
	{
		return;
	}
	@Override
	protected void initDelegates()
	{
		return;
	}
}

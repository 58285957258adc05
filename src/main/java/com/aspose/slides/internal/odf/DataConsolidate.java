/*
 * Reads and writes a data-consolidation element with a function attribute, three boolean flags and
 * an optional dataRefs child. readElement applies the attributes through readAttributes, parses a
 * dataRefs child into a DataRefs object and skips any other child. writeElement emits each
 * attribute only when it differs from the value resetAttributes gives it. It writes dataRefs only
 * when one is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataConsolidate extends OpenXmlElementBase
{
	public static abstract class DataConsolidateApplier extends com.aspose.slides.ms.System.DelegateBase
	{
		public abstract void apply(DataConsolidate obj);
	}
	public static abstract class DataConsolidateBase extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	/**
	 * Parsed once from the text sum; writeElement compares against it to decide whether to emit
	 * the function attribute.
	 */
	public static final int defaultFunction = DataConsolidateFunction.parse("sum");
	/**
	 * Index 0 names the dataRefs child element and indices 1 to 4 name attributes, so the
	 * attribute switch has no case 0.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("dataRefs", "function", "leftLabels", "topLabels", "link");
	private DataRefs.DataRefsAdder addDataRefs;
	private DataRefs.DataRefsSetter setDataRefs;
	private boolean leftLabels;
	private int function;
	private boolean topLabels;
	private boolean link;
	private DataRefs dataRefs;
	public DataConsolidate()
	{
		init();
		return;
	}
	public DataConsolidate(XmlReader reader)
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
				// The name is tried as written first and then in the form returned by
				// resolveQualifiedName; a name missing from both leaves the field at its reset
				// value.
				int tag = attributeNames.indexOf(reader.getName());
				switch (tag)
				{
					case 1:
					{
						this.function = DataConsolidateFunction.parse(reader.getValue());
						break;
					}
					case 2:
					{
						this.leftLabels = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					case 3:
					{
						this.topLabels = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					case 4:
					{
						this.link = XmlConvert.toBoolean(reader.getValue());
						break;
					}
					default:
					{
						tag = attributeNames.indexOf(resolveQualifiedName(reader));
						switch (tag)
						{
							case 1:
							{
								this.function = DataConsolidateFunction.parse(reader.getValue());
								break;
							}
							case 2:
							{
								this.leftLabels = XmlConvert.toBoolean(reader.getValue());
								break;
							}
							case 3:
							{
								this.topLabels = XmlConvert.toBoolean(reader.getValue());
								break;
							}
							case 4:
							{
								this.link = XmlConvert.toBoolean(reader.getValue());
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
		// These values mirror the omit tests in writeElement, so an element read without these
		// attributes is written back without them.
		this.function = defaultFunction;
		this.leftLabels = false;
		this.topLabels = false;
		this.link = false;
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
		// The outer read advances one node at a time. The inner loop re-checks the current node
		// after skip has moved past an unknown child, and leaves on a parsed child or a
		// non-element node.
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
							// A later dataRefs child replaces an earlier one, so only the last is
							// kept.
							this.dataRefs = new DataRefs(reader);
							stop = true;
							break;
						}
						default:

						{
							// Skipping moves to the next sibling, which the inner loop examines
							// without another read unless input has ended.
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
		if (this.function != defaultFunction)
		{
			writer.writeAttributeString("function", DataConsolidateFunction.format(this.function));
		}
		if (this.leftLabels != false)
		{
			// Inside this branch leftLabels is true, so 1 is written; topLabels and link below
			// follow the same pattern.
			writer.writeAttributeString("leftLabels", (((this.leftLabels == false)) ? ("0") : ("1")));
		}
		if (this.topLabels != false)
		{
			writer.writeAttributeString("topLabels", (((this.topLabels == false)) ? ("0") : ("1")));
		}
		if (this.link != false)
		{
			writer.writeAttributeString("link", (((this.link == false)) ? ("0") : ("1")));
		}
		// dataRefs is null unless a dataRefs child was read, because initChildren creates none.
		if (this.dataRefs != null)
		{
			this.dataRefs.writeElement("ssml", writer, "dataRefs");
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
		// Each delegate overrides only getDelegateId and returns a fixed identifier string.
		this.addDataRefs = new DataRefs.DataRefsAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataConsolidateElementData.AddDataRefsInternal()";
			}
		};
		this.setDataRefs = new DataRefs.DataRefsSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataConsolidateElementData.SetDataRefsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefsElementData)";
			}
		};
		return;
	}
}

/*
 * Reads and writes a function-groups element: a builtInGroupCount attribute and at most one
 * functionGroup child. readElement calls readAttributes, then parses functionGroup children and
 * skips anything else until its own end tag. writeElement writes the count only when it is not the
 * default 16. It then writes the child as ssml:functionGroup when one was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FunctionGroupsElement extends OpenXmlElementBase
{
	public abstract static class AddGroupDelegate extends Delegate
	{
	}


	public abstract static class SetGroupDelegate extends Delegate
	{
		public abstract void invoke(FunctionGroupsElement element);
	}


	/**
	 * Index 0 names the child element and index 1 the attribute, matching the split between
	 * readElement and readAttributes.
	 */
	private static final AttributeNameTable attributeKeys = new AttributeNameTable("functionGroup", "builtInGroupCount");
	private long builtInCount;
	private FunctionGroupElement.AddDelegate addGroupDelegate;
	private FunctionGroupElement functionGroup;
	private FunctionGroupElement.SetDelegate setGroupDelegate;


	public FunctionGroupsElement()
	{
		init();
	}


	public FunctionGroupsElement(XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(XmlReader reader)
	{
		for (; reader.moveToNextAttribute(); )
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			AttributeNameTable nameKeys = attributeKeys;

			switch (nameKeys.indexOf(reader.getName()))
			{
				case 1:
					// The value is masked to the unsigned 32-bit range; a count of 16 read here is
					// later treated as the default and not written back.
					builtInCount = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				default:
				{
					switch (nameKeys.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							builtInCount = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
							break;
						default:
							break;
					}
				}break;
			}
		}

		reader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
		// 16 is the default: an absent attribute leaves 16, and writeElement omits the attribute
		// when the count is 16.
		builtInCount = 16L;
	}


	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (; reader.read(); )
		{
			elementLoop:
			do
			{
				// Only this element's own end tag stops the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.areEqual(reader.getLocalName(), elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (attributeKeys.indexOf(reader.getLocalName()))
				{
					case 0:
						// Each functionGroup child replaces this field, so with several children
						// only the last one is kept and written.
						functionGroup = new FunctionGroupElement(reader);
						break elementLoop;

					default:
					{
						// skip leaves the reader on the next node, which the do-while examines
						// without an extra read.
						reader.skip();
						break;
					}
				}
			}
			while (!(reader.isEof()));
		}
	}


	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		if ((builtInCount & 0xFFFFFFFFL) != 16L)
			writer.writeAttributeString("builtInGroupCount", XmlConvert.formatUInt32(builtInCount));

		// A null group means no functionGroup child was read, so no child element is written.
		if (functionGroup != null)
			functionGroup.writeElement("ssml", writer, "functionGroup");

		writer.writeEndElement();
	}


	@Override
	protected void initChildren()
	{
	}


	@Override
	protected void initDelegates()
	{
		addGroupDelegate = new FunctionGroupElement.AddDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FunctionGroupsElementData.AddFunctionGroupInternal()";
			}
		};
		setGroupDelegate = new FunctionGroupElement.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FunctionGroupsElementData.SetFunctionGroupInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FunctionGroupElementData)";
			}
		};
	}
}

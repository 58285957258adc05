/*
 * Holds a relationship id from the r:link attribute and an optional extLst child, reading both
 * from XML and writing them back. readElement passes the attributes to parseAttributes, then
 * builds an ExtensionList from the reader for an extLst child and skips other elements.
 * writeElement declares the relationships namespace if needed, then emits r:link and the list. The
 * extLstFactory and extLstSetter delegates let other code create or replace the list through
 * createExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class QuickTimeFile extends OpenXmlElementBase
{

	private static final AttributeNameTable extLstNames = new AttributeNameTable("extLst", "r:link");
	private String linkId;
	private EffectNode.EffectNodeFactory extLstFactory;
	private ExtensionList extLst;
	private EffectNode.EffectNodeSetter extLstSetter;

	/**
	 * The value must be an ExtensionList or null; any other EffectNode makes the cast throw
	 * ClassCastException.
	 */
	private void setExtLst(EffectNode value)
	{
		this.extLst = (ExtensionList) value;
	}

	/**
	 * Creates an empty ExtensionList and refuses a second one, so a caller adding lists gets an
	 * exception instead of silently replacing the first.
	 */
	private EffectNode createExtLst()
	{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		this.extLst = new ExtensionList();
		return this.extLst;
	}

	public QuickTimeFile()
	{
		init();
	}

	public QuickTimeFile(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (("xmlns").equals(reader.getAttributeName()))
			{
				continue;
			}

			// The table entry is the prefixed "r:link"; the second lookup, through
			// resolveQualifiedName, covers names whose local part alone does not match.
			switch (extLstNames.indexOf(reader.getLocalName()))
			{
				case 1:
					this.linkId = reader.getValue();
					break;
				default:
					switch (extLstNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							this.linkId = reader.getValue();
							break;
					}
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true)
		{
			if (!(reader.read()))
			{
				break;
			}
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				if (extLstNames.indexOf(reader.getName()) == 0)
				{
					this.extLst = new ExtensionList(reader);
					break;
				}
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String namespace, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(namespace, elementName, null);
		// The attribute below is written with a literal "r:" prefix, so that prefix must be bound
		// to the relationships namespace. It is declared here only when the writer has no prefix
		// for it in scope.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		writer.writeAttributeString("r:link", linkId);
		if (this.extLst != null)
		{
			this.extLst.writeElement("a", writer, "extLst");
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		extLstFactory = new EffectNode.EffectNodeFactory() {
			@Override
			public EffectNode create() {
				return QuickTimeFile.this.createExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_QuickTimeFileElementData.AddExtLstInternal()";
			}

		};


		extLstSetter = new EffectNode.EffectNodeSetter() {
		@Override
		public void apply(EffectNode value)
		{
			QuickTimeFile.this.setExtLst(value);
		}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_QuickTimeFileElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}

		};

	}

	public static abstract class ExtLstSetter extends Delegate
	{
	}

	public static abstract class ExtLstFactory extends Delegate
	{
		public abstract QuickTimeFile create();
	}

}

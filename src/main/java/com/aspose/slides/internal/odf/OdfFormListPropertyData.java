/*
 * Reads and writes an ODF form list property: a property name, a value type stored as an index,
 * and an ordered list of OdfFormListValueData children. readElement collects each list-value child
 * in document order, and writeElement writes them back in that order after the two attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class OdfFormListPropertyData extends ElementBase
{
	public OdfFormListPropertyData()
	{
		this.init();
	}

	public OdfFormListPropertyData(XmlReader xmlReader)
	{
		this.parseFrom(xmlReader);
	}

	/**
	 * Index 1 is form:property-name and index 2 is office:value-type, which
	 * ValueTypes.parseTypeIndex turns into an int. Each attribute is tried by local name, then by
	 * resolved qualified name. Index 0 is the child name list-value and is ignored here.
	 */
	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;

			switch (attributeNames.lookup(xmlReader.getAttributeLocalName()))
			{
				case 1:
					this.propertyName = xmlReader.getValue();
					break;
				case 2:
					this.valueType = ValueTypes.parseTypeIndex(xmlReader.getValue());
					break;
				default:
					switch (attributeNames.lookup(this.resolveQualifiedName(xmlReader)))
					{
						case 1:
							this.propertyName = xmlReader.getValue();
							continue;
						case 2:
							this.valueType = ValueTypes.parseTypeIndex(xmlReader.getValue());
							continue;
						default:
							continue;
					}
			}
		}

		xmlReader.moveToElement();
	}

	/**
	 * Besides setting the type index to 0, this is where the values list is created, so
	 * readElement and writeElement need it to have run first. Each call drops any values read
	 * before.
	 */
	@Override
	protected void resetAttributes()
	{
		this.valueType = 0;
		this.values = new List<OdfFormListValueData>();
	}

	/**
	 * Only elements whose name looks up to index 0 become OdfFormListValueData; each is parsed
	 * from the reader and appended. Other elements are stepped over with read() until the reader
	 * reaches its end, and the method returns at the end tag matching the remembered name.
	 */
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String refName = xmlReader.getName();
		this.parseAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) return;

		while (xmlReader.hasNext())
		{
			do
			{
				if (xmlReader.nodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), refName)) return;

				if (xmlReader.nodeType() != XmlReader.ELEMENT) break;

				if (attributeNames.lookup(xmlReader.getName()) == 0)
				{
					OdfFormListValueData listValueData = new OdfFormListValueData(xmlReader);
					this.values.addItem(listValueData);
					break;
				}

				xmlReader.read();
			} while (!xmlReader.atEnd());
		}
	}

	/**
	 * Built in initDelegates; each overrides only getDelegateId to return a fixed identifier.
	 */
	private OdfFormListValueData.ValueAdderBase addValueDelegate;
	private OdfFormListValueData.ValueSetterBase appendValueDelegate;

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.addValueDelegate = new OdfFormListValueData.ValueAdderBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListPropertyElementData.AddListValueInternal()";
			}
		};
		this.appendValueDelegate = new OdfFormListValueData.ValueSetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListPropertyElementData.AppendListValueInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListValueElementData)";
			}
		};
	}

	/**
	 * Both attributes are written without null checks, and the type index, 0 after a reset, goes
	 * through ValueTypes.getTypeName. Each value is written with an empty namespace under the name
	 * list-value.
	 */
	@Override
	public void writeElement(String ns, XmlWriter xmlWriter, String refName)
	{
		xmlWriter.writeStartElement(ns, refName, null);
		xmlWriter.writeAttribute("form:property-name", this.propertyName);
		xmlWriter.writeAttribute("office:value-type", ValueTypes.getTypeName(this.valueType));

		Iterator<OdfFormListValueData> iterator = this.values.iterator();
		try
		{
			while (iterator.hasNext()) iterator.next().writeElement("", xmlWriter, "list-value");
		}
		finally
		{
			// The iterator is disposed in finally when it implements IDisposable, so it is
			// released even if writing a value throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}

		xmlWriter.writeEndElement();
	}

	private List<OdfFormListValueData> values;
	private int valueType;
	private String propertyName;

	/**
	 * Index 0 names the child element; 1 and 2 name the attributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("list-value", "form:property-name", "office:value-type");
}

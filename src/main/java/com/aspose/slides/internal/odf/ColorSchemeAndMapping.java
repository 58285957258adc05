package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

// Class for a_CT_ColorSchemeAndMappingElementData
public class ColorSchemeAndMapping extends ElementBase
{
	/**
	 * Positions 0 and 1 match the case numbers in readElement.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable schemeAndMapNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
		new String[]
		{
			"clrScheme",
			"clrMap"
		});


	/**
	 * writeElement always writes this, so it must not be null. initChildren supplies a fresh one,
	 * and a parsed <clrScheme> replaces it.
	 */
	private ColorSchemeData clrScheme;
	/**
	 * Uses ColorMappingElement.AddExtLstDelegate because that nested type's createElement returns
	 * a ColorMappingElement.
	 */
	private ColorMappingElement.AddExtLstDelegate addClrMapDelegate;
	private ColorMappingElement clrMap;
	private ColorMappingElement.SetExtLstDelegate setClrMapDelegate;

	/**
	 * Initializes the instance.
	 */

	public ColorSchemeAndMapping()
	{
		init();
	}

	public ColorSchemeAndMapping(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}


	/**
	 * Initializes delegates.
	 */

	@Override()

	protected void initDelegates()
	{
		/**
		 * <see>Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeAndMappingElementData.AddClrMapInternal()</see>
		 */
		addClrMapDelegate = new ColorMappingElement.AddExtLstDelegate()
							{
			/**
			 * Factory delegate implementation.
			 * @return Certain descendant of ColorMappingElement.
			 */
			@Override
			public ColorMappingElement createElement()
			{
				return addClrMap();
			}

			/**
			 * Gets the delegate id.
			 * @return Identifier string.
			 */
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeAndMappingElementData.AddClrMapInternal()";
			}
		};

		/**
		 * <see>Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeAndMappingElementData.SetClrMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData)</see>
		 */
		setClrMapDelegate = new ColorMappingElement.SetExtLstDelegate()
							{
			/**
			 * Gets the delegate id.
			 * @return Identifier string.
			 */
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeAndMappingElementData.SetClrMapInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData)";
			}
		};
	}

	/**
	 * Only one clrMap can be created through this path; a second call throws.
	 */
	private ColorMappingElement addClrMap()
	{
		if (clrMap != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <clrMap> element can be added.");
		return clrMap = new ColorMappingElement();
	}

	/**
	 * Initializes the instance children.
	 */

	@Override
	protected void initChildren()
	{
		clrScheme = new ColorSchemeData();
	}

	/**
	 * Resets the instance attributes.
	 */

	@Override
	protected void resetAttributes()
	{
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String name = reader.getLocalName(); // Element name
		readAttributes(reader); // Trying to parse attributes
		if (reader.isEmptyElement()) // If the element ends on this, nothing to read again
			return;

		while (reader.read()) // Reading within the element
		{
			while (true) // Examining the current node, again after a skip
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) // End of the same open element
					return; // break reading
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				switch (schemeAndMapNames.indexOf(reader.getLocalName())) // And what element is it?
				{
					case 0: // clrScheme
						clrScheme = new ColorSchemeData(reader);
						break;
					case 1: // clrMap
						// Parsing assigns directly, so a repeated <clrMap> replaces the earlier
						// one.
						clrMap = new ColorMappingElement(reader);
						break;
					default:
						// skip() already moves past the unknown subtree, so continue re-examines
						// the new current node without calling read().
						reader.skip(); // Skipping other
						if (reader.isEof())
							break;
						continue;
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// clrScheme is written first and unconditionally; clrMap follows only when present.
		clrScheme.writeElement("a", writer, "clrScheme");


		if (clrMap != null)
		{
			clrMap.writeElement("a", writer, "clrMap");

		}

		writer.writeEndElement();
	}


	/**
	 * Getter for <see>ColorSchemeData</see> object.
	 * @return <see>ColorSchemeData</see> object.
	 */
	public final ColorSchemeData getClrScheme()
	{
		return clrScheme;
	}

	public final ColorMappingElement getClrMap()
	{
		return clrMap;
	}


	/**
	 * Getter for the clrMap factory delegate.
	 * @return <see>ColorMappingElement.AddExtLstDelegate</see> object.
	 */
	public final ColorMappingElement.AddExtLstDelegate getAddClrMapDelegate()
	{
		return addClrMapDelegate;
	}

	/**
	 * Delegate type for the factory.
	 */


	public abstract static class AddClrMapDelegate extends com.aspose.slides.ms.System.Delegate
	{
		/**
		 * Factory method.
		 * @return Newly created, initialized object.
		 */
		public abstract ColorSchemeAndMapping createClrMap();
	}

	/**
	 * Delegate type for the setter.
	 */


	public abstract static class SetClrMapDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
}

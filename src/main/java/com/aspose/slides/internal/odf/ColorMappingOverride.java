package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Class for a_CT_ColorMappingOverrideElementData
public class ColorMappingOverride extends ElementBase
{
	/**
	 * Positions 0 and 1 are the two alternative child elements. The same numbers pick the
	 * constructor in addColorMappingOverride and readElement and the cast in writeElement.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable colorMappingNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
		new String[]
		{
			"masterClrMapping",
			"overrideClrMapping"
		});


	/**
	 * Holds at most one choice: the element name paired with an EmptyElement3 or a
	 * ColorMappingElement. It is null when neither was read or added.
	 */
	private OdfNumberItem colorMappingOverride;
	private OdfNumberItem.AddNumberAndTextDelegate addColorMappingOverrideDelegate;

	/**
	 * Initializes the instance.
	 */

	public ColorMappingOverride()
	{
		init();
	}

	public ColorMappingOverride(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
		 * <see>Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingOverrideElementData.AddColorMappingOverrideInternal(System.String)</see>
		 */
		addColorMappingOverrideDelegate = new OdfNumberItem.AddNumberAndTextDelegate()
										  {
			/**
			 * Factory delegate implementation.
			 * @return Certain descendant of OdfNumberItem.
			 */
			@Override
			public OdfNumberItem create(String name)
			{
				return addColorMappingOverride(name);
			}

			/**
			 * Gets the delegate id.
			 * @return Identifier string.
			 */
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingOverrideElementData.AddColorMappingOverrideInternal(System.String)";
			}
		};
	}

	/**
	 * Throws if a choice already exists or if name is neither alternative. This keeps the stored
	 * name one that writeElement recognises.
	 */
	private OdfNumberItem addColorMappingOverride(String name)
	{
		if (colorMappingOverride != null)
			throw new com.aspose.slides.exceptions.Exception("ColorMappingOverride already is initialized.");
		switch (colorMappingNames.indexOf(name)) // And what element is it?
		{
			case 0: // masterClrMapping
				colorMappingOverride = new OdfNumberItem("masterClrMapping", new EmptyElement3());
				break;
			case 1: // overrideClrMapping
				colorMappingOverride = new OdfNumberItem("overrideClrMapping", new ColorMappingElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}

		return colorMappingOverride;
	}

	/**
	 * Initializes the instance children.
	 */

	@Override
	protected void initChildren()
	{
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

		// Stops at this element's own end tag; other nodes are read past.
		while (reader.read()) // Reading within the element
		{
			while (true) // Examining the current node, again after a skip
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) // End of the same open element
					return; // break reading
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				switch (colorMappingNames.indexOf(reader.getLocalName())) // And what element is it?
				{
					case 0: // masterClrMapping
						// Parsing assigns directly, so if both children appear, the later one
						// wins.
						colorMappingOverride = new OdfNumberItem("masterClrMapping", new EmptyElement3(reader));
						break;
					case 1: // overrideClrMapping
						colorMappingOverride = new OdfNumberItem("overrideClrMapping", new ColorMappingElement(reader));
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

		if (colorMappingOverride != null)
		{
			// The stored name decides the cast, so it must stay paired with the value type chosen
			// when the item was created.
			switch (colorMappingNames.indexOf(colorMappingOverride.getName()))
			{
				case 0:
					((EmptyElement3)colorMappingOverride.getValue()).writeElement("a", writer, colorMappingOverride.getName());
					break;
				case 1:
					((ColorMappingElement)colorMappingOverride.getValue()).writeElement("a", writer, colorMappingOverride.getName());
					break;
			}
		}

		writer.writeEndElement();
	}


	public final OdfNumberItem getColorMappingOverride()
	{
		return colorMappingOverride;
	}


	/**
	 * Getter for <see>OdfNumberItem.AddNumberAndTextDelegate</see> delegate.
	 * @return <see>OdfNumberItem.AddNumberAndTextDelegate</see> object.
	 */
	public final OdfNumberItem.AddNumberAndTextDelegate getAddColorMappingOverrideDelegate()
	{
		return addColorMappingOverrideDelegate;
	}

	/**
	 * Delegate type for the setter.
	 */


	public abstract static class SetColorMappingOverrideDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * Delegate type for the factory.
	 */


	public abstract static class CreateOverrideDelegate extends com.aspose.slides.ms.System.Delegate
	{
		/**
		 * Factory method.
		 * @return Newly created, initialized object.
		 */
		public abstract ColorMappingOverride createOverride();
	}
}

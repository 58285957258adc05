/*
 * Holds one color choice, out of six possible child elements, as an element name paired with a
 * typed color object. readElement fills the choice from XML. addColor, reached through the
 * delegate built in initDelegates, creates an empty choice by name and refuses a second one.
 * writeElement wraps the choice in the element named by the caller and uses the stored name both
 * as the child tag and to pick the cast.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Class for a_CT_ColorReplaceEffectElementData
public class ColorChoice2 extends ElementBase
{
	/**
	 * Position in this table is the shared key: addColor, readElement and writeElement all switch
	 * on indexOf. Index 2 means hslClr everywhere, so reordering the entries would pair names with
	 * the wrong color classes.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable colorNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
		new String[]
		{
			"scrgbClr",
			"srgbClr",
			"hslClr",
			"sysClr",
			"schemeClr",
			"prstClr"
		});


	/**
	 * The single selected color. Its name decides which class the value is cast to on write, and
	 * it stays null until read or added.
	 */
	private OdfNumberItem colorChoice;
	private OdfNumberItem.AddNumberAndTextDelegate addColorDelegate;

	/**
	 * Initializes the instance.
	 */

	public ColorChoice2()
	{
		init();
	}

	public ColorChoice2(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
		 * <see>Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorReplaceEffectElementData.AddColorInternal(System.String)</see>
		 */
		addColorDelegate = new OdfNumberItem.AddNumberAndTextDelegate()
						   {
			/**
			 * Factory delegate implementation.
			 * @return Certain descendant of OdfNumberItem.
			 */
			@Override
			public OdfNumberItem create(String name)
			{
				// Forwards to addColor, so the delegate carries the same one-color limit and the
				// same name check.
				return addColor(name);
			}

			/**
			 * Gets the delegate id.
			 * @return Identifier string.
			 */
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorReplaceEffectElementData.AddColorInternal(System.String)";
			}
		};
	}

	private OdfNumberItem addColor(String name)
	{
		// Only one color may be created this way; a second call throws even when it passes the
		// same name.
		if (colorChoice != null)
			throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
		// For example, addColor("sysClr") gives index 3 and stores a new empty SysColor under that
		// name. A name outside the table reaches default and throws.
		switch (colorNames.indexOf(name)) // And what element is it?
		{
			case 0: // scrgbClr
				colorChoice = new OdfNumberItem("scrgbClr", new ScRgbColor());
				break;
			case 1: // srgbClr
				colorChoice = new OdfNumberItem("srgbClr", new SrgbColor());
				break;
			case 2: // hslClr
				colorChoice = new OdfNumberItem("hslClr", new HslColorData());
				break;
			case 3: // sysClr
				colorChoice = new OdfNumberItem("sysClr", new SysColor());
				break;
			case 4: // schemeClr
				colorChoice = new OdfNumberItem("schemeClr", new SchemeColor());
				break;
			case 5: // prstClr
				colorChoice = new OdfNumberItem("prstClr", new ColorTransforms());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}

		// The caller receives the same item now held in colorChoice, so filling its value fills
		// this element.
		return colorChoice;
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

		// Each pass of the outer loop advances one node. The inner loop lets a node reached by
		// skip be examined without reading past it.
		while (reader.read()) // Reading within the element
		{
			while (true) // Examining the current node, again after a skip
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) // End of the same open element
					return; // break reading
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// Unlike addColor, a later color child here replaces an earlier one without error,
				// so the last one read wins.
				switch (colorNames.indexOf(reader.getLocalName())) // And what element is it?
				{
					case 0: // scrgbClr
						colorChoice = new OdfNumberItem("scrgbClr", new ScRgbColor(reader));
						break;
					case 1: // srgbClr
						colorChoice = new OdfNumberItem("srgbClr", new SrgbColor(reader));
						break;
					case 2: // hslClr
						colorChoice = new OdfNumberItem("hslClr", new HslColorData(reader));
						break;
					case 3: // sysClr
						colorChoice = new OdfNumberItem("sysClr", new SysColor(reader));
						break;
					case 4: // schemeClr
						colorChoice = new OdfNumberItem("schemeClr", new SchemeColor(reader));
						break;
					case 5: // prstClr
						colorChoice = new OdfNumberItem("prstClr", new ColorTransforms(reader));
						break;
					default:
						// skip leaves the reader on the node after the unknown element, so the
						// loop uses continue instead of another read. At end of input the break
						// falls back to the outer read, which then ends the loop.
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

		// With no choice, the output is an empty element with only its start and end tags.
		if (colorChoice != null)
		{
			// A stored name outside the table matches no case, so nothing is written between the
			// tags.
			switch (colorNames.indexOf(colorChoice.getName()))
			{
				case 0:
					((ScRgbColor)colorChoice.getValue()).writeElement("a", writer, colorChoice.getName());
					break;
				case 1:
					((SrgbColor)colorChoice.getValue()).writeElement("a", writer, colorChoice.getName());
					break;
				case 2:
					((HslColorData)colorChoice.getValue()).writeElement("a", writer, colorChoice.getName());
					break;
				case 3:
					((SysColor)colorChoice.getValue()).writeElement("a", writer, colorChoice.getName());
					break;
				case 4:
					((SchemeColor)colorChoice.getValue()).writeElement("a", writer, colorChoice.getName());
					break;
				case 5:
					((ColorTransforms)colorChoice.getValue()).writeElement("a", writer, colorChoice.getName());
					break;
			}
		}

		writer.writeEndElement();
	}


	public final OdfNumberItem getColorChoice()
	{
		return colorChoice;
	}


	/**
	 * Getter for <see>OdfNumberItem.AddNumberAndTextDelegate</see> delegate.
	 * @return <see>OdfNumberItem.AddNumberAndTextDelegate</see> object.
	 */
	public final OdfNumberItem.AddNumberAndTextDelegate getAddColorDelegate()
	{
		return addColorDelegate;
	}
}

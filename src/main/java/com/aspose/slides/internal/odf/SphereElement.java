/*
 * Reads and writes a sphere element that carries only attributes: center, size, z-index, id,
 * layer, style and class names, and a transform. readElement calls parseAttributes to fill the
 * fields, then skips any child content up to the matching end tag. writeElement emits each
 * attribute that is set. String fields count as set when they are non-null, and zIndex counts as
 * set when it differs from the 0xFFFFFFFF marker placed by resetAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * 
 * Performs xml serialization and deserialization of element sphere.
 * 
 * 
 */
public class SphereElement extends ElementBase
{
	/**
	 * Table positions are the case numbers in both switches of parseAttributes, for example
	 * "draw:z-index" at 2; reordering entries changes which field receives each value.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("dr3d:center", "dr3d:size", "draw:z-index", "draw:id", "draw:layer", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "dr3d:transform");

	/* Attributes. */
	private String center;
	private String size;
	private long zIndex;
	private String id;
	private String layer;
	private String styleName;
	private String classNames;
	private String presentationStyleName;
	private String presentationClassNames;
	private String transform;

	public SphereElement()
	{
		init();
	}

	public SphereElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Matches each attribute by its local name first and then by its resolved qualified name,
	 * since the table holds prefixed names; an attribute unmatched by both is dropped.
	 */
	private void parseAttributes(XmlReader reader)
	{
		String qualifiedName;

		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0: // dr3d:center
				{
					center = reader.getValue();
					break;
				}
				case 1: // dr3d:size
				{
					size = reader.getValue();
					break;
				}
				case 2: // draw:z-index
				{
					// The mask keeps the 32-bit value as a non-negative long, so 3000000000 stays
					// 3000000000.
					zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
					break;
				}
				case 3: // draw:id
				{
					id = reader.getValue();
					break;
				}
				case 4: // draw:layer
				{
					layer = reader.getValue();
					break;
				}
				case 5: // draw:style-name
				{
					styleName = reader.getValue();
					break;
				}
				case 6: // draw:class-names
				{
					classNames = reader.getValue();
					break;
				}
				case 7: // presentation:style-name
				{
					presentationStyleName = reader.getValue();
					break;
				}
				case 8: // presentation:class-names
				{
					presentationClassNames = reader.getValue();
					break;
				}
				case 9: // dr3d:transform
				{
					transform = reader.getValue();
					break;
				}
				default:
				{
					// The inner switch repeats the outer mapping, this time for the prefixed name.
					qualifiedName = resolveQualifiedName(reader);

					switch (attributeNames.indexOf(qualifiedName))
					{
						case 0: // dr3d:center
						{
							center = reader.getValue();
							break;
						}
						case 1: // dr3d:size
						{
							size = reader.getValue();
							break;
						}
						case 2: // draw:z-index
						{
							zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
							break;
						}
						case 3: // draw:id
						{
							id = reader.getValue();
							break;
						}
						case 4: // draw:layer
						{
							layer = reader.getValue();
							break;
						}
						case 5: // draw:style-name
						{
							styleName = reader.getValue();
							break;
						}
						case 6: // draw:class-names
						{
							classNames = reader.getValue();
							break;
						}
						case 7: // presentation:style-name
						{
							presentationStyleName = reader.getValue();
							break;
						}
						case 8: // presentation:class-names
						{
							presentationClassNames = reader.getValue();
							break;
						}
						case 9: // dr3d:transform
						{
							transform = reader.getValue();
							break;
						}
					}

					break;
				}
			}
		}

		// Moves back from the attributes to the element node so readElement can test
		// isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// 0xFFFFFFFF marks z-index as absent; the string fields need no marker because
		// writeElement treats null as absent.
		zIndex = 0xFFFF_FFFFL;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName;

		// Kept so the loop can recognise this element's own end tag.
		elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.readNext())
		{
			// After skip, this loop re-examines the current node without reading again. Only when
			// skip stops on an end tag does control return to readNext, which moves past that tag.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}

				// the sphere has no child elements, so all are skipped.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				attributeNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	/**
	 * Emits the start tag, each set attribute in table order, and the end tag, with no content in
	 * between.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		if (center != null)
		{
			writer.writeAttributeString("dr3d:center", center);
		}

		if (size != null)
		{
			writer.writeAttributeString("dr3d:size", size);
		}

		// Compared on the low 32 bits, so the reset marker suppresses the attribute.
		if ((zIndex & 0xFFFF_FFFFL) != 0xFFFF_FFFFL)
		{
			writer.writeAttributeString("draw:z-index", XmlConvert.formatUnsignedInt(zIndex));
		}

		if (id != null)
		{
			writer.writeAttributeString("draw:id", id);
		}

		if (layer != null)
		{
			writer.writeAttributeString("draw:layer", layer);
		}

		if (styleName != null)
		{
			writer.writeAttributeString("draw:style-name", styleName);
		}

		if (classNames != null)
		{
			writer.writeAttributeString("draw:class-names", classNames);
		}

		if (presentationStyleName != null)
		{
			writer.writeAttributeString("presentation:style-name", presentationStyleName);
		}

		if (presentationClassNames != null)
		{
			writer.writeAttributeString("presentation:class-names", presentationClassNames);
		}

		if (transform != null)
		{
			writer.writeAttributeString("dr3d:transform", transform);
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
	}
}

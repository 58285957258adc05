/*
 * Holds the four attributes of a dr3d light element (diffuse color, direction, enabled and
 * specular), reading them from an XmlReader and writing them back through an XmlWriter. The
 * no-argument constructor calls the base init, and the reader constructor hands the reader to
 * parseFrom. readElement parses the attributes, then passes over any content up to the element's
 * matching end tag. The two flags are bytes where -1 means absent, and writeElement checks that
 * value to decide whether to emit each flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Light source definitions.
 */
public class LightAttributes extends OpenXmlElementBase
{
	public abstract static class ColorValue extends Delegate
	{
	}

	public abstract static class DirectionValue extends Delegate
	{
	}

	// -1 when unset, 1 for true.
	private byte enabled;

	private String diffuseColor;

	// -1 when unset, 1 for true.
	private byte specular;

	private String direction;

	/**
	 * Positions in this table are the case labels used in parseAttributes, so 0 is diffuse-color
	 * and 3 is specular; changing the order means renumbering both switches there.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		"dr3d:diffuse-color",
		"dr3d:direction",
		"dr3d:enabled",
		"dr3d:specular");

	public LightAttributes()
	{
		init();
	}

	public LightAttributes(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			// The local name is looked up first. A miss goes to the default branch, which retries
			// with the name from resolveQualifiedName; if that also misses, the attribute is
			// dropped, because the inner switch has no default.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					diffuseColor = reader.getValue();
					break;

				case 1:
					direction = reader.getValue();
					break;

				case 2:
					enabled = parseBoolean(reader.getValue());
					break;

				case 3:
					specular = parseBoolean(reader.getValue());
					break;

				default:
					// Retry the lookup with the resolved qualified name.
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							diffuseColor = reader.getValue();
							break;

						case 1:
							direction = reader.getValue();
							break;

						case 2:
							enabled = parseBoolean(reader.getValue());
							break;

						case 3:
							specular = parseBoolean(reader.getValue());
							break;
					}

					break;
			}
		}

		// Moves the reader from the last attribute back to the element node, so the isEmptyElement
		// check and the read loop in readElement start from the element itself.
		reader.moveToElement();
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
		// Both flags start at -1, the absent state, so writeElement leaves them out unless parsing
		// has set them.
		enabled = -1;
		specular = -1;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				// The end tag closes this element; child elements are skipped.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				attributeNames.indexOf(reader.getName());
				reader.readNext();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		if (diffuseColor != null)
		{
			writer.writeAttributeString("dr3d:diffuse-color", diffuseColor);
		}

		writer.writeAttributeString("dr3d:direction", direction);

		// Only 1 is written as true; any other stored value except -1, for example 0, is written
		// as false.
		if (enabled != -1)
		{
			CharSequence buf;

			switch (enabled)
			{
				case 1:
					buf = "true";
					break;

				default:
					buf = "false";
					break;
			}

			writer.writeAttributeString("dr3d:enabled", (String) buf);
		}

		if (specular != -1)
		{
			CharSequence buf;

			switch (specular)
			{
				case 1:
					buf = "true";
					break;

				default:
					buf = "false";
					break;
			}

			writer.writeAttributeString("dr3d:specular", (String) buf);
		}

		writer.writeEndElement();
	}

}

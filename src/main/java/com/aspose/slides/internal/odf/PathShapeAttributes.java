/*
 * Stores the attributes of a path-defined drawing shape and round-trips them between an XmlReader
 * and an XmlWriter: svg:d path data, svg:viewBox, and the id, z-index, layer, style, class and
 * dr3d transform attributes. Construction either calls the base init or passes a reader to
 * parseFrom; readElement loads each recognised attribute into its field, then skips the element's
 * content up to its own end tag. Every value is kept as its raw string except the z-index, which
 * is an unsigned 32-bit number held in a long whose all-ones value means absent. writeElement
 * emits path data and viewBox without a null check and each other attribute only when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Attributes for shapes that are defined using an SVG viewBox and d attribute string.
 */
public class PathShapeAttributes extends OpenXmlElementBase
{
	private String pathData;

	private String viewBox;

	private String drawId;

	// 0xFFFFFFFF marks an unset z-index.
	private long zIndex;

	private String layer;

	private String styleName;

	private String classNames;

	private String presentationStyleName;

	private String presentationClassNames;

	private String transform;

	/**
	 * Positions here are the case labels in parseAttributes: 0 is svg:d, 3 is draw:z-index and 9
	 * is dr3d:transform. Both switches must stay in step with this order.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		"svg:d",
		"svg:viewBox",
		"draw:id",
		"draw:z-index",
		"draw:layer",
		"draw:style-name",
		"draw:class-names",
		"presentation:style-name",
		"presentation:class-names",
		"dr3d:transform");

	public PathShapeAttributes()
	{
		init();
	}

	public PathShapeAttributes(XmlReader reader)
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

			// The local name is looked up first. The default branch retries with the resolved
			// qualified name, and a name that misses both lookups is ignored.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					pathData = reader.getValue();
					break;

				case 1:
					viewBox = reader.getValue();
					break;

				case 2:
					drawId = reader.getValue();
					break;

				case 3:
					// Masking with 0xFFFFFFFFL keeps only the low 32 bits as a non-negative long
					// in 0..4294967295; a parsed 4294967295 therefore equals the unset marker and
					// is not written back.
					zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
					break;

				case 4:
					layer = reader.getValue();
					break;

				case 5:
					styleName = reader.getValue();
					break;

				case 6:
					classNames = reader.getValue();
					break;

				case 7:
					presentationStyleName = reader.getValue();
					break;

				case 8:
					presentationClassNames = reader.getValue();
					break;

				case 9:
					transform = reader.getValue();
					break;

				default:
					// Retry the lookup with the resolved qualified name.
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							pathData = reader.getValue();
							break;

						case 1:
							viewBox = reader.getValue();
							break;

						case 2:
							drawId = reader.getValue();
							break;

						case 3:
							zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
							break;

						case 4:
							layer = reader.getValue();
							break;

						case 5:
							styleName = reader.getValue();
							break;

						case 6:
							classNames = reader.getValue();
							break;

						case 7:
							presentationStyleName = reader.getValue();
							break;

						case 8:
							presentationClassNames = reader.getValue();
							break;

						case 9:
							transform = reader.getValue();
							break;
					}

					break;
			}
		}

		// Returns the reader from the attributes to the element node before readElement tests
		// isEmptyElement.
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
		// Only zIndex is given a sentinel here; the string fields are tested against null in
		// writeElement.
		zIndex = 0xFFFFFFFFL;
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

		// Each read advances one node. The inner loop returns on this element's own end tag, goes
		// back to read for any non-element node such as text, and calls readNext on a child
		// element without recording anything from it. It repeats until end of input.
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
		// These two are passed to the writer without a null check, unlike every attribute written
		// below them.
		writer.writeAttributeString("svg:d", pathData);
		writer.writeAttributeString("svg:viewBox", viewBox);

		if (drawId != null)
		{
			writer.writeAttributeString("draw:id", drawId);
		}

		// Only the low 32 bits are compared with the marker: a stored 5 is written, while the
		// reset value 4294967295 is skipped.
		if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL)
		{
			writer.writeAttributeString("draw:z-index", XmlConvert.formatUnsigned(zIndex));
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

}

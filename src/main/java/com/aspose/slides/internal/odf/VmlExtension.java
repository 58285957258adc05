/*
 * Reads and writes a VML extension element whose content is carried only in attributes: v:ext,
 * several on/off flags, an angle, and text values such as type, gap, drop, distance and length.
 * readAttributes converts each recognised attribute into a field. Flags go through BooleanType,
 * v:ext through ViewMode and angle through RotationAngle, while readElement skips any child
 * elements. writeElement writes an attribute only when its field differs from the value
 * resetAttributes gives it, so defaults are left out of the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VmlExtension extends OpenXmlElementBase
{
	/**
	 * Each name's index is the case number in both switches of readAttributes.
	 */
	private static final AttributeNameTable attributeNames =
		new AttributeNameTable("v:ext", "on", "type", "gap", "angle", "dropauto", "drop", "distance",
			"lengthspecified", "length", "accentbar", "textborder", "minusx", "minusy");
	/**
	 * Computed once from the string f and used both as the reset value of lengthSpecified and as
	 * the value writeElement leaves out.
	 */
	public static final int defaultLengthSpecified = BooleanType.parse("f");

	private int shapeExt;
	private int on;
	private String type;
	private String gap;
	private int angle;
	private int dropAuto;
	private String drop;
	private String distance;
	private int lengthSpecified;
	private String length;
	private int accentBar;
	private int textBorder;
	private int minusX;
	private int minusY;

	public VmlExtension()
	{
		init();
	}

	public VmlExtension(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over.
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// The local name is tried first. An attribute matching no entry, such as one listed
			// with its prefix like v:ext, gets a second lookup by the name resolveQualifiedName
			// returns, and one matching neither is ignored.
			switch (attributeNames.lookup(reader.getLocalName()))
			{
				case 0:
					shapeExt = ViewMode.parse(reader.getAttributeValue());
					continue;
				case 1:
					on = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 2:
					type = reader.getAttributeValue();
					continue;
				case 3:
					gap = reader.getAttributeValue();
					continue;
				case 4:
					angle = RotationAngle.parseAngle(reader.getAttributeValue());
					continue;
				case 5:
					dropAuto = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 6:
					drop = reader.getAttributeValue();
					continue;
				case 7:
					distance = reader.getAttributeValue();
					continue;
				case 8:
					lengthSpecified = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 9:
					length = reader.getAttributeValue();
					continue;
				case 10:
					accentBar = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 11:
					textBorder = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 12:
					minusX = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 13:
					minusY = BooleanType.parse(reader.getAttributeValue());
					continue;
			}

			switch (attributeNames.lookup(resolveQualifiedName(reader)))
			{
				case 0:
					shapeExt = ViewMode.parse(reader.getAttributeValue());
					continue;
				case 1:
					on = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 2:
					type = reader.getAttributeValue();
					continue;
				case 3:
					gap = reader.getAttributeValue();
					continue;
				case 4:
					angle = RotationAngle.parseAngle(reader.getAttributeValue());
					continue;
				case 5:
					dropAuto = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 6:
					drop = reader.getAttributeValue();
					continue;
				case 7:
					distance = reader.getAttributeValue();
					continue;
				case 8:
					lengthSpecified = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 9:
					length = reader.getAttributeValue();
					continue;
				case 10:
					accentBar = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 11:
					textBorder = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 12:
					minusX = BooleanType.parse(reader.getAttributeValue());
					continue;
				case 13:
					minusY = BooleanType.parse(reader.getAttributeValue());
					continue;
			}
		}

		// Moves back from the last attribute to the element node before readElement checks
		// isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// Every int field resets to 0 except lengthSpecified, which takes defaultLengthSpecified;
		// the string fields are not touched here.
		shapeExt = 0;
		on = 0;
		angle = 0;
		dropAuto = 0;
		lengthSpecified = defaultLengthSpecified;
		accentBar = 0;
		textBorder = 0;
		minusX = 0;
		minusY = 0;
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startElementName = reader.getName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// Child elements are read past rather than stored; text and other non-element nodes break
		// out to the next read.
		while (reader.read())
		{
			do
			{
				// the end tag with the start name closes this element; only element nodes are handled
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					StringHelper.equals(reader.getName(), startElementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// no child elements are kept; skip() leaves the reader on the following node
				attributeNames.lookup(reader.getName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// A field equal to its reset value is not written, so an attribute read with a value that
		// parses to 0, or lengthspecified read as f, is absent from the output.
		if (shapeExt != 0)
			writer.writeAttributeString("v:ext", ViewMode.format(shapeExt));
		if (on != 0)
			writer.writeAttributeString("on", BooleanType.format(on));
		// String fields are written whenever they are non-null, even if empty.
		if (type != null)
			writer.writeAttributeString("type", type);
		if (gap != null)
			writer.writeAttributeString("gap", gap);
		if (angle != 0)
			writer.writeAttributeString("angle", RotationAngle.formatAngle(angle));
		if (dropAuto != 0)
			writer.writeAttributeString("dropauto", BooleanType.format(dropAuto));
		if (drop != null)
			writer.writeAttributeString("drop", drop);
		if (distance != null)
			writer.writeAttributeString("distance", distance);
		if (lengthSpecified != defaultLengthSpecified)
			writer.writeAttributeString("lengthspecified", BooleanType.format(lengthSpecified));
		if (length != null)
			writer.writeAttributeString("length", length);
		if (accentBar != 0)
			writer.writeAttributeString("accentbar", BooleanType.format(accentBar));
		if (textBorder != 0)
			writer.writeAttributeString("textborder", BooleanType.format(textBorder));
		if (minusX != 0)
			writer.writeAttributeString("minusx", BooleanType.format(minusX));
		if (minusY != 0)
			writer.writeAttributeString("minusy", BooleanType.format(minusY));

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
	}
}

/*
 * Holds a shape's extension mode plus eleven flag attributes, such as position, selection and
 * grouping, each parsed from an XML attribute with BooleanType. readAttributes maps each attribute
 * name through the shared name table to its field, and readElement then skips all child content.
 * writeElement emits the flags in table order, and only those that are non-zero. resetAttributes
 * zeroes every field, and 0 stands for "not present" throughout.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeExtension extends ElementBase
{
	/**
	 * The switch cases in readAttributes use these positions: 0 is "v:ext" and 1 to 11 are the
	 * flags in the listed order, so inserting a name shifts every later case. Each spelling must
	 * match the XML attribute exactly, as with "verticies".
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("v:ext", "position",
			"selection", "grouping", "ungrouping", "rotation", "cropping", "verticies", "adjusthandles", "text",
			"aspectratio", "shapetype");
	/**
	 * Each int flag holds a BooleanType value; 0 means unset and is never written.
	 */
	private int cropping;
	private int verticies;
	private int adjustHandles;
	/**
	 * Parsed and formatted with ViewMode, unlike the other eleven fields, which use BooleanType.
	 */
	private int extension;
	private int text;
	private int selection;
	private int aspectRatio;
	private int position;
	private int grouping;
	private int shapeType;
	private int ungrouping;
	private int rotation;

	public ShapeExtension()
	{
		init();
	}

	public ShapeExtension(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over before any lookup.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// The local name is tried first; a name that is not in the table falls through to the
			// qualified-name lookup in the default branch.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					this.extension = ViewMode.parse(reader.getValue());
					break;
				case 1:
					this.position = BooleanType.parse(reader.getValue());
					break;
				case 2:
					this.selection = BooleanType.parse(reader.getValue());
					break;
				case 3:
					this.grouping = BooleanType.parse(reader.getValue());
					break;
				case 4:
					this.ungrouping = BooleanType.parse(reader.getValue());
					break;
				case 5:
					this.rotation = BooleanType.parse(reader.getValue());
					break;
				case 6:
					this.cropping = BooleanType.parse(reader.getValue());
					break;
				case 7:
					this.verticies = BooleanType.parse(reader.getValue());
					break;
				case 8:
					this.adjustHandles = BooleanType.parse(reader.getValue());
					break;
				case 9:
					this.text = BooleanType.parse(reader.getValue());
					break;
				case 10:
					this.aspectRatio = BooleanType.parse(reader.getValue());
					break;
				case 11:
					this.shapeType = BooleanType.parse(reader.getValue());
					break;
				default:
					// fall back to the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							this.extension = ViewMode.parse(reader.getValue());
							break;
						case 1:
							this.position = BooleanType.parse(reader.getValue());
							break;
						case 2:
							this.selection = BooleanType.parse(reader.getValue());
							break;
						case 3:
							this.grouping = BooleanType.parse(reader.getValue());
							break;
						case 4:
							this.ungrouping = BooleanType.parse(reader.getValue());
							break;
						case 5:
							this.rotation = BooleanType.parse(reader.getValue());
							break;
						case 6:
							this.cropping = BooleanType.parse(reader.getValue());
							break;
						case 7:
							this.verticies = BooleanType.parse(reader.getValue());
							break;
						case 8:
							this.adjustHandles = BooleanType.parse(reader.getValue());
							break;
						case 9:
							this.text = BooleanType.parse(reader.getValue());
							break;
						case 10:
							this.aspectRatio = BooleanType.parse(reader.getValue());
							break;
						case 11:
							this.shapeType = BooleanType.parse(reader.getValue());
							break;
					}
					break;
			}
		}
		// Moving back to the element lets readElement test isEmptyElement on the element rather
		// than on the last attribute read.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// Every field returns to 0, so a reused instance writes no attributes left over from an
		// earlier read.
		this.extension = 0;
		this.position = 0;
		this.selection = 0;
		this.grouping = 0;
		this.ungrouping = 0;
		this.rotation = 0;
		this.cropping = 0;
		this.verticies = 0;
		this.adjustHandles = 0;
		this.text = 0;
		this.aspectRatio = 0;
		this.shapeType = 0;
	}

	public final void setExtension(int value)
	{
		this.extension = value;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before the attributes are read, so the end-tag test compares against this
		// element's own name.
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.moveToNextChild())
		{
			// child elements are not stored; skip each one until the closing tag
			do
			{
				// A closing tag with this element's name ends the read.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getName(), elementName)))
				{
					return;
				}
				// Only element nodes are skipped here; any other node returns control to
				// moveToNextChild.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				attributeNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		// Attributes are written in the same order as the name table; for example, with only
		// rotation and text non-zero, the output carries rotation and then text.
		writer.writeStartElement(prefix, localName, null);
		if (this.extension != 0)
			writer.writeAttributeString("v:ext", ViewMode.format(this.extension));
		if (this.position != 0)
			writer.writeAttributeString("position", BooleanType.format(this.position));
		if (this.selection != 0)
			writer.writeAttributeString("selection", BooleanType.format(this.selection));
		if (this.grouping != 0)
			writer.writeAttributeString("grouping", BooleanType.format(this.grouping));
		if (this.ungrouping != 0)
			writer.writeAttributeString("ungrouping", BooleanType.format(this.ungrouping));
		if (this.rotation != 0)
			writer.writeAttributeString("rotation", BooleanType.format(this.rotation));
		if (this.cropping != 0)
			writer.writeAttributeString("cropping", BooleanType.format(this.cropping));
		if (this.verticies != 0)
			writer.writeAttributeString("verticies", BooleanType.format(this.verticies));
		if (this.adjustHandles != 0)
			writer.writeAttributeString("adjusthandles", BooleanType.format(this.adjustHandles));
		if (this.text != 0)
			writer.writeAttributeString("text", BooleanType.format(this.text));
		if (this.aspectRatio != 0)
			writer.writeAttributeString("aspectratio", BooleanType.format(this.aspectRatio));
		if (this.shapeType != 0)
			writer.writeAttributeString("shapetype", BooleanType.format(this.shapeType));
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	/**
	 * Values are stored with no check; a value of 0 makes writeElement leave the attribute out.
	 */
	public final void setSelection(int value)
	{
		this.selection = value;
	}

	@Override
	protected void initDelegates()
	{
	}

	public final void setPosition(int value)
	{
		this.position = value;
	}

	public final void setGrouping(int value)
	{
		this.grouping = value;
	}

	public final void setAspectRatio(int value)
	{
		this.aspectRatio = value;
	}

	public final void setShapeType(int value)
	{
		this.shapeType = value;
	}
}

/*
 * Holds one draw handle, with three boolean flags parsed by XmlConvert.parseBoolean and eight
 * attribute values kept as raw strings. readElement passes the attributes to readAttributes, which
 * chooses the field for each by the name's index in the attributes table, and then skips any child
 * content until the element's own end tag. writeElement writes the fields back under the same
 * draw:handle- names, in table order. Of these names, only the position is written
 * unconditionally.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandleElement extends ElementBase
{
	/**
	 * The three flags start as false through resetAttributes and are written only when true, so an
	 * explicit false in the input is not reproduced on output.
	 */
	private boolean mirrorVertical;
	private boolean mirrorHorizontal;
	private boolean switched;
	/**
	 * Always written as draw:handle-position with no null check; the other string fields are
	 * written only when non-null.
	 */
	private java.lang.String position;
	private java.lang.String rangeXMinimum;
	private java.lang.String rangeXMaximum;
	private java.lang.String rangeYMinimum;
	private java.lang.String rangeYMaximum;
	private java.lang.String polar;
	private java.lang.String radiusRangeMinimum;
	private java.lang.String radiusRangeMaximum;

	public HandleElement()
	{
		init();
	}

	public HandleElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Ignores an attribute named exactly xmlns, looks the name up in the table and stores the
	 * value in the field at that index. For example, draw:handle-switched is entry 2, so the value
	 * true sets switched. A name that misses is retried through resolveQualifiedName and is
	 * ignored if that lookup also misses.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			switch (attributes.indexOf(reader.getName()))
			{
				case 0:
					mirrorVertical = XmlConvert.parseBoolean(reader.readValue());
					break;
				case 1:
					mirrorHorizontal = XmlConvert.parseBoolean(reader.readValue());
					break;
				case 2:
					switched = XmlConvert.parseBoolean(reader.readValue());
					break;
				case 3:
					position = reader.readValue();
					break;
				case 4:
					rangeXMinimum = reader.readValue();
					break;
				case 5:
					rangeXMaximum = reader.readValue();
					break;
				case 6:
					rangeYMinimum = reader.readValue();
					break;
				case 7:
					rangeYMaximum = reader.readValue();
					break;
				case 8:
					polar = reader.readValue();
					break;
				case 9:
					radiusRangeMinimum = reader.readValue();
					break;
				case 10:
					radiusRangeMaximum = reader.readValue();
					break;
				default:
					// Fallback lookup by qualified name; its cases repeat the outer switch and
					// must change together with it and with the table.
					switch (attributes.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							mirrorVertical = XmlConvert.parseBoolean(reader.readValue());
							break;
						case 1:
							mirrorHorizontal = XmlConvert.parseBoolean(reader.readValue());
							break;
						case 2:
							switched = XmlConvert.parseBoolean(reader.readValue());
							break;
						case 3:
							position = reader.readValue();
							break;
						case 4:
							rangeXMinimum = reader.readValue();
							break;
						case 5:
							rangeXMaximum = reader.readValue();
							break;
						case 6:
							rangeYMinimum = reader.readValue();
							break;
						case 7:
							rangeYMaximum = reader.readValue();
							break;
						case 8:
							polar = reader.readValue();
							break;
						case 9:
							radiusRangeMinimum = reader.readValue();
							break;
						case 10:
							radiusRangeMaximum = reader.readValue();
							break;
					}
					break;
			}
		}
		reader.close();
	}

	/**
	 * Clears only the boolean flags; the string fields are not touched.
	 */
	@Override
	protected void resetAttributes()
	{
		mirrorVertical = false;
		mirrorHorizontal = false;
		switched = false;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Kept so that the matching end tag can be told apart from the end tags of children.
		java.lang.String elementName = reader.getName();
		readAttributes(reader);
		// readAttributes leaves the reader on an attribute, and isEmptyElement must be asked of
		// the element node.
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return;
		}
		// Advances one node at a time until the element's own end tag returns from the method or
		// the input runs out.
		while (reader.read())
		{
			do
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
						StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// child elements are looked up but not read
				attributes.indexOf(reader.getName());
				// The whole child subtree is consumed; the do-while then examines the node skip()
				// stopped on rather than reading past it, until isEndOfElement() holds.
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(java.lang.String prefix, XmlWriter writer, java.lang.String name)
	{
		// Opens prefix:name and writes each set value as an attribute, ending with an empty
		// element because no children are kept.
		writer.writeStartElement(prefix, name, null);
		if (this.mirrorVertical)
		{
			writer.writeAttributeString(
				"draw:handle-mirror-vertical", this.mirrorVertical ? "true" : "false");
		}
		if (this.mirrorHorizontal)
		{
			writer.writeAttributeString(
				"draw:handle-mirror-horizontal", this.mirrorHorizontal ? "true" : "false");
		}
		if (this.switched)
		{
			writer.writeAttributeString(
				"draw:handle-switched", this.switched ? "true" : "false");
		}
		writer.writeAttributeString("draw:handle-position", this.position);
		if (this.rangeXMinimum != null)
		{
			writer.writeAttributeString("draw:handle-range-x-minimum", this.rangeXMinimum);
		}
		if (this.rangeXMaximum != null)
		{
			writer.writeAttributeString("draw:handle-range-x-maximum", this.rangeXMaximum);
		}
		if (this.rangeYMinimum != null)
		{
			writer.writeAttributeString("draw:handle-range-y-minimum", this.rangeYMinimum);
		}
		if (this.rangeYMaximum != null)
		{
			writer.writeAttributeString("draw:handle-range-y-maximum", this.rangeYMaximum);
		}
		if (this.polar != null)
		{
			writer.writeAttributeString("draw:handle-polar", this.polar);
		}
		if (this.radiusRangeMinimum != null)
		{
			writer.writeAttributeString("draw:handle-radius-range-minimum", this.radiusRangeMinimum);
		}
		if (this.radiusRangeMaximum != null)
		{
			writer.writeAttributeString("draw:handle-radius-range-maximum", this.radiusRangeMaximum);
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

	public static abstract class HandleTypeKind extends DelegateBase
	{
	}

	public static abstract class HandlePositionKind extends DelegateBase
	{
	}

	/**
	 * Index order here defines the case numbers in readAttributes; inserting an entry shifts every
	 * later case.
	 */
	private static final AttributeNameTable attributes =
		new AttributeNameTable(
			"draw:handle-mirror-vertical",
			"draw:handle-mirror-horizontal",
			"draw:handle-switched",
			"draw:handle-position",
			"draw:handle-range-x-minimum",
			"draw:handle-range-x-maximum",
			"draw:handle-range-y-minimum",
			"draw:handle-range-y-maximum",
			"draw:handle-polar",
			"draw:handle-radius-range-minimum",
			"draw:handle-radius-range-maximum");
}

/*
 * Holds one gradient definition as raw attribute strings plus an integer style code, read from an
 * XmlReader and written back through an XmlWriter. readElement hands the attributes to
 * readAttributes, which picks the field for each attribute by the name's position in the shared
 * attributes table, and then skips any child content up to the element's own end tag. writeElement
 * writes the same fields under the same draw: names, so a value read from draw:start-color goes
 * back out as draw:start-color. Only style is converted from text; every other value is kept
 * exactly as read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GradientElement extends ElementBase
{
	/**
	 * Written as draw:name on every writeElement call with no null check, unlike the optional
	 * string fields, which are written only when non-null.
	 */
	private java.lang.String name;
	private java.lang.String displayName;
	/**
	 * Integer code from GradientStyle.parse, turned back into text by GradientStyle.format;
	 * resetAttributes sets it to 0, and draw:style is written on every call.
	 */
	private int style;
	private java.lang.String cx;
	private java.lang.String cy;
	private java.lang.String angle;
	private java.lang.String border;
	private java.lang.String startColor;
	private java.lang.String endColor;
	private java.lang.String startIntensity;
	private java.lang.String endIntensity;

	public GradientElement()
	{
		init();
	}

	public GradientElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Walks every attribute except one named exactly xmlns. The table index of the name selects
	 * the field: for example, draw:angle is entry 5 and fills angle. A name that is not found in
	 * its plain form is retried through resolveQualifiedName. If that lookup also misses, the
	 * value is dropped, because the inner switch has no default. A repeated attribute overwrites
	 * the earlier value.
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
					name = reader.readValue();
					break;
				case 1:
					displayName = reader.readValue();
					break;
				case 2:
					style = GradientStyle.parse(reader.readValue());
					break;
				case 3:
					cx = reader.readValue();
					break;
				case 4:
					cy = reader.readValue();
					break;
				case 5:
					angle = reader.readValue();
					break;
				case 6:
					border = reader.readValue();
					break;
				case 7:
					startColor = reader.readValue();
					break;
				case 8:
					endColor = reader.readValue();
					break;
				case 9:
					startIntensity = reader.readValue();
					break;
				case 10:
					endIntensity = reader.readValue();
					break;
				default:
					// Second lookup by the name resolveQualifiedName builds; these cases mirror
					// the outer switch and must stay in step with it and with the table order.
					switch (attributes.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							name = reader.readValue();
							break;
						case 1:
							displayName = reader.readValue();
							break;
						case 2:
							style = GradientStyle.parse(reader.readValue());
							break;
						case 3:
							cx = reader.readValue();
							break;
						case 4:
							cy = reader.readValue();
							break;
						case 5:
							angle = reader.readValue();
							break;
						case 6:
							border = reader.readValue();
							break;
						case 7:
							startColor = reader.readValue();
							break;
						case 8:
							endColor = reader.readValue();
							break;
						case 9:
							startIntensity = reader.readValue();
							break;
						case 10:
							endIntensity = reader.readValue();
							break;
					}
					break;
			}
		}
		reader.close();
	}

	@Override
	protected void resetAttributes()
	{
		// Only style is reset here; the string fields keep whatever values they already held.
		style = 0;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before readAttributes moves the reader onto the attributes, so the loop below
		// can recognise this element's own end tag.
		java.lang.String elementName = reader.getName();
		readAttributes(reader);
		// Returns from the attributes to the element node, so that isEmptyElement reports on the
		// element itself.
		reader.moveToElement();
		// A self-closing element has no content and no end tag to wait for.
		if (reader.isEmptyElement())
		{
			return;
		}
		// Each read() advances one node; the inner loop returns at this element's end tag and goes
		// back to read() on any node that is not a start element.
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
				// skip() consumes the whole child subtree, so a nested element with the same name
				// cannot end the loop early. The do-while then checks the node skip() landed on
				// instead of calling read(), which would pass over it.
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(java.lang.String prefix, XmlWriter writer, java.lang.String name)
	{
		// The attribute order follows the table. No child elements are written, which matches
		// readElement discarding all content.
		writer.writeStartElement(prefix, name, null);
		writer.writeAttributeString("draw:name", this.name);
		if (this.displayName != null)
		{
			writer.writeAttributeString("draw:display-name", this.displayName);
		}
		writer.writeAttributeString("draw:style", GradientStyle.format(this.style));
		if (this.cx != null)
		{
			writer.writeAttributeString("draw:cx", this.cx);
		}
		if (this.cy != null)
		{
			writer.writeAttributeString("draw:cy", this.cy);
		}
		if (this.angle != null)
		{
			writer.writeAttributeString("draw:angle", this.angle);
		}
		if (this.border != null)
		{
			writer.writeAttributeString("draw:border", this.border);
		}
		if (this.startColor != null)
		{
			writer.writeAttributeString("draw:start-color", this.startColor);
		}
		if (this.endColor != null)
		{
			writer.writeAttributeString("draw:end-color", this.endColor);
		}
		if (this.startIntensity != null)
		{
			writer.writeAttributeString("draw:start-intensity", this.startIntensity);
		}
		if (this.endIntensity != null)
		{
			writer.writeAttributeString("draw:end-intensity", this.endIntensity);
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

	public final java.lang.String getName()
	{
		return name;
	}

	public final void setName(java.lang.String value)
	{
		name = value;
	}

	public final void setDisplayName(java.lang.String value)
	{
		displayName = value;
	}

	public final int getStyle()
	{
		return style;
	}

	public final void setStyle(int value)
	{
		style = value;
	}

	public final java.lang.String getCx()
	{
		return cx;
	}

	public final void setCx(java.lang.String value)
	{
		cx = value;
	}

	public final java.lang.String getCy()
	{
		return cy;
	}

	public final void setCy(java.lang.String value)
	{
		cy = value;
	}

	public final java.lang.String getAngle()
	{
		return angle;
	}

	public final void setAngle(java.lang.String value)
	{
		angle = value;
	}

	public final java.lang.String getBorder()
	{
		return border;
	}

	public final void setBorder(java.lang.String value)
	{
		border = value;
	}

	public final java.lang.String getStartColor()
	{
		return startColor;
	}

	public final void setStartColor(java.lang.String value)
	{
		startColor = value;
	}

	public final java.lang.String getEndColor()
	{
		return endColor;
	}

	public final void setEndColor(java.lang.String value)
	{
		endColor = value;
	}

	/**
	 * An entry's position here is the case number used in both switches of readAttributes, so
	 * reordering entries requires renumbering those cases.
	 */
	private static final AttributeNameTable attributes =
		new AttributeNameTable(
			"draw:name",
			"draw:display-name",
			"draw:style",
			"draw:cx",
			"draw:cy",
			"draw:angle",
			"draw:border",
			"draw:start-color",
			"draw:end-color",
			"draw:start-intensity",
			"draw:end-intensity");
}

package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a pos child and the radial and angular guide attributes
 * (gdRefR, minR, maxR, gdRefAng, minAng, maxAng).
 */
public class GuidePosition extends OpenXmlElementBase
{
	/**
	 * Index 0 is the pos child element, not an attribute. The cases in readAttributes start at 1,
	 * so an attribute called pos is ignored.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("pos", "gdRefR", "minR", "maxR", "gdRefAng", "minAng", "maxAng");

	/**
	 * The pos child element.
	 */
	private PointElement pos;

	/**
	 * Value of the gdRefR attribute.
	 */
	private String gdRefR;

	/**
	 * Value of the maxR attribute.
	 */
	private String maxR;

	/**
	 * Value of the minR attribute.
	 */
	private String minR;

	/**
	 * Value of the gdRefAng attribute.
	 */
	private String gdRefAng;

	/**
	 * Value of the minAng attribute.
	 */
	private String minAng;

	/**
	 * Value of the maxAng attribute.
	 */
	private String maxAng;

	/**
	 * The pos child element.
	 */
	public final PointElement getPos() {return this.pos;}

	/**
	 * Value of the gdRefR attribute.
	 */
	public final String getGdRefR() {return this.gdRefR;}

	/**
	 * Value of the gdRefR attribute.
	 */
	public final void setGdRefR(String value) {this.gdRefR = value;}

	/**
	 * Value of the maxR attribute.
	 */
	public final String getMaxR() {return this.maxR;}

	/**
	 * Value of the maxR attribute.
	 */
	public final void setMaxR(String value) {this.maxR = value;}

	/**
	 * Value of the minR attribute.
	 */
	public final String getMinR() {return this.minR;}

	/**
	 * Value of the minR attribute.
	 */
	public final void setMinR(String value) {this.minR = value;}

	/**
	 * Value of the gdRefAng attribute.
	 */
	public final String getGdRefAng() {return this.gdRefAng;}

	/**
	 * Value of the gdRefAng attribute.
	 */
	public final void setGdRefAng(String value) {this.gdRefAng = value;}

	/**
	 * Value of the minAng attribute.
	 */
	public final String getMinAng() {return this.minAng;}

	/**
	 * Value of the minAng attribute.
	 */
	public final void setMinAng(String value) {this.minAng = value;}

	/**
	 * Value of the maxAng attribute.
	 */
	public final String getMaxAng() {return this.maxAng;}

	/**
	 * Value of the maxAng attribute.
	 */
	public final void setMaxAng(String value) {this.maxAng = value;}

	public GuidePosition()
	{
		this.init();
	}

	public GuidePosition(XmlReader reader)
	{
		this.parseFrom(reader);
	}

	@Override protected void initChildren()
	{
		// A default pos exists from the start, so writeElement can write it even when the XML had
		// none.
		this.pos = new PointElement();
	}

	@Override protected void initDelegates()
	{
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch (attributeNames.indexOf(reader.getName()))
			{
				// Attribute values are kept as raw strings, with no parsing or range check.
				case 1:
					this.setGdRefR(reader.getValue());
					break;
				case 2:
					this.setMinR(reader.getValue());
					break;
				case 3:
					this.setMaxR(reader.getValue());
					break;
				case 4:
					this.setGdRefAng(reader.getValue());
					break;
				case 5:
					this.setMinAng(reader.getValue());
					break;
				case 6:
					this.setMaxAng(reader.getValue());
					break;
				default:
					// A name not found as read is tried again through resolveQualifiedName, with
					// the same index mapping.
					switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 1:
							this.setGdRefR(reader.getValue());
							break;
						case 2:
							this.setMinR(reader.getValue());
							break;
						case 3:
							this.setMaxR(reader.getValue());
							break;
						case 4:
							this.setGdRefAng(reader.getValue());
							break;
						case 5:
							this.setMinAng(reader.getValue());
							break;
						case 6:
							this.setMaxAng(reader.getValue());
							break;
					}
					break;
			}
		}

		reader.moveToElement();
	}

	/**
	 * Nothing to reset here. Unset attributes are null, and null ones are left out on write.
	 */
	@Override protected void resetAttributes()
	{
	}

	@Override protected void readElement(XmlReader reader)
	{
		// Kept so the loop can recognise this element's own end tag among the end tags of its
		// children.
		String parentName = reader.getLocalName();

		this.readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), parentName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// A pos child replaces the default PointElement. The break hands control back to
				// the outer read, which moves on from where the PointElement parse left the
				// reader.
				if (attributeNames.indexOf(reader.getLocalName()) == 0)
				{
					this.pos = new PointElement(reader);
					break;
				}

				// Any other child is skipped with its subtree. The reader is then on the next
				// node, which the do loop checks without another read.
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Attributes are written only when non-null, and always in this fixed order, whatever
		// order they had in the input.
		if (this.getGdRefR() != null)
		{
			writer.writeAttributeString("gdRefR", this.getGdRefR());
		}
		if (this.getMinR() != null)
		{
			writer.writeAttributeString("minR", this.getMinR());
		}
		if (this.getMaxR() != null)
		{
			writer.writeAttributeString("maxR", this.getMaxR());
		}
		if (this.getGdRefAng() != null)
		{
			writer.writeAttributeString("gdRefAng", this.getGdRefAng());
		}
		if (this.getMinAng() != null)
		{
			writer.writeAttributeString("minAng", this.getMinAng());
		}
		if (this.getMaxAng() != null)
		{
			writer.writeAttributeString("maxAng", this.getMaxAng());
		}

		// pos goes after all the attributes, since attributes must be written before any child
		// element. It is always written, with prefix "a".
		this.pos.writeElement("a", writer, "pos");

		writer.writeEndElement();
	}
}

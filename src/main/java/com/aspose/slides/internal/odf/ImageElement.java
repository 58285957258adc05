/*
 * Holds one draw image: link attributes (href, filter name, and type, show and actuate codes),
 * inline binary data kept as text, and an ordered list of paragraph and list children. readElement
 * reads the attributes through readAttributes, then walks the content, collecting the binary-data
 * text and wrapping each p or list child in an OdfNumberItem tagged with its element name. The
 * attributes table holds both child element names (entries 0 to 2) and attribute names (entries 3
 * to 7), and reading and writing both branch on those indices. writeElement writes the non-default
 * attributes, then the binary data, then the children in stored order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ImageElement extends ElementBase
{
	private java.lang.String href;
	private java.lang.String binaryData;
	private java.lang.String filterName;
	/**
	 * SimpleConverter code; it is reset to defaultType and written only when it differs from it.
	 */
	private int type;
	/**
	 * show and actuate are reset to 0 and written only when non-zero.
	 */
	private int show;
	private int actuate;
	/**
	 * Created afresh by resetAttributes; readElement and createChild append to it, and
	 * writeElement emits it in list order.
	 */
	private List<OdfNumberItem> children;
	/**
	 * Set by initDelegates to a delegate that forwards to createChild.
	 */
	private OdfNumberItem.AddNumberAndTextDelegate childFactory;

	public ImageElement()
	{
		init();
	}

	public ImageElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Builds an empty child for a p or list name, appends it to children and returns it. For
	 * example, createChild("list") finds entry 2 and adds an OdfNumberItem named list that wraps a
	 * new ListElement. Any other name, including binary-data at entry 0, throws with the message
	 * "Wrong element: " followed by the name.
	 */
	private OdfNumberItem createChild(java.lang.String name)
	{
		OdfNumberItem odfNumberImpl = null;
		switch (attributes.indexOf(name))
		{
			case 1:
				odfNumberImpl =
					new OdfNumberItem("p", new OdfTextContainer());
				break;
			case 2:
				odfNumberImpl =
					new OdfNumberItem("list", new ListElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(
					StringHelper.concatValues("Wrong element: ", name));
		}
		children.addItem(odfNumberImpl);
		return odfNumberImpl;
	}

	/**
	 * Only entries 3 to 7 are handled, so a child element name can never fill an attribute field.
	 * actuate holds the position that EventNameTable.indexOfName returns, and writeElement turns
	 * it back into text with nameOf.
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
				case 3:
					filterName = reader.readValue();
					break;
				case 4:
					href = reader.readValue();
					break;
				case 5:
					type = SimpleConverter.parse(reader.readValue());
					break;
				case 6:
					show = EmbedConverter.parse(reader.readValue());
					break;
				case 7:
					actuate = EventNameTable.indexOfName(reader.readValue());
					break;
				default:
					switch (attributes.indexOf(resolveQualifiedName(reader)))
					{
						case 3:
							filterName = reader.readValue();
							break;
						case 4:
							href = reader.readValue();
							break;
						case 5:
							type = SimpleConverter.parse(reader.readValue());
							break;
						case 6:
							show = EmbedConverter.parse(reader.readValue());
							break;
						case 7:
							actuate = EventNameTable.indexOfName(reader.readValue());
							break;
					}
					break;
			}
		}
		// Leaves the reader on the element node, so readElement can test isEmptyElement straight
		// away.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// This is where children is created, so anything that appends to it depends on this having
		// run first.
		type = defaultType;
		show = 0;
		actuate = 0;
		children = new List<OdfNumberItem>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Saved before the attribute walk so that only this element's end tag ends the content
		// loop.
		java.lang.String cur = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
						StringHelper.equals(reader.getName(), cur))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Child element names share the table with the attributes; entries 0, 1 and 2 are
				// the binary-data, p and list children.
				switch (attributes.indexOf(reader.getName()))
				{
					case 0:
						// The first readString result is extended with the text of each further
						// node read until the reader stands on an end tag, joining the pieces in
						// order.
						binaryData = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							binaryData =
								StringHelper.concat(binaryData, reader.readString());
						}
						break;
					case 1:
						// The child's constructor reads the child from the reader; the item name p
						// is what writeElement later uses to choose the cast.
						children.addItem(
							new OdfNumberItem(
								"p", new OdfTextContainer(reader)));
						break;
					case 2:
						children.addItem(
							new OdfNumberItem(
								"list",
								new ListElement(reader)));
						break;
					default:
						// An unknown child is consumed whole; unless that leaves the reader at an
						// end of element, the node skip() moved to is handled by the next pass of
						// the inner loop.
						reader.skip();
						if (reader.isEndOfElement())
						{
							break;
						}
						// re-examine the current node without reading
						continue;
				}
				// Handled children reach this point so that the outer read() advances past them.
				break;
			}
		}
	}

	@Override
	public void writeElement(java.lang.String prefix, XmlWriter writer, java.lang.String name)
	{
		// Opens prefix:name and writes each attribute only when it holds a non-default value.
		writer.writeStartElement(prefix, name, null);
		if (this.filterName != null)
		{
			writer.writeAttributeString("draw:filter-name", this.filterName);
		}
		if (this.href != null)
		{
			writer.writeAttributeString("xlink:href", this.href);
		}
		if (this.type != defaultType)
		{
			writer.writeAttributeString("xlink:type", SimpleConverter.format(this.type));
		}
		if (this.show != 0)
		{
			writer.writeAttributeString("xlink:show", EmbedConverter.format(this.show));
		}
		if (this.actuate != 0)
		{
			writer.writeAttributeString("xlink:actuate", EventNameTable.nameOf(this.actuate));
		}
		// Inline data goes out as an office:binary-data text element, after the attributes and
		// before the children.
		if (this.binaryData != null)
		{
			writeTextElement(
				"office", writer, "binary-data", this.binaryData, false);
		}
		Iterator<OdfNumberItem> enumerator = children.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				OdfNumberItem elem = enumerator.next();
				// The item name selects the cast through the table, with p at entry 1 and list at
				// entry 2; both are written with the text prefix under their own name.
				switch (attributes.indexOf(elem.getName()))
				{
					case 1:
						((OdfTextContainer) elem.getElement()).writeElement("text", writer,
							elem.getName());
						break;
					case 2:
						((ListElement) elem.getElement()).writeElement("text", writer,
							elem.getName());
						break;
				}
			}
		}

		finally
		{
			// Disposes the iterator only if it implements IDisposable; this runs even when writing
			// a child throws.
			if (TypeCheck.isInstance(enumerator, IDisposable.class))
			{
				((IDisposable) enumerator).dispose();
			}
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
		// The delegate calls createChild, so children it creates join the same list that
		// writeElement emits.
		childFactory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(java.lang.String name)
			{
				return createChild(name);
			}

			@Override
			public java.lang.String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ImageElementData.AddTextElementsInternal(System.String)";
			};
		}

		;
	}

	public final java.lang.String getHref()
	{
		return href;
	}

	public final void setHref(java.lang.String value)
	{
		href = value;
	}

	public final java.lang.String getBinaryData()
	{
		return binaryData;
	}

	public final void setBinaryData(java.lang.String value)
	{
		binaryData = value;
	}

	public final void setShow(int value)
	{
		show = value;
	}

	public final void setActuate(int value)
	{
		actuate = value;
	}

	/**
	 * Code for the text "simple"; an image with no xlink:type keeps this value, and no xlink:type
	 * attribute is written for it.
	 */
	public static final int defaultType =
		SimpleConverter.parse("simple");
	/**
	 * The first three entries are child element names and the last five are attribute names; every
	 * switch in this class depends on these positions.
	 */
	private static final AttributeNameTable attributes =
		new AttributeNameTable(
			"binary-data",
			"p",
			"list",
			"draw:filter-name",
			"xlink:href",
			"xlink:type",
			"xlink:show",
			"xlink:actuate");
}

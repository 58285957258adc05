package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Defines the rectangular boundary for the generation of the adjustment handle.
 */
public class Bounds extends OpenXmlElementBase
{
	/**
	 * The order l, t, r, b gives the indexes 0 to 3 used by the switch in readElement.
	 */
	private static final AttributeNameTable edgeNames = new AttributeNameTable("l", "t", "r", "b");

	/**
	 * Left bound (child element l).
	 */
	private Ratio left;

	/**
	 * Right bound (child element r).
	 */
	private Ratio right;

	/**
	 * Top bound (child element t).
	 */
	private Ratio top;

	/**
	 * Bottom bound (child element b).
	 */
	private Ratio bottom;

	/**
	 * Left bound (child element l).
	 */
	public final Ratio getLeft() {return this.left;}

	/**
	 * Top bound (child element t).
	 */
	public final Ratio getTop() {return this.top;}

	/**
	 * Right bound (child element r).
	 */
	public final Ratio getRight() {return this.right;}

	/**
	 * Bottom bound (child element b).
	 */
	public final Ratio getBottom() {return this.bottom;}

	public Bounds()
	{
		this.init();
	}

	public Bounds(XmlReader reader)
	{
		this.parseFrom(reader);
	}

	@Override protected void initChildren()
	{
		// All four edges start as default Ratio objects, so writeElement has something to write
		// for any edge missing from the input.
		this.left = new Ratio();
		this.top = new Ratio();
		this.right = new Ratio();
		this.bottom = new Ratio();
	}

	@Override protected void initDelegates()
	{
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override protected void resetAttributes()
	{
	}

	@Override protected void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();

		this.readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			// The label lets each case leave the do loop, not just the switch, so the outer read
			// advances past the parsed child.
			childLoop:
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

				switch (edgeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						this.left = new Ratio(reader);
						break childLoop;
					case 1:
						this.top = new Ratio(reader);
						break childLoop;
					case 2:
						this.right = new Ratio(reader);
						break childLoop;
					case 3:
						this.bottom = new Ratio(reader);
						break childLoop;
					default:
						// Unknown children are skipped with their subtree. The do loop then checks
						// the next node without another read.
						reader.skip();
						break;
				}
			}
			while (!reader.isEof());
		}
	}

	@Override public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// All four edges are always written, in l, t, r, b order, whatever their order in the
		// input.
		this.left.writeElement("a", writer, "l");
		this.top.writeElement("a", writer, "t");
		this.right.writeElement("a", writer, "r");
		this.bottom.writeElement("a", writer, "b");

		writer.writeEndElement();
	}
}

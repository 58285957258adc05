/*
 * Holds an anchor given as two points, from and to, plus at most one shape of kind sp, grpSp,
 * graphicFrame, cxnSp or pic wrapped in a ChildElement. Reading fills the points and the shape
 * from an XmlReader. Writing emits from, then to, then the shape if there is one. The shape can
 * also be created empty through getShapeFactory, which refuses a second shape. Case numbers are
 * positions in childNames, so the table and the switches must change together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelSizeAnchorElement extends OpenXmlElementBase
{
	private static final AttributeNameTable childNames = new AttributeNameTable("from", "to",
			"sp", "grpSp", "graphicFrame", "cxnSp", "pic");

	private Point2DElement from;
	private Point2DElement to;
	/**
	 * Null until parsed or created; writeElement emits it only when set.
	 */
	private ChildElement shape;

	private ChildElement.ElementFactory shapeFactory;

	public final ChildElement.ElementFactory getShapeFactory()
	{
		return shapeFactory;
	}

	/**
	 * Throws if a shape already exists, and accepts only positions 2 to 6. createShape("pic")
	 * stores a PictureElement2 named "pic", while "from" (position 0) or "AlternateContent", which
	 * this table lacks, throws "Wrong element".
	 */
	private ChildElement createShape(String name)
	{
		if (shape != null)
			throw new com.aspose.slides.exceptions.Exception("Shape already is initialized.");

		switch (childNames.indexOf(name))
		{
			case 2:
				shape = new ChildElement("sp", new ShapeElement3());
				break;
			case 3:
				shape = new ChildElement("grpSp", new GroupShapeElement());
				break;
			case 4:
				shape = new ChildElement("graphicFrame", new GraphicFrameParser2());
				break;
			case 5:
				shape = new ChildElement("cxnSp", new ConnectorParser());
				break;
			case 6:
				shape = new ChildElement("pic", new PictureElement2());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}

		return shape;
	}

	public final ChildElement getShape()
	{
		return shape;
	}


	public RelSizeAnchorElement()
	{
		init();
	}

	public RelSizeAnchorElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}


	@Override
	protected void initDelegates()
	{
		this.shapeFactory = new ChildElement.ElementFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_RelSizeAnchorElementData.AddShapeInternal(System.String)";
			}

			@Override
			public ChildElement create(String name)
			{
				return createShape(name);
			}
		};
	}

	@Override
	protected void initChildren()
	{
		from = new Point2DElement();
		to = new Point2DElement();
	}

	public final Point2DElement getFrom()
	{
		return from;
	}

	public final Point2DElement getTo()
	{
		return to;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		final String elementName = reader.getName();

		readAttributes(reader);

		if (reader.isEmptyElement())//nested nodes missing
			return;

		while (reader.moveToNextChild())
		{
			for (; ; )
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Unlike createShape, a second shape element here replaces the first without
				// error, and a repeated from or to replaces its point.
				switch (childNames.indexOf(reader.getName()))
				{
					case 0:
						this.from = new Point2DElement(reader);
						break;
					case 1:
						this.to = new Point2DElement(reader);
						break;
					case 2:
						this.shape = new ChildElement("sp", new ShapeElement3(reader));
						break;
					case 3:
						this.shape = new ChildElement("grpSp", new GroupShapeElement(reader));
						break;
					case 4:
						this.shape = new ChildElement("graphicFrame", new GraphicFrameParser2(reader));
						break;
					case 5:
						this.shape = new ChildElement("cxnSp", new ConnectorParser(reader));
						break;
					case 6:
						this.shape = new ChildElement("pic", new PictureElement2(reader));
						break;
					default:
						reader.skipElement();
						if (reader.isAtEndElement())
							break;
						continue;
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// from and to are written unchecked and must be set; initChildren supplies empty points.
		from.writeElement("cdr", writer, "from");
		to.writeElement("cdr", writer, "to");
		if (shape != null)
		{
			// Dispatch uses the stored name. Every shape is written with the "cdr" prefix, and a
			// name outside positions 2 to 6 writes nothing.
			switch (childNames.indexOf(shape.getName()))
			{
				case 2:
					((ShapeElement3) shape.getElement()).writeElement("cdr", writer, shape.getName());
					break;
				case 3:
					((GroupShapeElement) shape.getElement()).writeElement("cdr", writer, shape.getName());
					break;
				case 4:
					((GraphicFrameParser2) shape.getElement()).writeElement("cdr", writer, shape.getName());
					break;
				case 5:
					((ConnectorParser) shape.getElement()).writeElement("cdr", writer, shape.getName());
					break;
				case 6:
					((PictureElement2) shape.getElement()).writeElement("cdr", writer, shape.getName());
					break;
				default:
					break;
			}
		}
		writer.writeEndElement();
	}
}

/*
 * Reads and writes a DrawingML-style path element: its w, h, fill, stroke and extrusionOk
 * attributes and an ordered list of drawing commands (close, moveTo, lnTo, arcTo, quadBezTo,
 * cubicBezTo). readElement first takes the attributes and then the children, wrapping each child
 * in a ChildElement that pairs the tag name with its parsed object. writeElement emits only the
 * attributes that differ from the defaults set in resetAttributes, then the commands in list order
 * under the "a" prefix. Commands built in code come either from addCommand or from the factory
 * returned by getCommandFactory, which creates an empty command by name and appends it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Path2DElement extends OpenXmlElementBase
{
	public abstract static class PathAppender extends DelegateBase
	{
	}

	public abstract static class PathFactory extends DelegateBase
	{
		public abstract Path2DElement create();
	}
	
	/**
	 * The code of "norm"; writeElement leaves out the fill attribute when fillMode equals it.
	 */
	public final static byte DEFAULT_FILL = FillModeConverter.parse("norm");

	/**
	 * Positions 0 to 5 are child tags and 6 to 10 are attribute names; every switch in this class
	 * depends on these positions, so reordering the table breaks reading and writing alike.
	 */
	private static final AttributeNameTable COMMAND_NAMES = new AttributeNameTable("close", "moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo", "w", "h", "fill", "stroke", "extrusionOk");

	/**
	 * Commands in document or insertion order; each ChildElement's name decides how its element is
	 * cast when written, so a name must match its element's type.
	 */
	private List<ChildElement> commands;
	private ChildElement.ElementFactory commandFactory;
	private double height;
	private double width;
	private byte fillMode;
	private boolean stroke;
	private boolean extrusionOk;
	
	public Path2DElement()
	{
		init();
	}

	public Path2DElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Backs the command factory: an unknown name such as "arc" throws instead of adding a command.
	 */
	private ChildElement createCommand(String name)
	{
		int index = COMMAND_NAMES.indexOf(name);
		ChildElement result;

		switch (index)
		{
			case 0:
			{
				result = new ChildElement("close", new CloseElement());

				break;
			}
			case 1:
			{
				result = new ChildElement("moveTo", new MoveTo());

				break;
			}
			case 2:
			{
				result = new ChildElement("lnTo", new LineTo());

				break;
			}
			case 3:
			{
				result = new ChildElement("arcTo", new ArcTo());

				break;
			}
			case 4:
			{
				result = new ChildElement("quadBezTo", new QuadBezTo());

				break;
			}
			case 5:
			{
				result = new ChildElement("cubicBezTo", new PointCollection());

				break;
			}
			default:
			{
				throw new Exception(StringExtensions.concat("Wrong element: ", name));
			}
		}

		// The new command is appended before it is returned, so the caller fills in an element
		// that is already in the path.
		commands.addItem(result);

		return result;
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Declarations named exactly xmlns are passed over; other attributes go through the
			// two lookups below.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			
			switch (COMMAND_NAMES.indexOf(reader.getLocalName()))
			{
				case 6:
				{
					// Width is kept divided by 12700, so w="25400" is stored as 2.0; writeElement
					// multiplies back and rounds.
					width = XmlConvert.parseDoubleValue(reader.getValue()) / 12700d;

					// Continue skips the qualified-name lookup once the local name has matched.
					continue;
				}
				case 7:
				{
					height = XmlConvert.parseDoubleValue(reader.getValue()) / 12700d;

					continue;
				}
				case 8:
				{
					fillMode = FillModeConverter.parse(reader.getValue());

					continue;
				}
				case 9:
				{
					stroke = XmlConvert.parseBooleanValue(reader.getValue());

					continue;
				}
				case 10:
				{
					extrusionOk = XmlConvert.parseBooleanValue(reader.getValue());

					continue;
				}
			}

			// Local name not recognized: try the qualified name
			switch (COMMAND_NAMES.indexOf(resolveQualifiedName(reader)))
			{
				case 6:
				{
					width = XmlConvert.parseDoubleValue(reader.getValue()) / 12700d;

					break;
				}
				case 7:
				{
					height = XmlConvert.parseDoubleValue(reader.getValue()) / 12700d;

					break;
				}
				case 8:
				{
					fillMode = FillModeConverter.parse(reader.getValue());

					break;
				}
				case 9:
				{
					stroke = XmlConvert.parseBooleanValue(reader.getValue());

					break;
				}
				case 10:
				{
					extrusionOk = XmlConvert.parseBooleanValue(reader.getValue());

					break;
				}
			}
		}

		reader.close();
	}

	public final byte getFillMode()
	{
		return fillMode;
	}

	public final boolean isStroke()
	{
		return stroke;
	}

	public final boolean isExtrusionOk()
	{
		return extrusionOk;
	}

	@Override
	protected void resetAttributes()
	{
		// Zero width and height mean the w and h attributes are left out on write.
		width = 0f;
		height = 0f;
		fillMode = DEFAULT_FILL;
		stroke = true;
		extrusionOk = true;

		// Replacing the list drops any commands held before the reset.
		commands = new List<>();
	}

	public final void setFillMode(byte value)
	{
		fillMode = value;
	}

	public final void setWidth(double value)
	{
		width = value;
	}

	public final void addCommand(ChildElement item)
	{
		commands.addItem(item);
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		// Attributes are read before the empty-element check, so a self-closing path still gets
		// its w, h and flags.
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			// The inner loop lets a node reached by skipping be examined again without another
			// read.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isSameName(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (COMMAND_NAMES.indexOf(reader.getName()))
				{
					case 0:
					{
						CloseElement element = new CloseElement(reader);

						commands.addItem(new ChildElement("close", element));

						break;
					}
					case 1:
					{
						MoveTo element = new MoveTo(reader);

						commands.addItem(new ChildElement("moveTo", element));

						break;
					}
					case 2:
					{
						LineTo element = new LineTo(reader);

						commands.addItem(new ChildElement("lnTo", element));

						break;
					}
					case 3:
					{
						ArcTo element = new ArcTo(reader);

						commands.addItem(new ChildElement("arcTo", element));

						break;
					}
					case 4:
					{
						QuadBezTo element = new QuadBezTo(reader);

						commands.addItem(new ChildElement("quadBezTo", element));

						break;
					}
					case 5:
					{
						PointCollection element = new PointCollection(reader);

						commands.addItem(new ChildElement("cubicBezTo", element));

						break;
					}
                    default:
					{
                        // An unknown child is skipped; the reader then stands on the next node,
                        // which the continue examines, unless the end of input was reached.
                        reader.skipNode();
						
						if  (reader.isEof())
						{
							break;
						}

	                    continue;
					}
				}

				// After a known child is parsed, control returns to the outer read to move to the
				// following node.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tag)
	{
		writer.writeStartElement(prefix, tag, null);

		// Compared with 0f, so a width that was never set or was read as zero writes no attribute.
		if (width != 0f)
		{
			writer.writeAttributeString("w", XmlConvert.toString(TypeCheck.convert(MathHelper.round(width * 12700d), 14)));
		}

		if (height != 0f)
		{
			writer.writeAttributeString("h", XmlConvert.toString(TypeCheck.convert(MathHelper.round(height * 12700d), 14)));
		}

		if (fillMode != DEFAULT_FILL)
		{
			writer.writeAttributeString("fill", FillModeConverter.format(fillMode));
		}

		// Written only when false, since true is the default, so the value written is always "0".
		if (!stroke)
		{
			writer.writeAttributeString("stroke", stroke ? "1" : "0");
		}

		if (!extrusionOk)
		{
			writer.writeAttributeString("extrusionOk", extrusionOk ? "1" : "0");
		}

		Iterator iterator = commands.iterator();

		try
		{
			while (iterator.hasNext())
			{
				ChildElement command = (ChildElement) iterator.next();

				// A command whose name is not in the first six positions of the table falls
				// through the switch and is not written.
				switch (COMMAND_NAMES.indexOf(command.getName()))
				{
					case 0:
					{
						CloseElement element = (CloseElement) command.getElement();

						element.writeElement("a", writer, command.getName());

						break;
					}
					case 1:
					{
						MoveTo element = (MoveTo) command.getElement();

						element.writeElement("a", writer, command.getName());

						break;
					}
					case 2:
					{
						LineTo element = (LineTo) command.getElement();

						element.writeElement("a", writer, command.getName());

						break;
					}
					case 3:
					{
						ArcTo element = (ArcTo) command.getElement();

						element.writeElement("a", writer, command.getName());

						break;
					}
					case 4:
					{
						QuadBezTo element = (QuadBezTo) command.getElement();

						element.writeElement("a", writer, command.getName());

						break;
					}
					case 5:
					{
						PointCollection element = (PointCollection) command.getElement();

						element.writeElement("a", writer, command.getName());

						break;
					}
				}
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable; the finally block runs
			// even when a command's write throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	public final void setStroke(boolean value)
	{
		stroke = value;
	}

	/**
	 * The commands are returned as an array in list order.
	 */
	public final ChildElement[] getCommands()
	{
		return commands.toArray(new ChildElement[0]);
	}

	/**
	 * No children are created up front; the command list starts empty.
	 */
	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Lets a caller building a path add a command by tag name; the string from getDelegateId
		// is returned as it stands.
		commandFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return createCommand(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Path2DElementData.AddPath2DCommandInternal(System.String)";
			}
		};
	}

	public final void setHeight(double value)
	{
		height = value;
	}

	public final void setExtrusionOk(boolean value)
	{
		extrusionOk = value;
	}

	public final ChildElement.ElementFactory getCommandFactory()
	{
		return commandFactory;
	}

	public final double getWidth()
	{
		return width;
	}

	public final double getHeight()
	{
		return height;
	}

}

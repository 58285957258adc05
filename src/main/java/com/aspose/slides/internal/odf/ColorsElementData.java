/*
 * Models an element with a color-interpolation method, a hue direction and an ordered list of
 * color children, read from an XmlReader and written to an XmlWriter. readElement loads the two
 * attributes and then builds one typed child per recognized color element, while the factory
 * delegate appends empty children by name through addColorChoice. Both paths append to
 * colorChoices, which only resetAttributes creates. writeElement emits each attribute only when it
 * differs from its default, then the children in list order under the prefix "a".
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

public class ColorsElementData extends OpenXmlElementBase
{
	public static abstract class ColorChoiceListDelegate extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	public static abstract class ColorChoiceDelegate extends com.aspose.slides.ms.System.DelegateBase
	{
	}

	public static final int defaultMeth = MethodCodec.parse("span");

	public static final int defaultHueDir = RotationMap.parse("cw");

	/**
	 * Indexes 0 to 5 are child element names and 6 to 7 are the attribute names meth and hueDir;
	 * the child switches handle only 0 to 5, so an element named meth or hueDir is treated as
	 * unknown.
	 */
	private static final AttributeNameTable colorNames = new AttributeNameTable("scrgbClr", "srgbClr", "hslClr",
		"sysClr", "schemeClr", "prstClr", "meth", "hueDir");
	private int meth;
	private int hueDir;

	private List<ChildElement> colorChoices;

	public ColorsElementData()
	{
		init();
	}

	public ColorsElementData(XmlReader xReader)
	{
		parseFrom(xReader);
	}

	/**
	 * Creates an empty color of the type matching elemName, wraps it under that same name and
	 * appends it to colorChoices, returning the wrapper; any name outside the first six table
	 * entries, meth and hueDir included, throws instead of appending.
	 */
	private ChildElement addColorChoice(String elemName)
	{
		ChildElement result;
		switch (ColorsElementData.colorNames.indexOf(elemName))
		{
			case 0:
			{
				result = new ChildElement("scrgbClr", new ScRgbColor());
				break;
			}
			case 1:
			{
				result = new ChildElement("srgbClr", new SrgbColor());
				break;
			}
			case 2:
			{
				result = new ChildElement("hslClr", new HslColorData());
				break;
			}
			case 3:
			{
				result = new ChildElement("sysClr", new SysColor());
				break;
			}
			case 4:
			{
				result = new ChildElement("schemeClr", new SchemeColor());
				break;
			}
			case 5:
			{
				result = new ChildElement("prstClr", new ColorTransforms());
				break;
			}
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elemName));
			}
		}
		this.colorChoices.addItem(result);

		return result;
	}

	private void readAttributes(XmlReader xReader)
	{
		// Each attribute is matched against meth and hueDir by local name first; any other result,
		// a color name included, retries with the qualified name, and attributes matching neither
		// way are ignored. Namespace declarations are skipped before either lookup.
		while (xReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xReader.getAttributePrefix()))
			{
				continue;
			}
			switch (ColorsElementData.colorNames.indexOf(xReader.getLocalName()))
			{
				case 6:
				{
					meth = MethodCodec.parse(xReader.getValue());
					break;
				}
				case 7:
				{
					hueDir = RotationMap.parse(xReader.getValue());
					continue;
				}
				default:
				{
					switch (ColorsElementData.colorNames.indexOf(this.resolveQualifiedName(xReader)))
					{
						case 6:
						{
							meth = MethodCodec.parse(xReader.getValue());
							break;
						}
						case 7:
						{
							hueDir = RotationMap.parse(xReader.getValue());
							continue;
						}
						default:
						{
							continue;
						}
					}
				}
			}
		}
		xReader.close();
	}

	@Override
	protected void resetAttributes()
	{
		// Defaults come from parsing "span" and "cw", so writeElement drops an attribute that was
		// read with exactly those values.
		meth = defaultMeth;
		hueDir = defaultHueDir;
		colorChoices = new List<ChildElement>();
	}

	@Override
	protected void readElement(XmlReader xReader)
	{
		// The start name is kept so the loop stops at the matching end tag rather than at the end
		// tag of a nested child.
		String startElemName = xReader.getName();
		readAttributes(xReader);
		if (xReader.isEmptyElement())
		{
			return;
		}
		while (xReader.hasNextChild())
		{
			readChild:
			while (true)
			{
				if (xReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xReader.getName(), startElemName))
				{
					return;
				}
				// Text, whitespace or a nested end tag leaves the inner loop and returns control
				// to hasNextChild for the next node.
				if (xReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				ChildElement colorChoice;
				String elemName = xReader.getName();
				switch (ColorsElementData.colorNames.indexOf(elemName))
				{
					case 0:
					{
						ScRgbColor color = new ScRgbColor(xReader);
						colorChoice = new ChildElement("scrgbClr", color);
						break;
					}
					case 1:
					{
						SrgbColor color = new SrgbColor(xReader);
						colorChoice = new ChildElement("srgbClr", color);
						break;
					}
					case 2:
					{
						HslColorData color = new HslColorData(xReader);
						colorChoice = new ChildElement("hslClr", color);
						break;
					}
					case 3:
					{
						SysColor color = new SysColor(xReader);
						colorChoice = new ChildElement("sysClr", color);
						break;
					}
					case 4:
					{
						SchemeColor color = new SchemeColor(xReader);
						colorChoice = new ChildElement("schemeClr", color);
						break;
					}
					case 5:
					{
						ColorTransforms color = new ColorTransforms(xReader);
						colorChoice = new ChildElement("prstClr", color);
						break;
					}
					default:
					{
						// Unrecognized elements are skipped whole and the next node is checked
						// without asking hasNextChild again, unless the reader has run out of
						// input.
						xReader.skipElement();
						if (xReader.atEnd())
						{
							break readChild;
						}
						continue;
					}
				}
				this.colorChoices.addItem(colorChoice);
				break;
			}
		}
	}

	@Override
	public void writeElement(final String prefix, XmlWriter xWriter, final String elemName)
	{
		xWriter.writeStartElement(prefix, elemName, null);
		if (meth != defaultMeth)
		{
			xWriter.writeAttributeString("meth", MethodCodec.format(meth));
		}
		if (hueDir != defaultHueDir)
		{
			xWriter.writeAttributeString("hueDir", RotationMap.format(hueDir));
		}
		Iterator iterator = this.colorChoices.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement colorChoice = (ChildElement) iterator.next();
				final String colorName;
				// The stored name selects both the cast and the element name written; a name
				// outside the six color entries matches no case and that child is left out of the
				// output.
				int index = ColorsElementData.colorNames.indexOf(colorName = colorChoice.getName());
				switch (index)
				{
					case 0:
					{
						(((ScRgbColor)colorChoice.getElement())).writeElement("a", xWriter, colorName);
						break;
					}
					case 1:
					{
						((SrgbColor)(colorChoice.getElement())).writeElement("a", xWriter, colorName);
						break;
					}
					case 2:
					{
						((HslColorData)(colorChoice.getElement())).writeElement("a", xWriter, colorName);
						break;
					}
					case 3:
					{
						((SysColor)(colorChoice.getElement())).writeElement("a", xWriter, colorName);
						break;
					}
					case 4:
					{
						((SchemeColor)(colorChoice.getElement())).writeElement("a", xWriter, colorName);
						break;
					}
					case 5:
					{
						((ColorTransforms)(colorChoice.getElement())).writeElement("a", xWriter, colorName);
						break;
					}
				}
			}
		}
		finally
		{
			// Disposal happens only for an IDisposable iterator, and also when a child write
			// throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		xWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		colorChoiceFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return ColorsElementData.this.addColorChoice(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ColorsElementData.AddColorInternal(System.String)";
			}
		};
	}

	public final int getMeth()
	{
		return this.meth;
	}

	public final ChildElement[] getColorChoices()
	{
		return this.colorChoices.toArray(new ChildElement[0]);
	}

	private ChildElement.ElementFactory colorChoiceFactory;
}

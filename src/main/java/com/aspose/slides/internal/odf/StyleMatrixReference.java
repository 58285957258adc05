/*
 * Represents a reference to a style matrix entry: an idx attribute plus at most one color child
 * from six DrawingML color kinds. The index is read as an unsigned 32-bit value into a long and is
 * always written. The color is stored as an OdfNumberItem whose name is both the element name and
 * the cast selector in writeElement. Colors come from parsing or from the delegate returned by
 * getColorAdder, which creates an empty color of a named kind; setColor can also replace it
 * directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleMatrixReference extends ElementBase
{

	/**
	 * Starts at the Java default of 0, which resetAttributes does not change, so an element read
	 * without idx writes idx="0".
	 */
	private long index;
	private OdfNumberItem color;
	private OdfNumberItem.AddNumberAndTextDelegate colorAdder;
		
	/**
	 * Entries 0 to 5 name color children and entry 6 is the idx attribute; because both uses share
	 * one table, a child named idx is skipped and addColor("idx") throws.
	 */
	private static final AttributeNameTable referenceNames = new AttributeNameTable(new String[] { "scrgbClr",
		"srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr", "idx" });

	public StyleMatrixReference()
	{
		init();
	}

	public StyleMatrixReference(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
	}

	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getAttributeName()))
			{
				continue;
			}

			switch (referenceNames.indexOf(r.getAttributeLocalName()))
			{
				// Masking with 0xFFFFFFFFL keeps the stored value between 0 and 4294967295 whether
				// the conversion yields an int or a long; for example, a value that arrives as int
				// -1 becomes 4294967295.
				case 6: index = XmlConvert.toUInt32(r.getValue()) & 0xFFFFFFFFL;
					break;
				default:
					switch (referenceNames.indexOf(resolveQualifiedName(r)))
					{
						case 6: index = XmlConvert.toUInt32(r.getValue()) & 0xFFFFFFFFL;
							break;
					}

					break;
			}
		}

		r.moveToElement();
	}
	

	@Override
	protected void readElement(XmlReader r)
	{
		String elementName = r.getLocalName();

		readAttributes(r);

		if (r.isEmptyElement())
		{
			return;
		}

		// a recognised child reads its own subtree; an unknown one is skipped and the
		// node after it is examined without reading further
		readLoop:
		while (r.hasNext())
		{
			do
			{
				if ((r.getNodeType() == XmlReader.END_ELEMENT)
					&& StringHelper.isEqual(r.getLocalName(), elementName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (referenceNames.indexOf(r.getLocalName()))
				{
					// A later color child overwrites an earlier one without the check that
					// addColor makes.
					case 0: color = new OdfNumberItem("scrgbClr", new ScRgbColor(r));
						continue readLoop;
					case 1: color = new OdfNumberItem("srgbClr", new SrgbColor(r));
						continue readLoop;
					case 2: color = new OdfNumberItem("hslClr", new HslColorData(r));
						continue readLoop;
					case 3: color = new OdfNumberItem("sysClr", new SysColor(r));
						continue readLoop;
					case 4: color = new OdfNumberItem("schemeClr", new SchemeColor(r));
						continue readLoop;
					case 5: color = new OdfNumberItem("prstClr", new ColorTransforms(r));
						continue readLoop;
					default: r.skip();
						break;
				}
			}
			while (!r.isEndOfElement());
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter w, String localName)
	{
		String ns = "http://schemas.openxmlformats.org/drawingml/2006/main";
		if ("a".equals(w.getPrefix(ns)))
		{
			ns = null;
		}

		w.writeStartElement(prefix, localName, ns);

		// idx is written even when it was never read or set.
		w.writeAttributeString("idx", XmlConvert.toString(index));

		if (color != null)
		{
			// A color given through setColor with the name idx writes no color child, and one
			// whose value type does not match its name fails the cast.
			switch (referenceNames.indexOf(color.getName()))
			{
				case 0: ((ScRgbColor) color.getValue()).writeElement("a", w, color.getName());
					break;
				case 1: ((SrgbColor) color.getValue()).writeElement("a", w, color.getName());
					break;
				case 2: ((HslColorData) color.getValue()).writeElement("a", w, color.getName());
					break;
				case 3: ((SysColor) color.getValue()).writeElement("a", w, color.getName());
					break;
				case 4: ((SchemeColor) color.getValue()).writeElement("a", w, color.getName());
					break;
				case 5: ((ColorTransforms) color.getValue()).writeElement("a", w, color.getName());
					break;
			}
		}

		w.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
	}

	private OdfNumberItem addColor(String elementName)
	{
		// Only one color per reference is allowed through the adder; a second add throws.
		if (color != null)
		{
			throw new Exception("Color already is initialized.");
		}

		OdfNumberItem item;

		switch (referenceNames.indexOf(elementName))
		{
			case 0: item = (new OdfNumberItem("scrgbClr", new ScRgbColor()));

				break;
			case 1: item = (new OdfNumberItem("srgbClr", new SrgbColor()));
				break;
			case 2: item = (new OdfNumberItem("hslClr", new HslColorData()));
				break;
			case 3: item = (new OdfNumberItem("sysClr", new SysColor()));
				break;
			case 4: item = (new OdfNumberItem("schemeClr", new SchemeColor()));
				break;
			case 5: item = (new OdfNumberItem("prstClr", new ColorTransforms()));
				break;
			// Any name other than the six colors, including idx at entry 6, ends here.
			default: throw new Exception(StringHelper.concat("Wrong element: ", elementName));
		}

		color = item;

		return color;
	}
	
	@Override
	protected void initDelegates()
	{

		// create forwards to addColor, so delegate users get its one-color check and name
		// validation.
		colorAdder = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StyleMatrixReferenceElementData.AddColorInternal(System.String)";
			}

			public OdfNumberItem create(String elementName)
			{
				return addColor(elementName);
			}
		};
	}
	
	/**
	 *  Get ColorAdder property.
	 */
	public final OdfNumberItem.AddNumberAndTextDelegate getColorAdder()
	{
		return colorAdder;
	}
	
	/**
	 *  Get Index property.
	 */
	public final long getIndex()
	{
		return index;
	}
	
	public final void setIndex(long value)
	{
		index = value;
	}
	

	/**
	 *  Get Color property.
	 */
	public final OdfNumberItem getColor()
	{
		return color;
	}
	
	/**
	 * Bypasses addColor, with no duplicate check and no name validation, so the cast in
	 * writeElement depends on the caller pairing name and value correctly.
	 */
	public final void setColor(OdfNumberItem value)
	{
		color = value;
	}

}

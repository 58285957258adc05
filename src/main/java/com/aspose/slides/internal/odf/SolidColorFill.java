/*
 * Models a solid color fill that carries at most one color child, chosen among six DrawingML color
 * kinds. The child is stored as an OdfNumberItem that pairs the element name with its color
 * object. Parsing builds the color straight from the reader, while code building a fill by hand
 * uses the delegate from getColorAdder, which creates an empty color of the named kind.
 * writeElement uses the stored name both as the element name and to pick the cast, so name and
 * value type must stay paired as addColor and readElement create them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SolidColorFill extends ElementBase
{
	/**
	 * Position in this table is the case number used by addColor, readElement and writeElement, so
	 * all three switches must change together with it.
	 */
	private static final AttributeNameTable colorNames = new AttributeNameTable(
		new String[] {
			"scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr" });

	private OdfNumberItem.AddNumberAndTextDelegate colorAdder;
	/**
	 * Null until a color is added or read; whenever this class sets it, its name is one of the six
	 * table entries.
	 */
	private OdfNumberItem color;
	
	public abstract static class ColorHandler extends Delegate
	{	
	}
	
	public abstract static class ColorReader extends Delegate
	{	
	}
	
	public SolidColorFill()
	{
		init();
	}
	
	public SolidColorFill(XmlReader reader)
	{
		parseFrom(reader);
	}

	private OdfNumberItem addColor(String elementName)
	{
		// Only one color may be added through the adder; a second call throws instead of replacing
		// the first.
		if (color != null)
		{
			throw new Exception("Color already is initialized.");
		}
		
		OdfNumberItem item;

		switch (colorNames.indexOf(elementName))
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
			// A name outside the table, such as "abc", throws before color is assigned.
			default: throw new Exception(StringHelper.concat("Wrong element: ", elementName));
		}

		color = item;

		return color;
	}
	
	@Override
	protected void resetAttributes()
	{
	}

	private void readAttributes(XmlReader r)
	{
			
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

				switch (colorNames.indexOf(r.getLocalName()))
				{
					// Unlike addColor, reading does not check for an existing color, so a later
					// color child replaces an earlier one.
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
		// When the writer already binds the prefix a to the DrawingML namespace, null is passed
		// and the existing binding is relied on.
		if ("a".equals(w.getPrefix(ns)))
		{
			ns = null;
		}

		w.writeStartElement(prefix, localName, ns);

		if (color != null)
		{
			// Example: a color read from <srgbClr> has the name srgbClr and index 1, so it is cast
			// to SrgbColor and written as a:srgbClr.
			switch (colorNames.indexOf(color.getName()))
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
	
	@Override
	protected void initDelegates()
	{
		// The anonymous delegate forwards create to addColor, so callers using it get the
		// one-color check and the name check.
		colorAdder = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SolidColorFillPropertiesElementData.AddColorInternal(System.String)";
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
	 *  Get Color property.
	 */
	public final OdfNumberItem getColor()
	{
		return color;
	}
	
}

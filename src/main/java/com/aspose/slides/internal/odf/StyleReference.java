/*
 * Models a style reference: a required unsigned idx, an optional mods attribute, at most one color
 * choice and an optional styleClr child. Parsing fills the color field directly with a
 * ChildElement that pairs the element name with its parsed color object. writeElement uses that
 * stored name to pick the type to cast to and the tag to write. createColor is the build path used
 * through colorFactory, and it refuses a second color and any name outside the six color kinds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/*----------------------------------------------------------------------------
-- Types
----------------------------------------------------------------------------*/

public class StyleReference extends OpenXmlElementBase {

	/*----------------------------------------------------------------------------
	--  Properties
	----------------------------------------------------------------------------*/

	private StyleColor.Factory styleClrFactory;
	private StyleColor.Setter styleClrSetter;

	public final long getIdx()
    {
		return idx;
	}

	public final ChildElement getColor()
    {
		return color;
	}

	public final StyleColor getStyleClr()
    {
		return styleClr;
	}

	private ChildElement.ElementFactory colorFactory;
	/**
	 * Indices 0 to 5 are the color element names, 6 is styleClr, and 7 and 8 are the attributes
	 * idx and mods. createColor, readAttributes, readElement and writeElement all depend on this
	 * order.
	 */
	private static final AttributeNameTable colorNames = new AttributeNameTable(
			new String[] { "scrgbClr", "srgbClr", "hslClr", "sysClr",
					"schemeClr", "prstClr", "styleClr", "idx", "mods" });
	/**
	 * Kept as a long so the full unsigned 32-bit range fits without going negative.
	 */
	private long idx;
	private String mods;
	private ChildElement color;
	private StyleColor styleClr;

	public StyleReference()
    {
		init();
	}

	public StyleReference(XmlReader xml)
    {
		parseFrom(xml);
	}

	private ChildElement createColor(String name)
    {
		if (color != null)
			throw new Exception("Color already is initialized.");

		ChildElement created;

		// For example, createColor("srgbClr") hits index 1 and stores an empty SrgbColor under
		// that name. "styleClr" or "idx" reach the default and throw, since they are in the table
		// but are not colors.
		switch (colorNames.indexOf(name))
		{
			case 0:
				created = new ChildElement("scrgbClr", new ScRgbColor());
				break;
			case 1:
				created = new ChildElement("srgbClr", new SrgbColor());
				break;
			case 2:
				created = new ChildElement("hslClr", new HslColorData());
				break;
			case 3:
				created = new ChildElement("sysClr", new SysColor());
				break;
			case 4:
				created = new ChildElement("schemeClr", new SchemeColor());
				break;
			case 5:
				created = new ChildElement("prstClr", new ColorTransforms());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}

		color = created;
		return color;
	}

	private void readAttributes(XmlReader xml)
    {
		while (xml.moveToNextAttribute())
		{
			if ("xmlns".equals(
					xml.getPrefix()))
				continue;

			switch (colorNames.indexOf(
					xml.getName()))
			{
				case 7:
					// idx is an unsigned 32-bit value.
					idx = XmlConvert.parseUInt32(xml.getValue()) & 0xffffffffL;
					break;
				case 8:
					mods = xml.getValue();
					break;
				default:
					// Names that match nothing as written are retried through
					// resolveQualifiedName, and other attributes are ignored.
					switch (colorNames.indexOf(
							resolveQualifiedName(xml)))
					{
						case 7:
							idx = XmlConvert.parseUInt32(xml.getValue()) & 0xffffffffL;
							break;
						case 8:
							mods = xml.getValue();
							break;
					}
			}
		}

		xml.moveToElement();
	}

	@Override
	protected void resetAttributes()
    {
	}

	@Override
	protected void readElement(XmlReader xml)
    {
		String elemName = xml.getLocalName();

		readAttributes(xml);

		if (xml.isEmptyElement())
			return;

		while (xml.read())
		{
			while (true)
			{
				// Stop at the closing tag of this element.
				if (xml.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(
								xml.getLocalName(), elemName))
					return;

				if (xml.getNodeType() != XmlReader.ELEMENT)
					break;

				// A later color child overwrites an earlier one here, since color is assigned
				// directly rather than through createColor's check. styleClr is held separately
				// and can sit beside a color.
				switch (colorNames.indexOf(
						xml.getLocalName()))
				{
					case 0:
						color = new ChildElement("scrgbClr",
								new ScRgbColor(xml));
						break;
					case 1:
						color = new ChildElement("srgbClr",
								new SrgbColor(xml));
						break;
					case 2:
						color = new ChildElement("hslClr",
								new HslColorData(xml));
						break;
					case 3:
						color = new ChildElement("sysClr",
								new SysColor(xml));
						break;
					case 4:
						color = new ChildElement("schemeClr",
								new SchemeColor(xml));
						break;
					case 5:
						color = new ChildElement("prstClr",
								new ColorTransforms(xml));
						break;
					case 6:
						styleClr = new StyleColor(xml);
						break;
					default:
						// Unknown children are skipped, and the inner loop examines the next node
						// without another read(). At end of input both loops end.
						xml.skip();

						if (xml.isEof())
							break;

						continue;
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String name)
    {
		w.writeStartElement(prefix, name, null);
		// idx is written on every call, so a reference whose XML never gave an idx writes 0.
		w.writeAttributeString("idx", XmlConvert.formatLong(idx));

		if (mods != null)
			w.writeAttributeString("mods", mods);


		// Color elements go out under the a prefix while styleClr uses cs. A stored name outside
		// indices 0 to 5 writes no color.
		if (this.color != null)
			switch (colorNames.indexOf(this.color.getName()))
			{
				case 0:
					((ScRgbColor)this.color.getValue()).writeElement("a", w,
							this.color.getName());
					break;
				case 1:
					((SrgbColor)this.color.getValue()).writeElement("a", w,
							this.color.getName());
					break;
				case 2:
					((HslColorData)this.color.getValue()).writeElement("a", w,
							this.color.getName());
					break;
				case 3:
					((SysColor)this.color.getValue()).writeElement("a", w,
							this.color.getName());
					break;
				case 4:
					((SchemeColor)this.color.getValue()).writeElement("a", w,
							this.color.getName());
					break;
				case 5:
					((ColorTransforms)this.color.getValue()).writeElement("a", w,
							this.color.getName());
					break;
			}

		if (styleClr != null)
			styleClr.writeElement("cs", w, "styleClr");

		w.writeEndElement();
	}

	@Override
	protected void initChildren()
    {
	}

	@Override
	protected void initDelegates()
    {
		// Only colorFactory forwards to a method of this class; the two styleClr delegates supply
		// just their identifier strings.
		colorFactory = new ChildElement.ElementFactory() {
			@Override
			public ChildElement create(String name) {
				return createColor(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleReferenceElementData.AddColorInternal(System.String)";
			}
		};

		styleClrFactory = new StyleColor.Factory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleReferenceElementData.AddStyleClrInternal()";
			}
		};

		styleClrSetter = new StyleColor.Setter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleReferenceElementData.SetStyleClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleColorElementData)";
			}
		};
	}
}

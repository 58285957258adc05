/*
 * Holds a named set of four style lists (fill, line, effect and background fill), parsed from
 * matching child elements and written back in that fixed order. initChildren gives each list an
 * empty instance. writeElement dereferences all four, so each must be non-null before writing. The
 * name attribute is optional on output and is dropped when empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleMatrix extends ElementBase
{

/**
 * An empty string means no name; resetAttributes sets it, and writeElement then omits the
 * attribute.
 */
private String name;
private LineStyleList lnStyleLst;
private FillStyleList fillStyleLst;
private EffectStyleListElement effectStyleLst;
private BackgroundFillStyleList bgFillStyleLst;
	
	/**
	 * Entries 0 to 3 are child element names used by readElement, and entry 4 is the name
	 * attribute used by readAttributes; a child element called name reaches the default case and
	 * is skipped.
	 */
	private static final AttributeNameTable styleNames = new AttributeNameTable(new String[] { "fillStyleLst",
		"lnStyleLst", "effectStyleLst", "bgFillStyleLst", "name" });

	public abstract static class StyleMatrixHandler extends Delegate
	{	
	}
	
	public abstract static class StyleMatrixReader extends Delegate
	{
		public abstract StyleMatrix create();
	}
		
	public StyleMatrix()
	{
		init();
	}
	
	public StyleMatrix(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	@Override
	protected void resetAttributes()
	{
		name = "";
	}

	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getAttributeName()))
			{
				continue;
			}

			// Only entry 4 counts here; a local name that misses is looked up again under the name
			// from resolveQualifiedName.
			switch (styleNames.indexOf(r.getAttributeLocalName()))
			{
				case 4: name = r.getValue();
					break;
				default:
					switch (styleNames.indexOf(resolveQualifiedName(r)))
					{
						case 4: name = r.getValue();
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

				// Each recognised list replaces the one made by initChildren or by an earlier
				// child of the same name.
				switch (styleNames.indexOf(r.getLocalName()))
				{
					case 0: fillStyleLst = new FillStyleList(r);
						continue readLoop;
					case 1: lnStyleLst = new LineStyleList(r);
						continue readLoop;
					case 2: effectStyleLst = new EffectStyleListElement(r);
						continue readLoop;
					case 3: bgFillStyleLst = new BackgroundFillStyleList(r);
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
		w.writeStartElement(prefix, localName, null);

		// Example: after resetAttributes the name is "" and no name attribute is written, while
		// setName("Basic") writes name="Basic".
		if (!"".equals(name))
		{
			w.writeAttributeString("name", name);
		}

		// Lists are written as fill, line, effect, then background, whatever the input order; a
		// null list here throws NullPointerException.
		fillStyleLst.writeElement("a", w, "fillStyleLst");
		lnStyleLst.writeElement("a", w, "lnStyleLst");
		effectStyleLst.writeElement("a", w, "effectStyleLst");
		bgFillStyleLst.writeElement("a", w, "bgFillStyleLst");

		w.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
		// Gives every list an empty instance, so writeElement can dereference each list even if
		// none was parsed.
		fillStyleLst = new FillStyleList();
		lnStyleLst = new LineStyleList();
		effectStyleLst = new EffectStyleListElement();
		bgFillStyleLst = new BackgroundFillStyleList();
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	/**
	 *  Get Name property.
	 */
	public final String getName()
	{
		return name;
	}

	public final void setName(String value)
	{
		name = value;
	}

	/**
	 *  Get FillStyleLst property.
	 */
	public final FillStyleList getFillStyleLst()
	{
		return fillStyleLst;
	}
	

	/**
	 *  Get LnStyleLst property.
	 */
	public final LineStyleList getLnStyleLst()
	{
		return lnStyleLst;
	}
	

	/**
	 *  Get EffectStyleLst property.
	 */
	public final EffectStyleListElement getEffectStyleLst()
	{
		return effectStyleLst;
	}
	

	/**
	 *  Get BgFillStyleLst property.
	 */
	public final BackgroundFillStyleList getBgFillStyleLst()
	{
		return bgFillStyleLst;
	}	
	
}

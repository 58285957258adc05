/*
 * Holds a script and typeface pair taken from the script and typeface attributes of one element,
 * and writes them back as those two attributes. Child elements are read past and are never stored
 * or written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SupplementalFont extends ElementBase
{
	/**
	 * Both fields stay null until they are read or set, since resetAttributes assigns nothing.
	 */
	private String script;
	private String typeface;
	
	public abstract static class FontHandler extends Delegate
	{	
	}
	
	public abstract static class FontReader extends Delegate
	{
		public abstract SupplementalFont create();
	}
	
	/**
	 * Index 0 selects script and index 1 selects typeface in readAttributes.
	 */
	private static final AttributeNameTable fontNames = new AttributeNameTable(new String[] { "script", "typeface" }); 
	
	public SupplementalFont()
	{
		init();
	}
	
	public SupplementalFont(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getAttributeName()))
			{
				continue;
			}

			// The local name is tried first; on a miss, the name from resolveQualifiedName is
			// looked up again.
			switch (fontNames.indexOf(r.getAttributeLocalName()))
			{
				case 0: script = r.getValue();

					break;
				case 1: typeface = r.getValue();
					break;
				default:
					switch (fontNames.indexOf(resolveQualifiedName(r)))
					{
						case 0: script = r.getValue();

							break;
						case 1: typeface = r.getValue();
							break;
					}

					break;
			}
		}

		// Moves the reader from the last attribute back to the element before readElement checks
		// whether it is empty.
		r.moveToElement();
	}

	@Override
	protected void resetAttributes()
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

		// child elements are not used and are skipped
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

				// The switch has no cases, so every child element goes on to skip.
				switch (fontNames.indexOf(r.getLocalName()))
				{
				}

				r.skip();
			}
			while (!r.isEndOfElement());
		}
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter w, String localName)
	{
		w.writeStartElement(prefix, localName, null);

		// Both attributes are written on every call, whatever their values.
		w.writeAttributeString("script", script);
		w.writeAttributeString("typeface", typeface);

		w.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
		
	}
	
	@Override
	protected void initDelegates()
	{
		
	}
	
	/**
	 *  Get Script property.
	 */
	public final String getScript()
	{
		return script;
	}
	
	public final void setScript(String value)
	{
		script = value;
	}


	/**
	 *  Get Typeface property.
	 */
	public final String getTypeface()
	{
		return typeface;
	}
	
	public final void setTypeface(String value)
	{
		typeface = value;
	}
	
}

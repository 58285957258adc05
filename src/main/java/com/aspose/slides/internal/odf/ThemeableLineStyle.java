/*
 * Holds at most one outline child, paired with its element name: either an "ln" line definition or
 * an "lnRef" style reference. Reading builds the child directly from the XML. The factory from
 * getLineFactory instead creates an empty child by name and rejects a second one. Writing emits
 * the wrapper with the caller's prefix and tag, then the held child with prefix "a".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

// Complex type ThemeableLineStyleElementData

public class ThemeableLineStyle extends ElementBase 
{

	private OdfNumberItem line;
	private OdfNumberItem.AddNumberAndTextDelegate lineFactory;

	public ThemeableLineStyle()
	{
		init();
	}

	public ThemeableLineStyle(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Delegate types for creating this element; create is left abstract here.
	 */
	public static abstract class ThemeableLineFactory extends Delegate
	{
		public abstract ThemeableLineStyle create();
	}
	public static abstract class ThemeableLineSetter extends Delegate
	{
	}

	private static final AttributeNameTable lineNames = new AttributeNameTable(
		"ln", // Outline
		"lnRef" // Outline Style
		);

	/**
	 * Maps the name through lineNames: "ln" is index 0 and yields LineProperties, while "lnRef" is
	 * index 1 and yields StyleMatrixReference. It throws if a line is already held or if the name
	 * is not in the table.
	 */
	private OdfNumberItem addThemeableLineStyle(String elementName)
	{
		if (line != null)
			throw new Exception("ThemeableLineStyle already is initialized.");

		switch (lineNames.indexOf(elementName))
		{
			case 0: // ln
				line = new OdfNumberItem("ln", new LineProperties());
				break;
			case 1: // lnRef
				line = new OdfNumberItem("lnRef", new StyleMatrixReference());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", elementName));
		}
		return line;
	}

	private void readAttributes(XmlReader xr)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader xr)
	{
		String startEl = xr.getName();

		readAttributes(xr);

		if (xr.isEmptyElement())
			return;

		while (xr.hasNext())
		{
			while (true)
			{
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xr.getName(), startEl))
					return;

				if (xr.getNodeType() != XmlReader.ELEMENT)
					break;

				// Children are matched on getName rather than the local name used by the fill
				// wrapper. A later recognized child replaces an earlier one without the
				// already-initialized check.
				switch (lineNames.indexOf(xr.getName()))
				{
					case 0: // ln
						line = new OdfNumberItem("ln", new LineProperties(xr));
						break;
					case 1: // lnRef
						line = new OdfNumberItem("lnRef", new StyleMatrixReference(xr));
						break;
					default:
						// Unknown child: skip it and look at the node the reader stopped on
						xr.skip();
						if (xr.isEndOfElement())
							break;
						continue;
				}
				break;
			}
		}

	}

	@Override
	public void writeElement(String prefix, XmlWriter xw, String tagName)
	{
		xw.writeStartElement(prefix, tagName, null);
		if (line != null)
		{
			// The stored name selects the cast; a name outside the table writes no child, leaving
			// an empty wrapper.
			switch (lineNames.indexOf(line.getName()))
			{
				case 0: // ln
					((LineProperties)line.getElement()).writeElement("a", xw, line.getName());
					break;
				case 1: // lnRef
					((StyleMatrixReference)line.getElement()).writeElement("a", xw, line.getName());
					break;
				default:
					break;
			}
		}
		xw.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		lineFactory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String name)
			{
				return addThemeableLineStyle(name);
			}
		
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData.AddThemeableLineStyleInternal(System.String)";
			}
		};
	}

	public final OdfNumberItem.AddNumberAndTextDelegate getLineFactory()
	{
		return lineFactory;
	}

	public final OdfNumberItem getLine()
	{
		return line;
	}
}

/*
 * Holds four style references for line, fill, effect and font, which are parsed from the element's
 * children. readElement finds each child's index in styleRefNames, builds the matching reference
 * from the reader and skips any unknown child. initChildren fills all four slots with default
 * references, and writeElement always writes all four in a fixed order, so each slot must be
 * non-null when it is written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleReferencesElement extends ElementBase
{
	private final static AttributeNameTable styleRefNames = new AttributeNameTable("lnRef",
			"fillRef",
			"effectRef",
			"fontRef"
	);

	private StyleMatrixReference lnRef;
	private StyleMatrixReference fillRef;
	private StyleMatrixReference effectRef;
	private FontReference fontRef;

	public StyleReferencesElement()
	{
		init();
	}

	public StyleReferencesElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * The element carries no attributes that need reading.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	public final FontReference getFontRef()
	{
		return fontRef;
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();

		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		readLoop:
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.equals(reader.getLocalName(), elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// Indexes 0 to 2 all build a StyleMatrixReference; only the slot differs. A
				// repeated child replaces the earlier one.
				switch (styleRefNames.indexOf(reader.getLocalName()))
				{
					case 0:
						lnRef = new StyleMatrixReference(reader);
						break;
					case 1:
						fillRef = new StyleMatrixReference(reader);
						break;
					case 2:
						effectRef = new StyleMatrixReference(reader);
						break;
					case 3:
						fontRef = new FontReference(reader);
						break;
					// Unknown children are skipped along with their whole subtree.
					default:
						reader.skip();
						// after skipping, the current node is examined again unless the end was reached
						if (reader.isEof())
						{
							continue readLoop;
						}
						else
						{
							continue;
						}
				} // end switch

				break;
			}
		}
	}

	@Override
	public void writeElement(String theirPrefix, XmlWriter writer, String theirLocalElementName)
	{
		writer.writeStartElement(theirPrefix, theirLocalElementName, null);

		// None of the four is checked for null, so writing fails with a NullPointerException if a
		// slot was never set by initChildren or by parsing. The prefix "a" is fixed whatever the
		// caller's prefix.
		lnRef.writeElement("a", writer, "lnRef");
		fillRef.writeElement("a", writer, "fillRef");
		effectRef.writeElement("a", writer, "effectRef");
		fontRef.writeElement("a", writer, "fontRef");

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		// These defaults are what keeps writeElement working when no children have been read.
		lnRef = new StyleMatrixReference();
		fillRef = new StyleMatrixReference();
		effectRef = new StyleMatrixReference();
		fontRef = new FontReference();
	}

	@Override
	protected void initDelegates()
	{
	}

	public final StyleMatrixReference getLnRef()
	{
		return lnRef;
	}

	public final StyleMatrixReference getFillRef()
	{
		return fillRef;
	}

	public final StyleMatrixReference getEffectRef()
	{
		return effectRef;
	}

	public static abstract class StyleReferencesSetter extends Delegate
	{
	}

	public static abstract class StyleReferencesFactory extends Delegate
	{
		public abstract StyleReferencesElement create();
	}
}

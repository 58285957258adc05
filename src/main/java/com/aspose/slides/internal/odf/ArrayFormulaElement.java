/*
 * Models an element whose text is a formula and whose optional boolean "array" attribute is read
 * and written. readElement reads the attribute through readAttributes, then takes the first node
 * inside the element as the formula. writeElement emits the element under the caller's prefix and
 * local name. resetAttributes restores the false default for the flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ArrayFormulaElement extends ElementBase
{
	// ---------------------------------------------------------------------------
	// Delegate classes
	// ---------------------------------------------------------------------------

	public abstract static class Factory extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class Callback extends com.aspose.slides.ms.System.Delegate
	{
	}

	// ---------------------------------------------------------------------------
	// static fields
	// ---------------------------------------------------------------------------


	private static final AttributeNameTable ARRAY_ATTRIBUTE_NAMES =
		new AttributeNameTable("array");

	// ---------------------------------------------------------------------------
	// fields
	// ---------------------------------------------------------------------------

	private boolean array;
	/** 
	 Inner text of the element
	*/
	private String formula;

	// ---------------------------------------------------------------------------
	// constructors
	// ---------------------------------------------------------------------------

	/** 
	 Creates new instance

	*/
	public ArrayFormulaElement()
	{
		init();
	}

	/** 
	 Creates new instance from the XML-content

	*/
	public ArrayFormulaElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	// ---------------------------------------------------------------------------
	// implementation
	// ---------------------------------------------------------------------------

	/** 
	 Reads the attributes of the element
	*/

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations reach the reader as attributes, so they are passed over here.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// The single listed name sits at index 0, so an attribute that matches it neither by
			// local name nor by qualified name is ignored.
			if ((ARRAY_ATTRIBUTE_NAMES.indexOf(reader.getLocalName()) != 0) &&
				(ARRAY_ATTRIBUTE_NAMES.indexOf(
					resolveQualifiedName(reader)) != 0))
				continue;

			this.array = XmlConvert.toBoolean(reader.getValue());
		}

		// After the loop the reader sits on the last attribute; this returns it to the element, so
		// isEmptyElement and read in readElement act on the element itself.
		reader.moveToElement();
	}

	/** 
	 Initializes children

	*/
	@Override
	protected void initChildren()
	{
	}

	/** 
	 Initializes the delegates

	*/
	@Override
	protected void initDelegates()
	{
	}

	/** 
	 Resets attributes to their default values

	*/
	@Override
	protected void resetAttributes()
	{
		this.array = false;
	}

	/** 
	 Reads the element from the reader

	*/
	@Override
	protected void readElement(XmlReader reader)
	{
		reader.getName();
		readAttributes(reader);
		// A self-closing element has no text, so formula keeps whatever value it already held.
		if (reader.isEmptyElement()) return;

		// Steps onto the first node inside the element: for <x array="1">A1:B2</x> that is the
		// text node, whose value "A1:B2" becomes the formula.
		reader.read();

		this.formula = reader.getValue();
	}

	/** 
	 Writes the element into a writer

	*/
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// Only a true flag is written, and then always as "1"; false is left out because it equals
		// the default from resetAttributes.
		if (this.array != false)
			writer.writeAttribute("array", this.array ? "1" : "0");

		writer.writeString(this.formula);
		writer.writeEndElement();
	}
}

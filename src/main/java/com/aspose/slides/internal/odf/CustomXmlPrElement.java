/*
 * Parses and writes back an element holding an optional placeholder child and any number of attr
 * children, with the attr children kept in order in a list. The reader constructor hands off to
 * parseFrom, and readElement walks the children, giving each recognised one to that child type's
 * own reader constructor. writeElement emits the placeholder first and then every stored attr in
 * list order, so the output order is fixed whatever the input order was. The delegate fields and
 * nested classes here only carry identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CustomXmlPrElement extends ElementBase {
	public CustomXmlPrElement()
	{
		init();
	}
	
	private ValStringElement placeholder;
	private ValStringElement.ChoiceGroup placeholderAddDelegate;
	/**
	 * Rebuilt empty by resetAttributes; writeElement iterates it without a null check, so it must
	 * be set before writing.
	 */
	private List<UriNameValElement> attributes;
	private ValStringElement.SequenceGroup placeholderSetDelegate;
	private UriNameValElement.ValueWriter attrAddDelegate;
	private UriNameValElement.ValueReader attrAppendDelegate;
	
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		    "placeholder",
			"attr");

	public CustomXmlPrElement(XmlReader reader) {
		parseFrom(reader);		
	}
		
	@Override
	protected void initDelegates() {
		placeholderAddDelegate = new ValStringElement.ChoiceGroup() 
					{
						@Override
						public String getDelegateId() {
							return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_CustomXmlPrElementData.AddPlaceholderInternal()";
						}
					};
		
		placeholderSetDelegate = new ValStringElement.SequenceGroup() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_CustomXmlPrElementData.SetPlaceholderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
			}
		};		
		
		attrAddDelegate = new UriNameValElement.ValueWriter() 
			{
				@Override
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_CustomXmlPrElementData.AddAttrInternal()";
				}
			};	
		
		attrAppendDelegate = new UriNameValElement.ValueReader() 
			{
				@Override
				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_CustomXmlPrElementData.AppendAttrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_AttrElementData)";
				}
			};
	}
	
	@Override
	protected void initChildren() {
	}
	
	@Override
	protected void resetAttributes() {
		attributes = new List<UriNameValElement>();
	}
	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void readElement(XmlReader reader) {
		final String elementName = reader.getElementName();
		
		readAttributes(reader);

		// return silently if element is empty 
		if (reader.isEmptyElement()) {
			return;
		}
		
		// Reading child elements
		while (reader.moveToNextChild()) {
			do
			{
				// Parsing stops at the end tag that carries this element's own name.
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getElementName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Child names are looked up in the same table as attributes: index 0 is
				// placeholder and 1 is attr. Any other child falls through to reader.read() and is
				// skipped.
				int elementId = attributeNames.indexOf(reader.getElementName());
				if (elementId == 0) { // placeholder
					// A repeated placeholder child replaces the earlier one, so only the last is
					// kept.
					placeholder = new ValStringElement(reader);
					break;
				}
				if (elementId == 1) { // attr
					// Each attr child is appended, so duplicates are all kept and are written back
					// in reading order.
					UriNameValElement attr = new UriNameValElement(reader);
					attributes.addItem(attr);
					break;
				}

				reader.read();
			} while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		if (placeholder != null)
			placeholder.writeElement("w", writer, "placeholder");
		Iterator iterator = attributes.iterator();
		try {
			while (iterator.hasNext())
				((UriNameValElement) iterator.next()).writeElement("w", writer, "attr");
		} finally {
			// The iterator is disposed only when it implements IDisposable, and the finally block
			// runs even if a child write throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		writer.writeEndElement();
	}
	
	public abstract static class AppendDelegate extends DelegateBase {
	}

	public abstract static class AddDelegate extends DelegateBase {
	}
		
}

/*
 * Models an ActiveX property with ax:name and ax:value attributes and at most one child, either a
 * font (FontElement3) or a picture reference, held in a ChildElement together with its element
 * name. readAttributes matches attributes by their literal name, falling back to the name from
 * resolveQualifiedName. readElement builds the child from font or picture elements. writeElement
 * always writes ax:name, writes ax:value only when it is set, and picks the child's cast from the
 * child's name. The factory delegate routes to createChild, which refuses a second child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OcxPr extends ElementBase {
	/**
	 * One table serves both jobs: indices 0 and 1 are the child names and indices 2 and 3 are the
	 * attribute names. The case numbers across the class rely on this order.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		"font",
		"picture",
		"ax:name",
		"ax:value");

	private String name;
	private ChildElement child;
	private String value;
	private ChildElement.ElementFactory factory;

	public OcxPr() {
		init();
	}

	public OcxPr(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Throws if a child already exists. Otherwise "font" gives a FontElement3 and "picture" gives
	 * a PictureReferenceElement, and any other name, say "shape", throws "Wrong element: shape".
	 */
	private ChildElement createChild(String localName)
	{
		if (child != null)
			throw new Exception("FontOrPicture already is initialized.");
		ChildElement element;
		switch (attributeNames.indexOf(localName)) {
			case 0:
				element = new ChildElement("font", new FontElement3());
				break;
			case 1:
				element = new ChildElement("picture", new PictureReferenceElement());
				break;
			default:
				throw new Exception(StringHelper.combine("Wrong element: ", localName));
		}

		child = element;
		return child;
	}

	private void readAttributes(XmlReader reader) {

		// Namespace declarations are passed over. An attribute literally named font or picture
		// lands on index 0 or 1, falls to the default branch, and is then looked up again by its
		// resolved name; attributes matching neither name are ignored.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 2:
					this.name = reader.getValue();
					break;

				case 3:
					value = reader.getValue();
					break;

				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 2:
							this.name = reader.getValue();
							break;
						case 3:
							value = reader.getValue();
							break;
					}
					break;
			}
		}

		// Moving back to the element is needed before isEmptyElement and the child loop in
		// readElement, which expect the reader on the element rather than on its last attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		final String elementName = reader.getLocalName();

		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		while (reader.read()) {
			// A skipped child leaves the reader on the next node, which is examined without reading further
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				switch (attributeNames.indexOf(reader.getLocalName())) {
					case 0:
						// Parsed children are assigned directly rather than through createChild,
						// so a second font or picture in the XML replaces the first instead of
						// throwing.
						child = new ChildElement("font", new FontElement3(reader));
						break;
					case 1:
						child = new ChildElement("picture", new PictureReferenceElement(reader));
						break;
					default:
						reader.skip();
						if (reader.isEOF())
							break;
						continue;
				}
				break;
			}
		}
	}

	public final void setName(String str) {
		this.name = str;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		{
			// ax:name is written on every call, while ax:value and the child appear only when set.
			writer.writeAttribute("ax:name", this.name);
			if (this.value != null)
				writer.writeAttribute("ax:value", this.value);
			if (this.child != null) {
				// The child's own name picks the cast, so it must be "font" for a FontElement3 or
				// "picture" for a PictureReferenceElement.
				switch (attributeNames.indexOf(this.child.getName())) {
					case 0:
						((FontElement3) child.getElement()).writeElement("ax", writer, child.getName());
						break;
					case 1:
						((PictureReferenceElement) child.getElement()).writeElement("ax", writer, child.getName());
						break;
				}
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Creation through this delegate gets createChild's single-child and known-name checks.
		factory = new ChildElement.ElementFactory() {
			@Override
			public ChildElement create(String name) {
				return OcxPr.this.createChild(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_OcxPrElementData.AddFontOrPictureInternal(System.String)";
			}
		};
	}

	public final void setValue(String str) {
		this.value = str;
	}

	public final String getName() {
		return name;
	}

	public final String getValue() {
		return value;
	}

	/**
	 * Concrete subclasses must supply createOcxPr.
	 */
	public static abstract class AddOcxPrDelegate extends Delegate {
		public abstract OcxPr createOcxPr();
	}

	public static abstract class AppendOcxPrDelegate extends Delegate {
	}
}

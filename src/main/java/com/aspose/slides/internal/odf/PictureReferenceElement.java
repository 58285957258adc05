/*
 * Models a picture reference whose only data is an optional r:id attribute; every child element is
 * skipped on reading. writeElement declares the relationships namespace under prefix r when no
 * prefix is bound to it yet, then writes r:id, and writes an empty element when there is no id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PictureReferenceElement extends ElementBase {
	/**
	 * Index 0 is the only entry, so only an attribute named r:id, either literally or after
	 * resolveQualifiedName, sets relId.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("r:id");

	private String relId;

	public PictureReferenceElement() {
		init();
	}

	public PictureReferenceElement(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		// Namespace declarations are passed over. The literal name is tried first, then the
		// resolved one, and relId keeps the last value matched.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					relId = reader.getValue();
					break;

				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							relId = reader.getValue();
							break;
					}
					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// After a skip, the inner loop re-examines the current node unless the end of input is
		// reached. A node that is not an element drops back to reading the next node.
		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				attributeNames.indexOf(reader.getLocalName());
				// The element holds no child data, so each child is skipped whole and the reader
				// is re-examined on the node after it.
				reader.skip();
			}
			while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		{
			// With no relId, neither the attribute nor the namespace declaration is written.
			if (relId != null) {
				// The r prefix is declared here only when the writer has no prefix in scope for
				// the relationships namespace, so an existing binding is not declared again.
				String str1 = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
				if (str1 == null) {
					writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
				}
				writer.writeAttribute("r:id", relId);
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}
}

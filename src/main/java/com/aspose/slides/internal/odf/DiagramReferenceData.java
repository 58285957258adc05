/*
 * Holds the four relationship ids of a diagram reference, which are read from and written as the
 * r:dm, r:lo, r:qs and r:cs attributes of one element. readElement loads the ids through
 * readAttributes and then skips any child content up to the matching end tag. writeElement emits
 * an element with the dgm prefix in the drawingml diagram namespace that carries the four ids as
 * attributes. The ids are plain strings stored exactly as read or set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DiagramReferenceData extends ElementBase
{
	private String dataModelRid;

	public final String getDataModelRid()
	{
		return this.dataModelRid;
	}

	public final void setDataModelRid(String value)
	{
		this.dataModelRid = value;
	}

	private String layoutRid;

	public final String getLayoutRid()
	{
		return this.layoutRid;
	}

	public final void setLayoutRid(String value)
	{
		this.layoutRid = value;
	}

	private String quickStyleRid;

	public final String getQuickStyleRid()
	{
		return this.quickStyleRid;
	}

	public final void setQuickStyleRid(String value)
	{
		this.quickStyleRid = value;
	}

	private String colorsRid;

	public final String getColorsRid()
	{
		return this.colorsRid;
	}

	public final void setColorsRid(String value)
	{
		this.colorsRid = value;
	}

	/**
	 * The index in this table picks the field: 0 is the data model, 1 the layout, 2 the quick
	 * style and 3 the colors; readAttributes depends on this order.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("r:dm", "r:lo",
		"r:qs", "r:cs");

	public DiagramReferenceData()
	{
		init();
	}

	public DiagramReferenceData(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		// Namespace declarations are skipped. Each other attribute is matched first by its name as
		// written and, failing that, by the name resolveQualifiedName returns for it. Unmatched
		// attributes are ignored, and a repeated attribute overwrites the earlier value.
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			switch (attributeNames.indexOf(reader.getName())) {
				case 0:
					this.dataModelRid = reader.getValue();
					break;
				case 1:
					this.layoutRid = reader.getValue();
					break;
				case 2:
					this.quickStyleRid = reader.getValue();
					break;
				case 3:
					this.colorsRid = reader.getValue();
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
						case 0:
							this.dataModelRid = reader.getValue();
							break;
						case 1:
							this.layoutRid = reader.getValue();
							break;
						case 2:
							this.quickStyleRid = reader.getValue();
							break;
						case 3:
							this.colorsRid = reader.getValue();
							break;
					}
					break;
			}
		}

		// Returns the reader from the last attribute to the element node, which readElement needs
		// before it asks isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// The start tag's local name is kept so that the loop stops only at the matching end tag,
		// which is compared by local name alone.
		String startName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element has no content and no end tag, so returning here keeps the loop
		// from reading past it.
		if (reader.isEmptyElement()) {
			return;
		}

		// Each outer read advances one node. A child element is skipped whole, and the node that
		// skip lands on is examined without another read, while text and other non-element nodes
		// fall back to the outer read.
		while (reader.read()) {
			do  {
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					StringHelper.equals(reader.getLocalName(), startName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement("dgm", name, "http://schemas.openxmlformats.org/drawingml/2006/diagram");
		// The r namespace is declared only when the writer has no prefix for it yet, so a
		// declaration already in scope from an enclosing element is not repeated.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
			null) {
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
			null) {
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		writer.writeAttributeString("r:dm", this.dataModelRid);

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
			null) {
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		writer.writeAttributeString("r:lo", this.layoutRid);

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
			null) {
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		writer.writeAttributeString("r:qs", this.quickStyleRid);

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
			null) {
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		writer.writeAttributeString("r:cs", this.colorsRid);

		writer.writeEndElement();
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
	 * Delegate whose create method hands a DiagramReferenceData instance to the code that holds
	 * it.
	 */
	public static abstract class Factory extends Delegate
	{
		public abstract DiagramReferenceData create();
	}
}

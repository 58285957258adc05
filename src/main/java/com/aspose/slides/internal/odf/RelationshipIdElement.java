/*
 * Reads and writes an element whose only content is a relationship id, held in an "r:id"
 * attribute. readElement reads the id through readAttributes, then passes over any child elements
 * up to the element's own end tag. writeElement emits the element and declares the relationships
 * namespace under prefix "r" when the writer has no prefix for it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipIdElement extends ElementBase
{
	public static abstract class Callback extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract RelationshipIdElement create();
	}

	private static final AttributeNameTable RELATIONSHIP_ID_NAME =
		new AttributeNameTable("r:id");

	private String relationshipId;

	public RelationshipIdElement()
	{
		init();
	}

	public RelationshipIdElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// Only "r:id" is listed, so an attribute is taken when its local or its qualified name
			// equals that entry; all others are ignored.
			if ((RELATIONSHIP_ID_NAME.indexOf(reader.getLocalName()) != 0) &&
				(RELATIONSHIP_ID_NAME.indexOf(resolveQualifiedName(reader)) != 0))
				continue;

			this.relationshipId = reader.getValue();
		}

		reader.moveToElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			do
			{
				// Reading stops at the end tag whose name equals the saved start name; any
				// non-element node sends control back to the outer read.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT)
					&& StringHelper.equals(reader.getName(), startName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// no child elements are known: skip every one
				RELATIONSHIP_ID_NAME.indexOf(reader.getName());
				// skip leaves the reader past the child, so the do-while checks the node it lands
				// on without another read, until end of input.
				reader.skip();
			}
			while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
	{
		String relationships = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
		xmlWriter.writeStartElement(prefix, localName, null);
		String nsPrefix = xmlWriter.lookupPrefix(relationships);
		// Declares xmlns:r only when no prefix is bound to the namespace yet, so an ancestor's
		// declaration is not repeated.
		if (nsPrefix == null)
			xmlWriter.writeAttributeString("xmlns", "r", null, relationships);

		xmlWriter.writeAttribute("r:id", this.relationshipId);
		xmlWriter.writeEndElement();
	}

	public final String getRelationshipId()
	{
		return relationshipId;
	}

	public final void setRelationshipId(String relationshipId)
	{
		this.relationshipId = relationshipId;
	}
}

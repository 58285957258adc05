/*
 * Holds the algorithm name and initialisation vector of a manifest encryption-data element, read
 * from and written to XML attributes. readElement first reads the two attributes, matching the
 * qualified name and then the namespace-resolved one. It then skips every child element until the
 * end tag whose local name matches the element's own. writeElement emits a start tag with both
 * attributes and closes it at once, so no child content is written; the setters let callers fill
 * the element without parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EncryptionDataElement extends OpenXmlElementBase
{
	/**
	 * The index of each name is the case number used in readAttributes, so reordering these
	 * entries swaps which field receives which attribute.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable
	(
		"manifest:algorithm-name",
		"manifest:initialisation-vector"
	);

	private String algorithmName;
	private String initialisationVector;

	public EncryptionDataElement()
	{
		init();
	}

	public EncryptionDataElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations such as xmlns:manifest are attributes to the reader but carry
			// no element data, so they are passed over.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					algorithmName = reader.getValue();
					break;

				case 1:
					initialisationVector = reader.getValue();
					break;

				default:
					// fall back to the namespace-resolved attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							algorithmName = reader.getValue();
							break;

						case 1:
							initialisationVector = reader.getValue();
							break;
					}
					break;
			}
		}

		// Returns the reader from the last attribute to the element node, so readElement's
		// isEmptyElement check and later read calls start from the element itself.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name;
		name = reader.getLocalName();

		readAttributes(reader);

		// An empty element has no children and no end tag, so reading further would consume the
		// parent's nodes.
		if (reader.isEmptyElement()) return;

		while (reader.read())
		{
			do
			{
				int nodeType;
				nodeType = reader.getNodeType();

				// Matching on local name alone ends the loop at this element's own end tag; nested
				// children never reach here because skip consumes them whole.
				if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}

				// skipping already moves to the next node
				if (nodeType != XmlReader.ELEMENT)
				{
					break;
				}

				// Every child element falls to default and is skipped with its subtree; skip
				// leaves the reader on the next node, so the do-while re-examines it without
				// another read.
				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					default:
						reader.skip();
						break;
				}
			}
			while (!reader.isEof());
		}
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final void setAlgorithmName(String value)
	{
		algorithmName = value;
	}

	public final void setInitialisationVector(String value)
	{
		initialisationVector = value;
	}

	public final String getAlgorithmName()
	{
		return algorithmName;
	}

	public final String getInitialisationVector()
	{
		return initialisationVector;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		writer.writeAttributeString("manifest:algorithm-name", algorithmName);
		writer.writeAttributeString("manifest:initialisation-vector", initialisationVector);

		writer.writeEndElement();
	}
}

/*
 * Reads and writes a data-reference element whose four optional string attributes, ref, name,
 * sheet and r:id, are stored as read. readAttributes fills them, and readElement skips every child
 * element. writeElement writes back only the non-null attributes. It declares the r prefix for the
 * relationships namespace when r:id needs it and the prefix is not yet bound.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataRef extends OpenXmlElementBase
{
	public static abstract class DataRefAdder extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	public static abstract class DataRefAppender extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	/**
	 * All four entries are attribute names, the last one including its prefix. The child switch in
	 * readElement therefore has only a default case.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("ref", "name", "sheet", "r:id");
	private String ref;
	private String sheet;
	private String name;
	private String rId;
	public DataRef()
	{
		init();
		return;
	}
	public DataRef(XmlReader reader)
	{
		parseFrom(reader);
		return;
	}
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// The name is matched as written first, then in the form from
				// resolveQualifiedName, so a prefixed attribute that misses as written can still
				// match.
				int tag = attributeNames.indexOf(reader.getName());
				switch (tag)
				{
					case 0:
					{
						this.ref = reader.getValue();
						break;
					}
					case 1:
					{
						this.name = reader.getValue();
						break;
					}
					case 2:
					{
						this.sheet = reader.getValue();
						break;
					}
					case 3:
					{
						this.rId = reader.getValue();
						break;
					}
					default:
					{
						tag = attributeNames.indexOf(resolveQualifiedName(reader));
						switch (tag)
						{
							case 0:
							{
								this.ref = reader.getValue();
								break;
							}
							case 1:
							{
								this.name = reader.getValue();
								break;
							}
							case 2:
							{
								this.sheet = reader.getValue();
								break;
							}
							case 3:
							{
								this.rId = reader.getValue();
								break;
							}
							default:

							{
								break;
							}
						}
						break;
					}
				}
			}
		}
		reader.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		// Nothing to reset: the four fields start as null, which writeElement treats as absent.
		return;
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elmName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			boolean stop = false;
			while (true)
			{
				int nodeType = reader.getNodeType();
				if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elmName))
				{
					return;
				}
				if (nodeType == XmlReader.ELEMENT)
				{
					String name = reader.getLocalName();
					int idx = attributeNames.indexOf(name);
					// No child element is kept; each is skipped whole, and reaching end of input
					// sets stop.
					switch (idx)
					{
						default:

						{
							reader.skip();
							if (reader.isEof())
							{
								stop = true;
							}
							break;
						}
					}
				}
				else
				{
					break;
				}
				if ((stop == true))
				{
					break;
				}
			}
		}
		return;
	}
	@Override
	public void writeElement(String nsAlias, XmlWriter writer, String elmName)
	{
		writer.writeStartElement(nsAlias, elmName, null);
		if (this.ref != null)
		{
			writer.writeAttributeString("ref", this.ref);
		}
		if (this.name != null)
		{
			writer.writeAttributeString("name", this.name);
		}
		if (this.sheet != null)
		{
			writer.writeAttributeString("sheet", this.sheet);
		}
		if (this.rId != null)
		{
			String RNS_officeDocument = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
			// When r is not yet bound to this namespace in the writer's scope, xmlns:r is declared
			// on this element first so the r:id written next resolves.
			if (writer.lookupPrefix(RNS_officeDocument) == null)
			{
				writer.writePrefixedAttribute("xmlns", "r", null, RNS_officeDocument);
			}
			writer.writeAttributeString("r:id", this.rId);
		}
		writer.writeEndElement();
		return;
	}
	@Override
	protected void initChildren()
	{
		return;
	}
	@Override
	protected void initDelegates()
	{
		return;
	}
}

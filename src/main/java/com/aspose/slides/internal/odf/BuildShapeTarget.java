/*
 * Holds one shape build entry: a shape id, a group id, an expand flag and a build kind stored as
 * the int code from BuildOrder. parseAttributes reads the attributes, and child elements are
 * skipped and not kept. writeElement always writes spid and grpId. It writes uiExpand and bld only
 * when they differ from the values resetAttributes sets (false and WHOLE), so those defaults are
 * left out of the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class BuildShapeTarget extends ElementBase
{
	/**
	 * The code for the default build kind is computed once when the class loads. It serves as the
	 * reset value and decides whether bld is written.
	 */
	public static final int WHOLE = BuildOrder.parse("whole");
	private static final AttributeNameTable attributeNames = new AttributeNameTable("spid", "grpId", "uiExpand", 
			"bld");
	private long groupId;
	private String shapeId;
	private boolean expand;
	private int build;

	public BuildShapeTarget()
	{
		init();
	}

	public BuildShapeTarget(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					this.shapeId = reader.getValue();
					break;
				// The mask keeps only the low 32 bits, so groupId always lies between 0 and
				// 4294967295.
				case 1:
					// group id is an unsigned 32-bit value
					this.groupId = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
					break;
				case 2:
					this.expand = XmlConvert.toBoolean(reader.getValue());
					break;
				case 3:
					this.build = BuildOrder.parse(reader.getValue());
					break;
				default:
					// retry with the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							this.shapeId = reader.getValue();
							break;
						case 1:
							this.groupId = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
							break;
						case 2:
							this.expand = XmlConvert.toBoolean(reader.getValue());
							break;
						case 3:
							this.build = BuildOrder.parse(reader.getValue());
							break;
					}

					break;
			}
		}

		reader.moveToElement();
	}

	public final String getShapeId()
	{
		return shapeId;
	}

	@Override
	protected void resetAttributes()
	{
		// shapeId and groupId are not reset here, so they keep whatever they held before.
		expand = false;
		build = WHOLE;
	}

	public final int getBuild()
	{
		return build;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		final String parentName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true == reader.read())
		{
			// After a skip the reader already sits on the next node. The do-while therefore
			// examines that node without another read and stops once the end of input is reached.
			do
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), parentName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// child elements are not kept; skip them
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());

		}
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("spid", shapeId);
		// groupId is held in a long, so a value of 4294967295 is written as that decimal text and
		// not as a negative number.
		writer.writeAttributeString("grpId", XmlConvert.formatLong(groupId));
		if (expand)
		{
			writer.writeAttributeString("uiExpand", this.expand ? "1" : "0");
		}
		// A build left at WHOLE is not written, so an element read without bld is written back
		// without it.
		if (build != WHOLE)
		{
			writer.writeAttributeString("bld", BuildOrder.toString(build));
		}
		writer.writeEndElement();
	}

	public final void setShapeId(String value)
	{
		this.shapeId = value;
	}

	public final void setBuild(int value)
	{
		this.build = value;
	}
}

/*
 * Identifies a shape build target by a Guid in "id" and a byte build step code in "bldStep",
 * converted by BuildStepByteCodec. The shared constants emptyId and defaultBuildStep are the reset
 * values, and writeElement omits an attribute whose value equals them. The id object is kept in
 * place and overwritten by copying during resets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeBuildTarget extends ElementBase
{
	/**
	 * The unset id: resetAttributes copies it into shapeId, and writeElement compares shapeId
	 * against it.
	 */
	public final static Guid emptyId = Guid.EMPTY.copy();
	/**
	 * The build step code for "sp", used both as the reset value and as the value writeElement
	 * leaves out.
	 */
	public final static byte defaultBuildStep = BuildStepByteCodec.parse("sp");
	
	private Guid shapeId;
	private byte buildStep;
	
	public ShapeBuildTarget()
	{
		// shapeId must exist before any reset, because resetAttributes copies emptyId into this
		// object instead of assigning a new one.
		shapeId = new Guid();
		init();
	}
	
	public ShapeBuildTarget(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		shapeId = new Guid();
		parseFrom(reader);
	}
	
	private static final AttributeNameTable attributeKeys = new AttributeNameTable(new String[]{"id", "bldStep"});
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix())) continue;
			switch (attributeKeys.indexOf(reader.getName()))
			{
				case 0:
				{
					// Parses the id text into a new Guid object, replacing the current one rather
					// than changing it.
					shapeId = new Guid(reader.getValue());
					break;
				}
				case 1:
				{
					buildStep = BuildStepByteCodec.parse(reader.getValue());
					break;
				}
				default:
				{
					switch (attributeKeys.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
						{
							shapeId = new Guid(reader.getValue());
							break;
						}
						case 1:
						{
							buildStep = BuildStepByteCodec.parse(reader.getValue());
							break;
						}
					}
					break;
				}
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		// Copies into the existing shapeId, so this needs the Guid created in the constructor.
		emptyId.copyTo(shapeId);
		buildStep = defaultBuildStep;
	}
	
	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		final String endTag = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) return;
		while (reader.read())
		{
			// child elements are skipped up to this element's end tag
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(reader.getLocalName(), endTag))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				attributeKeys.indexOf(reader.getLocalName());
				reader.skip();
			}
			while (!reader.isEof());
		}
		
	}
	
	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (Guid.notEquals(shapeId, emptyId))
			writer.writeAttribute("id", Strings.concat("{", Strings.toUpper(XmlConvert.formatGuid(shapeId.copy())), "}"));
		if (buildStep != defaultBuildStep)
			writer.writeAttribute("bldStep", BuildStepByteCodec.format(buildStep));
		writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates() {
	}
	
	@Override
	protected void initChildren() {
	}
	
}

/*
 * Holds the attributes of an element carrying office:name, office:conversion-mode and office:dde-*
 * attributes, and round-trips them through XmlReader and XmlWriter. readAttributes fills the
 * fields, readElement then skips every child element, and writeElement writes the attributes back.
 * It omits the conversion mode and the update flag when they equal the defaults that
 * resetAttributes sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DdeSource extends ElementBase
{
	/**
	 * Marker delegate types with no members, declared for use by a containing element type.
	 */
	public static abstract class SetDelegate extends Delegate {}
	public static abstract class AddDelegate extends Delegate {}

	/**
	 * Parsed once from its text form. It serves both as the reset value and as the value
	 * writeElement compares against to leave the attribute out.
	 */
	public static final int defaultConversionMode = TextConversionMode.parse("into-default-style-data-style");

	/**
	 * Names are stored with the office: prefix. Their positions 0 to 5 are the case numbers in
	 * both switches of readAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		"office:name",
		"office:conversion-mode",
		"office:dde-application",
		"office:dde-topic",
		"office:dde-item",
		"office:automatic-update"
	);

	private String officeName;
	private int conversionMode;
	private String ddeApplication;
	private String ddeTopic;
	private String ddeItem;
	private boolean automaticUpdate;

	public DdeSource()
	{
		init();
	}

	public DdeSource(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations show up as attributes with the xmlns prefix; they are not
			// data of this element.
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// The name is first matched exactly as written, so it only hits when the document uses
			// the office: prefix itself.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					officeName = reader.getValue();
					break;

				case 1:
					conversionMode = TextConversionMode.parse(reader.getValue());
					break;

				case 2:
					ddeApplication = reader.getValue();
					break;

				case 3:
					ddeTopic = reader.getValue();
					break;

				case 4:
					ddeItem = reader.getValue();
					break;

				case 5:
					automaticUpdate = XmlConvert.toBoolean(reader.getValue());
					break;

				// On a miss, the name is retried in the form returned by resolveQualifiedName, so
				// the attribute is still read when the document uses another prefix. Attributes
				// that match neither way are ignored.
				default:
				{
					switch (attributeNames.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
							officeName = reader.getValue();
							break;

						case 1:
							conversionMode = TextConversionMode.parse(reader.getValue());
							break;

						case 2:
							ddeApplication = reader.getValue();
							break;

						case 3:
							ddeTopic = reader.getValue();
							break;

						case 4:
							ddeItem = reader.getValue();
							break;

						case 5:
							automaticUpdate = XmlConvert.toBoolean(reader.getValue());
							break;
					}

					break;
				}

			}
		}

		// Moves the reader back from the last attribute to the element node, which the
		// isEmptyElement check and the child loop in readElement need.
		reader.moveToElement();
	}

	/**
	 * The strings stay null by default. automaticUpdate starts as true, so a missing attribute
	 * reads as true.
	 */
	@Override
	protected void resetAttributes()
	{
		conversionMode = defaultConversionMode;
        automaticUpdate = true;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String beginTag = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			// Every child element is skipped. The loop repeats without read() while input remains,
			// because skip() has already moved to the next node.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), beginTag))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// no child elements are known, so every one is skipped
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		if (officeName != null)
			writer.writeAttributeString("office:name", officeName);

		// Leaving out a default value keeps the round trip exact: reading it back falls to the
		// same default set in resetAttributes.
		if (conversionMode != defaultConversionMode)
			writer.writeAttributeString(
				"office:conversion-mode",
				TextConversionMode.format(conversionMode));
		
		// These three attributes are written unconditionally, with no null check on the strings.
		writer.writeAttributeString("office:dde-application", ddeApplication);
		writer.writeAttributeString("office:dde-topic", ddeTopic);
		writer.writeAttributeString("office:dde-item", ddeItem);
		// The flag is written only when false, so the written value is always "false"; true is
		// left implicit, matching the reset default.
		if (!automaticUpdate)
			writer.writeAttributeString("office:automatic-update", ((automaticUpdate) ? "true" : "false"));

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
}

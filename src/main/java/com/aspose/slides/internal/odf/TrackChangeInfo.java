/*
 * Holds the author and timestamp of a tracked change. readAttributes stores author as raw text and
 * parses date into the Long64 held in the date field. writeElement requires an author and formats
 * the date back to text. Child content is passed over.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrackChangeInfo extends OpenXmlElementBase
{
	private String author;

	/**
	 * One holder for the life of the instance: resetAttributes and the date parse both copy into
	 * it and never assign a new Long64.
	 */
	private Long64 date = new Long64();

	private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "author", "date" });

	public TrackChangeInfo()
	{
		init();
	}

	@Override
	protected void resetAttributes()
	{
		// Restores Long64.defaultValue, so an element without a date attribute still writes the
		// formatted default.
		Long64.defaultValue.copyTo(date);
	}

	@Override
	protected void readElement(XmlReader r)
	{
		String thisName = r.getName();
		readAttributes(r);

		if (r.isEmptyElement())
		{
			return;
		}

		while (r.read())
		{
			do
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equalsText(r.getName(), thisName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// child elements are not kept, only skipped
				attributeNames.indexOf(r.getName());
				r.skip();
			}
			while (!r.isEOF());
		}
	}

	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}

			// Lookup by local name, so author and date match under any prefix.
			int thisAttributeIndex = attributeNames.indexOf(r.getLocalName());

			switch (thisAttributeIndex)
			{
				case 0:
					author = r.getValue();
					break;
				case 1:
					// The w:date text is parsed as a date and time, adjusted to UTC (style 16). The
					// result is copied into the existing holder rather than replacing it.
					Long64.parse(r.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(date);
					break;
				default:
					// fall back to the prefixed attribute name
					thisAttributeIndex = attributeNames.indexOf(resolveQualifiedName(r));

					switch (thisAttributeIndex)
					{
						case 0:
							author = r.getValue();
							break;
						case 1:
							// The same parse as the local-name case, for attributes found only
							// through resolveQualifiedName.
							Long64.parse(r.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(date);
							break;
					}
					break;
			}
		}

		r.moveToElement();
	}

	public TrackChangeInfo(XmlReader r)
	{
		parseFrom(r);
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String localName)
	{
		w.writeStartElement(prefix, localName, null);

		{
			// author has no default value, so a missing w:author is flagged here before the
			// attribute is written.
			Debug.assertTrue(
			author != null,
			"Required property \"W_Author\" is uninitialized.");

			w.writeAttributeString("w:author", author);
		}

		{
			// The pattern gives seven fractional-second digits followed by a time-zone designator.
			w.writeAttributeString("w:date", XmlConvert.toString(date.toDate(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}

		w.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void initChildren()
	{
	}
}

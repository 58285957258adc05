/*
 * Holds a latitude, longitude and revision taken from the lat, lon and rev attributes of one XML
 * element, and writes them back as those attributes. Reading divides each attribute by 60000.
 * Writing multiplies by 60000 and rounds, so the getters and setters work in the scaled-down unit.
 * Child elements are skipped on reading, and none are written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoLocation extends ElementBase
{
	/**
	 * Like longitude and revision, holds the attribute value divided by 60000, and is NaN after
	 * resetAttributes until it is read or set.
	 */
	private float latitude;
	private float longitude;
	private float revision;

	/**
	 * Indexes 0, 1 and 2 of this table select latitude, longitude and revision in readAttributes.
	 */
	private static final AttributeNameTable locationNames = new AttributeNameTable(new String[] { "lat", "lon", "rev" });

	public abstract static class LocationHandler extends Delegate
	{
	}

	public abstract static class LocationReader extends Delegate
	{
		public abstract GeoLocation create();
	}

	public GeoLocation()
	{
		init();
	}

	public GeoLocation(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			// Namespace declarations carry no data and are passed over.
			if ("xmlns".equals(r.getAttributeName()))
			{
				continue;
			}

			// The local name is tried first; only when it matches none of the three entries is the
			// name from resolveQualifiedName looked up again.
			switch (locationNames.indexOf(r.getAttributeLocalName()))
			{
				// Example: lat="1800000" gives 1800000 / 60000 = 30.0.
				case 0: latitude = XmlConvert.toSingle(r.getValue()) / 60000.0F;

					break;
				case 1: longitude = XmlConvert.toSingle(r.getValue()) / 60000.0F;

					break;
				case 2: revision = XmlConvert.toSingle(r.getValue()) / 60000.0F;
					break;
				default:
					switch (locationNames.indexOf(resolveQualifiedName(r)))
					{
						case 0: latitude = XmlConvert.toSingle(r.getValue()) / 60000.0F;

							break;
						case 1: longitude = XmlConvert.toSingle(r.getValue()) / 60000.0F;

							break;
						case 2: revision = XmlConvert.toSingle(r.getValue()) / 60000.0F;
							break;
					}

					break;
			}
		}

		// Returns the reader from the last attribute to the element itself before readElement asks
		// whether it is empty.
		r.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// NaN marks each value as not yet read.
		latitude = Float.NaN;
		longitude = Float.NaN;
		revision = Float.NaN;
	}

	@Override
	protected void readElement(XmlReader r)
	{
		String localName = r.getLocalName();

		readAttributes(r);

		// A self-closing element has no end tag to look for, so reading stops here.
		if (r.isEmptyElement())
		{
			return;
		}

		// child elements are not used and are skipped
		while (r.hasNext())
		{
			do
			{
				// Reading ends at the end tag whose local name matches the element this call
				// started on.
				if ((r.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.isEqual(r.getLocalName(), localName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (locationNames.indexOf(r.getLocalName()))
				{
				}

				r.skip();
			}
			while (!r.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String localName)
	{
		String ns = null;

		w.writeStartElement(prefix, localName, ns);

		// Each value is scaled back by 60000 and rounded before TypeCheck.limit; for example, 30.0
		// writes lat="1800000", the same text the read example started from.
		w.writeAttributeString("lat",
				XmlConvert.toString(TypeCheck.limit(MathHelper.round(latitude * 60000.0F), 14)));
		w.writeAttributeString("lon",
				XmlConvert.toString(TypeCheck.limit(MathHelper.round(longitude * 60000.0F), 14)));
		w.writeAttributeString("rev",
				XmlConvert.toString(TypeCheck.limit(MathHelper.round(revision * 60000.0F), 14)));

		w.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final float getLatitude()
	{
		return latitude;
	}

	public final void setLatitude(float value)
	{
		latitude = value;
	}

	public final float getLongitude()
	{
		return longitude;
	}

	public final void setLongitude(float value)
	{
		longitude = value;
	}

	public final float getRevision()
	{
		return revision;
	}

	public final void setRevision(float value)
	{
		revision = value;
	}
}

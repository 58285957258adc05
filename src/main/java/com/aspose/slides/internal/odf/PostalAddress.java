/*
 * Holds a postal address as seven optional string attributes, which are filled while parsing and
 * emitted again on write. readElement reads the attributes first, returns the reader to the
 * element node, then skips any child elements up to the matching end tag. writeElement emits, in a
 * fixed order, only the attributes that are non-null, and writes no child content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/*----------------------------------------------------------------------------
-- Types
----------------------------------------------------------------------------*/

public class PostalAddress extends OpenXmlElementBase {

	public abstract static class Getter extends Delegate {
	}

	public abstract static class Setter extends Delegate {
	}

	/*----------------------------------------------------------------------------
	-- Properties
	----------------------------------------------------------------------------*/


	private static final AttributeNameTable childNames = new AttributeNameTable(
			new String[] { "address1", "countryRegion", "adminDistrict1",
					"adminDistrict2", "postalCode", "locality",
					"isoCountryCode" });
	private String address1;
	private String countryRegion;
	private String adminDistrict1;
	private String adminDistrict2;
	private String postalCode;
	private String locality;
	private String isoCountryCode;

	public PostalAddress()
    {
		init();
	}

	public PostalAddress(XmlReader xml)
    {
		parseFrom(xml);
	}

	private void readAttributes(XmlReader xml)
    {
		while (xml.moveToNextAttribute())
		{
			// Namespace declarations carry the xmlns prefix and are not address fields, so they
			// are passed over.
			if ("xmlns".equals(
					xml.getPrefix()))
				continue;

			// Matching is tried first on the name as written. If that finds no field, the
			// attribute is looked up again by the name resolveQualifiedName gives, using the same
			// index-to-field mapping. Attributes that match neither way are ignored, and a
			// repeated attribute keeps its last value.
			switch (childNames.indexOf(
					xml.getName()))
			{
				case 0:
					address1 = xml.getValue();
					break;
				case 1:
					countryRegion = xml.getValue();
					break;
				case 2:
					adminDistrict1 = xml.getValue();
					break;
				case 3:
					adminDistrict2 = xml.getValue();
					break;
				case 4:
					postalCode = xml.getValue();
					break;
				case 5:
					locality = xml.getValue();
					break;
				case 6:
					isoCountryCode = xml.getValue();
					break;
				default:
					switch (childNames.indexOf(
							resolveQualifiedName(xml)))
					{
						case 0:
							address1 = xml.getValue();
							break;
						case 1:
							countryRegion = xml.getValue();
							break;
						case 2:
							adminDistrict1 = xml.getValue();
							break;
						case 3:
							adminDistrict2 = xml.getValue();
							break;
						case 4:
							postalCode = xml.getValue();
							break;
						case 5:
							locality = xml.getValue();
							break;
						case 6:
							isoCountryCode = xml.getValue();
							break;
					}
			}
		}

		// Attribute iteration leaves the reader on the last attribute, so it must move back to the
		// element before isEmptyElement and read() in readElement.
		xml.moveToElement();
	}

	@Override
	protected void resetAttributes()
    {
	}

	@Override
	protected void readElement(XmlReader xml)
    {
		String elemName = xml.getLocalName();

		readAttributes(xml);

		if (xml.isEmptyElement())
			return;

		while (xml.read())
		{
			while (true)
			{
				// Stop at the closing tag of this element.
				if (xml.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(
								xml.getLocalName(), elemName))
					return;

				if (xml.getNodeType() != XmlReader.ELEMENT)
					break;

				// No child elements are known; every child is skipped.
				childNames.indexOf(xml.getLocalName());
				// skip() moves to the node after the child, so the inner loop checks that node
				// directly; only at end of input does control fall back to the outer read().
				xml.skip();

				if (!xml.isEof())
					continue;

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String name)
    {
		// Attribute names are written without a prefix, and a field that was never read or set
		// stays null and is left out.
		w.writeStartElement(prefix, name, null);

		if (address1 != null)
			w.writeAttributeString("address1", address1);

		if (countryRegion != null)
			w.writeAttributeString("countryRegion", countryRegion);

		if (adminDistrict1 != null)
			w.writeAttributeString("adminDistrict1", adminDistrict1);

		if (adminDistrict2 != null)
			w.writeAttributeString("adminDistrict2", adminDistrict2);

		if (postalCode != null)
			w.writeAttributeString("postalCode", postalCode);

		if (locality != null)
			w.writeAttributeString("locality", locality);

		if (isoCountryCode != null)
			w.writeAttributeString("isoCountryCode", isoCountryCode);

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
}

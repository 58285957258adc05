/*
 * Holds a signature line's attributes: flags parsed with BooleanType, an extension mode, two
 * GUIDs, and several free-text strings such as the suggested signer details and a provider URL.
 * Reading maps each attribute through the shared name table and skips child content. Writing emits
 * an attribute only when it differs from its default: 0 for flags, null for strings, and the
 * matching static GUID for the two identifiers. resetAttributes restores those same static GUIDs,
 * so they also serve as "absent" markers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureLine extends ElementBase
{
	/**
	 * Default for signatureId; a signatureId equal to this value is not written.
	 */
	public static final Guid idProperty = Guid.Empty.copy();
	public static final Guid providerIdProperty = Guid.Empty.copy();
	/**
	 * Positions match the cases in readAttributes, 0 through 12. Entries 0 and 7 to 9 carry a
	 * prefix, so a plain local name cannot match them, and they are reached through the
	 * qualified-name fallback.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("v:ext",
			"issignatureline", "id", "provid", "signinginstructionsset", "allowcomments", "showsigndate",
			"o:suggestedsigner", "o:suggestedsigner2", "o:suggestedsigneremail", "signinginstructions", "addlxml",
			"sigprovurl");
	private String sigProvUrl;
	private int signingInstructionsSet;
	private int allowComments;
	private int showSignDate;
	private String suggestedSigner;
	private int extension;
	private String suggestedSigner2;
	private int isSignatureLine;
	private String suggestedSignerEmail;
	private String signingInstructions;
	private String addLxml;
	/**
	 * Starts as a new Guid; resetAttributes replaces it with a copy of idProperty.
	 */
	private Guid signatureId = new Guid();
	private Guid providerId = new Guid();

	public SignatureLine()
	{
		init();
	}

	public SignatureLine(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are passed over before any lookup.
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					this.extension = ViewMode.parse(reader.getValue());
					break;
				case 1:
					this.isSignatureLine = BooleanType.parse(reader.getValue());
					break;
				case 2:
					// The attribute text is turned into a Guid by its string constructor, so the
					// field holds a parsed value, not the raw text.
					this.signatureId = new Guid(reader.getValue());
					break;
				case 3:
					this.providerId = new Guid(reader.getValue());
					break;
				case 4:
					this.signingInstructionsSet = BooleanType.parse(reader.getValue());
					break;
				case 5:
					this.allowComments = BooleanType.parse(reader.getValue());
					break;
				case 6:
					this.showSignDate = BooleanType.parse(reader.getValue());
					break;
				case 7:
					// String attributes are kept exactly as read, with no trimming or checks.
					this.suggestedSigner = reader.getValue();
					break;
				case 8:
					this.suggestedSigner2 = reader.getValue();
					break;
				case 9:
					this.suggestedSignerEmail = reader.getValue();
					break;
				case 10:
					this.signingInstructions = reader.getValue();
					break;
				case 11:
					this.addLxml = reader.getValue();
					break;
				case 12:
					this.sigProvUrl = reader.getValue();
					break;
				default:
					// fall back to the prefixed attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
						    this.extension = ViewMode.parse(reader.getValue());
							break;
						case 1:
						    this.isSignatureLine = BooleanType.parse(reader.getValue());
							break;
						case 2:
						    this.signatureId = new Guid(reader.getValue());
							break;
						case 3:
						    this.providerId = new Guid(reader.getValue());
							break;
						case 4:
						    this.signingInstructionsSet = BooleanType.parse(reader.getValue());
							break;
						case 5:
						    this.allowComments = BooleanType.parse(reader.getValue());
							break;
						case 6:
						    this.showSignDate = BooleanType.parse(reader.getValue());
							break;
						case 7:
						    this.suggestedSigner = reader.getValue();
							break;
						case 8:
						    this.suggestedSigner2 = reader.getValue();
							break;
						case 9:
						    this.suggestedSignerEmail = reader.getValue();
							break;
						case 10:
						    this.signingInstructions = reader.getValue();
							break;
						case 11:
						    this.addLxml = reader.getValue();
							break;
						case 12:
							this.sigProvUrl = reader.getValue();
							break;
					}
					break;
			}
		}
		// Returns to the element so that readElement's isEmptyElement check applies to the element
		// and not to the last attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		this.extension = 0;
		this.isSignatureLine = 0;
		// Restores the defaults that writeElement compares against, so right after a reset neither
		// id is written.
		this.signatureId = idProperty.copy();
		this.providerId = providerIdProperty.copy();
		this.signingInstructionsSet = 0;
		this.allowComments = 0;
		this.showSignDate = 0;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before the attributes are read, so the end-tag test compares against this
		// element's own name.
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.moveToNextChild())
		{
			// child elements are not stored; skip each one until the closing tag
			do
			{
				// Any node that is not an element returns control to moveToNextChild.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getName(), elementName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				attributeNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (this.extension != 0)
			writer.writeAttributeString("v:ext", ViewMode.format(this.extension));
		if (this.isSignatureLine != 0)
			writer.writeAttributeString("issignatureline", BooleanType.format(this.isSignatureLine));
		// A GUID is written only when it differs from its default. Its XmlConvert text is
		// upper-cased and wrapped in braces, so any lowercase letters from the conversion come out
		// as capitals between "{" and "}".
		if (!Guid.equals(this.signatureId, idProperty))
			writer.writeAttributeString("id",
					StringHelper.concat("{",
							StringHelper.toUpperCase(XmlConvert.toString(this.signatureId.copy())), "}"));
		if (!Guid.equals(this.providerId, providerIdProperty))
			writer.writeAttributeString("provid",
					StringHelper.concat("{",
							StringHelper.toUpperCase(XmlConvert.toString(this.providerId.copy())), "}"));
		// Flags follow the same rule as in the other elements here: 0 means absent and is not
		// written.
		if (this.signingInstructionsSet != 0)
			writer.writeAttributeString("signinginstructionsset",
					BooleanType.format(this.signingInstructionsSet));
		if (this.allowComments != 0)
			writer.writeAttributeString("allowcomments", BooleanType.format(this.allowComments));
		if (this.showSignDate != 0)
			writer.writeAttributeString("showsigndate", BooleanType.format(this.showSignDate));
		// Strings are written whenever they are non-null, so an empty string is still written as
		// an attribute.
		if (this.suggestedSigner != null)
			writer.writeAttributeString("o:suggestedsigner", this.suggestedSigner);
		if (this.suggestedSigner2 != null)
			writer.writeAttributeString("o:suggestedsigner2", this.suggestedSigner2);
		if (this.suggestedSignerEmail != null)
			writer.writeAttributeString("o:suggestedsigneremail", this.suggestedSignerEmail);
		if (this.signingInstructions != null)
			writer.writeAttributeString("signinginstructions", this.signingInstructions);
		if (this.addLxml != null)
			writer.writeAttributeString("addlxml", this.addLxml);
		if (this.sigProvUrl != null)
			writer.writeAttributeString("sigprovurl", this.sigProvUrl);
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

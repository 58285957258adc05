/*
 * Reads and writes an element with an optional Id attribute and three optional children: Manifest,
 * SignatureProperties and QualifyingProperties. readElement parses each child through that child's
 * reader constructor. writeElement writes the Id and then whichever children are set, always in
 * that fixed order whatever order they were read in. Each child also has an add delegate that
 * creates it empty on demand and throws if it already exists, so building by hand never yields two
 * of the same child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureObject extends ElementBase {

	public abstract static class SetObjectDelegate extends Delegate {
	}

	public abstract static class AddObjectDelegate extends Delegate {

		public abstract SignatureObject create();
	}

	public SignatureObject() {
		init();
	}

	public SignatureObject(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * An existing child is never replaced; the call throws instead. The two other add methods
	 * below follow the same rule.
	 */
	private Manifest2 addManifestInternal() {
		if (manifest != null) {
			throw new Exception("Only one <manifest> element can be added.");
		}

		return manifest = new Manifest2();
	}

	private SignatureProperties addSignaturePropertiesInternal() {
		if (signatureProperties != null) {
			throw new Exception("Only one <signatureProperties> element can be added.");
		}

		return signatureProperties = new SignatureProperties();
	}

	/**
	 * Only the attribute at index 3 of objectNames ("Id") is kept, matched by local name or by the
	 * resolved qualified name. The reader is moved back to the element afterwards so that
	 * readElement can test isEmptyElement.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if (!"xmlns".equals(reader.getAttributeName())) {
				String local_attr_localName = reader.getLocalName();
				if (objectNames.indexOf(local_attr_localName) == 3
						|| objectNames.indexOf(resolveQualifiedName(reader)) == 3) {
					objectId = reader.readValue();
				}
			}
		}
		reader.moveToElement();
	}

	private SignedPropertiesElement addQualifyingPropertiesInternal() {
		if (qualifyingProperties != null) {
			throw new Exception("Only one <qualifyingProperties> element can be added.");
		}

		return qualifyingProperties = new SignedPropertiesElement();
	}

	public final String getObjectId() {
		return objectId;
	}

	public final Manifest2 getManifest() {
		return manifest;
	}

	public final SignatureProperties getSignatureProperties() {
		return signatureProperties;
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		// The element's own name marks where its content ends. The loop returns on the end tag
		// with this name, and nested content of other names is left to the children.
		String siblingName = reader.getElementName();

		readAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// Each pass of the outer loop reads one node and the inner loop classifies it. Known
		// children go to their parsing constructors, and break returns to read. Unlike the add
		// delegates, reading does not refuse duplicates: a second Manifest child replaces the
		// first.
		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getElementName(), siblingName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				int index = objectNames.indexOf(reader.getElementName());
				// Example: with children Manifest, Foo and SignatureProperties, the Manifest is
				// parsed at index 0. Foo then matches nothing and is skipped, and the
				// SignatureProperties start tag after it is matched at index 1 with no extra read.
				if (index == 0) {
					manifest = new Manifest2(reader);
					break;
				}

				if (index == 1) {
					signatureProperties = new SignatureProperties(reader);
					break;
				}

				if (index == 2) {
					qualifyingProperties = new SignedPropertiesElement(reader);
					break;
				}

				// an unknown element is skipped and the node after it is examined without reading on
				reader.skip();
				if (reader.isEof()) {
					break;
				}
			}
		}
	}

	public final void setObjectId(String value) {
		objectId = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		// The tag name of each child comes from the fixed string passed here, not from the name it
		// was read under.
		writer.writeStartElement(prefix, name, null);

		if (objectId != null) {
			writer.writeAttributeString("Id", objectId);
		}
		if (manifest != null) {
			manifest.writeElement("", writer, "Manifest");
		}
		if (signatureProperties != null) {
			signatureProperties.writeElement("", writer, "SignatureProperties");
		}
		if (qualifyingProperties != null) {
			qualifyingProperties.writeElement("", writer, "QualifyingProperties");
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// The three add delegates call the guarded add methods, so create throws for a child that
		// is already present. The set delegates only supply an identifier.
		addManifestDelegate = new Manifest2.AddReferenceDelegate() {
			@Override
			public Manifest2 create() {
				return addManifestInternal();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.AddManifestInternal()";
			}
		};

		setManifestDelegate = new Manifest2.SetReferenceDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.SetManifestInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ManifestElementData)";
			}
		};

		addSignaturePropertiesDelegate = new SignatureProperties.SignaturePropertiesCreator() {
			@Override
			public SignatureProperties create() {
				return addSignaturePropertiesInternal();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.AddSignaturePropertiesInternal()";
			}
		};

		setSignaturePropertiesDelegate = new SignatureProperties.PropertyAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.SetSignaturePropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertiesElementData)";
			}
		};

		addQualifyingPropertiesDelegate = new SignedPropertiesElement.AddDelegate() {
			@Override
			public SignedPropertiesElement create() {
				return addQualifyingPropertiesInternal();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.AddQualifyingPropertiesInternal()";
			}
		};

		setQualifyingPropertiesDelegate = new SignedPropertiesElement.SetDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ObjectElementData.SetQualifyingPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_QualifyingPropertiesElementData)";
			}
		};
	}

	/**
	 * These fields have no initializer and get their values only in initDelegates, so the getters
	 * return null until that hook has run.
	 */
	public final Manifest2.AddReferenceDelegate getAddManifestDelegate() {
		return addManifestDelegate;
	}

	public final SignatureProperties.SignaturePropertiesCreator getAddSignaturePropertiesDelegate() {
		return addSignaturePropertiesDelegate;
	}

	public final SignedPropertiesElement.AddDelegate getAddQualifyingPropertiesDelegate() {
		return addQualifyingPropertiesDelegate;
	}

	/**
	 * Positions matter. Indexes 0 to 2 are the child element names tested in readElement, and 3 is
	 * the Id attribute tested in readAttributes. Reordering the names breaks both lookups.
	 */
	private static final AttributeNameTable objectNames = new AttributeNameTable("Manifest",
			"SignatureProperties", "QualifyingProperties", "Id");

	private String objectId;

	private Manifest2 manifest;

	private SignatureProperties signatureProperties;

	private SignedPropertiesElement qualifyingProperties;

	private Manifest2.AddReferenceDelegate addManifestDelegate;

	private Manifest2.SetReferenceDelegate setManifestDelegate;

	private SignatureProperties.SignaturePropertiesCreator addSignaturePropertiesDelegate;

	private SignatureProperties.PropertyAppender setSignaturePropertiesDelegate;

	private SignedPropertiesElement.AddDelegate addQualifyingPropertiesDelegate;

	private SignedPropertiesElement.SetDelegate setQualifyingPropertiesDelegate;
}

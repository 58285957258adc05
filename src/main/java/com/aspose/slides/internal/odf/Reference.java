/*
 * Reads and writes one reference entry: Id, Type and URI attributes, an optional Transforms child,
 * a DigestMethod child and a DigestValue text. readElement fills the fields from a reader. The
 * setters and the add-transforms delegate let callers build an entry by hand. writeElement writes
 * the attributes first and then the children in a fixed order. initChildren gives an initialised
 * instance a default DigestMethod to start from.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Reference extends ElementBase {

	public abstract static class SetReferenceDelegate extends Delegate {
	}

	public abstract static class AddReferenceDelegate extends Delegate {

		public abstract Reference create();
	}

	public Reference() {
		init();
	}

	public Reference(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Only one Transforms child is allowed. A second call through the add delegate throws rather
	 * than discarding the first.
	 */
	private TransformsData addTransformsInternal() {
		if (transforms != null) {
			throw new Exception("Only one <transforms> element can be added.");
		}

		return transforms = new TransformsData();
	}

	/**
	 * Each attribute is matched by local name first. On a match the value is stored and continue
	 * moves on, so resolveQualifiedName is consulted only when the local name is not Id, Type or
	 * URI. xmlns declarations are ignored by both lookups.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if (!"xmlns".equals(reader.getAttributeName())) {
				String local_attr_localName = reader.getLocalName();
				switch (referenceNames.indexOf(local_attr_localName)) {
				case 3:
					referenceId = reader.readValue();
					continue;

				case 4:
					type = reader.readValue();
					continue;

				case 5:
					uri = reader.readValue();
					continue;
				}

				switch (referenceNames.indexOf(resolveQualifiedName(reader))) {
				case 3:
					referenceId = reader.readValue();
					break;

				case 4:
					type = reader.readValue();
					break;

				case 5:
					uri = reader.readValue();
					break;
				}
			}
		}
		reader.moveToElement();
	}

	public final DigestAlgorithmElement getDigestMethod() {
		return digestMethod;
	}

	public final String getDigestValue() {
		return digestValue;
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String siblingName = reader.getElementName();

		readAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// The inner loop looks at the current node, and break hands control back to the outer
		// read. A Transforms, DigestMethod or DigestValue child that appears twice overwrites the
		// earlier value.
		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getElementName(), siblingName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				int index = referenceNames.indexOf(reader.getElementName());
				if (index == 0) {
					transforms = new TransformsData(reader);
					break;
				}

				if (index == 1) {
					digestMethod = new DigestAlgorithmElement(reader);
					break;
				}

				if (index == 2) {
					// The digest text is the first readString result, then one more readString per
					// node read until an end tag, appended in order.
					digestValue = reader.readString();

					if (reader.isEmptyElement()) {
						break;
					}

					while (reader.getNodeType() != XmlReader.END_ELEMENT) {
						reader.read();
						digestValue = StringHelper.concat(digestValue, reader.readString());
					}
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

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		if (referenceId != null) {
			writer.writeAttributeString("Id", referenceId);
		}
		if (type != null) {
			writer.writeAttributeString("Type", type);
		}
		if (uri != null) {
			writer.writeAttributeString("URI", uri);
		}

		if (transforms != null) {
			transforms.writeElement("", writer, "Transforms");
		}

		// Unlike the optional Transforms, DigestMethod and DigestValue are written whatever their
		// values. digestMethod has no null check here, so the instance needs one from initChildren
		// or from a parsed DigestMethod child.
		digestMethod.writeElement("", writer, "DigestMethod");

		writeTextElement("", writer, "DigestValue", digestValue, false);

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
		digestMethod = new DigestAlgorithmElement();
	}

	@Override
	protected void initDelegates() {
		addTransformsDelegate = new TransformsData.TransformFactory() {
			@Override
			public TransformsData create() {
				return addTransformsInternal();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData.AddTransformsInternal()";
			}
		};

		setTransformsDelegate = new TransformsData.TransformAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData.SetTransformsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformsElementData)";
			}
		};
	}

	public final void setType(String value) {
		type = value;
	}

	public final void setUri(String value) {
		uri = value;
	}

	public final void setDigestValue(String value) {
		digestValue = value;
	}

	public final TransformsData.TransformFactory getAddTransformsDelegate() {
		return addTransformsDelegate;
	}

	public final String getUri() {
		return uri;
	}

	public final TransformsData getTransforms() {
		return transforms;
	}

	/**
	 * Indexes 0 to 2 are child element names used by readElement, and 3 to 5 are the Id, Type and
	 * URI attributes used by readAttributes. Both places hard-code these positions.
	 */
	private static final AttributeNameTable referenceNames = new AttributeNameTable("Transforms", "DigestMethod",
			"DigestValue", "Id", "Type", "URI");

	private TransformsData.TransformFactory addTransformsDelegate;

	private TransformsData.TransformAppender setTransformsDelegate;

	private String referenceId;

	private String uri;

	private String type;

	private TransformsData transforms;

	private DigestAlgorithmElement digestMethod;

	private String digestValue;
}

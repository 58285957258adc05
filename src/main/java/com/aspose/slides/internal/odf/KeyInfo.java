/*
 * Reads and writes an element with an optional Id attribute, an optional KeyName text child and at
 * most one X509Data child. An instance is built either empty through init or from an XmlReader
 * through parseFrom, whose readElement hook fills the fields. writeElement writes them back in a
 * fixed order. The add delegate from initDelegates hands out a new X509DataData and refuses a
 * second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class KeyInfo extends ElementBase {

	public abstract static class SetX509DataDelegate extends Delegate {
	}

	public abstract static class AddX509DataDelegate extends Delegate {

		public abstract KeyInfo create();
	}

	public KeyInfo() {
		init();
	}

	public KeyInfo(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Walks every attribute of the current element and keeps only the one whose local or resolved
	 * name is at index 2 of keyInfoNames ("Id"), ignoring xmlns declarations. moveToElement puts
	 * the reader back on the element, so readElement's isEmptyElement and read calls act on the
	 * element itself.
	 */
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if (!"xmlns".equals(reader.getAttributeName())) {
				if (keyInfoNames.indexOf(reader.getLocalName()) == 2
						|| keyInfoNames.indexOf(resolveQualifiedName(reader)) == 2) {
					keyInfoId = reader.readValue();
				}
			}
		}
		reader.moveToElement();
	}

	/**
	 * A second call throws instead of replacing the X509Data already attached.
	 */
	private X509DataData addX509DataInternal() {
		if (x509Data != null) {
			throw new Exception("Only one <x509Data> element can be added.");
		}

		return x509Data = new X509DataData();
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		// Taken before parseAttributes walks the attributes. The end tag with this name ends the
		// loop below.
		String siblingName = reader.getElementName();

		parseAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// The outer loop advances one node and the inner loop classifies the current node; break
		// hands control back to the outer read. A repeated KeyName or X509Data child overwrites
		// the value read earlier.
		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getElementName(), siblingName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				int index = keyInfoNames.indexOf(reader.getElementName());
				if (index == 0) {
					// The key name is the first readString result plus one more readString per
					// node read until an end tag, so text split over several nodes ends up
					// concatenated.
					keyName = reader.readString();

					if (reader.isEmptyElement()) {
						break;
					}

					while (reader.getNodeType() != XmlReader.END_ELEMENT) {
						reader.read();
						keyName = StringHelper.concat(keyName, reader.readString());
					}
					break;
				}

				if (index == 1) {
					x509Data = new X509DataData(reader);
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
		// Id is written as an attribute before any child element. A null field is left out, so an
		// empty instance writes only the start and end tags.
		writer.writeStartElement(prefix, name, null);

		if (keyInfoId != null) {
			writer.writeAttributeString("Id", keyInfoId);
		}
		if (keyName != null) {
			writeTextElement("", writer, "KeyName", keyName, false);
		}
		if (x509Data != null) {
			x509Data.writeElement("", writer, "X509Data");
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		addX509DataDelegate = new X509DataData.X509DataFactory() {
			@Override
			public X509DataData create() {
				return addX509DataInternal();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_DigestValueElementData.AddX509DataInternal()";
			}
		};

		setX509DataDelegate = new X509DataData.X509DataSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_DigestValueElementData.SetX509DataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509DataElementData)";
			}
		};
	}

	public final X509DataData.X509DataFactory getAddX509DataDelegate() {
		return addX509DataDelegate;
	}

	public final X509DataData getX509Data() {
		return x509Data;
	}

	/**
	 * Indexes 0 and 1 are child element names tested in readElement and index 2 is the Id
	 * attribute tested in parseAttributes, so the order must not change.
	 */
	private static final AttributeNameTable keyInfoNames = new AttributeNameTable("KeyName", "X509Data", "Id");

	private String keyInfoId;

	private String keyName;

	private X509DataData x509Data;

	private X509DataData.X509DataFactory addX509DataDelegate;

	private X509DataData.X509DataSetter setX509DataDelegate;
}

/*
 * Reads and writes an element that carries an optional Id attribute and any number of Reference
 * children, kept in a list in document order. resetAttributes creates the list and readElement
 * appends each parsed Reference to it. writeElement writes the references back in that same order
 * after the Id. The add delegate appends a fresh empty Reference and returns it for the caller to
 * fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Manifest2 extends ElementBase {

	public abstract static class SetReferenceDelegate extends Delegate {
	}

	public abstract static class AddReferenceDelegate extends Delegate {

		public abstract Manifest2 create();
	}

	public Manifest2() {
		init();
	}

	public Manifest2(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Only the attribute at index 1 of referenceNames ("Id") is kept, and xmlns declarations are
	 * skipped. moveToElement returns the reader to the element for readElement.
	 */
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if (!"xmlns".equals(reader.getAttributeName())) {
				if (referenceNames.indexOf(reader.getLocalName()) == 1
						|| referenceNames.indexOf(resolveQualifiedName(reader)) == 1) {
					manifestId = reader.readValue();
				}
			}
		}
		reader.moveToElement();
	}

	/**
	 * There is no limit here: each call appends one more Reference and returns it.
	 */
	private Reference addReferenceInternal() {
		Reference reference = new Reference();

		references.addItem(reference);

		return reference;
	}

	@Override
	protected void resetAttributes() {
		// writeElement, getReferences and addReferenceInternal use this list with no null check,
		// so it has to exist before any of them runs.
		references = new List<Reference>();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String siblingName = reader.getElementName();

		parseAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		while (reader.read()) {
			// The do-while re-examines the node that skip leaves behind without reading on, and
			// stops at end of file. A parsed Reference or a non-element node falls back to the
			// outer read.
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getElementName(), siblingName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				if (referenceNames.indexOf(reader.getElementName()) == 0) {
					Reference reference = new Reference(reader);
					references.addItem(reference);
					break;
				}

				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);

		if (manifestId != null) {
			writer.writeAttributeString("Id", manifestId);
		}

		// The iterator is disposed in finally when it implements IDisposable, even if writing one
		// Reference throws.
		Iterator iterator = references.iterator();
		try {
			while (iterator.hasNext()) {
				((Reference) iterator.next()).writeElement("", writer, "Reference");
			}
		} finally {
			if (TypeCheck.is(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		addReferenceDelegate = new Reference.AddReferenceDelegate() {
			@Override
			public Reference create() {
				return addReferenceInternal();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ManifestElementData.AddReferenceInternal()";
			}
		};

		appendReferenceDelegate = new Reference.SetReferenceDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ManifestElementData.AppendReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData)";
			}
		};
	}

	public final Reference.AddReferenceDelegate getAddReferenceDelegate() {
		return addReferenceDelegate;
	}

	public final Reference[] getReferences() {
		return references.toArray(new Reference[0]);
	}

	private String manifestId;

	private Reference.AddReferenceDelegate addReferenceDelegate;

	private Reference.SetReferenceDelegate appendReferenceDelegate;

	/**
	 * Index 0 is the Reference element name and index 1 is the Id attribute; readElement and
	 * parseAttributes depend on these positions.
	 */
	private static final AttributeNameTable referenceNames = new AttributeNameTable("Reference", "Id");

	private List<Reference> references;
}

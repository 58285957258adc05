/*
 * Reads and writes an end-properties element whose only content is zero or more rPr children. Each
 * rPr is wrapped in a ChildElement named "rPr" and kept in order in runProperties. readElement
 * builds a RunPropertiesElement from each rPr child, and writeElement writes each stored child
 * back under the "w" prefix. createRPr, reached through rPrFactory, appends a new empty rPr on
 * demand. resetAttributes creates the list that these paths append to and read from.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtEndPrParser extends ElementBase {
	public abstract static class AddRPrDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class SetRPrDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	private static final com.aspose.slides.internal.util.AttributeNameTable rPrNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"rPr");

	public SdtEndPrParser() {
		super();
		init();
	}

	public SdtEndPrParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseFrom(reader);
	}

	/**
	 * Accepts only the name "rPr" (index 0). Any other name throws "Wrong element: " followed by
	 * that name. For "rPr" it appends a new empty RunPropertiesElement to runProperties and
	 * returns the same wrapper to the caller.
	 */
	private ChildElement createRPr(String anyNs) {
		if (rPrNames.indexOf(anyNs) != 0) {
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat(
					"Wrong element: ", anyNs));
		}

		ChildElement child = new ChildElement("rPr", new RunPropertiesElement());
		runProperties.addItem(child);
		return child;

	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {

		runProperties = new List<ChildElement>();
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		while (reader.isContentAvailable()) {

			// after a skipped child the current node is examined again unless the reader says to read on
			while (true) {

				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				switch (rPrNames.indexOf(reader.getName())) {

					case 0:

						// Each rPr is appended rather than replacing the previous one, so several
						// rPr children all survive a read and write pass.
						RunPropertiesElement rPr = new RunPropertiesElement(reader);
						runProperties.addItem(new ChildElement("rPr", rPr));

						break;

					default:

						reader.skip();
						if (reader.isEndOfElement()) {
							break;
						}

						continue;

				}
				break;

			}

		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {

		writer.writeStartElement(prefix, localName, null);
		{
			java.util.Iterator<ChildElement> iterator = runProperties.iterator();
			try {
				ChildElement child = null;
				while (iterator.hasNext()) {
					child = iterator.next();
					// Only children named rPr are written. A child with any other name is passed
					// over, because the switch has no default case.
					switch (rPrNames.indexOf(child.getName())) {

						case 0:

							RunPropertiesElement rPr = (RunPropertiesElement) child.getElement();
							// The stored child name is reused as the element name, so the child is
							// written as w:rPr.
							rPr.writeElement("w", writer, child.getName());

							break;

					}

				}
			} finally {

				if (com.aspose.slides.internal.util.TypeCheck.isInstance(iterator,
					com.aspose.slides.ms.System.IDisposable.class)) {
					((com.aspose.slides.ms.System.IDisposable) iterator).dispose();
				}

			}
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {

		{
			// Forwards create to createRPr, so the same name check and list append apply to
			// children made through this factory.
			rPrFactory = new ChildElement.ElementFactory() {
				public ChildElement create(String name) {
					return createRPr(name);
				}

				public String getDelegateId() {
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtEndPrElementData.AddRPrInternal(System.String)";
				}
			};

		}
	}

	private ChildElement.ElementFactory rPrFactory;
	private List<ChildElement> runProperties;
}

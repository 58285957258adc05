/*
 * Holds four boolean file recovery flags (autoRecover, crashSave, dataExtractLoad, repairLoad)
 * read from an element's attributes and written back. resetAttributes sets the defaults,
 * readAttributes overwrites flags present in the input, and writeElement writes a flag only when
 * it differs from its default; child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FileRecoveryProperties extends OpenXmlElementBase {
	// Fields
	private static final AttributeNameTable recoveryAttributes =
		new AttributeNameTable("autoRecover", "crashSave", "dataExtractLoad", "repairLoad");

	/**
	 * The table order sets the switch cases: 0 autoRecover, 1 crashSave, 2 dataExtractLoad, 3
	 * repairLoad, which differs from the order of these fields.
	 */
	private boolean autoRecover;
	private boolean dataExtractLoad;
	private boolean crashSave;
	private boolean repairLoad;

	// Constructors
	public FileRecoveryProperties() {
		init();
	}

	public FileRecoveryProperties(XmlReader reader) {
		parseFrom(reader);
	}

	// Methods
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName()))
				continue;
			// look the attribute up by its local name first, then by its resolved qualified name
			switch (recoveryAttributes.indexOf(reader.getLocalName())) {
				case 0:
					this.autoRecover = XmlConvert.toBoolean(reader.getValue());
					break;
				case 1:
					this.crashSave = XmlConvert.toBoolean(reader.getValue());
					break;
				case 2:
					this.dataExtractLoad = XmlConvert.toBoolean(reader.getValue());
					break;
				case 3:
					this.repairLoad = XmlConvert.toBoolean(reader.getValue());
					break;
				default:
					switch (recoveryAttributes.indexOf(resolveQualifiedName(reader))) {
						case 0:
							this.autoRecover = XmlConvert.toBoolean(reader.getValue());
							break;
						case 1:
							this.crashSave = XmlConvert.toBoolean(reader.getValue());
							break;
						case 2:
							this.dataExtractLoad = XmlConvert.toBoolean(reader.getValue());
							break;
						case 3:
							this.repairLoad = XmlConvert.toBoolean(reader.getValue());
							break;
					}
					break;
			}
		}
		reader.close();
	}

	@Override
	protected void resetAttributes() {
		// Defaults: autoRecover on, the others off; writeElement treats these as the values that
		// need not be written.
		this.autoRecover = true;
		this.crashSave = false;
		this.dataExtractLoad = false;
		this.repairLoad = false;
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {

	}

	@Override
	protected void readElement(XmlReader reader) {
		String name = reader.getName();
		readAttributes(reader);
		// Moves back from the attributes to the element node so isEmptyElement checks the element
		// itself.
		reader.moveToElement();

		if (reader.isEmptyElement())
			return;

		// After a skipped child the do-while re-checks the node that skip() landed on without
		// reading again; it exits at end of input.
		while (reader.read()) {
			do {
				// An end tag with the opening element's name ends this element. Any other node that is not
				// an element breaks out to the outer read().
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// child elements are not kept; skip them
				recoveryAttributes.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.atEnd());
		}

	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		// Only a false autoRecover is written, and then always as "0"; e.g. autoRecover false and
		// crashSave true give autoRecover="0" crashSave="1".
		if (!this.autoRecover)
			writer.writeAttribute("autoRecover", (this.autoRecover ? "1" : "0"));

		// The other three flags are written only when true, so they always appear as "1".
		if (this.crashSave)
			writer.writeAttribute("crashSave", (this.crashSave ? "1" : "0"));

		if (this.dataExtractLoad)
			writer.writeAttribute("dataExtractLoad", (this.dataExtractLoad ? "1" : "0"));

		if (this.repairLoad)
			writer.writeAttribute("repairLoad", (this.repairLoad ? "1" : "0"));

		writer.writeEndElement();
	}

		public static abstract class RecoveryHandler extends DelegateBase {
		}

	public static abstract class RecoveryApplier extends DelegateBase {

		/**
		 * Subclasses define the action taken on the given FileRecoveryProperties.
		 */
		public abstract void applyTo(FileRecoveryProperties target);

	}

}

/*
 * Holds a parameter element's name, value and units attributes as strings and writes them back
 * out. Reading fills the three fields from matching attributes and passes over any child content.
 * Writing always emits name and value, and adds units only when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.paths.XmlWriter;

public class ParamValue extends OpenXmlElementBase {
	public abstract static class ContentVisitor extends Delegate {
	}

	public abstract static class ContentFactory extends Delegate {
	}

	private String name;
	private String value;
	private String units;
	private static final AttributeNameTable attributeNames = new AttributeNameTable("name",
			"value",
			"units"
	);

	public ParamValue() {
		init();
	}

	public ParamValue(XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void resetAttributes() {
	}

	/**
	 * Each attribute is matched by its raw name first and, failing that, by its resolved qualified
	 * name, so either spelling lands in the same field. Namespace declarations are skipped and
	 * unknown names are ignored.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			switch (attributeNames.indexOf(reader.getName())) {
			case 0:
				name = reader.getValue();
				break;
			case 1:
				value = reader.getValue();
				break;
			case 2:
				units = reader.getValue();
				break;
			default:
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 0:
					name = reader.getValue();
					break;
				case 1:
					value = reader.getValue();
					break;
				case 2:
					units = reader.getValue();
				}
			}
		}
		// Returns the reader from the last attribute to the element itself, which the
		// isEmptyElement check in readElement depends on.
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// Child elements are skipped whole, and skip leaves the reader on the next node, so the
		// inner loop re-checks that node without another read. Text and other nodes fall through
		// to read, and the loop ends at the end tag with this element's local name.
		while (reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		writer.writeAttributeString("name", name);
		writer.writeAttributeString("value", value);
			if (units != null)
				writer.writeAttributeString("units", units);
		writer.writeEndElement();
	}
}

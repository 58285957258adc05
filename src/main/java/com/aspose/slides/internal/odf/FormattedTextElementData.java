/*
 * Reads and writes one form control element that carries text-input attributes (value, current
 * value, min/max values, maximum length, validation, tab order) plus optional properties and
 * event-listeners child elements. readElement first copies attributes into the fields through
 * readAttributes, then walks the element's content, hands the two known children to FormProperties
 * and EventListenersElement, and skips every other child. writeElement writes the fields back as
 * attributes in a fixed order and leaves out any flag or number equal to its default from
 * resetAttributes. After the attributes it writes the children. One static name table serves both
 * attribute and child lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormattedTextElementData extends ElementBase {
	/**
	 * The switches below match on positions in this table. Entries 0 and 1 are child element local
	 * names, and entries 2 onward are qualified attribute names. Inserting or reordering an entry
	 * shifts every case number.
	 */
	private static final AttributeNameTable formAttributeNames = new AttributeNameTable("properties", "event-listeners", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:current-value", "form:disabled", "form:max-length", "form:printable", "form:readonly", "form:tab-index", "form:tab-stop", "form:title", "form:value", "form:convert-empty-to-null", "form:data-field", "form:max-value", "form:min-value", "form:validation");
	private String dataField;
	/**
	 * An unsigned 32-bit count held in a long. 4294967295 is the default from resetAttributes, and
	 * writeElement treats it as unset, so that value is never written.
	 */
	private long maxLength;
	private boolean printable;
	private String maxValue;
	private boolean readonly;
	private String minValue;
	private boolean validation;
	private String name;
	private long tabIndex;
	private FormProperties properties;
	private EventListenersElement eventListeners;
	private String id;
	private boolean tabStop;
	private String controlImplementation;
	private String xformsBind;
	private String title;
	private String currentValue;
	private FormProperties.AddPropertiesDelegate addPropertiesCallback;
	private FormProperties.SetPropertiesDelegate setPropertiesCallback;
	private String value;
	private EventListenersElement.AddEventListenersDelegate addEventListenersCallback;
	private boolean disabled;
	private boolean convertEmptyToNull;
	private EventListenersElement.SetEventListenersDelegate setEventListenersCallback;

	/**
	 * Builds an empty instance through init. The reader constructor below fills the fields through
	 * parseFrom instead.
	 */
	public FormattedTextElementData() {
		init();
	}

	public FormattedTextElementData(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Copies each recognised attribute of the current element into its field. Namespace
	 * declarations (prefix xmlns) are passed over, and unrecognised attributes are dropped.
	 * Boolean and number attributes go through XmlConvert, so a malformed value fails in that
	 * conversion rather than here.
	 */
	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			String prefix = xmlReader.getPrefix();
			if ("xmlns".equals(prefix)) {
			}
			else {
				// The first lookup uses the name as written: "form:title" gives 13. The element
				// names at 0 and 1 fall to default like any unknown name.
				switch (formAttributeNames.indexOf(xmlReader.getName())) {
				case 2:
					name = xmlReader.getValue();
					break;
				case 3:
					controlImplementation = xmlReader.getValue();
					break;
				case 4:
					id = xmlReader.getValue();
					break;
				case 5:
					xformsBind = xmlReader.getValue();
					break;
				case 6:
					currentValue = xmlReader.getValue();
					break;
				case 7:
					disabled = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 8:
					// The mask keeps the result in 0..4294967295. If the conversion is carried as
					// a signed int, a value such as -1 becomes 4294967295 rather than a negative
					// long.
					maxLength = (XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L);
					break;
				case 9:
					printable = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 10:
					readonly = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 11:
					tabIndex = (XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L);
					break;
				case 12:
					tabStop = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 13:
					title = xmlReader.getValue();
					break;
				case 14:
					value = xmlReader.getValue();
					break;
				case 15:
					convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 16:
					dataField = xmlReader.getValue();
					break;
				case 17:
					maxValue = xmlReader.getValue();
					break;
				case 18:
					minValue = xmlReader.getValue();
					break;
				case 19:
					validation = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				// A name missed by the first lookup, for example one written with another prefix,
				// gets one retry. If that also misses, the attribute is ignored.
				default:
					// retry with the name resolved through its namespace
					switch (formAttributeNames.indexOf(resolveQualifiedName(xmlReader))) {
					case 2:
						name = xmlReader.getValue();
						break;
					case 3:
						controlImplementation = xmlReader.getValue();
						break;
					case 4:
						id = xmlReader.getValue();
						break;
					case 5:
						xformsBind = xmlReader.getValue();
						break;
					case 6:
						currentValue = xmlReader.getValue();
						break;
					case 7:
						disabled = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					case 8:
						maxLength = (XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L);
						break;
					case 9:
						printable = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					case 10:
						readonly = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					case 11:
						tabIndex = (XmlConvert.toUInt32(xmlReader.getValue()) & 4294967295L);
						break;
					case 12:
						tabStop = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					case 13:
						title = xmlReader.getValue();
						break;
					case 14:
						value = xmlReader.getValue();
						break;
					case 15:
						convertEmptyToNull = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					case 16:
						dataField = xmlReader.getValue();
						break;
					case 17:
						maxValue = xmlReader.getValue();
						break;
					case 18:
						minValue = xmlReader.getValue();
						break;
					case 19:
						validation = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					default:
						break;
					}
					break;
				}
			}
		}
		// Moves the reader from the last attribute back to the element node, which readElement
		// needs before it calls isEmptyElement and reads on.
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		disabled = false;
		maxLength = 4294967295L;
		printable = true;
		readonly = false;
		tabIndex = (long) 0;
		tabStop = true;
		convertEmptyToNull = false;
		validation = false;
	}

	@Override
	protected void readElement(XmlReader xmlReader) {
		// The element's local name is kept so its own end tag can be recognised. An empty element
		// has no content, so only its attributes are read.
		String elementName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
		}
		else {
			int elementType;
			// Each outer pass reads one node. The inner loop looks at the current node again
			// without reading when skip has already moved the reader on.
			while (xmlReader.read()) {
				do {
					elementType = xmlReader.getNodeType();
					// Only an end tag whose local name equals this element's name finishes the
					// parse through return. Text, comments and other non-element nodes break out
					// to the next read.
					if (elementType != XmlReader.END_ELEMENT || !StringHelper.equals(xmlReader.getLocalName(), elementName)) {
						if (elementType != XmlReader.ELEMENT) {
							break;
						}
						// Children are looked up by local name, so only entries 0 and 1 can match.
						// After a child constructor returns, control breaks to the outer read.
						switch (formAttributeNames.indexOf(xmlReader.getLocalName())) {
						case 0:
							properties = new FormProperties(xmlReader);
							break;
						case 1:
							eventListeners = new EventListenersElement(xmlReader);
							break;
						default:
							// An unknown child is skipped together with its content. At end of
							// input this breaks out, and the following read finds no more nodes.
							xmlReader.skip();
							if (xmlReader.isEOF()) {
								break;
							}
							// reader already stands on the next node
							continue;
						}
						break;
					}
					return;
				}
				while (true);
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		// All attributes are written before any child element because attributes belong to the
		// still-open start tag. The order of the calls is the order in the output.
		writer.writeStartElement(prefix, localName, null);
		if (name != null) {
			writer.writeAttributeString("form:name", name);
		}
		if (controlImplementation != null) {
			writer.writeAttributeString("form:control-implementation", controlImplementation);
		}
		// id, current-value, value, max-value and min-value are written on every call without the
		// null check the other string attributes have.
		writer.writeAttributeString("form:id", id);
		if (xformsBind != null) {
			writer.writeAttributeString("xforms:bind", xformsBind);
		}
		writer.writeAttributeString("form:current-value", currentValue);
		if (disabled) {
			// This branch only runs when the flag is true, so the literal written is always
			// "true". Every flag below likewise appears only when it differs from its default.
			writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
		}
		// Example: a length of 80 is written as "80", while the unset value 4294967295 is left
		// out.
		if ((maxLength & 4294967295L) != 4294967295L) {
			writer.writeAttributeString("form:max-length", XmlConvert.toString(maxLength));
		}
		if (!printable) {
			writer.writeAttributeString("form:printable", printable ? "true" : "false");
		}
		if (readonly) {
			writer.writeAttributeString("form:readonly", readonly ? "true" : "false");
		}
		// A tab index of 0, the default, is omitted; any other value such as 3 is written as "3".
		if ((tabIndex & 4294967295L) != (long) 0) {
			writer.writeAttributeString("form:tab-index", XmlConvert.toString(tabIndex));
		}
		if (!tabStop) {
			writer.writeAttributeString("form:tab-stop", tabStop ? "true" : "false");
		}
		if (title != null) {
			writer.writeAttributeString("form:title", title);
		}
		writer.writeAttributeString("form:value", value);
		if (convertEmptyToNull) {
			writer.writeAttributeString("form:convert-empty-to-null", convertEmptyToNull ? "true" : "false");
		}
		if (dataField != null) {
			writer.writeAttributeString("form:data-field", dataField);
		}
		writer.writeAttributeString("form:max-value", maxValue);
		writer.writeAttributeString("form:min-value", minValue);
		if (validation) {
			writer.writeAttributeString("form:validation", validation ? "true" : "false");
		}
		if (properties != null) {
			// The children always use fixed prefixes: form for properties and office for
			// event-listeners, whatever prefix was passed for this element.
			properties.writeElement("form", writer, "properties");
		}
		if (eventListeners != null) {
			eventListeners.writeElement("office", writer, "event-listeners");
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Each delegate only reports a fixed identifier string through getDelegateId. All four are
		// built here and kept in the callback fields.
		addPropertiesCallback = new FormProperties.AddPropertiesDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FormattedTextElementData.AddPropertiesInternal()";
			}
		};
		setPropertiesCallback = new FormProperties.SetPropertiesDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FormattedTextElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
			}
		};
		addEventListenersCallback = new EventListenersElement.AddEventListenersDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FormattedTextElementData.AddEventListenersInternal()";
			}
		};
		setEventListenersCallback = new EventListenersElement.SetEventListenersDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FormattedTextElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
	}

}

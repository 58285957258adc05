/*
 * Reads and writes a form frame element: name, id, binding, label, the for reference, title and
 * the disabled and printable flags, plus optional properties and event-listeners children.
 * readElement fills the fields from attributes through readAttributes, then parses the two known
 * child elements and skips all others until its own end tag. writeElement writes the fields back
 * in a fixed order, omitting a flag that equals its resetAttributes default, and writes the
 * children last. A static name table drives both lookups.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FrameElementData extends ElementBase {
	/**
	 * Case numbers in the switches are positions in this table. 0 and 1 are child local names, and
	 * 2 to 10 are qualified attribute names, so any reordering must be matched in every switch.
	 */
	private static final AttributeNameTable formAttributeNames = new AttributeNameTable("properties", "event-listeners", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:disabled", "form:for", "form:label", "form:printable", "form:title");
	private EventListenersElement.SetEventListenersDelegate setEventListenersCallback;
	private String label;
	private boolean printable;
	private String title;
	private String name;
	private FormProperties properties;
	private String id;
	private EventListenersElement eventListeners;
	private String controlImplementation;
	private String xformsBind;
	private FormProperties.AddPropertiesDelegate addPropertiesCallback;
	private boolean disabled;
	private FormProperties.SetPropertiesDelegate setPropertiesCallback;
	private String forAttribute;
	private EventListenersElement.AddEventListenersDelegate addEventListenersCallback;
	public FrameElementData() {
		init();
	}

	/**
	 * Fills the fields by handing the reader to parseFrom. The no-argument constructor above goes
	 * through init instead.
	 */
	public FrameElementData(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Stores each known attribute in its field, ignores unknown ones, and passes over xmlns
	 * declarations. The disabled and printable values are parsed by XmlConvert, which is where a
	 * malformed boolean fails.
	 */
	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			String prefix = xmlReader.getPrefix();
			if ("xmlns".equals(prefix)) {
			}
			else {
				// The exact written name is tried first: "form:label" maps to 8.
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
					disabled = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 7:
					forAttribute = xmlReader.getValue();
					break;
				case 8:
					label = xmlReader.getValue();
					break;
				case 9:
					printable = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 10:
					title = xmlReader.getValue();
					break;
				// One retry using the namespace-resolved name. A name that still has no match is
				// dropped.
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
						disabled = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					case 7:
						forAttribute = xmlReader.getValue();
						break;
					case 8:
						label = xmlReader.getValue();
						break;
					case 9:
						printable = XmlConvert.toBoolean(xmlReader.getValue());
						break;
					case 10:
						title = xmlReader.getValue();
						break;
					default:
						break;
					}
					break;
				}
			}
		}
		// Returns the reader to the element node so readElement can test isEmptyElement and read
		// its content.
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// writeElement uses these same two defaults to decide omission: disabled is written only
		// when true, and printable only when false.
		disabled = false;
		printable = true;
	}

	@Override
	protected void readElement(XmlReader xmlReader) {
		// The local name is kept to recognise the closing tag. An empty element stops after its
		// attributes.
		String elementName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
		}
		else {
			int elementType;
			while (xmlReader.read()) {
				do {
					elementType = xmlReader.getNodeType();
					// The parse ends only at an end tag carrying this element's local name. Any
					// non-element node breaks out so the outer loop reads the next node.
					if (elementType != XmlReader.END_ELEMENT || !StringHelper.equals(xmlReader.getLocalName(), elementName)) {
						if (elementType != XmlReader.ELEMENT) {
							break;
						}
						// Only the child names at 0 and 1 can match a local name. Once a child is
						// built, the outer read continues.
						switch (formAttributeNames.indexOf(xmlReader.getLocalName())) {
						case 0:
							properties = new FormProperties(xmlReader);
							break;
						case 1:
							eventListeners = new EventListenersElement(xmlReader);
							break;
						default:
							// skip moves past the whole unknown child. When input is exhausted the
							// loops wind down; otherwise the node skip stopped on is examined
							// without another read.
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
		// Attributes come first, while the start tag is open, and then the child elements.
		writer.writeStartElement(prefix, localName, null);
		if (name != null) {
			writer.writeAttributeString("form:name", name);
		}
		if (controlImplementation != null) {
			writer.writeAttributeString("form:control-implementation", controlImplementation);
		}
		// form:id is written on every call, without the null check the other string attributes
		// here have.
		writer.writeAttributeString("form:id", id);
		if (xformsBind != null) {
			writer.writeAttributeString("xforms:bind", xformsBind);
		}
		if (disabled) {
			// The branch is only entered when disabled is true, so this always writes "true".
			// Likewise printable below always writes "false".
			writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
		}
		if (forAttribute != null) {
			writer.writeAttributeString("form:for", forAttribute);
		}
		if (label != null) {
			writer.writeAttributeString("form:label", label);
		}
		if (!printable) {
			writer.writeAttributeString("form:printable", printable ? "true" : "false");
		}
		if (title != null) {
			writer.writeAttributeString("form:title", title);
		}
		if (properties != null) {
			// The fixed prefixes form and office are used for the children regardless of this
			// element's prefix.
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
		// These four delegates each return a fixed identifier string from getDelegateId and are
		// held in the callback fields.
		addPropertiesCallback = new FormProperties.AddPropertiesDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FrameElementData.AddPropertiesInternal()";
			}
		};
		setPropertiesCallback = new FormProperties.SetPropertiesDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FrameElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
			}
		};
		addEventListenersCallback = new EventListenersElement.AddEventListenersDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FrameElementData.AddEventListenersInternal()";
			}
		};
		setEventListenersCallback = new EventListenersElement.SetEventListenersDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_FrameElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
	}

}

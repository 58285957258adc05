/*
 * Holds the attributes and two optional children of an ODF form control element, reading them from
 * an XmlReader and writing them back with an XmlWriter. The parameterless constructor goes through
 * init and the reader constructor through parseFrom. readElement hands the element's attributes to
 * parseAttributes, then builds FormProperties and EventListenersElement children as it meets them.
 * writeElement emits each attribute only when it is set or differs from the resetAttributes
 * defaults, followed by whichever children were read. The single knownAttributes table serves both
 * the attribute lookups and the child element lookups, by index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFormControlData extends ElementBase
{
	public OdfFormControlData()
	{
		this.init();
	}

	public OdfFormControlData(XmlReader xmlReader)
	{
		this.parseFrom(xmlReader);
	}

	/**
	 * Walks every attribute of the current element, skipping ones named exactly xmlns. Each
	 * attribute is matched first by its local name; any result outside 2 to 11 falls to a second
	 * lookup by the name from resolveQualifiedName, and both lookups fill the same fields. Indexes
	 * 0 and 1 are child element names, so they also fall through. Booleans go through
	 * XmlConvert.toBoolean. The reader is moved back to the element at the end so readElement can
	 * go on from there.
	 */
	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;

			switch (knownAttributes.lookup(xmlReader.getAttributeLocalName()))
			{
				case 2:
					name = xmlReader.getValue();
					break;
				case 3:
					controlImplementation = xmlReader.getValue();
					break;
				case 4:
					formId = xmlReader.getValue();
					break;
				case 5:
					bind = xmlReader.getValue();
					break;
				case 6:
					disabled = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 7:
					imageData = xmlReader.getValue();
					break;
				case 8:
					printable = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 9:
					readonly = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				case 10:
					title = xmlReader.getValue();
					break;
				case 11:
					dataField = xmlReader.getValue();
					break;
				default:
					switch (knownAttributes.lookup(this.resolveQualifiedName(xmlReader)))
					{
						case 2:
							name = xmlReader.getValue();
							continue;
						case 3:
							controlImplementation = xmlReader.getValue();
							continue;
						case 4:
							formId = xmlReader.getValue();
							continue;
						case 5:
							bind = xmlReader.getValue();
							continue;
						case 6:
							disabled = XmlConvert.toBoolean(xmlReader.getValue());
							continue;
						case 7:
							imageData = xmlReader.getValue();
							continue;
						case 8:
							printable = XmlConvert.toBoolean(xmlReader.getValue());
							continue;
						case 9:
							readonly = XmlConvert.toBoolean(xmlReader.getValue());
							continue;
						case 10:
							title = xmlReader.getValue();
							continue;
						case 11:
							dataField = xmlReader.getValue();
							continue;
						default:
							continue;
					}
			}
		}

		xmlReader.moveToElement();
	}

	/**
	 * Flag defaults: printable starts true, disabled and readonly false. writeElement writes a
	 * flag only when it differs from these, so a control read without form:printable keeps true
	 * and writes no attribute for it.
	 */
	@Override
	protected void resetAttributes()
	{
		this.disabled = false;
		this.printable = true;
		this.readonly = false;
	}

	/**
	 * The element's name is kept so the loop can stop at its matching end tag, and an empty
	 * element has no children, so it returns right after its attributes. A child looked up as
	 * index 0 becomes FormProperties and index 1 becomes EventListenersElement, each parsing from
	 * the reader; a later child of the same kind replaces the earlier one.
	 */
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String refName = xmlReader.getName();
		this.parseAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) return;

		while (xmlReader.hasNext())
		{
			while (true)
			{
				if (xmlReader.nodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), refName)) return;

				if (xmlReader.nodeType() != XmlReader.ELEMENT) break;

				switch (knownAttributes.lookup(xmlReader.getName()))
				{
					case 0:
						this.properties = new FormProperties(xmlReader);
						break;
					case 1:
						this.eventListeners = new EventListenersElement(xmlReader);
						break;
					default:
						// An unrecognized element is stepped past, and the inner loop re-examines
						// the new node unless the reader has reached its end.
						xmlReader.read();
						if (!xmlReader.atEnd()) continue;
						break;
				}
				break;
			}
		}
	}

	/**
	 * Built in initDelegates; each overrides only getDelegateId, returning a fixed identifier
	 * string.
	 */
	private FormProperties.AddPropertiesDelegate addPropertiesDelegate;
	private FormProperties.SetPropertiesDelegate setPropertiesDelegate;
	private EventListenersElement.AddEventListenersDelegate addEventListenersDelegate;
	private EventListenersElement.SetEventListenersDelegate setEventListenersDelegate;

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.AddPropertiesInternal()";
			}
		};
		this.setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
			}
		};
		this.addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.AddEventListenersInternal()";
			}
		};
		this.setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
	}

	/**
	 * Writes the start tag under the given namespace and name, then the attributes with their ODF
	 * prefixes, then the children as form:properties and office:event-listeners, then the end tag.
	 * String attributes are skipped when null. For example, disabled=true writes
	 * form:disabled="true", while printable=true writes nothing.
	 */
	@Override
	public void writeElement(String ns, XmlWriter xmlWriter, String refName)
	{
		xmlWriter.writeStartElement(ns, refName, null);
		if (this.name != null)
			xmlWriter.writeAttribute("form:name", this.name);
		if (this.controlImplementation != null)
			xmlWriter.writeAttribute("form:control-implementation", this.controlImplementation);
		// form:id is written without the null check the other string attributes get.
		xmlWriter.writeAttribute("form:id", this.formId);
		if (this.bind != null)
			xmlWriter.writeAttribute("xforms:bind", this.bind);
		if (this.disabled) xmlWriter.writeAttribute("form:disabled", this.disabled ? "true" : "false");
		if (this.imageData != null)
			xmlWriter.writeAttribute("form:image-data", this.imageData);
		if (!this.printable) xmlWriter.writeAttribute("form:printable", this.printable ? "true" : "false");
		if (this.readonly) xmlWriter.writeAttribute("form:readonly", this.readonly ? "true" : "false");
		if (this.title != null)
			xmlWriter.writeAttribute("form:title", this.title);
		if (this.dataField != null)
			xmlWriter.writeAttribute("form:data-field", this.dataField);
		// Children come after every attribute, because an XmlWriter takes attributes only before
		// element content.
		if (this.properties != null) this.properties.writeElement("form", xmlWriter, "properties");
		if (this.eventListeners != null) this.eventListeners.writeElement("office", xmlWriter, "event-listeners");
		xmlWriter.writeEndElement();
	}

	private String dataField;
	private String title;
	private boolean printable;
	private String imageData;
	private boolean readonly;
	private boolean disabled;
	private String bind;
	private String controlImplementation;
	private String formId;
	private String name;
	private FormProperties properties;
	private EventListenersElement eventListeners;

	/**
	 * Index order matters: 0 and 1 are the child element names used in readElement, and 2 to 11
	 * are the attribute names matched in parseAttributes.
	 */
	private static final AttributeNameTable knownAttributes =
	new AttributeNameTable("properties", "event-listeners", "form:name", "form:control-implementation", "form:id",
	"xforms:bind", "form:disabled", "form:image-data", "form:printable", "form:readonly", "form:title",
	"form:data-field");
}

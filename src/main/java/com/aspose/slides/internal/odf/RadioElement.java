/*
 * Represents a radio-button form control: it reads its attributes into fields, keeps optional
 * "properties" and "event-listeners" children, and writes all of them back. One name table serves
 * both jobs: entries 0 and 1 are child element names looked up by local name, and entries 2 to 18
 * are attribute qualified names. resetAttributes sets defaults (printable and tab-stop true, image
 * alignment from "center", other flags false and numbers zero), and writeElement omits any
 * optional attribute equal to its default. Attribute lookup first tries the literal name, then the
 * name from resolveQualifiedName.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RadioElement extends OpenXmlElementBase
{
	/**
	 * The attribute switches have no cases for indices 0 and 1, so attributes whose names collide
	 * with the child names are ignored.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("properties", "event-listeners", "form:name", "form:control-implementation", "form:id", "xforms:bind", "form:current-selected", "form:disabled", "form:label", "form:printable", "form:selected", "form:tab-index", "form:tab-stop", "form:title", "form:value", "form:data-field", "form:visual-effect", "form:image-position", "form:image-align");
	/**
	 * Default alignment is found by parsing "center" once; writeElement compares against it to
	 * decide whether to emit form:image-align.
	 */
	public static final int defaultImageAlign = ImageAlignment.parse("center");
	private FormProperties.AddPropertiesDelegate _addPropertiesDelegate;
	private FormProperties.SetPropertiesDelegate _setPropertiesDelegate;
	private EventListenersElement.AddEventListenersDelegate _addEventListenersDelegate;
	private EventListenersElement.SetEventListenersDelegate _setEventListenersDelegate;
	private String bind;
	private String dataField;
	private String name;
	private String controlImplementation;
	private String value;
	private String id;
	private String label;
	private String title;
	/**
	 * Holds an unsigned 32-bit value in a long, so it is never negative.
	 */
	private long tabIndex;
	private int visualEffect;
	private int imagePosition;
	private int imageAlign;
	private boolean tabStop;
	private boolean currentSelected;
	private boolean printable;
	private boolean disabled;
	private boolean selected;
	private FormProperties properties;
	private EventListenersElement eventListeners;

	public RadioElement()
	{
		init();
	}

	public RadioElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns"
						.equals(reader.getPrefix()))
			{
				continue;
			}

			// A match on the literal name, such as "form:label", is tried first; a miss falls
			// through to the resolved-name switch.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 2 :
					name = reader.getValue();
					break;
				case 3 :
					controlImplementation = reader.getValue();
					break;
				case 4 :
					id = reader.getValue();
					break;
				case 5 :
					bind = reader.getValue();
					break;
				case 6 :
					// Every boolean attribute is parsed with XmlConvert.parseBoolean and
					// overwrites the default set in resetAttributes.
					currentSelected = XmlConvert.parseBoolean(reader.getValue());
					break;
				case 7 :
					disabled = XmlConvert.parseBoolean(reader.getValue());
					break;
				case 8 :
					label = reader.getValue();
					break;
				case 9 :
					printable = XmlConvert.parseBoolean(reader.getValue());
					break;
				case 10 :
					selected = XmlConvert.parseBoolean(reader.getValue());
					break;
				// For example, "-1" becomes 4294967295 after the mask, while "3" stays 3.
				case 11 :
					// the tab index is kept as an unsigned 32-bit value
					tabIndex = (long)(XmlConvert.parseInt(reader.getValue())) & 0xFFFFFFFFL;
					break;
				case 12 :
					tabStop = XmlConvert.parseBoolean(reader.getValue());
					break;
				case 13 :
					title = reader.getValue();
					break;
				case 14 :
					value = reader.getValue();
					break;
				case 15 :
					dataField = reader.getValue();
					break;
				case 16 :
					visualEffect = VisualEffect.parse(reader.getValue());
					break;
				case 17 :
					imagePosition = ImagePosition.parse(reader.getValue());
					break;
				case 18 :
					imageAlign = ImageAlignment.parse(reader.getValue());
					break;
				default:
					// Repeats the same assignments for the resolved name; anything still unmatched
					// is dropped.
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 2 :
							name = reader.getValue();
							break;
						case 3 :
							controlImplementation = reader.getValue();
							break;
						case 4 :
							id = reader.getValue();
							break;
						case 5 :
							bind = reader.getValue();
							break;
						case 6 :
							currentSelected = XmlConvert.parseBoolean(reader.getValue());
							break;
						case 7 :
							disabled = XmlConvert.parseBoolean(reader.getValue());
							break;
						case 8 :
							label = reader.getValue();
							break;
						case 9 :
							printable = XmlConvert.parseBoolean(reader.getValue());
							break;
						case 10 :
							selected = XmlConvert.parseBoolean(reader.getValue());
							break;
						case 11 :
							tabIndex = (long)(XmlConvert.parseInt(reader.getValue())) & 0xFFFFFFFFL;
							break;
						case 12 :
							tabStop = XmlConvert.parseBoolean(reader.getValue());
							break;
						case 13 :
							title = reader.getValue();
							break;
						case 14 :
							value = reader.getValue();
							break;
						case 15 :
							dataField = reader.getValue();
							break;
						case 16 :
							visualEffect = VisualEffect.parse(reader.getValue());
							break;
						case 17 :
							imagePosition = ImagePosition.parse(reader.getValue());
							break;
						case 18 :
							imageAlign = ImageAlignment.parse(reader.getValue());
							break;
					}
					break;
			}
		}

		// Moves back from the attributes to the element node, so readElement can test emptiness
		// and read children.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// These defaults mirror the tests in writeElement, so a control left at its defaults
		// writes none of these attributes.
		currentSelected = false;
		disabled = false;
		printable = true;
		selected = false;
		tabIndex = (long)(0);
		tabStop = true;
		visualEffect = 0;
		imagePosition = 0;
		imageAlign = defaultImageAlign;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		// A self-closing element has no end tag, so returning here keeps the loop from reading
		// into the following siblings.
		if (reader.isEmptyElement() == true)
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
						    StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// Child elements are matched by local name. A repeated "properties" or
				// "event-listeners" child replaces the one parsed earlier.
				int index = attributeNames.indexOf(reader.getLocalName());
				if (index == 0)
				{
					// FormProperties' parse returns on its own end tag, so breaking to read()
					// continues after that child.
					properties = new FormProperties(reader);
					break;
				}
				if (index == 1)
				{
					eventListeners = new EventListenersElement(reader);
					break;
				}

				// skipping already moves to the next node, so it is examined without reading again
				reader.skip();
				// At end of input there are no nodes left, and the outer read() then stops the
				// loop.
				if (reader.isEof())
				{
					break;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		// String attributes other than form:id and form:value are written only when set.
		if (name != null)
		{
			writer.writeAttribute("form:name", name);
		}
		if (controlImplementation != null)
		{
			writer.writeAttribute("form:control-implementation", controlImplementation);
		}

		// form:id is written even when no id was read, unlike the guarded attributes around it.
		writer.writeAttribute("form:id", id);

		if (bind != null)
		{
			writer.writeAttribute("xforms:bind", bind);
		}

		// Flags are written only when they differ from their defaults, so currentSelected,
		// disabled and selected only ever write "true" here, while printable and tab-stop only
		// ever write "false".
		if (currentSelected != false)
		{
			writer.writeAttribute("form:current-selected", currentSelected ? "true" : "false");
		}

		if (disabled != false)
		{
			writer.writeAttribute("form:disabled", disabled ? "true" : "false");
		}

		if (label != null)
		{
			writer.writeAttribute("form:label", label);
		}

		if (printable != true)
		{
			writer.writeAttribute("form:printable", printable ? "true" : "false");
		}

		if (selected != false)
		{
			writer.writeAttribute("form:selected", selected ? "true" : "false");
		}

		// Any non-zero tab index is written; for example, a parsed "-1" stored as 4294967295 is
		// written as "4294967295".
		if ((0xFFFFFFFFL & tabIndex) != 0L)
		{
			writer.writeAttribute("form:tab-index", XmlConvert.formatLong(tabIndex));
		}

		if (tabStop != true)
		{
			writer.writeAttribute("form:tab-stop", tabStop ? "true" : "false");
		}

		if (title != null)
		{
			writer.writeAttribute("form:title", title);
		}

		// form:value is written unconditionally, like form:id.
		writer.writeAttribute("form:value", value);


		if (dataField != null)
		{
			writer.writeAttribute("form:data-field", dataField);
		}

		// The three enumerations are omitted at their default values: zero for the effect and
		// position, and the parsed "center" for alignment.
		if (visualEffect != 0)
		{
			writer.writeAttribute("form:visual-effect", VisualEffect.format(visualEffect));
		}
		if (imagePosition != 0)
		{
			writer.writeAttribute("form:image-position", ImagePosition.format(imagePosition));
		}
		if (imageAlign != defaultImageAlign)
		{
			writer.writeAttribute("form:image-align", ImageAlignment.format(imageAlign));
		}

		// Children come after all attributes: properties under the "form" prefix, then event
		// listeners under the "office" prefix.
		if (properties != null)
		{
			properties.writeElement("form", writer, "properties");
		}

		if (eventListeners != null)
		{
			eventListeners.writeElement("office", writer, "event-listeners");
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate is created with a fixed identifier string and no further behaviour.
		_addPropertiesDelegate = new FormProperties.AddPropertiesDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_RadioElementData.AddPropertiesInternal()";
			}
		};
		_setPropertiesDelegate = new FormProperties.SetPropertiesDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_RadioElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
			}
		};
		_addEventListenersDelegate = new EventListenersElement.AddEventListenersDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_RadioElementData.AddEventListenersInternal()";
			}
		};
		_setEventListenersDelegate = new EventListenersElement.SetEventListenersDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_RadioElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
			}
		};
	}
}

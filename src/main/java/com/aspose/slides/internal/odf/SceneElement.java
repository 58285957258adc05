/*
 * Reads and writes a 3D scene element that holds view, shading and placement attributes, optional
 * title and desc text, light children, and nested scene, extrude, sphere, rotate and cube
 * children. Parsing runs through readElement, which first calls parseAttributes to fill the
 * attribute fields. It then walks child nodes up to the matching end tag, appending lights and the
 * 3D children to two lists in document order. writeElement emits the same data back, leaving out
 * attributes that still hold the unset markers placed by resetAttributes. The shared
 * attributeNames table drives every switch, so its order fixes the case numbers used in all of
 * these methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * 
 * Performs xml serialization and deserialization of element 3D scene.
 * 
 * 
 */
public class SceneElement extends ElementBase
{
	/**
	 * Positions matter: indices 0 to 7 are child element names and 8 to 36 are attribute names,
	 * and every switch in this class uses these positions. Inserting or reordering an entry shifts
	 * them all; for example "cube" sits at 7 and "dr3d:vrp" at 8.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("title", "desc", "light", "scene", "extrude", "sphere", "rotate", "cube", "dr3d:vrp", "dr3d:vpn", "dr3d:vup", "dr3d:projection", "dr3d:distance", "dr3d:focal-length", "dr3d:shadow-slant", "dr3d:shade-mode", "dr3d:ambient-color", "dr3d:lighting-mode", "svg:x", "svg:y", "svg:width", "svg:height", "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names", "draw:z-index", "draw:id", "draw:layer", "table:end-cell-address", "table:end-x", "table:end-y", "table:table-background", "text:anchor-type", "text:anchor-page-number", "dr3d:transform", "draw:caption-id");

	/* Flattened members. */
	private List<com.aspose.slides.internal.odf.LightAttributes> lights;
	/**
	 * Holds the nested scene, extrude, sphere, rotate and cube children in one list, each tagged
	 * with its element name. This keeps their interleaved order across a read and write, and lets
	 * writeElement choose the type to cast each item to.
	 */
	private List<OdfNumberItem> format3DElements;

	/* Attributes. */
	private String vrp;
	private String vpn;
	private String vup;
	/**
	 * A code of 0 counts as unset, and writeElement then omits the attribute; shadeMode and
	 * anchorType follow the same rule.
	 */
	private int projection;
	private String distance;
	private String focalLength;
	/**
	 * Unsigned 32-bit value kept in a long; 0xFFFFFFFF marks it as absent and suppresses output,
	 * as it does for zIndex and anchorPageNumber.
	 */
	private long shadowSlant;
	private int shadeMode;
	private String ambientColor;
	private boolean lightingMode;
	private String svgX;
	private String svgY;
	private String svgWidth;
	private String svgHeight;
	private String styleName;
	private String classNames;
	private String presentationStyleName;
	private String presentationClassNames;
	private long zIndex;
	private String id;
	private String layer;
	private String endCellAddress;
	private String endX;
	private String endY;
	/**
	 * Three-state byte: -1 means unset, 1 is written as "true", and any other value is written as
	 * "false".
	 */
	private byte tableBackground;
	private int anchorType;
	private long anchorPageNumber;
	private String transform;
	private String captionId;

	/* Delegates. */
	private com.aspose.slides.internal.odf.LightAttributes.ColorValue addLightFactory;
	private com.aspose.slides.internal.odf.LightAttributes.DirectionValue appendLightFactory;
	/**
	 * Only this delegate builds anything, since its create method forwards to
	 * createFormat3DElement; the two light delegates supply nothing but their id strings.
	 */
	private com.aspose.slides.internal.odf.OdfNumberItem.AddNumberAndTextDelegate format3DFactory;

	/* Elements. */
	private String title;
	private String desc;

	public SceneElement()
	{
		init();
	}

	/**
	 * Builds the scene from the element the reader is positioned on, by way of ElementBase's
	 * parseFrom.
	 */
	public SceneElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates an empty child for a 3D element name and also appends it to format3DElements, so the
	 * caller receives an item that is already registered. Names outside table positions 3 to 7
	 * throw: "sphere" (5) yields a SphereElement, while "light" (2) raises "Wrong element: light".
	 */
	private OdfNumberItem createFormat3DElement(String name)
	{
		OdfNumberItem result;

		switch (attributeNames.indexOf(name))
		{
			case 3: // scene
			{
				result = new OdfNumberItem("scene", new SceneElement());
				break;
			}
			case 4: // extrude
			{
				result = new OdfNumberItem("extrude", new PathShapeAttributes());
				break;
			}
			case 5: // sphere
			{
				result = new OdfNumberItem("sphere", new SphereElement());
				break;
			}
			case 6: // rotate
			{
				result = new OdfNumberItem("rotate", new ViewBoxShapeAttributes());
				break;
			}
			case 7: // cube
			{
				result = new OdfNumberItem("cube", new Shape3dAttributes());
				break;
			}
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concatObjects("Wrong element: ", name));
			}
		}

		// Registering here puts objects built through format3DFactory in the same ordered list
		// that readElement fills and writeElement walks.
		format3DElements.addItem(result);

		return result;
	}

	/**
	 * Walks every attribute of the current element and stores the recognised ones in their fields;
	 * an attribute that matches in neither switch changes nothing.
	 */
	private void parseAttributes(XmlReader reader)
	{
		String qualifiedName;

		while (reader.moveToNextAttribute())
		{
			// Namespace declarations named plain xmlns carry no data for this element.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			// Tries the local name first. The table stores prefixed names such as "dr3d:vrp", so a
			// plain local name like "vrp" normally misses, and the default branch below retries
			// with the resolved qualified name.
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 8: // dr3d:vrp
				{
					vrp = reader.getValue();
					break;
				}
				case 9: // dr3d:vpn
				{
					vpn = reader.getValue();
					break;
				}
				case 10: // dr3d:vup
				{
					vup = reader.getValue();
					break;
				}
				case 11: // dr3d:projection
				{
					projection = ProjectionType.parseProjection(reader.getValue());
					break;
				}
				case 12: // dr3d:distance
				{
					distance = reader.getValue();
					break;
				}
				case 13: // dr3d:focal-length
				{
					focalLength = reader.getValue();
					break;
				}
				case 14: // dr3d:shadow-slant
				{
					// Masking with 0xFFFFFFFF keeps the parsed 32-bit value as a non-negative
					// long, so a value such as 3000000000 stays positive.
					shadowSlant = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
					break;
				}
				case 15: // dr3d:shade-mode
				{
					shadeMode = ShadeMode.parse(reader.getValue());
					break;
				}
				case 16: // dr3d:ambient-color
				{
					ambientColor = reader.getValue();
					break;
				}
				case 17: // dr3d:lighting-mode
				{
					lightingMode = XmlConvert.parseBoolean(reader.getValue());
					break;
				}
				case 18: // svg:x
				{
					svgX = reader.getValue();
					break;
				}
				case 19: // svg:y
				{
					svgY = reader.getValue();
					break;
				}
				case 20: // svg:width
				{
					svgWidth = reader.getValue();
					break;
				}
				case 21: // svg:height
				{
					svgHeight = reader.getValue();
					break;
				}
				case 22: // draw:style-name
				{
					styleName = reader.getValue();
					break;
				}
				case 23: // draw:class-names
				{
					classNames = reader.getValue();
					break;
				}
				case 24: // presentation:style-name
				{
					presentationStyleName = reader.getValue();
					break;
				}
				case 25: // presentation:class-names
				{
					presentationClassNames = reader.getValue();
					break;
				}
				case 26: // draw:z-index
				{
					zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
					break;
				}
				case 27: // draw:id
				{
					id = reader.getValue();
					break;
				}
				case 28: // draw:layer
				{
					layer = reader.getValue();
					break;
				}
				case 29: // table:end-cell-address
				{
					endCellAddress = reader.getValue();
					break;
				}
				case 30: // table:end-x
				{
					endX = reader.getValue();
					break;
				}
				case 31: // table:end-y
				{
					endY = reader.getValue();
					break;
				}
				case 32: // table:table-background
				{
					// parseBoolean from ElementBase yields the byte code that writeElement later
					// turns back into text.
					tableBackground = parseBoolean(reader.getValue());
					break;
				}
				case 33: // text:anchor-type
				{
					anchorType = AnchorType.parse(reader.getValue());
					break;
				}
				case 34: // text:anchor-page-number
				{
					anchorPageNumber = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
					break;
				}
				case 35: // dr3d:transform
				{
					transform = reader.getValue();
					break;
				}
				case 36: // draw:caption-id
				{
					captionId = reader.getValue();
					break;
				}
				default:
				{
					// Resolves the attribute to its prefixed form so it can match entries such as
					// "draw:style-name". The inner switch mirrors the outer one case for case and
					// has no default, so a name that still does not match falls out with no
					// effect.
					qualifiedName = resolveQualifiedName(reader);

					switch (attributeNames.indexOf(qualifiedName))
					{
						case 8: // dr3d:vrp
						{
							vrp = reader.getValue();
							break;
						}
						case 9: // dr3d:vpn
						{
							vpn = reader.getValue();
							break;
						}
						case 10: // dr3d:vup
						{
							vup = reader.getValue();
							break;
						}
						case 11: // dr3d:projection
						{
							projection = ProjectionType.parseProjection(reader.getValue());
							break;
						}
						case 12: // dr3d:distance
						{
							distance = reader.getValue();
							break;
						}
						case 13: // dr3d:focal-length
						{
							focalLength = reader.getValue();
							break;
						}
						case 14: // dr3d:shadow-slant
						{
							shadowSlant = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
							break;
						}
						case 15: // dr3d:shade-mode
						{
							shadeMode = ShadeMode.parse(reader.getValue());
							break;
						}
						case 16: // dr3d:ambient-color
						{
							ambientColor = reader.getValue();
							break;
						}
						case 17: // dr3d:lighting-mode
						{
							lightingMode = XmlConvert.parseBoolean(reader.getValue());
							break;
						}
						case 18: // svg:x
						{
							svgX = reader.getValue();
							break;
						}
						case 19: // svg:y
						{
							svgY = reader.getValue();
							break;
						}
						case 20: // svg:width
						{
							svgWidth = reader.getValue();
							break;
						}
						case 21: // svg:height
						{
							svgHeight = reader.getValue();
							break;
						}
						case 22: // draw:style-name
						{
							styleName = reader.getValue();
							break;
						}
						case 23: // draw:class-names
						{
							classNames = reader.getValue();
							break;
						}
						case 24: // presentation:style-name
						{
							presentationStyleName = reader.getValue();
							break;
						}
						case 25: // presentation:class-names
						{
							presentationClassNames = reader.getValue();
							break;
						}
						case 26: // draw:z-index
						{
							zIndex = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
							break;
						}
						case 27: // draw:id
						{
							id = reader.getValue();
							break;
						}
						case 28: // draw:layer
						{
							layer = reader.getValue();
							break;
						}
						case 29: // table:end-cell-address
						{
							endCellAddress = reader.getValue();
							break;
						}
						case 30: // table:end-x
						{
							endX = reader.getValue();
							break;
						}
						case 31: // table:end-y
						{
							endY = reader.getValue();
							break;
						}
						case 32: // table:table-background
						{
							tableBackground = parseBoolean(reader.getValue());
							break;
						}
						case 33: // text:anchor-type
						{
							anchorType = AnchorType.parse(reader.getValue());
							break;
						}
						case 34: // text:anchor-page-number
						{
							anchorPageNumber = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFF_FFFFL;
							break;
						}
						case 35: // dr3d:transform
						{
							transform = reader.getValue();
							break;
						}
						case 36: // draw:caption-id
						{
							captionId = reader.getValue();
							break;
						}
					}

					break;
				}
			}
		}

		// Returns the reader from the last attribute to the element node, which readElement needs
		// before it tests isEmptyElement and reads on to the children.
		reader.moveToElement();
	}

	/**
	 * Sets the unset markers that writeElement tests: 0 for the enum codes, 0xFFFFFFFF for the
	 * unsigned numbers and -1 for tableBackground. It also creates fresh, empty child lists.
	 */
	@Override
	protected void resetAttributes()
	{
		projection = 0;
		shadowSlant = 0xFFFF_FFFFL;
		shadeMode = 0;
		zIndex = 0xFFFF_FFFFL;
		tableBackground = -1;
		anchorType = 0;
		anchorPageNumber = 0xFFFF_FFFFL;
		lights = new List<com.aspose.slides.internal.odf.LightAttributes>();
		format3DElements = new com.aspose.slides.Collections.Generic.List<OdfNumberItem>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName;
		OdfNumberItem format3DElement;

		// The start tag's name is remembered so the loop can stop at the matching end tag.
		elementName = reader.getName();

		parseAttributes(reader);

		// A self-closing element carries attributes only, so there are no children to read.
		if (reader.isEmptyElement())
		{
			return;
		}

		// readLoop advances the reader by one node. The inner loop re-examines the current node
		// without advancing, which the default branch relies on after skip has already moved
		// forward.
		readLoop:
		while (reader.readNext())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}

				// Text, whitespace and other non-element nodes are passed over by breaking out to
				// the next readNext.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (attributeNames.indexOf(reader.getName()))
				{
					case 0: // title
					{
						// Text may arrive split across several nodes. The pieces are concatenated
						// until an end tag is reached, so no fragment is lost.
						title = reader.readText();

						// An empty title keeps only what readText returned, because no text nodes
						// follow it.
						if (reader.isEmptyElement())
						{
							continue readLoop;
						}

						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.readNext();
							title = StringHelper.concat(title, reader.readText());
						}

						// Continuing readLoop moves past the end tag that stopped the loop above.
						continue readLoop;
					}
					case 1: // desc
					{
						// Gathered the same way as title, including the shortcut for an empty
						// element.
						desc = reader.readText();

						if (reader.isEmptyElement())
						{
							continue readLoop;
						}

						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.readNext();
							desc = StringHelper.concat(desc, reader.readText());
						}

						continue readLoop;
					}
					case 2: // light
					{
						// The light parses itself from the reader and is kept in document order so
						// writeElement can emit it.
						LightAttributes light = new LightAttributes(reader);
						lights.addItem(light);
						continue readLoop;
					}
					case 3: // scene
					{
						// Each 3D child parses itself from the reader and is stored with its
						// element name. The break here, and the one after the switch, lead back to
						// readNext.
						SceneElement format3DChild = new SceneElement(reader);
						format3DElement = new OdfNumberItem("scene", format3DChild);
						format3DElements.addItem(format3DElement);
						break;
					}
					case 4: // extrude
					{
						PathShapeAttributes format3DChild = new PathShapeAttributes(reader);
						format3DElement = new OdfNumberItem("extrude", format3DChild);
						format3DElements.addItem(format3DElement);
						break;
					}
					case 5: // sphere
					{
						SphereElement format3DChild = new SphereElement(reader);
						format3DElement = new OdfNumberItem("sphere", format3DChild);
						format3DElements.addItem(format3DElement);
						break;
					}
					case 6: // rotate
					{
						ViewBoxShapeAttributes format3DChild = new ViewBoxShapeAttributes(reader);
						format3DElement = new OdfNumberItem("rotate", format3DChild);
						format3DElements.addItem(format3DElement);
						break;
					}
					case 7: // cube
					{
						Shape3dAttributes format3DChild = new Shape3dAttributes(reader);
						format3DElement = new OdfNumberItem("cube", format3DChild);
						format3DElements.addItem(format3DElement);
						break;
					}
					default:
					{
						// An unknown child is skipped whole, together with its content.
						reader.skip();

						// If skip stops on an end tag, the outer loop advances past it. Otherwise
						// the reader already sits on the next node, and the inner loop inspects it
						// without another read, so that sibling is not passed over.
						if (reader.isEndOfElement())
						{
							continue readLoop;
						}

						continue;
					}
				}

				break;
			}
		}
	}

	/**
	 * Writes the start tag, then each attribute that differs from its unset marker, then title and
	 * desc, the lights and the 3D children, and finally the end tag. All attributes must be
	 * written before the first child element.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		if (vrp != null)
		{
			writer.writeAttributeString("dr3d:vrp", vrp);
		}

		if (vpn != null)
		{
			writer.writeAttributeString("dr3d:vpn", vpn);
		}

		if (vup != null)
		{
			writer.writeAttributeString("dr3d:vup", vup);
		}

		if (projection != 0)
		{
			writer.writeAttributeString("dr3d:projection", ProjectionType.formatProjection(projection));
		}

		if (distance != null)
		{
			writer.writeAttributeString("dr3d:distance", distance);
		}

		if (focalLength != null)
		{
			writer.writeAttributeString("dr3d:focal-length", focalLength);
		}

		// Only the low 32 bits are compared, so the 0xFFFFFFFF marker from resetAttributes
		// suppresses the attribute.
		if ((shadowSlant & 0xFFFF_FFFFL) != 0xFFFF_FFFFL)
		{
			writer.writeAttributeString("dr3d:shadow-slant", XmlConvert.formatUnsignedInt(shadowSlant));
		}

		if (shadeMode != 0)
		{
			writer.writeAttributeString("dr3d:shade-mode", ShadeMode.format(shadeMode));
		}

		if (ambientColor != null)
		{
			writer.writeAttributeString("dr3d:ambient-color", ambientColor);
		}

		// Always written, with no unset state; a scene whose attribute was never read writes
		// "false".
		writer.writeAttributeString("dr3d:lighting-mode", lightingMode ? "true" : "false");

		if (svgX != null)
		{
			writer.writeAttributeString("svg:x", svgX);
		}

		if (svgY != null)
		{
			writer.writeAttributeString("svg:y", svgY);
		}

		if (svgWidth != null)
		{
			writer.writeAttributeString("svg:width", svgWidth);
		}

		if (svgHeight != null)
		{
			writer.writeAttributeString("svg:height", svgHeight);
		}

		if (styleName != null)
		{
			writer.writeAttributeString("draw:style-name", styleName);
		}

		if (classNames != null)
		{
			writer.writeAttributeString("draw:class-names", classNames);
		}

		if (presentationStyleName != null)
		{
			writer.writeAttributeString("presentation:style-name", presentationStyleName);
		}

		if (presentationClassNames != null)
		{
			writer.writeAttributeString("presentation:class-names", presentationClassNames);
		}

		if ((zIndex & 0xFFFF_FFFFL) != 0xFFFF_FFFFL)
		{
			writer.writeAttributeString("draw:z-index", XmlConvert.formatUnsignedInt(zIndex));
		}

		if (id != null)
		{
			writer.writeAttributeString("draw:id", id);
		}

		if (layer != null)
		{
			writer.writeAttributeString("draw:layer", layer);
		}

		if (endCellAddress != null)
		{
			writer.writeAttributeString("table:end-cell-address", endCellAddress);
		}

		if (endX != null)
		{
			writer.writeAttributeString("table:end-x", endX);
		}

		if (endY != null)
		{
			writer.writeAttributeString("table:end-y", endY);
		}

		if (tableBackground != -1)
		{
			writer.writeAttributeString("table:table-background",
					(tableBackground != 1) ? "false" : "true");
		}

		if (anchorType != 0)
		{
			writer.writeAttributeString("text:anchor-type", AnchorType.format(anchorType));
		}

		if ((anchorPageNumber & 0xFFFF_FFFFL) != 0xFFFF_FFFFL)
		{
			writer.writeAttributeString("text:anchor-page-number", XmlConvert.formatUnsignedInt(anchorPageNumber));
		}

		if (transform != null)
		{
			writer.writeAttributeString("dr3d:transform", transform);
		}

		if (captionId != null)
		{
			writer.writeAttributeString("draw:caption-id", captionId);
		}

		if (title != null)
		{
			// Title and desc are written as svg-prefixed text elements after all the attributes.
			writeTextElement("svg", writer, "title", title, false);
		}

		if (desc != null)
		{
			writeTextElement("svg", writer, "desc", desc, false);
		}

		// Lights come before the 3D children, each written as a dr3d-prefixed light element.
		Iterator<LightAttributes> lightIterator = lights.iterator();
		try
		{
			while (lightIterator.hasNext())
			{
				LightAttributes light = lightIterator.next();
				light.writeElement("dr3d", writer, "light");
			}
		}
		finally
		{
			// The iterator is disposed only when it implements IDisposable, and the finally block
			// does this even if writing throws.
			if (TypeCheck.isInstanceOf(lightIterator, IDisposable.class))
			{
				((IDisposable)lightIterator).dispose();
			}
		}

		Iterator<OdfNumberItem> format3DIterator = format3DElements.iterator();
		try
		{
			while (format3DIterator.hasNext())
			{
				OdfNumberItem format3DElement = format3DIterator.next();

				// The stored name selects the cast; a name outside positions 3 to 7 matches no
				// case, and that item is not written.
				switch (attributeNames.indexOf(format3DElement.getName()))
				{
					case 3: // scene
					{
						((SceneElement)format3DElement.getElement()).writeElement("dr3d", writer, format3DElement.getName());
						break;
					}
					case 4: // extrude
					{
						((PathShapeAttributes)format3DElement.getElement()).writeElement("dr3d", writer, format3DElement.getName());
						break;
					}
					case 5: // sphere
					{
						((SphereElement)format3DElement.getElement()).writeElement("dr3d", writer, format3DElement.getName());
						break;
					}
					case 6: // rotate
					{
						((ViewBoxShapeAttributes)format3DElement.getElement()).writeElement("dr3d", writer, format3DElement.getName());
						break;
					}
					case 7: // cube
					{
						((Shape3dAttributes)format3DElement.getElement()).writeElement("dr3d", writer, format3DElement.getName());
						break;
					}
				}
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(format3DIterator, IDisposable.class))
			{
				((IDisposable)format3DIterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	/**
	 * Nothing to set up here, because the child lists come from resetAttributes.
	 */
	@Override
	protected void initChildren()
	{
	}

	/**
	 * Creates the three delegate objects, each reporting a fixed id string; only format3DFactory's
	 * create does any work, by calling createFormat3DElement.
	 */
	@Override
	protected void initDelegates()
	{
		addLightFactory = new com.aspose.slides.internal.odf.LightAttributes.ColorValue()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdr3d_CT_SceneElementData.AddLightInternal()";
			}
		};
		appendLightFactory = new com.aspose.slides.internal.odf.LightAttributes.DirectionValue()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdr3d_CT_SceneElementData.AppendLightInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdr3d_CT_LightElementData)";
			}
		};
		format3DFactory = new com.aspose.slides.internal.odf.OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String name)
			{
				return createFormat3DElement(name);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdr3d_CT_SceneElementData.AddFormat3DElementInternal(System.String)";
			}
		};
	}
}

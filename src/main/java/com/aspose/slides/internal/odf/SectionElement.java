/*
 * Models an ODF text section. It keeps the section's attributes (style name, name, protection flag
 * and key, display mode, condition), at most one source child and an ordered list of content
 * children. Each child is a ChildElement that pairs its XML local name with its parsed object. The
 * reader constructor hands the XmlReader to the inherited parseFrom, and readElement and
 * readAttributes fill the fields; each child gets the same reader and parses its own subtree.
 * writeElement writes the attributes, then the source, then the content list in stored order,
 * taking each child's namespace prefix from its name's index in elementNames. createSource and
 * createContentElement build empty children by name and are exposed through the two factories made
 * in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SectionElement extends ElementBase
{
	// Indices 0-36 are child element names, 37-42 are attribute names.
	private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable("section-source", "dde-source", "h", "p", "list", "numbered-paragraph", "table", "a", "section", "soft-page-break", "table-of-content", "illustration-index", "table-index", "object-index", "user-index", "alphabetical-index", "bibliography", "rect", "line", "polyline", "polygon", "regular-polygon", "path", "circle", "ellipse", "g", "page-thumbnail", "frame", "measure", "caption", "connector", "control", "scene", "custom-shape", "change", "change-start", "change-end", "text:style-name", "text:name", "text:protected", "text:protection-key", "text:display", "text:condition");
	/**
	 * Optional section-source or dde-source child, null until one is read or created; createSource
	 * refuses to replace a non-null value.
	 */
	private ChildElement source;
	/**
	 * Content children in document order, which writeElement keeps on output; the list is created
	 * by resetAttributes and is null until that runs.
	 */
	private List<ChildElement> contentElements;
	/**
	 * Built in initDelegates; its create method forwards to createSource.
	 */
	private com.aspose.slides.internal.odf.ChildElement.ElementFactory sourceFactory;
	private String styleName;
	/**
	 * Built in initDelegates; its create method forwards to createContentElement.
	 */
	private com.aspose.slides.internal.odf.ChildElement.ElementFactory contentFactory;
	/**
	 * Three states: -1 means absent and is not written, 1 is written as true, and any other value
	 * is written as false.
	 */
	private byte protectedFlag;
	private String name;
	private String protectionKey;
	/**
	 * 0 means absent, so writeElement omits text:display; other values are read and written
	 * through AdvanceMode2.
	 */
	private int display;
	private String condition;

	/**
	 * Builds an empty section through the inherited init.
	 */
	public SectionElement()
	{
		init();
	}

	/**
	 * Parses a section starting at the reader's current element; nested sections are read by this
	 * same constructor, so parsing recurses for each nested level.
	 */
	public SectionElement(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	/**
	 * Makes an empty content child for a local name and appends it to contentElements before
	 * returning it, so the caller gets the list entry itself. Only indices 2-36 are accepted, and
	 * source names, attribute names and unknown names all throw. For example, "dde-source" has
	 * index 1 and falls to the default branch with "Wrong element: dde-source".
	 */
	private ChildElement createContentElement(String name)
	{
		ChildElement childElement;
		switch (elementNames.indexOf(name))
		{
			case 2:
				childElement = new ChildElement("h", new OdfTextParser());
				break;
			case 3:
				childElement = new ChildElement("p", new OdfTextContainer());
				break;
			case 4:
				childElement = new ChildElement("list", new ListElement());
				break;
			case 5:
				childElement = new ChildElement("numbered-paragraph", new NumberedParagraph());
				break;
			case 6:
				childElement = new ChildElement("table", new TableElement2());
				break;
			case 7:
				childElement = new ChildElement("a", new FrameElement());
				break;
			case 8:
				childElement = new ChildElement("section", new SectionElement());
				break;
			case 9:
				childElement = new ChildElement("soft-page-break", new ElementText());
				break;
			case 10:
				childElement = new ChildElement("table-of-content", new TableOfContent());
				break;
			case 11:
				childElement = new ChildElement("illustration-index", new IllustrationIndexElement());
				break;
			case 12:
				childElement = new ChildElement("table-index", new TableIndexSource2());
				break;
			case 13:
				childElement = new ChildElement("object-index", new TableOfContents());
				break;
			case 14:
				childElement = new ChildElement("user-index", new UserIndex());
				break;
			case 15:
				childElement = new ChildElement("alphabetical-index", new AlphabeticalIndexSource());
				break;
			case 16:
				childElement = new ChildElement("bibliography", new BibliographySource2());
				break;
			case 17:
				childElement = new ChildElement("rect", new OdfRectElement());
				break;
			case 18:
				childElement = new ChildElement("line", new LineElement());
				break;
			case 19:
				childElement = new ChildElement("polyline", new PolylineElement());
				break;
			case 20:
				childElement = new ChildElement("polygon", new PolygonElement2());
				break;
			case 21:
				childElement = new ChildElement("regular-polygon", new RegularPolygonElement());
				break;
			case 22:
				childElement = new ChildElement("path", new PathElement());
				break;
			case 23:
				childElement = new ChildElement("circle", new CircleElement());
				break;
			case 24:
				childElement = new ChildElement("ellipse", new EllipseElement());
				break;
			case 25:
				childElement = new ChildElement("g", new GroupElement());
				break;
			case 26:
				childElement = new ChildElement("page-thumbnail", new ShapeAttributes());
				break;
			case 27:
				childElement = new ChildElement("frame", new DrawFrameElementData());
				break;
			case 28:
				childElement = new ChildElement("measure", new MeasureElementData());
				break;
			case 29:
				childElement = new ChildElement("caption", new DrawCaptionElement());
				break;
			case 30:
				childElement = new ChildElement("connector", new ConnectorElement());
				break;
			case 31:
				childElement = new ChildElement("control", new ControlElement());
				break;
			case 32:
				childElement = new ChildElement("scene", new SceneElement());
				break;
			case 33:
				childElement = new ChildElement("custom-shape", new CustomShapeElement());
				break;
			case 34:
				childElement = new ChildElement("change", new ChangeIdElement());
				break;
			case 35:
				childElement = new ChildElement("change-start", new ChangeIdElement());
				break;
			case 36:
				childElement = new ChildElement("change-end", new ChangeIdElement());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}
		// Each call adds one entry, so calling twice with the same name gives two separate
		// children.
		contentElements.addItem(childElement);
		return childElement;
	}

	/**
	 * Creates the single source child and throws if one already exists, so it can succeed only
	 * once per instance. Index 0 gives a section-source and index 1 a dde-source; any other name
	 * throws, including content names such as "p" (index 3).
	 */
	private ChildElement createSource(String name)
	{
		if (source != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Source already is initialized.");
		}
		int num = elementNames.indexOf(name);
		if (num != 0)
		{
			if (num == 1)
			{
				source = new ChildElement("dde-source", new DdeSource());
			}
			else
			{
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
			}
		}
		else
		{
			source = new ChildElement("section-source", new SectionSourceElement());
		}
		return source;
	}

	/**
	 * Reads every attribute of the current element except namespace declarations with prefix
	 * xmlns, then moves the reader back to the element so readElement can test isEmptyElement. A
	 * name is first looked up as written, and only indices 37-42 count here. Any other index is
	 * retried once with the name from resolveQualifiedName, and if that still misses, the
	 * attribute is ignored.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!("xmlns".equals(reader.getPrefix())))
			{
				int num = elementNames.indexOf(reader.getName());
				// Indices 38-41 are text:name, text:protected, text:protection-key and
				// text:display. For example, text:protection-key gives 40, fails the 38 and 39
				// tests and stores the raw value.
				if (num >= 38 && num <= 41)
				{
					if (num != 38)
					{
						if (num != 39)
						{
							if (num != 40)
							{
								// Only 41 reaches here, because 38-40 were handled by the tests
								// above.
								display = AdvanceMode2.parse(reader.getValue());
								continue;
							}
							protectionKey = reader.getValue();
							continue;
						}
						protectedFlag = parseBoolean(reader.getValue());
					}
					else
					{
						name = reader.getValue();
					}
					continue;
				}
				// 37 and 42 skip the retry and go straight to the style-name/condition assignment
				// below; retried names that resolve to 37 or 42 end up there as well.
				if (num != 42 && num != 37)
				{
					// Not matched by its written name; retry with the resolved qualified name.
					num = elementNames.indexOf(resolveQualifiedName(reader));
					switch (num)
					{
						default:
							continue;
						case 38:
							name = reader.getValue();
							continue;
						case 39:
							protectedFlag = parseBoolean(reader.getValue());
							continue;
						case 40:
							protectionKey = reader.getValue();
							continue;
						case 41:
							display = AdvanceMode2.parse(reader.getValue());
							continue;
						case 42:
						// Breaking out of the switch, instead of continuing the loop, lets these
						// two reach the shared assignment after it.
						case 37:
							break;
					}
				}
				// On every path that gets here num is 37 or 42, so the else branch always means
				// text:condition.
				if (num == 37)
				{
					styleName = reader.getValue();
				}
				else
				{
					condition = reader.getValue();
				}
			}
		}
		// Returns the reader from the last attribute to the element node.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// Unset markers that writeElement tests so it can omit text:protected and text:display.
		protectedFlag = -1;
		display = 0;
		// A fresh list drops any children from an earlier parse; createContentElement and
		// readElement append to it, so it must exist before either runs.
		contentElements = new List<ChildElement>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Kept so the loop can stop at this element's matching end tag.
		String name = reader.getLocalName();
		readAttributes(reader);
		// An empty element has no children and no end tag, so reading stops after the attributes.
		if (reader.isEmptyElement())
		{
			return;
		}
		// The outer loop advances one node per pass, while the inner loop re-examines the current
		// node without advancing; that is needed after skip, which has already moved to the next
		// node.
		readLoop:
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}
				// Text, whitespace and other non-element nodes are passed over by returning to
				// read().
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Looked up by local name, so prefixes are not checked; names outside the table
				// and the attribute names at 37-42 go to the default branch.
				int num = elementNames.indexOf(reader.getLocalName());
				switch (num)
				{
					default:
						// Unknown children are skipped whole; at end of input, control returns to
						// read(), whose false result ends the loop.
						reader.skip();
						if (reader.isEof())
						{
							continue readLoop;
						}
						// After skipping, the reader already stands on the next node.
						continue;
					case 0:
						// Unlike createSource, a repeated source element here replaces the earlier
						// source instead of throwing.
						source = new ChildElement("section-source", new SectionSourceElement(reader));
						break;
					case 1:
						source = new ChildElement("dde-source", new DdeSource(reader));
						break;
					case 2:
						// Each child constructor gets the reader and parses its own element from
						// the current position.
						contentElements.addItem(new ChildElement("h", new OdfTextParser(reader)));
						break;
					case 3:
						contentElements.addItem(new ChildElement("p", new OdfTextContainer(reader)));
						break;
					case 4:
						contentElements.addItem(new ChildElement("list", new ListElement(reader)));
						break;
					case 5:
						contentElements.addItem(new ChildElement("numbered-paragraph", new NumberedParagraph(reader)));
						break;
					case 6:
						contentElements.addItem(new ChildElement("table", new TableElement2(reader)));
						break;
					case 7:
						contentElements.addItem(new ChildElement("a", new FrameElement(reader)));
						break;
					case 8:
						contentElements.addItem(new ChildElement("section", new SectionElement(reader)));
						break;
					case 9:
						contentElements.addItem(new ChildElement("soft-page-break", new ElementText(reader)));
						break;
					case 10:
						contentElements.addItem(new ChildElement("table-of-content", new TableOfContent(reader)));
						break;
					case 11:
						contentElements.addItem(new ChildElement("illustration-index", new IllustrationIndexElement(reader)));
						break;
					case 12:
						contentElements.addItem(new ChildElement("table-index", new TableIndexSource2(reader)));
						break;
					case 13:
						contentElements.addItem(new ChildElement("object-index", new TableOfContents(reader)));
						break;
					case 14:
						contentElements.addItem(new ChildElement("user-index", new UserIndex(reader)));
						break;
					case 15:
						contentElements.addItem(new ChildElement("alphabetical-index", new AlphabeticalIndexSource(reader)));
						break;
					case 16:
						contentElements.addItem(new ChildElement("bibliography", new BibliographySource2(reader)));
						break;
					case 17:
						contentElements.addItem(new ChildElement("rect", new OdfRectElement(reader)));
						break;
					case 18:
						contentElements.addItem(new ChildElement("line", new LineElement(reader)));
						break;
					case 19:
						contentElements.addItem(new ChildElement("polyline", new PolylineElement(reader)));
						break;
					case 20:
						contentElements.addItem(new ChildElement("polygon", new PolygonElement2(reader)));
						break;
					case 21:
						contentElements.addItem(new ChildElement("regular-polygon", new RegularPolygonElement(reader)));
						break;
					case 22:
						contentElements.addItem(new ChildElement("path", new PathElement(reader)));
						break;
					case 23:
						contentElements.addItem(new ChildElement("circle", new CircleElement(reader)));
						break;
					case 24:
						contentElements.addItem(new ChildElement("ellipse", new EllipseElement(reader)));
						break;
					case 25:
						contentElements.addItem(new ChildElement("g", new GroupElement(reader)));
						break;
					case 26:
						contentElements.addItem(new ChildElement("page-thumbnail", new ShapeAttributes(reader)));
						break;
					case 27:
						contentElements.addItem(new ChildElement("frame", new DrawFrameElementData(reader)));
						break;
					case 28:
						contentElements.addItem(new ChildElement("measure", new MeasureElementData(reader)));
						break;
					case 29:
						contentElements.addItem(new ChildElement("caption", new DrawCaptionElement(reader)));
						break;
					case 30:
						contentElements.addItem(new ChildElement("connector", new ConnectorElement(reader)));
						break;
					case 31:
						contentElements.addItem(new ChildElement("control", new ControlElement(reader)));
						break;
					case 32:
						contentElements.addItem(new ChildElement("scene", new SceneElement(reader)));
						break;
					case 33:
						contentElements.addItem(new ChildElement("custom-shape", new CustomShapeElement(reader)));
						break;
					case 34:
						contentElements.addItem(new ChildElement("change", new ChangeIdElement(reader)));
						break;
					case 35:
						contentElements.addItem(new ChildElement("change-start", new ChangeIdElement(reader)));
						break;
					case 36:
						contentElements.addItem(new ChildElement("change-end", new ChangeIdElement(reader)));
						break;
				}
				// After a known child, leave the inner loop so the outer read() advances to the
				// next node.
				break;
			}
		}
	}

	/**
	 * Serializes the section under the given prefix and name. All attributes are written before
	 * any child element, then the source, then the content children.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (styleName != null)
		{
			writer.writeAttributeString("text:style-name", styleName);
		}
		// Written on every call, unlike the optional attributes around it, even if no name was
		// ever read.
		writer.writeAttributeString("text:name", this.name);
		if (protectedFlag != -1)
		{
			writer.writeAttributeString("text:protected", (protectedFlag == 1) ? "true" : "false");
		}
		if (protectionKey != null)
		{
			writer.writeAttributeString("text:protection-key", protectionKey);
		}
		if (display != 0)
		{
			writer.writeAttributeString("text:display", AdvanceMode2.toName(display));
		}
		if (condition != null)
		{
			writer.writeAttributeString("text:condition", condition);
		}
		if (source != null)
		{
			// The prefix depends on the source kind: section-source is written under text and
			// dde-source under office; a name matching neither writes nothing.
			switch (elementNames.indexOf(source.getName()))
			{
				case 0:
					((SectionSourceElement)source.getElement()).writeElement("text", writer, source.getName());
					break;
				case 1:
					((DdeSource)source.getElement()).writeElement("office", writer, source.getName());
					break;
			}
		}
		// Children are written in list order, and each prefix follows from the name's index. For
		// example, "circle" (23) is written with draw, "scene" (32) with dr3d, "table" (6) with
		// table and "p" (3) with text. A name with no case here, such as index 0 or 1, writes
		// nothing.
		Iterator enumerator = contentElements.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				ChildElement childElement = (ChildElement)enumerator.next();
				switch (elementNames.indexOf(childElement.getName()))
				{
					// Each cast relies on readElement and createContentElement pairing every name
					// with the class cast here; for example, "a" is always stored as a
					// FrameElement.
					case 17:
						((OdfRectElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 18:
						((LineElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 19:
						((PolylineElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 20:
						((PolygonElement2)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 21:
						((RegularPolygonElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 22:
						((PathElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 23:
						((CircleElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 24:
						((EllipseElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 25:
						((GroupElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 26:
						((ShapeAttributes)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 27:
						((DrawFrameElementData)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 28:
						((MeasureElementData)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 29:
						((DrawCaptionElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 30:
						((ConnectorElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 31:
						((ControlElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 32:
						((SceneElement)childElement.getElement()).writeElement("dr3d", writer, childElement.getName());
						break;
					case 33:
						((CustomShapeElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 36:
						((ChangeIdElement)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 34:
						((ChangeIdElement)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 35:
						((ChangeIdElement)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 16:
						((BibliographySource2)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 15:
						((AlphabeticalIndexSource)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 13:
						((TableOfContents)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 12:
						((TableIndexSource2)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 11:
						((IllustrationIndexElement)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 10:
						((TableOfContent)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 8:
						((SectionElement)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 7:
						((FrameElement)childElement.getElement()).writeElement("draw", writer, childElement.getName());
						break;
					case 6:
						((TableElement2)childElement.getElement()).writeElement("table", writer, childElement.getName());
						break;
					case 5:
						((NumberedParagraph)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 4:
						((ListElement)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 3:
						((OdfTextContainer)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 9:
						((ElementText)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 14:
						((UserIndex)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
					case 2:
						((OdfTextParser)childElement.getElement()).writeElement("text", writer, childElement.getName());
						break;
				}
			}
		}
		finally
		{
			// The iterator is disposed only when it implements IDisposable, and this runs even if
			// writing a child throws.
			if (TypeCheck.isInstanceOf(enumerator, IDisposable.class))
			{
				((IDisposable)enumerator).dispose();
			}
		}
		// Closes the element opened by writeStartElement, after every child has been written.
		writer.writeEndElement();
	}

	/**
	 * Nothing to set up ahead of time; children are created on demand by name.
	 */
	@Override
	protected void initChildren()
	{
	}

	/**
	 * Wraps the two creation methods as factories, so a source or content child can be added by
	 * name; each factory reports a fixed id string through getDelegateId.
	 */
	@Override
	protected void initDelegates()
	{
		sourceFactory = new com.aspose.slides.internal.odf.ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return createSource(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SectionElementData.AddSourceInternal(System.String)";
			}
		};
		contentFactory = new com.aspose.slides.internal.odf.ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return createContentElement(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SectionElementData.AddContentElementsInternal(System.String)";
			}
		};
	}
}

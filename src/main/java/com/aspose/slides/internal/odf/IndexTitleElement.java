/*
 * Reads and writes an element with four optional text: attributes and an ordered list of mixed
 * child elements (text blocks, lists, tables, indexes, shapes, change marks and nested index
 * titles). readElement reads the attributes, then builds a typed object for each recognised child
 * by its local name and stores it with that name in children. writeElement replays the attributes
 * and then each child in list order, choosing the cast and namespace prefix from the stored name.
 * elementFactory exposes createChild, which appends empty children by name. The shared
 * elementNames table numbers both child names and attribute names, and every switch depends on
 * those positions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IndexTitleElement extends ElementBase {
	public IndexTitleElement() {
		init();
	}

	public IndexTitleElement(XmlReader reader) {
		parseFrom(reader);
	}

	private String styleName;
	/**
	 * Holds the result of parseBoolean; (byte)255, which is -1 as a signed byte, means
	 * text:protected was absent and is not written.
	 */
	private byte protectedFlag;
	private String name;
	private String protectionKey;
	/**
	 * Ordered name/value pairs; the name decides which class the value is cast to on write, so
	 * each value must match the class its name maps to.
	 */
	private List<ChildElement> children;
	/**
	 * Positions 0 to 35 are child local names and 36 to 39 are qualified attribute names; all four
	 * switches use these positions, so inserting an entry shifts every case label after it.
	 */
	private static final AttributeNameTable elementNames = new AttributeNameTable(
		"h",
		"p",
		"list",
		"numbered-paragraph",
		"table",
		"a",
		"section",
		"soft-page-break",
		"table-of-content",
		"illustration-index",
		"table-index",
		"object-index",
		"user-index",
		"alphabetical-index",
		"bibliography",
		"rect",
		"line",
		"polyline",
		"polygon",
		"regular-polygon",
		"path",
		"circle",
		"ellipse",
		"g",
		"page-thumbnail",
		"frame",
		"measure",
		"caption",
		"connector",
		"control",
		"scene",
		"custom-shape",
		"change",
		"change-start",
		"change-end",
		"index-title",
		String.join(":", "text", "style-name"),
		String.join(":", "text", "name"),
		String.join(":", "text", "protected"),
		String.join(":", "text", "protection-key")
	);
	/**
	 * Set in initDelegates; wraps createChild so other code can add children by name.
	 */
	private ChildElement.ElementFactory elementFactory;
	/**
	 * Builds a default-constructed element for a known child name, appends it and returns it. For
	 * example "table" gives index 4 and a TableElement2. Any other name, including the four
	 * attribute names at 36 to 39, throws Exception with "Wrong element: " and the name.
	 */
	private ChildElement createChild(String name) {
		ChildElement element;
		// Relies on children having been created by resetAttributes, the only place it is
		// assigned.
		switch (elementNames.indexOf(name)) {
			case 0/*"h"*/: {
				element = new ChildElement("h", new OdfTextParser());
				break;
			}
			case 1/*"p"*/: {
				element = new ChildElement("p", new OdfTextContainer());
				break;
			}
			case 2/*"list"*/: {
				element = new ChildElement("list", new ListElement());
				break;
			}
			case 3/*"numbered-paragraph"*/: {
				element = new ChildElement("numbered-paragraph", new NumberedParagraph());
				break;
			}
			case 4/*"table"*/: {
				element = new ChildElement("table", new TableElement2());
				break;
			}
			case 5/*"a"*/: {
				element = new ChildElement("a", new FrameElement());
				break;
			}
			case 6/*"section"*/: {
				element = new ChildElement("section", new SectionElement());
				break;
			}
			case 7/*"soft-page-break"*/: {
				element = new ChildElement("soft-page-break", new ElementText());
				break;
			}
			case 8/*"table-of-content"*/: {
				element = new ChildElement("table-of-content", new TableOfContent());
				break;
			}
			case 9/*"illustration-index"*/: {
				element = new ChildElement("illustration-index", new IllustrationIndexElement());
				break;
			}
			case 10/*"table-index"*/: {
				element = new ChildElement("table-index", new TableIndexSource2());
				break;
			}
			case 11/*"object-index"*/: {
				element = new ChildElement("object-index", new TableOfContents());
				break;
			}
			case 12/*"user-index"*/: {
				element = new ChildElement("user-index", new UserIndex());
				break;
			}
			case 13/*"alphabetical-index"*/: {
				element = new ChildElement("alphabetical-index", new AlphabeticalIndexSource());
				break;
			}
			case 14/*"bibliography"*/: {
				element = new ChildElement("bibliography", new BibliographySource2());
				break;
			}
			case 15/*"rect"*/: {
				element = new ChildElement("rect", new OdfRectElement());
				break;
			}
			case 16/*"line"*/: {
				element = new ChildElement("line", new LineElement());
				break;
			}
			case 17/*"polyline"*/: {
				element = new ChildElement("polyline", new PolylineElement());
				break;
			}
			case 18/*"polygon"*/: {
				element = new ChildElement("polygon", new PolygonElement2());
				break;
			}
			case 19/*"regular-polygon"*/: {
				element = new ChildElement("regular-polygon", new RegularPolygonElement());
				break;
			}
			case 20/*"path"*/: {
				element = new ChildElement("path", new PathElement());
				break;
			}
			case 21/*"circle"*/: {
				element = new ChildElement("circle", new CircleElement());
				break;
			}
			case 22/*"ellipse"*/: {
				element = new ChildElement("ellipse", new EllipseElement());
				break;
			}
			case 23/*"g"*/: {
				element = new ChildElement("g", new GroupElement());
				break;
			}
			case 24/*"page-thumbnail"*/: {
				element = new ChildElement("page-thumbnail", new ShapeAttributes());
				break;
			}
			case 25/*"frame"*/: {
				element = new ChildElement("frame", new DrawFrameElementData());
				break;
			}
			case 26/*"measure"*/: {
				element = new ChildElement("measure", new MeasureElementData());
				break;
			}
			case 27/*"caption"*/: {
				element = new ChildElement("caption", new DrawCaptionElement());
				break;
			}
			case 28/*"connector"*/: {
				element = new ChildElement("connector", new ConnectorElement());
				break;
			}
			case 29/*"control"*/: {
				element = new ChildElement("control", new ControlElement());
				break;
			}
			case 30/*"scene"*/: {
				element = new ChildElement("scene", new SceneElement());
				break;
			}
			case 31/*"custom-shape"*/: {
				element = new ChildElement("custom-shape", new CustomShapeElement());
				break;
			}
			// The three change names share ChangeIdElement; only the stored name tells them apart
			// when writing.
			case 32/*"change"*/: {
				element = new ChildElement("change", new ChangeIdElement());
				break;
			}
			case 33/*"change-start"*/: {
				element = new ChildElement("change-start", new ChangeIdElement());
				break;
			}
			case 34/*"change-end"*/: {
				element = new ChildElement("change-end", new ChangeIdElement());
				break;
			}
			case 35/*"index-title"*/: {
				element = new ChildElement("index-title", new IndexTitleElement());
				break;
			}
		default:
			throw new Exception(StringExtensions.combine("Wrong element: ", name));
		}
		// The same ChildElement is stored and returned, so changes the caller makes to its value
		// appear when writeElement runs.
		children.addItem(element);
		return element;
	}

	/**
	 * Keeps only text:style-name, text:name, text:protected and text:protection-key; a repeated
	 * attribute overwrites the earlier value, and namespace declarations are skipped.
	 */
	private void readAttributes(XmlReader reader) {
		for (;reader.moveToNextAttribute();) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			String qname = reader.getName();
			// Raw names match only when the prefix is literally "text"; indexes 0 to 35 have no
			// case here and fall through to the second lookup.
			switch (elementNames.indexOf(qname)) {
			case 36/*"text:style-name"*/: {
				styleName = reader.getValue();
				continue;
				}
			case 37/*"text:name"*/: {
				name = reader.getValue();
				continue;
				}
			case 38/*"text:protected"*/: {
				protectedFlag = parseBoolean(reader.getValue());
				continue;
				}
			case 39/*"text:protection-key"*/: {
				protectionKey = reader.getValue();
				continue;
				}
			}
			// Falls back to the name built by resolveQualifiedName for attributes the raw name did
			// not match; if this also fails, the attribute is ignored.
			qname = resolveQualifiedName(reader);
			switch (elementNames.indexOf(qname)) {
			case 37/*"text:name"*/: {
				name = reader.getValue();
				continue;
				}
			case 38/*"text:protected"*/: {
				protectedFlag = parseBoolean(reader.getValue());
				continue;
				}
			case 39/*"text:protection-key"*/: {
				protectionKey = reader.getValue();
				continue;
				}
			case 36/*"text:style-name"*/: {
				styleName = reader.getValue();
				continue;
				}
			}
		}
		// Returns the reader to the element node so isEmptyElement and the read loop see the
		// element, not its last attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// children gets a new empty list here, and createChild and readElement both add to it.
		protectedFlag = (byte)255;
		children = new List<>();
	}

	@Override
	protected void readElement(XmlReader reader) {
		// Captured before the loop, so the end tag with the same local name stops the read.
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		readLoop:
		for (;reader.read();) 		{
			for (;;) 			{
				if ((XmlReader.END_ELEMENT == reader.getNodeType())
					&& (StringExtensions.areEqual(reader.getLocalName(), elementName)))
					return;
				// Nodes that are not elements, such as text between children, are dropped.
				if (XmlReader.ELEMENT != reader.getNodeType())
					break;
				ChildElement childElement;
				// Matches by local name only, so the child's namespace prefix is not checked; each
				// constructor receives the reader positioned on that child's start tag.
				switch (elementNames.indexOf(reader.getLocalName())) {
					case 0/*"h"*/: {
						OdfTextParser text = new OdfTextParser(reader);
							children.addItem(
							(childElement = new ChildElement("h", text)));
							break;
						}
					case 1/*"p"*/: {
						OdfTextContainer text = new OdfTextContainer(reader);
							children.addItem(
							(childElement = new ChildElement("p", text)));
							break;
						}
					case 2/*"list"*/: {
						ListElement text = new ListElement(reader);
							children.addItem(
							(childElement = new ChildElement("list", text)));
							break;
						}
					case 3/*"numbered-paragraph"*/: {
						NumberedParagraph text = new NumberedParagraph(reader);
							children.addItem(
							(childElement = new ChildElement("numbered-paragraph", text)));
							break;
						}
					case 4/*"table"*/: {
						TableElement2 text = new TableElement2(reader);
							children.addItem(
							(childElement = new ChildElement("table", text)));
							break;
						}
					case 5/*"a"*/: {
						FrameElement text = new FrameElement(reader);
							children.addItem(
							(childElement = new ChildElement("a", text)));
							break;
						}
					case 6/*"section"*/: {
						SectionElement text = new SectionElement(reader);
							children.addItem(
							(childElement = new ChildElement("section", text)));
							break;
						}
					case 7/*"soft-page-break"*/: {
						ElementText text = new ElementText(reader);
							children.addItem(
							(childElement = new ChildElement("soft-page-break", text)));
							break;
						}
					case 8/*"table-of-content"*/: {
						TableOfContent text = new TableOfContent(reader);
							children.addItem(
							(childElement = new ChildElement("table-of-content", text)));
							break;
						}
					case 9/*"illustration-index"*/: {
						IllustrationIndexElement text = new IllustrationIndexElement(reader);
							children.addItem(
							(childElement = new ChildElement("illustration-index", text)));
							break;
						}
					case 10/*"table-index"*/: {
						TableIndexSource2 text = new TableIndexSource2(reader);
							children.addItem(
							(childElement = new ChildElement("table-index", text)));
							break;
						}
					case 11/*"object-index"*/: {
						TableOfContents text = new TableOfContents(reader);
							children.addItem(
							(childElement = new ChildElement("object-index", text)));
							break;
						}
					case 12/*"user-index"*/: {
						UserIndex text = new UserIndex(reader);
							children.addItem(
							(childElement = new ChildElement("user-index", text)));
							break;
						}
					case 13/*"alphabetical-index"*/: {
						AlphabeticalIndexSource text = new AlphabeticalIndexSource(reader);
							children.addItem(
							(childElement = new ChildElement("alphabetical-index", text)));
							break;
						}
					case 14/*"bibliography"*/: {
						BibliographySource2 text = new BibliographySource2(reader);
							children.addItem(
							(childElement = new ChildElement("bibliography", text)));
							break;
						}
					case 15/*"rect"*/: {
						OdfRectElement text = new OdfRectElement(reader);
							children.addItem(
							(childElement = new ChildElement("rect", text)));
							break;
						}
					case 16/*"line"*/: {
						LineElement text = new LineElement(reader);
							children.addItem(
							(childElement = new ChildElement("line", text)));
							break;
						}
					case 17/*"polyline"*/: {
						PolylineElement text = new PolylineElement(reader);
							children.addItem(
							(childElement = new ChildElement("polyline", text)));
							break;
						}
					case 18/*"polygon"*/: {
						PolygonElement2 text = new PolygonElement2(reader);
							children.addItem(
							(childElement = new ChildElement("polygon", text)));
							break;
						}
					case 19/*"regular-polygon"*/: {
						RegularPolygonElement text = new RegularPolygonElement(reader);
							children.addItem(
							(childElement = new ChildElement("regular-polygon", text)));
							break;
						}
					case 20/*"path"*/: {
						PathElement text = new PathElement(reader);
							children.addItem(
							(childElement = new ChildElement("path", text)));
							break;
						}
					case 21/*"circle"*/: {
						CircleElement text = new CircleElement(reader);
							children.addItem(
							(childElement = new ChildElement("circle", text)));
							break;
						}
					case 22/*"ellipse"*/: {
						EllipseElement text = new EllipseElement(reader);
							children.addItem(
							(childElement = new ChildElement("ellipse", text)));
							break;
						}
					case 23/*"g"*/: {
						GroupElement text = new GroupElement(reader);
							children.addItem(
							(childElement = new ChildElement("g", text)));
							break;
						}
					case 24/*"page-thumbnail"*/: {
						ShapeAttributes text = new ShapeAttributes(reader);
							children.addItem(
							(childElement = new ChildElement("page-thumbnail", text)));
							break;
						}
					case 25/*"frame"*/: {
						DrawFrameElementData text = new DrawFrameElementData(reader);
							children.addItem(
							(childElement = new ChildElement("frame", text)));
							break;
						}
					case 26/*"measure"*/: {
						MeasureElementData text = new MeasureElementData(reader);
							children.addItem(
							(childElement = new ChildElement("measure", text)));
							break;
						}
					case 27/*"caption"*/: {
						DrawCaptionElement text = new DrawCaptionElement(reader);
							children.addItem(
							(childElement = new ChildElement("caption", text)));
							break;
						}
					case 28/*"connector"*/: {
						ConnectorElement text = new ConnectorElement(reader);
							children.addItem(
							(childElement = new ChildElement("connector", text)));
							break;
						}
					case 29/*"control"*/: {
						ControlElement text = new ControlElement(reader);
							children.addItem(
							(childElement = new ChildElement("control", text)));
							break;
						}
					case 30/*"scene"*/: {
						SceneElement text = new SceneElement(reader);
							children.addItem(
							(childElement = new ChildElement("scene", text)));
							break;
						}
					case 31/*"custom-shape"*/: {
						CustomShapeElement text = new CustomShapeElement(reader);
							children.addItem(
							(childElement = new ChildElement("custom-shape", text)));
							break;
						}
					case 32/*"change"*/: {
						ChangeIdElement text = new ChangeIdElement(reader);
							children.addItem(
							(childElement = new ChildElement("change", text)));
							break;
						}
					case 33/*"change-start"*/: {
						ChangeIdElement text = new ChangeIdElement(reader);
							children.addItem(
							(childElement = new ChildElement("change-start", text)));
							break;
						}
					case 34/*"change-end"*/: {
						ChangeIdElement text = new ChangeIdElement(reader);
							children.addItem(
							(childElement = new ChildElement("change-end", text)));
							break;
						}
					case 35/*"index-title"*/: {
						IndexTitleElement text = new IndexTitleElement(reader);
							children.addItem(
							(childElement = new ChildElement("index-title", text)));
							break;
						}
					// After skip, the reader sits on the next node: at EOF, continue readLoop
					// calls read(), which ends the loop; otherwise continue re-checks that node,
					// which may be this element's end tag or another child.
					default:
						// unknown elements are skipped
						reader.skip();
						if (reader.isEOF())
							continue readLoop;
						continue;
				}
				// After a known child is built, break returns to the outer read() to move past the
				// child's last node.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		// Attributes are written before any child, since an XmlWriter takes attributes only while
		// the start tag is open.
		writer.writeStartElement(prefix, localName, null);
		if (null != styleName)
			writer.writeAttributeString("text:style-name", styleName);
		// text:name is written on every call, unlike the other three attributes, which are skipped
		// when unset.
		writer.writeAttributeString("text:name", name);
		// -1 is the absent marker set by resetAttributes; a stored 1 writes "true" and any other
		// value writes "false".
		if (protectedFlag != -1)
			writer.writeAttributeString("text:protected", 1 == protectedFlag ? "true" : "false");
		if (null != protectionKey)
			writer.writeAttributeString("text:protection-key", protectionKey);
		// Children are written in list order: document order for parsed children and call order
		// for those added by createChild.
		Iterator iterator = children.iterator();
		try {
			while (iterator.hasNext()) {
				ChildElement child = (ChildElement) iterator.next();
				String childName;
				// The stored name picks both the cast and the prefix. For example, "circle" gives
				// index 21, a cast to CircleElement and a call to writeElement("draw", writer,
				// "circle"). Text items use "text", the table uses "table", shapes, frames,
				// controls and "a" use "draw", and scene uses "dr3d". A name outside 0 to 35
				// matches no case and writes nothing.
				switch (elementNames.indexOf((childName = child.getName()))) {
					case 0/*"h"*/: {
						((OdfTextParser)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 1/*"p"*/: {
						((OdfTextContainer)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 2/*"list"*/: {
						((ListElement)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 3/*"numbered-paragraph"*/: {
						((NumberedParagraph)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 4/*"table"*/: {
						((TableElement2)child.getValue()).writeElement("table", writer, childName);
						break;
					}
					case 5/*"a"*/: {
						((FrameElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 6/*"section"*/: {
						((SectionElement)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 7/*"soft-page-break"*/: {
						((ElementText)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 8/*"table-of-content"*/: {
						((TableOfContent)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 9/*"illustration-index"*/: {
						((IllustrationIndexElement)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 10/*"table-index"*/: {
						((TableIndexSource2)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 11/*"object-index"*/: {
						((TableOfContents)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 12/*"user-index"*/: {
						((UserIndex)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 13/*"alphabetical-index"*/: {
						((AlphabeticalIndexSource)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 14/*"bibliography"*/: {
						((BibliographySource2)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 15/*"rect"*/: {
						((OdfRectElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 16/*"line"*/: {
						((LineElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 17/*"polyline"*/: {
						((PolylineElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 18/*"polygon"*/: {
						((PolygonElement2)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 19/*"regular-polygon"*/: {
						((RegularPolygonElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 20/*"path"*/: {
						((PathElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 21/*"circle"*/: {
						((CircleElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 22/*"ellipse"*/: {
						((EllipseElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 23/*"g"*/: {
						((GroupElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 24/*"page-thumbnail"*/: {
						((ShapeAttributes)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 25/*"frame"*/: {
						((DrawFrameElementData)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 26/*"measure"*/: {
						((MeasureElementData)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 27/*"caption"*/: {
						((DrawCaptionElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 28/*"connector"*/: {
						((ConnectorElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 29/*"control"*/: {
						((ControlElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 30/*"scene"*/: {
						((SceneElement)child.getValue()).writeElement("dr3d", writer, childName);
						break;
					}
					case 31/*"custom-shape"*/: {
						((CustomShapeElement)child.getValue()).writeElement("draw", writer, childName);
						break;
					}
					case 32/*"change"*/: {
						((ChangeIdElement)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 33/*"change-start"*/: {
						((ChangeIdElement)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 34/*"change-end"*/: {
						((ChangeIdElement)child.getValue()).writeElement("text", writer, childName);
						break;
					}
					case 35/*"index-title"*/: {
						((IndexTitleElement)child.getValue()).writeElement("text", writer, childName);
						break;
					}
				}
			}
		} finally {
			// Runs even if a child's writeElement throws, disposing the iterator when it
			// implements IDisposable.
			if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		// Closes this element after all children, so they nest inside it.
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		{
			// create forwards to createChild, so unknown names throw there and created elements
			// land in children.
			elementFactory = new ChildElement.ElementFactory() {
					@Override
					public ChildElement create(String parameter1) {
						return (IndexTitleElement.this.createChild(parameter1));
					}

					@Override
					public String getDelegateId() {
						// Returns the same constant string on every call.
						return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleElementData.AddIndexContentMainItemsInternal(System.String)";
					}

				};
		}
	}

}
